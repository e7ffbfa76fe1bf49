// Stand-in for Mobile Vision's Barcode: Mobile Vision needs Play services at run time. Filled by
// BarcodeDetector from a zxing result.
package com.google.android.gms.vision.barcode;

import android.graphics.Point;
import android.graphics.Rect;

public class Barcode {
    public static final int ALL_FORMATS = 0, CODE_128 = 1, CODE_39 = 2, CODE_93 = 4, CODABAR = 8,
            DATA_MATRIX = 16, EAN_13 = 32, EAN_8 = 64, ITF = 128, QR_CODE = 256, UPC_A = 512, UPC_E = 1024,
            PDF417 = 2048, AZTEC = 4096;
    public static final int TEXT = 7;

    public int format;
    public int valueFormat = TEXT;
    public String rawValue;
    public String displayValue;
    public Point[] cornerPoints = new Point[0];

    public Rect getBoundingBox() {
        if (cornerPoints.length == 0) return new Rect();
        Rect r = new Rect(cornerPoints[0].x, cornerPoints[0].y, cornerPoints[0].x, cornerPoints[0].y);
        for (Point p : cornerPoints) r.union(p.x, p.y);
        return r;
    }
}
