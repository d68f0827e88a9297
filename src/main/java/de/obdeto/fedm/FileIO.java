package de.obdeto.fedm;

import de.obdeto.fedm.types.DataBuffer;

/**
 * The <code>FileIO</code> class contains functions for transferring files to the reader and vice versa.
 */
public class FileIO {

    /**
     * Constructor
     */
    FileIO(ReaderModule readerModule) {
        // Every call reads readerModule.getHandle() at that moment, not a handle captured here.
        this.readerModule = readerModule;
    }

    /**
     * Reads a file from the connected RFID reader. <code>message</code> contains the reader response payload.
     *
     * @param fileId the id of the file to read
     * @param message      response message containing the requested file

     * @return ErrorCode int method result code as defined in ErrorCode class
     */
    @Rpc
    public int readFile(long fileId, @RpcRefParam DataBuffer message) {
        // message is an output parameter that the native side fills with the response payload.
        return nativeReadFile(readerModule.getHandle(), fileId, message);
    }

    /**
     * Reads a file from the connected RFID reader. <code>message</code> contains the reader response payload.
     *
     * @param fileId the id of the file to read
     * @param localFilePath save the file to given local path
     * @param message      response message

     * @return ErrorCode int method result code as defined in ErrorCode class
     */
    @Rpc
    public int readFile(long fileId, String localFilePath, @RpcRefParam StringBuilder message) {
        // Writes the file to localFilePath, and message receives the response text through the
        // StringBuilder.
        return nativeReadFile(readerModule.getHandle(), fileId, localFilePath, message);
    }

    /**
     * Writes a file to the reader.
     *
     * @param fileId the id of the file on the reader
     * @param file     the file content
     * @return ErrorCode int method result code as defined in ErrorCode class
     */
    @Rpc
    public int writeFile(long fileId, DataBuffer file) {
        // Sends an in-memory buffer. The overload below reads the content from a local path
        // instead.
        return nativeWriteFile(readerModule.getHandle(), fileId, file);
    }

    /**
     * Writes a file to the reader.
     *
     * @param fileId the id of the file on the reader
     * @param localFilePath the local file path
     * @return ErrorCode int method result code as defined in ErrorCode class
     */
    @Rpc
    public int writeFile(long fileId, String localFilePath) {
        return nativeWriteFile(readerModule.getHandle(), fileId, localFilePath);
    }

    /**
     * Deletes a file from the connected RFID reader.
     *
     * @param fileId the id of the file on the reader
     * @return ErrorCode int method result code as defined in ErrorCode class
     */
    @Rpc
    public int deleteFile(long fileId) {
        return nativeDeleteFile(readerModule.getHandle(), fileId);
    }

    private final ReaderModule readerModule;

    /**
     * The natives are overloaded, so JNI tells them apart by their argument signatures. Changing a
     * parameter type changes the native symbol.
     */
    private native int nativeReadFile(int readerHandle, long fileId, DataBuffer message);
    private native int nativeReadFile(int readerHandle, long fileId, String localFilePath,
            StringBuilder message);
    private native int nativeWriteFile(int readerHandle, long fileId, DataBuffer file);
    private native int nativeWriteFile(int readerHandle, long fileId, String localFilePath);
    private native int nativeDeleteFile(int readerHandle, long fileId);
}
