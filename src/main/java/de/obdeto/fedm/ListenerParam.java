package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Listener parameter class.
 *
 */
public class ListenerParam
{
  /**
   * Possible connection types
   */
  public static final int ListenNone   = 0;    /// no connection/disabled
  /**
   * ListenTcp and ListenTls select which prefix toString writes. Any other value gives an empty
   * string.
   */
  public static final int ListenTcp    = 1;    /// TCP connection
  public static final int ListenTls    = 2;    /// TLS connection

  /**
   * Default constructor. Create and default initialize the instance.
   */
  public ListenerParam()
  {
    // Jackson uses this constructor, so fields missing from the JSON keep the defaults set by
    // clear().
    clear();
  }

  public int listenType()
  {
    return m_listenType;
  }

  /**
   * Network address to listen on
   * @return IP address
   */
  public String tcpIpAddress()
  {
    return m_tcpIpAddress;
  }

  /**
   * Port to listen on
   * @return Port
   */
  public int tcpPort()
  {
    return m_tcpPort;
  }

  public boolean isTcpKeepAlive()
  {
    return m_isTcpKeepAlive;
  }

  public int tcpKeepIdle()
  {
    return m_tcpKeepIdle;
  }

  public int tcpKeepCount()
  {
    return m_tcpKeepCount;
  }

  public int tcpKeepInterval()
  {
    return m_tcpKeepInterval;
  }

  /**
   * Setup port for TCP connection
   * @param port
   */
  public void setTcp(int port)
  {
    // Both short overloads default to every IPv4 interface and keep-alive on.
    setTcp(port, "0.0.0.0");
  }

  /**
   * Setup port and address for TCP connection
   * @param port
   * @param listenAddress address to listen on
   */
  public void setTcp(int port, String listenAddress)
  {
    setTcp(port, listenAddress, true);
  }

  /**
   * Setup port, address and KeepAlive option for TCP connection
   * @param port
   * @param listenAddress Address to listen on
   * @param keepAlive
   */
  public void setTcp(int port, String listenAddress, boolean keepAlive)
  {
    // Switches the type to TCP even if TLS was set before. The idle, count and interval values are
    // kept.
    m_listenType = ListenTcp;
    m_tcpPort = port;
    // Turning keep-alive off keeps the idle, count and interval values; toString just leaves them
    // out.
    m_isTcpKeepAlive = keepAlive;
    m_tcpIpAddress = listenAddress;
  }

  /**
   * Setup port for TLS connection
   * @param port
   */
  public void setTls(int port)
  {
    setTls(port, "0.0.0.0");
  }

  /**
   * Setup port and address for TLS connection
   * @param port
   * @param listenAddress Address to listen on
   */
  public void setTls(int port, String listenAddress)
  {
    setTls(port, listenAddress, true);
  }

  /**
   * Setup port, address and KeepAlive option for TLS connection
   * @param port
   * @param listenAddress Address to  listen on
   * @param keepAlive
   */
  public void setTls(int port, String listenAddress, boolean keepAlive)
  {
    // Same fields as setTcp, only the type differs. The last call to setTcp or setTls decides the
    // type.
    m_listenType = ListenTls;
    m_tcpIpAddress = listenAddress;
    m_tcpPort = port;
    m_isTcpKeepAlive = keepAlive;
  }

  /**
   * Set KeepAlive for TCP/TLS connection
   * @param idle
   * @param count
   * @param interval
   */
  public void setTcpKeepAlive(int idle, int count, int interval)
  {
    // Forces keep-alive on but does not set a listen type, so isValid() can still be false
    // afterwards.
    m_isTcpKeepAlive = true;
    m_tcpKeepIdle = idle;
    m_tcpKeepCount = count;
    m_tcpKeepInterval = interval;
  }

  /**
   * Checks whether a listen type is set
   * @return true if a listen type other than ListenNone is set
   */
  public boolean isValid()
  {
    // Only the type is checked; port and address are not.
    return (m_listenType != ListenNone);
  }

