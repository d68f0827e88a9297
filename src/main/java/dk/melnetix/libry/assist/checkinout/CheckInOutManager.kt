/*
 * Connects ISO 15693 (NfcV) tag access to React Native JavaScript for checking items in and out.
 * Tags that reach onTagDiscovered while no request is pending become activeTag and are read by
 * emitActiveTagPayload. The outcome goes into bridgeSubject as a BridgeEvent, and its subscription
 * emits that to JavaScript as a device event. getTagData and setAlarmState instead enable reader
 * mode and park a continuation in cont, so the next tag goes to onRequestTagDiscovered, which
 * resumes it and so settles the caller's promise. The top-level extensions build raw addressed or
 * selected commands, send them with transceive and treat bit 0 of the first response byte as the
 * error flag.
 */
package dk.melnetix.libry.assist.checkinout

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.NfcV
import android.os.Bundle
import android.util.Base64
import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import dk.melnetix.libry.assist.natie_modules.TagPayload
import dk.melnetix.libry.assist.nfc.NfcBoss

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Registers itself as a lifecycle listener in init, so onHostResume and onHostDestroy can rebuild
 * and end the event subscription.
 */
class CheckInOutManager(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context), LifecycleEventListener, NfcAdapter.ReaderCallback {

    private val nativeEventName = "@checkinoutmanager"
    private val logTag = "@CheckInOutModule"
    /**
     * A PublishSubject hands events only to a current subscriber, so events pushed while the
     * subscription is disposed are dropped, not queued.
     */
    private val bridgeSubject: PublishSubject<BridgeEvent> = PublishSubject.create()
    private var bridgeDisposable: Disposable? = null
    private var currentPromise: Promise? = null

    /**
     * Set by onTagDiscovered and cleared when a tag is not NfcV or cannot be connected;
     * setAlarmData fails without it.
     */
    var activeTag: NfcV? = null

    override fun getName(): String = "CheckInOutManager"

    init {
        Log.d(name, "init")
        context.addLifecycleEventListener(this)
        // Subscribes at construction; onHostResume only subscribes again once this subscription
        // has been disposed.
        setupInternal()
    }

    private fun setupInternal() {
        // observeOn moves delivery off the thread that called onNext, such as the one running
        // onTagDiscovered, onto a thread from Schedulers.newThread.
        bridgeDisposable = bridgeSubject.observeOn(Schedulers.newThread()).subscribe { event ->
            this.sendEvent(event.toWriteableMap())
        }
    }

    private fun sendEvent(data: Any?) {
        context
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(nativeEventName, data)
    }


    //------------ Android Specific --------------------------------------------------------------

    @ReactMethod
    fun startAndroid(checkDelay: Int, promise: Promise) {
        // The promise stays pending until cancel, or the next start, resolves it with null.
        NfcBoss.getInstance(context.currentActivity)?.delegate = this
        currentPromise?.resolve(null)
        currentPromise = promise
    }

    @ReactMethod
    fun cancel() {
        // Clearing the delegate and the pending promise together ends the startAndroid session;
        // with nothing pending, only the delegate changes.
        NfcBoss.getInstance(context.currentActivity)?.delegate = null
        currentPromise?.resolve(null)
        currentPromise = null
    }

    @ReactMethod
    fun setAlarmData(tagId: String, afi: Int, setAfi: Boolean, resetEAS: Boolean, promise: Promise) {
        try {
            // runBlocking holds the calling thread until the launched write finishes. An exception
            // thrown inside launch fails runBlocking itself and lands in the catch below, which
            // rejects the promise.
            runBlocking {
                launch {
                    val tag = activeTag ?: throw IllegalStateException("No active tag")
                    if (!tag.isConnected) {
                        tag.connect()
                    }
                    // Only write to the tag the caller asked for
                    val id = tag.tag.id.reversedArray().toHex()
                    // The comparison is exact and case-sensitive. For example, id bytes 01 02 03
                    // 04 05 06 07 e0 reverse to "e007060504030201", so tagId must be that
                    // lowercase hex string.
                    if (!id.contentEquals(tagId)) {
                        // The connection is closed before the throw, so a mismatched tag is not
                        // left connected.
                        tag.close()
                        throw IllegalStateException("Incorrect tag. Does not match current activeTag.")
                    }
                    tag.writeAlarmData(afi, setAfi, resetEAS)
                }
            }.invokeOnCompletion {
                if (it != null) throw it
                promise.resolve(true)
            }
        } catch (e: Exception) {
            Log.d(logTag, "$e")
            promise.reject(e)
        }
    }

