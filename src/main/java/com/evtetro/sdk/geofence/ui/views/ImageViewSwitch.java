/*
 * Makes an image view act as a checkable switch: the checked flag is mirrored into the view's
 * selected state and reported to an optional CompoundButton listener.
 */
package com.evtetro.sdk.geofence.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;

@Keep
public class ImageViewSwitch extends AppCompatImageView {

    boolean isChecked = false;

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Each constructor installs a CheckToggleListener as the click listener; setting another click
     * listener replaces it.
     */
    public ImageViewSwitch(Context context) {
        super(context);
        setOnClickListener(new CheckToggleListener(this));
    }

    public ImageViewSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new CheckToggleListener(this));
    }

    public ImageViewSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(new CheckToggleListener(this));
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // setSelected drives selected-state drawables; the listener receives null as the button
        // and fires even when the value is unchanged.
        setSelected(checked);
        isChecked = checked;
        if (onCheckedChangeListener != null)
            onCheckedChangeListener.onCheckedChanged(null, checked);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
