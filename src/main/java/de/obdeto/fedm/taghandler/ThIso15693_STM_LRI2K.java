/*
 * Adds three commands for this tag type, each a thin @Rpc wrapper that forwards readerHandle,
 * jwrpTagHandlerId and its arguments to a private native method and returns its int result.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_STM_LRI2K extends ThIso15693_STM
{

    // Commands

    @Rpc
    public int kill(DataBuffer killPassword)
    {
        // killPassword is passed straight through; its length is not checked here.
        return nativeKill(readerHandle, jwrpTagHandlerId, killPassword);
    }

    @Rpc
    public int writeKill(DataBuffer killPassword)
    {
        return nativeWriteKill(readerHandle, jwrpTagHandlerId, killPassword);
    }

    @Rpc
    public int lockKill()
    {
        return nativeLockKill(readerHandle, jwrpTagHandlerId);
    }

    private native int nativeKill(int readerHandle, int jwrpTagHandlerId, DataBuffer killPassword);

    private native int nativeWriteKill(int readerHandle, int jwrpTagHandlerId, DataBuffer killPassword);

    private native int nativeLockKill(int readerHandle, int jwrpTagHandlerId);
}
