package de.obdeto.fedm.readerConfig;

/*
 * Nested holder classes whose string constants name the configuration keys
 * for operating modes, notification modes, and data sources.
 */
public interface ReaderConfig {

	/**
	 * Classes nested in an interface are implicitly public and static, so keys are reached as
	 * ReaderConfig.OperatingMode.X without any instance. Throughout the file, each key's text
	 * equals its class nesting path joined by dots, plus the field name. Moving or renaming a
	 * class without updating the strings breaks that match.
	 */
	public final class OperatingMode {

		/**
		 * Every key here is a compile-time constant, including the Base + "Name" concatenations.
		 * The compiler copies the literal into each class that reads it. After changing a value,
		 * recompile the callers as well, or they keep the old string.
		 */
		public static final String Mode = "OperatingMode.Mode";

		public final class NotificationMode {

			public static final String Interface = "OperatingMode.NotificationMode.Interface";
			public static final String InputMessage = "OperatingMode.NotificationMode.InputMessage";

			/**
			 * A nested class and a field may share a simple name, so this class coexists with the
			 * DataSelector.EAS key. They name different things: this class holds the
			 * "EAS.AlarmMode"/"EAS.TagType" keys, while DataSelector.EAS is a single key.
			 */
			public final class EAS {
				public static final String AlarmMode = "OperatingMode.NotificationMode.EAS.AlarmMode";
				public static final String TagType = "OperatingMode.NotificationMode.EAS.TagType";
			}

			public final class SeekFunction {
				/**
				 * The trailing dot is what separates the path from the field name. Without it,
				 * MaskLength would become "...SeekFunctionMaskLength" and would no longer match
				 * the dotted key scheme.
				 */
				private static final String Base = "OperatingMode.NotificationMode.SeekFunction.";
				public static final String MaskStartAddress = Base + "MaskStartAddress";
				public static final String MaskLength = Base + "MaskLength";
				public static final String Enable_Password = Base + "Enable_Password";
				public static final String Password = Base + "Password";
				public static final String NewAFI = Base + "NewAFI";
				public static final String NewEAS = Base + "NewEAS";

				public final class Mask {
				}
			}

			public final class GatePeopleCounter {

				public final class Transmission {

					public final class Destination {
						/**
						 * Only PortNumber uses this prefix. IPAddress gets its "IPv4." segment
						 * from the nested class's own Base.
						 */
						private static final String Base = "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.";
						public static final String PortNumber = Base + "PortNumber";

						public final class IPv4 {
							/**
							 * This Base hides Destination.Base from the enclosing class, so
							 * IPAddress resolves here to
							 * "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.IPv4.IPAddress".
							 * It does not resolve to the parent prefix. Each nested Base spells
							 * out its full path rather than extending the outer one, so renaming a
							 * parent segment means editing every Base beneath it.
							 */
							private static final String Base = "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.IPv4.";
							public static final String IPAddress = Base + "IPAddress";
						}
					}
				}
			}

			/**
			 * This is a different class from GatePeopleCounter.Transmission. Its keys have no
			 * GatePeopleCounter segment, so the two Destination.PortNumber keys are distinct
			 * strings.
			 */
			public final class Transmission {
				public static final String DataSetsLimit = "OperatingMode.NotificationMode.Transmission.DataSetsLimit";
				public static final String NotifyTrigger = "OperatingMode.NotificationMode.Transmission.NotifyTrigger";
				public static final String ResponseTimeout = "OperatingMode.NotificationMode.Transmission.ResponseTimeout";
				public static final String Enable_Acknowledge = "OperatingMode.NotificationMode.Transmission.Enable_Acknowledge";
				public static final String TimeTriggeredTime = "OperatingMode.NotificationMode.Transmission.TimeTriggeredTime";

				public final class KeepAlive {
					private static final String Base = "OperatingMode.NotificationMode.Transmission.KeepAlive.";
					public static final String Enable = Base + "Enable";
					public static final String IntervalTime = Base + "IntervalTime";
				}

				public final class Destination {
					private static final String Base = "OperatingMode.NotificationMode.Transmission.Destination.";
					public static final String PortNumber = Base + "PortNumber";
					public static final String ConnectionHoldTime = Base + "ConnectionHoldTime";

					public final class IPv6 {
					}

					public final class IPv4 {
						private static final String Base = "OperatingMode.NotificationMode.Transmission.Destination.IPv4.";
						public static final String IPAddress = Base + "IPAddress";
						public static final String TCP_UserTimeout = Base + "TCP_UserTimeout";
					}
				}
			}

			public final class Trigger {
				private static final String Base = "OperatingMode.NotificationMode.Trigger.";
				public static final String Enable = Base + "Enable";
				public static final String Condition = Base + "Condition";
				public static final String RFOffAfterRead = Base + "RFOffAfterRead";
				public static final String NoReadSignalization = Base + "NoReadSignalization";
				public static final String Enable_UnlimitTransponderValidTime = Base + "Enable_UnlimitTransponderValidTime";

