/*
 * Defines the integer result codes returned by the native reader calls, laid out as negative
 * offsets from two base values, and maps any code to text through the native library. All members
 * are static and the constructor is private, so the class is never instantiated.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

public class ErrorCode {

    static {
        // Loading the native library during class initialisation binds nativeToString before any
        // toString call can reach it.
        NativeLibraries.loadFedmLibrary();
    }

    private ErrorCode() {
        // hide constructor
    }

    /**
     * No error
     */
    public static final int Ok = 0;

    /**
     * Library codes are CodeBase minus an offset; for example ConfigRead is -100 - 11 = -111, and
     * CodeLast marks the low end at -299.
     */
    public static final int CodeBase = -100;

    public static final int UnknownReaderType          = CodeBase - 1;
    public static final int PayloadLength              = CodeBase - 2;
    public static final int PayloadBuilder             = CodeBase - 3;
    public static final int PayloadParser              = CodeBase - 4;
    public static final int UnsupportedAddressMode     = CodeBase - 5;
    public static final int ConnectReaderBusy          = CodeBase - 6;
    public static final int ConfigSizeMismatch         = CodeBase - 10;
    public static final int ConfigRead                 = CodeBase - 11;
    public static final int ConfigWrite                = CodeBase - 12;
    public static final int ConfigParameter            = CodeBase - 13;
    public static final int ConfigMemNotAvailable      = CodeBase - 14;
    public static final int CommandParameter           = CodeBase - 20;
    public static final int CommandParameterWrongReader= CodeBase - 21;
    public static final int FunctionNotSupported       = CodeBase - 22;
    public static final int OutOfMemory                = CodeBase - 23;
    public static final int NoData                     = CodeBase - 24;
    public static final int ResponseProcessing         = CodeBase - 25;
    public static final int TagCommandFailed           = CodeBase - 26;
    public static final int CodeLast                   = CodeBase - 199;

    /**
     * Wrapper codes count down from -180, giving -181 for WrpInsufficientBufferLength through -189
     * for WrpJavaInternalError, a range lying numerically between CodeBase and CodeLast.
     */
    public static final int WrpCodeBase                       = -180;

    public static final int WrpInsufficientBufferLength       = WrpCodeBase -  1;
    public static final int WrpInvalidReaderHandle            = WrpCodeBase -  2;
    public static final int WrpCannotCreateTagHandler         = WrpCodeBase -  3;
    public static final int WrpCorruptedData                  = WrpCodeBase -  4;
    public static final int WrpInvalidHexStr                  = WrpCodeBase -  5;
    public static final int WrpInvalidPointer                 = WrpCodeBase -  6;
    public static final int WrpIndexOutOfRange                = WrpCodeBase -  7;
    public static final int WrpJavaNullParameter              = WrpCodeBase -  8;
    public static final int WrpJavaInternalError              = WrpCodeBase -  9;

    /**
     * Returns the text representation of the given error code.
     * @param errorCode the protocol error code
     * @return a text representation of error code
     */
    public static String toString(int errorCode) {
        // The text comes entirely from native code keyed by the raw int; the Java side does not
        // check the value against these constants.
        return nativeToString(errorCode);
    }

    private static native String nativeToString(int errorCode);
}
