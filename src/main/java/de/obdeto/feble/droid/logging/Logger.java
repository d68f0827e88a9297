package de.obdeto.feble.droid.logging;

/**
 * Logging of the Bluetooth transports. A message is the concatenation of its parts.
 */
public interface Logger {

	void error(Object... messages);

	void error(Throwable throwable, Object... messages);

	void warn(Object... messages);

	void info(Object... messages);

	void debug(Object... messages);

	void trace(Object... messages);

	/**
	 * Writes a call of the method with its arguments at trace level.
	 */
	void traceCall(Class<?> clazz, String method, Object... args);

	boolean isTrace();

	void setLogLevel(LogLevel logLevel);
}