				public final class Source {
					public final class Input {

						/**
						 * Inputs are numbered from 1 through 5, and each has its own prefix. For
						 * example, No3.HoldTime is
						 * "OperatingMode.NotificationMode.Trigger.Source.Input.No3.HoldTime".
						 * Adding an input means a new class with its own Base.
						 */
						public final class No1 {
							private static final String Base = "OperatingMode.NotificationMode.Trigger.Source.Input.No1.";
							public static final String HoldTime = Base + "HoldTime";
							public static final String TriggerUse = Base + "TriggerUse";
						}

						public final class No2 {
							private static final String Base = "OperatingMode.NotificationMode.Trigger.Source.Input.No2.";
							public static final String HoldTime = Base + "HoldTime";
							public static final String TriggerUse = Base + "TriggerUse";
						}

						public final class No3 {
							private static final String Base = "OperatingMode.NotificationMode.Trigger.Source.Input.No3.";
							public static final String HoldTime = Base + "HoldTime";
							public static final String TriggerUse = Base + "TriggerUse";
						}

						public final class No4 {
							private static final String Base = "OperatingMode.NotificationMode.Trigger.Source.Input.No4.";
							public static final String HoldTime = Base + "HoldTime";
							public static final String TriggerUse = Base + "TriggerUse";
						}

						public final class No5 {
							private static final String Base = "OperatingMode.NotificationMode.Trigger.Source.Input.No5.";
							public static final String HoldTime = Base + "HoldTime";
							public static final String TriggerUse = Base + "TriggerUse";
						}

					}

				}

			}

			public final class Filter {
				/**
				 * The numbers 1 to 5 line up with Trigger.Source.Input.No1 to No5. The keys
				 * themselves are flat, with the input number inside the field name rather than in
				 * a path segment.
				 */
				public static final String Enable_Input1Event = "OperatingMode.NotificationMode.Filter.Enable_Input1Event";
				public static final String Enable_Input2Event = "OperatingMode.NotificationMode.Filter.Enable_Input2Event";
				public static final String Enable_Input3Event = "OperatingMode.NotificationMode.Filter.Enable_Input3Event";
				public static final String Enable_Input4Event = "OperatingMode.NotificationMode.Filter.Enable_Input4Event";
				public static final String Enable_Input5Event = "OperatingMode.NotificationMode.Filter.Enable_Input5Event";
				public static final String Enable_TriggerEvent = "OperatingMode.NotificationMode.Filter.Enable_TriggerEvent";
				public static final String Enable_TimeoutEvent = "OperatingMode.NotificationMode.Filter.Enable_TimeoutEvent";

				public static final String TransponderValidTime = "OperatingMode.NotificationMode.Filter.TransponderValidTime";
			}

			public final class Alarm {
				public static final String Method = "OperatingMode.NotificationMode.Alarm.Method";
				public static final String TagBank = "OperatingMode.NotificationMode.Alarm.TagBank";
				public static final String TagAddress = "OperatingMode.NotificationMode.Alarm.TagAddress";
				public static final String TagValue = "OperatingMode.NotificationMode.Alarm.TagValue";

				public final class LED {
					private static final String Base = "OperatingMode.NotificationMode.Alarm.LED.";
					public static final String SettlingMode = Base + "SettlingMode";
					public static final String SettlingTime = Base + "SettlingTime";
				}

				public final class Buzzer {
					private static final String Base = "OperatingMode.NotificationMode.Alarm.Buzzer.";
					public static final String SettlingMode = Base + "SettlingMode";
					public static final String SettlingTime = Base + "SettlingTime";
				}
			}

			public final class DataSource {
				public static final String BankNo = "OperatingMode.NotificationMode.DataSource.BankNo";
				public static final String FirstByte = "OperatingMode.NotificationMode.DataSource.FirstByte";
				public static final String NoOfBytes = "OperatingMode.NotificationMode.DataSource.NoOfBytes";
				public static final String FirstDataBlock = "OperatingMode.NotificationMode.DataSource.FirstDataBlock";
				public static final String NoOfDataBlocks = "OperatingMode.NotificationMode.DataSource.NoOfDataBlocks";
				public static final String ByteOrderOfData = "OperatingMode.NotificationMode.DataSource.ByteOrderOfData";

				public final class Mifare {
					public final class Classic {
						private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.Classic.";
						public static final String AppID = Base + "AppID";
						public static final String KeyType = Base + "KeyType";
						public static final String KeyAddress = Base + "KeyAddress";
					}

					public final class Ultralight {
						private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.Ultralight.";
						public static final String Enable_Authentication = Base + "Enable_Authentication";
						public static final String KeyAddress = Base + "KeyAddress";
					}

