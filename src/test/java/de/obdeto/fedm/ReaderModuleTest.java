package de.obdeto.fedm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.obdeto.fedm.exception.FedmRuntimeException;
import de.obdeto.fedm.readerConfig.ReaderConfig.AirInterface;
import de.obdeto.fedm.readerConfig.ReaderConfig.HostInterface;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fedm API on the stand-in native core, a reader module from creation to close. */
@RunWith(RobolectricTestRunner.class)
public class ReaderModuleTest {

  @Test
  public void aReaderModuleIsUsedAndClosesOnceNoPairedModuleIsOpen() {
    ReaderModule reader = new ReaderModule(RequestMode.UniDirectional);
    Config config = reader.config();
    // 4294967295 is 2^32 - 1, the largest unsigned 32-bit value, and it comes back whole as a
    // long.
    config.setConfigPara(HostInterface.Serial.Baudrate, 4294967295L);
    // (byte) 200 holds -56 and comes back as the same byte.
    config.setConfigPara(HostInterface.Serial.BusAddress, (byte) 200);
    config.setConfigPara(HostInterface.LAN.Keepalive.Enable, true);
    config.setConfigPara(HostInterface.Bluetooth.Key, DataBuffer.fromHexString("0A1B"));
    // The PIN is given and read back as text.
    config.setConfigPara(HostInterface.Bluetooth.PIN, "31323334");
    assertEquals(4294967295L, config.getLongConfigPara(HostInterface.Serial.Baudrate));
    assertEquals((byte) 200, config.getByteConfigPara(HostInterface.Serial.BusAddress));
    assertTrue(config.getBooleanConfigPara(HostInterface.LAN.Keepalive.Enable));
    assertArrayEquals(new byte[] {0x0A, 0x1B}, config.getByteArrayConfigPara(HostInterface.Bluetooth.Key));
    assertEquals("31323334", config.getStringConfigPara(HostInterface.Bluetooth.PIN));

    // A name never set: the code-returning getter gives the code, the typed one throws its text.
    int code = config.getConfigPara(AirInterface.RFPower, new LongRef());
    // The code is anything but Ok; the exception's message below is that code's text.
    assertNotEquals(ErrorCode.Ok, code);
    assertEquals(ErrorCode.toString(code),
        assertThrows(FedmRuntimeException.class, () -> config.getLongConfigPara(AirInterface.RFPower))
            .getMessage());

    assertEquals(List.of(ErrorCode.Ok, ErrorCode.Ok, ErrorCode.Ok, ErrorCode.Ok),
        List.of(reader.rf().on(1), reader.hm().inventory(), reader.brm().readReaderBuffer(0),
            reader.io().getInput(new LongRef())));

    AutoCloseable paired = () -> {};
    ReaderModule.InternalReaderModuleManager.addPairedModule(reader, paired);
    // While a paired module is registered, close throws and leaves the module usable.
    assertThrows(FedmRuntimeException.class, reader::close);
    assertEquals(4294967295L, config.getLongConfigPara(HostInterface.Serial.Baudrate));
    ReaderModule.InternalReaderModuleManager.removePairedModule(reader, paired);
    // Once the pair is removed, close succeeds, and a second close throws nothing.
    reader.close();
    reader.close();
    // Closed, the sub-modules pass the dead handle on: the native core refuses it.
    assertThrows(FedmRuntimeException.class, () -> config.getLongConfigPara(HostInterface.Serial.Baudrate));
  }
}
