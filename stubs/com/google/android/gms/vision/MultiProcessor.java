// Stand-in for Mobile Vision's MultiProcessor: Mobile Vision needs Play services at run time. One Tracker
// per detected item id (made by the Factory): onNewItem + onUpdate when it appears, onUpdate while it
// stays, onMissing for each frame it is absent, onDone after more than maxGapFrames such frames.
package com.google.android.gms.vision;

import android.util.SparseArray;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps one Tracker per item id in trackers and a count of straight missed frames per id in gaps.
 * A frame that lists an id resets its count to 0. A frame without it adds one and calls onMissing.
 * Once the count passes maxGapFrames, the tracker gets onDone and is dropped; with the default of
 * 3, that happens on the fourth straight miss.
 */
public class MultiProcessor<T> implements Detector.Processor<T> {
    private final Factory<T> factory;
    private final int maxGapFrames;
    private final Map<Integer, Tracker<T>> trackers = new HashMap<>();
    private final Map<Integer, Integer> gaps = new HashMap<>();

    private MultiProcessor(Factory<T> factory, int maxGapFrames) {
        this.factory = factory;
        this.maxGapFrames = maxGapFrames;
    }

    @Override
    public synchronized void receiveDetections(Detector.Detections<T> detections) {
        SparseArray<T> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            Tracker<T> t = trackers.get(id);
            if (t == null) {
                t = factory.create(item);
                if (t == null) continue;
                trackers.put(id, t);
                t.onNewItem(id, item);
            }
            gaps.put(id, 0);
            t.onUpdate(detections, item);
        }
        for (Iterator<Map.Entry<Integer, Tracker<T>>> it = trackers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Tracker<T>> e = it.next();
            if (items.indexOfKey(e.getKey()) >= 0) continue;
            int gap = gaps.get(e.getKey()) + 1;
            gaps.put(e.getKey(), gap);
            e.getValue().onMissing(detections);
            if (gap > maxGapFrames) {
                e.getValue().onDone();
                gaps.remove(e.getKey());
                it.remove();
            }
        }
    }

    @Override
    public synchronized void release() {
        for (Tracker<T> t : trackers.values()) t.onDone();
        trackers.clear();
        gaps.clear();
    }

    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    public static class Builder<T> {
        private final Factory<T> factory;
        private int maxGapFrames = 3;

        public Builder(Factory<T> factory) { this.factory = factory; }

        public Builder<T> setMaxGapFrames(int frames) { maxGapFrames = frames; return this; }

        public MultiProcessor<T> build() { return new MultiProcessor<>(factory, maxGapFrames); }
    }
}
