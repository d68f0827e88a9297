package de.obdeto.feble.droid.spp;

import de.obdeto.feble.droid.ConnectionHandler;

/**
 * Called by {@link FeBthSpp} with the handler of a Bluetooth SPP connection once it is
 * established.
 */
public interface SppConnectSuccessEvent {
    void onConnectionEstablished(ConnectionHandler connectionHandler);
}
