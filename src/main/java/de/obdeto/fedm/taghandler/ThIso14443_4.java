/*
 * Extends the parent tag handler with remote-callable commands for CID and NAD settings, raw APDU
 * exchange, ping, deselect and reading transponder parameters. Every public method hands the
 * inherited readerHandle and jwrpTagHandlerId to a private native counterpart, and the class keeps
 * no state of its own. Values set here are read back through the matching getters. Data comes back
 * either as an int status or in an argument marked @RpcRefParam that the native call fills in
 * place.
 */
package de.obdeto.fedm.taghandler;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.obdeto.fedm.Rpc;
import de.obdeto.fedm.RpcRefParam;
import de.obdeto.fedm.types.DataBuffer;

public class ThIso14443_4 extends ThIso14443_3
{
	/**
	 * CID  Card identifier
	 */
	@Rpc
	public void setCid(byte cid)
	{
		// Stores the identifier only; whether it is used is switched separately through enableCid,
		// and no status is returned.
		nativeSetCid(readerHandle, jwrpTagHandlerId, cid);
	}

	@Rpc
	public int enableCid(boolean enable)
	{
		return nativeEnableCid(readerHandle, jwrpTagHandlerId, enable);
	}

	@Rpc
	public byte cid()
	{
		return nativeCid(readerHandle, jwrpTagHandlerId);
	}

	@Rpc
	public boolean isCidEnabled()
	{
		return nativeIsCidEnabled(readerHandle, jwrpTagHandlerId);
	}


	/**
	 * NAD  Node address
	 */
	@Rpc
	public void setNad(byte nad)
	{
		nativeSetNad(readerHandle, jwrpTagHandlerId, nad);
	}

	@Rpc
	public int enableNad(boolean enable)
	{
		return nativeEnableNad(readerHandle, jwrpTagHandlerId, enable);
	}

	@Rpc
	public byte nad()
	{
		return nativeNad(readerHandle, jwrpTagHandlerId);
	}

	@Rpc
	public boolean isNadEnabled()
	{
		return nativeIsNadEnabled(readerHandle, jwrpTagHandlerId);
	}


	/**
	 * PPS = 0
	 * I-Frame
	 */
	@Rpc
	public int apdu(DataBuffer request, @RpcRefParam DataBuffer response)
	{
		// The request buffer is passed on as given; the reply is written into response, and the
		// native int status is returned.
		return nativeApdu(readerHandle, jwrpTagHandlerId, request, response);
	}

	/*
	 * Ping card
	 * Execute a frame exchange with S (WTX) and R (ACK) frames
	 */
	@Rpc
	public int ping()
	{
		return nativePing(readerHandle, jwrpTagHandlerId);
	}

	/**
	 * Deselect card.
	 */
	@Rpc
	public int deselect()
	{
		return nativeDeselect(readerHandle, jwrpTagHandlerId);
	}


	/**
	 * Holds transponder parameters filled by getTransponderInfo; with no setters, its fields
	 * change only through that native call or through Jackson, which maps them to the short JSON
	 * names.
	 */
	public static class Iso14443_4_TransponderInfo
	{
		@JsonProperty("fsci")
		private byte m_fsci; // Frame size for transponder card integer

		@JsonProperty("fwi")
		private byte m_fwi; // Frame waiting time integer

		@JsonProperty("dsi")
		private byte m_dsi; // Divisor send integer

		@JsonProperty("dri")
		private byte m_dri; // Divisor receive integer

		@JsonProperty("nadSupport")
		private byte m_nadSupport; // NAD support

		@JsonProperty("cidSupport")
		private byte m_cidSupport; // CID support

		public byte fsci()
		{
			return m_fsci;
		}

		public byte fwi()
		{
			return m_fwi;
		}

		public byte dsi()
		{
			return m_dsi;
		}

		public byte dri()
		{
			return m_dri;
		}

		public byte nadSupport()
		{
			return m_nadSupport;
		}

		public byte cidSupport()
		{
			return m_cidSupport;
		}
	}

	@Rpc
	public int getTransponderInfo(@RpcRefParam Iso14443_4_TransponderInfo info)
	{
		// The caller supplies the info object and reads its accessors after the call returns.
		return nativeGetTransponderInfo(readerHandle, jwrpTagHandlerId, info);
	}

	private native void nativeSetCid(int handle, int jwrpHandle, byte cid);

	private native int nativeEnableCid(int handle, int jwrpHandle, boolean enable);

	private native byte nativeCid(int handle, int jwrpHandle);

	private native boolean nativeIsCidEnabled(int handle, int jwrpHandle);

	private native void nativeSetNad(int handle, int jwrpHandle, byte nad);

	private native int nativeEnableNad(int handle, int jwrpHandle, boolean enable);

	private native byte nativeNad(int handle, int jwrpHandle);

	private native boolean nativeIsNadEnabled(int handle, int jwrpHandle);

	private native int nativePing(int handle, int jwrpHandle);

	private native int nativeDeselect(int handle, int jwrpHandle);

	private native int nativeApdu(int handle, int jwrpHandle, DataBuffer request, DataBuffer response);

	private native int nativeGetTransponderInfo(int handle, int jwrpHandle, Iso14443_4_TransponderInfo info);
}
