// Stand-in for Mobile Vision's BarcodeDetector: Mobile Vision needs Play services at run time
// (isOperational() is false on a JVM). Decodes each Frame with zxing: the luminance plane of its image
// data (NV21's Y plane) or its bitmap, every barcode zxing finds. A value keeps one tracking id for the
// detector's life, so a MultiProcessor sees the same code as the same item.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Decodes on the calling thread with zxing in this stub, unlike Mobile Vision's native barcode
 * detector, and inherits an isOperational of true where Mobile Vision reports whether its
 * dependencies are present. The builder ignores its context and offers no format filter, so zxing
 * searches every format it knows with TRY_HARDER.
 */
public class BarcodeDetector extends Detector<Barcode> {
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);
    static { HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE); }
    private final Map<String, Integer> ids = new HashMap<>();

    private BarcodeDetector() {}

    @Override
    public synchronized SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> out = new SparseArray<>();
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(luminance(frame))), HINTS);
        } catch (ReaderException e) {
            return out;
        }
        for (Result r : results) {
            Barcode b = new Barcode();
            b.rawValue = b.displayValue = r.getText();
            b.format = format(r.getBarcodeFormat().name());
            ResultPoint[] pts = r.getResultPoints() == null ? new ResultPoint[0] : r.getResultPoints();
            b.cornerPoints = new Point[pts.length];
            for (int i = 0; i < pts.length; i++) b.cornerPoints[i] = new Point((int) pts[i].getX(), (int) pts[i].getY());
            Integer id = ids.get(b.rawValue);
            if (id == null) ids.put(b.rawValue, id = ids.size() + 1);
            out.put(id, b);
        }
        return out;
    }

    private static LuminanceSource luminance(Frame frame) {
        int w = frame.getMetadata().getWidth(), h = frame.getMetadata().getHeight();
        ByteBuffer data = frame.getGrayscaleImageData();
        if (data == null) {
            Bitmap bm = frame.getBitmap();
            int[] px = new int[w * h];
            bm.getPixels(px, 0, w, 0, 0, w, h);
            return new RGBLuminanceSource(w, h, px);
        }
        byte[] y = new byte[w * h];
        ByteBuffer d = data.duplicate();
        d.rewind();
        d.get(y);
        return new PlanarYUVLuminanceSource(y, w, h, 0, 0, w, h, false);
    }

    private static int format(String zxingName) {
        switch (zxingName) {
            case "CODE_128": return Barcode.CODE_128;
            case "CODE_39": return Barcode.CODE_39;
            case "CODE_93": return Barcode.CODE_93;
            case "CODABAR": return Barcode.CODABAR;
            case "DATA_MATRIX": return Barcode.DATA_MATRIX;
            case "EAN_13": return Barcode.EAN_13;
            case "EAN_8": return Barcode.EAN_8;
            case "ITF": return Barcode.ITF;
            case "QR_CODE": return Barcode.QR_CODE;
            case "UPC_A": return Barcode.UPC_A;
            case "UPC_E": return Barcode.UPC_E;
            case "PDF_417": return Barcode.PDF417;
            case "AZTEC": return Barcode.AZTEC;
            default: return Barcode.ALL_FORMATS;
        }
    }

    public static class Builder {
        public Builder(Context context) {}

        public BarcodeDetector build() { return new BarcodeDetector(); }
    }
}
