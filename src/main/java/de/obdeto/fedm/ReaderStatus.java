package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

/**
 * Utility class to get textual description for common reader status codes.
 */
public class ReaderStatus {

    // Class is not instantiable
    private ReaderStatus() {}

    /** Operation is ok */
    public static final int Ok = 0;

    /** No transponder in range */
    public static final int NoTag = 1;

    /** Transponder communication error */
    public static final int TagDataFalse = 2;

    /** Transponder write error */
    public static final int TagWriteError = 3;

    /** Address block inaccessible or the remaining data on the transponder does not match the number of requested bytes. */
    public static final int TagAddrError= 4;

    /** The A / B, C / NC bits of the memory page are not set as specified. If a locked page is read on a MIFARE Plus EV1 SL3, this status is returned by the transponder. */
    public static final int TagWrongTag = 5;

    /** Error while reading from the transponder, possibly in range problem */
    public static final int TagReadError = 6;

    /** No transponder was created for an authentication */
    public static final int TagNoSelect = 7;

    /** Transponder does not accept the key or MAC transferred */
    public static final int TagAuthentError = 8;

    /** The reader detects the fact that an attempt was made to write a value to a write-protected block via the transponder. */
    public static final int TagRangeError = 9;

    /** Transponder change */
    public static final int TagChange = 10;

    /** Transponder collision */
    public static final int TagCollision = 11;

    /** Weak collision of transponders */
    public static final int TagWeakCollision = 12;

    /** General reader error The reader was not prepared for an ISO command */
    public static final int GeneralError = 14;

    /** Reader is busy */
    public static final int Busy = 15;

    /** Eeprom Error Operation failed */
    public static final int EepromError = 16;

    /** Eeprom Error Value is out of range */
    public static final int EepromRangeError = 17;

    /** Login requested */
    public static final int EepromLoginRequest = 19;

    /** Access privileges are not accepted for this administrator */
    public static final int EepromLoginError = 20;

    /** The memory page of the Eeprom is password protected */
    public static final int EepromReadProtection = 21;

    /** Write error due to write protection of the eeprom */
    public static final int EepromWriteProtection = 22;

    /** Firmware Update required */
    public static final int FirmwareActivationRequired = 23;

    /** Wrong Firmware Update */
    public static final int FirmwareWrong = 24;

    /** Cryptographic processing error or subsystem error */
    public static final int CryptoProcessingErr = 25;

    /** Error: ExtDevice */
    public static final int ExtDeviceErr = 32;

    /** No SAM has been connected */
    public static final int SamNo = 49;

    /** The SAM is not activated or not present */
    public static final int SamNotActive = 50;

    /** The SAM was already activated */
    public static final int SamIsActive = 51;

    /** The SAM protocol (ISO-T = 1 Mode ...) Not supported */
    public static final int SamProtNoSupport = 52;

    /** Communication error between the reader and SAM */
    public static final int SamComError = 53;

    /** Reply timeout Communication */
    public static final int SamTimeout = 54;

    /** Unknown or incorrect command */
    public static final int UnknownCmd = 0x80;

    /** Wrong command length */
    public static final int ProtLengthErr = 0x81;

    /** Command not supported (VHL) */
    public static final int CmdNotAvailable = 0x82;

    /** Error in the RF communication used */
    public static final int RfCommErr = 0x83;

    /** RF warning */
    public static final int RfWarning = 0x84;

    /** Synchronization problem between reader and RF module */
    public static final int SynchError = 0x85;

    /** Command called with incorrect option */
    public static final int UnsupportedCmdOption = 0x86;

    /** File is not open */
    public static final int DataFileNotOpen = 0x40;

    /** File is already open */
    public static final int DataFileIsOpen = 0x41;

    /** The file already contains the maximum number of entries */
    public static final int DataFileLengthError = 0x42;

    /** DataTable Overrun, data cannot be overwritten before it was read. */
    public static final int DataTableOverrun = 0x90;

    /** The desired record does not exist */
    public static final int DataTableNoData = 0x92;

    /** Insufficient storage space for the operation */
    public static final int DataTableOverflow = 0x93;

    /** More data available */
    public static final int MoreData = 0x94;

    /** ISO error */
    public static final int IsoError = 0x95;

    /** ISO14443 error */
    public static final int IsoError14443 = 0x96;

    /** Cryptographic process error */
    public static final int CryptoProcessErr = 0x97;

    /** Hardware warning */
    public static final int HwWarning = 0xf1;

    /** Initialization warning */
    public static final int InitWarning = 0xf2;

    /** Internal process canceled by the user */
    public static final int InternalProcessCancelled = 0xf8;

    /**
     * The text for every code, listed here or not, comes from the native library.
     */
    public static String toString(int status) {
        return nativeToString(status);
    }

    private native static String nativeToString(int status);

    static {
        // Loads the native library before nativeToString can be called.
        NativeLibraries.loadFedmLibrary();
    }
}
