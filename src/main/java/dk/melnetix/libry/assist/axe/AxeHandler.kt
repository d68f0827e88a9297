/*
 * Exposes a React Native module that connects JavaScript to a Bluetooth LE reader and to an HTTP
 * endpoint. initialize stores the base URL and setConnectedDevice opens the GATT link through the
 * owned BLEManager. startRequesting then starts a polling loop whose batches reach onReceive,
 * which emits the non-empty pid strings to JavaScript as onScannedPayload and PUTs each one to the
 * stored URL on an IO coroutine. Separately, startSendingRequests runs a main-thread timer that
 * PUTs every 2 seconds for 15 seconds, sharing isRunning and runnable with stopSendingRequests.
 */
package dk.melnetix.libry.assist.axe

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Deprecation warnings are suppressed for the whole class, which covers the
 * BluetoothAdapter.getDefaultAdapter call in setConnectedDevice.
 */
@Suppress("DEPRECATION")
class AxeHandler(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
    /**
     * JavaScript looks this module up by the returned name, so changing it breaks every lookup on
     * that side.
     */
    override fun getName(): String {
        return "AxeHandler"
    }

    /**
     * Sends through the device event emitter, so JavaScript listeners registered under eventName
     * receive eventData.
     */
    private fun emitEvent(eventName: String, eventData: Any?) {
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, eventData)
    }

    /**
     * Created with the module and kept for its lifetime, so setConnectedDevice, initialize,
     * startRequesting and stopRequesting all act on one GATT connection and one polling job.
     */
    val bleManager = BLEManager(context)
    /**
     * Bound to the main looper, so the timed runnable runs on the main thread and hands each
     * network call to an IO coroutine instead of blocking there.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Together with isRunning this tracks the one timed session; stopExistingSession removes the
     * pending post and clears the flag.
     */
    private var runnable: Runnable? = null
    private var isRunning = false
    /**
     * Null until initialize runs, which makes startSendingRequests reject and onReceive skip its
     * PUTs.
     */
    private var initializedUrl: String? = null

    /**
     * Called from the BLEManager polling coroutine with each data batch; items whose pid is null
     * or empty are dropped, so [{pid=A}, {pid=""}, {}] emits [A] and sends one PUT ending in /A.
     */
    fun onReceive (data: List<Map<String, Any?>>) {
        
        val writablePayloads = Arguments.createArray()
    
        // Prepare payloads for emitting
        for (item in data) {
            if (item["pid"] != null && item["pid"] as String != "") {
                writablePayloads.pushString(item["pid"] as String)
            }
        }
    
        // Emit the event
        emitEvent("onScannedPayload", writablePayloads)

        // The PUTs run on a new coroutine, so onReceive returns right after the emit and the next
        // poll cycle does not wait on the network.
        CoroutineScope(Dispatchers.IO).launch {
            for (item in data) {
                if (item["pid"] != null && item["pid"] as String != "") {
                    // Each item has its own try, so one failed PUT is printed and the remaining
                    // items are still sent, one after another in list order.
                    try {
                        val payload: String = item["pid"] as String;
                        // When no URL has been set yet the item is skipped, so data arriving
                        // before initialize is emitted to JavaScript but not sent.
                        val url = initializedUrl ?: continue
                        sendPutRequest(url, payload)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The promise resolves at once; the buffer-initialize command is launched on a coroutine and
     * is not awaited.
     */
    @ReactMethod
    fun initialize(url: String, promise: Promise) {
        initializedUrl = url;
        bleManager.initialize();
        Log.d("AxeHandler", "Initialized with URL: $url")
        promise.resolve("Initialized with URL: $url")
    }

    @ReactMethod
    fun startSendingRequests(promise: Promise) {

        if (initializedUrl == null) {
            promise.reject("NOT_INITIALIZED", "Module is not initialized with a URL. Call initialize() first.")
            return
        }

        // Stop any existing session
        stopExistingSession()

        // Set before posting, otherwise the first run would see false and return without sending.
        isRunning = true

        // Define the runnable for sending requests
        runnable = object : Runnable {
            // Captured when the object is created inside startSendingRequests, so the 15-second
            // window counts from that call.
            private val startTime = System.currentTimeMillis()

            override fun run() {
                if (!isRunning) return

                val elapsedTime = System.currentTimeMillis() - startTime
                // Runs are posted at about 0, 2000, 4000 … ms, so runs up to 14000 ms send (about
                // eight PUTs) and the run near 16000 ms ends the session.
                if (elapsedTime < 15000) {
                    // Send a PUT request every 2 seconds
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            sendPutRequest(initializedUrl!!, "error")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Reposting itself forms the loop; removeCallbacks in stopExistingSession
                    // drops the pending post.
                    handler.postDelayed(this, 2000)
                } else {
                    stopExistingSession()
                    Log.d("AxeHandler", "Stopped sending requests after 15 seconds")
                }
            }
        }

        // Start the runnable
        handler.post(runnable!!)

        promise.resolve("Started sending PUT requests")
    }

    @ReactMethod
    fun stopSendingRequests(promise: Promise) {
        // Also rejects after the timer ended on its own, because that path clears isRunning too.
        if (!isRunning) {
            promise.reject("NOT_RUNNING", "No requests are currently being sent.")
            return
        }

        // Stop the session
        stopExistingSession()

        promise.resolve("Stopped sending PUT requests")
    }

    /**
     * Called before each new session so an earlier timer is cancelled first; with no runnable yet
     * it only clears the flag.
     */
    private fun stopExistingSession() {
        runnable?.let { handler.removeCallbacks(it) }
        isRunning = false
    }

    @ReactMethod
    fun setConnectedDevice(deviceId: String) {
        // deviceId must be a Bluetooth hardware address in valid form, otherwise getRemoteDevice
        // throws; setupMonitor then connects asynchronously.
        connectedDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceId);
        Log.d("AxeHandler", "Connected to device: $deviceId ${connectedDevice?.name}");
        bleManager.setupMonitor(device = connectedDevice!!);
    }

    @ReactMethod
    fun startRequesting() {
        // The 200 ms is the pause after each poll cycle; BLEManager ignores the call when no GATT
        // link exists or polling already runs.
        bleManager.startRequests(::onReceive, 200)
    }

    @ReactMethod
    fun stopRequesting() {
        bleManager.stopRequests();
    }

    /**
     * Holds the device from the last setConnectedDevice call; it is read only there.
     */
    private var connectedDevice: BluetoothDevice? = null;

    /**
     * Sends an empty PUT request to the specified URL with the payload appended as a path segment.
     *
     * @param url The endpoint URL.
     * @param payload The string appended to the URL.
     */
    private suspend fun sendPutRequest(url: String, payload: String) =
        withContext(Dispatchers.IO) {
            // The payload is appended raw as a path segment without URL encoding, so a base of
            // …/items and payload 1234 give …/items/1234.
            val targetUrl = URL("$url/$payload")
            val connection = (targetUrl.openConnection() as HttpURLConnection).apply {
                requestMethod = "PUT"
                // doOutput must be true for outputStream to be available for the empty body below.
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
            }

            Log.d("AxeHandler", "Sending PUT request to: $targetUrl with payload: $payload")

            try {
                // Write an empty body to the output stream
                connection.outputStream.use { os ->
                    os.write("".toByteArray())
                    os.flush()
                }

                // Reading responseCode completes the exchange; any code other than 200 throws, so
                // even a 204 counts as failure for the callers' catch blocks.
                val responseCode = connection.responseCode
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw Exception("PUT request failed with response code: $responseCode")
                }
            } finally {
                // In finally so the connection is released after success and after a thrown
                // failure alike.
                connection.disconnect()
            }
        }

    private fun generateRandomString(length: Int): String {
        val charPool = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        return (1..length)
            .map { charPool.random() }
            .joinToString("")
    }
}
