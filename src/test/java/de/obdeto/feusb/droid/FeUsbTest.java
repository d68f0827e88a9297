package de.obdeto.feusb.droid;

import static de.obdeto.feble.droid.FeBleTest.INITIALIZE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleReader;
import standin.UsbReader;

/** FeUsb finds the reader by its vendor id, opens it, carries a frame and its answer, closes it. */
@RunWith(RobolectricTestRunner.class)
public class FeUsbTest {
  /**
   * The interface name passed to transmit and receive; FeUsbRulesTest uses it too.
   */
  static final String RCI2 = "OBID-RCI2";

  @Test
  public void aScannedReaderIsOpenedAnsweredAndClosed() {
    new UsbReader(1, 0x1E240, "HF", "HF-USB", new BleReader(line -> {})::answer).plugIn(RuntimeEnvironment.getApplication());
    FeUsb usb = FeUsb.getInstance();
    assertEquals(0, usb.scan(FeUsb.FEUSB_SCAN_ALL, null));
    assertEquals(1, usb.getScanListSize());
    // The scan list gives the id as eight lower-case hex digits, so 0x1E240 becomes 0001e240;
    // getDevicePara gives it in upper case.
    assertEquals("0001e240", usb.getScanListPara(0, "Device-ID").getValue());
    assertEquals("HF", usb.getScanListPara(0, "FamilyName").getValue());
    assertEquals("HF-USB", usb.getScanListPara(0, "DeviceName").getValue());
    int handle = usb.openDevice(0x1E240);
    assertTrue(handle > 0);
    assertEquals("1", usb.getScanListPara(0, "present").getValue());
    // transmit returns the number of bytes it sent.
    assertEquals(INITIALIZE.length, usb.transmit(handle, RCI2, INITIALIZE));
    Response<byte[]> answer = usb.receive(handle, RCI2);
    byte[] expected = BleReader.frame(0x33, 0, new byte[0]);
    assertEquals(expected.length, answer.getResult());
    // The receive buffer may be longer than the answer; the result is the answer's length, so only
    // that many bytes are compared.
    assertArrayEquals(expected, Arrays.copyOf(answer.getValue(), answer.getResult()));
    assertEquals("0001E240", usb.getDevicePara(handle, "Device-ID").getValue());
    assertEquals(0, usb.setDevicePara(handle, "TransmitTimeout", "500"));
    assertEquals("500", usb.getDevicePara(handle, "TransmitTimeout").getValue());
    assertEquals(1, usb.isDevicePresent(handle));
    assertEquals(0, usb.closeDevice(handle));
    assertEquals(0, usb.isDevicePresent(handle));
    // After close the handle is unknown, and that code is kept for it.
    assertEquals(FeUsbErrors.UNKNOWN_HANDLE.getErrorCode(), usb.getLastError(handle));
  }
}
