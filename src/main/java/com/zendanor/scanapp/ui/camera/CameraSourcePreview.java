package com.zendanor.scanapp.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the camera preview in a SurfaceView, with the graphic overlay (declared as a child in
 * the layout) stretched over it. The camera starts at once and is given the surface once it
 * exists.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView mSurfaceView;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mSurfaceAvailable = true;
                if (mCameraSource != null) {
                    try {
                        mCameraSource.start(holder);
                    } catch (IOException e) {
                        Log.e("DEBUG", "Could not start camera source.", e);
                    }
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mSurfaceAvailable = false;
            }
        });
        addView(mSurfaceView, 0);
    }

    /**
     * The overlay is laid out over the preview as this view's child, so it needs no wiring here.
     */
    public void start(CameraSource cameraSource, GraphicOverlay<?> overlay) throws IOException {
        mCameraSource = cameraSource;
        if (cameraSource != null) {
            cameraSource.start(mSurfaceAvailable ? mSurfaceView.getHolder() : null);
        }
    }

    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * The running source, for tests that feed its camera preview frames.
     */
    public CameraSource getCameraSource() {
        return mCameraSource;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(0, 0, width, height);
        }
    }
}
