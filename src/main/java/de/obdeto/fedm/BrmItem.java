package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Represents a BRM item.
 */

public class BrmItem
{

    /**
     * Returns the tag item.
     */
    public TagItem tag()
    {
        return m_tag;
    }

    /**
     * Returns the date/time value.
     */
    public DateTime dateTime()
    {
        return m_dateTime;
    }

    /**
     * Represents a normalized data block.
     *
     * Use block index to retrieve the data from the {@link #blocks() } array.
     */
    public static class SectorDataBlocks
    {
        /**
         * Return the flat data from the tag data blocks. 
         */
        public byte[] blocks()
        {
            // The blocks are stored back to back. Block i starts at offset i * blockSize; with a
            // size of 4, block 2 occupies bytes 8 to 11.
            return m_blocks;
        }

        /**
         * Return the size of a block in bytes. 
         */
        public long blockSize()
        {
            return m_blockSize;
        }

        /**
         * Return the count of blocks. 
         */
        public long blockCount()
        {
            return m_blockCount;
        }

        /**
         * Returns whether data blocks are available or not.
         *
         * @return Return true if the data block section is filled with block data or false if not.
         */
        public boolean isValid()
        {
            // A null array and an empty array both mean there is no data block section.
            return m_blocks != null && m_blocks.length > 0;
        }

        @JsonProperty("blockCount")
        private long m_blockCount;
        @JsonProperty("blockSize")
        private long m_blockSize;
        @JsonProperty("blocks")
        private byte[] m_blocks;
    }

    /**
     * Provides information about the antennas and RSSI values of the tag.
     */
    public static class SectorAntennas
    {

        /**
         *  Return 0... n The number of tag reads. Valid if isTagStatistic() returns true. 
         */
        public long tagCount()
        {
            return m_tagCount;
        }

        /**
         *  Return 0... n The average RSSI value. Valid if isTagStatistic() returns true. 
         */
        public int rssiAvg()
        {
            return m_rssiAvg;
        }

        /**
         * Return 0... n The maximum RSSI value. 
         */
        public int rssiMax()
        {
            return m_rssiMax;
        }

        /**
         * Returns 0...n Bit mask of the antennas that have read the tag. 
         */
        public long antennas()
        {
            return m_antennas;
        }

        /**
         * Return true if the antenna data is valid. 
         */
        public boolean isValid()
        {
            // A zero antenna mask means the section is absent, and the count and RSSI values then
            // carry no meaning.
            return m_antennas != 0;
        }

        /**
         * Return true if the antenna data contains a tag statistic. 
         */
        public boolean isTagStatistic()
        {
            // A statistic needs a non-zero antenna mask and at least one read.
            return isValid() && m_tagCount > 0;
        }

        @JsonProperty("antennas")
        private long m_antennas;
        @JsonProperty("tagCount")
        private long m_tagCount;
        @JsonProperty("rssiAvg")
        private int m_rssiAvg;
        @JsonProperty("rssiMax")
        private int m_rssiMax;
    }

    /**
     * Input sector. A negative state marks it absent.
     */
    public static class SectorInput
    {
        /**
         * Returns the input.
         */
        public long input()
        {
            return m_input;
        }

        /**
         * Returns the input state.
         */
        public int state()
        {
            return m_state;
        }

        public boolean isValid()
        {
            // Only negative values mean absent; 0 is a real state.
            return m_state >= 0;
        }

        @JsonProperty("input")
        private long m_input;
        @JsonProperty("state")
        private int m_state = -1;
    }

    public static class SectorMac
    {
        /**
         * Get the MAC address.
         */
        public byte[] macAddress()
        {
            return m_macAddress;
        }

        /**
         *  Returns true if the MAC address starts with the FEIG prefix 00:1C:9B. 
         */
        public boolean isFeigMacAddress()
        {
            // The first three bytes are compared with a fixed prefix, so the array needs at least
            // 3 bytes; no array gives false. 0x9B is above the signed byte range and needs the
            // cast, which makes it -101.
            return m_macAddress != null
                && m_macAddress[0] == 0 && m_macAddress[1] == 0x1C && m_macAddress[2] == (byte)0x9B;
        }

        /**
         * Converts the MAC address into a string.
         */
        public String macAddressToString()
        {
            return MacAddress.toString(m_macAddress);
        }

