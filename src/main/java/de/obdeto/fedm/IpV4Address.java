package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IpV4Address 
{
  /**
   * The method allows you to read IP address data. Response will parsed
   * @param index index of byte to be read (zero-based)
   * @return Value (unsigned)
   */
  public int at(int index)
  {
    // A null array yields 0 for any index. Otherwise an index outside the array throws
    // ArrayIndexOutOfBoundsException. The mask turns a signed byte into 0..255, for example -64
    // into 192.
    return (m_array == null) ? 0 : m_array[index] & 0xFF;
  }

  /**
   * Get the number of bytes ip address in array
   * @return Number of bytes
   */
  int size()
  {
    return (m_array == null) ? 0 : m_array.length;
  }

  @Override
  public String toString()
  {
    if (m_array == null)
      return "";

    StringBuilder sb = new StringBuilder(m_array.length * 4);
    for (int i = 0; i < m_array.length; i++)
    {
      if (i > 0)
        sb.append(".");
      sb.append(m_array[i] & 0xFF);
    }
    return sb.toString();
  }

  @JsonProperty("array")
  private byte[] m_array;
}
