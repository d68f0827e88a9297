package de.obdeto.fedm.readerConfig;

/*
 * Nested operating-mode classes with the string constants that name their settings for
 * the access mode and the scan mode, including transmission, triggers, filters, data
 * formats and data sources.
 */
public interface ReaderConfig {

    /**
     * Every constant below holds the dotted path of its own nesting under OperatingMode, joined
     * with '.', and used exactly as the key string. For example, ScanMode.Transmission.Timeout
     * holds "OperatingMode.ScanMode.Transmission.Timeout". When a class or field is added, moved
     * or renamed, its string has to be edited by hand to match, because nothing derives one from
     * the other. OperatingMode needs no public modifier, since a class declared in an interface is
     * implicitly public and static.
     */
    final class OperatingMode
    {
        /**
         * The nested classes here are inner classes, not static ones, so they may only declare
         * static fields that are compile-time constants. Before Java 16, a static field with a
         * computed value or a static method in any of them fails to compile. All values are string
         * literals, so callers compile them inline. A changed value reaches other classes only
         * once those are recompiled too.
         */
        public final class ScanMode
        {
            /**
             * UserEndChar and UserEndChar1 to UserEndChar3 are four separate keys, and one is not
             * an alias for another. Their order in this class has no effect on the keys.
             */
            public final class DataFormat
            {
                public static final String BusAddressPrefix = "OperatingMode.ScanMode.DataFormat.BusAddressPrefix";
                /**
                 * The key text carries the same spelling as the identifier, "DoNoTransmitPCofEPC".
                 * Respelling only one side breaks the rule that a field's name ends its own key.
                 */
                public static final String DoNoTransmitPCofEPC = "OperatingMode.ScanMode.DataFormat.DoNoTransmitPCofEPC";
                public static final String EndChar = "OperatingMode.ScanMode.DataFormat.EndChar";
                public static final String Format = "OperatingMode.ScanMode.DataFormat.Format";
                public static final String NoOfUserEndChars = "OperatingMode.ScanMode.DataFormat.NoOfUserEndChars";
                public static final String NoOfUserHeaderChars = "OperatingMode.ScanMode.DataFormat.NoOfUserHeaderChars";
                public static final String Prefix = "OperatingMode.ScanMode.DataFormat.Prefix";
                public static final String PrefixLength = "OperatingMode.ScanMode.DataFormat.PrefixLength";
                public static final String SeparationChar = "OperatingMode.ScanMode.DataFormat.SeparationChar";
                public static final String Suffix = "OperatingMode.ScanMode.DataFormat.Suffix";
                public static final String SuffixLength = "OperatingMode.ScanMode.DataFormat.SuffixLength";
                public static final String UidInBcd = "OperatingMode.ScanMode.DataFormat.UidInBcd";
                public static final String UserEndChar1 = "OperatingMode.ScanMode.DataFormat.UserEndChar1";
                public static final String UserEndChar2 = "OperatingMode.ScanMode.DataFormat.UserEndChar2";
                public static final String UserHeaderChar1 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar1";
                public static final String UserHeaderChar2 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar2";
                public static final String UserHeaderChar3 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar3";
                public static final String UserHeaderChar4 = "OperatingMode.ScanMode.DataFormat.UserHeaderChar4";
                public static final String UserSeparationChar = "OperatingMode.ScanMode.DataFormat.UserSeparationChar";
                public static final String UserEndChar3 = "OperatingMode.ScanMode.DataFormat.UserEndChar3";
                public static final String UserEndChar = "OperatingMode.ScanMode.DataFormat.UserEndChar";
            }

            /**
             * This class shares its name with the field DataSelector.EAS. Inside DataSelector the
             * simple name EAS means that String field, because a variable hides a type of the same
             * name there. So code inside DataSelector reaches this class only as ScanMode.EAS.
             */
            public final class EAS
            {
                public static final String AlarmMode = "OperatingMode.ScanMode.EAS.AlarmMode";
                public static final String TagType = "OperatingMode.ScanMode.EAS.TagType";
            }

