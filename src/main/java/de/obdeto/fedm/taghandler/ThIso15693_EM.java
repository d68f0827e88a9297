package de.obdeto.fedm.taghandler;

/**
 * Base of ThIso15693_EM_EM4034.
 */
public class ThIso15693_EM extends ThIso15693 {
}
