package de.obdeto.fedm;

public enum ReaderInfoPolicy {

	/** Synchronize baseline */
	BL(-1),

	/** Info synchronization off */
	Off(0),

	/** Minimum info synchronization */
	Min(1),

	/** Maximum info synchronization */
	All(2);

	private final int value;

	private ReaderInfoPolicy(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	/**
	 * Returns null when no constant matches, e.g. 3, so callers must check for null.
	 */
	public static ReaderInfoPolicy fromValue(int value) {
		for (ReaderInfoPolicy c : ReaderInfoPolicy.values()) {
			if (c.value == value) {
				return c;
			}
		}
		return null;
	}
}
