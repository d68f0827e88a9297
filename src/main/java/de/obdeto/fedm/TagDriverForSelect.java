package de.obdeto.fedm;

/**
 * Each constant carries the int code exchanged with the native layer; fromValue maps a code back
 * to its constant.
 */
public enum TagDriverForSelect {
    None(0), Iso14443_4(1), Iso14443_3_MifareClassic(2),
    NfcCardType2(3), Iso14443_3_MifarePlusSl1(4),
    Iso14443_4_MifarePlusSl1(5), Iso14443_3_MifarePlusSl2(6),
    Iso14443_4_MifarePlusSl2(7), Iso14443_4_MifarePlusSl3(8),
    Iso14443_4_MifareDesfire(9), Iso14443_3_MydProximity(10),
    Iso14443_3_MydMove(11);

    private final int value;

    TagDriverForSelect(final int newValue) { value = newValue; }

    public int getValue() { return value; }

    /**
     * Get the enum item for a given int value.
     *
     * @param   value   the int value.
     *
     * @return  the enum item or null if no enum item was found for value.
     */
    public static TagDriverForSelect fromValue(final int value) {
        // Linear search over all constants; an unknown code yields null, not an exception.
        for (TagDriverForSelect item : TagDriverForSelect.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }

        return null;
    }
}
