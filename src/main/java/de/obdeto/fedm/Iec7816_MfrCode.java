/*
 * Holds manufacturer codes as named int constants and turns a code into text through a native
 * lookup. The constants are plain ints, not an enum, so they compare directly with raw code values
 * and any int can be passed to toString, listed or not. The text itself comes only from the native
 * side. The static block loads the native library during class initialization, and that always
 * completes before toString's first call reaches the native method.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

/**
 * ISO/IEC 7816 compliant Manufacturer codes
 *
 */
public class Iec7816_MfrCode
{
  /**
   * The codes start at 1 and no constant uses 0. Each value is fixed, since callers compare these
   * against codes read elsewhere, so renumbering an existing entry would change what matches.
   */
  public static final int Motorola              =  1;
  public static final int Stm                   =  2;
  public static final int Hitachi               =  3;
  public static final int Nxp                   =  4;
  public static final int Infineon              =  5;
  public static final int Cylink                =  6;
  public static final int Ti                    =  7;
  public static final int Fujitsu               =  8;
  public static final int Matushita             =  9;
  public static final int Nec                   = 10;
  public static final int Oki                   = 11;
  public static final int Toshiba               = 12;
  public static final int Mitsubishi            = 13;
  public static final int Samsung               = 14;
  public static final int Hyundai               = 15;
  public static final int Lg                    = 16;
  public static final int Emosyn_em             = 17;
  public static final int Inside                = 18;
  public static final int Orga                  = 19;
  public static final int Sharp                 = 20;
  public static final int Microchip             = 21;
  public static final int Em                    = 22;
  /**
   * The numbering skips 23 here. No constant names that code, but toString still accepts it
   * because it takes any int.
   */
  public static final int Zmd                   = 24;
  public static final int Xicor                 = 25;
  public static final int Sony                  = 26;
  public static final int Malaysia              = 27;
  public static final int Emosyn                = 28;
  public static final int Shanghai_fudan        = 29;
  public static final int Magellan              = 30;
  public static final int Melexis               = 31;
  public static final int Renesas_tec           = 32;
  public static final int Tagsys                = 33;
  public static final int Transcore             = 34;
  public static final int Shanghai_belling      = 35;
  public static final int Masktech              = 36;
  public static final int Innovision            = 37;
  public static final int Hitachi_ulsi          = 38;
  public static final int Cypak                 = 39;
  public static final int Ricoh                 = 40;
  public static final int Ask                   = 41;
  public static final int Unicore               = 42;
  /**
   * The numbering skips 43 here, so a lookup for 43 gets whatever text the native side returns for
   * an unlisted code.
   */
  public static final int Impinj                = 44;
  public static final int Rightplug             = 45;
  public static final int Broadcom              = 46;
  public static final int Mstar                 = 47;
  public static final int Eedar                 = 48;
  public static final int Rfidsec               = 49;
  public static final int Schweizer             = 50;
  public static final int Amic                  = 51;
  public static final int Mirkron_jsc           = 52;
  public static final int Fraunhofer_ipms       = 53;
  /**
   * The numbering skips 54 here, and no constant holds that value.
   */
  public static final int Kovio                 = 55;
  public static final int Hmt                   = 56;
  public static final int Silicon_craft         = 57;
  public static final int Adv_film_dev          = 58;
  public static final int Nitecrest             = 59;
  public static final int Verayo                = 60;
  public static final int Hid                   = 61;
  public static final int Prod_eng              = 62;
  public static final int Austria_micro         = 63;
  public static final int Gemalto               = 64;
  public static final int Renesas_electr        = 65;
  public static final int Three_alogigcs        = 66;
  public static final int Top_troniq            = 67;
  public static final int Gentag                = 68;
  public static final int Invengo               = 69;
  public static final int Guangzhou_sysur       = 70;
  public static final int Ceitec                = 71;
  public static final int Shanghai_quanray      = 72;
  public static final int Media_tek             = 73;
  public static final int Angstrem_pjsc         = 74;
  public static final int Celisic               = 75;
  public static final int Legic                 = 76;
  public static final int Balluff               = 77;
  public static final int Oberthur              = 78;
  public static final int Silterra              = 79;
  public static final int Delta                 = 80;
  public static final int Giesecke_devrien      = 81;
  public static final int Shenzhen              = 82;
  public static final int Shanghai_feiju        = 83;
  public static final int Intel                 = 84;
  public static final int Microsensys           = 85;
  public static final int Sonix                 = 86;
  public static final int Qualcomm              = 87;
  public static final int Realtek               = 88;
  public static final int Freevision            = 89;
  public static final int Giantec               = 90;
  public static final int Jsc_angstrem          = 91;
  public static final int Starchip              = 92;
  public static final int Spirtech              = 93;
  public static final int Gantner               = 94;
  public static final int Nordic                = 95;
  public static final int Verisiti              = 96;
  public static final int Wearlinks             = 97;
  public static final int Userstar              = 98;
  public static final int Pragmatic             = 99;
  public static final int Lsi_tec               =100;
  public static final int Tendyron              =101;
  public static final int Muto_smart            =102;
  public static final int On                    =103;
  public static final int Tuebitak_bilge        =104;
  public static final int Huada                 =105;
  public static final int Seveney               =106;
  public static final int Issm                  =107;
  public static final int Wisesec               =108;
  /**
   * This entry jumps from 108 to 126, so no constant covers 109 through 125. New entries must keep
   * each value unique.
   */
  public static final int Holtek                =126;

  /**
   * This utility class contains only static methods
   */
  private Iec7816_MfrCode()
  {
  }

  /**
   * Convert the manufacturer code to string
   * @param mfrCode Manufacturer code (ISO/IEC 7816 compliant)
   * @return String 
   */
  public static String toString(int mfrCode)
  {
    // Passes the code straight to the native lookup with no range check in Java. Codes outside the
    // listed constants, negatives included, reach the native side unchanged, and the text returned
    // for them is decided there.
    return nativeToString(mfrCode);
  }

  /**
   * Declared static, so it binds to a native function without needing an instance. The binding can
   * be resolved only after the static block below has loaded the library, and a call without a
   * matching native function fails with UnsatisfiedLinkError.
   */
  private static native String nativeToString(int mfrCode);

  /**
   * Runs once, when the class is initialized by the first call to toString. Reading a constant
   * alone does not run it, because compile-time constant fields are inlined into the code that
   * uses them. If this block throws, the class is left unusable and later uses fail with
   * NoClassDefFoundError.
   */
  static
  {
    NativeLibraries.loadFedmLibrary();
  }

}
