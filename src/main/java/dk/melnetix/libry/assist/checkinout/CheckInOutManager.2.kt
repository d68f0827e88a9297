package dk.melnetix.libry.assist.checkinout

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import dk.melnetix.libry.assist.natie_modules.TagPayload
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * React Native module that is also the NFC reader callback. It holds at most one pending request
 * in cont, and the next tag discovered answers it.
 */
class CheckInOutManager internal constructor(context: ReactApplicationContext) : ReactContextBaseJavaModule(context), NfcAdapter.ReaderCallback {
    private var language: Language = Language.da

    @ReactMethod
    fun setLanguage(language: String) {
        // Any name that is not a Language constant falls back to da.
        this.language = try {
            Language.valueOf(language)
        } catch (ex: Exception) {
            Language.da
        }
    }


    override fun getName(): String {
        return "CheckInOutManager"
    }

    override fun getConstants(): MutableMap<String, Any> {
        // Exposes the NfcV reader flag to JavaScript under the key ISO15693.
        return mutableMapOf(
            Pair("ISO15693", NfcAdapter.FLAG_READER_NFC_V)

        )
    }

    /**
     * Null means no request is pending, and tags discovered then are ignored.
     */
    private var cont: Continuation<WritableMap>? = null
    private var readData: Boolean = true
    private var setAFI = false
    private var setEAS = false
    private var afiValue = 0

    private val reactContext = context
    override fun onTagDiscovered(tag: Tag?) {
        try {
            val nfcv = NfcV.get(tag)
            // If this is null, the read path throws at the !! below. The outer catch leaves cont
            // set, so the next tag is tried.
            val systemInformation: SystemInformation? = try {
                nfcv.getSystemInformation()
            } catch (ex: Exception) {
                null
            }
            if (cont != null) {
                if (readData) {
                    nfcv.connect()
                    // Assumes 4-byte blocks whatever blockSize reports; for example, 28 blocks
                    // gives 112 bytes.
                    val bb = ByteBuffer.allocate(4 * systemInformation!!.totalBlocks)
                    var i = 0
                    while (i < systemInformation.totalBlocks) {
                        try {
                            // Reads five blocks per command. On any failure, including a buffer
                            // overflow, it rereads just block i and advances by one.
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
                    // Flip so remaining() equals the bytes actually written.
                    bb.flip()
                    val data = ByteArray(bb.remaining())
                    bb.get(data)
                    val payload = tagPayloadFromData(data)
                    val base64String = Base64.encodeToString(payload.payload, Base64.NO_WRAP)

                    val map = Arguments.createMap()
                    map.putString("base64String", base64String)
                    // The reversed byte order is also sent, so JavaScript can try both orders.
                    val reversed = payload.payload.reversed()
                    val base64StringReversed =
                        Base64.encodeToString(reversed.toByteArray(), Base64.NO_WRAP)
                    map.putString("base64ReversedString", base64StringReversed)
                    cont?.resume(map)
                } else {
                    // AFI and EAS are attempted separately. A failure only sets errored, and the
                    // promise still resolves.
                    var errored = false
                    try {
                        if (setAFI) {
                            nfcv.writeAlarmData(afiValue, setAFI, false)
                        }
                    } catch (ex: Exception) {
                        errored = true

                    }
                    try {
                        if (setEAS) {
                            // With setEAS true this calls resetEAS on the tag; it never calls
                            // setEAS.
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
                // Reader mode stays enabled, and clearing cont makes later tags no-ops until a new
                // request.
                cont = null
                setAFI = false
            }

        } catch (ex: Exception) {
            // The error is only logged; cont is not resumed, so the promise waits for another tag.
            Log.e("CheckinOut", ex.toString())
            // ignore
        }
    }

    @ReactMethod
    fun setAlarmState(afi: Int, setAlarm: Boolean, promise: Promise) {
        // Stored before suspending because onTagDiscovered reads these fields. The AFI is always
        // written, and EAS is reset only when setAlarm is true.
        setEAS = setAlarm
        afiValue = afi
        suspendFunWithCoroutine<WritableMap>(promise) {
            val activity = currentActivity
            val nfcAdapter = NfcAdapter.getDefaultAdapter(activity)
            // A second call before a tag arrives replaces cont, and the earlier continuation is
            // never resumed.
            cont = it
            readData = false
            setAFI = true
            nfcAdapter.enableReaderMode(
                currentActivity,
                this,
                NfcAdapter.FLAG_READER_NFC_V,
                Bundle().also {
                    // The lambda does nothing, so an empty extras Bundle is passed.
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
 * ORs the flag bits, e.g. address 0x20 | highDataRate 0x02 = 0x22. reduce throws on an empty
 * array.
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
    // Copies 8 id bytes into command bytes 2..9; tag.id must have at least 8 bytes.
    System.arraycopy(tag.id, 0, command, 2, 8)
    val response = transceive(command)
    // Bit 0 of the response flags byte is the error flag.
    if ((response[0].toUByte().toInt() and 1) != 0) {
        throw GetSystemInformationException()
    }
    val informationFlags = response[1].toUByte()
    val uniqueIdentifier = ByteArray(8)
    System.arraycopy(response, 2, uniqueIdentifier, 0, 8)
    // Fixed offsets hold only when the tag returns all optional fields.
    val dsfid = response[10].toUByte().toInt()
    val afi = response[11].toUByte().toInt()
    val icReference = response[14].toUByte().toInt()
    val blockSize = response[12].toUByte().toInt() + 1
    // Low 5 bits plus one, so 1..32; for example, 0x03 gives 4 blocks.
    val totalBlocks = (response[13].toUByte().toInt() and 0x1f) + 1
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
    // check throws IllegalStateException rather than IOException; the caller catches Exception for
    // its fallback.
    check((response[0].toUByte().toInt() and 1) == 0) { "Error reading multiple blocks!" }
    // Skips the flags byte and takes count*4 bytes, e.g. bytes 1..20 for five blocks. A short
    // response is zero-padded, not an error.
    val data = Arrays.copyOfRange(response, 1, count * 4 + 1)
    return data.toList().chunked(4).flatten()
}

@Throws(IOException::class)
fun NfcV.select() {
    // Select (0x25), addressed
    val command = byteArrayOf(
        arrayOf(ISO15693RequestFlag.address, ISO15693RequestFlag.highDataRate).bitMap().toByte(),
        0x25, 0, 0, 0, 0, 0, 0, 0, 0
    )
    System.arraycopy(tag.id, 0, command, 2, 8)
    // Afterwards, commands carrying the select flag and no id reach this tag.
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

/**
 * select() must come first because writeAFI and resetEAS address the tag only through the select
 * flag.
 */
@Throws(IOException::class)
fun NfcV.writeAlarmData(afi: Int, setAFI: Boolean, resetEAS: Boolean) {
    try {
        select()
        if (setAFI) {
            print("writeAFI")
            // toByte keeps the low 8 bits, so 300 is written as 44.
            writeAFI(afi.toByte())
        }
        if (resetEAS) {
            print("resetEAS")
            this.resetEAS()
        }
    } catch (e: Exception) {
        Log.d("disableAlarm", "error $e")
        // Logged and rethrown, so the caller still sees the failure.
        throw e
    }
}

/**
 * Two lowercase hex digits per byte, treated as unsigned: -1 gives ff.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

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
