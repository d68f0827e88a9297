/*
 * Gives one ReaderModule's smart card slots a Java face: each method reads the module's handle at
 * call time and passes it, with its arguments, to a native call.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.types.LongRef;

public class SmartCard {

    private final ReaderModule readerModule;

    SmartCard(ReaderModule readerModule) {
        this.readerModule = readerModule;
    }

    public SmartCardItem getSmartCardItem(int slot) {
        return nativeGetSmartCardItem(readerModule.getHandle(), slot);
    }

    /**
     * Returns a handler that implements AutoCloseable; its close destroys the native item, so it
     * needs closing when done.
     */
    @Rpc @RpcInstance
    public SmartCardHandler createSmartCardHandler(SmartCardItem smartCardItem) {
        return nativeCreateSmartCardHandler(readerModule.getHandle(), smartCardItem);
    }

    /**
     * Get list of available SAM/SE slots.
     */
    @Rpc
    public int getSlots(@RpcRefParam LongRef slotNumbers) {
        // Fills slotNumbers in place and returns the native status.
        return nativeGetSlots(readerModule.getHandle(), slotNumbers);
    }

    private native SmartCardItem nativeGetSmartCardItem(int readerHandle, int slot);

    private native SmartCardHandler nativeCreateSmartCardHandler(int readerHandle, SmartCardItem smartCardItem);

    private native int nativeGetSlots(int readerHandle, LongRef slotNumbers);
}
