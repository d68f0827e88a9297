package de.obdeto.fedm;

/**
 * Receives the readers found by {@link UdpManager#startDiscover(int, String, IUdpListener)}. Only
 * native code calls it.
 */
public interface IUdpListener {
}
