/*
 * Stand-in for the Bluetooth LE RFID reader (see README, "Stand-ins"): a peripheral reached through
 * Robolectric's Bluetooth shadows, with the reader's UART service (write characteristic ...4661,
 * notify characteristic ...4662 and its 0x2902 descriptor). Once the client has turned
 * notifications on, it answers each frame written to it with a frame in the reader's layout, split
 * into notifications of at most 20 bytes as the link does, posted to the main looper: 0x31 buffer
 * info, 0x22 read buffer (one record per tag that entered its field), 0x32 clear buffer (drops the
 * records the last read sent), 0x33 initialize. A frame with a bad length or CRC, or another
 * command, gets no answer. Input lines: "blereader MAC" puts it in range, "bletag ..." brings a tag
 * into its field.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import dk.melnetix.libry.assist.axe.BLEManagerKt;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowBluetoothGatt;

public final class BleReader implements Device {
  public static final UUID SERVICE = UUID.fromString("2d8f4660-8acb-11ea-ab12-0800200c9a66");
  public static final UUID WRITE = UUID.fromString("2d8f4661-8acb-11ea-ab12-0800200c9a66");
  public static final UUID NOTIFY = UUID.fromString("2d8f4662-8acb-11ea-ab12-0800200c9a66");
  static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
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
  private int sent;
  private String mac;
  private volatile boolean notifying;

  public BleReader(Consumer<String> printer) {
    this.printer = printer;
  }

  @Override
  public boolean line(Phone phone, String verb, String rest) {
    switch (verb) {
      case "blereader":
        mac = rest;
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)).setGattConnectionInterceptor(this::connected);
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
        BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
    notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
        BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
    service.addCharacteristic(write);
    service.addCharacteristic(notify);
    shadow.addDiscoverableService(service);
    shadow.allowCharacteristicNotification(notify);
    notifying = false;
    BluetoothGattCallback client = shadow.getGattCallback();
    shadow.setGattCallback(new ForwardingGattCallback(client) {
      @Override
      public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        super.onCharacteristicWrite(g, c, status);
        if (c.getUuid().equals(WRITE)) {
          received(c.getValue().clone(), part -> {
            notify.setValue(part);
            client.onCharacteristicChanged(g, notify, part);
          });
        }
      }

      @Override
      public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
        super.onDescriptorWrite(g, d, status);
        if (d.getUuid().equals(CLIENT_CONFIG)) {
          notifying = Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
          printer.accept("blereader notifications " + (notifying ? "on" : "off"));
        }
      }
    });
    main.post(() -> {
      printer.accept("blereader " + mac + " connected");
      shadow.notifyConnection(mac);
    });
  }

  /** Answers a written frame, one notification posted to the main looper per part. */
  private synchronized void received(byte[] frame, Consumer<byte[]> notification) {
    written.add(frame);
    byte[] answer = answer(frame);
    if (answer == null || !notifying) {
      return;
    }
    for (int from = 0; from < answer.length; from += NOTIFICATION_SIZE) {
      byte[] part = Arrays.copyOfRange(answer, from, Math.min(answer.length, from + NOTIFICATION_SIZE));
      main.post(() -> notification.accept(part));
    }
  }

  private byte[] answer(byte[] frame) {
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
      case 0x33:
        return frame(command, 0, new byte[0]);
      default:
        return null;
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
