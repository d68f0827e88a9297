package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * @brief Defines all infos to attach a detector for serial COM connections.
 */
public class DetectorSerial
{
    /** @brief Slow detection mode. */
    public static final int ModeSlow = 0;
    /** @brief Fast detection mode. */
    public static final int ModeFast = 1;

    /**
     * @brief Com port which should be used.
     */
    @JsonProperty("comPort")
    private String m_comPort;
    /**
     * @brief Bus address for COM networks.
     */
    @JsonProperty("busAddress")
    private int m_busAddress;
    /**
     * @brief Detection mode. ModeSlow or ModeFast.
     */
    @JsonProperty("mode")
    private int m_mode;
    /**
     * @brief Delay between two detects for the slow mode.
     */
    @JsonProperty("delay")
    private int m_delay;
    /**
     * @brief Read policy for reader infos.
     */
    @JsonProperty("readerInfoPolicy")
    private ReaderInfoPolicy m_readerInfoPolicy;

    /**
     * @brief Creates a object with default settings.
     */
    public DetectorSerial() { clear(); }

    /**
     * @brief Resets the COM port, bus address, mode and delay to the default.
     */
    public void clear()
    {
        // readerInfoPolicy is not part of this reset. On a new object it is null until
        // setReaderInfoPolicy is called.
        m_comPort = null;
        // 255 is the same default bus address that Connector uses.
        m_busAddress = 255;
        m_mode = ModeSlow;
        m_delay = 5;
    }

    /**
     * @brief Checks if the detect class is valid or not.
     * @return Returns true if the detect class is valid. False if not.
     * @warning It only check for a set COM-Port. Not if it can be opened or not.
     */
    public boolean isValid()
    {
        // null and "" are rejected, but a whitespace-only name passes. The port is not opened or
        // checked for existence.
        return m_comPort != null && !m_comPort.isEmpty();
    }

    /**
     * @brief Returns the object as a infos as string.
     * @return String with all connection info.
     */
    @Override
    public String toString()
    {
        // readerInfoPolicy is left out of this string. The mode prints as its number, 0 for
        // ModeSlow and 1 for ModeFast.
        return "COM:Device=" + m_comPort +
               ":BusAddress=" + m_busAddress +
               ":DetectMode=" + m_mode +
               ":DetectDelay=" + m_delay;
    }

    /**
     * @brief Creates a serial COM detector with the given settings.
     * @param comPort Com port which should be used to connect to.
     * @param detectMode Detection mode. ModeSlow or ModeFast.
     * @return Detector Detector object for attaching.
     */
    public static DetectorSerial createDetector(String comPort, int detectMode)
    {
        // The bus address and delay keep their clear() defaults of 255 and 5. detectMode is stored
        // as given and is not checked against ModeSlow or ModeFast.
        DetectorSerial detector = new DetectorSerial();
        detector.setComPort(comPort);
        detector.setMode(detectMode);
        return detector;
    }

    /**
     * @brief Com port which should be used.
     */
    public String comPort() { return m_comPort; }
    public void setComPort(String comPort) { this.m_comPort = comPort; }

    /**
     * @brief Bus address for COM networks.
     */
    public int busAddress() { return m_busAddress; }
    public void setBusAddress(int busAddress) { this.m_busAddress = busAddress; }

    /**
     * @brief Detection mode. ModeSlow or ModeFast.
     */
    public int mode() { return m_mode; }
    public void setMode(int mode) { this.m_mode = mode; }

    /**
     * @brief Delay between two detects for the slow mode.
     */
    public int delay() { return m_delay; }
    public void setDelay(int delay) { this.m_delay = delay; }

    /**
     * @brief Read policy for reader infos.
     */
    public ReaderInfoPolicy readerInfoPolicy() { return m_readerInfoPolicy; }
    public void setReaderInfoPolicy(ReaderInfoPolicy readerInfoPolicy) { this.m_readerInfoPolicy = readerInfoPolicy; }

}
