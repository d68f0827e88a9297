/*
 * The SDK's one short example (see README): runs under Robolectric on the stand-in native core
 * (stubs/devices/java/standin/fedm), and over Bluetooth LE with the reader stand-in (BleReader),
 * and prints what it gets. Each part is a method of its own
 * that run() calls in turn. Not a test: surefire's name patterns leave it out; run it with
 * `mvn -q test-compile exec:exec@sdk-example`.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import de.obdeto.feble.droid.AdvertisementRecord;
import de.obdeto.feble.droid.FeBle;
import de.obdeto.feble.droid.FeBleScanEventListener;
import de.obdeto.feble.droid.FedmLowLevel;
import de.obdeto.fedm.Config;
import de.obdeto.fedm.ErrorCode;
import de.obdeto.fedm.ReaderModule;
import de.obdeto.fedm.RequestMode;
import de.obdeto.fedm.exception.FedmRuntimeException;
import de.obdeto.fedm.readerConfig.ReaderConfig.AirInterface;
import de.obdeto.fedm.readerConfig.ReaderConfig.HostInterface;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;
import java.nio.ByteBuffer;
import java.util.HexFormat;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.BleReader;

@RunWith(RobolectricTestRunner.class)
public class SdkExample {

  @Test
  public void run() throws InterruptedException {
    readerModule();
    bluetoothLe();
  }

  /** A reader module: configuration set and read back by ReaderConfig keys, the error path, close. */
  private void readerModule() {
    print("\n== reader module");
    try (ReaderModule reader = new ReaderModule(RequestMode.BiDirectional)) {
      print("created, handle " + ReaderModule.InternalReaderModuleManager.getHandle(reader));
      Config config = reader.config();
      print("set " + HostInterface.Serial.Baudrate + " = 38400: "
          + code(config.setConfigPara(HostInterface.Serial.Baudrate, 38400L)));
      print("set " + HostInterface.Serial.BusAddress + " = 200: "
          + code(config.setConfigPara(HostInterface.Serial.BusAddress, (byte) 200)));
      print("set " + HostInterface.LAN.Keepalive.Enable + " = true: "
          + code(config.setConfigPara(HostInterface.LAN.Keepalive.Enable, true)));
      print("set " + HostInterface.Bluetooth.Key + " = 00 11 22 33: "
          + code(config.setConfigPara(HostInterface.Bluetooth.Key, DataBuffer.fromHexString("00 11 22 33"))));
      print("set " + HostInterface.Bluetooth.PIN + " = \"31323334\": "
          + code(config.setConfigPara(HostInterface.Bluetooth.PIN, "31323334")));

      print("read " + HostInterface.Serial.Baudrate + ": "
          + config.getLongConfigPara(HostInterface.Serial.Baudrate));
      print("read " + HostInterface.Serial.BusAddress + ": "
          + (config.getByteConfigPara(HostInterface.Serial.BusAddress) & 0xFF));
      print("read " + HostInterface.LAN.Keepalive.Enable + ": "
          + config.getBooleanConfigPara(HostInterface.LAN.Keepalive.Enable));
      print("read " + HostInterface.Bluetooth.Key + ": "
          + new DataBuffer(config.getByteArrayConfigPara(HostInterface.Bluetooth.Key)).toHexString(" "));
      print("read " + HostInterface.Bluetooth.PIN + ": "
          + config.getStringConfigPara(HostInterface.Bluetooth.PIN));

      // The error path, a parameter never set: the code-returning getter gives the code, the
      // typed getter throws with the code's text.
      print("read " + AirInterface.RFPower + " (never set): "
          + code(config.getConfigPara(AirInterface.RFPower, new LongRef())));
      try {
        config.getLongConfigPara(AirInterface.RFPower);
      } catch (FedmRuntimeException e) {
        print("getLongConfigPara(" + AirInterface.RFPower + ") threw " + e);
      }

      // No reader is simulated: the other sub-modules' calls get the stand-in's default answers.
      print("rf on: " + reader.rf().on(1) + ", inventory: " + reader.hm().inventory()
          + ", tags: " + reader.hm().itemCount() + ", rf off: " + reader.rf().off());
      print("closing");
    }
    print("closed");
  }

  /** Bluetooth LE: the scan finds the reader stand-in, a connection carries one frame and its answer. */
  private void bluetoothLe() throws InterruptedException {
    print("\n== Bluetooth LE");
    FedmLowLevel.init(RuntimeEnvironment.getApplication());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    new BleReader(SdkExample::print).ownThread().line(null, "blereader", "00:11:22:33:44:77");
    FeBle ble = FeBle.getInstance();
    BlockingQueue<AdvertisementRecord> found = new LinkedBlockingQueue<>();
    ble.setScanEventListener(new FeBleScanEventListener() {
      @Override public void onDeviceScanned(AdvertisementRecord record) { found.add(record); }
      @Override public void onDeviceLost(AdvertisementRecord record) {}
    });
    print("start scan: " + ble.startBleScan());
    AdvertisementRecord reader = found.poll(10, TimeUnit.SECONDS);
    print("found " + reader.getMacAddress() + ", device id " + reader.getDeviceInformation().getDeviceId()
        + ", reader type " + reader.getDeviceInformation().getReaderType());
    int port = ble.connectBle(reader.getMacAddress());
    print("connected, port " + port);
    byte[] bufferInfo = HexFormat.of().parseHex("0200070131d793");
    print("transmit " + HexFormat.ofDelimiter(" ").formatHex(bufferInfo) + ": " + ble.transmit(port, ByteBuffer.wrap(bufferInfo)));
    ByteBuffer answer = ble.receive(port).getValue();
    byte[] bytes = new byte[answer.remaining()];
    answer.get(bytes);
    print("received " + HexFormat.ofDelimiter(" ").formatHex(bytes));
    print("disconnect: " + ble.disconnect(port));
    ble.stopBleScan();
  }

  private static String code(int code) {
    return code + " (" + ErrorCode.toString(code) + ")";
  }

  private static void print(String line) {
    System.out.println(line);
  }
}
