/*
 * Names reader configuration settings as string constants nested inside final member classes,
 * where each dotted string repeats its own class path:
 * ReaderConfig.HostInterface.LAN.IPv4.IPAddress evaluates to "HostInterface.LAN.IPv4.IPAddress".
 * There are no methods, no mutable state and no call order to respect, because callers only read
 * static final fields. Each field is a compile-time constant, so javac copies its value into every
 * class that references it. A changed value therefore reaches those classes only after they are
 * recompiled. Sibling groups reuse short names such as Trigger, Filter, Mode or Miscellaneous, and
 * only the full path tells them apart.
 */
package de.obdeto.fedm.readerConfig;

/**
 * Works purely as a namespace: it declares no methods and no direct fields, only member classes.
 * Java makes every member class of an interface implicitly public and static. A group declared
 * below as plain "final class" is therefore reachable from any package exactly like one marked
 * public, and none of them needs an instance of ReaderConfig.
 */
public interface ReaderConfig
{
	/**
	 * Linux is declared without static, so it is an inner class of SystemTools. Before Java 16 an
	 * inner class may declare a static field only when it is a constant variable, meaning a final
	 * field set from a constant expression. Every field below meets that rule, and a new field
	 * with a computed initializer would fail to compile on older releases.
	 */
	public final class SystemTools {
		public final class Linux {
			/**
			 * The lowercase ssh field name is reproduced exactly in the last segment of the
			 * string. Strings compare case-sensitively, so "SystemTools.Linux.ssh" would not match
			 * a variant written with capitals, and renaming the field alone would leave the value
			 * unchanged.
			 */
			public static final String ssh = "SystemTools.Linux.ssh";
			public static final String Telnet = "SystemTools.Linux.Telnet";
			public static final String WebServer = "SystemTools.Linux.WebServer";
			/**
			 * Each of the four keys here is a standalone literal under the prefix
			 * "SystemTools.Linux.". No shared prefix constant is used in this group, so adding
			 * another tool means writing its full literal.
			 */
			public static final String FTPServer = "SystemTools.Linux.FTPServer";
		}
	}
	
	/**
	 * Groups keys for attached peripherals. The GatePeopleCounter and LedController sub-trees
	 * repeat one shape per BusAddrN class, and the number appears both in the class name and
	 * inside the string, so BusAddr12.Output.No1.ReadEventActivation.AntennaNo yields a key
	 * containing "BusAddr12". The Output class directly under PeripheralDevice is unrelated to
	 * DigitalIO.Output, whose strings start with "DigitalIO.Output".
	 */
	public final class PeripheralDevice {
		public final class Output{
			/**
			 * SettlingMode and SettlingTime form a pair that recurs under the alarm LED and buzzer
			 * classes of two operating modes. Each occurrence has its own prefix, so
			 * "PeripheralDevice.Output.SettlingMode" and
			 * "OperatingMode.NotificationMode.Alarm.LED.SettlingMode" are different keys.
			 */
			public static final String SettlingMode = "PeripheralDevice.Output.SettlingMode";
			public static final String SettlingTime = "PeripheralDevice.Output.SettlingTime";
		}
		/**
		 * Combines direct keys, a Mode class of enable flags, a TriggerFilter class and three
		 * BusAddr sub-trees. Every BusAddr sub-tree has outputs No1 to No3, and each output holds
		 * exactly one key, ReadEventActivation.AntennaNo.
		 */
		public final class GatePeopleCounter{
			/**
			 * Mode is a class here, not a key: this group has no string
			 * "PeripheralDevice.GatePeopleCounter.Mode", only the three enable flags beneath it,
			 * each ending in its own field name.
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
			     * The two trigger filter keys differ only in Before versus After. When one is
			     * copied to make another, both the field name and the last segment of the literal
			     * must change, or two fields would end up holding the same key.
			     */
			    public static final String TimeLimit_TagDetectionBeforeTrigger = "PeripheralDevice.GatePeopleCounter.TriggerFilter.TimeLimit_TagDetectionBeforeTrigger";
			    public static final String TimeLimit_TagDetectionAfterTrigger = "PeripheralDevice.GatePeopleCounter.TriggerFilter.TimeLimit_TagDetectionAfterTrigger";
			 }
			 
			 //GPC 1
			 public final class BusAddr1 {
				/**
				 * Inside BusAddr1 each numbered output wraps a ReadEventActivation class, so the
				 * key ends six segments below GatePeopleCounter. For example,
				 * BusAddr1.Output.No2.ReadEventActivation.AntennaNo evaluates to
				 * "PeripheralDevice.GatePeopleCounter.BusAddr1.Output.No2.ReadEventActivation.AntennaNo".
				 */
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
				 /**
				  * Mirrors the BusAddr1 tree one for one, with only the BusAddr2 segment changed
				  * in each literal. An output added to one bus address is not added to the others,
				  * so the three sub-trees stay in step only if they are edited together.
				  */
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
				 /**
				  * BusAddr3 is the last gate counter address; there is no BusAddr4. The addresses
				  * are separate classes rather than entries of an array, so code cannot select one
				  * by a runtime number and must name the class directly.
				  */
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
		/**
		 * AlarmColor is a single key directly under LedController and is not repeated per bus
		 * address. Each of BusAddr11 to BusAddr17 has only output No1, unlike the three outputs
		 * per address under GatePeopleCounter.
		 */
		public final class LedController{
			public static final String AlarmColor = "PeripheralDevice.LedController.AlarmColor";
			/**
			 * Numbering of the LED controller addresses starts at 11 in both the class name and
			 * the literal. The seven sub-trees differ only in that number, so BusAddr14 yields
			 * "PeripheralDevice.LedController.BusAddr14.Output.No1.ReadEventActivation.AntennaNo".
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
			/**
			 * BusAddr17 is the last LED controller address defined. As with the gate counter, a
			 * further address needs its own class and its own full literal.
			 */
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
	
	/**
	 * The time protocol keys here form a tree separate from HostInterface.NTP further down. Their
	 * strings differ in prefix and shape, for example "Clock.NetworkTimeProtocol.IPv4.IPAddress"
	 * against "HostInterface.NTP.Server1.IPv4Address", so a change to one tree leaves the other
	 * untouched.
	 */
	public final class Clock{
		public final class NetworkTimeProtocol{
			/**
			 * Mode and TriggerTime are declared at the NetworkTimeProtocol level, so their strings
			 * have no IPv4 segment; only the address key sits one level deeper.
			 */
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
		 * The on-time bounds use two keys with _Min and _Max suffixes. The neighbouring off-time
		 * field is spelled RfOffTime with a lower-case f, and both the field name and the string
		 * keep that spelling, so callers must write it exactly.
		 */
		public static final String RFOnTime_Min = "PowerManagement.RFOnTime_Min";
		public static final String RFOnTime_Max = "PowerManagement.RFOnTime_Max";
		public static final String RfOffTime = "PowerManagement.RfOffTime";
		public static final String RFOnMode = "PowerManagement.RFOnMode";
		/**
		 * This PowerOnTime is "PowerManagement.PowerOnTime". The Bluetooth group and the first HF
		 * antenna each have their own PowerOnTime key under their own prefix.
		 */
		public static final String PowerOnTime = "PowerManagement.PowerOnTime";
		public static final String WakeUpPulse = "PowerManagement.WakeUpPulse";
	}

