package de.obdeto.feusb.droid.log;

import android.util.Log;

/** Logging implementation that writes all log messages into Androids internal log cat. */
public class LogCatLogger extends Logger
{
    /**
     * All four levels write under this single tag, so filtering logcat by "FeUsb" shows every
     * message from this logger.
     */
    protected static final String TAG_NAME = "FeUsb";

    @Override
    public void info(String message)
    {
        Log.i(TAG_NAME, message);
    }

    @Override
    public void warning(String message)
    {
        Log.w(TAG_NAME, message);
    }

    @Override
    public void error(String message)
    {
        Log.e(TAG_NAME, message);
    }

    @Override
    public void debug(String message)
    {
        Log.d(TAG_NAME, message);
    }
}
