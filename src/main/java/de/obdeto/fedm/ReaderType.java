/*
 * Lists reader type codes as long constants and forwards string conversion and capability checks
 * on any such code to static native calls. Many codes are a family code plus a multiple of 0x100,
 * so the family stays in the low byte: LRU4000 is 96 + 0x100 = 352, and 352 & 0xFF = 96. The
 * static initializer loads the native library when the class is initialized, which a call to any
 * of its static methods causes.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

/**
 * Constant utility class to define available reader types.
 * The constant values correspond to the reader type, defined by the internal
 * FEDM library.
 */
public class ReaderType {

    // Class is not instantiable
    private ReaderType() {}

    /** MU02-M8 / MU02-M8 (Arduino Interface) */
    public static final long M02_M8 = 33;

    /** MU02-xx / MU02-AM / MU02 (Arduino Interface) */
    public static final long MU02 = 50;

    /** MU95-xx / MU95-AM / MU95 (Arduino Interface) */
    public static final long MU95 = 51;

    /** MU92-xx / MU92-AM / MU92 (Arduino Interface) */
    public static final long MU92 = 52;

    /** ANT-HFMUX-M5 */
    public static final long ANT_HFMUX_M5 = 0x10;

    /** MRU102 */
    public static final long MRU102 = 54;

    /** LR2500-B */
    public static final long LR2500_B = 43;

    /** LR2500-A */
    public static final long LR2500_A = 44;

    /** LR1002 */
    public static final long LR1002 = 45;

    /** LR5400 family */
    public static final long LR5400_Family = 47;

    /** LRU3000 */
    public static final long LRU3000 = 94;

    /** UHF CPR (40ii) */
    public static final long CPR40_XX_U = 82;

    /** UHF CPR (40) */
    public static final long CPR40_XX = 83;

    /** UHF CPR (50) */
    public static final long CPR50_XX = 84;

    /** UHF CPR (44) */
    public static final long CPR44_XX = 85;

    /** UHF CPR (30) */
    public static final long CPR30_XX = 86;

    /** UHF CPR (46) */
    public static final long CPR46_XX = 89;

    /** LRU1002 */
    public static final long LRU1002 = 91;

    /** MAX50 */
    public static final long MAX50_XX = 100;

    /** MAXU1002 */
    public static final long MAXU1002 = 101;

    /** MR101 */
    public static final long MR101 = 76;

    /** MR101-U */
    public static final long MR101_U = 78;

    /** MR102 */
    public static final long MR102 = 77;

    /** PRH101 */
    public static final long PRH101 = 60;

    /** PRH101-U */
    public static final long PRH101_U = 61;

    /** PRHD102 */
    public static final long PRHD102 = 62;

    /** PRH102 */
    public static final long PRH102 = 63;

    /** PRH200 */
    public static final long PRH200 = 64;

    /** PRH200-BW */
    public static final long PRH200_BW = 65;

    /** HyWEAR Compact */
    public static final long HyWEAR_Compact_Family = 140;

    /** ECCO */
    public static final long ECCO_Smart_Family = 142;

    /** LRU500i */
    public static final long LRU500i_Family = 95;

    public static final long ANTU_500_270_GA = 130;

    public static final long ANTU_500_270_DM = 131;

    public static final long LRU4000_Family = 96;

    public static final long ECCO_Plus = 141;

    /**
     * Same value as HyWEAR_Compact_Family, 140, so the two names cannot be told apart once stored
     * as a number.
     */
    public static final long HyWEAR_Compact = HyWEAR_Compact_Family;

    /**
     * 140 + 0x100 = 396; the low byte is still 140.
     */
    public static final long HyWEAR_Compact_xT = HyWEAR_Compact_Family + 0x100;

    public static final long ECCO_Smart_HF_BLE = ECCO_Smart_Family + 0x100;

    public static final long CPR47_XX = 111;

    public static final long CPR60_XX = 113;

    public static final long CPR74 = 114;

    public static final long CPR71 = 115;

    public static final long CPR30pro = 116;

    public static final long CPR70 = 117;

    /**
     * Chained from HyWEAR_Compact_xT: 396 + 0x100 = 652, so the family sits in the low byte and
     * the step count in the bits above it.
     */
    public static final long HyWEAR_Compact_sR = HyWEAR_Compact_xT + 0x100;

    /**
     * 142 + 0x100 + 0x100 = 654.
     */
    public static final long ECCO_Smart_2D_HF_BLE = ECCO_Smart_HF_BLE + 0x100;

    /**
     * 95 + 0x100 = 351.
     */
    public static final long LRU500i_BD = LRU500i_Family + 0x100;

    public static final long LRU4000 = LRU4000_Family + 0x100;

    public static final long LR5400 = LR5400_Family + 0x100;

    /**
     * 95 + 0x200 = 607, which shares the low byte 95 with LRU500i_BD but differs in the upper
     * bits.
     */
    public static final long LRU500i_PoE = LRU500i_Family + 0x200;

    /**
     * Built on LRU500i_BD, not directly on the family: 351 + 0x200 = 863, and 863 & 0xFF = 95.
     */
    public static final long MAXU500i = LRU500i_BD + 0x200;

    /**
     * Each method below hands the code to the native library unchanged; no lookup or check happens
     * in Java.
     */
    @Rpc
    public static String toString(long readerType) {
        return nativeToString(readerType);
    }

    /**
     * The reverse of toString; the result for text the native side does not recognise is decided
     * there.
     */
    @Rpc
    public static long fromString(String readerType) {
        return nativeFromString(readerType);
    }

    /**
     * These predicates return the native verdict; the Java side does nothing to reduce a derived
     * code such as 863 to its family first.
     */
    @Rpc
    public static boolean isHfReader(long readerType) {
        return nativeIsHfReader(readerType);
    }

    @Rpc
   public static boolean isUhfReader(long readerType) {
        return nativeIsUhfReader(readerType);
    }

    @Rpc
    public static boolean isISO14443Reader(long readerType) {
        return nativeIsISO14443Reader(readerType);
    }

    @Rpc
    public static boolean isISO15693Reader(long readerType) {
        return nativeIsISO15693Reader(readerType);
    }

    @Rpc
    public static boolean isISO180003m3Reader(long readerType) {
        return nativeIsISO180003m3Reader(readerType);
    }

    @Rpc
    public static boolean isEPCC1G2Reader(long readerType) {
        return nativeIsEPCC1G2Reader(readerType);
    }

    @Rpc
    public static boolean isCprReader(long readerType) {
        return nativeIsCprReader(readerType);
    }

    private native static long nativeFromString(String readerType);

    private native static String nativeToString(long readerType);

    private native static boolean nativeIsHfReader(long readerType);

    private native static boolean nativeIsUhfReader(long readerType);

    private native static boolean nativeIsISO14443Reader(long readerType);

    private native static boolean nativeIsISO15693Reader(long readerType);

    private native static boolean nativeIsISO180003m3Reader(long readerType);

    private native static boolean nativeIsEPCC1G2Reader(long readerType);

    private native static boolean nativeIsCprReader(long readerType);

    static {
        // Reading one of the constants alone does not trigger this, because they are compile-time
        // constants the compiler copies into callers.
        NativeLibraries.loadFedmLibrary();
    }
}
