/*
 * Extends the SLIX-L handler with EPC and signature reads, NXP system information, page protection
 * and a password-protection switch. Each call forwards its arguments and the inherited handles to
 * a native method of the same purpose and returns its int result.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_NXP_IcodeSLIX2 extends ThIso15693_NXP_IcodeSLIX_L {
    /**
     * epc is a caller-supplied holder for what is read.
     */
    @Rpc
    public int readEpc(@RpcRefParam DataBuffer epc) {
        return nativeReadEpc(readerHandle, jwrpTagHandlerId, epc);
    }

    /**
     * Overloads the ThIso15693 form with the NXP SystemInfo type and no validity flag, so both
     * forms remain callable.
     */
    @Rpc
    public int getSystemInformation(@RpcRefParam ThIso15693_NXP.SystemInfo systemInfo) {
        return nativeGetSystemInformation(readerHandle, jwrpTagHandlerId, systemInfo);
    }

    /**
     * The native declaration names these parameters page and protections; the two bytes pass
     * through unchanged, with values above 0x7F arriving as negatives.
     */
    @Rpc
    public int protectPage(byte firstProtectedBlock, byte status) {
        return nativeProtectPage(readerHandle, jwrpTagHandlerId, firstProtectedBlock, status);
    }

    @Rpc
    public int lockPageProtectionCondition(long configuration) {
        return nativeLockPageProtectionCondition(readerHandle, jwrpTagHandlerId, configuration);
    }

    /**
     * enable is passed as given, so one method covers both settings.
     */
    @Rpc
    public int passwordProtection(boolean enable) {
        return nativePasswordProtection(readerHandle, jwrpTagHandlerId, enable);
    }

    @Rpc
    public int readSignature(@RpcRefParam DataBuffer signature) {
        return nativeReadSignature(readerHandle, jwrpTagHandlerId, signature);
    }

    // NXP - Native functions - ICODE SLIX2 ************************************************************/

    private native int nativeReadEpc(int readerHandle, int tagHandleId, DataBuffer epc);

    private native int nativeGetSystemInformation(int readerHandle, int tagHandleId, ThIso15693_NXP.SystemInfo systemInformation);

    /**
     * Parameter names differ from the public method but the order matches.
     */
    private native int nativeProtectPage(int readerHandle, int tagHandleId, byte page, byte protections);

    private native int nativeLockPageProtectionCondition(int readerHandle, int tagHandleId, long pageProtectionCondition);

    private native int nativePasswordProtection(int readerHandle, int tagHandleId, boolean enable);

    private native int nativeReadSignature(int readerHandle, int tagHandleId, DataBuffer signature);
}
