package de.obdeto.fedm;

/**
 * Information about a Bluetooth device that was scanned by the @ref BluetoothSppManager.
 */
public class BluetoothSppDeviceInfo {

    /**
     * BluetoothSppDeviceInfo
     *
     * @param deviceName The name of the Bluetooth device.
     * @param macAddress The MAC address of the Bluetooth device.
     * @param bonded If the device is already bonded.
     */
    public BluetoothSppDeviceInfo(String deviceName, String macAddress, boolean bonded)
    {
        // The three-argument form always marks the scan as not finished.
        this(deviceName, macAddress, bonded, false);
    }

    /**
     * BluetoothSppDeviceInfo
     *
     * @param deviceName The name of the Bluetooth device.
     * @param macAddress The MAC address of the Bluetooth device.
     * @param bonded If the device is already bonded.
     * @param finished If the scan is finished or not.
     */
    public BluetoothSppDeviceInfo(String deviceName, String macAddress, boolean bonded, boolean finished)
    {
        m_deviceName = deviceName;
        m_macAddress = macAddress;
        m_bonded = bonded;
        m_scanFinished = finished;
    }

    /**
     * Get the name of the Bluetooth device.
     *
     * @return The name of the Bluetooth device.
     */
    public String deviceName() { return m_deviceName; }

    /**
     * Get the MAC address of the Bluetooth device.
     *
     * @return The MAC address of the Bluetooth device.
     */
    public String macAddress() { return m_macAddress; }

    /**
     * Get if the info set is valid.
     * @return Returns true if the info set is valid.
     */
    public boolean isValid()
    {
        // Valid needs both name and MAC to be non-null. Empty strings still count as valid.
        return (m_deviceName != null && m_macAddress != null);
    }

    /**
     * Get if the discovery is finished.
     * With this indication the user knows it is time to stop the scan because all devices are scanned.
     */
    public boolean isDiscoveryFinished() { return m_scanFinished; }

    /**
     * Creates a connector object that can be used to connect with the device that belongs to the connector.
     *
     * @return The created connector. The connector is invalid if the device info is invalid.
     */
    public Connector connector()
    {
        // Defaults to the secure connection.
        return connector(true);
    }

    /**
     * Creates a connector object that can be used to connect with the device that belongs to the connector.
     *
     * @param secure Specifies if the secured or insecured connection is used.
     * @return The created connector. The connector is invalid if the device info is invalid.
     */
    public Connector connector(boolean secure)
    {
        // The MAC address is used as stored, and it is null for an invalid info.
        return Connector.createBluetoothSppConnector(m_macAddress, secure);
    }

    /**
     * Create an invalid Bluetooth device info.
     * @return Returns the created Bluetooth device info.
     */
    static BluetoothSppDeviceInfo createInvalidBluetoothDeviceInfo()
    {
        // A placeholder with null name and MAC, so isValid() returns false.
        return new BluetoothSppDeviceInfo(null, null, false);
    }

    /**
     * Create a scan finished Bluetooth device info.
     * @return Returns the created Bluetooth device info.
     */
    static BluetoothSppDeviceInfo createScanFinishedBluetoothDeviceInfo()
    {
        // Also invalid, but flagged as finished, so a poller can tell the end of the scan from an
        // ordinary invalid entry.
        BluetoothSppDeviceInfo ret = new BluetoothSppDeviceInfo(null, null, false);
        ret.m_scanFinished = true;
        return ret;
    }

    private String m_deviceName;
    private String m_macAddress;
    private boolean m_bonded;
    private boolean m_scanFinished;
}
