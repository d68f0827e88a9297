/*
 * Static entry point that forwards trace log settings, as a JSON string or a TraceLogParameter, to
 * native code; the static block loads the native library when the class initializes, before either
 * call runs.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

public class TraceLogManager {

    private TraceLogManager() { }    

    @Rpc
    public static void setParameter(String jsonParams) {
        nativeSetParameter(jsonParams);
    }

    @Rpc
    public static void setParameter(TraceLogParameter logParameter) {
        nativeSetParameter(logParameter);
    }


    private static native void nativeSetParameter(String jsonParams);
    private static native void nativeSetParameter(TraceLogParameter logParameter);

    static {
        NativeLibraries.loadFedmLibrary();
    }
}
