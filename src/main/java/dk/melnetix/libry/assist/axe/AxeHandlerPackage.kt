/*
 * Registers AxeHandler with React Native: the package supplies no view managers and exactly one
 * native module, built with the given React context.
 */
package dk.melnetix.libry.assist.axe

import android.view.View

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager

class AxeHandlerPackage : ReactPackage {
    override fun createViewManagers(
        reactContext: ReactApplicationContext)
    : List<ViewManager<View, ReactShadowNode<*>>> {

        return emptyList()
    }

    override fun createNativeModules(
        reactContext: ReactApplicationContext) : List<NativeModule> {

        return listOf(AxeHandler(reactContext))
    }
}
