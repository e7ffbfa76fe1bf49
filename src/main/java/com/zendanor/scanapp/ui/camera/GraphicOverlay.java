package com.zendanor.scanapp.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the camera preview, holding one graphic per tracked item. Trackers add and
 * remove graphics from the detector's thread, so the list is guarded.
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {

    private final List<T> mGraphics = new ArrayList<>();

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * One item drawn on the overlay. draw runs on the UI thread.
     */
    public abstract static class Graphic {
        private final GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay) {
            mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public void postInvalidate() {
            mOverlay.postInvalidate();
        }
    }

    public void add(T graphic) {
        synchronized (mGraphics) {
            if (!mGraphics.contains(graphic)) {
                mGraphics.add(graphic);
            }
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (mGraphics) {
            mGraphics.remove(graphic);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mGraphics) {
            for (T graphic : mGraphics) {
                graphic.draw(canvas);
            }
        }
    }
}
