package de.obdeto.feble.droid.logging;

/**
 * Each level takes in the ones before it: a logger at INFO also writes WARNING and ERROR.
 */
public enum LogLevel {
	ERROR(1),
	WARNING(2),
	INFO(3),
	DEBUG(4),
	TRACE(5);

	private final int value;

	LogLevel(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
