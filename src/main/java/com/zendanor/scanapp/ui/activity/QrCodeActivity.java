/*
 * Shows a QR image and its text for a code the presenter supplies. onCreate hands control to the
 * presenter in three steps. setQrCodeLabel must run before displayQrCode: the label step stores
 * the code in mQrCode, and the drawing step encodes only that stored value and returns silently
 * without it.
 */
package com.zendanor.scanapp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ZendaNorApplication;
import com.zendanor.scanapp.module.QrCodeActivityModule;
import com.zendanor.scanapp.presenter.QrCodeActivityPresenter;

import javax.inject.Inject;

/**
 * Shows this device's login QR code, the one scanner staff scan on ScanQRCodeActivity. The code
 * is fetched from the server; the presenter caches it and hands it to setQrCodeLabel.
 */
public class QrCodeActivity extends BaseActivity {

    /**
     * Side in pixels requested from QRCodeWriter; the bitmap takes the matrix's actual size, and
     * at 512 by 512 in ARGB_8888 it holds 512 * 512 * 4 = 1,048,576 bytes.
     */
    private static final int QR_SIZE = 512;

    @Inject
    QrCodeActivityPresenter mPresenter;

    /**
     * Last code given to setQrCodeLabel; null until then.
     */
    private String mQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        mPresenter.init();
        mPresenter.initView();
        // At this point the presenter is asked to display; drawing happens only once the
        // activity's displayQrCode has a code.
        mPresenter.displayQrCode();
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void setupActivityUserComponent() {
        validateUserComponent();
        ZendaNorApplication.getInstance().getUserComponent()
                .plus(new QrCodeActivityModule(this))
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen with the slide animation, with no presenter step.
        closeQrCode();
    }

    public void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The toolbar must contain btn_home; otherwise this line throws.
        toolbar.findViewById(R.id.btn_home).setOnClickListener(view -> mPresenter.homeButtonClicked());
    }

    public void closeQrCode() {
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    public void setQrCodeLabel(String qrCode) {
        // Stored even when the label view is missing, so displayQrCode can still draw it.
        mQrCode = qrCode;
        TextView label = findViewById(R.id.txt_qr_code_label);
        if (label != null) {
            label.setText(qrCode);
        }
    }

    /**
     * Draws the code given to setQrCodeLabel as a QR image, black modules on white.
     */
    public void displayQrCode() {
        ImageView image = findViewById(R.id.img_qr_code);
        // No image view, or no code or an empty one: nothing is drawn and the previous image
        // stays.
        if (image == null || mQrCode == null || mQrCode.isEmpty()) {
            return;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(mQrCode, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major fill: with width 512, module (x=3, y=2) lands at index 2 * 512 + 3
                    // = 1027.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            image.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // Encoding failures leave the image unchanged and are only logged.
            Log.e("DEBUG", "Unable to draw QR code.", e);
        }
    }
}
