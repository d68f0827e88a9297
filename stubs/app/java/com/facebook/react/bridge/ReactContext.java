/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the current activity, the native modules by name and the lifecycle listeners. JavaScript
 * modules are those the JavaScript side has registered with setJSModule.
 */
public class ReactContext extends ContextWrapper {
  private static final Map<Class<?>, Object> sJSModules = new ConcurrentHashMap<>();

  private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();
  private final CopyOnWriteArraySet<LifecycleEventListener> mLifecycleEventListeners =
      new CopyOnWriteArraySet<>();
  private volatile Activity mCurrentActivity;

  public ReactContext(Context base) {
    super(base);
  }

  /** Called by the JavaScript side before it starts the app. */
  public static <T> void setJSModule(Class<T> jsInterface, T implementation) {
    sJSModules.put(jsInterface, implementation);
  }

  public <T> T getJSModule(Class<T> jsInterface) {
    Object module = sJSModules.get(jsInterface);
    if (module == null) {
      throw new IllegalStateException("No JavaScript module " + jsInterface.getName());
    }
    return jsInterface.cast(module);
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void setCurrentActivity(Activity activity) {
    mCurrentActivity = activity;
  }

  public void registerNativeModule(NativeModule module) {
    mNativeModules.put(module.getName(), module);
  }

  public NativeModule getNativeModule(String moduleName) {
    return mNativeModules.get(moduleName);
  }

  public void addLifecycleEventListener(LifecycleEventListener listener) {
    mLifecycleEventListeners.add(listener);
  }

  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
    for (LifecycleEventListener listener : mLifecycleEventListeners) {
      listener.onHostResume();
    }
  }

  public void onHostPause() {
    for (LifecycleEventListener listener : mLifecycleEventListeners) {
      listener.onHostPause();
    }
  }

  public void onHostDestroy() {
    for (LifecycleEventListener listener : mLifecycleEventListeners) {
      listener.onHostDestroy();
    }
    mCurrentActivity = null;
  }
}
