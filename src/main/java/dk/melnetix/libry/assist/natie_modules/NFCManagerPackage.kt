/*
 * Registers NFCManager as the only native module this package gives React Native, built from the
 * app's React context, and supplies no view managers.
 */
package dk.melnetix.libry.assist.natie_modules

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class NFCManagerPackage: ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // singletonList returns a fixed one-element list, so adding to it throws even though the
        // declared type is MutableList.
        return Collections.singletonList(NFCManager(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<*>>> {
        // An empty list means this package adds no native UI components.
        return Collections.emptyList()
    }
}
