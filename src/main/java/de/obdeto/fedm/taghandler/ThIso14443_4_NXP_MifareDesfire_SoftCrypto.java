/*
 * Forwards application, key, file, value, record and transaction calls from Java to native code
 * through pairs of one public @Rpc method and one private native method. The only state is the
 * pair of ints fixed at construction, and every call reads both and hands them on, so two
 * instances built with the same pair send identical ids to native code. Nothing in Java validates
 * arguments, orders calls or interprets results. Any order the native side requires between calls
 * is neither enforced nor checked here.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

/**
 * Each public method forwards to its native counterpart with readerHandle and jwrpTagHandlerId
 * first and the remaining arguments in their declared order; only createValueFile passes its
 * limits before the initial value, as its native counterpart takes them. The int it returns is the
 * native result, passed back unchanged with no checks in Java.
 */
public class ThIso14443_4_NXP_MifareDesfire_SoftCrypto {

    /**
     * Reader handle handed to every native call; assigned only in the constructor and not
     * reassigned anywhere in this class, although it is not declared final.
     */
    private int readerHandle;
    /**
     * Tag handler id that accompanies readerHandle on every native call; like it, set once in the
     * constructor and never changed by any method here.
     */
    private int jwrpTagHandlerId;

    /**
     * The constructor is package-private, so instances can only be created from code in
     * de.obdeto.fedm.taghandler.
     */
    ThIso14443_4_NXP_MifareDesfire_SoftCrypto(int readerHandle, int jwrpTagHandlerId) {
        // No check is made on either value, so zero, negative or stale ids are stored as given,
        // and any failure surfaces only from the native side when a method runs.
        this.readerHandle = readerHandle;
        this.jwrpTagHandlerId = jwrpTagHandlerId;
    }

    @Rpc
    public int authenticate(long keyId, byte keyInfo, byte keychar) {
        // keyId is a long, while keyInfo and keychar are signed Java bytes: a value above 0x7F
        // must be passed as its negative cast, so (byte) 0x80 arrives as -128 with the same eight
        // bits.
        return nativeAuthenticate(readerHandle, jwrpTagHandlerId, keyId, keyInfo, keychar);
    }

    @Rpc
    public int changeKeySettings(long dfInfo, byte keySettings, byte settings) {
        // The wrapper's dfInfo fills the native slot declared DFId; the two trailing bytes keep
        // their order.
        return nativeChangeKeySettings(readerHandle, jwrpTagHandlerId, dfInfo, keySettings, settings);
    }

    @Rpc
    public int getKeySettings(@RpcRefParam DataBuffer keySettingsInfo) {
        // keySettingsInfo is an object reference, so the native method can write into it; whatever
        // it writes is separate from the int returned, and a null buffer is passed on unchecked.
        return nativeGetKeySettings(readerHandle, jwrpTagHandlerId, keySettingsInfo);
    }

    @Rpc
    public int changeKey(long dfInfo, byte keySettings, byte keyInfo, byte keychar, byte _const, DataBuffer keysB, DataBuffer keysN) {
        // keysB and keysN are both plain DataBuffer inputs forwarded in this order; because they
        // share a type, a call site that swaps them still compiles, as does one that swaps any of
        // the four bytes before them.
        return nativeChangeKey(readerHandle, jwrpTagHandlerId, dfInfo, keySettings, keyInfo, keychar, _const, keysB, keysN);
    }

    @Rpc
    public int getKeyVersion(byte keyNo, @RpcRefParam DataBuffer retVal) {
        return nativeGetKeyVersion(readerHandle, jwrpTagHandlerId, keyNo, retVal);
    }

    @Rpc
    public int createApplication(long dfId, byte keySettings, byte selectIdentifier, int size, String contents, @RpcRefParam DataBuffer info) {
        // contents is forwarded as the same String reference, null included, and size as a plain
        // int, with no check in Java that the two agree.
        return nativeCreateApplication(readerHandle, jwrpTagHandlerId, dfId, keySettings, selectIdentifier, size, contents, info);
    }

    @Rpc
    public int deleteApplication(long DFId, @RpcRefParam DataBuffer info) {
        return nativeDeleteApplication(readerHandle, jwrpTagHandlerId, DFId, info);
    }

    @Rpc
    public int getApplicationIds(@RpcRefParam DataBuffer applicationIds) {
        return nativeGetApplicationIds(readerHandle, jwrpTagHandlerId, applicationIds);
    }

