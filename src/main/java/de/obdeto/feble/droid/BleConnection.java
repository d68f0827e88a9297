/*
 * Wraps one Android GATT link to a FEIG UART-style BLE device and turns its asynchronous callbacks
 * into Promise results. connect() opens the link and walks a fixed chain of callbacks: link up,
 * service discovery, a check of the UART service, MTU negotiation and, optionally, turning on
 * notifications, before the connect promise settles. Each read, write or reliable write stores its
 * pending Promise in a field, and the matching callback later takes it and settles it. The lock on
 * this instance guards those fields, so callbacks and a dropped link cannot settle the same
 * request twice. Only one GATT operation may be pending at any time, and disconnect() closes the
 * Gatt through the same state machine.
 */
package de.obdeto.feble.droid;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import de.obdeto.feble.droid.exception.FeBleConnectionException;

import java.util.UUID;

public class BleConnection {
    /**
     * Requested from the device by requestMtu() once the services have passed checkServices(); the
     * device may agree to a smaller value.
     */
    public static final int FEIG_DEVICE_MAX_MTU = 243;
    /**
     * The standard 16-bit Device Information Service UUID 0x180A on the Bluetooth base UUID; used
     * only by getDeviceInformationService().
     */
    private static final UUID DEVICE_INFORMATION_SERVICE_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");

    private static final UUID FEIG_UART_CHARACTERISTIC_WRITE = UUID.fromString("2d8f4661-8acb-11ea-ab12-0800200c9a66");
    private static final UUID FEIG_UART_CHARACTERISTIC_READ = UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66");
    /**
     * The standard Client Characteristic Configuration Descriptor (0x2902). Writing
     * ENABLE_NOTIFICATION_VALUE to it asks the device to push changes of the read characteristic.
     */
    private static final UUID FEIG_UART_DESCRIPTOR_READ_ENABLE_NOTIFY = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    final protected FeBle feBleInstance;
    protected BluetoothDevice device;
    protected BluetoothGatt bluetoothGatt;
    /**
     * Moves DISCONNECTED to TRYING_TO_CONNECT in connect(), to CONNECTED when the link comes up,
     * to TRYING_TO_DISCONNECT in disconnect(), and back to DISCONNECTED when the link drops. Every
     * read and write requires CONNECTED.
     */
    protected ConnectionState connectionState = ConnectionState.DISCONNECTED;

    /**
     * Maximum transmission unit negotiated with device
     */
    protected int mtu = 20;
    /**
     * Pending promises, each non-null only while its GATT operation is running. They are set under
     * the lock on this instance and taken and cleared under the same lock by the callbacks or by
     * the link-down handling.
     */
    protected Promise<Response<byte[]>> readRequest;
    protected Promise<Integer> writeRequest;
    protected Promise<Integer> reliableWriteRequest;
    protected Promise<Integer> disconnectRequest;

    private NotificationHandler notificationHandler;
    /**
     * Starts as the caller's wish, but connect() may turn it off when the device cannot do
     * notifications, so callers should read it after connect settles.
     */
    private boolean isNotificationEnabled;
    private boolean isReadSupported;

    /**
     * No GATT work starts here; nothing happens until connect() is called.
     */
    public BleConnection(FeBle feBleInstance, boolean isNotificationEnabled) {
        this.feBleInstance = feBleInstance;
        this.isNotificationEnabled = isNotificationEnabled;
        this.notificationHandler = null;
    }

    public FeBle getFeBleInstance() {
        return feBleInstance;
    }

