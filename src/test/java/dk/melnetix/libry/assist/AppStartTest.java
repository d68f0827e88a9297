package dk.melnetix.libry.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.NfcAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/** The app starts with all its modules, and NFC reader mode follows the activity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void startCreatesEveryModuleAndReaderModeFollowsTheActivity() throws Exception {
    List<String> out = new ArrayList<>();
    Phone phone = new Phone(out::add).start();
    for (String name : List.of("AxeHandler", "CheckInOutManager", "NFCManager", "RNHideNavigationBar",
        "RNPlayStoreAvailability", "RNSound", "Nfc", "SD55Barcode")) {
      // Each module is fetched by name and must report that same name.
      assertEquals(name, phone.reactContext().getNativeModule(name).getName());
    }
    assertNotNull(phone.activity().getNfcBoss());
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(phone.app);
    assertTrue(shadowOf(adapter).isInReaderMode());
    // Pausing the activity leaves reader mode, and resuming enters it again.
    phone.line("pause");
    assertFalse(shadowOf(adapter).isInReaderMode());
    phone.line("resume");
    assertTrue(shadowOf(adapter).isInReaderMode());
  }

  @Test
  public void readerModeStaysOffWhileNfcIsSwitchedOff() throws Exception {
    // NFC is switched off before start: the NFC handler still exists, but reader mode is never
    // entered.
    Phone phone = new Phone(line -> {}).nfc("off").start();
    assertNotNull(phone.activity().getNfcBoss());
    assertFalse(shadowOf(NfcAdapter.getDefaultAdapter(phone.app)).isInReaderMode());
  }
}