            /**
             * The simple name Mode appears at several levels, here and in Trigger,
             * Transmission.Destination, AccessMode and Antipassback, and DataSelector even has a
             * class called Mode. Only the full path tells them apart. Static-importing two of them
             * into one file gives an ambiguous name.
             */
            public static final String Mode = "OperatingMode.ScanMode.Mode";

            public final class Transmission
            {
                public static final String Timeout = "OperatingMode.ScanMode.Transmission.Timeout";

                /**
                 * Scan mode's IPv4 holds both IPAddress and Hostname, while
                 * AccessMode.Transmission.Destination.IPv4 holds IPAddress only. The two
                 * Destination classes are not interchangeable.
                 */
                public final class Destination
                {
                    public static final String Mode = "OperatingMode.ScanMode.Transmission.Destination.Mode";
                    public static final String PortNumber = "OperatingMode.ScanMode.Transmission.Destination.PortNumber";

                    public final class IPv4
                    {
                        public static final String IPAddress = "OperatingMode.ScanMode.Transmission.Destination.IPv4.IPAddress";
                        public static final String Hostname = "OperatingMode.ScanMode.Transmission.Destination.IPv4.Hostname";
                    }
                }
            }

            public static final String Framing = "OperatingMode.ScanMode.Framing";
            public static final String Interface = "OperatingMode.ScanMode.Interface";

            public final class Filter
            {
                public static final String ResponseMode = "OperatingMode.ScanMode.Filter.ResponseMode";
                public static final String TransponderValidTime = "OperatingMode.ScanMode.Filter.TransponderValidTime";
            }

            /**
             * The field EAS here hides the class ScanMode.EAS for any code written inside this
             * class, as noted above. Adding a field named Mode here would hide the nested class
             * Mode in the same way.
             */
            public final class DataSelector
            {
                public static final String Data = "OperatingMode.ScanMode.DataSelector.Data";
                public static final String AntennaNo = "OperatingMode.ScanMode.DataSelector.AntennaNo";
                public static final String Date = "OperatingMode.ScanMode.DataSelector.Date";
                public static final String Direction = "OperatingMode.ScanMode.DataSelector.Direction";
                public static final String EAS = "OperatingMode.ScanMode.DataSelector.EAS";
                public static final String ExtensionFlag1 = "OperatingMode.ScanMode.DataSelector.ExtensionFlag1";
                public static final String ExtensionFlag2 = "OperatingMode.ScanMode.DataSelector.ExtensionFlag2";
                public static final String IDD = "OperatingMode.ScanMode.DataSelector.IDD";
                public static final String InputEvents = "OperatingMode.ScanMode.DataSelector.InputEvents";
                public static final String MifareAppID = "OperatingMode.ScanMode.DataSelector.MifareAppID";
                public static final String RSSI = "OperatingMode.ScanMode.DataSelector.RSSI";
                public static final String ScannerID = "OperatingMode.ScanMode.DataSelector.ScannerID";
                public static final String Selector = "OperatingMode.ScanMode.DataSelector.Selector";
                public static final String Time = "OperatingMode.ScanMode.DataSelector.Time";
                public static final String UID = "OperatingMode.ScanMode.DataSelector.UID";

                public final class Mode
                {
                    public static final String Enable_AntennaPool = "OperatingMode.ScanMode.DataSelector.Mode.Enable_AntennaPool";
                    public static final String Enable_IndependentTransmission = "OperatingMode.ScanMode.DataSelector.Mode.Enable_IndependentTransmission";
                    public static final String ReadCompleteBank = "OperatingMode.ScanMode.DataSelector.Mode.ReadCompleteBank";
                }
            }

            public final class Trigger
            {
                public static final String Condition = "OperatingMode.ScanMode.Trigger.Condition";
                public static final String Enable = "OperatingMode.ScanMode.Trigger.Enable";
                public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.ScanMode.Trigger.Enable_UnlimitTransponderValidTime";
                public static final String Mode = "OperatingMode.ScanMode.Trigger.Mode";
                public static final String NoReadSignalization = "OperatingMode.ScanMode.Trigger.NoReadSignalization";
                public static final String RFOffAfterRead = "OperatingMode.ScanMode.Trigger.RFOffAfterRead";

