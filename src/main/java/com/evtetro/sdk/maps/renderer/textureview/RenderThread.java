package com.evtetro.sdk.maps.renderer.textureview;

import android.view.TextureView;

import java.util.ArrayList;

/**
 * The texture view renderer's thread. Callers set the request flags or queue events under lock and
 * notify it; it runs the queued events, draws one frame per render request while not paused, and
 * sets exited when asked to stop.
 */
final class RenderThread extends Thread {

    final Object lock = new Object();
    final ArrayList<Runnable> eventQueue = new ArrayList<>();
    boolean requestRender;
    boolean requestPaused;
    boolean shouldExit;
    boolean exited;

    private final TextureView textureView;
    private final TextureViewMapRenderer renderer;

    RenderThread(TextureView textureView, TextureViewMapRenderer renderer) {
        this.textureView = textureView;
        this.renderer = renderer;
        setName("RenderThread");
    }

    @Override
    public void run() {
        try {
            while (true) {
                Runnable event = null;
                boolean draw = false;
                synchronized (lock) {
                    while (!shouldExit && eventQueue.isEmpty() && (requestPaused || !requestRender)) {
                        lock.wait();
                    }
                    if (shouldExit) {
                        break;
                    }
                    if (!eventQueue.isEmpty()) {
                        event = eventQueue.remove(0);
                    } else {
                        requestRender = false;
                        draw = true;
                    }
                }
                if (event != null) {
                    event.run();
                } else if (draw && textureView.isAvailable()) {
                    renderer.onDrawFrame(null);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            synchronized (lock) {
                exited = true;
                lock.notifyAll();
            }
        }
    }
}
