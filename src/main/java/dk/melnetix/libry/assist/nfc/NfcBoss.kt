/*
 * Wraps the device NFC adapter for one activity. It reports whether NFC exists and is on, opens
 * the system NFC settings, and turns reader mode on or off for NfcV tags. Tags found in reader
 * mode arrive in onTagDiscovered and are passed to whatever delegate is set at that moment.
 * getInstance finds the instance held by MainActivity.
 */
package dk.melnetix.libry.assist.nfc

import android.app.Activity
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle

import dk.melnetix.libry.assist.MainActivity

class NfcBoss (private val activity: Activity) : NfcAdapter.ReaderCallback {
  /**
   * Null on devices without NFC hardware, and every member below checks for that.
   */
  private val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)
  var delegate: NfcAdapter.ReaderCallback? = null


  val isNFCEnabled: Boolean
    get() = nfcAdapter != null && nfcAdapter.isEnabled
  val isAvailable: Boolean
    get() = nfcAdapter != null


  fun goToNfcSettings() {
    activity.startActivity(Intent(android.provider.Settings.ACTION_NFC_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
  }

  /**
   * Does nothing when there is no adapter or NFC is switched off; it neither reports failure nor
   * prompts the user.
   */
  fun startNfc() {
    if (nfcAdapter == null) {
      return
    }
    if (nfcAdapter.isEnabled) {
      val options = Bundle()

      // Presence check delay of 1000 ms
      options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 1000)

      // Enable ReaderMode for NFC type V (ISO/IEC 15693) without platform sounds
      nfcAdapter.enableReaderMode(
        activity,
        this,
        NfcAdapter.FLAG_READER_NFC_V or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
        options
      )
    }
  }

  fun stopNfc () {
    nfcAdapter?.disableReaderMode(activity)
  }

  /**
   * With no delegate set, the tag is dropped.
   */
  override fun onTagDiscovered(tag: Tag?) {
    delegate?.onTagDiscovered(tag)
  }

  companion object {
    /**
     * Returns null for a null activity or any activity that is not MainActivity.
     */
    fun getInstance(activity: Activity?) : NfcBoss? {
      return (activity as? MainActivity)?.nfcBoss
    }
  }
}
