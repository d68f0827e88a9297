package de.obdeto.fedm;

/**
 * One item of the reader's input queue, built by native code and returned by
 * {@link IO#popInItem()}.
 */
public class InputEventItem {
}
