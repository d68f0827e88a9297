package de.obdeto.feble.droid;

/** Record of a discovered advertisement */
public class AdvertisementRecord {
    // timestamp when the last advertisement was received
    private long lastCommunication;
    // Mac address of device
    private String macAddress;
    // Information about the device
    private FeigDeviceInformation deviceInformation;
    // Availability status of device
    private boolean available;
    // connection status
    private boolean isConnected;

    /**
     * Get a new advertisement record
     *
     * @param lastCommunication timstamp of last received advertisement
     * @param macAddress        mac address of the advertised device
     * @param deviceInformation device information
     * @param available         true if device is available, otherwise false
     * @param isConnected       true if device is connected, otherwise false
     * @see FeigDeviceInformation
     */
    public AdvertisementRecord(long lastCommunication, String macAddress, FeigDeviceInformation deviceInformation, boolean available, boolean isConnected) {
        this.lastCommunication = lastCommunication;
        this.macAddress = macAddress;
        this.deviceInformation = deviceInformation;
        this.available = available;
        this.isConnected = isConnected;
    }

    /**
     * Get timestamp (Unix time in milli seconds) when record has been updated (advertisement received)
     */
    public long getLastCommunication() {
        return lastCommunication;
    }

    /**
     * The setters are package-private, so code outside this package gets a read-only view of the
     * record.
     */
    void setLastCommunication(long lastCommunication) {
        this.lastCommunication = lastCommunication;
    }

    /**
     * Get mac address of advertised device
     */
    public String getMacAddress() {
        return macAddress;
    }

    void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Get device information for the advertised device
     */
    public FeigDeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    void setDeviceInformation(FeigDeviceInformation deviceInformation) {
        this.deviceInformation = deviceInformation;
    }

    /**
     * Is this record still available?
     */
    public boolean isAvailable() {
        return available;
    }

    void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean isConnected() {
        return isConnected;
    }

    /**
     * The connection flag is independent of availability, and changing one never touches the
     * other.
     */
    void setConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * Update last communication timestamp to current time and mark the record as available
     */
    public void updateLastCommunication() {
        // This uses wall-clock milliseconds to match getLastCommunication. It also sets the record
        // back to available, so a record marked unavailable becomes available again on the next
        // call.
        this.lastCommunication = System.currentTimeMillis();
        this.available = true;
    }
}
