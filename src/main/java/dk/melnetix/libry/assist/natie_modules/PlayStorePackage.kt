/*
 * Registers PlayStoreModule as the only native module this package gives React Native, and
 * supplies no view managers.
 */
package dk.melnetix.libry.assist.natie_modules

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class PlayStorePackage: ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // The one-element list is fixed-size, so adding to it throws despite the MutableList type.
        return Collections.singletonList(PlayStoreModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<*>>> {
        // An empty list means no native views come from this package.
        return Collections.emptyList()
    }
}
