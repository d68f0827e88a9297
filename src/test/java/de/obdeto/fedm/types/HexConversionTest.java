/*
 * Checks hex conversion both ways in HexConvert and DataBuffer, and that a DataBuffer wrapping a
 * ByteBuffer can grow only into the room that buffer has.
 */
package de.obdeto.fedm.types;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.obdeto.fedm.utility.HexConvert;
import java.nio.ByteBuffer;
import org.junit.Test;

/** DataBuffer and HexConvert: bytes to hex text and back; a wrapped buffer's room. */
public class HexConversionTest {
  /**
   * Covers zero, a letter digit, the largest positive byte, the smallest negative byte and -1.
   */
  private static final byte[] BYTES = {0x00, 0x0A, 0x7F, (byte) 0x80, (byte) 0xFF};

  @Test
  public void bytesBecomeUpperCaseHexWithTheSeparatorOnlyBetweenBytes() {
    assertEquals("000A7F80FF", HexConvert.toHexString(BYTES));
    assertEquals("00:0A:7F:80:FF", new DataBuffer(BYTES).toHexString(":"));
    // An empty buffer gives empty text, with no separator.
    assertEquals("", new DataBuffer().toHexString(" "));
  }

  @Test
  public void hexInEitherCaseWithOrWithoutSpacesBecomesBytes() {
    assertArrayEquals(BYTES, HexConvert.fromHexString("000a7F80fF"));
    assertArrayEquals(BYTES, DataBuffer.fromHexString("00 0A 7f 80 FF").data());
  }

  @Test
  public void badHexIsRefused() {
    // A colon is not a hex digit, and three digits cannot make whole bytes.
    for (String bad : new String[] {"00:0A", "0A1"}) {
      assertThrows(bad, IllegalArgumentException.class, () -> HexConvert.fromHexString(bad));
    }
  }

  @Test
  public void aWrappedBufferTakesExactlyTheBytesItHasLeft() {
    DataBuffer buffer = DataBuffer.wrap(ByteBuffer.allocate(4));
    // allocate(4) leaves 4 bytes remaining, so 4 fits and 5 does not.
    assertTrue(buffer.resize(4));
    assertFalse(buffer.resize(5));
  }
}
