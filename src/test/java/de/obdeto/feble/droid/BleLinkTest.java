package de.obdeto.feble.droid;

import static de.obdeto.feble.droid.FeBleTest.INITIALIZE;
import static de.obdeto.feble.droid.FeBleTest.MAC;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Looper;

import de.obdeto.feble.droid.exception.FeBleConnectionException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleReader;

/** How a BLE connection puts frames together from notifications, its port parameters, and the handle and MAC checks. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
  private final BleReader reader = new BleReader(line -> {}).ownThread();
  private FeBle ble;

  @Before
  public void bluetoothOn() {
    FeBleTest.bluetoothOn();
    ble = FeBle.getInstance();
  }

  @After
  public void shutdown() {
    FeBle.shutdown();
  }

  /**
   * Turns an error enum into the int that FeBle's methods return, so assertions compare plain
   * codes.
   */
  private static int code(FeBleErrorCodes error) {
    return error.getErrorCode();
  }

  /** Scans until the reader is reported, then connects to it. */
  private int connected() throws Exception {
    reader.line(null, "blereader", MAC);
    ble.startBleScan();
    // Waits up to ten seconds; if nothing is reported, poll gives null and getMacAddress throws,
    // failing the test.
    assertEquals(MAC, FeBleTest.scanned(ble).poll(10, TimeUnit.SECONDS).getMacAddress());
    return ble.connectBle(MAC);
  }

  @Test
  public void anAnswerLongerThanANotificationIsPutTogether() throws Exception {
    for (int i = 0; i < 5; i++) {
      // Five records that differ in their last digits, so the read below has five entries to
      // return.
      reader.enter(BleReader.record("E00401501234567" + i, "501000012" + i, "DK-761500", 1, 1));
    }
    int port = connected();
    // Raises the receive timeout to 5000 before the long read.
    ble.setPortParameter(port, "TIMEOUT", "5000");
    // Read 5 records: 291 bytes, in notifications of 240 (the MTU of 243 asked for, less 3).
    ble.transmit(port, ByteBuffer.wrap(HexFormat.of().parseHex("02000901220500d0c1")));
    ByteBuffer answer = ble.receive(port).getValue();
    // 291 bytes exceed one 240-byte notification: 240 + 51 = 291, so receive joined two
    // notifications using the length in the frame header.
    assertEquals(291, answer.remaining());
    // Byte 4 matches the request's byte 4, 0x22, showing the joined bytes begin at the answer's
    // own header.
    assertEquals(0x22, answer.get(4));
  }

  @Test
  public void aFrameLongerThanOneWriteGoesInAReliableWrite() throws Exception {
    List<String> transactions = new ArrayList<>();
    // The factory is set before connected(), so the connection made there is this subclass; it
    // logs begin and abort and then calls the real methods.
    ble.enableUnsupportedCustomizations().useCustomConnectionFactory(notify -> new BleConnection(ble, notify) {
      @Override public synchronized boolean beginReliableWrite() throws FeBleConnectionException {
        transactions.add("begin");
        return super.beginReliableWrite();
      }
      @Override public synchronized void abortReliableWrite() throws FeBleConnectionException {
        transactions.add("abort");
        super.abortReliableWrite();
      }
    });
    int port = connected();
    // The data is sized from the connection's maximum MTU constant, so the frame, pinned at 257
    // bytes, is longer than one write.
    byte[] frame = BleReader.frame(0x6E, 0, new byte[BleConnection.FEIG_DEVICE_MAX_MTU + 6]);
    assertEquals(257, frame.length);
    assertEquals(0, ble.transmit(port, ByteBuffer.wrap(frame)));
    assertArrayEquals(BleReader.frame(0x6E, 0, new byte[0]), ble.receive(port).getValue().array());
    // The reader refuses a write longer than an attribute's 512 bytes: the transaction ends.
    frame = BleReader.frame(0x6E, 0, new byte[600]);
    // The 600-byte frame fails its write, so transmit returns CHARACTERISTIC_WRITE_FAILED.
    assertEquals(code(FeBleErrorCodes.CHARACTERISTIC_WRITE_FAILED), ble.transmit(port, ByteBuffer.wrap(frame)));
    // The first transaction was begun but never aborted; the second was begun and then aborted.
    assertEquals(List.of("begin", "begin", "abort"), transactions);
  }

  @Test
  public void aReaderRefusingALargerMtuIsSpokenToWithTheDefault() throws Exception {
    // With the MTU request refused, the connection still carries the initialize frame and its
    // answer.
    reader.lacking("mtu");
    int port = connected();
    assertEquals(0, ble.transmit(port, ByteBuffer.wrap(INITIALIZE)));
    assertArrayEquals(BleReader.frame(0x33, 0, new byte[0]), ble.receive(port).getValue().array());
  }

  @Test
  public void aReaderWithoutNotificationsIsReadUntilItsAnswerComes() throws Exception {
    reader.lacking("notify");
    int port = connected();
    // The reader has its answer only once the first read has found none.
    byte[] frame = BleReader.frame(0x65, 0, new byte[] {1, 2, 3});
    // The answer is queued only after connecting, so receive must keep reading until it appears.
    reader.send(frame);
    assertArrayEquals(frame, ble.receive(port).getValue().array());
  }

  @Test
  public void aDeviceWithoutTheUartServiceIsRefused() {
    new BleReader(line -> {}).lacking("uart").line(null, "blereader", MAC);
    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
    // Built by hand instead of through FeBle, so the promise returned by connect can be inspected.
    BleConnection connection = new BleConnection(ble, true);
    Promise<Integer> connect = connection.connect(device);
    // Idling the main looper runs the queued Bluetooth callbacks before the checks.
    shadowOf(Looper.getMainLooper()).idle();
    // The device is kept on the connection even though the connection was refused.
    assertEquals(device, connection.getDevice());
    assertTrue(connect.isRejected());
    assertEquals(code(FeBleErrorCodes.UART_SERVICE_NOT_AVAILABLE), (int) connect.getResult());
  }

  @Test
  public void aTimeoutWithinAFrameKeepsItsFirstPartForTheNextReceive() throws Exception {
    int port = connected();
    // The lower-case name is accepted, so names are matched regardless of case; 20 makes the
    // receives below time out soon.
    assertEquals(0, ble.setPortParameter(port, "timeout", "20"));
    assertNull(ble.receive(port).getValue());
    byte[] frame = BleReader.frame(0x65, 0, new byte[] {1, 2, 3});
    // Only the first 4 bytes arrive, enough for STX and the length, so receive times out with a
    // null value but keeps them.
    reader.send(Arrays.copyOf(frame, 4));
    assertNull(ble.receive(port).getValue());
    reader.send(Arrays.copyOfRange(frame, 4, frame.length));
    assertEquals(0, ble.setPortParameter(port, "TIMEOUT", "5000"));
    // After the rest arrives, the next receive returns the whole frame, not only its tail.
    assertArrayEquals(frame, ble.receive(port).getValue().array());
  }

  @Test
  public void aFrameMustStartWithStxAndItsLength() throws Exception {
    int port = connected();
    ble.setPortParameter(port, "TIMEOUT", "5000");
    // Two bytes cannot hold STX and the 2-byte length, so receive gives INVALID_PROTOCOL_LENGTH.
    reader.send(new byte[] {0x02, 0x00});
    assertEquals(code(FeBleErrorCodes.INVALID_PROTOCOL_LENGTH), ble.receive(port).getErrorCode());
    // Three bytes, but starting with 0x7F instead of STX, give the same code.
    reader.send(new byte[] {0x7F, 0x00, 0x08});
    assertEquals(code(FeBleErrorCodes.INVALID_PROTOCOL_LENGTH), ble.receive(port).getErrorCode());
  }

  @Test
  public void portParametersTakePositiveNumbersByTheirNames() throws Exception {
    int port = connected();
    assertEquals(0, ble.setPortParameter(port, "Read_Poll_Interval", "50"));
    // DISCONNECT_TIMEOUT is a Bluetooth SPP parameter, not a Bluetooth LE one, so its name is
    // refused; zero and non-numbers are refused as values.
    assertEquals(code(FeBleErrorCodes.INVALID_PORT_PARAMETER_NAME), ble.setPortParameter(port, "DISCONNECT_TIMEOUT", "50"));
    assertEquals(code(FeBleErrorCodes.INVALID_PORT_PARAMETER_VALUE), ble.setPortParameter(port, "TIMEOUT", "0"));
    assertEquals(code(FeBleErrorCodes.INVALID_PORT_PARAMETER_VALUE), ble.setPortParameter(port, "TIMEOUT", "soon"));
  }

  @Test
  public void handlesAndAddressesAreChecked() throws Exception {
    // A null MAC is refused as malformed, not as unscanned.
    assertEquals(code(FeBleErrorCodes.INVALID_MAC_ADDRESS), ble.connectBle(null));
    // A MAC is looked up among the scanned readers before its form is checked.
    assertEquals(code(FeBleErrorCodes.DEVICE_NOT_SCANNED), ble.connectBle("00-11-22"));
    assertEquals(code(FeBleErrorCodes.DEVICE_NOT_SCANNED), ble.connectBle(MAC));
    int port = connected();
    // A null buffer counts as a bad value, not a bad handle.
    assertEquals(code(FeBleErrorCodes.INVALID_PORT_PARAMETER_VALUE), ble.transmit(port, null));
    assertEquals(0, ble.disconnect(port));
    // Both the handle just disconnected and 0, which connecting never returns, are refused by
    // every port call.
    for (int gone : new int[] {port, 0}) {
      assertEquals(code(FeBleErrorCodes.INVALID_PORT_HANDLE), ble.transmit(gone, ByteBuffer.wrap(INITIALIZE)));
      assertEquals(code(FeBleErrorCodes.INVALID_PORT_HANDLE), ble.receive(gone).getErrorCode());
      assertEquals(code(FeBleErrorCodes.INVALID_PORT_HANDLE), ble.setPortParameter(gone, "TIMEOUT", "50"));
      assertEquals(code(FeBleErrorCodes.INVALID_PORT_HANDLE), ble.disconnect(gone));
    }
    // Handles are not used again.
    assertTrue(ble.connectBle(MAC) > port);
  }

  @Test
  public void shutdownStopsTheScan() {
    // The scanner is taken before shutdown; its empty callback list afterwards shows shutdown
    // stopped the scan.
    BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    assertEquals(0, ble.startBleScan());
    FeBle.shutdown();
    assertTrue(shadowOf(scanner).getScanCallbacks().isEmpty());
  }

  @Test
  public void scanningNeedsTheLocationPermissionAndBluetoothOn() {
    // Each condition is tested alone: permission denied with Bluetooth on, then Bluetooth off with
    // permission granted.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    assertEquals(code(FeBleErrorCodes.MISSING_ANDROID_PERMISSION), ble.startBleScan());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
    assertEquals(code(FeBleErrorCodes.BLUETOOTH_NOT_ENABLED), ble.startBleScan());
  }
}
