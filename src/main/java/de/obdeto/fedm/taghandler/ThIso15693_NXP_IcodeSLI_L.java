/*
 * Adds ICODE SLI-L commands to the SLI handler: EAS password protection, EAS ID writing, random
 * numbers, password set, write and lock by ThIso15693_NXP.PasswordIdentifier, and destroy and
 * privacy commands. Each method hands its arguments with the inherited handles to a native
 * counterpart and returns that int result, keeping no state in Java.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso15693_NXP_IcodeSLI_L extends ThIso15693_NXP_IcodeSLI {
    @Rpc
    public int passwordProtectEas() {
        return nativePasswordProtectEas(readerHandle, jwrpTagHandlerId);
    }

    /**
     * easId is forwarded as a DataBuffer with no length check in Java.
     */
    @Rpc
    public int writeEasId(DataBuffer easId) {
        return nativeWriteEasId(readerHandle, jwrpTagHandlerId, easId);
    }

    /**
     * randomNumber is a LongRef holder the caller reads after the call.
     */
    @Rpc
    public int getRandomNumber(@RpcRefParam LongRef randomNumber) {
        return nativeGetRandomNumber(readerHandle, jwrpTagHandlerId, randomNumber);
    }

    /**
     * The enum constant itself is passed, not its getValue() code; writePassword takes the same
     * arguments but calls a separate native function.
     */
    @Rpc
    public int setPassword(ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password) {
        return nativeSetPassword(readerHandle, jwrpTagHandlerId, passwordIdentifier, password);
    }

    @Rpc
    public int writePassword(ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password) {
        return nativeWritePassword(readerHandle, jwrpTagHandlerId, passwordIdentifier, password);
    }

    /**
     * Takes only the identifier; no password buffer is passed.
     */
    @Rpc
    public int lockPassword(ThIso15693_NXP.PasswordIdentifier passwordIdentifier) {
        return nativeLockPassword(readerHandle, jwrpTagHandlerId, passwordIdentifier);
    }

    /**
     * Takes nothing beyond the handles; no password or confirmation argument exists in Java, so
     * any condition the tag sets is handled only by native code.
     */
    @Rpc
    public int destroy()
    {
        return nativeDestroy(readerHandle, jwrpTagHandlerId);
    }

    /**
     * Like destroy, this takes no arguments beyond the handles and returns the native int
     * unchanged.
     */
    @Rpc
    public int enablePrivacy()
    {
        return nativeEnablePrivacy(readerHandle, jwrpTagHandlerId);
    }

    // NXP - Native functions - ICODE SLI-L ************************************************************/

    private native int nativePasswordProtectEas(int readerHandle, int tagHandleId);

    private native int nativeWriteEasId(int readerHandle, int tagHandleId, DataBuffer easId);

    private native int nativeGetRandomNumber(int readerHandle, int tagHandleId, LongRef randomNumber);

    private native int nativeSetPassword(int readerHandle, int tagHandleId, ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password);

    private native int nativeWritePassword(int readerHandle, int tagHandleId, ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password);

    private native int nativeLockPassword(int readerHandle, int tagHandleId, ThIso15693_NXP.PasswordIdentifier passwordIdentifier);

    private native int nativeDestroy(int readerHandle, int tagHandleId);

    private native int nativeEnablePrivacy(int readerHandle, int tagHandleId);

}
