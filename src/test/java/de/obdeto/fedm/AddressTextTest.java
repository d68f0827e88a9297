/*
 * Checks the toString of MacAddress and IpV4Address, both with and without bytes in their m_array
 * field.
 */
package de.obdeto.fedm;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

/** MacAddress and IpV4Address as text; their bytes are filled in from outside, as native code does. */
public class AddressTextTest {

  private static <T> T filled(T address, byte... bytes) throws ReflectiveOperationException {
    // m_array is private, so reflection sets it directly.
    Field array = address.getClass().getDeclaredField("m_array");
    array.setAccessible(true);
    array.set(address, bytes);
    return address;
  }

  @Test
  public void aMacAddressIsColonSeparatedUpperCaseHex() throws Exception {
    assertEquals("00:1A:2B:C3:D4:FF",
        filled(new MacAddress(), (byte) 0x00, (byte) 0x1A, (byte) 0x2B, (byte) 0xC3, (byte) 0xD4, (byte) 0xFF)
            .toString());
    // With no bytes set, the text is empty.
    assertEquals("", new MacAddress().toString());
  }

  @Test
  public void anIpV4AddressIsDottedUnsignedDecimal() throws Exception {
    // (byte) 192 holds -64 yet prints as 192, because each byte is read unsigned.
    assertEquals("192.168.0.255", filled(new IpV4Address(), (byte) 192, (byte) 168, (byte) 0, (byte) 255).toString());
    assertEquals("", new IpV4Address().toString());
  }
}
