/*
 * Exposes reader configuration parameters and whole-configuration operations by forwarding each
 * call, together with the owning ReaderModule's handle, to a private native method. Parameter
 * getters come in two styles: typed getters return the value and throw FedmRuntimeException on any
 * nonzero status, while the getConfigPara overloads fill a caller-supplied holder and return the
 * raw status. Each public method that takes a distributed flag has a shorter overload that passes
 * true. The only state kept here is the ReaderModule reference, and the handle is fetched anew on
 * every call.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.exception.FedmRuntimeException;
import de.obdeto.fedm.types.BoolRef;
import de.obdeto.fedm.types.ByteRef;
import de.obdeto.fedm.types.DataBuffer;
import de.obdeto.fedm.types.LongRef;

/**
 * Provides class for configuration
 * 
 * @see ReaderModule
 */
public class Config {

    /**
     * Supplies the native handle through getHandle() for every call. It is set once by the
     * package-private constructor, so only code in this package can create a Config.
     */
    private final ReaderModule readerModule;

    Config(ReaderModule readerModule) {
        this.readerModule = readerModule;
    }

    /**
     * Fills a LongRef through the Uint32 native getter. A nonzero status becomes a
     * FedmRuntimeException carrying ErrorCode's text, so a value is returned only when the status
     * is 0.
     */
    @Rpc
    public long getLongConfigPara(String name, boolean distributed) {
        LongRef retVal = new LongRef();
        int errCode = nativeGetUint32ConfigPara(readerModule.getHandle(), name, retVal, distributed);
        if (errCode != 0) {
            throw new FedmRuntimeException(ErrorCode.toString(errCode));
        } else {
            return retVal.getValue();
        }
    }

    /**
     * Shorthand that passes distributed = true; every short overload below defaults the same way.
     */
    @Rpc
    public long getLongConfigPara(String name) {
        return getLongConfigPara(name, true);
    }

    /**
     * Same throw-on-error pattern as getLongConfigPara, but through the Uint8 native getter into a
     * ByteRef. The result is a signed Java byte, so a raw value of 200 reads as -56.
     */
    @Rpc
    public byte getByteConfigPara(String name, boolean distributed) {
        ByteRef retVal = new ByteRef();
        int errCode = nativeGetUint8ConfigPara(readerModule.getHandle(), name, retVal, distributed);
        if (errCode != 0) {
            throw new FedmRuntimeException(ErrorCode.toString(errCode));
        } else {
            return retVal.getValue();
        }
    }

    @Rpc
    public byte getByteConfigPara(String name) {
        return getByteConfigPara(name, true);
    }

    /**
     * Boolean form of the same throw-on-error pattern, backed by a BoolRef.
     */
    @Rpc
    public boolean getBooleanConfigPara(String name, boolean distributed) {
        BoolRef retVal = new BoolRef();
        int errCode = nativeGetBooleanConfigPara(readerModule.getHandle(), name, retVal, distributed);
        if (errCode != 0) {
            throw new FedmRuntimeException(ErrorCode.toString(errCode));
        } else {
            return retVal.getValue();
        }
    }

    @Rpc
    public boolean getBooleanConfigPara(String name) {
        return getBooleanConfigPara(name, true);
    }

    /**
     * Helper shared by getByteArrayConfigPara: it fills a fresh DataBuffer natively and throws on
     * any nonzero status. Being private, it has no overload that defaults distributed.
     */
    private DataBuffer getDataBufferConfigPara(String name, boolean distributed) {
        DataBuffer retVal = new DataBuffer();
        int errCode = nativeGetByteArrayConfigPara(readerModule.getHandle(), name, retVal, distributed);
        if (errCode != 0) {
            throw new FedmRuntimeException(ErrorCode.toString(errCode));
        } else {
            return retVal;
        }
    }

    /**
     * Returns only the buffer's data() array; any other state of the DataBuffer is dropped.
     */
    @Rpc
    public byte[] getByteArrayConfigPara(String name, boolean distributed) {
        DataBuffer buffer = getDataBufferConfigPara(name, distributed);
        return buffer.data();
    }

