/*
 * Two request modes whose codes, 1 and 2, ReaderModule passes to the native create call; fromValue
 * maps a code back and returns null for any other.
 */
package de.obdeto.fedm;

public enum RequestMode {
	UniDirectional(0x1),
	BiDirectional(0x2);

	private final int value;

    RequestMode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

    public static RequestMode fromValue(int value) {
        for (RequestMode c : RequestMode.values()) {
            if (c.getValue() == value) {
                return c;
            }
        }
        return null; // not found
    }
}
