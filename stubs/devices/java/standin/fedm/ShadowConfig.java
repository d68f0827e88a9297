/*
 * Stand-in for the SDK's native core library (see README, "Stand-ins"), its configuration
 * parameters: a Robolectric shadow of Config's typed get and set natives over a plain store per
 * reader module (ShadowReaderModule). A value set is kept as given and read back by the getter of
 * its own kind (uint32 as long, uint8 as byte, boolean, byte array, and the hex string as the
 * string); a name never set with that kind answers ErrorCode.ConfigParameter, and an unknown
 * handle (a closed module's -1) ErrorCode.WrpInvalidReaderHandle. No reader behind it: Config's
 * change, page, login and file natives are not shadowed and answer Robolectric's defaults.
 */
package standin.fedm;

import de.obdeto.fedm.Config;
import de.obdeto.fedm.ErrorCode;
import de.obdeto.fedm.types.BoolRef;
import de.obdeto.fedm.types.ByteRef;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;
import java.util.Map;
import java.util.function.Consumer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Config.class)
public class ShadowConfig {

  @Implementation
  protected int nativeGetUint32ConfigPara(int handle, String name, LongRef retVal, boolean distributed) {
    return get(handle, name, Long.class, v -> retVal.setValue((Long) v));
  }

  @Implementation
  protected int nativeGetUint8ConfigPara(int handle, String name, ByteRef retVal, boolean distributed) {
    return get(handle, name, Byte.class, v -> retVal.setValue((Byte) v));
  }

  @Implementation
  protected int nativeGetBooleanConfigPara(int handle, String name, BoolRef retVal, boolean distributed) {
    return get(handle, name, Boolean.class, v -> retVal.setValue((Boolean) v));
  }

  @Implementation
  protected int nativeGetByteArrayConfigPara(int handle, String name, DataBuffer retVal, boolean distributed) {
    return get(handle, name, byte[].class, v -> retVal.setData(((byte[]) v).clone()));
  }

  @Implementation
  protected int nativeGetStringConfigPara(int handle, String name, StringBuilder retVal, boolean distributed) {
    return get(handle, name, String.class, retVal::append);
  }

  @Implementation
  protected int nativeSetBooleanConfigPara(int handle, String name, boolean value, boolean distributed) {
    return set(handle, name, value);
  }

  @Implementation
  protected int nativeSetUint8ConfigPara(int handle, String name, byte value, boolean distributed) {
    return set(handle, name, value);
  }

  @Implementation
  protected int nativeSetUint32ConfigPara(int handle, String name, long value, boolean distributed) {
    return set(handle, name, value);
  }

  @Implementation
  protected int nativeSetByteArrayConfigPara(int handle, String name, DataBuffer value, boolean distributed) {
    return set(handle, name, value.data().clone());
  }

  @Implementation
  protected int nativeSetHexStringConfigPara(int handle, String name, String value, boolean distributed) {
    return set(handle, name, value);
  }

  private static int get(int handle, String name, Class<?> kind, Consumer<Object> retVal) {
    synchronized (ShadowReaderModule.class) {
      Map<String, Object> store = ShadowReaderModule.modules.get(handle);
      if (store == null) {
        return ErrorCode.WrpInvalidReaderHandle;
      }
      Object value = store.get(name);
      if (!kind.isInstance(value)) {
        return ErrorCode.ConfigParameter;
      }
      retVal.accept(value);
      return ErrorCode.Ok;
    }
  }

  private static int set(int handle, String name, Object value) {
    synchronized (ShadowReaderModule.class) {
      Map<String, Object> store = ShadowReaderModule.modules.get(handle);
      if (store == null) {
        return ErrorCode.WrpInvalidReaderHandle;
      }
      store.put(name, value);
      return ErrorCode.Ok;
    }
  }
}
