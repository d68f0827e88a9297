package de.obdeto.fedm;

/**
 * Provides access to the reader's system clock.
 * 
 * @see ReaderModule
 */
public class Clock {

    private final ReaderModule readerModule;

    /**
     * Holds no handle of its own; each call asks readerModule for its handle at call time.
     */
    Clock(ReaderModule readerModule) {
        this.readerModule = readerModule;
    }

    /**
     * Sets the system clock.
     * 
     * @param dt Date/time and timezone information to set.
     */
    @Rpc
    public int setSystemClock(DateTime dt) {
        // Returns the native int code unchanged; nothing here checks it or throws.
        return nativeSetSystemClock(readerModule.getHandle(), dt);
    }

    /**
     * Get the system clock.
     * 
     * @param dt Date/time and timezone information that is read out.
     */
    @Rpc
    public int getSystemClock(@RpcRefParam DateTime dt) {
        // dt is marked @RpcRefParam and is filled in by the native call; read it only after
        // checking the returned code.
        return nativeGetSystemClock(readerModule.getHandle(), dt);
    }

    /**
     * Sets a new system timezone.
     *  
     * @param timezone Timezone abbreviation (e.g. "CEST")
     */
    @Rpc
    public int setSystemTimezone(String timezone) {
        return nativeSetSystemTimezone(readerModule.getHandle(), timezone);
    }


    private native int nativeGetSystemClock(int nativeHandle, DateTime dt);
    private native int nativeSetSystemClock(int nativeHandle, DateTime dt);
    private native int nativeSetSystemTimezone(int nativeHandle, String timezone);
}
