/*
 * Stand-in for the SD55 handheld's barcode scanner library (see README, "Stand-ins"): a device
 * this machine does not have. Only the members the app calls.
 */
package com.scandecode.inf;

public interface ScanInterface {
  /** Told of each barcode the scanner decodes. */
  interface OnScanListener {
    void getBarcode(String data);

    void getBarcodeByte(byte[] data);
  }
}
