/*
 * Exposes tag commands as methods marked @Rpc, each of which passes its arguments, together with
 * the inherited readerHandle and jwrpTagHandlerId, to a private native method and returns that
 * method's result unchanged. No state is kept or checked in Java between calls, so any order the
 * tag needs is left to the caller and the native layer. Holder objects such as DataBuffer, LongRef
 * and SystemInfo are created by the caller and handed to the native call, so whatever it stores in
 * them is what the caller sees afterwards. The nested SystemInfo carries system information under
 * Jackson JSON names, with bit tests on infoFlags that tell which fields hold meaningful values.
 */
package de.obdeto.fedm.taghandler;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;
import de.obdeto.fedm.utility.HexConvert;

/**
 * Subclasses in this package add vendor commands in the same forwarding style; the two handle
 * fields used by every method are inherited, not declared here.
 */
public class ThIso15693 extends ThBase {

    /**
     * Returns the native String directly instead of an int result.
     */
    @Rpc
    public String manufacturerName() {
        return nativeManufacturerName(readerHandle, jwrpTagHandlerId);
    }

    /**
     * Returns void, so this method reports nothing about whether the timeout was taken; the value
     * is forwarded in milliseconds.
     */
    @Rpc
    public void setTransparentResponseTimeout(long timeoutMs) {
        nativeSetTransparentResponseTimeout(readerHandle, jwrpTagHandlerId, timeoutMs);
    }

    @Rpc
    public int stayQuiet() {
        return nativeStayQuiet(readerHandle, jwrpTagHandlerId);
    }

    /**
     * startAddress and blockCount are forwarded as long with no range check in Java, so the block
     * range is judged only by the native layer.
     */
    @Rpc
    public int lockMultipleBlocks(long startAddress, long blockCount) {
        return nativeLockMultipleBlocks(readerHandle, jwrpTagHandlerId, startAddress, blockCount);
    }

    /**
     * Maps to the native read that also reports security status; blockSize, data and
     * securityStatus are allocated by the caller and read back after the call, since nothing is
     * created here.
     */
    @Rpc
    public int readMultipleBlocks(long startAddress, long blockCount, @RpcRefParam LongRef blockSize, @RpcRefParam DataBuffer data, @RpcRefParam DataBuffer securityStatus) {
        return nativeReadMultipleBlocksWithSecurityStatus(readerHandle, jwrpTagHandlerId, startAddress, blockCount, blockSize, data, securityStatus);
    }

    @Rpc
    public int resetToReady() {
        return nativeResetToReady(readerHandle, jwrpTagHandlerId);
    }

    /**
     * A Java byte is signed, so an AFI of 0x80 arrives here as -128; its bits are passed to the
     * native call unchanged.
     */
    @Rpc
    public int writeAFI(byte afi) {
        return nativeWriteAFI(readerHandle, jwrpTagHandlerId, afi);
    }

    @Rpc
    public int lockAFI() {
        return nativeLockAFI(readerHandle, jwrpTagHandlerId);
    }

    /**
     * Same signed-byte rule as writeAFI applies to dsfId.
     */
    @Rpc
    public int writeDsfId(byte dsfId) {
        return nativeWriteDsfId(readerHandle, jwrpTagHandlerId, dsfId);
    }

    @Rpc
    public int lockDsfId() {
        return nativeLockDsfId(readerHandle, jwrpTagHandlerId);
    }

    /**
     * The caller's info object goes to the native call together with the flag; afterwards the
     * isValid accessors on SystemInfo show which of its fields carry data.
     */
    @Rpc
    public int getSystemInformation(@RpcRefParam SystemInfo info, boolean errorIfAnyFieldIsNotValid) {
        return nativeGetSystemInformation(readerHandle, jwrpTagHandlerId, info, errorIfAnyFieldIsNotValid);
    }

    /**
     * Only securityStatus is an output holder; the block range is given as in readMultipleBlocks.
     */
    @Rpc
    public int getMultipleBlockSecurityStatus(long startAddress, long blockCount, @RpcRefParam DataBuffer securityStatus) {
        return nativeGetMultipleBlockSecurityStatus(readerHandle, jwrpTagHandlerId, startAddress, blockCount, securityStatus);
    }

    /**
     * challenge is an input buffer and response is the output holder; keyId is a byte while
     * sourceKeyId is a long.
     */
    @Rpc
    public int authenticate(byte authenticationParameter, byte rfu, byte keyId, long sourceKeyId, DataBuffer challenge, @RpcRefParam DataBuffer response) {
        return nativeAuthenticate(readerHandle, jwrpTagHandlerId, authenticationParameter, rfu, keyId, sourceKeyId, challenge, response);
    }

    /**
     * Takes the same arguments as authenticate but has no response buffer, so it returns only the
     * int result.
     */
    @Rpc
    public int challenge(byte authenticationParameter, byte rfu, byte keyId, long sourceKeyId, DataBuffer challenge) {
        return nativeChallenge(readerHandle, jwrpTagHandlerId, authenticationParameter, rfu, keyId, sourceKeyId, challenge);
    }

    @Rpc
    public int readBuffer(@RpcRefParam DataBuffer data) {
        return nativeReadBuffer(readerHandle, jwrpTagHandlerId, data);
    }


    /**
     * Sends a caller-built command: commandCode, flags and requestData are passed raw, delayMs and
     * timeoutMs apply to this call only, and responseData receives what the native call stores.
     */
    @Rpc
    public int transparentCommand(byte commandCode, long flags, long delayMs, long timeoutMs, long rfu, DataBuffer requestData, @RpcRefParam DataBuffer responseData) {
        return nativeTransparentCommand(readerHandle, jwrpTagHandlerId, commandCode, flags, delayMs, timeoutMs, rfu, requestData, responseData);
    }