                /**
                 * Scan mode has five input classes, No1 to No5, while access mode has two plus
                 * AntennaAssignment. Each NoN class repeats the same two leaf names, and only the
                 * digit in the path tells them apart. A new input means a new class with both keys
                 * carrying that digit.
                 */
                public final class Source
                {
                    public final class Input
                    {
                        public final class No1
                        {
                            public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No1.HoldTime";
                            public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No1.TriggerUse";
                        }

                        public final class No2
                        {
                            public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No2.HoldTime";
                            public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No2.TriggerUse";
                        }

                        public final class No3
                        {
                            public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No3.HoldTime";
                            public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No3.TriggerUse";
                        }

                        public final class No4
                        {
                            public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No4.HoldTime";
                            public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No4.TriggerUse";
                        }

                        public final class No5
                        {
                            public static final String HoldTime = "OperatingMode.ScanMode.Trigger.Source.Input.No5.HoldTime";
                            public static final String TriggerUse = "OperatingMode.ScanMode.Trigger.Source.Input.No5.TriggerUse";
                        }
                    }
                }
            }

            /**
             * FirstByte, NoOfBytes, FirstDataBlock and NoOfDataBlocks appear both directly here
             * and inside the per-bank and per-standard classes below. Those are separate keys with
             * the same leaf name, so the enclosing class decides which setting is meant.
             */
            public final class DataSource
            {
                public static final String BankNo = "OperatingMode.ScanMode.DataSource.BankNo";
                public static final String ByteOrderOfData = "OperatingMode.ScanMode.DataSource.ByteOrderOfData";
                public static final String ByteOrderOfData_ProcessorCards = "OperatingMode.ScanMode.DataSource.ByteOrderOfData_ProcessorCards";
                public static final String Engine = "OperatingMode.ScanMode.DataSource.Engine";
                public static final String FirstByte = "OperatingMode.ScanMode.DataSource.FirstByte";
                public static final String FirstDataBlock = "OperatingMode.ScanMode.DataSource.FirstDataBlock";
                public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.NoOfBytes";
                public static final String NoOfDataBlocks = "OperatingMode.ScanMode.DataSource.NoOfDataBlocks";

                /**
                 * EpcBank and UserBank each have a Format key, while TidBank has only FirstByte
                 * and NoOfBytes.
                 */
                public final class EpcBank
                {
                    public static final String FirstByte = "OperatingMode.ScanMode.DataSource.EpcBank.FirstByte";
                    public static final String Format = "OperatingMode.ScanMode.DataSource.EpcBank.Format";
                    public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.EpcBank.NoOfBytes";
                }

                public final class TidBank
                {
                    public static final String FirstByte = "OperatingMode.ScanMode.DataSource.TidBank.FirstByte";
                    public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.TidBank.NoOfBytes";
                }

                public final class UserBank
                {
                    public static final String FirstByte = "OperatingMode.ScanMode.DataSource.UserBank.FirstByte";
                    public static final String Format = "OperatingMode.ScanMode.DataSource.UserBank.Format";
                    public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.UserBank.NoOfBytes";
                }

                public final class Mifare
                {
                    /**
                     * Scan mode spells this class PLUS, while AccessMode.DataSource.Mifare spells
                     * it Plus. The key strings follow that spelling, so the two modes' Mifare keys
                     * differ in case and must not be built from each other by swapping the mode
                     * segment.
                     */
                    public final class PLUS
                    {
                        public final class SecurityLevel1
                        {
                            /**
                             * Scan-mode keys use "EnableAuthentication", while the matching
                             * access-mode keys use "Enable_Authentication". This holds across the
                             * PLUS, DESFire and UltralightC classes.
                             */
                            public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel1.EnableAuthentication";
                            public static final String ReaderKeyIndex = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel1.ReaderKeyIndex";
                        }

