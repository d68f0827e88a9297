/*
 * Wraps a configuration id that Jackson reads into a long and splits its low four bytes into
 * layout, custom, version-high and version-low numbers. An id of zero counts as invalid, and then
 * all four return -1.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfigId {
    @JsonProperty("id")
    private long m_id;

    public ConfigId() {

    }

    public long id() {
        return m_id;
    }
    public void clear() {
        m_id = 0;
    }
    public boolean isValid() {
        return m_id != 0;
    }
    public int layoutId() {
        if(isValid()) {
            // For example, id 0x01020304 gives layoutId 1, customId 2, versionHigh 3 and
            // versionLow 4.
            return (int)((m_id & 0xFF000000) >> 24);
        } else {
            return -1;
        }
    }
    public int customId() {
        if(isValid()) {
            return (int)((m_id & 0x00FF0000) >> 16);
        } else {
            return -1;
        }
    }
    public int versionHigh() {
        if(isValid()) {
            return (int)((m_id & 0x0000FF00) >> 8);
        } else {
            return -1;
        }
    }
    public int versionLow() {
        if(isValid()) {
            return (int)(m_id & 0x000000FF);
        } else {
            return -1;
        }
    }
}
