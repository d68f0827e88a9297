/*
 * Extends the ICODE SLI handler with commands for EAS and AFI password protection, random numbers,
 * page protection, signature reading and configuration access. Each method passes the inherited
 * handles and its arguments to a private native method of the same purpose and returns that int
 * result, with no state held in Java. Output holders such as LongRef, DataBuffer and
 * ThIso15693_NXP.SystemInfo are created by the caller and read after the call.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso15693_NXP_IcodeDNA extends ThIso15693_NXP_IcodeSLI {

    @Rpc
    public int passwordProtectEas() {
        return nativePasswordProtectEas(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int passwordProtectAfi() {
        return nativePasswordProtectAfi(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int writeEasId(DataBuffer easId) {
        return nativeWriteEasId(readerHandle, jwrpTagHandlerId, easId);
    }

    /**
     * randomNumber is a LongRef holder whose value the caller reads after the call returns.
     */
    @Rpc
    public int getRandomNumber(@RpcRefParam LongRef randomNumber) {
        return nativeGetRandomNumber(readerHandle, jwrpTagHandlerId, randomNumber);
    }

    /**
     * Overloads rather than overrides the ThIso15693 form: it takes the NXP SystemInfo and has no
     * errorIfAnyFieldIsNotValid flag, so both forms stay callable on this handler.
     */
    @Rpc
    public int getSystemInformation(@RpcRefParam ThIso15693_NXP.SystemInfo systemInfo) {
        return nativeGetSystemInformation(readerHandle, jwrpTagHandlerId, systemInfo);
    }

    /**
     * Both arguments are signed bytes, so a block number of 0x80 arrives as -128; its bits pass to
     * native code unchanged.
     */
    @Rpc
    public int protectPage(byte firstProtectedBlock, byte status) {
        return nativeProtectPage(readerHandle, jwrpTagHandlerId, firstProtectedBlock, status);
    }

    @Rpc
    public int lockPageProtectionCondition(long configuration) {
        return nativeLockPageProtectionCondition(readerHandle, jwrpTagHandlerId, configuration);
    }

    @Rpc
    public int readSignature(@RpcRefParam DataBuffer signature) {
        return nativeReadSignature(readerHandle, jwrpTagHandlerId, signature);
    }

    /**
     * address and blocks select the configuration range; config is the caller's holder for what is
     * read.
     */
    @Rpc
    public int readConfig(long address, long blocks, @RpcRefParam DataBuffer config) {
        return nativeReadConfig(readerHandle, jwrpTagHandlerId, address, blocks, config);
    }

    /**
     * Unlike readConfig there is no block count argument; only the address and the config buffer
     * are passed.
     */
    @Rpc
    public int writeConfig(long address, DataBuffer config) {
        return nativeWriteConfig(readerHandle, jwrpTagHandlerId, address, config);
    }

    /**
     * Takes no arguments beyond the handles and returns only the native int.
     */
    @Rpc
    public int pickRandomId() {
        return nativePickRandomId(readerHandle, jwrpTagHandlerId);
    }

    // NXP - Native functions - ICODE DNA ************************************************************/

    private native int nativePasswordProtectEas(int readerHandle, int tagHandleId);

    private native int nativePasswordProtectAfi(int readerHandle, int tagHandleId);

    private native int nativeWriteEasId(int readerHandle, int tagHandleId, DataBuffer easId);

    private native int nativeGetRandomNumber(int readerHandle, int tagHandleId, LongRef randomNumber);

    /**
     * Takes the NXP SystemInfo type, matching the overload above.
     */
    private native int nativeGetSystemInformation(int readerHandle, int tagHandleId, ThIso15693_NXP.SystemInfo systemInformation);

    private native int nativeProtectPage(int readerHandle, int tagHandleId, byte firstProtectedBlock, byte status);

    private native int nativeLockPageProtectionCondition(int readerHandle, int tagHandleId, long configuration);

    private native int nativeReadSignature(int readerHandle, int tagHandleId, DataBuffer signature);

    private native int nativeReadConfig(int readerHandle, int tagHandleId, long address, long blocks, DataBuffer config);

    private native int nativeWriteConfig(int readerHandle, int tagHandleId, long address, DataBuffer config);

    private native int nativePickRandomId(int readerHandle, int tagHandleId);
}
