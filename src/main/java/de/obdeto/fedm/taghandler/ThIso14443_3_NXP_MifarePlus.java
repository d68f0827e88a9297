package de.obdeto.fedm.taghandler;

/**
 * Base of ThIso14443_3_NXP_MifarePlusSL1 and ThIso14443_3_NXP_MifarePlusSL2.
 */
public class ThIso14443_3_NXP_MifarePlus extends ThIso14443_3 {
}
