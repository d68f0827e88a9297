/*
 * Holds diagnostic data read from a reader, one nested object per diagnostic mode. Each nested
 * object carries a validity flag, raw values or flag bytes decoded by small accessors, and a block
 * of report text. Mode numbers map to nested objects through two parallel switches:
 * getPartialReport reads a block's text and setPartialReport writes it. getReport walks the mode
 * table in order, joins every block's text, and keeps the joined string in fullReport so that
 * later calls return it unchanged. The JSON annotations bind each data field to a property name,
 * while the report text fields and the cache carry no annotation.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Every nested status object is created with its field, so each accessor returns a non-null object
 * on a freshly constructed instance. A mode whose text was never stored still adds an empty string
 * to the full report.
 */
public class ReaderDiag {

    /**
     * The mode numbers are short constants but serve as case labels in switches over an int, which
     * Java accepts because each is a compile-time constant that fits in int. The values are not
     * contiguous: 2, 10 to 15 and 17 to 31 have no constant, so getPartialReport returns an empty
     * string for them and setPartialReport returns false.
     */
    private static final short READER_DIAGNOSTIC_MODE_READER_STATUS = 1;
    private static final short READER_DIAGNOSTIC_MODE_EXT_MUX_STATUS = 3;
    private static final short READER_DIAGNOSTIC_MODE_ERROR_AND_DECODER_STATUS = 4;
    private static final short READER_DIAGNOSTIC_MODE_EXT_MUX_OUT_STATUS = 5;
    private static final short READER_DIAGNOSTIC_MODE_MAX_STATUS = 6;
    private static final short READER_DIAGNOSTIC_MODE_PRH_200_STATUS = 7;
    private static final short READER_DIAGNOSTIC_MODE_LR2500B_ANTENNA_TUNING_STATUS = 8;
    private static final short READER_DIAGNOSTIC_MODE_LRU500i_HW_SWITCHES = 9;
    private static final short READER_DIAGNOSTIC_MODE_BATTERY_STATUS = 16;
    private static final short READER_DIAGNOSTIC_MODE_FW_STATUS = 32;
    private static final short READER_DIAGNOSTIC_MODE_CFG_CHANGE = 33;

    /**
     * This table sets the order in which getReport joins the blocks: 1, 3, 4, 5, 6, 7, 8, 9, 16,
     * 32, 33. A new mode must be added here and to both switches. A mode left out of this table
     * stays out of the full report even though getPartialReport would still answer it.
     */
    private static final short[] READER_DIAGNOSTIC_MODES = new short[] {
        READER_DIAGNOSTIC_MODE_READER_STATUS,
        READER_DIAGNOSTIC_MODE_EXT_MUX_STATUS,
        READER_DIAGNOSTIC_MODE_ERROR_AND_DECODER_STATUS,
        READER_DIAGNOSTIC_MODE_EXT_MUX_OUT_STATUS,
        READER_DIAGNOSTIC_MODE_MAX_STATUS,
        READER_DIAGNOSTIC_MODE_PRH_200_STATUS,
        READER_DIAGNOSTIC_MODE_LR2500B_ANTENNA_TUNING_STATUS,
        READER_DIAGNOSTIC_MODE_LRU500i_HW_SWITCHES,
        READER_DIAGNOSTIC_MODE_BATTERY_STATUS,
        READER_DIAGNOSTIC_MODE_FW_STATUS,
        READER_DIAGNOSTIC_MODE_CFG_CHANGE};

    /**
     * Cache of the joined report, where null means it has not been built yet. Only getReport
     * assigns it, and nothing shown sets it back to null.
     */
    private String fullReport;

    /** Type of the reader the diagnostic data belongs to. */
    @JsonProperty(value = "readerType")
    private long m_readerType;

    public long readerType() {
        return m_readerType;
    }

    /**
     * Each nested block below follows the same pattern: an eagerly created field bound to a JSON
     * name, and an accessor that returns the stored instance itself rather than a copy.
     */
    @JsonProperty(value = "diagStatus")
    private DiagStatus m_diagStatus = new DiagStatus();

    public DiagStatus diagStatus() {
        return m_diagStatus;
    }

