// Stand-in for the map engine's MapRenderer (outside code, not served): the GL renderer base the map
// views extend. It draws nothing; it counts the frames it is asked to draw and runs queued events at
// once, so subclasses that hand work to their own thread can override queueEvent and requestRender.
package com.evtetro.sdk.maps.renderer;

import android.content.Context;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class MapRenderer {

    protected final Context context;
    protected final String localIdeographFontFamily;
    private int width;
    private int height;
    private long framesDrawn;

    public MapRenderer(Context context, String localIdeographFontFamily) {
        this.context = context;
        this.localIdeographFontFamily = localIdeographFontFamily;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onSurfaceDestroyed() {
    }

    public void onDrawFrame(GL10 gl) {
        framesDrawn++;
    }

    public long getFramesDrawn() {
        return framesDrawn;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void requestRender() {
        onDrawFrame(null);
    }

    public void queueEvent(Runnable runnable) {
        runnable.run();
    }
}
