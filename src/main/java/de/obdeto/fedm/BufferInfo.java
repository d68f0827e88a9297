/*
 * Holds three tag counters (maxTags, firstTag, numTags) that Jackson fills straight into the
 * private fields; callers read them through plain accessors and clear() zeroes all three at once.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BufferInfo {
    @JsonProperty("maxTags")
    private long m_maxTags;

    @JsonProperty("firstTag")
    private long m_firstTag;

    @JsonProperty("numTags")
    private long m_numTags;

    public long maxTags() {
        return m_maxTags;
    }
    public long firstTag() {
        return m_firstTag;
    }
    public long numTags() {
        return m_numTags;
    }

    public void clear() {
        m_maxTags = 0;
        m_firstTag = 0;
        m_numTags = 0;
    }
}
