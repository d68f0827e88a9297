/*
 * Holds one tag event as read from the reader queue: the tag, a timestamp, three optional data
 * block sections, an input state, a direction and event signals, each bound to a JSON property.
 * Every section is preallocated with an empty default, so accessors on a new instance return
 * objects rather than null, and the three nested section types use isValid to tell whether a
 * section carries data.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TagEventItem {

    public TagItem tag() {
        return m_tag;
    }

    public DateTime dateTime() {
        return m_dateTime;
    }

    public SectorDataBlocks dbUser() {
        return m_dbUser;
    }

    public SectorDataBlocks dbEpc() {
        return m_dbEpc;
    }

    public SectorDataBlocks dbTid() {
        return m_dbTid;
    }

    public SectorInput input() {
        return m_input;
    }

    public SectorDirection direction() {
        return m_direction;
    }

    public TagEventSignals evtSignals() {
        return m_evtSignals;
    }

    public List<RssiItem> rssiValues() {
        // Delegates to the tag, returning its read-only RSSI list rather than a copy.
        return m_tag.rssiValues();
    }


    public static class SectorDataBlocks {
        public byte[] blocks() {
            return m_blocks;
        }

        public long blockAddress() {
            return m_blockAddress;
        }

        public long blockSize() {
            return m_blockSize;
        }

        public long blockCount() {
            return m_blockCount;
        }

        public boolean isValid() {
            // A section counts as present only with at least one block byte; the address, size and
            // count are not consulted, so a count of 3 with an empty array is still invalid.
            return m_blocks != null && m_blocks.length > 0;
        }

        @JsonProperty("blockAddress")
        private long m_blockAddress;

        @JsonProperty("blockCount")
        private long m_blockCount;

        @JsonProperty("blockSize")
        private long m_blockSize;

        @JsonProperty("blocks")
        private byte[] m_blocks;
    }

    public static class SectorInput {
        public long input() {
            return m_input;
        }

        public int state() {
            return m_state;
        }

        /**
         * A negative state marks the input as absent. A new instance has state -1, so an item
         * without an input section does not count as valid.
         */
        public boolean isValid() {
            return m_state >= 0;
        }

        @JsonProperty("input")
        private long m_input;

        @JsonProperty("state")
        private int m_state = -1;
    }

    public static class SectorDirection {
        public int direction() {
            return m_direction;
        }

        public boolean isValid() {
            // Same rule as the input section: the default of -1 marks the direction as absent, and
            // 0 or any positive value is valid.
            return m_direction >= 0;
        }

        @JsonProperty("direction")
        private int m_direction = -1;
    }

    @JsonProperty("tag")
    private TagItem m_tag = new TagItem();

    @JsonProperty("dateTime")
    private DateTime m_dateTime = new DateTime();

    @JsonProperty("dbUser")
    private SectorDataBlocks m_dbUser = new SectorDataBlocks();

    @JsonProperty("dbEpc")
    private SectorDataBlocks m_dbEpc = new SectorDataBlocks();

    @JsonProperty("dbTid")
    private SectorDataBlocks m_dbTid = new SectorDataBlocks();

    @JsonProperty("input")
    private SectorInput m_input = new SectorInput();

    @JsonProperty("direction")
    private SectorDirection m_direction = new SectorDirection();

    @JsonProperty("evtSignals")
    private TagEventSignals m_evtSignals = new TagEventSignals();
}
