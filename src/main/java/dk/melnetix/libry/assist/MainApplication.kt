/*
 * Gives the Android application a React Native host whose package list registers the app's native
 * modules with the JavaScript side. The host is built once, as a field initializer, when the
 * application object is constructed, and is passed the application itself. getReactNativeHost
 * hands out that same instance on every call.
 */
package dk.melnetix.libry.assist

import android.app.Application

import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage

import dk.melnetix.libry.assist.axe.AxeHandlerPackage
import dk.melnetix.libry.assist.checkinout.CheckInOutPackage
import dk.melnetix.libry.assist.natie_modules.HideNavigationBarPackage
import dk.melnetix.libry.assist.natie_modules.NFCManagerPackage
import dk.melnetix.libry.assist.natie_modules.PlayStorePackage
import dk.melnetix.libry.assist.natie_modules.SoundPackage
import dk.melnetix.libry.assist.scanner.NfcPackage
import dk.melnetix.libry.assist.scanner.SD55BarcodePackage

class MainApplication : Application(), ReactApplication {
  private val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
    // Each call builds a new list of new package instances, in the order written here.
    override fun getPackages(): List<ReactPackage> = listOf(
      AxeHandlerPackage(),
      CheckInOutPackage(),
      NFCManagerPackage(),
      HideNavigationBarPackage(),
      PlayStorePackage(),
      SoundPackage(),
      NfcPackage(),
      SD55BarcodePackage()
    )
  }

  /**
   * Returns the stored host instead of building one, so every caller shares one host and one
   * package list.
   */
  override fun getReactNativeHost(): ReactNativeHost = reactNativeHost
}
