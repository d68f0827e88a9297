package de.obdeto.feble.droid;

/**
 * Port parameters of a Bluetooth LE connection, named in upper case to
 * {@link FeBle#setPortParameter(int, String, String)}.
 */
public enum FeBlePortParameter {
    TIMEOUT,
    READ_POLL_INTERVAL
}