    // **********
    // Type definitions
    // **********
    public static class SystemInfo {
        /**
         * Bit mask read by the isValid accessors: 0x01 DSFID, 0x02 AFI, 0x04 memory size, 0x08 IC
         * reference, 0x20 command list, 0x40 crypto suite IDs.
         */
        @JsonProperty("infoFlags")
        private byte m_infoFlags;
        @JsonProperty("dsfId")
        private byte m_dsfId;
        /**
         * Stays null until set and after clear.
         */
        @JsonProperty("idd")
        private byte[] m_idd;
        @JsonProperty("afi")
        private byte m_afi;
        /**
         * blockSize and blockCount are the memory size values that isValidMemorySize vouches for.
         */
        @JsonProperty("blockSize")
        private long m_blockSize;
        @JsonProperty("blockCount")
        private long m_blockCount;
        @JsonProperty("icReference")
        private byte m_icReference;
        /**
         * commandList and cryptoSuiteIds are arrays that stay null until set; their flags are 0x20
         * and 0x40.
         */
        @JsonProperty("commandList")
        private byte[] m_commandList;
        @JsonProperty("cryptoSuiteIds")
        private byte[] m_cryptoSuiteIds;

        public byte infoFlags() {
            return m_infoFlags;
        }

        public byte dsfId() {
            return m_dsfId;
        }

        /**
         * Returns the stored array itself, not a copy, so changes made by the caller show up in
         * this object.
         */
        public byte[] idd() {
            return m_idd;
        }

        public byte afi() {
            return m_afi;
        }

        public long blockSize() {
            return m_blockSize;
        }

        public long blockCount() {
            return m_blockCount;
        }

        public byte icReference() {
            return m_icReference;
        }

        public byte[] commandList() {
            return m_commandList;
        }

        public byte[] cryptoSuiteIds() {
            return m_cryptoSuiteIds;
        }

        /**
         * Also zeroes infoFlags, so every isValid accessor returns false after a clear.
         */
        public void clear() {
            m_infoFlags = 0;
            m_dsfId = 0;
            m_idd = null;
            m_afi = 0;
            m_blockSize = 0;
            m_blockCount = 0;
            m_icReference = 0;
            m_commandList = null;
            m_cryptoSuiteIds = null;
        }

        /**
         * Formats the stored idd array through HexConvert.
         */
        public String iddToHexString() {
            return HexConvert.toHexString(m_idd);
        }

        /**
         * Example: infoFlags 0x0B has bits 0x08, 0x02 and 0x01 set, so isValidDsfId, isValidAfi
         * and isValidIcReference are true and isValidMemorySize is false; since every mask is at
         * most 0x40, sign extension of a negative byte does not change any result.
         */
        public boolean isValidDsfId() { return (m_infoFlags & 0x01) != 0; }

        public boolean isValidAfi() { return (m_infoFlags & 0x02) != 0; }

        public boolean isValidMemorySize() { return (m_infoFlags & 0x04) != 0; }

        public boolean isValidIcReference() { return (m_infoFlags & 0x08) != 0; }

        /**
         * No accessor tests bit 0x10, so that bit has no effect in this class.
         */
        public boolean isValidCommandList() { return (m_infoFlags & 0x20) != 0; }

        public boolean isValidCryptoSuiteIDs() { return (m_infoFlags & 0x40) != 0; }
    }

    // **********
    // Native function decls
    // **********

    private native String nativeManufacturerName(int readerHandle, int tagHandleId);

    private native void nativeSetTransparentResponseTimeout(int readerHandle, int tagHandleId, long timeoutMs);

    private native int nativeStayQuiet(int readerHandle, int tagHandleId);

    private native int nativeLockMultipleBlocks(int readerHandle, int tagHandleId, long startAddress, long blockCount);

    /**
     * readMultipleBlocks resolves to this native variant, the one that also returns security
     * status.
     */
    private native int nativeReadMultipleBlocksWithSecurityStatus(int readerHandle, int tagHandleId, long startAddress, long blockCount, LongRef blockSize, DataBuffer data, DataBuffer securityStatus);

    private native int nativeResetToReady(int readerHandle, int tagHandleId);

    private native int nativeWriteAFI(int readerHandle, int tagHandleId, byte afi);

    private native int nativeLockAFI(int readerHandle, int tagHandleId);

    private native int nativeWriteDsfId(int readerHandle, int tagHandleId, byte dsfId);

    private native int nativeLockDsfId(int readerHandle, int tagHandleId);

    private native int nativeGetSystemInformation(int readerHandle, int tagHandleId, SystemInfo info, boolean errorIfAnyFieldIsNotValid);

    private native int nativeGetMultipleBlockSecurityStatus(int readerHandle, int tagHandleId, long startAddress, long blockCount, DataBuffer securityStatus);

    private native int nativeAuthenticate(int readerHandle, int tagHandleId, byte authenticationParameter, byte rfu, byte keyId, long sourceKeyId, DataBuffer challenge, DataBuffer response);

    private native int nativeChallenge(int readerHandle, int tagHandleId, byte authenticationParameter, byte rfu, byte keyId, long sourceKeyId, DataBuffer challenge);

    private native int nativeReadBuffer(int readerHandle, int tagHandleId, DataBuffer data);

    private native int nativeTransparentCommand(int readerHandle, int tagHandleId, byte commandCode, long flags, long delayMs, long timeoutMs, long rfu, DataBuffer requestData, DataBuffer responseData);
}
