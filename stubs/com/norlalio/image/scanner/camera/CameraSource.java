// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView. The camera is a device: this stand-in keeps the settings asked of it.
package com.norlalio.image.scanner.camera;

public class CameraSource {
    private FrameProcessor frameProcessor;
    private float zoom = 1f;
    private String flashMode = "off";

    public void setFrameProcessor(FrameProcessor processor) {
        if (frameProcessor != null) {
            frameProcessor.stop();
        }
        frameProcessor = processor;
    }

    public void passZoom(float value) {
        zoom = value;
    }

    // "off" or "torch".
    public void updateFlashMode(String mode) {
        flashMode = mode;
    }

    public float getZoom() {
        return zoom;
    }

    public String getFlashMode() {
        return flashMode;
    }

    public void release() {
        setFrameProcessor(null);
    }
}
