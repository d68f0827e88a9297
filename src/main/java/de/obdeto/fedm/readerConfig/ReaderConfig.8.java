package de.obdeto.fedm.readerConfig;

/**
 * Holds only string keys for reader configuration parameters. Each key is the dotted path of the
 * nested class names from OperatingMode down, followed by the field name. Keep that match when
 * adding or moving a constant, since nothing in the language checks that the text and the nesting
 * agree.
 */
public interface ReaderConfig {

	/**
	 * Every field below is a compile-time constant, so its text is copied into each class that
	 * uses it when that class is compiled. A changed key value reaches callers only after they are
	 * recompiled as well.
	 */
	public final class OperatingMode {
		/**
		 * This key sits directly under OperatingMode. The Mode classes further down are separate
		 * groups inside DataSelector. A field and a nested class can share a name because Java
		 * keeps fields and types in different namespaces.
		 */
		public static final String Mode = "OperatingMode.Mode";
	
			/**
			 * Several simple names here, such as Filter.TransponderValidTime or Trigger.Condition,
			 * also appear under AutoReadModes with a different key text. The enclosing mode class
			 * decides which key is meant, so qualify it when importing.
			 */
			public final class BufferedReadMode {
				public final class Alarm {
					public static final String Method = "OperatingMode.BufferedReadMode.Alarm.Method";
					public static final String TagAddress = "OperatingMode.BufferedReadMode.Alarm.TagAddress";
					public static final String TagBank = "OperatingMode.BufferedReadMode.Alarm.TagBank";
					public static final String TagValue = "OperatingMode.BufferedReadMode.Alarm.TagValue";
					
						/**
						 * LED and Buzzer carry the same two field names. Only the class segment in
						 * the key text tells them apart, so a copied block needs that segment
						 * changed.
						 */
						public final class LED {
							public static final String SettlingMode = "OperatingMode.BufferedReadMode.Alarm.LED.SettlingMode";
							public static final String SettlingTime = "OperatingMode.BufferedReadMode.Alarm.LED.SettlingTime";
						}
						public final class Buzzer {
							public static final String SettlingMode = "OperatingMode.BufferedReadMode.Alarm.Buzzer.SettlingMode";
							public static final String SettlingTime = "OperatingMode.BufferedReadMode.Alarm.Buzzer.SettlingTime";
						}
				}
			
			
				public final class SeekFunction {
					public static final String Enable_Password = "OperatingMode.BufferedReadMode.SeekFunction.Enable_Password";
					public static final String MaskLength = "OperatingMode.BufferedReadMode.SeekFunction.MaskLength";
					public static final String MaskStartAddress = "OperatingMode.BufferedReadMode.SeekFunction.MaskStartAddress";
					public static final String NewAFI = "OperatingMode.BufferedReadMode.SeekFunction.NewAFI";
					public static final String NewEAS = "OperatingMode.BufferedReadMode.SeekFunction.NewEAS";
					public static final String Password = "OperatingMode.BufferedReadMode.SeekFunction.Password";
					
					public final class Mask {
					}
					
				}
				
				public final class DataSelector {
					public static final String Selector = "OperatingMode.BufferedReadMode.DataSelector.Selector";
					public static final String AFI = "OperatingMode.BufferedReadMode.DataSelector.AFI";
					public static final String AntennaNo = "OperatingMode.BufferedReadMode.DataSelector.AntennaNo";
					public static final String Data = "OperatingMode.BufferedReadMode.DataSelector.Data";
					public static final String Date = "OperatingMode.BufferedReadMode.DataSelector.Date";
					public static final String Direction = "OperatingMode.BufferedReadMode.DataSelector.Direction";
					public static final String EAS = "OperatingMode.BufferedReadMode.DataSelector.EAS";
					public static final String ExtensionFlag1 = "OperatingMode.BufferedReadMode.DataSelector.ExtensionFlag1";
					public static final String ExtensionFlag2 = "OperatingMode.BufferedReadMode.DataSelector.ExtensionFlag2";
					public static final String InputEvents = "OperatingMode.BufferedReadMode.DataSelector.InputEvents";
					public static final String RSSI = "OperatingMode.BufferedReadMode.DataSelector.RSSI";
					public static final String TagStatistic = "OperatingMode.BufferedReadMode.DataSelector.TagStatistic";
					public static final String Time = "OperatingMode.BufferedReadMode.DataSelector.Time";
					public static final String UID = "OperatingMode.BufferedReadMode.DataSelector.UID";
					
