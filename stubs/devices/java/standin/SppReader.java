/*
 * Stand-in for the RFID reader on Bluetooth SPP (see README, "Stand-ins"): a classic Bluetooth
 * device, paired with the phone or found by a discovery, whose RFCOMM socket (Robolectric's socket
 * shadow) answers the frames written to it. The reader reads its serial stream frame by frame (STX
 * and the length of the whole frame) and writes each answer of the reader's frame logic back from
 * its own thread, as a link would. A discovery delivers the readers in range as Android does: one
 * ACTION_FOUND broadcast each, then ACTION_DISCOVERY_FINISHED; when a socket closes the link drops
 * with ACTION_ACL_DISCONNECTED. A socket to an address where no reader is fails to connect.
 *
 * Three shadows (robolectric.properties) carry this and keep Robolectric's behaviour otherwise:
 * Device gives each device RFCOMM sockets of its own (Robolectric shares one socket, with no remote
 * device, among all devices), Socket links a connected socket to its reader, and Adapter lets a
 * BluetoothAdapter kept from an earlier test answer as this test's one (Robolectric makes a new
 * adapter for each test where Android keeps one per process, and the SDK's singletons keep theirs).
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

public final class SppReader {
  private static final byte[] CLOSED = new byte[0];

  private final BluetoothDevice device;
  private final UnaryOperator<byte[]> frames;
  private volatile Link link;
  private volatile Boolean secure;

  /** A reader at {@code mac} named {@code name} whose frames {@code frames} answers (null for no answer). */
  public SppReader(String mac, String name, UnaryOperator<byte[]> frames) {
    this.device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac);
    this.frames = frames;
    Device shadow = Shadow.extract(device);
    shadow.setName(name);
    shadow.reader = this;
  }

  /** Pairs the reader with the phone: it is bonded and among the adapter's bonded devices. */
  public void pair() {
    shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    Set<BluetoothDevice> bonded = adapter.getBondedDevices() == null ? new HashSet<>() : new HashSet<>(adapter.getBondedDevices());
    bonded.add(device);
    shadowOf(adapter).setBondedDevices(bonded);
  }

  /**
   * The running discovery finds the readers in range and ends. Its broadcasts are delivered on the
   * main looper, at once when called on the main thread. Without a running discovery nothing is
   * found.
   */
  public static void discovery(SppReader... inRange) {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (!adapter.isDiscovering()) {
      return;
    }
    for (SppReader reader : inRange) {
      broadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_NAME, reader.device.getName())
          .putExtra(BluetoothDevice.EXTRA_RSSI, (short) -60), reader.device);
    }
    adapter.cancelDiscovery();
    broadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED), null);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static void broadcast(Intent intent, BluetoothDevice device) {
    if (device != null) {
      intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
    }
    RuntimeEnvironment.getApplication().sendBroadcast(intent);
  }

  /** Whether the socket connected last was a secure one; null before any connect. */
  public Boolean secure() {
    return secure;
  }

  /** The reader sends bytes unasked on its link, as noise on a serial line does. */
  public void send(byte[] bytes) {
    Link now = link;
    if (now == null) {
      throw new IllegalStateException("Not connected");
    }
    now.out.add(bytes.clone());
  }

  /**
   * The reader's side of one connection: what the phone writes is read as frames and answered; the
   * answers and whatever else the reader sends go to the socket's input from the link's thread.
   */
  private final class Link extends PipedOutputStream {
    private final ByteArrayOutputStream in = new ByteArrayOutputStream();
    private final BlockingQueue<byte[]> out = new LinkedBlockingQueue<>();

    Link(ShadowBluetoothSocket socket) {
      Thread thread = new Thread(() -> {
        try {
          for (byte[] bytes = out.take(); bytes != CLOSED; bytes = out.take()) {
            socket.getInputStreamFeeder().write(bytes);
            socket.getInputStreamFeeder().flush();
          }
        } catch (InterruptedException | IOException e) {
          // The link is gone.
        }
      }, "spp-reader-" + device.getAddress());
      thread.setDaemon(true);
      thread.start();
    }

    @Override
    public void write(int b) {
      write(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public synchronized void write(byte[] b, int off, int len) {
      in.write(b, off, len);
      byte[] got = in.toByteArray();
      int at = 0;
      while (at < got.length) {
        if (got[at] != 0x02) {
          at++;
          continue;
        }
        if (got.length - at < 3) {
          break;
        }
        int length = (got[at + 1] & 0xFF) << 8 | got[at + 2] & 0xFF;
        if (length < 3) {
          at++;
          continue;
        }
        if (got.length - at < length) {
          break;
        }
        byte[] answer = frames.apply(Arrays.copyOfRange(got, at, at + length));
        if (answer != null) {
          out.add(answer);
        }
        at += length;
      }
      in.reset();
      in.write(got, at, got.length - at);
    }

    @Override
    public void flush() {}

    @Override
    public void close() {
      out.add(CLOSED);
    }
  }

  /** Robolectric's BluetoothDevice, whose RFCOMM sockets are its own. */
  @Implements(BluetoothDevice.class)
  public static class Device extends ShadowBluetoothDevice {
    @RealObject private BluetoothDevice real;
    private SppReader reader;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
      return socket(true);
    }

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) {
      return socket(false);
    }

    private BluetoothSocket socket(boolean secure) {
      BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
      ReflectionHelpers.setField(socket, "mDevice", real);
      ((Socket) Shadow.extract(socket)).secure = secure;
      return socket;
    }
  }

  /** Robolectric's BluetoothSocket, linked to the reader at its remote device once connected. */
  @Implements(BluetoothSocket.class)
  public static class Socket extends ShadowBluetoothSocket {
    @RealObject private BluetoothSocket real;
    private boolean secure;
    private SppReader reader;

    @Implementation
    @Override
    protected void connect() throws IOException {
      super.connect();
      BluetoothDevice device = real.getRemoteDevice();
      if (device == null) {
        return;
      }
      reader = ((Device) Shadow.extract(device)).reader;
      if (reader == null) {
        super.close();
        throw new IOException("No device answers at " + device.getAddress());
      }
      reader.secure = secure;
      reader.link = reader.new Link(this);
      setOutputStream(reader.link);
    }

    @Implementation
    @Override
    protected void close() throws IOException {
      super.close();
      if (reader != null && reader.link != null) {
        reader.link.close();
        reader.link = null;
        broadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED), reader.device);
      }
    }
  }

  /** Robolectric's BluetoothAdapter; one kept from an earlier test answers as this test's adapter. */
  @Implements(BluetoothAdapter.class)
  public static class Adapter extends ShadowBluetoothAdapter {
    @RealObject private BluetoothAdapter real;

    /** What this adapter answers, or when it was made in an earlier test what this test's adapter answers. */
    private <T> T answer(Supplier<T> own, Function<BluetoothAdapter, T> current) {
      BluetoothAdapter now = BluetoothAdapter.getDefaultAdapter();
      return now == real ? own.get() : current.apply(now);
    }

    @Implementation
    @Override
    protected Set<BluetoothDevice> getBondedDevices() {
      return answer(super::getBondedDevices, BluetoothAdapter::getBondedDevices);
    }

    @Implementation
    @Override
    protected boolean startDiscovery() {
      return answer(super::startDiscovery, BluetoothAdapter::startDiscovery);
    }

    @Implementation
    @Override
    protected boolean cancelDiscovery() {
      return answer(super::cancelDiscovery, BluetoothAdapter::cancelDiscovery);
    }

    @Implementation
    @Override
    protected boolean isDiscovering() {
      return answer(super::isDiscovering, BluetoothAdapter::isDiscovering);
    }
  }
}
