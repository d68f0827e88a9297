/*
 * Exposes four one-byte codes of the tag, each fetched by its own native query with the inherited
 * handle pair. Each is returned as a signed Java byte, so a code above 0x7F arrives negative
 * unless masked with 0xFF.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso14443_3_ASK_CTx extends ThIso14443_3 {
    @Rpc
    public byte productCode() {
        return nativeProductCode(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public byte fabCode() {
        return nativeFabCode(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public byte appCode() {
        return nativeAppCode(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public byte embedderCode() {
        return  nativeEmbedderCode(readerHandle, jwrpTagHandlerId);
    }

    private native byte nativeProductCode(int readerHandle, int jwrpTagHandlerId);
    private native byte nativeFabCode(int readerHandle, int jwrpTagHandlerId);
    private native byte nativeAppCode(int readerHandle, int jwrpTagHandlerId);
    private native byte nativeEmbedderCode(int readerHandle, int jwrpTagHandlerId);
}
