package de.obdeto.feble.droid;

/**
 * The reader's protocol frame: STX (0x02), then the length of the whole frame as 2 bytes, most
 * significant first, then the rest of the frame.
 */
public interface IScanProtocol {

    /**
     * Reads the frame length from the first 3 bytes of a frame: 02 00 09 ... gives 9.
     *
     * @throws IllegalArgumentException if the bytes are fewer than 3 or do not start with STX
     */
    static int readProtocolLength(byte[] frame) {
        if (frame == null || frame.length < 3) {
            throw new IllegalArgumentException("A frame header has 3 bytes");
        }
        if (frame[0] != 0x02) {
            throw new IllegalArgumentException("A frame starts with STX (0x02)");
        }
        return ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF);
    }
}
