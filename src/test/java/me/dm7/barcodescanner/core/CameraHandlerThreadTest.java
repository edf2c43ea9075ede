package me.dm7.barcodescanner.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Camera;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

// The app's CameraHandlerThread replaces the one in me.dm7 core; the scanner view must still get
// its camera preview through it.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraHandlerThreadTest {

    @Test
    public void startCameraOpensTheCameraOffTheMainThreadAndSetsUpThePreview() throws Exception {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, info);
        ZXingScannerView scanner = new ZXingScannerView(RuntimeEnvironment.getApplication());

        scanner.startCamera(0);
        // The camera opens on the handler thread, which then posts the preview to the main looper.
        for (int i = 0; i < 200 && scanner.getChildCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // setupLayout puts the camera preview and the viewfinder in the scanner.
        assertEquals(2, scanner.getChildCount());
        assertTrue(scanner.getChildAt(1) instanceof ViewFinderView);
    }
}
