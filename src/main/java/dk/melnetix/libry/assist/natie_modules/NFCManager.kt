/*
 * Bridges NFC reading of NfcV tags and, on devices where the ScanDecode service starts, a hardware
 * barcode scanner into JavaScript events. JavaScript picks a mode string, and setScannerMode
 * switches NFC reader mode on for the two NFC modes and off when leaving them. The shared
 * scannerMode field decides, inside the callbacks, whether a barcode or tag becomes an event. A
 * discovered tag's ID is reversed and hex-formatted. In payload mode a block-read command is sent
 * and the reply is reduced to data bytes, parsed by TagPayload and emitted as "scannedPayload".
 */
package dk.melnetix.libry.assist.natie_modules

import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.scandecode.ScanDecode
import com.scandecode.inf.ScanInterface

import io.invertase.firebase.common.SharedUtils

import java.io.IOException
import java.util.Arrays

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * nfcAdapter is null on devices without NFC, and then every NFC method here does nothing. The
 * module itself is the reader callback that receives tags.
 */
class NFCManager(internal val mReactContext: ReactApplicationContext, private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(mReactContext)) : ReactContextBaseJavaModule(mReactContext), NfcAdapter.ReaderCallback {
    private val LOG_TAG = "NFCManager"
    private val context: Context = mReactContext
    private val scanDecode: ScanDecode = ScanDecode(mReactContext)

    /**
     * Becomes true only if initService returns without throwing.
     */
    private var isScanDecodeDevice = false

    enum class ScannerMode {
        Off, NfcTagId, NfcPayload, Barcode;

        companion object {
            /**
             * Matching is exact and case-sensitive, and any unknown string falls back to Off.
             */
            fun fromEvent(event: String): ScannerMode {
                return when (event) {
                    "off" -> Off
                    "nfcTagId" -> NfcTagId
                    "nfcPayload" -> NfcPayload
                    "barcode" -> Barcode
                    else -> Off
                }
            }
        }
    }

    private var scannerMode: ScannerMode

    init {
        Log.d("NFCManager", "init")
        try {
            scanDecode.initService("true")
            isScanDecodeDevice = true
        } catch (e: Exception) {
        }
        // The barcode listener is registered only when the service started.
        if (isScanDecodeDevice) {
            scanDecode.getBarCode(object : ScanInterface.OnScanListener {
                override fun getBarcode(data: String) {
                    print("ScanDecode: Got barcode: $data")
                    // Barcodes read while the mode is anything but Barcode are dropped.
                    if (scannerMode === ScannerMode.Barcode) {
                        SharedUtils.sendEvent(mReactContext, "scannedBarcode", data)
                    }
                }

                override fun getBarcodeByte(bytes: ByteArray) {}
            })
        }
        scannerMode = ScannerMode.Off
    }

    override fun getName(): String {
        return "NFCManager"
    }

    @ReactMethod
    fun isNFCSupported(promise: Promise) {
        promise.resolve(nfcAdapter != null)
    }

    @ReactMethod
    fun isNFCEnabled(promise: Promise) {
        // Reports true only when an adapter exists and it is switched on.
        promise.resolve(nfcAdapter != null && nfcAdapter.isEnabled())
    }

    @ReactMethod
    fun isBarcodeReaderAvailable(promise: Promise) {
        promise.resolve(isScanDecodeDevice)
    }

