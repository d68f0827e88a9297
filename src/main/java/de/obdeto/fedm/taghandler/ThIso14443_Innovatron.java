/*
 * Adds six calls to the ThIso14443 handler, each forwarding the inherited readerHandle and
 * jwrpTagHandlerId plus its own arguments to a private native method and returning that int
 * unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso14443_Innovatron extends ThIso14443 {
    @Rpc
    public int getCardInfo() {
        // getCardInfo, getVerlog, getConfig and discard pass nothing but the two ids, so the int
        // returned is all that comes back to Java.
        return nativeGetCardInfo(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int getVerlog() {
        return nativeGetVerlog(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int getConfig() {
        return nativeGetConfig(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int getAtr(@RpcRefParam DataBuffer data) {
        return nativeGetAtr(readerHandle, jwrpTagHandlerId, data);
    }

    @Rpc
    public int apdu(DataBuffer dataIn, @RpcRefParam DataBuffer dataOut) {
        // dataIn goes in unmarked and dataOut carries @RpcRefParam; both keep this order in the
        // native call, and Java checks neither for null.
        return nativeApdu(readerHandle, jwrpTagHandlerId, dataIn, dataOut);
    }

    @Rpc
    public int discard() {
        return nativeDiscard(readerHandle, jwrpTagHandlerId);
    }

    /*
 * All the following native methods always get the following parameters:
 * int readerHandle and int jwrpTagHandlerId in this order.
 */

    private native int nativeGetCardInfo(int readerHandle, int jwrpTagHandlerId);

    private native int nativeGetVerlog(int readerHandle, int jwrpTagHandlerId);

    private native int nativeGetConfig(int readerHandle, int jwrpTagHandlerId);

    private native int nativeGetAtr(int readerHandle, int jwrpTagHandlerId, DataBuffer data);

    private native int nativeApdu(int readerHandle, int jwrpTagHandlerId, DataBuffer dataIn, DataBuffer dataOut);

    private native int nativeDiscard(int readerHandle, int jwrpTagHandlerId);
}
