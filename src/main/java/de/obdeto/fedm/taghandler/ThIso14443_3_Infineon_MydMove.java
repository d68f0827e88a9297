/*
 * Wraps this tag type's memory and access commands as one-line forwards to private natives with
 * the inherited handle pair. The read commands take a DataBuffer marked @RpcRefParam; the write
 * commands take a caller-filled DataBuffer of one or two blocks. Every method returns the native
 * int unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso14443_3_Infineon_MydMove extends ThIso14443_3 {
    /**
     * Takes no block count: the number of blocks is implied by the command, unlike
     * ThBase.readMultipleBlocks, which takes nBlocks.
     */
    @Rpc
    public int read4Blocks(long blockAddr, @RpcRefParam DataBuffer data) {
        return nativeRead4Blocks(readerHandle, jwrpTagHandlerId, blockAddr, data);
    }

    @Rpc
    public int write1Block(long blockAddr, DataBuffer data) {
        return nativeWrite1Block(readerHandle, jwrpTagHandlerId, blockAddr, data);
    }


    /**
     * Same signature as write1Block, but it goes to its own separate native method.
     */
    @Rpc
    public int compatibilityWriteCmd(long blockAddr, DataBuffer data) {
        return nativeCompatibilityWriteCmd(readerHandle, jwrpTagHandlerId, blockAddr, data);
    }


    @Rpc
    public int read2Blocks(long blockAddr, @RpcRefParam DataBuffer data) {
        return nativeRead2Blocks(readerHandle, jwrpTagHandlerId, blockAddr, data);
    }

    @Rpc
    public int write2Blocks(long blockAddr, DataBuffer data) {
        return nativeWrite2Blocks(readerHandle, jwrpTagHandlerId, blockAddr, data);
    }

    @Rpc
    public int setPassword(DataBuffer data) {
        return nativeSetPassword(readerHandle, jwrpTagHandlerId,  data);
    }

    @Rpc
    public int access(DataBuffer data) {
        return nativeAccess(readerHandle, jwrpTagHandlerId, data);
    }

    @Rpc
    public int decrement(@RpcRefParam LongRef data) {
        return nativeDecrement(readerHandle, jwrpTagHandlerId, data);
    }

    private native int nativeRead4Blocks(int readerHandle, int jwrpTagHandlerId, long blockAddr, DataBuffer data);
    private native int nativeWrite1Block(int readerHandle, int jwrpTagHandlerId, long blockAddr, DataBuffer data);

    private native int nativeCompatibilityWriteCmd(int readerHandle, int jwrpTagHandlerId, long blockAddr, DataBuffer data);

    private native int nativeRead2Blocks(int readerHandle, int jwrpTagHandlerId, long blockAddr, DataBuffer data);
    private native int nativeWrite2Blocks(int readerHandle, int jwrpTagHandlerId, long blockAddr, DataBuffer data);

    private native int nativeSetPassword(int readerHandle, int jwrpTagHandlerId,  DataBuffer data);
    private native int nativeAccess(int readerHandle, int jwrpTagHandlerId, DataBuffer data);
    private native int nativeDecrement(int readerHandle, int jwrpTagHandlerId, LongRef data);
}
