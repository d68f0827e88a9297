package de.obdeto.fedm;

/**
 * The new reader password settings that
 * {@link KeyManagement#setupReaderPassword(String, String, SetPasswordParam)} passes to native code.
 */
public class SetPasswordParam {
}
