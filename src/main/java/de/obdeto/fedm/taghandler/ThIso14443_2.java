package de.obdeto.fedm.taghandler;

/**
 * Base of ThIso14443_3, through which come the ISO 14443-3 and -4 tag handlers.
 */
public class ThIso14443_2 extends ThIso14443 {
}
