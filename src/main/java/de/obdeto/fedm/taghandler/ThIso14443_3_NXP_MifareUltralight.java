/*
 * Forwards two remote-callable tag commands to native code, passing the reader handle and tag
 * handler id inherited from the parent class, and returns each native int status unchanged.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso14443_3_NXP_MifareUltralight extends ThIso14443_3
{
	@Rpc
	public int authenticate(byte key) { return nativeAuthenticate(readerHandle, jwrpTagHandlerId, key); }

	@Rpc
	public int getVersion(@RpcRefParam DataBuffer buffer) { return nativeGetVersion(readerHandle, jwrpTagHandlerId, buffer); }

	private native int nativeAuthenticate(int handle, int jwrpHandle, byte key);

	private native int nativeGetVersion(int handle, int jwrpHandle, DataBuffer buffer);
}
