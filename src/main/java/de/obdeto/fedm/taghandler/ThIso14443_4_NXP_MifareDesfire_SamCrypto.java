/*
 * Wraps a native handler behind public methods. Each public method passes the reader handle and
 * handler id fixed at construction to a private native method of matching name, followed by its
 * own arguments in the same order. It then returns that native method's int result untouched. No
 * Java logic sits between caller and native code: there is no argument checking, no state change
 * after construction and no enforced call order. Any sequencing between calls, and the meaning of
 * each returned int, is decided by the native implementation. setTimeout alone returns nothing.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso14443_4_NXP_MifareDesfire_SamCrypto 
{
	/**
	 * Each native entry point is resolved when first called, and if no loaded library supplies it
	 * the JVM throws UnsatisfiedLinkError at that call. Every one takes the reader handle and
	 * handler id first, then the wrapper's arguments. Java byte is signed, so a caller holding 200
	 * passes (byte) 200, which is -56 in Java but keeps the same eight-bit pattern 0xC8 across the
	 * call.
	 */
	private native int nativeAbortTransaction(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType);
	private native int nativeAuthenticate(int readerHandle, int jwrpTagHandlerId, byte cardKeyNo, byte cryptType, byte cardKeyVersion, byte sktKeyNo, byte cKeyNo, byte useKeyAtPICC, DataBuffer iv);
	private native int nativeChangeFileSettings(int readerHandle, int jwrpTagHandlerId, byte uid2, byte keyNo, byte keyType, byte uid, byte appNo1, byte appNo2, byte appType, byte cryptType);
	private native int nativeChangeKey(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyNoSrc, byte keyNoDir, byte keyVersion, byte skey, byte cKey1, byte cKey2, DataBuffer iv);
	private native int nativeChangeKeySettings(int readerHandle, int jwrpTagHandlerId, byte cryptType, byte keyNo);
	private native int nativeClearRecordFile(int readerHandle, int jwrpTagHandlerId, byte uid, byte keyNo, byte keyType, byte cryptType);
	private native int nativeCommitTransaction(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType);
	/**
	 * The only native method here taking a String. The wrapper passes the reference through as is,
	 * including null, and any conversion of it happens on the native side.
	 */
	private native int nativeCreateApplication(int readerHandle, int jwrpTagHandlerId, byte btUid, byte btLength, long ulSerial, byte uid, byte keyNo, int appNoHigh, String detectionAnf);
	private native int nativeCreateBackupDataFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial);
	private native int nativeCreateCyclicRecordFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial, long fileLengthAnd6);
	private native int nativeCreateLinearRecordFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial, long fileLengthAnd6);
	private native int nativeCreateStdDataFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial);
	/**
	 * Unlike the other file-creating natives, this one takes cryptType as a byte, has no fileNo,
	 * and receives several values as separate high and low parameters. The wrapper passes them in
	 * the same positions without combining them.
	 */
	private native int nativeCreateValueFile(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, byte cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, int fileLengthHigh, int ulSerialHigh, int fileLengthLow, byte ulSerialLow);
	private native int nativeCredit(int readerHandle, int jwrpTagHandlerId, byte uid, byte keyNo, byte keyType, byte cryptType, long debitedValue);
	private native int nativeDebit(int readerHandle, int jwrpTagHandlerId, byte uid, byte keyNo, byte keyType, byte cryptType, long debitedValue);
	private native int nativeDeleteApplication(int readerHandle, int jwrpTagHandlerId, byte appNo1, byte appNo2, long appType);
	private native int nativeDeleteFile(int readerHandle, int jwrpTagHandlerId, byte appNo1, byte appNo2, byte keyNo);
	private native int nativeFormatPicc(int readerHandle, int jwrpTagHandlerId, byte nHandle, byte nMode);
	private native int nativeFreeMemory(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, DataBuffer result);
	private native int nativeGetApplicationIds(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, DataBuffer result);
	private native int nativeGetCardUid(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, DataBuffer result);
	private native int nativeGetDfNames(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, DataBuffer result);
	private native int nativeGetFileIds(int readerHandle, int jwrpTagHandlerId, byte appNo1, byte appNo2, DataBuffer dataSize);
	private native int nativeGetFileSettings(int readerHandle, int jwrpTagHandlerId, byte btFileNo, byte keyNo, byte keyType, DataBuffer result);
	private native int nativeGetIsoFileIds(int readerHandle, int jwrpTagHandlerId, byte appNo1, byte appNo2, DataBuffer dataSize);
	private native int nativeGetKeySettings(int readerHandle, int jwrpTagHandlerId, byte cryptType, DataBuffer ucHandle);
	private native int nativeGetKeyVersion(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte cryptType, DataBuffer response);
	/**
	 * Delivers its value through a LongRef parameter instead of a DataBuffer. Like every other
	 * native here, its int return is the only status the Java side sees.
	 */
	private native int nativeGetValue(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, byte cryptType, byte fileNo, LongRef result);
	private native int nativeGetVersion(int readerHandle, int jwrpTagHandlerId, byte keyNo, byte keyType, DataBuffer result);
	private native int nativeLimitedCredit(int readerHandle, int jwrpTagHandlerId, byte appNo1, byte appNo2, byte appNo, byte cryptType, long value);
	private native int nativeReadRecords(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte keyNo, byte keyType, byte cryptType, long doReadOnly, long ulAppType, long readCountAnd6, DataBuffer result);
	private native int nativeReadStandardData(int readerHandle, int jwrpTagHandlerId, byte uid2, byte appNo1, byte appNo2, byte appNo, long offset, long length, DataBuffer result);
	private native int nativeSelectApplication(int readerHandle, int jwrpTagHandlerId, byte selMode1, byte selMode2, long selMode3);
	private native int nativeSetConfiguration(int readerHandle, int jwrpTagHandlerId, byte settingByte, byte configByte, DataBuffer newAtsData);
	private native int nativeWriteRecord(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte keyNo, byte keyType, byte commMode, long offset, DataBuffer data);
	private native int nativeWriteStandardData(int readerHandle, int jwrpTagHandlerId, byte id, byte prod, byte keyNo, byte keyType, long offset, DataBuffer data);
	
	/**
	 * Both fields are assigned only in the constructor and passed as the first two arguments of
	 * every native call, so one instance always addresses the same handle and id pair.
	 */
	private int readerHandle;
	private int jwrpTagHandlerId;
	/**
	 * Returns void, so no status from the native call reaches the caller. timeout() is the
	 * matching read through the same handle pair.
	 */
	@Rpc
	public void setTimeout(int nRespTimeout)
	{
		nativeSetTimeout(readerHandle, jwrpTagHandlerId, nRespTimeout);
	}
	@Rpc
	public int timeout()
	{
		return nativeTimeout(readerHandle, jwrpTagHandlerId);
	}
	private native void nativeSetTimeout(int readerHandle, int jwrpTagHandlerId, int nRespTimeout);
	private native int nativeTimeout(int readerHandle, int jwrpTagHandlerId);
	
	/**
	 * Package-private, so only classes in the same package can build an instance. The two ints are
	 * stored without any check, so an invalid pair is not detected here.
	 */
	ThIso14443_4_NXP_MifareDesfire_SamCrypto(int readerHandle, int jwrpTagHandlerId)
	{
		this.readerHandle = readerHandle;
		this.jwrpTagHandlerId = jwrpTagHandlerId;
	}
	
	/**
	 * abortTransaction and commitTransaction take the same two arguments. The wrapper does not
	 * track whether anything is pending, so calling either at any time goes straight to native
	 * code.
	 */
	@Rpc
	public int abortTransaction(byte keyNo, byte keyType) 
	{
		return nativeAbortTransaction(readerHandle, jwrpTagHandlerId, keyNo, keyType);
	}
	
	/**
	 * iv is handed over as the same object reference with no null check, so only the native call
	 * decides what happens to its contents.
	 */
	@Rpc
	public int authenticate(byte cardKeyNo, byte cryptType, byte cardKeyVersion, byte sktKeyNo, byte cKeyNo, byte useKeyAtPICC, DataBuffer iv)
	{
		return nativeAuthenticate(readerHandle, jwrpTagHandlerId, cardKeyNo, cryptType, cardKeyVersion, sktKeyNo, cKeyNo, useKeyAtPICC, iv);
	}
	
	@Rpc
	public int changeFileSettings(byte uid2, byte keyNo, byte keyType, byte uid, byte appNo1, byte appNo2, byte appType, byte cryptType)
	{
		return nativeChangeFileSettings(readerHandle, jwrpTagHandlerId, uid2, keyNo, keyType, uid, appNo1, appNo2, appType, cryptType );
	}
	
	@Rpc
	public int changeKey(byte keyNo, byte keyNoSrc, byte keyNoDir, byte keyVersion, byte skey, byte cKey1, byte cKey2, DataBuffer iv)
	{
		return nativeChangeKey(readerHandle, jwrpTagHandlerId, keyNo, keyNoSrc, keyNoDir, keyVersion, skey, cKey1, cKey2, iv);
	}
	
	@Rpc
	public int changeKeySettings(byte cryptType, byte keyNo) 
	{
		return nativeChangeKeySettings(readerHandle, jwrpTagHandlerId, cryptType, keyNo);
	}
	
	@Rpc
	public int clearRecordFile(byte uid, byte keyNo, byte keyType, byte cryptType) 
	{
		return nativeClearRecordFile(readerHandle, jwrpTagHandlerId, uid, keyNo, keyType, cryptType);
	}
	
	@Rpc
	public int commitTransaction(byte keyNo, byte keyType)
	{
		return nativeCommitTransaction(readerHandle, jwrpTagHandlerId, keyNo, keyType);
	}
	
	/**
	 * Parameter order mirrors the native declaration. Since many neighbours share type byte,
	 * swapping two of them still compiles and silently sends wrong values, so any reordering must
	 * change wrapper and native signature together.
	 */
	@Rpc
	public int createApplication(byte btUid, byte btLength, long ulSerial, byte uid, byte keyNo, int appNoHigh, String detectionAnf)
	{
		return nativeCreateApplication(readerHandle, jwrpTagHandlerId, btUid, btLength, ulSerial, uid, keyNo, appNoHigh, detectionAnf);
	}
	
	@Rpc
	public int createBackupDataFile(byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial)
	{
		return nativeCreateBackupDataFile(readerHandle, jwrpTagHandlerId, fileNo, keyNo, keyType, cryptType, fileHi, length, uid, appNo1, appNo2, ulSerial);
	}
	
	/**
	 * createCyclicRecordFile and createLinearRecordFile have identical signatures and differ only
	 * in which native they reach. Both add fileLengthAnd6 to the parameter list of
	 * createBackupDataFile and createStdDataFile.
	 */
	@Rpc
	public int createCyclicRecordFile(byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial, long fileLengthAnd6)
	{
		return nativeCreateCyclicRecordFile(readerHandle, jwrpTagHandlerId, fileNo, keyNo, keyType, cryptType, fileHi, length, uid, appNo1, appNo2, ulSerial, fileLengthAnd6);
	}
	
	@Rpc
	public int createLinearRecordFile(byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial, long fileLengthAnd6)
	{
		return nativeCreateLinearRecordFile(readerHandle, jwrpTagHandlerId, fileNo, keyNo, keyType, cryptType, fileHi, length, uid, appNo1, appNo2, ulSerial, fileLengthAnd6);
	}
	
	@Rpc
	public int createStdDataFile(byte fileNo, byte keyNo, byte keyType, int cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, long ulSerial)
	{
		return nativeCreateStdDataFile(readerHandle, jwrpTagHandlerId, fileNo, keyNo, keyType, cryptType, fileHi, length, uid, appNo1, appNo2, ulSerial);
	}
	
	/**
	 * Passes all twelve arguments in declared order. Nothing is combined or range-checked, so each
	 * part must already hold the form the native side expects.
	 */
	@Rpc
	public int createValueFile(byte keyNo, byte keyType, byte cryptType, byte fileHi, byte length, byte uid, byte appNo1, byte appNo2, int fileLengthHigh, int ulSerialHigh, int fileLengthLow, byte ulSerialLow)
	{
		return nativeCreateValueFile(readerHandle, jwrpTagHandlerId, keyNo, keyType, cryptType, fileHi, length, uid, appNo1, appNo2, fileLengthHigh, ulSerialHigh, fileLengthLow, ulSerialLow);
	}
	
	/**
	 * credit and debit share one signature, so passing arguments meant for one to the other gives
	 * no compile-time error. The long amount is forwarded without sign or range checks.
	 */
	@Rpc
	public int credit(byte uid, byte keyNo, byte keyType, byte cryptType, long debitedValue)
	{
		return nativeCredit(readerHandle, jwrpTagHandlerId, uid, keyNo, keyType, cryptType, debitedValue);
	}
	
	@Rpc
	public int debit(byte uid, byte keyNo, byte keyType, byte cryptType, long debitedValue)
	{
		return nativeDebit(readerHandle, jwrpTagHandlerId, uid, keyNo, keyType, cryptType, debitedValue);
	}
	
	@Rpc
	public int deleteApplication(byte appNo1, byte appNo2, long appType)
	{
		return nativeDeleteApplication(readerHandle, jwrpTagHandlerId, appNo1, appNo2, appType);
	}
	
	@Rpc
	public int deleteFile(byte appNo1, byte appNo2, byte keyNo)
	{
		return nativeDeleteFile(readerHandle, jwrpTagHandlerId, appNo1, appNo2, keyNo);
	}
	
	@Rpc
	public int formatPicc(byte nHandle, byte nMode)
	{
		return nativeFormatPicc(readerHandle, jwrpTagHandlerId, nHandle, nMode);
	}
	
	@Rpc
	public int freeMemory(byte keyNo, byte keyType, @RpcRefParam DataBuffer result)
	{
		return nativeFreeMemory(readerHandle, jwrpTagHandlerId, keyNo, keyType, result);
	}
	
	@Rpc
	public int getApplicationIds(byte keyNo, byte keyType, @RpcRefParam DataBuffer result)
	{
		return nativeGetApplicationIds(readerHandle, jwrpTagHandlerId, keyNo, keyType, result);
	}
	
	@Rpc
	public int getCardUid(byte keyNo, byte keyType, @RpcRefParam DataBuffer result)
	{
		return nativeGetCardUid(readerHandle, jwrpTagHandlerId, keyNo, keyType, result);
	}
	
	@Rpc
	public int getDfNames(byte keyNo, byte keyType, @RpcRefParam DataBuffer result)
	{
		return nativeGetDfNames(readerHandle, jwrpTagHandlerId, keyNo, keyType, result);
	}
	
	@Rpc
	public int getFileIds(byte appNo1, byte appNo2, @RpcRefParam DataBuffer dataSize)
	{
		return nativeGetFileIds(readerHandle, jwrpTagHandlerId, appNo1, appNo2, dataSize);
	}
	
	@Rpc
	public int getFileSettings(byte btFileNo, byte keyNo, byte keyType, @RpcRefParam DataBuffer result)
	{
		return nativeGetFileSettings(readerHandle, jwrpTagHandlerId, btFileNo, keyNo, keyType, result);
	}
	
	@Rpc
	public int getIsoFileIds(byte appNo1, byte appNo2, @RpcRefParam DataBuffer dataSize)
	{
		return nativeGetIsoFileIds(readerHandle, jwrpTagHandlerId, appNo1, appNo2, dataSize);
	}
	
	@Rpc
	public int getKeySettings(byte cryptType, @RpcRefParam DataBuffer ucHandle)
	{
		return nativeGetKeySettings(readerHandle, jwrpTagHandlerId, cryptType, ucHandle);
	}
	
	@Rpc
	public int getKeyVersion(byte keyNo, byte cryptType, @RpcRefParam DataBuffer response)
	{
		return nativeGetKeyVersion(readerHandle, jwrpTagHandlerId, keyNo, cryptType, response);
	}
	
	/**
	 * Returns through a LongRef rather than a DataBuffer, matching nativeGetValue. The Java side
	 * does not tie the contents of result to the returned status.
	 */
	@Rpc
	public int getValue(byte keyNo, byte keyType, byte cryptType, byte fileNo, @RpcRefParam LongRef result)
	{
		return nativeGetValue(readerHandle, jwrpTagHandlerId, keyNo, keyType, cryptType, fileNo, result);
	}
	
	@Rpc
	public int getVersion(byte keyNo, byte keyType, @RpcRefParam DataBuffer result)
	{
		return nativeGetVersion(readerHandle, jwrpTagHandlerId, keyNo, keyType, result);
	}
	
	@Rpc
	public int limitedCredit(byte appNo1, byte appNo2, byte appNo, byte cryptType, long value)
	{
		return nativeLimitedCredit(readerHandle, jwrpTagHandlerId, appNo1, appNo2, appNo, cryptType, value);
	}
	
	/**
	 * Three long arguments precede result, and all reach the native call unchanged. A long spans
	 * 64 bits, so negative or very large values are not rejected here.
	 */
	@Rpc
	public int readRecords(byte fileNo, byte keyNo, byte keyType, byte cryptType, long doReadOnly, long ulAppType, long readCountAnd6, @RpcRefParam DataBuffer result)
	{
		return nativeReadRecords(readerHandle, jwrpTagHandlerId, fileNo, keyNo, keyType, cryptType, doReadOnly, ulAppType, readCountAnd6, result);
	}
	
	@Rpc
	public int readStandardData(byte uid2, byte appNo1, byte appNo2, byte appNo, long offset, long length, @RpcRefParam DataBuffer result)
	{
		return nativeReadStandardData(readerHandle, jwrpTagHandlerId, uid2, appNo1, appNo2, appNo, offset, length, result);
	}
	
	/**
	 * Selecting changes no Java field, so nothing on this object records which selection is
	 * current.
	 */
	@Rpc
	public int selectApplication(byte selMode1, byte selMode2, long selMode3)
	{
		return nativeSelectApplication(readerHandle, jwrpTagHandlerId, selMode1, selMode2, selMode3);
	}
	
	@Rpc
	public int setConfiguration(byte settingByte, byte configByte, DataBuffer newAtsData)
	{
		return nativeSetConfiguration(readerHandle, jwrpTagHandlerId, settingByte, configByte, newAtsData);
	}
	
	/**
	 * Neither writeRecord nor writeStandardData checks offset against the size of data. Both leave
	 * that to the native call.
	 */
	@Rpc
	public int writeRecord(byte fileNo, byte keyNo, byte keyType, byte commMode, long offset, DataBuffer data)
	{
		return nativeWriteRecord(readerHandle, jwrpTagHandlerId, fileNo, keyNo, keyType, commMode, offset, data);
	}
	
	/**
	 * Parameter order here is id, prod, keyNo, keyType, then offset and data. This differs from
	 * writeRecord, so arguments laid out for one do not line up with the other.
	 */
	@Rpc
	public int writeStandardData(byte id, byte prod, byte keyNo, byte keyType, long offset, DataBuffer data)
	{
		return nativeWriteStandardData(readerHandle, jwrpTagHandlerId, id, prod, keyNo, keyType, offset, data);
	}
}
