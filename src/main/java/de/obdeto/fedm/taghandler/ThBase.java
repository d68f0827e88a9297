/*
 * Base of the tag handler hierarchy. It holds the two integers that link a Java object to its
 * native counterpart, and it wraps each query or command as a one-line forward to a private native
 * method that receives that pair first. Apart from building the list in rssiValues, the public
 * methods add no logic, so results, status ints and out-parameter contents come straight from the
 * native side. The subclasses in this package pass readerHandle and jwrpTagHandlerId the same way
 * to their own native calls. close is marked as the RPC instance destructor and, through
 * AutoCloseable, also runs at the end of a try-with-resources block.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcInstanceDestructor;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.RssiItem;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

import java.util.LinkedList;
import java.util.List;

public abstract class ThBase implements AutoCloseable {
    /**
     * Type codes are long rather than int because values such as 0xe000_0000 exceed
     * Integer.MAX_VALUE and would be negative as int literals.
     */
    public static final long TypeBase = 0x0000_0001L;

    public static final long TypeIso15693_STM_LRIS2K         = 0xe002_0280L;
    public static final long TypeIso15693_STM_LRI2K          = 0xe002_2000L;
    public static final long TypeIso15693_STM_M24LR64R       = 0xe002_02c0L;
    public static final long TypeIso15693_STM_M24LRxxER      = 0xe002_05c0L;
    public static final long TypeIso15693_STM_LRIS64K        = 0xe002_0440L;
    public static final long TypeIso15693_STM_ST25DVxxK      = 0xe002_2400L;
    /**
     * The ISO 15693 family and vendor codes all share the 0xe0 top byte, and each vendor constant
     * differs only in the byte beneath it, for example NXP 0xe004_0000 versus TI 0xe007_0000.
     */
    public static final long TypeIso15693          = 0xe000_0000L;
    public static final long TypeIso15693_STM      = 0xe002_0000L;
    public static final long TypeIso15693_EM       = 0xe016_0000L;
    public static final long TypeIso15693_Infineon = 0xe005_0000L;
    public static final long TypeIso15693_NXP      = 0xe004_0000L;
    public static final long TypeIso15693_Fujitsu  = 0xe008_0000L;
    public static final long TypeIso15693_TI       = 0xe007_0000L;
    public static final long TypeIso18000_3M3      = 0x0000_0064L;
    public static final long TypeEpcClass1Gen2     = 0x0000_000AL;
    public static final long TypeIso14443          = 0x0000_0014L;
    public static final long TypeIso14443_Innovatron= 0x0000_0015L;
    public static final long TypeIso14443_2        = 0x0000_001eL;
    public static final long TypeIso14443_2_Innovision_Jewel = 0x0000_001fL;
    public static final long TypeIso14443_2_STM_SR176        = 0x00000020L;
    public static final long TypeIso14443_2_STM_SRIxx        = 0x00000021L;
    public static final long TypeIso14443_3        = 0x00000028L;
    public static final long TypeIso14443_3_Infineon_Myd        = 0x00000029L;
    public static final long TypeIso14443_3_Infineon_MydMove    = 0x0000002aL;
    public static final long TypeIso14443_3_NXP_MifareClassic    = 0x0000002bL;
    public static final long TypeIso14443_3_NXP_MifareUltralight = 0x0000002cL;
    public static final long TypeIso14443_3_NXP_MifarePlusSL1 = 0x0000002dL;
    public static final long TypeIso14443_3_NXP_MifarePlusSL2 = 0x0000002eL;
    public static final long TypeIso14443_3_ASK_CTx = 0x0000002fL;
    public static final long TypeIso14443_4        = 0x00000032L;
    public static final long TypeIso14443_4_NXP_MifareDesfire = 0x00000033L;
    public static final long TypeIso14443_4_NXP_MifarePlusSL1 = 0x00000034L;
    public static final long TypeIso14443_4_NXP_MifarePlusSL2 = 0x00000035L;
    public static final long TypeIso14443_4_NXP_MifarePlusSL3 = 0x00000036L;

    /**
     * Derived codes OR a low 16-bit value onto a vendor constant, which leaves the vendor bits
     * intact: 0xe008_0000 | 0x0001 gives 0xe008_0001.
     */
    public static final long TypeIso15693_Fujitsu_MB89R1xx  = (TypeIso15693_Fujitsu | 0x0001L);
    public static final long TypeIso15693_EM_EM4034         = (TypeIso15693_EM      | 0x0004L);

    public static final long TypeIso15693_NXP_IcodeSLI      = (TypeIso15693_NXP     | 0x0100L);
    public static final long TypeIso15693_NXP_IcodeSLIX     = (TypeIso15693_NXP     | 0x0110L);
    public static final long TypeIso15693_NXP_IcodeSLIX2    = (TypeIso15693_NXP     | 0x0108L);
    public static final long TypeIso15693_NXP_IcodeDNA      = (TypeIso15693_NXP     | 0x0118L);
    /**
     * Two low values are combined here: 0xe004_0000 | 0x0010 | 0x0200 gives 0xe004_0210, which
     * differs from IcodeSLIX_L (0xe004_0310) only in the 0x0100 bit.
     */
    public static final long TypeIso15693_NXP_IcodeSLIX_S   = (TypeIso15693_NXP     | 0x0010L | 0x0200L);
    public static final long TypeIso15693_NXP_IcodeSLIX_L   = (TypeIso15693_NXP     | 0x0110L | 0x0200L);
    public static final long TypeIso15693_NXP_IcodeSLI_S    = (TypeIso15693_NXP     | 0x0200L);
    public static final long TypeIso15693_NXP_IcodeSLI_L    = (TypeIso15693_NXP     | 0x0100L | 0x0200L);

    /**
     * OR-ing 0xffff sets every low bit, giving 0xe005_ffff.
     */
    public static final long TypeIso15693_Infineon_Myd = (TypeIso15693_Infineon | 0xffffL);

    public static final long TypeIso15693_TI_TagItHfiPlus   = (TypeIso15693_TI | 0x8000L);
    public static final long TypeIso15693_TI_TagItHfiPro    = (TypeIso15693_TI | 0xe000L);

    /**
     * Together with jwrpTagHandlerId, this is the first pair of arguments to every native call in
     * this class and its subclasses here, so the pair selects the native-side state each call acts
     * on.
     */
    protected int readerHandle;
    protected int jwrpTagHandlerId;



    /**
     * Reached explicitly or automatically at the end of try-with-resources; it hands the handle
     * pair to nativeClose and returns nothing.
     */
    @Override
    @Rpc
    @RpcInstanceDestructor
    public void close() {
        nativeClose(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public byte[] idd() {
        return nativeIdd(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public List<RssiItem> rssiValues() {
        // Each call creates a new list, and nativeRssiValues fills it in place, so each caller
        // gets its own list; the list stays empty if the native side adds no items.
        List<RssiItem> rssiList = new LinkedList<>();
        nativeRssiValues(readerHandle, jwrpTagHandlerId, rssiList);
        return rssiList;
    }

    /**
     * Returned as a long, matching the width of the Type constants declared above.
     */
    @Rpc
    public long tagHandlerType() {
        return nativeTagHandlerType(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int transponderType() {
        return nativeTransponderType(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public String transponderName() {
        return nativeTransponderName(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public String iddToHexString() {
        return nativeIddToHexString(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public boolean isNonAddressed() {
        return nativeIsNonAddressed(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public boolean isAddressed() {
        return nativeIsAddressed(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public boolean isSelected() {
        return nativeIsSelected(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int lastIsoError() {
        return nativeLastIsoError(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public long errorDBAddress() {
        return nativeErrorDBAddress(readerHandle, jwrpTagHandlerId);
    }

    @Rpc
    public int readMultipleBlocks(long firstBlock, long nBlocks, @RpcRefParam LongRef blockSize, @RpcRefParam DataBuffer data) {
        return nativeReadMultipleBlocks(readerHandle, jwrpTagHandlerId, firstBlock, nBlocks, blockSize, data);
    }

    @Rpc
    public int writeMultipleBlocks(long firstBlock, long nBlocks, long blockSize, DataBuffer data) {
        return nativeWriteMultipleBlocks(readerHandle, jwrpTagHandlerId, firstBlock, nBlocks, blockSize, data);
    }

    /**
     * Private native bridges: each takes the handle pair first, and the public wrappers above only
     * append their own arguments after it.
     */
    private native byte[]   nativeIdd(int readerHandle, int jwrpTagHandlerId);
    private native void     nativeRssiValues(int readerHandle, int jwrpTagHandlerId, List<RssiItem> rssiList);
    private native long     nativeTagHandlerType(int readerHandle, int jwrpTagHandlerId);
    private native int      nativeTransponderType(int readerHandle, int jwrpTagHandlerId);
    private native String   nativeTransponderName(int readerHandle, int jwrpTagHandlerId);
    private native String   nativeIddToHexString(int readerHandle, int jwrpTagHandlerId);

    private native boolean  nativeIsNonAddressed(int readerHandle, int jwrpTagHandlerId);
    private native boolean  nativeIsAddressed(int readerHandle, int jwrpTagHandlerId);
    private native boolean  nativeIsSelected(int readerHandle, int jwrpTagHandlerId);
    private native int      nativeLastIsoError(int readerHandle, int jwrpTagHandlerId);
    private native long     nativeErrorDBAddress(int readerHandle, int jwrpTagHandlerId);

    private native int      nativeReadMultipleBlocks(int readerHandle, int jwrpTagHandlerId, long firstBlock, long nBlocks, LongRef blockSize, DataBuffer data);
    private native int      nativeWriteMultipleBlocks(int readerHandle, int jwrpTagHandlerId, long firstBlock, long nBlocks, long blockSize, DataBuffer data);

    private native void     nativeClose(int readerHandle, int jwrpTagHandlerId);
}
