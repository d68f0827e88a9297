package de.obdeto.feusb.droid;

/** Holds the last error code, 0 until one is set. */
class LastErrorImpl implements LastError
{
    private int lastError;

    @Override
    public int getLastError()
    {
        return lastError;
    }

    @Override
    public int setLastError(int value)
    {
        lastError = value;
        return value;
    }
}
