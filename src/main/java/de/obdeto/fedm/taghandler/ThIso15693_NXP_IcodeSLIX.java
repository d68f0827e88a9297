/*
 * Adds ICODE SLIX password handling to the SLI handler: EAS and AFI password protection, random
 * number reading, and setting, writing and locking a password chosen by
 * ThIso15693_NXP.PasswordIdentifier. Every method forwards its arguments with the inherited
 * handles to a native counterpart and returns that int result unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso15693_NXP_IcodeSLIX extends ThIso15693_NXP_IcodeSLI {

    @Rpc
    public int passwordProtectEas() {
        return nativePasswordProtectEas(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int passwordProtectAfi() {
        return nativePasswordProtectAfi(readerHandle, jwrpTagHandlerId);
    }

    /**
     * randomNumber is a LongRef holder the caller reads after the call.
     */
    @Rpc
    public int getRandomNumber(@RpcRefParam LongRef randomNumber) {
        return nativeGetRandomNumber(readerHandle, jwrpTagHandlerId, randomNumber);
    }

    /**
     * The enum constant itself, not its getValue() code, goes to the native call, so the mapping
     * to a number happens there.
     */
    @Rpc
    public int setPassword(ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password) {
        return nativeSetPassword(readerHandle, jwrpTagHandlerId, passwordIdentifier, password);
    }

    /**
     * Same arguments as setPassword but calls a separate native function.
     */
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

    // NXP - Native functions - ICODE SLIX ************************************************************/

    private native int nativePasswordProtectEas(int readerHandle, int tagHandleId);

    private native int nativePasswordProtectAfi(int readerHandle, int tagHandleId);

    private native int nativeGetRandomNumber(int readerHandle, int tagHandleId, LongRef randomNumber);

    private native int nativeSetPassword(int readerHandle, int tagHandleId, ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password);

    private native int nativeWritePassword(int readerHandle, int tagHandleId, ThIso15693_NXP.PasswordIdentifier passwordIdentifier, DataBuffer password);

    private native int nativeLockPassword(int readerHandle, int tagHandleId, ThIso15693_NXP.PasswordIdentifier passwordIdentifier);
}
