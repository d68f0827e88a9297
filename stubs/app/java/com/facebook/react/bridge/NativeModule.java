/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react.bridge;

/** A module that JavaScript reaches under its name. */
public interface NativeModule {
  String getName();
}
