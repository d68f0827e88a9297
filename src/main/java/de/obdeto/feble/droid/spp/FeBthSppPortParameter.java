package de.obdeto.feble.droid.spp;

/**
 * Port parameters of a Bluetooth SPP connection, named in upper case to
 * {@link de.obdeto.feble.droid.FeBle#setPortParameter(int, String, String)}.
 */
public enum FeBthSppPortParameter {
    TIMEOUT,
    DISCONNECT_TIMEOUT
}
