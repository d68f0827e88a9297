/*
 * Adds one authentication call that forwards a block range, a read-or-write flag and a key
 * address, along with the handle pair, to native code.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso14443_3_Infineon_Myd extends ThIso14443_3 {
    @Rpc
    public int authentication(long startAdr, long noBlocks, boolean write, long keyAdr) {
        return nativeAuthentication(readerHandle, jwrpTagHandlerId, startAdr, noBlocks, write, keyAdr);
    }

    private native int nativeAuthentication(int readerHandle, int jwrpTagHandlerId, long startAdr, long noBlocks, boolean write, long keyAdr);
}
