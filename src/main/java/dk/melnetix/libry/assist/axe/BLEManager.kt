/*
 * Drives a Bluetooth LE reader through one GATT service that has a write and a read
 * characteristic, framing every command with a CRC16 appended low byte first. setupMonitor opens
 * the link; on connect it launches the initialize command and discovers services, then enables
 * notifications on the read characteristic. Notifications go to a PacketHandler whose callbacks
 * push buffer lengths into bufferInfoChannel and data batches into dataChannel. The loop started
 * by startRequests writes a read-info command, waits on bufferInfoChannel, writes a read command
 * sized by that count, waits on dataChannel and passes the batch to the caller; each non-empty
 * batch also triggers a clear command.
 */
package dk.melnetix.libry.assist.axe

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.util.Log
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex

/**
 * Bitwise 16-bit CRC, least significant bit first: start at 0xFFFF, XOR each byte into the low
 * bits, then eight times shift right and XOR 0x8408 when the dropped bit was 1; no final XOR. The
 * result stays within 16 bits, and an empty array gives 0xFFFF.
 */
fun crc16(data: ByteArray): Int {
    
    var crc = 0xFFFF 
    for (byte in data) {
        // Masking with 0xFF stops sign extension, so a byte such as 0x80 enters as 128 rather than
        // a negative Int.
        crc = crc xor (byte.toInt() and 0xFF)
        for (i in 0 until 8) {
            if (crc and 1 != 0) {
                crc = (crc shr 1) xor 0x8408 
            } else {
                crc = crc shr 1
            }
        }
    }
    return crc 
}

/**
 * Commands are written to the write characteristic and replies arrive as notifications on the read
 * one; both are looked up in service 2d8f4660-8acb-11ea-ab12-0800200c9a66.
 */
const val FEIG_UART_WRITE_CHAR = "2d8f4661-8acb-11ea-ab12-0800200c9a66"
const val FEIG_UART_READ_CHAR = "2d8f4662-8acb-11ea-ab12-0800200c9a66"


/**
 * The GATT handle, characteristics and PacketHandler are replaced on each connect and cleared by
 * disconnect.
 */
class BLEManager(private val context: Context) {
    private var bluetoothGatt: BluetoothGatt? = null
    private var monitorCharacteristic: BluetoothGattCharacteristic? = null
    private var requestCharacteristic: BluetoothGattCharacteristic? = null
    private var packetHandler: PacketHandler? = null
    private var scanJob: Job? = null
    /**
     * Not tied to any lifecycle; stopRequests cancels only scanJob, while the short command
     * coroutines run to completion.
     */
    internal val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Unlimited capacity lets trySend from the GATT callback thread succeed without suspending;
     * values that arrive with no poller waiting stay queued until a later receive.
     */
    internal val bufferInfoChannel = Channel<Int>(Channel.UNLIMITED)
    internal val dataChannel = Channel<List<Map<String, Any?>>>(Channel.UNLIMITED)
    private val mutex = Mutex()


    val onSuccess: (List<Map<String, Any?>>) -> Unit = { data ->
        Log.d("BLEManager", "Processed data: $data")
    }

    /**
     * Passed to PacketHandler as its error callback; it only logs the message.
     */
    val onError: (Exception) -> Unit = { error ->
        Log.d("BLEManager", error.message.toString())
    }

    /**
     * Does not wait for the write; bluetoothGatt must already be set, because the coroutine reads
     * it with !!.
     */
    fun initialize() {
        coroutineScope.launch {
            initializeBuffer(bluetoothGatt!!)
        }
    }

