/*
 * Stand-in for the SDK's native core library (see README, "Stand-ins"), its reader modules: a
 * Robolectric shadow of ReaderModule's create and destroy natives. Each module created gets a new
 * positive handle and an empty configuration store (ShadowConfig); destroy drops it, and refuses a
 * handle it does not know. Nothing more of a reader is simulated: ReaderModule's and its
 * sub-modules' other natives are not shadowed and answer Robolectric's defaults (0, false, null).
 * robolectric.properties instruments de.obdeto (System.loadLibrary becomes a no-op) and registers
 * the three shadows of this package.
 */
package standin.fedm;

import de.obdeto.fedm.ReaderModule;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(ReaderModule.class)
public class ShadowReaderModule {
  /** The configuration store of each live module, by its handle. */
  static final Map<Integer, Map<String, Object>> modules = new HashMap<>();
  private static int lastHandle;

  @Implementation
  protected static synchronized int nativeCreateReaderModule(int requestMode) {
    modules.put(++lastHandle, new HashMap<>());
    return lastHandle;
  }

  @Implementation
  protected static synchronized boolean nativeDestroyReaderModule(int readerHandle) {
    return modules.remove(readerHandle) != null;
  }

  @Resetter
  public static synchronized void reset() {
    modules.clear();
    lastHandle = 0;
  }
}
