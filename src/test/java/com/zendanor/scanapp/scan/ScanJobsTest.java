package com.zendanor.scanapp.scan;

import android.Manifest;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.roughike.bottombar.BottomBar;
import com.zendanor.scanapp.AppTestSupport;
import com.zendanor.scanapp.R;
import com.zendanor.scanapp.ui.camera.CameraSourcePreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 15-16: the camera scan tab of the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest extends AppTestSupport {

    @Test
    public void cameraScan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity dash = (AppCompatActivity) signInAndDownload("owner@example.test", "owner-pass");
        ((BottomBar) dash.findViewById(R.id.bottomBar)).selectTabWithId(R.id.action_camera);
        waitFor("camera", () -> dash.findViewById(R.id.preview) != null
                && ((CameraSourcePreview) dash.findViewById(R.id.preview)).getCameraSource() != null
                && ((CameraSourcePreview) dash.findViewById(R.id.preview)).getCameraSource().getCamera() != null);
        for (String code : new String[]{"100-1001", "100-1001", "100-1003", "100-1004", "100-1999"}) {
            scan(dash, code);
            System.out.println("AFTER " + code + ": " + visibleTexts(dash));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
    }

    private static void scan(AppCompatActivity dash, String code) throws Exception {
        Camera camera = ((CameraSourcePreview) dash.findViewById(R.id.preview)).getCameraSource().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(blank, (byte) 255);
        byte[] nv21 = blank.clone();
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) if (m.get(x, y)) nv21[(y + 10) * size.width + x + 10] = 0;
        shadowOf(camera).invokePreviewCallback(nv21);
        for (int i = 0; i < 4; i++) shadowOf(camera).invokePreviewCallback(blank);
        waitFor("scan of " + code, () -> true);
    }
}
