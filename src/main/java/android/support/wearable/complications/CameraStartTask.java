package android.support.wearable.complications;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import me.dm7.barcodescanner.core.CameraHandlerThread;
import me.dm7.barcodescanner.core.CameraUtils;
import me.dm7.barcodescanner.core.CameraWrapper;

/**
 * Runnable posted with a value, a kind and a target; kind selects the work. Kind 9 is
 * CameraHandlerThread.startCamera: value is the camera id and target the handler thread.
 */
public final class CameraStartTask implements Runnable {
    public final int value;
    public final int kind;
    public final Object target;

    public CameraStartTask(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 9) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        CameraHandlerThread thread = (CameraHandlerThread) target;
        // Opening the camera is slow, so it runs on the handler thread; the preview is set up on
        // the main thread, where the scanner view lives.
        Camera camera = CameraUtils.getCameraInstance(value);
        new Handler(Looper.getMainLooper()).post(
                () -> thread.scannerView.setupCameraPreview(CameraWrapper.getWrapper(camera, value)));
    }
}