    @Rpc
    public int freeMemory(@RpcRefParam DataBuffer memory) {
        return nativeFreeMemory(readerHandle, jwrpTagHandlerId, memory);
    }

    @Rpc
    public int getDfNames(@RpcRefParam DataBuffer dfNames) {
        return nativeGetDfNames(readerHandle, jwrpTagHandlerId, dfNames);
    }

    @Rpc
    public int selectApplication(long DFId, @RpcRefParam DataBuffer info) {
        return nativeSelectApplication(readerHandle, jwrpTagHandlerId, DFId, info);
    }

    @Rpc
    public int formatPicc(@RpcRefParam DataBuffer formatInfo) {
        return nativeFormatPicc(readerHandle, jwrpTagHandlerId, formatInfo);
    }

    @Rpc
    public int getVersion(@RpcRefParam DataBuffer info) {
        return nativeGetVersion(readerHandle, jwrpTagHandlerId, info);
    }

    @Rpc
    public int getCardUid(@RpcRefParam DataBuffer UID) {
        return nativeGetCardUid(readerHandle, jwrpTagHandlerId, UID);
    }

    @Rpc
    public int setConfiguration(DataBuffer commSet, @RpcRefParam DataBuffer authentication) {
        // Only authentication carries @RpcRefParam, the marker that getter methods such as
        // getVersion put on their buffers; commSet goes in unmarked, and both keep this order in
        // the native call.
        return nativeSetConfiguration(readerHandle, jwrpTagHandlerId, commSet, authentication);
    }

    @Rpc
    public int changeFileSettings(long DFId, byte fileNo, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, byte accessRights5, byte accessRights6) {
        // After the ids come a long and eight bytes; since all the bytes share one type, a
        // misplaced key number or access-rights byte compiles silently and reaches native code as
        // given.
        return nativeChangeFileSettings(readerHandle, jwrpTagHandlerId, DFId, fileNo, flags, ReadKeyNo, WriteKeyNo, ReadWriteKeyNo, ChangeFileSettingsKeyNo, accessRights5, accessRights6);
    }

    @Rpc
    public int getFileIds(@RpcRefParam DataBuffer fileIds) {
        return nativeGetFileIds(readerHandle, jwrpTagHandlerId, fileIds);
    }

    @Rpc
    public int getFileSettings(byte fileNo, @RpcRefParam DataBuffer fileSettings) {
        return nativeGetFileSettings(readerHandle, jwrpTagHandlerId, fileNo, fileSettings);
    }


    @Rpc
    public int createStdDataFile(byte fileNo, boolean sofEnabled,  int size, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, long ctRemainingAtomicWriteSize, @RpcRefParam DataBuffer stdDataFileCreateInfo) {
        // Key numbers go into the native slots declared ReadAccess, WriteAccess, ReadWriteAccess
        // and ChangeAccess, flags into FileOption, and ctRemainingAtomicWriteSize into
        // stdDataRemainingSize.
        return nativeCreateStdDataFile (readerHandle, jwrpTagHandlerId, fileNo, sofEnabled, size, flags, ReadKeyNo, WriteKeyNo, ReadWriteKeyNo, ChangeFileSettingsKeyNo, ctRemainingAtomicWriteSize, stdDataFileCreateInfo);
    }


    @Rpc
    public int createBackupDataFile(byte fileNo, boolean sofEnabled,  int size, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, long ctRemainingAtomicWriteSize,
                                    @RpcRefParam DataBuffer backupDataFileCreateInfo) {
        // Same argument list and order as createStdDataFile; only the native function called
        // differs.
        return nativeCreateBackupDataFile(readerHandle, jwrpTagHandlerId, fileNo, sofEnabled, size, flags, ReadKeyNo, WriteKeyNo, ReadWriteKeyNo, ChangeFileSettingsKeyNo, ctRemainingAtomicWriteSize,
                backupDataFileCreateInfo);
    }


