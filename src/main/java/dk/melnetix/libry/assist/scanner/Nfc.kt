/*
 * A React Native module that lets JavaScript check NFC, open the NFC settings, and read ISO 15693
 * tags through the NfcBoss of the current MainActivity. startNfcReader stores the mode and the
 * promise and makes this module the NfcBoss delegate. Each tag found after that is either reported
 * by its ID or read block by block, parsed by TagPayload and sent as an event. Results reach
 * JavaScript only as events. The stored promise is only ever rejected, on read errors or when a
 * tag arrives in Off mode.
 */
package dk.melnetix.libry.assist.scanner

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.util.Log

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap

import dk.melnetix.libry.assist.natie_modules.TagPayload
import dk.melnetix.libry.assist.nfc.NfcBoss

import io.invertase.firebase.common.SharedUtils

import java.io.IOException

class Nfc(private val mReactContext: ReactApplicationContext) : ReactContextBaseJavaModule(mReactContext),
  NfcAdapter.ReaderCallback {

  enum class NfcMode {
    NfcTagId,
    NfcPayload,
    Off;

    companion object {
      /**
       * The match is exact and case-sensitive, so any other string, such as "NFCTAGID", gives Off.
       */
      fun fromString(event: String): NfcMode {
        return when (event) {
          "nfcTagId" -> NfcTagId
          "nfcPayload" -> NfcPayload
          else -> Off
        }
      }
    }
  }

  private val LOG_TAG = "NFCScanner"
  private var nfcMode: NfcMode = NfcMode.Off
  private var currentPromise: Promise? = null

  override fun getName(): String {
    return "Nfc"
  }

  @ReactMethod
  fun isNFCEnabled(promise: Promise) {
    // Resolves null instead of a boolean when the current activity is not MainActivity.
    promise.resolve(NfcBoss.getInstance(mReactContext.currentActivity)?.isNFCEnabled)
  }

  @ReactMethod
  fun isAvailable(promise: Promise) {
    promise.resolve(NfcBoss.getInstance(mReactContext.currentActivity)?.isAvailable)
  }

  @ReactMethod
  fun androidGoToNfcSettings() {
    NfcBoss.getInstance(mReactContext.currentActivity)?.goToNfcSettings()
  }

  @ReactMethod
  fun startNfcReader(mode: String, promise: Promise) {
    nfcMode = NfcMode.fromString(mode)
    NfcBoss.getInstance(mReactContext.currentActivity)?.startNfc()
    NfcBoss.getInstance(mReactContext.currentActivity)?.let {
      it.delegate = this
    }
    // The promise is never resolved here; it is kept so that later tag errors can reject it, until
    // it is replaced or cleared.
    currentPromise = promise
  }

  @ReactMethod
  fun stopNfcReader() {
    nfcMode = NfcMode.Off
    NfcBoss.getInstance(mReactContext.currentActivity)?.let {
      it.delegate = null
    }
    // Drops the stored promise without settling it.
    currentPromise?.let {
      currentPromise = null
    }
  }

  override fun onTagDiscovered(tag: Tag?) {
    val nfcV = NfcV.get(tag)
    nfcV?.let {
      val uid = nfcV.tag.id
      // The ID is the UID in reversed byte order, so UID bytes 01 02 E0 give "e0:02:01".
      val tagId = uid.reversedArray().toHex()
      when(nfcMode) {
        NfcMode.NfcTagId -> {
          SharedUtils.sendEvent(mReactContext, "nfcTagId", tagId)
        }
        NfcMode.NfcPayload -> {
          try {
            nfcV.connect()
            // An addressed read of blocks 0 through 19 (20 blocks), with the UID inserted in its
            // raw, unreversed order.
            val cmd = byteArrayOf(
              0x60.toByte(),
              0x23.toByte(),
              *uid,
              0.toByte(), // first block
              19.toByte() // number of blocks minus one
            )
            // Skips the first response byte and keeps 100 bytes, 20 blocks of 5. A shorter
            // response throws IndexOutOfBoundsException, which the general handler below catches.
            val result = nfcV.transceive(cmd).copyOfRange(1, 101)
            // Drop the first byte of each 5-byte block
            val payload = result.toList().chunked(5).fold(mutableListOf<Byte>(), {acc, block -> acc.addAll(block.drop(1)); acc}).toList()
            // On a null parse result, no event is sent and the promise is left alone.
            val tagPayload = TagPayload.parse(payload, tagId)
            tagPayload?.let {
              Log.w(LOG_TAG, "UID: ${tagPayload.tagId}")
              Log.w(LOG_TAG, "PID: ${tagPayload.pid}")
              Log.w(LOG_TAG, "ISIL: ${tagPayload.isil}")
              SharedUtils.sendEvent(mReactContext, "nfcPayload", tagPayload.toWritableMap())
            }
            nfcV.close()
          } catch (e: IOException) {
            currentPromise?.let { promise ->
              promise.reject(e)
            }
            nfcV.close()
          } catch (e: Exception) {
            nfcV.close()
            currentPromise?.let { promise ->
              promise.reject(e)
            }
          }
        }
        NfcMode.Off -> {
          // Close is called even though connect was never called in this branch.
          nfcV.close()
          currentPromise?.let { promise ->
            promise.reject("nfc off", "nfc is off")
          }
        }
      }
    }
  }
}

/**
 * The event map keys mirror the TagPayload fields that JavaScript reads.
 */
private fun TagPayload.toWritableMap() : WritableMap {
  return Arguments.createMap().apply {
    putString("tagId", tagId)
    putString("pid", pid)
    putString("isil", isil)
    putInt("setSize", setSize)
    putInt("setIndex", setIndex)
    putBoolean("isReversed", isReversed)
    putString("base64Payload", base64Payload)
    putString("base64PayloadReverse", base64PayloadReverse)
    putInt("blockSize", blockSize)
  }
}

/**
 * Each byte becomes two lowercase hex digits, unsigned, so bytes 0x0A and 0xFF give "0a:ff".
 */
private fun ByteArray.toHex(): String = joinToString(separator = ":") { eachByte -> "%02x".format(eachByte) }
