/*
 * Adds configuration, mailbox and password commands for this tag type, plus two enums that name
 * configuration entries by int code. Each @Rpc method forwards the inherited readerHandle and
 * jwrpTagHandlerId with its arguments to a private native method and, except
 * setCommandResponseDelay, returns its int result unchanged. Enum arguments reach native code as
 * enum objects; getValue and fromValue convert between them and their int codes. readMBMsgLength
 * and readMBMsg are separate calls, so a caller that needs the length first must make both itself.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.ByteRef;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

public class ThIso15693_STM_ST25DVxxK extends ThIso15693_STM
{

    /**
     * Codes run from 0 to 15 with 11 unused, so fromValue(11) returns null, as does any value
     * below 0 or above 15.
     */
    public enum Pointer
    {
        GPO(0),
        ITime(1),
        EH(2),
        Rfdis(3),
        RFZ1SS(4),
        End1(5),
        RFZ2SS(6),
        End2(7),
        RFZ3SS(8),
        End3(9),
        RFZ4SS(10),
        Lock_Ccfile(12),
        MB_EN(13),
        MB_WDG(14),
        Lock_Cfg(15);

        private final int value;

        Pointer(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Linear search over values(), at most 15 comparisons; an unknown code gives null, not an
         * exception.
         */
        public static Pointer fromValue(int value)
        {
            for (Pointer pointer : values())
            {
                if (pointer.value == value)
                {
                    return pointer;
                }
            }
            return null;
        }
    }

    /**
     * Only three codes exist, 0, 2 and 13, the same ints as GPO, EH and MB_EN in Pointer;
     * fromValue returns null for any other int, for example 1.
     */
    public enum PointerAddress
    {
        GPO_CTRL_Dyn(0),
        EH_CTRL_Dyn(2),
        MB_CTRL_Dyn(13);

        private final int value;

        PointerAddress(int value) {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }

        public static PointerAddress fromValue(int value)
        {
            for (PointerAddress pointerAddress : values())
            {
                if (pointerAddress.value == value)
                {
                    return pointerAddress;
                }
            }
            return null;
        }
    }

    // Commands

    @Rpc
    public void setCommandResponseDelay(long delay)
    {
        // The native call returns void, so this command reports no status to the caller; delay is
        // passed as a long without a range check.
        nativeSetCommandResponseDelay(readerHandle, jwrpTagHandlerId, delay);
    }

    @Rpc
    public int readCfg(Pointer pointer, @RpcRefParam ByteRef cfg)
    {
        return nativeReadCfg(readerHandle, jwrpTagHandlerId, pointer, cfg);
    }

    @Rpc
    public int writeCfg(Pointer pointer, byte cfg)
    {
        return nativeWriteCfg(readerHandle, jwrpTagHandlerId, pointer, cfg);
    }

    @Rpc
    public int manageGpo(byte cfg)
    {
        return nativeManageGpo(readerHandle, jwrpTagHandlerId, cfg);
    }

    @Rpc
    public int writeMBMsg(DataBuffer data)
    {
        return nativeWriteMBMsg(readerHandle, jwrpTagHandlerId, data);
    }

    @Rpc
    public int readMBMsgLength(@RpcRefParam LongRef mbMessageLength)
    {
        // mbMessageLength is a LongRef marked @RpcRefParam and is handed to native code as it is.
        return nativeReadMBMsgLength(readerHandle, jwrpTagHandlerId, mbMessageLength);
    }

    @Rpc
    public int readMBMsg(byte messageLength, long messageOffset, @RpcRefParam DataBuffer mbMessage)
    {
        // messageLength is a signed byte, so a length of 200 must be passed as (byte) 200, which
        // Java stores as -56; messageOffset is a long, and neither is checked here.
        return nativeReadMBMsg(readerHandle, jwrpTagHandlerId, messageLength, messageOffset, mbMessage);
    }

    @Rpc
    public int readDynCfg(PointerAddress pointerAddress, @RpcRefParam ByteRef cfg)
    {
        // The dynamic variants take PointerAddress while readCfg and writeCfg take Pointer, so
        // only the three PointerAddress codes can be used here.
        return nativeReadDynCfg(readerHandle, jwrpTagHandlerId, pointerAddress, cfg);
    }

    @Rpc
    public int writeDynCfg(PointerAddress pointerAddress, byte cfg)
    {
        return nativeWriteDynCfg(readerHandle, jwrpTagHandlerId, pointerAddress, cfg);
    }

    @Rpc
    public int writePassword(PasswordNumber passwordNumber, DataBuffer password)
    {
        return nativeWritePassword(readerHandle, jwrpTagHandlerId, passwordNumber, password);
    }

    @Rpc
    public int presentPassword(PasswordNumber passwordNumber, DataBuffer password)
    {
        return nativePresentPassword(readerHandle, jwrpTagHandlerId, passwordNumber, password);
    }

    private native void nativeSetCommandResponseDelay(int readerHandle, int jwrpTagHandlerId, long delay);

    private native int nativeReadCfg(int readerHandle, int jwrpTagHandlerId, Pointer pointer, ByteRef cfg);

    private native int nativeWriteCfg(int readerHandle, int jwrpTagHandlerId, Pointer pointer, byte cfg);

    private native int nativeManageGpo(int readerHandle, int jwrpTagHandlerId, byte cfg);

    private native int nativeWriteMBMsg(int readerHandle, int jwrpTagHandlerId, DataBuffer data);

    private native int nativeReadMBMsgLength(int readerHandle, int jwrpTagHandlerId, LongRef mbMessageLength);

    private native int nativeReadMBMsg(int readerHandle, int jwrpTagHandlerId, byte messageLength, long messageOffset, DataBuffer mbMessage);

    private native int nativeReadDynCfg(int readerHandle, int jwrpTagHandlerId, PointerAddress pointerAddress, ByteRef cfg);

    private native int nativeWriteDynCfg(int readerHandle, int jwrpTagHandlerId, PointerAddress pointerAddress, byte cfg);

    private native int nativeWritePassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, DataBuffer password);

    private native int nativePresentPassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, DataBuffer password);
}
