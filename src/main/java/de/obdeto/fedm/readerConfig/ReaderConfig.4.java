package de.obdeto.fedm.readerConfig;

/**
 * Every key string repeats the dotted path of the classes that hold it, so
 * Transponder.HF.ISO_15693.Anticollision.NoOfTimeslots holds
 * "Transponder.HF.ISO_15693.Anticollision.NoOfTimeslots". Keep that mirror when adding or moving a
 * key. The string, not the Java name, is what gets looked up, so renaming a class alone changes no
 * key.
 */
public interface ReaderConfig {

  /**
   * Classes nested in an interface are implicitly public and static, and these fields are
   * compile-time constants. Callers get the string copied in at compile time, so a changed value
   * takes effect only in code compiled again against it. Being constants, the keys can also serve
   * as case labels in a switch on a String.
   */
  public final class Transponder
  {
    public final class Anticollision
    {
      public final static String Enable = "Transponder.Anticollision.Enable"; 
    }

    /**
     * PersistenceReset holds per-antenna keys under Antenna and the group-wide Mode and Time. The
     * per-antenna key ends in PersistenceResetTime, not Time, so it never shares a final segment
     * with the group-wide one.
     */
    public final class PersistenceReset
    {
      public final class Antenna
      {
        /**
         * The antennas are declared from No4 down to No1. Declaration order has no effect on these
         * constants; only the number in each path tells them apart.
         */
        public final class No4
        {
          public final static String PersistenceResetTime = "Transponder.PersistenceReset.Antenna.No4.PersistenceResetTime";
        }
        public final class No3
        {
          public final static String PersistenceResetTime = "Transponder.PersistenceReset.Antenna.No3.PersistenceResetTime";
        }
        public final class No2
        {
          public final static String PersistenceResetTime = "Transponder.PersistenceReset.Antenna.No2.PersistenceResetTime";
        }
        public final class No1
        {
          public final static String PersistenceResetTime = "Transponder.PersistenceReset.Antenna.No1.PersistenceResetTime";
        }
      }

      public final static String Mode = "Transponder.PersistenceReset.Mode"; 
      public final static String Time = "Transponder.PersistenceReset.Time"; 
    }

    /**
     * Item1 to Item4 are four fixed keys, and Size is a key of its own beside them, all directly
     * under "Transponder.Blacklist.".
     */
    public final class Blacklist
    {
      public final static String Item1 = "Transponder.Blacklist.Item1"; 
      public final static String Item2 = "Transponder.Blacklist.Item2"; 
      public final static String Item3 = "Transponder.Blacklist.Item3"; 
      public final static String Item4 = "Transponder.Blacklist.Item4"; 
      public final static String Size = "Transponder.Blacklist.Size"; 
    }

    public final class Miscellaneous
    {
      public final static String IdentifierInterpretationMode = "Transponder.Miscellaneous.IdentifierInterpretationMode"; 
      public final static String TIDLength = "Transponder.Miscellaneous.TIDLength"; 
    }

    public final class Driver
    {
      public final class HF
      {
        public final class ISO_14443
        {
          public final class TypeA
          {
            /**
             * Names stand as written, including lower-case and underscored segments. The Java name
             * always equals the last segment of its string.
             */
            public final static String my_d_Proximity_SLE55Rxx = "Transponder.Driver.HF.ISO_14443.TypeA.my_d_Proximity_SLE55Rxx"; 
            public final static String MifareUltraLight = "Transponder.Driver.HF.ISO_14443.TypeA.MifareUltraLight"; 
            public final static String MifareStandard = "Transponder.Driver.HF.ISO_14443.TypeA.MifareStandard"; 
            public final static String Part4 = "Transponder.Driver.HF.ISO_14443.TypeA.Part4"; 
          }

          /**
           * Drivers keys exist at three levels, here and in Driver.HF and Driver.UHF, each with
           * its own path; none is an alias of another.
           */
          public final static String Drivers = "Transponder.Driver.HF.ISO_14443.Drivers"; 
        }

