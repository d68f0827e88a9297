package de.obdeto.fedm;

/**
 * Receives the reader's events after {@link Async#startNotification(IReaderListener)}. Only native
 * code calls it.
 */
public interface IReaderListener {
}
