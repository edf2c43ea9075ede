// Stand-in for the map engine's NativeMapView (outside code, not served): the renderer-side map of a
// surface (e.g. the car screen). It draws nothing; it keeps the camera and the surface size and
// converts screen pixels to positions by web mercator (512-pixel world at zoom 0).
package com.evtetro.sdk.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.renderer.MapRenderer;

public class NativeMapView {

    /** Supplies a picture of the view's content, for snapshots. */
    public interface ViewCallback {
        Bitmap getViewContent();
    }

    /** Told of the map's state changes. */
    public interface StateCallback {
        void onCameraWillChange(boolean animated);

        void onCameraIsChanging();

        void onCameraDidChange(boolean animated);

        void onDidFinishLoadingStyle();
    }

    private static final double TILE_SIZE = 512;

    private final Context context;
    private final float pixelRatio;
    private final ViewCallback viewCallback;
    private final StateCallback stateCallback;
    private final MapRenderer renderer;
    private CameraPosition cameraPosition = CameraPosition.DEFAULT;
    private int width;
    private int height;
    private boolean destroyed;

    public NativeMapView(Context context, float pixelRatio, boolean crossSourceCollisions, ViewCallback viewCallback,
                         StateCallback stateCallback, MapRenderer renderer) {
        this.context = context;
        this.pixelRatio = pixelRatio;
        this.viewCallback = viewCallback;
        this.stateCallback = stateCallback;
        this.renderer = renderer;
    }

    public Context getContext() {
        return context;
    }

    public float getPixelRatio() {
        return pixelRatio;
    }

    public void resizeView(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void jumpTo(CameraPosition position) {
        if (stateCallback != null) {
            stateCallback.onCameraWillChange(false);
        }
        cameraPosition = position;
        if (stateCallback != null) {
            stateCallback.onCameraDidChange(false);
        }
        if (renderer != null) {
            renderer.requestRender();
        }
    }

    private static double worldSize(double zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    /**
     * Ignores the camera's bearing, tilt and padding, so on a rotated or tilted camera the result
     * differs from the engine, where the pixel-to-position mapping turns and skews with the
     * camera.
     */
    public LatLng latLngForPixel(PointF pixel) {
        double zoom = cameraPosition.zoom;
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, cameraPosition.target.getLatitude()))));
        double centreX = (cameraPosition.target.getLongitude() + 180) / 360 * worldSize(zoom);
        double centreY = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
        double x = centreX + pixel.x - width / 2.0;
        double y = centreY + pixel.y - height / 2.0;
        double longitude = x / worldSize(zoom) * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / worldSize(zoom);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), longitude);
    }

    /**
     * Hands back whatever the view callback supplies, or null when there is none, rather than a
     * frame drawn from the map, since this stub draws nothing.
     */
    public Bitmap snapshot() {
        return viewCallback == null ? null : viewCallback.getViewContent();
    }

    public void destroy() {
        destroyed = true;
    }

    public boolean isDestroyed() {
        return destroyed;
    }
}
