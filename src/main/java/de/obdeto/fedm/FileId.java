package de.obdeto.fedm;

import de.obdeto.fedm.internal.NativeLibraries;

public class FileId {

    private FileId() {
        // hide constructor
    }

    static {
        // The static block runs when the class initialises, whatever its position in the source,
        // so the library is loaded before nativeToString.
        NativeLibraries.loadFedmLibrary();
    }

    /**
     * Invalid file id.
     */
    public static final int Invalid = 0;

    /**
     * File id of metadata.
     */
    public static final int ConfigMetaData =  0x0001;

    /**
     * File id of metadata error.
     */
    public static final int ConfigMetaDataError = 0x0002;

    /**
     * File id of data.
     */
    public static final int ConfigData = 0x0003;

    /**
     * File id of data error.
     */
    public static final int ConfigDataError = 0x0004;

    /**
     * File id to write action on epc.
     */
    public static final int ConfigActionOnEpc = 0x0005;

    /**
     * File id of clone error.
     */
    public static final int ConfigCloneError = 0x0006;

    /**
     * File id to read client certifiate.
     */
    public static final int WlanClientCert = 0x0101;

    /**
     * File id to read private key.
     */
    public static final int WlanPrivKey = 0x0102;

    /**
     * File id to read public key.
     */
    public static final int WlanPubKey = 0x0103;

    /**
     * File id to read CA certificate.
     */
    public static final int WlanCaCert = 0x0104;

    /**
     * File id to read SSL private key.
     */
    public static final int SslPrivKey = 0x0200;

    /**
     * File id of SSL certificate chain.
     */
    public static final int SslCertChain = 0x0201;

    /**
     * File id of SSL verify CA certificate chain.
     */
    public static final int SslVerifyCaCertChain = 0x0202;

    /**
     * File id of SSL certificate information.
     */
    public static final int SslCertInfo = 0x0203;

    /**
     * Returns the text representation of the given file Id.
     * @param fileId the file id
     * @return a text representation of file id
     */
    public static String toString(int fileId) {
        return nativeToString(fileId);
    }

    /**
     * Returns the default local filename for saving file data.
     * @param fileId the file id
     * @return the file name
     */
    public static String defaultLocalFilename(int fileId, String directory, int extension) {
        // directory and extension go to the native side without any checks in Java.
        return nativeDefaultLocalFilename(fileId, directory, extension);
    }

    private static native String nativeToString(int fileId);
    private static native String nativeDefaultLocalFilename(int fileId, String directory, int extension);

}
