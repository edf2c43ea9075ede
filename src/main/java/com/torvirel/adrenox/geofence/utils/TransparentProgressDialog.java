/*
 * A dialog that the user cannot cancel, centred horizontally in its window, which stacks an image
 * above a message and spins the image while shown. The constructor only builds the layout. The
 * rotation starts in show(), so the image stays still until show() is called.
 */
package com.torvirel.adrenox.geofence.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirel.adrenox.R;

public class TransparentProgressDialog extends Dialog {

    public final ImageView spinnerIcon;

    public TransparentProgressDialog(Context context, int resourceIdOfImage,
                                     String message) {
        super(context, R.style.TransparentProgressDialog);
        // Window attributes are read, changed and written back so the dialog sits at the
        // horizontal centre.
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setCancelable(false);
        setOnCancelListener(null);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        spinnerIcon = new ImageView(context);
        TextView tv = new TextView(context);
        tv.setPadding(0, 20, 0, 0);
        tv.setTextSize(25);
        spinnerIcon.setImageResource(resourceIdOfImage);
        tv.setText(message);
        // Both views share match-parent width and wrap-content height. The image is added first so
        // the text sits below it.
        layout.addView(spinnerIcon, layoutParams);
        layout.addView(tv, layoutParams);
        addContentView(layout, layoutParams);
    }

    @Override
    public void show() {
        super.show();
        // A fresh animation is built on every show: one full turn around the image's own centre
        // every 3000 ms, at constant speed, repeating forever.
        RotateAnimation anim = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(3000);
        spinnerIcon.setAnimation(anim);
        spinnerIcon.startAnimation(anim);
    }

}