        /**
         * UserSequenced runs from No1 to No14 with no gaps, and each number is part of its own
         * key.
         */
        public final class UserSequenced
        {
          public final static String No1 = "Transponder.Driver.HF.UserSequenced.No1"; 
          public final static String No2 = "Transponder.Driver.HF.UserSequenced.No2"; 
          public final static String No3 = "Transponder.Driver.HF.UserSequenced.No3"; 
          public final static String No4 = "Transponder.Driver.HF.UserSequenced.No4"; 
          public final static String No5 = "Transponder.Driver.HF.UserSequenced.No5"; 
          public final static String No6 = "Transponder.Driver.HF.UserSequenced.No6"; 
          public final static String No7 = "Transponder.Driver.HF.UserSequenced.No7"; 
          public final static String No8 = "Transponder.Driver.HF.UserSequenced.No8"; 
          public final static String No9 = "Transponder.Driver.HF.UserSequenced.No9"; 
          public final static String No10 = "Transponder.Driver.HF.UserSequenced.No10"; 
          public final static String No11 = "Transponder.Driver.HF.UserSequenced.No11"; 
          public final static String No12 = "Transponder.Driver.HF.UserSequenced.No12"; 
          public final static String No13 = "Transponder.Driver.HF.UserSequenced.No13"; 
          public final static String No14 = "Transponder.Driver.HF.UserSequenced.No14"; 
        }

        public final static String TTF_Protocol = "Transponder.Driver.HF.TTF_Protocol"; 
        public final static String Tagit_HF = "Transponder.Driver.HF.Tagit_HF"; 
        public final static String ICodeUID = "Transponder.Driver.HF.ICodeUID"; 
        public final static String ICodeEPC = "Transponder.Driver.HF.ICodeEPC"; 
        public final static String ICode1 = "Transponder.Driver.HF.ICode1"; 
        public final static String ISO_14443_TypeB = "Transponder.Driver.HF.ISO_14443_TypeB"; 
        /**
         * This key ends in ISO_14443_TypeA with an underscore. It is a separate key from those in
         * class ISO_14443.TypeA above, whose paths use a dot there, so mixing them up addresses a
         * different setting without any error.
         */
        public final static String ISO_14443_TypeA = "Transponder.Driver.HF.ISO_14443_TypeA"; 
        /**
         * Driver.HF.EPC_Class1Gen2 and Driver.UHF.EPC_Class1Gen2 share a simple name but hold
         * different strings. Qualify through HF or UHF when referring to either.
         */
        public final static String EPC_Class1Gen2 = "Transponder.Driver.HF.EPC_Class1Gen2"; 
        public final static String Microchip_MCRF45x = "Transponder.Driver.HF.Microchip_MCRF45x"; 
        public final static String ISO_18000_3M3 = "Transponder.Driver.HF.ISO_18000_3M3"; 
        public final static String FeliCa = "Transponder.Driver.HF.FeliCa"; 
        public final static String ISO_15693 = "Transponder.Driver.HF.ISO_15693"; 
        public final static String SR176 = "Transponder.Driver.HF.SR176"; 
        public final static String SRIxx = "Transponder.Driver.HF.SRIxx"; 
        public final static String Jewel = "Transponder.Driver.HF.Jewel"; 
        public final static String Keyboard = "Transponder.Driver.HF.Keyboard"; 
        public final static String Selector = "Transponder.Driver.HF.Selector"; 
        public final static String Drivers = "Transponder.Driver.HF.Drivers"; 
      }

      public final class UHF
      {
        public final static String EM4222_EM4444 = "Transponder.Driver.UHF.EM4222_EM4444"; 
        public final static String ISO_18000_6_B = "Transponder.Driver.UHF.ISO_18000_6_B"; 
        public final static String EPC_Class1Gen1 = "Transponder.Driver.UHF.EPC_Class1Gen1"; 
        public final static String EPC_Class1Gen2 = "Transponder.Driver.UHF.EPC_Class1Gen2"; 
        public final static String Drivers = "Transponder.Driver.UHF.Drivers"; 
      }

      /**
       * Enable_HF and Enable_UHF sit under Driver itself, beside the HF and UHF classes, so their
       * paths end in Driver.Enable_HF and Driver.Enable_UHF rather than inside those groups.
       */
      public final static String Enable_HF = "Transponder.Driver.Enable_HF"; 
      public final static String Enable_UHF = "Transponder.Driver.Enable_UHF"; 
    }

