/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react.modules.core;

/** Holds the JavaScript module that device events are emitted through. */
public final class DeviceEventManagerModule {
  private DeviceEventManagerModule() {}

  /** Implemented by the JavaScript side; reached through ReactContext.getJSModule. */
  public interface RCTDeviceEventEmitter {
    void emit(String eventName, Object data);
  }
}
