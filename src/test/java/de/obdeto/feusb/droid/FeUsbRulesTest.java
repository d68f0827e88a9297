package de.obdeto.feusb.droid;

import static de.obdeto.feble.droid.FeBleTest.INITIALIZE;
import static de.obdeto.feusb.droid.FeUsbTest.RCI2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleReader;
import standin.UsbReader;

/** FeUsb's scan list, handle checks, device parameters and receive timeout, with their error codes. */
@RunWith(RobolectricTestRunner.class)
public class FeUsbRulesTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final FeUsb usb = FeUsb.getInstance();

  private static UsbReader reader(int address, long deviceId) {
    return new UsbReader(address, deviceId, "HF", "HF-USB", new BleReader(line -> {})::answer);
  }

  private static int code(FeUsbErrors error) {
    return error.getErrorCode();
  }

  /** FeUsb is one per process: what a test opened is closed, its scan list emptied, the default timeout back. */
  @After
  public void closeAll() {
    for (int i = 0; i < usb.getScanListSize(); i++) {
      // The scan list gives the device id as hex text, which is parsed back to find its handle.
      usb.closeDevice(usb.getDeviceHnd(Long.parseLong(usb.getScanListPara(i, "device-id").getValue(), 16)));
    }
    usb.clearScanList();
    // Setting the value at handle 0 sets it for all handles.
    usb.setDevicePara(0, "ReceiveTimeout", "3000");
  }

  @Test
  public void theScanListHoldsPermittedReadersAndDropsThoseGone() {
    UsbReader gone = reader(1, 1);
    gone.plugIn(app);
    assertEquals(0, usb.scan(FeUsb.FEUSB_SCAN_ALL, null));
    int handle = usb.openDevice(1);
    reader(2, 2).plugIn(app);
    // Pack mode only prunes the list, a full scan also adds.
    assertEquals(0, usb.scan(FeUsb.FEUSB_SCAN_PACK, null));
    // Reader 2 is plugged in but not added, so the list still holds one entry.
    assertEquals(1, usb.getScanListSize());
    gone.unplug(app);
    // Now the unplugged reader is dropped and reader 2 is added, so entry 0 is device 2.
    assertEquals(0, usb.scan(FeUsb.FEUSB_SCAN_ALL, null));
    assertEquals("00000002", usb.getScanListPara(0, "device-id").getValue());
    // The handle opened on the unplugged reader now reports 0, not present.
    assertEquals(0, usb.isDevicePresent(handle));
    // With one entry, index 1 is out of range.
    assertEquals(code(FeUsbErrors.INDEX_OUT_OF_RANGE), usb.getScanListPara(1, "device-id").getResult());
    assertEquals(code(FeUsbErrors.UNKNOWN_PARAMETER), usb.getScanListPara(0, "colour").getResult());
    assertEquals(code(FeUsbErrors.UNSUPPORTED_FUNCTION), usb.scan(FeUsb.FEUSB_SCAN_FIRST, null));
    // ALL and PACK together are not a known option, and the code is kept at handle 0.
    assertEquals(code(FeUsbErrors.UNKNOWN_SCAN_OPTION), usb.scan(FeUsb.FEUSB_SCAN_ALL | FeUsb.FEUSB_SCAN_PACK, null));
    assertEquals(code(FeUsbErrors.UNKNOWN_SCAN_OPTION), usb.getLastError(0));
  }

  @Test
  public void openingNeedsAPresentScannedReaderOnce() {
    assertEquals(code(FeUsbErrors.DEVICE_NOT_PRESENT), usb.openDevice(3));
    reader(3, 3).plugIn(app);
    // The reader is plugged in but not yet in the scan list.
    assertEquals(code(FeUsbErrors.DEVICE_NOT_SCANNED), usb.openDevice(3));
    usb.scan(FeUsb.FEUSB_SCAN_ALL, null);
    int handle = usb.openDevice(3);
    // A second open of the same reader is refused, and getDeviceHnd finds the first handle.
    assertEquals(code(FeUsbErrors.ALREADY_OPENEND), usb.openDevice(3));
    assertEquals(handle, usb.getDeviceHnd(3));
  }

  @Test
  public void aHandleMustBeOpenAndTheInterfaceOurs() {
    for (int bad : new int[] {0, -1, 0x7fffffff}) {
      // A 0, a negative and an unknown handle each get their own code, from transmit, receive and
      // closeDevice, and also at handle 0.
      FeUsbErrors expected = bad == 0 ? FeUsbErrors.HANDLE_IS_NULL
          : bad < 0 ? FeUsbErrors.HANDLE_IS_NEGATIVE : FeUsbErrors.UNKNOWN_HANDLE;
      assertEquals(code(expected), usb.transmit(bad, RCI2, INITIALIZE));
      assertEquals(code(expected), usb.receive(bad, RCI2).getResult());
      assertEquals(code(expected), usb.closeDevice(bad));
      assertEquals(code(expected), usb.getLastError(0));
    }
    reader(4, 4).plugIn(app);
    usb.scan(FeUsb.FEUSB_SCAN_ALL, null);
    int handle = usb.openDevice(4);
    // The RCI1 interface is refused, even on an open handle.
    assertEquals(code(FeUsbErrors.UNSUPPORTED_OPTION), usb.transmit(handle, "OBID-RCI1", INITIALIZE));
    assertEquals(code(FeUsbErrors.UNSUPPORTED_OPTION), usb.getLastError(handle));
    // The error is kept at the open handle, and handle 0 reads 0 here.
    assertEquals(0, usb.getLastError(0));
  }

  @Test
  public void aFailedControlTransferIsAnError() {
    reader(7, 7).controlOnly().plugIn(app);
    usb.scan(FeUsb.FEUSB_SCAN_ALL, null);
    int handle = usb.openDevice(7);
    // lookup turns the returned int back into its FeUsbErrors value.
    assertEquals(FeUsbErrors.CONTROL_TRANSFER, FeUsbErrors.lookup(usb.transmit(handle, RCI2, INITIALIZE)));
    assertEquals(code(FeUsbErrors.CONTROL_TRANSFER), usb.getLastError(handle));
  }

  @Test
  public void receiveTimeoutsAreParametersOfAHandleOrOfAllAtHandleZero() {
    reader(5, 5).plugIn(app);
    reader(6, 6).plugIn(app);
    usb.scan(FeUsb.FEUSB_SCAN_ALL, null);
    int first = usb.openDevice(5);
    // Set at handle 0, 20 ms reaches both the handle already open and the one opened after it.
    assertEquals(0, usb.setDevicePara(0, "ReceiveTimeout", "20"));
    int second = usb.openDevice(6);
    assertEquals("20", usb.getDevicePara(first, "Timeout").getValue());
    // "Timeout", "ReceiveTimeout" and "receivetimeout" all name the receive timeout, regardless of
    // case.
    assertEquals("20", usb.getDevicePara(second, "receivetimeout").getValue());
    assertEquals(0, usb.setDevicePara(second, "TransmitTimeout", "99999"));
    assertEquals("99999", usb.getDevicePara(second, "TransmitTimeout").getValue());
    // 99999 is the largest TransmitTimeout accepted; 100000 and text that is not a number are both
    // out of range.
    assertEquals(code(FeUsbErrors.PARAMETER_OUT_OF_RANGE), usb.setDevicePara(second, "TransmitTimeout", "100000"));
    assertEquals(code(FeUsbErrors.PARAMETER_OUT_OF_RANGE), usb.setDevicePara(second, "Timeout", "soon"));
    assertEquals(code(FeUsbErrors.PARAMETER_OUT_OF_RANGE), usb.getLastError(second));
    assertEquals(code(FeUsbErrors.UNKNOWN_PARAMETER), usb.setDevicePara(second, "Speed", "1"));
    // The unknown name was given with the second handle, yet its code shows at handle 0.
    assertEquals(code(FeUsbErrors.UNKNOWN_PARAMETER), usb.getLastError(0));
    // Reading an unknown name gives a null value.
    assertNull(usb.getDevicePara(second, "Speed").getValue());
    assertEquals(code(FeUsbErrors.UNKNOWN_PARAMETER), usb.getLastError(second));
    // Nothing to read: the read waits its 20 ms and gives up.
    assertEquals(code(FeUsbErrors.TIMEOUT), usb.receive(first, RCI2).getResult());
    assertEquals(code(FeUsbErrors.TIMEOUT), usb.getLastError(first));
  }
}