    @JsonProperty(value = "extMuxStatus")
    private ExtMuxStatus m_extMuxStatus = new ExtMuxStatus();

    public ExtMuxStatus extMuxStatus() {
        return m_extMuxStatus;
    }

    @JsonProperty(value = "errorAndDecoderStatus")
    private ErrorAndDecoderStatus m_errorAndDecoderStatus = new ErrorAndDecoderStatus();

    public ErrorAndDecoderStatus errorAndDecoderStatus() {
        return m_errorAndDecoderStatus;
    }

    @JsonProperty(value = "extMuxOutStatus")
    private ExtMuxOutStatus m_extMuxOutStatus = new ExtMuxOutStatus();

    public ExtMuxOutStatus extMuxOutStatus() {
        return m_extMuxOutStatus;
    }

    @JsonProperty(value = "maxStatus")
    private MaxStatus m_maxStatus = new MaxStatus();

    public MaxStatus maxStatus() {
        return m_maxStatus;
    }

    @JsonProperty(value = "prh200_Status")
    private PRH200_Status m_prh200_Status = new PRH200_Status();

    public PRH200_Status prh200_Status() {
        return m_prh200_Status;
    }

    @JsonProperty(value = "lr2500b_AntTuningStatus")
    private LR2500B_AntTuningStatus m_lr2500b_AntTuningStatus = new LR2500B_AntTuningStatus();

    public LR2500B_AntTuningStatus lr2500b_AntTuningStatus() {
        return m_lr2500b_AntTuningStatus;
    }

    @JsonProperty(value = "lru500i_HardwareSwitches")
    private LRU500i_HardwareSwitches m_lru500i_HardwareSwitches = new LRU500i_HardwareSwitches();

    public LRU500i_HardwareSwitches lru500i_HardwareSwitches() {
        return m_lru500i_HardwareSwitches;
    }

    @JsonProperty(value = "batteryStatus")
    private BatteryStatus m_batteryStatus = new BatteryStatus();

    public BatteryStatus batteryStatus() {
        return m_batteryStatus;
    }

    @JsonProperty(value = "fwStatus")
    private FwStatus m_fwStatus = new FwStatus();

    public FwStatus fwStatus() {
        return m_fwStatus;
    }

    @JsonProperty(value = "cfgChange")
    private CfgChange m_cfgChange = new CfgChange();

    public CfgChange cfgChange() {
        return m_cfgChange;
    }

    /**
     * Initializes a new instance of the {@link ReaderDiag} class.
     */
    public ReaderDiag() {
    }

    /**
     * Builds the text once. On the first call it asks getPartialReport for each mode in
     * READER_DIAGNOSTIC_MODES and concatenates the results with no separator, then keeps the
     * string. Later calls return the kept string even if a block's text changed afterwards, so
     * text must be stored before the first call to appear. For example, if only mode 1 holds "A"
     * and mode 33 holds "B", the result is "AB".
     */
    @Rpc
    public String getReport() {
        // The null test is the only cache check. An empty result is also kept, because "" is not
        // null, so a report built before any text was stored stays empty.
        if (fullReport == null) {
            // 2048 is only the starting capacity; the builder grows as needed when the blocks
            // together are longer.
            StringBuilder sb = new StringBuilder(2048);
            // The short table entries widen to int here to match the parameter of
            // getPartialReport. The order of the loop is the order of the text.
            for (int mode : READER_DIAGNOSTIC_MODES) {
                sb.append(getPartialReport(mode));
            }
            fullReport = sb.toString();
        }
        return fullReport;
    }

