package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso14443_4_NXP_MifareDesfire_FlexSoftCrypto
{
    /**
     * Copied once in the constructor and never reassigned in this class. The helper keeps
     * addressing the reader it was created for, even if the owner's fields change later.
     */
    private int readerHandle;
    private int jwrpTagHandlerId;

    /**
     * Package-private. The only caller is ThIso14443_4_NXP_MifareDesfire.flexSoftCrypto(), which
     * creates one instance and caches it.
     */
    ThIso14443_4_NXP_MifareDesfire_FlexSoftCrypto(int readerHandle, int jwrpTagHandlerId)
    {
        this.readerHandle = readerHandle;
        this.jwrpTagHandlerId = jwrpTagHandlerId;
    }

	/* ===============================================================================
	 *
	 * MIFARE® DESFire®D40 - Application level commands
	 *
	 * =============================================================================== */

	/// \defgroup des_eal EAL
	/// \ingroup des_soft_crypto

	/// \defgroup des_eal_key Key management [SW FlexSoftCrypto]
	/// \ingroup des_eal
	/// @{

	/**
	 * Authenticate
	 * Authenticates the reader to the tag with the specified key number on the specified cipher level.
	 *
	 * @param keyNo Key number
	 * @param mode Cypher mode
	 */
	@Rpc
	public int authenticate(byte keyNo, byte mode) { return nativeAuthenticate(readerHandle, jwrpTagHandlerId, keyNo, mode); }

	/**
	 * ChangeKeySettings
	 * Changes the MIFARE® DESFire®D40 application key settings with EV0 compliant security level.
	 *
	 * @param keySettings The new value of the key settings of the application
	 */
	@Rpc
	public int changeKeySettings(byte keySettings) { return nativeChangeKeySettings(readerHandle, jwrpTagHandlerId, keySettings); }

	/**
	 * GetKeySettings
	 * Retrieves the application master key settings and the maximum possible number of keys, both EV0 compliant.
	 *
	 * @param response Key settings and number of keys
	 */
	@Rpc
	public int getKeySettings(@RpcRefParam DataBuffer response) { return nativeGetKeySettings(readerHandle, jwrpTagHandlerId, response); }

	/**
	 * ChangeKey
	 * Changes the application/CARD master key or sets a crypto key to the MIFARE® DESFire®D40 tag with EV0 compliant security level.
	 *
	 * @param keyNo Key to change
	 * @param version	Key version number
	 * @param oldKey Current key of the application/card. Needed if the key isn't the same as the key to change
	 * @param newKey New key to set
	 */
	@Rpc
	public int changeKey(byte keyNo, byte version, DataBuffer oldKey, DataBuffer newKey) { return nativeChangeKey(readerHandle, jwrpTagHandlerId, keyNo, version, oldKey, newKey); }

	/**
	 * Get Key version
	 * Returns the version of a single key out of an application
	 *
	 * @param keyNo Number of the key
	 * @param response The version of the requested key
	 */
	@Rpc
	public int getKeyVersion(byte keyNo, @RpcRefParam DataBuffer response) { return nativeGetKeyVersion(readerHandle, jwrpTagHandlerId, keyNo, response); }

	/*@}*/

	/** \defgroup des_eal_app
	 * MIFARE® DESFire®D40 application selection and manipulation [SW FlexSoftCrypto]
	 * \ingroup des_eal
	 * @{
	 */

	/** \brief
	 * CreateApplication
	 *
	 * Creates an application.
	 *
	 * @param keySettings Settings of the new application
	 * @param appId Application id
	 * @param keyCount Number of keys
	 * @param cryptoType Crypto type
	 * @param isoFileId ISO file id
	 * @param isoName ISO DF name
	 */
	@Rpc
	public int createApplication(byte keySettings, long appId, byte keyCount, byte cryptoType, int isoFileId, String isoName) { return nativeCreateApplication(readerHandle, jwrpTagHandlerId, keySettings, appId, keyCount, cryptoType, isoFileId, isoName); }

	/** \brief
	 * DeleteApplication
	 *
	 * Deletes the application corresponding to a certain application ID, together with the files and
	 * keys they contain, if the access rights are granted.
	 *
	 * @param keyNo Number of the key used for authentication
	 * @param applicationId Application ID that needs to be deleted from the card
	 */
	@Rpc
	public int deleteApplication(byte keyNo, long applicationId) { return nativeDeleteApplication(readerHandle, jwrpTagHandlerId, keyNo, applicationId); }

	/** \brief
	 * GetApplicationIds
	 *
	 * Gets the IDs of all active applications on a MIFARE® DESFire®D40 PICC.
	 *
	 * @param commMode Com mode
	 * @param response Buffer to receive the IDs
	 */
	@Rpc
	public int getApplicationIds(byte commMode, @RpcRefParam DataBuffer response) { return nativeGetApplicationIds(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * FreeMemory
	 *
	 * Tries to determine the free memory on the MIFARE® DESFire®D40 PICC.
	 *
	 * @param commMode Com mode
	 * @param response Buffer to receive the free memory
	 */
	@Rpc
	public int freeMemory(byte commMode, @RpcRefParam DataBuffer response) { return nativeFreeMemory(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * GetDfNames
	 *
	 * Gets the IDs and names of all active applications on a MIFARE® DESFire®D40 PICC.
	 *
	 * @param commMode Com mode
	 * @param response Buffer to receive the DF names
	 */
	@Rpc
	public int getDfNames(byte commMode, @RpcRefParam DataBuffer response) { return nativeGetDfNames(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * SelectApplication
	 *
	 * Selects a MIFARE® DESFire®D40 application by applicationId. When magics are enabled, the PICC
	 * maintains the  transaction parameters: automatically authenticate and expecting a Ping-Pong
	 * situation with proper IV calculation.
	 *
	 * @param magicMode Magic mode
	 * @param applicationId Id of the application to select.
	 */
	@Rpc
	public int selectApplication(byte magicMode, long applicationId) { return nativeSelectApplication(readerHandle, jwrpTagHandlerId, magicMode, applicationId); }

	/*@}*/

	/** \defgroup des_eal_tag
	 * MIFARE® DESFire®D40 tag management [SW FlexSoftCrypto]
	 * \ingroup des_eal
	 * @{
	 */

	/** \brief
	 * FormatPicc
	 *
	 * Formats the MIFARE® DESFire®D40 PICC, erasing all files, applications and keys stored.
	 *
	 * @param commMode Com mode
	 */
	@Rpc
	public int formatPicc(byte commMode) { return nativeFormatPicc(readerHandle, jwrpTagHandlerId, commMode); }

	/** \brief
	 * GetVersion
	 *
	 * Gets the version and additional information of a MIFARE® DESFire®D40 PICC.
	 *
	 * @param commMode Com mode
	 * @param response Buffer to receive the version information
	 */
	@Rpc
	public int getVersion(byte commMode, @RpcRefParam DataBuffer response) { return nativeGetVersion(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * GetCardUid
	 *
	 * Gets the MIFARE® DESFire®D40 UID. If ISO transparent mode is used, the CardUID is
	 * converted into the ISO UID.
	 *
	 * @param commMode Com mode
	 * @param response Buffer to receive the UID
	 */
	@Rpc
	public int getCardUid(byte commMode, @RpcRefParam DataBuffer response) { return nativeGetCardUid(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * SetConfiguration
	 *
	 * Changes the configuration of the MIFARE® DESFire®D40 PICC.
	 *
	 * @param option Option to change
	 * @param data Data
	 */
	@Rpc
	public int setConfiguration(byte option, DataBuffer data) { return nativeSetConfiguration(readerHandle, jwrpTagHandlerId, option, data); }

	/*@}*/

	/** \defgroup des_eal_file
	 * MIFARE® DESFire®D40 file handling [SW FlexSoftCrypto]
	 * \ingroup des_eal
	 * @{
	 */

	/** \brief
	 * ChangeFileSettings
	 *
	 * Changes the type of MIFARE® DESFire®D40 files access.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param readAccess Read access
	 * @param writeAccess Write access
	 * @param readWriteAccess Read/write access
	 * @param changeAccess Change access
	 */
	@Rpc
	public int changeFileSettings(byte fileNo, byte commMode, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess) { return nativeChangeFileSettings(readerHandle, jwrpTagHandlerId, fileNo, commMode, readAccess, writeAccess, readWriteAccess, changeAccess, additionalAccess); }

	/** \brief
	 * GetFileIds
	 *
	 * Returns the currently active file IDs for the selected application
	 *
	 * @param commMode Communication mode
	 * @param response The active file IDs
	 */
	@Rpc
	public int getFileIds(byte commMode, @RpcRefParam DataBuffer response) { return nativeGetFileIds(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * GetFileSettings
	 *
	 * Retrieves the setting of a specific MIFARE® DESFire®D40 file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param response File settings
	 */
	@Rpc
	public int getFileSettings(byte fileNo, byte commMode, @RpcRefParam DataBuffer response) { return nativeGetFileSettings(readerHandle, jwrpTagHandlerId, fileNo, commMode, response); }

	/** \brief
	 * CreateStdDataFile
	 *
	 * Creates a MIFARE® DESFire®D40 TDEA standard data file. The file thus created will exist in the
	 * currently selected application.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param fileSize Size of the file
	 * @param readAccess Read access
	 * @param writeAccess Write access
	 * @param readWriteAccess Read/write access
	 * @param changeAccess Change access
	 * @param additionalAccess Additional access
	 */
	@Rpc
	public int createStdDataFile(byte fileNo, byte commMode, int fileSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long fileHandle) { return nativeCreateStdDataFile(readerHandle, jwrpTagHandlerId, fileNo, commMode, fileSize, readAccess, writeAccess, readWriteAccess, changeAccess, additionalAccess, fileHandle); }

	/** \brief
	 * CreateBackupDataFile
	 *
	 * Creates a MIFARE® DESFire®D40 backup file. The file thus created will exist in the currently
	 * selected application.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param fileSize Size of the file
	 * @param readAccess Read access
	 * @param writeAccess Write access
	 * @param readWriteAccess Read/write access
	 * @param changeAccess Change access
	 * @param additionalAccess Additional access
	 */
	@Rpc
	public int createBackupDataFile(byte fileNo, byte commMode, int fileSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long fileHandle) { return nativeCreateBackupDataFile(readerHandle, jwrpTagHandlerId, fileNo, commMode, fileSize, readAccess, writeAccess, readWriteAccess, changeAccess, additionalAccess, fileHandle); }

	/** \brief
	 * CreateValueFile
	 *
	 * Creates a MIFARE® DESFire®D40 value file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param lowerLimit Minimum value for the value file.
	 * @param higherLimit Maximum value for the value file (including).
	 * @param value Initialized value for the value file within the range between      LowerLimit (including) and UpperLimit (including).
	 * @param limitedCredit 1 - Limited credit enabled / 0 - Limited credit disabled
	 * @param readAccess Read access
	 * @param writeAccess Write access
	 * @param readWriteAccess Read/write access
	 * @param changeAccess Change access
	 * @param additionalAccess Additional access
	 */
	@Rpc
	public int createValueFile(byte fileNo, byte commMode, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, int lowerLimit, int higherLimit, int value, byte limitedCredit) { return nativeCreateValueFile(readerHandle, jwrpTagHandlerId, fileNo, commMode, readAccess, writeAccess, readWriteAccess, changeAccess, additionalAccess, lowerLimit, higherLimit, value, limitedCredit); }

	/** \brief
	 * CreateLinearRecordFile
	 *
	 * Creates a MIFARE® DESFire®D40 linear record file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param recordSize Size of a record
	 * @param maxNumbOfRecords Maximum number of records
	 * @param readAccess Read access
	 * @param writeAccess Write access
	 * @param readWriteAccess Read/write access
	 * @param changeAccess Change access
	 * @param additionalAccess Additional access
	 */
	@Rpc
	public int createLinearRecordFile(byte fileNo, byte commMode, int recordSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long maxNumbOfRecords, long freeNumbOfRecords) { return nativeCreateLinearRecordFile(readerHandle, jwrpTagHandlerId, fileNo, commMode, recordSize, readAccess, writeAccess, readWriteAccess, changeAccess, additionalAccess, maxNumbOfRecords, freeNumbOfRecords); }

	/** \brief
	 * CreateCyclicRecordFile
	 *
	 * Creates a MIFARE® DESFire®D40 cyclic record file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param recordSize Size of a record
	 * @param maxNumbOfRecords Maximum number of records
	 * @param readAccess Read access
	 * @param writeAccess Write access
	 * @param readWriteAccess Read/write access
	 * @param changeAccess Change access
	 * @param additionalAccess Additional access
	 */
	@Rpc
	public int createCyclicRecordFile(byte fileNo, byte commMode, int recordSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long maxNumbOfRecords, long freeNumbOfRecords) { return nativeCreateCyclicRecordFile(readerHandle, jwrpTagHandlerId, fileNo, commMode, recordSize, readAccess, writeAccess, readWriteAccess, changeAccess, additionalAccess, maxNumbOfRecords, freeNumbOfRecords); }

	/** \brief
	 * DeleteFile
	 *
	 * Deletes a MIFARE® DESFire®D40 file from a MIFARE® DESFire® tag. The operation can be
	 * destructive and cannot be undone.
	 *
	 * @param keyNo Number of the key used for authentication
	 * @param fileNo Number of the file to delete
	 */
	@Rpc
	public int deleteFile(byte keyNo, byte fileNo) { return nativeDeleteFile(readerHandle, jwrpTagHandlerId, keyNo, fileNo); }

	/** \brief
	 * GetIsoFileIds
	 *
	 * Gets the IDs of all active (ISO) files of a MIFARE® DESFire®D40 application.
	 *
	 * @param commMode Communication mode
	 * @param response The ISO file IDs of the active files
	 */
	@Rpc
	public int getIsoFileIds(byte commMode, @RpcRefParam DataBuffer response) { return nativeGetIsoFileIds(readerHandle, jwrpTagHandlerId, commMode, response); }

	/** \brief
	 * ReadStandardData
	 *
	 * Reads a stream of bytes from an std data file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param length Number of bytes to read
	 * @param offset Offset to start reading at
	 * @param response The data
	 */
	@Rpc
	public int readStandardData(byte fileNo, byte commMode, byte keyNo, long length, long offset, @RpcRefParam DataBuffer response) { return nativeReadStandardData(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, length, offset, response); }

	/** \brief
	 * WriteStandardData
	 *
	 * Writes a stream of bytes to an std data file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param length Number of bytes from data to write starting from the beginning of the array
	 * @param input The data
	 */
	@Rpc
	public int writeStandardData(byte fileNo, byte commMode, byte keyNo, long length, DataBuffer input) { return nativeWriteStandardData(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, length, input); }

	/** \brief
	 * GetValue
	 *
	 * Gets the current value of a value file on a MIFARE® DESFire®D40 tag.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param value Get current value
	 */
	@Rpc
	public int getValue(byte fileNo, byte commMode, byte keyNo, @RpcRefParam LongRef value) { return nativeGetValue(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, value); }

	/** \brief
	 * Credit
	 *
	 * Increases, in memory, the value in the value file by "Value" on a MIFARE® DESFire®D40 tag.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param value Value to add to existing value
	 */
	@Rpc
	public int credit(byte fileNo, byte commMode, byte keyNo, long value) { return nativeCredit(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, value); }

	/** \brief
	 * Debit
	 *
	 * Debits, in memory, the value in the value file by "Value" on a MIFARE® DESFire®D40 tag.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param value Modify value
	 */
	@Rpc
	public int debit(byte fileNo, byte commMode, byte keyNo, long value) { return nativeDebit(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, value); }

	/** \brief
	 * LimitedCredit
	 *
	 * Increases, in memory, the value in the value file by "Value" on a MIFARE® DESFire®D40 tag.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param value Modify value
	 */
	@Rpc
	public int limitedCredit(byte fileNo, byte commMode, byte keyNo, long value) { return nativeLimitedCredit(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, value); }

	/** \brief
	 * WriteRecord
	 *
	 * Writes a stream of bytes to a file on a MIFARE® DESFire®D40 tag.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param length Number of bytes to write, starting from the first one in data
	 * @param data Entries to store in record
	 */
	@Rpc
	public int writeRecord(byte fileNo, byte commMode, byte keyNo, long length, DataBuffer data) { return nativeWriteRecord(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, length, data); }

	/** \brief
	 * ReadRecords
	 *
	 * Reads multiple records from a linear record file or a cyclic record file.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 * @param recordOffset Number of the first record to read (0-based)
	 * @param recordCount Number of records to read
	 * @param recordLength Size of a record
	 * @param response Where to store the data from the file
	 */
	@Rpc
	public int readRecords(byte fileNo, byte commMode, byte keyNo, long recordOffset, long recordCount, long recordLength, @RpcRefParam DataBuffer response) { return nativeReadRecords(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo, recordOffset, recordCount, recordLength, response); }

	/** \brief
	 * ClearRecordFile
	 *
	 * Clears a record file (linear or cyclic) on a MIFARE® DESFire®D40 tag. The tag does not actually
	 * zero the file on the EEPROM, but sets an internal counter so that clients can only read a record
	 * after they have written it.
	 *
	 * @param fileNo File number [0..0xE0]
	 * @param commMode Communication mode
	 * @param keyNo Key number
	 */
	@Rpc
	public int clearRecordFile(byte fileNo, byte commMode, byte keyNo) { return nativeClearRecordFile(readerHandle, jwrpTagHandlerId, fileNo, commMode, keyNo); }

	/** \brief
	 * CommitTransaction
	 *
	 * Validates all previous write, clear, and credit/debit commands on value and record files within the
	 * currently selected application on tag level.
	 *
	 * @param commMode Communication mode
	 */
	@Rpc
	public int commitTransaction(byte commMode) { return nativeCommitTransaction(readerHandle, jwrpTagHandlerId, commMode); }

	/** \brief
	 * AbortTransaction
	 *
	 * Invalidates all previous write, clear, and credit commands on value and record files within the
	 * currently selected application on tag level.
	 *
	 * @param commMode Communication mode
	 */
	@Rpc
	public int abortTransaction(byte commMode) { return nativeAbortTransaction(readerHandle, jwrpTagHandlerId, commMode); }

	/*@}*/

	private native int nativeAuthenticate(int handle, int jwrpHandle, byte keyNo, byte mode);

	private native int nativeChangeKeySettings(int handle, int jwrpHandle, byte keySettings);

	private native int nativeGetKeySettings(int handle, int jwrpHandle, DataBuffer response);

	/**
	 * changeKey's version argument arrives here as newKeyVersion. oldKey and newKey are separate
	 * buffers in that order. Both are byte buffers, so a swapped pair at the call site is not
	 * caught here.
	 */
	private native int nativeChangeKey(int handle, int jwrpHandle, byte keyNo, byte newKeyVersion, DataBuffer oldKey, DataBuffer newKey);

	private native int nativeGetKeyVersion(int handle, int jwrpHandle, byte keyNo, DataBuffer response);

	/**
	 * The application ID is a Java long, the ISO file ID an int and the ISO name a String. None of
	 * them is checked or converted before the native call.
	 */
	private native int nativeCreateApplication(int handle, int jwrpHandle, byte keySettings, long applicationId, byte keyCount, byte cryptoType, int isoFileId, String isoName);

	/**
	 * keyNo comes before the application ID. Per the method doc, deletion also removes the
	 * application's files and keys.
	 */
	private native int nativeDeleteApplication(int handle, int jwrpHandle, byte keyNo, long applicationId);

	private native int nativeGetApplicationIds(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	private native int nativeFreeMemory(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	private native int nativeGetDfNames(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	private native int nativeSelectApplication(int handle, int jwrpHandle, byte magicMode, long applicationId);

	/**
	 * Per the method doc, this erases all applications, files and keys on the tag. No confirmation
	 * or guard exists at this layer.
	 */
	private native int nativeFormatPicc(int handle, int jwrpHandle, byte commMode);

	private native int nativeGetVersion(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	private native int nativeGetCardUid(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	private native int nativeSetConfiguration(int handle, int jwrpHandle, byte option, DataBuffer data);

	/**
	 * File numbers are documented as 0..0xE0, but Java bytes are signed. Values above 0x7F must be
	 * cast, so (byte) 0xE0 arrives here as -32 with the same bit pattern. The same holds for key
	 * numbers, access bytes and commMode.
	 */
	private native int nativeChangeFileSettings(int handle, int jwrpHandle, byte fileNo, byte commMode, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess);

	private native int nativeGetFileIds(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	private native int nativeGetFileSettings(int handle, int jwrpHandle, byte fileNo, byte commMode, DataBuffer response);

	/**
	 * fileSize is an int. The long fileHandle goes last, after the five access bytes.
	 */
	private native int nativeCreateStdDataFile(int handle, int jwrpHandle, byte fileNo, byte commMode, int fileSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long fileHandle);

	private native int nativeCreateBackupDataFile(int handle, int jwrpHandle, byte fileNo, byte commMode, int fileSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long fileHandle);

	/**
	 * The five access bytes come before lowerLimit, higherLimit and value, in the same order as
	 * createValueFile's own parameters. Per the method doc, value must lie within both limits
	 * inclusive: limits 0 and 100 allow 0 through 100. limitedCredit is 1 to enable and 0 to
	 * disable.
	 */
	private native int nativeCreateValueFile(int handle, int jwrpHandle, byte fileNo, byte commMode, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, int lowerLimit, int higherLimit, int value, byte limitedCredit);

	/**
	 * Linear and cyclic record files share this layout: recordSize as an int, then the access
	 * bytes, then maxNumbOfRecords and freeNumbOfRecords as longs.
	 */
	private native int nativeCreateLinearRecordFile(int handle, int jwrpHandle, byte fileNo, byte commMode, int recordSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long maxNumbOfRecords, long freeNumbOfRecords);

	private native int nativeCreateCyclicRecordFile(int handle, int jwrpHandle, byte fileNo, byte commMode, int recordSize, byte readAccess, byte writeAccess, byte readWriteAccess, byte changeAccess, byte additionalAccess, long maxNumbOfRecords, long freeNumbOfRecords);

	/**
	 * keyNo comes first, then the file number. Per the method doc, deletion cannot be undone.
	 */
	private native int nativeDeleteFile(int handle, int jwrpHandle, byte keyNo, byte fileNo);

	private native int nativeGetIsoFileIds(int handle, int jwrpHandle, byte commMode, DataBuffer response);

	/**
	 * Byte-addressed read. A length of 16 at offset 32 covers file bytes 32 through 47.
	 */
	private native int nativeReadStandardData(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long length, long offset, DataBuffer response);

	/**
	 * length counts bytes from the start of data, so length 4 writes data bytes 0 through 3.
	 */
	private native int nativeWriteStandardData(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long length, DataBuffer data);

	/**
	 * The current value comes back through the LongRef. The int return is only the native result.
	 */
	private native int nativeGetValue(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, LongRef value);

	/**
	 * The amount is a long here, while createValueFile's limits are ints. Nothing is narrowed or
	 * checked before the native call.
	 */
	private native int nativeCredit(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long value);

	private native int nativeDebit(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long value);

	private native int nativeLimitedCredit(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long value);

	private native int nativeWriteRecord(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long length, DataBuffer data);

	/**
	 * Records are addressed by number, not by byte. recordOffset 2, recordCount 3 and recordLength
	 * 10 request records 2 to 4, which is 30 bytes.
	 */
	private native int nativeReadRecords(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo, long recordOffset, long recordCount, long recordLength, DataBuffer response);

	/**
	 * Per the method doc, this resets the tag's record counter rather than zeroing EEPROM. Earlier
	 * records cannot be read again until rewritten.
	 */
	private native int nativeClearRecordFile(int handle, int jwrpHandle, byte fileNo, byte commMode, byte keyNo);

	/**
	 * Per the method docs, writes, clears, credits and debits on value and record files stay
	 * pending until this commit. nativeAbortTransaction discards them instead.
	 */
	private native int nativeCommitTransaction(int handle, int jwrpHandle, byte commMode);

	private native int nativeAbortTransaction(int handle, int jwrpHandle, byte commMode);
}
