package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Identification data of a reader module, filled from JSON.
 */
public class ReaderIdentification {

    /** Current date and time of the reader module. */
    @JsonProperty(value = "dateTime")
    private DateTime m_dateTime = new DateTime();

    /** The current date and time of the reader module. */
    public DateTime dateTime() {
        return m_dateTime;
    }

    /** This is the fixed serial number of the device. */
    @JsonProperty(value = "deviceId")
    private long m_deviceId;

    /** This is the fixed serial number of the device. */
    public long deviceId() {
        return m_deviceId;
    }

    /** Firmware major version number. */
    @JsonProperty(value = "majVer")
    private byte m_majVer;

    /** Firmware major version number. */
    public byte majVer() {
        return m_majVer;
    }

    /** Firmware minor version number. */
    @JsonProperty(value = "minVer")
    private byte m_minVer;

    /** Firmware minor version number. */
    public byte minVer() {
        return m_minVer;
    }

    /** Firmware device version number. */
    @JsonProperty(value = "devVer")
    private byte m_devVer;

    /** Firmware device version number. */
    public byte devVer() {
        return m_devVer;
    }

    /** Hardware configuration. */
    @JsonProperty(value = "hwType")
    private byte m_hwType;

    /** Hardware configuration. */
    public byte hwType() {
        return m_hwType;
    }

    /** Software type of the device. */
    @JsonProperty(value = "swType")
    private byte m_swType;

    /** Software type of the device. */
    public byte swType() {
        return m_swType;
    }

    /** Type value reported by the reader. */
    @JsonProperty(value = "trType")
    private int m_trType;

    /** Type value reported by the reader. */
    public int trType() {
        return m_trType;
    }

    /** Receive buffer size for frame oriented reader protocol. */
    @JsonProperty(value = "rxBufferSize")
    private long m_rxBufferSize;

    /** Receive buffer size for frame oriented reader protocol. */
    public long rxBufferSize() {
        return m_rxBufferSize;
    }

    /** Transmit buffer size for frame oriented reader protocol. */
    @JsonProperty(value = "txBufferSize")
    private long m_txBufferSize;

    /** Transmit buffer size for frame oriented reader protocol. */
    public long txBufferSize() {
        return m_txBufferSize;
    }

    /** HW revision. */
    @JsonProperty(value = "readerRevision")
    private byte m_readerRevision;

    /** HW revision. */
    public byte readerRevision() {
        return m_readerRevision;
    }

    /** Assembly code of the device. */
    @JsonProperty(value = "readerAssembly")
    private byte m_readerAssembly;

    /** Assembly code of the device. */
    public byte readerAssembly() {
        return m_readerAssembly;
    }

    /** Flags to report advanced protocol support. */
    @JsonProperty(value = "frameSupport")
    private byte m_frameSupport;

    /** Flags to report advanced protocol support. */
    public byte frameSupport() {
        return m_frameSupport;
    }

    /** A Unique ID that uniquely identifies the configuration state of the Reader. */
    @JsonProperty(value = "configId")
    private ConfigId m_configId = new ConfigId();

    /** A Unique ID that uniquely identifies the configuration state of the Reader. */
    public ConfigId configId() {
        return m_configId;
    }

    /** Customers own ID for identification. */
    @JsonProperty(value = "customerReaderId")
    private String m_customerReaderId;

    /** Customers own ID for identification. */
    public String customerReaderId() {
        return m_customerReaderId;
    }

    /** Customer set string for reader location. */
    @JsonProperty(value = "customerLocation")
    private String m_customerLocation;

    /** Customer set string for reader location. */
    public String customerLocation() {
        return m_customerLocation;
    }

    /** Freely programmable string that can be used for customer purposes. */
    @JsonProperty(value = "customerField1")
    private String m_customerField1;

    /** Freely programmable string that can be used for customer purposes. */
    public String customerField1() {
        return m_customerField1;
    }

    /** Freely programmable string that can be used for customer purposes. */
    @JsonProperty(value = "customerField2")
    private String m_customerField2;

    /** Freely programmable string that can be used for customer purposes. */
    public String customerField2() {
        return m_customerField2;
    }

    /**
     * Initializes a new instance of the {@link ReaderIdentification} class.
     */
    public ReaderIdentification() {
    }

    /**
     * Clears the object.
     */
    public void clear() {
        // The nested date/time and config ID are cleared in place rather than replaced. This way,
        // references already returned by dateTime() and configId() stay tied to this object.
        m_dateTime.clear();
        m_deviceId = 0;
        m_devVer = 0;
        m_minVer = 0;
        m_majVer = 0;
        m_hwType = 0;
        m_swType = 0;
        m_trType = 0;
        m_txBufferSize = 0;
        m_rxBufferSize = 0;
        m_readerRevision = 0;
        m_readerAssembly = 0;
        m_frameSupport = 0;
        m_configId.clear();
        // Strings go back to null, not to empty text.
        m_customerReaderId = null;
        m_customerLocation = null;
        m_customerField1 = null;
        m_customerField2 = null;
    }

    /** Reader type built from assembly code and software type. */
    public long readerType() {
        // Derived on every call from the current assembly code and software type. Nothing is
        // stored, so the result follows clear() and JSON updates.
        return ReaderInfo.buildReaderType(readerAssembly(), swType());
    }

    /** Returns true if this object is valid. */
    public boolean isValid() {
        // Both the derived reader type and the device ID must be positive. A cleared object is
        // therefore not valid.
        return ((readerType() > 0) && (deviceId() > 0));
    }

    public String readerTypeToString() {
        return ReaderType.toString(readerType());
    }

    public String deviceIdToHexString() {
        // Uppercase hex padded to at least eight digits: 0x1A2B gives "00001A2B". Values above
        // 0xFFFFFFFF print with more digits and are not cut.
        return String.format("%08X", deviceId());
    }

    public boolean isFrameSupportUnknown() {
        // Zero means no flags were reported at all. In that case both support checks below return
        // false.
        return frameSupport() == 0;
    }

    public boolean isAdvancedFrameSupported() {
        // Bit 0x02 marks advanced frame support and bit 0x04 enhanced; bit 0x01 is not read here.
        return (frameSupport() & 0x02) != 0;
    }

    public boolean isEnhancedFrameSupported() {
        return (frameSupport() & 0x04) != 0;
    }

    public String versionToString() {
        return FeLibVersion.buildString(2, majVer(), minVer(), devVer());
    }

}
