/*
 * Owns one native reader instance, identified by the integer handle the native library returns on
 * construction, and exposes it through thin methods that pass that handle to a matching native
 * call and return its result unchanged. The constructor fails unless the handle is positive, then
 * builds thirteen sub-module objects, each holding this instance so it can look up the handle when
 * it runs. Other modules register themselves as paired through InternalReaderModuleManager, and
 * close refuses to release the native instance while any remain. The static initializer loads the
 * native library when the class is initialized, before the constructor's first native call.
 */
package de.obdeto.fedm;

import de.obdeto.fedm.exception.FedmRuntimeException;
import de.obdeto.fedm.internal.NativeLibraries;
import de.obdeto.fedm.types.DataBuffer;

import java.util.HashSet;
import java.util.Set;

public class ReaderModule implements AutoCloseable {

    /**
     * Positive while the native instance exists; close sets it to -1, and every forwarding method
     * passes whatever value it holds at call time.
     */
    private int handle;

    private Async m_async;
    private Brm m_brm;
    private Hm m_hm;
    private Config m_config;
    private Clock m_clock;
    private Rf m_rf;
    private IO m_io;
    private FileIO m_fileIO;
    private Log m_log;
    private Diagnostic m_diagnostic;
    private SmartCard m_smartCard;
    private KeyManagement m_keyManagement;
    private TagEvent m_tagEvent;

    /**
     * Created on first registration, so null and an empty set both mean no paired modules; read
     * and changed only while holding this object's monitor.
     */
    private Set<AutoCloseable> pairedModules;

    public ReaderModule(RequestMode requestMode) {

        handle = nativeCreateReaderModule(requestMode.getValue());
        // Zero or negative means the native create failed; throwing here keeps a half-built object
        // from reaching callers, and none of the sub-modules below are created.
        if (handle <= 0) {
            throw new FedmRuntimeException("Unable to create native reader module instance");
        }

        // Create dependent modules
        m_async = new Async(this);
        m_brm = new Brm(this);
        m_hm = new Hm(this);
        m_config = new Config(this);
        m_clock = new Clock(this);
        m_rf = new Rf(this);
        m_io = new IO(this);
        m_fileIO = new FileIO(this);
        m_log = new Log(this);
        m_diagnostic = new Diagnostic(this);
        m_smartCard = new SmartCard(this);
        m_keyManagement = new KeyManagement(this);
        m_tagEvent = new TagEvent(this);

        // Init paired module set
        pairedModules = null;
    }

    /**
     * Each accessor returns the single instance made in the constructor, never a new one.
     */
    @RpcNested
    public Async async() { return m_async; }

    @RpcNested
    public Brm brm() { return m_brm; }

    @RpcNested
    public Hm hm() { return m_hm; }

    @RpcNested
    public Config config() {
        return m_config;
    }

    @RpcNested
    public Clock clock() {
        return m_clock;
    }

    @RpcNested
    public Rf rf() {
        return m_rf;
    }

    @RpcNested
    public IO io() {
        return m_io;
    }

    @RpcNested
    public FileIO fileIO() {
        return m_fileIO;
    }

    @RpcNested
    public Log log() {
        return m_log;
    }

    @RpcNested
    public Diagnostic diagnostic() {
        return m_diagnostic;
    }

    @RpcNested
    public SmartCard smartCard() {
        return m_smartCard;
    }

    @RpcNested
    public KeyManagement keyMng() {
        return m_keyManagement;
    }

    @RpcNested
    public TagEvent tagEvent() {
        return m_tagEvent;
    }

    /**
     * A new ReaderInfo is made on every call and filled in place by the native side, so each call
     * hands back its own object.
     */
    @Rpc @RpcNested
    public ReaderInfo info() {
        ReaderInfo info = new ReaderInfo();
        nativeSyncReaderInfo(handle, info);
        return info;
    }

    /**
     * Returns internal reader handle.
     *
     * @return native reader handle
     */
    @Rpc
    int getHandle() {
        return handle;
    }

