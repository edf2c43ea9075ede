/*
 * Animates a view's size as the activity's sort panel opens or closes. On every frame it reads
 * isSortExpanded, the screen size and the chosen sort name from the activity. It writes the view's
 * layout params directly, and willChangeBounds returns false.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.torbebex.electreefilib.R;

public final class SortByExpandAnimation2 extends Animation {
    public final GalviVioMahindraTwoActivity activity;
    public final View view;

    public SortByExpandAnimation2(GalviVioMahindraTwoActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (activity.isSortExpanded) {
            if (interpolatedTime == 1) {
                // On the last frame the view takes the full screen size.
                view.getLayoutParams().height = activity.screenHeight;
                view.getLayoutParams().width = activity.screenWidth;
                activity.sortByText.setText(activity.getResources().getString(R.string.sort_by));
            } else if (interpolatedTime > 0.50) {
                // Expanding frames change the size only after the halfway point. At 0.75 with a
                // screen height of 1000, the height becomes 750. Frames at or below 0.5 keep the
                // size but still request layout.
                view.getLayoutParams().height = (int) (activity.screenHeight * interpolatedTime);
                view.getLayoutParams().width = (int) (activity.screenWidth * interpolatedTime);
            }
            view.requestLayout();
        } else {
            if (interpolatedTime == 1) {
                view.getLayoutParams().height = activity.screenHeight;
                view.getLayoutParams().width = activity.screenWidth;
                // With no chosen sort name the label shows the default text; otherwise it shows
                // the name in the highlight colour.
                if (activity.selectedSortName == "") {
                    activity.sortByText.setText(activity.getResources().getString(R.string.sort_by));

                } else {
                    activity.sortByText.setText(activity.selectedSortName);
                    activity.sortByText.setTextColor(activity.getResources().getColor(R.color.roof_copper, null));
                }
                view.requestLayout();
            } else if (interpolatedTime < .05) {
                // Only the earliest frames of the close shrink the view. At 0.025 with a height of
                // 2000, the height becomes 2000 - 50 = 1950. Frames from 0.05 up to the last leave
                // it unchanged.
                view.getLayoutParams().height = activity.screenHeight - (int) (activity.screenHeight * interpolatedTime);
                view.getLayoutParams().width = activity.screenWidth - (int) (activity.screenWidth * interpolatedTime);
                view.requestLayout();
            }
        }
    }

    @Override
    public boolean willChangeBounds() {
        return false;
    }
}
