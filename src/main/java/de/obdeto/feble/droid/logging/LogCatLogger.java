/*
 * Sends leveled log messages to Android logcat under one fixed tag, filtering them by a threshold
 * that setLogLevel can change at any time. Each method compares the stored threshold with its own
 * level's value, then joins its varargs into a single string before calling the matching Log
 * method.
 */
package de.obdeto.feble.droid.logging;

import android.util.Log;

public class LogCatLogger implements Logger {

	private final String logCatTag;

	/**
	 * The threshold is kept as the level's int value. A message is written only when this value is
	 * at least the message level's value.
	 */
	private int logLevel = LogLevel.TRACE.getValue();

	public LogCatLogger(String logCatTag) {
		this.logCatTag = logCatTag;
	}

	@Override
	public void error(Object... messages) {
		if (logLevel >= LogLevel.ERROR.getValue())
			android.util.Log.e(logCatTag, concat(messages));
	}

	@Override
	public void error(Throwable throwable, Object... messages) {
		if (logLevel >= LogLevel.ERROR.getValue())
			android.util.Log.e(logCatTag, concat(messages), throwable);
	}

	@Override
	public void warn(Object... messages) {
		if (logLevel >= LogLevel.WARNING.getValue())
			android.util.Log.w(logCatTag, concat(messages));
	}

	@Override
	public void info(Object... messages) {
		// Info is the one level that also passes when Android's isLoggable reports INFO enabled
		// for the tag, whatever the stored threshold is.
		if (android.util.Log.isLoggable(logCatTag, Log.INFO) || logLevel >= LogLevel.INFO.getValue())
			android.util.Log.i(logCatTag, concat(messages));
	}

	@Override
	public void debug(Object... messages) {
		if (logLevel >= LogLevel.DEBUG.getValue())
			android.util.Log.d(logCatTag, concat(messages));
	}

	@Override
	public void trace(Object... messages) {
		if (isTrace())
			android.util.Log.v(logCatTag, concat(messages));
	}

	@Override
	public void traceCall(Class<?> clazz, String method, Object... args) {
		if (isTrace()) {
			// Trace method call with all parameters
			boolean needsSeparator = false;
			StringBuilder sb = new StringBuilder();
			// For example, traceCall(Foo.class, "bar", 1, null) logs "TRACE Foo#bar(1, null)".
			sb.append("TRACE ").append(clazz.getSimpleName()).append("#").append(method).append("(");
			for (Object arg : args) {
				// The flag puts ", " before every argument except the first.
				if (needsSeparator)
					sb.append(", ");
				else
					needsSeparator = true;
				sb.append(arg);
			}
			sb.append(")");
			android.util.Log.v(logCatTag, sb.toString());
		}
	}

	@Override
	public boolean isTrace() {
		return logLevel >= LogLevel.TRACE.getValue();
	}

	@Override
	public void setLogLevel(LogLevel logLevel) {
		this.logLevel = logLevel.getValue();
	}

	private String concat(Object[] messages) {
		StringBuilder sb = new StringBuilder();

		// Parts are joined with no separator, and null elements become "null". For example, ("a",
		// 1) gives "a1".
		for (Object message : messages) {
			sb.append(message);
		}

		return sb.toString();
	}

}
