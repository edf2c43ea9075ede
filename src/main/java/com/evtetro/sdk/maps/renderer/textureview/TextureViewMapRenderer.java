/*
 * Drives map rendering on a RenderThread bound to a TextureView, started by the constructor. The
 * lifecycle, render and queue methods set fields on that thread inside synchronized
 * (renderThread.lock) and then call notifyAll to wake anything waiting on that monitor. The
 * surface and draw callbacks pass straight to MapRenderer.
 */
package com.evtetro.sdk.maps.renderer.textureview;

import android.content.Context;
import android.view.TextureView;

import androidx.annotation.NonNull;

import com.evtetro.sdk.maps.renderer.MapRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class TextureViewMapRenderer extends MapRenderer {
  private RenderThread renderThread;
  private boolean translucentSurface;

  public TextureViewMapRenderer(@NonNull Context context, @NonNull TextureView textureView, String pixelRatioPrefix, boolean translucentSurface) {
    super(context, pixelRatioPrefix);
    this.translucentSurface = translucentSurface;

    // translucentSurface is assigned before start(), so the new thread is guaranteed to see its
    // value.
    renderThread = new RenderThread(textureView, this);
    renderThread.start();
  }

  public boolean isTranslucentSurface() {
    return translucentSurface;
  }

  @Override
  public void onDestroy() {
    RenderThread renderThread = this.renderThread;
    synchronized (renderThread.lock) {
      // Sets the exit flag and then waits on the same lock, which the loop below needs for wait()
      // to be legal.
      renderThread.shouldExit = true;
      renderThread.lock.notifyAll();
      // Block until the render thread has finished exiting
      while (!renderThread.exited) {
        try {
          renderThread.lock.wait();
        } catch (InterruptedException e) {
          // Restores the interrupt status rather than dropping it, and the loop keeps waiting for
          // exited.
          Thread.currentThread().interrupt();
        }
      }
    }
  }

  @Override
  public void onStart() {
    RenderThread renderThread = this.renderThread;
    synchronized (renderThread.lock) {
      renderThread.requestPaused = false;
      renderThread.lock.notifyAll();
    }
  }

  @Override
  public void onStop() {
    RenderThread renderThread = this.renderThread;
    synchronized (renderThread.lock) {
      renderThread.requestPaused = true;
      renderThread.lock.notifyAll();
    }
  }

  @Override
  public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
    super.onSurfaceCreated(gl10, eglConfig);
  }

  @Override
  public void onSurfaceChanged(GL10 gl10, int width, int height) {
    super.onSurfaceChanged(gl10, width, height);
  }

  @Override
  public void onSurfaceDestroyed() {
    super.onSurfaceDestroyed();
  }

  @Override
  public void requestRender() {
    RenderThread renderThread = this.renderThread;
    synchronized (renderThread.lock) {
      // Several calls made before the flag is cleared still leave one true flag, so they merge
      // into one request.
      renderThread.requestRender = true;
      renderThread.lock.notifyAll();
    }
  }

  @Override
  public void onDrawFrame(GL10 gl10) {
    super.onDrawFrame(gl10);
  }

  @Override
  public void queueEvent(Runnable r) {
    RenderThread renderThread = this.renderThread;
    // Checked before taking the lock, so a null runnable never reaches eventQueue.
    if (r == null) {
      throw new IllegalArgumentException("runnable must not be null");
    }
    synchronized (renderThread.lock) {
      renderThread.eventQueue.add(r);
      renderThread.lock.notifyAll();
    }
  }
}
