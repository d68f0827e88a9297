package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * @brief Defines the connect type for a reader.
 */
public class Connector
{
    /** @brief Connect type is not given. */
    public static final int ConnectNone = 0;
    /** @brief Connect via serial port (COM). */
    public static final int ConnectCom = 1;
    /** @brief Connect via USB. */
    public static final int ConnectUsb = 2;
    /** @brief Connect via TCP/IP. */
    public static final int ConnectTcp = 3;
    /** @brief Connect via TLS encrypted TCP/IP. */
    public static final int ConnectTls = 4;
    /** @brief Connect via Bluetooth LE. */
    public static final int ConnectBthLe = 5;
    /** @brief Connect via Bluetooth classic, serial profile (SPP). */
    public static final int ConnectBthSpp = 6;

    /**
     * @brief Type of the connection.
     */
    @JsonProperty("connectType")
    private int m_connectType;

    /**
     * @brief Com port which should be used.
     */
    @JsonProperty("comPort")
    private String m_comPort;
    /**
     * @brief Serial frame. E.g. "8N1".
     */
    @JsonProperty("comFrame")
    private String m_comFrame;
    /**
     * @brief Baudrate for the serial connection.
     */
    @JsonProperty("comBaudrate")
    private int m_comBaudrate;
    /**
     * @brief Bus address for COM networks.
     */
    @JsonProperty("comBusAddress")
    private int m_comBusAddress;
    /**
     * @brief Unique device id for USB connections.
     */
    @JsonProperty("usbDeviceId")
    private long m_usbDeviceId;
    /**
     * @brief IP address for TCP or TLS connections.
     */
    @JsonProperty("tcpIpAddress")
    private String m_tcpIpAddress;
    /**
     * @brief IP port for TCP or TLS connections.
     */
    @JsonProperty("tcpPort")
    private int m_tcpPort;
    /**
     * @brief Timeout in ms for the TCP connect.
     */
    @JsonProperty("tcpConnectTimeout")
    private int m_tcpConnectTimeout;
    /**
     * @brief MAC address for Bluetooth LE connections.
     */
    @JsonProperty("bluetoothLeMacAddress")
    private String m_bluetoothLeMacAddress;
    /**
     * @brief MAC address for Bluetooth SPP connections.
     */
    @JsonProperty("bluetoothSppMacAddress")
    private String m_bluetoothSppMacAddress;
    /**
     * @brief Secure flag for Bluetooth SPP connections.
     */
    @JsonProperty("bluetoothSppSecure")
    private boolean m_bluetoothSppSecure;
    /**
     * @brief Delay (in milliseconds) after a connection is established to let the local device ready to send/receice.
     */
    @JsonProperty("postConnectDelay")
    private int m_postConnectDelay;
    /**
     * @brief Timeout for receiving responses.
     */
    @JsonProperty("receiveTimeout")
    private int m_receiveTimeout;
    /**
     * @brief Read policy for reader infos.
     */
    @JsonProperty("readerInfoPolicy")
    private ReaderInfoPolicy m_readerInfoPolicy;

    /**
     * @brief Creates default initialized connector.
     */
    public Connector()
    {
        // The constructor runs clear(), so every field starts at a defined default. The factory
        // methods rely on that. So does Jackson, which builds the object through this no-arg
        // constructor and then sets only the keys present in the JSON.
        clear();
    }

    /**
     * @brief Current type of the connection.
     * @return m_connectType
     */
    public int connectType() { return m_connectType; }
    /**
     * Setting the type alone does not fill the matching fields. The transport methods set the type
     * and their own fields at once.
     */
    public void setConnectType(int connectType) { this.m_connectType = connectType; }

    /**
     * @brief Name of the com port.
     * @return m_comPort
     * @warning Only valid if @ref connectType is equal to @ref ConnectCom.
     */
    public String comPort() { return m_comPort; }
    public void setComPort(String comPort) { this.m_comPort = comPort; }

    /**
     * @brief Serial frame. E.g. "8N1".
     * @return m_comFrame
     * @warning Only valid if @ref connectType is equal to @ref ConnectCom.
     */
    public String comFrame() { return m_comFrame; }
    public void setComFrame(String comFrame) { this.m_comFrame = comFrame; }

