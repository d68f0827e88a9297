package de.obdeto.feble.droid.spp;

import android.bluetooth.BluetoothSocket;

import de.obdeto.feble.droid.ConnectionHandler;
import de.obdeto.feble.droid.FeBle;
import de.obdeto.feble.droid.FeBleErrorCodes;
import de.obdeto.feble.droid.IScanProtocol;
import de.obdeto.feble.droid.exception.FeBleConnectionException;
import de.obdeto.feble.droid.logging.LogCatLogger;
import de.obdeto.feble.droid.logging.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SppConnectionHandler implements ConnectionHandler, Runnable {

    private static final int DEFAULT_INPUT_BUFFER_SIZE = 2048;  // Default 2kb input buffer, used for building protocol frames
    private static final int MAX_INPUT_BUFFER_SIZE = 65536;     // Upper end of the input buffer, protocol frames should never larger then 64k (the input buffer should be automatically increase if necessary)
    static final Logger LOGGER = new LogCatLogger("de.obdeto.febth.spp");
    // Buffer for building transmit protocols
    private ByteBuffer transmitBuffer = null;
    private BluetoothSocket bluetoothSocket;
    private InputStream inputStream;
    private OutputStream outputStream;
    private byte[] inputBuffer;
    private int inputBufferPos;
    private LinkedBlockingQueue<ByteBuffer> receivedProtocols = new LinkedBlockingQueue<>();
    private Thread readThread;
    private AtomicInteger receiveTimeoutMs = new AtomicInteger(300);
    private AtomicInteger disconnectTimeout = new AtomicInteger(10000);
    private AtomicBoolean socketAlive = new AtomicBoolean(false);
    private CountDownLatch disconnectLatch = new CountDownLatch(1);

    public SppConnectionHandler(BluetoothSocket bluetoothSocket) {
        this.bluetoothSocket = bluetoothSocket;

        try {
            this.inputStream = bluetoothSocket.getInputStream();
            this.outputStream = bluetoothSocket.getOutputStream();
        } catch (IOException ignored) {
        }

        inputBuffer = new byte[DEFAULT_INPUT_BUFFER_SIZE];
        inputBufferPos = 0;
        socketAlive.set(true);

        readThread = new Thread(this);
        readThread.start();
    }

    @Override
    public String getMacAddress() {
        return bluetoothSocket.getRemoteDevice().getAddress();
    }

    /**
     * Set port (connection) parameter
     *
     * @param parameterName  Name of the port parameter
     * @param parameterValue value of the port parameter
     * @return Error code or zero on success
     * @throws NumberFormatException Port parameter has invalid format or value
     */
    public int setPortParameter(FeBthSppPortParameter parameterName, String parameterValue)
            throws NumberFormatException, IllegalStateException {
        switch (parameterName) {
            case TIMEOUT:
                receiveTimeoutMs.set(FeBle.parsePositiveInt(parameterValue));
                break;
            case DISCONNECT_TIMEOUT:
                disconnectTimeout.set(FeBle.parsePositiveInt(parameterValue));
                break;
            default:
                return FeBleErrorCodes.INVALID_PORT_PARAMETER_NAME.getErrorCode();
        }

        return FeBleErrorCodes.OK.getErrorCode();
    }

    @Override
    public void transmit(ByteBuffer byteBuffer) throws InterruptedException, FeBleConnectionException {
        if (!socketAlive.get()) {
            throw new FeBleConnectionException(FeBthSppErrorCodes.BTHSPP_NOT_CONNECTED, "Device is not connected anymore");
        }
        try {
            outputStream.write(byteBuffer.array(), byteBuffer.position(), byteBuffer.remaining());
        } catch (IOException e) {
            LOGGER.error(e, "Transmit failed");
            throw new FeBleConnectionException(FeBthSppErrorCodes.BTHSPP_TRANSMIT_FAILED, "Failed to transmit data: " + e.getMessage());
        }
    }

    @Override
    public synchronized ByteBuffer receive() throws InterruptedException, FeBleConnectionException {
        if (!socketAlive.get()) {
            throw new FeBleConnectionException(FeBthSppErrorCodes.BTHSPP_NOT_CONNECTED, "Device is not connected anymore");
        }
        return receivedProtocols.poll(receiveTimeoutMs.get(), TimeUnit.MILLISECONDS);
    }

    @Override
    public int disconnect() throws InterruptedException {
        // Close receive thread and Bluetooth channel
        initializeDisconnect();

        // Wait for disconnect notification
        if (!disconnectLatch.await(disconnectTimeout.get(), TimeUnit.MILLISECONDS)) {
            // No disconnect notification, clear immediately
            FeBthSpp.getInstance().clearConnection(bluetoothSocket.getRemoteDevice().getAddress());
            return FeBthSppErrorCodes.BTHSPP_DISCONNECT_TIMEOUT.getErrorCode();
        }

        return FeBleErrorCodes.OK.getErrorCode();
    }

    /**
     * Close bluetooth socket and interrupt input stream reader
     */
    private void initializeDisconnect() {
        // Close receive thread

        readThread.interrupt();

        // Disconnect and close socket
        try {
            bluetoothSocket.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Re(sizes) the input buffer for the minimum required size
     *
     * @param minimumSize Minimum required buffer size
     * @throws IllegalStateException Maximum buffer size is already reached
     */
    private void resizeInputBuffer(int minimumSize) throws IllegalStateException {
        int newBufferSize = inputBuffer.length;

        while (newBufferSize < minimumSize) {
            newBufferSize += 1024;
        }

        if (newBufferSize > MAX_INPUT_BUFFER_SIZE) {
            throw new IllegalStateException("Maximum input buffer size of 65536 is reached");
        }

        byte[] newBuffer = new byte[newBufferSize];
        // Only the 3 header bytes are filled when the buffer is resized
        System.arraycopy(inputBuffer, 0, newBuffer, 0, 3);

        inputBuffer = newBuffer;
    }

    @Override
    public void run() {
        try {
            // Initialize local buffer for next incoming protocol
            int requiredReadLength = -1;

            // Read bluetooth socket input stream
            int data;
            while ((data = inputStream.read()) != -1) {
                // Push byte to input buffer
                inputBuffer[inputBufferPos++] = (byte) data;
                if (requiredReadLength == -1) {
                    if (inputBufferPos >= 3) {
                        // Full frame header read, can try to read the protocol length
                        try {
                            requiredReadLength = IScanProtocol.readProtocolLength(inputBuffer);
                            if (requiredReadLength > inputBuffer.length) {
                                // Ensure input buffer will fit the protocol
                                resizeInputBuffer(requiredReadLength);
                            }

                            if (requiredReadLength <= 3) {
                                LOGGER.error("Received invalid protocol header: ", String.format("%02X %02X %02X ...", inputBuffer[0], inputBuffer[1], inputBuffer[2]));
                                // invalid scan protocol received -> reset position to start processing a new buffer
                                requiredReadLength = -1;
                                inputBufferPos = 0;
                            }
                        } catch (IllegalArgumentException | IllegalStateException e) {
                            LOGGER.error("Cannot parse protocol frame: ", e.getMessage());
                            // reset position to start processing a new buffer
                            requiredReadLength = -1;
                            inputBufferPos = 0;
                        }
                    }
                } else {
                    // Header was successfully read, and required length is known
                    // Check if we read enough data for a valid protocol
                    if (inputBufferPos == requiredReadLength) {
                        // Full protocol received, write to protocol queue
                        ByteBuffer buffer = ByteBuffer.allocate(requiredReadLength);
                        buffer.put(inputBuffer, 0, requiredReadLength);
                        buffer.flip();

                        receivedProtocols.add(buffer);

                        // Reset previously filled buffer portion
                        Arrays.fill(inputBuffer, 0, requiredReadLength, (byte) 0);

                        // Prepare for next protocol
                        requiredReadLength = -1;
                        inputBufferPos = 0;

                        if (Thread.interrupted()) {
                            break;
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Socket was closed
        } finally {
            socketAlive.set(false);
        }
    }

    @Override
    public ByteBuffer getTransmitBuffer(int minimumBufferSize) throws InterruptedException {
        if (transmitBuffer == null) {
            // Create new transmit buffer
            transmitBuffer = ByteBuffer.allocate(minimumBufferSize < 512 ? 512 : minimumBufferSize);
        } else if (transmitBuffer.array().length < minimumBufferSize) {
            // Size of existing buffer is to small -> create new one
            transmitBuffer = ByteBuffer.allocate(minimumBufferSize);
        }

        return transmitBuffer;
    }

    /**
     * Callback on successful bluetooth disconnect. Usually install its own disconnect listener. Don't use it manually.
     */
    public void disconnectSuccessful() {
        disconnectLatch.countDown();

        if (socketAlive.get()) {
            initializeDisconnect();
        }

    }

}
