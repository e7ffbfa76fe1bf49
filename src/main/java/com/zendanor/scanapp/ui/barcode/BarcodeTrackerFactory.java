/*
 * Gives the Mobile Vision MultiProcessor one tracker per barcode. Each tracker owns its own
 * BarcodeGraphic. When the barcode is found, the tracker notifies the listener; on each update it
 * puts the graphic on the overlay with the new position, and when the barcode is lost or tracking
 * ends it removes the graphic.
 */
package com.zendanor.scanapp.ui.barcode;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;
import com.zendanor.scanapp.ui.camera.GraphicOverlay;

/**
 * Makes one tracker per barcode the detector sees. Each tracker reports its barcode to the
 * listener once, when it first appears, and keeps its outline on the overlay while it is seen.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    /**
     * Receives each newly tracked barcode; the tracker id is not passed on.
     */
    public interface BarcodeListener {
        void onNewBarcode(Barcode barcode);
    }

    private final GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private final BarcodeListener mListener;

    /**
     * Both arguments may be null: a null listener skips notification, and a null overlay skips
     * drawing.
     */
    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> graphicOverlay, BarcodeListener listener) {
        mGraphicOverlay = graphicOverlay;
        mListener = listener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // Created with the tracker and captured by it, so the same graphic is added and removed
        // for this barcode.
        BarcodeGraphic graphic = new BarcodeGraphic(mGraphicOverlay);
        return new Tracker<Barcode>() {
            @Override
            public void onNewItem(int id, Barcode item) {
                if (mListener != null) {
                    mListener.onNewBarcode(item);
                }
            }

            @Override
            public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
                if (mGraphicOverlay != null) {
                    // Added on every update, not just the first; the graphic then takes the new
                    // bounding box.
                    mGraphicOverlay.add(graphic);
                    graphic.updateItem(item);
                }
            }

            @Override
            public void onMissing(Detector.Detections<Barcode> detections) {
                if (mGraphicOverlay != null) {
                    mGraphicOverlay.remove(graphic);
                }
            }

            @Override
            public void onDone() {
                // Ending tracking is handled the same way as losing the barcode; the detections
                // argument is not used.
                onMissing(null);
            }
        };
    }
}
