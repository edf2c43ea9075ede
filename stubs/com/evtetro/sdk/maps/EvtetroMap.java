// Stand-in for the map engine's EvtetroMap (outside code, not served). It draws nothing: it keeps the camera,
// style, markers, polylines and polygons the code sets, calls the listeners the code registers, and answers
// queries from what it keeps. Tests drive clicks through performMapClick, performMapLongClick and
// performMarkerClick, as a user's touch would.
package com.evtetro.sdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.Geometry;
import com.evtetro.sdk.geojson.MultiPoint;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.annotations.Annotation;
import com.evtetro.sdk.maps.annotations.BaseMarkerOptions;
import com.evtetro.sdk.maps.annotations.Marker;
import com.evtetro.sdk.maps.annotations.Polygon;
import com.evtetro.sdk.maps.annotations.PolygonOptions;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineOptions;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.camera.CameraUpdate;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.location.LocationComponent;
import com.evtetro.sdk.maps.style.layers.Layer;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EvtetroMap {

    // The style a map loads when the code sets none.
    static final String DEFAULT_STYLE = "evtetro-default";
    // How near (in pixels) a tap must be to a point feature to hit it in queryRenderedFeatures.
    private static final float HIT_RADIUS = 24f;

    final MapView mapView;
    // Set instead of mapView when the map is drawn on a surface (the car screen); the camera then
    // lives in the native map, which the surface's transform also moves.
    final NativeMapView nativeMapView;
    private final Projection projection = new Projection(this);
    private final UiSettings uiSettings = new UiSettings();
    private LocationComponent locationComponent;
    private AnnotationManager annotationManager;
    private OnGesturesManagerInteractionListener gesturesManagerInteractionListener;
    private List<OnDeveloperAnimationListener> developerAnimationListeners = new ArrayList<>();
    private boolean mapReady;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0, new double[]{0, 0, 0, 0});
    private double minZoom = 0;
    private double maxZoom = 22;
    private Style style;
    private String styleUri;
    private boolean trafficEnabled;
    private long nextAnnotationId;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Marker> selectedMarkers = new ArrayList<>();
    private final List<Style.OnStyleLoaded> awaitingStyle = new ArrayList<>();

    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnMapLongClickListener> mapLongClickListeners = new ArrayList<>();
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private final List<OnCameraMoveStartedListener> cameraMoveStartedListeners = new ArrayList<>();
    private final List<OnCameraIdleListener> cameraIdleListeners = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;
    private OnPolylineClickListener onPolylineClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;

    EvtetroMap(MapView mapView) {
        this.mapView = mapView;
        this.nativeMapView = null;
        this.locationComponent = new LocationComponent(this);
    }

    EvtetroMap(NativeMapView nativeMapView, Transform transform, Projection surfaceProjection,
               OnGesturesManagerInteractionListener gesturesManagerInteractionListener,
               CameraChangeDispatcher cameraChangeDispatcher,
               List<OnDeveloperAnimationListener> developerAnimationListeners) {
        this.mapView = null;
        this.nativeMapView = nativeMapView;
        this.gesturesManagerInteractionListener = gesturesManagerInteractionListener;
        this.developerAnimationListeners = developerAnimationListeners;
        this.locationComponent = new LocationComponent(this);
    }

    void injectAnnotationManager(AnnotationManager annotationManager) {
        this.annotationManager = annotationManager;
    }

    void injectLocationComponent(LocationComponent locationComponent) {
        this.locationComponent = locationComponent;
    }

    AnnotationManager getAnnotationManager() {
        return annotationManager;
    }

    void onPreMapReady() {
        mapReady = false;
    }

    void onPostMapReady() {
        mapReady = true;
    }

    boolean isMapReady() {
        return mapReady;
    }

    void onFinishLoadingStyle() {
    }

    void onFailLoadingStyle() {
        style = null;
    }

    void onUpdateFullyRendered() {
    }

    void onUpdateRegionChange() {
    }

    private void setCamera(CameraPosition position) {
        cameraPosition = position;
        if (nativeMapView != null) {
            nativeMapView.jumpTo(position);
        }
    }

    // ---- style ----

    public Style getStyle() {
        return style != null && style.isFullyLoaded() ? style : null;
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null && style.isFullyLoaded()) {
            onStyleLoaded.onStyleLoaded(style);
        } else {
            awaitingStyle.add(onStyleLoaded);
        }
    }

    public void setStyle(Style.Builder builder) {
        setStyle(builder, null);
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded onStyleLoaded) {
        loadStyle(builder.getUri() == null ? DEFAULT_STYLE : builder.getUri(), onStyleLoaded);
    }

    public void setStyle(String uri) {
        setStyle(uri, null);
    }

    public void setStyle(String uri, Style.OnStyleLoaded onStyleLoaded) {
        loadStyle(uri, onStyleLoaded);
    }

    public void setEvtetroStyle(String styleName) {
        loadStyle(styleName, null);
    }

    public String getEvtetroStyle() {
        return styleUri;
    }

    /** A new style replaces the old one with its sources and layers, as the engine does. */
    void loadStyle(String uri, Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) {
            style.clear();
        }
        styleUri = uri;
        style = new Style(uri);
        if (onStyleLoaded != null) {
            awaitingStyle.add(0, onStyleLoaded);
        }
        List<Style.OnStyleLoaded> callbacks = new ArrayList<>(awaitingStyle);
        awaitingStyle.clear();
        if (mapView != null) {
            mapView.onStyleLoaded();
        }
        for (Style.OnStyleLoaded callback : callbacks) {
            callback.onStyleLoaded(style);
        }
    }

    public void enableTraffic(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        if (nativeMapView != null) {
            return nativeMapView.getCameraPosition();
        }
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition position) {
        moveCamera(com.evtetro.sdk.maps.camera.CameraUpdateFactory.newCameraPosition(position));
    }

    public void moveCamera(CameraUpdate update) {
        moveCamera(update, null);
    }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback);
    }

    public void easeCamera(CameraUpdate update) {
        easeCamera(update, 300, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs) {
        easeCamera(update, durationMs, null);
    }

    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 300, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 300, callback);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        animateCamera(update, durationMs, null);
    }

    // The stand-in has no frames to animate over: the camera lands at once and the callback finishes.
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_API_ANIMATION, callback);
    }

    private void applyCamera(CameraUpdate update, int reason, CancelableCallback callback) {
        CameraPosition next = update.getCameraPosition(this);
        if (next != null) {
            for (OnCameraMoveStartedListener listener : new ArrayList<>(cameraMoveStartedListeners)) {
                listener.onCameraMoveStarted(reason);
            }
            double zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
            setCamera(new CameraPosition(next.target, next.bearing, next.tilt, zoom, next.padding));
            for (OnCameraIdleListener listener : new ArrayList<>(cameraIdleListeners)) {
                listener.onCameraIdle();
            }
        }
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void cancelAllVelocityAnimations() {
        // Nothing moves on its own in the stand-in.
    }

    public void cancelTransitions() {
        // Nothing moves on its own in the stand-in.
    }

    public void setMinZoomPreference(double minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoomPreference(double maxZoom) {
        this.maxZoom = maxZoom;
    }

    public double getMinZoomLevel() {
        return minZoom;
    }

    public double getMaxZoomLevel() {
        return maxZoom;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        CameraPosition current = getCameraPosition();
        setCamera(new CameraPosition(current.target, current.bearing, current.tilt,
                current.zoom, new double[]{left, top, right, bottom}));
    }

    public double[] getPadding() {
        return getCameraPosition().padding;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    // ---- annotations ----

    public Marker addMarker(BaseMarkerOptions<?, ?> markerOptions) {
        Marker marker = markerOptions.getMarker();
        marker.setEvtetroMap(this);
        marker.setId(nextAnnotationId++);
        markers.add(marker);
        return marker;
    }

    public List<Marker> addMarkers(List<? extends BaseMarkerOptions> markerOptionsList) {
        List<Marker> added = new ArrayList<>();
        for (BaseMarkerOptions<?, ?> options : markerOptionsList) {
            added.add(addMarker(options));
        }
        return added;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void removeMarker(Marker marker) {
        removeAnnotation(marker);
    }

    public void updateMarker(Marker updatedMarker) {
        // Markers are kept by reference, so their new fields are already in place.
    }

    public Polyline addPolyline(PolylineOptions polylineOptions) {
        Polyline polyline = polylineOptions.getPolyline();
        polyline.setEvtetroMap(this);
        polyline.setId(nextAnnotationId++);
        polylines.add(polyline);
        return polyline;
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public void removePolyline(Polyline polyline) {
        removeAnnotation(polyline);
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        Polygon polygon = polygonOptions.getPolygon();
        polygon.setEvtetroMap(this);
        polygon.setId(nextAnnotationId++);
        polygons.add(polygon);
        return polygon;
    }

    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    public void removePolygon(Polygon polygon) {
        removeAnnotation(polygon);
    }

    public void removeAnnotation(Annotation annotation) {
        if (annotation instanceof Marker) {
            ((Marker) annotation).hideInfoWindow();
            selectedMarkers.remove(annotation);
        }
        markers.remove(annotation);
        polylines.remove(annotation);
        polygons.remove(annotation);
    }

    public void removeAnnotations() {
        for (Marker marker : new ArrayList<>(markers)) {
            marker.hideInfoWindow();
        }
        markers.clear();
        polylines.clear();
        polygons.clear();
        selectedMarkers.clear();
    }

    public List<Annotation> getAnnotations() {
        List<Annotation> annotations = new ArrayList<>(markers);
        annotations.addAll(polylines);
        annotations.addAll(polygons);
        return annotations;
    }

    public void clear() {
        removeAnnotations();
    }

    public void selectMarker(Marker marker) {
        if (marker == null || selectedMarkers.contains(marker)) {
            return;
        }
        deselectMarkers();
        selectedMarkers.add(marker);
        if (!marker.isInfoWindowShown() && mapView != null
                && (marker.getTitle() != null || marker.getSnippet() != null || infoWindowAdapter != null)) {
            marker.showInfoWindow(this, mapView);
        }
    }

    public void deselectMarker(Marker marker) {
        if (selectedMarkers.remove(marker) && marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
        }
    }

    public void deselectMarkers() {
        for (Marker marker : new ArrayList<>(selectedMarkers)) {
            deselectMarker(marker);
        }
    }

    public List<Marker> getSelectedMarkers() {
        return new ArrayList<>(selectedMarkers);
    }

    // ---- listeners ----

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.add(listener);
    }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListeners.remove(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public void removeOnMoveListener(OnMoveListener listener) {
        moveListeners.remove(listener);
    }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListeners.add(listener);
    }

    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListeners.remove(listener);
    }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.add(listener);
    }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListeners.remove(listener);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        onPolylineClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    public InfoWindowAdapter getInfoWindowAdapter() {
        return infoWindowAdapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return onInfoWindowClickListener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        onInfoWindowLongClickListener = listener;
    }

    public OnInfoWindowLongClickListener getOnInfoWindowLongClickListener() {
        return onInfoWindowLongClickListener;
    }

    // ---- user input, as the engine's gesture detector would report it ----

    /** A tap on the map at this point: the first click listener that handles it stops the rest. */
    public boolean performMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return true;
            }
        }
        return false;
    }

    public boolean performMapLongClick(LatLng point) {
        for (OnMapLongClickListener listener : new ArrayList<>(mapLongClickListeners)) {
            if (listener.onMapLongClick(point)) {
                return true;
            }
        }
        return false;
    }

    /** A tap on a marker: the click listener goes first; if it does not consume the tap the marker is selected. */
    public boolean performMarkerClick(Marker marker) {
        boolean handled = onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker);
        if (!handled) {
            if (selectedMarkers.contains(marker)) {
                deselectMarker(marker);
            } else {
                selectMarker(marker);
            }
        }
        return handled;
    }

    public void performPolylineClick(Polyline polyline) {
        if (onPolylineClickListener != null) {
            onPolylineClickListener.onPolylineClick(polyline);
        }
    }

    /** A drag of the map by a pixel offset: move listeners see begin, move and end. */
    public void performMove(float dx, float dy) {
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onMoveBegin();
        }
        CameraPosition current = getCameraPosition();
        PointF centre = projection.toScreenLocation(current.target);
        LatLng target = projection.fromScreenLocation(new PointF(centre.x - dx, centre.y - dy));
        setCamera(new CameraPosition(target, current.bearing, current.tilt, current.zoom, current.padding));
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onMove();
        }
        for (OnMoveListener listener : new ArrayList<>(moveListeners)) {
            listener.onMoveEnd();
        }
    }

    // ---- queries ----

    /** The features of GeoJSON sources under the given layers that lie near the screen point, top layer first. */
    public List<Feature> queryRenderedFeatures(PointF point, String... layerIds) {
        float r = HIT_RADIUS;
        return queryRenderedFeatures(new RectF(point.x - r, point.y - r, point.x + r, point.y + r), layerIds);
    }

    public List<Feature> queryRenderedFeatures(RectF box, String... layerIds) {
        List<Feature> result = new ArrayList<>();
        if (style == null) {
            return result;
        }
        List<String> wanted = layerIds == null || layerIds.length == 0 ? null : Arrays.asList(layerIds);
        List<Layer> layers = style.getLayers();
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if (wanted != null && !wanted.contains(layer.getId())) {
                continue;
            }
            Source source = style.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) {
                continue;
            }
            List<Feature> features = ((GeoJsonSource) source).getFeatureCollection().features();
            if (features == null) {
                continue;
            }
            for (Feature feature : features) {
                if (hits(feature.geometry(), box)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    private boolean hits(Geometry geometry, RectF box) {
        List<Point> points = new ArrayList<>();
        if (geometry instanceof Point) {
            points.add((Point) geometry);
        } else if (geometry instanceof MultiPoint) {
            points.addAll(((MultiPoint) geometry).coordinates());
        }
        for (Point p : points) {
            PointF screen = projection.toScreenLocation(new LatLng(p.latitude(), p.longitude()));
            if (box.contains(screen.x, screen.y)) {
                return true;
            }
        }
        return false;
    }

    void onDestroy() {
        removeAnnotations();
        mapClickListeners.clear();
        mapLongClickListeners.clear();
        moveListeners.clear();
        awaitingStyle.clear();
    }

    // ---- listener types ----

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        boolean onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMoveListener {
        default void onMoveBegin() {
        }

        default void onMove() {
        }

        default void onMoveEnd() {
        }
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnDeveloperAnimationListener {
        void onDeveloperAnimationStarted();
    }

    public interface OnFlingListener {
        void onFling();
    }

    public interface OnScaleListener {
        void onScaleBegin();

        void onScale();

        void onScaleEnd();
    }

    public interface OnRotateListener {
        void onRotateBegin();

        void onRotate();

        void onRotateEnd();
    }

    public interface OnShoveListener {
        void onShoveBegin();

        void onShove();

        void onShoveEnd();
    }

    /** Lets the map hand its gesture listeners to the view (or surface) that detects the gestures. */
    public interface OnGesturesManagerInteractionListener {
        void onAddMapClickListener(OnMapClickListener listener);

        void onRemoveMapClickListener(OnMapClickListener listener);

        void onAddMapLongClickListener(OnMapLongClickListener listener);

        void onRemoveMapLongClickListener(OnMapLongClickListener listener);

        void onAddFlingListener(OnFlingListener listener);

        void onRemoveFlingListener(OnFlingListener listener);

        void onAddMoveListener(OnMoveListener listener);

        void onRemoveMoveListener(OnMoveListener listener);

        void onAddRotateListener(OnRotateListener listener);

        void onRemoveRotateListener(OnRotateListener listener);

        void onAddScaleListener(OnScaleListener listener);

        void onRemoveScaleListener(OnScaleListener listener);

        void onAddShoveListener(OnShoveListener listener);

        void onRemoveShoveListener(OnShoveListener listener);

        com.evtetro.sdk.gestures.AndroidGesturesManager getGesturesManager();

        void setGesturesManager(com.evtetro.sdk.gestures.AndroidGesturesManager gesturesManager,
                                boolean attachDefaultListeners, boolean setDefaultEvtetroGestures);

        void cancelAllVelocityAnimations();
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
