/*
 * Adds kill, password and lock commands for this tag type as @Rpc wrappers around private native
 * methods. Every public method puts the inherited readerHandle and jwrpTagHandlerId before its own
 * arguments and returns the native int unchanged. PasswordNumber values reach native code as enum
 * objects, not as their getValue() codes.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso15693_STM_LRIS2K extends ThIso15693_STM
{

    // Commands

    @Rpc
    public int kill(DataBuffer killPassword)
    {
        return nativeKill(readerHandle, jwrpTagHandlerId, killPassword);
    }

    @Rpc
    public int writeKill(DataBuffer killPassword)
    {
        return nativeWriteKill(readerHandle, jwrpTagHandlerId, killPassword);
    }

    @Rpc
    public int writePassword(PasswordNumber passwordNumber, DataBuffer password)
    {
        // A null passwordNumber is not rejected here and reaches native code as null.
        return nativeWritePassword(readerHandle, jwrpTagHandlerId, passwordNumber, password);
    }

    @Rpc
    public int lockKill(byte selectedPages)
    {
        // selectedPages is a Java byte, so masks above 0x7F are held as negative values, for
        // example 0x80 is -128; the same eight bits reach native code.
        return nativeLockKill(readerHandle, jwrpTagHandlerId, selectedPages);
    }

    @Rpc
    public int lockPassword(PasswordNumber passwordNumber, byte selectedPasswords)
    {
        return nativeLockPassword(readerHandle, jwrpTagHandlerId, passwordNumber, selectedPasswords);
    }

    @Rpc
    public int lockMemoryArea(long secPageNumber, byte selectedPages)
    {
        // secPageNumber is a long while the page selection is a single byte; neither is
        // range-checked before the native call.
        return nativeLockMemoryArea(readerHandle, jwrpTagHandlerId, secPageNumber, selectedPages);
    }

    @Rpc
    public int presentPassword(PasswordNumber passwordNumber, DataBuffer password)
    {
        return nativePresentPassword(readerHandle, jwrpTagHandlerId, passwordNumber, password);
    }

    private native int nativeKill(int readerHandle, int jwrpTagHandlerId, DataBuffer killPassword);

    private native int nativeWriteKill(int readerHandle, int jwrpTagHandlerId, DataBuffer killPassword);

    private native int nativeWritePassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, DataBuffer password);

    private native int nativeLockKill(int readerHandle, int jwrpTagHandlerId, byte selectedPages);

    private native int nativeLockPassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, byte selectedPasswords);

    private native int nativeLockMemoryArea(int readerHandle, int jwrpTagHandlerId, long secPageNumber, byte selectedPages);

    private native int nativePresentPassword(int readerHandle, int jwrpTagHandlerId, PasswordNumber passwordNumber, DataBuffer password);


}
