package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to manage Desfire (ISO 14443-4) keys and key types
 *
 */
public class KeyMifareDesfire
{
  /**
   * The numbers 0 to 5 are the mode codes sent with the key. Their order must not change.
   */
  public enum AuthenticationMode
  {
    /**
     * Values indicate modes
     */
    DESFireNativeTDES(0),
    StandardTDES(1),
    DESFireNativeDES(2),
    StandardDES(3),
    _3KTDES(4),
    AES(5);

    private final int value;
    private AuthenticationMode(int value)
    {
      this.value = value;
    }

    public int getValue()
    {
      return this.value;
    }

    /**
     * Returns null for a code outside 0 to 5.
     */
    public static AuthenticationMode fromValue(int value)
    {
      for (AuthenticationMode mode : AuthenticationMode.values())
      {
        if (mode.value == value)
          return mode;
      }

      return null;
    }
  }

  /**
   * Returns the number of bytes in key buffer
   * @return Number of bytes
   */
  public long keyLen()
  {
    return m_keyLen;
  }

  /**
   * Set the key data (at most 24 bytes)
   * @param key key data
   */
  public void setKey(byte[] key)
  {
    // Only the upper bound is checked here. A key length is not matched to the mode, so a 24-byte
    // key with AES passes this check.
    if (key != null)
    {
      if (key.length > 24)
        throw new IllegalArgumentException("The maximum key length is limited to 24 bytes");
      m_keyLen = key.length;
    }
    else
      m_keyLen = 0;
    // The caller's array is kept, not copied, so keyLen() can disagree with the array if the
    // caller swaps its contents later.
    m_key = key;
  }

  /**
   * Returns the mode of authentication
   * @return mode of authentication
   */
  public AuthenticationMode authMode()
  {
    return m_authMode;
  }

  /**
   * Set the authentication mode. Standard Desfire 8 bytes size or
   * DES/TDES key.In AES mode only 16 bytes key can be used
   * @param authMode
   */
  public void setAuthMode(AuthenticationMode authMode)
  {
    m_authMode = authMode;
  }

  /** 
   * Set the content to zero
   */
  public void clear()
  {
    // Zeroes the shared array in place, while keyLen drops to 0 and the mode goes back to
    // DESFireNativeTDES.
    if (m_key != null)
      for (int i = 0; i < m_key.length; i++)
        m_key[i] = 0;
    m_keyLen  = 0;
    m_authMode  = AuthenticationMode.DESFireNativeTDES;
  }

  @JsonProperty("key")
  private byte[] m_key;
  @JsonProperty("keyLen")
  private long m_keyLen;
  @JsonProperty("authMode")
  private AuthenticationMode m_authMode;
}
