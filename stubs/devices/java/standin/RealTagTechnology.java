/*
 * Part of the tag stand-in (see README, "Stand-ins"): registered in robolectric.properties, this
 * empty shadow of android.nfc.tech.BasicTagTechnology stands in place of Robolectric's own, which
 * fakes connect() and close(). So NfcV's real connect / transceive / close run, with Android's own
 * checks ("Call connect() first!"), and reach the tag's service (NfcTags).
 */
package standin;

import org.robolectric.annotation.Implements;

@Implements(className = "android.nfc.tech.BasicTagTechnology")
public class RealTagTechnology {}
