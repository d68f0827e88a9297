/*
 * Forwards scan events to native code: each scanned or lost advertisement record is flattened into
 * an event code (1 scanned, 2 lost), its MAC address, device ID and reader type, and passed to the
 * static native onScanEvent. Both callbacks read the record's device information without a null
 * check.
 */
package de.obdeto.feble.droid;

public class NativeScanEventListener implements FeBleScanEventListener {
    private static final int DEVICE_SCANNED = 1;
    private static final int DEVICE_LOST = 2;

    @Override
    public void onDeviceScanned(AdvertisementRecord record) {
        final FeigDeviceInformation feigDeviceInfo = record.getDeviceInformation();
        onScanEvent(DEVICE_SCANNED, record.getMacAddress(),
            feigDeviceInfo.getDeviceId(), feigDeviceInfo.getReaderType());
    }

    @Override
    public void onDeviceLost(AdvertisementRecord record) {
        final FeigDeviceInformation feigDeviceInfo = record.getDeviceInformation();
        onScanEvent(DEVICE_LOST, record.getMacAddress(),
            feigDeviceInfo.getDeviceId(), feigDeviceInfo.getReaderType());
    }

    private static native void onScanEvent(int eventType,
                                   String macAddress,
                                   long deviceId,
                                   long readerType);
}
