/*
 * Stand-in for the Bluetooth LE RFID reader (see README, "Stand-ins"): a peripheral reached through
 * Robolectric's Bluetooth shadows, with the reader's UART service (write characteristic ...4661,
 * notify characteristic ...4662, readable, and its 0x2902 descriptor) and the Device Information
 * service (0x2A25 its device id, 0x2A27 its hardware revision, which ends in its reader type). In
 * range, it advertises the UART service to Robolectric's LE scanner while Bluetooth is on. Once the
 * client has turned notifications on, it answers each frame written to it with a frame in the
 * reader's layout, split into notifications of at most the MTU the client asked for less 3 bytes
 * (20 by default) as the link does: 0x31 buffer info, 0x22 read buffer (one record per tag that
 * entered its field), 0x32 clear buffer (drops the records the last read sent), 0x33 initialize,
 * and for another command its code with status 0 and no data. A frame with a bad length or CRC gets
 * no answer. Its callbacks are posted to the main looper (the answers to requests come at once, as
 * Robolectric's shadows make them), or with ownThread() they all come from a thread of the reader's
 * own as from Android's binder threads, each once the thread that led to it waits (the SDK's
 * transport blocks until they come). With lacking(...) it is a reader as some devices are: without
 * its UART service, refusing a larger MTU, or without the 0x2902 descriptor (then its answers are
 * read, part by part, from the notify characteristic, an empty value when none is pending). It
 * refuses a write of more than an attribute's 512 bytes. Input lines: "blereader MAC" puts it in
 * range, "bletag ..." brings a tag into its field.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import dk.melnetix.libry.assist.axe.BLEManagerKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowBluetoothGatt;

public final class BleReader implements Device {
  public static final UUID SERVICE = UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66");
  public static final UUID WRITE = UUID.fromString("2d8f4661-8acb-11ea-ab12-0800200c9a66");
  public static final UUID NOTIFY = UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66");
  static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
  static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
  static final UUID DEVICE_ID = UUID.fromString("00002a25-0000-1000-8000-00805f9b34fb");
  static final UUID HARDWARE_REVISION = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");
  /** What its Device Information service holds. */
  public static final String ID = "7001234";
  public static final String REVISION = "RD-BLE-93";
  /** Bytes per notification: the default ATT MTU of 23 less its 3-byte header. */
  static final int NOTIFICATION_SIZE = 20;
  /** The records the reader's table can hold, as buffer info reports it. */
  static final int TABLE_SIZE = 512;
  /** A tag's data block in a record: this many blocks of BLOCK_SIZE bytes. */
  static final int BLOCKS = 10;
  static final int BLOCK_SIZE = 4;

  private final Consumer<String> printer;
  private final Handler main = new Handler(Looper.getMainLooper());
  private final List<byte[]> records = new ArrayList<>();
  private final List<byte[]> written = new ArrayList<>();
  /** What it lacks: "uart", "mtu" or "notify". */
  private final Set<String> lacks = new HashSet<>();
  /** Parts of answers not yet read, when it lacks "notify". */
  private final Queue<byte[]> unread = new ConcurrentLinkedQueue<>();
  private int sent;
  private String mac;
  private volatile boolean notifying;
  private volatile int notificationSize = NOTIFICATION_SIZE;
  /** Notifies the connected client, null before a connection. */
  private volatile Consumer<byte[]> notifier;
  /** The reader's own thread for its callbacks, null while they go to the main looper. */
  private ExecutorService own;

  public BleReader(Consumer<String> printer) {
    this.printer = printer;
  }

  @Override
  public boolean line(Phone phone, String verb, String rest) {
    switch (verb) {
      case "blereader":
        mac = rest;
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setGattConnectionInterceptor(this::connected);
        advertise();
        return true;
      case "bletag": {
        String[] f = rest.split("\\s+");
        if (f.length != 5) {
          throw new IllegalArgumentException("bletag TAGID PID ISIL SETINDEX SETSIZE");
        }
        enter(record(f[0], f[1], f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4])));
        return true;
      }
      default:
        return false;
    }
  }

  /** The reader's callbacks come from a thread of its own rather than the main looper. */
  public BleReader ownThread() {
    own = Executors.newSingleThreadExecutor(r -> {
      Thread thread = new Thread(r, "blereader");
      thread.setDaemon(true);
      return thread;
    });
    return this;
  }

  /** The reader lacks "uart" its UART service, "mtu" a larger MTU, or "notify" its 0x2902 descriptor. */
  public BleReader lacking(String what) {
    lacks.add(what);
    return this;
  }

  /** Its advertisement of the UART service, kept by the LE scanner for the scans to come. */
  private void advertise() {
    BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
    if (scanner == null) {
      return;
    }
    byte[] uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
        .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits()).array();
    // Flags (LE general discoverable, no BR/EDR), then the complete list of 128-bit service UUIDs.
    byte[] data = ByteBuffer.allocate(21).put(new byte[] {2, 0x01, 0x06, 17, 0x07}).put(uuid).array();
    shadowOf(scanner).addScanResult(new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac),
        ScanRecord.parseFromBytes(data), -60, System.nanoTime()));
  }

  /** The reader notifies bytes unasked, as noise on the link would; lacking "notify", it has them to be read. */
  public void send(byte[] bytes) {
    post(() -> {
      if (lacks.contains("notify")) {
        unread.add(bytes);
      } else {
        notifier.accept(bytes);
      }
    });
  }

  /**
   * A callback of the reader's own: posted to the main looper, or run on the reader's thread once
   * the thread that led to it waits (for at most 10 s).
   */
  private void post(Runnable callback) {
    if (own == null) {
      main.post(callback);
      return;
    }
    Thread cause = Thread.currentThread();
    own.execute(() -> {
      long deadline = System.nanoTime() + 10_000_000_000L;
      while (cause != Thread.currentThread() && !EnumSet.of(Thread.State.WAITING, Thread.State.TIMED_WAITING,
          Thread.State.TERMINATED).contains(cause.getState()) && System.nanoTime() < deadline) {
        LockSupport.parkNanos(100_000);
      }
      callback.run();
    });
  }

  /** A callback answering the client's request: at once as Robolectric's shadows make it, or posted from the reader's thread. */
  private void reply(Runnable callback) {
    if (own == null) {
      callback.run();
    } else {
      post(callback);
    }
  }

  /** A tag enters the reader's field: the reader reads it and keeps a record of it. */
  public synchronized void enter(byte[] record) {
    records.add(record);
  }

  /** The frames written to the reader so far, in order. */
  public synchronized List<byte[]> written() {
    return new ArrayList<>(written);
  }

  /** A client connects: the reader offers its service and answers what is written to it. */
  private void connected(BluetoothGatt gatt) {
    ShadowBluetoothGatt shadow = shadowOf(gatt);
    BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(WRITE,
        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, BluetoothGattCharacteristic.PERMISSION_WRITE);
    BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
        BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
        BluetoothGattCharacteristic.PERMISSION_READ);
    if (!lacks.contains("notify")) {
      notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
          BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    }
    notify.setValue(new byte[0]);
    service.addCharacteristic(write);
    service.addCharacteristic(notify);
    if (!lacks.contains("uart")) {
      shadow.addDiscoverableService(service);
    }
    shadow.allowCharacteristicNotification(notify);
    BluetoothGattService information = new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    for (UUID uuid : new UUID[] {DEVICE_ID, HARDWARE_REVISION}) {
      BluetoothGattCharacteristic value = new BluetoothGattCharacteristic(uuid,
          BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
      value.setValue(uuid.equals(DEVICE_ID) ? ID : REVISION);
      information.addCharacteristic(value);
    }
    shadow.addDiscoverableService(information);
    notifying = false;
    notificationSize = NOTIFICATION_SIZE;
    BluetoothGattCallback client = shadow.getGattCallback();
    notifier = part -> {
      notify.setValue(part);
      client.onCharacteristicChanged(gatt, notify, part);
    };
    shadow.setGattCallback(new ForwardingGattCallback(client) {
      @Override
      public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        int answer = c.getValue().length > 512 ? BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH : status;
        if (c.getUuid().equals(WRITE) && answer == status) {
          received(c.getValue().clone());
        }
        reply(() -> super.onCharacteristicWrite(g, c, answer));
      }

      @Override
      public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
        if (c.getUuid().equals(NOTIFY)) {
          byte[] part = unread.poll();
          c.setValue(part == null ? new byte[0] : part);
        }
        reply(() -> super.onCharacteristicRead(g, c, c.getValue(), status));
      }

      @Override
      public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
        if (lacks.contains("mtu")) {
          super.onMtuChanged(g, NOTIFICATION_SIZE + 3, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED);
          return;
        }
        notificationSize = mtu - 3;
        super.onMtuChanged(g, mtu, status);
      }

      @Override
      public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
        reply(() -> super.onConnectionStateChange(g, status, state));
      }

      @Override
      public void onReliableWriteCompleted(BluetoothGatt g, int status) {
        reply(() -> super.onReliableWriteCompleted(g, status));
      }

      @Override
      public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        // The reader applies the write before the client hears of it, which may then write at once.
        if (d.getUuid().equals(CLIENT_CONFIG)) {
          notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
          printer.accept("blereader notifications " + (notifying ? "on" : "off"));
        }
        super.onDescriptorWrite(g, d, status);
      }
    });
    post(() -> {
      printer.accept("blereader " + mac + " connected");
      shadow.notifyConnection(mac);
    });
  }

  /** Answers a written frame, one notification per part. */
  private synchronized void received(byte[] frame) {
    written.add(frame);
    byte[] answer = answer(frame);
    if (answer == null || !(notifying || lacks.contains("notify"))) {
      return;
    }
    for (int from = 0; from < answer.length; from += notificationSize) {
      byte[] part = Arrays.copyOfRange(answer, from, Math.min(answer.length, from + notificationSize));
      if (notifying) {
        send(part);
      } else {
        unread.add(part);
      }
    }
  }

  /** The reader's answer to a frame, null for none. */
  public synchronized byte[] answer(byte[] frame) {
    int n = frame.length;
    if (n < 7 || frame[0] != 0x02 || ((frame[1] & 0xFF) << 8 | frame[2] & 0xFF) != n
        || BLEManagerKt.crc16(Arrays.copyOf(frame, n - 2)) != ((frame[n - 1] & 0xFF) << 8 | frame[n - 2] & 0xFF)) {
      return null;
    }
    int command = frame[4] & 0xFF;
    switch (command) {
      case 0x31:
        return frame(command, 0, ByteBuffer.allocate(6)
            .putShort((short) TABLE_SIZE).putShort((short) 0).putShort((short) records.size()).array());
      case 0x22: {
        // The number of records asked, low byte first.
        int asked = n < 9 ? 0 : (frame[5] & 0xFF) | (frame[6] & 0xFF) << 8;
        sent = Math.min(asked, records.size());
        List<byte[]> out = records.subList(0, sent);
        ByteBuffer data = ByteBuffer.allocate(3 + out.stream().mapToInt(r -> r.length).sum());
        // TR-DATA1: its bit 7 would announce a TR-DATA2 byte; then the number of records.
        data.put((byte) 0).putShort((short) sent);
        out.forEach(data::put);
        return frame(command, 0, data.array());
      }
      case 0x32:
        records.subList(0, sent).clear();
        sent = 0;
        return frame(command, 0, new byte[0]);
      default:
        return frame(command, 0, new byte[0]);
    }
  }

  /** A frame as the reader sends it: STX, length of the whole frame, address 0, command, status, data, CRC low byte first. */
  public static byte[] frame(int command, int status, byte[] data) {
    int length = 8 + data.length;
    ByteBuffer frame = ByteBuffer.allocate(length)
        .put((byte) 0x02).putShort((short) length).put((byte) 0).put((byte) command).put((byte) status).put(data);
    int crc = BLEManagerKt.crc16(Arrays.copyOf(frame.array(), length - 2));
    return frame.put((byte) crc).put((byte) (crc >> 8)).array();
  }

  /**
   * A read buffer record of one tag: its length, class and type (not read by the app, zero here),
   * the tag id with its length, then the data block as a count of blocks and their size: RFU, set
   * index, set size, PID in bytes 3-18 and ISIL in bytes 21-39, both ASCII padded with zeros.
   */
  public static byte[] record(String tagId, String pid, String isil, int setIndex, int setSize) {
    byte[] id = HexFormat.of().parseHex(tagId);
    byte[] block = new byte[BLOCKS * BLOCK_SIZE];
    block[1] = (byte) setIndex;
    block[2] = (byte) setSize;
    put(block, 3, 16, pid);
    put(block, 21, 19, isil);
    int length = 5 + id.length + 3 + block.length;
    return ByteBuffer.allocate(length).putShort((short) length).put((byte) 0).put((byte) 0)
        .put((byte) id.length).put(id).putShort((short) BLOCKS).put((byte) BLOCK_SIZE).put(block).array();
  }

  private static void put(byte[] block, int at, int room, String text) {
    byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
    if (bytes.length > room) {
      throw new IllegalArgumentException("At most " + room + " characters: " + text);
    }
    System.arraycopy(bytes, 0, block, at, bytes.length);
  }
  /** Hands each callback the shadows make on to the client's own callback. */
  private static class ForwardingGattCallback extends BluetoothGattCallback {
    private final BluetoothGattCallback client;

    ForwardingGattCallback(BluetoothGattCallback client) {
      this.client = client;
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
      client.onConnectionStateChange(g, status, state);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
      client.onServicesDiscovered(g, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
      client.onCharacteristicRead(g, c, status);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
      client.onCharacteristicRead(g, c, value, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
      client.onCharacteristicWrite(g, c, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
      client.onDescriptorRead(g, d, status);
    }

    @Override
    public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor d, int status, byte[] value) {
      client.onDescriptorRead(g, d, status, value);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
      client.onDescriptorWrite(g, d, status);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt g, int status) {
      client.onReliableWriteCompleted(g, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
      client.onReadRemoteRssi(g, rssi, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
      client.onMtuChanged(g, mtu, status);
    }

    @Override
    public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
      client.onPhyUpdate(g, txPhy, rxPhy, status);
    }

    @Override
    public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
      client.onPhyRead(g, txPhy, rxPhy, status);
    }

    @Override
    public void onConnectionUpdated(BluetoothGatt g, int interval, int latency, int timeout, int status) {
      client.onConnectionUpdated(g, interval, latency, timeout, status);
    }
  }
}
