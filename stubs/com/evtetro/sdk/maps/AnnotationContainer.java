// Stand-in for the map engine's AnnotationContainer (outside code, not served): all of the map's annotations, kept by id in the array the annotation containers share.
package com.evtetro.sdk.maps;

import androidx.collection.LongSparseArray;

import com.evtetro.sdk.maps.annotations.Annotation;

public class AnnotationContainer {

    protected final NativeMapView nativeMapView;
    protected final LongSparseArray<Annotation> annotations;

    public AnnotationContainer(NativeMapView nativeMapView, LongSparseArray<Annotation> annotations) {
        this.nativeMapView = nativeMapView;
        this.annotations = annotations;
    }

    /** The map's annotations of this kind. */
    public java.util.List<Annotation> obtainAll() {
        java.util.List<Annotation> all = new java.util.ArrayList<>();
        for (int i = 0; i < annotations.size(); i++) {
            Annotation annotation = annotations.valueAt(i);
            if (annotation instanceof Annotation) {
                all.add(annotation);
            }
        }
        return all;
    }

    public void add(long id, Annotation annotation) {
        annotations.put(id, annotation);
    }

    public void remove(long id) {
        annotations.remove(id);
    }
}
