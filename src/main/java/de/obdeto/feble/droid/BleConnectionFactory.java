package de.obdeto.feble.droid;

/**
 * Factory interface to create connection instances with fallback functionality
 */
public interface BleConnectionFactory {

    /**
     * Create connection instance with fallback functionality
     *
     * @param isNotificationEnabled false use fallback strategy (read polling) otherwise if device
     *                              supports it use notification strategy
     * @return connection instance
     */
    BleConnection createInstance(boolean isNotificationEnabled);
}
