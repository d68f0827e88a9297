package de.obdeto.fedm.readerConfig;

/**
 * This interface holds only string constants grouped in nested classes. Each value spells out the
 * full dotted path from DigitalIO down to the field name, leaving out the interface name. Keep
 * that rule when adding a key. It is what keeps every string distinct even where field names
 * repeat, such as IdleState under TrafficLight, Buzzer, Red and Blue.
 */
public interface ReaderConfig {
        /**
	* Reader Hardware Digital I/O 
	*/
	public final class DigitalIO {
            /**
             * Member classes declared inside an interface are implicitly public and static, so
             * callers reach this as ReaderConfig.DigitalIO.Miscellaneous with no instance of
             * anything.
             */
            public final class Miscellaneous {
                /**
                 * Every field is a static final String initialised with a literal, so it is a
                 * compile-time constant. The Java compiler copies the text into each class that
                 * reads it, and a changed value reaches those callers only when they are
                 * recompiled too. Being constants, the fields can also serve as switch case
                 * labels.
                 */
                public static final String Enable_CPRIO="DigitalIO.Miscellaneous.Enable_CPRIO";
                public static final String AFIAssignment="DigitalIO.Miscellaneous.AFIAssignment";
                public static final String Enable_CPRMUX="DigitalIO.Miscellaneous.Enable_CPRMUX";
            }
            /**
             * Signaler and Output each hold their own OfflineDelay and TagDetectActiveTime. The
             * two pairs are different strings, DigitalIO.Signaler.OfflineDelay against
             * DigitalIO.Output.OfflineDelay, so one is never read in place of the other.
             */
            public final class Signaler {
                public static final String OfflineDelay="DigitalIO.Signaler.OfflineDelay";
                public static final String TagDetectActiveTime="DigitalIO.Signaler.TagDetectActiveTime";
                public static final String AlarmTimeout="DigitalIO.Signaler.AlarmTimeout";
                public static final String Enable_StartupSignal="DigitalIO.Signaler.Enable_StartupSignal";
                public final class EventSource {
                    public static final String TagDetect="DigitalIO.Signaler.EventSource.TagDetect";
                    public static final String Input1="DigitalIO.Signaler.EventSource.Input1";
                    public static final String Input2="DigitalIO.Signaler.EventSource.Input2";
                    public static final String Input3="DigitalIO.Signaler.EventSource.Input3";
                    public static final String StartupSignal="DigitalIO.Signaler.EventSource.StartupSignal";
                    public static final String OfflineDetect="DigitalIO.Signaler.EventSource.OfflineDetect";
                }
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
                    /**
                     * This is a worked case of the path rule. The field sits inside DigitalIO,
                     * Signaler, TrafficLight and ReadEventActivation, so its value is those four
                     * names and AntennaNo joined by dots.
                     */
                    public final class ReadEventActivation {
                        public static final String AntennaNo="DigitalIO.Signaler.TrafficLight.ReadEventActivation.AntennaNo";
                    }
                }
                /**
                 * Buzzer, Red, Green and Blue each contain an AccessMode class with the same five
                 * keys, differing only in the path prefix. Vibrator has four keys and no
                 * AccessMode.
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
                    public final class AccessMode {
                        public static final String AccessState="DigitalIO.Signaler.Buzzer.AccessMode.AccessState";
                        public static final String AccessActiveTime="DigitalIO.Signaler.Buzzer.AccessMode.AccessActiveTime";
                        public static final String AccessDeniedState="DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedState";
                        public static final String AccessDeniedActiveTime="DigitalIO.Signaler.Buzzer.AccessMode.AccessDeniedActiveTime";
                        public static final String AlarmState="DigitalIO.Signaler.Buzzer.AccessMode.AlarmState";
                    }
                }
                public final class Vibrator {
                    public static final String ActivationSources="DigitalIO.Signaler.Vibrator.ActivationSources";
                    public static final String ActiveState="DigitalIO.Signaler.Vibrator.ActiveState";
                    public static final String ActiveFlashFrequency="DigitalIO.Signaler.Vibrator.ActiveFlashFrequency";
                    public static final String ActivationTime="DigitalIO.Signaler.Vibrator.ActivationTime";
                }
                public final class LED {
                    public static final String Mode="DigitalIO.Signaler.LED.Mode";
                    /**
                     * LED No1 to No7 each expose the same three keys: TagDetectState, OnlineState
                     * and OfflineState. Adding another numbered LED means copying that set and
                     * putting the new number in both the class name and every string.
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
                     * The coloured LEDs do not share one key set either. Red and Green have ten
                     * direct keys plus AccessMode. Blue has eight, lacking OfflineFlashFrequency
                     * and InputFlashFrequency, and Yellow has its own InputEventActivation,
                     * OutputEventActivation and Time keys with no AccessMode.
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
                        public final class AccessMode {
                            public static final String AccessState="DigitalIO.Signaler.LED.Red.AccessMode.AccessState";
                            public static final String AccessActiveTime="DigitalIO.Signaler.LED.Red.AccessMode.AccessActiveTime";
                            public static final String AccessDeniedState="DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedState";
                            public static final String AccessDeniedActiveTime="DigitalIO.Signaler.LED.Red.AccessMode.AccessDeniedActiveTime";
                            public static final String AlarmState="DigitalIO.Signaler.LED.Red.AccessMode.AlarmState";
                        }
                    }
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
                    public final class Yellow {
                        public static final String TagDetectState="DigitalIO.Signaler.LED.Yellow.TagDetectState";
                        public static final String OnlineState="DigitalIO.Signaler.LED.Yellow.OnlineState";
                        public static final String OfflineState="DigitalIO.Signaler.LED.Yellow.OfflineState";
                        public static final String InputEventActivation="DigitalIO.Signaler.LED.Yellow.InputEventActivation";
                        public static final String OutputEventActivation="DigitalIO.Signaler.LED.Yellow.OutputEventActivation";
                        public static final String Time="DigitalIO.Signaler.LED.Yellow.Time";
                    }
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
             * The relays do not share one key set. Only No1 has TagDetectState, OnlineState,
             * OfflineState and AccessMode, and No4 has no ActiveState. All four have
             * IdleFlashMode, SettlingTime, IdleMode and ReadEventActivation.AntennaNo. Code that
             * loops over relay numbers cannot assume a key exists for each.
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
             * These two keys sit at the Output level, beside the numbered outputs rather than
             * inside any of them, so their paths have no No segment.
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
                 * Output No3 has only the three state keys. It has none of the flash, settling,
                 * idle, access or antenna keys that No1 and No2 carry.
                 */
                public final class No3 {
                    public static final String TagDetectState="DigitalIO.Output.No3.TagDetectState";
                    public static final String OnlineState="DigitalIO.Output.No3.OnlineState";
                    public static final String OfflineState="DigitalIO.Output.No3.OfflineState";
                }
            }
            /**
             * Inputs No1 to No5 each carry a single Mode key. The number appears in both the class
             * name and the string and must match.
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
             * Key1 to Key3 carry only Function. Left, Right and Trigger add TransferString with a
             * matching TransferStringLength. Left and Right also have Enable_PowerOff, while
             * Trigger has Enable_UnlockTrigger in its place.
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
                     * TransferString and TransferStringLength are separate keys. Nothing in this
                     * file derives the length from the string, so the two values are read and
                     * written independently.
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
}
