/*
 * Adds two password-taking commands on top of ThIso15693_EM; each forwards the caller's DataBuffer
 * with the inherited handles to its own native method and returns the int result unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_EM_EM4034 extends ThIso15693_EM {
    @Rpc
    public int toggleEas(DataBuffer password) {
        return nativeToggleEas(readerHandle, jwrpTagHandlerId, password);
    }

    @Rpc
    public int login(DataBuffer password) {
        return nativeLogin(readerHandle, jwrpTagHandlerId, password);
    }

    // JWRP For HSL ISO15693 EM EM4034

    private native int nativeToggleEas(int readerHandle, int tagHandleId, DataBuffer password);

    private native int nativeLogin(int readerHandle, int tagHandleId, DataBuffer password);
}