        /**
	* Reader Hardware Digital I/O 
	*/
	public final class DigitalIO {
            /**
             * DigitalIO has six sub-groups: Miscellaneous, Signaler, Relay, Output, Input and
             * Button. This Miscellaneous class yields strings starting with
             * "DigitalIO.Miscellaneous" and is one of many classes with that simple name, so two
             * single-type imports of Miscellaneous from different groups would not compile
             * together.
             */
            public final class Miscellaneous {
                public static final String Enable_CPRIO="DigitalIO.Miscellaneous.Enable_CPRIO";
                public static final String AFIAssignment="DigitalIO.Miscellaneous.AFIAssignment";
                public static final String Enable_CPRMUX="DigitalIO.Miscellaneous.Enable_CPRMUX";
            }
            /**
             * OfflineDelay and TagDetectActiveTime also exist under DigitalIO.Output with the same
             * field names. The Signaler versions resolve to "DigitalIO.Signaler.OfflineDelay" and
             * "DigitalIO.Signaler.TagDetectActiveTime", so the two groups never share a key.
             */
            public final class Signaler {
                public static final String OfflineDelay="DigitalIO.Signaler.OfflineDelay";
                public static final String TagDetectActiveTime="DigitalIO.Signaler.TagDetectActiveTime";
                public static final String AlarmTimeout="DigitalIO.Signaler.AlarmTimeout";
                public static final String Enable_StartupSignal="DigitalIO.Signaler.Enable_StartupSignal";
                /**
                 * EventSource gives each source its own key instead of one combined value. It
                 * names three inputs, while DigitalIO.Input defines classes No1 to No5, so there
                 * is no EventSource key for a fourth or fifth input.
                 */
                public final class EventSource {
                    public static final String TagDetect="DigitalIO.Signaler.EventSource.TagDetect";
                    public static final String Input1="DigitalIO.Signaler.EventSource.Input1";
                    public static final String Input2="DigitalIO.Signaler.EventSource.Input2";
                    public static final String Input3="DigitalIO.Signaler.EventSource.Input3";
                    public static final String StartupSignal="DigitalIO.Signaler.EventSource.StartupSignal";
                    public static final String OfflineDetect="DigitalIO.Signaler.EventSource.OfflineDetect";
                }
                /**
                 * Access and AccessDenied each have a State key and a Flash key, and ActiveFlash
                 * stands alone. The nested ReadEventActivation.AntennaNo repeats the shape used by
                 * relays, outputs and peripheral bus addresses, giving
                 * "DigitalIO.Signaler.TrafficLight.ReadEventActivation.AntennaNo".
                 */
                public final class TrafficLight {
                    public static final String Mode="DigitalIO.Signaler.TrafficLight.Mode";
                    public static final String IdleState="DigitalIO.Signaler.TrafficLight.IdleState";
                    public static final String TagDetectState="DigitalIO.Signaler.TrafficLight.TagDetectState";
                    public static final String AccessDeniedState="DigitalIO.Signaler.TrafficLight.AccessDeniedState";
                    public static final String AccessDeniedFlash="DigitalIO.Signaler.TrafficLight.AccessDeniedFlash";
                    public static final String AccessState="DigitalIO.Signaler.TrafficLight.AccessState";
                    public static final String AccessFlash="DigitalIO.Signaler.TrafficLight.AccessFlash";
                    public static final String ActiveFlash="DigitalIO.Signaler.TrafficLight.ActiveFlash";
                    public static final String ActivationTime="DigitalIO.Signaler.TrafficLight.ActivationTime";
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Signaler.TrafficLight.ReadEventActivation.AntennaNo";
                    }
                }
                /**
                 * The flash-frequency keys come in Input, Offline, Idle and Active forms alongside
                 * matching state keys. The AccessMode class beneath adds State and ActiveTime
                 * pairs for Access and AccessDenied plus a single AlarmState.
                 */
                public final class Buzzer {
                    public static final String ActivationSources="DigitalIO.Signaler.Buzzer.ActivationSources";
                    public static final String Volume="DigitalIO.Signaler.Buzzer.Volume";
                    public static final String IdleState="DigitalIO.Signaler.Buzzer.IdleState";
                    public static final String OfflineState="DigitalIO.Signaler.Buzzer.OfflineState";
                    public static final String OnlineState="DigitalIO.Signaler.Buzzer.OnlineState";
                    public static final String InputFlashFrequency="DigitalIO.Signaler.Buzzer.InputFlashFrequency";
                    public static final String OfflineFlashFrequency="DigitalIO.Signaler.Buzzer.OfflineFlashFrequency";
                    public static final String IdleFlashFrequency="DigitalIO.Signaler.Buzzer.IdleFlashFrequency";
                    public static final String ActiveState="DigitalIO.Signaler.Buzzer.ActiveState";
                    public static final String TagDetectState="DigitalIO.Signaler.Buzzer.TagDetectState";
                    public static final String ActiveFlashFrequency="DigitalIO.Signaler.Buzzer.ActiveFlashFrequency";
                    public static final String ActivationTime="DigitalIO.Signaler.Buzzer.ActivationTime";
                    /**
                     * The same five field names appear in the AccessMode classes of the Red, Green
                     * and Blue LEDs. The strings differ only in the device segment, for example
                     * "DigitalIO.Signaler.Buzzer.AccessMode.AlarmState" against
                     * "DigitalIO.Signaler.LED.Red.AccessMode.AlarmState".
                     */
                    public final class AccessMode {
                        public static final String AccessState="DigitalIO.Signaler.Buzzer.AccessMode.AccessState";
                        public static final String AccessActiveTime="DigitalIO.Signaler.Buzzer.AccessMode.AccessActiveTime";
                        public static final String AccessDeniedState="DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedState";
                        public static final String AccessDeniedActiveTime="DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedActiveTime";
                        public static final String AlarmState="DigitalIO.Signaler.Buzzer.AccessMode.AlarmState";
                    }
                }
                /**
                 * Offers four of the Buzzer's keys: activation sources, active state, active flash
                 * frequency and activation time. It has nothing for idle, offline, online or
                 * access mode, so code written against Buzzer fields cannot be pointed at Vibrator
                 * unchanged.
                 */
                public final class Vibrator {
                    public static final String ActivationSources="DigitalIO.Signaler.Vibrator.ActivationSources";
                    public static final String ActiveState="DigitalIO.Signaler.Vibrator.ActiveState";
                    public static final String ActiveFlashFrequency="DigitalIO.Signaler.Vibrator.ActiveFlashFrequency";
                    public static final String ActivationTime="DigitalIO.Signaler.Vibrator.ActivationTime";
                }
                /**
                 * Mode is the only key for the LED group as a whole. Numbered LEDs No1 to No7
                 * carry just TagDetectState, OnlineState and OfflineState, while the colour-named
                 * LEDs add further state, flash and timing keys.
                 */
                public final class LED {
                    public static final String Mode="DigitalIO.Signaler.LED.Mode";
                    /**
                     * The seven numbered LED classes are identical apart from the number in the
                     * class name and the literal; No1.OnlineState, for example, is
                     * "DigitalIO.Signaler.LED.No1.OnlineState".
                     */
                    public final class No1 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No1.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No1.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No1.OfflineState";
                    }
                    public final class No2 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No2.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No2.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No2.OfflineState";
                    }
                    public final class No3 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No3.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No3.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No3.OfflineState";
                    }
                    public final class No4 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No4.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No4.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No4.OfflineState";
                    }
                    public final class No5 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No5.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No5.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No5.OfflineState";
                    }
                    public final class No6 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No6.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No6.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No6.OfflineState";
                    }
                    public final class No7 {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.No7.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.No7.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.No7.OfflineState";
                    }
                    /**
                     * Red and Green declare the same ten direct keys and the same AccessMode
                     * class. Blue lacks OfflineFlashFrequency and InputFlashFrequency, and Yellow
                     * has no AccessMode at all, so generic code over the colour LEDs must check
                     * which fields each class actually declares.
                     */
                    public final class Red {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.Red.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.Red.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.Red.OfflineState";
                        public static final String OfflineFlashFrequency="DigitalIO.Signaler.LED.Red.OfflineFlashFrequency";
                        public static final String IdleState="DigitalIO.Signaler.LED.Red.IdleState";
                        public static final String InputFlashFrequency="DigitalIO.Signaler.LED.Red.InputFlashFrequency";
                        public static final String IdleFlashFrequency="DigitalIO.Signaler.LED.Red.IdleFlashFrequency";
                        public static final String ActiveState="DigitalIO.Signaler.LED.Red.ActiveState";
                        public static final String ActiveFlashFrequency="DigitalIO.Signaler.LED.Red.ActiveFlashFrequency";
                        public static final String ActivationTime="DigitalIO.Signaler.LED.Red.ActivationTime";
                        /**
                         * AccessActiveTime and AccessDeniedActiveTime pair with the two state
                         * keys, while AlarmState has no time key in this class.
                         */
                        public final class AccessMode {
                            public static final String AccessState="DigitalIO.Signaler.LED.Red.AccessMode.AccessState";
                            public static final String AccessActiveTime="DigitalIO.Signaler.LED.Red.AccessMode.AccessActiveTime";
                            public static final String AccessDeniedState="DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedState";
                            public static final String AccessDeniedActiveTime="DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedActiveTime";
                            public static final String AlarmState="DigitalIO.Signaler.LED.Red.AccessMode.AlarmState";
                        }
                    }
                    /**
                     * Green repeats Red with "Green" in every literal, for example
                     * "DigitalIO.Signaler.LED.Green.ActivationTime".
                     */
                    public final class Green {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.Green.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.Green.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.Green.OfflineState";
                        public static final String OfflineFlashFrequency="DigitalIO.Signaler.LED.Green.OfflineFlashFrequency";
                        public static final String IdleState="DigitalIO.Signaler.LED.Green.IdleState";
                        public static final String InputFlashFrequency="DigitalIO.Signaler.LED.Green.InputFlashFrequency";
                        public static final String IdleFlashFrequency="DigitalIO.Signaler.LED.Green.IdleFlashFrequency";
                        public static final String ActiveState="DigitalIO.Signaler.LED.Green.ActiveState";
                        public static final String ActiveFlashFrequency="DigitalIO.Signaler.LED.Green.ActiveFlashFrequency";
                        public static final String ActivationTime="DigitalIO.Signaler.LED.Green.ActivationTime";
                        public final class AccessMode {
                            public static final String AccessState="DigitalIO.Signaler.LED.Green.AccessMode.AccessState";
                            public static final String AccessActiveTime="DigitalIO.Signaler.LED.Green.AccessMode.AccessActiveTime";
                            public static final String AccessDeniedState="DigitalIO.Signaler.LED.Green.AccessMode.AccessDeniedState";
                            public static final String AccessDeniedActiveTime="DigitalIO.Signaler.LED.Green.AccessMode.AccessDeniedActiveTime";
                            public static final String AlarmState="DigitalIO.Signaler.LED.Green.AccessMode.AlarmState";
                        }
                    }
                    /**
                     * Yellow keeps the three base state keys and adds InputEventActivation,
                     * OutputEventActivation and Time, which no other LED class declares. It has no
                     * flash-frequency, idle or access keys.
                     */
                    public final class Yellow {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.Yellow.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.Yellow.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.Yellow.OfflineState";
                        public static final String InputEventActivation="DigitalIO.Signaler.LED.Yellow.InputEventActivation";
                        public static final String OutputEventActivation="DigitalIO.Signaler.LED.Yellow.OutputEventActivation";
                        public static final String Time="DigitalIO.Signaler.LED.Yellow.Time";
                    }
                    /**
                     * Blue has IdleState, IdleFlashFrequency and the active keys but no offline or
                     * input flash keys. It does have an AccessMode class with the same five keys
                     * as Red and Green.
                     */
                    public final class Blue {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.Blue.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.Blue.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.Blue.OfflineState";
                        public static final String IdleState="DigitalIO.Signaler.LED.Blue.IdleState";
                        public static final String IdleFlashFrequency="DigitalIO.Signaler.LED.Blue.IdleFlashFrequency";
                        public static final String ActiveState="DigitalIO.Signaler.LED.Blue.ActiveState";
                        public static final String ActiveFlashFrequency="DigitalIO.Signaler.LED.Blue.ActiveFlashFrequency";
                        public static final String ActivationTime="DigitalIO.Signaler.LED.Blue.ActivationTime";
                        public final class AccessMode {
                            public static final String AccessState="DigitalIO.Signaler.LED.Blue.AccessMode.AccessState";
                            public static final String AccessActiveTime="DigitalIO.Signaler.LED.Blue.AccessMode.AccessActiveTime";
                            public static final String AccessDeniedState="DigitalIO.Signaler.LED.Blue.AccessMode.AccessDeniedState";
                            public static final String AccessDeniedActiveTime="DigitalIO.Signaler.LED.Blue.AccessMode.AccessDeniedActiveTime";
                            public static final String AlarmState="DigitalIO.Signaler.LED.Blue.AccessMode.AlarmState";
                        }
                    }
                }
            }
            /**
             * The four relays do not share one shape. All have IdleFlashMode, SettlingTime,
             * IdleMode and ReadEventActivation.AntennaNo, and No1 to No3 add ActiveState. Only No1
             * adds TagDetectState, OnlineState, OfflineState and AccessMode.AccessActiveTime.
             */
            public final class Relay {
                public final class No1 {
                    public static final String TagDetectState="DigitalIO.Relay.No1.TagDetectState";
                    public static final String OnlineState="DigitalIO.Relay.No1.OnlineState";
                    public static final String OfflineState="DigitalIO.Relay.No1.OfflineState";
                    public static final String IdleFlashMode="DigitalIO.Relay.No1.IdleFlashMode";
                    public static final String ActiveState="DigitalIO.Relay.No1.ActiveState";
                    public static final String SettlingTime="DigitalIO.Relay.No1.SettlingTime";
                    public static final String IdleMode="DigitalIO.Relay.No1.IdleMode";
                    public final class AccessMode {
                        public static final String AccessActiveTime="DigitalIO.Relay.No1.AccessMode.AccessActiveTime";
                    }
                    public final class ReadEventActivation {
                        /**
                         * The antenna key for relay No1 resolves to
                         * "DigitalIO.Relay.No1.ReadEventActivation.AntennaNo"; the relays below
                         * use the same shape with their own number.
                         */
                        public static final String AntennaNo="DigitalIO.Relay.No1.ReadEventActivation.AntennaNo";
                    }
                }
                public final class No2 {
                    public static final String IdleFlashMode="DigitalIO.Relay.No2.IdleFlashMode";
                    public static final String ActiveState="DigitalIO.Relay.No2.ActiveState";
                    public static final String SettlingTime="DigitalIO.Relay.No2.SettlingTime";
                    public static final String IdleMode="DigitalIO.Relay.No2.IdleMode";
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Relay.No2.ReadEventActivation.AntennaNo";
                    }
                }
                public final class No3 {
                    public static final String IdleFlashMode="DigitalIO.Relay.No3.IdleFlashMode";
                    public static final String ActiveState="DigitalIO.Relay.No3.ActiveState";
                    public static final String SettlingTime="DigitalIO.Relay.No3.SettlingTime";
                    public static final String IdleMode="DigitalIO.Relay.No3.IdleMode";
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Relay.No3.ReadEventActivation.AntennaNo";
                    }
                }
                /**
                 * No4 has no ActiveState key, so DigitalIO.Relay.No4.ActiveState does not exist
                 * and a reference to it fails to compile.
                 */
                public final class No4 {
                    public static final String IdleFlashMode="DigitalIO.Relay.No4.IdleFlashMode";
                    public static final String SettlingTime="DigitalIO.Relay.No4.SettlingTime";
                    public static final String IdleMode="DigitalIO.Relay.No4.IdleMode";
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Relay.No4.ReadEventActivation.AntennaNo";
                    }
                }
            }
            /**
             * OfflineDelay and TagDetectActiveTime here resolve to "DigitalIO.Output.OfflineDelay"
             * and "DigitalIO.Output.TagDetectActiveTime", separate from the Signaler keys of the
             * same names. Outputs No1 and No2 carry the full set of keys, and No3 only the three
             * state keys.
             */
            public final class Output {
                public static final String OfflineDelay="DigitalIO.Output.OfflineDelay";
                public static final String TagDetectActiveTime="DigitalIO.Output.TagDetectActiveTime";
                public final class No1 {
                    public static final String TagDetectState="DigitalIO.Output.No1.TagDetectState";
                    public static final String OnlineState="DigitalIO.Output.No1.OnlineState";
                    public static final String OfflineState="DigitalIO.Output.No1.OfflineState";
                    public static final String IdleFlashMode="DigitalIO.Output.No1.IdleFlashMode";
                    public static final String ActiveState="DigitalIO.Output.No1.ActiveState";
                    public static final String SettlingTime="DigitalIO.Output.No1.SettlingTime";
                    public static final String IdleMode="DigitalIO.Output.No1.IdleMode";
                    public final class AccessMode {
                        public static final String AccessActiveTime="DigitalIO.Output.No1.AccessMode.AccessActiveTime";
                    }
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Output.No1.ReadEventActivation.AntennaNo";
                    }
                }
                public final class No2 {
                    public static final String TagDetectState="DigitalIO.Output.No2.TagDetectState";
                    public static final String OnlineState="DigitalIO.Output.No2.OnlineState";
                    public static final String OfflineState="DigitalIO.Output.No2.OfflineState";
                    public static final String IdleFlashMode="DigitalIO.Output.No2.IdleFlashMode";
                    public static final String ActiveState="DigitalIO.Output.No2.ActiveState";
                    public static final String SettlingTime="DigitalIO.Output.No2.SettlingTime";
                    public static final String IdleMode="DigitalIO.Output.No2.IdleMode";
                    public final class AccessMode {
                        public static final String AccessActiveTime="DigitalIO.Output.No2.AccessMode.AccessActiveTime";
                    }
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Output.No2.ReadEventActivation.AntennaNo";
                    }
                }
                /**
                 * Output No3 has no IdleFlashMode, ActiveState, SettlingTime, IdleMode, AccessMode
                 * or ReadEventActivation, unlike No1 and No2.
                 */
                public final class No3 {
                    public static final String TagDetectState="DigitalIO.Output.No3.TagDetectState";
                    public static final String OnlineState="DigitalIO.Output.No3.OnlineState";
                    public static final String OfflineState="DigitalIO.Output.No3.OfflineState";
                }
            }
            /**
             * Each of the five inputs has one Mode key. The trigger source groups in the operating
             * modes number their inputs differently: ScanMode, NotificationMode and
             * BufferedReadMode go up to No5, AutoReadModes to No3 and AccessMode to No2.
             */
            public final class Input {
                public final class No1 {
                    public static final String Mode="DigitalIO.Input.No1.Mode";
                }
                public final class No2 {
                    public static final String Mode="DigitalIO.Input.No2.Mode";
                }
                public final class No3 {
                    public static final String Mode="DigitalIO.Input.No3.Mode";
                }
                public final class No4 {
                    public static final String Mode="DigitalIO.Input.No4.Mode";
                }
                public final class No5 {
                    public static final String Mode="DigitalIO.Input.No5.Mode";
                }
            }
            /**
             * Key1 to Key3 expose only Function. Left, Right and Trigger add TransferString with a
             * separate TransferStringLength key and differ in their last key: Left and Right have
             * Enable_PowerOff, while Trigger has Enable_UnlockTrigger.
             */
            public final class Button {
                public final class Key1 {
                    public static final String Function="DigitalIO.Button.Key1.Function";
                }
                public final class Key2 {
                    public static final String Function="DigitalIO.Button.Key2.Function";
                }
                public final class Key3 {
                    public static final String Function="DigitalIO.Button.Key3.Function";
                }
                public final class Left {
                    public static final String Function="DigitalIO.Button.Left.Function";
                    /**
                     * The string and its length are two keys, and nothing in these constants
                     * derives one from the other.
                     */
                    public static final String TransferString="DigitalIO.Button.Left.TransferString";
                    public static final String TransferStringLength="DigitalIO.Button.Left.TransferStringLength";
                    public static final String Enable_PowerOff="DigitalIO.Button.Left.Enable_PowerOff";
                }
                public final class Right {
                    public static final String Function="DigitalIO.Button.Right.Function";
                    public static final String TransferString="DigitalIO.Button.Right.TransferString";
                    public static final String TransferStringLength="DigitalIO.Button.Right.TransferStringLength";
                    public static final String Enable_PowerOff="DigitalIO.Button.Right.Enable_PowerOff";
                }
                public final class Trigger {
                    public static final String Function="DigitalIO.Button.Trigger.Function";
                    public static final String TransferString="DigitalIO.Button.Trigger.TransferString";
                    public static final String TransferStringLength="DigitalIO.Button.Trigger.TransferStringLength";
                    public static final String Enable_UnlockTrigger="DigitalIO.Button.Trigger.Enable_UnlockTrigger";
                }
            }
        }

	/**
	 * Barcode is the only group marked static explicitly. The modifier changes nothing, because
	 * member classes of an interface are static anyway. It holds the Type1D and Type2D symbology
	 * trees, a Sensitivity class, and eight direct keys placed after them.
	 */
	public static final class Barcode {
		public final class Type1D {
			/**
			 * This Inverse key applies to Type1D as a whole. Aztec, DataMatrix and DotCode under
			 * Type2D each declare their own Inverse key with a longer path.
			 */
			public static final String Inverse                                                = "Barcode.Type1D.Inverse";
			public final class AIM_128 {
				/**
				 * The wide padding between type, name and literal only aligns columns. Whitespace
				 * outside the quotes has no effect, while any change inside the quotes changes the
				 * key.
				 */
				public static final String					  Enable                                = "Barcode.Type1D.AIM_128.Enable";
				public static final String					  MaxMessageLength                      = "Barcode.Type1D.AIM_128.MaxMessageLength";
				public static final String					  MinMessageLength                      = "Barcode.Type1D.AIM_128.MinMessageLength";
			}
			public final class Codabar {
				public static final String                Enable                                = "Barcode.Type1D.Codabar.Enable";
				/**
				 * Letter exists only in this 1D group. Like the others, its value is the class
				 * path plus the field name, "Barcode.Type1D.Codabar.Letter".
				 */
				public static final String                Letter                                = "Barcode.Type1D.Codabar.Letter";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.Codabar.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.Codabar.MinMessageLength";
				public static final String				  StartStopCharacters                   = "Barcode.Type1D.Codabar.StartStopCharacters";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.Codabar.TransmitCheckDigit";
				public static final String				  TransmitStartStopCharacters           = "Barcode.Type1D.Codabar.TransmitStartStopCharacters";
			}
			public final class Code_11 {
				public static final String				  CheckDigitVerification                = "Barcode.Type1D.Code_11.CheckDigitVerification";
				public static final String				  Enable                                = "Barcode.Type1D.Code_11.Enable";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.Code_11.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.Code_11.MinMessageLength";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.Code_11.TransmitCheckDigit";
			}
			/**
			 * Code_39 carries both Length1/Length2 and Min/MaxMessageLength as independent keys.
			 * Code_93, Code_128 and Interleaved_2of5 have the same four, while the other 1D groups
			 * with length keys have only Min and Max.
			 */
			public final class Code_39 {
				public static final String 				  ASCIIDecode                           = "Barcode.Type1D.Code_39.ASCIIDecode";
				public static final String                CheckDigitVerification                = "Barcode.Type1D.Code_39.CheckDigitVerification";
				/**
				 * The conversion key and TransmitCode32Prefix are separate keys in the same class,
				 * each with its own literal such as "Barcode.Type1D.Code_39.TransmitCode32Prefix".
				 */
				public static final String                ConvertCode39ToCode32                 = "Barcode.Type1D.Code_39.ConvertCode39ToCode32";
				public static final String                Enable                                = "Barcode.Type1D.Code_39.Enable";
				public static final String                Length1                               = "Barcode.Type1D.Code_39.Length1";
				public static final String                Length2                               = "Barcode.Type1D.Code_39.Length2";
				public static final String                MaxMessageLength                      = "Barcode.Type1D.Code_39.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type1D.Code_39.MinMessageLength";
				/**
				 * ReducedQuietZone appears in Code_39, Code_128, Interleaved_2of5 and UPC, each
				 * under a different prefix.
				 */
				public static final String                ReducedQuietZone                      = "Barcode.Type1D.Code_39.ReducedQuietZone";
				public static final String                TransmitCheckDigit                    = "Barcode.Type1D.Code_39.TransmitCheckDigit";
				public static final String                TransmitCode32Prefix                  = "Barcode.Type1D.Code_39.TransmitCode32Prefix";
				public static final String                TransmitStartStopCharacters           = "Barcode.Type1D.Code_39.TransmitStartStopCharacters";
			}
			public final class Code_93 {
				public static final String				  Enable                                = "Barcode.Type1D.Code_93.Enable";
				public static final String				  Length1                               = "Barcode.Type1D.Code_93.Length1";
				public static final String				  Length2                               = "Barcode.Type1D.Code_93.Length2";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.Code_93.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.Code_93.MinMessageLength";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.Code_93.TransmitCheckDigit";
			}
			public final class Code_128 {
				public static final String                Enable                                = "Barcode.Type1D.Code_128.Enable";
				public static final String                Length1                               = "Barcode.Type1D.Code_128.Length1";
				public static final String                Length2                               = "Barcode.Type1D.Code_128.Length2";
				public static final String                MaxMessageLength                      = "Barcode.Type1D.Code_128.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type1D.Code_128.MinMessageLength";
				public static final String				  ReducedQuietZone                      = "Barcode.Type1D.Code_128.ReducedQuietZone";
			}
			/**
			 * EAN_8 names its add-on toggles Enable2BitsExpandCharacters and
			 * Enable5BitsExpandCharacters, while EAN_13, ISBN, UPC_A and UPC_E name theirs
			 * Enable2BitsAddendaCode and Enable5BitsAddendaCode. Code that iterates over these
			 * groups therefore cannot assume one field name.
			 */
			public final class EAN_8 {
				public static final String                AddOnCodeRequired                     = "Barcode.Type1D.EAN_8.AddOnCodeRequired";
				public static final String				  Enable                                = "Barcode.Type1D.EAN_8.Enable";
				public static final String				  Enable2BitsExpandCharacters            = "Barcode.Type1D.EAN_8.Enable2BitsExpandCharacters";
				public static final String				  Enable5BitsExpandCharacters            = "Barcode.Type1D.EAN_8.Enable5BitsExpandCharacters";
				/**
				 * EAN_8 has ExpandToEAN_13 and UPC_E has ExpandToUPC_A; these are the only
				 * expansion keys among the 1D groups.
				 */
				public static final String				  ExpandToEAN_13                        = "Barcode.Type1D.EAN_8.ExpandToEAN_13";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.EAN_8.TransmitCheckDigit";
			}
			public final class EAN_13 {
				public static final String				  AddOnCodeRequired                     = "Barcode.Type1D.EAN_13.AddOnCodeRequired";
				public static final String				  Enable                                = "Barcode.Type1D.EAN_13.Enable";
				public static final String                Enable2BitsAddendaCode                = "Barcode.Type1D.EAN_13.Enable2BitsAddendaCode";
				public static final String                Enable5BitsAddendaCode                = "Barcode.Type1D.EAN_13.Enable5BitsAddendaCode";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.EAN_13.TransmitCheckDigit";
			}
			/**
			 * GS1_128, ISBT_128, ISSN, ITF_6 and ITF_14 each hold only Enable. The check-digit
			 * keys for the two ITF variants live in Interleaved_2of5 as TransmitCheckDigit_ITF_14
			 * and TransmitCheckDigit_ITF_6, not in the ITF classes.
			 */
			public final class GS1_128 {
				public static final String                Enable                                = "Barcode.Type1D.GS1_128.Enable";
			}
			public final class GS1_DataBar {
				public static final String                Enable                                = "Barcode.Type1D.GS1_DataBar.Enable";
				/**
				 * TransmitApplicationID is declared only in GS1_DataBar; its literal is
				 * "Barcode.Type1D.GS1_DataBar.TransmitApplicationID".
				 */
				public static final String                TransmitApplicationID                 = "Barcode.Type1D.GS1_DataBar.TransmitApplicationID";
			}
			public final class Industrial_25 {
				public static final String				  Enable                                = "Barcode.Type1D.Industrial_25.Enable";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.Industrial_25.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.Industrial_25.MinMessageLength";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.Industrial_25.TransmitCheckDigit";
			}
			public final class ISBN {
				public static final String				  AddOnCodeRequired                     = "Barcode.Type1D.ISBN.AddOnCodeRequired";
				public static final String                Enable                                = "Barcode.Type1D.ISBN.Enable";
				public static final String                Enable2BitsAddendaCode                = "Barcode.Type1D.ISBN.Enable2BitsAddendaCode";
				public static final String                Enable5BitsAddendaCode                = "Barcode.Type1D.ISBN.Enable5BitsAddendaCode";
				/**
				 * Among the symbology classes, Format appears only in ISBN. Its other keys match
				 * EAN_13, except that ISBN has no TransmitCheckDigit.
				 */
				public static final String				  Format                                = "Barcode.Type1D.ISBN.Format";
			}
			public final class ISBT_128 {
				public static final String                Enable                                = "Barcode.Type1D.ISBT_128.Enable";
			}
			public final class ISSN {
				public static final String 				  Enable                                = "Barcode.Type1D.ISSN.Enable";
			}
			public final class Interleaved_2of5 {
				public static final String				  CheckDigitVerification                = "Barcode.Type1D.Interleaved_2of5.CheckDigitVerification";
				public static final String                Enable                                = "Barcode.Type1D.Interleaved_2of5.Enable";
				public static final String                Length1                               = "Barcode.Type1D.Interleaved_2of5.Length1";
				public static final String                Length2                               = "Barcode.Type1D.Interleaved_2of5.Length2";
				public static final String                MaxMessageLength                      = "Barcode.Type1D.Interleaved_2of5.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type1D.Interleaved_2of5.MinMessageLength";
				public static final String                ReducedQuietZone                      = "Barcode.Type1D.Interleaved_2of5.ReducedQuietZone";
				/**
				 * The two ITF-specific check-digit keys follow the general TransmitCheckDigit, and
				 * all three are distinct strings.
				 */
				public static final String 			      TransmitCheckDigit                    = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit";
				public static final String				  TransmitCheckDigit_ITF_14             = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_14";
				public static final String				  TransmitCheckDigit_ITF_6              = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_6";
			}
			public final class ITF_6 {
				public static final String                Enable                                = "Barcode.Type1D.ITF_6.Enable";
			}
			public final class ITF_14 {
				public static final String                Enable                                = "Barcode.Type1D.ITF_14.Enable";
			}
			public final class Matrix_25 {
				public static final String				  Enable                                = "Barcode.Type1D.Matrix_25.Enable";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.Matrix_25.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.Matrix_25.MinMessageLength";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.Matrix_25.TransmitCheckDigit";
			}
			public final class MSI_Plessey {
				public static final String				  CheckDigitVerification                = "Barcode.Type1D.MSI_Plessey.CheckDigitVerification";
				public static final String				  Enable                                = "Barcode.Type1D.MSI_Plessey.Enable";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.MSI_Plessey.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.MSI_Plessey.MinMessageLength";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.MSI_Plessey.TransmitCheckDigit";
			}
			public final class Plessey {
				public static final String				  Enable                                = "Barcode.Type1D.Plessey.Enable";
				public static final String				  MaxMessageLength                      = "Barcode.Type1D.Plessey.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type1D.Plessey.MinMessageLength";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.Plessey.TransmitCheckDigit";
			}
			public final class Standard_25 {
				public static final String                Enable                                = "Barcode.Type1D.Standard_25.Enable";
				public static final String                MaxMessageLength                      = "Barcode.Type1D.Standard_25.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type1D.Standard_25.MinMessageLength";
				public static final String                TransmitCheckDigit                    = "Barcode.Type1D.Standard_25.TransmitCheckDigit";
			}
			/**
			 * UPC holds only ReducedQuietZone, and UPC_A, UPC_E and UPC_E1 declare no
			 * ReducedQuietZone of their own. This single key is therefore the only quiet-zone key
			 * among the UPC classes.
			 */
			public final class UPC {
				public static final String                ReducedQuietZone                      = "Barcode.Type1D.UPC.ReducedQuietZone";
			}
			public final class UPC_A {
				public static final String                AddOnCodeRequired                     = "Barcode.Type1D.UPC_A.AddOnCodeRequired";
				public static final String                Enable                                = "Barcode.Type1D.UPC_A.Enable";
				public static final String                Enable2BitsAddendaCode                = "Barcode.Type1D.UPC_A.Enable2BitsAddendaCode";
				public static final String                Enable5BitsAddendaCode                = "Barcode.Type1D.UPC_A.Enable5BitsAddendaCode";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.UPC_A.TransmitCheckDigit";
				/**
				 * TransmitPrecursor exists in UPC_A and UPC_E but not in UPC_E1, which has only
				 * Enable and TransmitCheckDigit.
				 */
				public static final String				  TransmitPrecursor                     = "Barcode.Type1D.UPC_A.TransmitPrecursor";
			}
			public final class UPC_E {
				public static final String                AddOnCodeRequired                     = "Barcode.Type1D.UPC_E.AddOnCodeRequired";
				public static final String                Enable                                = "Barcode.Type1D.UPC_E.Enable";
				public static final String                Enable2BitsAddendaCode                = "Barcode.Type1D.UPC_E.Enable2BitsAddendaCode";
				public static final String                Enable5BitsAddendaCode                = "Barcode.Type1D.UPC_E.Enable5BitsAddendaCode";
				public static final String				  ExpandToUPC_A                         = "Barcode.Type1D.UPC_E.ExpandToUPC_A";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.UPC_E.TransmitCheckDigit";
				public static final String				  TransmitPrecursor                     = "Barcode.Type1D.UPC_E.TransmitPrecursor";
			}
			public final class UPC_E1 {
				public static final String				  Enable                                = "Barcode.Type1D.UPC_E1.Enable";
				public static final String				  TransmitCheckDigit                    = "Barcode.Type1D.UPC_E1.TransmitCheckDigit";
			}
			/**
			 * The tab widths in this class differ from the rest of Type1D. The alignment is
			 * cosmetic, and the three literals follow the same path rule as their neighbours.
			 */
			public final class UCC_EAN_128 {
				public static final String				Enable                                  = "Barcode.Type1D.UCC_EAN_128.Enable";
				public static final String				MaxMessageLength                        = "Barcode.Type1D.UCC_EAN_128.MaxMessageLength";
				public static final String				MinMessageLength                        = "Barcode.Type1D.UCC_EAN_128.MinMessageLength";
			}
		}

		/**
		 * DataMatrix, PDF417 and QR_Code share CharacterEncoding, EnableECIOutput,
		 * ForwardBackward, Min/MaxMessageLength and SingleTwin. Chinese_Sensible_Code has
		 * ForwardBackward, SingleTwin and the length keys but no encoding keys. Aztec and DotCode
		 * hold only enable and image keys.
		 */
		public final class Type2D {
			public final class Aztec {
				public static final String				  Inverse                               = "Barcode.Type2D.Aztec.Inverse";
				public static final String				  Enable                                = "Barcode.Type2D.Aztec.Enable";
			}
			public final class DataMatrix {
				public static final String                CharacterEncoding                     = "Barcode.Type2D.DataMatrix.CharacterEncoding";
				/**
				 * Among the 2D groups, only DataMatrix has DisableRectangularSymbols and
				 * MirrorImages.
				 */
				public static final String				  DisableRectangularSymbols             = "Barcode.Type2D.DataMatrix.DisableRectangularSymbols";
				public static final String				  Enable                                = "Barcode.Type2D.DataMatrix.Enable";
				public static final String				  EnableECIOutput                       = "Barcode.Type2D.DataMatrix.EnableECIOutput";
				public static final String				  ForwardBackward                       = "Barcode.Type2D.DataMatrix.ForwardBackward";
				public static final String				  Inverse                               = "Barcode.Type2D.DataMatrix.Inverse";
				public static final String				  MaxMessageLength                      = "Barcode.Type2D.DataMatrix.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type2D.DataMatrix.MinMessageLength";
				public static final String				  MirrorImages                          = "Barcode.Type2D.DataMatrix.MirrorImages";
				public static final String				  SingleTwin                            = "Barcode.Type2D.DataMatrix.SingleTwin";
			}
			public final class PDF417 {
				public static final String                CharacterEncoding                     = "Barcode.Type2D.PDF417.CharacterEncoding";
				public static final String				  Enable                                = "Barcode.Type2D.PDF417.Enable";
				public static final String				  EnableECIOutput                       = "Barcode.Type2D.PDF417.EnableECIOutput";
				public static final String				  ForwardBackward                       = "Barcode.Type2D.PDF417.ForwardBackward";
				public static final String				  MaxMessageLength                      = "Barcode.Type2D.PDF417.MaxMessageLength";
				public static final String				  MinMessageLength                      = "Barcode.Type2D.PDF417.MinMessageLength";
				public static final String				  SingleTwin                            = "Barcode.Type2D.PDF417.SingleTwin";
			}
			public final class QR_Code {
				public static final String                CharacterEncoding                     = "Barcode.Type2D.QR_Code.CharacterEncoding";
				public static final String                Enable                                = "Barcode.Type2D.QR_Code.Enable";
				public static final String                EnableECIOutput                       = "Barcode.Type2D.QR_Code.EnableECIOutput";
				public static final String                ForwardBackward                       = "Barcode.Type2D.QR_Code.ForwardBackward";
				public static final String                MaxMessageLength                      = "Barcode.Type2D.QR_Code.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type2D.QR_Code.MinMessageLength";
				public static final String                SingleTwin                            = "Barcode.Type2D.QR_Code.SingleTwin";
			}
			/**
			 * DotCode uses Mirrored, DataMatrix uses MirrorImages and the top-level Barcode class
			 * uses MirroredImage. They are three different keys with three different spellings.
			 */
			public final class DotCode {
				public static final String                Enable                                = "Barcode.Type2D.DotCode.Enable";
				public static final String				  Inverse                               = "Barcode.Type2D.DotCode.Inverse";
				public static final String				  Mirrored                              = "Barcode.Type2D.DotCode.Mirrored";
				/**
				 * Prioritize is declared only in DotCode.
				 */
				public static final String				  Prioritize                            = "Barcode.Type2D.DotCode.Prioritize";
			}
			public final class Chinese_Sensible_Code {
				public static final String                Enable                                = "Barcode.Type2D.Chinese_Sensible_Code.Enable";
				public static final String                ForwardBackward                       = "Barcode.Type2D.Chinese_Sensible_Code.ForwardBackward";
				public static final String                MaxMessageLength                      = "Barcode.Type2D.Chinese_Sensible_Code.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type2D.Chinese_Sensible_Code.MinMessageLength";
				public static final String                SingleTwin                            = "Barcode.Type2D.Chinese_Sensible_Code.SingleTwin";
			}
		}

		/**
		 * Holds only Threshold, whose key "Barcode.Sensitivity.Threshold" is one segment deeper
		 * than the direct Barcode keys below.
		 */
		public final class Sensitivity {
			public static final String                            Threshold                     = "Barcode.Sensitivity.Threshold";
			
		}

		/**
		 * The direct Barcode keys are declared after the nested classes. Their position in the
		 * source changes neither their values nor anything at run time, because each is an
		 * independent constant.
		 */
		public static final String                                Aiming                        = "Barcode.Aiming";
		public static final String                                DisplayMode                   = "Barcode.DisplayMode";
		public static final String                                Light                         = "Barcode.Light";
		public static final String                                MirroredImage                 = "Barcode.MirroredImage";
		public static final String                                PicklistMode                  = "Barcode.PicklistMode";
		/**
		 * ScanTime here is "Barcode.ScanTime", separate from "AirInterface.ScanTime".
		 */
		public static final String                                ScanTime                      = "Barcode.ScanTime";
		public static final String                                TransmitCodeIDCharacter       = "Barcode.TransmitCodeIDCharacter";
		public static final String                                VideoReverse                  = "Barcode.VideoReverse";
	}

  /**
   * Separates driver selection under Driver from per-protocol settings under HF and UHF. Both
   * branches use the same protocol names, yet the strings differ in prefix: Driver.HF.ISO_15693 is
   * the key "Transponder.Driver.HF.ISO_15693", while HF.ISO_15693 is a class whose keys start with
   * "Transponder.HF.ISO_15693.".
   */
  public final class Transponder
  {
    public final class Anticollision
    {
      /**
       * Writing final static instead of static final is only a different modifier order. Java
       * treats both the same, so the field is still a compile-time constant.
       */
      public final static String Enable = "Transponder.Anticollision.Enable"; 
    }

    public final class PersistenceReset
    {
      /**
       * Antennas are declared from No4 down to No1. The order does not matter, because every class
       * is reached by name and every key is its own literal.
       */
      public final class Antenna
      {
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

      /**
       * Mode and Time apply to the PersistenceReset group as a whole, while each Antenna.NoN has
       * its own PersistenceResetTime key.
       */
      public final static String Mode = "Transponder.PersistenceReset.Mode"; 
      public final static String Time = "Transponder.PersistenceReset.Time"; 
    }

    /**
     * Four numbered item keys and a Size key; nothing in the constants ties Size to the count of
     * Item fields. Blacklist also appears as a single key under NotificationMode.Miscellaneous and
     * BufferedReadMode.Miscellaneous, each with its own prefix.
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
      /**
       * TIDLength and IdentifierInterpretationMode are the only transponder-level miscellaneous
       * keys, and both start with "Transponder.Miscellaneous.".
       */
      public final static String TIDLength = "Transponder.Miscellaneous.TIDLength"; 
    }

    /**
     * Enable_HF and Enable_UHF are declared at the end of Driver, after both band classes. Both
     * bands declare a field named EPC_Class1Gen2, which yields
     * "Transponder.Driver.HF.EPC_Class1Gen2" and "Transponder.Driver.UHF.EPC_Class1Gen2" as
     * separate keys.
     */
    public final class Driver
    {
      public final class HF
      {
        /**
         * The nested ISO_14443.TypeA class and the flat ISO_14443_TypeA field below coexist.
         * Fields of the class produce keys such as "Transponder.Driver.HF.ISO_14443.TypeA.Part4",
         * while the flat field is "Transponder.Driver.HF.ISO_14443_TypeA". A dot or an underscore
         * therefore decides which key a caller gets.
         */
        public final class ISO_14443
        {
          public final class TypeA
          {
            public final static String my_d_Proximity_SLE55Rxx = "Transponder.Driver.HF.ISO_14443.TypeA.my_d_Proximity_SLE55Rxx"; 
            public final static String MifareUltraLight = "Transponder.Driver.HF.ISO_14443.TypeA.MifareUltraLight"; 
            public final static String MifareStandard = "Transponder.Driver.HF.ISO_14443.TypeA.MifareStandard"; 
            public final static String Part4 = "Transponder.Driver.HF.ISO_14443.TypeA.Part4"; 
          }

          /**
           * Drivers is declared at three levels, ISO_14443, HF and UHF, and each is its own
           * string.
           */
          public final static String Drivers = "Transponder.Driver.HF.ISO_14443.Drivers"; 
        }

        /**
         * Fourteen numbered keys, No1 to No14, written out in full. There is no shared prefix
         * constant, so each new number needs a complete literal.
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
        public final static String ISO_14443_TypeA = "Transponder.Driver.HF.ISO_14443_TypeA"; 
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

      public final static String Enable_HF = "Transponder.Driver.Enable_HF"; 
      public final static String Enable_UHF = "Transponder.Driver.Enable_UHF"; 
    }

    /**
     * Holds per-protocol settings. Sub-groups reuse names such as SelectionMask, Anticollision,
     * LinkRate and Miscellaneous, so a simple name like SelectionMask identifies a key set only
     * together with its protocol class.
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

        /**
         * This group has three timeslot keys, MaximalTimeslots, MinimalTimeslots and Timeslots,
         * while the sibling group that follows has only the maximal and minimal pair.
         */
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

      public final class ICodeUID_ICodeEPC
      {
        public final class SelectionMask
        {
          /**
           * Mask and MaskLength are two keys; the length is not derived from the mask anywhere in
           * these constants.
           */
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
          /**
           * UID_Order and OptionalInventoryInfo belong to TypeA only; TypeB keeps its keys in its
           * own SelectionMask and Miscellaneous classes.
           */
          public final static String UID_Order = "Transponder.HF.ISO_14443.TypeA.UID_Order"; 
          public final static String OptionalInventoryInfo = "Transponder.HF.ISO_14443.TypeA.OptionalInventoryInfo"; 
        }

        /**
         * TypeB's AFI key is "Transponder.HF.ISO_14443.TypeB.SelectionMask.AFI". It is separate
         * from the numbered AFI keys of ISO_15693 and from the AFI keys of the operating-mode
         * selectors.
         */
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
            /**
             * ErrorRetry and PowerLevelCheck sit two classes below ISO_14443, giving keys like
             * "Transponder.HF.ISO_14443.Part4.Miscellaneous.ErrorRetry". The sibling
             * ISO_14443.Miscellaneous holds only StartupTime.
             */
            public final static String ErrorRetry = "Transponder.HF.ISO_14443.Part4.Miscellaneous.ErrorRetry"; 
            public final static String PowerLevelCheck = "Transponder.HF.ISO_14443.Part4.Miscellaneous.PowerLevelCheck"; 
          }
        }

        /**
         * Transmit and Receive are declared at the ISO_14443 level, not under TypeA or TypeB, so
         * their strings carry no type segment.
         */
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
        /**
         * AFI1 to AFI4 are four separate keys, with Enable_AFI beside them in the same class.
         */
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
           * ReadOption is nested inside Miscellaneous, so its keys are one level deeper than
           * WriteOption, for example
           * "Transponder.HF.ISO_15693.Miscellaneous.ReadOption.BlockSize". BlockSizeSelection and
           * BlockSize are different keys.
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
          /**
           * NoOfTimeslots is the only anticollision key for this protocol.
           */
          public final static String NoOfTimeslots = "Transponder.HF.ISO_15693.Anticollision.NoOfTimeslots"; 
        }
      }

      public final class EPC_Class1Gen2
      {
        public final class Anticollision
        {
          /**
           * The HF Session key is "Transponder.HF.EPC_Class1Gen2.Anticollision.Session". The UHF
           * group with the same class names has a different key.
           */
          public final static String Session = "Transponder.HF.EPC_Class1Gen2.Anticollision.Session"; 
        }
      }

      /**
       * Only one selection mask, No1, exists here, with Operation, Bank, FirstBit, MaskLength and
       * Mask. The UHF EPC_Class1Gen2 group defines three masks and names its bank key BankNo
       * instead of Bank.
       */
      public final class ISO_18000_3M3
      {
        public final class SelectionMask
        {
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
       * Each sub-class groups option keys under its own segment. Names such as FastCommands and
       * InventoryReadBlock each appear in two sub-classes but yield different strings, because the
       * sub-class segment differs.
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
     * ISO_18000_6_B names its mask start key FirstByte, while EPC_Class1Gen1 and the HF
     * ISO_18000_3M3 group use FirstBit; each literal follows its field name.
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
          /**
           * Three link keys are declared here. EPC_Class1Gen1's LinkRate has only UidLength and
           * ReturnLinkBitrate, and the two share just the ReturnLinkBitrate name.
           */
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

      /**
       * TagAuthent appears twice: directly, as "Transponder.UHF.EPC_Class1Gen2.TagAuthent", and
       * under Miscellaneous, as "Transponder.UHF.EPC_Class1Gen2.Miscellaneous.TagAuthent". These
       * are different keys, so the class path a caller writes decides which one is addressed.
       */
      public final class EPC_Class1Gen2
      {
        public final class Anticollision
        {
          /**
           * AnticollisionStartValue exists only in this UHF group; the HF group with the same name
           * has Session alone.
           */
          public final static String Session = "Transponder.UHF.EPC_Class1Gen2.Anticollision.Session"; 
          public final static String AnticollisionStartValue = "Transponder.UHF.EPC_Class1Gen2.Anticollision.AnticollisionStartValue"; 
        }

        public final class LinkRate
        {
        }

        /**
         * Masks are declared No3, No2, No1. No2 and No3 have seven keys, including Logic, while
         * No1 has the other six and no Logic key.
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

        public final static String TagAuthent = "Transponder.UHF.EPC_Class1Gen2.TagAuthent"; 
      }
    }
  }

    /**
     * Declared only as "final class", yet as a member of an interface it is still public and
     * static. Direct keys cover profile, scan time, power and time limit, and sub-groups hold HF
     * tuning, multiplexer, regional channel and antenna keys.
     */
    final class AirInterface {
        public static final String RFProfile = "AirInterface.RFProfile";
        public static final String ScanTime = "AirInterface.ScanTime";
        public static final String RFPower = "AirInterface.RFPower";
        /**
         * TimeLimit here is "AirInterface.TimeLimit"; the gate counter trigger filter has its own
         * TimeLimit_ keys under PeripheralDevice.
         */
        public static final String TimeLimit = "AirInterface.TimeLimit";

        /**
         * Modulation directly under HF differs from ISO_15693.Modulation one level down:
         * "AirInterface.Miscellaneous.HF.Modulation" against
         * "AirInterface.Miscellaneous.HF.ISO_15693.Modulation". Both also differ from the
         * Modulation key under Transponder.HF.ISO_15693.Miscellaneous.
         */
        public final class Miscellaneous {
            public final class HF {
                public static final String Modulation = "AirInterface.Miscellaneous.HF.Modulation";
                public static final String ReceiverChannel = "AirInterface.Miscellaneous.HF.ReceiverChannel";
                public static final String ReceiverSensitivity = "AirInterface.Miscellaneous.HF.ReceiverSensitivity";

                public final class NoiseLevel {
                }

                /**
                 * Four sub-classes each wrap ErrorHandling.WeakCollision, and only the protocol
                 * segment differs, as in
                 * "AirInterface.Miscellaneous.HF.ISO_18000_3M3.ErrorHandling.WeakCollision".
                 */
                public final class ISO_18000_3M3 {
                    public final class ErrorHandling {
                        public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ISO_18000_3M3.ErrorHandling.WeakCollision";
                    }
                }

                public final class ISO_15693 {
                    public static final String Modulation = "AirInterface.Miscellaneous.HF.ISO_15693.Modulation";
                    public static final String SubCarrier = "AirInterface.Miscellaneous.HF.ISO_15693.SubCarrier";
                }

                public final class ISO_15693_ICode1 {
                    public final class ErrorHandling {
                        public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ISO_15693_ICode1.ErrorHandling.WeakCollision";
                    }
                }

                public final class ASK_Modulation {
                    public final class ErrorHandling {
                        public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ASK_Modulation.ErrorHandling.WeakCollision";

                    }
                }

                public final class ICodeUID_ICodeEPC {
                    public final class ErrorHandling {
                        public static final String WeakCollision = "AirInterface.Miscellaneous.HF.ICodeUID_ICodeEPC.ErrorHandling.WeakCollision";
                    }
                }
            }
        }

        /**
         * HF has External and Internal halves: External lists four outputs, eight antennas and
         * three direct keys, and Internal lists eight antennas and three direct keys. UHF External
         * lists only four outputs, and UHF Internal four antennas plus four direct keys, including
         * SwitchCondition.
         */
        public final class Multiplexer {
            public static final String Enable = "AirInterface.Multiplexer.Enable";
            /**
             * Enable, EnableAntennas and SelectedDefaultAntenna apply to the multiplexer as a
             * whole and carry no band segment.
             */
            public static final String EnableAntennas = "AirInterface.Multiplexer.EnableAntennas";
            public static final String SelectedDefaultAntenna = "AirInterface.Multiplexer.SelectedDefaultAntenna";

            public final class HF {
                public final class External {
                    public final class Output {
                        public final class No1 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.HF.External.Output.No1.SelectedAntennas";
                        }

                        public final class No2 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.HF.External.Output.No2.SelectedAntennas";
                        }

                        public final class No3 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.HF.External.Output.No3.SelectedAntennas";
                        }

                        public final class No4 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.HF.External.Output.No4.SelectedAntennas";
                        }
                    }

                    /**
                     * These three keys are declared between the Output and Antenna classes, and
                     * their position has no effect. SwitchCondition also exists under UHF Internal
                     * but not under HF Internal, and the two strings differ in band and in the
                     * External or Internal segment.
                     */
                    public static final String InputChannelMode = "AirInterface.Multiplexer.HF.External.InputChannelMode";
                    public static final String NoOfOutputChannels = "AirInterface.Multiplexer.HF.External.NoOfOutputChannels";
                    public static final String SwitchCondition = "AirInterface.Multiplexer.HF.External.SwitchCondition";

                    public final class Antenna {
                        public final class No1 {
                            /**
                             * Each antenna class holds only ActiveTime; No5, for example, yields
                             * "AirInterface.Multiplexer.HF.External.Antenna.No5.ActiveTime".
                             */
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No1.ActiveTime";
                        }

                        public final class No2 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No2.ActiveTime";
                        }

                        public final class No3 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No3.ActiveTime";
                        }

                        public final class No4 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No4.ActiveTime";
                        }

                        public final class No5 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No5.ActiveTime";
                        }

                        public final class No6 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No6.ActiveTime";
                        }

                        public final class No7 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No7.ActiveTime";
                        }

                        public final class No8 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.External.Antenna.No8.ActiveTime";
                        }
                    }
                }

                public final class Internal {
                    public final class Antenna {
                        public final class No1 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No1.ActiveTime";
                        }

                        public final class No2 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No2.ActiveTime";
                        }

                        public final class No3 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No3.ActiveTime";
                        }

                        public final class No4 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No4.ActiveTime";
                        }

                        public final class No5 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No5.ActiveTime";
                        }

                        public final class No6 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No6.ActiveTime";
                        }

                        public final class No7 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No7.ActiveTime";
                        }

                        public final class No8 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.HF.Internal.Antenna.No8.ActiveTime";
                        }
                    }

                    /**
                     * NoOfAntennas and SelectedAntennas are separate keys, and nothing in the
                     * constants links NoOfAntennas to the eight Antenna classes above.
                     */
                    public static final String AntennaSelectionMode = "AirInterface.Multiplexer.HF.Internal.AntennaSelectionMode";
                    public static final String NoOfAntennas = "AirInterface.Multiplexer.HF.Internal.NoOfAntennas";
                    public static final String SelectedAntennas = "AirInterface.Multiplexer.HF.Internal.SelectedAntennas";
                }
            }

            public final class UHF {
                public final class External {
                    public final class Output {
                        public final class No1 {
                            /**
                             * UHF External has outputs but no antenna classes or direct keys; its
                             * output keys end in SelectedAntennas like the HF ones.
                             */
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No1.SelectedAntennas";
                        }

                        public final class No2 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No2.SelectedAntennas";
                        }

                        public final class No3 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No3.SelectedAntennas";
                        }

                        public final class No4 {
                            public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.External.Output.No4.SelectedAntennas";
                        }
                    }
                }

                public final class Internal {
                    public final class Antenna {
                        public final class No1 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No1.ActiveTime";
                        }

                        public final class No2 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No2.ActiveTime";
                        }

                        public final class No3 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No3.ActiveTime";
                        }

                        public final class No4 {
                            public static final String ActiveTime = "AirInterface.Multiplexer.UHF.Internal.Antenna.No4.ActiveTime";
                        }
                    }

                    public static final String AntennaSelectionMode = "AirInterface.Multiplexer.UHF.Internal.AntennaSelectionMode";
                    public static final String NoOfAntennas = "AirInterface.Multiplexer.UHF.Internal.NoOfAntennas";
                    public static final String SelectedAntennas = "AirInterface.Multiplexer.UHF.Internal.SelectedAntennas";
                    /**
                     * SwitchCondition appears in UHF Internal only, so no key
                     * "AirInterface.Multiplexer.UHF.External.SwitchCondition" exists.
                     */
                    public static final String SwitchCondition = "AirInterface.Multiplexer.UHF.Internal.SwitchCondition";
                }
            }
        }

        /**
         * Only a UHF branch exists under Region. Enable_Hopping and Regulation sit at that level,
         * while each regional class nests its channel keys under a Channel class.
         */
        public final class Region {
            public final class UHF {
                public static final String Enable_Hopping = "AirInterface.Region.UHF.Enable_Hopping";
                public static final String Regulation = "AirInterface.Region.UHF.Regulation";

                public final class EU {
                    public final class Channel {
                        public final class Morocco {
                            /**
                             * This regional class holds a single channel key, while the channel
                             * plan class below holds four numbered keys plus a count.
                             */
                            public static final String ChannelNo1 = "AirInterface.Region.UHF.EU.Channel.Morocco.ChannelNo1";
                        }

                        public final class EN302208_4_ChannelPlan {
                            public final class PreferredChannels {
                                /**
                                 * PreferredChannels has ChannelNo1 to ChannelNo4 plus
                                 * NoOfChannels, and the count is its own key rather than one
                                 * computed from the four. The strings are long, for example
                                 * "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo3".
                                 */
                                public static final String ChannelNo1 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo1";
                                public static final String ChannelNo2 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo2";
                                public static final String ChannelNo3 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo3";
                                public static final String ChannelNo4 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo4";
                                public static final String NoOfChannels = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.NoOfChannels";
                            }
                        }

                        public final class EN300220 {
                            /**
                             * This key is named with Disable rather than Enable, unlike the
                             * channel keys in the class below, and the literal repeats the field
                             * name exactly.
                             */
                            public static final String Disable_869MHz_FallbackChannel = "AirInterface.Region.UHF.EU.Channel.EN300220.Disable_869MHz_FallbackChannel";
                        }

                        public final class EN302208_with_LBT {
                            /**
                             * Fifteen Enable keys, one per channel named in the field. Each value
                             * ends with the same token as its field, so a new channel needs both
                             * written with identical spelling.
                             */
                            public static final String Enable_865MHz1 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz1";
                            public static final String Enable_865MHz3 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz3";
                            public static final String Enable_865MHz5 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz5";
                            public static final String Enable_865MHz7 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz7";
                            public static final String Enable_865MHz9 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_865MHz9";
                            public static final String Enable_866MHz1 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz1";
                            public static final String Enable_866MHz3 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz3";
                            public static final String Enable_866MHz5 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz5";
                            public static final String Enable_866MHz7 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz7";
                            public static final String Enable_866MHz9 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_866MHz9";
                            public static final String Enable_867MHz1 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz1";
                            public static final String Enable_867MHz3 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz3";
                            public static final String Enable_867MHz5 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz5";
                            public static final String Enable_867MHz7 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz7";
                            public static final String Enable_867MHz9 = "AirInterface.Region.UHF.EU.Channel.EN302208_with_LBT.Enable_867MHz9";
                        }
                    }
                }

                /**
                 * FCC.Channel holds ChannelAllocationMode, LowerChannel and UpperChannel, and its
                 * nested Japan class repeats the Lower and Upper names. The nested keys carry the
                 * extra segment, so FCC.Channel.LowerChannel and FCC.Channel.Japan.LowerChannel
                 * are distinct.
                 */
                public final class FCC {
                    public final class Channel {
                        public static final String ChannelAllocationMode = "AirInterface.Region.UHF.FCC.Channel.ChannelAllocationMode";
                        public static final String LowerChannel = "AirInterface.Region.UHF.FCC.Channel.LowerChannel";
                        public static final String UpperChannel = "AirInterface.Region.UHF.FCC.Channel.UpperChannel";

                        public final class Japan {
                            public static final String LowerChannel = "AirInterface.Region.UHF.FCC.Channel.Japan.LowerChannel";
                            public static final String UpperChannel = "AirInterface.Region.UHF.FCC.Channel.Japan.UpperChannel";
                        }
                    }
                }

                /**
                 * Korea.Channel mirrors the three direct keys of FCC.Channel and has no nested
                 * class.
                 */
                public final class Korea {
                    public final class Channel {
                        public static final String ChannelAllocationMode = "AirInterface.Region.UHF.Korea.Channel.ChannelAllocationMode";
                        public static final String LowerChannel = "AirInterface.Region.UHF.Korea.Channel.LowerChannel";
                        public static final String UpperChannel = "AirInterface.Region.UHF.Korea.Channel.UpperChannel";
                    }
                }
            }
        }

        /**
         * HF No1 alone has OutputPower, PowerOnTime and a Filter class, while HF No2 to No4 hold
         * only Enable_DCPower. UHF No1 to No4 each have Enable_DCPower, OutputPower and
         * RSSIFilter, and Int has OutputPower and RSSIFilter without Enable_DCPower.
         */
        public final class Antenna {
            public final class HF {
                public final class No1 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.HF.No1.Enable_DCPower";
                    public static final String OutputPower = "AirInterface.Antenna.HF.No1.OutputPower";
                    public static final String PowerOnTime = "AirInterface.Antenna.HF.No1.PowerOnTime";

                    public final class Filter {
                        public static final String SensitivityLevel = "AirInterface.Antenna.HF.No1.Filter.SensitivityLevel";
                    }
                }

                public final class No2 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.HF.No2.Enable_DCPower";
                }

                public final class No3 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.HF.No3.Enable_DCPower";
                }

                public final class No4 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.HF.No4.Enable_DCPower";
                }

                /**
                 * This Enable_DCPower is a band-wide key separate from each antenna's
                 * Enable_DCPower, and UHF.Miscellaneous has the same split. MinimumLevel and
                 * MinimumLevelMode are two separate keys.
                 */
                public final class Miscellaneous {
                    public static final String Enable_DCPower = "AirInterface.Antenna.HF.Miscellaneous.Enable_DCPower";
                    public static final String Enable_PowerUpTuning = "AirInterface.Antenna.HF.Miscellaneous.Enable_PowerUpTuning";
                    public static final String Enable_TagDetect = "AirInterface.Antenna.HF.Miscellaneous.Enable_TagDetect";
                    public static final String MinimumLevel = "AirInterface.Antenna.HF.Miscellaneous.MinimumLevel";
                    public static final String MinimumLevelMode = "AirInterface.Antenna.HF.Miscellaneous.MinimumLevelMode";
                }
            }

            public final class UHF {
                public final class No1 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.UHF.No1.Enable_DCPower";
                    public static final String OutputPower = "AirInterface.Antenna.UHF.No1.OutputPower";
                    public static final String RSSIFilter = "AirInterface.Antenna.UHF.No1.RSSIFilter";
                }

                public final class No2 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.UHF.No2.Enable_DCPower";
                    public static final String OutputPower = "AirInterface.Antenna.UHF.No2.OutputPower";
                    public static final String RSSIFilter = "AirInterface.Antenna.UHF.No2.RSSIFilter";
                }

                public final class No3 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.UHF.No3.Enable_DCPower";
                    public static final String OutputPower = "AirInterface.Antenna.UHF.No3.OutputPower";
                    public static final String RSSIFilter = "AirInterface.Antenna.UHF.No3.RSSIFilter";
                }

                public final class No4 {
                    public static final String Enable_DCPower = "AirInterface.Antenna.UHF.No4.Enable_DCPower";
                    public static final String OutputPower = "AirInterface.Antenna.UHF.No4.OutputPower";
                    public static final String RSSIFilter = "AirInterface.Antenna.UHF.No4.RSSIFilter";
                }

                /**
                 * Int is a nested class name here, unrelated to the int primitive; its two keys
                 * resolve to "AirInterface.Antenna.UHF.Int.OutputPower" and
                 * "AirInterface.Antenna.UHF.Int.RSSIFilter".
                 */
                public final class Int {
                    public static final String OutputPower = "AirInterface.Antenna.UHF.Int.OutputPower";
                    public static final String RSSIFilter = "AirInterface.Antenna.UHF.Int.RSSIFilter";
                }

                public final class Miscellaneous {
                    public static final String Enable_DCPower = "AirInterface.Antenna.UHF.Miscellaneous.Enable_DCPower";
                    public static final String Gain = "AirInterface.Antenna.UHF.Miscellaneous.Gain";
                    public static final String RSSIStartLevel = "AirInterface.Antenna.UHF.Miscellaneous.RSSIStartLevel";
                    public static final String Type = "AirInterface.Antenna.UHF.Miscellaneous.Type";
                }
            }
        }
    }

    /**
     * Also declared only as "final class" and therefore implicitly public and static. It holds one
     * sub-tree per mode (ScanMode, AccessMode, NotificationMode, BufferedReadMode, AutoReadModes,
     * HostMode) plus Payment and Miscellaneous. Several sub-trees reuse names like Trigger,
     * Filter, DataSource and DataSelector, so two single-type imports of such a name from
     * different modes will not compile, and qualified names are needed instead.
     */
    final class OperatingMode {
        public static final String Mode = "OperatingMode.Mode";
        /**
         * Mode and PowerOnMode are the direct keys "OperatingMode.Mode" and
         * "OperatingMode.PowerOnMode"; the sub-trees below have their own Mode keys at deeper
         * paths.
         */
        public static final String PowerOnMode = "OperatingMode.PowerOnMode";

        /**
         * EMV and EMVco are two separate keys that differ only in their suffix, and each literal
         * keeps the field's exact case.
         */
        public static final String EMV = "OperatingMode.EMV";
        public static final String EMVco = "OperatingMode.EMVco";

        /**
         * Interface is the only direct key here, and the nested group below adds five keys and two
         * single-key classes. Interface also exists under ScanMode and NotificationMode, each with
         * its own prefix.
         */
        public final class Payment {
            public static final String Interface = "OperatingMode.Payment.Interface";

            public final class girogo {
                public static final String ConfirmPayment = "OperatingMode.Payment.girogo.ConfirmPayment";
                public static final String CreditDisplay = "OperatingMode.Payment.girogo.CreditDisplay";
                public static final String Functions = "OperatingMode.Payment.girogo.Functions";
                public static final String MerchantReferenceNo = "OperatingMode.Payment.girogo.MerchantReferenceNo";
                public static final String PaymentAck = "OperatingMode.Payment.girogo.PaymentAck";

                public final class SmartCard {
                    public static final String Enable = "OperatingMode.Payment.girogo.SmartCard.Enable";
                }

                public final class AutomaticAccountReconciliation {
                    public static final String TransactionLimit = "OperatingMode.Payment.girogo.AutomaticAccountReconciliation.TransactionLimit";
                }
            }
        }


        /**
         * Logging, TransponderIdentification and HF.ReaderSynchronization form separate prefixes.
         * Enable_Synchronization and Is_Master are independent keys, and neither implies a value
         * for the other in these constants.
         */
        public final class Miscellaneous {
            public final class Logging {
                public static final String Enable = "OperatingMode.Miscellaneous.Logging.Enable";
            }

            public final class TransponderIdentification {
                /**
                 * DataBlockNo and NoOfDataBlocks are separate keys beside Source, all under
                 * "OperatingMode.Miscellaneous.TransponderIdentification.".
                 */
                public static final String DataBlockNo = "OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo";
                public static final String NoOfDataBlocks = "OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks";
                public static final String Source = "OperatingMode.Miscellaneous.TransponderIdentification.Source";
            }

            public final class HF {
                public final class ReaderSynchronization {
                    public static final String SwitchCondition = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.SwitchCondition";
                    public static final String Enable_Synchronization = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.Enable_Synchronization";
                    public static final String Is_Master = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.Is_Master";
                    public static final String RfOffCondition = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.RfOffCondition";
                    public static final String SynchronizationTimeout = "OperatingMode.Miscellaneous.HF.ReaderSynchronization.SynchronizationTimeout";
                }
            }
        }

        /**
         * The largest mode tree, with data format, EAS, transmission, filter, data selector,
         * trigger and data source groups. The direct keys Mode, Framing and Interface are placed
         * between these classes, and their position has no effect on the keys.
         */
        public final class ScanMode
        {
            /**
             * Counts and characters are separate keys. NoOfUserHeaderChars accompanies
             * UserHeaderChar1 to UserHeaderChar4, NoOfUserEndChars accompanies UserEndChar1 to
             * UserEndChar3 plus an unnumbered UserEndChar, and PrefixLength and SuffixLength
             * accompany Prefix and Suffix. None of the counts is derived from the character keys.
             */
            public final class DataFormat
            {
                public static final String BusAddressPrefix = "OperatingMode.ScanMode.DataFormat.BusAddressPrefix";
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
             * ScanMode.EAS holds AlarmMode and TagType, and NotificationMode and BufferedReadMode
             * define EAS classes with the same two field names under their own prefixes. Inside
             * DataSelector, EAS is a String field instead, so the simple name means different
             * things depending on where it is written.
             */
            public final class EAS
            {
                public static final String AlarmMode = "OperatingMode.ScanMode.EAS.AlarmMode";
                public static final String TagType = "OperatingMode.ScanMode.EAS.TagType";
            }

            /**
             * "OperatingMode.ScanMode.Mode" differs from the Mode paths deeper in this tree:
             * Trigger.Mode is a key, while DataSelector.Mode is a class holding three toggles.
             */
            public static final String Mode = "OperatingMode.ScanMode.Mode";

            /**
             * Destination nests IPv4 with both IPAddress and Hostname, whereas AccessMode's
             * destination IPv4 has only IPAddress and NotificationMode's has IPAddress and
             * TCP_UserTimeout.
             */
            public final class Transmission
            {
                public static final String Timeout = "OperatingMode.ScanMode.Transmission.Timeout";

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

            /**
             * Framing and Interface are direct ScanMode keys declared after the Transmission
             * class; their order in the source has no effect.
             */
            public static final String Framing = "OperatingMode.ScanMode.Framing";
            public static final String Interface = "OperatingMode.ScanMode.Interface";

            public final class Filter
            {
                public static final String ResponseMode = "OperatingMode.ScanMode.Filter.ResponseMode";
                /**
                 * ResponseMode and TransponderValidTime are the two filter keys; HostMode has its
                 * own Filter.ResponseMode under a different prefix.
                 */
                public static final String TransponderValidTime = "OperatingMode.ScanMode.Filter.TransponderValidTime";
            }

            /**
             * Each selectable item is its own key, and Mode holds three toggles. This selector
             * includes IDD and ScannerID, which NotificationMode's selector lacks, while
             * NotificationMode's has AFI and MacAddress, which this one lacks.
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

            /**
             * Besides Condition, Enable and the signalling toggles, ScanMode's trigger has a Mode
             * key. Each input source No1 to No5 has HoldTime and TriggerUse.
             */
            public final class Trigger
            {
                public static final String Condition = "OperatingMode.ScanMode.Trigger.Condition";
                public static final String Enable = "OperatingMode.ScanMode.Trigger.Enable";
                public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.ScanMode.Trigger.Enable_UnlimitTransponderValidTime";
                public static final String Mode = "OperatingMode.ScanMode.Trigger.Mode";
                public static final String NoReadSignalization = "OperatingMode.ScanMode.Trigger.NoReadSignalization";
                public static final String RFOffAfterRead = "OperatingMode.ScanMode.Trigger.RFOffAfterRead";

                public final class Source
                {
                    public final class Input
                    {
                        public final class No1
                        {
                            /**
                             * Each trigger input pairs HoldTime with TriggerUse; for input 4 the
                             * keys are "OperatingMode.ScanMode.Trigger.Source.Input.No4.HoldTime"
                             * and its TriggerUse counterpart.
                             */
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
             * Generic byte and block keys sit here, with per-bank and card-type groups below.
             * EpcBank and UserBank add a Format key that TidBank lacks. The bank classes here use
             * FirstByte and NoOfBytes, while the AutoReadModes bank classes use FirstDataBlock and
             * NoOfDataBlocks.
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

                /**
                 * This card-type group spells its sub-class PLUS in capitals and its
                 * authentication keys EnableAuthentication without an underscore. AccessMode and
                 * NotificationMode use Plus and Enable_Authentication, so the keys in the three
                 * modes differ in spelling as well as in prefix.
                 */
                public final class Mifare
                {
                    public final class PLUS
                    {
                        public final class SecurityLevel1
                        {
                            public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel1.EnableAuthentication";
                            public static final String ReaderKeyIndex = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel1.ReaderKeyIndex";
                        }

                        public final class SecurityLevel3
                        {
                            public static final String AppID = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.AppID";
                            public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.PLUS.SecurityLevel3.EnableAuthentication";
                            /**
                             * SecurityLevel3 here has FirstDataBlock and NoOfDataBlocks, whereas
                             * the AccessMode and NotificationMode SecurityLevel3 classes have
                             * BlockNumber, Ext, FirstByte and NoOfBytes instead.
                             */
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
                        /**
                         * This group declares nine keys. AccessMode and NotificationMode have
                         * groups with the same nine names, except that the authentication key is
                         * spelled Enable_Authentication there.
                         */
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
                     * This class name carries a C suffix, while AccessMode and NotificationMode
                     * name their two-key counterpart without it. Both versions hold an
                     * authentication toggle and KeyAddress.
                     */
                    public final class UltralightC
                    {
                        public static final String EnableAuthentication = "OperatingMode.ScanMode.DataSource.Mifare.UltralightC.EnableAuthentication";
                        public static final String KeyAddress = "OperatingMode.ScanMode.DataSource.Mifare.UltralightC.KeyAddress";
                    }
                }

                /**
                 * ISO_14443_3 and ISO_15693_18000 each hold FirstByte, FirstDataBlock and
                 * NoOfBytes but no NoOfDataBlocks key. ISO_18000_3M3 holds only BankNo, and IDD
                 * holds only Format.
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
         * AccessMode places Disable_TeachIn and Mode directly, and groups destination, keep-alive
         * and data layout keys under Transmission. Unlike ScanMode and NotificationMode, it has no
         * Interface key.
         */
        public final class AccessMode
        {
            public static final String Disable_TeachIn = "OperatingMode.AccessMode.Disable_TeachIn";
            public static final String Mode = "OperatingMode.AccessMode.Mode";

            public final class Transmission
            {
                public final class Destination
                {
                    /**
                     * ConnectionHoldTime and PortNumber sit directly in Destination, while the
                     * address sits one level deeper under IPv4.
                     */
                    public static final String ConnectionHoldTime = "OperatingMode.AccessMode.Transmission.Destination.ConnectionHoldTime";
                    public static final String PortNumber = "OperatingMode.AccessMode.Transmission.Destination.PortNumber";

                    public final class IPv4
                    {
                        public static final String IPAddress = "OperatingMode.AccessMode.Transmission.Destination.IPv4.IPAddress";
                    }
                }

                /**
                 * KeepAlive is spelled with a capital A here, as in NotificationMode, while the
                 * host-interface groups use Keepalive. Each string keeps its own spelling.
                 */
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
                    /**
                     * DataLayout holds five keys, each its own literal. This group sits under
                     * Transmission rather than forming a DataSelector like the other modes.
                     */
                    public static final String TimeStamp = "OperatingMode.AccessMode.Transmission.DataLayout.TimeStamp";
                }
            }

            /**
             * Has no Mode, NoReadSignalization or RFOffAfterRead keys and only two inputs. It adds
             * an Input.AntennaAssignment key that no other mode's trigger defines.
             */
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
                         * AntennaAssignment sits at the Input level rather than under a numbered
                         * input, so its key has no NoN segment.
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
             * Four event toggles plus TransponderValidTime. The other modes' filters name events
             * by input number, while this one names access, alarm, notification and input events.
             */
            public final class Filter
            {
                public static final String Enable_AccessEvent = "OperatingMode.AccessMode.Filter.Enable_AccessEvent";
                public static final String Enable_AlarmEvent = "OperatingMode.AccessMode.Filter.Enable_AlarmEvent";
                public static final String Enable_EventNotification = "OperatingMode.AccessMode.Filter.Enable_EventNotification";
                public static final String Enable_InputEvent = "OperatingMode.AccessMode.Filter.Enable_InputEvent";
                public static final String TransponderValidTime = "OperatingMode.AccessMode.Filter.TransponderValidTime";
            }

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
                        /**
                         * Declared before SecurityLevel1, an order with no effect. Compared with
                         * ScanMode's SecurityLevel3, it has BlockNumber, Ext, FirstByte and
                         * NoOfBytes instead of FirstDataBlock and NoOfDataBlocks.
                         */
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

                public final class Miscellaneous
                {
                    public final class ISO_14443
                    {
                        public final class Part4
                        {
                            /**
                             * ByteOrderOfData appears directly in DataSource and again under
                             * Miscellaneous.ISO_14443.Part4, giving two keys:
                             * "OperatingMode.AccessMode.DataSource.ByteOrderOfData" and
                             * "OperatingMode.AccessMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData".
                             * ScanMode uses a flat ByteOrderOfData_ProcessorCards key instead.
                             */
                            public static final String ByteOrderOfData = "OperatingMode.AccessMode.DataSource.Miscellaneous.ISO_14443.Part4.ByteOrderOfData";
                        }
                    }
                }
            }

            public final class DataSelector
            {
                /**
                 * AccessMode's selector has only Data and UID, far fewer than the other modes'
                 * selectors.
                 */
                public static final String Data = "OperatingMode.AccessMode.DataSelector.Data";
                public static final String UID = "OperatingMode.AccessMode.DataSelector.UID";
            }

            public final class AccessControl
            {
                public static final String OnlineRequest = "OperatingMode.AccessMode.AccessControl.OnlineRequest";
                /**
                 * RequestTimeout pairs with OnlineRequest; the LAN remote channels have separate
                 * ResponseTimeout keys under HostInterface.
                 */
                public static final String RequestTimeout = "OperatingMode.AccessMode.AccessControl.RequestTimeout";
            }

            public final class Antipassback
            {
                public static final String Mode = "OperatingMode.AccessMode.Antipassback.Mode";
                public static final String TimeOfDayForLockClearing = "OperatingMode.AccessMode.Antipassback.TimeOfDayForLockClearing";
            }
        }

		/**
		 * Builds many keys from a private Base prefix plus a suffix. Both operands are constants,
		 * so each sum is still a constant expression. These fields are therefore inlined and
		 * interned exactly like the plain literals elsewhere.
		 */
		public final class NotificationMode {

			public static final String Interface = "OperatingMode.NotificationMode.Interface";
			/**
			 * InputMessage is declared only in NotificationMode, and Interface here is
			 * "OperatingMode.NotificationMode.Interface".
			 */
			public static final String InputMessage = "OperatingMode.NotificationMode.InputMessage";

			public final class EAS {
				public static final String AlarmMode = "OperatingMode.NotificationMode.EAS.AlarmMode";
				public static final String TagType = "OperatingMode.NotificationMode.EAS.TagType";
			}

			public final class SeekFunction {
				/**
				 * Base ends in a dot, so each suffix starts a new segment: Base + "MaskLength"
				 * gives "OperatingMode.NotificationMode.SeekFunction.MaskLength". Without the
				 * trailing dot, the class name and suffix would run together in every key of the
				 * class.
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
						 * This Base is private to Destination, yet Java lets the nested IPv4 class
						 * read it. IPv4 therefore declares its own Base, which shadows this one,
						 * so its IPAddress ends in "Destination.IPv4.IPAddress" rather than
						 * "Destination.IPAddress".
						 */
						private static final String Base = "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.";
						public static final String PortNumber = Base + "PortNumber";

						public final class IPv4 {
							private static final String Base = "OperatingMode.NotificationMode.GatePeopleCounter.Transmission.Destination.IPv4.";
							public static final String IPAddress = Base + "IPAddress";
						}
					}
				}
			}

			/**
			 * The direct keys are full literals, while KeepAlive and Destination build theirs from
			 * a Base. Either way, the results follow the same path rule.
			 */
			public final class Transmission {
				public static final String DataSetsLimit = "OperatingMode.NotificationMode.Transmission.DataSetsLimit";
				public static final String NotifyTrigger = "OperatingMode.NotificationMode.Transmission.NotifyTrigger";
				public static final String ResponseTimeout = "OperatingMode.NotificationMode.Transmission.ResponseTimeout";
				public static final String Enable_Acknowledge = "OperatingMode.NotificationMode.Transmission.Enable_Acknowledge";
				public static final String TimeTriggeredTime = "OperatingMode.NotificationMode.Transmission.TimeTriggeredTime";

				public final class KeepAlive {
					private static final String Base = "OperatingMode.NotificationMode.Transmission.KeepAlive.";
					/**
					 * KeepAlive's Base yields
					 * "OperatingMode.NotificationMode.Transmission.KeepAlive.Enable" and the
					 * matching IntervalTime key, the same shape as AccessMode's KeepAlive apart
					 * from the mode segment.
					 */
					public static final String Enable = Base + "Enable";
					public static final String IntervalTime = Base + "IntervalTime";
				}

				public final class Destination {
					/**
					 * Destination holds PortNumber and ConnectionHoldTime. Its IPv4 class must
					 * keep its own Base, because the nested class can see this private one and
					 * would otherwise build "...Destination.IPAddress".
					 */
					private static final String Base = "OperatingMode.NotificationMode.Transmission.Destination.";
					public static final String PortNumber = Base + "PortNumber";
					public static final String ConnectionHoldTime = Base + "ConnectionHoldTime";

					public final class IPv6 {
					}

					public final class IPv4 {
						/**
						 * Shadows the Destination-level Base, so TCP_UserTimeout resolves to
						 * "OperatingMode.NotificationMode.Transmission.Destination.IPv4.TCP_UserTimeout".
						 */
						private static final String Base = "OperatingMode.NotificationMode.Transmission.Destination.IPv4.";
						public static final String IPAddress = Base + "IPAddress";
						public static final String TCP_UserTimeout = Base + "TCP_UserTimeout";
					}
				}
			}

			public final class Trigger {
				/**
				 * Each input class below declares its own Base containing its number. If one
				 * omitted it, the simple name would resolve to this Trigger-level Base, and its
				 * keys would lose the Source.Input.NoN segments, becoming for instance
				 * "OperatingMode.NotificationMode.Trigger.HoldTime".
				 */
				private static final String Base = "OperatingMode.NotificationMode.Trigger.";
				public static final String Enable = Base + "Enable";
				public static final String Condition = Base + "Condition";
				public static final String RFOffAfterRead = Base + "RFOffAfterRead";
				public static final String NoReadSignalization = Base + "NoReadSignalization";
				public static final String Enable_UnlimitTransponderValidTime = Base + "Enable_UnlimitTransponderValidTime";

				public final class Source {
					public final class Input {

						public final class No1 {
							/**
							 * No1's Base gives
							 * "OperatingMode.NotificationMode.Trigger.Source.Input.No1.HoldTime".
							 * The four classes after it differ only in the digit, which must match
							 * in both the class name and the Base literal.
							 */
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

			/**
			 * Five per-input event toggles, trigger and timeout toggles, and TransponderValidTime.
			 * BufferedReadMode.Filter has the same eight, while AutoReadModes.Filter stops at the
			 * third input.
			 */
			public final class Filter {
				public static final String Enable_Input1Event = "OperatingMode.NotificationMode.Filter.Enable_Input1Event";
				public static final String Enable_Input2Event = "OperatingMode.NotificationMode.Filter.Enable_Input2Event";
				public static final String Enable_Input3Event = "OperatingMode.NotificationMode.Filter.Enable_Input3Event";
				public static final String Enable_Input4Event = "OperatingMode.NotificationMode.Filter.Enable_Input4Event";
				public static final String Enable_Input5Event = "OperatingMode.NotificationMode.Filter.Enable_Input5Event";
				public static final String Enable_TriggerEvent = "OperatingMode.NotificationMode.Filter.Enable_TriggerEvent";
				public static final String Enable_TimeoutEvent = "OperatingMode.NotificationMode.Filter.Enable_TimeoutEvent";

				public static final String TransponderValidTime = "OperatingMode.NotificationMode.Filter.TransponderValidTime";
			}

			/**
			 * Method and the three Tag keys are full literals, while LED and Buzzer each build
			 * SettlingMode and SettlingTime from their own Base. BufferedReadMode.Alarm declares
			 * the same members as full literals.
			 */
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
				/**
				 * This ByteOrderOfData and the one under Miscellaneous.ISO_14443.Part4 below are
				 * separate keys, as in AccessMode.
				 */
				public static final String ByteOrderOfData = "OperatingMode.NotificationMode.DataSource.ByteOrderOfData";

				public final class Mifare {
					public final class Classic {
						/**
						 * Each card-type class declares its own Base ending in its class name, so
						 * AppID here ends in ".Classic.AppID" and the sibling classes cannot
						 * borrow each other's prefix.
						 */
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
							/**
							 * Plus declares no Base of its own, so each security-level class
							 * carries the full path including Plus and adds its own segment;
							 * ReaderKeyIndex here ends in ".Plus.SecurityLevel1.ReaderKeyIndex".
							 */
							private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel1.";
							public static final String ReaderKeyIndex = Base + "ReaderKeyIndex";
							public static final String Enable_Authentication = Base + "Enable_Authentication";
						}

						public final class SecurityLevel3 {
							/**
							 * Uses the same nine field names as AccessMode's SecurityLevel3, so
							 * the resulting strings differ only in the mode segment.
							 */
							private static final String Base = "OperatingMode.NotificationMode.DataSource.Mifare.Plus.SecurityLevel3.";
							public static final String AppID = Base + "AppID";
							public static final String ReadCommand = Base + "ReadCommand";
							public static final String KeyType = Base + "KeyType";
							public static final String BlockNumber = Base + "BlockNumber";
							public static final String ReaderKeyIndex = Base + "ReaderKeyIndex";
							public static final String Enable_Authentication = Base + "Enable_Authentication";
							public static final String Ext = Base + "Ext";
							public static final String FirstByte = Base + "FirstByte";
							public static final String NoOfBytes = Base + "NoOfBytes";

						}
					}
				}

				public final class Miscellaneous  {
					public final class ISO_14443  {
						public final class Part4  {
							/**
							 * Part4's Base spells the full path from OperatingMode down. No
							 * enclosing class in this branch declares a Base, so this one shadows
							 * nothing.
							 */
							private static final String Base = "OperatingMode.NotificationMode.DataSource.Miscellaneous.ISO_14443.Part4.";
							public static final String ByteOrderOfData = Base + "ByteOrderOfData";
						}
					}
				}
			}

			/**
			 * The direct selector keys cover identity, time, data and radio fields. AFI is present
			 * here but not in ScanMode's selector, and MacAddress appears in no other selector.
			 */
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
				 * ReadCompleteBank sits beside ReadCompleteTidBank, ReadCompleteEpcBank and
				 * ReadCompleteUserBank as four separate keys. SeekFunction here is a toggle key,
				 * distinct from the SeekFunction class above, whose keys begin with
				 * "OperatingMode.NotificationMode.SeekFunction.".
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
				/**
				 * Blacklist here is a single key, unlike the Transponder.Blacklist class with its
				 * items and size.
				 */
				public static final String DetectionSensitivity = "OperatingMode.NotificationMode.Miscellaneous.DetectionSensitivity";
			}

			/**
			 * AFI1 and AFI2 are two separate keys, and no AutoWrite class exists in
			 * BufferedReadMode.
			 */
			public final class AutoWrite {
				public static final String AFI1 = "OperatingMode.NotificationMode.AutoWrite.AFI1";
				public static final String AFI2 = "OperatingMode.NotificationMode.AutoWrite.AFI2";
			}
		}

			/**
			 * Indented as if nested deeper, but it sits directly inside OperatingMode beside
			 * NotificationMode, as its "OperatingMode.BufferedReadMode" prefix shows. The same
			 * holds for AutoReadModes and HostMode below. Unlike NotificationMode, it writes every
			 * key as a full literal.
			 */
			public final class BufferedReadMode {
				public final class Alarm {
					public static final String Method = "OperatingMode.BufferedReadMode.Alarm.Method";
					public static final String TagAddress = "OperatingMode.BufferedReadMode.Alarm.TagAddress";
					public static final String TagBank = "OperatingMode.BufferedReadMode.Alarm.TagBank";
					public static final String TagValue = "OperatingMode.BufferedReadMode.Alarm.TagValue";
					
						/**
						 * LED and Buzzer are nested inside Alarm, which their
						 * "OperatingMode.BufferedReadMode.Alarm.LED." and
						 * "OperatingMode.BufferedReadMode.Alarm.Buzzer." prefixes confirm.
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
			
			
				/**
				 * Has the same six keys as the NotificationMode SeekFunction but writes them as
				 * full literals, so the strings differ only in the mode segment.
				 */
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
				
				/**
				 * Adds TagStatistic, which no other selector declares, and lacks MacAddress. Its
				 * Mode class has six toggles with a single ReadCompleteBank instead of the
				 * per-bank variants in NotificationMode.
				 */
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
						public static final String ActionOnEPC = "OperatingMode.BufferedReadMode.DataSelector.Mode.ActionOnEPC";						
						public static final String ChangeAFI = "OperatingMode.BufferedReadMode.DataSelector.Mode.ChangeAFI";
						public static final String ChangeEAS = "OperatingMode.BufferedReadMode.DataSelector.Mode.ChangeEAS";
						public static final String Enable_AntennaPool = "OperatingMode.BufferedReadMode.DataSelector.Mode.Enable_AntennaPool";
						public static final String ReadCompleteBank = "OperatingMode.BufferedReadMode.DataSelector.Mode.ReadCompleteBank";
						public static final String SeekFunction = "OperatingMode.BufferedReadMode.DataSelector.Mode.SeekFunction";
					}
					
				}
				/**
				 * Only four keys: bank, byte order and the block range. No byte-based or card-type
				 * keys exist for this mode.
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
				
				/**
				 * The direct trigger keys match NotificationMode's five, and the input sources run
				 * to No5, each with HoldTime and TriggerUse.
				 */
				public final class Trigger {
					public static final String Condition = "OperatingMode.BufferedReadMode.Trigger.Condition";
					public static final String Enable = "OperatingMode.BufferedReadMode.Trigger.Enable";
					public static final String Enable_UnlimitTransponderValidTime = "OperatingMode.BufferedReadMode.Trigger.Enable_UnlimitTransponderValidTime";
					public static final String NoReadSignalization = "OperatingMode.BufferedReadMode.Trigger.NoReadSignalization";
					public static final String RFOffAfterRead = "OperatingMode.BufferedReadMode.Trigger.RFOffAfterRead";
					
					public final class Source {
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
				
				/**
				 * NoRfReset is present here but not in NotificationMode.Miscellaneous; the other
				 * two keys match by name.
				 */
				public final class Miscellaneous {
					public static final String Blacklist = "OperatingMode.BufferedReadMode.Miscellaneous.Blacklist";
					public static final String DetectionSensitivity = "OperatingMode.BufferedReadMode.Miscellaneous.DetectionSensitivity";
					public static final String NoRfReset = "OperatingMode.BufferedReadMode.Miscellaneous.NoRfReset";
				}
				
				/**
				 * EAS repeats the AlarmMode and TagType pair under this mode's prefix.
				 */
				public final class EAS {
					public static final String AlarmMode = "OperatingMode.BufferedReadMode.EAS.AlarmMode";
					public static final String TagType = "OperatingMode.BufferedReadMode.EAS.TagType";
				}
			}
			/**
			 * Spells its trigger key RfOffAfterRead with a lower-case f, while ScanMode,
			 * NotificationMode and BufferedReadMode spell it RFOffAfterRead. The field name and
			 * the string both keep this spelling, so callers must match it exactly. This trigger
			 * also has a Mode key and only three inputs.
			 */
			public final class AutoReadModes {
				public final class Trigger {
					public static final String Condition = "OperatingMode.AutoReadModes.Trigger.Condition";
					public static final String Enable = "OperatingMode.AutoReadModes.Trigger.Enable";
					public static final String Mode = "OperatingMode.AutoReadModes.Trigger.Mode";
					public static final String RfOffAfterRead = "OperatingMode.AutoReadModes.Trigger.RfOffAfterRead";
					
					public final class Source {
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
				
				/**
				 * DataBuffer holds just BatchMode,
				 * "OperatingMode.AutoReadModes.DataBuffer.BatchMode", and no other mode has a
				 * DataBuffer class.
				 */
				public final class DataBuffer {
					public static final String BatchMode = "OperatingMode.AutoReadModes.DataBuffer.BatchMode";
				}
				
				/**
				 * Splits data selection into DataEpcMem, DataTidMem and DataUserMem, and adds
				 * ReaderID and Signals. It uses Antenna and AntennaPool keys rather than the
				 * AntennaNo and Mode.Enable_AntennaPool keys of the other selectors.
				 */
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
						/**
						 * ActionOnEpc is spelled with a lower-case pc here, whereas
						 * NotificationMode and BufferedReadMode use ActionOnEPC, and the strings
						 * differ in case accordingly.
						 */
						public static final String ActionOnEpc = "OperatingMode.AutoReadModes.DataSelector.Mode.ActionOnEpc";
						public static final String ByteOrderUserBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ByteOrderUserBank";
						public static final String EAS_Alarm = "OperatingMode.AutoReadModes.DataSelector.Mode.EAS_Alarm";
						public static final String ReadCompleteEpcBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ReadCompleteEpcBank";
						public static final String ReadCompleteTidBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ReadCompleteTidBank";
						public static final String ReadCompleteUserBank = "OperatingMode.AutoReadModes.DataSelector.Mode.ReadCompleteUserBank";
					}
				}
				
				/**
				 * Engine is the only direct key. Each bank class uses FirstDataBlock and
				 * NoOfDataBlocks, while ScanMode's bank classes use FirstByte and NoOfBytes.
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
			/**
			 * HostMode has one direct key and a Filter class holding only ResponseMode, which
			 * differs from ScanMode.Filter.ResponseMode by its prefix.
			 */
			public final class HostMode {
				public static final String InventoryAbortCondition = "OperatingMode.HostMode.InventoryAbortCondition";
				
				public final class Filter {
					public static final String ResponseMode = "OperatingMode.HostMode.Filter.ResponseMode";
				}
			}
    }

	/**
	 * This class contains string constants which describe and address reader configurations
	 * of the class HostInterface
	 *
	 */
	public final class HostInterface {
		/**
		 * Interfaces and the Enable_ keys sit directly under HostInterface. The Hostname field
		 * here is a key, while LAN.Hostname and WLAN.Hostname are classes, so
		 * HostInterface.LAN.Hostname used where a String is expected does not compile; the LAN key
		 * is HostInterface.LAN.Hostname.Name.
		 */
		public static final String Interfaces = "HostInterface.Interfaces";

		public static final String Enable_USB = "HostInterface.Enable_USB";
		public static final String Enable_RS232 = "HostInterface.Enable_RS232";
		public static final String Enable_RS4xx = "HostInterface.Enable_RS4xx";
		public static final String Enable_LAN = "HostInterface.Enable_LAN";
		public static final String Enable_WLAN = "HostInterface.Enable_WLAN";
		public static final String Enable_SSH = "HostInterface.Enable_SSH";
		public static final String Enable_Hostname = "HostInterface.Enable_Hostname";
		public static final String Enable_Discovery = "HostInterface.Enable_Discovery";

		public static final String Hostname = "HostInterface.Hostname";
		
		/**
		 * Serial holds framing and addressing keys, and RS4xx nests one more. Enable_RS4xx sits
		 * under HostInterface itself, not here.
		 */
		public final class Serial {
			public static final String Baudrate = "HostInterface.Serial.Baudrate";
			public static final String Databits = "HostInterface.Serial.Databits";
			public static final String Parity = "HostInterface.Serial.Parity";
			public static final String Stopbits = "HostInterface.Serial.Stopbits";
			public static final String Frame = "HostInterface.Serial.Frame";
			public static final String ProtocolStartSynchronizationTime = "HostInterface.Serial.ProtocolStartSynchronizationTime";
			public static final String BusAddress = "HostInterface.Serial.BusAddress";
			public static final String FlashloaderBaudrate = "HostInterface.Serial.FlashloaderBaudrate";
			public final class RS4xx {
				public static final String Enable_TerminationResistors = "HostInterface.Serial.RS4xx.Enable_TerminationResistors";
			}
		}
		
		/**
		 * The USB HID delay key is spelled KeyStroke_Delay, while the Bluetooth groups use
		 * KeyStrokeDelay, and each literal keeps its own spelling.
		 */
		public final class USB {
			public static final String Enable_UniformDeviceID = "HostInterface.USB.Enable_UniformDeviceID";
			public final class HID {
				public static final String KeyStroke_Delay = "HostInterface.USB.HID.KeyStroke_Delay";
			} 
		}
		
		/**
		 * PortNumber is declared at the LAN level, under IPv4 and under LocalHost, giving three
		 * different keys, so the path chosen decides which one is addressed.
		 */
		public final class LAN {
			
			public static final String PortNumber = "HostInterface.LAN.PortNumber";
			
			/**
			 * IPv4 has Enable, Enable_DHCP, address, mask, gateway, Speed, TCP_UserTimeout and its
			 * own PortNumber, while IPv6 lacks Speed, the timeout and PortNumber. Speed also
			 * exists under Autonegotiation as a separate key.
			 */
			public final class IPv4 {
				public static final String Enable = "HostInterface.LAN.IPv4.Enable";
				public static final String Enable_DHCP = "HostInterface.LAN.IPv4.Enable_DHCP";
				public static final String IPAddress = "HostInterface.LAN.IPv4.IPAddress";
				public static final String SubnetMask = "HostInterface.LAN.IPv4.SubnetMask";
				public static final String GatewayAddress = "HostInterface.LAN.IPv4.GatewayAddress";
				public static final String Speed = "HostInterface.LAN.IPv4.Speed";
				public static final String TCP_UserTimeout = "HostInterface.LAN.IPv4.TCP_UserTimeout";
				public static final String PortNumber = "HostInterface.LAN.IPv4.PortNumber";
			}
			
			public final class IPv6 {
				public static final String Enable = "HostInterface.LAN.IPv6.Enable";
				public static final String Enable_DHCP = "HostInterface.LAN.IPv6.Enable_DHCP";
				public static final String IPAddress = "HostInterface.LAN.IPv6.IPAddress";
				public static final String SubnetMask = "HostInterface.LAN.IPv6.SubnetMask";
				public static final String GatewayAddress = "HostInterface.LAN.IPv6.GatewayAddress";
			}
			
			public final class Autonegotiation {
				public static final String Disable = "HostInterface.LAN.Autonegotiation.Disable";
				public static final String Duplex = "HostInterface.LAN.Autonegotiation.Duplex";
				public static final String Speed = "HostInterface.LAN.Autonegotiation.Speed";
			}
			
			public final class LocalHost {
				public static final String PortNumber = "HostInterface.LAN.LocalHost.PortNumber";
			}
			
			/**
			 * Channel1 and Channel2 share seven direct keys and a Heartbeat class, and only
			 * Channel1 has DiagEvent.Enable.
			 */
			public final class Remote {

				public final class Channel1 {
					public static final String AddressUsage = "HostInterface.LAN.Remote.Channel1.AddressUsage";
					public static final String IPv4Address = "HostInterface.LAN.Remote.Channel1.IPv4Address";
					public static final String IPv6Address = "HostInterface.LAN.Remote.Channel1.IPv6Address";
					public static final String Hostname = "HostInterface.LAN.Remote.Channel1.Hostname";
					public static final String PortNumber = "HostInterface.LAN.Remote.Channel1.PortNumber";
					public static final String ResponseTimeout = "HostInterface.LAN.Remote.Channel1.ResponseTimeout";
					public static final String ConnectionHoldTime = "HostInterface.LAN.Remote.Channel1.ConnectionHoldTime";
					public final class Heartbeat {
						public static final String Enable = "HostInterface.LAN.Remote.Channel1.Heartbeat.Enable";
						public static final String IntervalTime = "HostInterface.LAN.Remote.Channel1.Heartbeat.IntervalTime";
					}
					public final class DiagEvent {
						public static final String Enable = "HostInterface.LAN.Remote.Channel1.DiagEvent.Enable";
					}
				}
				
				public final class Channel2 {
					public static final String AddressUsage = "HostInterface.LAN.Remote.Channel2.AddressUsage";
					public static final String IPv4Address = "HostInterface.LAN.Remote.Channel2.IPv4Address";
					public static final String IPv6Address = "HostInterface.LAN.Remote.Channel2.IPv6Address";
					public static final String Hostname = "HostInterface.LAN.Remote.Channel2.Hostname";
					public static final String PortNumber = "HostInterface.LAN.Remote.Channel2.PortNumber";
					public static final String ResponseTimeout = "HostInterface.LAN.Remote.Channel2.ResponseTimeout";
					public static final String ConnectionHoldTime = "HostInterface.LAN.Remote.Channel2.ConnectionHoldTime";
					public final class Heartbeat {
						public static final String Enable = "HostInterface.LAN.Remote.Channel2.Heartbeat.Enable";
						public static final String IntervalTime = "HostInterface.LAN.Remote.Channel2.Heartbeat.IntervalTime";
					}
				}
			}
			
			public final class Discovery {
				public static final String Enable_FEUDP = "HostInterface.LAN.Discovery.Enable_FEUDP";
			}
			
			/**
			 * Keepalive here, as in WLAN, is spelled with a lower-case a, while the operating-mode
			 * groups use KeepAlive. The strings follow the field spelling.
			 */
			public final class Keepalive {
				public static final String Enable = "HostInterface.LAN.Keepalive.Enable";
				public static final String IdleTime = "HostInterface.LAN.Keepalive.IdleTime";
				public static final String IntervalTime = "HostInterface.LAN.Keepalive.IntervalTime";
				public static final String RetransmissionCount = "HostInterface.LAN.Keepalive.RetransmissionCount";
			}
			
			/**
			 * Enable, Name and Length form the LAN hostname group, and WLAN.Hostname has the same
			 * three field names under its own prefix.
			 */
			public final class Hostname {
				public static final String Enable = "HostInterface.LAN.Hostname.Enable";
				public static final String Name = "HostInterface.LAN.Hostname.Name";
				public static final String Length = "HostInterface.LAN.Hostname.Length";
			}
			
			/**
			 * LAN security holds only EAP.Method, while WLAN's EAP class adds OKC, inner method,
			 * user ID and password keys.
			 */
			public final class Security {
				public final class EAP {
					public static final String Method = "HostInterface.LAN.Security.EAP.Method";
				}
			}
		}
		
		/**
		 * WLAN's IPv4 class names its switch Enable_IPv4, whereas LAN.IPv4 names it Enable. WLAN's
		 * IPv4 also adds DNS1, DNS2 and a Remote class.
		 */
		public final class WLAN {
			public static final String FrequencyBand = "HostInterface.WLAN.FrequencyBand";
			public static final String Region = "HostInterface.WLAN.Region";
			public static final String NetworkType = "HostInterface.WLAN.NetworkType";
			public static final String AdHocChannel = "HostInterface.WLAN.AdHocChannel";
			public static final String PortNumber = "HostInterface.WLAN.PortNumber";
			
			public final class IPv4 {
				public static final String Enable_IPv4 = "HostInterface.WLAN.IPv4.Enable_IPv4";
				public static final String Enable_DHCP = "HostInterface.WLAN.IPv4.Enable_DHCP";
				public static final String IPAddress = "HostInterface.WLAN.IPv4.IPAddress";
				public static final String SubnetMask = "HostInterface.WLAN.IPv4.SubnetMask";
				public static final String GatewayAddress = "HostInterface.WLAN.IPv4.GatewayAddress";
				public static final String DNS1 = "HostInterface.WLAN.IPv4.DNS1";
				public static final String DNS2 = "HostInterface.WLAN.IPv4.DNS2";
				public static final String TCP_UserTimeout = "HostInterface.WLAN.IPv4.TCP_UserTimeout";
				public static final String PortNumber = "HostInterface.WLAN.IPv4.PortNumber";
				/**
				 * Remote under WLAN IPv4 holds address, hostname, port and hold time keys. The LAN
				 * remote channels also carry AddressUsage, IPv6Address and ResponseTimeout, which
				 * this class lacks.
				 */
				public final class Remote {
					public static final String IPAddress = "HostInterface.WLAN.IPv4.Remote.IPAddress";
					public static final String Hostname = "HostInterface.WLAN.IPv4.Remote.Hostname";
					public static final String PortNumber = "HostInterface.WLAN.IPv4.Remote.PortNumber";
					public static final String ConnectionHoldTime = "HostInterface.WLAN.IPv4.Remote.ConnectionHoldTime";
				}
			}
			
			public final class IPv6 {
			}
			
			/**
			 * WEP, WPA and WPA2 each have Key and KeyLength, with the length as its own key. The
			 * values are key names such as "HostInterface.WLAN.Security.WPA2.Key", not key
			 * material.
			 */
			public final class Security {
				public static final String AuthenticationType = "HostInterface.WLAN.Security.AuthenticationType";
				public static final String EncryptionType = "HostInterface.WLAN.Security.EncryptionType";

				public final class ServiceSetIdentifier {
					public static final String Enable = "HostInterface.WLAN.Security.ServiceSetIdentifier.Enable";
					public static final String SSID = "HostInterface.WLAN.Security.ServiceSetIdentifier.SSID";
					/**
					 * SSID and Length are separate keys beside Enable, and the length is not
					 * derived from the SSID in these constants.
					 */
					public static final String Length = "HostInterface.WLAN.Security.ServiceSetIdentifier.Length";
				}
				
				public final class WEP {
					public static final String Key = "HostInterface.WLAN.Security.WEP.Key";
					public static final String KeyLength = "HostInterface.WLAN.Security.WEP.KeyLength";
				}
				
				public final class WPA {
					public static final String Key = "HostInterface.WLAN.Security.WPA.Key";
					public static final String KeyLength = "HostInterface.WLAN.Security.WPA.KeyLength";
				}
				
				public final class WPA2 {
					public static final String Key = "HostInterface.WLAN.Security.WPA2.Key";
					public static final String KeyLength = "HostInterface.WLAN.Security.WPA2.KeyLength";
				}
				
				public final class EAP {
					public static final String Enable_OKC = "HostInterface.WLAN.Security.EAP.Enable_OKC";
					public static final String Method = "HostInterface.WLAN.Security.EAP.Method";
					public static final String InnerMethod = "HostInterface.WLAN.Security.EAP.InnerMethod";
					public static final String UserID = "HostInterface.WLAN.Security.EAP.UserID";
					public static final String UserPassword = "HostInterface.WLAN.Security.EAP.UserPassword";
				}
			}
			
			/**
			 * AccessPoint has three keys; its Channel key differs from AdHocChannel, which is
			 * declared directly under WLAN.
			 */
			public final class AccessPoint {
				public static final String SecurityMode = "HostInterface.WLAN.AccessPoint.SecurityMode";
				public static final String Channel = "HostInterface.WLAN.AccessPoint.Channel";
				public static final String Enable_HTTPServer = "HostInterface.WLAN.AccessPoint.Enable_HTTPServer";
			}
			
			public final class Keepalive {
				public static final String Enable = "HostInterface.WLAN.Keepalive.Enable";
				public static final String IdleTime = "HostInterface.WLAN.Keepalive.IdleTime";
				public static final String IntervalTime = "HostInterface.WLAN.Keepalive.IntervalTime";
				public static final String RetransmissionCount = "HostInterface.WLAN.Keepalive.RetransmissionCount";
			}
			
			public final class Hostname {
				public static final String Enable = "HostInterface.WLAN.Hostname.Enable";
				public static final String Name = "HostInterface.WLAN.Hostname.Name";
				public static final String Length = "HostInterface.WLAN.Hostname.Length";
			}
		}
		
		/**
		 * DNS servers have AddressUsage, IPv4Address and IPv6Address, and the NTP servers below
		 * add Hostname. Static is a direct key in both groups, giving "HostInterface.DNS.Static"
		 * and "HostInterface.NTP.Static".
		 */
		public final class DNS {
			public final static String Static = "HostInterface.DNS.Static";
			public final class Server1 {
				public final static String AddressUsage = "HostInterface.DNS.Server1.AddressUsage";
				public final static String IPv4Address = "HostInterface.DNS.Server1.IPv4Address";
				public final static String IPv6Address = "HostInterface.DNS.Server1.IPv6Address";
			}
			public final class Server2 {
				public final static String AddressUsage = "HostInterface.DNS.Server2.AddressUsage";
				public final static String IPv4Address = "HostInterface.DNS.Server2.IPv4Address";
				public final static String IPv6Address = "HostInterface.DNS.Server2.IPv6Address";
			}
		}
		
		/**
		 * NTP also has an Enable key, which DNS does not.
		 */
		public final class NTP {
			public final static String Enable = "HostInterface.NTP.Enable";
			public final static String Static = "HostInterface.NTP.Static";
			public final class Server1 {
				public final static String AddressUsage = "HostInterface.NTP.Server1.AddressUsage";
				public final static String IPv4Address = "HostInterface.NTP.Server1.IPv4Address";
				public final static String IPv6Address = "HostInterface.NTP.Server1.IPv6Address";
				public final static String Hostname = "HostInterface.NTP.Server1.Hostname";
			}
			public final class Server2 {
				public final static String AddressUsage = "HostInterface.NTP.Server2.AddressUsage";
				public final static String IPv4Address = "HostInterface.NTP.Server2.IPv4Address";
				public final static String IPv6Address = "HostInterface.NTP.Server2.IPv6Address";
				public final static String Hostname = "HostInterface.NTP.Server2.Hostname";
			}
		}
		
		/**
		 * DeviceName and PIN exist directly under Bluetooth and again under Classic, and HID
		 * appears at both levels; each level yields its own string. LowEnergy has its own
		 * KeyStrokeDelay, a fourth variant alongside the two HID ones and USB's KeyStroke_Delay.
		 */
		public final class Bluetooth {
			public static final String NameSuffix = "HostInterface.Bluetooth.NameSuffix";
			public static final String PowerOnTime = "HostInterface.Bluetooth.PowerOnTime";
			public static final String PIN = "HostInterface.Bluetooth.PIN";
			public static final String DeviceName = "HostInterface.Bluetooth.DeviceName";			
			public static final String DestinationAddress = "HostInterface.Bluetooth.DestinationAddress";
			public static final String Key = "HostInterface.Bluetooth.Key";			
			public final class HID {
				public static final String AutoReconnect = "HostInterface.Bluetooth.HID.AutoReconnect";
				public static final String KeyStrokeDelay = "HostInterface.Bluetooth.HID.KeyStrokeDelay";
			}
			public final class Classic {
				public static final String DeviceName = "HostInterface.Bluetooth.Classic.DeviceName";
				public static final String PIN = "HostInterface.Bluetooth.Classic.PIN";
				public static final String PairingMode = "HostInterface.Bluetooth.Classic.PairingMode";
				public static final String MasterMode = "HostInterface.Bluetooth.Classic.MasterMode";
				public final class HID {
					public static final String AutoReconnect = "HostInterface.Bluetooth.Classic.HID.AutoReconnect";
					public static final String KeyStrokeDelay = "HostInterface.Bluetooth.Classic.HID.KeyStrokeDelay";
				}
			}
			public final class LowEnergy {
				public final static String LocalShortName = "HostInterface.Bluetooth.LowEnergy.LocalShortName";
				public final static String TxPower = "HostInterface.Bluetooth.LowEnergy.TxPower";
				public final static String KeyStrokeDelay = "HostInterface.Bluetooth.LowEnergy.KeyStrokeDelay";
				public final static String Security = "HostInterface.Bluetooth.LowEnergy.Security";
				public final static String Services = "HostInterface.Bluetooth.LowEnergy.Services";
			}
		}
		
	    /**
	     * Format is the direct key, and the nested timing group holds PulseWidth, PulseInterval
	     * and Delay.
	     */
	    public final class DataClock {
		public static final String Format = "HostInterface.DataClock.Format";
		public final class Wiegand {
			public static final String PulseWidth = "HostInterface.DataClock.Wiegand.PulseWidth";
			public static final String PulseInterval = "HostInterface.DataClock.Wiegand.PulseInterval";
			public static final String Delay = "HostInterface.DataClock.Wiegand.Delay";
		}
	    }
	    
	    /**
	     * TerminalID and DeviceAddress are this group's two keys; BusAddress is a separate key
	     * under Serial.
	     */
	    public final class MultiDropBus {
		public static final String TerminalID = "HostInterface.MultiDropBus.TerminalID";
		public static final String DeviceAddress = "HostInterface.MultiDropBus.DeviceAddress";	
	    }
	    
	    /**
	     * AccessPassword nests Enable and Password, and the value of Password is the key name
	     * "HostInterface.IrDA.AccessPassword.Password".
	     */
	    public final class IrDA {
		public final class AccessPassword {
		    public static final String Enable = "HostInterface.IrDA.AccessPassword.Enable";
		    public static final String Password = "HostInterface.IrDA.AccessPassword.Password";	
		}
	    }
	    
	    /**
	     * ProtocolSelection is the only key, separate from the Miscellaneous classes of other
	     * groups.
	     */
	    public final class Miscellaneous {
		public static final String ProtocolSelection = "HostInterface.Miscellaneous.ProtocolSelection";	
	    }

	}
	   
	/**
	 * This class contains string constants which describe and address reader configurations
	 * of the class AccessProtection
	 *
	 */
	public final class AccessProtection {
		
		/**
		 * Password and CryptoMode are key names: the value "AccessProtection.Password" is the
		 * string itself, not a stored password.
		 */
		public static final String Password = "AccessProtection.Password";
		public static final String CryptoMode = "AccessProtection.CryptoMode";
		
		/**
		 * The lock keys carry either one number or a range in the field name, and the literal
		 * repeats it, as in "AccessProtection.Lock_CFG40_49". Because each is a fixed literal,
		 * code cannot build a range key by formatting a number and must name the field.
		 */
		public static final String Categories = "AccessProtection.Categories";
		public static final String Lock_CFG0 = "AccessProtection.Lock_CFG0";
		public static final String Lock_CFG1 = "AccessProtection.Lock_CFG1";
		public static final String Lock_CFG2 = "AccessProtection.Lock_CFG2";
		public static final String Lock_CFG3 = "AccessProtection.Lock_CFG3";
		public static final String Lock_CFG4 = "AccessProtection.Lock_CFG4";
		public static final String Lock_CFG5 = "AccessProtection.Lock_CFG5";
		public static final String Lock_CFG6 = "AccessProtection.Lock_CFG6";
		public static final String Lock_CFG7 = "AccessProtection.Lock_CFG7";
		public static final String Lock_CFG8 = "AccessProtection.Lock_CFG8";
		public static final String Lock_CFG9 = "AccessProtection.Lock_CFG9";
		public static final String Lock_CFG10 = "AccessProtection.Lock_CFG10";		
		public static final String Lock_CFG11 = "AccessProtection.Lock_CFG11";
		public static final String Lock_CFG12 = "AccessProtection.Lock_CFG12";
		public static final String Lock_CFG13 = "AccessProtection.Lock_CFG13";
		public static final String Lock_CFG14 = "AccessProtection.Lock_CFG14";
		public static final String Lock_CFG15 = "AccessProtection.Lock_CFG15";
		public static final String Lock_CFG16 = "AccessProtection.Lock_CFG16";
		public static final String Lock_CFG17 = "AccessProtection.Lock_CFG17";
		public static final String Lock_CFG18 = "AccessProtection.Lock_CFG18";
		public static final String Lock_CFG19 = "AccessProtection.Lock_CFG19";
		public static final String Lock_CFG20 = "AccessProtection.Lock_CFG20";		
		public static final String Lock_CFG21 = "AccessProtection.Lock_CFG21";
		public static final String Lock_CFG22_29 = "AccessProtection.Lock_CFG22_29";
		public static final String Lock_CFG30_35 = "AccessProtection.Lock_CFG30_35";
		public static final String Lock_CFG30_39 = "AccessProtection.Lock_CFG30_39";
		public static final String Lock_CFG36 = "AccessProtection.Lock_CFG36";
		public static final String Lock_CFG37 = "AccessProtection.Lock_CFG37";
		public static final String Lock_CFG38 = "AccessProtection.Lock_CFG38";
		public static final String Lock_CFG39 = "AccessProtection.Lock_CFG39";
		public static final String Lock_CFG40_49 = "AccessProtection.Lock_CFG40_49";		
		public static final String Lock_CFG48 = "AccessProtection.Lock_CFG48";
		public static final String Lock_CFG50_59 = "AccessProtection.Lock_CFG50_59";
		public static final String Lock_CFG60_62 = "AccessProtection.Lock_CFG60_62";
		public static final String Lock_CFG63 = "AccessProtection.Lock_CFG63";		
		public static final String Lock_CFG64_86 = "AccessProtection.Lock_CFG64_86";
	
	}
	
	/**
	 * This class contains string constants which describe and address reader configurations
	 * of the class Device
	 *
	 */
	public final class Device {
		/**
		 * ConfigVersion, ConfigLayoutID and ConfigCustomLayoutID sit directly under Device.
		 */
		public static final String ConfigVersion = "Device.ConfigVersion";
		public static final String ConfigLayoutID = "Device.ConfigLayoutID";
		public static final String ConfigCustomLayoutID = "Device.ConfigCustomLayoutID";
		
		/**
		 * ScannerID and ReaderID here resolve to "Device.Identifier.ScannerID" and
		 * "Device.Identifier.ReaderID". The ScanMode and AutoReadModes selectors have their own
		 * ScannerID and ReaderID keys under OperatingMode.
		 */
		public final class Identifier {
			public static final String ScannerID = "Device.Identifier.ScannerID";
			public static final String ReaderID = "Device.Identifier.ReaderID";
			public static final String CustomerParameter = "Device.Identifier.CustomerParameter";

		}
	}
}
