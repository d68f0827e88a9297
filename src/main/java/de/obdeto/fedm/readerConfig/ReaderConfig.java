package de.obdeto.fedm.readerConfig;

/**
 * Each key string is the dotted path of its holder classes plus the field name, without
 * "ReaderConfig", e.g. Clock.NetworkTimeProtocol.IPv4.IPAddress holds
 * "Clock.NetworkTimeProtocol.IPv4.IPAddress". New keys keep this pattern so the code path and the
 * key text stay the same. The values are compile-time constant Strings, so Java copies them into
 * calling classes, and callers must be recompiled after a value changes.
 */
public interface ReaderConfig
{
	/**
	 * Classes nested in an interface are implicitly public and static, so keys are read as
	 * ReaderConfig.X.Y.Z with no instance.
	 */
	public final class SystemTools {
		public final class Linux {
			public static final String ssh = "SystemTools.Linux.ssh";
			public static final String Telnet = "SystemTools.Linux.Telnet";
			public static final String WebServer = "SystemTools.Linux.WebServer";
			public static final String FTPServer = "SystemTools.Linux.FTPServer";
		}
	}
	
	public final class PeripheralDevice {
		public final class Output{
			public static final String SettlingMode = "PeripheralDevice.Output.SettlingMode";
			public static final String SettlingTime = "PeripheralDevice.Output.SettlingTime";
		}
		public final class GatePeopleCounter{
			/**
			 * The Mode keys sit one level below the other GatePeopleCounter keys, so their strings
			 * carry ".Mode." in the path.
			 */
			public final class Mode{
				public static final String EnableGPC = "PeripheralDevice.GatePeopleCounter.Mode.EnableGPC";
				public static final String EnableNotifyCounter = "PeripheralDevice.GatePeopleCounter.Mode.EnableNotifyCounter";
				public static final String EnableIO = "PeripheralDevice.GatePeopleCounter.Mode.EnableIO";
			}
			public static final String AntennaType = "PeripheralDevice.GatePeopleCounter.AntennaType"; //To select the antenna type.
			public static final String DetectionMode = "PeripheralDevice.GatePeopleCounter.DetectionMode"; //Select the detection mode for the Gate Peoplecounter
			public static final String DirectionMode = "PeripheralDevice.GatePeopleCounter.DirectionMode";
			public static final String NotifyChannel = "PeripheralDevice.GatePeopleCounter.NotifyChannel"; //Defines, which channel is used for notification
			//Trigger filter
			 public final class TriggerFilter {
			    /**
			     * Both trigger filter limits share the TriggerFilter prefix. They differ only in
			     * Before/After.
			     */
			    public static final String TimeLimit_TagDetectionBeforeTrigger = "PeripheralDevice.GatePeopleCounter.TriggerFilter.TimeLimit_TagDetectionBeforeTrigger";
			    public static final String TimeLimit_TagDetectionAfterTrigger = "PeripheralDevice.GatePeopleCounter.TriggerFilter.TimeLimit_TagDetectionAfterTrigger";
			 }
			 
			 //GPC 1
			 public final class BusAddr1 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
					public final class No2{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No2.ReadEventActivation.AntennaNo";
						}
					}
					public final class No3{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No3.ReadEventActivation.AntennaNo";
						}
					}
				}
			 }
			 //GPC 2
			 public final class BusAddr2 {
				 public final class Output {
					 public final class No1{
						 public final class ReadEventActivation{
							 public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No1.ReadEventActivation.AntennaNo";
						 }
					 }
					 public final class No2{
						 public final class ReadEventActivation{
							 public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No2.ReadEventActivation.AntennaNo";
						 }
					 }
					 public final class No3{ 
						 public final class ReadEventActivation{
							 public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr2.Output.No3.ReadEventActivation.AntennaNo";
						 }
					 }
				}
			}
			 //GPC 3
			 public final class BusAddr3 {
				 public final class Output {
					 public final class No1{
						public final class ReadEventActivation {
							public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No1.ReadEventActivation.AntennaNo";
						}		 
					 }
					 public final class No2{
						public final class ReadEventActivation {
							public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No2.ReadEventActivation.AntennaNo";
						}		 
					 }
					 public final class No3{
						public final class ReadEventActivation {
							public static final  String AntennaNo = "PeripheralDevice.GatePeopleCounter.BusAddr3.Output.No3.ReadEventActivation.AntennaNo";
						}
					 }	
				}
			}
		}
		public final class LedController{
			public static final String AlarmColor = "PeripheralDevice.LedController.AlarmColor";
			/**
			 * LED controller addresses run from BusAddr11 to BusAddr17, each with a single output
			 * No1. A new address copies this block and changes the digits in both the class name
			 * and the key string.
			 */
			public final class BusAddr11 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr11.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
			public final class BusAddr12 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr12.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
			public final class BusAddr13 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr13.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
			public final class BusAddr14 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr14.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
			public final class BusAddr15 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr15.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
			public final class BusAddr16 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr16.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
			public final class BusAddr17 {
				public final class Output {
					public final class No1{
						public final class ReadEventActivation{
							public static final  String AntennaNo = "PeripheralDevice.LedController.BusAddr17.Output.No1.ReadEventActivation.AntennaNo";
						}
					}
				}
			}
		}
	}
	
	public final class Clock{
		public final class NetworkTimeProtocol{
			public static final String Mode = "Clock.NetworkTimeProtocol.Mode";
			public static final String TriggerTime = "Clock.NetworkTimeProtocol.TriggerTime";
			public final class IPv4{
				public static final String IPAddress = "Clock.NetworkTimeProtocol.IPv4.IPAddress";							
			}
			public final class IPv6{
				
			}
		}
	}
	
	public final class PowerManagement{
		public static final String Mode = "PowerManagement.Mode"; //function to disable the power management
		public static final String AutoPowerOff = "PowerManagement.AutoPowerOff"; //function to disable auto power off status
		/**
		 * RFOnTime_Min and RFOnTime_Max are separate keys. Each one is set on its own.
		 */
		public static final String RFOnTime_Min = "PowerManagement.RFOnTime_Min";
		public static final String RFOnTime_Max = "PowerManagement.RFOnTime_Max";
		/**
		 * The key text keeps the field spelling exactly, including case, as in RfOffTime next to
		 * RFOnTime_Min.
		 */
		public static final String RfOffTime = "PowerManagement.RfOffTime";
		public static final String RFOnMode = "PowerManagement.RFOnMode";
		public static final String PowerOnTime = "PowerManagement.PowerOnTime";
		public static final String WakeUpPulse = "PowerManagement.WakeUpPulse";
	}
}
