/*
 * Static facade over native network discovery: each method forwards to a native function, and
 * discovery state, the reader count and the last error are kept on the native side between calls.
 * Found readers are read back one UdpNetConfig at a time with popDiscover, and setup hands a
 * UdpNetConfig to native code.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

public class UdpManager {
    static { NativeLibraries.loadFedmLibrary(); }

    private UdpManager() {}

    @Rpc
    public static int startDiscover(int timeout, String type, IUdpListener listener) {
        return nativeStartDiscover(timeout, type, listener);
    }

    @Rpc
    public static int startDiscover(int timeout, String type) {
        // Same as the listener overload, with no listener attached.
        return nativeStartDiscover(timeout, type, null);
    }

    public static UdpNetConfig popDiscover() {
        return nativePopDiscover();
    }

    @Rpc
    public static int setup(UdpNetConfig config) {
        // Defaults userInputValidation to true, so this is the validating form of the two-argument
        // overload.
        return nativeSetup(config, true);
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
    public static int setup(UdpNetConfig config, boolean userInputValidation) {
        return nativeSetup(config, userInputValidation);
    }

    @Rpc
    public static int lastError() {
        return nativeLastError();
    }

    @Rpc
    public static String lastErrorText() {
        return nativeLastErrorText();
    }

    private static native int nativeStartDiscover(int timeout, String type, IUdpListener listener);
    private static native UdpNetConfig nativePopDiscover();
    private static native int nativeSetup(UdpNetConfig config, boolean userInputValidation);
    private static native int nativeStopDiscover();
    private static native long nativeReaderCount();
    private static native int nativeLastError();
    private static native String nativeLastErrorText();
}