    /**
     * Transponder.HF holds per-protocol options, while Transponder.Driver.HF holds driver keys.
     * Both start with "Transponder." but differ from the second segment on, so an option and a
     * driver key for the same protocol name never produce the same string.
     */
    public final class HF
    {
      public final class ICode1
      {
        public final class SelectionMask
        {
          public final static String FamilyCode = "Transponder.HF.ICode1.SelectionMask.FamilyCode"; 
          public final static String ApplicationIdentifier = "Transponder.HF.ICode1.SelectionMask.ApplicationIdentifier"; 
        }

        public final class LinkRate
        {
          public final static String FastMode = "Transponder.HF.ICode1.LinkRate.FastMode"; 
        }

        public final class Anticollision
        {
          public final static String MaximalTimeslots = "Transponder.HF.ICode1.Anticollision.MaximalTimeslots"; 
          public final static String MinimalTimeslots = "Transponder.HF.ICode1.Anticollision.MinimalTimeslots"; 
          public final static String Timeslots = "Transponder.HF.ICode1.Anticollision.Timeslots"; 
        }

        public final class Miscellaneous
        {
          public final static String EASLevel = "Transponder.HF.ICode1.Miscellaneous.EASLevel"; 
          public final static String MemoryMapping = "Transponder.HF.ICode1.Miscellaneous.MemoryMapping"; 
        }
      }

      /**
       * This class covers both protocols under one combined segment, ICodeUID_ICodeEPC. Its keys
       * do not appear under separate ICodeUID or ICodeEPC paths.
       */
      public final class ICodeUID_ICodeEPC
      {
        public final class SelectionMask
        {
          public final static String Mask = "Transponder.HF.ICodeUID_ICodeEPC.SelectionMask.Mask"; 
          public final static String MaskLength = "Transponder.HF.ICodeUID_ICodeEPC.SelectionMask.MaskLength"; 
        }

        public final class Anticollision
        {
          public final static String MaximalTimeslots = "Transponder.HF.ICodeUID_ICodeEPC.Anticollision.MaximalTimeslots"; 
          public final static String MinimalTimeslots = "Transponder.HF.ICodeUID_ICodeEPC.Anticollision.MinimalTimeslots"; 
        }
      }

      public final class ISO_14443
      {
        public final class TypeA
        {
          public final static String UID_Order = "Transponder.HF.ISO_14443.TypeA.UID_Order"; 
          public final static String OptionalInventoryInfo = "Transponder.HF.ISO_14443.TypeA.OptionalInventoryInfo"; 
        }

        public final class TypeB
        {
          public final class SelectionMask
          {
            public final static String AFI = "Transponder.HF.ISO_14443.TypeB.SelectionMask.AFI"; 
          }

          public final class Miscellaneous
          {
            public final static String BitrateSelect = "Transponder.HF.ISO_14443.TypeB.Miscellaneous.BitrateSelect"; 
          }
        }

        public final class Part4
        {
          public final class Miscellaneous
          {
            public final static String ErrorRetry = "Transponder.HF.ISO_14443.Part4.Miscellaneous.ErrorRetry"; 
            public final static String PowerLevelCheck = "Transponder.HF.ISO_14443.Part4.Miscellaneous.PowerLevelCheck"; 
          }
        }

        public final class Bitrate
        {
          public final static String Transmit = "Transponder.HF.ISO_14443.Bitrate.Transmit"; 
          public final static String Receive = "Transponder.HF.ISO_14443.Bitrate.Receive"; 
        }

        public final class Miscellaneous
        {
          public final static String StartupTime = "Transponder.HF.ISO_14443.Miscellaneous.StartupTime"; 
        }
      }

      public final class ISO_15693
      {
        public final class SelectionMask
        {
          public final static String AFI1 = "Transponder.HF.ISO_15693.SelectionMask.AFI1"; 
          public final static String AFI2 = "Transponder.HF.ISO_15693.SelectionMask.AFI2"; 
          public final static String AFI3 = "Transponder.HF.ISO_15693.SelectionMask.AFI3"; 
          public final static String AFI4 = "Transponder.HF.ISO_15693.SelectionMask.AFI4"; 
          public final static String Enable_AFI = "Transponder.HF.ISO_15693.SelectionMask.Enable_AFI"; 
        }

        public final class LinkRate
        {
          public final static String DataCoding = "Transponder.HF.ISO_15693.LinkRate.DataCoding"; 
          public final static String DataRate = "Transponder.HF.ISO_15693.LinkRate.DataRate"; 
        }

