package de.obdeto.fedm;

/**
 * Class to perform Key Management operations
 *
 */
public class KeyManagement
{

  /**
   * Write the tag authentication keys for ISO 14443 Layer 3 MIFARE Classics.
   * Thereby the keys A and B will be set. By the module parameter RM_KEY_VALUE
   * the default reader key will be set.
   * 
   * A module guided block logic is responsible for writing the tag keys. The
   * function automatically takes care of the right encoding of the keys
   * depending on the authentication mode.
   * 
   * @param key    Pointer to the requested MIFARE Classics authentication key
   * @param block  Block number for which the key has to be written; range: 0x00 - 0x03
   * @return ReaderError.ErrorCode.SUCCESS
   */
  @Rpc
  public int writeTagAuthentKeyMifare(KeyMifareClassic key, byte block)
  {
    // The handle is fetched from the reader module on every call, not cached. The block range 0x00
    // to 0x03 is not checked in Java; any byte is passed on.
    return nativeWriteTagAuthentKeyMifare(m_readerModule.getHandle(), key, block);
  }

  /**
   * Write the tag authentication keys for ISO 14443 Layer 4 (DESFire mode).
   * Thereby only one key can be set by the application and for the moment AES
   * mode only is accepted. The keys are lost with the next tag activation. By
   * the module parameter RM_KEY_VALUE you can set the reader key for DES
   * authentication only.
   * 
   * @param key    Pointer to the requested ISO14443-4 authentication key
   * @param keyNr  Key number on tag to be authenticated
   *               The value is ignored in transparent mode. Otherwise
   *               possible values are between 0 and 13.
   * @param persistent If TRUE, authentication is verified one time only. If
   *               FALSE, authentication is repeated automatically with all
   *               next DESFire ISO 14443-4 tag activations, either in seek
   *               mode or in session based TAG access commands.
   * @return ReaderError.ErrorCode.SUCCESS
   */
  @Rpc
  public int writeTagAuthentKeyIso14443(KeyMifareDesfire key, byte keyNr, boolean persistent)
  {
    // keyNr is not range-checked here. The 0 to 13 limit and the AES-only rule are left to the
    // native side.
    return nativeWriteTagAuthentKeyIso14443(m_readerModule.getHandle(), key, keyNr, persistent);
  }

  /**
   * Write the tag authentication key for UCODE DNA tags.
   * 
   * @param key    Pointer to the requested UCODE auth. key
   * @param pin    UCODE pin of the transponder.
   * @param persistent If TRUE, the stored key is used with every next session based TAG access command.
   * @return ReaderError.ErrorCode.SUCCESS
   */
  @Rpc
  public int writeTagAuthentKeyUcodeDna(KeyAes key, byte pin, boolean persistent)
  {
    // The key length is checked only by KeyAes.setKey (at most 32 bytes). pin is passed through
    // unchanged.
    return nativeWriteTagAuthentKeyUcodeDna(m_readerModule.getHandle(), key, pin, persistent);
  }

  /**
   * Write a password for the EPCglobal Gen2 access command.
   * If a password was stored and the persistent flag is set to FALSE
   * the password will be used for the next Gen2 transponder read/write
   * command. With persistent set to TRUE the stored password will be used
   * with all read/write transponder accesses until it is overwritten.
   * @param passwd        Pointer to the requested password
   * @param persistent    If TRUE, the stored password is used with every next
   *                       Gen2 TAG access command.
   * @return ReaderError.ErrorCode.SUCCESS
   */
  @Rpc
  public int writeTagAuthentKeyEpc(KeyEpc passwd, boolean persistent)
  {
    // KeyEpc allows only a 4-byte or null key. A cleared KeyEpc still sends its zeroed 4 bytes.
    return nativeWriteTagAuthentKeyEpc(m_readerModule.getHandle(), passwd, persistent);
  }

  /**
   * Set or change the reader password, beep tone and beep delay
   * If the reader is password protected the old password must be passed first to
   * change the password and other values. 
   * For the parameter ReaderPasswdMask only the reader parameter RM_READER_PASSWORD_SETTINGS is allowed.
   * The array ReaderPasswd contains the password string, the beep tone and the beep delay
   * @param password         Current module password
   * @param newPasswd        New module password
   * @param readerPassword   Pointer to the new reader password structure
   * @return ReaderError.ErrorCode.SUCCESS
   */
  @Rpc
  public int setupReaderPassword(String password, String newPasswd, SetPasswordParam readerPassword)
  {
    // Both password strings and the parameter object are passed on unchecked. Null handling is up
    // to the native side.
    return nativeSetupReaderPassword(m_readerModule.getHandle(), password, newPasswd, readerPassword);
  }

  //
  //
  // Non-Public 
  //
  //

  KeyManagement(ReaderModule readerModule)
  {
    // Created only inside the package with its owning ReaderModule. Every call afterwards uses
    // that module's current handle.
    m_readerModule = readerModule;
  }

  /**
   * Each native method takes the reader handle as its first argument, so all key operations act on
   * that reader's session.
   */
  private native int nativeWriteTagAuthentKeyMifare(int readerHandle,
                                                    KeyMifareClassic authKey,
                                                    byte block);

  private native int nativeWriteTagAuthentKeyIso14443(int readerHandle,
                                                      KeyMifareDesfire authKey,
                                                      byte keyNr,
                                                      boolean persistent);

  private native int nativeWriteTagAuthentKeyUcodeDna(int readerHandle,
                                                      KeyAes authKey,
                                                      byte pin,
                                                      boolean persistent);

  private native int nativeWriteTagAuthentKeyEpc(int readerHandle,
                                          KeyEpc authKey,
                                          boolean persistent);

  private native int nativeSetupReaderPassword(int readerHandle,
                                               String currentPasswd,
                                               String newPasswd,
                                               SetPasswordParam readerPassword);

  /**
   * Final, so this object stays bound to one reader module for its whole life.
   */
  private final ReaderModule m_readerModule;


}
