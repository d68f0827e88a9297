package de.obdeto.fedm;

/**
 * Every call reads the handle from the owning ReaderModule at call time, so it follows close and
 * passes -1 afterwards.
 */
public class Rf {

    private final ReaderModule readerModule;

    Rf(ReaderModule readerModule) {
        this.readerModule = readerModule;
    }

    /**
     * RF reset<br>
     * Resets and restarts all RF Transmitter<br><br>
     *
     * The command can be used, for example, in case of faulty transponder communication.
     * In addition to the function Technology, the process control function, in particular, is reset.<br><br>
     *
     * In the case of a multiplexer system, the RF function of all multiplexer devices is reset and
     * the devices are switched to the input selected by the multiplexer.
     *
     * Can return an error status from the reader.
     */
    @Rpc
    public int reset() {
        // The returned int is the reader status; 0 matches ReaderStatus.Ok.
        return nativeReset(readerModule.getHandle());
    }

    /**
     * RF Off<br>
     * <p>
     * Switches the RF transmitter off (deselect transponder).<br>
     * Can return an error status from the reader.
     */
    @Rpc
    public int off() {
        return nativeOff(readerModule.getHandle());
    }

    /**
     * RF On
     * Switches the RF transmitter on<br><br>
     * <p>
     * In cycle reading mode, the RF On command switches on the transmitter and
     * starts periodic reading of the transponder.
     * No transponders are actively selected. All transponders in reading range will be located.
     * In case of arbitrary signals without transponders, disturbing sporadic transponder hits can occur!<br><br>
     *
     * Mixdown mode: Activates the mixdown mode. In this mode, up to 8 multiplexer
     * addresses are read out simultaneously with one transmitter telegram.
     * <br><br>
     *
     * ISO14443-4: Activate halted PICCs. The transponders are
     * activated independently of their condition.
     * Only for write/read selected transponders it could be advantageous to deactivate this function.
     */
    @Rpc
    public int on(int trInterval, boolean mixDown, boolean activeHalted) {
        // trInterval, mixDown and activeHalted go to native code unchanged; no range check is done
        // here.
        return nativeOn(readerModule.getHandle(), trInterval, mixDown, activeHalted);
    }

    /**
     * @see #on(int, boolean, boolean)
     */
    public int on(int trInterval, boolean mixDown) {
        // Defaults activeHalted to false. Only the three-argument form carries @Rpc.
        return on(trInterval, mixDown, false);
    }

    /**
     * @see #on(int, boolean, boolean)
     */
    public int on(int trInterval) {
        // Defaults both mixDown and activeHalted to false.
        return on(trInterval, false, false);
    }

    /**
     * Determine noise level<br><br>
     *
     * Activates the RF output and detects the noise level at the antenna output.<br>
     * The average, minimum and maximum values are returned.<br>
     * Can return an error status from the reader.
     */
    @Rpc
    public int getNoiseLevel(@RpcRefParam NoiseLevel noiseLevel) {
        // The caller supplies noiseLevel, and the native call fills it in place.
        return nativeGetNoiseLevel(readerModule.getHandle(), noiseLevel);
    }

    // ------------------------------------------------------------------------
    // Native functions
    // ------------------------------------------------------------------------

    private native int nativeGetNoiseLevel(int readerHandle, NoiseLevel noiseLevel);

    private native int nativeOff(int readerHandle);

    private native int nativeOn(int readerHandle, int trInterval, boolean mixDown, boolean activeHalted);

    private native int nativeReset(int readerHandle);
}