        public final class Miscellaneous
        {
          public final static String WriteOption = "Transponder.HF.ISO_15693.Miscellaneous.WriteOption"; 
          public final static String Modulation = "Transponder.HF.ISO_15693.Miscellaneous.Modulation"; 
          public final static String CommandBreak = "Transponder.HF.ISO_15693.Miscellaneous.CommandBreak"; 

          /**
           * ReadOption is nested inside Miscellaneous, so its keys carry both segments, for
           * example "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.ReadMode".
           */
          public final class ReadOption
          {
            public final static String ReadMode = "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.ReadMode"; 
            public final static String BlockSizeSelection = "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.BlockSizeSelection"; 
            public final static String BlockSize = "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.BlockSize"; 
          }
        }

        public final class Anticollision
        {
          public final static String NoOfTimeslots = "Transponder.HF.ISO_15693.Anticollision.NoOfTimeslots"; 
        }
      }

      public final class EPC_Class1Gen2
      {
        public final class Anticollision
        {
          public final static String Session = "Transponder.HF.EPC_Class1Gen2.Anticollision.Session"; 
        }
      }

      public final class ISO_18000_3M3
      {
        public final class SelectionMask
        {
          /**
           * Only No1 is declared for this protocol's selection mask, whereas the UHF
           * EPC_Class1Gen2 group declares No1 to No3.
           */
          public final class No1
          {
            public final static String Operation = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.Operation"; 
            public final static String Bank = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.Bank"; 
            public final static String FirstBit = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.FirstBit"; 
            public final static String MaskLength = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.MaskLength"; 
            public final static String Mask = "Transponder.HF.ISO_18000_3M3.SelectionMask.No1.Mask"; 
          }
        }

        public final class Anticollision
        {
          public final static String Session = "Transponder.HF.ISO_18000_3M3.Anticollision.Session"; 
        }
      }

      /**
       * Keys here are grouped by vendor name, used only as path segments. The segment in each
       * string must match exactly, underscores included.
       */
      public final class CustomerCommandOptions
      {
        public final class Texas_Instruments
        {
          public final static String FastSID = "Transponder.HF.CustomerCommandOptions.Texas_Instruments.FastSID"; 
          public final static String InventoryReadBlock = "Transponder.HF.CustomerCommandOptions.Texas_Instruments.InventoryReadBlock"; 
        }

        public final class STMicroelectronics
        {
          public final static String FastCommands = "Transponder.HF.CustomerCommandOptions.STMicroelectronics.FastCommands"; 
          public final static String InitiateInventory = "Transponder.HF.CustomerCommandOptions.STMicroelectronics.InitiateInventory"; 
        }

        public final class NXP
        {
          public final static String Disable = "Transponder.HF.CustomerCommandOptions.NXP.Disable"; 
          public final static String Inventory = "Transponder.HF.CustomerCommandOptions.NXP.Inventory"; 
          public final static String FastReturnLink = "Transponder.HF.CustomerCommandOptions.NXP.FastReturnLink"; 
          public final static String LongRangeCommand = "Transponder.HF.CustomerCommandOptions.NXP.LongRangeCommand"; 
          public final static String InventoryReadBlock = "Transponder.HF.CustomerCommandOptions.NXP.InventoryReadBlock"; 
          public final static String InventoryReadPage = "Transponder.HF.CustomerCommandOptions.NXP.InventoryReadPage"; 
        }

        public final class Infineon
        {
          public final static String ReadWrite_Commands = "Transponder.HF.CustomerCommandOptions.Infineon.ReadWrite_Commands"; 
        }

        public final class Fujitsu
        {
          public final static String MB89R117_Inventory = "Transponder.HF.CustomerCommandOptions.Fujitsu.MB89R117_Inventory"; 
          public final static String FastInventory = "Transponder.HF.CustomerCommandOptions.Fujitsu.FastInventory"; 
          public final static String MB89R117_Commands = "Transponder.HF.CustomerCommandOptions.Fujitsu.MB89R117_Commands"; 
          public final static String FastCommands = "Transponder.HF.CustomerCommandOptions.Fujitsu.FastCommands"; 
        }

        public final class EM_Microelectronic
        {
          public final static String StorageQuiet = "Transponder.HF.CustomerCommandOptions.EM_Microelectronic.StorageQuiet"; 
        }
      }
    }

