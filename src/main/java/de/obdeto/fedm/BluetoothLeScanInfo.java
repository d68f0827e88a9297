package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Contains information about a reader discovered.
 */
public class BluetoothLeScanInfo {
    /**
     * Returns a connector object that can be used with the {@link ReaderModule#ReaderModule(Connector)} constructor.
     *
     * @return Returns the connector object.
     */
    public Connector connector() {
        // Only the MAC address is used to build the connector, so check isValid() first.
        return Connector.createBluetoothLeConnector(m_macAddress);
    }

    /**
     * Clear the device info i.e. all fields will be initialized.
     */
    public void clear() {
        // Resets to exactly the state that isValid() rejects: type 0, id 0 and an empty address.
        m_state = 0;
        m_readerType = 0;
        m_deviceId = 0;
        m_macAddress = "";
    }

    /**
     * Returns whether the Bluetooth LE object is valid.
     *
     * @return Returns true if the object contains a valid reader device.
     */
    public boolean isValid() {
        // Type and id are tested first. If both are non-zero and the address is null, for example
        // from JSON without "macAddress", this throws NullPointerException.
        return (m_readerType != 0 && m_deviceId != 0 && !m_macAddress.isEmpty());
    }

    /**
     * Returns true if the device information is from a new discovered reader.
     */
    public boolean isNewReader() {
        // State 1 means newly found and 2 means gone. Any other value is neither.
        return m_state == 1;
    }

    /**
     * Returns true if the device information is from a reader that is no longer found in the discovery process.
     */
    public boolean isReaderGone() {
        return m_state == 2;
    }

    /**
     * Returns a string that represents the reader type.
     */
    public String readerTypeToString() {
        return ReaderType.toString(m_readerType);
    }

    /**
     * Returns the device identifier (or serial number) as hex value.
     */
    public String deviceIdToHexString() {
        // An id of 0x1A2B gives "00001A2B". Values wider than 32 bits print more than eight
        // digits.
        return String.format("%08X", deviceId());
    }

    /**
     * The reader type of the connected device.
     */
    public long readerType() {
        return m_readerType;
    }

    /**
     * The device identifier of the connected device. This value is unique.
     */
    public long deviceId() {
        return m_deviceId;
    }

    /**
     * The MAC address of the Bluetooth LE device.
     */
    public String macAddress() {
        return m_macAddress;
    }

    @JsonProperty("state")
    private int m_state;
    @JsonProperty("readerType")
    private long m_readerType;
    @JsonProperty("deviceId")
    private long m_deviceId;
    @JsonProperty("macAddress")
    private String m_macAddress;
}