					public final class Mode {
						/**
						 * The key text is spelled ActionOnEPC here. The AutoReadModes counterpart
						 * is ActionOnEpc, so the two keys differ in more than their mode prefix.
						 */
						public static final String ActionOnEPC = "OperatingMode.BufferedReadMode.DataSelector.Mode.ActionOnEPC";						
						public static final String ChangeAFI = "OperatingMode.BufferedReadMode.DataSelector.Mode.ChangeAFI";
						public static final String ChangeEAS = "OperatingMode.BufferedReadMode.DataSelector.Mode.ChangeEAS";
						public static final String Enable_AntennaPool = "OperatingMode.BufferedReadMode.DataSelector.Mode.Enable_AntennaPool";
						public static final String ReadCompleteBank = "OperatingMode.BufferedReadMode.DataSelector.Mode.ReadCompleteBank";
						/**
						 * This is a single key inside the Mode group. It is distinct from the keys
						 * of the SeekFunction class above, which all start with
						 * OperatingMode.BufferedReadMode.SeekFunction.
						 */
						public static final String SeekFunction = "OperatingMode.BufferedReadMode.DataSelector.Mode.SeekFunction";
					}
					
				}
				/**
				 * Buffered read mode picks one bank through BankNo with a single block range.
				 * AutoReadModes keeps a separate range for each of the EPC, TID and user banks
				 * instead.
				 */
				public final class DataSource {
					public static final String BankNo = "OperatingMode.BufferedReadMode.DataSource.BankNo";
					public static final String ByteOrderOfData = "OperatingMode.BufferedReadMode.DataSource.ByteOrderOfData";
					public static final String FirstDataBlock = "OperatingMode.BufferedReadMode.DataSource.FirstDataBlock";
					public static final String NoOfDataBlocks = "OperatingMode.BufferedReadMode.DataSource.NoOfDataBlocks";
				}
				
				public final class Filter {
					public static final String Enable_Input1Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input1Event";
					public static final String Enable_Input2Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input2Event";
					public static final String Enable_Input3Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input3Event";
					public static final String Enable_Input4Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input4Event";
					public static final String Enable_Input5Event = "OperatingMode.BufferedReadMode.Filter.Enable_Input5Event";
					public static final String Enable_TimeoutEvent = "OperatingMode.BufferedReadMode.Filter.Enable_TimeoutEvent";
					public static final String Enable_TriggerEvent = "OperatingMode.BufferedReadMode.Filter.Enable_TriggerEvent";
					public static final String TransponderValidTime = "OperatingMode.BufferedReadMode.Filter.TransponderValidTime";
				}
				
				public final class Trigger {
					public static final String Condition = "OperatingMode.BufferedReadMode.Trigger.Condition";
					public static final String Enable = "OperatingMode.BufferedReadMode.Trigger.Enable";
					public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.BufferedReadMode.Trigger.Enable_UnlimitTransponderValidTime";
					public static final String NoReadSignalization = "OperatingMode.BufferedReadMode.Trigger.NoReadSignalization";
					/**
					 * The key text keeps the capitals RFOffAfterRead. The AutoReadModes
					 * counterpart is spelled RfOffAfterRead, so the two keys are different
					 * strings.
					 */
					public static final String RFOffAfterRead = "OperatingMode.BufferedReadMode.Trigger.RFOffAfterRead";
					
					public final class Source {
						/**
						 * Five inputs are listed here, matching the five Enable_InputNEvent keys
						 * in the buffered read Filter. AutoReadModes lists only three of each, so
						 * an input number valid here may have no key there.
						 */
						public final class Input {
							public final class No1 {
								public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.HoldTime";
								public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No1.TriggerUse";
							}
							public final class No2 {
								public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.HoldTime";
								public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No2.TriggerUse";
							}
							public final class No3 {
								public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.HoldTime";
								public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No3.TriggerUse";
							}
							public final class No4 {
								public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.HoldTime";
								public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No4.TriggerUse";
							}
							public final class No5 {
								public static final String HoldTime = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.HoldTime";
								public static final String TriggerUse = "OperatingMode.BufferedReadMode.Trigger.Source.Input.No5.TriggerUse";
							}
						}
					}
					
				}
				
				public final class Miscellaneous {
					public static final String Blacklist = "OperatingMode.BufferedReadMode.Miscellaneous.Blacklist";
					public static final String DetectionSensitivity = "OperatingMode.BufferedReadMode.Miscellaneous.DetectionSensitivity";
					public static final String NoRfReset = "OperatingMode.BufferedReadMode.Miscellaneous.NoRfReset";
				}
				
				public final class EAS {
					public static final String AlarmMode = "OperatingMode.BufferedReadMode.EAS.AlarmMode";
					public static final String TagType = "OperatingMode.BufferedReadMode.EAS.TagType";
				}
			}
			public final class AutoReadModes {
				public final class Trigger {
					public static final String Condition = "OperatingMode.AutoReadModes.Trigger.Condition";
					public static final String Enable = "OperatingMode.AutoReadModes.Trigger.Enable";
					public static final String Mode = "OperatingMode.AutoReadModes.Trigger.Mode";
					public static final String RfOffAfterRead = "OperatingMode.AutoReadModes.Trigger.RfOffAfterRead";
					
