package dk.melnetix.libry.assist

import android.os.Bundle
import android.os.PersistableBundle

import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint.fabricEnabled
import com.facebook.react.defaults.DefaultReactActivityDelegate

import dk.melnetix.libry.assist.nfc.NfcBoss

class MainActivity : ReactActivity() {
  var nfcBoss: NfcBoss? = null

  /**
   * This two-argument overload runs only for activities persisted across reboots, so onResume also
   * creates nfcBoss when it is still null.
   */
  override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
    // Passing null means no saved instance state is restored.
    super.onCreate(null)
    nfcBoss = NfcBoss(this);
  }

  override fun onResume() {
    super.onResume()
    if (nfcBoss == null) {
      nfcBoss = NfcBoss(this)      
    }
    // Started on every resume and stopped in onPause, so NFC is active only while this activity is
    // in the foreground.
    nfcBoss?.startNfc();
  }

  override fun onPause() {
    super.onPause()
    nfcBoss?.stopNfc();
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  override fun getMainComponentName(): String = "assist"

  /**
   * Returns the instance of the [ReactActivityDelegate]. Here we use [DefaultReactActivityDelegate],
   * with Fabric enabled according to the [fabricEnabled] flag.
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
      DefaultReactActivityDelegate(this, mainComponentName, fabricEnabled)
}
