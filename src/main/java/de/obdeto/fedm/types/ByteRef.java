package de.obdeto.fedm.types;

/**
 * Holds a byte that a native call writes back to its caller.
 */
public class ByteRef {
    private byte value;

    public byte getValue() {
        return value;
    }

    public void setValue(byte value) {
        this.value = value;
    }
}
