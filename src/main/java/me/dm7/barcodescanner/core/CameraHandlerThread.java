/*
 * Background looper thread that keeps a scanner view and runs posted work off the caller's thread.
 * startCamera posts a CameraStartTask built from its argument, a fixed 9 and this thread.
 */
package me.dm7.barcodescanner.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.support.wearable.complications.CameraStartTask;

public class CameraHandlerThread extends HandlerThread {
    public final BarcodeScannerView scannerView;

    public CameraHandlerThread(BarcodeScannerView scannerView) {
        super("CameraHandlerThread");
        this.scannerView = scannerView;
        // The thread is started here, so getLooper in startCamera returns a ready looper.
        start();
    }

    public void startCamera(int i) {
        new Handler(getLooper()).post(new CameraStartTask(i, 9, this));
    }
}
