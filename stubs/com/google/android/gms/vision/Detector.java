// Stand-in for Mobile Vision's Detector: Mobile Vision needs Play services at run time. receiveFrame
// detects in the frame and hands the detections to the processor, on the calling thread.
package com.google.android.gms.vision;

import android.util.SparseArray;

/**
 * Detects and hands the detections to the processor on the calling thread, and isOperational
 * always returns true in this stub, unlike Mobile Vision, which reports whether its native
 * dependencies are available.
 */
public abstract class Detector<T> {
    private Processor<T> processor;

    public abstract SparseArray<T> detect(Frame frame);

    public boolean isOperational() { return true; }

    public void receiveFrame(Frame frame) {
        SparseArray<T> items = detect(frame);
        Processor<T> p;
        synchronized (this) { p = processor; }
        if (p != null) p.receiveDetections(new Detections<>(items, frame.getMetadata(), isOperational()));
    }

    public synchronized void setProcessor(Processor<T> processor) { this.processor = processor; }

    public void release() {
        Processor<T> p;
        synchronized (this) { p = processor; processor = null; }
        if (p != null) p.release();
    }

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;
        private final Frame.Metadata metadata;
        private final boolean operational;

        public Detections(SparseArray<T> items, Frame.Metadata metadata, boolean operational) {
            this.items = items;
            this.metadata = metadata;
            this.operational = operational;
        }

        public SparseArray<T> getDetectedItems() { return items; }

        public Frame.Metadata getFrameMetadata() { return metadata; }

        public boolean detectorIsOperational() { return operational; }
    }
}
