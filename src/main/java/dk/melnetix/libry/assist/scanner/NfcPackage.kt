/*
 * Registers the Nfc native module with React Native. It supplies no view managers, and each call
 * to createNativeModules builds a fresh Nfc module bound to the given context.
 */
package dk.melnetix.libry.assist.scanner

import android.view.View

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

import java.util.Collections

class NfcPackage : ReactPackage {
  override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<*>>> {
    return Collections.emptyList()
  }

  override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
    return Collections.singletonList(
      Nfc(reactContext)
    )
  }
}
