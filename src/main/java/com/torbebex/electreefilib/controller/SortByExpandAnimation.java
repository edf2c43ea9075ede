/*
 * Animation that resizes the sort-by view by changing its layout params on each frame and sets the
 * sort label on the last frame. Which branch runs depends on the activity's sortExpanded flag,
 * read on every frame, so the flag must be set before the animation starts. Target sizes come from
 * the activity's sheetHeight and sheetWidth.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.torbebex.electreefilib.R;

@SuppressWarnings("ALL")
public final class SortByExpandAnimation extends Animation {
    public final GalviVioMahindraActivity activity;
    public final View view;

    public SortByExpandAnimation(GalviVioMahindraActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        if (activity.sortExpanded) {
            // In both directions the last frame restores the full sheet size.
            if (interpolatedTime == 1.0) {
                this.view.getLayoutParams().height = activity.sheetHeight;
                this.view.getLayoutParams().width = activity.sheetWidth;
                activity.sortByText.setText(activity.getResources().getString(R.string.sort_by));
            } else if (interpolatedTime > 0.5) {
                this.view.getLayoutParams().height = (int) (activity.sheetHeight * interpolatedTime);
                this.view.getLayoutParams().width = (int) (activity.sheetWidth * interpolatedTime);
            }
            this.view.requestLayout();
        } else {
            if (interpolatedTime == 1.0) {
                this.view.getLayoutParams().height = activity.sheetHeight;
                this.view.getLayoutParams().width = activity.sheetWidth;
                // An empty selected label falls back to the sort_by string; otherwise the chosen
                // sort name is shown.
                if (activity.selectedSortLabel == "") {
                    activity.sortByText.setText(activity.getResources().getString(R.string.sort_by));
                } else {
                    activity.sortByText.setText(activity.selectedSortLabel);
                }
                this.view.requestLayout();
            } else if (interpolatedTime < 0.05) {
                ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
                layoutParams.height = activity.sheetHeight - (int) (activity.sheetHeight * interpolatedTime);
                layoutParams.width = activity.sheetWidth - (int) (activity.sheetWidth * interpolatedTime);
                this.view.requestLayout();
            }
        }
    }

    @Override
    public final boolean willChangeBounds() {
        return false;
    }
}
