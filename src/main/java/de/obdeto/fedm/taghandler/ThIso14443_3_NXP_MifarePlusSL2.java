/*
 * Adds a combined authentication call and multi-block transfers to the parent handler, each
 * forwarded with the inherited handle pair to its own native method. Both transfers address
 * blockCount blocks starting at block. multiBlockRead takes a DataBuffer marked @RpcRefParam for
 * its result, while multiBlockWrite sends a caller-filled buffer.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso14443_3_NXP_MifarePlusSL2 extends ThIso14443_3_NXP_MifarePlus {
    @Rpc
    public int aesAndCrypto1Authenticate(long block, byte keyLevel, byte keyIndex, byte securLevel) {
        return nativeAesAndCrypto1Authenticate(readerHandle, jwrpTagHandlerId, block, keyLevel, keyIndex, securLevel);
    }

    @Rpc
    public int multiBlockRead(long block, long blockCount, @RpcRefParam DataBuffer data) {
        return nativeMultiBlockRead(readerHandle, jwrpTagHandlerId, block, blockCount, data);
    }

    @Rpc
    public int multiBlockWrite(long block, long blockCount, DataBuffer data) {
        return nativeMultiBlockWrite(readerHandle, jwrpTagHandlerId, block, blockCount, data);
    }

    private native int nativeAesAndCrypto1Authenticate(int readerHandle, int jwrpTagHandlerId, long block, byte keyLevel, byte keyIndex, byte securLevel);
    private native int nativeMultiBlockRead(int readerHandle, int jwrpTagHandlerId, long block, long blockCount, DataBuffer data);
    private native int nativeMultiBlockWrite(int readerHandle, int jwrpTagHandlerId, long block, long blockCount, DataBuffer data);
}
