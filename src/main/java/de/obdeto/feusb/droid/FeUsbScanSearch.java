package de.obdeto.feusb.droid;

/** Search criteria of {@link FeUsb#scan(int, FeUsbScanSearch)}, which FeUsb does not read. */
public class FeUsbScanSearch
{
}
