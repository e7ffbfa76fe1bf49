/*
 * Binds the activity's three view fields by id from the window's decor view or a given root,
 * failing with the field name if a view is missing or of the wrong type. unbind nulls them and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.zendanor.scanapp.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;
import com.zendanor.scanapp.ui.camera.GraphicOverlay;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    // With no root given, lookup searches the whole window, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    target.mBtnFlash = Utils.findRequiredViewAsType(source, R.id.btn_flash, "field 'mBtnFlash'", ImageButton.class);
    target.mPreview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'mPreview'", CameraSourcePreview.class);
    target.mGraphicOverlay = Utils.findRequiredViewAsType(source, R.id.graphicOverlay, "field 'mGraphicOverlay'", GraphicOverlay.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnFlash = null;
    target.mPreview = null;
    target.mGraphicOverlay = null;
  }
}
