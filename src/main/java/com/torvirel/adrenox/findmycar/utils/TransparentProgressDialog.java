/*
 * Shows a non-cancellable dialog with an image above a caption and spins the image without end
 * once the dialog is shown. The view tree is built in the constructor, and a fresh animation is
 * made in each show call.
 */
package com.torvirel.adrenox.findmycar.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirel.adrenox.R;

public class TransparentProgressDialog extends Dialog {
    public final ImageView imageView;

    public TransparentProgressDialog(Context context, int resourceIdOfImage,String text) {
        super(context, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();
        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        // The back key and outside touches cannot close it, so callers must call dismiss.
        setCancelable(false);
        setOnCancelListener(null);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        // One params object serves both children and the root: full width, with height wrapped to
        // the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView = new ImageView(context);

         final TextView tvText = new TextView(context);
         tvText.setPadding(0,20,0,0);
         tvText.setTextSize(25);
        imageView.setImageResource(resourceIdOfImage);
        tvText.setText(text);
        layout.addView(imageView, params);
        layout.addView(tvText, params);
        addContentView(layout, params);
    }

    @Override
    public void show() {
        super.show();
        // The pivot sits at 0.5 of the view's own width and height, so the image turns about its
        // centre.
        RotateAnimation anim = new RotateAnimation(0.0f, 360.0f,  Animation.RELATIVE_TO_SELF, 0.5f,  Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        anim.setInterpolator(lin);
        anim.setRepeatCount(Animation.INFINITE);
        // Linear interpolation at 3000 ms per turn gives a steady 120 degrees a second, repeated
        // indefinitely.
        anim.setDuration(3000);
        imageView.setAnimation(anim);
        imageView.startAnimation(anim);
    }
}