    @ReactMethod
    fun setReadAlarmState() {

    }

    @ReactMethod
    fun isSupported(promise: Promise) {
        val mgr = NfcBoss.getInstance(context.currentActivity)
        // Resolves null when NfcBoss.getInstance returns null, and otherwise the manager's
        // isAvailable value.
        promise.resolve(mgr?.isAvailable)
    }

    @ReactMethod
    fun isNFCEnabledAndroid(promise: Promise) {
        val mgr = NfcBoss.getInstance(context.currentActivity)
        promise.resolve(mgr?.isNFCEnabled)
    }

    @ReactMethod
    fun goToNfcSettingsAndroid() {
        NfcBoss.getInstance(context.currentActivity)?.goToNfcSettings()
    }

    //------------ Native module life cycle ------------------------------------------------------

    override fun onHostResume() {
        // True both when no subscription exists and when onHostDestroy has disposed it, so a live
        // subscription is never doubled.
        if (bridgeDisposable?.isDisposed != false) {
            setupInternal()
        }
    }

    override fun onHostPause() {
    }

    /**
     * The subscription ends with the host and is made again when a host resumes.
     */
    override fun onHostDestroy() {
        bridgeDisposable?.dispose()
    }

    //------------ NfcAdapter.ReaderCallback -----------------------------------------------------

    override fun onTagDiscovered(tag: Tag?) {
        // A pending getTagData or setAlarmState request takes precedence: the tag goes to
        // onRequestTagDiscovered and activeTag stays as it was.
        if (cont != null) {
            onRequestTagDiscovered(tag)
            return
        }
        Log.d(logTag, "onTagDiscovered $tag")
        // Cleared first so that a non-NfcV tag does not leave the previous tag as the target of
        // setAlarmData.
        activeTag = null
        // NfcV.get returns null for a tag without NfcV technology, which leads to the
        // TagNotSupported event below.
        val nfcV = NfcV.get(tag)
        if (nfcV != null) {
            activeTag = nfcV
            emitActiveTagPayload()
        }

        if (nfcV == null) {
            bridgeSubject.onNext(BridgeEvent.TagNotSupported())
        }
    }

    //------------ Private/Helpers ---------------------------------------------------------------

    private fun emitActiveTagPayload() {
        activeTag?.let {
            if (!it.isConnected) {
                // TagLostException is an IOException, so a tag that leaves the field during
                // connect is reported here as Error, not TagLost.
                try { it.connect() } catch (e: IOException) {
                    activeTag = null
                    Log.d(logTag, "Could not connect to active tag")
                    bridgeSubject.onNext(BridgeEvent.Error(e.localizedMessage))
                    return
                }
            }
            try {
                val systemInfo: SystemInformation
                var tagPayload: TagPayload?
                val tagId = it.tag.id.reversedArray().toHex()
                systemInfo = it.getSystemInformation()
                // Reads blocks 0 to 19 in one command; readMultipleBlocks keeps 4 bytes per block,
                // so raw is 80 bytes.
                val raw = it.readMultipleBlocks(0, 20)
                Log.d(logTag, "got tag ${systemInfo.uniqueIdentifier.toHex()}")
                tagPayload = TagPayload.parse(raw, tagId)
                tagPayload?.let {
                    Log.w(logTag, "UID: ${it.tagId}")
                    Log.w(logTag, "PID: ${it.pid}")
                    Log.w(logTag, "ISIL: ${it.isil}")
                    val afi = systemInfo.afi
                    // The AFI comes from the system information, not from the block data, so
                    // Scanned carries both.
                    bridgeSubject.onNext(BridgeEvent.Scanned(it, afi))
                } ?: run {
                    Log.d(logTag, "Could not parse TagPayload")
                    bridgeSubject.onNext(BridgeEvent.Error("Could not parse TagPayload"))
                }

            } catch (e: TagLostException) {
                // This catch has to stay above the general Exception catch, or a lost tag would be
                // reported as Error.
                bridgeSubject.onNext(BridgeEvent.TagLost())
            } catch (e: Exception) {
                Log.d(logTag, "$e")
                bridgeSubject.onNext(BridgeEvent.Error(e.localizedMessage))
            }
        } ?:
        Log.d(logTag, "no active tag")
    }

