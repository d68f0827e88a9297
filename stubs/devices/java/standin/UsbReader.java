/*
 * Stand-in for the RFID reader on USB (see README, "Stand-ins"): a device with the reader's vendor
 * id 0x0AB1, plugged into Robolectric's USB manager with permission granted. Its string descriptors
 * 1, 3 and 5 hold the serial number (the device id as 8 hex digits), the family name and the device
 * name, read by a GET_DESCRIPTOR control transfer, the only control transfer it answers; its one
 * interface has a bulk IN endpoint first and a bulk OUT endpoint second (none with controlOnly()).
 * Each frame written to the OUT endpoint is answered by the reader's frame logic; a read of the IN
 * endpoint returns the next answer, or -1 once its timeout has passed with none, as Android's
 * bulkTransfer does. The transfers are played by UsbReader.Connection, a shadow of
 * UsbDeviceConnection (robolectric.properties) that leaves other devices to Robolectric.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.util.ReflectionHelpers;

public final class UsbReader {
  public static final int VENDOR_ID = 0x0AB1;
  static final int SERIAL = 1;
  static final int FAMILY = 3;
  static final int DEVICE_NAME = 5;
  /** The readers plugged in, by their device's name (its path on the bus). */
  private static final Map<String, UsbReader> PLUGGED = new ConcurrentHashMap<>();

  private final UsbDevice device;
  private final UsbInterface face;
  private final Map<Integer, String> strings;
  private final UnaryOperator<byte[]> frames;
  private final BlockingQueue<byte[]> answers = new LinkedBlockingQueue<>();

  /**
   * A reader on bus address {@code address} with device id {@code deviceId} (its serial number is
   * that id as 8 hex digits) whose frames {@code frames} answers (null for no answer).
   */
  public UsbReader(int address, long deviceId, String family, String name, UnaryOperator<byte[]> frames) {
    String serial = String.format("%08x", deviceId);
    this.strings = Map.of(SERIAL, serial, FAMILY, family, DEVICE_NAME, name);
    this.frames = frames;
    UsbEndpoint in = new UsbEndpoint(UsbConstants.USB_DIR_IN | 1, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
    UsbEndpoint out = new UsbEndpoint(UsbConstants.USB_DIR_OUT | 2, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
    face = new UsbInterface(0, 0, "OBID-RCI2", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
    face.setEndpoints(new Parcelable[] {in, out});
    UsbConfiguration configuration = new UsbConfiguration(1, null, 0x80, 50);
    configuration.setInterfaces(new Parcelable[] {face});
    device = new UsbDevice.Builder(String.format("/dev/bus/usb/001/%03d", address), VENDOR_ID, 0x0001,
        0, 0, 0, null, name, "1.00", new UsbConfiguration[] {configuration}, serial,
        false, false, false, false, false)
        .build(new IUsbSerialReader.Default() {
          @Override
          public String getSerial(String packageName) {
            return serial;
          }
        });
  }

  /** A reader whose interface has no bulk endpoints: it is spoken to by control transfers. */
  public UsbReader controlOnly() {
    face.setEndpoints(new Parcelable[0]);
    return this;
  }

  /** Plugs the reader in; the app holds the permission to use it. */
  public UsbDevice plugIn(Context context) {
    PLUGGED.put(device.getDeviceName(), this);
    shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
    return device;
  }

  public void unplug(Context context) {
    shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).removeUsbDevice(device);
    PLUGGED.remove(device.getDeviceName(), this);
  }

  /** A control transfer: only GET_DESCRIPTOR of a string the reader holds is answered. */
  private int control(int requestType, int request, int value, byte[] buffer, int length) {
    String text = strings.get(value & 0xFF);
    if (requestType != UsbConstants.USB_DIR_IN || request != 0x06 || (value >> 8) != 0x03 || text == null) {
      return -1;
    }
    byte[] chars = text.getBytes(StandardCharsets.UTF_16LE);
    byte[] descriptor = ByteBuffer.allocate(2 + chars.length).order(ByteOrder.LITTLE_ENDIAN)
        .put((byte) (2 + chars.length)).put((byte) 0x03).put(chars).array();
    int n = Math.min(length, descriptor.length);
    System.arraycopy(descriptor, 0, buffer, 0, n);
    return n;
  }

  /** A bulk transfer: OUT hands the frame to the reader, IN takes its next answer. */
  private int bulk(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
    if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
      byte[] answer = frames.apply(Arrays.copyOfRange(buffer, offset, offset + length));
      if (answer != null) {
        answers.add(answer);
      }
      return length;
    }
    try {
      // Android waits without end for a timeout of 0.
      byte[] answer = timeout > 0 ? answers.poll(timeout, TimeUnit.MILLISECONDS) : answers.take();
      if (answer == null) {
        return -1;
      }
      int n = Math.min(length, answer.length);
      System.arraycopy(answer, 0, buffer, offset, n);
      return n;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return -1;
    }
  }

  /** Robolectric's UsbDeviceConnection, with the transfers to a plugged-in reader played by it. */
  @Implements(UsbDeviceConnection.class)
  public static class Connection extends ShadowUsbDeviceConnection {
    @RealObject private UsbDeviceConnection real;

    private UsbReader reader() {
      UsbDevice device = ReflectionHelpers.getField(real, "mDevice");
      return device == null ? null : PLUGGED.get(device.getDeviceName());
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
      UsbReader reader = reader();
      return reader == null ? super.controlTransfer(requestType, request, value, index, buffer, length, timeout)
          : reader.control(requestType, request, value, buffer, length);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
      UsbReader reader = reader();
      return reader == null ? super.bulkTransfer(endpoint, buffer, length, timeout)
          : reader.bulk(endpoint, buffer, 0, length, timeout);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
      UsbReader reader = reader();
      return reader == null ? super.bulkTransfer(endpoint, buffer, offset, length, timeout)
          : reader.bulk(endpoint, buffer, offset, length, timeout);
    }
  }
}
