package dk.melnetix.libry.assist.checkinout

import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.TagLostException
import android.nfc.tech.NfcV
import android.util.Log

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.modules.core.DeviceEventManagerModule

import dk.melnetix.libry.assist.natie_modules.TagPayload
import dk.melnetix.libry.assist.nfc.NfcBoss

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CheckInOutManager(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context), LifecycleEventListener, NfcAdapter.ReaderCallback {

    private val nativeEventName = "@checkinoutmanager"
    private val logTag = "@CheckInOutModule"
    private val bridgeSubject: PublishSubject<BridgeEvent> = PublishSubject.create()
    private var bridgeDisposable: Disposable? = null
    private var currentPromise: Promise? = null

    var activeTag: NfcV? = null

    override fun getName(): String = "CheckInOutManager"

    init {
        Log.d(name, "init")
        context.addLifecycleEventListener(this)
        setupInternal()
    }

    private fun setupInternal() {
        // Events are delivered on a worker thread rather than on the thread that calls onNext.
        // observeOn keeps them in the order they were published.
        bridgeDisposable = bridgeSubject.observeOn(Schedulers.newThread()).subscribe { be ->
            this.sendEvent(be.toWriteableMap())
        }
    }

    private fun sendEvent(data: Any?) {
        context
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit(nativeEventName, data)
    }


    //------------ Android Specific --------------------------------------------------------------

    @ReactMethod
    fun startAndroid(checkDelay: Int, promise: Promise) {
        // The promise stays pending until cancel resolves it with null.
        NfcBoss.getInstance(context.currentActivity)?.setDelegate(this)
        currentPromise = promise
    }

    @ReactMethod
    fun cancel() {
        NfcBoss.getInstance(context.currentActivity)?.setDelegate(null)
        currentPromise?.resolve(null)
    }

    @ReactMethod
    fun setAlarmData(tagId: String, afi: Int, setAfi: Boolean, resetEAS: Boolean, promise: Promise) {
        try {
            // runBlocking holds the calling thread until the tag write finishes. A failure in the
            // launched job fails runBlocking and lands in the catch below.
            runBlocking {
                launch {
                    val tag = activeTag ?: throw IllegalStateException("No active tag")
                    if (!tag.isConnected) {
                        tag.connect()
                    }
                    // Only write to the tag the caller asked for
                    val id = toHex(tag.tag.id.reversedArray())
                    if (!id.contentEquals(tagId)) {
                        // The connection is closed only on a mismatch. After a successful write it
                        // stays open.
                        tag.close()
                        throw IllegalStateException("Incorrect tag. Does not match current activeTag.")
                    }
                    writeAlarmData(tag, afi, setAfi, resetEAS)
                }
            }.invokeOnCompletion {
                // Runs after the job has finished. A failure is rethrown, otherwise the promise
                // resolves true.
                if (it != null) throw it
                promise.resolve(true)
            }
        } catch (e: Exception) {
            Log.d(logTag, "$e")
            promise.reject(e)
        }
    }

    @ReactMethod
    fun setReadAlarmState() {

    }

    @ReactMethod
    fun isSupported(promise: Promise) {
        val mgr = NfcBoss.getInstance(context.currentActivity)
        // Resolves null rather than false when NfcBoss returns no instance for the current
        // activity.
        promise.resolve(mgr?.isAvailable)
    }

    @ReactMethod
    fun isNFCEnabledAndroid(promise: Promise) {
        val mgr = NfcBoss.getInstance(context.currentActivity)
        promise.resolve(mgr?.isNFCEnabled)
    }

    @ReactMethod
    fun goToNfcSettingsAndroid() {
        NfcBoss.getInstance(context.currentActivity)?.goToNfcSettings()
    }

    //------------ Native module life cycle ------------------------------------------------------

    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    /**
     * The subscription is made only in init, so events published after this are never delivered.
     */
    override fun onHostDestroy() {
        bridgeDisposable?.dispose()
    }

    //------------ NfcAdapter.ReaderCallback -----------------------------------------------------

    override fun onTagDiscovered(tag: Tag?) {
        Log.d(logTag, "onTagDiscovered $tag")
        // Cleared first so that a tag that is not NfcV leaves no earlier tag for setAlarmData to
        // write to.
        activeTag = null
        val t = NfcV.get(tag)
        if (t != null) {
            activeTag = t
            emitActiveTagPayload()
        }

        if (t == null) {
            bridgeSubject.onNext(BridgeEvent.TagNotSupported())
        }
    }

    //------------ Private/Helpers ---------------------------------------------------------------

    private fun emitActiveTagPayload() {
        activeTag?.let {
            if (!it.isConnected) {
                try { it.connect() } catch (e: IOException) {
                    // A tag that cannot be connected is dropped, so a later setAlarmData fails
                    // with "No active tag".
                    activeTag = null
                    Log.d(logTag, "Could not connect to active tag")
                    bridgeSubject.onNext(BridgeEvent.Error(e.localizedMessage))
                    return
                }
            }
            try {
                val systemInfo: SystemInformation
                var tagPayload: TagPayload?
                val t1 = toHex(it.tag.id.reversedArray())
                systemInfo = getSystemInformation(it)
                // TagPayload is parsed from these raw blocks. The AFI comes from the system
                // information instead.
                val raw = readMultipleBlocks(it, 0, 20)
                Log.d(logTag, "got tag ${toHex(systemInfo.uniqueIdentifier)}")
                tagPayload = TagPayload.parse(raw, t1)
                tagPayload?.let {
                    Log.w(logTag, "UID: ${it.tagId}")
                    Log.w(logTag, "PID: ${it.pid}")
                    Log.w(logTag, "ISIL: ${it.isil}")
                    val afi = systemInfo.afi
                    bridgeSubject.onNext(BridgeEvent.Scanned(it, afi))
                } ?: run {
                    Log.d(logTag, "Could not parse TagPayload")
                    bridgeSubject.onNext(BridgeEvent.Error("Could not parse TagPayload"))
                }

            } catch (e: TagLostException) {
                bridgeSubject.onNext(BridgeEvent.TagLost())
            } catch (e: Exception) {
                Log.d(logTag, "$e")
                bridgeSubject.onNext(BridgeEvent.Error(e.localizedMessage))
            }
        } ?:
        Log.d(logTag, "no active tag")
    }
}
