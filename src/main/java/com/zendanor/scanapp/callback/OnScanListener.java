/*
 * Two callbacks reporting whether scanning and the flash are enabled, each as a boolean.
 */
package com.zendanor.scanapp.callback;

public interface OnScanListener {
    void onScanEnabled(boolean isEnabled);

    void onFlashEnabled(boolean isEnable);
}
