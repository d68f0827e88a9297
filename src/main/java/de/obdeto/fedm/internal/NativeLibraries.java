/*
 * Loads the project's JNI libraries by base name through System.loadLibrary, which resolves the
 * platform file name and searches the library path. The USB and BLE libraries load only when the
 * runtime is detected as Android; that detection runs once and is cached.
 */
package de.obdeto.fedm.internal;

public class NativeLibraries {

    private static final String FEDM4J_LIB_NAME = "fedm4j";
    private static final String FEDM_SERVICE4J_LIB_NAME = "fedm-service4j";
    private static final String FEDM_FUNIT4J_LIB_NAME = "fedm-funit4j";
    private static final String FEUSB_LIB_NAME = "feusb";
    private static final String FEBLE_LIB_NAME = "feble";

    /**
     * Three-state cache: UNDEFINED until isDroid first runs, then fixed to TRUE or FALSE.
     */
    private static LazyBoolean isDroid = LazyBoolean.UNDEFINED;

    public static void loadFedmLibrary() {
        System.loadLibrary(FEDM4J_LIB_NAME);
    }

    public static void loadFedmServiceLibrary() {
        System.loadLibrary(FEDM_SERVICE4J_LIB_NAME);
    }

    public static void loadFedmFunitLibrary() {
        System.loadLibrary(FEDM_FUNIT4J_LIB_NAME);
    }

    public static void loadFeUsbLibrary() {
        if (isDroid()) {
            System.loadLibrary(FEUSB_LIB_NAME);
        }
    }

    public static void loadFeBleLibrary() {
        if (isDroid()) {
            System.loadLibrary(FEBLE_LIB_NAME);
        }
    }

    private static boolean isDroid() {
        synchronized (isDroid) {
            if (isDroid == LazyBoolean.UNDEFINED) {
                // Compares the java.vendor property with the value Android runtimes report; a
                // missing property simply gives false.
                if ("The Android Project".equals(System.getProperty("java.vendor"))) {
                    isDroid = LazyBoolean.TRUE;
                } else {
                    isDroid = LazyBoolean.FALSE;
                }
            }

            return (isDroid == LazyBoolean.TRUE);
        }
    }

    private enum LazyBoolean {
        UNDEFINED,
        FALSE,
        TRUE
    }
}
