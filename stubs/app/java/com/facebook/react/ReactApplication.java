/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react;

/** Implemented by the Application that hosts React Native. */
public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
