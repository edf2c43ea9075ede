/*
 * Builds the maneuver arrow on the map: two GeoJSON sources (shaft and head), two head images and
 * four layers stacked above the directions marker layer. The constructor registers for finished
 * style loads and requests the current style, and each later style load requests it again through
 * RouteArrowLayerSetup. addArrowLayers creates a source only when the style lacks it but replaces
 * every layer, so running it twice on one style still leaves one copy of each layer. All four
 * layers start hidden and have opacity 0 below zoom 14.
 */
package com.torbebex.electreefilib.map_plugin.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.geojson.Feature;
import com.evtetro.sdk.geojson.FeatureCollection;
import com.evtetro.sdk.maps.MapView;
import com.evtetro.sdk.maps.EvtetroMap;
import com.evtetro.sdk.maps.Style;
import com.evtetro.sdk.maps.style.expressions.Expression;
import com.evtetro.sdk.maps.style.layers.LineLayer;
import com.evtetro.sdk.maps.style.layers.PropertyFactory;
import com.evtetro.sdk.maps.style.layers.SymbolLayer;
import com.evtetro.sdk.maps.style.sources.GeoJsonOptions;
import com.evtetro.sdk.maps.style.sources.GeoJsonSource;
import com.evtetro.sdk.maps.utils.BitmapUtils;
import com.evtetro.sdk.services.api.directions.models.LegStep;
import com.torbebex.electreefilib.R;

/**
 * Adds the sources and layers of a maneuver arrow (shaft and head, each with a casing)
 * to the map style, and adds them again whenever a style finishes loading.
 */
public class RouteArrowPlugin implements MapView.OnDidFinishLoadingStyleListener {

  /**
   * Supplies the Context used to load drawables and colors in addArrowLayers.
   */
  public final MapView mapView;
  /**
   * Its style is requested at construction and again after every finished style load.
   */
  public final EvtetroMap evtetroMap;
  /**
   * Assigned only when addArrowLayers creates the shaft source; if the style already had it, this
   * keeps its earlier value, which may still be null.
   */
  public GeoJsonSource shaftSource;
  /**
   * As with shaftSource, set only when the head source is created.
   */
  public GeoJsonSource headSource;

  /**
   * Offset for the head casing icon as [x, y]; it equals headOffset, so casing and head share one
   * position.
   */
  public static final Float[] casingOffset = new Float[] {0f, -7f};
  public static final Float[] headOffset = new Float[] {0f, -7f};

  /**
   * Constructor
   *
   * @param mapView the view to apply the route arrow to
   * @param map     the map object, responsible for manipulating the map, through queuing and executing
   */
  public RouteArrowPlugin(@NonNull MapView mapView, @NonNull EvtetroMap map) {
    this.mapView = mapView;
    this.evtetroMap = map;

    // Once registered, every later finished style load calls onDidFinishLoadingStyle.
    mapView.addOnDidFinishLoadingStyleListener(this);
    // Handles the style that is already loaded or loading now; RouteArrowStyleLoader receives it.
    map.getStyle(new RouteArrowStyleLoader(this));
  }

  /**
   * Does nothing; the arrow sources are not updated here.
   *
   * @param currentStep          the current step
   * @param upcomingStepLineStep the upcoming step
   */
  public void addUpcomingManeuverArrow(@Nullable LegStep currentStep,
                                       @Nullable LegStep upcomingStepLineStep) {
  }

