/*
 * Stand-in for the JavaScript side of the app (see README, "Stand-ins"): it calls module methods
 * as JavaScript would and writes one line for each promise result or rejection, each callback call
 * and each event it receives.
 */
package standin;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class JsSide implements DeviceEventManagerModule.RCTDeviceEventEmitter {
  private final List<String> lines = new ArrayList<>();
  private final Consumer<String> printer;

  public JsSide(Consumer<String> printer) {
    this.printer = printer;
  }

  @Override
  public void emit(String eventName, Object data) {
    out("event " + eventName + " " + json(data));
  }

  /** Everything written so far, in order. */
  public synchronized List<String> lines() {
    return new ArrayList<>(lines);
  }

  synchronized void out(String line) {
    lines.add(line);
    printer.accept(line);
  }

  /**
   * Calls the module's @ReactMethod of that name with the arguments; a trailing Promise or
   * Callback parameter is filled by this side and reports to it under "Module.method".
   */
  public void call(ReactContext context, String moduleName, String methodName, List<Object> args) {
    NativeModule module = context.getNativeModule(moduleName);
    if (module == null) {
      throw new IllegalArgumentException("No native module " + moduleName);
    }
    Method method = Arrays.stream(module.getClass().getMethods())
        .filter(m -> m.getName().equals(methodName) && m.isAnnotationPresent(ReactMethod.class))
        .findFirst()
        .orElseThrow(() -> new IllegalArgumentException("No method " + moduleName + "." + methodName));
    String name = moduleName + "." + methodName;
    Class<?>[] types = method.getParameterTypes();
    Object[] values = new Object[types.length];
    int next = 0;
    for (int i = 0; i < types.length; i++) {
      if (types[i] == Promise.class) {
        values[i] = promise(name);
      } else if (types[i] == Callback.class) {
        // This callback writes a line each time it is invoked, however often, whereas React Native
        // rejects a second invocation of one callback.
        values[i] = (Callback) results -> out(name + " callback " + json(Arrays.asList(results)));
      } else if (next < args.size()) {
        values[i] = convert(args.get(next++), types[i]);
      } else {
        throw new IllegalArgumentException(name + " takes more arguments");
      }
    }
    try {
      method.invoke(module, values);
    } catch (InvocationTargetException e) {
      out(name + " threw " + e.getCause());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Writes the constants the module hands to JavaScript. */
  public void constants(ReactContext context, String moduleName) {
    ReactContextBaseJavaModule module = (ReactContextBaseJavaModule) context.getNativeModule(moduleName);
    out(moduleName + " constants " + json(module.getConstants()));
  }

  private Promise promise(String name) {
    return new Promise() {
      @Override
      public void resolve(Object value) {
        out(name + " resolved " + json(value));
      }

      @Override
      public void reject(String code, String message) {
        out(name + " rejected " + code + ": " + message);
      }

      @Override
      public void reject(Throwable throwable) {
        out(name + " rejected " + throwable);
      }
    };
  }

  private static Object convert(Object arg, Class<?> type) {
    if (arg instanceof Number) {
      Number n = (Number) arg;
      if (type == int.class || type == Integer.class) {
        return n.intValue();
      }
      if (type == long.class || type == Long.class) {
        return n.longValue();
      }
      if (type == double.class || type == Double.class) {
        return n.doubleValue();
      }
    }
    return arg;
  }

  /** Splits a line of JavaScript values: "strings", numbers, true, false and null. */
  public static List<Object> parseArgs(String text) {
    List<Object> args = new ArrayList<>();
    int i = 0;
    while (i < text.length()) {
      char c = text.charAt(i);
      if (Character.isWhitespace(c)) {
        i++;
      } else if (c == '"') {
        StringBuilder s = new StringBuilder();
        i++;
        while (i < text.length() && text.charAt(i) != '"') {
          if (text.charAt(i) == '\\') {
            i++;
          }
          s.append(text.charAt(i++));
        }
        if (i >= text.length()) {
          throw new IllegalArgumentException("Unterminated string: " + text);
        }
        i++;
        args.add(s.toString());
      } else {
        int end = i;
        while (end < text.length() && !Character.isWhitespace(text.charAt(end))) {
          end++;
        }
        String word = text.substring(i, end);
        i = end;
        if (word.equals("true") || word.equals("false")) {
          args.add(Boolean.parseBoolean(word));
        } else if (word.equals("null")) {
          args.add(null);
        } else if (word.contains(".")) {
          args.add(Double.parseDouble(word));
        } else {
          // Whole numbers are parsed as Java int, so one outside the int range throws here, though
          // JavaScript would pass it as a number; convert later widens it to a long or double
          // parameter.
          args.add(Integer.parseInt(word));
        }
      }
    }
    return args;
  }

  /** JSON text of a value handed to JavaScript. */
  public static String json(Object value) {
    if (value == null || value instanceof Number || value instanceof Boolean) {
      return String.valueOf(value);
    }
    if (value instanceof Map) {
      return ((Map<?, ?>) value).entrySet().stream()
          .map(e -> json(String.valueOf(e.getKey())) + ":" + json(e.getValue()))
          .collect(Collectors.joining(",", "{", "}"));
    }
    if (value instanceof Collection) {
      return ((Collection<?>) value).stream().map(JsSide::json).collect(Collectors.joining(",", "[", "]"));
    }
    StringBuilder text = new StringBuilder("\"");
    for (char c : value.toString().toCharArray()) {
      if (c == '"' || c == '\\') {
        text.append('\\').append(c);
      } else if (c == '\n') {
        text.append("\\n");
      } else if (c < ' ') {
        text.append(String.format("\\u%04x", (int) c));
      } else {
        text.append(c);
      }
    }
    return text.append('"').toString();
  }
}
