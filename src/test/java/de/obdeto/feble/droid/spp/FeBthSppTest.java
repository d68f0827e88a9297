package de.obdeto.feble.droid.spp;

import static de.obdeto.feble.droid.FeBleTest.INITIALIZE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.obdeto.feble.droid.ConnectionHandler;
import de.obdeto.feble.droid.FeBle;
import de.obdeto.feble.droid.FedmLowLevel;
import de.obdeto.fedm.BluetoothSppDeviceInfo;
import de.obdeto.fedm.BluetoothSppManager;
import de.obdeto.fedm.IBluetoothSppListener;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.BleReader;
import standin.SppReader;

/** A discovered and a paired reader in the discovery queue; a connection carries a frame and its answer. */
@RunWith(RobolectricTestRunner.class)
public class FeBthSppTest {
  /**
   * Address of the reader that answers; SppLinkTest uses it too.
   */
  static final String MAC = "00:11:22:33:44:55";

  @Before
  public void init() {
    FedmLowLevel.init(RuntimeEnvironment.getApplication());
  }

  @After
  public void shutdown() {
    // FeBthSpp and FeBle exist once per process, so each test shuts both down.
    FeBthSpp.getInstance().shutdown();
    FeBle.shutdown();
  }

  /** Runs call on a thread of its own while the main looper delivers broadcasts, for at most 10 s. */
  static <T> T offMain(Callable<T> call) throws Exception {
    FutureTask<T> task = new FutureTask<>(call);
    new Thread(task).start();
    // 10_000_000_000 ns is the 10 s limit; once it passes, the loop fails with "timed out".
    long deadline = System.nanoTime() + 10_000_000_000L;
    while (!task.isDone()) {
      assertTrue("timed out", System.nanoTime() < deadline);
      // Idling the main looper delivers pending broadcasts, which the call on the other thread may
      // be waiting for.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(2);
    }
    // get returns the call's result, or throws what the call threw, wrapped in an
    // ExecutionException.
    return task.get();
  }

  @Test
  public void aDiscoveredReaderIsConnectedAnsweredAndDisconnected() throws Exception {
    SppReader found = new SppReader(MAC, "reader one", new BleReader(line -> {})::answer);
    // This reader is paired but not found by the discovery; it reaches the queue only through
    // getBondedDevices.
    new SppReader("00:11:22:33:44:66", "reader two", new BleReader(line -> {})::answer).pair();
    List<String> told = new ArrayList<>();
    assertEquals(0, BluetoothSppManager.startDiscover(new IBluetoothSppListener() {
      @Override public void onDeviceDiscovered() { told.add("discovered"); }
      @Override public void onDiscoveryFinished() { told.add("finished"); }
    }));
    SppReader.discovery(found);
    assertEquals(List.of("discovered", "finished"), told);
    // The count is two, matching the two entries popped next: the found reader and the
    // discovery-finished marker.
    assertEquals(2, BluetoothSppManager.readerCount());
    BluetoothSppDeviceInfo first = BluetoothSppManager.popDevice();
    assertEquals("reader one " + MAC, first.deviceName() + " " + first.macAddress());
    assertTrue(BluetoothSppManager.popDevice().isDiscoveryFinished());
    // Returns the paired count, one, and that reader is what the next popDevice gives.
    assertEquals(1, BluetoothSppManager.getBondedDevices());
    assertEquals("reader two", BluetoothSppManager.popDevice().deviceName());
    // An empty queue gives an entry that is not valid, rather than null.
    assertFalse(BluetoothSppManager.popDevice().isValid());

    byte[] initialized = BleReader.frame(0x33, 0, new byte[0]);
    ConnectionHandler[] connection = new ConnectionHandler[1];
    // The handler arrives through the callback; connect itself returns 0 on success.
    assertEquals(0, FeBthSpp.getInstance().connect(MAC, true, handler -> connection[0] = handler));
    ((SppConnectionHandler) connection[0]).setPortParameter(FeBthSppPortParameter.TIMEOUT, "5000");
    connection[0].transmit(ByteBuffer.wrap(INITIALIZE));
    assertArrayEquals(initialized, connection[0].receive().array());
    // Disconnect runs off the main thread, which must stay free to deliver the link's disconnect
    // broadcast.
    assertEquals(0, (int) offMain(connection[0]::disconnect));

    FeBle ble = FeBle.getInstance();
    // The same exchange through FeBle, where a positive port number stands for the connection.
    int port = ble.connectSpp(MAC, false);
    assertTrue(port > 0);
    assertEquals(0, ble.setPortParameter(port, "Timeout", "5000"));
    assertEquals(0, ble.transmit(port, ByteBuffer.wrap(INITIALIZE)));
    ByteBuffer answer = ble.receive(port).getValue();
    assertArrayEquals(initialized, answer.array());
    assertEquals(0, (int) offMain(() -> ble.disconnect(port)));
  }

  @Test
  public void aDiscoveryAfterAConnectAttemptIsQueued() {
    // A fresh instance, as in a new process: its receiver comes with its first connect attempt.
    FeBthSpp spp = ReflectionHelpers.callConstructor(FeBthSpp.class,
        ClassParameter.from(Context.class, RuntimeEnvironment.getApplication()));
    // No reader answers at this address, so the connect fails, yet it still sets up the instance's
    // receiver.
    assertEquals(FeBthSppErrorCodes.BTHSPP_CONNECT_FAILED.getErrorCode(), spp.connect("00:11:22:33:44:99", true, h -> {}));
    // Another app's discovery finds the reader.
    BluetoothAdapter.getDefaultAdapter().startDiscovery();
    SppReader.discovery(new SppReader(MAC, "reader one", new BleReader(line -> {})::answer));
    assertEquals(MAC, spp.popDiscoveredDevice().macAddress());
    assertTrue(spp.popDiscoveredDevice().isDiscoveryFinished());
    // This instance is not the singleton that @After shuts down, so it is shut down here.
    spp.shutdown();
  }
}
