package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

/**
 * Discover BLE reader.
 * 
 * Note: The Bluetooth LE class is static because there is only one device thats discovers the Bluetooth LE devices.
 */
public class BluetoothLeManager {
    static {
        // Both native libraries are loaded once, on the first use of this class, before any native
        // method below can run.
        NativeLibraries.loadFedmLibrary();
        NativeLibraries.loadFeBleLibrary();
    }

    /**
     * Start the discovery of Bluetooth LE devices. Discovered devices are added in the discovery queue.
     * 
     * @return Returns 0 if successful or a non zero error value if the function failed.
     */
    public static int startDiscover() {
        // Without a listener, found devices are only queued and have to be polled with
        // popDiscover().
        return startDiscover(null);
    }

    /**
     * Start the discovery of Bluetooth LE devices. Discovered devices are added in the discovery queue.
     *
     * Discovered devices can be read from the discovery queue with the {@link #popDiscover()} function.
     *
     * @param listener Interface the will be called if a new device is found.
     * @return Returns 0 if successful or a non zero error value if the function failed.
     */
    public static int startDiscover(IBluetoothLeListener listener) {
        return nativeStartDiscover(listener);
    }

    /**
     * Return a discovered Bluetooth LE device.
     *
     * @return Returns the discovered device.
     */
    public static BluetoothLeScanInfo popDiscover() {
        // Each call takes one entry out of the discovery queue, which lowers readerCount()
        // accordingly.
        return nativePopDiscover();
    }

    /**
     * Stop the discovery of Bluetooth LE devices.
     * 
     * @return Returns 0 if successful or a non zero error value if the function failed.
     */
    @Rpc
    public static int stopDiscover() {
        return nativeStopDiscover();
    }

    /**
     * Return the number of discovered reader.
     *
     * Discovered reader are added in a discovery list until {@link #popDiscover()}
     * has read the objects back.
     * 
     * @return Returns the number of discovered reader in the discovery queue.
     */
    @Rpc
    public static long readerCount() {
        return nativeReaderCount();
    }

    /**
     * Return the last error code that has occurred.
     *
     * @return Returns the last error code.
     */
    @Rpc
    public static int lastError() {
        // All members are static, so this error code belongs to the class as a whole and reflects
        // the latest call from any caller.
        return nativeLastError();
    }

    /**
     * Return the text of the last error that has occurred.
     *
     * @return Returns the current error text.
     */
    @Rpc
    public static String lastErrorText() {
        return nativeLastErrorText();
    }

    private static native int nativeStartDiscover(IBluetoothLeListener listener);
    private static native BluetoothLeScanInfo nativePopDiscover();
    private static native int nativeStopDiscover();
    private static native long nativeReaderCount();
    private static native int nativeLastError();
    private static native String nativeLastErrorText();
}
