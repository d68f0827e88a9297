package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents the memory layout of a BRM event item.
 *
 * This class contains the three control bytes that define the information contained in the BRM event item.
 */
public class BrmLayout {

    /**
     * Create an empty parameter. 
     */
    public BrmLayout() {
        // Starts with all three bytes at 0, meaning nothing is selected.
        clear();
    }

    /**
     * Return the byte for the TrData1 section.
     * @return Returns the byte for TrData 1.
     */
    public byte trData1() { return m_trData1; }

    /**
     * Set the byte for the TrData1 section.
     * @param value Bit mask for TrData 1.
     */
    public void setTrData1(byte value) {
        m_trData1 = value;
    }

    /**
     * Return the byte for the TrData2 section.
     * @return Returns the byte for TrData 2.
     */
    public byte trData2() { return m_trData2; }

    /**
     * Set the byte for the TrData2 section.
     * @param value Bit mask for TrData 2.
     */
    public void setTrData2(byte value) {
        m_trData2 = value;
    }

    /**
     * Return the byte for the TrData3 section.
     * @return Returns the byte for TrData 3.
     */
    public byte trData3() { return m_trData3; }

    /**
     * Set the byte for the TrData3 section.
     * @param value Bit mask for TrData 3.
     */
    public void setTrData3(byte value) {
        m_trData3 = value;
    }

    /**
     * Clear all used bits.
     */
    public void clear() {
        // Also clears the bit 7 flags that chain trData2 and trData3.
        m_trData1 = 0;
        m_trData2 = 0;
        m_trData3 = 0;
    }

    /**
     * Return true if the IDD was configured in the BRM layout.
     */
    public boolean isIdd() {
        // Each is/use pair maps to one bit of the named byte, where bit 0 is the least
        // significant. For example, useIdd(true) followed by useDb(true) gives trData1 = 0x03.
        return isBit(m_trData1, 0);
    }

    /**
     * Return true if the data block was configured in the BRM layout.
     */
    public boolean isDb() {
        return isBit(m_trData1, 1);
    }

    /**
     * Return true if the EAS was configured in the BRM layout.
     */
    public boolean isEas() {
        return isBit(m_trData1, 2);
    }

    /**
     * Return true if the data block MSB first indicate was configured in the BRM layout.
     */
    public boolean isDbMsbFirst() {
        return isBit(m_trData1, 3);
    }

    /**
     * Return true if the antenna was configured in the BRM layout.
     */
    public boolean isAntenna() {
        return isBit(m_trData1, 4);
    }

    /**
     * Return true if the time was configured in the BRM layout.
     */
    public boolean isTime() {
        return isBit(m_trData1, 5);
    }

    /**
     * Return true if the date was configured in the BRM layout.
     */
    public boolean isDate() {
        return isBit(m_trData1, 6);
    }

    /**
     * Return true if the next byte trData2 is used for configuration this BRM layout.
     */
    public boolean isTrData2() {
        // Bit 7 of trData1 flags that trData2 is used. The use methods for trData2 do not set this
        // flag themselves.
        return isBit(m_trData1, 7);
    }

    /**
     * Configure the BRM layout to include the IDD info.
     * @param use Specifies if the IDD should be read.
     */
    public void useIdd(boolean use) { m_trData1 = setBit(m_trData1, 0, use); }

    /**
     * Configure the BRM layout to include the data block info.
     * @param use Specifies if the data block should be read.
     */
    public void useDb(boolean use) { m_trData1 = setBit(m_trData1, 1, use); }

    /**
     * Configure the BRM layout to include the EAS info.
     * @param use Specifies if the EAS should be read.
     */
    public void useEas(boolean use) { m_trData1 = setBit(m_trData1, 2, use); }

    /**
     * Configure the BRM layout to include the data block MSB first indicator.
     * @param use Specifies if the data block MSB first indicator should be read.
     */
    public void useDbMsbFirst(boolean use) { m_trData1 = setBit(m_trData1, 3, use); }

    /**
     * Configure the BRM layout to include the antenna info.
     * @param use Specifies if the antenna should be read.
     */
    public void useAntenna(boolean use) { m_trData1 = setBit(m_trData1, 4, use); }

    /**
     * Configure the BRM layout to include the time info.
     * @param use Specifies if the time should be read.
     */
    public void useTime(boolean use) { m_trData1 = setBit(m_trData1, 5, use); }

    /**
     * Configure the BRM layout to include the date info.
     * @param use Specifies if the date should be read.
     */
    public void useDate(boolean use) { m_trData1 = setBit(m_trData1, 6, use); }

    /**
     * Configure the BRM layout to include the next trData2 value.
     * @param use Specifies if a trData2 value should follow.
     */
    public void useTrData2(boolean use) { m_trData1 = setBit(m_trData1, 7, use); }

    /**
     * Return true if the input data is configured in the BRM layout.
     */
    public boolean isInput() {
        return isBit(m_trData2, 0);
    }

    /**
     * Return true if the MAC address data is configured in the BRM layout.
     */
    public boolean isMac() {
        return isBit(m_trData2, 1);
    }

    /**
     * Return true if the AFI/DSFID data is configured in the BRM layout.
     */
    public boolean isAfiDsfid() {
        return isBit(m_trData2, 2);
    }

    /**
     * Return true if the ScannerId/DeviceId data is configured in the BRM layout.
     */
    public boolean isScannerId() {
        return isBit(m_trData2, 2);
    }

    /**
     * Return true if the tag statistic is configured in the BRM layout.
     */
    public boolean isTagStat() {
        return isBit(m_trData2, 3);
    }

