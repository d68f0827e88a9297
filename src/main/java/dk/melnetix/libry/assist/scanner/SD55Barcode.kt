/*
 * A React Native module for a hardware barcode scanner from the ScanDecode library. On
 * construction it tries to start the scan service. If that succeeds, the device is marked as a
 * scanner and a listener forwards each decoded barcode string to JavaScript as a "scannedBarcode"
 * event. Both methods just report that flag.
 */
package dk.melnetix.libry.assist.scanner

import android.util.Log

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.scandecode.ScanDecode
import com.scandecode.inf.ScanInterface

import io.invertase.firebase.common.SharedUtils

class SD55Barcode(internal val mReactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(mReactContext) {

  private val LOG_TAG = "SD55Barcode"
  private val scanDecode: ScanDecode = ScanDecode(mReactContext)
  private var isScanDecodeDevice = false


  override fun getName(): String {
    return "SD55Barcode"
  }

  init {
    Log.d(LOG_TAG, "init")
    // Any exception from initService leaves the flag false, and then no listener is registered.
    isScanDecodeDevice = try {
      scanDecode.initService("true")
      true
    } catch (e: Exception) {
      false
    }
    if (isScanDecodeDevice) {
      scanDecode.getBarCode(object : ScanInterface.OnScanListener {
        // The raw byte form is ignored; only the string form is forwarded.
        override fun getBarcodeByte(barcode: ByteArray) {}
        override fun getBarcode(barcode: String) {
          val barcodeData = "ScanDecode: Got barcode: $barcode"
          print(barcodeData)

          SharedUtils.sendEvent(mReactContext, "scannedBarcode", barcode)
        }
      })
    }

  }

  @ReactMethod
  fun isBarcodeReaderAvailable(promise: Promise) {
    promise.resolve(isScanDecodeDevice)
  }

  @ReactMethod
  fun isConnected(callback: Callback) {
    Log.d(LOG_TAG, "isConnected")
    callback.invoke(isScanDecodeDevice)
  }
}
