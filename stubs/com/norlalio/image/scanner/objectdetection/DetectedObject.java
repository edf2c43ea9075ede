// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView: an object the model found, by its label.
package com.norlalio.image.scanner.objectdetection;

public class DetectedObject {
    private final String title;

    public DetectedObject(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
