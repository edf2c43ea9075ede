// Stand-in for the map engine's FocalPointChangeListener (outside code, not served): told when the
// point gestures zoom and rotate about changes (null for the view's centre).
package com.evtetro.sdk.maps;

import android.graphics.PointF;

public interface FocalPointChangeListener {

    void onFocalPointChanged(PointF pointF);
}
