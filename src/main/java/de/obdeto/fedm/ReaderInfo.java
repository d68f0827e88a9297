/*
 * Holds everything read back from a reader, split into one nested section class per query mode.
 * Each section is filled from JSON through Jackson field mappings and can also carry a plain text
 * report. The outer class keeps one instance of every section, created empty so that its accessors
 * return an object even when the JSON lacks that key. getPartialReport and setPartialReport route
 * a mode number to the matching section's report text. getReport joins those texts in the order of
 * READER_INFO_MODES and caches the result, while RfcFw turns two of its bytes into the reader type
 * through buildReaderType.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class ReaderInfo {

  /**
   * The mode numbers are the case labels of both getPartialReport and setPartialReport. They are
   * static final shorts with constant initialisers, so they count as compile-time constants and
   * can serve as labels in a switch over an int.
   */
  private static final short READER_INFO_MODE_RF_CONTROLLER = 0x00;
  private static final short READER_INFO_MODE_AC_CONTROLLER = 0x01;
  private static final short READER_INFO_MODE_USB_CONTROLLER = 0x02;
  private static final short READER_INFO_MODE_HF_DECODER_FPGA_INFO = 0x03;
  private static final short READER_INFO_MODE_FW_FUNCTIONS = 0x04;
  private static final short READER_INFO_MODE_BOOTLOADER = 0x05;
  private static final short READER_INFO_MODE_KEYBOARD = 0x06;
  private static final short READER_INFO_MODE_CPRIO_UNIT = 0x07;
  private static final short READER_INFO_MODE_CPR_TAG_DRIVER = 0x08;
  private static final short READER_INFO_MODE_WIFI_INFO = 0x09;
  private static final short READER_INFO_MODE_BLUETOOTH_INFO = 0x0A;
  private static final short READER_INFO_MODE_BARCODE_INFO = 0x0B;
  private static final short READER_INFO_MODE_RF_CONTROLLER_HW_INFO = 0x10;
  private static final short READER_INFO_MODE_SAM_INFO = 0x11;
  private static final short READER_INFO_MODE_CPU_INFO = 0x12;
  private static final short READER_INFO_MODE_RF_STACK_FW_VER = 0x15;
  private static final short READER_INFO_MODE_IDT_FW_VER = 0x16;
  private static final short READER_INFO_MODE_OS_FW_VER = 0x20;
  private static final short READER_INFO_MODE_CFG_READ_INFO = 0x40;
  private static final short READER_INFO_MODE_CFG_WRITE_INFO = 0x41;
  private static final short READER_INFO_MODE_LAN_ADDR_INFO = 0x50;
  private static final short READER_INFO_MODE_WLAN_ADDR_INFO = 0x54;
  private static final short READER_INFO_MODE_BLUETOOTH_CONNECTION = 0x58;
  private static final short READER_INFO_MODE_IO_CAPABILITIES = 0x60;
  private static final short READER_INFO_MODE_EXT_PERIPH_INFO = 0x61;
  private static final short READER_INFO_MODE_DEVICE_INFO = 0x80;
  /**
   * The order of this array sets the order in which getReport joins the section texts, with the RF
   * controller first and device info last. It holds 26 entries, one per named mode. The extra
   * codes that the switches also accept (0x51 to 0x53, 0x55 to 0x57 and 0x81) are not listed, so
   * each section's text appears only once in the joined report.
   */
  private static final short[] READER_INFO_MODES = {
    READER_INFO_MODE_RF_CONTROLLER,
    READER_INFO_MODE_AC_CONTROLLER,
    READER_INFO_MODE_USB_CONTROLLER,
    READER_INFO_MODE_HF_DECODER_FPGA_INFO,
    READER_INFO_MODE_FW_FUNCTIONS,
    READER_INFO_MODE_BOOTLOADER,
    READER_INFO_MODE_KEYBOARD,
    READER_INFO_MODE_CPRIO_UNIT,
    READER_INFO_MODE_CPR_TAG_DRIVER,
    READER_INFO_MODE_WIFI_INFO,
    READER_INFO_MODE_BLUETOOTH_INFO,
    READER_INFO_MODE_BARCODE_INFO,
    READER_INFO_MODE_RF_CONTROLLER_HW_INFO,
    READER_INFO_MODE_SAM_INFO,
    READER_INFO_MODE_CPU_INFO,
    READER_INFO_MODE_RF_STACK_FW_VER,
    READER_INFO_MODE_IDT_FW_VER,
    READER_INFO_MODE_OS_FW_VER,
    READER_INFO_MODE_CFG_READ_INFO,
    READER_INFO_MODE_CFG_WRITE_INFO,
    READER_INFO_MODE_LAN_ADDR_INFO,
    READER_INFO_MODE_WLAN_ADDR_INFO,
    READER_INFO_MODE_BLUETOOTH_CONNECTION,
    READER_INFO_MODE_IO_CAPABILITIES,
    READER_INFO_MODE_EXT_PERIPH_INFO,
    READER_INFO_MODE_DEVICE_INFO
  };

  /**
   * The RF controller section. It holds firmware version bytes, hardware and software type bytes,
   * buffer sizes and a ConfigId, and it derives the reader type that the reader-class checks below
   * rely on.
   */
  public static class RfcFw {

    /**
     * Section text with no JSON mapping. The outer setPartialReport writes it, and toReport turns
     * a null into an empty string, as every section does.
     */
    String report;

    @JsonProperty("devVer")
    private byte m_devVer;

    @JsonProperty("frameSupport")
    private byte m_frameSupport;

    @JsonProperty("hwType")
    private byte m_hwType;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    @JsonProperty("readerAssembly")
    private byte m_readerAssembly;

    @JsonProperty("readerRevision")
    private byte m_readerRevision;

    @JsonProperty("rxBufferSize")
    private long m_rxBufferSize;

    @JsonProperty("swType")
    private byte m_swType;

    @JsonProperty("trType")
    private int m_trType;

    @JsonProperty("txBufferSize")
    private long m_txBufferSize;

    @JsonProperty("uhfTrType")
    private int m_uhfTrType;

    /**
     * Starts as an empty ConfigId, so configId() has an object to return when the JSON carries no
     * configId entry.
     */
    @JsonProperty("configId")
    private ConfigId m_configId = new ConfigId();


    public boolean isValid() {
      return m_isValid;
    }

    /**
     * Every byte getter in this file returns Java's signed value, so a version byte of 0xC8 reads
     * as -56; mask it with 0xFF when an unsigned number is needed.
     */
    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public byte devVer() {
      return m_devVer;
    }

    public byte hwType() {
      return m_hwType;
    }

    public byte swType() {
      return m_swType;
    }

    public int trType() {
      return m_trType;
    }

    public long rxBufferSize() {
      return m_rxBufferSize;
    }

    public long txBufferSize() {
      return m_txBufferSize;
    }

    public int uhfTrType() {
      return m_uhfTrType;
    }

    public byte readerRevision() {
      return m_readerRevision;
    }

    public byte readerAssembly() {
      return m_readerAssembly;
    }

    public byte frameSupport() {
      return m_frameSupport;
    }
    public ConfigId configId() {
      return m_configId;
    }

    /**
     * Recomputed from the current assembly and software-type bytes on each call. With
     * readerAssembly 0x12 and swType 0x34 it returns 0x1234, which is also what the outer
     * readerType() reports.
     */
    public long readerType() {
      return buildReaderType(m_readerAssembly, m_swType);
    }

    /**
     * This check and the five after it each rebuild readerType() and pass the value to the
     * matching ReaderType predicate, so they always agree with the current field values.
     */
    public boolean isHfReader() {
      return ReaderType.isHfReader(readerType());
    }

    public boolean isUhfReader() {
      return ReaderType.isUhfReader(readerType());
    }

    public boolean isISO14443Reader() {
      return ReaderType.isISO14443Reader(readerType());
    }

    public boolean isISO15693Reader() {
      return ReaderType.isISO15693Reader(readerType());
    }

    public boolean isISO180003m3Reader() {
      return ReaderType.isISO180003m3Reader(readerType());
    }

    public boolean isEPCC1G2Reader() {
      return ReaderType.isEPCC1G2Reader(readerType());
    }

    /**
     * Passes 2 as the first argument, followed by the major, minor and development version bytes,
     * just as the other sections' version strings do.
     */
    public String versionToString() {
      return FeLibVersion.buildString(2, m_majVer, m_minVer, m_devVer);
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The access controller section, which carries two version triples: the main firmware and an
   * embedded application.
   */
  public static class AccFw {

    String report;

    @JsonProperty("devVer")
    private byte m_devVer;

    @JsonProperty("embAppDevVer")
    private byte m_embAppDevVer;

    @JsonProperty("embAppMajVer")
    private byte m_embAppMajVer;

    @JsonProperty("embAppMinVer")
    private byte m_embAppMinVer;

    @JsonProperty("hwType")
    private byte m_hwType;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    public boolean isValid() {
      return m_isValid;
    }

    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public byte devVer() {
      return m_devVer;
    }

    public byte hwType() {
      return m_hwType;
    }

    public byte embAppMajVer() {
      return m_embAppMajVer;
    }

    public byte embAppMinVer() {
      return m_embAppMinVer;
    }

    public byte embAppDevVer() {
      return m_embAppDevVer;
    }

    /**
     * useEmbeddedApp selects which triple is formatted: true uses the embAppMajVer, embAppMinVer
     * and embAppDevVer bytes, and false uses majVer, minVer and devVer.
     */
    public String versionToString(boolean useEmbeddedApp) {
      return useEmbeddedApp ? FeLibVersion.buildString(
              2,
              m_embAppMajVer,
              m_embAppMinVer,
              m_embAppDevVer)
              : FeLibVersion.buildString(2, m_majVer, m_minVer, m_devVer);
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class UsbFw {

    String report;

    @JsonProperty("devVer")
    private byte m_devVer;

    @JsonProperty("hwType")
    private byte m_hwType;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    public boolean isValid() {
      return m_isValid;
    }

    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public byte devVer() {
      return m_devVer;
    }

    public byte hwType() {
      return m_hwType;
    }

    public String versionToString() {
      return FeLibVersion.buildString(2, m_majVer, m_minVer, m_devVer);
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Holds the raw data bytes for the decoder query without interpreting them. The array has no
   * initialiser, so data() returns null when the JSON leaves it out.
   */
  public static class RfDecoder {

    String report;

    @JsonProperty("data")
    private byte[] m_data;

    @JsonProperty("isValid")
    private boolean m_isValid;

    public boolean isValid() {
      return m_isValid;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this section's
     * content.
     */
    public byte[] data() {
      return m_data;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class FwFunction {

    String report;

    @JsonProperty("data")
    private byte[] m_data;

    @JsonProperty("isValid")
    private boolean m_isValid;

    public boolean isValid() {
      return m_isValid;
    }

    public byte[] data() {
      return m_data;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class BootFw {

    String report;

    @JsonProperty("devVer")
    private byte m_devVer;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    public boolean isValid() {
      return m_isValid;
    }

    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public byte devVer() {
      return m_devVer;
    }

    public String versionToString() {
      return FeLibVersion.buildString(2, m_majVer, m_minVer, m_devVer);
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Unlike most sections, the keyboard formats its version with hwVer as the third part instead of
   * a development version, and hwVer is a long here.
   */
  public static class KeyboardFw {

    String report;

    @JsonProperty("hwVer")
    private long m_hwVer;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    @JsonProperty("status")
    private int m_status;

    public boolean isValid() {
      return m_isValid;
    }

    public int status() {
      return m_status;
    }

    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public long hwVer() {
      return m_hwVer;
    }

    /**
     * The third argument is the long hwVer, so the three-part string is built from major, minor
     * and hardware version.
     */
    public String versionToString() {
      return FeLibVersion.buildString(2, m_majVer, m_minVer, m_hwVer);
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Adds I/O counts (inputs, outputs, relays, signalers) to a major, minor and hardware version.
   * As in KeyboardFw, the hardware version fills the third slot of versionToString.
   */
  public static class CprioFw {

    String report;

    @JsonProperty("hwVer")
    private byte m_hwVer;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    @JsonProperty("noOfInputs")
    private byte m_noOfInputs;

    @JsonProperty("noOfOutputs")
    private byte m_noOfOutputs;

    @JsonProperty("noOfRelays")
    private byte m_noOfRelays;

    @JsonProperty("noOfSignalers")
    private byte m_noOfSignalers;


    public boolean isValid() {
      return m_isValid;
    }

    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public byte hwVer() {
      return m_hwVer;
    }

    public byte noOfInputs() {
      return m_noOfInputs;
    }

    public byte noOfOutputs() {
      return m_noOfOutputs;
    }

    public byte noOfRelays() {
      return m_noOfRelays;
    }

    public byte noOfSignalers() {
      return m_noOfSignalers;
    }

    public String versionToString() {
      return FeLibVersion.buildString(2, m_majVer, m_minVer, m_hwVer);
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The tag-driver list is kept as raw bytes; it is null when the JSON has no supportedTagDriver
   * entry.
   */
  public static class CprTrDriver {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("supportedTagDriver")
    private byte[] m_supportedTagDriver;

    public boolean isValid() {
      return m_isValid;
    }

    public byte[] supportedTagDriver() {
      return m_supportedTagDriver;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class WifiFw {

    String report;

    @JsonProperty("data")
    private byte[] m_data;

    @JsonProperty("isValid")
    private boolean m_isValid;

    public boolean isValid() {
      return m_isValid;
    }

    public byte[] data() {
      return m_data;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class Bluetooth {

    String report;

    @JsonProperty("data")
    private byte[] m_data;

    @JsonProperty("isValid")
    private boolean m_isValid;

    public boolean isValid() {
      return m_isValid;
    }

    public byte[] data() {
      return m_data;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class BarcodeFw {

    String report;

    @JsonProperty("data")
    private byte[] m_data;

    @JsonProperty("isValid")
    private boolean m_isValid;

    public boolean isValid() {
      return m_isValid;
    }

    public byte[] data() {
      return m_data;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Hardware details of the RF controller. hwInfo, dHw and aHw are ints, while frequency, port
   * types, rfcInfo and battery state are single signed bytes.
   */
  public static class HwInfo {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("hwInfo")
    private int m_hwInfo;

    @JsonProperty("dHw")
    private int m_dHw;

    @JsonProperty("aHw")
    private int m_aHw;

    @JsonProperty("frequency")
    private byte m_frequency;

    @JsonProperty("portTypes")
    private byte m_portTypes;

    @JsonProperty("reserved")
    private byte[] m_reserved;

    @JsonProperty("rfcInfo")
    private byte m_rfcInfo;

    @JsonProperty("mlcBattState")
    private byte m_mlcBattState;


    public boolean isValid() {
      return m_isValid;
    }

    public int hwInfo() {
      return m_hwInfo;
    }

    public int dHw() {
      return m_dHw;
    }

    public int aHw() {
      return m_aHw;
    }

    public byte frequency() {
      return m_frequency;
    }

    public byte portTypes() {
      return m_portTypes;
    }

    /**
     * The reserved bytes are handed back as the stored array, with no copy and no interpretation.
     */
    public byte[] reserved() {
      return m_reserved;
    }

    public byte rfcInfo() {
      return m_rfcInfo;
    }

    public byte mlcBattState() {
      return m_mlcBattState;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The slot information is one raw byte array, null when absent from the JSON.
   */
  public static class SamInfo {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("slotInfo")
    private byte[] m_slotInfo;

    public boolean isValid() {
      return m_isValid;
    }

    public byte[] slotInfo() {
      return m_slotInfo;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The CPU identity is split into a manufacturer byte, an int type id and a revision byte, with
   * the flash size held as a long.
   */
  public static class CpuInfo {

    String report;

    @JsonProperty("cpuTypeId")
    private int m_cpuTypeId;

    @JsonProperty("flashSize")
    private long m_flashSize;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("manufacturerId")
    private byte m_manufacturerId;

    @JsonProperty("revision")
    private byte m_revision;

    public boolean isValid() {
      return m_isValid;
    }

    public byte manufacturerId() {
      return m_manufacturerId;
    }

    public int cpuTypeId() {
      return m_cpuTypeId;
    }

    public byte revision() {
      return m_revision;
    }

    public long flashSize() {
      return m_flashSize;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Keeps the major and minor numbers of two separate stacks side by side. There is no
   * versionToString here, so callers format the numbers themselves.
   */
  public static class RfStackFw {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("iso7816StackMajVer")
    private byte m_iso7816StackMajVer;

    @JsonProperty("iso7816StackMinVer")
    private byte m_iso7816StackMinVer;

    @JsonProperty("rfStackMajVer")
    private byte m_rfStackMajVer;

    @JsonProperty("rfStackMinVer")
    private byte m_rfStackMinVer;


    public boolean isValid() {
      return m_isValid;
    }

    public byte rfStackMajVer() {
      return m_rfStackMajVer;
    }

    public byte rfStackMinVer() {
      return m_rfStackMinVer;
    }

    public byte iso7816StackMajVer() {
      return m_iso7816StackMajVer;
    }

    public byte iso7816StackMinVer() {
      return m_iso7816StackMinVer;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  public static class IdtFw {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majVer")
    private byte m_majVer;

    @JsonProperty("minVer")
    private byte m_minVer;

    public boolean isValid() {
      return m_isValid;
    }

    public byte majVer() {
      return m_majVer;
    }

    public byte minVer() {
      return m_minVer;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Two version triples, operating system and application, each with major, minor and development
   * bytes. Only the getters expose them.
   */
  public static class OsFw {

    String report;

    @JsonProperty("devFwAppVer")
    private byte m_devFwAppVer;

    @JsonProperty("devFwOsVer")
    private byte m_devFwOsVer;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("majFwAppVer")
    private byte m_majFwAppVer;

    @JsonProperty("majFwOsVer")
    private byte m_majFwOsVer;

    @JsonProperty("minFwAppVer")
    private byte m_minFwAppVer;

    @JsonProperty("minFwOsVer")
    private byte m_minFwOsVer;

    public boolean isValid() {
      return m_isValid;
    }

    public byte majFwOsVer() {
      return m_majFwOsVer;
    }

    public byte minFwOsVer() {
      return m_minFwOsVer;
    }

    public byte devFwOsVer() {
      return m_devFwOsVer;
    }

    public byte majFwAppVer() {
      return m_majFwAppVer;
    }

    public byte minFwAppVer() {
      return m_minFwAppVer;
    }

    public byte devFwAppVer() {
      return m_devFwAppVer;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The outer class keeps two instances of this type, one for read permissions (rdCfgInfo) and one
   * for write permissions (wrCfgInfo). Both share the bit layout tested in isPagePermitted.
   */
  public static class CfgInfo {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("noOfCfgPages")
    private long m_noOfCfgPages;

    @JsonProperty("permissions")
    private byte[] m_permissions;


    public boolean isValid() {
      return m_isValid;
    }

    public long noOfCfgPages() {
      return m_noOfCfgPages;
    }

    public byte[] permissions() {
      return m_permissions;
    }

    /**
     * Permissions hold one bit per configuration page, eight pages per byte, so bit index 10 reads
     * byte 1 at offset 2. An index past the end of the array, or no array, reports the page as
     * not permitted instead of throwing. The index must be non-negative.
     */
    public boolean isPagePermitted(int bitIndex) {
      // For bitIndex 10 the offset of 2 later yields the mask 0x80 >> 2 = 0x20, and for bitIndex 0
      // the mask is 0x80.
      int byteIndex = bitIndex / 8;
      int bitOffset = bitIndex % 8;

      // The null test comes first, so the length is read only when an array exists.
      if (m_permissions == null || byteIndex >= m_permissions.length)
        return false;

      // pages are counted from the most significant bit of each byte
      return (m_permissions[byteIndex] & (0x80 >> bitOffset)) != 0;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The outer class keeps two instances, lanInfo and wlanInfo. Each holds a MAC address plus IPv4
   * and IPv6 address, net mask and gateway, every one paired with its own validity flag.
   */
  public static class LanParam {

    String report;

    @JsonProperty("ethFlags")
    private byte m_ethFlags;

    @JsonProperty("isWifi")
    private boolean m_isWifi;

    @JsonProperty("isMacValid")
    private boolean m_isMacValid;

    /**
     * The address objects start empty, so the getters return an object even when the JSON omits
     * them; the is*Valid flags then stay false.
     */
    @JsonProperty("mac")
    private MacAddress m_mac = new MacAddress();

    @JsonProperty("ethInfo")
    private byte m_ethInfo;

    @JsonProperty("isIpAddressValid")
    private boolean m_isIpAddressValid;

    @JsonProperty("ipAddressV4")
    private IpV4Address m_ipAddressV4 = new IpV4Address();

    @JsonProperty("ipAddressV6")
    private IpV6Address m_ipAddressV6 = new IpV6Address();

    @JsonProperty("isNetMaskValid")
    private boolean m_isNetMaskValid;

    @JsonProperty("netMaskV4")
    private IpV4Address m_netMaskV4 = new IpV4Address();

    @JsonProperty("netMaskV6")
    private IpV6Address m_netMaskV6 = new IpV6Address();

    @JsonProperty("isGatewayValid")
    private boolean m_isGatewayValid;

    @JsonProperty("gatewayV4")
    private IpV4Address m_gatewayV4 = new IpV4Address();

    @JsonProperty("gatewayV6")
    private IpV6Address m_gatewayV6 = new IpV6Address();


    public byte ethFlags() {
      return m_ethFlags;
    }

    public boolean isWifi() {
      return m_isWifi;
    }

    public boolean isMacValid() {
      return m_isMacValid;
    }

    public MacAddress mac() {
      return m_mac;
    }

    public byte ethInfo() {
      return m_ethInfo;
    }

    public boolean isIpAddressValid() {
      return m_isIpAddressValid;
    }

    public IpV4Address ipAddressV4() {
      return m_ipAddressV4;
    }

    public IpV6Address ipAddressV6() {
      return m_ipAddressV6;
    }

    public boolean isNetMaskValid() {
      return m_isNetMaskValid;
    }

    public IpV4Address netMaskV4() {
      return m_netMaskV4;
    }

    public IpV6Address netMaskV6() {
      return m_netMaskV6;
    }

    public boolean isGatewayValid() {
      return m_isGatewayValid;
    }

    public IpV4Address gatewayV4() {
      return m_gatewayV4;
    }

    public IpV6Address gatewayV6() {
      return m_gatewayV6;
    }

    /**
     * ethFlags packs six bits: 0x01 IPv6 supported, 0x02 IPv4 supported, 0x04 IPv6 disabled, 0x08
     * IPv4 disabled, 0x10 IPv6 DHCP and 0x20 IPv4 DHCP. For ethFlags 0x22 this returns true,
     * isIpV4Dhcp is true and every IPv6 check is false.
     */
    public boolean isIpV4Supported() {
      return (m_ethFlags & 0x02) != 0;
    }

    /**
     * The supported and disabled bits are tested independently, so a value such as 0x0A reports
     * IPv4 as supported and disabled at the same time.
     */
    public boolean isIpV4Disabled() {
      return (m_ethFlags & 0x08) != 0;
    }

    public boolean isIpV4Dhcp() {
      return (m_ethFlags & 0x20) != 0;
    }

    public boolean isIpV6Supported() {
      return (m_ethFlags & 0x01) != 0;
    }

    public boolean isIpV6Disabled() {
      return (m_ethFlags & 0x04) != 0;
    }

    public boolean isIpV6Dhcp() {
      return (m_ethFlags & 0x10) != 0;
    }

    /**
     * The test is inverted compared with the other ethInfo bits: auto-negotiation is reported when
     * bit 0x01 is clear. For ethInfo 0x06 this returns true, and isFullDuplexMode and
     * isSpeed100Mbit are true as well.
     */
    public boolean isAutoNegotiation() {
      return (m_ethInfo & 0x01) == 0;
    }

    public boolean isFullDuplexMode() {
      return (m_ethInfo & 0x02) != 0;
    }

    public boolean isSpeed100Mbit() {
      return (m_ethInfo & 0x04) != 0;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Unlike the other sections, report is private here. setPartialReport can still assign it,
   * because Java lets the enclosing class reach a nested class's private members.
   */
  public static class BluetoothConnection {

    private String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("flags")
    private byte m_flags;

    /**
     * The MAC is kept as raw bytes rather than a MacAddress object and is null when the JSON omits
     * it.
     */
    @JsonProperty("mac")
    private byte[] m_mac;


    public boolean isValid() {
      return m_isValid;
    }
    public byte flags() {
      return m_flags;
    }
    public byte[] mac() {
      return m_mac;
    }
    public String toReport() {
      return report != null ? report : "";
    }
  }

  /**
   * Reports only counts of inputs, outputs and relays, each a signed byte.
   */
  public static class IOCap {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("noOfInputs")
    private byte m_noOfInputs;

    @JsonProperty("noOfOutputs")
    private byte m_noOfOutputs;

    @JsonProperty("noOfRelays")
    private byte m_noOfRelays;

    public boolean isValid() {
      return m_isValid;
    }
    public byte noOfInputs() {
      return m_noOfInputs;
    }
    public byte noOfOutputs() {
      return m_noOfOutputs;
    }
    public byte noOfRelays() {
      return m_noOfRelays;
    }
    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * The address list starts empty rather than null, so addresses() can be iterated even when the
   * JSON has no addresses entry.
   */
  public static class PeriphDev {

    String report;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("addresses")
    private List<PeriphAddr> m_addresses = new ArrayList<>();

    public boolean isValid() {
      return m_isValid;
    }

    public List<PeriphAddr> addresses() {
      return m_addresses;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * Device identity and licence fields. The outer deviceId() reads deviceId only when isValid is
   * set.
   */
  public static class DeviceInfo {

    String report;

    @JsonProperty("isValidScannerId")
    private boolean m_isValidScannerId;

    @JsonProperty("isValid")
    private boolean m_isValid;

    @JsonProperty("deviceId")
    private long m_deviceId;

    @JsonProperty("licenseCustom")
    private long m_licenseCustom;

    @JsonProperty("licenseFct")
    private int m_licenseFct;

    @JsonProperty("licenseFw")
    private int m_licenseFw;

    @JsonProperty("licenseTrType")
    private int m_licenseTrType;

    @JsonProperty("licenseUhfFct")
    private int m_licenseUhfFct;

    @JsonProperty("licenseUhfTrType")
    private int m_licenseUhfTrType;

    /**
     * The scanner id has its own validity flag, independent of isValid, and the string is null
     * when the JSON lacks it.
     */
    @JsonProperty("scannerId")
    private String m_scannerId;


    public boolean isValid() {
      return m_isValid;
    }

    public long deviceId() {
      return m_deviceId;
    }

    public long licenseCustom() {
      return m_licenseCustom;
    }

    public int licenseFw() {
      return m_licenseFw;
    }

    public int licenseTrType() {
      return m_licenseTrType;
    }

    public int licenseFct() {
      return m_licenseFct;
    }

    public int licenseUhfTrType() {
      return m_licenseUhfTrType;
    }

    public int licenseUhfFct() {
      return m_licenseUhfFct;
    }

    public boolean isValidScannerId() {
      return m_isValidScannerId;
    }

    public String scannerId() {
      return m_scannerId;
    }

    public String toReport() {
      return report != null ? report : "";
    }

  }

  /**
   * One entry of PeriphDev's address list: a device type byte and a bus address. The public
   * constants give the type and port codes compared in portType.
   */
  public static class PeriphAddr {

    // public information about port types
    public static final byte PortTypeNone = 0;
    public static final byte PortTypeRs232 = 1;
    public static final byte PortTypeRs4xx = 2;

    // public information about types
    public static final byte TypeNone = 0;
    public static final byte TypeHfPeopleCounter = 1;
    public static final byte TypeExternalIO = 2;
    public static final byte TypeLed = 3;
    public static final byte TypeUhfPeopleCounter = 4;

    @JsonProperty("type")
    private byte m_type;

    @JsonProperty("busAddr")
    private byte m_busAddr;


    public byte type() {
      return m_type;
    }

    public byte busAddr() {
      return m_busAddr;
    }

    /**
     * Derives the port from the type alone. Type 4 gives port 1, types 1, 2 and 3 give port 2, and
     * type 0 or any other value, including a negative byte, gives port 0.
     */
    public byte portType() {
      switch (m_type) {
        case TypeUhfPeopleCounter:
          return PortTypeRs232;

        case TypeHfPeopleCounter:
        case TypeExternalIO:
        case TypeLed:
          return PortTypeRs4xx;

        case TypeNone:
        default:
          return PortTypeNone;
      }
    }

  }

  /**
   * Every section field starts as an empty instance, so each accessor below returns a non-null
   * object unless the JSON explicitly sets the section to null.
   */
  @JsonProperty("rfcFw")
  private RfcFw m_rfcFw = new RfcFw();

  @JsonProperty("accFw")
  private AccFw m_accFw = new AccFw();

  @JsonProperty("usbFw")
  private UsbFw m_usbFw = new UsbFw();

  @JsonProperty("rfDecoder")
  private RfDecoder m_rfDecoder = new RfDecoder();

  @JsonProperty("fwFunction")
  private FwFunction m_fwFunction = new FwFunction();

  @JsonProperty("bootFw")
  private BootFw m_bootFw = new BootFw();

  @JsonProperty("keyboardFw")
  private KeyboardFw m_keyboardFw = new KeyboardFw();

  @JsonProperty("cprioFw")
  private CprioFw m_cprioFw = new CprioFw();

  @JsonProperty("cprTrDriver")
  private CprTrDriver m_cprTrDriver = new CprTrDriver();

  @JsonProperty("wifiFw")
  private WifiFw m_wifiFw = new WifiFw();

  @JsonProperty("bluetooth")
  private Bluetooth m_bluetooth = new Bluetooth();

  @JsonProperty("barcodeFw")
  private BarcodeFw m_barcodeFw = new BarcodeFw();

  @JsonProperty("hwInfo")
  private HwInfo m_hwInfo = new HwInfo();

  @JsonProperty("samInfo")
  private SamInfo m_samInfo = new SamInfo();

  @JsonProperty("cpuInfo")
  private CpuInfo m_cpuInfo = new CpuInfo();

  @JsonProperty("rfStackFw")
  private RfStackFw m_rfStackFw = new RfStackFw();

  @JsonProperty("idtFw")
  private IdtFw m_idtFw = new IdtFw();

  @JsonProperty("osFw")
  private OsFw m_osFw = new OsFw();

  /**
   * The read and write permission sections share the CfgInfo type but are separate objects under
   * different JSON keys.
   */
  @JsonProperty("rdCfgInfo")
  private CfgInfo m_rdCfgInfo = new CfgInfo();

  @JsonProperty("wrCfgInfo")
  private CfgInfo m_wrCfgInfo = new CfgInfo();

  @JsonProperty("lanInfo")
  private LanParam m_lanInfo = new LanParam();

  /**
   * WLAN data uses the same LanParam layout as the wired LAN section, including its flag bit
   * meanings.
   */
  @JsonProperty("wlanInfo")
  private LanParam m_wlanInfo = new LanParam();

  @JsonProperty("bluetoothConnection")
  private BluetoothConnection m_bluetoothConnection = new BluetoothConnection();

  @JsonProperty("ioCap")
  private IOCap m_ioCap = new IOCap();

  @JsonProperty("periphDev")
  private PeriphDev m_periphDev = new PeriphDev();

  @JsonProperty("deviceInfo")
  private DeviceInfo m_deviceInfo = new DeviceInfo();


  /**
   * The section accessors return the held instances themselves, so changes made through them, such
   * as setPartialReport writing report, land in this object.
   */
  public RfcFw rfcFw() {
    return m_rfcFw;
  }

  public AccFw accFw() {
    return m_accFw;
  }

  public UsbFw usbFw() {
    return m_usbFw;
  }

  public RfDecoder rfDecoder() {
    return m_rfDecoder;
  }

  public FwFunction fwFunction() {
    return m_fwFunction;
  }

  public BootFw bootFw() {
    return m_bootFw;
  }

  public KeyboardFw keyboardFw() {
    return m_keyboardFw;
  }

  public CprioFw cprioFw() {
    return m_cprioFw;
  }

  public CprTrDriver cprTrDriver() {
    return m_cprTrDriver;
  }

  public WifiFw wifiFw() {
    return m_wifiFw;
  }

  public Bluetooth bluetooth() {
    return m_bluetooth;
  }

  public BarcodeFw barcodeFw() {
    return m_barcodeFw;
  }

  public HwInfo hwInfo() {
    return m_hwInfo;
  }

  public SamInfo samInfo() {
    return m_samInfo;
  }

  public CpuInfo cpuInfo() {
    return m_cpuInfo;
  }

  public RfStackFw rfStackFw() {
    return m_rfStackFw;
  }

  public IdtFw idtFw() {
    return m_idtFw;
  }

  public OsFw osFw() {
    return m_osFw;
  }

  public CfgInfo rdCfgInfo() {
    return m_rdCfgInfo;
  }

  public CfgInfo wrCfgInfo() {
    return m_wrCfgInfo;
  }

  public LanParam lanInfo() {
    return m_lanInfo;
  }

  public LanParam wlanInfo() {
    return m_wlanInfo;
  }

  public BluetoothConnection bluetoothConnection() {
    return m_bluetoothConnection;
  }

  public IOCap ioCap() {
    return m_ioCap;
  }

  public PeriphDev periphDev() {
    return m_periphDev;
  }

  public DeviceInfo deviceInfo() {
    return m_deviceInfo;
  }


  /**
   * Builds the joined report once and returns the same string on later calls.
   */
  @Rpc
  public String getReport() {
    // Only the first call does the work. setPartialReport does not reset fullReport, so text
    // stored after the first call shows up in getPartialReport but not in this method's result.
    if (fullReport == null) {
      // 2048 is only the starting capacity; the builder grows as sections are appended.
      StringBuilder stringBuilder = new StringBuilder(2048);
      for (short mode : READER_INFO_MODES) {
        // Each short mode widens to int for getPartialReport. Sections without text contribute an
        // empty string, so nothing is inserted between sections.
        stringBuilder.append(getPartialReport(mode));
      }
      fullReport = stringBuilder.toString();
    }
    return fullReport;
  }

  @Rpc
  public String getPartialReport(int mode) {
    // Each case returns the text of one section. Codes not listed fall to the default and yield an
    // empty string rather than an error.
    switch (mode) {
      case READER_INFO_MODE_RF_CONTROLLER:
        return rfcFw().toReport();

      case READER_INFO_MODE_AC_CONTROLLER:
        return accFw().toReport();

      case READER_INFO_MODE_USB_CONTROLLER:
        return usbFw().toReport();

      case READER_INFO_MODE_HF_DECODER_FPGA_INFO:
        return rfDecoder().toReport();

      case READER_INFO_MODE_FW_FUNCTIONS:
        return fwFunction().toReport();

      case READER_INFO_MODE_BOOTLOADER:
        return bootFw().toReport();

      case READER_INFO_MODE_KEYBOARD:
        return keyboardFw().toReport();

      case READER_INFO_MODE_CPRIO_UNIT:
        return cprioFw().toReport();

      case READER_INFO_MODE_CPR_TAG_DRIVER:
        return cprTrDriver().toReport();

      case READER_INFO_MODE_WIFI_INFO:
        return wifiFw().toReport();

      case READER_INFO_MODE_BLUETOOTH_INFO:
        return bluetooth().toReport();

      case READER_INFO_MODE_BARCODE_INFO:
        return barcodeFw().toReport();

      case READER_INFO_MODE_RF_CONTROLLER_HW_INFO:
        return hwInfo().toReport();

      case READER_INFO_MODE_SAM_INFO:
        return samInfo().toReport();

      case READER_INFO_MODE_CPU_INFO:
        return cpuInfo().toReport();

      case READER_INFO_MODE_RF_STACK_FW_VER:
        return rfStackFw().toReport();

      case READER_INFO_MODE_IDT_FW_VER:
        return idtFw().toReport();

      case READER_INFO_MODE_OS_FW_VER:
        return osFw().toReport();

      case READER_INFO_MODE_CFG_READ_INFO:
        return rdCfgInfo().toReport();

      case READER_INFO_MODE_CFG_WRITE_INFO:
        return wrCfgInfo().toReport();

      // Codes 0x51, 0x52 and 0x53 read the same LAN section as 0x50, so all four return identical
      // text.
      case 0x51:
      case 0x52:
      case 0x53:
      case READER_INFO_MODE_LAN_ADDR_INFO:
        return lanInfo().toReport();

      // Codes 0x55, 0x56 and 0x57 share the WLAN section with 0x54 in the same way.
      case 0x55:
      case 0x56:
      case 0x57:
      case READER_INFO_MODE_WLAN_ADDR_INFO:
        return wlanInfo().toReport();

      case READER_INFO_MODE_BLUETOOTH_CONNECTION:
        return bluetoothConnection().toReport();

      case READER_INFO_MODE_IO_CAPABILITIES:
        return ioCap().toReport();

      case READER_INFO_MODE_EXT_PERIPH_INFO:
        return periphDev().toReport();

      case READER_INFO_MODE_DEVICE_INFO:
      // 0x81 is routed to the device info section, the same as 0x80.
      case 0x81:
        return deviceInfo().toReport();

      default:
        break;
    }

    // Reached only for unmatched modes. For example, mode 0x13 lies between the CPU and RF stack
    // codes and returns an empty string.
    return "";

  }

  /**
   * Uses the same mode-to-section routing as getPartialReport and returns true when a section was
   * matched. An unknown mode stores nothing and returns false. Aliased codes write the same field,
   * so storing under 0x52 replaces text stored under 0x50. A null text is accepted and later reads
   * back as an empty string.
   */
  private boolean setPartialReport(int mode, String report) {
    switch (mode) {
      case READER_INFO_MODE_RF_CONTROLLER:
        rfcFw().report = report;
        return true;

      case READER_INFO_MODE_AC_CONTROLLER:
        accFw().report = report;
        return true;

      case READER_INFO_MODE_USB_CONTROLLER:
        usbFw().report = report;
        return true;

      case READER_INFO_MODE_HF_DECODER_FPGA_INFO:
        rfDecoder().report = report;
        return true;

      case READER_INFO_MODE_FW_FUNCTIONS:
        fwFunction().report = report;
        return true;

      case READER_INFO_MODE_BOOTLOADER:
        bootFw().report = report;
        return true;

      case READER_INFO_MODE_KEYBOARD:
        keyboardFw().report = report;
        return true;

      case READER_INFO_MODE_CPRIO_UNIT:
        cprioFw().report = report;
        return true;

      case READER_INFO_MODE_CPR_TAG_DRIVER:
        cprTrDriver().report = report;
        return true;

      case READER_INFO_MODE_WIFI_INFO:
        wifiFw().report = report;
        return true;

      case READER_INFO_MODE_BLUETOOTH_INFO:
        bluetooth().report = report;
        return true;

      case READER_INFO_MODE_BARCODE_INFO:
        barcodeFw().report = report;
        return true;

      case READER_INFO_MODE_RF_CONTROLLER_HW_INFO:
        hwInfo().report = report;
        return true;

      case READER_INFO_MODE_SAM_INFO:
        samInfo().report = report;
        return true;

      case READER_INFO_MODE_CPU_INFO:
        cpuInfo().report = report;
        return true;

      case READER_INFO_MODE_RF_STACK_FW_VER:
        rfStackFw().report = report;
        return true;

      case READER_INFO_MODE_IDT_FW_VER:
        idtFw().report = report;
        return true;

      case READER_INFO_MODE_OS_FW_VER:
        osFw().report = report;
        return true;

      case READER_INFO_MODE_CFG_READ_INFO:
        rdCfgInfo().report = report;
        return true;

      case READER_INFO_MODE_CFG_WRITE_INFO:
        wrCfgInfo().report = report;
        return true;

      case 0x51:
      case 0x52:
      case 0x53:
      case READER_INFO_MODE_LAN_ADDR_INFO:
        lanInfo().report = report;
        return true;

      case 0x55:
      case 0x56:
      case 0x57:
      case READER_INFO_MODE_WLAN_ADDR_INFO:
        wlanInfo().report = report;
        return true;

      case READER_INFO_MODE_BLUETOOTH_CONNECTION:
        bluetoothConnection().report = report;
        return true;

      case READER_INFO_MODE_IO_CAPABILITIES:
        ioCap().report = report;
        return true;

      case READER_INFO_MODE_EXT_PERIPH_INFO:
        periphDev().report = report;
        return true;

      case READER_INFO_MODE_DEVICE_INFO:
      case 0x81:
        deviceInfo().report = report;
        return true;

      default:
        break;
    }

    return false;

  }

  @Rpc
  public long readerType() {
    // Delegates to the RF controller section, so the reader type depends only on its
    // readerAssembly and swType bytes.
    return rfcFw().readerType();
  }

  @Rpc
  public String readerTypeToString() {
    // The string form is whatever ReaderType.toString gives for the combined value, for example
    // for 0x1234 when the assembly is 0x12 and the software type is 0x34.
    return ReaderType.toString(readerType());

  }

  @Rpc
  public long deviceId() {
    DeviceInfo deviceInfo = deviceInfo();
    // Returns 0 when the device info section is not marked valid, so a 0 result cannot tell an
    // invalid section from a stored id of 0.
    return deviceInfo.isValid() ? deviceInfo.deviceId() : 0;
  }

  @Rpc
  public String deviceIdToHexString() {
    // Upper-case hex padded to at least eight digits: id 0x1A2B gives "00001A2B", and an invalid
    // section gives "00000000". Values above 0xFFFFFFFF print more than eight digits.
    return String.format("%08X", deviceId());
  }

  /**
   * Package-private helper that RfcFw.readerType uses to pack the assembly byte into bits 8 to 15
   * and the software type into bits 0 to 7.
   */
  static int buildReaderType(byte assembly, byte swType) {
    // Both bytes are masked to their unsigned values because a byte is sign-extended when
    // widened. For swType 0xA5, the unmasked value would OR ones into bits 8 to 31 and wipe out
    // the assembly byte. With assembly 0x12 and swType 0x34 the result is 0x1234.
    return ((assembly & 0xFF) << 8) | (swType & 0xFF);
  }

  /**
   * Cache for getReport. It stays null until the first call and nothing in this class clears it
   * afterwards.
   */
  private String fullReport = null;

}