    public int getMtu() {
        return mtu;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * Set callback handler for incoming notifications
     *
     * @param notificationHandler {@link NotificationHandler}
     */
    public void setNotificationHandler(NotificationHandler notificationHandler) {
        // Called on the Bluetooth callback thread from onCharacteristicChanged; when it is null,
        // incoming notifications are dropped.
        this.notificationHandler = notificationHandler;
    }

    /**
     * Shows if connection used notification or read polling
     */
    public boolean isNotificationEnabled() {
        return isNotificationEnabled;
    }

    public boolean isReadSupported() {
        // Set to true only in checkServices() once the read characteristic shows PROPERTY_READ; it
        // stays false before connect and when that check fails.
        return isReadSupported;
    }

    /**
     * The returned promise resolves with null only after the MTU step and, when notifications are
     * wanted, after the descriptor write. It is rejected with an error code when discovery, the
     * service check or the link fails.
     */
    public Promise<Integer> connect(BluetoothDevice device) {
        this.device = device;
        Promise<Integer> connectPromise = new Promise();
        BleConnection connection = this;

        BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    connectionState = ConnectionState.CONNECTED;
                    FeBle.LOGGER.info("Connection to '", device.getAddress(), "' established");

                    // A false return means discovery never started, so onServicesDiscovered will
                    // not fire and the connect must be ended here.
                    if (!gatt.discoverServices()) {
                        FeBle.LOGGER.warn("Call do 'discoverServices()' failed with status code ", status);
                        disconnect();
                        connectPromise.reject(FeBleErrorCodes.SERVICE_DISCOVERY_FAILED.getErrorCode());
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    connectionState = ConnectionState.DISCONNECTED;

                    FeBle.LOGGER.info("Connection to '", device.getAddress(), "' has been closed");

                    // Lock on connection object to avoid race condition with disconnect() or read() method or when a disconnect is initiated from device side
                    synchronized (connection) {
                        // Settles the connect promise when the link drops before setup ends; an
                        // already settled promise is left alone.
                        if (connectPromise.isPending()) {
                            connectPromise.reject(FeBleErrorCodes.CONNECT_FAILED.getErrorCode());
                        }

                        // Disconnect has been initiated by disconnect() method: resolve promise
                        if (disconnectRequest != null) {
                            disconnectRequest.resolve(FeBleErrorCodes.OK.getErrorCode());
                            disconnectRequest = null;
                            bluetoothGatt.close();
                            bluetoothGatt = null;
                        }

                        // Reject pending read/write requests
                        if (readRequest != null) {
                            // Unlike the write requests, a pending read is rejected with null
                            // instead of an error code.
                            readRequest.reject(null);
                            readRequest = null;
                        }
                        if (writeRequest != null) {
                            writeRequest.reject(FeBleErrorCodes.NOT_CONNECTED.getErrorCode());
                            writeRequest = null;
                        }
                        if (reliableWriteRequest != null) {
                            reliableWriteRequest.reject(FeBleErrorCodes.NOT_CONNECTED.getErrorCode());
                            reliableWriteRequest = null;
                        }
                    }
                }
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // For example, when the device accepts 185 of the 243 asked for, mtu becomes
                    // 185 and getMtu() reports it.
                    connection.mtu = mtu;
                    FeBle.LOGGER.trace("MTU is " + mtu, " (status=", status, ", notificationEnabled=", isNotificationEnabled, ")");
                    if (isNotificationEnabled) {
                        // Cannot be null here, because checkServices() already confirmed the
                        // service and this characteristic before the MTU was requested.
                        BluetoothGattCharacteristic uartReadCharacteristic = getFeigUartReadCharacteristic();

                        BluetoothGattDescriptor uartReadEnableNotificationsDescriptor = uartReadCharacteristic.getDescriptor(FEIG_UART_DESCRIPTOR_READ_ENABLE_NOTIFY);
                        if (uartReadEnableNotificationsDescriptor == null) {
                            FeBle.LOGGER.debug("Notifications are not supported by this device, using fallback to read polling");
                        } else {
                            FeBle.LOGGER.debug("Trying to enable notifications...");
                            uartReadEnableNotificationsDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            // Turns on local delivery of changes to onCharacteristicChanged. The
                            // descriptor write below then asks the device to send them.
                            if (!bluetoothGatt.setCharacteristicNotification(uartReadCharacteristic, true)) {
                                FeBle.LOGGER.error("Failed to set characteristic notifications for read characteristic...");
                            } else {
                                if (bluetoothGatt.writeDescriptor(uartReadEnableNotificationsDescriptor)) {
                                    // The connect promise is settled in onDescriptorWrite.
                                    return; // --> do not resolve() promise, must wait for onDescriptorWrite() callback
                                } else {
                                    FeBle.LOGGER.error("Failed to enable notifications, using fallback to read polling...");
                                }
                            }
                        }
                        // Only the fallbacks above get here: the connection uses read polling.
                        isNotificationEnabled = false;
                        connectPromise.resolve(null);
                    } else {
                        connectPromise.resolve(null);
                    }
                } else {
                    // After a failed MTU exchange mtu keeps its previous value, and the connect goes
                    // on as after a successful exchange of that value.
                    FeBle.LOGGER.warn("MTU exchange failed with status code ", status, ". Continuing with default MTU...");
                    // The synthetic success status makes the nested call take the success branch,
                    // so this recursion goes only one level deep.
                    onMtuChanged(gatt, connection.mtu, BluetoothGatt.GATT_SUCCESS);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Returns 0 when the service and both characteristics are usable, otherwise
                    // the error code of the first failing check.
                    int errorCode = connection.checkServices();
                    if (errorCode != 0) {
                        // The promise carries the check's error code; the promise returned by
                        // disconnect() is not used.
                        connectPromise.reject(errorCode);
                        disconnect();
                        return;
                    }

                    // The connect promise is settled in onMtuChanged. If the request is refused,
                    // mtu keeps its default of 20.
                    if (!gatt.requestMtu(FEIG_DEVICE_MAX_MTU)) {
                        FeBle.LOGGER.warn("Call to 'requestMtu()' returned 'false'. Continuing with default MTU...");
                        // Reuses the success path with the current mtu, which is still 20 at this
                        // point.
                        onMtuChanged(gatt, connection.mtu, BluetoothGatt.GATT_SUCCESS);
                    }
                } else {
                    FeBle.LOGGER.warn("Service discovery failed with status code ", status, ". Disconnecting...");
                    disconnect();
                    connectPromise.reject(FeBleErrorCodes.SERVICE_DISCOVERY_FAILED.getErrorCode());
                }
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                Promise<Response<byte[]>> pendingReadRequest;
                // Taking and clearing the request under the lock means only this callback or the
                // link-down handling settles it, never both. The promise is then settled outside
                // the lock.
                synchronized (connection) {
                    pendingReadRequest = readRequest;
                    if (pendingReadRequest != null) {
                        readRequest = null;
                    }
                }
                if (pendingReadRequest != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // The characteristic's current bytes are wrapped in a successful Response.
                        pendingReadRequest.resolve(Response.success(characteristic.getValue()));
                    } else {
                        FeBle.LOGGER.warn("Read of characteristic '", characteristic.getUuid(), "' failed with status code ", status, " (MAC-Address: ", device.getAddress(), ")");
                        pendingReadRequest.reject(Response.error(FeBleErrorCodes.CHARACTERISTIC_READ_FAILED));
                    }
                } else {
                    // Reached after the link-down handling has already taken the request, or when
                    // no read was started through this class.
                    FeBle.LOGGER.warn("Received 'onCharacteristicRead' event without an active read request!?");
                }
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                Promise<Integer> pendingWriteRequest;
                synchronized (connection) {
                    // Same take-and-clear under the lock as in onCharacteristicRead. A successful
                    // write resolves with 0.
                    pendingWriteRequest = writeRequest;
                    if (pendingWriteRequest != null) {
                        writeRequest = null;
                    }
                }
                if (pendingWriteRequest != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        pendingWriteRequest.resolve(0);
                    } else {
                        FeBle.LOGGER.warn("Write to characteristic '", characteristic.getUuid(), "' failed with status code ", status, " (MAC-Address: ", device.getAddress(), ")");
                        pendingWriteRequest.reject(FeBleErrorCodes.CHARACTERISTIC_WRITE_FAILED.getErrorCode());
                    }
                } else {
                    FeBle.LOGGER.warn("Received 'onCharacteristicWrite' event without an active write request!?");
                }
            }

            @Override
            public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
                Promise<Integer> pendingReliableWriteRequest;
                synchronized (connection) {
                    // Same pattern for the transaction committed by commitReliableWrite().
                    pendingReliableWriteRequest = reliableWriteRequest;
                    if (pendingReliableWriteRequest != null) {
                        reliableWriteRequest = null;
                    }
                }
                if (pendingReliableWriteRequest != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        pendingReliableWriteRequest.resolve(0);
                    } else {
                        FeBle.LOGGER.warn("Reliable write failed with status code ", status, " (MAC-Address: ", device.getAddress(), ")");
                        pendingReliableWriteRequest.reject(FeBleErrorCodes.CHARACTERISTIC_WRITE_FAILED.getErrorCode());
                    }
                } else {
                    FeBle.LOGGER.warn("Received 'onReliableWriteCompleted' event without an active relioable write request!?");
                }
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                // The descriptor write status alone picks the mode. On failure the connection
                // falls back to read polling, and connect still resolves.
                isNotificationEnabled = status == BluetoothGatt.GATT_SUCCESS;

                connectPromise.resolve(null);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                if (notificationHandler != null) {
                    notificationHandler.onNotificationReceived(characteristic.getValue());
                }
            }
        };

        // Set before connectGatt, so a disconnect() made during connection setup is rejected with
        // CONNECT_IN_PROGRESS instead of tearing down a Gatt that is half set up.
        this.connectionState = ConnectionState.TRYING_TO_CONNECT;
        // With autoConnect false, Android makes one direct connection attempt; all later progress
        // comes through gattCallback.
        this.bluetoothGatt = device.connectGatt(FedmLowLevel.getContext(), false, gattCallback);

        return connectPromise;
    }

    /**
     * TRYING_TO_DISCONNECT lasts from disconnect() until onConnectionStateChange reports the link
     * as down.
     */
    public enum ConnectionState {
        TRYING_TO_CONNECT, CONNECTED, TRYING_TO_DISCONNECT, DISCONNECTED
    }

    private int checkServices() {
        // The short-circuit order matters: the characteristic getters dereference the service, so
        // the service must be checked for null first.
        if (getFeigUartSerivce() == null || getFeigUartReadCharacteristic() == null || getFeigUartWriteCharacteristic() == null) {
            FeBle.LOGGER.error("Unable to get the UART service or its characteristics");
            return FeBleErrorCodes.UART_SERVICE_NOT_AVAILABLE.getErrorCode();
        }
        BluetoothGattCharacteristic feigUartRead = getFeigUartReadCharacteristic();
        if ((feigUartRead.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            FeBle.LOGGER.error("Characteristic '", feigUartRead.getUuid().toString(), "' does not support 'READ' (properties: ", feigUartRead.getProperties(), ")");
            return FeBleErrorCodes.CHARACTERISTIC_READ_NOT_SUPPORTED.getErrorCode();
        } else {
            isReadSupported = true;
        }

        BluetoothGattCharacteristic feigUartWrite = getFeigUartWriteCharacteristic();
        // Either write mode is enough: with-response or without-response.
        if ((feigUartWrite.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            FeBle.LOGGER.error("Characteristic '", feigUartWrite.getUuid().toString(), "' does not support 'WRITE' (properties: ", feigUartWrite.getProperties(), ")");
            return FeBleErrorCodes.CHARACTERISTIC_WRITE_NOT_SUPPORTED.getErrorCode();
        }

        return 0;
    }

    /**
     * Get FEIG UART serivce
     *
     * @return {@link BluetoothGattService} of feig uart service
     */
    public BluetoothGattService getFeigUartSerivce() {
        // Needs a live bluetoothGatt, which is null before connect() and after a completed
        // disconnect. Android returns null when the device lacks the service.
        return bluetoothGatt.getService(FeBle.FEIG_BLE_SERVICE_UUID);
    }

    /**
     * Get UART read characteristic
     *
     * @return {@link BluetoothGattCharacteristic} characteristic witch allows to read from module
     */
    public BluetoothGattCharacteristic getFeigUartReadCharacteristic() {
        // Needs the UART service to be present; checkServices() verifies this during connect.
        return getFeigUartSerivce().getCharacteristic(FEIG_UART_CHARACTERISTIC_READ);
    }

    /**
     * Get UART write characteristic
     *
     * @return {@link BluetoothGattCharacteristic} characteristic witch allows to write data to the module
     */
    public BluetoothGattCharacteristic getFeigUartWriteCharacteristic() {
        return getFeigUartSerivce().getCharacteristic(FEIG_UART_CHARACTERISTIC_WRITE);
    }

    /**
     * Returns null when the device offers no Device Information Service.
     */
    public BluetoothGattService getDeviceInformationService() {
        return bluetoothGatt.getService(DEVICE_INFORMATION_SERVICE_UUID);
    }

    /**
     * Read from read characteristic
     *
     * @return Promise which returns once received a response
     * @throws FeBleConnectionException if called without established connection
     */
    public Promise<Response<byte[]>> feigUartRead() throws FeBleConnectionException {
        return requestReadCharacteristic(getFeigUartReadCharacteristic());
    }

    /**
     * Issue read request for the given characteristic. The result is delivered in the Promise returned
     *
     * @param characteristic {@link BluetoothGattCharacteristic} characteristic to read from
     * @return {@link Promise} wrapping the read result
     * @throws FeBleConnectionException if called without established connection
     */
    public Promise<Response<byte[]>> requestReadCharacteristic(BluetoothGattCharacteristic characteristic) throws FeBleConnectionException {
        // Synchronize on connection as we don't know which scenario is more likely to occur: read result first or connection drop first.
        // The onCharacteristicRead callback must be handled synchronously if the first and vice versa if the later is true
        synchronized (this) {
            // Throws unless connectionState is CONNECTED, before any other check.
            requireEstablishedConnection();

            if (characteristic.getService() == null) {
                FeBle.LOGGER.error("Unable to get 'BluetoothGattService' instance of the FEIG UART service");
                return Promise.rejected(Response.error(FeBleErrorCodes.UART_SERVICE_NOT_AVAILABLE));
            }

            // The helper is called only for its warning; its Integer promise is dropped, and this
            // method returns a rejected promise that wraps a Response instead.
            if (gattInUse()) {
                createRejectedConcurrentCommunicationPromise();
                return Promise.rejected(Response.error(FeBleErrorCodes.CONCURRENT_COMMUNICATION));
            }

            Promise<Response<byte[]>> readPromise = new Promise();
            // Stored before the request starts. onCharacteristicRead needs this lock to take it,
            // so the callback cannot run before this method returns.
            readRequest = readPromise;
            if (!bluetoothGatt.readCharacteristic(characteristic)) {
                // again, call synchronized as above
                synchronized (this) {
                    FeBle.LOGGER.error("Cannot read from UART read characteristic: Call to 'readCharacteristic()' returned with 'false'");
                    readRequest = null;
                    readPromise.reject(Response.error(FeBleErrorCodes.CHARACTERISTIC_READ_WRITE_ERROR));
                }
            }
            return readPromise;
        }
    }

    /**
     * Only starts the Android transaction and returns its boolean; no promise is stored. Writes
     * made next are queued until commitReliableWrite() or abortReliableWrite().
     */
    public synchronized boolean beginReliableWrite() throws FeBleConnectionException {
        requireEstablishedConnection();
        return bluetoothGatt.beginReliableWrite();
    }

    public synchronized Promise<Integer> commitReliableWrite() throws FeBleConnectionException {
        requireEstablishedConnection();

        if (gattInUse()) {
            return createRejectedConcurrentCommunicationPromise();
        }

        // Settled later in onReliableWriteCompleted, with 0 on success or
        // CHARACTERISTIC_WRITE_FAILED.
        reliableWriteRequest = new Promise<>();

        if (!bluetoothGatt.executeReliableWrite()) {
            FeBle.LOGGER.error("Cannot commit reliable write transaction: Call to 'executeReliableWrite()' returned with 'false'");
            reliableWriteRequest = null;
            return Promise.rejected(FeBleErrorCodes.CHARACTERISTIC_READ_WRITE_ERROR.getErrorCode());
        }
        return reliableWriteRequest;
    }

    public synchronized void abortReliableWrite() throws FeBleConnectionException {
        requireEstablishedConnection();

        // Runs even while another request is pending, because gattInUse() is not checked here.
        bluetoothGatt.abortReliableWrite();
    }

    /**
     * The value is set on the characteristic object before the write, since Android sends whatever
     * value that object holds. The promise resolves with 0 on success.
     */
    public synchronized Promise<Integer> writeCharactersitic(BluetoothGattCharacteristic characteristic, byte[] value) throws FeBleConnectionException {
        requireEstablishedConnection();

        if (gattInUse()) {
            return createRejectedConcurrentCommunicationPromise();
        }

        characteristic.setValue(value);
        writeRequest = new Promise<>();
        if (!bluetoothGatt.writeCharacteristic(characteristic)) {
            FeBle.LOGGER.error("Cannot write to UART write characteristic: Call to 'writeCharacteristic()' returned with 'false'");
            writeRequest = null;
            return Promise.rejected(FeBleErrorCodes.CHARACTERISTIC_READ_WRITE_ERROR.getErrorCode());
        }
        return writeRequest;
    }

    /**
     * Has five outcomes. With no Gatt, it resolves OK at once. During connection setup, it is
     * rejected with CONNECT_IN_PROGRESS. A second call returns the same pending promise. If the
     * link is already down, it closes the Gatt and resolves OK. Otherwise it starts a disconnect
     * whose promise onConnectionStateChange resolves before it closes the Gatt.
     */
    public Promise<Integer> disconnect() {
        synchronized (this) {
            if (this.bluetoothGatt != null) {
                FeBle.LOGGER.trace("Disconnecting from device...");

                // Reentrant again on the same monitor, so it adds no further exclusion.
                synchronized (this) {

                    if (connectionState == ConnectionState.TRYING_TO_CONNECT) {
                        return Promise.rejected(FeBleErrorCodes.CONNECT_IN_PROGRESS.getErrorCode());
                    }

                    if (disconnectRequest != null) {
                        return disconnectRequest;
                    }

                    // Gatt already getting closed from the other side
                    if (connectionState == ConnectionState.DISCONNECTED) {
                        bluetoothGatt.close();
                        bluetoothGatt = null;
                        return Promise.resolved(FeBleErrorCodes.OK.getErrorCode());
                    }

                    disconnectRequest = new Promise<>();
                }
                // Still inside the outer lock, so the callback's link-down handling cannot resolve
                // disconnectRequest before it is returned.
                connectionState = ConnectionState.TRYING_TO_DISCONNECT;
                bluetoothGatt.disconnect();

                return disconnectRequest;

            } else {
                return Promise.resolved(FeBleErrorCodes.OK.getErrorCode());
            }
        }
    }

    /**
     * Same promise and behaviour as disconnect(); there is no separate close path.
     */
    public Promise<Integer> close() {
        return disconnect();
    }

    private void requireEstablishedConnection() throws FeBleConnectionException {
        if (connectionState != ConnectionState.CONNECTED) {
            // Thrown for every state other than CONNECTED, including TRYING_TO_DISCONNECT.
            throw new FeBleConnectionException(FeBleErrorCodes.NOT_CONNECTED, "Communication breakdown");
        }
    }

    private boolean gattInUse() {
        // This enforces at most one outstanding GATT operation; a second operation is refused, not
        // queued.
        return readRequest != null || writeRequest != null || reliableWriteRequest != null;

    }

    private Promise<Integer> createRejectedConcurrentCommunicationPromise() {
        // The same message is logged when a read is refused.
        FeBle.LOGGER.warn("Cannot write to UART write characteristic: There is already an active read or write request");
        return Promise.rejected(FeBleErrorCodes.CONCURRENT_COMMUNICATION.getErrorCode());
    }
}
