/*
 * Holds a MAC address as raw bytes filled from JSON through the array property. It reads single
 * bytes as unsigned values and formats them as colon-separated hex pairs. Equality and hashing
 * compare the byte contents, so two instances with equal bytes match.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

public class MacAddress
{
  public MacAddress()
  {
  }

  public int at(int index)
  {
    // Masking with 0xFF turns a signed byte such as -1 into 255. A null array reads as 0 for any
    // index, but a set array throws on an index out of range.
    return (m_array == null) ? 0 : (m_array[index] & 0xFF);
  }

  int size()
  {
    return (m_array == null) ? 0 : m_array.length;
  }

  @Override
  public String toString()
  {
    return toString(m_array);
  }

  // Formats the bytes as colon separated upper case hex pairs
  static String toString(byte[] mac)
  {
    if (mac == null)
      return "";

    StringBuilder sb = new StringBuilder(mac.length * 3);
    for (int i = 0; i < mac.length; i++)
    {
      if (i > 0)
        sb.append(":");
      // For bytes {0x0A, -1} this gives "0A:FF". An empty array gives an empty string, just as
      // null does.
      sb.append(String.format("%02X", mac[i] & 0xFF));
    }
    return sb.toString();
  }

  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + Arrays.hashCode(m_array);
    return result;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    MacAddress other = (MacAddress) obj;
    // Arrays.equals treats two null arrays as equal, which matches hashCode hashing a null array
    // to 0.
    if (!Arrays.equals(m_array, other.m_array))
      return false;
    return true;
  }

  @JsonProperty("array")
  private byte[] m_array;
}
