/*
 * Adds vendor read, write and single-byte write commands beside the standard ThIso15693 block
 * operations, forwarding each to a native method with the inherited handles and returning its int
 * result.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso15693_Infineon extends ThIso15693 {
    /**
     * Takes the same parameters as readMultipleBlocks in ThIso15693 but calls a separate native
     * function; blockSize, data and securityStatus are caller-supplied holders for the results.
     */
    @Rpc
    public int read(long startAddress, long blockCount, @RpcRefParam LongRef blockSize, @RpcRefParam DataBuffer data, @RpcRefParam DataBuffer securityStatus) {
        return nativeRead(readerHandle, jwrpTagHandlerId, startAddress, blockCount, blockSize, data, securityStatus);
    }

    /**
     * Here blockSize is an input, unlike in read where it is an output holder, so the caller
     * states the block size of data.
     */
    @Rpc
    public int write(long startAddress, long blockCount, long blockSize, DataBuffer data) {
        return nativeWrite(readerHandle, jwrpTagHandlerId, startAddress, blockCount, blockSize, data);
    }

    /**
     * Both address and data are long, so the value is not narrowed to a byte in Java.
     */
    @Rpc
    public int writeByte(long address, long data) {
        return nativeWriteByte(readerHandle, jwrpTagHandlerId, address, data);
    }

    // Infineon - Native functions ************************************************************/

    private native int nativeRead(int readerHandle, int tagHandleId, long startAddress, long blockCount, LongRef blockSize, DataBuffer data, DataBuffer securityStatus);

    private native int nativeWrite(int readerHandle, int tagHandleId, long startAddress, long blockCount, long blockSize, DataBuffer data);

    private native int nativeWriteByte(int readerHandle, int tagHandleId, long address, long data);
}
