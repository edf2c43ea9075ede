/*
 * Hosts a map with overlay controls for drawing circle, polygon and polyline geofences, and acts
 * as its own LifecycleOwner so the seek bar, tools buttons and type observer can watch a shared
 * GeoFenceViewModel. Construction inflates the layout, binds the children, obtains the view model
 * and starts loading the map asynchronously. Once onMapReady has built the three drawers, map
 * taps, the drawing board and the seek bar feed points or a radius into them. The result is
 * written back into the GeoFence held by the view model, and the callback is notified. The host
 * must call onCreate before the other lifecycle methods, because onCreate creates the lifecycle
 * registry and subscribes the observers.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.torvirel.adrenox.common.thrillophilia.activities.ActivityEventObserver;
import com.evtetro.sdk.geofence.R;
import com.evtetro.sdk.geofence.ui.GeoFence;
import com.evtetro.sdk.geofence.ui.GeoFenceType;
import com.evtetro.sdk.geofence.ui.listeners.GeoFenceViewCallback;
import com.evtetro.sdk.geofence.ui.listeners.OnPolygonReachedMaxPointListener;
import com.evtetro.sdk.geofence.ui.util.CameraPadding;
import com.evtetro.sdk.geofence.ui.util.ConvexHull;
import com.evtetro.sdk.geofence.ui.util.GeoFenceCircle;
import com.evtetro.sdk.geofence.ui.util.GeoFenceParcel;
import com.evtetro.sdk.geofence.ui.util.GeoFenceUtil;
import com.evtetro.sdk.geofence.ui.util.Orientation;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;
import com.evtetro.sdk.geofence.ui.util.PolygonFenceDrawer;
import com.evtetro.sdk.geofence.ui.util.PolylineFenceDrawer;
import com.evtetro.sdk.geofence.ui.viewmodel.GeoFenceViewModel;
import com.evtetro.sdk.geojson.LineString;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.geojson.Polygon;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.EvtetroMapOptions;
import com.evtetro.sdk.maps.OnMapReadyCallback;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * Main view for drawing geofences on a map.
 * <p>
 * Its appearance can be customised through XML attributes.
 * </p>
 */
