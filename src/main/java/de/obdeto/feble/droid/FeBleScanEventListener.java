package de.obdeto.feble.droid;

/**
 * Told when the Bluetooth LE scan finds a reader and when a found reader is lost.
 */
public interface FeBleScanEventListener {
    void onDeviceScanned(AdvertisementRecord record);

    void onDeviceLost(AdvertisementRecord record);
}