  public void clear()
  {
    // The address is not reset. After construction it is null until setTcp or setTls sets it, and
    // toString needs it non-null for TCP or TLS.
    m_listenType = ListenNone;
    // The default port 0x4E22 is 20002 in decimal.
    m_tcpPort = 0x4E22;
    m_isTcpKeepAlive = true;
    // The default keep-alive values are idle 1, count 5 and interval 1.
    m_tcpKeepIdle = 0x01;
    m_tcpKeepCount = 0x05;
    m_tcpKeepInterval = 0x01;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    switch (m_listenType)
    {
      case ListenTcp:
        sb.append("TCP:Port=").append(m_tcpPort);
        // An empty or missing address omits the IpAddress part altogether.
        if (m_tcpIpAddress != null && !m_tcpIpAddress.isEmpty())
        {
          sb.append(":IpAddress=\"").append(m_tcpIpAddress).append("\"");
        }
        sb.append(":KeepAlive=").append(m_isTcpKeepAlive ? "1" : "0");
        // The three timing values are written only while keep-alive is on.
        if (m_isTcpKeepAlive)
        {
          sb.append(":KeepIdle=").append(m_tcpKeepIdle);
          sb.append(":KeepCount=").append(m_tcpKeepCount);
          sb.append(":KeepInterval=").append(m_tcpKeepInterval);
        }
        break;

      // The TLS branch writes the same fields as TCP under a TLS prefix. A ListenNone type falls
      // through and leaves the string empty.
      case ListenTls:
        sb.append("TLS:Port=").append(m_tcpPort);
        if (m_tcpIpAddress != null && !m_tcpIpAddress.isEmpty())
        {
          sb.append(":IpAddress=\"").append(m_tcpIpAddress).append("\"");
        }
        sb.append(":KeepAlive=").append(m_isTcpKeepAlive ? "1" : "0");
        if (m_isTcpKeepAlive)
        {
          sb.append(":KeepIdle=").append(m_tcpKeepIdle);
          sb.append(":KeepCount=").append(m_tcpKeepCount);
          sb.append(":KeepInterval=").append(m_tcpKeepInterval);
        }
        break;
    }

    return sb.toString();
  }

  /**
   * Create a ListenerParam instance to listen specified port using any (0.0.0.0) interface
   * @param port
   */
  public static ListenerParam createTcpListenerParam(int port)
  {
    return createTcpListenerParam(port, "0.0.0.0");
  }

  /**
   * Create a ListenerParam instance to listen specified port and network interface
   * @param port
   * @param listenAddress to listen on
   */
  public static ListenerParam createTcpListenerParam(int port, String listenAddress)
  {
    return createTcpListenerParam(port, listenAddress, true);
  }

  /**
   * Create a ListenerParam instance to listen specified port and network interface
   * @param port
   * @param listenAddress to listen on
   * @param keepAlive flag
   * @return Listener param
   */
  public static ListenerParam createTcpListenerParam(int port, String listenAddress, boolean keepAlive)
  {
    ListenerParam tcpListenerParam = new ListenerParam();
    tcpListenerParam.setTcp(port, listenAddress, keepAlive);
    return tcpListenerParam;
  }

  /**
   * Create a ListenerParam instance to listen specified port using any (0.0.0.0) interface
   * @param port
   * @return Listener param
   */
  public static ListenerParam createTlsListenerParam(int port)
  {
    ListenerParam tlsListenerParam = new ListenerParam();
    tlsListenerParam.setTls(port, "0.0.0.0");
    return tlsListenerParam;
  }

  /**
   * Create a ListenerParam instance to listen specified port and network interface
   * @param port
   * @param listenAddress
   * @return Listener param
   */
  public static ListenerParam createTlsListenerParam(int port, String listenAddress)
  {
    ListenerParam tlsListenerParam = new ListenerParam();
    tlsListenerParam.setTls(port, listenAddress, true);
    return tlsListenerParam;
  }

  /**
   * Create a ListenerParam instance to listen specified port and network interface
   * @param port
   * @param listenAddress
   * @param keepAlive flag
   * @return Listener param
   */
  public static ListenerParam createTlsListenerParam(int port, String listenAddress, boolean keepAlive)
  {
    ListenerParam tlsListenerParam = new ListenerParam();
    tlsListenerParam.setTls(port, listenAddress, keepAlive);
    return tlsListenerParam;
  }

  /**
   * Returns the IPv4 "any" address in dotted notation.
   * Set this address to listen on any interface.
   */
  public static String tcpAnyIPv4()
  {
    return "0.0.0.0";
  }

  /**
   * Returns the IPv6 "any" address in colon notation.
   * Set this address to listen on any interface.
   */
  public static String tcpAnyIPv6()
  {
    return "::";
  }

  @JsonProperty("listenType")
  private int m_listenType;
  @JsonProperty("tcpPort")
  private int m_tcpPort;
  @JsonProperty("tcpIpAddress")
  private String m_tcpIpAddress;
  @JsonProperty("isTcpKeepAlive")
  private boolean m_isTcpKeepAlive;
  @JsonProperty("tcpKeepIdle")
  private int m_tcpKeepIdle;
  @JsonProperty("tcpKeepCount")
  private int m_tcpKeepCount;
  @JsonProperty("tcpKeepInterval")
  private int m_tcpKeepInterval;

}
