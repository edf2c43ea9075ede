package android.support.wearable.complications.rendering;

/**
 * The app's own frame-driven renderer (not the wearable library's): renderFrame() runs once per display
 * frame.
 */
public interface FrameRenderer {
    void renderFrame();
}
