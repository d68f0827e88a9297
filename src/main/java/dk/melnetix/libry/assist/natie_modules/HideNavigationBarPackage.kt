/*
 * Registers the navigation-bar module with React Native. It supplies no view managers, and each
 * createNativeModules call builds one new HideNavigationBarModule bound to the given context.
 */
package dk.melnetix.libry.assist.natie_modules

import android.view.View

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

import java.util.Collections

class HideNavigationBarPackage : ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<out View, out ReactShadowNode<*>>> {
        return Collections.emptyList<ViewManager<out View, out ReactShadowNode<*>>>()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        // Each call builds a fresh module, which registers its own lifecycle listener on that
        // context.
        return Collections.singletonList<NativeModule>(HideNavigationBarModule(reactContext))
    }
}
