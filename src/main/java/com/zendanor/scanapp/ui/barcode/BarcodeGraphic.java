/*
 * Draws a green 4-pixel outline around the latest bounding box of one barcode. updateItem stores
 * the barcode on the detector's side and requests a redraw, and draw reads it on the drawing side.
 */
package com.zendanor.scanapp.ui.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.gms.vision.barcode.Barcode;
import com.zendanor.scanapp.ui.camera.GraphicOverlay;

/**
 * Outlines one tracked barcode on the overlay, in preview-frame coordinates.
 */
public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private final Paint mPaint = new Paint();
    /**
     * volatile because it is written in updateItem and read in draw, which may run on different
     * threads.
     */
    private volatile Barcode mBarcode;

    BarcodeGraphic(GraphicOverlay overlay) {
        super(overlay);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4.0f);
    }

    void updateItem(Barcode barcode) {
        mBarcode = barcode;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Read once into a local, so the null check and the drawing see the same barcode.
        Barcode barcode = mBarcode;
        if (barcode != null) {
            Rect box = barcode.getBoundingBox();
            canvas.drawRect(box, mPaint);
        }
    }
}