    @Rpc
    public int createValueFile(byte fileNo, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, int initialValue, int lowerLimit, int upperLimit, byte limitedCreditValue,
                               @RpcRefParam DataBuffer valueFileCreateInfo) {
        // Worked example: initialValue 100, lowerLimit 0 and upperLimit 1000 reach the native
        // method as supplyLowerLimit 0, supplyUpperLimit 1000 and supplyValue 100, followed by
        // limitedCreditValue in the LimitedCreditEnable slot. Unlike the data file creators, there
        // is no sofEnabled or size argument.
        return nativeCreateValueFile(readerHandle, jwrpTagHandlerId, fileNo, flags, ReadKeyNo, WriteKeyNo, ReadWriteKeyNo, ChangeFileSettingsKeyNo, lowerLimit, upperLimit, initialValue, limitedCreditValue,
                valueFileCreateInfo);
    }

    @Rpc
    public int createLinearRecordFile(byte fileNo, boolean sofEnabled,  int size, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, long ctRemainingAtomicWriteSize, long recordCount,
                                    @RpcRefParam DataBuffer recordFileCreateInfo) {
        // Takes exactly the arguments of createCyclicRecordFile and forwards them in the same
        // order; the two differ only in the native function reached.
        return nativeCreateLinearRecordFile(readerHandle, jwrpTagHandlerId, fileNo, sofEnabled, size, flags, ReadKeyNo, WriteKeyNo, ReadWriteKeyNo, ChangeFileSettingsKeyNo, ctRemainingAtomicWriteSize, recordCount,
                recordFileCreateInfo);
    }



    @Rpc
    public int createCyclicRecordFile(byte fileNo, boolean sofEnabled,  int size, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, long ctRemainingAtomicWriteSize, long recordCount,
                                    @RpcRefParam DataBuffer recordFileCreateInfo) {
        return nativeCreateCyclicRecordFile(readerHandle, jwrpTagHandlerId, fileNo, sofEnabled, size, flags, ReadKeyNo, WriteKeyNo, ReadWriteKeyNo, ChangeFileSettingsKeyNo, ctRemainingAtomicWriteSize, recordCount,
                recordFileCreateInfo);
    }

    @Rpc
    public int deleteFile(byte fileNo, @RpcRefParam DataBuffer deleteFileInfo) {
        return nativeDeleteFile(readerHandle, jwrpTagHandlerId, fileNo, deleteFileInfo);
    }

    @Rpc
    public int getIsoFileIds(@RpcRefParam DataBuffer isoFileIds) {
        return nativeGetIsoFileIds(readerHandle, jwrpTagHandlerId, isoFileIds);
    }

    @Rpc
    public int readStandardData(long DFId, byte fileNo, byte keyNr, byte commSet, byte keychar, long len, long update, @RpcRefParam DataBuffer data) {
        return nativeReadStandardData(readerHandle, jwrpTagHandlerId, DFId, fileNo, keyNr, commSet, keychar, len, update, data);
    }

    @Rpc
    public int writeStandardData(long DFId, byte fileNo, byte keyNr, byte commSet, byte exec0, long update, DataBuffer data) {
        // Unlike readStandardData there is no length argument; update fills the native FileOffset
        // slot, exec0 fills the mode slot, and data is an unmarked input buffer.
        return nativeWriteStandardData(readerHandle, jwrpTagHandlerId,  DFId, fileNo, keyNr, commSet, exec0, update, data);
    }

    @Rpc
    public int getValue(long DFId, byte fileNo, byte keyNr, byte commSet, byte authModus, @RpcRefParam LongRef dataValue) {
        // dataValue is a LongRef object rather than a primitive, so the native method can leave a
        // value in it; the int returned is a separate result.
        return nativeGetValue(readerHandle, jwrpTagHandlerId, DFId, fileNo, keyNr, commSet, authModus, dataValue);
    }

    @Rpc
    public int credit(long DFId, byte fileNo, byte keyNr, byte commSet, byte exec0, long value) {
        // credit and debit have identical parameter lists, so Java types cannot tell a credit call
        // from a debit call at a call site; value is a signed 64-bit long passed unchanged.
        return nativeCredit(readerHandle, jwrpTagHandlerId,  DFId, fileNo, keyNr, commSet, exec0, value);
    }

    @Rpc
    public int debit(long DFId, byte fileNo, byte keyNr, byte commSet, byte exec0, long value) {
        return nativeDebit(readerHandle, jwrpTagHandlerId,  DFId, fileNo, keyNr, commSet, exec0, value);
    }

    @Rpc
    public int limitedCredit(long DFId, byte fileNo, byte keyNr,byte cs, byte mode, long value) {
        // cs and mode take the positions that commSet and exec0 hold in credit and debit.
        return nativeLimitedCredit(readerHandle, jwrpTagHandlerId, DFId, fileNo, keyNr, cs, mode, value);
    }

