package de.obdeto.fedm;

/**
 * Receives the readers found by {@link BluetoothLeManager#startDiscover(IBluetoothLeListener)}.
 * Only native code calls it.
 */
public interface IBluetoothLeListener {
}
