package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to manage EPC keys
 *
 */
public class KeyEpc
{
  /**
   * Set key to 4 byte sized array.
   * Use null to clear the key
   * @param key 4 byte sized array
   */
  public void setKey(byte[] key)
  {
    // Only null or exactly 4 bytes are accepted, and null is the way to unset the key.
    if ((key != null) && (key.length != 4))
      throw new IllegalArgumentException("The key length must be 4 bytes");
    m_key = key;
  }

  /**
   * Clear the key
   */
  public void clear()
  {
    // Zeroes the shared array in place but keeps it. After clear() a 4-byte all-zero key is still
    // set.
    if (m_key != null)
      for (int i = 0; i < m_key.length; i++)
        m_key[i] = 0;
  }

  @JsonProperty("key")
  private byte[] m_key;
}
