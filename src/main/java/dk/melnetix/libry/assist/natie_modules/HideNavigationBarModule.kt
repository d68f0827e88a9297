/*
 * Lets JavaScript hide or show the system navigation bar by writing visibility flags to the
 * current activity's decor view, and keeps the bar hidden for as long as hiding is requested.
 * onHide and onShow record the request in _isImmersiveOn, then post the flag write to the UI
 * thread. Construction registers the module for host lifecycle events, and each resume attaches it
 * as the decor view's visibility listener, which puts the hide flags back when the system shows
 * the bar while hiding is requested.
 */
package dk.melnetix.libry.assist.natie_modules

import android.view.View

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil

class HideNavigationBarModule(reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext), View.OnSystemUiVisibilityChangeListener, LifecycleEventListener {

    /**
     * Requested state, shared by the bridge methods and the UI-thread listener. The bridge methods
     * set it before posting the UI work, so the listener already sees the new request when the
     * flags change.
     */
    private var _isImmersiveOn: Boolean = false

    override fun getName(): String {
        // Name under which JavaScript looks up this module.
        return "RNHideNavigationBar"
    }

    /**
     * Any bit of HIDE_NAVIGATION_VISIBILITY being set counts as hidden here. While hiding is
     * requested and that differs from it, the hide flags are written back.
     */
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // keep hidden ui always
        val isHidden = visibility and HIDE_NAVIGATION_VISIBILITY != 0
        if (_isImmersiveOn && isHidden != _isImmersiveOn) {
            currentActivity?.window?.decorView?.systemUiVisibility = HIDE_NAVIGATION_VISIBILITY
        }
    }

    @ReactMethod
    fun onHide() {
        _isImmersiveOn = true
        UiThreadUtil.runOnUiThread {
            currentActivity?.window?.decorView?.systemUiVisibility = HIDE_NAVIGATION_VISIBILITY
        }
    }

    @ReactMethod
    fun onShow() {
        _isImmersiveOn = false
        UiThreadUtil.runOnUiThread {
            // View.VISIBLE is 0, so this clears every flag rather than only the hide bits.
            currentActivity?.window?.decorView?.systemUiVisibility = View.VISIBLE
        }
    }

    override fun onHostPause() {}
    /**
     * The listener goes on whichever activity is current at each resume, so nothing is reapplied
     * before the first resume.
     */
    override fun onHostResume() {
        // add system ui change listener
        UiThreadUtil.runOnUiThread { currentActivity?.window?.decorView?.setOnSystemUiVisibilityChangeListener(this) }
    }

    override fun onHostDestroy() {}

    init {
        // Without this registration onHostResume never runs and the bar is not kept hidden.
        reactContext.addLifecycleEventListener(this)
    }

    companion object {
        private const val HIDE_NAVIGATION_VISIBILITY: Int = 4099
    }
}