                        /**
                         * SecurityLevel3 here has FirstDataBlock and NoOfDataBlocks. The
                         * access-mode SecurityLevel3 instead has BlockNumber, FirstByte, NoOfBytes
                         * and Ext, so the two share only some leaf names.
                         */
                        public final class SecurityLevel3
                        {
                            public static final String AppID = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.AppID";
                            public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.EnableAuthentication";
                            public static final String FirstDataBlock = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.FirstDataBlock";
                            public static final String KeyType = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.KeyType";
                            public static final String NoOfDataBlocks = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.NoOfDataBlocks";
                            public static final String ReadCommand = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.ReadCommand";
                            public static final String ReaderKeyIndex = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.ReaderKeyIndex";
                        }
                    }

                    public final class Classic
                    {
                        public static final String AppID = "OperatingMode.ScanMode.DataSource.Mifare.Classic.AppID";
                        public static final String KeyAddress = "OperatingMode.ScanMode.DataSource.Mifare.Classic.KeyAddress";
                        public static final String KeyType = "OperatingMode.ScanMode.DataSource.Mifare.Classic.KeyType";
                    }

                    public final class DESFire
                    {
                        public static final String AppID = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.AppID";
                        public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.EnableAuthentication";
                        public static final String FileCommSettings = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileCommSettings";
                        public static final String FileLength = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileLength";
                        public static final String FileNumber = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileNumber";
                        public static final String FileOffset = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileOffset";
                        public static final String FileType = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.FileType";
                        public static final String KeyNumber = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.KeyNumber";
                        public static final String ReaderKeyIndex = "OperatingMode.ScanMode.DataSource.Mifare.DESFire.ReaderKeyIndex";
                    }

                    /**
                     * In access mode this class is named Ultralight, without the trailing C. Its
                     * key path differs accordingly.
                     */
                    public final class UltralightC
                    {
                        public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.UltralightC.EnableAuthentication";
                        public static final String KeyAddress = "OperatingMode.ScanMode.DataSource.Mifare.UltralightC.KeyAddress";
                    }
                }

                /**
                 * Underscores in these class names are copied unchanged into the keys, as in
                 * "ISO_14443_3" and "ISO_15693_18000", and a dot never stands in for them.
                 */
                public final class ISO_14443_3
                {
                    public static final String FirstByte = "OperatingMode.ScanMode.DataSource.ISO_14443_3.FirstByte";
                    public static final String FirstDataBlock = "OperatingMode.ScanMode.DataSource.ISO_14443_3.FirstDataBlock";
                    public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.ISO_14443_3.NoOfBytes";
                }

                public final class ISO_15693_18000
                {
                    public static final String FirstByte = "OperatingMode.ScanMode.DataSource.ISO_15693_18000.FirstByte";
                    public static final String FirstDataBlock = "OperatingMode.ScanMode.DataSource.ISO_15693_18000.FirstDataBlock";
                    public static final String NoOfBytes = "OperatingMode.ScanMode.DataSource.ISO_15693_18000.NoOfBytes";
                }

                /**
                 * ISO_18000_3M3 has its own BankNo key, separate from DataSource.BankNo above.
                 */
                public final class ISO_18000_3M3
                {
                    public static final String BankNo = "OperatingMode.ScanMode.DataSource.ISO_18000_3M3.BankNo";
                }

                public final class IDD
                {
                    public static final String Format = "OperatingMode.ScanMode.DataSource.IDD.Format";
                }
            }
        }

        /**
         * Access-mode keys all start with "OperatingMode.AccessMode." and never share a string
         * with a scan-mode key. This holds even where the rest of the path is the same, as with
         * Trigger.Condition or DataSource.BankNo.
         */
        public final class AccessMode
        {
            public static final String Disable_TeachIn = "OperatingMode.AccessMode.Disable_TeachIn";
            public static final String Mode = "OperatingMode.AccessMode.Mode";

