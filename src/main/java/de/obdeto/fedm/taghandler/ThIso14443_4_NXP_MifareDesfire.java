/*
 * Gives access to three crypto command sets for the tag, each created on first request, cached in
 * a field and bound to the same reader handle and tag handler id, plus two native queries for the
 * last error.
 */
package de.obdeto.fedm.taghandler;

import de.obdeto.fedm.Rpc;

public class ThIso14443_4_NXP_MifareDesfire extends ThIso14443_4
{
	/**
	 * Each stays null until its accessor first runs, which is the only place it is set.
	 */
	private ThIso14443_4_NXP_MifareDesfire_FlexSoftCrypto m_flexSoftCrypto = null;
	private ThIso14443_4_NXP_MifareDesfire_SamCrypto m_samCrypto = null;
	private ThIso14443_4_NXP_MifareDesfire_SoftCrypto m_softCrypto = null;

	public ThIso14443_4_NXP_MifareDesfire_FlexSoftCrypto flexSoftCrypto()
	{
		if (m_flexSoftCrypto == null) {
			// The ids are copied as ints at creation, so the cached object keeps these values.
			m_flexSoftCrypto = new ThIso14443_4_NXP_MifareDesfire_FlexSoftCrypto(readerHandle, jwrpTagHandlerId);
		}

		return m_flexSoftCrypto;
	}

	public ThIso14443_4_NXP_MifareDesfire_SamCrypto samCrypto()
	{
		if (m_samCrypto == null) {
			m_samCrypto = new ThIso14443_4_NXP_MifareDesfire_SamCrypto(readerHandle, jwrpTagHandlerId);
		}

		return m_samCrypto;
	}

	public ThIso14443_4_NXP_MifareDesfire_SoftCrypto softCrypto()
	{
		if (m_softCrypto == null) {
			m_softCrypto = new ThIso14443_4_NXP_MifareDesfire_SoftCrypto(readerHandle, jwrpTagHandlerId);
		}

		return m_softCrypto;
	}

	@Rpc
	public int lastErrorSource() { return nativeLastErrorSource(readerHandle, jwrpTagHandlerId); }

	@Rpc
	public int lastErrorCode() { return nativeLastErrorCode(readerHandle, jwrpTagHandlerId); }


	private native int nativeLastErrorCode(int handle, int jwrpHandle);

	private native int nativeLastErrorSource(int handle, int jwrpHandle);
}
