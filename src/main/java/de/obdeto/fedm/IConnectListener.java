package de.obdeto.fedm;

/**
 * Receives the connections of
 * {@link ReaderModule#startListenerThread(ListenerParam, IConnectListener)}. Only native code
 * calls it.
 */
public interface IConnectListener {
}