    @ReactMethod
    fun androidGoToNfcSettings() {
        if (context != null) {
            // context is the application context, not an activity, so the NEW_TASK flag is
            // required to start the settings screen.
            context.startActivity(Intent(Settings.ACTION_NFC_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    @ReactMethod
    fun getScannerMode(callback: Callback) {
        // Returns the enum name, such as "NfcTagId", not the lowercase form "nfcTagId" that
        // setScannerMode accepts.
        callback.invoke(scannerMode.toString())
    }

    @ReactMethod
    fun isConnected(callback: Callback) {
        Log.d(LOG_TAG, "isConnected")
        callback.invoke(true)
    }

    @ReactMethod
    fun setScannerMode(mode: String) {
        val scannerModeEvent: ScannerMode = try {
            ScannerMode.fromEvent(mode)
        } catch (e: Exception) {
            ScannerMode.Off
        }
        // Example: Off to Barcode changes nothing, NfcTagId to Off stops the reader, and
        // NfcPayload to NfcTagId starts it again. runBlocking waits for the launched job, so the
        // reader change finishes on the calling thread before scannerMode is updated.
        when (scannerModeEvent) {
            ScannerMode.NfcTagId, ScannerMode.NfcPayload -> runBlocking { launch { startNfcReader() } }
            else -> when (scannerMode) {
                ScannerMode.NfcTagId, ScannerMode.NfcPayload -> runBlocking { launch { stopNfcReader() } }
                else -> {
                }
            }
        }
        scannerMode = scannerModeEvent
    }

    fun startNfcReader() {
        val options = Bundle()
        // The presence-check delay is 1000 ms.
        options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 1000)
        // Only NfcV tags are reported, and platform sounds are suppressed.
        nfcAdapter?.enableReaderMode(
            currentActivity, this,
                (NfcAdapter.FLAG_READER_NFC_V or
                        NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS), options
        )
    }

    fun stopNfcReader() {
        nfcAdapter?.disableReaderMode(currentActivity)
    }

    override fun onTagDiscovered(tag: Tag?) {
        // Tags without NfcV technology make get return null and are ignored.
        val nfcV = NfcV.get(tag)
        if (nfcV != null) {
            val nfcTag: Tag = nfcV.getTag()
            // Example: ID bytes 0a 1b 2c become "2c:1b:0a".
            val tagId = nfcTag.id.reversedArray().toHex()
            when (scannerMode) {
                ScannerMode.NfcPayload -> {
                    sendPayloadMode(nfcV, tagId)
                }
                ScannerMode.NfcTagId -> {
                    SharedUtils.sendEvent(mReactContext, "scannedTagId", tagId)
                }
                else -> {
                    // In any other mode the handle is closed without connecting.
                    nfcV.close()
                }
            }
        }
    }

    private fun sendPayloadMode(nfcV: NfcV, tagId: String){
        // These are the raw ID bytes, not reversed; the command needs them in this order.
        val id = nfcV.getTag().id
        try {
            nfcV.connect()
        } catch (e: Exception) {
            // If the connection fails, the tag is silently dropped.
            return
        }
        try {
            val blockCountMinusOne: Byte = 19
            val firstBlock: Byte = 0
            val cmd = byteArrayOf(
                0x60,
                0x23,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                0x00,
                firstBlock,
                blockCountMinusOne
            )
            // The tag's eight ID bytes overwrite the zero placeholders at indices 2 to 9.
            System.arraycopy(id, 0, cmd, 2, 8)
            val data = nfcV.transceive(cmd)
            // Example: with blockCountMinusOne at 19, 20 blocks are read. The reply's byte 0 is
            // skipped and bytes 1 to 100 form 20 groups of 5. Dropping the first byte of each
            // group leaves 80 bytes. A reply shorter than 101 bytes is padded with zeros by
            // copyOfRange.
            val payload = Arrays.copyOfRange(data, 1, 101).toList()
                .chunked(5)
                .flatMap { block -> block.drop(1) }
            val tagPayload = TagPayload.parse(payload, tagId)
            // If parsing yields null, no event is sent, but the handle is still closed.
            if (tagPayload != null) {
                Log.w(LOG_TAG, "UID: " + tagPayload.tagId)
                Log.w(LOG_TAG, "PID: " + tagPayload.pid)
                Log.w(LOG_TAG, "ISIL: " + tagPayload.isil)
                SharedUtils.sendEvent(mReactContext, "scannedPayload", tagPayload.toWritableMap())
            }
            nfcV.close()
        } catch (e: IOException) {
            nfcV.close()
        }
    }
}

/**
 * Flattens a TagPayload into a bridge map whose keys match the property names, for the
 * "scannedPayload" event.
 */
internal fun TagPayload.toWritableMap(): WritableMap {
    val map = Arguments.createMap()
    map.putString("tagId", tagId)
    map.putString("pid", pid)
    map.putString("isil", isil)
    map.putInt("setSize", setSize)
    map.putInt("setIndex", setIndex)
    map.putBoolean("isReversed", isReversed)
    map.putString("base64Payload", base64Payload)
    map.putString("base64PayloadReverse", base64PayloadReverse)
    map.putInt("blockSize", blockSize)
    return map
}


private fun ByteArray.toHex(): String {
    // "%02x" gives two lowercase hex digits per byte, and negative bytes are taken as unsigned, so
    // -1 becomes "ff".
    return this.joinToString(separator = ":") { eachByte -> "%02x".format(eachByte) }
}
