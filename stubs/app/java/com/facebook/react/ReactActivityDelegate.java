/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Creates one ReactApplicationContext for its activity, with the modules of every package of the
 * Application's ReactNativeHost, and passes the activity's lifecycle on to it.
 */
public class ReactActivityDelegate {
  private final Activity mActivity;
  private ReactApplicationContext mReactContext;

  /** This host renders no component, so the main component's name is not kept. */
  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
  }

  public ReactApplicationContext getCurrentReactContext() {
    return mReactContext;
  }

  void onCreate() {
    mReactContext = new ReactApplicationContext(mActivity.getApplicationContext());
    ReactNativeHost host = ((ReactApplication) mActivity.getApplication()).getReactNativeHost();
    for (ReactPackage reactPackage : host.getPackages()) {
      for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
        mReactContext.registerNativeModule(module);
      }
    }
    mReactContext.setCurrentActivity(mActivity);
  }

  void onResume() {
    mReactContext.onHostResume(mActivity);
  }

  void onPause() {
    mReactContext.onHostPause();
  }

  void onDestroy() {
    mReactContext.onHostDestroy();
  }
}
