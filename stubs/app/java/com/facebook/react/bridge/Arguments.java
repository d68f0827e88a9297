/*
 * Stand-in for the React Native host (see README, "Stand-ins"): the served react-android runs its
 * bridge in native libraries the JVM cannot load, so this holds only what the app calls.
 */
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** Makes the maps and arrays handed to JavaScript: plain Java maps and lists here. */
public final class Arguments {
  private Arguments() {}

  public static WritableMap createMap() {
    return new JavaOnlyMap();
  }

  public static WritableArray createArray() {
    return new JavaOnlyArray();
  }

  private static final class JavaOnlyMap extends LinkedHashMap<String, Object> implements WritableMap {
    @Override
    public void putString(String key, String value) {
      put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
      put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
      put(key, value);
    }

    @Override
    public void putMap(String key, WritableMap value) {
      put(key, value);
    }
  }

  private static final class JavaOnlyArray extends ArrayList<Object> implements WritableArray {
    @Override
    public void pushString(String value) {
      add(value);
    }
  }
}
