// Stand-in for the map engine's ShapeAnnotationContainer (outside code, not served): the map's shapes (lines and polygons) among the shared annotations.
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;

import com.evtetro.sdk.maps.annotations.Annotation;

public class ShapeAnnotationContainer {

    protected final NativeMapView nativeMapView;
    protected final LongSparseArray<Annotation> annotations;

    public ShapeAnnotationContainer(NativeMapView nativeMapView, LongSparseArray<Annotation> annotations) {
        this.nativeMapView = nativeMapView;
        this.annotations = annotations;
    }

    /** The map's annotations of this kind. */
    public java.util.List<com.evtetro.sdk.maps.annotations.BasePointCollection> obtainAll() {
        java.util.List<com.evtetro.sdk.maps.annotations.BasePointCollection> all = new java.util.ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            Annotation annotation = annotations.valueAt(i);
            if (annotation instanceof com.evtetro.sdk.maps.annotations.BasePointCollection) {
                all.add((com.evtetro.sdk.maps.annotations.BasePointCollection) annotation);
            }
        }
        return all;
    }

    public void add(long id, com.evtetro.sdk.maps.annotations.BasePointCollection annotation) {
        // Only puts the shape into the shared array; nothing is sent to the native map here,
        // unlike the engine, which also adds it there to be drawn.
        annotations.put(id, annotation);
    }

    public void remove(long id) {
        annotations.remove(id);
    }
}
