/*
 * Maps SPP error kinds to int codes: OK is 0, and each error is -1700 minus its offset.
 */
package de.obdeto.feble.droid.spp;

public enum FeBthSppErrorCodes {
	OK,
	BTHSPP_START_DISCOVERY_FAILED(0),
	BTHSPP_STOP_DISCOVERY_FAILED(1),
	BTHSPP_RFCOM_SETUP_FAILED(2),
	BTHSPP_CONNECT_FAILED(3),
	BTHSPP_ALREADY_CONNECTED(4),
	BTHSPP_DISCONNECT_TIMEOUT(5),
	BTHSPP_TRANSMIT_FAILED(6),
	BTHSPP_RECEIVE_FAILED(7),
	BTHSPP_NOT_CONNECTED(8),
	BTHSPP_INVALID_PORT_PARAMETER_NAME(20),
	BTHSPP_INVALID_PORT_PARAMETER_VALUE(21),
	BTHSPP_INVALID_MAC_ADDRESS(22);

	private static final int ERROR_BASE = -1700;
	private final int code;

	FeBthSppErrorCodes() {
		this.code = 0;
	}

	FeBthSppErrorCodes(int code) {
		// For example, BTHSPP_INVALID_MAC_ADDRESS(22) gives -1722.
		this.code = ERROR_BASE - code;
	}

	public int getErrorCode() {
		return code;
	}

	public static FeBthSppErrorCodes fromErrorCode(int code) {
		for (FeBthSppErrorCodes e : FeBthSppErrorCodes.values()) {
			if (e.code == code) {
				return e;
			}
		}

		// Any code with no matching constant yields null.
		return null;
	}
}
