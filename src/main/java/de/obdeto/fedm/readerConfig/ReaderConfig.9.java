package de.obdeto.fedm.readerConfig;

/*
 * Nested classes of string constants that name the reader's host interface,
 * access protection and device identification settings.
 */
public interface ReaderConfig {
	/**
	 * This class contains string constants which describe and address reader configurations
	 * of the class HostInterface
	 *
	 */
	public final class HostInterface {
		/**
		 * Every value in this file is the dotted path of its enclosing classes followed by the
		 * field name, so HostInterface.Serial.Baudrate holds "HostInterface.Serial.Baudrate". The
		 * strings are literals and are not derived from the class names, so moving or renaming a
		 * class or field leaves the value unchanged unless it is edited by hand. They are
		 * compile-time constants and are inlined into calling code, so a changed value reaches
		 * callers only after those callers are recompiled.
		 */
		public static final String Interfaces = "HostInterface.Interfaces";

		/**
		 * Each Enable_ flag is its own key, and nothing in this file ties it to the Interfaces key
		 * above or to the nested class of the same interface.
		 */
		public static final String Enable_USB = "HostInterface.Enable_USB";
		public static final String Enable_RS232 = "HostInterface.Enable_RS232";
		public static final String Enable_RS4xx = "HostInterface.Enable_RS4xx";
		public static final String Enable_LAN = "HostInterface.Enable_LAN";
		public static final String Enable_WLAN = "HostInterface.Enable_WLAN";
		public static final String Enable_SSH = "HostInterface.Enable_SSH";
		public static final String Enable_Hostname = "HostInterface.Enable_Hostname";
		public static final String Enable_Discovery = "HostInterface.Enable_Discovery";

		/**
		 * This String is a different key from the Name fields in LAN.Hostname and WLAN.Hostname,
		 * so a caller writing "Hostname" has to qualify it to get the intended one.
		 */
		public static final String Hostname = "HostInterface.Hostname";
		
		/**
		 * Classes declared inside an interface are implicitly public and static. These groups need
		 * no enclosing instance and act only as namespaces for their constants.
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
			/**
			 * RS4xx sits under Serial, so its key carries the Serial segment, unlike the top-level
			 * Enable_RS4xx flag.
			 */
			public final class RS4xx {
				public static final String Enable_TerminationResistors = "HostInterface.Serial.RS4xx.Enable_TerminationResistors";
			}
		}
		
		public final class USB {
			public static final String Enable_UniformDeviceID = "HostInterface.USB.Enable_UniformDeviceID";
			public final class HID {
				/**
				 * This key is spelled KeyStroke_Delay with an underscore, while the Bluetooth keys
				 * use KeyStrokeDelay. Keys are compared as exact strings, so one spelling cannot
				 * stand in for the other.
				 */
				public static final String KeyStroke_Delay = "HostInterface.USB.HID.KeyStroke_Delay";
			} 
		}
		
		public final class LAN {
			
			/**
			 * PortNumber is declared under LAN, LAN.IPv4, LAN.LocalHost, both Remote channels,
			 * WLAN and WLAN.IPv4, each with a different string. Static imports of several of them
			 * by simple name clash, so refer to them through their class.
			 */
			public static final String PortNumber = "HostInterface.LAN.PortNumber";
			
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
			
			public final class Remote {

				/**
				 * Channel1 and Channel2 repeat the same field names and differ only in the channel
				 * segment of each value. A channel copied from another needs every string
				 * renumbered, not just the class name. The DiagEvent group is declared under
				 * Channel1 only.
				 */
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
			
			public final class Keepalive {
				public static final String Enable = "HostInterface.LAN.Keepalive.Enable";
				public static final String IdleTime = "HostInterface.LAN.Keepalive.IdleTime";
				public static final String IntervalTime = "HostInterface.LAN.Keepalive.IntervalTime";
				public static final String RetransmissionCount = "HostInterface.LAN.Keepalive.RetransmissionCount";
			}
			
