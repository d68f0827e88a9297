/*
 * Extends the MifarePlus handler with block reads and writes, value increment, decrement, transfer
 * and restore, and an authentication reset. Each is a one-line forward to its own private native
 * method, with the inherited readerHandle and jwrpTagHandlerId in front. Variants of one operation
 * differ only in the native function they reach, so plain, encrypted and MAC-related modes are
 * chosen by which method the caller invokes, never by a flag. Read methods mark their DataBuffer
 * with @RpcRefParam and write methods do not, and every result is the native int returned
 * unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

/**
 * Inherits lastErrorSource, firstAuthent and followingAuthent, so one instance offers both those
 * authentication steps and the block operations below.
 */
public class ThIso14443_4_NXP_MifarePlusSL3 extends ThIso14443_4_NXP_MifarePlus {
    @Rpc
    public int resetAuthentication() {
        // Sends only the two ids, and this class keeps no field of its own recording
        // authentication state.
        return nativeResetAuthentication(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int readEncrypted(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        // address and numOfBlocks are longs forwarded unchanged; Java checks no range or count, so
        // zero or negative values reach native code as given, and the data buffer is an object the
        // native side can fill.
        return nativeReadEncrypted(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readEncryptedMaced(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        // All eight read variants share the signature (address, numOfBlocks, data), so calling the
        // wrong one compiles; each is bound to its own native function and nothing else
        // distinguishes them.
        return nativeReadEncryptedMaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readPlain(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        return nativeReadPlain(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readPlainMaced(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        return nativeReadPlainMaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readEncryptedUnmaced(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        return nativeReadEncryptedUnmaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readEncryptedUnmacedRespondMaced(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        return nativeReadEncryptedUnmacedRespondMaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readPlainUnmaced(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        return nativeReadPlainUnmaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int readPlainUnmacedRespondMaced(long address, long numOfBlocks, @RpcRefParam DataBuffer data) {
        return nativeReadPlainUnmacedRespondMaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int writeEncrypted(long address, long numOfBlocks, DataBuffer data) {
        // numOfBlocks travels separately from data, and Java does not compare it with the buffer's
        // contents, so a count and a buffer that disagree are both passed on.
        return nativeWriteEncrypted(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int writeEncryptedMaced(long address, long numOfBlocks, DataBuffer data) {
        // The four write variants share one signature and differ only in the native function
        // reached.
        return nativeWriteEncryptedMaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int writePlain(long address, long numOfBlocks, DataBuffer data) {
        return nativeWritePlain(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int writePlainMaced(long address, long numOfBlocks, DataBuffer data) {
        return nativeWritePlainMaced(readerHandle, jwrpTagHandlerId, address, numOfBlocks, data);
    }

    @Rpc
    public int incrementEncrypted(long address, long value) {
        // value is a signed 64-bit long handed over unchanged; incrementing and decrementing are
        // separate methods, so a negative value here is passed as is and Java does not turn it
        // into a decrement.
        return nativeIncrementEncrypted(readerHandle, jwrpTagHandlerId, address, value);
    }

    @Rpc
    public int incrementEncryptedMaced(long address, long value) {
        return nativeIncrementEncryptedMaced(readerHandle, jwrpTagHandlerId, address, value);
    }

    @Rpc
    public int decrementEncrypted(long address, long value) {
        return nativeDecrementEncrypted(readerHandle, jwrpTagHandlerId, address, value);
    }

    @Rpc
    public int decrementEncryptedMaced(long address, long value) {
        return nativeDecrementEncryptedMaced(readerHandle, jwrpTagHandlerId, address, value);
    }

    @Rpc
    public int transfer(long address) {
        // Takes only an address; transfer and transferMaced, like restore and restoreMaced, carry
        // no value.
        return nativeTransfer(readerHandle, jwrpTagHandlerId, address);
    }

    @Rpc
    public int transferMaced(long address) {
        return nativeTransferMaced(readerHandle, jwrpTagHandlerId, address);
    }

    @Rpc
    public int incrementTransferEncrypted(long destinationAddress, long sourceAddress, long value) {
        // destinationAddress comes before sourceAddress both here and in the native call;
        // incrementTransferEncrypted(8, 4, 1) passes destination 8, source 4 and value 1, and
        // since all three are longs a swapped call still compiles.
        return nativeIncrementTransferEncrypted(readerHandle, jwrpTagHandlerId, destinationAddress, sourceAddress, value);
    }

    @Rpc
    public int incrementTransferEncryptedMaced(long destinationAddress, long sourceAddress, long value) {
        return nativeIncrementTransferEncryptedMaced(readerHandle, jwrpTagHandlerId, destinationAddress, sourceAddress, value);
    }

    @Rpc
    public int decrementTransferEncrypted(long destinationAddress, long sourceAddress, long value) {
        return nativeDecrementTransferEncrypted(readerHandle, jwrpTagHandlerId, destinationAddress, sourceAddress, value);
    }

    @Rpc
    public int decrementTransferEncryptedMaced(long destinationAddress, long sourceAddress, long value) {
        return nativeDecrementTransferEncryptedMaced(readerHandle, jwrpTagHandlerId, destinationAddress, sourceAddress, value);
    }

    @Rpc
    public int restore(long address) {
        // restore passes a single address, and the maced variant differs only in its native
        // target.
        return nativeRestore(readerHandle, jwrpTagHandlerId, address);
    }

    @Rpc
    public int restoreMaced(long address) {
        return nativeRestoreMaced(readerHandle, jwrpTagHandlerId, address);
    }

    /*
     * All the following native methods always get the following parameters:
     * int readerHandle and int jwrpTagHandlerId in this order.
     */
    private native int nativeResetAuthentication(int readerHandle, int jwrpTagHandlerId);

    /**
     * Each private native here is resolved by the JVM against loaded native code; a subclass
     * cannot reach its superclass's private natives, which is why every call has its own
     * declaration.
     */
    private native int nativeReadEncrypted(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadEncryptedMaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadPlain(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadPlainMaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadEncryptedUnmaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadEncryptedUnmacedRespondMaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadPlainUnmaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeReadPlainUnmacedRespondMaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeWriteEncrypted(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeWriteEncryptedMaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeWritePlain(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeWritePlainMaced(int readerHandle, int jwrpTagHandlerId, long address, long numOfBlocks, DataBuffer data);

    private native int nativeIncrementEncrypted(int readerHandle, int jwrpTagHandlerId, long address, long value);

    private native int nativeIncrementEncryptedMaced(int readerHandle, int jwrpTagHandlerId, long address, long value);

    private native int nativeDecrementEncrypted(int readerHandle, int jwrpTagHandlerId, long address, long value);

    private native int nativeDecrementEncryptedMaced(int readerHandle, int jwrpTagHandlerId, long address, long value);

    private native int nativeTransfer(int readerHandle, int jwrpTagHandlerId, long address);

    private native int nativeTransferMaced(int readerHandle, int jwrpTagHandlerId, long address);

    /**
     * Destination precedes source in every transfer-style native, matching the public wrappers
     * above.
     */
    private native int nativeIncrementTransferEncrypted(int readerHandle, int jwrpTagHandlerId, long destinationAddress, long sourceAddress, long value);

    private native int nativeIncrementTransferEncryptedMaced(int readerHandle, int jwrpTagHandlerId, long destinationAddress, long sourceAddress, long value);

    private native int nativeDecrementTransferEncrypted(int readerHandle, int jwrpTagHandlerId, long destinationAddress, long sourceAddress, long value);

    private native int nativeDecrementTransferEncryptedMaced(int readerHandle, int jwrpTagHandlerId, long destinationAddress, long sourceAddress, long value);

    private native int nativeRestore(int readerHandle, int jwrpTagHandlerId, long address);

    private native int nativeRestoreMaced(int readerHandle, int jwrpTagHandlerId, long address);
}
