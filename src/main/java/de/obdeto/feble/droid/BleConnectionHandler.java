/*
 * Carries request and response frames between the app and a reader over one BLE connection:
 * transmit writes a frame to the UART write characteristic, and receive rebuilds a response frame
 * either from notification chunks queued by onNotificationReceived or by polling the UART read
 * characteristic. Both receive paths assemble chunks in one shared PartialProtocolReceiveBuffer,
 * which takes the frame length from the first chunk and reports completion once that many bytes
 * have arrived. A fair lock serializes transmitting, polled reading, transmit-buffer allocation
 * and disconnecting, while the notification path reads its queue without it. Timeout and poll
 * interval are atomics, so setPortParameter can change them while a receive is waiting.
 */
package de.obdeto.feble.droid;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import de.obdeto.feble.droid.exception.FeBleConnectionException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BleConnectionHandler implements ConnectionHandler, NotificationHandler {
    private static final UUID DEVICE_INFO_DEVICE_ID_CHARACTERISTIC =
        UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");

    private static final UUID DEVICE_INFO_READER_TYPE_CHARACTERISTIC =
        UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");

    /**
     * Captures the digits after the last hyphen of the whole value; for "A-B-42" the greedy prefix
     * takes "A-B" and the group is "42". A value without such a hyphen-and-digits tail does not
     * match.
     */
    private static final Pattern READER_TYPE_VALUE_PATTERN = Pattern.compile(".*-([0-9]+)$");

    private final BleConnection connection;
    private final AdvertisementRecord advertisementRecord;
    /**
     * Reused across frames; when a notification wait times out mid-frame, the partial frame stays
     * here and the next receive call continues it.
     */
    private PartialProtocolReceiveBuffer receiveBuffer = new PartialProtocolReceiveBuffer();
    /**
     * Lazily allocated and shared: every caller of getTransmitBuffer gets this same instance until
     * a larger request forces a new one.
     */
    private ByteBuffer transmitBuffer = null;
    /**
     * In notification mode this bounds the wait for each single chunk; in polling mode it bounds
     * the wait for the first non-empty read.
     */
    private AtomicInteger timeoutMs = new AtomicInteger(300);
    /**
     * Pause between empty reads while polling for the start of a response.
     */
    private AtomicInteger uartReadPollIntervalMs = new AtomicInteger(100);
    /**
     * Fair, so threads waiting to transmit, poll or disconnect get the lock in arrival order.
     */
    private final ReentrantLock lock = new ReentrantLock(true);
    /**
     * Non-null only when the connection delivers notifications; receive uses this to choose
     * between the queue and polling.
     */
    private LinkedBlockingQueue<byte[]> notificationQueue = null;

    public BleConnectionHandler(BleConnection connection, AdvertisementRecord advertisementRecord) {
        this.connection = connection;
        this.advertisementRecord = advertisementRecord;
        // The receive mode is fixed here: with notifications this handler registers itself as
        // their receiver, otherwise receive falls back to polling, or returns null if reading is
        // not supported either.
        if (connection.isNotificationEnabled()) {
            this.notificationQueue = new LinkedBlockingQueue<byte[]>();
            connection.setNotificationHandler(this);
        } else {
            this.notificationQueue = null;
        }
    }

    public BleConnection getConnection() {
        return this.connection;
    }

    public AdvertisementRecord getAdvertisementRecord() {
        return advertisementRecord;
    }

    public int getTimeoutMs() {
        return timeoutMs.get();
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs.set(timeoutMs);
    }

    public int getUartReadPollIntervalMs() {
        return uartReadPollIntervalMs.get();
    }

    public void setUartReadPollIntervalMs(int uartReadPollIntervalMs) {
        this.uartReadPollIntervalMs.set(uartReadPollIntervalMs);
    }

    @Override
    public ByteBuffer getTransmitBuffer(int minimumBufferSize) throws InterruptedException {
        lock.lockInterruptibly();
        try {
            if (transmitBuffer == null) {
                // Never smaller than 512 bytes and grown only on demand: a first request for 100
                // gives 512 bytes, a later request for 600 replaces it with exactly 600, and a
                // request for 300 after that keeps the 600-byte buffer. Position and limit are not
                // reset here.
                if (minimumBufferSize < 512) {
                    transmitBuffer = ByteBuffer.allocate(512);
                } else {
                    transmitBuffer = ByteBuffer.allocate(minimumBufferSize);
                }
            } else if (transmitBuffer.array().length < minimumBufferSize) {
                transmitBuffer = ByteBuffer.allocate(minimumBufferSize);
            }
            return transmitBuffer;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Reads two characteristics of the standard Device Information service, each awaited before
     * the next: the serial-number string (0x2A25) parsed as the device ID, and the
     * hardware-revision string (0x2A27) whose trailing number becomes the reader type. A missing
     * service or characteristic, a failed read or an unparsable value ends in an
     * IllegalStateException.
     */
    public FeigDeviceInformation readDeviceInformationSync() throws InterruptedException, FeBleConnectionException {
        // Extract the device information service instance
        final BluetoothGattService service = connection.getDeviceInformationService();
        if (service == null) {
            throw new IllegalStateException("Unable to get 'BluetoothGattService' instance of 'Device Information' service");
        }

        final BluetoothGattCharacteristic deviceIdChar = service.getCharacteristic(DEVICE_INFO_DEVICE_ID_CHARACTERISTIC);
        if (deviceIdChar == null) {
            throw new IllegalStateException("Unable to get 'BluetoothGattCharacteristic' instance of Device-ID characteristic");
        }

        Promise<Response<byte[]>> deviceIdQuery = connection.requestReadCharacteristic(deviceIdChar);
        deviceIdQuery.await();
        if (deviceIdQuery.isRejected()) {
            throw new IllegalStateException("Read of Device-ID characteristic failed (UUID: " + DEVICE_INFO_DEVICE_ID_CHARACTERISTIC.toString() + ")");
        }

        final String deviceIdValue = new String(deviceIdQuery.getResult().getValue(), StandardCharsets.UTF_8);
        // At most 12 characters, so any digit string that passes fits in a long; an empty value
        // passes this check but fails the parse below.
        if (deviceIdValue.length() > 12) {
            throw new IllegalStateException("Cannot parse Device-ID '" + deviceIdValue + "'");
        }

        final long deviceId;
        try {
            deviceId = Long.parseLong(deviceIdValue);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Device-ID '" + deviceIdValue + "' is not a valid number");
        }

        final BluetoothGattCharacteristic deviceTypeChar = service.getCharacteristic(DEVICE_INFO_READER_TYPE_CHARACTERISTIC);
        if (deviceTypeChar == null) {
            throw new IllegalStateException("Unable to get 'BluetoothGattCharacteristic' instance of Device-Type characteristic");
        }

        Promise<Response<byte[]>> readerTypeQuery = connection.requestReadCharacteristic(deviceTypeChar);
        readerTypeQuery.await();
        if (readerTypeQuery.isRejected()) {
            throw new IllegalStateException("Reading reader type from device information service failed with error code " + readerTypeQuery.getResult().getErrorCode());
        }

        final String completeReaderTypeValue = new String(readerTypeQuery.getResult().getValue(), StandardCharsets.UTF_8);
        final Matcher readerTypeValueExtractor = READER_TYPE_VALUE_PATTERN.matcher(completeReaderTypeValue);
        if (!readerTypeValueExtractor.matches()) {
            throw new IllegalStateException("Cannot extract reader type from value '" + completeReaderTypeValue + "'");
        }

        final long readerType = Integer.parseInt(readerTypeValueExtractor.group(1));

        return new FeigDeviceInformation(deviceId, readerType);
    }

    @Override
    public void transmit(ByteBuffer data) throws InterruptedException, FeBleConnectionException {
        final boolean trace = FeBle.LOGGER.isTrace();
        boolean useReliableWrite = false;

        lock.lockInterruptibly();
        try {
            final int mtuSize = this.connection.getMtu();
            final BluetoothGattCharacteristic writeCharacteristic = this.connection.getFeigUartWriteCharacteristic();
            if (writeCharacteristic == null) {
                throw new IllegalStateException("Cannot access FEIG UART write characteristic");
            }

            final int dataLength = data.remaining();
            if (trace) {
                FeBle.LOGGER.trace("Transmitting ", dataLength, " bytes to device '", getAdvertisementRecord().getMacAddress(), "'...");
            }

            // An ATT write carries at most the MTU minus its 3-byte header; longer data is wrapped
            // in a reliable-write transaction that is committed after the write. With an MTU of
            // 23, 20 bytes are written directly and 21 bytes use a reliable write.
            useReliableWrite = dataLength > (mtuSize - 3);
            byte[] dataArray = new byte[dataLength];
            // Copies all remaining bytes, which leaves the position of data at its limit.
            data.get(dataArray);

            if (useReliableWrite) {
                if (!this.connection.beginReliableWrite()) {
                    throw new FeBleConnectionException(FeBleErrorCodes.CHARACTERISTIC_WRITE_FAILED,
                        "Unable to write start reliable write transaction");
                }
            }

            Promise<Integer> writeRequest = this.connection.writeCharactersitic(writeCharacteristic, dataArray);
            writeRequest.await();
            if (!writeRequest.isResolved()) {
                // An open reliable-write transaction is aborted on failure so the next transmit
                // does not start with one pending.
                if (useReliableWrite) {
                    this.connection.abortReliableWrite();
                }
                throw new FeBleConnectionException(writeRequest.getResult(),
                    "Unable to write to FEIG UART characteristic");
            }

            if (useReliableWrite) {
                Promise<Integer> execResult = this.connection.commitReliableWrite();
                execResult.await();
                if (!execResult.isResolved()) {
                    this.connection.abortReliableWrite();
                    throw new FeBleConnectionException(execResult.getResult(),
                        "Unable to commit reliable write transaction");
                }
            }

            // Marks the record as recently used; a completed polled receive and a disconnect do
            // the same.
            advertisementRecord.updateLastCommunication();
            if (trace) {
                FeBle.LOGGER.trace("Transmission completed");
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ByteBuffer receive() throws InterruptedException, FeBleConnectionException {
        if (this.notificationQueue != null) {
            // A frame already complete but not yet handed out is returned without waiting.
            if (this.receiveBuffer.isComplete()) {
                return this.receiveBuffer.flipAndGet();
            }

            do {
                // Each chunk gets the full timeout anew, so a frame of several chunks can take
                // longer than timeoutMs in total.
                final byte[] data = this.notificationQueue.poll(timeoutMs.get(), TimeUnit.MILLISECONDS);
                // Returning null leaves a started frame in the buffer; the next call appends to
                // it.
                if (data == null) {
                    // Transmission timeout
                    return null;
                }

                // A length of zero means no frame is in progress, so this chunk must be a frame
                // start carrying the length header.
                if (this.receiveBuffer.getProtocolLength() == 0) {
                    final int additionalData = receiveBuffer.begin(data);
                    // Any negative result counts as an invalid frame, for example a chunk under 3
                    // bytes or a header whose length the parser rejects.
                    if (additionalData < 0) {
                        throw new FeBleConnectionException(FeBleErrorCodes.INVALID_PROTOCOL_LENGTH,
                            "Received invalid protocol frame");
                    }
                } else {
                    receiveBuffer.append(data);
                }
            } while (!receiveBuffer.isComplete());

            // The returned buffer is the shared receive buffer itself; the next frame that fits in
            // it overwrites its contents.
            return this.receiveBuffer.flipAndGet();
        } else if (this.connection.isReadSupported()) {
            return receiveViaPolling();
        }

        return null;
    }

    private ByteBuffer receiveViaPolling() throws InterruptedException, FeBleConnectionException {
        // Start of the wait for the first chunk only; later reads of the same frame are not
        // bounded by it.
        final long transmissionStartTime = System.currentTimeMillis();
        final boolean trace = FeBle.LOGGER.isTrace();
        byte[] data;

        while (true) {
            // The lock is held for each read attempt and released before sleeping, so transmits
            // can run between polls.
            lock.lockInterruptibly();
            try {
                final Promise<Response<byte[]>> promise = this.connection.feigUartRead();
                promise.await();
                if (promise.isRejected()) {
                    throw new FeBleConnectionException(promise.getResult().getErrorCode(),
                        "Timeout while waiting for reader response");
                }

                data = promise.getResult().getValue();
                // A read with no value means nothing is pending yet: it is read again after the
                // poll interval until the timeout.
                if (promise.isResolved() && (data != null) && (data.length > 0)) {
                    if (trace) {
                        FeBle.LOGGER.trace("Received ", data.length, " bytes from device '",
                            advertisementRecord.getMacAddress(), "'");
                    }
                    break;
                }

                // Checked only after an empty read: with the defaults of 300 and 100 ms, reads
                // repeat about every 100 ms until more than 300 ms have passed since the first
                // one.
                if ((System.currentTimeMillis() - transmissionStartTime) > timeoutMs.get()) {
                    throw new FeBleConnectionException(FeBleErrorCodes.TRANSMISSION_TIMEOUT,
                        "Timeout while waiting for reader response");
                }
            } finally {
                lock.unlock();
            }
            Thread.sleep(uartReadPollIntervalMs.get());
        }

        // Once a frame has started, the rest is read under one lock hold with no poll interval, so
        // no transmit interleaves with its remaining chunks.
        lock.lockInterruptibly();
        try {
            // Ok, we have data...
            final int additionalData = receiveBuffer.begin(data);
            if (additionalData < 0) {
                throw new FeBleConnectionException(FeBleErrorCodes.INVALID_PROTOCOL_LENGTH,
                    "Received invalid protocol frame");
            }

            while (!receiveBuffer.isComplete()) {
                if (trace) {
                    FeBle.LOGGER.trace("Reading more data from device '", advertisementRecord.getMacAddress(),
                        "' (already received ", receiveBuffer.getReceivedData(),
                        " of ", receiveBuffer.getProtocolLength(), " bytes)");
                }

                final Promise<Response<byte[]>> promise = this.connection.feigUartRead();
                if (promise.isRejected()) {
                    throw new FeBleConnectionException(promise.getResult().getErrorCode(),
                        "Read of characteristic failed with error code " + promise.getResult().getErrorCode());
                }

                promise.await();

                final Response<byte[]> response = promise.getResult();
                final byte[] readValue = response == null ? null : response.getValue();
                // A continuation read that yields no value is reported as a timeout rather than
                // retried.
                if (promise.isRejected() || (readValue == null)) {
                    throw new FeBleConnectionException(FeBleErrorCodes.TRANSMISSION_TIMEOUT,
                        "Timeout while waiting for reader response");
                }

                receiveBuffer.append(readValue);
            }

            // Only a fully assembled frame counts as communication; failed or partial receives
            // leave the timestamp unchanged.
            advertisementRecord.updateLastCommunication();
            if (trace) {
                FeBle.LOGGER.trace("Successfully read ", receiveBuffer.getProtocolLength(),
                    " bytes from device '", advertisementRecord.getMacAddress(), "'");
            }

            return receiveBuffer.flipAndGet();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Called by the connection for each notification; the chunk is queued as is and only parsed
     * when receive takes it.
     */
    @Override
    public void onNotificationReceived(byte[] data) {
        FeBle.LOGGER.trace("Received BLE notification with " + data.length + " bytes");
        this.notificationQueue.add(data);
    }

    /**
     * Waits for the close to finish while holding the lock, so no transmit or polled read runs
     * during it, and returns the close result code.
     */
    @Override
    public int disconnect() throws InterruptedException {
        lock.lockInterruptibly();
        try {
            final Promise<Integer> promise = this.connection.close();
            promise.await();

            advertisementRecord.updateLastCommunication();

            return promise.getResult();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public String getMacAddress() {
        return advertisementRecord.getMacAddress();
    }

    /**
     * Applies one port setting given as text and returns an error code for unknown names instead
     * of throwing; a value that FeBle.parsePositiveInt rejects surfaces as NumberFormatException
     * before the setter runs, so the old setting stays.
     */
    public int setPortParameter(FeBlePortParameter name, String value) throws NumberFormatException {
        switch (name) {
            case TIMEOUT:
                setTimeoutMs(FeBle.parsePositiveInt(value));
                break;
            case READ_POLL_INTERVAL:
                setUartReadPollIntervalMs(FeBle.parsePositiveInt(value));
                break;
            default:
                return FeBleErrorCodes.INVALID_PORT_PARAMETER_NAME.getErrorCode();
        }

        return FeBleErrorCodes.OK.getErrorCode();
    }

    /**
     * Null for null or empty input. For bytes {0x0A, 0xFF} with offset 0 and end 2 the result
     * is "0A FF". An end beyond the array is clipped to its size.
     */
    public static String toHexString(byte[] data, int offset, int end) {
        if ((data == null) || (data.length == 0)) {
            return null;
        }

        // An offset at or past end yields an empty string, not null.
        final StringBuilder result = new StringBuilder();

        // "end" is an exclusive index
        for (int i = offset; (i < data.length) && (i < end); ++i) {
            // A space precedes every printed byte except the first.
            if (i != offset) {
                result.append(" ");
            }

            result.append(String.format("%02X", data[i]));
        }

        return result.toString();
    }

    /**
     * Collects the chunks of one protocol frame: begin starts a frame from its first chunk, append
     * adds the following ones, and flipAndGet hands out the finished frame and zeroes the counters
     * for the next one.
     */
    private static class PartialProtocolReceiveBuffer {
        private ByteBuffer receiveBuffer = null;
        /**
         * Total frame length read from the first chunk's header; zero while no frame is in
         * progress.
         */
        private int protocolLength = 0;
        private int receivedData = 0;

        /**
         * Returns the bytes still missing, e.g. 12 for an 8-byte first chunk of a 20-byte frame;
         * -1 for a chunk under 3 bytes and -2 when the length cannot be read from it.
         */
        public int begin(byte[] data) {
            reset();

            if ((data == null) || (data.length < 3)) {
                return -1;
            }

            // Calculate protocol frame length
            try {
                protocolLength = IScanProtocol.readProtocolLength(data);
            } catch (IllegalArgumentException e) {
                // Invalid protocol packet
                return -2;
            }
            receivedData = data.length;

            // After the reset the whole capacity is remaining, so the old buffer is kept whenever
            // it can hold the frame; otherwise one of exactly the frame length is allocated.
            if ((receiveBuffer == null) || (protocolLength > receiveBuffer.remaining())) {
                receiveBuffer = ByteBuffer.allocate(protocolLength);
            } else {
                receiveBuffer.clear();
            }

            receiveBuffer.put(data);

            return protocolLength - receivedData;
        }

        /**
         * Returns -1 for a null chunk, -2 when it would overflow the buffer, -3 when the frame is
         * already full, otherwise the bytes still missing, which reaches 0 on completion.
         */
        public int append(byte[] data) {
            if (data == null) {
                return -1;
            }
            if (data.length > receiveBuffer.remaining()) {
                return -2;
            }

            if (receivedData >= protocolLength) {
                return -3;
            }

            receiveBuffer.put(data);
            receivedData += data.length;
            return protocolLength - receivedData;
        }

        public ByteBuffer flipAndGet() {
            // Flipping sets the limit to the bytes written, so the caller reads exactly the frame;
            // zeroing the counters keeps isComplete false until the next begin.
            receiveBuffer.flip();
            protocolLength = 0;
            receivedData = 0;

            return receiveBuffer;
        }

        public boolean isComplete() {
            // Requiring received bytes keeps the idle state of 0 of 0 from counting as complete.
            return (receivedData > 0) && ((protocolLength - receivedData) == 0);
        }

        public int getProtocolLength() {
            return protocolLength;
        }

        public int getReceivedData() {
            return receivedData;
        }

        public void reset() {
            protocolLength = 0;
            receivedData = 0;
            if (receiveBuffer != null) {
                receiveBuffer.clear();
            }
        }
    }
}