    @Rpc
    public String getPartialReport(int diagnosticMode) {
        // Each case delegates to the block's toReport, which turns null text into an empty string.
        // An unknown mode also yields an empty string, so a caller cannot tell an unknown mode
        // from a known one that has no text.
        switch (diagnosticMode) {
            case READER_DIAGNOSTIC_MODE_READER_STATUS: return diagStatus().toReport();
            case READER_DIAGNOSTIC_MODE_EXT_MUX_STATUS: return extMuxStatus().toReport();
            case READER_DIAGNOSTIC_MODE_ERROR_AND_DECODER_STATUS: return errorAndDecoderStatus().toReport();
            case READER_DIAGNOSTIC_MODE_EXT_MUX_OUT_STATUS: return extMuxOutStatus().toReport();
            case READER_DIAGNOSTIC_MODE_MAX_STATUS: return maxStatus().toReport();
            case READER_DIAGNOSTIC_MODE_PRH_200_STATUS: return prh200_Status().toReport();
            case READER_DIAGNOSTIC_MODE_LR2500B_ANTENNA_TUNING_STATUS: return lr2500b_AntTuningStatus().toReport();
            case READER_DIAGNOSTIC_MODE_LRU500i_HW_SWITCHES: return lru500i_HardwareSwitches().toReport();
            case READER_DIAGNOSTIC_MODE_BATTERY_STATUS: return batteryStatus().toReport();
            case READER_DIAGNOSTIC_MODE_FW_STATUS: return fwStatus().toReport();
            case READER_DIAGNOSTIC_MODE_CFG_CHANGE: return cfgChange().toReport();
            default: return "";
        }
    }

    /**
     * Stores report text for one mode in its nested object. For an unknown mode it stores nothing
     * and returns false. It does not reset the cached full report.
     */
    private boolean setPartialReport(int diagnosticMode, String value) {
        // This switch must map each mode to the same nested object as getPartialReport does. If
        // the two disagree, text stored under one mode would be read back under another.
        switch (diagnosticMode) {
            case READER_DIAGNOSTIC_MODE_READER_STATUS:                      diagStatus().report = value;        return true;
            case READER_DIAGNOSTIC_MODE_EXT_MUX_STATUS:                     extMuxStatus().report = value;      return true;
            case READER_DIAGNOSTIC_MODE_ERROR_AND_DECODER_STATUS:           errorAndDecoderStatus().report = value; return true;
            case READER_DIAGNOSTIC_MODE_EXT_MUX_OUT_STATUS:                 extMuxOutStatus().report = value;   return true;
            case READER_DIAGNOSTIC_MODE_MAX_STATUS:                         maxStatus().report = value;         return true;
            case READER_DIAGNOSTIC_MODE_PRH_200_STATUS:                     prh200_Status().report = value;     return true;
            case READER_DIAGNOSTIC_MODE_LR2500B_ANTENNA_TUNING_STATUS:      lr2500b_AntTuningStatus().report = value; return true;
            case READER_DIAGNOSTIC_MODE_LRU500i_HW_SWITCHES:                lru500i_HardwareSwitches().report = value; return true;
            case READER_DIAGNOSTIC_MODE_BATTERY_STATUS:                     batteryStatus().report = value;     return true;
            case READER_DIAGNOSTIC_MODE_FW_STATUS:                          fwStatus().report = value;          return true;
            case READER_DIAGNOSTIC_MODE_CFG_CHANGE:                         cfgChange().report = value;         return true;
            default: return false;
        }
    }

    /**
     * In each nested class, the package-private report field is written by setPartialReport, and
     * the remaining fields are bound to JSON by name.
     */
    public static class FwStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** The statusText of the system firmware */
        @JsonProperty(value = "statusText")
        private String m_statusText;

        public String statusText() {
            return m_statusText;
        }

        /**
         * Null text becomes an empty string. Without this, StringBuilder.append in getReport would
         * insert the four letters null for a block with no text.
         */
        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Holds a validity flag and a voltage value stored as an int, with no unit conversion in this
     * class.
     */
    public static class BatteryStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** The voltage of the battery. */
        @JsonProperty(value = "voltage")
        private int m_voltage;

