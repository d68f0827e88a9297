/*
 * Bundles the state of one opened USB device: its connection, interface, endpoints, timeouts,
 * names, a read buffer and a last error code. The constructor chooses by endpoint count whether
 * bulk transfers are possible, which fixes the endpoints and the buffer size for the object's
 * life; the getters then hand these out unchanged. Error codes are kept in a LastErrorImpl that
 * the LastError methods forward to.
 */
package de.obdeto.feusb.droid;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

class FeDevice implements LastError
{
  private long serialNumber;
  private UsbDevice usbDevice;
  private UsbInterface usbInterface;
  private UsbDeviceConnection connection;
  private UsbEndpoint inputEndpoint;
  private UsbEndpoint outputEndpoint;
  private int receiveTimeout;
  /**
   * Allocated once in the constructor and never replaced, so every caller of getBuffer() shares
   * the same array.
   */
  private byte[] buffer;
  private int transmitTimeout;
  private String familyName;
  private String deviceName;
  private boolean bulkTransferSupported;
  private LastErrorImpl lastError;

  public FeDevice( long serialNumber, UsbDeviceConnection connection, UsbDevice usbDevice, UsbInterface usbInterface, int receiveTimeout, int transmitTimeout, String familyName, String deviceName )
  {
    this.serialNumber = serialNumber;
    this.usbDevice = usbDevice;
    this.usbInterface = usbInterface;
    this.connection = connection;
    this.receiveTimeout = receiveTimeout;
    this.transmitTimeout = transmitTimeout;
    this.familyName = familyName;
    this.deviceName = deviceName;

    // With fewer than two endpoints both endpoint getters return null and
    // isBulkTransferSupported() returns false, and the read buffer takes the size constant for
    // that case.
    if ( usbInterface.getEndpointCount() < 2 )
    {
      this.inputEndpoint = null;
      this.outputEndpoint = null;
      this.bulkTransferSupported = false;
      this.buffer = new byte[ FeUsb.DEFAULT_READ_BUFFER_SIZE_ORCI_V1 ];
    }
    else
    {
      // Endpoints are taken by fixed index constants rather than by their direction, so this
      // relies on the interface listing them in that order.
      this.inputEndpoint = usbInterface.getEndpoint( FeUsb.OBID_RCI2_INPUT_ENDPOINT );
      this.outputEndpoint = usbInterface.getEndpoint( FeUsb.OBID_RCI2_OUTPUT_ENDPOINT );
      this.bulkTransferSupported = true;
      this.buffer = new byte[ FeUsb.DEFAULT_READ_BUFFER_SIZE ];
    }
    this.lastError = new LastErrorImpl();
  }

  public long getSerialNumber()
  {
    return serialNumber;
  }

  public UsbDevice getUsbDevice()
  {
    return usbDevice;
  }

  public UsbInterface getUsbInterface()
  {
    return usbInterface;
  }

  public UsbDeviceConnection getConnection()
  {
    return connection;
  }

  public UsbEndpoint getInputEndpoint()
  {
    return inputEndpoint;
  }

  public UsbEndpoint getOutputEndpoint()
  {
    return outputEndpoint;
  }

  public int getReceiveTimeout()
  {
    return receiveTimeout;
  }

  public void setReceiveTimeout( int receiveTimeout )
  {
    this.receiveTimeout = receiveTimeout;
  }

  public void setTransmitTimeout( int transmitTimeout )
  {
    this.transmitTimeout = transmitTimeout;
  }

  public int getTransmitTimeout()
  {
    return transmitTimeout;
  }

  public String getFamilyName()
  {
    return familyName;
  }

  public String getDeviceName()
  {
    return deviceName;
  }

  public boolean isBulkTransferSupported()
  {
    return bulkTransferSupported;
  }

  @Override public int getLastError()
  {
    return lastError.getLastError();
  };

  @Override public int setLastError( int value )
  {
    return lastError.setLastError( value );
  };

  /**
   * Stores the enum's numeric code, so both setLastError overloads record the same kind of value.
   */
  public int setLastError( FeUsbErrors value )
  {
    return lastError.setLastError( value.getErrorCode() );
  }

  public void resetLastError()
  {
    lastError.setLastError( 0 );
  };

  public byte[] getBuffer()
  {
    return buffer;
  }

}
