/*
 * Describes a configuration parameter's position as a page, a byte range (start, length) and a bit
 * range (start, length), filled by Jackson or by the native call behind Config.hasConfigPara. The
 * predicates classify the parameter only by these lengths.
 */
package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

public class ConfigParamInfo {
    @JsonProperty("page")
    private long m_page;

    @JsonProperty("startByte")
    private long m_startByte;

    @JsonProperty("byteLength")
    private long m_byteLength;

    @JsonProperty("startBit")
    private long m_startBit;

    @JsonProperty("bitLength")
    private long m_bitLength;

    public long page() {
        return m_page;
    }
    public long startByte() {
        return m_startByte;
    }
    public long byteLength() {
        return m_byteLength;
    }
    public long startBit() {
        return m_startBit;
    }
    public long bitLength() {
        return m_bitLength;
    }

    /**
     * The parameter is valid when either length is positive, so an all-zero instance is invalid.
     */
    public boolean isValid() {
        return m_byteLength > 0 || m_bitLength > 0;
    }
    /**
     * The single-bit and single-byte checks test for exactly 1, while the multi checks need more
     * than 1, so a length of 0 answers false to all four.
     */
    public boolean isBool() {
        return m_bitLength == 1;
    }
    public boolean isMultiBit() {
        return m_bitLength > 1;
    }
    public boolean isByte() {
        return m_byteLength == 1;
    }
    public boolean isMultiByte() {
        return m_byteLength > 1;
    }
}
