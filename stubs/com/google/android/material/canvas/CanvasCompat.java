// Stand-in for material's CanvasCompat (material 1.8+, newer than the build's 1.4.0): the drawing
// step a view hands to its shape clip.
package com.google.android.material.canvas;

import android.graphics.Canvas;

public class CanvasCompat {

    public interface CanvasOperation {
        void run(Canvas canvas);
    }
}
