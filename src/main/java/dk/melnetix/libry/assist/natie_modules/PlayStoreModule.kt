/*
 * Lets JavaScript check, through the module named RNPlayStoreAvailability, whether Google Play
 * services report SUCCESS on this device, answered by a promise. The check runs on the calling
 * thread, and an exception thrown during it becomes a promise rejection.
 */
package dk.melnetix.libry.assist.natie_modules

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class PlayStoreModule(private val reactContext: ReactApplicationContext): ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "RNPlayStoreAvailability"
    }

    @ReactMethod
    fun isPlayStoreAvailable(promise: Promise) {
      try {
        // runBlocking waits for the launched child to finish, so the promise is settled before the
        // method returns, and an exception in the child surfaces here and reaches the catch below.
        runBlocking {
          launch {
            // Any result other than SUCCESS, for example a missing or outdated service, resolves
            // false rather than rejecting.
            val playStoreAvailability: Boolean = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(reactContext) == ConnectionResult.SUCCESS
            promise.resolve(playStoreAvailability)
          }
        }

      } catch (e: Exception) {
        promise.reject(e)
      }
    }
}
