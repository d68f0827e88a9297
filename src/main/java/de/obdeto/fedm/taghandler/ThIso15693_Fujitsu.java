package de.obdeto.fedm.taghandler;

/**
 * Base of ThIso15693_Fujitsu_MB89R1xx.
 */
public class ThIso15693_Fujitsu extends ThIso15693 {
}
