package de.obdeto.fedm.readerConfig;

/**
 * Every value in this file is a compile-time String constant, so callers copy the literal into
 * their own class files when they compile. Changing a value has no effect on already-compiled
 * callers until they are recompiled against the new text. Renaming a nested class or field breaks
 * callers at compile time but leaves the key string unchanged.
 */
public interface ReaderConfig {

	/**
	 * Each value spells out its own access path: the constant Barcode.Type1D.Code_39.Enable holds
	 * "Barcode.Type1D.Code_39.Enable". Keep that rule when adding keys. When copying a block into
	 * a new symbology, change the middle segment of every value too, or two constants will share
	 * one key.
	 */
	public static final class Barcode {
		/**
		 * Type1D and the classes inside it are inner classes, not static nested ones, so their
		 * fields are reached through the class names and none of them is ever instantiated. Before
		 * Java 16, an inner class may declare a static field only if it is a constant variable. A
		 * static field with a computed initializer, or a static method, added here would not
		 * compile on those releases.
		 */
		public final class Type1D {
			/**
			 * This is one key for the whole Type1D group, with no per-symbology variant. In
			 * Type2D, by contrast, Inverse sits inside Aztec, DataMatrix and DotCode separately.
			 */
			public static final String Inverse                                                = "Barcode.Type1D.Inverse";
			/**
			 * The pattern below is shared by most symbologies: Enable, plus MaxMessageLength and
			 * MinMessageLength as separate keys. A symbology has only the keys its class lists;
			 * code that builds key names from this pattern must not assume, for example, that
			 * GS1_128 or ISSN has length keys.
			 */
			public final class AIM_128 {
				public static final String					  Enable                                = "Barcode.Type1D.AIM_128.Enable";
				public static final String					  MaxMessageLength                      = "Barcode.Type1D.AIM_128.MaxMessageLength";
				public static final String					  MinMessageLength                      = "Barcode.Type1D.AIM_128.MinMessageLength";
			}
			public final class Codabar {
				public static final String                Enable                                = "Barcode.Type1D.Codabar.Enable";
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
			public final class Code_39 {
				public static final String 				  ASCIIDecode                           = "Barcode.Type1D.Code_39.ASCIIDecode";
				public static final String                CheckDigitVerification                = "Barcode.Type1D.Code_39.CheckDigitVerification";
				public static final String                ConvertCode39ToCode32                 = "Barcode.Type1D.Code_39.ConvertCode39ToCode32";
				public static final String                Enable                                = "Barcode.Type1D.Code_39.Enable";
				/**
				 * Length1 and Length2 are separate keys from MaxMessageLength and MinMessageLength
				 * in the same class. Setting one pair does not touch the other. The same four keys
				 * also appear in Code_93, Code_128 and Interleaved_2of5.
				 */
				public static final String                Length1                               = "Barcode.Type1D.Code_39.Length1";
				public static final String                Length2                               = "Barcode.Type1D.Code_39.Length2";
				public static final String                MaxMessageLength                      = "Barcode.Type1D.Code_39.MaxMessageLength";
				public static final String                MinMessageLength                      = "Barcode.Type1D.Code_39.MinMessageLength";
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
			public final class EAN_8 {
				public static final String                AddOnCodeRequired                     = "Barcode.Type1D.EAN_8.AddOnCodeRequired";
				public static final String				  Enable                                = "Barcode.Type1D.EAN_8.Enable";
				/**
				 * These two keys end in "ExpandCharacters", while EAN_13, ISBN, UPC_A and UPC_E
				 * use "AddendaCode" for their 2- and 5-digit keys. A key built from the sibling
				 * spelling, such as "Barcode.Type1D.EAN_8.Enable2BitsAddendaCode", is not one of
				 * these constants.
				 */
				public static final String				  Enable2BitsExpandCharacters            = "Barcode.Type1D.EAN_8.Enable2BitsExpandCharacters";
				public static final String				  Enable5BitsExpandCharacters            = "Barcode.Type1D.EAN_8.Enable5BitsExpandCharacters";
				/**
				 * This is the only EAN_8 key that names another symbology. EAN_13 has no matching
				 * key in the other direction.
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
			public final class GS1_128 {
				public static final String                Enable                                = "Barcode.Type1D.GS1_128.Enable";
			}
			public final class GS1_DataBar {
				public static final String                Enable                                = "Barcode.Type1D.GS1_DataBar.Enable";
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
				public static final String 			      TransmitCheckDigit                    = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit";
				/**
				 * The check-digit keys for ITF-14 and ITF-6 live here under Interleaved_2of5, not
				 * in the ITF_14 and ITF_6 classes, which hold only Enable. Look here first when
				 * searching for ITF settings.
				 */
				public static final String				  TransmitCheckDigit_ITF_14             = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_14";
				public static final String				  TransmitCheckDigit_ITF_6              = "Barcode.Type1D.Interleaved_2of5.TransmitCheckDigit_ITF_6";
			}
			/**
			 * This class holds only the Enable key. The check-digit setting for this code is
			 * Interleaved_2of5.TransmitCheckDigit_ITF_6.
			 */
			public final class ITF_6 {
				public static final String                Enable                                = "Barcode.Type1D.ITF_6.Enable";
			}
			/**
			 * This class holds only the Enable key. The check-digit setting for this code is
			 * Interleaved_2of5.TransmitCheckDigit_ITF_14.
			 */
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
			 * UPC has no Enable key, only ReducedQuietZone. Enabling is done per variant through
			 * UPC_A, UPC_E and UPC_E1, so a loop that reads "<symbology>.Enable" for each class
			 * must skip this one.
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
				 * TransmitPrecursor exists only for UPC_A and UPC_E. UPC_E1 has just Enable and
				 * TransmitCheckDigit.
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
			 * This class appears after UPC_E1 rather than in alphabetical order. Field and class
			 * order has no effect on the key values, so new classes may go anywhere. Keeping one
			 * order, though, makes duplicate keys easier to spot.
			 */
			public final class UCC_EAN_128 {
				public static final String				Enable                                  = "Barcode.Type1D.UCC_EAN_128.Enable";
				public static final String				MaxMessageLength                        = "Barcode.Type1D.UCC_EAN_128.MaxMessageLength";
				public static final String				MinMessageLength                        = "Barcode.Type1D.UCC_EAN_128.MinMessageLength";
			}
		}