    @Override
    @Rpc @RpcInstanceDestructor
    public synchronized void close() throws FedmRuntimeException {
        // Once close succeeds the handle is -1, so a later call, or one waiting on this one, does
        // nothing.
        if (handle > 0) {
            // The same monitor guards pairedModules in InternalReaderModuleManager, so a module
            // cannot be registered between the check below and the destroy.
            synchronized (this) {
                // Paired modules must be closed first; this throws with their count and leaves the
                // handle positive, so close can be called again once they are gone.
                if (pairedModules != null && !pairedModules.isEmpty()) {
                    throw new FedmRuntimeException("Cannot close ReaderModule, " +
                        "you have " + pairedModules.size() + " unclosed paired modules " +
                        "(e.g. 'ExtensionModule' or 'FwUpdateModule')");
                }
                // A false result throws before the handle is reset, so the object still counts as
                // open and a later close tries the destroy again.
                if (!nativeDestroyReaderModule(handle)) {
                    throw new FedmRuntimeException("Cannot destroy native reader module: Invalid reader handle");
                }
                handle = -1;
            }
        }
    }

    @Rpc
    public Connector currentConnector() {
        return nativeCurrentConnector(handle);
    }

    @Rpc
    public int startListenerThread(ListenerParam listenerParam) {
        // Passes a null listener to the same native call the two-argument overload uses.
        return nativeStartListenerThread(handle, listenerParam, null);
    }

    @Rpc
    public int startListenerThread(ListenerParam listenerParam, IConnectListener listener) {
        return nativeStartListenerThread(handle, listenerParam, listener);
    }

    @Rpc
    public int detectSerial(DetectorSerial comDetInfo, IComDetListener listener) {
        return nativeDetectSerial(handle, comDetInfo, listener);
    }

    /**
     * Parses the hex text into a DataBuffer and then takes the same native path as the DataBuffer
     * overload; the reply buffer is filled in place.
     */
    @Rpc
    public int transceive(String request, @RpcRefParam DataBuffer reply) {
        return nativeTransceive(handle, DataBuffer.fromHexString(request), reply);
    }

    @Rpc
    public ReaderIdentification identification() {
        return nativeIdentification(handle);
    }

    @Rpc
    public RequestMode requestMode() {
        return nativeRequestModude(handle);
    }

    @Rpc
    public String lastErrorText() {
        return nativeLastErrorText(handle);
    }

    @Rpc
    public String lastStatusText() {
        return nativeLastStatusText(handle);
    }

    @Rpc
    public String lastErrorStatusText() {
        return nativeLastErrorStatusText(handle);
    }

    @Rpc
    public int setReaderType(long type) {
        return nativeSetReaderType(handle, type);
    }

    @Rpc
    public long readerType() {
        return nativeReaderType(handle);
    }

    @Rpc
    public int lastError() {
        return nativeLastError(handle);
    }

    @Rpc
    public int lastStatus() {
        return nativeLastStatus(handle);
    }

    @Rpc
    public int lastIsoError() {
        return nativeLastIsoError(handle);
    }

    @Rpc
    public int connect(Connector connector) {
        return nativeConnect(handle, connector);
    }

    @Rpc
    public int reconnect() {
        return nativeReconnect(handle);
    }

    @Rpc
    public int disconnect() {
        return nativeDisconnect(handle);
    }

    @Rpc
    public boolean isConnected() {
        return nativeIsConnected(handle);
    }

    @Rpc
    public int stopListenerThread() {
        return nativeStopListenerThread(handle);
    }

    @Rpc
    public int setReceiveTimeout(int timeout) {
        return nativeSetReceiveTimeout(handle, timeout);
    }

    @Rpc
    public int receiveTimeout() {
        return nativeReceiveTimeout(handle);
    }

    /**
     * Returns only a status; identification() is the call that returns a ReaderIdentification
     * object.
     */
    @Rpc
    public int readReaderIdentification() {
        return nativeReadReaderIdentification(handle);
    }

