package de.obdeto.fedm.exception;

/**
 * Unchecked error of the reader API, for example a reader module that cannot be created or
 * closed, or a configuration parameter that cannot be read.
 */
public class FedmRuntimeException extends RuntimeException {

    public FedmRuntimeException(String message) {
        super(message);
    }
}
