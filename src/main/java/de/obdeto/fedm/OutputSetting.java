package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Output pin settings exchanged as JSON. The defaults are 0 for both bitfields and a hold time of
 * 65535. They are set through clear(), so the no-argument constructor and clear() always agree.
 */
public class OutputSetting {

    /** Bitfield of output pins (unresolved). */
    @JsonProperty(value = "outN")
    private byte m_outN;

    /** Bitfield of output pins (unresolved). */
    @JsonProperty(value = "outS")
    private byte m_outS;

    /** Hold time of resolved output pins. */
    @JsonProperty(value = "holdTime")
    private int m_holdTime;

    /**
     * Initializes a new instance of the {@link OutputSetting} class.
     */
    public OutputSetting() {
        clear();
    }

    /**
     * Initializes a new instance of the {@link OutputSetting} class.
     *
     * @param outN Unresolved output to operate on.
     * @param outS State of the selected output.
     */
    public OutputSetting(byte outN, byte outS) {
        // 65535 is the same hold time that clear() sets as the default.
        this(outN, outS, 65535);
    }
    
    /**
     * Initializes a new instance of the {@link OutputSetting} class.
     *
     * @param outN     Unresolved output to operate on.
     * @param outS     State of the selected output.
     * @param holdTime Hold time of resolved output pins, kept to 16 bits.
     */
    public OutputSetting(byte outN, byte outS, int holdTime) {
        m_outN = outN;
        m_outS = outS;
        // Keeps only the low 16 bits, so 70000 becomes 4464 and -1 becomes 65535.
        m_holdTime = holdTime & 0xFFFF;
    }

    /**
     * Clears the object.
     */
    public void clear() {
        m_outN = 0;
        m_outS = 0;
        m_holdTime = 65535;
    }

    /** Unresolved output to operate on. */
    public byte outN() {
        return m_outN;
    }

    /** Unresolved output to operate on. */
    public void setOutN(byte value) {
        m_outN = value;
    }

    /** State of the selected output. */
    public byte outS() {
        return m_outS;
    }

    /** State of the selected output. */
    public void setOutS(byte value) {
        m_outS = value;
    }

    /** Hold time of resolved output pins. */
    public int holdTime() {
        return m_holdTime;
    }

    /** Hold time of resolved output pins. */
    public void setHoldTime(int value) {
        // Stored as given, without the 16-bit mask that the three-argument constructor applies.
        m_holdTime = value;
    }

}
