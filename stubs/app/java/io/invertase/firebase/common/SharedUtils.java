/*
 * Stand-in for part of a React Native library (see README, "Stand-ins") whose Android source
 * compiles only against the real bridge: only the member the app calls.
 */
package io.invertase.firebase.common;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public final class SharedUtils {
  private SharedUtils() {}

  /** Emits an event to JavaScript through the device event emitter. */
  public static void sendEvent(ReactContext context, String eventName, Object body) {
    context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, body);
  }
}
