package de.obdeto.fedm;

/**
 * Receives the readers found by {@link ReaderModule#detectSerial(DetectorSerial, IComDetListener)}.
 * Only native code calls it.
 */
public interface IComDetListener {
}
