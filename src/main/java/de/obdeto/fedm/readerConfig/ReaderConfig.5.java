package de.obdeto.fedm.readerConfig;

/**
 * Holds only nested constant holders. Each constant's value is its Java path joined with dots,
 * from the top-level holder down to the field name. For example,
 * AirInterface.Multiplexer.HF.External.Antenna.No3.ActiveTime has the value
 * "AirInterface.Multiplexer.HF.External.Antenna.No3.ActiveTime". The string is the key, not the
 * class path, so renaming or moving a class without editing its strings leaves every key
 * unchanged. When moving or renaming, keep the two in step by hand. Every field is a compile-time
 * constant, and javac inlines these into the classes that read them, so changing a value needs
 * those classes recompiled as well.
 */
public interface ReaderConfig {
    /**
     * A class declared inside an interface is implicitly public and static, so this is reachable
     * as ReaderConfig.AirInterface without modifiers being written.
     */
    final class AirInterface {
        public static final String RFProfile = "AirInterface.RFProfile";
        public static final String ScanTime = "AirInterface.ScanTime";
        public static final String RFPower = "AirInterface.RFPower";
        public static final String TimeLimit = "AirInterface.TimeLimit";

        /**
         * Classes nested inside AirInterface lack the static modifier, so they are inner classes.
         * They may still hold these fields because each one is a static final String with a
         * constant initializer. Before Java 16, an inner class could declare no other static
         * member, so adding a static method or a non-constant static field here fails on older
         * language levels. Reading the constants never needs an enclosing instance.
         */
        public final class Miscellaneous {
            public final class HF {
                /**
                 * Modulation also exists under ISO_15693 with a longer key. Only the prefix keeps
                 * the two apart, so choose the holder that matches the intended scope.
                 */
                public static final String Modulation = "AirInterface.Miscellaneous.HF.Modulation";
                public static final String ReceiverChannel = "AirInterface.Miscellaneous.HF.ReceiverChannel";
                public static final String ReceiverSensitivity = "AirInterface.Miscellaneous.HF.ReceiverSensitivity";

                public final class NoiseLevel {
                }

                public final class ISO_18000_3M3 {
                    public final class ErrorHandling {
                        /**
                         * WeakCollision repeats under four protocol holders. The keys differ only
                         * in the protocol segment, which copies the class name exactly,
                         * underscores included.
                         */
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

        public final class Multiplexer {
            public static final String Enable = "AirInterface.Multiplexer.Enable";
            public static final String EnableAntennas = "AirInterface.Multiplexer.EnableAntennas";
            public static final String SelectedDefaultAntenna = "AirInterface.Multiplexer.SelectedDefaultAntenna";

            /**
             * HF and UHF mirror each other only in part. HF.External has Output No1 to No4,
             * Antenna No1 to No8 and three channel fields, while UHF.External has only Output No1
             * to No4. Only UHF.Internal has SwitchCondition, and its antennas stop at No4. A key
             * present for one band need not exist for the other.
             */
            public final class HF {
                public final class External {
                    public final class Output {
                        /**
                         * Outputs run No1 to No4 in both bands. No constant exists for a higher
                         * output number.
                         */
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
                     * These fields follow the nested Output class in the source. Declaration order
                     * has no effect on any key.
                     */
                    public static final String InputChannelMode = "AirInterface.Multiplexer.HF.External.InputChannelMode";
                    public static final String NoOfOutputChannels = "AirInterface.Multiplexer.HF.External.NoOfOutputChannels";
                    /**
                     * SwitchCondition also appears under UHF.Internal and under
                     * OperatingMode.Miscellaneous.HF.ReaderSynchronization. Each has its own full
                     * key, so the simple field name alone does not identify the setting.
                     */
                    public static final String SwitchCondition = "AirInterface.Multiplexer.HF.External.SwitchCondition";

                    /**
                     * External antennas run No1 to No8 here, while Internal antennas run No1 to
                     * No8 for HF but only No1 to No4 for UHF. An index outside these ranges has no
                     * constant.
                     */
                    public final class Antenna {
                        public final class No1 {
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
                     * Holds the same three names as UHF.Internal, separated only by the band
                     * segment in the key.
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
                    public static final String SwitchCondition = "AirInterface.Multiplexer.UHF.Internal.SwitchCondition";
                }
            }
        }

        public final class Region {
            public final class UHF {
                /**
                 * Enable_Hopping and Regulation sit directly under Region.UHF, outside the
                 * per-region holders. Their keys have no EU, FCC or Korea segment.
                 */
                public static final String Enable_Hopping = "AirInterface.Region.UHF.Enable_Hopping";
                public static final String Regulation = "AirInterface.Region.UHF.Regulation";

