package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Class to receive the noise level on the antennas
 *
 */
public class NoiseLevel
{
  /**
   * Get the minimum noise level
   * @return Minimum noise level
   */
  public long minNoiseLevel()
  {
    // The three levels are set only by deserialization from the minNoiseLevel, avgNoiseLevel and
    // maxNoiseLevel JSON names. There are no setters.
    return m_minNoiseLevel;
  }

  /**
   * Get the average noise level
   * @return Average noise level
   */
  public long avgNoiseLevel()
  {
    return m_avgNoiseLevel;
  }

  /**
   * Get the maximum noise level
   * @return Maximum noise level
   */
  public long maxNoiseLevel()
  {
    return m_maxNoiseLevel;
  }

  /**
   * Set all values to zero
   */
  public void clear()
  {
    // All three values drop to 0 together, so a cleared object reads as zero noise.
    m_minNoiseLevel = m_avgNoiseLevel = m_maxNoiseLevel = 0;
  }

  @JsonProperty("minNoiseLevel")
  private long m_minNoiseLevel;
  @JsonProperty("avgNoiseLevel")
  private long m_avgNoiseLevel;
  @JsonProperty("maxNoiseLevel")
  private long m_maxNoiseLevel;
}
