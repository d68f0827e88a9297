package de.obdeto.feble.droid.spp;

import static de.obdeto.feble.droid.FeBleTest.INITIALIZE;
import static de.obdeto.feble.droid.spp.FeBthSppTest.MAC;
import static de.obdeto.feble.droid.spp.FeBthSppTest.offMain;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.obdeto.feble.droid.ConnectionHandler;
import de.obdeto.feble.droid.FeBle;
import de.obdeto.feble.droid.FedmLowLevel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleReader;
import standin.SppReader;

/** How an SPP connection reads frames off its link, its port parameters, and its error codes. */
@RunWith(RobolectricTestRunner.class)
public class SppLinkTest {
  /**
   * Holds the entered records and answers each frame that the reader receives.
   */
  private final BleReader frames = new BleReader(line -> {});
  private final SppReader reader = new SppReader(MAC, "reader", frames::answer);
  private FeBle ble;
  /** FeBthSpp is one per process: what a test connects, it disconnects. */
  private final List<Integer> ports = new ArrayList<>();

  @Before
  public void init() {
    FedmLowLevel.init(RuntimeEnvironment.getApplication());
    ble = FeBle.getInstance();
  }

  @After
  public void shutdown() throws Exception {
    // Each disconnect runs through offMain so the main looper can deliver the broadcast the
    // disconnect waits for.
    for (int port : ports) {
      offMain(() -> ble.disconnect(port));
    }
    FeBthSpp.getInstance().shutdown();
    FeBle.shutdown();
  }

  private static int code(FeBthSppErrorCodes error) {
    return error.getErrorCode();
  }

  private int connect(String mac, boolean insecure) {
    int port = ble.connectSpp(mac, insecure);
    ports.add(port);
    return port;
  }

  @Test
  public void framesAreReadOffTheStreamWhateverComesBetween() throws Exception {
    // Each record gets its own number, 00 to 39, in the same pattern.
    for (int i = 0; i < 40; i++) {
      frames.enter(BleReader.record(String.format("E0040150123456%02d", i), "5010000123", "DK-761500", 1, 1));
    }
    int port = connect(MAC, false);
    ble.setPortParameter(port, "TIMEOUT", "5000");
    // Three bytes that are not a header, and a header too short for a frame, are dropped.
    reader.send(new byte[] {0x7F, 0x7F, 0x7F, 0x02, 0x00, 0x03});
    // This header, 02 00 09, gives a length of 9, the frame's whole size; the 02 00 03 sent before
    // it gives 3, too short for a frame.
    ble.transmit(port, ByteBuffer.wrap(HexFormat.of().parseHex("020009012228009b52")));
    ble.transmit(port, ByteBuffer.wrap(INITIALIZE));
    // 40 records, longer than the 2048 bytes the connection starts with.
    assertEquals(2251, ble.receive(port).getValue().remaining());
    // Answers come back in the order their frames were sent.
    assertArrayEquals(BleReader.frame(0x33, 0, new byte[0]), ble.receive(port).getValue().array());
  }

  @Test
  public void receiveGivesNothingOnceItsTimeoutHasPassed() throws Exception {
    int port = connect(MAC, false);
    // Names are matched regardless of case: "timeout" here, and "TIMEOUT" and "Timeout" elsewhere.
    assertEquals(0, ble.setPortParameter(port, "timeout", "20"));
    // Nothing arrives within 20 ms, so the value is null.
    assertNull(ble.receive(port).getValue());
    // An unknown name is refused with one code, and a bad value with another.
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_INVALID_PORT_PARAMETER_NAME), ble.setPortParameter(port, "READ_POLL_INTERVAL", "20"));
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_INVALID_PORT_PARAMETER_VALUE), ble.setPortParameter(port, "TIMEOUT", "0"));
  }

  @Test
  public void aDisconnectNotToldOfTheLinkDroppingTimesOutAndFreesTheAddress() throws Exception {
    int port = connect(MAC, false);
    // 20 ms is too short for a disconnect run on the main thread, since the broadcast it needs
    // cannot arrive while that thread blocks.
    assertEquals(0, ble.setPortParameter(port, "DISCONNECT_TIMEOUT", "20"));
    // On the main thread: the link's ACTION_ACL_DISCONNECTED waits for it.
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_DISCONNECT_TIMEOUT), ble.disconnect(port));
    // The port is already disconnected, so @After must not try it again.
    ports.remove((Integer) port);
    // The address is free again, and the new port number is larger than the old one.
    assertTrue(connect(MAC, false) > port);
  }

  @Test
  public void connectingNeedsAWellFormedAddressWhereAReaderAnswersOnce() throws Exception {
    FeBthSpp spp = FeBthSpp.getInstance();
    ConnectionHandler[] connected = new ConnectionHandler[1];
    // Only colon-separated addresses pass: null and dashes both give the same code.
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_INVALID_MAC_ADDRESS), ble.connectSpp(null, false));
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_INVALID_MAC_ADDRESS), spp.connect("00-11-22-33-44-55", true, h -> {}));
    // The address is well formed, but no reader is there.
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_CONNECT_FAILED), spp.connect("00:11:22:33:44:99", true, h -> {}));
    assertEquals(0, spp.connect(MAC, true, h -> connected[0] = h));
    assertEquals(MAC, connected[0].getMacAddress());
    // A second connect to an address already connected is refused, whichever API asks.
    assertEquals(code(FeBthSppErrorCodes.BTHSPP_ALREADY_CONNECTED), ble.connectSpp(MAC, true));
    assertEquals(0, (int) offMain(connected[0]::disconnect));
  }

  @Test
  public void connectSppAsksForAnInsecureLinkByItsFlag() throws Exception {
    SppReader other = new SppReader("00:11:22:33:44:66", "other", frames::answer);
    // true asks for an insecure link, so this reader sees a link that is not secure; the other,
    // asked with false, sees a secure one.
    connect(MAC, true);
    connect("00:11:22:33:44:66", false);
    assertEquals(false, reader.secure());
    assertEquals(true, other.secure());
  }
}
