package de.obdeto.feble.droid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;

import java.nio.ByteBuffer;
import java.util.HexFormat;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleReader;

/** FeBle scans for the reader, connects to it, carries a frame and its answer, disconnects. */
@RunWith(RobolectricTestRunner.class)
public class FeBleTest {
  static final String MAC = "00:11:22:33:44:77";
  /** The initialize frame (0x33) of the app's reader, which every transport's reader answers. */
  public static final byte[] INITIALIZE = HexFormat.of().parseHex("0200070133c5b0");

  @Before
  public void init() {
    bluetoothOn();
  }

  /** The SDK's context, the location permission its scan needs, Bluetooth on. */
  static void bluetoothOn() {
    // Runs before FeBle.getInstance in every test here and in BleLinkTest.
    FedmLowLevel.init(RuntimeEnvironment.getApplication());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
  }

  @After
  public void shutdown() {
    FeBle.shutdown();
  }

  /** The readers the scan reports, as they come. */
  static BlockingQueue<AdvertisementRecord> scanned(FeBle ble) {
    // Unbounded, so the listener's add never blocks or fails while the scan reports.
    BlockingQueue<AdvertisementRecord> scanned = new LinkedBlockingQueue<>();
    ble.setScanEventListener(new FeBleScanEventListener() {
      @Override public void onDeviceScanned(AdvertisementRecord record) { scanned.add(record); }
      @Override public void onDeviceLost(AdvertisementRecord record) {}
    });
    return scanned;
  }

  @Test
  public void aScannedReaderIsConnectedAnsweredAndDisconnected() throws Exception {
    new BleReader(line -> {}).ownThread().line(null, "blereader", MAC);
    FeBle ble = FeBle.getInstance();
    BlockingQueue<AdvertisementRecord> scanned = scanned(ble);
    assertEquals(0, ble.startBleScan());
    AdvertisementRecord record = scanned.poll(10, TimeUnit.SECONDS);
    assertEquals(MAC, record.getMacAddress());
    assertEquals(7001234, record.getDeviceInformation().getDeviceId());
    assertEquals(93, record.getDeviceInformation().getReaderType());
    int port = ble.connectBle(MAC);
    assertTrue(port > 0);
    // Connecting again to an already connected MAC returns the same port, not a second one.
    assertEquals(port, ble.connectBle(MAC));
    assertEquals(0, ble.transmit(port, ByteBuffer.wrap(INITIALIZE)));
    ByteBuffer answer = ble.receive(port).getValue();
    // array() is the buffer's whole backing array, so it must hold exactly the answer frame and
    // nothing more.
    assertArrayEquals(BleReader.frame(0x33, 0, new byte[0]), answer.array());
    assertEquals(0, ble.disconnect(port));
    ble.stopBleScan();
  }
}
