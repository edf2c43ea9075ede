// Stand-in for the map engine's AnnotationManager (outside code, not served): the surface map's
// annotations and the containers that keep each kind, all over one shared array.
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;

import com.evtetro.sdk.maps.annotations.Annotation;
import com.evtetro.sdk.maps.geometry.LatLng;

public class AnnotationManager {

    private final LongSparseArray<Annotation> annotations;
    private final IconManager iconManager;
    private final AnnotationContainer annotationContainer;
    private final MarkerContainer markerContainer;
    private final PolygonContainer polygonContainer;
    private final PolylineContainer polylineContainer;
    private final ShapeAnnotationContainer shapeAnnotationContainer;
    private final LongSparseArray<LatLng> touchAreaShifts;

    public AnnotationManager(LongSparseArray<Annotation> annotations, IconManager iconManager,
                             AnnotationContainer annotationContainer, MarkerContainer markerContainer,
                             PolygonContainer polygonContainer, PolylineContainer polylineContainer,
                             ShapeAnnotationContainer shapeAnnotationContainer, LongSparseArray<LatLng> touchAreaShifts) {
        this.annotations = annotations;
        this.iconManager = iconManager;
        this.annotationContainer = annotationContainer;
        this.markerContainer = markerContainer;
        this.polygonContainer = polygonContainer;
        this.polylineContainer = polylineContainer;
        this.shapeAnnotationContainer = shapeAnnotationContainer;
        this.touchAreaShifts = touchAreaShifts;
    }

    public Annotation getAnnotation(long id) {
        return annotations.get(id);
    }

    public int size() {
        return annotations.size();
    }

    public IconManager getIconManager() {
        return iconManager;
    }

    public MarkerContainer getMarkerContainer() {
        return markerContainer;
    }

    public PolygonContainer getPolygonContainer() {
        return polygonContainer;
    }

    public PolylineContainer getPolylineContainer() {
        return polylineContainer;
    }

    public ShapeAnnotationContainer getShapeAnnotationContainer() {
        return shapeAnnotationContainer;
    }

    public void removeAnnotations() {
        annotations.clear();
        touchAreaShifts.clear();
    }
}