        public int voltage() {
            return m_voltage;
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * The configuration change status is a single raw byte that this class does not decode.
     */
    public static class CfgChange {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** Status of the configuration change. */
        @JsonProperty(value = "status")
        private byte m_status;

        public byte status() {
            return m_status;
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Holds two raw flag bytes with one accessor per bit, each returning true when its bit is set.
     * All flag bits default to false on a new instance.
     */
    public static class DiagStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        @JsonProperty(value = "flagsA")
        private byte m_flagsA;

        public byte flagsA() {
            return m_flagsA;
        }

        /**
         * The byte is widened to int with sign extension before masking, but each mask keeps only
         * one bit of the low byte, so the result matches the raw bit whether or not the byte is
         * negative.
         */
        public boolean isFlagsA_RfHardware() {
            return (m_flagsA & 0x01) != 0;
        }

        public boolean isFlagsA_RfNoise() {
            return (m_flagsA & 0x02) != 0;
        }

        public boolean isFlagsA_RfPhaseErrorLess() {
            return (m_flagsA & 0x04) != 0;
        }

        public boolean isFlagsA_RfPhaseErrorMore() {
            return (m_flagsA & 0x08) != 0;
        }

        public boolean isFlagsA_RfPowerAmp() {
            return (m_flagsA & 0x10) != 0;
        }

        public boolean isFlagsA_TempWarning() {
            return (m_flagsA & 0x20) != 0;
        }

        public boolean isFlagsA_SyncTimeout() {
            return (m_flagsA & 0x40) != 0;
        }

        /**
         * Worked case for the top bit: m_flagsA = (byte) 0x80 widens to 0xFFFFFF80, and masking
         * with 0x80 leaves 0x80, which is nonzero, so this returns true.
         */
        public boolean isFlagsA_TempAlarm() {
            return (m_flagsA & 0x80) != 0;
        }

        @JsonProperty(value = "flagsB")
        private byte m_flagsB;

        public byte flagsB() {
            return m_flagsB;
        }

        // Uhf
        public boolean isFlagsB_Uhf_RfPhaseErrorAnt1() {
            // The UHF and HF accessors read the same low bits of m_flagsB with different meanings,
            // so the reader family decides which set applies; this class does not check it. For
            // example, flagsB = 0x05 makes UHF antennas 1 and 3 report phase errors, and also
            // makes HF MuxStatus and DCAntError true.
            return (m_flagsB & 0x01) != 0;
        }

        public boolean isFlagsB_Uhf_RfPhaseErrorAnt2() {
            return (m_flagsB & 0x02) != 0;
        }

        public boolean isFlagsB_Uhf_RfPhaseErrorAnt3() {
            return (m_flagsB & 0x04) != 0;
        }

        public boolean isFlagsB_Uhf_RfPhaseErrorAnt4() {
            return (m_flagsB & 0x08) != 0;
        }

        // Hf
        public boolean isFlagsB_Hf_MuxStatus() {
            return (m_flagsB & 0x01) != 0;
        }

        public boolean isFlagsB_Hf_DatStatus() {
            return (m_flagsB & 0x02) != 0;
        }

        public boolean isFlagsB_Hf_DCAntError() {
            return (m_flagsB & 0x04) != 0;
        }

        /**
         * Initializes a new instance of the {@link DiagStatus} class.
         */
        public DiagStatus() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Keeps the external multiplexer status as a raw byte array next to the validity flag, with no
     * decoding here.
     */
    public static class ExtMuxStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** Raw external multiplexer status data. */
        @JsonProperty(value = "data")
        private byte[] m_data;

        /**
         * Returns the stored array itself, so writes by the caller change this object. On a new
         * instance it is null, because the field has no initializer.
         */
        public byte[] data() {
            return m_data;
        }

        /**
         * Initializes a new instance of the {@link ExtMuxStatus} class.
         */
        public ExtMuxStatus() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Two raw error bytes, decoded bit by bit by two families of accessors that share bit
     * positions.
     */
    public static class ErrorAndDecoderStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        @JsonProperty(value = "intErrorA")
        private byte m_intErrorA;

        public byte intErrorA() {
            return m_intErrorA;
        }

        // Uhf
        public boolean isIntErrorA_IoExpander() {
            // The UHF accessors test bits 0x01, 0x02, 0x04, 0x10, 0x20 and 0x40 of m_intErrorA,
            // while the HyWEAR compact accessors reuse bits 0x02 to 0x20 with other meanings. For
            // example, intErrorA = 0x12 gives UHF DcOut and Led, and HyWEAR compact
            // TriggerLockStatus and AccelerationSensor.
            return (m_intErrorA & 0x01) != 0;
        }

        public boolean isIntErrorA_DcOut() {
            return (m_intErrorA & 0x02) != 0;
        }

        public boolean isIntErrorA_UsbImax() {
            return (m_intErrorA & 0x04) != 0;
        }

        public boolean isIntErrorA_Led() {
            return (m_intErrorA & 0x10) != 0;
        }

        public boolean isIntErrorA_Tag() {
            return (m_intErrorA & 0x20) != 0;
        }

        public boolean isIntErrorA_List() {
            return (m_intErrorA & 0x40) != 0;
        }

        // HyWEAR compact
        public boolean isIntErrorA_HyWEARcompact_TriggerLockStatus() {
            return (m_intErrorA & 0x02) != 0;
        }

        public boolean isIntErrorA_HyWEARcompact_Barcode() {
            return (m_intErrorA & 0x04) != 0;
        }

        public boolean isIntErrorA_HyWEARcompact_WiFiBluetooth() {
            return (m_intErrorA & 0x08) != 0;
        }

        public boolean isIntErrorA_HyWEARcompact_AccelerationSensor() {
            return (m_intErrorA & 0x10) != 0;
        }

        public boolean isIntErrorA_HyWEARcompact_Battery() {
            return (m_intErrorA & 0x20) != 0;
        }

        @JsonProperty(value = "intErrorB")
        private byte m_intErrorB;

        public byte intErrorB() {
            return m_intErrorB;
        }

        // Uhf
        public boolean isIntErrorB_EepromDevice1() {
            // As with intErrorA, the two families share bits. Bit 0x01 reads as EepromDevice1 or
            // as Eeprom, and bit 0x04 reads as HwFilter or as the HyWEAR compact RfDecoder. The
            // UHF RfDecoder uses bit 0x08 instead.
            return (m_intErrorB & 0x01) != 0;
        }

        public boolean isIntErrorB_EepromDevice2() {
            return (m_intErrorB & 0x02) != 0;
        }

        public boolean isIntErrorB_HwFilter() {
            return (m_intErrorB & 0x04) != 0;
        }

        public boolean isIntErrorB_RfDecoder() {
            return (m_intErrorB & 0x08) != 0;
        }

        public boolean isIntErrorB_ParaMismatch() {
            return (m_intErrorB & 0x10) != 0;
        }

        public boolean isIntErrorB_PeopleCounter() {
            return (m_intErrorB & 0x20) != 0;
        }

        public boolean isIntErrorB_RealTimeClock() {
            return (m_intErrorB & 0x40) != 0;
        }

        public boolean isIntErrorB_Adc() {
            return (m_intErrorB & 0x80) != 0;
        }

        // HyWEAR compact
        public boolean isIntErrorB_HyWEARcompact_Eeprom() {
            return (m_intErrorB & 0x01) != 0;
        }

        public boolean isIntErrorB_HyWEARcompact_RfDecoder() {
            return (m_intErrorB & 0x04) != 0;
        }

        /**
         * Initializes a new instance of the {@link ErrorAndDecoderStatus} class.
         */
        public ErrorAndDecoderStatus() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    public static class ExtMuxOutStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** Raw output states of the external multiplexer. */
        @JsonProperty(value = "data")
        private byte[] m_data;

        /**
         * Returns the stored array itself, not a copy, and it is null on a new instance for the
         * same reason as in ExtMuxStatus.
         */
        public byte[] data() {
            return m_data;
        }

        /**
         * Initializes a new instance of the {@link ExtMuxOutStatus} class.
         */
        public ExtMuxOutStatus() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Holds error flags together with event table counters.
     */
    public static class MaxStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** Error flags. */
        @JsonProperty(value = "error")
        private int m_error;

        public int error() {
            return m_error;
        }

        /**
         * m_error is an int, so flags above the low byte, such as 0x100, fit without loss. The
         * accessors test bits 0x1 to 0x10 and 0x40 to 0x100. For example, error = 0x104 makes
         * isError_TimezoneTable and isError_TableOverflow true and every other accessor false.
         */
        public boolean isError_Rtc() {
            return (m_error & 0x1) != 0;
        }

        public boolean isError_Metadata() {
            return (m_error & 0x2) != 0;
        }

        public boolean isError_TimezoneTable() {
            return (m_error & 0x4) != 0;
        }

        public boolean isError_HolidayTable() {
            return (m_error & 0x8) != 0;
        }

        public boolean isError_AccessTable() {
            return (m_error & 0x10) != 0;
        }

        public boolean isError_ReaderConfig() {
            return (m_error & 0x40) != 0;
        }

        public boolean isError_TableUpdate() {
            return (m_error & 0x80) != 0;
        }

        public boolean isError_TableOverflow() {
            return (m_error & 0x100) != 0;
        }

        /** Maximum number of events supported by this device. */
        @JsonProperty(value = "eventTableCapacity")
        private long m_eventTableCapacity;

        /**
         * Both counters are kept as long. Nothing in this class relates eventCount to
         * eventTableCapacity or checks one against the other.
         */
        public long eventTableCapacity() {
            return m_eventTableCapacity;
        }

        /** Current number of events stored on this device. */
        @JsonProperty(value = "eventCount")
        private long m_eventCount;

        public long eventCount() {
            return m_eventCount;
        }

        /**
         * Initializes a new instance of the {@link MaxStatus} class.
         */
        public MaxStatus() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Holds five state bytes for the LEDs and the active mode, stored as raw values that this
     * class does not decode.
     */
    public static class PRH200_Status {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** Current state of the HF LED. */
        @JsonProperty(value = "ledStateHf")
        private byte m_ledStateHf;

        public byte ledStateHf() {
            return m_ledStateHf;
        }

        /** Current state of the CUSTOMER LED. */
        @JsonProperty(value = "ledStateCust")
        private byte m_ledStateCust;

        public byte ledStateCust() {
            return m_ledStateCust;
        }

        /** Current state of the WLAN LED. */
        @JsonProperty(value = "ledStateWlan")
        private byte m_ledStateWlan;

        public byte ledStateWlan() {
            return m_ledStateWlan;
        }

        /** Current state of the BATTERY LED. */
        @JsonProperty(value = "ledStateBat")
        private byte m_ledStateBat;

        public byte ledStateBat() {
            return m_ledStateBat;
        }

        /** Currently activated PRH200 mode. */
        @JsonProperty(value = "ledStateMode")
        private byte m_ledStateMode;

        public byte ledStateMode() {
            return m_ledStateMode;
        }

        /**
         * Initializes a new instance of the {@link PRH200_Status} class.
         */
        public PRH200_Status() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Holds tuning measurements as raw numbers, with only the units given in the field comments.
     */
    public static class LR2500B_AntTuningStatus {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        /** Current TX voltage. */
        @JsonProperty(value = "voltage")
        private int m_voltage;

        public int voltage() {
            return m_voltage;
        }

        /** Current TX current. */
        @JsonProperty(value = "current")
        private int m_current;

        public int current() {
            return m_current;
        }

        /** Current RX to TX phase difference in mV. */
        @JsonProperty(value = "phase_mV")
        private int m_phase_mV;

        /**
         * The phase is held twice, as an int in mV and as a short in degrees; this class keeps
         * both as given and does not convert between them.
         */
        public int phase_mV() {
            return m_phase_mV;
        }

        /** Current RX to TX phase difference in degrees. */
        @JsonProperty(value = "phase_deg")
        private short m_phase_deg;

        public short phase_deg() {
            return m_phase_deg;
        }

        /**
         * Initializes a new instance of the {@link LR2500B_AntTuningStatus} class.
         */
        public LR2500B_AntTuningStatus() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }

    /**
     * Both switch readings are held as single raw bytes, with no bit accessors in this class.
     */
    public static class LRU500i_HardwareSwitches {
        String report;

        public boolean isValid() {
            return m_isValid;
        }

        /** Status Flag indicating that the data given in this object is valid. */
        @JsonProperty(value = "isValid")
        private boolean m_isValid;

        @JsonProperty(value = "dip")
        private byte m_dip;

        /**
         * Returns the raw byte. Callers that need the switch positions as unsigned values must
         * mask with 0xFF, since a byte with its top bit set reads as negative.
         */
        public byte dip() {
            return m_dip;
        }

        @JsonProperty(value = "settings")
        private byte m_settings;

        public byte settings() {
            return m_settings;
        }

        /**
         * Initializes a new instance of the {@link LRU500i_HardwareSwitches} class.
         */
        public LRU500i_HardwareSwitches() {
        }

        public String toReport() {
            return (report != null) ? report : "";
        }
    }
}
