package de.obdeto.feble.droid.exception;

/**
 * Unchecked error of the Bluetooth transports, for example a device without a Bluetooth adapter.
 */
public class FeBleRuntimeException extends RuntimeException {

    public FeBleRuntimeException(String message) {
        super(message);
    }
}
