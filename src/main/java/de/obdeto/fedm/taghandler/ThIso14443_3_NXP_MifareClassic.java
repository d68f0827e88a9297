/*
 * Adds value-block commands and two authentication paths to the ISO 14443-3 handler, each a direct
 * forward with the inherited handle pair.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso14443_3_NXP_MifareClassic extends ThIso14443_3 {
    @Rpc
    public int valueCommand(byte cmd, long block, long value, long transferBlock) {
        return nativeValueCommand(readerHandle, jwrpTagHandlerId, cmd, block, value, transferBlock);
    }

    @Rpc
    public int authenticate(long block, byte keyAType, long keyIndex) {
        return nativeAuthenticate(readerHandle, jwrpTagHandlerId, block, keyAType, keyIndex);
    }

    /**
     * The overload is chosen by the third argument. A long keyIndex goes to nativeAuthenticate,
     * and a byte[] key goes to nativeAuthenticateWithKey. An int literal widens to long and so
     * picks the key-index form.
     */
    @Rpc
    public int authenticate(long block, byte keyAType, byte[] key) {
        return nativeAuthenticateWithKey(readerHandle, jwrpTagHandlerId, block, keyAType, key);
    }

    private native int nativeValueCommand(int readerHandle, int jwrpTagHandlerId, byte cmd, long block, long value, long transferBlock);
    private native int nativeAuthenticate(int readerHandle, int jwrpTagHandlerId, long block, byte keyAType, long keyIndex);
    private native int nativeAuthenticateWithKey(int readerHandle, int jwrpTagHandlerId, long block, byte keyAType, byte[] key);
}
