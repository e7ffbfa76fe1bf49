package com.zendanor.scanapp.callback;

/**
 * Callback reporting that a scanner was toggled on or off for a device id.
 */
public interface ScannerUpdateListener {
    void onScannerEnableToggle(String deviceId, boolean isEnable);
}