    @Rpc
    public byte[] getByteArrayConfigPara(String name) {
        return getByteArrayConfigPara(name, true);
    }

    /**
     * The native getter writes into an empty StringBuilder, and its text is returned only on
     * status 0.
     */
    @Rpc
    public String getStringConfigPara(String name, boolean distributed) {
        StringBuilder retVal = new StringBuilder();
        int errCode = nativeGetStringConfigPara(readerModule.getHandle(), name, retVal, distributed);
        if (errCode != 0) {
            throw new FedmRuntimeException(ErrorCode.toString(errCode));
        } else {
            return retVal.toString();
        }
    }

    @Rpc
    public String getStringConfigPara(String name) {
        return getStringConfigPara(name, true);
    }

    /**
     * Status-returning counterpart to the typed getters: the native call fills the caller's
     * BoolRef and the status is returned instead of thrown, so the caller must check it before
     * trusting the holder. The ByteRef, LongRef, DataBuffer and StringBuilder overloads below keep
     * the same contract.
     */
    @Rpc
    public int getConfigPara(String name, @RpcRefParam BoolRef value, boolean distributed) {
        return nativeGetBooleanConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int getConfigPara(String name, @RpcRefParam BoolRef value) {
        return getConfigPara(name, value, true);
    }

    @Rpc
    public int getConfigPara(String name, @RpcRefParam ByteRef value, boolean distributed) {
        return nativeGetUint8ConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int getConfigPara(String name, @RpcRefParam ByteRef value) {
        return getConfigPara(name, value, true);
    }

    @Rpc
    public int getConfigPara(String name, @RpcRefParam LongRef value, boolean distributed) {
        return nativeGetUint32ConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int getConfigPara(String name, @RpcRefParam LongRef value) {
        return getConfigPara(name, value, true);
    }

    @Rpc
    public int getConfigPara(String name, @RpcRefParam DataBuffer value, boolean distributed) {
        return nativeGetByteArrayConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int getConfigPara(String name, @RpcRefParam DataBuffer value) {
        return getConfigPara(name, value, true);
    }

    @Rpc
    public int getConfigPara(String name, @RpcRefParam StringBuilder value, boolean distributed) {
        return nativeGetStringConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int getConfigPara(String name, @RpcRefParam StringBuilder value) {
        return getConfigPara(name, value, true);
    }



    /**
     * Writes a boolean parameter and returns the native status unchanged. Overloads pick the
     * native setter by Java type: setConfigPara(name, 5) binds to the long overload through
     * int-to-long widening, so reaching the Uint8 setter needs an explicit (byte) cast.
     */
    @Rpc
    public int setConfigPara(String name, boolean value, boolean distributed) {
        return nativeSetBooleanConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int setConfigPara(String name, boolean value) {
        return setConfigPara(name, value, true);
    }

    @Rpc
    public int setConfigPara(String name, byte value, boolean distributed) {
        return nativeSetUint8ConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int setConfigPara(String name, byte value) {
        return setConfigPara(name, value, true);
    }

    @Rpc
    public int setConfigPara(String name, long value, boolean distributed) {
        return nativeSetUint32ConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int setConfigPara(String name, long value) {
        return setConfigPara(name, value, true);
    }

    @Rpc
    public int setConfigPara(String name, DataBuffer value, boolean distributed) {
        return nativeSetByteArrayConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int setConfigPara(String name, DataBuffer value) {
        return setConfigPara(name, value, true);
    }

    /**
     * A String value goes to the hex-string native setter, not a plain-text one;
     * changeConfigPara(String) does the same.
     */
    @Rpc
    public int setConfigPara(String name, String value, boolean distributed) {
        return nativeSetHexStringConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int setConfigPara(String name, String value) {
        return setConfigPara(name, value, true);
    }

    /**
     * The change variants mirror the set variants one for one, each with its own native entry
     * point, and likewise return the status without throwing.
     */
    @Rpc
    public int changeConfigPara(String name, boolean value, boolean distributed) {
        return nativeChangeBooleanConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int changeConfigPara(String name, boolean value) {
        return changeConfigPara(name, value, true);
    }

    @Rpc
    public int changeConfigPara(String name, byte value, boolean distributed) {
        return nativeChangeUint8ConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int changeConfigPara(String name, byte value) {
        return changeConfigPara(name, value, true);
    }

    @Rpc
    public int changeConfigPara(String name, long value, boolean distributed) {
        return nativeChangeUint32ConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int changeConfigPara(String name, long value) {
        return changeConfigPara(name, value, true);
    }

    @Rpc
    public int changeConfigPara(String name, DataBuffer value, boolean distributed) {
        return nativeChangeByteArrayConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int changeConfigPara(String name, DataBuffer value) {
        return changeConfigPara(name, value, true);
    }

    @Rpc
    public int changeConfigPara(String name, String value, boolean distributed) {
        return nativeChangeHexStringConfigPara(readerModule.getHandle(), name, value, distributed);
    }

    public int changeConfigPara(String name, String value) {
        return changeConfigPara(name, value, true);
    }

    /**
     * The configuration operations below return the native status directly. They forward only the
     * distributed flag and, for the page forms, the page number.
     */
    @Rpc
    public int readCompleteConfiguration(boolean distributed) {
        return nativeReadCompleteConfiguration(readerModule.getHandle(), distributed);
    }

    public int readCompleteConfiguration() {
        return readCompleteConfiguration(true);
    }

    /**
     * The page number is a Java long passed through unchanged; no range check is made here.
     */
    @Rpc
    public int readConfigurationPage(long page, boolean distributed) {
        return nativeReadConfigurationPage(readerModule.getHandle(), page, distributed);
    }

    public int readConfigurationPage(long page) {
        return readConfigurationPage(page, true);
    }

    /**
     * The write calls are separate native calls from the read forms, and nothing here ties a write
     * to an earlier read, so the caller decides the order.
     */
    @Rpc
    public int writeCompleteConfiguration(boolean distributed) {
        return nativeWriteCompleteConfiguration(readerModule.getHandle(), distributed);
    }

    public int writeCompleteConfiguration() {
        return writeCompleteConfiguration(true);
    }

    @Rpc
    public int writeConfigurationPage(long page, boolean distributed) {
        return nativeWriteConfigurationPage(readerModule.getHandle(), page, distributed);
    }

    public int writeConfigurationPage(long page) {
        return writeConfigurationPage(page, true);
    }

    @Rpc
    public int applyConfiguration(boolean distributed) {
        return nativeApplyConfiguration(readerModule.getHandle(), distributed);
    }

    public int applyConfiguration() {
        return applyConfiguration(true);
    }

    /**
     * Reset keeps the same split as read and write: either the whole configuration or a single
     * page, each returning a status.
     */
    @Rpc
    public int resetCompleteConfiguration(boolean distributed) {
        return nativeResetCompleteConfiguration(readerModule.getHandle(), distributed);
    }

    public int resetCompleteConfiguration() {
        return resetCompleteConfiguration(true);
    }

    @Rpc
    public int resetConfigurationPage(long page, boolean distributed) {
        return nativeResetConfigurationPage(readerModule.getHandle(), page, distributed);
    }

    public int resetConfigurationPage(long page) {
        return resetConfigurationPage(page, true);
    }

    /**
     * Logs in with a serial string only; the two-argument overload goes to a separate native
     * method that also takes a password.
     */
    @Rpc
    public int readerLogin(String slaveSerialStr) {
        return nativeReaderLogin(readerModule.getHandle(), slaveSerialStr);
    }

    @Rpc
    public int readerLogin(String slaveSerialStr, String password) {
        return nativeReaderLoginWithPassword(readerModule.getHandle(), slaveSerialStr, password);
    }

    /**
     * Passes customXmlData into the native serializer for the native code to read.
     */
    @Rpc
    public int serializeToFile(String filePath, CustomXmlData customXmlData) {
        return nativeSerializeToFile(readerModule.getHandle(), filePath, customXmlData);
    }

    @Rpc
    public int deserializeFromFile(String filePath, @RpcRefParam CustomXmlData customXmlData) {
        return nativeDeserializeFromFile(readerModule.getHandle(), filePath, customXmlData);
    }

    @Rpc
    public int transferXmlFileToReaderCfg(String filePath) {
        return nativeTransferXmlFileToReaderCfg(readerModule.getHandle(), filePath);
    }

    @Rpc
    public int transferReaderCfgToXmlFile(String filePath, CustomXmlData customXmlData) {
        return nativeTransferReaderCfgToXmlFile(readerModule.getHandle(), filePath, customXmlData);
    }

    /**
     * Supplies a new default CustomXmlData, so callers without custom data can still reach the
     * two-argument native transfer.
     */
    public int transferReaderCfgToXmlFile(String filePath) {
        return transferReaderCfgToXmlFile(filePath, new CustomXmlData());
    }

    /**
     * Returns the native boolean directly rather than a status code, and fills ret with the
     * parameter's page, byte and bit layout. Nothing here clears ret when the answer is false.
     */
    @Rpc
    public boolean hasConfigPara(String name, @RpcRefParam ConfigParamInfo ret) {
        return nativeHasConfigPara(readerModule.getHandle(), name, ret);
    }

    /**
     * Every native method takes the raw int handle first. Getters receive a mutable holder to
     * fill, while set and change methods receive the value itself.
     */
    private native int nativeGetUint32ConfigPara(int nativeHandle, String name, LongRef retVal, boolean distributed);
    private native int nativeGetUint8ConfigPara(int nativeHandle, String name, ByteRef retVal, boolean distributed);
    private native int nativeGetBooleanConfigPara(int nativeHandle, String name, BoolRef retVal, boolean distributed);
    private native int nativeGetByteArrayConfigPara(int nativeHandle, String name, DataBuffer retVal, boolean distributed);
    private native int nativeGetStringConfigPara(int nativeHandle, String name, StringBuilder retVal, boolean distributed);

    private native int nativeSetBooleanConfigPara(int nativeHandle, String name, boolean value, boolean distributed);
    private native int nativeSetUint8ConfigPara(int nativeHandle, String name, byte value, boolean distributed);
    private native int nativeSetUint32ConfigPara(int nativeHandle, String name, long value, boolean distributed);
    private native int nativeSetByteArrayConfigPara(int nativeHandle, String name, DataBuffer value, boolean distributed);
    private native int nativeSetHexStringConfigPara(int nativeHandle, String name, String value, boolean distributed);

    private native int nativeChangeBooleanConfigPara(int nativeHandle, String name, boolean value, boolean distributed);
    private native int nativeChangeUint8ConfigPara(int nativeHandle, String name, byte value, boolean distributed);
    private native int nativeChangeUint32ConfigPara(int nativeHandle, String name, long value, boolean distributed);
    private native int nativeChangeByteArrayConfigPara(int nativeHandle, String name, DataBuffer value, boolean distributed);
    private native int nativeChangeHexStringConfigPara(int nativeHandle, String name, String value, boolean distributed);

    private native int nativeReadCompleteConfiguration(int nativeHandle, boolean distributed);
    private native int nativeReadConfigurationPage(int nativeHandle, long page, boolean distributed);
    private native int nativeWriteCompleteConfiguration(int nativeHandle, boolean distributed);
    private native int nativeWriteConfigurationPage(int nativeHandle, long page, boolean distributed);  
    private native int nativeApplyConfiguration(int nativeHandle, boolean distributed);  
    private native int nativeResetCompleteConfiguration(int nativeHandle, boolean distributed);  
    private native int nativeResetConfigurationPage(int nativeHandle, long page, boolean distributed);  

    private native int nativeReaderLogin(int nativeHandle, String slaveSerialStr);
    private native int nativeReaderLoginWithPassword(int nativeHandle, String slaveSerialStr, String password);

    private native int nativeSerializeToFile(int nativeHandle, String filePath, CustomXmlData customXmlData);
    private native int nativeDeserializeFromFile(int nativeHandle, String filePath, CustomXmlData customXmlData);
    private native int nativeTransferXmlFileToReaderCfg(int nativeHandle, String filePath);
    private native int nativeTransferReaderCfgToXmlFile(int nativeHandle, String filePath, CustomXmlData customXmlData);
    private native boolean nativeHasConfigPara(int nativeHandle, String name, ConfigParamInfo ret);
}
