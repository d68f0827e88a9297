/*
 * Stand-in for the SDK's native core library (see README, "Stand-ins"), its error texts: a
 * Robolectric shadow of ErrorCode's native toString, with a text for each code the stand-in
 * answers (ShadowConfig) and a plain "Error <code>" for any other.
 */
package standin.fedm;

import de.obdeto.fedm.ErrorCode;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ErrorCode.class)
public class ShadowErrorCode {
  private static final Map<Integer, String> TEXTS = Map.of(
      ErrorCode.Ok, "OK",
      ErrorCode.ConfigParameter, "Unknown configuration parameter",
      ErrorCode.WrpInvalidReaderHandle, "Invalid reader handle");

  @Implementation
  protected static String nativeToString(int errorCode) {
    return TEXTS.getOrDefault(errorCode, "Error " + errorCode);
  }
}
