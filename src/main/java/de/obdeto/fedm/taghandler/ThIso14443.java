package de.obdeto.fedm.taghandler;

/**
 * Base of the ISO 14443 tag handlers: ThIso14443_2 and ThIso14443_Innovatron.
 */
public class ThIso14443 extends ThBase {
}
