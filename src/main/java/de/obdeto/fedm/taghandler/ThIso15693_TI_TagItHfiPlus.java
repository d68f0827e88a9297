/*
 * Adds two block commands for this tag type as @Rpc wrappers around private native methods; each
 * passes readerHandle and jwrpTagHandlerId first and returns the native int.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_TI_TagItHfiPlus extends ThIso15693_TI
{

    @Rpc
    public int write2Blocks(long blockNo1, long blockNo2, DataBuffer blockData1, DataBuffer blockData2)
    {
        // Both block numbers and both buffers are passed through separately; nothing here checks
        // that the block numbers differ.
        return nativeWrite2Blocks(readerHandle, jwrpTagHandlerId, blockNo1, blockNo2, blockData1, blockData2);
    }

    @Rpc
    public int lock2Blocks(long blockNo1)
    {
        // Only one block number is taken; the native call receives blockNo1 alone.
        return nativeLock2Blocks(readerHandle, jwrpTagHandlerId, blockNo1);
    }

    private native int nativeLock2Blocks(int readerHandle, int jwrpTagHandlerId, long blockNo1);

    private native int nativeWrite2Blocks(int readerHandle, int jwrpTagHandlerId, long blockNo1, long blockNo2, DataBuffer blockData1, DataBuffer blockData2);

}