    /**
     * @brief Baudrate for serial connections.
     * @return m_comBaudrate
     * @warning Only valid if @ref connectType is equal to @ref ConnectCom.
     */
    public int comBaudrate() { return m_comBaudrate; }
    public void setComBaudrate(int comBaudrate) { this.m_comBaudrate = comBaudrate; }

    /**
     * @brief Bus address for COM networks.
     * @return m_comBusAddress
     * @warning Only valid if @ref connectType is equal to @ref ConnectCom and the reader is part of a RS485 network.
     */
    public int comBusAddress() { return m_comBusAddress; }
    public void setComBusAddress(int comBusAddress) { this.m_comBusAddress = comBusAddress; }

    /**
     * @brief Unique device id for USB connections.
     * @return m_usbDeviceId
     * @warning Only valid if @ref connectType is equal to @ref ConnectUsb.
     */
    public long usbDeviceId() { return m_usbDeviceId; }
    public void setUsbDeviceId(long deviceId) { this.m_usbDeviceId = deviceId; }

    /**
     * @brief IP address for TCP or TLS connections.
     * @return m_tcpIpAddress
     * @warning Only valid if @ref connectType is equal to @ref ConnectTcp or @ref ConnectTls.
     */
    public String tcpIpAddress() { return m_tcpIpAddress; }
    public void setTcpIpAddress(String tcpIpAddress) { this.m_tcpIpAddress = tcpIpAddress; }

    /**
     * @brief IP port for TCP or TLS connections.
     * @return m_tcpPort
     * @warning Only valid if @ref connectType is equal to @ref ConnectTcp or @ref ConnectTls.
     */
    public int tcpPort() { return m_tcpPort; }
    public void setTcpPort(int tcpPort) { this.m_tcpPort = tcpPort; }

    /**
     * @brief Timeout in ms for the TCP connect.
     * @return m_tcpConnectTimeout
     * @warning Only valid if @ref connectType is equal to @ref ConnectTcp or @ref ConnectTls.
     */
    public int tcpConnectTimeout() { return m_tcpConnectTimeout; }
    public void setTcpConnectTimeout(int tcpConnectTimeout) { this.m_tcpConnectTimeout = tcpConnectTimeout; }

    /**
     * @brief MAC address for Bluetooth LE connections.
     * @return m_bluetoothLeMacAddress
     * @warning Only valid if @ref connectType is equal to @ref ConnectBthLe.
     */
    public String bluetoothLeMacAddress() { return m_bluetoothLeMacAddress; }
    public void setBluetoothLeMacAddress(String bluetoothLeMacAddress) { this.m_bluetoothLeMacAddress = bluetoothLeMacAddress; }

    /**
     * @brief MAC address for Bluetooth SPP connections.
     * @return m_bluetoothSppMacAddress
     * @warning Only valid if @ref connectType is equal to @ref ConnectBthSpp.
     */
    public String bluetoothSppMacAddress() { return m_bluetoothSppMacAddress; }
    public void setBluetoothSppMacAddress(String bluetoothSppMacAddress) { this.m_bluetoothSppMacAddress = bluetoothSppMacAddress; }

    /**
     * @brief Secure flag for Bluetooth SPP connections.
     * @return m_bluetoothSppSecure
     * @warning Only valid if @ref connectType is equal to @ref ConnectBthSpp.
     */
    public boolean isBluetoothSppSecure() { return m_bluetoothSppSecure; }
    public void setBluetoothSppSecure(boolean bluetoothSppSecure) { this.m_bluetoothSppSecure = bluetoothSppSecure; }

    /**
     * @brief Delay (in milliseconds) after a connection is established to let the local device ready to send/receice.
     * @return m_postConnectDelay
     */
    public int postConnectDelay() { return m_postConnectDelay; }
    public void setPostConnectDelay(int postConnectDelay) { this.m_postConnectDelay = postConnectDelay; }

    /**
     * @brief Timeout for receiving responses.
     * @return m_receiveTimeout
     */
    public int receiveTimeout() { return m_receiveTimeout; }
    public void setReceiveTimeout(int receiveTimeout) { this.m_receiveTimeout = receiveTimeout; }

    /**
     * @brief Read policy for reader infos.
     */
    public ReaderInfoPolicy readerInfoPolicy() { return m_readerInfoPolicy; }
    public void setReaderInfoPolicy(ReaderInfoPolicy readerInfoPolicy) { this.m_readerInfoPolicy = readerInfoPolicy; }

