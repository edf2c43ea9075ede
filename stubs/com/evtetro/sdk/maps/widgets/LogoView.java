// Stand-in for the map engine's LogoView (outside code, not served): the map's logo image; it shows
// the fetched logo when there is one and hides itself when there is none.
package com.evtetro.sdk.maps.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LogoView extends ImageView {

    public LogoView(Context context) {
        super(context);
    }

    public LogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLogo(Bitmap bitmap) {
        setImageBitmap(bitmap);
        setVisibility(View.VISIBLE);
    }

    public void showNoLogo() {
        setImageDrawable(null);
        setVisibility(View.GONE);
    }
}
