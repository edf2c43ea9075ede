package com.evtetro.sdk.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Surface;

import androidx.car.app.SurfaceContainer;

import java.util.ArrayList;

/**
 * The car map's drawing thread. Callers set the flags or queue events under lock and notify it; it
 * runs the queued events, and for each render request (at most the frame limiter's rate, and not
 * while suspended) paints the car surface. It exits when asked, setting exited.
 */
final class RenderThread extends Thread {

    // The map's land colour, painted where no map data is drawn.
    private static final int BACKGROUND = Color.rgb(0xf2, 0xef, 0xe9);

    final Object lock = new Object();
    final ArrayList<Runnable> pendingEvents = new ArrayList<>();
    final FrameLimiter frameLimiter = new FrameLimiter();
    boolean renderRequested;
    boolean suspended;
    boolean exitRequested;
    boolean exited;

    private final GalviVioSurface mapSurface;
    private Surface surface;
    private Rect visibleArea;
    private Rect stableArea;

    RenderThread(Surface surface, GalviVioSurface mapSurface) {
        this.surface = surface;
        this.mapSurface = mapSurface;
        setName("CarMapRenderThread");
    }

    void onSurfaceAvailable(SurfaceContainer container) {
        synchronized (lock) {
            surface = container.getSurface();
            renderRequested = true;
            lock.notifyAll();
        }
    }

    void onSurfaceDestroyed(SurfaceContainer container) {
        synchronized (lock) {
            surface = null;
            lock.notifyAll();
        }
    }

    void onVisibleAreaChanged(Rect visibleArea) {
        synchronized (lock) {
            this.visibleArea = visibleArea;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    void onStableAreaChanged(Rect stableArea) {
        synchronized (lock) {
            this.stableArea = stableArea;
            renderRequested = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                Runnable event = null;
                Surface target = null;
                synchronized (lock) {
                    while (!exitRequested && pendingEvents.isEmpty()
                            && (suspended || !renderRequested || surface == null)) {
                        lock.wait();
                    }
                    if (exitRequested) {
                        break;
                    }
                    if (!pendingEvents.isEmpty()) {
                        event = pendingEvents.remove(0);
                    } else {
                        renderRequested = false;
                        target = surface;
                    }
                }
                if (event != null) {
                    event.run();
                } else if (target != null) {
                    frameLimiter.delay();
                    paint(target);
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

    private void paint(Surface target) {
        if (!target.isValid()) {
            return;
        }
        try {
            Canvas canvas = target.lockCanvas(null);
            canvas.drawColor(BACKGROUND);
            target.unlockCanvasAndPost(canvas);
        } catch (RuntimeException e) {
            // The surface went away between the check and the draw; the next request tries again.
        }
    }

    /** Keeps frames at least 1/fps apart. */
    static final class FrameLimiter {

        private long frameIntervalMs = 1000 / 60;
        private long lastFrameMs;

        void setMaximumFps(int fps) {
            frameIntervalMs = fps <= 0 ? 0 : 1000L / fps;
        }

        void delay() throws InterruptedException {
            long wait = lastFrameMs + frameIntervalMs - SystemClock.uptimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
            lastFrameMs = SystemClock.uptimeMillis();
        }
    }
}
