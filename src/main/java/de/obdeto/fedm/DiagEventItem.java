/*
 * Holds one reader diagnostic event as a timestamp, three flag sectors for errors, alerts and
 * warnings, and a list of per-antenna states. Each sector keeps its flags as raw byte arrays plus
 * a matching supports array, while the per-flag FlagState getters, validity checks and text
 * reports are answered by native methods on the same object. The private fields carry Jackson
 * JsonProperty names, so the JSON keys match the getter names without the m_ prefix. The outer
 * constructor creates every part up front, which lets clear() reset each one without null checks.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class DiagEventItem {

    /**
     * Pairs whether the reader reports a flag at all with whether it is set, so callers can tell
     * an unsupported flag from one that is merely off.
     */
    public static class FlagState {
        /**
         * A default-built flag counts as unsupported and off, so isOff() returns true and isOn()
         * returns false.
         */
        public FlagState() {
            m_isOn = false;
            m_isSupportedByReader = false;
        }

        /**
         * Building with a value always marks the flag as supported, so for flags made here isOff()
         * is simply the negation of isOn().
         */
        public FlagState(boolean isOn) {
            m_isSupportedByReader = true;
            m_isOn = isOn;
        }

        // Getter
        public boolean isSupportedByReader() {
            return m_isSupportedByReader;
        }

        public boolean isOn() {
            return m_isOn;
        }

        public boolean isNotSupportedByReader() {
            return !m_isSupportedByReader;
        }

        /**
         * Treats an unsupported flag as off whatever m_isOn holds; for example supported=false
         * with on=true still yields true.
         */
        public boolean isOff() {
            return !m_isSupportedByReader || !m_isOn;
        }

        @JsonProperty("isSupportedByReader")
        private boolean m_isSupportedByReader;

        @JsonProperty("isOn")
        private boolean m_isOn;
    }

    /**
     * Error sector: m_errors holds the raw error bits and m_supports the bits the reader can
     * report, while decoding those bytes into individual flags is left to the native getters.
     */
    public static class SectorError {
        // Konstruktor
        public SectorError() {
            // Initialisierung nicht notwendig, Java hat Standardwerte für null, false, 0, etc.
        }

        // Methoden basierend auf den nativen Methoden
        public native FlagState nativeEeprom1();

        /**
         * Each getter forwards to its native counterpart and returns that FlagState unchanged.
         */
        public FlagState eeprom1() { return nativeEeprom1(); }
        public FlagState eeprom2() { return nativeEeprom2(); }
        public FlagState filter() { return nativeFilter(); }
        public FlagState rfDecoder() { return nativeRfDecoder(); }
        public FlagState adc() { return nativeAdc(); }
        public FlagState dac() { return nativeDac(); }
        public FlagState rtc() { return nativeRtc(); }
        public FlagState ledC() { return nativeLedC(); }
        public FlagState pcC() { return nativePcC(); }
        public FlagState ioExp() { return nativeIoExp(); }
        public FlagState dcOut() { return nativeDcOut(); }
        public FlagState usbIMax() { return nativeUsbIMax(); }
        public FlagState init() { return nativeInit(); }
        public FlagState hardware() { return nativeHardware(); }

        /**
         * Replaces both arrays with empty ones rather than null, so isAnyError() still runs its
         * loop and returns false.
         */
        public void clear() {
            m_errors = new byte[0];
            m_supports = new byte[0];
        }

        public boolean isValid() {
            return nativeIsValid();
        }

        /**
         * ORs every error byte together, so a single set bit anywhere counts; for example {0x00,
         * 0x04} gives 0x04 and true, while a null, empty or all-zero array gives false. The
         * supports array is not consulted.
         */
        public boolean isAnyError() {
            if (m_errors == null) {
                return false;
            }

            byte result = 0x00;
            for (int i = 0; i < m_errors.length; ++i) {
                result |= m_errors[i];
            }
            return result != 0x00;
        }

        public String toReport() {
            return nativeToReport();
        }

        // Getter
        public byte[] supports() { return m_supports; }
        public byte[] errors() { return m_errors; }

        private native FlagState nativeEeprom2();
        private native FlagState nativeFilter();
        private native FlagState nativeRfDecoder();
        private native FlagState nativeAdc();
        private native FlagState nativeDac();
        private native FlagState nativeRtc();
        private native FlagState nativeLedC();
        private native FlagState nativePcC();
        private native FlagState nativeIoExp();
        private native FlagState nativeDcOut();
        private native FlagState nativeUsbIMax();
        private native FlagState nativeInit();
        private native FlagState nativeHardware();
        private native boolean nativeIsValid();
        private native String nativeToReport();

        @JsonProperty("supports")
        private byte[] m_supports;

        @JsonProperty("errors")
        private byte[] m_errors;
    }

    /**
     * Alert sector, built like SectorError: m_alerts holds the raw alert bits and m_supports the
     * bits the reader can report.
     */
    public static class SectorAlert {
        // Konstruktor
        public SectorAlert() {
            // Initialisierung nicht notwendig, Java hat Standardwerte
        }

        // Methoden basierend auf den nativen Methoden
        private native FlagState nativeTemperature();
        private native FlagState nativeBatteryEmpty();
        private native FlagState nativeBatteryVeryLow();
        private native FlagState nativeBatteryLow();

        public FlagState temperature() { return nativeTemperature(); }
        public FlagState batteryEmpty() { return nativeBatteryEmpty(); }
        public FlagState batteryVeryLow() { return nativeBatteryVeryLow(); }
        public FlagState batteryLow() { return nativeBatteryLow(); }

        public void clear() {
            m_alerts = new byte[0];
            m_supports = new byte[0];
        }

        public boolean isValid() {
            return nativeIsValid();
        }

        /**
         * Same OR scan as isAnyError; for example {0x00, 0x01} yields true, while a null or empty
         * array yields false.
         */
        public boolean isAnyAlert() {
            if (m_alerts == null) {
                return false;
            }

            byte result = 0x00;
            for (int i = 0; i < m_alerts.length; ++i) {
                result |= m_alerts[i];
            }
            return result != 0x00;
        }

        public String toReport() {
            return nativeToReport();
        }

        // Getter
        public byte[] supports() { return m_supports; }
        public byte[] alerts() { return m_alerts; }

        @JsonProperty("supports")
        private byte[] m_supports;

        @JsonProperty("alerts")
        private byte[] m_alerts;

        private native boolean nativeIsValid();
        private native String nativeToReport();
    }

    /**
     * Warning sector, built like SectorError, with m_warnings holding the raw warning bits.
     */
    public static class SectorWarning {
        // Konstruktor
        public SectorWarning() {
            // Initialisierung nicht notwendig, Java hat Standardwerte
        }

        public FlagState hfHardware() { return nativeHfHardware(); }
        public FlagState hfNoise() { return nativeHfNoise(); }
        public FlagState hfImpedance() { return nativeHfImpedance(); }
        public FlagState hfPower() { return nativeHfPower(); }
        public FlagState temperature() { return nativeTemperature(); }
        public FlagState hfSync() { return nativeHfSync(); }
        public FlagState hfMux() { return nativeHfMux(); }
        public FlagState hfDat() { return nativeHfDat(); }

        public void clear() {
            m_warnings = new byte[0];
            m_supports = new byte[0];
        }

        public boolean isValid() {
            return nativeIsValid();
        }

        /**
         * ORs all warning bytes; any non-zero byte yields true, and a null or empty array yields
         * false.
         */
        public boolean isAnyWarning() {
            if (m_warnings == null) {
                return false;
            }

            byte result = 0x00;
            for (int i = 0; i < m_warnings.length; ++i) {
                result |= m_warnings[i];
            }
            return result != 0x00;
        }

        public String toReport() {
            return nativeToReport();
        }

        // Getter
        public byte[] warnings() { return m_warnings; }
        public byte[] supports() { return m_supports; }

        private native FlagState nativeHfNoise();
        private native FlagState nativeHfImpedance();
        private native FlagState nativeHfPower();
        private native FlagState nativeTemperature();
        private native FlagState nativeHfSync();
        private native FlagState nativeHfMux();
        private native FlagState nativeHfDat();

        @JsonProperty("warnings")
        private byte[] m_warnings;

        @JsonProperty("supports")
        private byte[] m_supports;

        private native FlagState nativeHfHardware();

        private native boolean nativeIsValid();
        private native String nativeToReport();
    }

    /**
     * State of one antenna, identified by m_address, with m_state meant to be compared against the
     * State constants declared here.
     */
    public static class AntennaState {
        public static final int StateOk = 0;
        public static final int StateGeneralError = 1;
        public static final int StateImpLow = 10;
        public static final int StateImpHigh = 11;
        public static final int StateImpError = 12;
        public static final int StatePhaseError = 13;
        public static final int StatePowerError = 14;

        // Konstruktor
        public AntennaState() {
            // Initialisierung nicht notwendig, Java hat Standardwerte
        }

        // Getter
        public long address() { return m_address; }
        public int state() { return m_state; }

        /**
         * Resets only the address; m_state keeps its old value, but isValid() returns false
         * afterward because the address is 0.
         */
        public void clear() {
            m_address = 0;
        }

        // Methoden basierend auf den nativen Methoden
        private native String nativeToReport();

        /**
         * An address of 0 marks the entry as empty, so a freshly constructed or cleared
         * AntennaState is invalid.
         */
        public boolean isValid() {
            return m_address != 0L;
        }

        public String toReport() {
            return nativeToReport();
        }

        @JsonProperty("address")
        private long m_address;

        @JsonProperty("state")
        private int m_state;
    }

    // Konstruktor
    public DiagEventItem() {
        // Every member is created here, so clear() and the getters never meet a null field.
        m_dateTime = new DateTime();
        m_error = new SectorError();
        m_alert = new SectorAlert();
        m_warning = new SectorWarning();
        m_hfState = new ArrayList<AntennaState>();
    }

    /**
     * Resets the timestamp and each sector in place and removes all antenna entries from the list;
     * the sector objects themselves are kept.
     */
    public void clear() {
        m_dateTime.clear();
        m_error.clear();
        m_alert.clear();
        m_warning.clear();
        m_hfState.clear();
    }

    // Methoden basierend auf den nativen Methoden
    private native String nativeToReport();
    public String toReport() {
        return nativeToReport();
    }

    // Getter
    public DateTime dateTime() { return m_dateTime; }

    public SectorError error() { return m_error; }
    public SectorAlert alert() { return m_alert; }
    public SectorWarning warning() { return m_warning; }

    /**
     * Returns the field's own list, so entries the caller adds or removes show up in this item.
     */
    public List<AntennaState> hfState() { return m_hfState; }

    @JsonProperty("dateTime")
    private DateTime m_dateTime;

    @JsonProperty("error")
    private SectorError m_error;

    @JsonProperty("alert")
    private SectorAlert m_alert;

    @JsonProperty("warning")
    private SectorWarning m_warning;

    @JsonProperty("hfState")
    private List<AntennaState> m_hfState;

}