    /**
     * The same split applies to UHF: options live here, driver keys under Driver.UHF.
     */
    public final class UHF
    {
      public final class ISO_18000_6_B
      {
        public final class SelectionMask
        {
          public final static String Operation = "Transponder.UHF.ISO_18000_6_B.SelectionMask.Operation"; 
          public final static String FirstByte = "Transponder.UHF.ISO_18000_6_B.SelectionMask.FirstByte"; 
          public final static String MaskLength = "Transponder.UHF.ISO_18000_6_B.SelectionMask.MaskLength"; 
          public final static String Mask = "Transponder.UHF.ISO_18000_6_B.SelectionMask.Mask"; 
        }

        public final class LinkRate
        {
          public final static String ForwardLinkModulation = "Transponder.UHF.ISO_18000_6_B.LinkRate.ForwardLinkModulation"; 
          public final static String ForwardLinkBitrate = "Transponder.UHF.ISO_18000_6_B.LinkRate.ForwardLinkBitrate"; 
          public final static String ReturnLinkBitrate = "Transponder.UHF.ISO_18000_6_B.LinkRate.ReturnLinkBitrate"; 
        }
      }

      public final class EPC_Class1Gen1
      {
        public final class SelectionMask
        {
          public final static String MaskLength = "Transponder.UHF.EPC_Class1Gen1.SelectionMask.MaskLength"; 
          public final static String FirstBit = "Transponder.UHF.EPC_Class1Gen1.SelectionMask.FirstBit"; 
          public final static String Mask = "Transponder.UHF.EPC_Class1Gen1.SelectionMask.Mask"; 
        }

        public final class LinkRate
        {
          public final static String UidLength = "Transponder.UHF.EPC_Class1Gen1.LinkRate.UidLength"; 
          public final static String ReturnLinkBitrate = "Transponder.UHF.EPC_Class1Gen1.LinkRate.ReturnLinkBitrate"; 
        }
      }

      public final class EPC_Class1Gen2
      {
        public final class Anticollision
        {
          public final static String Session = "Transponder.UHF.EPC_Class1Gen2.Anticollision.Session"; 
          public final static String AnticollisionStartValue = "Transponder.UHF.EPC_Class1Gen2.Anticollision.AnticollisionStartValue"; 
        }

        public final class LinkRate
        {
        }

        /**
         * The numbered mask classes are declared No3, No2, No1, and each repeats its number inside
         * every string. Copying one block to make another means editing each string as well as the
         * class name.
         */
        public final class SelectionMask
        {
          public final class No3
          {
            public final static String Negation = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Negation"; 
            public final static String BankNo = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.BankNo"; 
            public final static String FirstBit = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.FirstBit"; 
            public final static String MaskLength = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.MaskLength"; 
            public final static String Mask = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Mask"; 
            public final static String Enable_EPCTruncation = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Enable_EPCTruncation"; 
            public final static String Logic = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No3.Logic"; 
          }

          public final class No2
          {
            public final static String Negation = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Negation"; 
            public final static String BankNo = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.BankNo"; 
            public final static String FirstBit = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.FirstBit"; 
            public final static String MaskLength = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.MaskLength"; 
            public final static String Mask = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Mask"; 
            public final static String Enable_EPCTruncation = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Enable_EPCTruncation"; 
            public final static String Logic = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No2.Logic"; 
          }

          public final class No1
          {
            public final static String Negation = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Negation"; 
            public final static String BankNo = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.BankNo"; 
            public final static String FirstBit = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.FirstBit"; 
            public final static String MaskLength = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.MaskLength"; 
            public final static String Mask = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Mask"; 
            public final static String Enable_EPCTruncation = "Transponder.UHF.EPC_Class1Gen2.SelectionMask.No1.Enable_EPCTruncation"; 
          }
        }

        public final class Miscellaneous
        {
          public final static String TagAuthent = "Transponder.UHF.EPC_Class1Gen2.Miscellaneous.TagAuthent"; 
          public final static String WriteOption = "Transponder.UHF.EPC_Class1Gen2.Miscellaneous.WriteOption"; 
        }

        /**
         * This key sits directly under EPC_Class1Gen2 and differs from Miscellaneous.TagAuthent
         * only by the missing Miscellaneous segment; the two are distinct keys.
         */
        public final static String TagAuthent = "Transponder.UHF.EPC_Class1Gen2.TagAuthent"; 
      }
    }
  }
}
