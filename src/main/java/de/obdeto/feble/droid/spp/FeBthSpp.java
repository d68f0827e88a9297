package de.obdeto.feble.droid.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import de.obdeto.feble.droid.FedmLowLevel;
import de.obdeto.feble.droid.exception.FeBleRuntimeException;
import de.obdeto.feble.droid.logging.LogCatLogger;
import de.obdeto.feble.droid.logging.Logger;
import de.obdeto.fedm.BluetoothSppDeviceInfo;
import de.obdeto.fedm.IBluetoothSppListener;
import de.obdeto.fedm.internal.NativeLibraries;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class FeBthSpp {

    private static final UUID RFCOMM_SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    private static final String LOGCAT_TAG = "de.obdeto.febth.spp";
    static final Logger LOGGER = new LogCatLogger(LOGCAT_TAG);

    private BluetoothAdapter bluetoothAdapter;
    private BroadcastReceiver broadcastReceiver = null;
    private Queue<BluetoothSppDeviceInfo> discoveryQueue = new LinkedList<>();
    private IBluetoothSppListener bluetoothSppListener = null;
    private Map<String, SppConnectionHandler> connections = new ConcurrentHashMap<>();
    private HashSet<String> discoveryResults = new HashSet<>();

    private static FeBthSpp instance;

    public static FeBthSpp getInstance() throws FeBleRuntimeException {
        synchronized (FeBthSpp.class) {
            if (instance == null) {
                instance = new FeBthSpp(FedmLowLevel.getContext());
            }

            return instance;
        }
    }

    private FeBthSpp(Context context) {
        if (context == null) {
            LOGGER.error("Cannot construct instance of 'FeBle' class: Context parameter is 'null'");
            throw new IllegalStateException("Context is null");
        }

        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            String errorMessage = "Cannot construct instance of 'FeBthSpp' class: Unable to get instance of 'BluetoothManager' class";
            LOGGER.error(errorMessage);
            throw new FeBleRuntimeException(errorMessage);
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            String errorMessage = "Cannot construct instance of 'FeBthSpp' class: Unable to get instance of 'BluetoothAdapter' class";
            LOGGER.error(errorMessage);
            throw new FeBleRuntimeException(errorMessage);
        }
    }

    /**
     * Connect to the given device
     *
     * @param macAddress  MAC address of the device to connect to
     * @param secure      True if the connection should be secure
     * @param onConnected the callback to call on success
     * @return Error code or zero on success
     */
    public int connect(String macAddress, boolean secure, SppConnectSuccessEvent onConnected) {
        registerBroadcastReceiver();

        if (macAddress == null) {
            LOGGER.warn("Mac-Address is null");
            return FeBthSppErrorCodes.BTHSPP_INVALID_MAC_ADDRESS.getErrorCode();
        }

        BluetoothDevice device;
        try {
            device = bluetoothAdapter.getRemoteDevice(macAddress);
        } catch (IllegalArgumentException e) {
            LOGGER.warn("Value '", macAddress, "' is not a valid MAC-Address");
            return FeBthSppErrorCodes.BTHSPP_INVALID_MAC_ADDRESS.getErrorCode();
        }

        return connect(device, secure, onConnected);
    }

    /**
     * Connect to given Bluetooth device
     *
     * @param device      the device to connect to
     * @param secure      true for secure pairing, otherwise false
     * @param onConnected the callback to call on success
     * @return Error code, zero on success
     */
    public synchronized int connect(BluetoothDevice device, boolean secure, SppConnectSuccessEvent onConnected) {
        LOGGER.traceCall(FeBthSpp.class, "connect", device.getAddress(), secure);

        if (connections.containsKey(device.getAddress())) {
            // Device already connected
            return FeBthSppErrorCodes.BTHSPP_ALREADY_CONNECTED.getErrorCode();
        }

        BluetoothSocket socket;
        try {
            if (secure) {
                LOGGER.debug("Trying to connect to device '", device.getAddress(), "' (secure)...");
                socket = device.createRfcommSocketToServiceRecord(RFCOMM_SPP_UUID);
            } else {
                LOGGER.debug("Trying to connect to device '", device.getAddress(), "' (insecure)...");
                socket = device.createInsecureRfcommSocketToServiceRecord(RFCOMM_SPP_UUID);
            }
        } catch (IOException e) {
            LOGGER.error(e, "Connect device '", device.getAddress(), "' failed with IOException: ", e.getMessage());
            return FeBthSppErrorCodes.BTHSPP_RFCOM_SETUP_FAILED.getErrorCode();
        }

        if (bluetoothAdapter.isDiscovering()) {
            // Stop a running discovery before connecting
            if (!bluetoothAdapter.cancelDiscovery()) {
                LOGGER.warn("Stopping bluetooth discovery failed. Continuing anyway...");
            }
        }

        try {
            socket.connect();
        } catch (IOException connectException) {
            LOGGER.error(connectException, "Bluetooth SPP connect to '", device.getAddress(), "' failed.");

            try {
                socket.close();
            } catch (IOException closeException) {
                LOGGER.error(closeException, "Unable to close socket after connect failure");
            }

            return FeBthSppErrorCodes.BTHSPP_CONNECT_FAILED.getErrorCode();
        }

        SppConnectionHandler connection = new SppConnectionHandler(socket);
        connections.put(device.getAddress(), connection);

        onConnected.onConnectionEstablished(connection);

        return FeBthSppErrorCodes.OK.getErrorCode();
    }

    /**
     * Callback on disconnect to clear out the current connection
     *
     * @param macAddress MAC address of the disconnected device
     */
    private synchronized void notifyDisconnect(String macAddress) {
        SppConnectionHandler connection = connections.remove(macAddress);
        if (connection != null)
            connection.disconnectSuccessful();
    }

    /**
     * Removes the connection state of this {@code FeBthSpp} instance
     *
     * @param macAddress MAC address of the disconnected device
     */
    synchronized void clearConnection(String macAddress) {
        connections.remove(macAddress);
    }

    /**
     * Register broadcast receiver to receive Bluetooth events
     */
    private void registerBroadcastReceiver() {
        if (broadcastReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);

            broadcastReceiver = new BroadcastReceiver() {

                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    // When discovery finds a device
                    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        synchronized (discoveryQueue) {

                            if (discoveryResults.add(device.getAddress())) {
                                discoveryQueue.add(new BluetoothSppDeviceInfo(device.getName(), device.getAddress(), device.getBondState() == BluetoothDevice.BOND_BONDED));
                                if (bluetoothSppListener != null)
                                    bluetoothSppListener.onDeviceDiscovered();
                            }
                        }
                    } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                        synchronized (discoveryQueue) {
                            discoveryQueue.add(new BluetoothSppDeviceInfo(null, null, false, true));

                            if (bluetoothSppListener != null)
                                bluetoothSppListener.onDiscoveryFinished();

                            discoveryResults.clear();
                        }
                    } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        notifyDisconnect(device.getAddress());
                    }

                }
            };

            FedmLowLevel.getContext().registerReceiver(broadcastReceiver, filter);
        }
    }

    public void shutdown() {
        stopDiscovery();

        if (broadcastReceiver != null) {
            FedmLowLevel.getContext().unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * Start a bluetooth device discovery. Devices may be received parallel from another thread.
     *
     * @return Error code or 0 on success
     */
    public int startDiscovery() {
        return startDiscovery(null);
    }

    /**
     * Start a bluetooth device discovery. Devices may be received parallel from another thread.
     *
     * @param bluetoothSppListener Listener which is informed about the discovery results. Use 'null' if you want to use the polling method using {@link #popDiscoveredDevice()}.
     * @return Error code or 0 on success
     */
    public int startDiscovery(IBluetoothSppListener bluetoothSppListener) {
        LOGGER.traceCall(FeBthSpp.class, "startDiscovery");

        synchronized (discoveryQueue) {
            this.bluetoothSppListener = bluetoothSppListener;

            discoveryQueue.clear();

            if (discoveryResults == null)
                discoveryResults = new HashSet<>();

            discoveryResults.clear();

            // Register the BroadcastReceiver
            registerBroadcastReceiver();

            boolean result = true;

            if (bluetoothAdapter.isDiscovering()) {
                LOGGER.debug("Stopping already running discovery...");
                result = bluetoothAdapter.cancelDiscovery();
            }

            if (result)
                result = bluetoothAdapter.startDiscovery();

            return result ? FeBthSppErrorCodes.OK.getErrorCode() : FeBthSppErrorCodes.BTHSPP_START_DISCOVERY_FAILED.getErrorCode();
        }
    }

    /**
     * Stops the discovery
     *
     * @return Error code or 0 on success
     */
    public int stopDiscovery() {
        LOGGER.traceCall(FeBthSpp.class, "stopDiscovery");

        if (bluetoothAdapter.isDiscovering()) {
            LOGGER.debug("Cancelling discovery...");

            boolean result = bluetoothAdapter.cancelDiscovery();
            if (result) {
                synchronized (discoveryQueue) {
                    bluetoothSppListener = null;

                    if (discoveryResults != null)
                        discoveryResults.clear();
                }

                return FeBthSppErrorCodes.OK.getErrorCode();
            } else
                return FeBthSppErrorCodes.BTHSPP_STOP_DISCOVERY_FAILED.getErrorCode();
        }

        return FeBthSppErrorCodes.OK.getErrorCode();
    }

    /**
     * Pop information about discovered devices from the queue
     *
     * @return Discovered device as {@link BluetoothSppDeviceInfo}
     */
    public BluetoothSppDeviceInfo popDiscoveredDevice() {
        BluetoothSppDeviceInfo info;
        synchronized (discoveryQueue) {
            info = discoveryQueue.poll();
        }
        if (info != null) {
            return info;
        }

        return new BluetoothSppDeviceInfo(null, null, false);
    }

    /**
     * Add list of bonded devices to discovery queue
     *
     * @return Number or devices added to discovery queue
     */
    public int addBondedDevicesToQueue() {
        int count = 0;

        synchronized (discoveryQueue) {
            for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
                discoveryQueue.add(new BluetoothSppDeviceInfo(device.getName(), device.getAddress(), device.getBondState() == BluetoothDevice.BOND_BONDED));
                count++;
            }
        }

        return count;
    }

    /**
     * Get the current length of the discovery queue
     *
     * @return Current discovery queue length
     */
    public int getDiscoveryQueueLength() {
        synchronized (discoveryQueue) {
            return discoveryQueue.size();
        }
    }

    public static void initialize() {
        NativeLibraries.loadFeBleLibrary();
    }
}
