/*
 * Checks the NFC status answers of the Nfc, NFCManager and CheckInOutManager modules when the
 * adapter is on, off or absent. It also checks that each module opens the NFC settings, and it
 * checks CheckInOutManager's constants. Each test builds a Phone that writes its lines into out,
 * makes calls by module and method name, and compares the lines gathered, one "Module.method
 * resolved value" per call, in call order.
 */
package dk.melnetix.libry.assist;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/**
 * The NFC questions of Nfc, NFCManager and CheckInOutManager that need no tag: an absent adapter
 * and one that is switched off are told apart.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcStateTest {
  /**
   * JUnit makes a new instance for each test, so every test starts with an empty list; ask returns
   * this same list.
   */
  private final List<String> out = new ArrayList<>();

  /**
   * Asks two questions of each module in a fixed order, first supported or available and then
   * enabled, so the expected lists below line up pair by pair.
   */
  private List<String> ask(String nfc) {
    Phone phone = new Phone(out::add).nfc(nfc);
    phone.call("NFCManager", "isNFCSupported").call("NFCManager", "isNFCEnabled");
    phone.call("Nfc", "isAvailable").call("Nfc", "isNFCEnabled");
    phone.call("CheckInOutManager", "isSupported").call("CheckInOutManager", "isNFCEnabledAndroid");
    return out;
  }

  @Test
  public void presentAndOn() {
    assertEquals(List.of("nfc reader mode on",
        "NFCManager.isNFCSupported resolved true", "NFCManager.isNFCEnabled resolved true",
        "Nfc.isAvailable resolved true", "Nfc.isNFCEnabled resolved true",
        "CheckInOutManager.isSupported resolved true", "CheckInOutManager.isNFCEnabledAndroid resolved true"),
        ask("on"));
  }

  @Test
  public void presentButOff() {
    assertEquals(List.of("nfc reader mode off",
        "NFCManager.isNFCSupported resolved true", "NFCManager.isNFCEnabled resolved false",
        "Nfc.isAvailable resolved true", "Nfc.isNFCEnabled resolved false",
        "CheckInOutManager.isSupported resolved true", "CheckInOutManager.isNFCEnabledAndroid resolved false"),
        ask("off"));
  }

  @Test
  public void absent() {
    // With no adapter, the leading reader-mode line of the other two cases is missing, and even
    // the supported answers are false.
    assertEquals(List.of(
        "NFCManager.isNFCSupported resolved false", "NFCManager.isNFCEnabled resolved false",
        "Nfc.isAvailable resolved false", "Nfc.isNFCEnabled resolved false",
        "CheckInOutManager.isSupported resolved false", "CheckInOutManager.isNFCEnabledAndroid resolved false"),
        ask("absent"));
  }

  @Test
  public void eachModuleOpensTheNfcSettings() {
    Phone phone = new Phone(out::add).start();
    // Drops what start() logged, so the list holds only the three settings launches.
    out.clear();
    phone.call("Nfc", "androidGoToNfcSettings");
    phone.call("NFCManager", "androidGoToNfcSettings");
    phone.call("CheckInOutManager", "goToNfcSettingsAndroid");
    String opened = "activity " + Settings.ACTION_NFC_SETTINGS;
    assertEquals(List.of(opened, opened, opened), out);
  }

  @Test
  public void checkInOutManagerConstantsAndLanguage() {
    Phone phone = new Phone(out::add).start();
    out.clear();
    phone.call("CheckInOutManager", "setLanguage", "en");
    phone.call("CheckInOutManager", "setLanguage", "xx");
    // Neither setLanguage call, for "en" or for "xx", adds a line to out, so the constants line is
    // the only one the assertion sees.
    phone.js.constants(phone.reactContext(), "CheckInOutManager");
    assertEquals(List.of("CheckInOutManager constants {\"ISO15693\":8}"), out);
  }
}