                public final class EU {
                    public final class Channel {
                        public final class Morocco {
                            public static final String ChannelNo1 = "AirInterface.Region.UHF.EU.Channel.Morocco.ChannelNo1";
                        }

                        /**
                         * The key copies this class name verbatim, digits and underscores
                         * included. For example, ChannelNo1 becomes
                         * "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo1".
                         */
                        public final class EN302208_4_ChannelPlan {
                            public final class PreferredChannels {
                                public static final String ChannelNo1 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo1";
                                public static final String ChannelNo2 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo2";
                                public static final String ChannelNo3 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo3";
                                public static final String ChannelNo4 = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.ChannelNo4";
                                /**
                                 * There are four ChannelNo slots alongside NoOfChannels; no fifth
                                 * slot constant exists.
                                 */
                                public static final String NoOfChannels = "AirInterface.Region.UHF.EU.Channel.EN302208_4_ChannelPlan.PreferredChannels.NoOfChannels";
                            }
                        }

                        public final class EN300220 {
                            public static final String Disable_869MHz_FallbackChannel = "AirInterface.Region.UHF.EU.Channel.EN300220.Disable_869MHz_FallbackChannel";
                        }

                        public final class EN302208_with_LBT {
                            /**
                             * Fifteen Enable_ flags follow, in three runs of five. Each key ends
                             * with the field name unchanged.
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
                 * FCC.Channel has its own LowerChannel and UpperChannel plus a Japan holder with
                 * the same two names. The Japan keys carry an extra ".Japan" segment, so the pairs
                 * never collide.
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
                 * Korea.Channel repeats the FCC trio of names under a separate prefix.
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

        public final class Antenna {
            public final class HF {
                /**
                 * Among the HF antennas, only No1 has OutputPower, PowerOnTime and Filter. No2 to
                 * No4 have only Enable_DCPower.
                 */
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

                public final class Miscellaneous {
                    public static final String Enable_DCPower = "AirInterface.Antenna.HF.Miscellaneous.Enable_DCPower";
                    public static final String Enable_PowerUpTuning = "AirInterface.Antenna.HF.Miscellaneous.Enable_PowerUpTuning";
                    public static final String Enable_TagDetect = "AirInterface.Antenna.HF.Miscellaneous.Enable_TagDetect";
                    public static final String MinimumLevel = "AirInterface.Antenna.HF.Miscellaneous.MinimumLevel";
                    public static final String MinimumLevelMode = "AirInterface.Antenna.HF.Miscellaneous.MinimumLevelMode";
                }
            }

            public final class UHF {
                /**
                 * UHF antennas No1 to No4 share the same three fields, differing only in the
                 * number segment of the key.
                 */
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
                 * Has OutputPower and RSSIFilter but no Enable_DCPower, unlike No1 to No4.
                 */
                public final class Int {
                    public static final String OutputPower = "AirInterface.Antenna.UHF.Int.OutputPower";
                    public static final String RSSIFilter = "AirInterface.Antenna.UHF.Int.RSSIFilter";
                }

                /**
                 * Enable_DCPower here is a separate key from the per-antenna Enable_DCPower fields
                 * above.
                 */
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
     * This is the second top-level holder. Its keys start with "OperatingMode." instead of
     * "AirInterface.", so the first key segment shows which holder a key belongs to.
     */
    final class OperatingMode {
        public static final String Mode = "OperatingMode.Mode";
        public static final String PowerOnMode = "OperatingMode.PowerOnMode";

        /**
         * EMV and EMVco are two sibling keys directly under OperatingMode. Neither is nested under
         * the other.
         */
        public static final String EMV = "OperatingMode.EMV";
        public static final String EMVco = "OperatingMode.EMVco";

        public final class Payment {
            public static final String Interface = "OperatingMode.Payment.Interface";

            /**
             * The lowercase class name appears unchanged in the key, as in
             * "OperatingMode.Payment.girogo.ConfirmPayment". Keep the case identical in both the
             * class name and the strings when editing.
             */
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


        public final class Miscellaneous {
            public final class Logging {
                public static final String Enable = "OperatingMode.Miscellaneous.Logging.Enable";
            }

            public final class TransponderIdentification {
                public static final String DataBlockNo = "OperatingMode.Miscellaneous.TransponderIdentification.DataBlockNo";
                public static final String NoOfDataBlocks = "OperatingMode.Miscellaneous.TransponderIdentification.NoOfDataBlocks";
                public static final String Source = "OperatingMode.Miscellaneous.TransponderIdentification.Source";
            }

            /**
             * This HF is a different class from AirInterface.Miscellaneous.HF and from
             * AirInterface.Multiplexer.HF. If more than one is imported, the simple name HF is
             * ambiguous, so qualify it.
             */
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
    }
}
