// Stand-in for the map engine's BubbleLayout (outside code, not served): the speech-bubble frame of a
// marker's info window, a plain LinearLayout here.
package com.evtetro.sdk.maps.annotations;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BubbleLayout extends LinearLayout {

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