    private var language: Language = Language.da

    @ReactMethod
    fun setLanguage(language: String) {
        this.language = try {
            // valueOf is case-sensitive and throws for unknown names, which then fall back to
            // Language.da.
            Language.valueOf(language)
        } catch (ex: Exception) {
            Language.da
        }
    }

    override fun getConstants(): MutableMap<String, Any> {
        // JavaScript sees this as the ISO15693 constant, the same reader flag that the request
        // methods pass to enableReaderMode.
        return mutableMapOf(
            Pair("ISO15693", NfcAdapter.FLAG_READER_NFC_V)

        )
    }

    /**
     * Null means no request is pending, and tags discovered then go to the startAndroid flow.
     */
    private var cont: Continuation<WritableMap>? = null
    /**
     * Chooses the request branch: true reads the whole memory and false writes alarm data. It is
     * set together with cont before reader mode is enabled.
     */
    private var readData: Boolean = true
    /**
     * Set to true by setAlarmState and cleared after each request is handled.
     */
    private var setAFI = false
    /**
     * Taken from setAlarmState's setAlarm and cleared right after its write succeeds.
     */
    private var setEAS = false
    private var afiValue = 0

    private val reactContext = context
    private fun onRequestTagDiscovered(tag: Tag?) {
        try {
            val nfcv = NfcV.get(tag)
            // Any failure to connect or to read system information yields null here instead of
            // aborting, so the write branch can still run.
            val systemInformation: SystemInformation? = try {
                nfcv.connect()
                nfcv.getSystemInformation()
            } catch (ex: Exception) {
                null
            }
            if (cont != null) {
                if (readData) {
                    // The buffer assumes 4-byte blocks: totalBlocks 10 gives 40 bytes.
                    val bb = ByteBuffer.allocate(4 * systemInformation!!.totalBlocks)
                    var i = 0
                    while (i < systemInformation.totalBlocks) {
                        try {
                            // Reads five blocks at a time, and when that fails the same position
                            // is read again one block at a time. With totalBlocks 10, reads start
                            // at blocks 0 and 5 and fill all 40 bytes.
                            val block = nfcv.readMultipleBlocks(i, 5)
                            block
                                .forEach {
                                    bb.put(it)
                                }
                            i += 5

                        } catch (ex: Exception) {
                            val block = nfcv.readSingleBlock(i)
                            block.forEach {
                                bb.put(it)
                            }
                            i += 1
                        }

                    }
                    // flip limits the buffer to what was written, so data holds exactly the bytes
                    // read.
                    bb.flip()
                    val data = ByteArray(bb.remaining())
                    bb.get(data)
                    val tagData = tagDataFromData(data)
                    val base64String = Base64.encodeToString(tagData.payload, Base64.NO_WRAP)

                    val map = Arguments.createMap()
                    map.putString("base64String", base64String)
                    val reversed = tagData.payload.reversed()
                    val base64StringReversed =
                        Base64.encodeToString(reversed.toByteArray(), Base64.NO_WRAP)
                    map.putString("base64ReversedString", base64StringReversed)
                    // Resuming completes suspendCoroutine in suspendFunWithCoroutine, which
                    // resolves the getTagData promise with this map.
                    cont?.resume(map)
                } else {
                    // Write failures do not reject the promise; they only set errored in the
                    // resolved map.
                    var errored = false
                    try {
                        if (setAFI) {
                            // The AFI and EAS steps are separate writeAlarmData calls, each with
                            // its own select, so a failure in the first does not skip the second.
                            nfcv.writeAlarmData(afiValue, setAFI, false)
                        }
                    } catch (ex: Exception) {
                        errored = true

                    }
                    try {
                        if (setEAS) {
                            // Passing setEAS as the third argument makes writeAlarmData send its
                            // resetEAS command.
                            nfcv.writeAlarmData(afiValue, false, setEAS)
                            setEAS = false
                        }
                    } catch (ex: Exception) {
                        errored = true
                    }

                    cont?.resume(Arguments.createMap().also {
                        it.putBoolean("errored", errored)
                    })
                }
                // Reader mode stays enabled, and clearing cont hands later tags to the startAndroid
                // flow until a new request.
                cont = null
                setAFI = false
            }

        } catch (ex: Exception) {
            // An exception that escapes the branches, including the !! on missing system
            // information, is only logged. cont then stays set, so the promise waits for a later
            // tag.
            Log.e("CheckinOut", ex.toString())
            // ignore
        }
    }