  /**
   * Puts the arrow into loadedMapStyle and reads routeArrowPlugin only for its Context and to
   * store newly made sources. Images are added on every call, and each layer is removed and
   * rebuilt, so the method can run again on the same style.
   */
  public static void addArrowLayers(RouteArrowPlugin routeArrowPlugin, Style loadedMapStyle) {

    // New data source for the arrow shaft.
    if (loadedMapStyle.getSource("evtetro-navigation-arrow-shaft-source") == null) {
      // An empty FeatureCollection draws nothing until data is set; withMaxZoom(16) caps the zoom
      // up to which this source's data is tiled.
      routeArrowPlugin.shaftSource = new GeoJsonSource("evtetro-navigation-arrow-shaft-source",
              FeatureCollection.fromFeatures(new Feature[]{}), new GeoJsonOptions().withMaxZoom(16));
      loadedMapStyle.addSource(routeArrowPlugin.shaftSource);
    }

    // Add the source for the arrow head.
    if (loadedMapStyle.getSource("evtetro-navigation-arrow-head-source") == null) {
      // Same empty start and zoom cap as the shaft source.
      routeArrowPlugin.headSource = new GeoJsonSource("evtetro-navigation-arrow-head-source",
              FeatureCollection.fromFeatures(new Feature[]{}), new GeoJsonOptions().withMaxZoom(16));
      loadedMapStyle.addSource(routeArrowPlugin.headSource);
    }

    // Add the two icons that represent the two sections of the arrow head.
    loadedMapStyle.addImage("evtetro-navigation-arrow-head-icon",
            BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(routeArrowPlugin.mapView.getContext(), R.drawable.ic_arrow_head)));
    // The casing image gets its own id so the casing layer can draw it beneath the head icon.
    loadedMapStyle.addImage("evtetro-navigation-arrow-head-icon-casing",
            BitmapUtils.getBitmapFromDrawable(ContextCompat.getDrawable(routeArrowPlugin.mapView.getContext(),
                    R.drawable.ic_arrow_head_casing)));

    // Arrow shaft line layer, replacing any existing one.
    LineLayer shaftLayer = loadedMapStyle.getLayerAs("evtetro-navigation-arrow-shaft-layer");
    // getLayerAs gives null when no layer has this id; removing an existing one keeps a single
    // layer per id.
    if (shaftLayer != null) {
      loadedMapStyle.removeLayer(shaftLayer);
    }
    // Width grows linearly with zoom, from 2.6 at zoom 10 to 13.0 at zoom 22, so at zoom 16 it is
    // 2.6 + 6/12 × 10.4 = 7.8. Opacity is a step: 0 below zoom 14 and 1.0 from 14 up.
    shaftLayer = new LineLayer("evtetro-navigation-arrow-shaft-layer", "evtetro-navigation-arrow-shaft-source")
            .withProperties(
                    PropertyFactory.lineColor(Expression.color(ContextCompat.getColor(routeArrowPlugin.mapView.getContext(),
                            R.color.white))),
                    PropertyFactory.lineWidth(Expression.interpolate(
                            Expression.linear(),
                            Expression.zoom(),
                            Expression.stop(10, 2.6f),
                            Expression.stop(22, 13.0f))
                    ),
                    PropertyFactory.lineCap("round"),
                    PropertyFactory.lineJoin("round"),
                    PropertyFactory.visibility("none"),
                    PropertyFactory.lineOpacity(Expression.step(
                            Expression.zoom(),
                            (double)0,
                            Expression.stop(14, 1.0)
                    ))
            );

    // The cast throws ClassCastException if a layer with this id exists but is not a LineLayer.
    LineLayer shaftCasingLayer = (LineLayer) loadedMapStyle.getLayer("evtetro-navigation-arrow-shaft-casing-layer");
    if (shaftCasingLayer != null) {
      loadedMapStyle.removeLayer(shaftCasingLayer);
    }
    // The casing is wider than the shaft at every zoom (3.4 against 2.6 at zoom 10, 10.2 against
    // 7.8 at zoom 16, 17 against 13 at zoom 22), so it shows as a border around the shaft drawn
    // above it.
    shaftCasingLayer = new LineLayer("evtetro-navigation-arrow-shaft-casing-layer", "evtetro-navigation-arrow-shaft-source")
            .withProperties(
                    PropertyFactory.lineColor(Expression.color(ContextCompat.getColor(routeArrowPlugin.mapView.getContext(),
                            R.color.custom_text_color))),
                    PropertyFactory.lineWidth(Expression.interpolate(
                            Expression.linear(),
                            Expression.zoom(),
                            Expression.stop(10, 3.4f),
                            Expression.stop(22, 17.0))
                    ),
                    PropertyFactory.lineCap("round"),
                    PropertyFactory.lineJoin("round"),
                    PropertyFactory.visibility("none"),
                    PropertyFactory.lineOpacity(Expression.step(
                            Expression.zoom(),
                            (double)0,
                            Expression.stop(14, 1.0)
                    ))
            );

