package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to manage MIFARE Classic keys and types
 *
 */
public class KeyMifareClassic
{
  /**
   * The numbers 0 and 1 are the codes sent for key A and key B.
   */
  public enum KeyType
  {
    /**
     * Values indicate type of the key (KeyA/KeyB)
     */
    KeyA(0),
    KeyB(1);

    private final int value;
    private KeyType(int value)
    {
      this.value = value;
    }

    public int getValue()
    {
      return this.value;
    }

    /**
     * Returns null for any code other than 0 or 1.
     */
    public static KeyType fromValue(int value)
    {
      for (KeyType type : KeyType.values())
      {
        if (type.value == value)
          return type;
      }

      return null;
    }
  }

  /**
   * Set the key. The MIFARE Classic key must have 6 bytes length, otherwise
   * an IllegalArgumentException is thrown
   * @param key
   */
  public void setKey(byte[] key)
  {
    // Only null or exactly 6 bytes are accepted. The array is kept by reference, not copied.
    if ((key != null) && (key.length != 6))
      throw new IllegalArgumentException("Key length must be 6 bytes");
    m_key = key;
  }

  /**
   * Returns the key type
   * @return Key type
   */
  public KeyType type()
  {
    return m_type;
  }

  /**
   * Set the key type. See KeyType enum for the possible types.
   * @param keyType
   */
  public void setType(KeyType keyType)
  {
    m_type = keyType;
  }

  /** 
   * Set the content to zero
   */
  public void clear()
  {
    // Zeroes the caller's array in place. The key stays set as six zero bytes rather than becoming
    // null.
    if (m_key != null)
      for (int i = 0; i < m_key.length; i++)
        m_key[i] = 0;
    // After clear() the type is always KeyA, whatever it was before.
    m_type  =  KeyType.KeyA;
  }

  @JsonProperty("key")
  private byte[] m_key;
  @JsonProperty("type")
  private KeyType m_type;
}
