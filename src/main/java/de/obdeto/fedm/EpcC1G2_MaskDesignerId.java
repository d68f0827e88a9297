package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

public class EpcC1G2_MaskDesignerId {

    static {
        NativeLibraries.loadFedmLibrary();
    }

    private EpcC1G2_MaskDesignerId() {
        // hide constructor
    }

    /**
     * The ids are sparse: 10 and 17 to 22 have no constant here. toString still accepts any int.
     */
    public static final int Impinj        = 1;
    public static final int Ti            = 2;
    public static final int Alien         = 3;
    public static final int Intelleflex   = 4;
    public static final int Microchip     = 5;
    public static final int Nxp           = 6;
    public static final int Stm           = 7;
    public static final int Ep_micro      = 8;
    public static final int Motorola      = 9;
    public static final int Em            = 11;
    public static final int Renesas       = 12;
    public static final int Mstar         = 13;
    public static final int Tyco          = 14;
    public static final int Quanray       = 15;
    public static final int Fujitsu       = 16;
    public static final int Tego          = 23;

    /**
     * Returns the text representation of the given designer id of the tag mask.
     * @param designerId the C1G2 designer id
     * @return a text representation of designer id
     */
    public static String toString(int designerId) {
        return nativeToString(designerId);
    }

    private static native String nativeToString(int designerId);
}
