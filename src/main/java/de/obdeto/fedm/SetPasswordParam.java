package de.obdeto.fedm;

/**
 * The new reader password settings, passed to native code by
 * {@link KeyManagement#setupReaderPassword(String, String, SetPasswordParam)}.
 */
public class SetPasswordParam {
}
