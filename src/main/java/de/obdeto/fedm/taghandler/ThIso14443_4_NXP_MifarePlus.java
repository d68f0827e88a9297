/*
 * Adds three calls to the ThIso14443_4 handler; each passes the inherited readerHandle and
 * jwrpTagHandlerId ahead of its own arguments to a private native method and returns that int
 * unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso14443_4_NXP_MifarePlus extends ThIso14443_4 {
    @Rpc
    public int lastErrorSource() {
        // Takes nothing beyond the two ids, so whatever it reports comes from the native side
        // alone.
        return nativeLastErrorSource(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int firstAuthent(long authenticationKeyInfo, DataBuffer key, byte _byte) {
        // Only firstAuthent carries a key buffer; followingAuthent sends just the key info long
        // and a byte.
        return nativeFirstAuthent(readerHandle, jwrpTagHandlerId, authenticationKeyInfo, key, _byte);
    }

    @Rpc
    public int followingAuthent(long authenticationKeyInfo, byte _byte) {
        return nativeFollowingAuthent(readerHandle, jwrpTagHandlerId, authenticationKeyInfo, _byte);
    }

    /*
     * All the following native methods always get the following parameters:
     * int readerHandle and int jwrpTagHandlerId in this order.
     */
    private native int nativeLastErrorSource(int readerHandle, int jwrpTagHandlerId);

    private native int nativeFirstAuthent(int readerHandle, int jwrpTagHandlerId, long authenticationKeyInfo, DataBuffer key, byte _byte);

    private native int nativeFollowingAuthent(int readerHandle, int jwrpTagHandlerId, long authenticationKeyInfo, byte _byte);
}