            /**
             * Access-mode Transmission has no Timeout key or Mode key of its own, unlike scan
             * mode. Its settings live under Destination, KeepAlive and DataLayout.
             */
            public final class Transmission
            {
                public final class Destination
                {
                    /**
                     * ConnectionHoldTime exists only under access mode's Destination.
                     */
                    public static final String ConnectionHoldTime = "OperatingMode.AccessMode.Transmission.Destination.ConnectionHoldTime";
                    public static final String PortNumber = "OperatingMode.AccessMode.Transmission.Destination.PortNumber";

                    public final class IPv4
                    {
                        public static final String IPAddress = "OperatingMode.AccessMode.Transmission.Destination.IPv4.IPAddress";
                    }
                }

                public final class KeepAlive
                {
                    public static final String Enable = "OperatingMode.AccessMode.Transmission.KeepAlive.Enable";
                    public static final String IntervalTime = "OperatingMode.AccessMode.Transmission.KeepAlive.IntervalTime";
                }

                public final class DataLayout
                {
                    public static final String AntennaNo = "OperatingMode.AccessMode.Transmission.DataLayout.AntennaNo";
                    public static final String IDD = "OperatingMode.AccessMode.Transmission.DataLayout.IDD";
                    public static final String Input = "OperatingMode.AccessMode.Transmission.DataLayout.Input";
                    public static final String Status = "OperatingMode.AccessMode.Transmission.DataLayout.Status";
                    public static final String TimeStamp = "OperatingMode.AccessMode.Transmission.DataLayout.TimeStamp";
                }
            }

            public final class Trigger
            {
                public static final String Condition = "OperatingMode.AccessMode.Trigger.Condition";
                public static final String Enable = "OperatingMode.AccessMode.Trigger.Enable";
                public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.AccessMode.Trigger.Enable_UnlimitTransponderValidTime";

                public final class Source
                {
                    public final class Input
                    {
                        /**
                         * AntennaAssignment sits directly in Input, next to the numbered classes
                         * rather than inside one of them. It is one key for the whole input group.
                         */
                        public static final String AntennaAssignment = "OperatingMode.AccessMode.Trigger.Source.Input.AntennaAssignment";

                        public final class No1
                        {
                            public static final String HoldTime = "OperatingMode.AccessMode.Trigger.Source.Input.No1.HoldTime";
                            public static final String TriggerUse = "OperatingMode.AccessMode.Trigger.Source.Input.No1.TriggerUse";
                        }

                        public final class No2
                        {
                            public static final String HoldTime = "OperatingMode.AccessMode.Trigger.Source.Input.No2.HoldTime";
                            public static final String TriggerUse = "OperatingMode.AccessMode.Trigger.Source.Input.No2.TriggerUse";
                        }
                    }
                }
            }

            /**
             * Every access-mode filter switch starts with "Enable_". TransponderValidTime is the
             * only key here without that prefix, and it shares its leaf name with
             * ScanMode.Filter.TransponderValidTime.
             */
            public final class Filter
            {
                public static final String Enable_AccessEvent = "OperatingMode.AccessMode.Filter.Enable_AccessEvent";
                public static final String Enable_AlarmEvent = "OperatingMode.AccessMode.Filter.Enable_AlarmEvent";
                public static final String Enable_EventNotification = "OperatingMode.AccessMode.Filter.Enable_EventNotification";
                public static final String Enable_InputEvent = "OperatingMode.AccessMode.Filter.Enable_InputEvent";
                public static final String TransponderValidTime = "OperatingMode.AccessMode.Filter.TransponderValidTime";
            }

            /**
             * Access mode's DataSource has no Engine key and no byte order key for processor
             * cards. Part of its byte order setting lives in Miscellaneous.ISO_14443.Part4
             * instead.
             */
            public final class DataSource
            {
                public static final String BankNo = "OperatingMode.AccessMode.DataSource.BankNo";
                public static final String ByteOrderOfData = "OperatingMode.AccessMode.DataSource.ByteOrderOfData";
                public static final String FirstByte = "OperatingMode.AccessMode.DataSource.FirstByte";
                public static final String FirstDataBlock = "OperatingMode.AccessMode.DataSource.FirstDataBlock";
                public static final String NoOfBytes = "OperatingMode.AccessMode.DataSource.NoOfBytes";
                public static final String NoOfDataBlocks = "OperatingMode.AccessMode.DataSource.NoOfDataBlocks";

