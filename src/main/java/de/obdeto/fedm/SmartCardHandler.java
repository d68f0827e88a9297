package de.obdeto.fedm;

import de.obdeto.fedm.types.DataBuffer;

/**
 * No Java code here assigns readerHandle or instanceId. Handlers come from
 * SmartCard.createSmartCardHandler, and every call passes both fields to identify the native
 * instance.
 */
public class SmartCardHandler implements AutoCloseable {

    private int readerHandle;
    private int instanceId;

    /**
     * Activates instance
     * Establishes contact between the SAM and the reader. This interface is called only if transparent mode is required.
     *
     * @param atrRequest    Optional, request data to be sent to the smart card before ATR
     * @param atrReply      ATR of the activated SAM, if successfully activated
     * @return              Status of the call, 0=Success, Not 0= Errorcode
     */
    @Rpc
    public int activate(DataBuffer atrRequest, @RpcRefParam DataBuffer atrReply) {
        // atrReply is filled in place. atrRequest may be left empty when no pre-ATR data is
        // needed.
        return nativeActivate(readerHandle, instanceId, atrRequest, atrReply);
    }

    /**
     * Deactivates a previously activated SAM<br>
     * In case of an error, the non-activated SAM is skipped<br>
     * Performs a contact between the SAM and the reader. It is called only if transparent mode is required.<br>
     * Returns an error if the SAM has not been activated or can not be deactivated.
     */
    @Rpc
    public int deactivate() {
        return nativeDeactivate(readerHandle, instanceId);
    }

    /**
     * Exchange arbitrary APDU commands with the SAM<br>
     * Allows you to specify various, custom commands (eg virtual reboot).
     */
    @Rpc
    public int apdu(DataBuffer request, @RpcRefParam DataBuffer reply) {
        // reply is filled in place with the SAM's answer to the request bytes.
        return nativeApdu(readerHandle, instanceId, request, reply);
    }

    @Override
    @Rpc @RpcInstanceDestructor
    public void close() {
        // Releases the native instance. The fields are not reset, so later calls still pass the
        // same ids.
        natriveDestroySmartCardItem(readerHandle, instanceId);
    }

    private native void natriveDestroySmartCardItem(int readerHandle, int instanceId);

    private native int nativeActivate(
        int readerHandle, int instanceId, DataBuffer atrRequest, DataBuffer atrReply);

    private native int nativeDeactivate(int readerHandle, int instanceId);

    private native int nativeApdu(
        int readerHandle, int instanceId, DataBuffer request, DataBuffer reply);

}
