package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class to manage transponder inventory settings
 *
 */
public class InventoryParam
{
  /**
   * Contains definitions used to guide the inventory search.
   * Can be a combination of one or more values
   */
  public static final byte ModeAntenna      = (byte) 0x10;    /// Inventory search is guided by antenna
  /**
   * The mode constants are single bits that can be OR-ed together. ModeMore is 0x80, which is
   * negative as a byte, so compare it with a bitwise test and never with "> 0".
   */
  public static final byte ModeTrList       = (byte) 0x08;    /// Inventory search is guided by transponder types list
  public static final byte ModeResponseTime = (byte) 0x40;    /// Response time can set to minimum
  public static final byte ModeMore         = (byte) 0x80;    /// Next inventory updates the volatile list of the module

  /**
   * Set clear the InventoryParam elements
   */
  public void clear()
  {
    // Only mode, antennas and the list contents are reset. The auto and responseTime fields keep
    // their values.
    m_mode = 0;
    m_antennas = 0;
    // Empties the existing list in place rather than dropping it, so a view from trList() that is
    // still held also shows it empty.
    if (m_trList != null)
      m_trList.clear();
  }

  /**
   * Returns true if firmware set inventory setting automatically.
   * Can be used only for reading.
   * @return true if firmware set inventory setting automatically
   */
  public boolean isAuto()
  {
    return m_auto;
  }

  /** 
   * Returns combination of the values defined for mode attribute
   * @return Mode
   */
  public byte mode()
  {
    return m_mode;
  }

  /**
   * Returns the bit-mask of antennas to be used for the next read cycle
   * @return antenna bit mask
   */
  public byte antennas()
  {
    return m_antennas;
  }

  /** 
   * If set the minimum response time is used. 
   * See Module Manual for detailed description
   * @return Response time
   */
  public int responseTime()
  {
    return m_responseTime;
  }

  /**
   * Get the transponder list
   * @return Unmodifiable transponder type list
   */
  public List<Integer> trList()
  {
    // This is a read-only view of the live list, not a copy, so later addTransponderType calls
    // show up in views already handed out. The list is created here if no type was added yet.
    if (m_trList == null)
      m_trList = new ArrayList<Integer>(2);
    return Collections.unmodifiableList(m_trList);
  }

  /**
   * Zero clears the ModeAntenna bit but leaves the old mask in place; antennas() still returns it.
   * For example, mode 0x18 becomes 0x08 after setAntennas(0).
   */
  public void setAntennas(byte antennas)
  {
    if (antennas == 0)
      m_mode &= ~ModeAntenna;
    else
    {
      // The mask is stored only for non-zero values, so the mode bit and a usable mask are always
      // set together.
      m_antennas = antennas;
      m_mode |= ModeAntenna;
    }
  }

  /**
   * Duplicates are not filtered, and each call adds another entry. Adding any type also switches
   * on ModeTrList.
   */
  public void addTransponderType(int transponderType)
  {
    // The list is created on first use with a small capacity, since few types are usually given.
    if (m_trList == null)
      m_trList = new ArrayList<Integer>(2);
    m_trList.add(transponderType);
    m_mode |= ModeTrList;
  }

  /**
   * Checks if inventory is guided by antenna list
   * @return true if the inventory is guided by antenna
   */
  public boolean isModeAntenna()
  {
    return ((m_mode & ModeAntenna) != 0);
  }

  /**
   * Checks if inventory is guided by transponder type list
   * @return true if the inventory is guided by transponder type list
   */
  public boolean isModeTrList()
  {
    return ((m_mode & ModeTrList) != 0);
  }

  @JsonProperty("auto")
  private boolean m_auto;
  @JsonProperty("mode")
  private byte m_mode;
  @JsonProperty("antennas")
  private byte m_antennas;
  @JsonProperty("responseTime")
  private int m_responseTime;
  @JsonProperty("trList")
  private List<Integer> m_trList;
}