@Keep
public class GeoFenceView extends RelativeLayout
    implements LifecycleOwner, OnMapReadyCallback, MapView.OnDidFinishLoadingStyleListener, EvtetroMap.OnMapClickListener, PolygonFenceDrawer.OnMaxPointsListener {

  private static final String[] INDOOR_LAYERS = {
          "indoor_SHPMAL"
  };

  /**
   * Null until onCreate. Only onCreate, onStart, onResume and onDestroy move its state; onPause
   * and onStop leave it unchanged.
   */
  private LifecycleRegistry lifecycleRegistry;
  /**
   * Created in bind only when options.showMap() is true; otherwise it stays null until a host
   * supplies one through setMapInitialized.
   */
  public MapView mapView;
  /**
   * Set in onMapReady and reset to null in onDestroy. Most drawing paths return early while it is
   * null.
   */
  public EvtetroMap evtetroMap;
  /**
   * Shows a screen-space preview of the circle outline while the seek bar is being dragged;
   * radiusChangeFinish hides it again.
   */
  Scratchpad scratchpad;
  /**
   * Freehand polygon surface. It is hidden when polygons are built by map taps or as
   * quadrilaterals.
   */
  public DrawingBoard drawingBoard;
  public SeekBarControlView seekBarControlView;
  private ToolsButtonView toolsButtonView;

  public ImageViewSwitch actionButton;
  public ImageView deleteButton;

  Rect deleteCoordinates = new Rect();

  public boolean isMapInitialized;
  /**
   * Holds the current GeoFence and the typeLiveData that drives the observers. The seek bar and
   * tools buttons share it with this view.
   */
  public GeoFenceViewModel geoFenceViewModel;
  public final GeoFenceOptions options;

  /**
   * The three drawers are created in onMapReady and are null before it, so clear() and the tap
   * handlers depend on the map being ready.
   */
  public PolygonFenceDrawer polygonContainer;
  public PolylineFenceDrawer polylineContainer;
  public GeoFenceCircle circleContainer;
  public GeoFenceViewCallback callback;
  private OnPolygonReachedMaxPointListener onPolygonReachedMaxPointListener;
  /**
   * When null, each fitCamera call is made without padding.
   */
  public CameraPadding cameraPadding;

  private boolean isSubscribed;
  /**
   * -1 by default and 0 after a restore without the key. The tap limit in onMapClick applies only
   * from 12 upward, so both defaults leave taps unlimited.
   */
  private int maxPoints = -1;
  /**
   * When true, a self-intersecting polygon is replaced by its convex hull; simplyPolyline does the
   * same for lines.
   */
  private boolean simplyPolygon = false;
  private boolean simplyPolyline = false;
  public boolean allowAutoZoom = true;
  /**
   * NONE keeps tapped polygon points in tap order. Any other value reorders them by convex hull,
   * and CLOCKWISE also reverses that hull order.
   */
  private Orientation convert = Orientation.NONE;
  /**
   * Gates every kind of map tap, not only polygon taps; enablePolygonDrawing is the only method
   * that changes it.
   */
  private boolean isMapTapEnable = true;

  public GeoFenceView(Context context) {
    this(context, (AttributeSet) null);
  }

  public GeoFenceView(Context context, @Nullable AttributeSet attributeSet) {
    this(context, attributeSet, -1);
  }

  /**
   * options must exist before initializeView, because bind reads it. The default polygon fence is
   * set last because setGeoFence needs the view model that initializeView creates.
   */
  public GeoFenceView(Context context, @Nullable AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    options = GeoFenceOptions.createFromAttributes(context, attributeSet);
    initializeView();
    if (mapView != null) {
      initializeMap();
    }

    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    setGeoFence(geoFence);
    geoFenceViewModel.typeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * Follows the same path as the attribute constructor, but takes ready-made options instead of
   * parsing XML attributes.
   */
  public GeoFenceView(Context context, GeoFenceOptions options) {
    super(context);
    this.options = options;
    initializeView();
    if (mapView != null) {
      initializeMap();
    }

    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    setGeoFence(geoFence);
    geoFenceViewModel.typeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * Must run after the layout is inflated, since it looks up the inflated children by id.
   */
  private void bind() {

    scratchpad = findViewById(R.id.scratchpad);
    drawingBoard = findViewById(R.id.drawFrame);
    seekBarControlView = findViewById(R.id.seekbar_container);
    toolsButtonView = findViewById(R.id.plan_tools_buttons);
    actionButton = findViewById(R.id.action_button);
    deleteButton = findViewById(R.id.delete_button);

    // The seek bar maximum is the step count derived from the options; radiusForIndex later maps
    // each step index back to a radius.
    seekBarControlView.setMax(getMaxProgress());
    toolsButtonView.setCircleDrawable(options.circleButtonDrawable());
    toolsButtonView.setPolygonDrawable(options.polygonButtonDrawable());
    actionButton.setImageResource(options.actionButtonDrawable());
    deleteButton.setImageResource(options.deleteButtonDrawable());
    seekBarControlView.setSeekbarStyle(options);
    if (!options.showSeekBar()) {
      seekBarControlView.setVisibility(GONE);
    }

    drawingBoard.setBackgroundColor(options.polygonDrawingBackgroundColor());
    drawingBoard.setDrawingColor(options.polygonDrawingLineColor());

    scratchpad.setScratchPadColor(options.draggingLineColor());

    FrameLayout mapViewPlaceHolder = findViewById(R.id.map_layout);
    // Without showMap no MapView is created, so mapView stays null and the constructors skip
    // initializeMap.
    if (options.showMap()) {
      mapView = new MapView(this.getContext(), EvtetroMapOptions.createFromAttributes(getContext()).textureMode(true));
      mapViewPlaceHolder.addView(mapView);
    }
  }

  /**
   * Projects screen points to map coordinates through the current projection, keeping the input
   * order. Returns an empty list while the map is absent or destroyed.
   */
  private List<com.evtetro.sdk.maps.geometry.LatLng> getLatLngsFromPointFs (List<PointF> pointFs) {
    if (evtetroMap == null || mapView.isDestroyed()) {
      return new ArrayList<>();
    }
    List<LatLng> latLngs = new ArrayList<>();
    if (evtetroMap != null) {
      for (PointF pointF : pointFs) {
        latLngs.add(evtetroMap.getProjection().fromScreenLocation(pointF));
      }
    }
    return latLngs;
  }

  /**
   * This has no null guard, so it must only be called once evtetroMap is set.
   */
  private List<PointF> getPointFsFromLatLngs(List<LatLng> latLngs) {
    List<PointF> pointFs = new ArrayList<>();
    for (LatLng latLng : latLngs) {
      pointFs.add(evtetroMap.getProjection().toScreenLocation(latLng));
    }
    return pointFs;
  }

  /**
   * Scoped to the hosting FragmentActivity, so every view in that activity shares one instance and
   * it outlives configuration changes. The fallback instance is tied to this view only.
   */
  private void initializeGeoFenceViewModel() {
    try {
      geoFenceViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(GeoFenceViewModel.class);
    } catch (ClassCastException exception) {
      Timber.e("Please ensure that the provided Context is a valid FragmentActivity");
      geoFenceViewModel = new GeoFenceViewModel();
    }
  }

  /**
   * If the map is already ready, this only shows the tools buttons again and re-notifies the
   * callback. Otherwise it registers for style loading and requests the map, and the rest happens
   * in onMapReady.
   */
  private void initializeMap() {
    if (mapView.isDestroyed()) {
      return;
    }
    if (isMapInitialized && evtetroMap != null) {
      if (options.showToolsButton()) {
        toolsButtonView.setVisibility(VISIBLE);
      }
      if (callback != null) {
        callback.onGeoFenceReady(evtetroMap);
      }
    } else {
      mapView.addOnDidFinishLoadingStyleListener(this);
      mapView.getMapAsync(this);
    }
  }

  private void initializeView() {
    inflate(getContext(), R.layout.evtetro_geofence_geofence_view, this);
    bind();
    initializeGeoFenceViewModel();
    initializeListeners();
  }

  /**
   * Reads back the UI parcel written by onSaveInstanceState and restores each overlay's
   * visibility, the action button's checked state and the seek bar position from it.
   */
  private void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
    GeoFenceParcel evtetroGeoFenceParcel = savedInstanceState.getParcelable("evtetro_geofence_ui_save_instance");
    if (evtetroGeoFenceParcel != null) {
      actionButton.setChecked(evtetroGeoFenceParcel.isVisible());
      actionButton.setVisibility(evtetroGeoFenceParcel.getRadius());
      deleteButton.setVisibility(evtetroGeoFenceParcel.getPriority());
      drawingBoard.setVisibility(evtetroGeoFenceParcel.getOutlineOpacity());
      toolsButtonView.setVisibility(evtetroGeoFenceParcel.getStrokeWidth());
      scratchpad.setVisibility(evtetroGeoFenceParcel.getFillOpacity());
      seekBarControlView.setVisibility(evtetroGeoFenceParcel.getFillColor());
      seekBarControlView.setRadius(evtetroGeoFenceParcel.getOutlineColor());
    }

    GeoFence geoFence = savedInstanceState.getParcelable("evtetro_geofence_save_instance");
    if (geoFence != null) {
      setGeoFence(geoFence);
    }

    // Defaults to 0 when the key is missing, unlike the field's -1; both are below 12, so the tap
    // limit stays off.
    maxPoints = savedInstanceState.getInt("evtetro_geofence_max_point_save_instance", 0);
    simplyPolygon = savedInstanceState.getBoolean("remove_intersecting_points", false);
    simplyPolyline = savedInstanceState.getBoolean("remove_intersecting_points_line", false);

    // Null when no padding was ever saved, which makes later camera fits unpadded.
    cameraPadding = savedInstanceState.getParcelable("evtetro_geofence_map_padding_save_instance");


    // During a restore before the map is ready the drawer is still null; onMapReady then applies
    // maxPoints itself.
    if (polygonContainer != null) {
      polygonContainer.setMaxPoints(maxPoints);
    }
  }

  /**
   * Draws the polygon, fits the camera if auto zoom is on, and then asks the drawer whether the
   * outline intersects itself. With simplification enabled, an intersecting shape is replaced by
   * its convex hull and drawn again through setPolygonLatLngs.
   */
  private void setPolygonData(List<com.evtetro.sdk.maps.geometry.LatLng> pointList2, List<List<Point>> coordinates) {
    Timber.e("drawOnMap");
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    polygonContainer.setPolygon(pointList2, Polygon.fromLngLats(coordinates), getGeoFence().getPolygonType());

    if (allowAutoZoom) {
      if (cameraPadding == null) {
        polygonContainer.fitCamera();
      } else {
        polygonContainer.fitCamera(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
      }
    }
    Timber.e("Before Calculate for Intersection");
    boolean isIntersecting = polygonContainer.redrawPolygon();
    Timber.e("Is Interscting: " + isIntersecting);

    if (isIntersecting) {
      if (simplyPolygon) {
        List<LatLng> hullPoints = ConvexHull.hullLatLngs(pointList2);
        if (convert == Orientation.CLOCKWISE) {
          Collections.reverse(hullPoints);
        }
        polygonContainer.reset();
        // Repeats the first hull point at the end, because a GeoJSON polygon ring must end where
        // it starts.
        hullPoints.add(hullPoints.get(0));
        setPolygonLatLngs(hullPoints);
      }
      if (callback != null) {
        callback.hasIntersectionPoints();
      }
    }
  }

  /**
   * Wraps the points as a single outer ring. Point.fromLngLat takes longitude first, so
   * LatLng(12.9, 77.6) becomes Point(77.6, 12.9). Callers must close the ring themselves.
   */
  final void setPolygonLatLngs(List<LatLng> latLngs) {
    List<List<Point>> coordinates = new ArrayList<>();
    List<Point> lineString = new ArrayList<>();
    coordinates.add(lineString);
    for (LatLng latLng : latLngs) {
      lineString.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
    }
    Timber.e("Set Polygon Lat Lngs");
    setPolygonData(latLngs, coordinates);
  }

  /**
   * Works like setPolygonData, but the hull that replaces an intersecting line is neither closed
   * nor reversed for orientation.
   */
  private void setPolylineData(List<com.evtetro.sdk.maps.geometry.LatLng> pointList3, List<Point> coordinates) {
    Timber.e("drawOnMap");
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    polylineContainer.setLine(pointList3, LineString.fromLngLats(coordinates));
    if (allowAutoZoom) {
      if (cameraPadding == null) {
        polylineContainer.fitCamera();
      } else {
        polylineContainer.fitCamera(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
      }
    }
    Timber.e("Before Calculate for Intersection");
    boolean isIntersecting = polylineContainer.redrawLine();
    Timber.e("Is Interscting: " + isIntersecting);

    if (isIntersecting) {
      if (simplyPolyline) {
        List<LatLng> hullPoints = ConvexHull.hullLatLngs(pointList3);
        polylineContainer.reset();
        setPolylineLatLng(hullPoints);
      }
      if (callback != null) {
        callback.hasIntersectionPoints();
      }
    }
  }

  final void setPolylineLatLng(List<LatLng> latLngs) {
    List<Point> coordinates = new ArrayList<>();
    for (LatLng latLng : latLngs) {
      coordinates.add(Point.fromLngLat(latLng.getLongitude(), latLng.getLatitude()));
    }
    Timber.e("Set Polyline Lat Lngs");
    setPolylineData(latLngs, coordinates);
  }

  /**
   * Uses this view as the lifecycle owner, so it must run after onCreate creates the registry.
   * isSubscribed stops a repeated onCreate from adding duplicate observers.
   */
  private void subscribeViewModels() {
    seekBarControlView.subscribe(this, geoFenceViewModel);
    toolsButtonView.subscribe(this, geoFenceViewModel);
    geoFenceViewModel.getTypeLiveData().observe(this, new ActivityEventObserver(this, 6));
    isSubscribed = true;
  }

  /**
   * Removes every drawn shape, then installs an empty fence that keeps the current fence type and
   * polygon type, so the drawing mode survives. Needs the map to be ready, since the drawers are
   * null before then.
   */
  public void clear() {
    circleContainer.clear();
    polygonContainer.reset();
    polylineContainer.reset();

    PolygonType polygonType = getGeoFence().getPolygonType();

    GeoFenceType geoFenceType = getGeoFence().getGeoFenceType();
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(geoFenceType);
    geoFence.setPolygonType(polygonType);
    setGeoFence(geoFence);
  }

  public void convertPointsToClockWise(Orientation orientation) {
    convert = orientation;
    drawingBoard.setConvertClockWise(convert);
  }

  public void drawCircleGeoFence() {
    geoFenceViewModel.setGeoFence(new GeoFence());
    geoFenceViewModel.typeLiveData.setValue(GeoFenceType.CIRCLE);
  }

  public void drawPolygonGeofence() {
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    geoFence.setPolygonType(PolygonType.NORMAL);
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.typeLiveData.setValue(GeoFenceType.POLYGON);
  }

  public void drawPolylineGeofence() {
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYLINE);
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.typeLiveData.setValue(GeoFenceType.POLYLINE);
  }

  /**
   * A quadrilateral polygon is built from two map taps taken as opposite corners; see onMapClick.
   */
  public void drawQuadrilateralGeofence() {
    GeoFence geoFence = new GeoFence();
    geoFence.setGeoFenceType(GeoFenceType.POLYGON);
    geoFence.setPolygonType(PolygonType.QUADRILATERAL);
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.typeLiveData.setValue(GeoFenceType.POLYGON);
  }

  /**
   * In tap mode, or for quadrilaterals, the board is always hidden and the flag gates map taps.
   * Otherwise only the board is toggled, and INVISIBLE keeps its layout space while it is off.
   */
  public void enablePolygonDrawing(boolean enable) {
    if (options.polygonCreationMode() == PolygonCreationMode.POLYGON_CREATION_MODE_TAP || getGeoFence().getPolygonType() == PolygonType.QUADRILATERAL) {
      isMapTapEnable = enable;
      drawingBoard.setVisibility(GONE);
    } else {
      drawingBoard.setVisibility(enable ? VISIBLE : INVISIBLE);
    }
  }

  public GeoFence getGeoFence() {
    return geoFenceViewModel.getGeoFence();
  }

  /**
   * Flattens every ring into one list and swaps the GeoJSON longitude/latitude order into
   * LatLng(latitude, longitude). Inner rings, if present, are merged into the outer one.
   */
  public List<LatLng> getLatLngs(List<List<Point>> coordinates) {
    List<LatLng> latLngs = new ArrayList<>();
    for (List<Point> linestring: coordinates) {
      for (Point coordinate: linestring) {
        latLngs.add(new LatLng(coordinate.latitude(), coordinate.longitude()));
      }
    }
    return latLngs;
  }

  @NonNull
  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  /**
   * Get the underlying {@link MapView}.
   *
   * @return the MapView hosting the geofence
   */
  public MapView getMapView() {
    return mapView;
  }

  public int getMaxProgress() {
    return GeoFenceUtil.stepCount(options);
  }

  public List<LatLng> getPolylineLatLngs(List<Point> coordinates) {
    List<LatLng> latLngs = new ArrayList<>();
    for (Point coordinate : coordinates) {
      latLngs.add(new LatLng(coordinate.latitude(), coordinate.longitude()));
    }

    return latLngs;
  }

  /**
   * Returns seek bar index 0 when the fence has no radius yet.
   */
  public int getProgress() {
    if (getGeoFence().getCircleRadius() == null) {
      return 0;
    }
    return GeoFenceUtil.indexForRadius(getGeoFence().getCircleRadius(), options);
  }

  /**
   * The seek bar and the drawing board report back through separate listener objects that each
   * hold this view; the delete button clears through ClearClickListener.
   */
  public void initializeListeners() {
    actionButton.setOnCheckedChangeListener(new androidx.preference.ViewCheckedChangeListener(this, 3));
    seekBarControlView.setCirclePlotListener(new GeoFenceViewListener(this));
    drawingBoard.setDoneDrawingCallback(new GeoFenceViewListener(this));
    deleteButton.setOnClickListener(new ClearClickListener(this));
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  /**
   * Returns false, so the back press is never consumed here.
   */
  public boolean onBackPressed() {
    // no-op
    return false;
  }

  /**
   * The registry is created before the saved state is restored and before subscribing, because the
   * observers need a live owner. MapView lifecycle calls are forwarded only when showMap is set,
   * so a host-supplied MapView needs its own forwarding.
   */
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (options.showMap()) {
      mapView.onCreate(savedInstanceState);
    }
    lifecycleRegistry = new LifecycleRegistry(this);
    lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);

    if (savedInstanceState != null) {
      onRestoreInstanceState(savedInstanceState);
    }
    if (!isSubscribed) {
      subscribeViewModels();
    }
  }

  /**
   * This method should be called from the onDestroy of your Activity
   */
  public void onDestroy() {
    // Map objects are cleared only while the map is still alive. Setting evtetroMap to null
    // afterwards makes the later guarded callbacks return early.
    if (evtetroMap != null && !mapView.isDestroyed()) {
      if (circleContainer != null) {
        circleContainer.clear();
      }
      if (polygonContainer != null) {
        polygonContainer.reset();
      }
      evtetroMap.clear();
      evtetroMap.removeOnMapClickListener(this);

    }
    // Cleared even when the map was already destroyed, so every guarded callback that comes later
    // returns early.
    evtetroMap = null;
    if (options.showMap()) {
      mapView.onDestroy();
    }
    // Moving to DESTROYED makes LiveData drop the observers registered with this owner.
    lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
  }

  @Override
  public void onDidFinishLoadingStyle() {
    Timber.e("onDidFinishLoadingStyle");
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }

    if (circleContainer != null) {
      circleContainer.applyOptions(options);
    }
    if (polygonContainer != null) {
      polygonContainer.setOptions(options);
    }
    if (polylineContainer != null) {
      polylineContainer.setOptions(options);
    }

    if (geoFenceViewModel.typeLiveData.getValue() != null) {

      if (geoFenceViewModel.typeLiveData.getValue() == GeoFenceType.POLYGON) {
         if (geoFenceViewModel.getGeoFence().getPolygon() == null) {
           return;
         }
        // Unlike setPolygonData, this redraw runs no intersection check and no simplification.
        polygonContainer.setPolygon(getLatLngs(geoFenceViewModel.getGeoFence().getPolygon()), Polygon.fromLngLats(geoFenceViewModel.getGeoFence().getPolygon()), geoFenceViewModel.getGeoFence().getPolygonType());
        if (!allowAutoZoom) {
          return;
        }
        if (cameraPadding == null) {
          polygonContainer.fitCamera();
        } else {
          polygonContainer.fitCamera(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
        }
      } else if (geoFenceViewModel.typeLiveData.getValue() == GeoFenceType.CIRCLE) {
        if (geoFenceViewModel.getGeoFence().getCircleCenter() == null) {
          return;
        }
        if (geoFenceViewModel.getGeoFence().getCircleRadius() == null) {
          // A circle without a radius falls back to options.minRadius(), and that value is written
          // into the fence.
          geoFenceViewModel.getGeoFence().setCircleRadius(options.minRadius());
        }

        circleContainer.setCenterAndRadius(geoFenceViewModel.getGeoFence().getCircleCenter(), geoFenceViewModel.getGeoFence().getCircleRadius());
        circleContainer.moveCenter(geoFenceViewModel.getGeoFence().getCircleCenter());
        if (!allowAutoZoom) {
          return;
        }
        if (cameraPadding == null) {
          circleContainer.fitCamera();
        } else {
          circleContainer.fitCamera(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
        }
      } else if (geoFenceViewModel.typeLiveData.getValue() == GeoFenceType.POLYLINE) {
        if (geoFenceViewModel.getGeoFence().getPolyline() == null) {
          return;
        }
        polylineContainer.setLine(getPolylineLatLngs(geoFenceViewModel.getGeoFence().getPolyline()), LineString.fromLngLats(geoFenceViewModel.getGeoFence().getPolyline()));
        if (!allowAutoZoom) {
          return;
        }
        if (cameraPadding == null) {
          polylineContainer.fitCamera();
        } else {
          polylineContainer.fitCamera(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
        }
      }
    }

  }

  public void onLowMemory() {
    if (options.showMap()) {
      mapView.onLowMemory();
    }
  }

  @Override
  public boolean onMapClick(@NonNull LatLng point) {
    if (!isMapTapEnable) {
      return false;
    }
    if (getGeoFence().getGeoFenceType() != GeoFenceType.CIRCLE) {
      if (getGeoFence().getGeoFenceType() == GeoFenceType.POLYGON) {
        // Normal polygons are drawn on the drawing board unless tap mode is set
        if (options.polygonCreationMode() != PolygonCreationMode.POLYGON_CREATION_MODE_TAP && getGeoFence().getPolygonType() == PolygonType.NORMAL) {
          return false;
        }

        // The limit is checked against the stored list, which after a rebuild also holds the
        // closing point. With maxPoints 12, twelve distinct points plus the closing one give 13 >
        // 12, so the listener fires and the tap is ignored.
        if (polygonContainer != null && polygonContainer.getPoints2() != null && maxPoints >= 12 && polygonContainer.getPoints2().size() > maxPoints) {
          if (maxPoints >= 12 && polygonContainer.getPoints2().size() > maxPoints) {
            if (onPolygonReachedMaxPointListener != null) {
              onPolygonReachedMaxPointListener.onReachedMaxPoint();
            }
          }
          return false;
        }

        if (polygonContainer == null) {
          return false;
        }

        if (getGeoFence().getPolygonType() == PolygonType.NORMAL) {
          polygonContainer.addPoint(point);
          // A ring needs three points, so the first two taps are only collected.
          if (polygonContainer.getPoints2().size() <= 2) {
            return false;
          }

          List<LatLng> pointList2 = polygonContainer.getPoints2();
          List<LatLng> points = new ArrayList<>();
          // When the stored list ends with the closing point from the previous pass, removing the
          // second-to-last entry drops that old closing point. Example: [A,B,C,A] plus a tap D
          // becomes [A,B,C,D], which is closed again below as [A,B,C,D,A]. On the first pass,
          // [A,B,C] has no closing point, so nothing is removed.
          if (pointList2.size() > 3) {
            pointList2.remove(pointList2.size() - 2);
          }
          points.addAll(pointList2);
          polygonContainer.reset();
          if (convert != Orientation.NONE) {
            points = ConvexHull.hullLatLngs(points);
            if (convert == Orientation.CLOCKWISE) {
              Collections.reverse(points);
            }
          }
          actionButton.setChecked(false);
          points.add(points.get(0));
          setPolygonLatLngs(points);

          if (options.showDeleteButton()) {
            deleteButton.setVisibility(VISIBLE);
          } else {
            deleteButton.setVisibility(GONE);
          }

          getGeoFence().setPolygon(polygonContainer.getPolygon().coordinates());
          getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
          if (callback == null) {
            return false;
          }
        } else {

          // Points are added only while fewer than two are held, so later taps on a finished
          // rectangle add nothing.
          if (polygonContainer.getPoints2() == null || polygonContainer.getPoints2().size() < 2) {
            polygonContainer.addPoint(point);
          }

          if (polygonContainer.getPoints2().size() != 2) {
            return false;
          }

          List<LatLng> latLngs = new ArrayList<>();
          latLngs.addAll(polygonContainer.getPoints2());
          polygonContainer.reset();

          // The two tapped points are opposite corners; add the other two
          latLngs.add(new LatLng(latLngs.get(0).getLatitude(), latLngs.get(1).getLongitude()));
          latLngs.add(new LatLng(latLngs.get(1).getLatitude(), latLngs.get(0).getLongitude()));

          List<LatLng> points = ConvexHull.hullLatLngs(latLngs);
          if (convert == Orientation.CLOCKWISE) {
            Collections.reverse(points);
          }
          actionButton.setChecked(false);
          points.add(points.get(0));
          setPolygonLatLngs(points);

          if (options.showDeleteButton()) {
            deleteButton.setVisibility(VISIBLE);
          } else {
            deleteButton.setVisibility(GONE);
          }

          getGeoFence().setPolygon(polygonContainer.getPolygon().coordinates());
          getGeoFence().setGeoFenceType(GeoFenceType.POLYGON);
          if (callback == null) {
            return false;
          }
        }
      } else {
        if (getGeoFence().getGeoFenceType() != GeoFenceType.POLYLINE) {
          return false;
        }
        if (polylineContainer == null) {
          return false;
        }
        polylineContainer.addPoint(point);
        // A line needs two points, so the first tap is only collected.
        if (polylineContainer.getPoints3().size() <= 1) {
          return false;
        }

        List<LatLng> pointList3 = polylineContainer.getPoints3();
        List<LatLng> points = new ArrayList<>();
        points.addAll(pointList3);
        polylineContainer.reset();

        actionButton.setChecked(false);
        setPolylineLatLng(points);
        if (options.showDeleteButton()) {
          deleteButton.setVisibility(VISIBLE);
        } else {
          deleteButton.setVisibility(GONE);
        }

        getGeoFence().setPolyline(polylineContainer.getLine().coordinates());
        getGeoFence().setGeoFenceType(GeoFenceType.POLYLINE);
        if (callback == null) {
          return false;
        }
      }
      if (callback != null) {
        callback.onUpdateGeoFence(getGeoFence());
      }
    }
    return false;
  }

  @Override
  public void onMapError(int i, String s) {

  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onMapReady(EvtetroMap evtetroMap) {
    this.evtetroMap = evtetroMap;
    evtetroMap.getStyle(new PositiveDialog());
    evtetroMap.clear();
    evtetroMap.setCameraPosition(new CameraPosition.Builder().tilt(0).build());
    evtetroMap.addOnMapClickListener(this);
    polygonContainer = new PolygonFenceDrawer(getContext(), evtetroMap);
    circleContainer = new GeoFenceCircle(getContext(), evtetroMap);
    polylineContainer = new PolylineFenceDrawer(getContext(), evtetroMap);
    circleContainer.applyOptions(options);
    polygonContainer.setOptions(options);
    polylineContainer.setOptions(options);
    polygonContainer.setOnMaxPointsListener(this);
    polygonContainer.setMaxPoints(maxPoints);
    if (options.showToolsButton()) {
      toolsButtonView.setVisibility(VISIBLE);
    }
    isMapInitialized = true;
    if (callback != null) {
      callback.onGeoFenceReady(evtetroMap);
    }
    mapView.setOnTouchListener(new GeoFenceDragListener(this, evtetroMap, evtetroMap));
    // Posts the stored fence again, so the type observers fire now that the drawers exist.
    setGeoFence(geoFenceViewModel.getGeoFence());
  }

  @Override
  public void onMaxPointsSelected() {
    if (onPolygonReachedMaxPointListener != null) {
      onPolygonReachedMaxPointListener.onReachedMaxPoint();
    }
  }

  /**
   * This method should be called from the onPause of your Activity.
   */
  public void onPause() {
    if (options.showMap()) {
      mapView.onPause();
    }
  }

  /**
   * Live preview while dragging: the circle outline is projected to screen points and drawn on the
   * scratchpad, and the map layers stay untouched. With no center set yet, the current camera
   * target becomes the center.
   */
  public void onRadiusChange(int progress) {
    if (!isMapInitialized || evtetroMap == null || mapView.isDestroyed() || circleContainer == null)
    {
      return;
    }
    if (circleContainer.getCenter() == null) {
      circleContainer.setCenter(evtetroMap.getCameraPosition().target);
    }
    scratchpad.setVisibility(VISIBLE);
    scratchpad.drawShape(GeoFenceUtil.toScreenPoints(GeoFenceCircle.computeCirclePoints(circleContainer.getCenter(), GeoFenceUtil.radiusForIndex(progress, options)),
            evtetroMap.getProjection()));

    if (callback != null) {
      callback.onCircleRadiusChanging(GeoFenceUtil.radiusForIndex(progress, options));
    }
  }

  /**
   * This method should be called from the onResume of your Activity.
   */
  public void onResume() {
    if (options.showMap()) {
      mapView.onResume();
    }
    lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
  }

  /**
   * The keys must match those read in onRestoreInstanceState. MapView state is saved only when
   * this view created the map.
   */
  public void onSaveInstanceState(Bundle outState) {
    GeoFenceParcel evtetroGeoFenceParcel = new GeoFenceParcel(seekBarControlView.getVisibility(), seekBarControlView.getProgress(), scratchpad.getVisibility(), drawingBoard.getVisibility(), toolsButtonView.getVisibility(), actionButton.getVisibility(), actionButton.isChecked(), deleteButton.getVisibility());
    outState.putParcelable("evtetro_geofence_ui_save_instance", evtetroGeoFenceParcel);
    outState.putParcelable("evtetro_geofence_save_instance", getGeoFence());
    outState.putInt("evtetro_geofence_max_point_save_instance", maxPoints);
    outState.putBoolean("remove_intersecting_points", simplyPolygon);
    outState.putBoolean("remove_intersecting_points_line", simplyPolyline);
    outState.putParcelable("evtetro_geofence_map_padding_save_instance", cameraPadding);
    if (options.showMap()) {
      mapView.onSaveInstanceState(outState);
    }
  }

  /**
   * This method should be called from the onStart of your Activity.
   */
  public void onStart() {
    if (options.showMap()) {
      mapView.onStart();
    }
    lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
  }

  /**
   * This method should be called from the onStop of your Activity.
   */
  public void onStop() {
    if (options.showMap()) {
      mapView.onStop();
    }
  }

  /**
   * Commits the dragged radius to the map circle and to the fence. It needs a center, which
   * onRadiusChange sets when the drag starts.
   */
  public void radiusChangeFinish(int progress) {
    if (evtetroMap == null || mapView.isDestroyed()) {
      return;
    }
    if (circleContainer == null || circleContainer.getCenter() == null) {
      return;
    }
    circleContainer.setCenterAndRadius(circleContainer.getCenter(), GeoFenceUtil.radiusForIndex(progress, options));
    if (allowAutoZoom) {
      if (cameraPadding == null) {
        circleContainer.fitCamera();
      } else {
        circleContainer.fitCamera(cameraPadding.getLeft(), cameraPadding.getTop(), cameraPadding.getRight(), cameraPadding.getBottom());
      }
    }
    scratchpad.setVisibility(GONE);
    getGeoFence().setCircleCenter(circleContainer.getCenter());
    getGeoFence().setCircleRadius(GeoFenceUtil.radiusForIndex(progress, options));
    getGeoFence().setGeoFenceType(GeoFenceType.CIRCLE);
    if (callback != null) {
      callback.onUpdateGeoFence(getGeoFence());
    }
  }

  public void setCameraPadding(int left, int top, int right, int bottom) {
    cameraPadding = new CameraPadding(left, top, right, bottom);
  }

  /**
   * The new type goes through typeLiveData so observers switch modes. A polygon fence that already
   * has coordinates hides the freehand board.
   */
  public void setGeoFence(GeoFence geoFence) {
    geoFenceViewModel.setGeoFence(geoFence);
    geoFenceViewModel.typeLiveData.setValue(geoFence.getGeoFenceType());
    if (geoFence.getGeoFenceType() == GeoFenceType.POLYGON && geoFence.getPolygon() != null) {
      drawingBoard.setVisibility(GONE);
    }
  }

  /**
   * Sets the callback notified of geofence events. If the map is already ready,
   * onGeoFenceReady is called right away.
   *
   * @param callback the callback to notify
   */
  public void setGeoFenceViewCallback(GeoFenceViewCallback callback) {
    this.callback = callback;
    if ((isMapInitialized || evtetroMap != null) && callback != null) {
      callback.onGeoFenceReady(evtetroMap);
    }
  }

  /**
   * Uses the given map view and initializes the map on it.
   *
   * @param mapView The {@link MapView} to use
   */
  public void setMapInitialized(MapView mapView) {
    // Lifecycle calls are not forwarded to a MapView supplied this way unless showMap is set.
    this.mapView = mapView;
    initializeMap();
  }

  /**
   * Set the maximum number of allowed edges in a plotted polygon fence
   * @param maxAllowedEdge Maximum number of edges
   */
  public void setMaxAllowedEdgesInAPolygon(int maxAllowedEdge) {
    // Values below 12 are still stored and passed to the drawing board, but onMapClick applies the
    // tap limit only from 12 upward.
    if (drawingBoard != null) {
      drawingBoard.setDrawMaxPolygonPoints(maxAllowedEdge);
      maxPoints = maxAllowedEdge;
      if (maxAllowedEdge < 12) {
        Timber.e("Please pass max points greater than 12, otherwise it takes default case");
      }
    }
  }

  public void setOnPolygonReachedMaxPointListener(
          OnPolygonReachedMaxPointListener listener) {
    onPolygonReachedMaxPointListener = listener;
  }

  /**
   * Takes the screen points from the freehand board, projects them to LatLngs and closes the ring;
   * three points become four, the last a copy of the first.
   */
  public void setPolygonContainerData(List<PointF> pointFList2) {
    if (evtetroMap == null || mapView.isDestroyed() || pointFList2.size() <= 0) {
      return;
    }
    List<LatLng> latLngsFromPointFs = getLatLngsFromPointFs(pointFList2);
    latLngsFromPointFs.add(latLngsFromPointFs.get(0));
    setPolygonLatLngs(latLngsFromPointFs);
  }

  public void shouldAllowAutoZoom(boolean allowAutoZoom) {
    this.allowAutoZoom = allowAutoZoom;
  }

  /**
   * Takes effect the next time setPolygonData finds an intersection; a shape already drawn is not
   * changed.
   */
  public void simplifyWhenIntersectingPolygonDetected(boolean simplify) {
    simplyPolygon = simplify;
  }

  public void simplifyWhenIntersectingPolylineDetected(boolean simplify) {
    simplyPolyline = simplify;
  }
}
