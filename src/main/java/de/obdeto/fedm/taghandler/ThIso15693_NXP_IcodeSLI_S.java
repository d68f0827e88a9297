/*
 * Adds further tag commands as remote-callable methods on top of ThIso15693_NXP_IcodeSLI_L. Each
 * @Rpc method passes the inherited readerHandle and jwrpTagHandlerId, then its own arguments in
 * the same order, to a private native method of matching name. It returns that native int
 * unchanged, so all work and every status code comes from native code. No state is kept in Java
 * and no call order is enforced here.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_NXP_IcodeSLI_S extends ThIso15693_NXP_IcodeSLI_L
{

    // Commands

    @Rpc
    public int readEpc(@RpcRefParam DataBuffer epc)
    {
        // epc is marked @RpcRefParam and is handed to native code as it is; no copy or length
        // check is made here.
        return nativeReadEpc(readerHandle, jwrpTagHandlerId, epc);
    }

    @Rpc
    public int protectPage(long addr, ProtectionStatus protectionStatus)
    {
        return nativeProtectPage(readerHandle, jwrpTagHandlerId, addr, protectionStatus);
    }

    @Rpc
    public int lockPageProtectionCondition(long addr)
    {
        return nativeLockPageProtectionCondition(readerHandle, jwrpTagHandlerId, addr);
    }

    @Rpc
    public int getMultipleBlockProtectionStatus(long firstBlock, long numOfBlocks, @RpcRefParam DataBuffer protectionStatus)
    {
        // firstBlock and numOfBlocks are passed on unchecked, so a zero count or a block out of
        // range reaches native code as given.
        return nativeGetMultipleBlockProtectionStatus(readerHandle, jwrpTagHandlerId, firstBlock, numOfBlocks, protectionStatus);
    }

    @Rpc
    public int destroySLI_S()
    {
        return nativeDestroySLI_S(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int passwordProtection(boolean activateWriteProtection)
    {
        return nativePasswordProtection(readerHandle, jwrpTagHandlerId, activateWriteProtection);
    }

    private native int nativeReadEpc(int readerHandle, int jwrpTagHandlerId, DataBuffer epc);

    private native int nativeProtectPage(int readerHandle, int jwrpTagHandlerId, long address, ProtectionStatus protectionStatus);

    private native int nativeLockPageProtectionCondition(int readerHandle, int jwrpTagHandlerId, long address);

    private native int nativeGetMultipleBlockProtectionStatus(int readerHandle, int jwrpTagHandlerId, long firstBlock, long numOfBlocks, DataBuffer protectionStatus);

    private native int nativeDestroySLI_S(int readerHandle, int jwrpTagHandlerId);

    private native int nativePasswordProtection(int readerHandle, int jwrpTagHandlerId, boolean activateWriteProtection);
}
