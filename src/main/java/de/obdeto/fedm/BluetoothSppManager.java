package de.obdeto.fedm;

import de.obdeto.feble.droid.FeBleErrorCodes;
import de.obdeto.feble.droid.spp.FeBthSpp;
import de.obdeto.feble.droid.spp.FeBthSppErrorCodes;
import de.obdeto.fedm.internal.NativeLibraries;

/**
 * Discover SPP (Serial over Bluetooth) reader.
 * 
 * Note: The Bluetooth SPP class is static because there is only one manager and one device that discovers
 * Bluetooth SPP devices.
 */
public class BluetoothSppManager {

    static {
        // Only the FeBle library is loaded. Discovery goes through the FeBthSpp singleton.
        NativeLibraries.loadFeBleLibrary();
    }

    /**
     * Start the discovery of Bluetooth devices. The scanned devices must be read asynchronous by popDevice().
     *
     * @return Returns an error code.
     */
    public static int startDiscover()
    {
        // Each wrapper passes its result through setLastError, so lastError() always holds the
        // result of the most recent wrapped call. A success code overwrites an earlier error.
        return setLastError(FeBthSpp.getInstance().startDiscovery());
    }

    /**
     * Start the discovery of Bluetooth devices. For every scanned
     * device the listener interface will be called (asynchronously) for the callback method.
     *
     * @param listener The listener to receive the device information every time a device is found.
     * @return Returns an error code.
     */
    public static int startDiscover(IBluetoothSppListener listener)
    {
        return setLastError(FeBthSpp.getInstance().startDiscovery(listener));
    }

    /**
     * Read a scanned device from the device queue.
     *
     * @return Returns the device info.
     */
    public static BluetoothSppDeviceInfo popDevice()
    {
        // popDevice leaves the stored error code untouched.
        return FeBthSpp.getInstance().popDiscoveredDevice();
    }

    /**
     * Add the bonded devices to the scanned device queue.
     *
     * @return Returns an error code.
     */
    public static int getBondedDevices()
    {
        return setLastError(FeBthSpp.getInstance().addBondedDevicesToQueue());
    }

    /**
     * Stop the discovery of Bluetooth devices.
     * 
     * @return Returns 0 if successful or a non zero error value if the function failed.
     */
    public static int stopDiscover()
    {
        return setLastError(FeBthSpp.getInstance().stopDiscovery());
    }

    /**
     * Return the number of discovered devices.
     * 
     * @return Returns the number of discovered devices.
     */
    public static long readerCount()
    {
        return FeBthSpp.getInstance().getDiscoveryQueueLength();
    }

    /**
     * Return the last error code of the discovery process.
     *
     * @return Returns the current error code.
     */
    public static int lastError()
    {
        return m_lastError;
    }

    /**
     * Return the description of the last error code.
     *
     * @return Returns a error text of the current error code.
     * If the error code is unknown the method returns "Unknown error code".
     */
    public static String lastErrorText()
    {
        // The code is read once so that the enum lookup and the port-handle check see the same
        // value.
        int err = m_lastError;
        FeBthSppErrorCodes feErr = FeBthSppErrorCodes.fromErrorCode(err);
        // A code unknown to the SPP enum is matched against a single BLE code, the invalid port
        // handle. Every other code gives "Unknown error code".
        if (feErr == null)
        {
            if (err == FeBleErrorCodes.INVALID_PORT_HANDLE.getErrorCode())
            {
                return "Invalid port handle";
            }
            return "Unknown error code";
        }
        switch (feErr)
        {
            case OK:
                return "Ok";
            case BTHSPP_START_DISCOVERY_FAILED:
                return "Start of Bluetooth discovery failed";
            case BTHSPP_STOP_DISCOVERY_FAILED:
                return "Stop of Bluetooth discovery failed";
            case BTHSPP_RFCOM_SETUP_FAILED:
                return "Setup of RFCOM socket failed";
            case BTHSPP_CONNECT_FAILED:
                return "Connect to Bluetooth SPP device failed";
            case BTHSPP_ALREADY_CONNECTED:
                return "A Bluetooth device with this MAC address is already connected";
            case BTHSPP_DISCONNECT_TIMEOUT:
                return "Bluetooth disconnect timed out";
            case BTHSPP_TRANSMIT_FAILED:
                return "Data transmission to Bluetooth device failed";
            case BTHSPP_RECEIVE_FAILED:
                return "Failed the receive data from Bluetooth device";
            case BTHSPP_NOT_CONNECTED:
                return "Bluetooth device is not connected";
            case BTHSPP_INVALID_PORT_PARAMETER_NAME:
                return "Invalid port parameter";
            case BTHSPP_INVALID_PORT_PARAMETER_VALUE:
                return "Invalid port parameter value";

        }
        // Reached only for an enum constant with no text above, and it returns an empty string
        // rather than "Unknown error code".
        return "";
    }

    private static int setLastError(int err)
    {
        m_lastError = err;
        return err;
    }

    /**
     * Static and shared by all callers, starting at 0.
     */
    private static int m_lastError;
}
