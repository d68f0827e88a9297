/*
 * Adds four EAS commands on top of ThIso15693_NXP, each forwarding the inherited handles to its
 * own native method and returning the int result; the DNA, SLIX and SLI-L handlers in this package
 * build on this class.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso15693_NXP_IcodeSLI extends ThIso15693_NXP {
    @Rpc
    public int setEas() {
        return nativeSetEas(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int resetEas() {
        return nativeResetEas(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int lockEas() {
        return nativeLockEas(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int easAlarm() {
        return nativeEasAlarm(readerHandle, jwrpTagHandlerId);
    }

    private native int nativeSetEas(int readerHandle, int tagHandleId);

    private native int nativeResetEas(int readerHandle, int tagHandleId);

    private native int nativeLockEas(int readerHandle, int tagHandleId);

    private native int nativeEasAlarm(int readerHandle, int tagHandleId);
}