                public final class Mifare
                {
                    public final class Plus
                    {
                        public final class SecurityLevel3
                        {
                            public static final String AppID = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.AppID";
                            public static final String BlockNumber = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.BlockNumber";
                            public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.Enable_Authentication";
                            public static final String Ext = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.Ext";
                            public static final String FirstByte = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.FirstByte";
                            public static final String KeyType = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.KeyType";
                            public static final String NoOfBytes = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.NoOfBytes";
                            public static final String ReadCommand = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.ReadCommand";
                            public static final String ReaderKeyIndex = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel3.ReaderKeyIndex";
                        }

                        public final class SecurityLevel1
                        {
                            public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel1.Enable_Authentication";
                            public static final String ReaderKeyIndex = "OperatingMode.AccessMode.DataSource.Mifare.Plus.SecurityLevel1.ReaderKeyIndex";
                        }
                    }

                    public final class Classic
                    {
                        public static final String AppID = "OperatingMode.AccessMode.DataSource.Mifare.Classic.AppID";
                        public static final String KeyAddress = "OperatingMode.AccessMode.DataSource.Mifare.Classic.KeyAddress";
                        public static final String KeyType = "OperatingMode.AccessMode.DataSource.Mifare.Classic.KeyType";
                    }

                    public final class DESFire
                    {
                        public static final String AppID = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.AppID";
                        public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.Enable_Authentication";
                        public static final String FileCommSettings = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileCommSettings";
                        public static final String FileLength = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileLength";
                        public static final String FileNumber = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileNumber";
                        public static final String FileOffset = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileOffset";
                        public static final String FileType = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.FileType";
                        public static final String KeyNumber = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.KeyNumber";
                        public static final String ReaderKeyIndex = "OperatingMode.AccessMode.DataSource.Mifare.DESFire.ReaderKeyIndex";
                    }

                    public final class Ultralight
                    {
                        public static final String Enable_Authentication = "OperatingMode.AccessMode.DataSource.Mifare.Ultralight.Enable_Authentication";
                        public static final String KeyAddress = "OperatingMode.AccessMode.DataSource.Mifare.Ultralight.KeyAddress";
                    }
                }

                /**
                 * This is the deepest path in the file, and its key is
                 * "OperatingMode.AccessMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData".
                 * It is a different key from DataSource.ByteOrderOfData just above.
                 */
                public final class Miscellaneous
                {
                    public final class ISO_14443
                    {
                        public final class Part4
                        {
                            public static final String ByteOrderOfData = "OperatingMode.AccessMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData";
                        }
                    }
                }
            }

            /**
             * Access-mode DataSelector offers only Data and UID. The other selector keys exist
             * only under ScanMode.DataSelector.
             */
            public final class DataSelector
            {
                public static final String Data = "OperatingMode.AccessMode.DataSelector.Data";
                public static final String UID = "OperatingMode.AccessMode.DataSelector.UID";
            }

            public final class AccessControl
            {
                public static final String OnlineRequest = "OperatingMode.AccessMode.AccessControl.OnlineRequest";
                public static final String RequestTimeout = "OperatingMode.AccessMode.AccessControl.RequestTimeout";
            }

            /**
             * TimeOfDayForLockClearing is the only key in the file that names a time of day. Mode
             * here is once again a separate key from every other Mode.
             */
            public final class Antipassback
            {
                public static final String Mode = "OperatingMode.AccessMode.Antipassback.Mode";
                public static final String TimeOfDayForLockClearing = "OperatingMode.AccessMode.Antipassback.TimeOfDayForLockClearing";
            }
        }
    }
}
