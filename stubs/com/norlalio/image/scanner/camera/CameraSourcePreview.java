// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView: the view the camera picture runs in.
package com.norlalio.image.scanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

public class CameraSourcePreview extends FrameLayout {
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(CameraSource source) throws IOException {
        cameraSource = source;
    }

    public void stop() {
        cameraSource = null;
    }
}
