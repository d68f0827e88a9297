package de.obdeto.fedm;

import de.obdeto.fedm.types.ByteRef;
import de.obdeto.fedm.types.IntRef;

/**
 * Class provides functions to get asynchronously reader events.
 */
public class Async
{
    /**
     * Each instance is bound to one reader. Every call fetches that reader's handle again through
     * getHandle() instead of keeping a copy.
     */
    Async(ReaderModule reader)
    {
        m_reader = reader;
    }

    /**
     * Returns the next asynchronous event from the reader or NULL if no event is available.
     */
    @Rpc
    public EventType popEvent()
    {
        // With both out-parameters null, only the event is returned and nothing else is written.
        return nativePopEvent(m_reader.getHandle(), null, null);
    }

    /**
     * Returns the next asynchronous event from the reader or NULL if no event is available.
     *
     * @param[out] outAdr    When not NULL the specified variable will be filled with the address of the reader triggered
     *           the event.
     */
    @Rpc
    public EventType popEvent(IntRef outAdr)
    {
        return nativePopEvent(m_reader.getHandle(), outAdr, null);
    }

    /**
     * Returns the next asynchronous event from the reader or NULL if no event is available.
     *
     * @param[out] outAdr    When not NULL the specified variable will be filled with the address of the reader triggered
     *           the event.
     * @param[out] copyOfEvent    If not NULL a copy of the returned event will be stored to the given variable.
     */
    @Rpc
    public EventType popEvent(IntRef outAdr, ByteRef copyOfEvent)
    {
        // outAdr and copyOfEvent are independent, so either one may be null.
        return nativePopEvent(m_reader.getHandle(), outAdr, copyOfEvent);
    }

    /**
     * Enables the event notification without a listener.
     *
     * @return Returns 0 if no error occurs or a non zero error value on failure. 
     */

    @Rpc
    public int startNotification()
    {
        // Without a listener, events only collect in the queue and must be fetched with popEvent.
        return nativeStartNotification(m_reader.getHandle(), null);
    }

    /**
     * Enables the event notification via the interface {@link IReaderListener}.
     *
     * @param events (Optional) Interface class that handles the events reported by the reader.
     * @return Returns 0 if no error occurs or a non zero error value on failure. 
     *
     * @see IReaderListener
     */

    @Rpc
    public int startNotification(IReaderListener events)
    {
        return nativeStartNotification(m_reader.getHandle(), events);
    }

    /**
     * Disables the event notification.
     *
     * @return Returns 0 if no error occurs or a non zero error value on failure. 
     */
    @Rpc
    public int stopNotification()
    {
        return nativeStopNotification(m_reader.getHandle());
    }

    /**
     * Clear all pending events in the event queue. 
     */
    @Rpc
    public void clearEvent()
    {
        nativeClearEvent(m_reader.getHandle());
    }

    /**
     * Set the maximum event count that the event queue can hold.
     *
     * @param maxEventCount The maximum event count.
     *
     * @see #maxEventCount()
     * @see #clearEvent()
     */
    @Rpc
    public void setMaxEventCount(long maxEventCount)
    {
        // The limit is passed through unchanged; no range check happens here.
        nativeSetMaxEventCount(m_reader.getHandle(), maxEventCount);
    }

    /**
     * Returns the maximum event count that the event queue can hold.
     *
     * @see #setMaxEventCount(long)
     */
    @Rpc
    public long maxEventCount()
    {
        return nativeMaxEventCount(m_reader.getHandle());
    }

    /**
     * Returns the count of events that are currently waiting in the reader event queue.
     *
     * @retval 0...n The count of waiting events.
     */
    @Rpc
    public long eventCount()
    {
        // Comparing this with maxEventCount() shows how full the queue is.
        return nativeEventCount(m_reader.getHandle());
    }

    private final ReaderModule m_reader;
    /**
     * Every native method takes the integer handle from ReaderModule.getHandle(), never the
     * ReaderModule object.
     */
    private native EventType nativePopEvent(int handle, IntRef outAdr, ByteRef copyOfEvent);
    private native int nativeStartNotification(int handle, IReaderListener events);
    private native int nativeStopNotification(int handle);
    private native void nativeClearEvent(int handle);
    private native void nativeSetMaxEventCount(int handle, long maxEventCount);
    private native long nativeMaxEventCount(int handle);
    private native long nativeEventCount(int handle);
}
