package de.obdeto.feble.droid.exception;

import de.obdeto.feble.droid.FeBleErrorCodes;
import de.obdeto.feble.droid.spp.FeBthSppErrorCodes;

/**
 * A failed operation on a Bluetooth LE or Bluetooth SPP connection, with the error code that the
 * transport returns for it.
 */
public class FeBleConnectionException extends Exception {
    private final int errorCode;

    public FeBleConnectionException(FeBleErrorCodes error, String message) {
        this(error.getErrorCode(), message);
    }

    public FeBleConnectionException(FeBthSppErrorCodes error, String message) {
        this(error.getErrorCode(), message);
    }

    public FeBleConnectionException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
