/*
 * Checks the module's crc16 function and the request frames BLEManager writes to a BleReader that
 * holds two tags. The test steps the manager through setupMonitor, initialize and startRequests,
 * then compares every frame the reader received.
 */
package dk.melnetix.libry.assist.axe;

import static dk.melnetix.libry.assist.axe.AxeHandlerTest.MAC;
import static dk.melnetix.libry.assist.axe.AxeHandlerTest.await;
import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothAdapter;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BleReader;

/** crc16, and the request frames BLEManager writes to the reader. */
@RunWith(RobolectricTestRunner.class)
public class BLEManagerTest {
  @Test
  public void crc16IsTheReflected0x8408CrcStartingFromAllOnes() {
    // The check value of this CRC over "123456789".
    assertEquals(0x6F91, BLEManagerKt.crc16("123456789".getBytes(StandardCharsets.US_ASCII)));
    // Empty input returns the start value 0xFFFF unchanged, so no final XOR is applied.
    assertEquals(0xFFFF, BLEManagerKt.crc16(new byte[0]));
  }

  @Test
  public void eachRequestFrameCarriesItsWholeLengthAndItsCrcLowByteFirst() throws Exception {
    // The reader's own log lines are discarded; only the frames written to it are checked.
    BleReader reader = new BleReader(line -> {});
    reader.line(null, "blereader", MAC);
    reader.line(null, "bletag", "E004015012345678 5010000123 DK-761500 1 2");
    reader.line(null, "bletag", "E004015012345679 5010000124 DK-761500 2 2");
    BLEManager manager = new BLEManager(RuntimeEnvironment.getApplication());
    // Requests run as children of the manager's scope; two at once would share the characteristic.
    Job requests = JobKt.getJob(manager.getCoroutineScope$assist().getCoroutineContext());
    manager.setupMonitor(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC));
    // Each step waits until the scope's job has no children left, so the next step's writes do not
    // overlap the previous one's.
    await(() -> !requests.getChildren().iterator().hasNext());
    manager.initialize();
    await(() -> !requests.getChildren().iterator().hasNext());
    manager.startRequests(data -> Unit.INSTANCE, 200);
    // Stops once any written frame has 0x32 at index 4, which shows that polling has sent at least
    // one request.
    await(() -> reader.written().stream().anyMatch(frame -> frame[4] == 0x32));
    manager.stopRequests();
    // Compared as a set, so the order and the repeats of the polling frames do not matter.
    assertEquals(Set.of("0200070133c5b0", "0200070131d793", "02000901220200d88c", "02000701324ca1"),
        reader.written().stream().map(HexFormat.of()::formatHex).collect(Collectors.toSet()));
  }
}