    @SuppressLint("MissingPermission")
    fun setupMonitor(device: BluetoothDevice) {
        // autoConnect false makes Android try a direct connection now; the callbacks below run on
        // a Binder thread, not the main thread.
        bluetoothGatt = device.connectGatt(context, false, object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                when (newState) {
                    BluetoothProfile.STATE_CONNECTED -> {
                        // Each connection gets a new PacketHandler; the characteristics can only
                        // be looked up after discoverServices reports back in
                        // onServicesDiscovered.
                        initialize()
                        Log.d("BLEManager", "Connected to GATT server")
                        packetHandler = PacketHandler()
                        gatt.discoverServices()
                    }

                    BluetoothProfile.STATE_DISCONNECTED -> {
                        Log.d("BLEManager", "Disconnected from GATT server")
                        // Stops polling and closes the GATT client, so a new link needs another
                        // setupMonitor call.
                        disconnect()
                    }
                }
            }

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // A missing service leaves both fields null through the safe call, which leads
                    // to the not-found log.
                    monitorCharacteristic = gatt.getService(UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66"))
                        ?.getCharacteristic(UUID.fromString(FEIG_UART_READ_CHAR))

                    requestCharacteristic = gatt.getService(UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66"))
                        ?.getCharacteristic(UUID.fromString(FEIG_UART_WRITE_CHAR))
                    if (monitorCharacteristic != null && requestCharacteristic != null) {
                        // Only the read characteristic gets notifications; the write
                        // characteristic is looked up again in sendCommandRequest for each
                        // command.
                        enableCharacteristicNotification(gatt, monitorCharacteristic!!)
                    } else {
                        Log.e("BLEManager", "Characteristics not found")
                    }
                } else {
                    Log.e("BLEManager", "Service discovery failed with status: $status")
                }
            }

            override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
                // UUID.toString yields lowercase, matching FEIG_UART_READ_CHAR.
                if (characteristic.uuid.toString() == FEIG_UART_READ_CHAR) {
                    val data = characteristic.value
                    // The length callback feeds waitForBufferInfo and the data callback feeds
                    // waitForData, which the poll loop awaits in that order.
                    packetHandler?.handleDataChunk(
                        data,
                        callbackBufferLength = { bufferLength ->
                            bufferInfoChannel.trySend(bufferLength)
                        },
                        callbackData = { dataSets ->
                            Log.d("BLEManager", "Received data: $dataSets")
                            if (dataSets.isNotEmpty()) {
                                // A non-empty batch is queued for the poll loop and followed by a
                                // clear command on a new coroutine; an empty batch is only logged.
                                dataChannel.trySend(dataSets)
                                coroutineScope.launch {
                                    clearBuffer(gatt)
                                }
                            }
                        },
                        errorCallback = onError
                    )
                }
            }
        })
    }

    suspend fun waitForBufferInfo(): Int? {
        // Suspends until the next value; getOrNull yields null only if the channel has been
        // closed.
        return bufferInfoChannel.receiveCatching().getOrNull()
    }

    suspend fun waitForData(): List<Map<String, Any?>>? {
        return dataChannel.receiveCatching().getOrNull()
    }


    @SuppressLint("MissingPermission")
    private fun enableCharacteristicNotification(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        // This only enables local delivery of notifications; writing the descriptor below is what
        // asks the device to send them, so both steps are needed.
        gatt.setCharacteristicNotification(characteristic, true)
        // Client Characteristic Configuration descriptor
        val descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"))
        descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        gatt.writeDescriptor(descriptor)
    }

    @SuppressLint("MissingPermission")
    private suspend fun initializeBuffer(gatt: BluetoothGatt): Boolean {
        val baseCommand = byteArrayOf(0x02, 0x00, 0x07, 0x01, 0x33)
        return withContext(Dispatchers.IO) {
            val result = sendCommandRequest(gatt, baseCommand)
            if (result) {
                Log.d("BLEManager", "Initialize buffer request sent successfully")
            } else {
                Log.e("BLEManager", "Failed to send initialize buffer request")
            }
            result
        }
    }

    @SuppressLint("MissingPermission")
    internal suspend fun clearBuffer(gatt: BluetoothGatt): Boolean {
        val baseCommand = byteArrayOf(0x02, 0x00, 0x07, 0x01, 0x32)
        return withContext(Dispatchers.IO) {
            val result = sendCommandRequest(gatt, baseCommand)
            if (!result) {
                Log.e("BLEManager", "Failed to send clear buffer request")
            }
            result
        }
    }

    @SuppressLint("MissingPermission")
    private suspend fun readBufferInfo(gatt: BluetoothGatt): Boolean {
        val baseCommand = byteArrayOf(0x02, 0x00, 0x07, 0x01, 0x31)
        return withContext(Dispatchers.IO) {
            val result = sendCommandRequest(gatt, baseCommand)
            if (!result) {
                Log.e("BLEManager", "Failed to send read buffer request")
            }
            result
        }
    }


    @SuppressLint("MissingPermission")
    private fun sendReadCommandSequentially(onReceive: (List<Map<String, Any?>>) -> Unit, gatt: BluetoothGatt, intervalMillis: Long) {
        scanJob = coroutineScope.launch {
            try {
                while (isActive) {
                    val readBufferResult = readBufferInfo(gatt)

                    if (readBufferResult) {
                        // Falls back to 5 readings when no buffer info is available
                        val numberOfReadings = waitForBufferInfo() ?: 5

                        // A count of zero skips the read command, and the loop pauses and asks
                        // again.
                        if (numberOfReadings > 0) {
                            // The count goes in little-endian: 300 (0x012C) gives 0x2C then 0x01,
                            // and counts above 65535 lose their higher bits.
                            val bufferSize = byteArrayOf(
                                (numberOfReadings and 0xFF).toByte(),
                                ((numberOfReadings shr 8) and 0xFF).toByte()
                            )
                            val baseCommand =
                                byteArrayOf(0x02, 0x00, 0x09, 0x01, 0x22, bufferSize[0], bufferSize[1])

                            val result = sendCommandRequest(gatt, baseCommand)
                            if (result) {
                                // Suspends until the notification path queues a batch; onReceive
                                // then runs on this IO coroutine.
                                val data = waitForData()
                                data?.let {
                                    onReceive(it)
                                }
                            } else {
                                Log.e("BLEManager", "Failed to send read command")
                            }
                        }
                    }
                    // The pause follows each cycle, so intervalMillis is the gap between cycles
                    // rather than a fixed period; it is also where cancellation takes effect.
                    delay(intervalMillis)
                }
            } catch (e: Exception) {
                Log.e("BLEManager", "Error in sendReadCommandSequentially: ${e.message}")
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startRequests(onReceive: (List<Map<String, Any?>>) -> Unit, intervalMillis: Long = 1000) {
        val gatt = bluetoothGatt
        if (gatt == null) {
            Log.e("BLEManager", "Cannot start requests: GATT connection is null")
            return
        }

        // A non-null scanJob means polling is running; stopRequests clears it.
        if (scanJob != null) {
            Log.e("BLEManager", "Requests are already running")
            return
        }

        sendReadCommandSequentially(onReceive, gatt, intervalMillis)
        Log.d("BLEManager", "Requests polling started")
    }

    fun stopRequests() {
        // Cancellation reaches the loop at its next suspension point, such as the delay or a
        // channel receive.
        scanJob?.cancel()
        scanJob = null
        Log.d("BLEManager", "Scan requests stopped")
    }

    @SuppressLint("MissingPermission")
    private fun sendCommandRequest(gatt: BluetoothGatt, baseCommand: ByteArray): Boolean {
        // CRC16 is appended low byte first
        val crc = crc16(baseCommand)
        // For a CRC of 0xABCD the frame ends with 0xCD, 0xAB.
        val crcBytes = byteArrayOf((crc and 0xFF).toByte(), ((crc shr 8) and 0xFF).toByte())
        val command = baseCommand + crcBytes

        // Looked up per call, so every command returns false until service discovery has finished.
        val characteristic = gatt.getService(UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66"))
            ?.getCharacteristic(UUID.fromString(FEIG_UART_WRITE_CHAR))
        if (characteristic != null) {
            characteristic.value = command
            // A write without response returns as soon as Android accepts it; the result is that
            // acceptance flag.
            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            return gatt.writeCharacteristic(characteristic)
        } else {
            Log.e("BLEManager", "Request characteristic not found")
            return false
        }
    }

    @SuppressLint("MissingPermission")
    fun disconnect() {
        Log.d("BLEManager", "Stopping requests")
        stopRequests()
        Log.d("BLEManager", "Disconnecting from GATT server")
        bluetoothGatt?.disconnect()
        Log.d("BLEManager", "Closing GATT server")
        bluetoothGatt?.close()
        Log.d("BLEManager", "Resetting buffer")
        bluetoothGatt = null
        packetHandler = null
    }
}