			public final class Hostname {
				public static final String Enable = "HostInterface.LAN.Hostname.Enable";
				public static final String Name = "HostInterface.LAN.Hostname.Name";
				public static final String Length = "HostInterface.LAN.Hostname.Length";
			}
			
			public final class Security {
				public final class EAP {
					public static final String Method = "HostInterface.LAN.Security.EAP.Method";
				}
			}
		}
		
		public final class WLAN {
			public static final String FrequencyBand = "HostInterface.WLAN.FrequencyBand";
			public static final String Region = "HostInterface.WLAN.Region";
			public static final String NetworkType = "HostInterface.WLAN.NetworkType";
			public static final String AdHocChannel = "HostInterface.WLAN.AdHocChannel";
			public static final String PortNumber = "HostInterface.WLAN.PortNumber";
			
			public final class IPv4 {
				/**
				 * In WLAN.IPv4 the enable key is named Enable_IPv4, while LAN.IPv4 uses Enable.
				 * Keep each string exactly as written rather than aligning the two.
				 */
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
				 * These Remote keys are nested under WLAN.IPv4, so their values carry the IPv4
				 * segment. The LAN remote keys instead sit directly under LAN.Remote with one
				 * class per channel.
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
			
			public final class Security {
				public static final String AuthenticationType = "HostInterface.WLAN.Security.AuthenticationType";
				public static final String EncryptionType = "HostInterface.WLAN.Security.EncryptionType";

				public final class ServiceSetIdentifier {
					public static final String Enable = "HostInterface.WLAN.Security.ServiceSetIdentifier.Enable";
					public static final String SSID = "HostInterface.WLAN.Security.ServiceSetIdentifier.SSID";
					public static final String Length = "HostInterface.WLAN.Security.ServiceSetIdentifier.Length";
				}
				
				public final class WEP {
					/**
					 * The Key and Password fields in this file hold only the names of settings; no
					 * key or password value is stored here.
					 */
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
		 * The DeviceName, PIN and HID keys at this level are separate from the same names under
		 * Classic, so the same setting name gives two different keys depending on the class used.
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
	     * Despite the shallower indentation, DataClock, MultiDropBus, IrDA and Miscellaneous are
	     * still members of HostInterface, so their values start with "HostInterface.".
	     */
	    public final class DataClock {
		public static final String Format = "HostInterface.DataClock.Format";
		public final class Wiegand {
			public static final String PulseWidth = "HostInterface.DataClock.Wiegand.PulseWidth";
			public static final String PulseInterval = "HostInterface.DataClock.Wiegand.PulseInterval";
			public static final String Delay = "HostInterface.DataClock.Wiegand.Delay";
		}
	    }
	    
	    public final class MultiDropBus {
		public static final String TerminalID = "HostInterface.MultiDropBus.TerminalID";
		public static final String DeviceAddress = "HostInterface.MultiDropBus.DeviceAddress";	
	    }
	    
	    public final class IrDA {
		public final class AccessPassword {
		    public static final String Enable = "HostInterface.IrDA.AccessPassword.Enable";
		    public static final String Password = "HostInterface.IrDA.AccessPassword.Password";	
		}
	    }
	    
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
		
		public static final String Password = "AccessProtection.Password";
		public static final String CryptoMode = "AccessProtection.CryptoMode";
		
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
		/**
		 * The suffixes name either a single number or a range written as first_last. Several of
		 * them overlap: 30_35 and 30_39 both start at 30, 36 to 39 also exist alone, and 48 lies
		 * inside 40_49. Each is still a distinct key with its own string.
		 */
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
		public static final String ConfigVersion = "Device.ConfigVersion";
		public static final String ConfigLayoutID = "Device.ConfigLayoutID";
		public static final String ConfigCustomLayoutID = "Device.ConfigCustomLayoutID";
		
		public final class Identifier {
			public static final String ScannerID = "Device.Identifier.ScannerID";
			public static final String ReaderID = "Device.Identifier.ReaderID";
			public static final String CustomerParameter = "Device.Identifier.CustomerParameter";

		}
	}
}
