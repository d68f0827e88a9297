package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Logging parameter for the application logging.
 */
public class AppLoggingParam
{
    /**
     * Returns if the log is send to the log queue.
     */
    public boolean isQueueLogging()
    {
        return m_logToQueue;
    }

    /**
     * Returns if the log is send to a file.
     */
    public boolean isFileLogging()
    {
        // File logging counts as enabled only for a non-null, non-empty name, so passing null or
        // "" to useFileLogging turns it off. The name itself is never validated.
        return (m_logToFile != null && !m_logToFile.isEmpty());
    }

    /**
     * Returns if the log is send to a UDP address.
     */
    public boolean isUdpLogging()
    {
        // Only the address decides whether UDP logging is on. The port is not checked, so an
        // address with the default port -1 still reports enabled.
        return (m_logToUdpAddr != null && !m_logToUdpAddr.isEmpty());
    }

    /**
     * Returns the name of the log-file.
     */
    public String logFile()
    {
        return m_logToFile;
    }

    /**
     * Returns the UDP IP-address.
     */
    public String logUdpIpAddress()
    {
        return m_logToUdpAddr;
    }

    /**
     * Returns the UDP port number.
     */
    public int logUdpPort()
    {
        return m_logToUdpPort;
    }

    /**
     * Enable or disable log messages in the log queue. 
     *
     * @param enable Specifies if the log messages are send to the queue (true = log mesage are send to the queue).
     */
    public void useQueueLogging(boolean enable)
    {
        m_logToQueue = enable;
    }

    /**
     * Enable or disable log messages to a file.
     *
     * If a file name is specified the log messages are send to a log file.
     * This function does not check if the file name is valid.
     *
     * @param logFile The name of the log file or NULL or an empty string to disable the file logging.
     */
    public void useFileLogging(String logFile)
    {
        m_logToFile = logFile;
    }

    /**
     * Enable or disable log messages to a UDP address.
     *
     * @param ipAddress The IP-address to set the log messages to or NULL or an empty string to disable the UDP logging.
     * @param udpPort The UDP port number.
     */
    public void useUdpLogging(String ipAddress, int udpPort)
    {
        m_logToUdpAddr = ipAddress;
        // The port is stored even when a null or empty address disables UDP logging, so
        // logUdpPort() returns the last value given rather than -1.
        m_logToUdpPort = udpPort;
    }

    /**
     * Create logging parameter for the queue logging.
     *
     * @return Returns the created parameter.
     */
    static public AppLoggingParam createQueueLogger()
    {
        // Each factory enables exactly one sink. The others keep their defaults: queue off, no
        // file, no UDP address and port -1.
        AppLoggingParam retParam = new AppLoggingParam();
        retParam.useQueueLogging(true);
        return retParam;
    }

    /**
     * Create logging parameter for the file logging.
     *
     * @param logFile Name of the file to write the log message into.
     * @return Returns the created parameter.
     */
    static public AppLoggingParam createFileLogger(String logFile)
    {
        AppLoggingParam retParam = new AppLoggingParam();
        retParam.useFileLogging(logFile);
        return retParam;
    }

    /**
     * Create logging parameter for the UDP logging.
     *
     * @param ipAddress The IP-address to set the log messages to.
     * @param udpPort The UDP port number.
     * @return Returns the created parameter.
     */
    static public AppLoggingParam createUdpLogger(String ipAddress, int udpPort)
    {
        AppLoggingParam retParam = new AppLoggingParam();
        retParam.useUdpLogging(ipAddress, udpPort);
        return retParam;
    }

    @Override
    public String toString()
    {
        StringBuilder buf = new StringBuilder();
        buf.append("LogToQueue=");
        if (isQueueLogging())
            buf.append("on");
        else
            buf.append("off");
        buf.append(":LogToFile=");
        // A disabled sink leaves an empty value after its key. For example, a queue-only logger
        // gives "LogToQueue=on:LogToFile=:LogToUdp=".
        if (isFileLogging())
            buf.append('"').append(m_logToFile).append('"');
        buf.append(":LogToUdp=");
        if (isUdpLogging())
            buf.append(m_logToUdpAddr).append(':').append(m_logToUdpPort);
        return buf.toString();
    }

    /**
     * These strings are the JSON keys. Renaming the Java fields is harmless, but changing a key
     * changes the serialized format.
     */
    @JsonProperty("logToQueue")
    private boolean m_logToQueue = false;
    @JsonProperty("logToFile")
    private String m_logToFile;
    @JsonProperty("logToUdpAddr")
    private String m_logToUdpAddr;
    /**
     * -1 stays the port until useUdpLogging sets one.
     */
    @JsonProperty("logToUdpPort")
    private int m_logToUdpPort = -1;
}
