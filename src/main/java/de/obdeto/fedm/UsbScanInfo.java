/*
 * Holds one USB discovery record, made of a state code, reader type and device id under JSON key
 * names, and turns the device id into a USB connector.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UsbScanInfo {
    /**
     * No constructor resets these, but Java zero-initializes them, so a new instance matches what
     * clear() leaves and is invalid.
     */
    @JsonProperty("state")
    private int m_state;
    @JsonProperty("readerType")
    private long m_readerType;
    @JsonProperty("deviceId")
    private long m_deviceId;

    public Connector connector() {
        return Connector.createUsbConnector(m_deviceId);
    }

    public void clear() {
        m_state = 0;
        m_readerType = 0;
        m_deviceId = 0;
    }

    public boolean isValid() {
        return (m_readerType != 0 && m_deviceId != 0);
    }

    /**
     * State 1 means new and 2 gone; unlike the network record there is no changed state and no
     * setState.
     */
    public boolean isNewReader() {
        return (m_state == 1);
    }

    public boolean isReaderGone() {
        return (m_state == 2);
    }

    public String readerTypeToString() {
        return ReaderType.toString(m_readerType);
    }

    public String deviceIdToHexString() {
        return String.format("%08X", m_deviceId);
    }

    public int state() {
        return m_state;
    }

    public long readerType() {
        return m_readerType;
    }

    public void setReaderType(long readerType) {
        m_readerType = readerType;
    }

    public long deviceId() {
        return m_deviceId;
    }

    public void setDeviceId(long deviceId) {
        m_deviceId = deviceId;
    }
}
