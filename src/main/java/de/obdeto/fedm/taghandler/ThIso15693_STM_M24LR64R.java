/*
 * Adds sector password commands for this tag type as @Rpc wrappers. Each one forwards
 * readerHandle, jwrpTagHandlerId and its arguments to a matching private native method and returns
 * its int result; ThIso15693_STM_M24LRxxER inherits all three.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_STM_M24LR64R extends ThIso15693_STM
{

    // Commands

    @Rpc
    public int writeSectorPassword(PasswordNumber passwordNumber, DataBuffer password)
    {
        return nativeWriteSectorPassword(readerHandle, jwrpTagHandlerId, passwordNumber, password);
    }

    @Rpc
    public int lockSectorPassword(long secNumber, byte ssFlags)
    {
        // ssFlags is passed as one signed byte; no bits are masked or checked here.
        return nativeLockSectorPassword(readerHandle, jwrpTagHandlerId, secNumber, ssFlags);
    }

    @Rpc
    public int presentSectorPassword(PasswordNumber passwordNumber, DataBuffer password)
    {
        return nativePresentSectorPassword(readerHandle, jwrpTagHandlerId, passwordNumber, password);
    }

    private native int nativeWriteSectorPassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, DataBuffer password);

    private native int nativeLockSectorPassword(int readerHandle, int jwrpTagHandlerId, long secNumber, byte ssFlags);

    private native int nativePresentSectorPassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, DataBuffer password);

}
