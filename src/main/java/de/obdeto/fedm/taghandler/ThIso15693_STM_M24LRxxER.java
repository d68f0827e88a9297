/*
 * Extends the M24LR64R handler with configuration commands, each an @Rpc wrapper that forwards
 * readerHandle, jwrpTagHandlerId and its arguments to a private native method and returns its int
 * result.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.ByteRef;

public class ThIso15693_STM_M24LRxxER extends ThIso15693_STM_M24LR64R
{

    // Commands

    @Rpc
    public int readCfg(@RpcRefParam ByteRef cfg)
    {
        // cfg is a ByteRef marked @RpcRefParam and is handed to native code as it is, as is
        // ehEnable in checkEHEn.
        return nativeReadCfg(readerHandle, jwrpTagHandlerId, cfg);
    }

    @Rpc
    public int writeEHCfg(byte cfg)
    {
        return nativeWriteEHCfg(readerHandle, jwrpTagHandlerId, cfg);
    }

    @Rpc
    public int setRstEHEn(boolean rstEHEnable)
    {
        // Java booleans reach native code as JNI jboolean values, so true and false arrive as 1
        // and 0.
        return nativeSetRstEHEn(readerHandle, jwrpTagHandlerId, rstEHEnable);
    }

    @Rpc
    public int checkEHEn(@RpcRefParam ByteRef ehEnable)
    {
        return nativeCheckEHEn(readerHandle, jwrpTagHandlerId, ehEnable);
    }

    @Rpc
    public int writeDOCfg(boolean disableOut)
    {
        return nativeWriteDOCfg(readerHandle, jwrpTagHandlerId, disableOut);
    }

    private native int nativeReadCfg(int readerHandle, int jwrpTagHandlerId, ByteRef cfg);

    private native int nativeWriteEHCfg(int readerHandle, int jwrpTagHandlerId, byte cfg);

    private native int nativeSetRstEHEn(int readerHandle, int jwrpTagHandlerId, boolean rstEHEnable);

    private native int nativeCheckEHEn(int readerHandle, int jwrpTagHandlerId, ByteRef ehEnable);

    private native int nativeWriteDOCfg(int readerHandle, int jwrpTagHandlerId, boolean disable_Out);
}
