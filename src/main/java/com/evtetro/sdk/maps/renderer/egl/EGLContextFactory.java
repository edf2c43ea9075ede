/*
 * Creates and destroys the EGL rendering contexts that GLSurfaceView asks for. It requests an
 * OpenGL ES 2 client version whenever it creates one.
 */
package com.evtetro.sdk.maps.renderer.egl;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import androidx.annotation.Nullable;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class EGLContextFactory implements GLSurfaceView.EGLContextFactory {
    @Override
    public EGLContext createContext(EGL10 egl, @Nullable EGLDisplay display,
                                    @Nullable EGLConfig config) {
        // Without a display or config no context can be made, so EGL_NO_CONTEXT is returned
        // instead of calling eglCreateContext with null arguments.
        if (display == null || config == null) {
            return EGL10.EGL_NO_CONTEXT;
        }

        // Request an OpenGL ES 2 context
        int[] attrib_list = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
        // Passing EGL_NO_CONTEXT as the share context means the new context shares no objects with
        // another. The attribute list must end with EGL_NONE.
        EGLContext context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                attrib_list);
        return context;
    }

    @Override
    public void destroyContext(EGL10 egl, EGLDisplay display,
                               EGLContext context) {
        // eglDestroyContext reports failure by returning false rather than by throwing.
        boolean destroyed = egl.eglDestroyContext(display, context);
        if (!destroyed) {
            String display1 = "display:" + display + " context: " + context + " EGLContext " + Thread.currentThread().getId();
        }
    }

}
