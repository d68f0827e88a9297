package dk.melnetix.libry.assist.tags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/** From the start's input lines: the app meets ISO 15693 tags as on a phone. */
@RunWith(RobolectricTestRunner.class)
public class TagJobsTest {
  static final String BOOK = "e0040150a1b2c3d4";
  static final String BOOK_LINE = "nfctag " + BOOK + " pid \"3274010\" isil \"DK-715700\" set 1/2";
  /** BOOK_LINE's data: 0x11, set 1/2, PID, CRC-16 cdde (computed apart from the app), ISIL. */
  static final String DATA = "11010233323734303130000000000000000000cdde444b2d37313537303000000000";
  /** The PID as parse hands it on: its 16-byte field without the NUL padding. */
  static final String PID = "3274010";
  private final List<String> out = new ArrayList<>();
  private final Phone phone = new Phone(out::add).start();

  private void play(String... lines) throws Exception {
    for (String line : lines) {
      phone.line(line);
    }
  }

  /** Waits (10 s at most) until the JavaScript side got that line; events come from another thread. */
  static void await(Phone phone, String line) {
    long end = System.nanoTime() + 10_000_000_000L;
    while (!phone.js.lines().contains(line)) {
      if (System.nanoTime() > end) {
        fail("No " + line + " in " + phone.js.lines());
      }
      phone.settle();
    }
  }

  /** The first bytes of DATA's tag memory, zeros after DATA. */
  static byte[] memory(int bytes) {
    return Arrays.copyOf(HexFormat.of().parseHex(DATA), bytes);
  }

  /** The payload JSON of BOOK's first 20 blocks; base64 as android.util.Base64.DEFAULT writes it (76 a line). */
  static String payload(String tagId) {
    String b64 = Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(memory(80)) + "\n";
    return "{\"tagId\":\"" + tagId + "\",\"pid\":\"" + PID + "\",\"isil\":\"DK-715700\",\"setSize\":1,\"setIndex\":2,"
        + "\"isReversed\":false,\"base64Payload\":\"" + b64.replace("\n", "\\n") + "\",\"base64PayloadReverse\":\"\",\"blockSize\":4}";
  }

  @Test
  public void nfcSendsTagIdsAndPayloadsInItsModeAndRejectsInAnother() throws Exception {
    out.clear();
    play("call Nfc startNfcReader \"nfcTagId\"", BOOK_LINE,
        "call Nfc startNfcReader \"nfcPayload\"", "nfctag " + BOOK,
        "call Nfc startNfcReader \"nfcBarcode\"", "nfctag " + BOOK,
        "call Nfc stopNfcReader", "nfctag " + BOOK);
    assertEquals(List.of("event nfcTagId \"e0:04:01:50:a1:b2:c3:d4\"",
        "event nfcPayload " + payload("e0:04:01:50:a1:b2:c3:d4"),
        "Nfc.startNfcReader rejected nfc off: nfc is off"), out);
  }

  @Test
  public void nfcManagerSendsTagEventsOnlyInTagModes() throws Exception {
    out.clear();
    play("call NFCManager setScannerMode \"nfcTagId\"", BOOK_LINE,
        "call NFCManager setScannerMode \"nfcPayload\"", "nfctag " + BOOK,
        "call NFCManager setScannerMode \"barcode\"", "nfctag " + BOOK);
    assertEquals(List.of("event scannedTagId \"e0:04:01:50:a1:b2:c3:d4\"",
        "event scannedPayload " + payload("e0:04:01:50:a1:b2:c3:d4"), "nfc reader mode off"), out);
  }

  @Test
  public void checkInOutScansWritesAndReadsTheWholeTag() throws Exception {
    play("call CheckInOutManager startAndroid 0", BOOK_LINE + " afi 7 eas on");
    await(phone, "event @checkinoutmanager {\"type\":\"scanned\",\"data\":{\"afi\":7,\"tagPayload\":" + payload(BOOK) + "}}");
    out.clear();
    play("call CheckInOutManager setAlarmData \"" + BOOK + "\" 194 true true", "nfctag " + BOOK + " show");
    assertEquals("CheckInOutManager.setAlarmData resolved true", out.get(0));
    assertTrue(out.get(1), out.get(1).startsWith("nfctag " + BOOK + " afi 194 eas off blocks 11010233 "));
    out.clear();
    // 28 blocks of 4 bytes: Get System Information's memory size read right, after connect().
    byte[] whole = memory(28 * 4);
    byte[] reversed = new byte[whole.length];
    for (int i = 0; i < whole.length; i++) {
      reversed[i] = whole[whole.length - 1 - i];
    }
    play("call CheckInOutManager getTagData", "nfctag " + BOOK,
        "call CheckInOutManager setAlarmState 7 true", "nfctag " + BOOK + " eas on", "nfctag " + BOOK + " show",
        "call CheckInOutManager cancel");
    assertEquals("CheckInOutManager.getTagData resolved {\"base64String\":\"" + Base64.getEncoder().encodeToString(whole)
        + "\",\"base64ReversedString\":\"" + Base64.getEncoder().encodeToString(reversed) + "\"}", out.get(0));
    assertEquals("CheckInOutManager.setAlarmState resolved {\"errored\":false}", out.get(1));
    assertTrue(out.get(2), out.get(2).startsWith("nfctag " + BOOK + " afi 7 eas off "));
    assertEquals(List.of("CheckInOutManager.startAndroid resolved null"), out.subList(3, out.size()));
  }

  @Test
  public void payloadsInTheOtherByteOrderOrWithAnExtensionBlockParseAndABadCrcDoesNot() throws Exception {
    out.clear();
    play("call Nfc startNfcReader \"nfcPayload\"", BOOK_LINE + " reversed",
        "nfctag e0040150a1b2c3d5 pid \"12345678901234567890\" isil \"DK-715700\"",
        "nfctag e0040150a1b2c3d6 hex " + DATA.replace("cdde", "decd"));
    assertEquals(2, out.size());
    assertTrue(out.get(0), out.get(0).contains("\"pid\":\"" + PID + "\",\"isil\":\"DK-715700\",\"setSize\":1,\"setIndex\":2,\"isReversed\":true,"));
    // The PID in the library extension block comes without the NUL that ends it.
    assertTrue(out.get(1), out.get(1).contains("\"pid\":\"12345678901234567890\",\"isil\":\"DK-715700\",\"setSize\":1,\"setIndex\":1,\"isReversed\":false,"));
  }
}