					public final class DESFire {
						private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.DESFire.";
						public static final String AppID = Base + "AppID";
						public static final String FileNumber = Base + "FileNumber";
						public static final String FileOffset = Base + "FileOffset";
						public static final String FileLength = Base + "FileLength";
						public static final String FileType = Base + "FileType";
						public static final String FileCommSettings = Base + "FileCommSettings";
						public static final String KeyNumber = Base + "KeyNumber";
						public static final String ReaderKeyIndex = Base + "ReaderKeyIndex";
						public static final String Enable_Authentication = Base + "Enable_Authentication";
					}

					public final class Plus {
						public final class SecurityLevel1 {
							private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel1.";
							public static final String ReaderKeyIndex = Base + "ReaderKeyIndex";
							public static final String Enable_Authentication = Base + "Enable_Authentication";
						}

						public final class SecurityLevel3 {
							private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.";
							public static final String AppID = Base + "AppID";
							public static final String ReadCommand = Base + "ReadCommand";
							public static final String KeyType = Base + "KeyType";
							public static final String BlockNumber = Base + "BlockNumber";
							public static final String ReaderKeyIndex = Base + "ReaderKeyIndex";
							public static final String Enable_Authentication = Base + "Enable_Authentication";
							/**
							 * FirstByte and NoOfBytes here are scoped under
							 * "Mifare.Plus.SecurityLevel3." and do not refer to
							 * DataSource.FirstByte or DataSource.NoOfBytes.
							 */
							public static final String Ext = Base + "Ext";
							public static final String FirstByte = Base + "FirstByte";
							public static final String NoOfBytes = Base + "NoOfBytes";

						}
					}
				}

				/**
				 * This is separate from NotificationMode.Miscellaneous. Keys under it carry the
				 * extra "DataSource." segment.
				 */
				public final class Miscellaneous  {
					public final class ISO_14443  {
						public final class Part4  {
							private static final String Base = "OperatingMode.NotificationMode.DataSource.Miscellaneous.ISO_14443.Part4.";
							/**
							 * This key differs from DataSource.ByteOrderOfData by its
							 * "Miscellaneous.ISO_14443.Part4." segment, so the two settings are
							 * stored under separate keys.
							 */
							public static final String ByteOrderOfData = Base + "ByteOrderOfData";
						}
					}
				}
			}

			public final class DataSelector {
				public static final String UID = "OperatingMode.NotificationMode.DataSelector.UID";
				public static final String Direction = "OperatingMode.NotificationMode.DataSelector.Direction";
				public static final String InputEvents = "OperatingMode.NotificationMode.DataSelector.InputEvents";
				public static final String ExtensionFlag1 = "OperatingMode.NotificationMode.DataSelector.ExtensionFlag1";
				public static final String ExtensionFlag2 = "OperatingMode.NotificationMode.DataSelector.ExtensionFlag2";
				public static final String Time = "OperatingMode.NotificationMode.DataSelector.Time";
				public static final String Date = "OperatingMode.NotificationMode.DataSelector.Date";
				public static final String Data = "OperatingMode.NotificationMode.DataSelector.Data";
				public static final String AFI = "OperatingMode.NotificationMode.DataSelector.AFI";
				public static final String EAS = "OperatingMode.NotificationMode.DataSelector.EAS";
				public static final String AntennaNo = "OperatingMode.NotificationMode.DataSelector.AntennaNo";
				public static final String RSSI = "OperatingMode.NotificationMode.DataSelector.RSSI";
				public static final String Selector = "OperatingMode.NotificationMode.DataSelector.Selector";
				public static final String MacAddress = "OperatingMode.NotificationMode.DataSelector.MacAddress";

				/**
				 * This nested Mode is unrelated to the OperatingMode.Mode key. Its SeekFunction
				 * entry is the single key "...DataSelector.Mode.SeekFunction", not the
				 * SeekFunction class above.
				 */
				public final class Mode {
					private static final String Base = "OperatingMode.NotificationMode.DataSelector.Mode.";
					public static final String ChangeAFI = Base + "ChangeAFI";
					public static final String ChangeEAS = Base + "ChangeEAS";
					public static final String ReadCompleteBank = Base + "ReadCompleteBank";
					public static final String ReadCompleteTidBank = Base + "ReadCompleteTidBank";
					public static final String ReadCompleteEpcBank = Base + "ReadCompleteEpcBank";
					public static final String ReadCompleteUserBank = Base + "ReadCompleteUserBank";
					public static final String SeekFunction = Base + "SeekFunction";
					public static final String ActionOnEPC = Base + "ActionOnEPC";
					public static final String Enable_AntennaPool = Base + "Enable_AntennaPool";
				}

			}

			public final class Miscellaneous {
				public static final String Blacklist = "OperatingMode.NotificationMode.Miscellaneous.Blacklist";
				public static final String DetectionSensitivity = "OperatingMode.NotificationMode.Miscellaneous.DetectionSensitivity";
			}

			public final class AutoWrite {
				public static final String AFI1 = "OperatingMode.NotificationMode.AutoWrite.AFI1";
				public static final String AFI2 = "OperatingMode.NotificationMode.AutoWrite.AFI2";
			}
		}

	}

}
