/*
 * Registers the check-in/out native module with React Native: the bridge calls createNativeModules
 * to get one CheckInOutManager built on the given application context, and createViewManagers
 * supplies no view managers.
 */
package dk.melnetix.libry.assist.checkinout

import android.view.View
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ReactShadowNode
import com.facebook.react.uimanager.ViewManager
import java.util.Collections

class CheckInOutPackage: ReactPackage {
    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<out View, out ReactShadowNode<*>>> {
        return Collections.emptyList<ViewManager<out View, out ReactShadowNode<*>>>()
    }

    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        // Collections.singletonList is immutable despite the MutableList return type, so adding to
        // the result throws at runtime.
        return Collections.singletonList<NativeModule>(
            CheckInOutManager(reactContext)
        )
    }
}