    @Rpc
    public int readReaderInfo() {
        return nativeReadReaderInfo(handle);
    }

    @Rpc
    public int hardReset() {
        return nativeHardReset(handle);
    }

    @Rpc
    public int softReset() {
        return nativeSoftReset(handle);
    }

    @Rpc
    public int transceive(DataBuffer request, @RpcRefParam DataBuffer reply) {
        return nativeTransceive(handle, request, reply);
    }

    /**
     * Unlike the other forwarding methods, gives no status back.
     */
    @Rpc
    public void terminate() {
        nativeTerminate(handle);
    }


    // ------------------------------------------------------------------------
    // Native methods
    // ------------------------------------------------------------------------

    private native static int nativeCreateReaderModule(int requestMode);

    /**
     * Returns false when the native side does not destroy the instance, which close turns into an
     * exception.
     */
    private native static boolean nativeDestroyReaderModule(int readerHandle);

    private native Connector nativeCurrentConnector(int readerHandle);

    private native int nativeStartListenerThread(
        int readerHandle, ListenerParam param, IConnectListener listener);

    private native int nativeDetectSerial(
        int readerHandle, DetectorSerial comDetInfo, IComDetListener listener);

    private native int nativeTransceive(int readerHandle, DataBuffer request, DataBuffer reply);

    private native ReaderIdentification nativeIdentification(int readerHandle);

    private native RequestMode nativeRequestModude(int readerHandle);

    private native String nativeLastErrorText(int readerHandle);

    private native String nativeLastStatusText(int readerHandle);

    private native String nativeLastErrorStatusText(int readerHandle);

    private native int nativeSetReaderType(int readerHandle, long type);

    private native long nativeReaderType(int readerHandle);

    private native int nativeLastError(int readerHandle);

    private native int nativeLastStatus(int readerHandle);

    private native int nativeLastIsoError(int readerHandle);

    private native int nativeConnect(int readerHandle, Connector connector);

    private native int nativeReconnect(int readerHandle);

    private native int nativeDisconnect(int readerHandle);

    private native void nativeSyncReaderInfo(int readerHandle, ReaderInfo readerInfo);

    private native boolean nativeIsConnected(int readerHandle);

    private native int nativeStopListenerThread(int readerHandle);

    private native int nativeSetReceiveTimeout(int readerHandle, int timeout);

    private native int nativeReceiveTimeout(int readerHandle);

    private native int nativeReadReaderIdentification(int readerHandle);

    private native int nativeReadReaderInfo(int readerHandle);

    private native int nativeHardReset(int readerHandle);

    private native int nativeSoftReset(int readerHandle);

    private native void nativeTerminate(int readerHandle);

    /**
     * Internal access methods for dependent modules.
     */
    public static class InternalReaderModuleManager {

        /**
         * Locks the reader module, the same monitor close holds, and creates the set on first use;
         * a HashSet ignores a second add of the same module, so one remove undoes any number of
         * adds.
         */
        public static void addPairedModule(ReaderModule readerModule, AutoCloseable pairedModule) {
            synchronized(readerModule) {
                if (readerModule.pairedModules == null) {
                    readerModule.pairedModules = new HashSet<>(2);
                }
                readerModule.pairedModules.add(pairedModule);
            }
        }

        /**
         * Does nothing if no module was ever registered or this one is not in the set; once the
         * set is empty again, close can proceed.
         */
        public static void removePairedModule(ReaderModule readerModule, AutoCloseable pairedModule) {
            synchronized(readerModule) {
                if (readerModule.pairedModules != null) {
                    readerModule.pairedModules.remove(pairedModule);
                }
            }
        }

        /**
         * Bridges to the package-private getHandle for callers outside this package.
         */
        public static int getHandle(ReaderModule readerModule) {
            return readerModule.getHandle();
        }
    }

    static {
        // Runs once when the class is initialized, before nativeCreateReaderModule in the
        // constructor can be called.
        NativeLibraries.loadFedmLibrary();
    }
}
