package dk.melnetix.libry.assist;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/** SD55Barcode and NFCManager's barcode mode: the SD55 scanner's barcodes reach JavaScript. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {
  private final List<String> out = new ArrayList<>();

  @Test
  public void sd55BarcodeSendsEachScan() {
    Phone phone = new Phone(out::add).scanner(true).start();
    // Drops the start-up lines so that only the calls below are compared.
    out.clear();
    phone.call("SD55Barcode", "isBarcodeReaderAvailable").call("SD55Barcode", "isConnected");
    phone.scan("9788702").scan("12345");
    // There is one event per scan, in scan order.
    assertEquals(List.of("SD55Barcode.isBarcodeReaderAvailable resolved true",
        "SD55Barcode.isConnected callback [true]",
        "event scannedBarcode \"9788702\"", "event scannedBarcode \"12345\""), out);
  }

  @Test
  public void nfcManagerSendsBarcodesOnlyInBarcodeMode() {
    // Output is not cleared here, so the start-up line for reader mode comes first.
    Phone phone = new Phone(out::add).scanner(true).start();
    phone.call("NFCManager", "isBarcodeReaderAvailable").call("NFCManager", "isConnected");
    // The mode starts as "Off".
    phone.call("NFCManager", "getScannerMode");
    phone.call("NFCManager", "setScannerMode", "barcode").call("NFCManager", "getScannerMode");
    // SD55Barcode sends every scan too; NFCManager adds one only in barcode mode.
    phone.scan("111");
    // In nfcTagId mode only SD55Barcode's event appears, so "222" is sent once.
    phone.call("NFCManager", "setScannerMode", "nfcTagId").scan("222");
    // Setting the mode to off also turns NFC reader mode off.
    phone.call("NFCManager", "setScannerMode", "off").scan("333");
    assertEquals(List.of("nfc reader mode on",
        "NFCManager.isBarcodeReaderAvailable resolved true", "NFCManager.isConnected callback [true]",
        "NFCManager.getScannerMode callback [\"Off\"]", "NFCManager.getScannerMode callback [\"Barcode\"]",
        "event scannedBarcode \"111\"", "event scannedBarcode \"111\"",
        "event scannedBarcode \"222\"",
        "nfc reader mode off", "event scannedBarcode \"333\""), out);
  }

  @Test
  public void withoutAScannerNothingListens() {
    Phone phone = new Phone(out::add).scanner(false).start();
    out.clear();
    phone.call("SD55Barcode", "isBarcodeReaderAvailable").call("SD55Barcode", "isConnected");
    // Without a scanner, both modules answer false and no event follows the scan.
    phone.call("NFCManager", "isBarcodeReaderAvailable");
    phone.call("NFCManager", "setScannerMode", "barcode").scan("111");
    assertEquals(List.of("SD55Barcode.isBarcodeReaderAvailable resolved false",
        "SD55Barcode.isConnected callback [false]",
        "NFCManager.isBarcodeReaderAvailable resolved false"), out);
  }
}