    @Rpc
    public int writeRecord(long dfId, byte fileNo, byte keyNr, byte cs, byte mode, long range, DataBuffer data) {
        // range is forwarded in the slot the native side also names range; data is an unmarked
        // input buffer.
        return nativeWriteRecord(readerHandle, jwrpTagHandlerId, dfId, fileNo, keyNr, cs, mode, range, data);
    }

    @Rpc
    public int readRecords(long DFId, byte fileNo, byte keyNr, byte cs, byte mode, long range, long len, long update, @RpcRefParam DataBuffer data) {
        return nativeReadRecords(readerHandle, jwrpTagHandlerId, DFId, fileNo, keyNr, cs, mode, range, len, update, data);
    }

    @Rpc
    public int clearRecordFile(long DFId, byte fileNo, byte KeyNr, byte cryptedAccess, byte commSet) {
        // The argument order KeyNr, cryptedAccess, commSet matches the native declaration one to
        // one; this method passes no buffer, so only the int comes back.
        return nativeClearRecordFile(readerHandle, jwrpTagHandlerId, DFId, fileNo, KeyNr, cryptedAccess, commSet);
    }

    @Rpc
    public int commitTransaction(@RpcRefParam DataBuffer unusedParams) {
        // The buffer is forwarded without being read by Java; abortTransaction takes the same
        // single parameter and forwards it the same way.
        return nativeCommitTransaction(readerHandle, jwrpTagHandlerId, unusedParams);
    }

    @Rpc
    public int abortTransaction(@RpcRefParam DataBuffer unusedParams) {
        return nativeAbortTransaction(readerHandle, jwrpTagHandlerId, unusedParams);
    }

    /*
     * All the following native methods always get the following parameters:
     * int readerHandle and int jwrpTagHandlerId in this order.
     */
    private native int nativeAuthenticate(int readerHandle, int jwrpTagHandlerId, long keyId, byte keyInfo, byte keychar);

    /**
     * Each private native declaration is resolved by the JVM against loaded native code; if
     * nothing provides it, calling it throws UnsatisfiedLinkError.
     */
    private native int nativeChangeKeySettings(int readerHandle, int jwrpTagHandlerId, long DFId, byte keySettings, byte settings);

    private native int nativeGetKeySettings(int readerHandle, int jwrpTagHandlerId, DataBuffer keySettingsInfo);

    private native int nativeChangeKey(int readerHandle, int jwrpTagHandlerId, long DFId, byte keySettings, byte keyInfo, byte keychar, byte _const, DataBuffer keysB, DataBuffer keysN);

    private native int nativeGetKeyVersion(int readerHandle, int jwrpTagHandlerId, byte keyNo, DataBuffer retVal);

    private native int nativeCreateApplication(int readerHandle, int jwrpTagHandlerId, long dfId, byte keySettings, byte selectIdentifier, int size, String contents, DataBuffer info);

    private native int nativeDeleteApplication(int readerHandle, int jwrpTagHandlerId, long DFId, DataBuffer info);

    private native int nativeGetApplicationIds(int readerHandle, int jwrpTagHandlerId, DataBuffer applicationIds);

    private native int nativeFreeMemory(int readerHandle, int jwrpTagHandlerId, DataBuffer memory);

    private native int nativeGetDfNames(int readerHandle, int jwrpTagHandlerId, DataBuffer dfNames);

    private native int nativeSelectApplication(int readerHandle, int jwrpTagHandlerId, long DFId, DataBuffer info);

    private native int nativeFormatPicc(int readerHandle, int jwrpTagHandlerId, DataBuffer formatInfo);

    private native int nativeGetVersion(int readerHandle, int jwrpTagHandlerId, DataBuffer info);

    private native int nativeGetCardUid(int readerHandle, int jwrpTagHandlerId, DataBuffer uid);

    private native int nativeSetConfiguration(int readerHandle, int jwrpTagHandlerId, DataBuffer commSet, DataBuffer authentication);

    private native int nativeChangeFileSettings(int readerHandle, int jwrpTagHandlerId, long DFId, byte fileNo, byte flags, byte ReadKeyNo, byte WriteKeyNo, byte ReadWriteKeyNo, byte ChangeFileSettingsKeyNo, byte accessRights5, byte accessRights6);

