/*
 * Extends the base handler with EPC Class 1 Gen 2 memory banks and tag commands. Two enums map
 * bank numbers and lock action codes to and from ints. Every operation is a one-line forward to a
 * private native method, with the inherited handle pair first. Operations with optional security
 * or password data come in pairs: the full @Rpc method and an unannotated overload that passes
 * null for the last buffer. The Bank-based readMultipleBlocks and writeMultipleBlocks overload,
 * rather than override, the block-range versions in ThBase, which stay callable.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

import java.util.EnumSet;

public class ThEpcClass1Gen2 extends ThBase {
    /**
     * Bank numbers run Reserved 0, Epc 1, Tid 2, User 3, so getValue matches ordinal() for every
     * constant.
     */
    public enum Bank {
        Reserved(0), Epc(1), Tid(2), User(3);
        private final int value;

        private Bank(int number) {
            value = number;
        }
        public int getValue() {
            return value;
        }
        /**
         * Linear search over all constants. fromValue(2) gives Tid, while a number with no bank,
         * such as 4, gives null, so callers must check the result before use.
         */
        static public Bank fromValue(int number) {
            for (Bank bank: EnumSet.allOf(Bank.class)) {
                if (bank.getValue() == number) {
                    return bank;
                }
            }
            return null;
        }
    };

    /**
     * The codes are not contiguous: Unchanged 0x00, Unlock 0x20, Lock 0x22, UnlockPermanently
     * 0x31, LockPermanently 0x33, so each permanent variant is its plain one plus 0x11.
     */
    public enum LockParam {
        Unchanged(0x00), Unlock(0x20), UnlockPermanently(0x31), Lock(0x22), LockPermanently(0x33);
        private final int value;

        private LockParam(int code) {
            value = code;
        }
        public int getValue() {
            return value;
        }
        /**
         * Same lookup as Bank.fromValue: fromValue(0x22) yields Lock, while an unlisted code such
         * as 0x21 yields null.
         */
        static public LockParam fromValue(int code) {
            for(LockParam param: EnumSet.allOf(LockParam.class)){
                if(param.getValue() == code){
                    return param;
                }
            }
            return null;
        }
    };

    @Rpc
    public int protocolControl() {
        return nativeProtocolControl(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public boolean isExtendedProtocolControlW1() {
        return nativeIsExtendedProtocolControlW1(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int extendedProtocolControlW1() {
        return nativeExtendedProtocolControlW1(readerHandle, jwrpTagHandlerId);
    }


    @Rpc
    public boolean isEpcAndTid() {
        return nativeIsEpcAndTid(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public String epcToHexString() {
        return nativeEpcToHexString(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public String tidToHexString() {
        return nativeTidToHexString(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int tagModelNumber() {
        return nativeTagModelNumber(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int maskDesignerID() {
        return nativeMaskDesignerID(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public String maskDesignerName() {
        return nativeMaskDesignerName(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int readCompleteBank(Bank bank,  @RpcRefParam DataBuffer data, DataBuffer securData) {
        return nativeReadCompleteBank(readerHandle, jwrpTagHandlerId, bank, data, securData);
    }

    public int readCompleteBank(Bank bank,  @RpcRefParam DataBuffer data) {
        return readCompleteBank(bank, data, null);
    }

    /**
     * Overloads ThBase.readMultipleBlocks by taking a Bank first and having no blockSize holder.
     * It calls this class's own private nativeReadMultipleBlocks, not the one in the base class.
     */
    @Rpc
    public int readMultipleBlocks(Bank bank, long startBlock, long blocks, @RpcRefParam DataBuffer data, DataBuffer securData) {
        return nativeReadMultipleBlocks(readerHandle, jwrpTagHandlerId, bank, startBlock, blocks, data, securData);
    }

    public int readMultipleBlocks(Bank bank, long startBlock, long blocks, @RpcRefParam DataBuffer data) {
        return readMultipleBlocks(bank, startBlock, blocks, data, null);
    }

    /**
     * Same pattern as the read above: a separate private native from ThBase's, with securData
     * optional through the next overload.
     */
    @Rpc
    public int writeMultipleBlocks(Bank bank, long startBlock, long blocks, DataBuffer data, DataBuffer securData) {
        return nativeWriteMultipleBlocks(readerHandle, jwrpTagHandlerId, bank, startBlock, blocks, data, securData);
    }

    public int writeMultipleBlocks(Bank bank, long startBlock, long blocks, DataBuffer data) {
        return writeMultipleBlocks(bank, startBlock, blocks, data, null);
    }

    /**
     * pwdBuffer is forwarded as given; writeEPC(epc) below sends null in its place.
     */
    @Rpc
    public int writeEPC(DataBuffer epc, DataBuffer pwdBuffer) {
        return nativeWriteEPC(readerHandle, jwrpTagHandlerId, epc, pwdBuffer);
    }

    public int writeEPC(DataBuffer epc) {
        return writeEPC(epc, null);
    }

    /**
     * address is passed to the native side as the Bank enum object itself, not as its getValue()
     * number. mask and bitCount go through as longs next to maskBuffer.
     */
    @Rpc
    public int select(byte selFlag, byte sessFlag, Bank address, long mask, long bitCount, DataBuffer maskBuffer) {
        return nativeSelect(readerHandle, jwrpTagHandlerId, selFlag, sessFlag, address, mask, bitCount, maskBuffer);
    }

    /**
     * The three booleans and the password buffer pass straight through, and no overload without a
     * password exists for this command.
     */
    @Rpc
    public int kill(boolean isRecomTypeFull, boolean isRaw, boolean isNoAccess, DataBuffer pwdBuffer) {
        return nativeKill(readerHandle, jwrpTagHandlerId, isRecomTypeFull, isRaw, isNoAccess, pwdBuffer);
    }

    /**
     * Each of the five areas takes its own LockParam, sent as the enum object. Unlike the read and
     * write calls, there is no overload that omits pwdBuffer.
     */
    @Rpc
    public int lock(LockParam epcFlag, LockParam tidFlag, LockParam pwdFlag, LockParam kilPwdFlag, LockParam accPwdFlag, DataBuffer pwdBuffer) {
        return nativeLock(readerHandle, jwrpTagHandlerId, epcFlag, tidFlag, pwdFlag, kilPwdFlag, accPwdFlag, pwdBuffer);
    }

    /**
     * maskBuffer comes last and is optional: the overload below sends null for it, while pwdBuffer
     * must always be supplied.
     */
    @Rpc
    public int blockPermalock(Bank bank, long startBlock, long blocks, DataBuffer pwdBuffer, DataBuffer maskBuffer) {
        return nativeBlockPermalock(readerHandle, jwrpTagHandlerId, bank, startBlock, blocks, pwdBuffer, maskBuffer);
    }

    public int blockPermalock(Bank bank, long startBlock, long blocks, DataBuffer pwdBuffer) {
        return blockPermalock(bank, startBlock, blocks, pwdBuffer, null);
    }

    @Rpc
    public int readPermalockStatus(Bank bank, long startBlock, long blocks, @RpcRefParam DataBuffer statusBuffer, DataBuffer securDataBuffer) {
        return nativeReadPermalockStatus(readerHandle, jwrpTagHandlerId, bank, startBlock, blocks, statusBuffer, securDataBuffer);
    }

    public int readPermalockStatus(Bank bank, long startBlock, long blocks, @RpcRefParam DataBuffer statusBuffer) {
        return readPermalockStatus(bank, startBlock, blocks, statusBuffer, null);
    }

    /**
     * privacyType is an int while both flag sets are single bytes; the overload without pwdBuffer
     * passes null.
     */
    @Rpc
    public int untraceable(byte selFlags, int privacyType, byte optFlags, DataBuffer pwdBuffer) {
        return nativeUntraceable(readerHandle, jwrpTagHandlerId, selFlags, privacyType, optFlags, pwdBuffer);
    }

    public int untraceable(byte selFlags, int privacyType, byte optFlags) {
        return untraceable(selFlags, privacyType, optFlags, null);
    }

    @Rpc
    public int authenticate(byte configField, byte tagMessageLen, byte readerMessageLen, DataBuffer readerMessage, @RpcRefParam DataBuffer tagMessageBuffer, DataBuffer securDataBuffer) {
        return nativeAuthenticate(readerHandle, jwrpTagHandlerId, configField, tagMessageLen, readerMessageLen, readerMessage, tagMessageBuffer, securDataBuffer);
    }

    public int authenticate(byte configField, byte tagMessageLen, byte readerMessageLen, DataBuffer readerMessage, @RpcRefParam DataBuffer tagMessageBuffer) {
        return authenticate(configField, tagMessageLen, readerMessageLen, readerMessage, tagMessageBuffer, null);
    }

    @Rpc
    public int challenge(byte configField, byte tagMessageLen, byte readerMessageLen, DataBuffer readerMessageBuffer) {
        return nativeChallenge(readerHandle, jwrpTagHandlerId, configField, tagMessageLen, readerMessageLen, readerMessageBuffer);
    }

    @Rpc
    public int readBuffer(long startAddr, long length, @RpcRefParam DataBuffer dataBuffer, DataBuffer securityBuffer) {
        return nativeReadBuffer(readerHandle, jwrpTagHandlerId, startAddr, length, dataBuffer, securityBuffer);
    }

    public int readBuffer(long startAddr, long length, @RpcRefParam DataBuffer dataBuffer) {
        return readBuffer(startAddr, length, dataBuffer, null);
    }

    /**
     * These natives take Bank and LockParam as enum objects, so the native side receives instances
     * rather than their int values.
     */
    private native int nativeProtocolControl(int readerHandle, int jwrpTagHandlerId);
    private native boolean nativeIsExtendedProtocolControlW1(int readerHandle, int jwrpTagHandlerId);
    private native int nativeExtendedProtocolControlW1(int readerHandle, int jwrpTagHandlerId);
    private native boolean nativeIsEpcAndTid(int readerHandle, int jwrpTagHandlerId);
    private native String nativeEpcToHexString(int readerHandle, int jwrpTagHandlerId);
    private native String nativeTidToHexString(int readerHandle, int jwrpTagHandlerId);
    private native int nativeTagModelNumber(int readerHandle, int jwrpTagHandlerId);
    private native int  nativeMaskDesignerID(int readerHandle, int jwrpTagHandlerId);
    private native String nativeMaskDesignerName(int readerHandle, int jwrpTagHandlerId);
    private native int nativeReadCompleteBank(int readerHandle, int jwrpTagHandlerId, Bank bank, DataBuffer data, DataBuffer securData);
    private native int nativeReadMultipleBlocks(int readerHandle, int jwrpTagHandlerId, Bank bank, long startBlock, long blocks, DataBuffer data, DataBuffer securData);
    private native int nativeWriteMultipleBlocks(int readerHandle, int jwrpTagHandlerId, Bank bank, long startBlock, long blocks, DataBuffer data, DataBuffer securData);
    private native int nativeWriteEPC(int readerHandle, int jwrpTagHandlerId, DataBuffer newEpc, DataBuffer pwdBuffer);
    private native int nativeSelect(int readerHandle, int jwrpTagHandlerId, byte selFlag, byte sessFlag, Bank address, long mask, long bitCount, DataBuffer maskBuffer);
    private native int nativeKill(int readerHandle, int jwrpTagHandlerId, boolean isRecomTypeFull, boolean isRaw, boolean isNoAccess, DataBuffer pwdBuffer);
    private native int nativeLock(int readerHandle, int jwrpTagHandlerId, LockParam epcFlag, LockParam tidFlag, LockParam pwdFlag, LockParam kilPwdFlag, LockParam accPwdFlag, DataBuffer pwdBuffer);
    private native int nativeBlockPermalock(int readerHandle, int jwrpTagHandlerId, Bank bank, long startBlock, long blocks, DataBuffer pwdBuffer, DataBuffer maskBuffer);
    private native int nativeReadPermalockStatus(int readerHandle, int jwrpTagHandlerId, Bank bank, long startBlock, long blocks, DataBuffer statusBuffer, DataBuffer securDataBuffer);
    private native int nativeUntraceable(int readerHandle, int jwrpTagHandlerId, byte selFlags, int privacyType, byte optFlags, DataBuffer pwdBuffer);
    private native int nativeAuthenticate(int readerHandle, int jwrpTagHandlerId, byte configField, byte tagMessageLen, byte readerMessageLen, DataBuffer readerMessage, DataBuffer tagMessageBuffer, DataBuffer securDataBuffer);
    private native int nativeChallenge(int readerHandle, int jwrpTagHandlerId, byte configField, byte tagMessageLen, byte readerMessageLen, DataBuffer readerMessageBuffer);
    private native int nativeReadBuffer(int readerHandle, int jwrpTagHandlerId, long startAddr, long length, DataBuffer dataBuffer, DataBuffer securityBuffer);
}
