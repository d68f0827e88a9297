/*
 * Builds and reads a bit-mask that selects which fields a reader includes in its tag events,
 * stored as one long mapped to JSON as layoutConfiguration. Single flags sit at bits 0, 1, 2, 4,
 * 5, 6, 7 and 12, each read with isBit and written with setBit, while bits 9 to 11 form a
 * three-bit antenna field selected by AntMask. Bits 3 and 8 have no named accessor and can be set
 * only through setLayoutConfiguration.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TagEventLayout {

    public TagEventLayout() {
        clear();
    }

    public long layoutConfiguration() {
        return m_layoutConfiguration;
    }

    public void setLayoutConfiguration(long layoutConfiguration) {
        m_layoutConfiguration = layoutConfiguration;
    }

    public void clear() {
        m_layoutConfiguration = 0;
    }

    public boolean isEmpty() {
        return m_layoutConfiguration == 0;
    }

    public boolean isDate() { return isBit(m_layoutConfiguration, 0); }
    public boolean isTime() { return isBit(m_layoutConfiguration, 1); }
    public boolean isIdd() { return isBit(m_layoutConfiguration, 2); }
    public boolean isDbTid() { return isBit(m_layoutConfiguration, 4); }
    public boolean isDbEpc() { return isBit(m_layoutConfiguration, 5); }
    public boolean isDbUser() { return isBit(m_layoutConfiguration, 6); }
    public boolean isDbRes() { return isBit(m_layoutConfiguration, 7); }
    /**
     * True for any nonzero antenna field, including values 4 to 7 that match none of the three
     * specific checks below.
     */
    public boolean isAntenna() { return (m_layoutConfiguration & AntMask) != 0; }
    public boolean isAntennaNo() { return (m_layoutConfiguration & AntMask) >> 9 == 1; }
    public boolean isAntennaRssi() { return (m_layoutConfiguration & AntMask) >> 9 == 2; }
    public boolean isAntennaStatistic() { return (m_layoutConfiguration & AntMask) >> 9 == 3; }
    public boolean isInput() { return isBit(m_layoutConfiguration, 12); }

    public void useDate(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 0, active); }
    public void useTime(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 1, active); }
    public void useIdd(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 2, active); }
    public void useDbTid(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 4, active); }
    public void useDbEpc(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 5, active); }
    public void useDbUser(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 6, active); }
    public void useDbRes(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 7, active); }
    public void dontUseAntenna() { m_layoutConfiguration &= (~AntMask); }
    public void useAntennaNo() {
        // Each antenna setter clears the whole field before writing its value, so modes never
        // combine; for example useAntennaRssi on 0x601 gives 0x001 | 0x400 = 0x401.
        m_layoutConfiguration = (m_layoutConfiguration & ~AntMask) | (1 << 9);
    }
    public void useAntennaRssi() {
        m_layoutConfiguration = (m_layoutConfiguration & ~AntMask) | (2 << 9);
    }
    public void useAntennaStatistic() {
        m_layoutConfiguration = (m_layoutConfiguration & ~AntMask) | (3 << 9);
    }
    public void useInput(boolean active) { m_layoutConfiguration = setBit(m_layoutConfiguration, 12, active); }

    private static boolean isBit(long flags, int bitIndex) {
        long bitMask = (1L << bitIndex);
        return (flags & bitMask) != 0;
    }

    private static long setBit(long flags, int bitIndex, boolean set) {
        // 1L keeps the shift in long arithmetic, so the mask stays correct for bit indices above
        // 31.
        long bitMask = (1L << bitIndex);
        if (set) {
            return flags | bitMask;
        }

        return flags & ~bitMask;
    }

    @JsonProperty("layoutConfiguration")
    private long m_layoutConfiguration;

    /**
     * Covers bits 9, 10 and 11, the antenna field; shifting the masked value right by 9 yields the
     * mode 0 to 7.
     */
    public static final long AntMask = 0xe00;
}
