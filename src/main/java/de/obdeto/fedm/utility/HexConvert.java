/*
 * Converts between byte arrays and uppercase hex text. Parsing makes two passes over the
 * characters: the first rejects invalid characters and counts digits, the second packs digit pairs
 * into bytes, skipping spaces anywhere, so "0A 1f" gives {0x0A, 0x1F} and "A B" gives {0xAB}.
 */
package de.obdeto.fedm.utility;

public class HexConvert
{
  public static byte[] fromHexString( final String hexString )
  {
    return HexConvert.fromHexString( hexString.toCharArray() );
  }

  public static byte[] fromHexString( final char[] hexChars )
  {
    int numberOfHexChars = 0;
    for ( char c : hexChars )
    {
      byte v = getValueOfHexChar( c );
      if ( v == -2 )
      {
        throw new IllegalArgumentException( "Invalid HEX string" );
      }

      if ( v >= 0 )
      {
        numberOfHexChars++;
      }
    }

    // Checked before allocating, so "ABC" fails even though its first pair is valid.
    if ( numberOfHexChars % 2 == 1 )
    {
      throw new IllegalArgumentException( "The number of characters in the HEX string is not even" );
    }

    byte[] bytes = new byte [numberOfHexChars / 2];

    boolean isHighPart = true;
    byte high = 0;
    int i = 0;
    for ( char c : hexChars )
    {
      byte v = getValueOfHexChar( c );

      if ( v >= 0 )
      {
        if ( isHighPart )
        {
          // Shifting and casting can make high negative, but the OR is cast back to a byte, so
          // only the low eight bits count, e.g. A0 with 5 gives 0xA5.
          high = (byte)( v << 4 );
        }
        else
        {
          bytes[ i++ ] = (byte)( high | v );
        }
        isHighPart = !isHighPart;
      }
    }

    return bytes;
  }

  public static String toHexString( final byte[] bytes )
  {
    return toHexStr( bytes, null );
  }


  public static String toHexString( final byte[] bytes, String separator )
  {
    return toHexStr( bytes, separator );
  }

  private static String toHexStr( final byte[] bytes, String separator )
  {
    if ( bytes == null || bytes.length == 0 )
    {
      return "";
    }

    StringBuilder ret = new StringBuilder();
    for ( int i = 0; i < bytes.length; i++ )
    {
      // The separator goes only between bytes, so {0x01, 0xAB} with ":" gives "01:AB"; a negative
      // byte such as -1 formats as "FF".
      if ( i != 0 && separator != null )
      {
        ret.append( separator );
      }
      ret.append( String.format( "%02X", bytes[ i ] ) );
    }
    return ret.toString();
  }


  // Returns the nibble value, -1 for a space (skipped) or -2 for an invalid character
  private static byte getValueOfHexChar( char c )
  {
    byte v = -2;
    if ( c >= '0' && c <= '9' )
    {
      v = (byte)( c - '0' );
    }
    else if ( c >= 'A' && c <= 'F' )
    {
      v = (byte)( c - 'A' + 10 );
    }
    else if ( c >= 'a' && c <= 'f' )
    {
      v = (byte)( c - 'a' + 10 );
    }
    else if ( c == ' ' )
    {
      v = -1;
    }

    return v;
  }
}
