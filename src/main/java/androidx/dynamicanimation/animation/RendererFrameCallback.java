package androidx.dynamicanimation.animation;

import android.support.wearable.complications.rendering.FrameRenderer;
import android.view.Choreographer;

import com.google.common.reflect.MultiKindHelper;

/**
 * The app's own frame callback (not dynamicanimation's): each display frame goes to the renderer
 * the frame source (a MultiKindHelper of kind 4) holds.
 */
public final class RendererFrameCallback implements Choreographer.FrameCallback {
    private final MultiKindHelper source;

    public RendererFrameCallback(MultiKindHelper source) {
        this.source = source;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ((FrameRenderer) source.callback).renderFrame();
    }
}