    @ReactMethod
    fun setAlarmState(afi: Int, setAlarm: Boolean, promise: Promise) {
        // Stored before the continuation is parked, so onRequestTagDiscovered sees them when the
        // next tag arrives.
        setEAS = setAlarm
        afiValue = afi
        suspendFunWithCoroutine<WritableMap>(promise) {
            val activity = currentActivity
            val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
            // cont and the mode flags are set before enableReaderMode, because tags are reported
            // to onTagDiscovered once reader mode is on.
            cont = it
            readData = false
            setAFI = true
            nfcAdapter.enableReaderMode(
                currentActivity,
                this,
                NfcAdapter.FLAG_READER_NFC_V,
                Bundle().also {
                    return@also
                }
            )
        }
    }

    @ReactMethod
    fun getTagData(promise: Promise) {
        suspendFunWithCoroutine<WritableMap>(promise) {
            val activity = currentActivity
            val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
            // readData set to true sends the next tag down the branch that reads all of its
            // memory.
            cont = it
            readData = true
            nfcAdapter.enableReaderMode(
                currentActivity,
                this,
                NfcAdapter.FLAG_READER_NFC_V,
                Bundle().also {
                    return@also
                }
            )
        }
    }
}


/**
 * Only the integer fields are copied; uniqueIdentifier is left out.
 */
fun SystemInformation.toWritableMap(): WritableMap {
    val map = Arguments.createMap()
    map.putInt("afi", afi)
    map.putInt("blockSize", blockSize)
    map.putInt("dsfid", dsfid)
    map.putInt("icReference", icReference)
    map.putInt("totalBlocks", totalBlocks)
    return map
}

/**
 * ORs the flag values into the request flags byte. reduce throws on an empty array, and every
 * caller here passes two flags.
 */
fun Array<ISO15693RequestFlag>.bitMap(): UByte =
    map { it.value }.reduce { acc, flag -> acc or flag }

