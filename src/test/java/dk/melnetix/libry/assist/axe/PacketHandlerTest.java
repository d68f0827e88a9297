/*
 * Feeds byte chunks into one PacketHandler and records what its three callbacks report: record
 * lists, buffer lengths and error messages. Frames are built with BleReader.frame and record. Each
 * test varies one part of a frame (its splitting, TR-DATA length, CRC, address, command or length)
 * and checks the outcome, and where a second frame follows, that it is read normally.
 */
package dk.melnetix.libry.assist.axe;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.BleReader;

/** How PacketHandler puts the reader's notifications together into records, buffer lengths and errors. */
@RunWith(RobolectricTestRunner.class)
public class PacketHandlerTest {
  private static final byte[] FIRST = BleReader.record("E004015012345678", "5010000123", "DK-761500", 1, 2);
  private static final byte[] SECOND = BleReader.record("E004015012345679", "5010000124", "DK-761500", 2, 2);
  /** Kotlin's trim() leaves the ISIL's zero padding on. */
  private static final String ISIL_READ = "DK-761500" + "\0".repeat(10);
  private static final Map<String, Object> FIRST_READ =
      Map.of("tagId", "E004015012345678", "pid", "5010000123", "isil", ISIL_READ, "setIndex", 1, "setSize", 2);
  private static final Map<String, Object> SECOND_READ =
      Map.of("tagId", "E004015012345679", "pid", "5010000124", "isil", ISIL_READ, "setIndex", 2, "setSize", 2);
  /** Buffer info with 3 records held. */
  private static final byte[] BUFFER_INFO = BleReader.frame(0x31, 0, new byte[] {0, 64, 0, 0, 0, 3});

  /**
   * One handler serves a whole test, so bytes left from one chunk are still held when the next
   * chunk arrives.
   */
  private final PacketHandler handler = new PacketHandler();
  /** What the callbacks got: record lists, buffer lengths and error messages. */
  private final List<Object> got = new ArrayList<>();

  /**
   * Passes each chunk in its own handleDataChunk call, as separate notifications would arrive.
   */
  private void feed(byte[]... chunks) {
    for (byte[] chunk : chunks) {
      handler.handleDataChunk(chunk,
          data -> add(data), length -> add(length), error -> add(error.getMessage()));
    }
  }

  /**
   * Returns Unit.INSTANCE because Kotlin's Unit-returning function types need a value when they
   * are implemented from Java.
   */
  private Unit add(Object result) {
    got.add(result);
    return Unit.INSTANCE;
  }

  /** A read buffer answer: the TR-DATA bytes, the number of records, the records. */
  private static byte[] readAnswer(byte[] trData, byte[]... records) {
    // Sized exactly for the TR-DATA, a two-byte count and the records; ByteBuffer writes the count
    // big-endian, so two records become 00 02.
    ByteBuffer data = ByteBuffer.allocate(trData.length + 2 + Arrays.stream(records).mapToInt(r -> r.length).sum());
    data.put(trData).putShort((short) records.length);
    Arrays.stream(records).forEach(data::put);
    return BleReader.frame(0x22, 0, data.array());
  }

  /** The frame with its CRC made right again. */
  private static byte[] resealed(byte[] frame) {
    // The CRC covers all bytes but its own two and is stored low byte first, so a CRC of 0x6F91 is
    // stored as 91 6F.
    int crc = BLEManagerKt.crc16(Arrays.copyOf(frame, frame.length - 2));
    frame[frame.length - 2] = (byte) crc;
    frame[frame.length - 1] = (byte) (crc >> 8);
    return frame;
  }

  @Test
  public void aFrameSplitOverChunksIsReadOnceWhole() {
    byte[] frame = readAnswer(new byte[] {0}, FIRST, SECOND);
    // Cuts the frame at 2, 20 and one byte before the end; nothing is reported until that last
    // byte arrives.
    feed(Arrays.copyOfRange(frame, 0, 2), Arrays.copyOfRange(frame, 2, 20), Arrays.copyOfRange(frame, 20, frame.length - 1));
    assertEquals(List.of(), got);
    feed(Arrays.copyOfRange(frame, frame.length - 1, frame.length));
    assertEquals(List.of(List.of(FIRST_READ, SECOND_READ)), got);
  }

  @Test
  public void aRecordAfterTrData2IsRead() {
    feed(readAnswer(new byte[] {(byte) 0x80, 0}, FIRST));
    assertEquals(List.of(List.of(FIRST_READ)), got);
  }

  @Test
  public void aBadCrcIsAnErrorAndTheNextFrameIsReadAfresh() {
    byte[] frame = readAnswer(new byte[] {0}, FIRST);
    frame[frame.length - 1] ^= 1;
    feed(frame, BUFFER_INFO);
    // The BUFFER_INFO after the bad frame yields its count of 3, so the failed frame left no bytes
    // behind.
    assertEquals(List.of("CRC check failed", 3), got);
  }

  @Test
  public void anAnswerFromAnotherAddressIsAnError() {
    byte[] frame = BUFFER_INFO.clone();
    frame[3] = 1;
    // Resealed so that the CRC holds and only the address at index 3 is wrong.
    feed(resealed(frame));
    assertEquals(List.of("Invalid command address"), got);
  }

  @Test
  public void anAnswerToAnotherCommandIsAnError() {
    feed(BleReader.frame(0x32, 0, new byte[0]));
    // The message gives the code in decimal: 0x32 is 50.
    assertEquals(List.of("Unknown command code: 50"), got);
  }

  @Test
  public void moreBytesThanTheFrameLengthIsAnOverflowAndAllIsDropped() {
    byte[] two = Arrays.copyOf(BUFFER_INFO, 2 * BUFFER_INFO.length);
    System.arraycopy(BUFFER_INFO, 0, two, BUFFER_INFO.length, BUFFER_INFO.length);
    // Two frames in one chunk are more bytes than the first frame's length, so both are dropped;
    // the lone BUFFER_INFO after them is still read.
    feed(two, BUFFER_INFO);
    assertEquals(List.of("Buffer overflow", 3), got);
  }
}
