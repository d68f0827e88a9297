/*
 * Adds AES authentication with a one-byte key index to the parent handler, forwarded with the
 * inherited handle pair.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso14443_3_NXP_MifarePlusSL1 extends ThIso14443_3_NXP_MifarePlus {

    @Rpc
    public int aesAuthenticate(byte keyIndex) {
        return nativeAesAuthenticate(readerHandle, jwrpTagHandlerId, keyIndex);
    }

    private native int nativeAesAuthenticate(int readerHandle, int jwrpTagHandlerId, byte keyIndex);
}