    /**
     * @brief Checks, if the defined connection infos are valid.
     * @return True, if a valid connect type is given. False, if not.
     * @warning It only checks for filled connect data and not further, if the connection itself is valid. E.g. it cannot detect a wrong IP.
     */
    public boolean isValid() { return (m_connectType != ConnectNone); }

    /**
     * @brief Clears all settings to default values.
     * Afterwards no connect type is set, so isValid returns false.
     */
    public void clear()
    {
        // With connectType at ConnectNone, isValid() returns false until one of the transport
        // methods (setCom, setUsb, setTcp, setTls, setBluetoothLe, setBluetoothSpp) sets a type
        // together with its fields.
        m_connectType = ConnectNone;
        m_comPort = null;
        // The frame stays null here, whereas setCom(String) fills in "8E1". A connector set up
        // only through setComPort and setConnectType therefore has no frame.
        m_comFrame = null;
        m_comBaudrate = 38400;
        // 0xFF is 255, the same "no bus address" value the setCom overloads pass.
        m_comBusAddress = 0xFF;
        m_usbDeviceId = 0;
        m_tcpIpAddress = null;
        // 10001 matches the port used by setTls(String) and createTlsConnector(String).
        m_tcpPort = 10001;
        m_tcpConnectTimeout = 0;
        m_bluetoothLeMacAddress = null;
        m_bluetoothSppMacAddress = null;
        m_bluetoothSppSecure = true;
        m_postConnectDelay = 0;
        m_receiveTimeout = 5000;
        m_readerInfoPolicy = ReaderInfoPolicy.All;
    }

    /**
     * @brief Connects to a COM-Port.
     * @param comPort Com port which should be used.
     * @note This is an overload for setCom() with frame set to "8E1", baudrate to 38400 and bus address to 255.
     */
    public void setCom(String comPort) { setCom(comPort, "8E1", 38400, 255); }

    /**
     * @brief Connects to a COM-Port.
     * @param comPort Com port which should be used.
     * @param comFrame Serial frame. E.g. "8N1".
     * @note This is an overload for setCom() with baudrate set to 38400 and bus address to 255.
     */
    public void setCom(String comPort, String comFrame) { setCom(comPort, comFrame, 38400, 255); }

    /**
     * @brief Connects to a COM-Port.
     * @param comPort Com port which should be used.
     * @param comFrame Serial frame. E.g. "8N1".
     * @param comBaudrate Baudrate for serial connections.
     * @note This is an overload for setCom() with bus address set to 255.
     */
    public void setCom(String comPort, String comFrame, int comBaudrate) { setCom(comPort, comFrame, comBaudrate, 255); }

    /**
     * @brief Connects to a COM-Port.
     * @param comPort Com port which should be used.
     * @param comFrame Serial frame. E.g. "8N1".
     * @param comBaudrate Baudrate for serial connections.
     * @param comBusAddress Bus address for COM networks. If no address is used, 255 is valid.
     */
    public void setCom(String comPort, String comFrame, int comBaudrate, int comBusAddress)
    {
        // Only the COM fields change. Values left in the fields of other transports stay, but
        // connectType decides which group applies, so they are ignored.
        m_connectType = ConnectCom;
        m_comPort = comPort;
        m_comFrame = comFrame;
        m_comBaudrate = comBaudrate;
        m_comBusAddress = comBusAddress;
    }

    /**
     * @brief Connects to a USB device.
     * @param usbDeviceId Unique device id for USB connections.
     */
    public void setUsb(long usbDeviceId)
    {
        m_connectType = ConnectUsb;
        m_usbDeviceId = usbDeviceId;
    }

    /**
     * @brief connect to a USB device.
     * @param usbDeviceIdHex Hex encoded unique device id for USB connections.
     * @exception NumberFormatException If the string does not contain a parsable integer.
     */
    public void setUsb(String usbDeviceIdHex) throws NumberFormatException
    {
        // The string is parsed with radix 16 and no prefix handling. "1A2B" gives 6699, "0x1A2B"
        // throws NumberFormatException, and a leading minus sign is accepted. Values above
        // Long.MAX_VALUE, such as sixteen F digits, also throw.
        setUsb(Long.parseLong(usbDeviceIdHex, 16));
    }

