/*
 * Drives the BLE reader module AxeHandler through a Phone fed with text lines. Blereader and
 * bletag lines declare a reader and its tags, and "call Module method args" lines make calls.
 * Afterwards the tests check the module's events, its call results and the HTTP requests it made
 * to phone.endpoint. Polling and sending run on the app's own threads, so the tests wait with
 * await, which keeps the main looper running while it polls a condition.
 */
package dk.melnetix.libry.assist.axe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Phone;

/** The BLE reader module, through MainActivity as the start runs it. */
@RunWith(RobolectricTestRunner.class)
public class AxeHandlerTest {
  static final String MAC = "00:11:22:33:44:55";
  /** Events and results come from the app's own threads too. */
  private final List<String> out = new CopyOnWriteArrayList<>();

  /** Runs the main looper until done holds, for at most 10 s of real time. */
  static void await(BooleanSupplier done) throws InterruptedException {
    long deadline = System.nanoTime() + 10_000_000_000L;
    // Idles once before the first check and again after each 5 ms sleep, so that work posted to
    // the main looper by other threads is run while waiting.
    for (shadowOf(Looper.getMainLooper()).idle(); !done.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
      assertTrue("timed out", System.nanoTime() < deadline);
      Thread.sleep(5);
    }
  }

  /**
   * Declares the reader at MAC, connects the module to it and initializes it; the initialize
   * answer carries phone.endpoint's URL where the line says $ENDPOINT.
   */
  private Phone connectedAndInitialized() throws Exception {
    Phone phone = new Phone(out::add);
    phone.line("blereader " + MAC);
    phone.line("call AxeHandler setConnectedDevice \"" + MAC + "\"");
    phone.line("call AxeHandler initialize \"$ENDPOINT\"");
    return phone;
  }

  /** The last result the JavaScript side got. */
  private String last() {
    // Keeps only result lines, which start with "AxeHandler.", and reduces them to the last one;
    // returns null when there is none.
    return out.stream().filter(line -> line.startsWith("AxeHandler.")).reduce((a, b) -> b).orElse(null);
  }

  @Test
  public void pollingSendsEachTagsPidOnceAsAnEventAndAPut() throws Exception {
    Phone phone = connectedAndInitialized();
    assertTrue(out.contains("blereader notifications on"));
    assertEquals("AxeHandler.initialize resolved \"Initialized with URL: " + phone.endpoint.url() + "\"", last());
    phone.line("bletag E004015012345678 5010000123 DK-761500 1 2");
    phone.line("bletag E004015012345679 5010000124 DK-761500 2 2");
    phone.line("call AxeHandler startRequesting");
    // Waits for one PUT per tag declared so far, which is two here.
    await(() -> phone.endpoint.requests().size() >= 2);
    // Cleared after the read, the first two are not sent again; the new tag comes in a later poll.
    phone.line("bletag E00401501234567A 5010000125 DK-761500 1 1");
    await(() -> phone.endpoint.requests().size() >= 3);
    phone.line("call AxeHandler stopRequesting");
    // A poll that finds tags sends one onScannedPayload event with all their PIDs, so the first
    // read of two tags gives one event with two PIDs.
    assertEquals(List.of("event onScannedPayload [\"5010000123\",\"5010000124\"]", "event onScannedPayload [\"5010000125\"]"),
        out.stream().filter(line -> line.startsWith("event")).collect(Collectors.toList()));
    assertEquals(List.of("PUT /5010000123", "PUT /5010000124", "PUT /5010000125"), phone.endpoint.requests());
  }

  @Test
  public void sendingRequestsBeforeInitializeIsRejected() {
    new Phone(out::add).call("AxeHandler", "startSendingRequests");
    assertEquals("AxeHandler.startSendingRequests rejected NOT_INITIALIZED: "
        + "Module is not initialized with a URL. Call initialize() first.", last());
  }

  @Test
  public void stoppingWhileNothingIsSentIsRejected() {
    new Phone(out::add).call("AxeHandler", "stopSendingRequests");
    assertEquals("AxeHandler.stopSendingRequests rejected NOT_RUNNING: No requests are currently being sent.", last());
  }

  @Test
  public void errorPutsGoOutEveryTwoSecondsAndStopBy15Seconds() throws Exception {
    Phone phone = connectedAndInitialized();
    phone.call("AxeHandler", "startSendingRequests");
    // The window is read from the main looper's clock (robolectric.properties), so no real wait.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14));
    // Sending at two-second steps from 0 s to 14 s makes eight PUTs: at 0, 2, 4, 6, 8, 10, 12 and
    // 14 s.
    await(() -> phone.endpoint.requests().size() >= 8);
    // Moves the clock to 16 s, past the 15 s window, so the sending has already ended on its own
    // and the stop call below finds nothing running.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    phone.call("AxeHandler", "stopSendingRequests");
    assertEquals("AxeHandler.stopSendingRequests rejected NOT_RUNNING: No requests are currently being sent.", last());
    assertEquals(Collections.nCopies(8, "PUT /error"), phone.endpoint.requests());
  }
}
