package de.obdeto.fedm;

/**
 * Provides different event types.
 */
public enum EventType {
    /**
     * Values are sparse and start at -1, so ordinal() does not equal getValue(). Use getValue()
     * when talking to the native side.
     */
    Invalid(-1),
    Unknown(0),
    IdentificationEvent(1),
    DiagEvent(2),
    TagEvent(3),
    BrmEvent(4),
    InputEvent(20),
    PeopleCounterEvent(30);

    private EventType(int value) {
        this.value = value;
    }

    /**
     * Method to get the value of the enum.
     * @return int the integer value of the enum (hint: the enum is based on an int and not an byte)
     */
    public int getValue() {
        return value;
    }

    /**
     * Returns the named constant for the given integer value.
     * @param value the integer value
     * @return the enum, or <code>null</code> if no constant has this value
     */
    public static EventType fromValue(int value) {

        // Does a linear search over all constants. Any unmatched value, such as 5, returns null,
        // so callers must check for null.
        for (EventType item : EventType.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }

        return null;
    }

    private final int value;
}
