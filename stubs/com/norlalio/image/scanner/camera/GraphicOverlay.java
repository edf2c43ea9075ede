// Stand-in for the Norlalio image scanner library (not served by a registry); written from the calls
// of NorlalioLensView: the layer detection boxes are drawn on.
package com.norlalio.image.scanner.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
