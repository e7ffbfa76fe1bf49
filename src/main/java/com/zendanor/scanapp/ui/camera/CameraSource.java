/*
 * Opens a camera and streams its NV21 preview frames into a Mobile Vision detector. A Builder sets
 * the facing, size, frame rate, focus and flash before the first start(). start() opens the camera
 * on first use, and stop() releases it entirely; methods touching mCamera are synchronized. Each
 * frame from the preview callback becomes a Frame with a running id, passed to the detector.
 */
package com.zendanor.scanapp.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Runs the camera and hands every preview frame (NV21) to the detector, on the thread the camera
 * delivers frames on. A local copy of Mobile Vision's CameraSource, kept for flash and focus
 * control. stop() releases the camera; start() opens it again.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    /**
     * Receives every frame; released only by release(), not by stop().
     */
    private final Detector<?> mDetector;
    private int mFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Requested preview size; closestSize picks the supported size nearest to it.
     */
    private int mRequestedWidth = 1024;
    private int mRequestedHeight = 768;
    /**
     * Frames per second; the camera API scales rates by 1000, so 30.0f is matched as 30000.
     */
    private float mRequestedFps = 30.0f;
    /**
     * Both modes are applied only if the opened camera supports them; null leaves the camera's
     * default.
     */
    private String mFocusMode;
    private String mFlashMode;

    private Camera mCamera;
    /**
     * Incremented on each delivered frame, and touched only in the preview callback.
     */
    private int mFrameId;

    private CameraSource(Detector<?> detector) {
        mDetector = detector;
    }

    public static class Builder {
        private final CameraSource mCameraSource;

        public Builder(Context context, Detector<?> detector) {
            // The setters change this instance directly, and build() returns it without copying.
            mCameraSource = new CameraSource(detector);
        }

        public Builder setFacing(int facing) {
            mCameraSource.mFacing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            mCameraSource.mRequestedWidth = width;
            mCameraSource.mRequestedHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            mCameraSource.mRequestedFps = fps;
            return this;
        }

        public Builder setFocusMode(String mode) {
            mCameraSource.mFocusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode) {
            mCameraSource.mFlashMode = mode;
            return this;
        }

        public CameraSource build() {
            return mCameraSource;
        }
    }

    /**
     * Opens the camera if needed and (re)starts the preview on the holder, which may be null
     * until the preview surface exists.
     */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        // Opens and configures the camera only on first start, or after stop(). A running camera
        // has its preview stopped so the new holder can be attached before restarting.
        if (mCamera == null) {
            mCamera = createCamera();
        } else {
            mCamera.stopPreview();
        }
        mCamera.setPreviewDisplay(holder);
        mCamera.startPreview();
        return this;
    }

    public synchronized void stop() {
        if (mCamera != null) {
            mCamera.stopPreview();
            // The callback is removed before release, so no frame is handed to the detector from a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    public void release() {
        stop();
        // Unlike stop(), also releases the detector passed to the builder.
        mDetector.release();
    }

    /**
     * The camera while started, for tests that feed it preview frames.
     */
    public synchronized Camera getCamera() {
        return mCamera;
    }

    public String getFlashMode() {
        // The mode last set by the builder or applied by setFlashMode; not read from the camera.
        return mFlashMode;
    }

    /**
     * Applied only when the running camera supports the mode.
     */
    public synchronized boolean setFlashMode(String mode) {
        // With no running camera, a null mode, or an unsupported mode, nothing changes and false
        // is returned.
        if (mCamera != null && mode != null && supports(mCamera.getParameters().getSupportedFlashModes(), mode)) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
            mFlashMode = mode;
            return true;
        }
        return false;
    }

    public synchronized boolean hasFlash() {
        // False while stopped, since support is only read from the running camera; only torch
        // support counts.
        return mCamera != null
                && supports(mCamera.getParameters().getSupportedFlashModes(), Camera.Parameters.FLASH_MODE_TORCH);
    }

    private Camera createCamera() throws IOException {
        Camera camera = null;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Stops at the first camera whose facing matches mFacing.
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == mFacing) {
                camera = Camera.open(i);
            }
        }
        if (camera == null) {
            // Falls back to the first back-facing camera.
            camera = Camera.open();
        }
        if (camera == null) {
            throw new IOException("Could not find requested camera.");
        }

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = closestSize(parameters.getSupportedPreviewSizes());
        // Null only when the camera reports no sizes; the camera's default size is kept.
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
        }
        List<int[]> fpsRanges = parameters.getSupportedPreviewFpsRange();
        if (fpsRanges != null) {
            int fps = (int) (mRequestedFps * 1000.0f);
            for (int[] range : fpsRanges) {
                // The first range that contains the rate wins, not the narrowest: 30000 fits
                // [15000, 30000]. If no range fits, the default is kept.
                if (range[0] <= fps && fps <= range[1]) {
                    parameters.setPreviewFpsRange(range[0], range[1]);
                    break;
                }
            }
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        if (mFocusMode != null && supports(parameters.getSupportedFocusModes(), mFocusMode)) {
            parameters.setFocusMode(mFocusMode);
        }
        if (mFlashMode != null && supports(parameters.getSupportedFlashModes(), mFlashMode)) {
            parameters.setFlashMode(mFlashMode);
        }
        camera.setParameters(parameters);

        // Read back after setParameters so the callback uses the size the camera actually applied.
        Camera.Size previewSize = camera.getParameters().getPreviewSize();
        final int width = previewSize.width;
        final int height = previewSize.height;
        camera.setPreviewCallback((data, cam) -> {
            // An NV21 frame has width * height luminance bytes before its colour bytes; shorter
            // buffers are dropped.
            if (data != null && data.length >= width * height) {
                mDetector.receiveFrame(new Frame.Builder()
                        .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                        .setId(mFrameId++)
                        .setTimestampMillis(System.currentTimeMillis())
                        .build());
            }
        });
        return camera;
    }

    /**
     * The supported size nearest the requested one (smallest sum of width and height gaps).
     */
    private Camera.Size closestSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // With a 1024x768 request, 960x720 scores 64 + 48 = 112 and beats 1280x720 at 256
                // + 48 = 304. On a tie the earlier size stays, because the comparison is strict.
                int diff = Math.abs(size.width - mRequestedWidth) + Math.abs(size.height - mRequestedHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private static boolean supports(List<String> modes, String mode) {
        // A null list, which the camera API returns when a feature is absent, counts as
        // unsupported.
        return modes != null && modes.contains(mode);
    }
}