    /**
     * @brief Converts @ref usbDeviceId to a hex string.
     * @return Returns USB device id as hex string.
     */
    public String usbDeviceIdToHexString() { return String.format("%08X", m_usbDeviceId); }

    /**
     * @brief Connects to a device via TCP/IP.
     * @param tcpIpAddress Ip address of the device. E.g. 192.168.0.200.
     * @param tcpPort Ip port of the device. Default: 10001.
     */
    public void setTcp(String tcpIpAddress, int tcpPort)
    {
        m_connectType = ConnectTcp;
        m_tcpIpAddress = tcpIpAddress;
        m_tcpPort = tcpPort;
    }

    /**
     * @brief Connects to a device via TLS secured TCP/IP connecion.
     * @param tcpIpAddress Ip address of the device. E.g. 192.168.0.200.
     * @note This is an overload for setTls() with Port = 10001.
     */
    public void setTls(String tcpIpAddress) { setTls(tcpIpAddress, 10001); }

    /**
     * @brief Connects to a device via TLS secured TCP/IP connecion.
     * @param tcpIpAddress Ip address of the device. E.g. 192.168.0.200.
     * @param tcpPort Ip port of the device. Default: 10001.
     */
    public void setTls(String tcpIpAddress, int tcpPort)
    {
        m_connectType = ConnectTls;
        m_tcpIpAddress = tcpIpAddress;
        m_tcpPort = tcpPort;
    }

    /**
     * @brief Connects to a Bluetooth LE device.
     * @param macAddress MAC address of the target device.
     */
    public void setBluetoothLe(String macAddress)
    {
        m_connectType = ConnectBthLe;
        m_bluetoothLeMacAddress = macAddress;
    }

    /**
     * @brief Connects to a Bluetooth SPP (Serial Port Profile) device.
     * @param macAddress MAC address of the target device.
     * @param secure Secure pairing or not.
     */
    public void setBluetoothSpp(String macAddress, boolean secure)
    {
        m_connectType = ConnectBthSpp;
        m_bluetoothSppMacAddress = macAddress;
        m_bluetoothSppSecure = secure;
    }

    /**
     * @brief Creates a string representing all connect settings.
     * @return Connect infos as a string.
     */
    public String connectorToString()
    {
        String str = "";

        switch(m_connectType)
        {
        case ConnectCom:
            str = "COM:Device=" + m_comPort +
                  ":Frame=" + m_comFrame +
                  ":Baud=" + m_comBaudrate +
                  ":BusAddress=" + m_comBusAddress;
            break;

        case ConnectUsb:
            // usbDeviceIdToHexString pads to at least eight uppercase digits, so 6699 becomes
            // "00001A2B", which setUsb(String) parses back to 6699. Ids needing more than eight
            // digits print in full.
            str = "USB:DeviceId=" + usbDeviceIdToHexString();
            break;

        case ConnectTcp:
            // IP and MAC addresses are wrapped in double quotes, COM values are not. An address
            // that was never set prints as null inside the quotes.
            str = "TCP:IpAddress=\"" + m_tcpIpAddress + "\":" +
                  "Port=" + m_tcpPort +
                  ":ConnectTimeout=" + m_tcpConnectTimeout;
            break;

        case ConnectTls:
            str = "TLS:IpAddress=\"" + m_tcpIpAddress + "\":" +
                    "Port=" + m_tcpPort +
                    ":ConnectTimeout=" + m_tcpConnectTimeout;
            break;

        case ConnectBthLe:
            str = "BTHLE:MacAddress=\"" + m_bluetoothLeMacAddress + "\"";
            break;

        case ConnectBthSpp:
            str = "BTHSPP:MacAddress=\"" + m_bluetoothSppMacAddress + "\":" +
                  "Secure=" + ((m_bluetoothSppSecure) ? "true" : "false");
            break;
        }

        // The result stays empty for ConnectNone and for any type outside
        // ConnectCom..ConnectBthSpp. isValid() only compares against ConnectNone, so a type of 7
        // set through setConnectType passes isValid() yet yields "" here.
        return str;
    }

    /**
     * @brief Creates a string representing all connect settings.
     * @return Connect settings as a string.
     */
    @Override
    public String toString()
    {
        return connectorToString();
    }

