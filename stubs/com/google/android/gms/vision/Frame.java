// Stand-in for Mobile Vision's Frame: Mobile Vision needs Play services at run time. An image as a
// camera source hands it over: NV21/NV16/YV12 bytes (the first width*height bytes are the luminance).
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/**
 * A frame built with setBitmap gives null from getGrayscaleImageData in this stub, unlike Mobile
 * Vision, which gives grayscale bytes made from the bitmap; consumers here must read the bitmap
 * themselves.
 */
public class Frame {
    public static final int ROTATION_0 = 0, ROTATION_90 = 1, ROTATION_180 = 2, ROTATION_270 = 3;
    private final Metadata metadata = new Metadata();
    private ByteBuffer data;
    private Bitmap bitmap;

    private Frame() {}

    public Metadata getMetadata() { return metadata; }

    /** The luminance plane (width*height bytes) of the image data. */
    public ByteBuffer getGrayscaleImageData() { return data; }

    public Bitmap getBitmap() { return bitmap; }

    public static class Metadata {
        int width, height, id, rotation, format = -1;
        long timestampMillis;

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getId() { return id; }

        public long getTimestampMillis() { return timestampMillis; }

        public int getRotation() { return rotation; }

        public int getFormat() { return format; }
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            if (data == null || data.capacity() < width * height) throw new IllegalArgumentException("image data too small");
            frame.data = data;
            frame.metadata.width = width;
            frame.metadata.height = height;
            frame.metadata.format = format;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            frame.metadata.width = bitmap.getWidth();
            frame.metadata.height = bitmap.getHeight();
            return this;
        }

        public Builder setId(int id) { frame.metadata.id = id; return this; }

        public Builder setTimestampMillis(long millis) { frame.metadata.timestampMillis = millis; return this; }

        public Builder setRotation(int rotation) { frame.metadata.rotation = rotation; return this; }

        public Frame build() {
            if (frame.data == null && frame.bitmap == null) throw new IllegalStateException("no image data");
            return frame;
        }
    }
}