    /**
     * Return true if the extended antenna is configured in the BRM layout.
     */
    public boolean isAntExt() {
        return isBit(m_trData2, 4);
    }

    /**
     * Return true if the Direction is configured in the BRM layout.
     */
    public boolean isDirection() {
        return isBit(m_trData2, 5);
    }

    /**
     * Return true if the next trData3 value is used for the BRM layout.
     */
    public boolean isTrData3() {
        // Bit 7 of trData2 likewise flags trData3, and the use methods for trData3 do not set it.
        return isBit(m_trData2, 7);
    }

    /**
     * Configure the BRM layout to include the input info.
     * @param use Specifies if the input should be read.
     */
    public void useInput(boolean use) { m_trData2 = setBit(m_trData2, 0, use); }

    /**
     * Configure the BRM layout to include the MAC address info.
     * @param use Specifies if the MAC address should be read.
     */
    public void useMac(boolean use) { m_trData2 = setBit(m_trData2, 1, use); }

    /**
     * Configure the BRM layout to include the AFI/DSFID info.
     * @param use Specifies if the AFI/DSFID should be read.
     */
    public void useAfiDsfid(boolean use) { m_trData2 = setBit(m_trData2, 2, use); }

    /**
     * Configure the BRM layout to include the ScannerId/DeviceId info.
     * @param use Specifies if the ScannerId/DeviceId should be read.
     */
    public void useScannerId(boolean use) { m_trData2 = setBit(m_trData2, 2, use); }

    /**
     * Configure the BRM layout to include the tag statistic.
     * @param use Specifies if the tag statistic should be read.
     */
    public void useTagStat(boolean use) { m_trData2 = setBit(m_trData2, 3, use); }

    /**
     * Configure the BRM layout to include the extended antenna.
     * @param use Specifies if the extended antenna should be read.
     */
    public void useAntExt(boolean use) { m_trData2 = setBit(m_trData2, 4, use); }

    /**
     * Configure the BRM layout to include the Direction.
     * @param use Specifies if the Direction should be read.
     */
    public void useDirection(boolean use) { m_trData2 = setBit(m_trData2, 5, use); }

    /**
     * Configure the BRM layout to include the next trData3 value.
     * @param use Specifies if a trData3 value should follow.
     */
    public void useTrData3(boolean use) { m_trData2 = setBit(m_trData2, 7, use); }
    /**
     * Return true if the com prefix data is configured in the BRM layout.
     */
    public boolean isComPrefix() {
        return isBit(m_trData3, 0);
    }

    /**
     * Return true if the antenna store is configured in the BRM layout.
     */
    public boolean isAntStore() {
        return isBit(m_trData3, 1);
    }

    /**
     * Return true if the distance data is configured in the BRM layout.
     */
    public boolean isDistance() {
        return isBit(m_trData3, 2);
    }

    /**
     * Return true if the read complete data is configured in the BRM layout.
     */
    public boolean isRdComplete() {
        return isBit(m_trData3, 3);
    }

    /**
     * Return true if the change AFI data is configured in the BRM layout.
     */
    public boolean isChangeAfi() {
        return isBit(m_trData3, 4);
    }

    /**
     * Return true if the seek data is configured in the BRM layout.
     */
    public boolean isSeek() {
        return isBit(m_trData3, 5);
    }

    /**
     * Return true if the act on EPC data is configured in the BRM layout.
     */
    public boolean isActOnEpc() {
        return isBit(m_trData3, 6);
    }

    /**
     * Return true if the change EAS data is configured in the BRM layout.
     */
    public boolean isChangeEas() {
        return isBit(m_trData3, 6);
    }

    /**
     * The trData3 setters follow the same scheme, each setting the bit that the matching is-method
     * reads.
     */
    public void useComPrefix(boolean use) {
        m_trData3 = setBit(m_trData3, 0, use);
    }

    public void useAntStore(boolean use) {
        m_trData3 = setBit(m_trData3, 1, use);
    }

    public void useDistance(boolean use) {
        m_trData3 = setBit(m_trData3, 2, use);
    }

    public void useRdComplete(boolean use) {
        m_trData3 = setBit(m_trData3, 3, use);
    }

    public void useChangeAfi(boolean use) {
        m_trData3 = setBit(m_trData3, 4, use);
    }

    public void useSeek(boolean use) {
        m_trData3 = setBit(m_trData3, 5, use);
    }

    public void useActOnEpc(boolean use) {
        m_trData3 = setBit(m_trData3, 6, use);
    }

    public void useChangeEas(boolean use) {
        m_trData3 = setBit(m_trData3, 6, use);
    }

    /**
     * Masking in byte also works for bit 7: the mask there is (byte)0x80 = -128, and ANDing with
     * it is non-zero exactly when the top bit is set.
     */
    private static boolean isBit(byte field, int pos) {
        byte mask = (byte)(1 << pos);
        return (byte)(field & mask) != 0;
    }

    /**
     * The field is passed by value, so the caller must store the returned byte. ~mask clears only
     * the chosen bit; for pos 7 it keeps 0x7F.
     */
    private static byte setBit(byte field, int pos, boolean set) {
        byte mask = (byte)(1 << pos);
        if (set)
            field = (byte)(field | mask);
        else
            field = (byte)(field & ~mask);
        return field;
    }

    /**
     * Bytes serialize as signed JSON numbers, so a byte holding 0x80 appears as -128.
     */
    @JsonProperty("trData1")
    private byte m_trData1;
    @JsonProperty("trData2")
    private byte m_trData2;
    @JsonProperty("trData3")
    private byte m_trData3;
}
