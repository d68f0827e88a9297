package de.obdeto.fedm.taghandler;

/**
 * Handler type TypeIso15693_NXP_IcodeSLIX_L, and base of ThIso15693_NXP_IcodeSLIX2.
 */
public class ThIso15693_NXP_IcodeSLIX_L extends ThIso15693_NXP_IcodeSLIX {
}
