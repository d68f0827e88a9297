/*
 * Checks that BrmItem, InventoryParam and ReaderInfo report absent or empty data when never
 * filled, and that they read their bytes as unsigned.
 */
package de.obdeto.fedm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.util.ReflectionHelpers.setField;

import java.util.List;
import org.junit.Test;

/** Data classes that native code fills: what they report when left empty, and how they read bytes. */
public class ReaderDataTest {

  @Test
  public void sectionsAndListsNeverFilledAreAbsentOrEmpty() {
    BrmItem item = new BrmItem();
    // Sections never filled report isValid false rather than being null.
    assertFalse(item.input().isValid());
    assertFalse(item.mac().isValid());
    assertEquals(List.of(), new InventoryParam().trList());
  }

  @Test
  public void readerInfoBytesAreReadUnsigned() {
    ReaderInfo info = new ReaderInfo();
    setField(info.rfcFw(), "m_readerAssembly", (byte) 0x80);
    setField(info.rfcFw(), "m_swType", (byte) 0x12);
    // The high byte 0x80 and the low byte 0x12 give 0x80 * 256 + 0x12 = 0x8012, with no sign
    // extension.
    assertEquals(0x8012, info.readerType());

    ReaderInfo.CfgInfo cfg = info.rdCfgInfo();
    setField(cfg, "m_permissions", new byte[] {(byte) 0x80});
    // Bit 7 of the first permissions byte stands for page 0, so 0x80 permits page 0 but not page
    // 1.
    assertTrue(cfg.isPagePermitted(0));
    assertFalse(cfg.isPagePermitted(1));
  }
}
