/*
 * Subclasses decide where output goes; each abstract method takes one finished message at its
 * level.
 */
package de.obdeto.feusb.droid.log;

/** Logging of the USB transport. */
public abstract class Logger
{
    public abstract void info(String message);

    public abstract void warning(String message);

    public abstract void error(String message);

    public abstract void debug(String message);
}
