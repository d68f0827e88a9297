package dk.melnetix.libry.assist.tags;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import dk.melnetix.libry.assist.natie_modules.TagPayload;

import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of TagPayload.parse, on payloads whose CRC-16 was computed apart from the app. */
@RunWith(RobolectricTestRunner.class)
public class TagPayloadTest {
  /** Byte 3 is 1: the PID is in the library extension block at byte 34 (length 0x1a, block id 1). */
  private static final String EXTENSION = "11010101000000000000000000000000000000" + "66c5" + "444b2d37313537303000000000"
      + "1a010000003132333435363738393031323334353637383930" + "00";
  /** The ISIL field is 44 4b 01: the ISIL is in the library extension block (length 0x17), after the PID and its NUL. */
  private static final String ISIL_EXTENSION = "11010133323734303130000000000000000000" + "d65f" + "444b0100000000000000000000"
      + "17010000003332373430313000444b2d373135373030" + "0000";

  private static List<Byte> bytes(String hex) {
    List<Byte> list = new ArrayList<>();
    for (byte b : HexFormat.of().parseHex(hex)) {
      list.add(b);
    }
    return list;
  }

  private static TagPayload parse(String hex) {
    return TagPayload.Companion.parse(bytes(hex), "e0040150a1b2c3d4");
  }

  @Test
  public void theCrcCoversBytes0To18And21To33AndIsStoredLeastSignificantFirst() {
    TagPayload payload = parse(TagJobsTest.DATA);
    assertEquals(List.of(TagJobsTest.PID, "DK-715700", 1, 2, false),
        List.of(payload.getPid(), payload.getIsil(), payload.getSetSize(), payload.getSetIndex(), payload.isReversed()));
    assertNull(parse(TagJobsTest.DATA.replace("cdde", "decd")));
    assertNull(parse(TagJobsTest.DATA.replace("444b2d37", "444b2d38")));
  }

  @Test
  public void blocksStoredInTheOtherByteOrderAreTurnedAround() {
    String stored = "33020111303437320000303100000000cd0000002d4b44de373531370000303000000000";
    TagPayload payload = parse(stored);
    assertTrue(payload.isReversed());
    assertEquals(List.of(TagJobsTest.PID, "DK-715700", 1, 2),
        List.of(payload.getPid(), payload.getIsil(), payload.getSetSize(), payload.getSetIndex()));
    assertArrayEquals(HexFormat.of().parseHex(TagJobsTest.DATA + "0000"), Base64.decode(payload.getBase64Payload(), Base64.DEFAULT));
    assertArrayEquals(HexFormat.of().parseHex(stored), Base64.decode(payload.getBase64PayloadReverse(), Base64.DEFAULT));
  }

  @Test
  public void thePidComesFromTheLibraryExtensionBlockWhenItsFirstByteIs1() {
    assertEquals("12345678901234567890", parse(EXTENSION).getPid());
    assertNull(parse(EXTENSION.substring(0, 68)));
  }

  @Test
  public void theIsilComesFromTheLibraryExtensionBlockWhenItsThirdByteIs1() {
    TagPayload payload = parse(ISIL_EXTENSION);
    assertEquals(List.of(TagJobsTest.PID, "DK-715700"), List.of(payload.getPid(), payload.getIsil()));
  }

  @Test
  public void aPayloadShorterThan19BytesIsNoneEvenWithAGoodCrc() {
    // Zero-padded to 34 bytes, this one's CRC-16 is 0000, the value of its missing bytes 19-20.
    assertNull(parse("11010133323734303130000000009511"));
  }
}
