/*
 * Carries one network reader record: identity fields, network settings and a state code, with JSON
 * names set by the annotations. The constructor calls clear, which resets identity fields and
 * flags and then calls clearSetup for the address fields, so a fresh object starts with empty
 * strings and zeros rather than nulls. The is-checks test against those defaults, and the two
 * connector methods build a TCP connector from either the IP address or the host name.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UdpNetConfig {
    public static final int NetworkTypeUnknown = 0;
    public static final int NetworkTypeEthernet = 1;
    public static final int NetworkTypeWifi = 2;

    /**
     * Each annotation maps its field to the JSON key shown, so serialized output uses names
     * without the m_ prefix.
     */
    @JsonProperty("state")
    private int m_state;
    @JsonProperty("readerType")
    private long m_readerType;
    @JsonProperty("macAddress")
    private String m_macAddress;
    @JsonProperty("deviceId")
    private long m_deviceId;
    @JsonProperty("networkType")
    private int m_networkType;
    @JsonProperty("ipAddress")
    private String m_ipAddress;
    @JsonProperty("port")
    private int m_port;
    @JsonProperty("netMask")
    private String m_netMask;
    @JsonProperty("gateway")
    private String m_gateway;
    @JsonProperty("hostname")
    private String m_hostname;
    @JsonProperty("domain")
    private String m_domain;
    @JsonProperty("dhcpEnabled")
    private boolean m_dhcpEnabled;
    @JsonProperty("hostnameEnabled")
    private boolean m_hostnameEnabled;

    public UdpNetConfig() {
        clear();
    }

    public void clear() {
        m_state = 0;
        m_readerType = 0;
        m_deviceId = 0;
        m_networkType = NetworkTypeUnknown;
        m_dhcpEnabled = false;
        m_hostnameEnabled = false;
        clearSetup();
    }

    /**
     * Resets only address-related fields; state, reader type, device id, network type and both
     * flags keep their values.
     */
    public void clearSetup() {
        m_macAddress = "";
        m_ipAddress = "";
        m_port = 0;
        m_netMask = "";
        m_gateway = "";
        m_hostname = "";
        m_domain = "";
    }

    /**
     * All three must be set: for example readerType 5 with deviceId 0 is invalid even when the
     * network type is known.
     */
    public boolean isValid() {
        return (m_readerType != 0 && m_deviceId != 0 && m_networkType != NetworkTypeUnknown);
    }

    /**
     * State codes read by these checks are 1 new, 2 gone and 3 changed; any other value, such as 0
     * after clear, makes all three false.
     */
    public boolean isNewReader() {
        return (m_state == 1);
    }

    public boolean isReaderGone() {
        return (m_state == 2);
    }

    public boolean isReaderChanged() {
        return (m_state == 3);
    }

    /**
     * These presence checks compare with the empty-string defaults from clearSetup, or require a
     * port above zero.
     */
    public boolean isMacAddress() {
        return !m_macAddress.isEmpty();
    }

    public boolean isIpAddress() {
        return !m_ipAddress.isEmpty();
    }

    public boolean isPort() {
        return (m_port > 0);
    }

    public boolean isNetMask() {
        return !m_netMask.isEmpty();
    }

    public boolean isGateway() {
        return !m_gateway.isEmpty();
    }

    public boolean isHostname() {
        return !m_hostname.isEmpty();
    }

    public boolean isDomain() {
        return !m_domain.isEmpty();
    }

    public String readerTypeToString() {
        return ReaderType.toString(m_readerType);
    }

    /**
     * Formats as at least eight upper-case hex digits, zero-padded: deviceId 0x1A2B gives
     * 00001A2B, and larger values print in full.
     */
    public String deviceIdToHexString() {
        return String.format("%08X", m_deviceId);
    }

    public Connector connectorViaIpAddress() {
        return Connector.createTcpConnector(m_ipAddress, m_port);
    }

    /**
     * Joins host name and domain with a dot, e.g. reader and example.net give reader.example.net,
     * and uses the same port as the IP variant.
     */
    public Connector connectorViaHostname() {
        return Connector.createTcpConnector(m_hostname + "." + m_domain, m_port);
    }

    public int state() {
        return m_state;
    }

    public void setState(int state) {
        m_state = state;
    }

    public long readerType() {
        return m_readerType;
    }

    public void setReaderType(long readerType) {
        m_readerType = readerType;
    }

    public long deviceId() {
        return m_deviceId;
    }

    public void setDeviceId(long deviceId) {
        m_deviceId = deviceId;
    }

    public int networkType() {
        return m_networkType;
    }

    public void setNetworkType(int networkType) {
        m_networkType = networkType;
    }

    public String macAddress() {
        return m_macAddress;
    }

    public void setMacAddress(String macAddress) {
        m_macAddress = macAddress;
    }

    public String ipAddress() {
        return m_ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        m_ipAddress = ipAddress;
    }

    public int port() {
        return m_port;
    }

    public void setPort(int port) {
        m_port = port;
    }

    public String netMask() {
        return m_netMask;
    }

    public void setNetMask(String netMask) {
        m_netMask = netMask;
    }

    public String gateway() {
        return m_gateway;
    }

    public void setGateway(String gateway) {
        m_gateway = gateway;
    }

    public String hostname() {
        return m_hostname;
    }

    public void setHostname(String hostname) {
        m_hostname = hostname;
    }

    public String domain() {
        return m_domain;
    }

    public void setDomain(String domain) {
        m_domain = domain;
    }

    public boolean isDhcpEnabled() {
        return m_dhcpEnabled;
    }

    public void setDhcpEnabled(boolean dhcpEnabled) {
        m_dhcpEnabled = dhcpEnabled;
    }

    public boolean isHostnameEnabled() {
        return m_hostnameEnabled;
    }

    public void setHostnameEnabled(boolean hostnameEnabled) {
        m_hostnameEnabled = hostnameEnabled;
    }
}
