package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Holds the identification layout as a bitfield in one long: bit 0 is date, bit 1 is time, and
 * bits 26 to 30 are MAC address, reader ID, location, field 1 and field 2.
 */
public class ReaderIdentificationLayout {

	@JsonProperty("layoutConfiguration")
	private long m_layoutConfiguration;

	public static final byte ModeAntenna = 0x10;
	/**
	 * The cast is required because 0x80 is outside the byte range; the stored value is -128.
	 */
	public static final byte ModeMore = (byte)0x80;
	public static final byte ModeTrList = 0x08;

	public void clear() {
		m_layoutConfiguration = 0;
	}

	/**
	 * True only when no bit at all is set, including bits that have no accessor here.
	 */
	public boolean isEmpty() {
		return (m_layoutConfiguration == 0);
	}

	/**
	 *
	 * @return true if the date of the reader is inserted at the identification. False is the default setting.
	 */
	public boolean isDate() {
		return isBit(m_layoutConfiguration, 0);
	}

	/**
	 *
	 * @return true if the time of the reader is inserted at the identification. False is the default setting.
	 */
	public boolean isTime() {
		return isBit(m_layoutConfiguration, 1);
	}

	/**
	 *
	 * @return true if the MAC address of the reader is inserted at the identification. False is the default setting.
	 */
	public boolean isMacAddress() {
		return isBit(m_layoutConfiguration, 26);
	}

	/**
	 *
	 * @return true if the reader ID is to be inserted at the identification. False is the default setting.
	 */
	public boolean isCustomerReaderId() {
		return isBit(m_layoutConfiguration, 27);
	}

	/**
	 *
	 * @return true if the location is to be inserted at the identification. False is the default setting.
	 */
	public boolean isCustomerLocation() {
		return isBit(m_layoutConfiguration, 28);
	}

	/**
	 *
	 * @return true if custom field 1 is to be inserted at the identification. False is the default setting.
	 */
	public boolean isCustomerField1() {
		return isBit(m_layoutConfiguration, 29);
	}

	/**
	 *
	 * @return true if custom field 2 is to be inserted at the identification. False is the default setting.
	 */
	public boolean isCustomerField2() {
		return isBit(m_layoutConfiguration, 30);
	}

	/**
	 * Insert date into reader identification
	 * @param active date is inserted if true
	 */
	public void useDate(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 0, active);
	}

	/**
	 * Insert time into reader identification
	 * @param active time is inserted if true
	 */
	public void useTime(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 1, active);
	}

	/**
	 * Insert MAC address into reader identification
	 * @param active MAC address is inserted if true
	 */
	public void useMacAddress(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 26, active);
	}

	/**
	 * Insert reader id into reader identification
	 * @param active reader id is inserted if true
	 */
	public void useCustomerReaderId(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 27, active);
	}

	/**
	 * Insert location into reader identification
	 * @param active location is inserted if true
	 */
	public void useCustomerLocation(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 28, active);
	}

	/**
	 * Insert customer field 1 into reader identification
	 * @param active customer field 1 is inserted if true
	 */
	public void useCustomerField1(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 29, active);
	}

	/**
	 * Insert customer field 2 of the reader into reader identification
	 * @param active customer field 2 is inserted if true
	 */
	public void useCustomerField2(boolean active) {
		m_layoutConfiguration = setBit(m_layoutConfiguration, 30, active);
	}

	// return setting
	public long layoutConfiguration() {
		return m_layoutConfiguration;
	}

	/**
	 * Set function settings
	 * @param value Bitfield of the function configuration.
	 */
	public void setLayoutConfiguration(long value) {
		// Clear bit 25
		long mask = ~0x02000000;
		// The int literal ~0x02000000 sign-extends to a long with bits 32 to 63 set, so only bit
		// 25 is cleared; e.g. 0x02000001 becomes 0x00000001.
		value = value & mask;

		m_layoutConfiguration = value;
	}

	/**
	 * bitIndex must be 0 to 63; Java masks a long shift count to six bits, so 64 would test bit 0.
	 */
	private static boolean isBit(long flags, int bitIndex) {
		long value = 0x1;
		value = value << bitIndex;
		value = flags & value;
		return (value != 0);
	}

	/**
	 * Returns the changed value rather than modifying in place, so callers must assign it; e.g.
	 * setBit(0, 27, true) gives 0x08000000.
	 */
	private static long setBit(long flags, int bitIndex, boolean active) {
		long mask = 0x1;
		mask = mask << bitIndex;
		if (active) {
			flags = flags | mask;
		}
		else {
			flags = flags & ~mask;
		}
		return flags;
	}
}
