package de.obdeto.fedm.types;

/**
 * Holds a long that a native call writes back to its caller.
 */
public class LongRef {
    private long value;

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
