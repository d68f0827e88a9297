package de.obdeto.fedm;

import de.obdeto.fedm.taghandler.ThBase;

/**
 * The <code>Hm</code> class contains functions for inventories and tag handling.
 */
public class Hm {

    /**
     * Constructor
     */
    Hm(ReaderModule readerModule) {
        // Every call reads readerModule.getHandle() at that moment.
        this.readerModule = readerModule;
    }

    /**
     * Returns a specific tag item.
     *
     * @param index the index of <code>TagItem</code> to retrieve
     * @return instance of <code>TagItem</code>
     */
    @Rpc
    public TagItem tagItem(long index) {
        // Index lookup happens on the native side, and Java does no range checks.
        return nativeTagItem(readerModule.getHandle(), index);
    }

    /**
     * Creates a tag handler from given <code>TagItem</code>.
     *
     * @param tagItem the <code>TagItem</code> to "convert" to a tag handler
     * @return valid tag handler instance on success, otherwise undefined
     */
    @Rpc
    @RpcInstance
    public ThBase createTagHandler(TagItem tagItem) {
        // Per the doc, the result is defined only on success. Callers should not rely on what
        // comes back on failure.
        return nativeCreateTagHandler(readerModule.getHandle(), tagItem);
    }

    /**
     * Creates a tag handler from the <code>TagItem</code> at the given index.
     *
     * @param index the index of <code>TagItem</code> to "convert" to a tag handler
     * @return valid tag handler instance on success, otherwise undefined
     */
    @Rpc("createTagHandlerByIndex")
    @RpcInstance
    public ThBase createTagHandler(long index) {
        // Has its own RPC name because the overloads of createTagHandler would otherwise clash by
        // name.
        return nativeCreateTagHandlerByIndex(readerModule.getHandle(), index);
    }

    /**
     * Selects a tag handler by a <code>TagItem</code> using the given tag driver.
     *
     * @param tagItem the <code>TagItem</code> for the Tag
     * @param driver the <code>TagDriverForSelect</code> to use
     * @return <code>ThBase</code> tag handler instance on success, otherwise undefined
     */
    @Rpc("selectByTagItemAndTagDriver")
    @RpcInstance
    public ThBase select(TagItem tagItem, TagDriverForSelect driver) {
        // driver.getValue() runs before the native call, so a null driver throws
        // NullPointerException in Java.
        return nativeSelect(readerModule.getHandle(), tagItem, driver.getValue());
    }

    /**
     * Selects a tag handler by the <code>TagItem</code> at the given index using the given tag driver.
     *
     * @param index the index of the <code>TagItem</code> for the Tag
     * @param driver the <code>TagDriverForSelect</code> to use
     * @return <code>ThBase</code> tag handler instance on success, otherwise undefined
     */
    @Rpc("selectByIndex")
    @RpcInstance
    public ThBase select(int index, TagDriverForSelect driver) {
        // This form and select(int) take an int index, while tagItem and createTagHandler take a
        // long.
        return nativeSelectByIndex(readerModule.getHandle(), index, driver.getValue());
    }

    /**
     * Selects a tag handler by a <code>TagItem</code> with <code>TagDriverForSelect.None</code>.
     *
     * @param tagItem the <code>TagItem</code> for the Tag
     * @return <code>ThBase</code> tag handler instance on success, otherwise undefined
     */
    @Rpc
    @RpcInstance
    public ThBase select(TagItem tagItem) {
        // Same as the two-argument form with TagDriverForSelect.None.
        return nativeSelect(readerModule.getHandle(), tagItem, TagDriverForSelect.None.getValue());
    }

    /**
     * Selects a tag handler by the <code>TagItem</code> at the given index with <code>TagDriverForSelect.None</code>.
     *
     * @param index the index of the <code>TagItem</code> for the Tag
     * @return <code>ThBase</code> tag handler instance on success, otherwise undefined
     */
    @Rpc("selectByIndexAndTagDriver")
    @RpcInstance
    public ThBase select(int index) {
        return nativeSelectByIndex(readerModule.getHandle(), index, TagDriverForSelect.None.getValue());
    }

    /**
     * Creates a non addressed tag handler.
     *
     * @param tagHandlerId the tag handler id
     * @return <code>ThBase</code> tag handler instance
     */
    @Rpc
    @RpcInstance
    public ThBase createNonAddressedTagHandler(long tagHandlerId) {
        return nativeCreateNonAddressedTagHandler(readerModule.getHandle(), tagHandlerId);
    }

