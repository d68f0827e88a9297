package de.obdeto.fedm;

import de.obdeto.fedm.types.LongRef;

import java.util.List;

/**
 * The <code>IO</code> class contains functions for the inputs and outputs of the reader.
 */
public class IO {

    /**
     * Constructor
     */
    IO(ReaderModule readerModule) {
        this.readerModule = readerModule;
    }

    /**
     * Sets output value.
     *
     * @param index  index of output to set
     * @param values list of output values
     * @return <code>ErrorCode.Ok</code> if success, otherwise, various responses
     */
    public int setOutput(int index, List<OutputSetting> values) {
        // The cast keeps only the low 8 bits. For example, 300 becomes 44 and 200 becomes -56
        // before reaching the native side.
        return nativeSetOutput(readerModule.getHandle(), (byte) index, values);
    }

    /**
     * Reads input value.
     *
     * @param inputData receives the input value
     * @return <code>ErrorCode.Ok</code> if success, otherwise, various responses
     */
    @Rpc
    public int getInput(@RpcRefParam LongRef inputData) {
        // inputData is an output parameter. The input value is written into it only through the
        // native call.
        return nativeGetInput(readerModule.getHandle(), inputData);
    }

    /**
     * Clears the internal input queue.
     */
    @Rpc
    public void clearInQueue() {
        nativeClearInQueue(readerModule.getHandle());
    }

    /**
     * Changes the maximum number of elements within the queue.
     *
     * @param maxItemCount the new max item count
     */
    @Rpc
    public void setInQueueMaxItemCount(long maxItemCount) {
        nativeSetInQueueMaxItemCount(readerModule.getHandle(), maxItemCount);
    }

    /**
     * Returns the current max number of elements in the internal queue.
     *
     * @return the current max item count
     */
    @Rpc
    public long inQueueMaxItemCount() {
        return nativeInQueueMaxItemCount(readerModule.getHandle());
    }

    /**
     * Returns the current number of elements in the internal queue.
     *
     * @return the current item count of the queue
     */
    @Rpc
    public long inQueueItemCount() {
        return nativeInQueueItemCount(readerModule.getHandle());
    }

    /**
     * Returns the next item from the input queue.
     *
     * @return <code>InputEventItem</code> an instance of input event
     */
    @Rpc
    public InputEventItem popInItem() {
        // The native side builds the item. Nothing in Java checks for an empty queue.
        return nativePopInItem(readerModule.getHandle());
    }

    private final ReaderModule readerModule;

    /**
     * Takes the output index as a byte, which is why setOutput narrows its int argument.
     */
    private native int nativeSetOutput(int readerHandle, byte index, List<OutputSetting> values);

    private native int nativeGetInput(int readerHandle, LongRef inputData);

    private native void nativeClearInQueue(int readerHandle);

    private native void nativeSetInQueueMaxItemCount(int readerHandle, long itemCount);

    private native long nativeInQueueMaxItemCount(int readerHandle);

    private native long nativeInQueueItemCount(int readerHandle);

    private native InputEventItem nativePopInItem(int readerHandle);

}
