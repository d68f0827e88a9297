/*
 * Adds EAS, refresh and kill commands on top of ThIso15693_Fujitsu; every method passes the
 * inherited handles to its own native counterpart and returns the int it gets back, with no checks
 * in Java.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso15693_Fujitsu_MB89R1xx extends ThIso15693_Fujitsu {
    @Rpc
    public int eas() {
        return nativeEas(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int writeEas(boolean active) {
        return nativeWriteEas(readerHandle, jwrpTagHandlerId, active);
    }

    @Rpc
    public int refresh() {
        return nativeRefresh(readerHandle, jwrpTagHandlerId);
    }

    /**
     * No argument or confirmation step exists here; the call goes straight to the native layer.
     */
    @Rpc
    public int kill() {
        return nativeKill(readerHandle, jwrpTagHandlerId);
    }

    // Fujitsu - Native functions ************************************************************/

    private native int nativeEas(int readerHandle, int tagHandleId);

    private native int nativeWriteEas(int readerHandle, int tagHandleId, boolean active);

    private native int nativeRefresh(int readerHandle, int tagHandleId);

    private native int nativeKill(int readerHandle, int tagHandleId);
}
