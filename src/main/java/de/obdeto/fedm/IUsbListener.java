package de.obdeto.fedm;

/**
 * Receives the readers found by {@link UsbManager#startDiscover(IUsbListener)}. Only native code
 * calls it.
 */
public interface IUsbListener {
}
