package de.obdeto.fedm.types;

/**
 * Holds an int that a native call writes back to its caller.
 */
public class IntRef {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
