package de.obdeto.fedm;

/**
 * The class gives access to the logging of the transponder commands.
 *
 */
public class Log
{
  /**
   * Set log queue max item count
   * @param size
   */
  @Rpc
  public void setQueueMaxItemCount(long size)
  {
    // Every method forwards the owning reader's current handle, so queue and logging state belong
    // to that reader.
    nativeSetQueueMaxItemCount(m_readerModule.getHandle(), size);
  }

  /**
   * Returns log queue max item count
   * @return Max item count
   */
  @Rpc
  public long queueMaxItemCount()
  {
    return nativeQueueMaxItemCount(m_readerModule.getHandle());
  }

  /**
   * Returns log queue current items count
   * @return Items count
   */
  @Rpc
  public long queueItemCount()
  {
    return nativeQueueItemCount(m_readerModule.getHandle());
  }

  /**
   * The method enables logging.
   * @param logging Settings for the logging. 
   * @return Error code indicating success or failure of the operation
   */
  @Rpc
  public int startLogging(AppLoggingParam logging)
  {
    // The return value is the native error code; it is not turned into an exception.
    return nativeStartLogging(m_readerModule.getHandle(), logging);
  }

  /**
   * Takes an item from the log queue.
   * @return Log item
   */
  @Rpc
  public String popItem()
  {
    // The item comes straight from the native queue. No Java-side buffering is done.
    return nativePopItem(m_readerModule.getHandle());
  }

  /**
   * The method disables logging.
   * @return Error code indicating success or failure of the operation
   */
  @Rpc
  public int stopLogging()
  {
    return nativeStopLogging(m_readerModule.getHandle());
  }

  /**
   * Appends a log message
   * @param msg Message string
   */
  @Rpc
  public void appendLogMessage(String msg)
  {
    nativeAppendLogMessage(m_readerModule.getHandle(), msg);
  }

  /** 
   * Clear the log queue
   */
  @Rpc
  public void clearQueue()
  {
    nativeClearQueue(m_readerModule.getHandle());
  }

  //
  //
  // Non-Public
  //
  //

  Log(ReaderModule readerModule)
  {
    // Package-private and bound to one reader module, since the field is final.
    m_readerModule = readerModule;
  }

  /**
   * All native methods take the reader handle as their first argument.
   */
  private native void nativeSetQueueMaxItemCount(int readerHandle, long size);

  private native long nativeQueueMaxItemCount(int readerHandle);

  private native long nativeQueueItemCount(int readerHandle);

  private native int nativeStartLogging(int readerHandle, AppLoggingParam logging);

  private native String nativePopItem(int readerHandle);

  private native int nativeStopLogging(int readerHandle);

  private native void nativeAppendLogMessage(int readerHandle, String msg);

  private native void nativeClearQueue(int readerHandle);

  private final ReaderModule m_readerModule;
}
