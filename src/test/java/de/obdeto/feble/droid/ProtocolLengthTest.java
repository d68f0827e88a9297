/*
 * Checks that IScanProtocol.readProtocolLength takes a frame's length from the two bytes after a
 * leading 0x02, and refuses headers that are shorter or start with another byte.
 */
package de.obdeto.feble.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** IScanProtocol.readProtocolLength: the frame length from its STX header. */
public class ProtocolLengthTest {

  @Test
  public void theLengthIsTheTwoBytesAfterStxMostSignificantFirst() {
    // The bytes 0x80 and 0xFF give 0x80 * 256 + 0xFF = 0x80FF.
    assertEquals(0x80FF, IScanProtocol.readProtocolLength(new byte[] {0x02, (byte) 0x80, (byte) 0xFF, 0x00, 0x65}));
  }

  @Test
  public void aShortOrNonStxHeaderIsRefused() {
    for (byte[] bad : new byte[][] {{0x02, 0x00}, {0x03, 0x00, 0x09}}) {
      assertThrows(IllegalArgumentException.class, () -> IScanProtocol.readProtocolLength(bad));
    }
  }
}
