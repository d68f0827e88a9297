/*
 * Holds a byte payload either as a plain array or as a wrapped ByteBuffer, and converts it to and
 * from hex text through HexConvert. Only wrap() selects the buffer form, which changes how
 * resize() and setData() behave; data() is the read path the other accessors build on.
 */
package de.obdeto.fedm.types;

import de.obdeto.fedm.utility.HexConvert;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DataBuffer
{
  private boolean useByteBuffer = false;
  private ByteBuffer byteBuffer;
  private byte[] byteArray;

  public DataBuffer()
  {

  }

  public DataBuffer( byte[] byteArray )
  {
    this.byteArray = byteArray;
  }

  private DataBuffer( ByteBuffer byteBuffer )
  {
    useByteBuffer = true;
    this.byteBuffer = byteBuffer;
  }


  public void setData( byte[] data )
  {
    if ( byteBuffer == null )
    {
      byteArray = data;
    }
    else
    {
      ( (Buffer) byteBuffer ).clear();
      byteBuffer.put( data );
      ( (Buffer) byteBuffer ).flip();
    }
  }

  /**
   * Function to set the byte buffer size
   * 
   * @param size byte buffer size
   * @return true on success
   */
  boolean resize( int size )
  {
    // A wrapped buffer is never reallocated. The result only reports whether at least size bytes
    // remain.
    if ( useByteBuffer )
    {
      if ( byteBuffer.remaining() < size )
      {
        return false;
      }

      return true;
    }

    // An array of the requested length is kept with its contents; otherwise a new zeroed array
    // replaces it, and resize(-3) yields an empty one.
    if ( byteArray == null || byteArray.length != size )
    {
      if ( size < 0 )
      {
        size = 0;
      }

      byteArray = new byte [size];
    }

    return true;
  }

  public byte[] data()
  {
    if ( byteBuffer != null )
    {
      return byteBuffer.array();
    }
    else if ( byteArray != null )
    {
      return byteArray;
    }

    return new byte [0];
  }

  public ByteBuffer getByteBuffer()
  {
    if ( byteBuffer == null )
    {
      return ByteBuffer.wrap( data() );
    }

    return byteBuffer;
  }


  public String toHexString()
  {
    return HexConvert.toHexString( data() );
  }

  public String toHexString( String separator )
  {
    return HexConvert.toHexString( data(), separator );
  }

  public static DataBuffer fromHexString( String hexString )
  {
    return new DataBuffer( HexConvert.fromHexString( hexString ) );
  }

  public static DataBuffer wrap( ByteBuffer byteBuffer )
  {
    return new DataBuffer( byteBuffer );
  }
}