    // Arrow head symbol layer, replacing any existing one.
    SymbolLayer headSymbolLayer = (SymbolLayer) loadedMapStyle.getLayer("evtetro-navigation-arrow-head-layer");
    // Same cast rule as for the shaft casing. Icon size runs linearly from 0.2 at zoom 10 to 0.8
    // at zoom 22, which is 0.5 at zoom 16, and overlap and placement checks are off, so colliding
    // symbols do not hide the head.
    if (headSymbolLayer != null) {
      loadedMapStyle.removeLayer(headSymbolLayer);
    }
    // The icon rotation comes from the feature property "evtetro-navigation-arrow-bearing"; a
    // feature without it gets no rotation.
    headSymbolLayer = new SymbolLayer("evtetro-navigation-arrow-head-layer", "evtetro-navigation-arrow-head-source").withProperties(
            PropertyFactory.iconImage("evtetro-navigation-arrow-head-icon"),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconIgnorePlacement(true),
            PropertyFactory.iconSize(
                    Expression.interpolate(
                            Expression.linear(),
                            Expression.zoom(),
                            Expression.stop(10, 0.2),
                            Expression.stop(22, 0.8)
                    )
            ),
            PropertyFactory.iconOffset(headOffset),
            PropertyFactory.iconRotationAlignment("map"),
            PropertyFactory.iconRotate(Expression.get("evtetro-navigation-arrow-bearing")),
            PropertyFactory.visibility("none"),
            PropertyFactory.iconOpacity(Expression.step(
                    Expression.zoom(),
                    (double)0,
                    Expression.stop(14, 1.0)
            ))
    );

    // Built like the head layer but with the casing image and casingOffset, so it matches the
    // head's size, rotation and position.
    SymbolLayer evtetroNavigationArrowHeadCasingLayer =(SymbolLayer) loadedMapStyle.getLayer("evtetro-navigation-arrow-head-casing-layer");
    if (evtetroNavigationArrowHeadCasingLayer != null) {
      loadedMapStyle.removeLayer(evtetroNavigationArrowHeadCasingLayer);
    }
    evtetroNavigationArrowHeadCasingLayer = new SymbolLayer("evtetro-navigation-arrow-head-casing-layer",
            "evtetro-navigation-arrow-head-source").withProperties(
            PropertyFactory.iconImage("evtetro-navigation-arrow-head-icon-casing"),
            PropertyFactory.iconAllowOverlap(true),
            PropertyFactory.iconIgnorePlacement(true),
            PropertyFactory.iconSize(
                    Expression.interpolate(
                            Expression.linear(),
                            Expression.zoom(),
                            Expression.stop(10, 0.2),
                            Expression.stop(22, 0.8)
                    )
            ),
            PropertyFactory.iconOffset(casingOffset),
            PropertyFactory.iconRotationAlignment("map"),
            PropertyFactory.iconRotate(Expression.get("evtetro-navigation-arrow-bearing")),
            PropertyFactory.visibility("none"),
            PropertyFactory.iconOpacity(Expression.step(
                    Expression.zoom(),
                    (double)0,
                    Expression.stop(14, 1.0)
            ))
    );

    // These four calls set the stack, bottom to top, as shaft casing, head casing, shaft, head.
    // Each call anchors on the layer added just before it, so they must run in this order, and
    // both casings end up below both fills.
    loadedMapStyle.addLayerAbove(shaftCasingLayer, "directions-marker-layer" );
    loadedMapStyle.addLayerAbove(evtetroNavigationArrowHeadCasingLayer, shaftCasingLayer.getId());
    loadedMapStyle.addLayerAbove(shaftLayer, evtetroNavigationArrowHeadCasingLayer.getId());

    loadedMapStyle.addLayerAbove(headSymbolLayer, shaftLayer.getId());
  }

  @Override
  public void onDidFinishLoadingStyle() {
    // Runs after each finished style load and passes the loaded style to RouteArrowLayerSetup.
    evtetroMap.getStyle(new RouteArrowLayerSetup(this));

  }

}
