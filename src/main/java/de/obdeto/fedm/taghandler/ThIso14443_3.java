/*
 * Adds two ISO 14443-3 operations on top of ThIso14443_2, each forwarding the inherited handle
 * pair to a private native method. getProtocolInfo returns two single bytes through ByteRef
 * holders marked @RpcRefParam.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.ByteRef;

public class ThIso14443_3 extends ThIso14443_2 {
    @Rpc
    public int getProtocolInfo(@RpcRefParam ByteRef firstInfo, @RpcRefParam ByteRef secondInfo) {
        return nativeGetProtocolInfo(readerHandle, jwrpTagHandlerId, firstInfo, secondInfo);
    }

    @Rpc
    public int halt() {
        return nativeHalt(readerHandle, jwrpTagHandlerId);
    }

    private native int nativeGetProtocolInfo(int readerHandle, int jwrpTagHandlerId, ByteRef firstInfo, ByteRef secondInfo);
    private native int nativeHalt(int readerHandle, int jwrpTagHandlerId);
}