    /**
     * Used to set the "usage mode", which can be either table mode or queue mode.
     *
     * @param usageMode the "usage mode"
     */
    public void setUsageMode(UsageMode usageMode) {
        // Passes the enum object itself to the native side, not getValue() as select does with the
        // driver.
        nativeSetUsageMode(readerModule.getHandle(), usageMode);
    }

    /**
     * Retrieves a tag item from the queue.
     *
     * @return an instance of <code>TagItem</code>
     */
    public TagItem popItem() {
        return nativePopItem(readerModule.getHandle());
    }

    /**
     * Starts an inventory command.
     *
     * @param doSingleInventory whether to send a single or a multiple inventory, when <code>true</code>,
     *                          single inventory is requested, otherwise multiple inventory will be requested.
     * @param param             parameter for this inventory
     * @return one of the codes defined in <code>ErrorCode</code>
     */
    @Rpc
    public int inventory(boolean doSingleInventory, InventoryParam param) {
        return nativeInventory(readerModule.getHandle(), doSingleInventory, param);
    }

    /**
     * Starts an inventory with default parameters.
     *
     * @return one of the codes defined in <code>ErrorCode</code>
     */
    public int inventory(boolean doSingleInventory) {
        // A new InventoryParam on each call keeps default parameters from being shared between
        // calls.
        return inventory(doSingleInventory, new InventoryParam());
    }

    /**
     * Starts single inventory.
     *
     * @return one of the codes defined in <code>ErrorCode</code>
     */
    public int inventory() {
        // Always a single inventory with default parameters.
        return inventory(true, new InventoryParam());
    }

    /**
     * Returns current number of tag items.
     *
     * @return number of tag items
     */
    @Rpc
    public long itemCount() {
        return nativeItemCount(readerModule.getHandle());
    }

    /**
     * Returns the type of tag handler.
     *
     * @param index the index of the tag item
     * @return the tag handler type
     */
    @Rpc
    public long getTagHandlerType(long index) {
        // Returns the type as a long code from the native side. Java does no validation.
        return nativeGetTagHandlerType(readerModule.getHandle(), index);
    }

    /**
     * Clears the internal queue.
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

    /**
     * Enumeration for different usage modes of table / queue.
     */
    public enum UsageMode {
        /* Table based Tag handling */
        UseTable(0x01),

        /* Queue based Tag handling */
        UseQueue(0x02);

        /**
         * Values start at 1, so 0 maps to no mode.
         */
        private UsageMode(int value) {
            this.value = value;
        }

        /**
         * Method to get the value of the enum.
         *
         * @return int the integer value of the enum (hint: the enum is based on an int and not an byte)
         */
        public int getValue() {
            return value;
        }

        /**
         * Returns the named constant for the given integer value.
         *
         * @return the enum, or <code>null</code> if no constant has this value
         */
        public static UsageMode fromValue(int value) {
            // Returns null for any value other than 1 or 2, such as 0.
            for (UsageMode item : UsageMode.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }

            return null;
        }

        private final int value;
    }

    private final ReaderModule readerModule;

    private native TagItem nativeTagItem(int readerHandle, long index);

    private native ThBase nativeCreateTagHandler(int readerHandle, TagItem tagItem);

    private native ThBase nativeCreateTagHandlerByIndex(int readerHandle, long index);

    private native ThBase nativeSelect(int readerHandle, TagItem tagItem, int driver);

    private native ThBase nativeSelectByIndex(int readerHandle, int index, int driver);

    private native ThBase nativeCreateNonAddressedTagHandler(int readerHandle, long tagHandlerId);

    private native void nativeSetUsageMode(int readerHandle, UsageMode usageMode);

    private native TagItem nativePopItem(int readerHandle);

    private native int nativeInventory(int readerHandle, boolean doSingleInventory,
            InventoryParam param);

    private native void nativeClearQueue(int readerHandle);

    private native void nativeSetQueueMaxItemCount(int readerHandle, long itemCount);

    private native long nativeQueueMaxItemCount(int readerHandle);

    private native long nativeQueueItemCount(int readerHandle);

    private native long nativeItemCount(int readerHandle);

    private native long nativeGetTagHandlerType(int readerHandle, long index);
}
