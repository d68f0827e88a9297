/*
 * Gives access to the tag event queue and buffer of one reader by forwarding each call, with the
 * reader's handle, to native methods. The handle is read from the ReaderModule on every call
 * rather than stored, so each call uses the module's current handle. Items popped from the queue
 * can be passed to createTagHandler, while the trigger, buffer and layout methods act on the
 * reader itself and return the native int result unchanged.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.taghandler.ThBase;

public class TagEvent {
    /**
     * Package-private, so instances are made inside the package for a given reader module, which
     * must be non-null for any later call.
     */
    TagEvent(ReaderModule readerModule) {
        this.readerModule = readerModule;
    }

    /**
     * Pop the next TagEventItem from the TagEventQueue of the reader.
     *
     * @return  the next TagEventItem of the reader TagEventQueue.
     */
    public TagEventItem popItem() {
        return nativePopItem(readerModule.getHandle());
    }

    /**
     * Create a tag handler for the given TagEventItem.
     *
     * @param item the tag event for which to create the tag handler.
     *
     * @return   the tag handler created for the tag of the event.
     */
    public ThBase createTagHandler(final TagEventItem item) {
        // Only the item's TagItem reaches native code, not its date, data blocks or signals; a
        // null item throws NullPointerException here.
        return nativeCreateTagHandler(readerModule.getHandle(), item.tag());
    }

    @Rpc
    public int readReaderBuffer(final long position) {
        // The position argument is handed to the native method as its second parameter without any
        // range check.
        return nativeReadReaderBuffer(readerModule.getHandle(), position);
    }

    @Rpc
    public int clearReaderBuffer() {
        return nativeClearReaderBuffer(readerModule.getHandle());
    }

    @Rpc
    public int initializeReaderBuffer() {
        return nativeInitializeReaderBuffer(readerModule.getHandle());
    }

    @Rpc
    public int readReaderBufferInfo(@RpcRefParam final BufferInfo bufferInfo) {
        // The caller's BufferInfo object itself is passed to native code, as marked by the
        // reference-parameter annotation.
        return nativeReadReaderBufferInfo(readerModule.getHandle(), bufferInfo);
    }

    @Rpc
    public int triggerStartRfidEvent(int inventoryType) {
        return nativeTriggerStartRfidEvent(readerModule.getHandle(), inventoryType);
    }

    public int triggerStartRfidEvent() {
        // Convenience overload that uses inventory type 0.
        return triggerStartRfidEvent(0);
    }

    @Rpc
    public int triggerStopRfidEvent() {
        return nativeTriggerStopRfidEvent(readerModule.getHandle());
    }

    @Rpc
    public int triggerStartBarcodeEvent(int barcodeType) {
        return nativeTriggerStartBarcodeEvent(readerModule.getHandle(), barcodeType);
    }

    @Rpc
    public int changeReaderTagEventLayout(final TagEventLayout layout, final int initiator) {
        // The layout object and initiator value go to native code as given; neither is checked
        // here.
        return nativeChangeReaderTagEventLayout(readerModule.getHandle(), layout, initiator);
    }

    @Rpc
    public void clearQueue() { nativeClearQueue(readerModule.getHandle()); }

    @Rpc
    public void setQueueMaxItemCount(final long maxItemCount) {
        nativeSetQueueMaxItemCount(readerModule.getHandle(), maxItemCount);
    }

    @Rpc
    public long queueMaxItemCount() { return nativeQueueMaxItemCount(readerModule.getHandle()); }

    @Rpc
    public long queueItemCount() { return nativeQueueItemCount(readerModule.getHandle()); }

    private native TagEventItem nativePopItem(int readerHandle);
    private native ThBase nativeCreateTagHandler(int readerHandle, TagItem tag);
    private native int nativeReadReaderBuffer(int readerHandle, long bytesToRead);
    private native int nativeClearReaderBuffer(int readerHandle);
    private native int nativeInitializeReaderBuffer(int readerHandle);
    private native int nativeReadReaderBufferInfo(int readerHandle,
                                                  BufferInfo bufferInfo);
    private native int nativeTriggerStartRfidEvent(int readerHandle, int inventoryType);
    private native int nativeTriggerStopRfidEvent(int readerHandle);
    private native int nativeTriggerStartBarcodeEvent(int readerHandle, int barcodeType);
    private native int nativeChangeReaderTagEventLayout(int readerHandle,
                                                        final TagEventLayout layout,
                                                        final int initiator);
    private native void nativeClearQueue(int readerHandle);
    private native void nativeSetQueueMaxItemCount(int readerHandle, long itemCount);
    private native long nativeQueueMaxItemCount(int readerHandle);
    private native long nativeQueueItemCount(int readerHandle);

    private final ReaderModule readerModule;
}
