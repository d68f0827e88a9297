/*
 * Collects trace log settings for TraceLogManager: output targets for console, file, UDP and
 * Android logcat, plus the FEISP and FEDM log groups, each bound to a JSON property. The setters
 * only enable a target, and clear resets all flags to off with absolute time on.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TraceLogParameter {

    public TraceLogParameter() {
        clear();
    }

    public void setLogToConsole() {
        m_logToConsole = true;
    }

    public void setLogToFile(String logPath) {
        // An empty path stores the path but leaves file logging off; a null path throws
        // NullPointerException.
        m_logToFile = !logPath.isEmpty();
        m_logPath = logPath;
    }

    public void setLogToUdp(String udpAddress, int udpPort) {
        // UDP logging turns on only for a non-empty address and a port from 1 to 65535; a port of
        // 0 or 70000 is still stored but leaves it off.
        m_logToUdp = !udpAddress.isEmpty() && udpPort > 0 && udpPort <= 65535;
        m_logUdpAddress = udpAddress;
        m_logUdpPort = udpPort;
    }

    public void setLogToAndroidLogCat() {
        m_logToAndroidLogCat = true;
    }

    public void setLogFeisp(boolean logFeispCommunication,
                             boolean logFeispManager,
                             boolean logFeispError) {
        // The group flag is set even when all three detail flags are false.
        m_logFeisp = true;
        m_logFeispCommunication = logFeispCommunication;
        m_logFeispManager = logFeispManager;
        m_logFeispError = logFeispError;
    }

    public void setLogFedm(boolean logFedmTrace,
                           boolean logFedmError) {
        m_logFedm = true;
        m_logFedmTrace = logFedmTrace;
        m_logFedmError = logFedmError;
    }

    public void clear() {
        m_absTime = true;
        m_logToConsole = false;
        m_logToFile = false;
        m_logToUdp = false;
        // The file path and the UDP address are kept across clear; only the port goes back to -1.
        m_logUdpPort = -1;
        m_logToAndroidLogCat = false;
        m_logFeisp = false;
        m_logFeispCommunication = false;
        m_logFeispManager = false;
        m_logFeispError = false;
        m_logFedm = false;
        m_logFedmTrace = false;
        m_logFedmError = false;
    }

    @JsonProperty("absTime")
    private boolean m_absTime;

    @JsonProperty("logToConsole")
    private boolean m_logToConsole;

    @JsonProperty("logToFile")
    private boolean m_logToFile;

    @JsonProperty("logPath")
    private String m_logPath;

    @JsonProperty("logToUdp")
    private boolean m_logToUdp;

    @JsonProperty("logUdpAddress")
    private String m_logUdpAddress;

    @JsonProperty("logUdpPort")
    private int m_logUdpPort;

    @JsonProperty("logToAndroidLogCat")
    private boolean m_logToAndroidLogCat;

    @JsonProperty("logFeisp")
    private boolean m_logFeisp;

    @JsonProperty("logFeispCommunication")
    private boolean m_logFeispCommunication;

    @JsonProperty("logFeispManager")
    private boolean m_logFeispManager;

    @JsonProperty("logFeispError")
    private boolean m_logFeispError;

    @JsonProperty("logFedm")
    private boolean m_logFedm;

    @JsonProperty("logFedmTrace")
    private boolean m_logFedmTrace;

    @JsonProperty("logFedmError")
    private boolean m_logFedmError;
}
