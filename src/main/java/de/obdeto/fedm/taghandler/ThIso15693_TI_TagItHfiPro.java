/*
 * Adds kill and password-protected single-block write commands as @Rpc wrappers; each forwards
 * readerHandle, jwrpTagHandlerId and its arguments to a private native method and returns its int
 * result.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_TI_TagItHfiPro extends ThIso15693_TI
{

    @Rpc
    public int kill(DataBuffer password)
    {
        return nativeKill(readerHandle, jwrpTagHandlerId, password);
    }

    @Rpc
    public int writeSingleBlockPwd(DataBuffer password, long block, DataBuffer data)
    {
        // Password comes first and data last; swapping the two DataBuffer arguments still
        // compiles, since both have the same type.
        return nativeWriteSingleBlockPwd(readerHandle, jwrpTagHandlerId, password, block, data);
    }

    private native int nativeKill(int readerHandle, int jwrpTagHandlerId, DataBuffer password);

    private native int nativeWriteSingleBlockPwd(int readerHandle, int jwrpTagHandlerId, DataBuffer password, long block, DataBuffer data);

}
