package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IpV6Address
{
  /**
   * The method allows you to read IP address data. Response will parsed
   * @param index index of byte to be read (zero-based)
   * @return Value (unsigned)
   */
  public int at(int index)
  {
    // A null array yields 0 for any index. Otherwise the mask gives the unsigned value 0..255, and
    // an index outside the array throws.
    return (m_array == null) ? 0 : m_array[index] & 0xFF;
  }

  /**
   * Get the number of byte in ip address array
   * @return Number of bytes
   */
  int size()
  {
    // Reports 0 when no address data is present, so a loop over at() does nothing.
    return (m_array == null) ? 0 : m_array.length;
  }

  @Override
  public String toString()
  {
    return "";
  }

  @JsonProperty("array")
  private byte[] m_array;
}
