/*
 * Part of the stand-in host (see README, "Stand-ins"): a device that the start's input lines can
 * act as.
 */
package standin;

public interface Device {
  /** Acts on one input line; false when the verb is not this device's. */
  boolean line(Phone phone, String verb, String rest) throws Exception;

  /** Writes what the device shows that has changed since it was last asked. */
  default void report(Phone phone) {}
}