    /**
     * @brief Method for creating a valid connector with given com parameters.
     * @param comPort Port name. E.g. ttyS0.
     * @return Returns the created connector.
     * @note This is an overload for createComConnector() with setting the frame to "8E1" and the baudrate to 38400.
     */
    public static Connector createComConnector(String comPort) { return createComConnector(comPort, "8E1", 38400, 255); }

    /**
     * @brief Method for creating a valid connector with given com parameters.
     * @param comPort Port name. E.g. ttyS0.
     * @param comFrame Serial frame. E.g. "8N1".
     * @return Returns the created connector.
     * @note This is an overload for createComConnector() with setting the baudrate to 38400.
     */
    public static Connector createComConnector(String comPort, String comFrame) { return createComConnector(comPort, comFrame, 38400, 255); }

    /**
     * @brief Method for creating a valid connector with given com parameters.
     * @param comPort Port name. E.g. ttyS0.
     * @param comFrame Serial frame. E.g. "8N1".
     * @param comBaudrate Baudrate for serial connections.
     * @return Returns the created connector.
     * @note This is an overload for createComConnector() with address set to 255.
     */
    public static Connector createComConnector(String comPort, String comFrame, int comBaudrate) { return createComConnector(comPort, comFrame, comBaudrate, 255); }

    /**
     * @brief Method for creating a valid connector with given com parameters.
     * @param comPort Port name. E.g. ttyS0.
     * @param comFrame Serial frame. E.g. "8N1".
     * @param comBaudrate Baudrate for serial connections.
     * @param busAddress Bus address of the reader in an RS485 bus. If the reader is not part of a bus, set it to 255.
     * @return Returns the created connector.
     */
    public static Connector createComConnector(String comPort, String comFrame, int comBaudrate, int busAddress)
    {
        // Because the object is fresh, every field outside the COM group holds its clear()
        // default. The same holds for the other create methods.
        Connector connect = new Connector();
        connect.setCom(comPort, comFrame, comBaudrate, busAddress);
        return connect;
    }

    /**
     * @brief Creates initialized connector for USB communication.
     * @param usbDeviceId Unique device id for USB connections.
     * @return Returns the created connector.
     */
    public static Connector createUsbConnector(long usbDeviceId)
    {
        Connector connect = new Connector();
        connect.setUsb(usbDeviceId);
        return connect;
    }

    /**
     * @brief Creates initialized connector for TCP/IP communication.
     * @param ipAddress Ip address of the devie.
     * @param port Ip port of the device. Default: 10001.
     * @return Returns the created connector.
     */
    public static Connector createTcpConnector(String ipAddress, int port)
    {
        Connector connect = new Connector();
        connect.setTcp(ipAddress, port);
        return connect;
    }

    /**
     * @brief Creates initialized connector for encrypted TCP/IP (TLS) communication.
     * @param ipAddress Ip address of the device.
     * @return Returns the created connector.
     * @note This is an overload for createTlsConnector() with port set to 10001.
     */
    public static Connector createTlsConnector(String ipAddress) { return createTlsConnector(ipAddress, 10001); }

    /**
     * @brief Creates initialized connector for encrypted TCP/IP (TLS) communication.
     * @param ipAddress Ip address of the device.
     * @param port Ip port of the device. Default: 10001.
     * @return Returns the created connector.
     */
    public static Connector createTlsConnector(String ipAddress, int port)
    {
        Connector connect = new Connector();
        connect.setTls(ipAddress, port);
        return connect;
    }

    /**
     * @brief Creates initialized connector for Bluetooth LE communication.
     * @param macAddress MAC address of the target device.
     * @return Returns created connect object.
     */
    public static Connector createBluetoothLeConnector(String macAddress)
    {
        Connector connect = new Connector();
        connect.setBluetoothLe(macAddress);
        return connect;
    }

    /**
     * @brief Creates initialized connector for Bluetooth SPP communication.
     * @param macAddress MAC address of the target device.
     * @param secure Secure pairing or not.
     * @return Returns created connect object.
     */
    public static Connector createBluetoothSppConnector(String macAddress, boolean secure)
    {
        Connector connect = new Connector();
        connect.setBluetoothSpp(macAddress, secure);
        return connect;
    }
}
