package de.obdeto.fedm;

/**
 * Told of each device the Bluetooth SPP discovery finds and of the discovery's end. The found
 * devices are read from {@link BluetoothSppManager#popDevice()}.
 */
public interface IBluetoothSppListener {
    void onDeviceDiscovered();

    void onDiscoveryFinished();
}
