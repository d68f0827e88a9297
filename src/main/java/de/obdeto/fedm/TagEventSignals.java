/*
 * Wraps a long of event signal flags, mapped to JSON as signalFlags, with accessors for bit 0, the
 * EAS alarm; other bits are reachable only through setSignalFlags.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TagEventSignals {

    public TagEventSignals() {
        clear();
    }

    public long signalFlags() {
        return m_signalFlags;
    }

    public void setSignalFlags(long signalFlags) {
        m_signalFlags = signalFlags;
    }

    public void clear() {
        m_signalFlags = 0;
    }

    public boolean isEmpty() {
        return m_signalFlags == 0;
    }

    public boolean isEasAlarm() { return isBit(m_signalFlags, 0); }

    public void setEasAlarm(boolean active) { m_signalFlags = setBit(m_signalFlags, 0, active); }

    private static boolean isBit(long flags, int bitIndex) {
        long bitMask = (1L << bitIndex);
        return (flags & bitMask) != 0;
    }

    private static long setBit(long flags, int bitIndex, boolean set) {
        // Sets or clears one bit and leaves the rest; for example setEasAlarm(false) on 0x3 yields
        // 0x2.
        long bitMask = (1L << bitIndex);
        if (set) {
            return flags | bitMask;
        }

        return flags & ~bitMask;
    }

    @JsonProperty("signalFlags")
    private long m_signalFlags;

    public final static long AntMask = 0xe00;
}