		/**
		 * Type2D follows the same rules as Type1D. It is an inner class, its values mirror the
		 * access path, and it contains only constant String fields.
		 */
		public final class Type2D {
			public final class Aztec {
				/**
				 * Here Inverse comes before Enable, unlike the other classes. The order changes
				 * nothing, because each constant is looked up by name.
				 */
				public static final String				  Inverse                               = "Barcode.Type2D.Aztec.Inverse";
				public static final String				  Enable                                = "Barcode.Type2D.Aztec.Enable";
			}
			public final class DataMatrix {
				/**
				 * CharacterEncoding and EnableECIOutput appear together only in DataMatrix, PDF417
				 * and QR_Code. Chinese_Sensible_Code has ForwardBackward and SingleTwin but
				 * neither of these.
				 */
				public static final String                CharacterEncoding                     = "Barcode.Type2D.DataMatrix.CharacterEncoding";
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
			public final class DotCode {
				public static final String                Enable                                = "Barcode.Type2D.DotCode.Enable";
				public static final String				  Inverse                               = "Barcode.Type2D.DotCode.Inverse";
				/**
				 * DotCode uses the key "Mirrored", while DataMatrix uses "MirrorImages" and the
				 * group-wide key is "MirroredImage". These are three different strings and are not
				 * interchangeable.
				 */
				public static final String				  Mirrored                              = "Barcode.Type2D.DotCode.Mirrored";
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
		 * This class holds a single key. The extra path segment means the key is
		 * "Barcode.Sensitivity.Threshold", not "Barcode.Threshold".
		 */
		public final class Sensitivity {
			public static final String                            Threshold                     = "Barcode.Sensitivity.Threshold";
			
		}

		/**
		 * These keys sit directly under Barcode and have only two segments, for example
		 * "Barcode.ScanTime". Their fields are declared as members of the static class Barcode
		 * itself, so they are not bound by the inner-class restriction on static members. They
		 * still follow the path-mirroring rule.
		 */
		public static final String                                Aiming                        = "Barcode.Aiming";
		public static final String                                DisplayMode                   = "Barcode.DisplayMode";
		public static final String                                Light                         = "Barcode.Light";
		public static final String                                MirroredImage                 = "Barcode.MirroredImage";
		public static final String                                PicklistMode                  = "Barcode.PicklistMode";
		public static final String                                ScanTime                      = "Barcode.ScanTime";
		public static final String                                TransmitCodeIDCharacter       = "Barcode.TransmitCodeIDCharacter";
		public static final String                                VideoReverse                  = "Barcode.VideoReverse";
	}

}