@Throws(GetSystemInformationException::class, IOException::class)
fun NfcV.getSystemInformation(): SystemInformation {
    // Get System Information (0x2B), addressed: bytes 2..9 carry the tag id
    val command = byteArrayOf(
        arrayOf(ISO15693RequestFlag.address, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
        0x2B, 0, 0, 0, 0, 0, 0, 0, 0
    )
    System.arraycopy(tag.id, 0, command, 2, 8)
    val response = transceive(command)
    if ((response[0].toUByte().toInt() and 1) != 0) {
        throw GetSystemInformationException()
    }
    val informationFlags = response[1].toUByte()
    val uniqueIdentifier = ByteArray(8)
    System.arraycopy(response, 2, uniqueIdentifier, 0, 8)
    // Fields come from fixed offsets: 2 to 9 the identifier, 10 DSFID, 11 AFI, 12 block count
    // minus one, 13 block size, 14 IC reference.
    val dsfid = response[10].toUByte().toInt()
    val afi = response[11].toUByte().toInt()
    val icReference = response[14].toUByte().toInt()
    // Low 5 bits plus one, so 1..32; for example, 0x03 gives 4-byte blocks.
    val blockSize = (response[13].toUByte().toInt() and 0x1f) + 1
    // For example, 0x1B at offset 12 gives 28 blocks.
    val totalBlocks = response[12].toUByte().toInt() + 1
    return SystemInformation(afi, blockSize, dsfid, icReference, totalBlocks, uniqueIdentifier)
}

@Throws(IOException::class)
fun NfcV.readMultipleBlocks(offset: Int, count: Int): List<Byte> {
    // Read Multiple Blocks (0x23), addressed; the block count is sent as count - 1
    val command = byteArrayOf(
        arrayOf(ISO15693RequestFlag.address, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
        0x23, 0, 0, 0, 0, 0, 0, 0, 0, offset.toByte(), ((count - 1) and 0xff).toByte()
    )
    System.arraycopy(tag.id, 0, command, 2, 8)
    val response = transceive(command)
    check((response[0].toUByte().toInt() and 1) == 0) { "Error reading multiple blocks!" }
    // Copies count * 4 bytes after the status byte, so count 5 takes response bytes 1 to 20.
    // offset goes through toByte, so only its low 8 bits are sent.
    val data = Arrays.copyOfRange(response, 1, count * 4 + 1)
    return data.toList().chunked(4).flatten()
}

@Throws(IOException::class)
fun NfcV.readSingleBlock(block: Int): List<Byte> {
    // Read Single Block (0x20), addressed
    val command = byteArrayOf(
        arrayOf(ISO15693RequestFlag.address, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
        0x20, 0, 0, 0, 0, 0, 0, 0, 0, block.toByte()
    )
    System.arraycopy(tag.id, 0, command, 2, 8)
    val response = transceive(command)
    check((response[0].toUByte().toInt() and 1) == 0) { "Error reading single block!" }
    // Returns every byte after the status byte, without trimming to a block size.
    return Arrays.copyOfRange(response, 1, response.size).toList()
}

@Throws(IOException::class)
fun NfcV.select() {
    // Select (0x25), addressed
    val command = byteArrayOf(
        arrayOf(ISO15693RequestFlag.address, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
        0x25, 0, 0, 0, 0, 0, 0, 0, 0
    )
    System.arraycopy(tag.id, 0, command, 2, 8)
    check((transceive(command)[0].toUByte().toInt() and 1) == 0) { "Error getting system information!" }
}

@Throws(IOException::class)
fun NfcV.writeAFI(afi: Byte) {
    // Write AFI (0x27) to the selected tag
    val response = transceive(
        byteArrayOf(
            arrayOf(ISO15693RequestFlag.select, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
            0x27, afi
        )
    )
    check((response[0].toUByte().toInt() and 1) == 0) { "Error writing AFI!" }
}

@Throws(IOException::class)
fun NfcV.resetEAS() {
    // Reset EAS (0xA3) on the selected tag, followed by id byte 6
    val response = transceive(
        byteArrayOf(
            arrayOf(ISO15693RequestFlag.select, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
            0xA3.toByte(), tag.id[6]
        )
    )
    check((response[0].toUByte().toInt() and 1) == 0) { "Error resetting EAS!" }
}

@Throws(IOException::class)
fun NfcV.setEAS() {
    // Set EAS (0xA2) on the selected tag, followed by id byte 6
    val response = transceive(
        byteArrayOf(
            arrayOf(ISO15693RequestFlag.select, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
            0xA2.toByte(), tag.id[6]
        )
    )
    check((response[0].toUByte().toInt() and 1) == 0) { "Error setting EAS!" }
}

@Throws(IOException::class)
fun NfcV.writeAlarmData(afi: Int, setAFI: Boolean, resetEAS: Boolean) {
    try {
        // select runs first because writeAFI and resetEAS carry no tag identifier and act only on
        // the selected tag.
        select()
        if (setAFI) {
            print("writeAFI")
            writeAFI(afi.toByte())
        }
        // With both flags false, only the select is sent.
        if (resetEAS) {
            print("resetEAS")
            this.resetEAS()
        }
    } catch (e: Exception) {
        Log.d("disableAlarm", "error $e")
        // Rethrown after logging, so setAlarmData rejects with it and onRequestTagDiscovered sets
        // errored.
        throw e
    }
}

/**
 * Each byte becomes two lowercase hex digits, negatives included: the byte -32 gives "e0".
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/**
 * These keys are what JavaScript reads under data.tagPayload of a Scanned event.
 */
fun TagPayload.toWritableMap(): WritableMap {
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

/**
 * The whole memory read from a tag, as getTagData hands it to JavaScript.
 */
class TagData(val payload: ByteArray)

fun tagDataFromData(data: ByteArray): TagData = TagData(data)

/**
 * Runs block with a continuation; the promise resolves with the value the continuation is resumed
 * with, or rejects when the block or the resumption fails.
 */
fun <T> suspendFunWithCoroutine(promise: Promise, block: (Continuation<T>) -> Unit) {
    /**
     * Unconfined runs the block at once on the calling thread. After resume, the promise is
     * settled on the thread that called resume, such as the one running onRequestTagDiscovered.
     */
    CoroutineScope(Dispatchers.Unconfined).launch {
        try {
            promise.resolve(suspendCoroutine(block))
        } catch (e: Exception) {
            promise.reject(e)
        }
    }
}
