/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react.bridge;

import android.content.Context;

/** The React context of the application. */
public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context context) {
    super(context);
  }
}
