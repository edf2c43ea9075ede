// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView and ListenerDispatcher: what the camera hands its frames to.
package com.norlalio.image.scanner.camera;

public interface FrameProcessor {
    void stop();
}
