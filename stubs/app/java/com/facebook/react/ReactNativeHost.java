/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react;

import android.app.Application;

import java.util.List;

/** Holds the packages whose modules every React activity of the application gets. */
public abstract class ReactNativeHost {
  private final Application mApplication;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  protected final Application getApplication() {
    return mApplication;
  }

  protected abstract List<ReactPackage> getPackages();
}
