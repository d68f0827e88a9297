package de.obdeto.feble.droid;

/**
 * Receives the value of each notification of a {@link BleConnection}.
 */
public interface NotificationHandler {
    void onNotificationReceived(byte[] data);
}
