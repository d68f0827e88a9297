package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to manage AES keys and types
 *
 */
public class KeyAes
{

  /**
   * The numbers are codes sent as the type, not key lengths: 0, 1 and 2 stand for 128, 192 and 256
   * bit keys.
   */
  public enum AesKeyType
  {
    /**
     * Values indicate the length of the key
     */
    Aes128Key(0),
    Aes192Key(1),
    Aes256Key(2);

    private final int value;
    private AesKeyType(int value)
    {
      this.value = value;
    }

    public int getValue()
    {
      return this.value;
    }

    /**
     * Returns null for an unknown code, so callers must check before using the result.
     */
    public static AesKeyType fromValue(int value)
    {
      for (AesKeyType type : AesKeyType.values())
      {
        if (type.value == value)
          return type;
      }

      return null;
    }
  }

  /**
   * Returns number of bytes in password key
   * @return Number of key bytes
   */
  public long keyLen()
  {
    return m_keyLen;
  }

  /**
   * Set the password key data (at most 32 bytes)
   * @param key Key data
   */
  public void setKey(byte[] key)
  {
    // Only the upper bound is checked here. A key is not checked against the chosen AesKeyType, so
    // 20 bytes with Aes128Key is accepted.
    if (key != null)
    {
      if (key.length > 32)
        throw new IllegalArgumentException("The maximum key length is limited to 32 bytes");
      m_keyLen = key.length;
    }
    else
      m_keyLen = 0;
    // Stores the caller's array itself, not a copy. Later changes to that array, and clear(),
    // affect both sides.
    m_key = key;
  }

  /**
   * Returns the key type
   * @return Key type
   */
  public AesKeyType type()
  {
    return m_type;
  }

  /**
   * Set the key type. See AesKeyType enum for the possible types.
   * @param keyType
   */
  public void setType(AesKeyType keyType)
  {
    m_type = keyType;
  }

  /**
   * Set the content to zero
   */
  public void clear()
  {
    // Zeroes the bytes in place, which also wipes the caller's array given to setKey. The
    // reference stays set, now holding zeros.
    if (m_key != null)
      for (int i = 0; i < m_key.length; i++)
        m_key[i] = 0;
    m_keyLen  = 0;
    // After clear() the type is always Aes128Key, even if it was never set before.
    m_type  = AesKeyType.Aes128Key;
  }

  @JsonProperty("key")
  private byte[] m_key;
  @JsonProperty("keyLen")
  private long m_keyLen;
  @JsonProperty("type")
  private AesKeyType m_type;

}
