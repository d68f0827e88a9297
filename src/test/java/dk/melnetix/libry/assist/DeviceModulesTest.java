/*
 * Checks three device modules: hiding and showing the navigation bar through decor view flags,
 * Play Store availability, and sounds that play only when the ringer is on normal.
 */
package dk.melnetix.libry.assist;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/** The navigation bar, Play services and the sounds. */
@RunWith(RobolectricTestRunner.class)
public class DeviceModulesTest {
  private final List<String> out = new ArrayList<>();

  private Phone started() {
    Phone phone = new Phone(out::add).start();
    // Start-up output is dropped so each test compares only its own lines.
    out.clear();
    return phone;
  }

  @Test
  public void hideAndShowTheNavigationBar() {
    Phone phone = started();
    phone.call("RNHideNavigationBar", "onHide");
    phone.systemUi(View.SYSTEM_UI_FLAG_VISIBLE);
    phone.call("RNHideNavigationBar", "onShow");
    phone.systemUi(View.SYSTEM_UI_FLAG_FULLSCREEN);
    // While hidden, a change is put back; once shown, it stands.
    assertEquals(List.of("decor 4099", "decor 0", "decor 4099", "decor 0", "decor 4"), out);
  }

  @Test
  public void playStoreIsNotAvailableWithoutPlayServices() {
    // With no Play services present, the promise resolves false.
    started().call("RNPlayStoreAvailability", "isPlayStoreAvailable");
    assertEquals(List.of("RNPlayStoreAvailability.isPlayStoreAvailable resolved false"), out);
  }

  @Test
  public void soundsPlayOnlyWhenTheRingerIsNormal() throws Exception {
    Phone phone = started();
    phone.ringer("silent").call("RNSound", "playSuccess").call("RNSound", "playError");
    phone.ringer("vibrate").call("RNSound", "playSuccess").call("RNSound", "playError");
    phone.ringer("normal").call("RNSound", "playSuccess");
    // Moves the clock on by Phone.SOUND_MILLIS before the error sound is asked for.
    phone.pass(Phone.SOUND_MILLIS);
    phone.call("RNSound", "playError");
    assertEquals(List.of("sound success", "sound error"), out);
  }
}
