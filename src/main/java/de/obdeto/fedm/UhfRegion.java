/*
 * Maps UHF region names to their integer codes and back.
 */
package de.obdeto.fedm;

/**
 * List of supported UHF regions.
 */
public enum UhfRegion {
    Invalid(0x00),
    EuEurope(0x06),
    EuAsiaOceania(0x16),
    EuRussia(0x26),
    EuAfrica(0x36),
    EuIndia(0x46),
    EuMorocco(0x56),
    EuManual(0xFE),
    FccUsa(0x04),
    FccChina(0x14),
    FccAustraliaNewZealand(0x24),
    FccBrazil(0x34),
    FccIsreal(0x44),
    FccJapan(0x54),
    FccMalaysia(0x64),
    FccKorea(0x74),
    FccManual(0xFF);

    private final int value;

    UhfRegion(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan of all constants: fromValue(0x24) returns FccAustraliaNewZealand, while a code
     * with no match, such as 0x05, returns null, so callers must check; 0x00 yields Invalid, not
     * null.
     */
    public static UhfRegion fromValue(int value) {
        for (UhfRegion region : UhfRegion.values()) {
            if (region.getValue() == value) {
                return region;
            }
        }
        return null;
    }
}
