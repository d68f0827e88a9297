package de.obdeto.feusb.droid;

/** Keeps the code of the last error. */
interface LastError
{
    int getLastError();

    /** Stores the code and returns it. */
    int setLastError(int value);
}
