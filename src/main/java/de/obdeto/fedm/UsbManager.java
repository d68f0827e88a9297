/*
 * Static facade over native USB discovery, parallel to the network one: methods forward to native
 * functions, which keep discovery state and the last error between calls, and found readers come
 * back one UsbScanInfo at a time from popDiscover.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

public class UsbManager {
    static {
        NativeLibraries.loadFedmLibrary();
        NativeLibraries.loadFeUsbLibrary();
    }

    private UsbManager() {}

    @Rpc
    public static int startDiscover() {
        return nativeStartDiscover(null);
    }

    @Rpc
    public static int startDiscover(IUsbListener listener) {
        return nativeStartDiscover(listener);
    }

    @Rpc
    public static UsbScanInfo popDiscover() {
        return nativePopDiscover();
    }

    @Rpc
    public static int stopDiscover() {
        return nativeStopDiscover();
    }

    @Rpc
    public static long readerCount() {
        return nativeReaderCount();
    }

    @Rpc
    public static int lastError() {
        return nativeLastError();
    }

    @Rpc
    public static String lastErrorText() {
        return nativeLastErrorText();
    }

    private static native int nativeStartDiscover(IUsbListener listener);
    private static native UsbScanInfo nativePopDiscover();
    private static native int nativeStopDiscover();
    private static native long nativeReaderCount();
    private static native int nativeLastError();
    private static native String nativeLastErrorText();
}