    private native int nativeGetFileIds(int readerHandle, int jwrpTagHandlerId, DataBuffer fileIds);

    private native int nativeGetFileSettings(int readerHandle, int jwrpTagHandlerId, byte fileNo, DataBuffer fileSettings);

    private native int nativeCreateStdDataFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, boolean sofEnabled,  int size, byte FileOption, byte ReadAccess, byte WriteAccess, byte ReadWriteAccess, byte ChangeAccess, long stdDataRemainingSize, DataBuffer stdDataFileCreateInfo);

    private native int nativeCreateBackupDataFile(int readerHandle, int jwrpTagHandlerId,  byte fileNo, boolean sofEnabled,  int size, byte FileOption, byte ReadAccess, byte WriteAccess, byte ReadWriteAccess, byte ChangeAccess, long stdDataRemainingSize, DataBuffer backupDataFileCreateInfo);

    private native int nativeCreateValueFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, byte FileOption, byte ReadAccess, byte WriteAccess, byte ReadWriteAccess, byte ChangeAccess, int supplyLowerLimit, int supplyUpperLimit, int supplyValue, byte LimitedCreditEnable, DataBuffer valueFileCreateInfo);

    private native int nativeCreateLinearRecordFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, boolean sofEnabled,   int size, byte FileOption, byte ReadAccess, byte WriteAccess, byte ReadWriteAccess, byte ChangeAccess, long recordSize, long maxNumRecord, DataBuffer recordDataFileCreateInfo);

    private native int nativeCreateCyclicRecordFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, boolean sofEnabled,   int size, byte FileOption, byte ReadAccess, byte WriteAccess, byte ReadWriteAccess, byte ChangeAccess, long recordSize, long maxNumRecord, DataBuffer recordDataFileCreateInfo);

    private native int nativeDeleteFile(int readerHandle, int jwrpTagHandlerId, byte fileNo, DataBuffer deleteFileInfo);

    private native int nativeGetIsoFileIds(int readerHandle, int jwrpTagHandlerId, DataBuffer isoFileIds);

    /**
     * readStandardData fills these positionally: keyNr into CryptedAccess, commSet into CommSet,
     * keychar into mode, len into Length and update into FileOffset.
     */
    private native int nativeReadStandardData(int readerHandle, int jwrpTagHandlerId, long DFId, byte FileNr, byte CryptedAccess, byte CommSet, byte mode, long Length, long FileOffset, DataBuffer data);

    private native int nativeWriteStandardData(int readerHandle, int jwrpTagHandlerId, long DFId, byte FileNr, byte CryptedAccess, byte CommSet, byte mode, long FileOffset, DataBuffer data);

    private native int nativeGetValue(int readerHandle, int jwrpTagHandlerId, long DFId, byte fileNo, byte keyNr,byte cs, byte mode, LongRef dataValue);

    private native int nativeCredit(int readerHandle, int jwrpTagHandlerId, long DFId, byte fileNo, byte keyNr, byte cs, byte mode, long value);

    private native int nativeDebit(int readerHandle, int jwrpTagHandlerId, long DFId, byte fileNo, byte keyNr, byte cs, byte mode, long value);

    private native int nativeLimitedCredit(int readerHandle, int jwrpTagHandlerId, long DFId, byte fileNo, byte keyNr, byte cs, byte mode, long value);

    private native int nativeWriteRecord(int readerHandle, int jwrpTagHandlerId, long dfId, byte fileNo, byte keyNr, byte cs, byte mode, long range, DataBuffer data);

    /**
     * readRecords fills these positionally: keyNr into CryptedAccess, cs into CommSet, range into
     * RecordNr, len into Length and update into NumberOfRecords.
     */
    private native int nativeReadRecords(int readerHandle, int jwrpTagHandlerId, long DFId, byte FileNr, byte CryptedAccess, byte CommSet, byte mode, long RecordNr, long Length, long NumberOfRecords, DataBuffer data);

    private native int nativeClearRecordFile(int readerHandle, int jwrpTagHandlerId, long DFId, byte fileNo,  byte KeyNr,  byte cryptedAccess, byte commSet);

    private native int nativeCommitTransaction(int readerHandle, int jwrpTagHandlerId, DataBuffer unusedParams);

    private native int nativeAbortTransaction(int readerHandle, int jwrpTagHandlerId, DataBuffer unusedParams);
}
