/*
 * Stand-in for the phone and the React Native host program around the app (see README,
 * "Stand-ins"): under Robolectric it sets up what the device has (NFC adapter, SD55 scanner, the
 * media info of the two sounds), starts MainActivity through MainApplication, plays the user
 * (pause, resume, ringer, system UI, time) and writes what the device shows when it changes: the
 * sound played, the decor view's flags, the activity the app asked to open, NFC reader mode.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.view.View;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.scandecode.ScanDecode;

import dk.melnetix.libry.assist.MainActivity;
import dk.melnetix.libry.assist.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public final class Phone {
  /** How long each sound plays. */
  public static final int SOUND_MILLIS = 400;

  public final JsSide js;
  public final Application app = RuntimeEnvironment.getApplication();
  /** The devices beside the phone that input lines can act as. */
  public final List<Device> devices = new ArrayList<>();
  /** The server the app PUTs to; its URL stands for $ENDPOINT in input lines. */
  public final Endpoint endpoint;
  private final Consumer<String> printer;
  private final List<MediaPlayer> players = new ArrayList<>();
  private final Set<MediaPlayer> playing = new HashSet<>();
  private final Map<DataSource, String> sounds = new HashMap<>();
  private String nfc = "on";
  private ActivityController<MainActivity> controller;
  private Boolean readerMode;
  private Integer decorFlags;

  public Phone(Consumer<String> printer) {
    this.printer = printer;
    this.js = new JsSide(printer);
    devices.add(new BleReader(printer));
    devices.add(endpoint = new Endpoint(printer));
    devices.add(new NfcTags());
  }

  /** NFC adapter "absent", present and "off", or present and "on" (the default). */
  public Phone nfc(String state) {
    if (!state.matches("on|off|absent")) {
      throw new IllegalArgumentException("nfc on|off|absent");
    }
    nfc = state;
    if (controller != null && !state.equals("absent")) {
      shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(state.equals("on"));
    }
    return this;
  }

  /** Whether the handheld has its SD55 scanner (it has none by default). */
  public Phone scanner(boolean present) {
    shadowOf(app.getPackageManager()).setSystemFeature(ScanDecode.FEATURE_SCANNER, present);
    return this;
  }

  /** Starts MainActivity through MainApplication, as the launcher does. */
  public Phone start() {
    if (controller != null) {
      return this;
    }
    if (!nfc.equals("absent")) {
      shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
      shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(nfc.equals("on"));
    }
    for (int sound : new int[] {R.raw.success, R.raw.error}) {
      DataSource source = DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound);
      ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(SOUND_MILLIS, 0));
      sounds.put(source, app.getResources().getResourceEntryName(sound));
    }
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    ReactContext.setJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class, js);
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    return this;
  }

  public MainActivity activity() {
    return controller.get();
  }

  public ReactContext reactContext() {
    return activity().getReactActivityDelegate().getCurrentReactContext();
  }

  /** Calls a module method as JavaScript would. */
  public Phone call(String module, String method, Object... args) {
    start();
    js.call(reactContext(), module, method, Arrays.asList(args));
    settle();
    return this;
  }

  /** Acts on one line of the start's input (README). */
  public void line(String line) throws Exception {
    String[] parts = endpoint.expand(line).strip().split("\\s+", 2);
    String verb = parts[0];
    String rest = parts.length > 1 ? parts[1] : "";
    switch (verb) {
      case "nfc":
        nfc(rest);
        return;
      case "scanner":
        scanner(rest.equals("present"));
        return;
      case "start":
        start();
        return;
      default:
        break;
    }
    start();
    switch (verb) {
      case "call": {
        String[] call = rest.split("\\s+", 3);
        js.call(reactContext(), call[0], call[1], JsSide.parseArgs(call.length > 2 ? call[2] : ""));
        break;
      }
      case "constants":
        js.constants(reactContext(), rest);
        break;
      case "pause":
        controller.pause();
        break;
      case "resume":
        controller.resume();
        break;
      case "wait":
        pass(Integer.parseInt(rest));
        break;
      case "ringer":
        ringer(rest);
        break;
      case "scan":
        scan(rest);
        break;
      case "systemui":
        systemUi(Integer.parseInt(rest));
        break;
      default:
        if (!deviceLine(verb, rest)) {
          throw new IllegalArgumentException("Unknown input line: " + line);
        }
    }
    settle();
  }

  private boolean deviceLine(String verb, String rest) throws Exception {
    for (Device device : devices) {
      if (device.line(this, verb, rest)) {
        return true;
      }
    }
    return false;
  }

  public Phone ringer(String mode) {
    AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    switch (mode) {
      case "normal":
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        break;
      case "silent":
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        break;
      case "vibrate":
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        break;
      default:
        throw new IllegalArgumentException("ringer normal|silent|vibrate");
    }
    return this;
  }

  /** The system changes the system UI's visibility (the user swipes the bars in, say). */
  public Phone systemUi(int flags) {
    View decor = activity().getWindow().getDecorView();
    decor.setSystemUiVisibility(flags);
    report();
    decor.dispatchSystemUiVisibilityChanged(flags);
    settle();
    return this;
  }

  /** The SD55 scanner decodes a barcode. */
  public Phone scan(String barcode) {
    app.sendBroadcast(new Intent(ScanDecode.ACTION_SCAN).putExtra(ScanDecode.EXTRA_BARCODE, barcode));
    settle();
    return this;
  }

  /**
   * Lets the given time pass: the main looper's clock moves on in 10 ms steps and real time keeps
   * pace, so the app's own threads (coroutine delays, I/O) see the same time go by.
   */
  public Phone pass(long millis) throws InterruptedException {
    long start = System.nanoTime();
    for (long t = 0; t < millis; t += 10) {
      long step = Math.min(10, millis - t);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
      report();
      long ahead = t + step - (System.nanoTime() - start) / 1_000_000;
      if (ahead > 0) {
        Thread.sleep(ahead);
      }
    }
    return this;
  }

  /** Runs what is due on the main looper and gives the app's other threads a moment. */
  public Phone settle() {
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    report();
    return this;
  }

  private void report() {
    for (MediaPlayer player : players) {
      if (player.isPlaying() && playing.add(player)) {
        printer.accept("sound " + sounds.get(shadowOf(player).getDataSource()));
      } else if (!player.isPlaying()) {
        playing.remove(player);
      }
    }
    int flags = activity().getWindow().getDecorView().getSystemUiVisibility();
    if (decorFlags == null || decorFlags != flags) {
      if (decorFlags != null) {
        printer.accept("decor " + flags);
      }
      decorFlags = flags;
    }
    Intent started;
    while ((started = shadowOf(app).getNextStartedActivity()) != null) {
      printer.accept("activity " + started.getAction());
    }
    if (!nfc.equals("absent")) {
      boolean on = shadowOf(NfcAdapter.getDefaultAdapter(app)).isInReaderMode();
      if (readerMode == null || readerMode != on) {
        printer.accept("nfc reader mode " + (on ? "on" : "off"));
        readerMode = on;
      }
    }
    for (Device device : devices) {
      device.report(this);
    }
  }
}
