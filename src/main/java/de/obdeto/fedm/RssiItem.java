/*
 * Holds one RSSI reading, mapped to JSON by field name, with plain accessors and two derived
 * values.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RssiItem {

	@JsonProperty("rawPhaseAngle")
	private int m_rawPhaseAngle;

	@JsonProperty("reserved")
	private int m_reserved;

	@JsonProperty("rssi")
	private int m_rssi;

	@JsonProperty("antennaNumber")
	private int m_antennaNumber;

	@JsonProperty("state")
	private int m_state;

	public int antennaNumber() {
		return m_antennaNumber;
	}

	public int rssi() {
		return m_rssi;
	}

	public int state() {
		return m_state;
	}

	public int rawPhaseAngle() {
		return m_rawPhaseAngle;
	}

	public int reserved() {
		return m_reserved;
	}

	/**
	 * An all-zero item fails, since antenna numbers start at 1.
	 */
	public boolean isValid() {
		return (m_antennaNumber >= 1 && m_rssi >= 0);
	}

	/**
	 * Scales the raw value to degrees at 4096 steps per turn: 1024 gives 1024 * 360 / 4096 = 90.0.
	 */
	public float phaseAngle() {
		return (m_rawPhaseAngle * 360.0f / 4096);
	}
}
