package de.obdeto.fedm.taghandler;

/**
 * Base of ThIso15693_TI_TagItHfiPlus and ThIso15693_TI_TagItHfiPro.
 */
public class ThIso15693_TI extends ThIso15693 {
}