					public final class Source {
						/**
						 * Only inputs 1 to 3 have keys in this mode, matching Enable_Input1Event
						 * to Enable_Input3Event in the Filter group below.
						 */
						public final class Input {
							public final class No1 {
								public static final String HoldTime = "OperatingMode.AutoReadModes.Trigger.Source.Input.No1.HoldTime";
								public static final String TriggerUse = "OperatingMode.AutoReadModes.Trigger.Source.Input.No1.TriggerUse";
							}
							public final class No2 {
								public static final String HoldTime = "OperatingMode.AutoReadModes.Trigger.Source.Input.No2.HoldTime";
								public static final String TriggerUse = "OperatingMode.AutoReadModes.Trigger.Source.Input.No2.TriggerUse";
							}
							public final class No3 {
								public static final String HoldTime = "OperatingMode.AutoReadModes.Trigger.Source.Input.No3.HoldTime";
								public static final String TriggerUse = "OperatingMode.AutoReadModes.Trigger.Source.Input.No3.TriggerUse";
							}
						}
					}	
				}
				
				public final class Filter {
					public static final String Enable_Input1Event = "OperatingMode.AutoReadModes.Filter.Enable_Input1Event";
					public static final String Enable_Input2Event = "OperatingMode.AutoReadModes.Filter.Enable_Input2Event";
					public static final String Enable_Input3Event = "OperatingMode.AutoReadModes.Filter.Enable_Input3Event";
					public static final String Enable_TimeoutEvent = "OperatingMode.AutoReadModes.Filter.Enable_TimeoutEvent";
					public static final String Enable_TriggerEvent = "OperatingMode.AutoReadModes.Filter.Enable_TriggerEvent";
					public static final String TransponderValidTime = "OperatingMode.AutoReadModes.Filter.TransponderValidTime";
				}
				
				public final class DataBuffer {
					public static final String BatchMode = "OperatingMode.AutoReadModes.DataBuffer.BatchMode";
				}
				
				public final class DataSelector {
					public static final String AFI = "OperatingMode.AutoReadModes.DataSelector.AFI";
					public static final String Antenna = "OperatingMode.AutoReadModes.DataSelector.Antenna";
					public static final String AntennaPool = "OperatingMode.AutoReadModes.DataSelector.AntennaPool";
					public static final String DataEpcMem = "OperatingMode.AutoReadModes.DataSelector.DataEpcMem";
					public static final String DataTidMem = "OperatingMode.AutoReadModes.DataSelector.DataTidMem";
					public static final String DataUserMem = "OperatingMode.AutoReadModes.DataSelector.DataUserMem";
					public static final String Date = "OperatingMode.AutoReadModes.DataSelector.Date";
					public static final String Direction = "OperatingMode.AutoReadModes.DataSelector.Direction";
					public static final String IDD = "OperatingMode.AutoReadModes.DataSelector.IDD";
					public static final String InputEvents = "OperatingMode.AutoReadModes.DataSelector.InputEvents";
					public static final String ReaderID = "OperatingMode.AutoReadModes.DataSelector.ReaderID";
					public static final String Selector = "OperatingMode.AutoReadModes.DataSelector.Selector";
					public static final String Signals = "OperatingMode.AutoReadModes.DataSelector.Signals";
					public static final String Time = "OperatingMode.AutoReadModes.DataSelector.Time";
					
					public final class Mode {
						public static final String ActionOnEpc = "OperatingMode.AutoReadModes.DataSelector.Mode.ActionOnEpc";
						public static final String ByteOrderUserBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ByteOrderUserBank";
						public static final String EAS_Alarm = "OperatingMode.AutoReadModes.DataSelector.Mode.EAS_Alarm";
						public static final String ReadCompleteEpcBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ReadCompleteEpcBank";
						public static final String ReadCompleteTidBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ReadCompleteTidBank";
						public static final String ReadCompleteUserBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ReadCompleteUserBank";
					}
				}
				
				/**
				 * Engine sits at group level, while each bank has its own FirstDataBlock and
				 * NoOfDataBlocks pair. Within a pair, only the bank segment of the key text
				 * differs.
				 */
				public final class DataSource {
					public static final String Engine = "OperatingMode.AutoReadModes.DataSource.Engine";
					public final class EpcBank {
						public static final String FirstDataBlock = "OperatingMode.AutoReadModes.DataSource.EpcBank.FirstDataBlock";
						public static final String NoOfDataBlocks = "OperatingMode.AutoReadModes.DataSource.EpcBank.NoOfDataBlocks";
					}
					public final class TidBank {
						public static final String FirstDataBlock = "OperatingMode.AutoReadModes.DataSource.TidBank.FirstDataBlock";
						public static final String NoOfDataBlocks = "OperatingMode.AutoReadModes.DataSource.TidBank.NoOfDataBlocks";
					}					
					public final class UserBank {
						public static final String FirstDataBlock = "OperatingMode.AutoReadModes.DataSource.UserBank.FirstDataBlock";
						public static final String NoOfDataBlocks = "OperatingMode.AutoReadModes.DataSource.UserBank.NoOfDataBlocks";
					}
				}
			}
			public final class HostMode {
				public static final String InventoryAbortCondition = "OperatingMode.HostMode.InventoryAbortCondition";
				
				public final class Filter {
					public static final String ResponseMode = "OperatingMode.HostMode.Filter.ResponseMode";
				}
			}
	}
}
