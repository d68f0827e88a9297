package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Describes a remote peer with IP address and port.
 */
public class PeerInfo {

    @JsonProperty(value = "ipAddress")
    private String m_ipAddress;

    @JsonProperty(value = "port")
    private int m_port;

    /**
     * Initializes a new instance of the {@link PeerInfo} class.
     */
    public PeerInfo() {
        // Same state as after clear(): no address and port 0.
        this(null, 0);
    }

    /**
     * Initializes a new instance of the {@link PeerInfo} class.
     *
     * @param ipAddress IP address as string.
     * @param port      Port number.
     */
    public PeerInfo(String ipAddress, int port) {
        m_ipAddress = ipAddress;
        m_port = port;
    }

    /**
     * IP address as string.
     */
    public String ipAddress() {
        return m_ipAddress;
    }

    /**
     * Port number.
     */
    public int port() {
        return m_port;
    }

    /**
     * Clears the object.
     */
    public void clear() {
        m_ipAddress = null;
        m_port = 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null address prints as empty text, so a cleared object renders as ":0".
        sb.append((m_ipAddress != null) ? m_ipAddress : "");
        sb.append(":").append(m_port);
        return sb.toString();
    }
}
