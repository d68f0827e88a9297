package de.obdeto.fedm.types;

/**
 * Holds a boolean that a native call writes back to its caller.
 */
public class BoolRef {
    private boolean value;

    public boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }
}
