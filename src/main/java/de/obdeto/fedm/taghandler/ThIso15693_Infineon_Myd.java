/*
 * Adds one command on top of ThIso15693_Infineon that forwards a boolean state with the inherited
 * handles to native code and returns its int result.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso15693_Infineon_Myd extends ThIso15693_Infineon {
    @Rpc
    public int setAdvancedQuietBit(boolean state) {
        return nativeSetAdvancedQuietBit(readerHandle, jwrpTagHandlerId, state);
    }

    // Infineon - Native functions ************************************************************/

    private native int nativeSetAdvancedQuietBit(int readerHandle, int tagHandleId, boolean state);
}
