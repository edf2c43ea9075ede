// Stand-in for the map engine's BubbleLayout (outside code, not served): the speech-bubble frame an
// info window's content sits in; here a plain frame.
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
