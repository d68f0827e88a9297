package de.obdeto.fedm;

/**
 * Contains functions for diagnostics.
 */
public class Diagnostic {

    /**
     * Constructor
     */
    Diagnostic(ReaderModule readerModule) {
        // Stores the module rather than a handle. Each call reads getHandle() at the moment it
        // runs.
        this.readerModule = readerModule;
    }

    /**
     * Retrieves the reader diagnostic data.
     *
     * @return an instance of {@link ReaderDiag} filled with the current diagnostic data
     */
    @Rpc
    @RpcNested
    public ReaderDiag data() {
        // Builds a new ReaderDiag on every call and lets the native side fill it. No earlier
        // result is reused or changed.
        ReaderDiag retval = new ReaderDiag();
        nativeSyncReaderDiagnositc(readerModule.getHandle(), retval);

        return retval;
    }

    /**
     * Retrieves a diagnostics event from the queue of reader diagnostic events.
     *
     * @return an instance of {@link DiagEventItem}
     */
    @Rpc
    public DiagEventItem popItem() {
        // The native call creates the item. Nothing in Java checks for an empty queue or a null
        // result.
        return nativePopItem(readerModule.getHandle());
    }

    /**
     * Reads diagnostics from reader.
     *
     * @return the method result
     */
    @Rpc
    public int readReaderDiagnostic() {
        // Returns the native result code unchanged, compared against ErrorCode values.
        return nativeReadReaderDiagnostic(readerModule.getHandle());
    }

    /**
     * Reads the diagnostic buffer entries from the reader.
     *
     * @param timeout the time out
     * @return the method result
     */
    @Rpc
    public int readDiagnosticBuffer(long timeout) {
        return nativeReadDiagnosticBuffer(readerModule.getHandle(), timeout);
    }

    /**
     * Clears diagnostic buffer from reader.
     *
     * @return the method result
     */
    @Rpc
    public int clearDiagnosticBuffer() {
        return nativeClearDiagnosticBuffer(readerModule.getHandle());
    }

    /**
     * Clears the internal message queue.
     */
    @Rpc
    public void clearQueue() {
        nativeClearQueue(readerModule.getHandle());
    }

    /**
     * Changes the maximum number of elements within the queue.
     *
     * @param maxItemCount the new max item count
     */
    @Rpc
    public void setQueueMaxItemCount(long maxItemCount) {
        nativeSetQueueMaxItemCount(readerModule.getHandle(), maxItemCount);
    }

    /**
     * Returns the current max number of elements in the internal queue.
     *
     * @return the current max item count
     */
    @Rpc
    public long queueMaxItemCount() {
        return nativeQueueMaxItemCount(readerModule.getHandle());
    }

    /**
     * Returns the current number of elements in the internal queue.
     *
     * @return the current item count of the queue
     */
    @Rpc
    public long queueItemCount() {
        return nativeQueueItemCount(readerModule.getHandle());
    }

    private final ReaderModule readerModule;

    /**
     * The method name forms the JNI symbol. Keep its spelling exactly as it is, or the native
     * binding fails at call time.
     */
    private native void nativeSyncReaderDiagnositc(int readerHandle, ReaderDiag diag);

    private native DiagEventItem nativePopItem(int readerHandle);

    private native int nativeReadReaderDiagnostic(int readerHandle);

    private native int nativeReadDiagnosticBuffer(int readerHandle, long timeout);

    private native int nativeClearDiagnosticBuffer(int readerHandle);

    private native void nativeClearQueue(int readerHandle);

    private native void nativeSetQueueMaxItemCount(int readerHandle, long itemCount);

    private native long nativeQueueMaxItemCount(int readerHandle);

    private native long nativeQueueItemCount(int readerHandle);
}