        /**
         * Returns true if the MAC section has data. 
         */
        public boolean isValid()
        {
            // Valid means any of the first six bytes is non-zero, so an all-zero address counts as
            // missing, as does no array. An array must hold at least 6 bytes.
            if (m_macAddress == null)
                return false;
            for (int i = 0; i < 6; i++)
            {
                if (m_macAddress[i] != 0)
                    return true;
            }
            return false;
        }
        @JsonProperty("macAddress")
        private byte [] m_macAddress;
    }

    public static class SectorScannerId
    {
            /**
             * The type of the returned scannerId ({@link #TypeScannerId} or {@link #TypeDeviceId})
             *
             * If the string represents a scanner ID the type is TypeScannerId.
             * If the string represents a device ID the type is TypeDeviceId.
             */
            public int type()
            {
                return m_type;
            }

            /**
             * The string representation of the Scanner ID.
             */
            public String scannerId()
            {
                return m_scannerId;
            }

            /**
             * Returns true if the Scanner ID (or the Device ID) section has data. 
             */
            public boolean isValid()
            {
                // A negative type marks the section absent. 0 and 1 are TypeScannerId and
                // TypeDeviceId.
                return m_type >= 0;
            }

            public static final int TypeScannerId = 0;
            public static final int TypeDeviceId = 1;

            @JsonProperty("type")
            private int m_type = -1;
            @JsonProperty("scannerId")
            private String m_scannerId;
    }

    public static class SectorDirection
    {
        /**
         *  Returns true if the Direction information is present.
         */
        public boolean isValid()
        {
            // Negative means absent. DetectionDisabled (0) still counts as present, so isValid()
            // is true for it.
            return m_direction >= 0;
        }

        /**
         * Returns the direction.
         */
        public int direction()
        {
            return m_direction;
        }

        /**
         * Returns true if the direction detection is disabled
         */
        public boolean isDetectionDisabled()
        {
            return m_direction == DetectionDisabled;
        }

        /**
         * Returns true if the direction 1 was detected
         */
        public boolean isDirection1()
        {
            return m_direction == Direction1;
        }

        /**
         * Returns true if the direction 2 was detected
         */
        public boolean isDirection2()
        {
            return m_direction == Direction2;
        }

        public static final int DetectionDisabled = 0;
        public static final int Direction1 = 1;
        public static final int Direction2 = 2;
        @JsonProperty("direction")
        private int m_direction = -1;
    }
    /**
     * Get the Antenna.
     */
    public SectorAntennas antennas()
    {
        return m_antennas;
    }

    /**
     * Get the input.
     */
    public SectorInput input()
    {
        return m_input;
    }

    /**
     * Get the MAC address.
     */
    public SectorMac mac()
    {
        return m_mac;
    }

    /**
     * Get the ScannerId or the DeviceId.
     */
    public SectorScannerId scannerId()
    {
        return m_scannerId;
    }

    /**
     * Get the Direction of the tag.
     */
    public SectorDirection direction()
    {
        return m_direction;
    }

    public List<RssiItem> rssiValues()
    {
        // Delegates to the tag, so this throws NullPointerException if the tag was set to null.
        return m_tag.rssiValues();
    }

    /**
     * Returns the normalized data block.
     */
    public SectorDataBlocks dataBlocks()
    {
        return m_dataBlocks;
    }

    /**
     * Every sector is created up front, so the getters return an object even when the JSON leaves
     * a section out.
     */
    @JsonProperty("tag")
    private TagItem m_tag = new TagItem();
    @JsonProperty("dateTime")
    private DateTime m_dateTime = new DateTime();
    @JsonProperty("dataBlocks")
    private SectorDataBlocks m_dataBlocks = new SectorDataBlocks();
    @JsonProperty("antennas")
    private SectorAntennas m_antennas = new SectorAntennas();
    @JsonProperty("input")
    private SectorInput m_input = new SectorInput();
    @JsonProperty("mac")
    private SectorMac m_mac = new SectorMac();
    @JsonProperty("scannerId")
    private SectorScannerId m_scannerId = new SectorScannerId();
    @JsonProperty("direction")
    private SectorDirection m_direction = new SectorDirection();
}
