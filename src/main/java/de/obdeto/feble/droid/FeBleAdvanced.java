package de.obdeto.feble.droid;

import de.obdeto.feble.droid.logging.LogLevel;

/**
 * Provides advanced bluetooth low-energy stack configuration. It is
 * <b>NOT</b> recommended that you rely on any settings not listed
 * throughout this documentation. See the JavaDoc comment of the respective
 * settings for a detailed description.
 */
public class FeBleAdvanced {
    /**
     * Every setter writes straight into this instance's fields, so changes affect the running
     * stack, including an active scan thread.
     */
    private final FeBle feBleInstance;

    /**
     * Creates a new instance of {@code FeBleAdvanced} to manipulate the given
     * {@link FeBle} instance.
     * @param feBleInstance the BLE stack instance to manipulate
     */
    public FeBleAdvanced(FeBle feBleInstance) {
        this.feBleInstance = feBleInstance;
    }

    /**
     * Sets the maximum number of parallel connections to Bluetooth
     * low-energy devices.
     * @param limit maximum number of parallel connections.
     */
    public void setMaxParallelConnectionLimit (int limit) {
        // Stored atomically and not validated: zero or negative values are passed through as
        // given.
        feBleInstance.maxParallelConnectionLimit.set(limit);
    }

    /**
     * Sets the time in milliseconds without any scan events from a device
     * after which it is considered as lost.
     * @param timeoutMs timeout value in milliseconds.
     */
    public void setAdvertisementLostTimeoutMs(int timeoutMs) {
        // Stored atomically. Readers see the new value on their next read, with no lock needed.
        feBleInstance.advertisementLostTimeoutMs.set(timeoutMs);
    }

    /**
     * Sets the interval in milliseconds of cleanup operations performed by
     * the scan thread.
     * @param interval The interval in milliseconds.
     */
    public void setAdvertisementScanCheckInterval(int interval) {
        feBleInstance.advertisementScanCheckInterval.set(interval);
    }

    /**
     * Sets the maximum number of advertisement records to keep after
     * they've expired.
     * @param maxInactiveAdvertisementRecords The maximum number of
     *      advertisement records to keep after devices are lost.
     */
    public void setMaxInactiveAdvertisementRecords(int maxInactiveAdvertisementRecords) {
        // Not validated here. Whatever limit is given is applied as is.
        feBleInstance.maxInactiveAdvertisementRecords.set(maxInactiveAdvertisementRecords);
    }

    /**
     * Enables or disables the last communication check of the scan thread.
     * @param skip {@code true} to disable timeout checks
     */
    public void setScanThreadSkipLastCommunicationCheck
    (boolean skip) {
        // Atomic flag, so it can be flipped while the scan thread runs.
        feBleInstance.scanThreadSkipLastCommunicationCheck.set(skip);
    }

    /**
     * Sets the factory used to create {@link BleConnection} instances.
     * @param factory The connection factory.
     */
    public void useCustomConnectionFactory(BleConnectionFactory factory) {
        feBleInstance.setConnectionFactory(factory);
    }

    /**
     * Sets the Android BLE scan settings to use.
     * @param scanMode The Android BLE scan mode.
     * @param numOfMatches The Android BLE number of matches mode.
     * @param matchMode The Android BLE match mode.
     */
    public void setScanSettings(int scanMode,
                                int numOfMatches,
                                int matchMode) {
        // The three values are written under the FeBle instance's monitor, so a reader
        // synchronizing on it sees them as one consistent set.
        synchronized (this.feBleInstance) {
            feBleInstance.scanSettingScanMode = scanMode;
            feBleInstance.scanSettingNumOfMatches = numOfMatches;
            feBleInstance.scanSettingMatchMode = matchMode;
        }
    }

    /**
     * Starts the scanning thread.
     */
    public void startScanThread() {
        feBleInstance.startScanThread();
    }

    /**
     * Stops the scanning thread gracefully.
     */
    public void stopScanThread() {
        feBleInstance.stopScanThread();
    }

    /**
     * Kills the scanning thread.
     */
    public void killScanThread() {
        feBleInstance.killScanThread();
    }

    /**
     * Fires a device scanned event synchronously on the current thread.
     *
     * @param record The advertisement record for which the
     * scan event should be fired.
     */
    public void fireDeviceScannedEvent(AdvertisementRecord record) {
        // Runs the listeners on the calling thread, so this call returns only after they have
        // finished.
        feBleInstance.fireDeviceScannedEventSync(record);
    }

    /**
     * Fires a device lost event synchronously on the current thread.
     * @param record advertisement record instance to report
     */
    public void fireDeviceLostEvent(AdvertisementRecord record) {
        feBleInstance.fireDeviceLostEventSync(record);
    }

    /**
     * Set the log level of the internal logging framework. This call will
     * affect all logging by any instance of {@link FeBle}.
     * @param level The new log level to set
     */
    public void setLogLevel(LogLevel level) {
        FeBle.LOGGER.setLogLevel(level);
    }
}
