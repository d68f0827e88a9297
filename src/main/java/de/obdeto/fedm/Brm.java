package de.obdeto.fedm;

import de.obdeto.fedm.taghandler.ThBase;

/**
 * Provides operation to read the 'Buffered Read Mode'
 *
 * Call the {@link ReaderModule#brm()} to create this object.
 */
public class Brm
{
    /**
     * Obtained through ReaderModule.brm(). All calls use that reader's current handle.
     */
    Brm(ReaderModule reader)
    {
        m_reader = reader;
    }

    /**
     * Pop an item of the BRM queue.
     *
     * @return Returns a BRM item object.
     */
    public BrmItem popItem()
    {
        // Each call takes one item off the BRM queue.
        return nativePopItem(m_reader.getHandle());
    }

    /**
     * Create a tag handler for a BRM item.
     *
     * @param[in] brmItem The result of the popItem call that initializes the tag object.
     * @return Returns the tag handler to access the tag.
     */
    public ThBase createTagHandler(BrmItem brmItem)
    {
        // Only the item's tag reaches the native side; date, time and sector data are ignored.
        // brmItem must not be null.
        return nativeCreateTagHandler(m_reader.getHandle(), brmItem.tag());
    }

    /**
     * Read data from the reader buffer.
     *
     * @param startAddress The start address in the buffer.
     * @return Returns 0 if the operation was performed successfully or a non zero error value if an error has occurred.
     */
    @Rpc
    public int readReaderBuffer(long startAddress)
    {
        // startAddress is passed through unchanged, with no range check here.
        return nativeReadReaderBuffer(m_reader.getHandle(), startAddress);
    }

    /**
     * Clear the reader buffer.
     *
     * @return Returns 0 if the operation was performed successfully or a non zero error value if an error has occurred.
     */
    @Rpc
    public int clearReaderBuffer()
    {
        // Acts on the buffer inside the reader. The local BRM queue is emptied separately by
        // clearQueue().
        return nativeClearReaderBuffer(m_reader.getHandle());
    }

    /**
     * Initialize the reader buffer.
     *
     * @return Returns 0 if the operation was performed successfully or a non zero error value if an error has occurred.
     */
    @Rpc
    public int initializeReaderBuffer()
    {
        return nativeInitializeReaderBuffer(m_reader.getHandle());
    }

    /**
     * Read the buffered read mode buffer information.
     *
     * @param[out] outBufferInfo The buffer information of the reader.
     * @return Returns 0 if the operation was performed successfully or a non zero error value if an error has occurred. 
     */
    @Rpc
    public int readReaderBufferInfo(@RpcRefParam BufferInfo outBufferInfo)
    {
        // The native call fills outBufferInfo in place, so the caller must pass an existing
        // instance.
        return nativeReadReaderBufferInfo(m_reader.getHandle(), outBufferInfo);
    }

    /**
     *
     * Execute a notification that causes the reader to add an indication to the reader queue.
     *
     * @return Returns 0 if the operation was performed successfully or a non zero error value if an error has occurred. 
     */
    @Rpc
    public int triggerNotification()
    {
        return nativeTriggerNotification(m_reader.getHandle());
    }

    /**
     * Specifies if an acknowledge is sent to the reader on a BRM event (0x22).
     *
     * @param enable Specifies if the acknowledge is sent.
     */
    @Rpc
    public void setSendAcknowlegdeToBrmEvent_0x22(boolean enable)
    {
        nativeSetSendAcknowlegdeToBrmEvent_0x22(m_reader.getHandle(), enable);
    }

    /**
     * Remove all buffered tags from the BRM queue.
     */
    @Rpc
    public void clearQueue()
    {
        // Empties the BRM queue only. The reader's own buffer is handled by clearReaderBuffer and
        // initializeReaderBuffer.
        nativeClearQueue(m_reader.getHandle());
    }

    /**
     * Set the maximum number of buffered tag items in the BRM queue.
     *
     * @param maxItems 0..n The maximum count of buffers tags that the BRM queue can hold.
     */
    @Rpc
    public void setQueueMaxItemCount(long maxItems)
    {
        // The value is passed through unchanged; no range check happens here.
        nativeSetQueueMaxItemCount(m_reader.getHandle(), maxItems);
    }

    /**
     * Returns the maximum number of buffered tag items in the BRM queue.
     *
     * @retval 0...n The maximum count of buffers tags that the BRM queue can hold.
     */
    @Rpc
    public long queueMaxItemCount()
    {
        return nativeQueueMaxItemCount(m_reader.getHandle());
    }

    /**
     * Returns the count of buffered tag items in the BRM queue.
     *
     * @retval 0...n The count of buffers tags the are waiting in the BRM queue.
     */
    @Rpc
    public long queueItemCount()
    {
        // Comparing this with queueMaxItemCount() shows how full the queue is.
        return nativeQueueItemCount(m_reader.getHandle());
    }

    /**
     * Fixed at construction. Every native call gets its handle from this reader.
     */
    private final ReaderModule m_reader;

    private native BrmItem nativePopItem(int handle);
    private native ThBase nativeCreateTagHandler(int handle, TagItem tag);
    private native int nativeReadReaderBuffer(int handle, long startAddress);
    private native int nativeClearReaderBuffer(int handle);
    private native int nativeInitializeReaderBuffer(int handle);
    private native int nativeReadReaderBufferInfo(int handle, BufferInfo outBufferInfo);
    private native int nativeTriggerNotification(int handle);
    private native void nativeSetSendAcknowlegdeToBrmEvent_0x22(int handle, boolean enable);
    private native void nativeClearQueue(int handle);
    private native void nativeSetQueueMaxItemCount(int handle, long maxItems);
    private native long nativeQueueMaxItemCount(int handle);
    private native long nativeQueueItemCount(int handle);
}
