/*
 * Mutable pair of the device ID and reader type that readDeviceInformationSync builds from a
 * device's Device Information service; both are plain long fields with setters and no validation.
 */
package de.obdeto.feble.droid;

public class FeigDeviceInformation {
    private long deviceId;
    private long readerType;

    public FeigDeviceInformation(long deviceId, long readerType) {
        this.deviceId = deviceId;
        this.readerType = readerType;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public long getReaderType() {
        return readerType;
    }

    public void setReaderType(long readerType) {
        this.readerType = readerType;
    }
}
