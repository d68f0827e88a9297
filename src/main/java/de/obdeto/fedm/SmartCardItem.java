/*
 * Describes one smart card slot as a slot number, whether a card is inserted, and an optional NAD,
 * with fields mapped to JSON by Jackson property names. A negative NAD means no NAD is in use, and
 * the item counts as valid only for a positive slot number with a card present.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SmartCardItem {

    public enum SmartCardSlotType {
        Empty(0),
        Inserted(1);

        private final int value;

        SmartCardSlotType(final int newValue) {
            value = newValue;
        }

        public int getValue() { return value; }

        /**
         * Get the enum item for a given int value.
         *
         * @param   value   the int value.
         *
         * @return  the enum item or null if no enum item was found for value.
         */
        public static SmartCardSlotType fromValue(final int value) {
            // Linear search over the two constants; any other value, such as 2, returns null
            // rather than throwing.
            for (SmartCardSlotType item : SmartCardSlotType.values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }

            return null;
        }
    }

    public SmartCardItem() {
        // Starts as slot -1 and Empty, so a default item fails isValid until it is filled in.
        this(-1, SmartCardSlotType.Empty);
    }

    SmartCardItem(int slotNumber, SmartCardSlotType slotType) {
        m_slotNumber = slotNumber;
        m_slotType = slotType;
        m_nad = -1;
    }

    public int slotNumber() { return m_slotNumber; }
    public SmartCardSlotType slotType() { return m_slotType; }
    public int nad() { return m_nad; }

    public void setNoNad() {
        m_nad = -1;
    }

    public void setNad(int nad) {
        m_nad = nad;
    }

    public boolean isNadEnabled() {
        return m_nad >= 0;
    }

    public boolean isValid() {
        return m_slotNumber > 0 && m_slotType != SmartCardSlotType.Empty;
    }


    @JsonProperty("slotNumber")
    private int m_slotNumber;

    @JsonProperty("slotType")
    private SmartCardSlotType m_slotType;

    @JsonProperty("nad")
    private int m_nad;
}
