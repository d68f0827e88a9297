/*
 * Stand-in for the SD55 handheld's barcode scanner library (see README, "Stand-ins"): a device
 * this machine does not have. The scanner is present when the system feature FEATURE_SCANNER is;
 * each decoded barcode arrives as the broadcast ACTION_SCAN with the text in EXTRA_BARCODE.
 */
package com.scandecode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.scandecode.inf.ScanInterface;

import java.nio.charset.StandardCharsets;

public class ScanDecode {
  public static final String FEATURE_SCANNER = "com.scandecode.scanner";
  public static final String ACTION_SCAN = "com.scandecode.action.SCAN";
  public static final String EXTRA_BARCODE = "barcode";

  private final Context context;

  public ScanDecode(Context context) {
    this.context = context;
  }

  /** Connects to the scan service; throws where the device has no scanner. */
  public void initService(String enable) {
    if (!context.getPackageManager().hasSystemFeature(FEATURE_SCANNER)) {
      throw new IllegalStateException("No barcode scanner on this device");
    }
  }

  /** Hands every barcode decoded from now on to the listener. */
  public void getBarCode(final ScanInterface.OnScanListener listener) {
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        String barcode = intent.getStringExtra(EXTRA_BARCODE);
        listener.getBarcodeByte(barcode.getBytes(StandardCharsets.UTF_8));
        listener.getBarcode(barcode);
      }
    };
    context.registerReceiver(receiver, new IntentFilter(ACTION_SCAN), Context.RECEIVER_NOT_EXPORTED);
  }
}
