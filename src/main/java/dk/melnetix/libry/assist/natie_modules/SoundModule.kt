/*
 * Plays a success or error cue when JavaScript asks, through the module named RNSound, but only
 * while the ringer is in normal mode. Each module instance creates two MediaPlayers from raw
 * resources once, tags them as sonification audio, and reuses them on every call.
 */
package dk.melnetix.libry.assist.natie_modules

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import dk.melnetix.libry.assist.R

class SoundModule(private val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
    private var mpSuccess = MediaPlayer.create(reactContext, R.raw.success)
    private var mpError = MediaPlayer.create(reactContext, R.raw.error)
    private val audioManager: AudioManager =
        reactContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * This block comes after the property initializers and runs after them, so both players
     * already exist when their attributes are set.
     */
    init {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        mpSuccess.setAudioAttributes(attributes)
        mpError.setAudioAttributes(attributes)
    }

    fun playSound(sound: MediaPlayer) {
        // AudioManager.RINGER_MODE_NORMAL == 2, everything below that is muted!
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            sound.start()
        }
    }

    @ReactMethod
    fun playSuccess() {
        playSound(mpSuccess)
    }

    @ReactMethod
    fun playError() {
        playSound(mpError)
    }

    override fun getName(): String {
        return "RNSound"
    }
}
