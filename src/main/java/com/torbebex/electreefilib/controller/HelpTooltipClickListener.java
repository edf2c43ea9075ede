package com.torbebex.electreefilib.controller;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;

import com.torbebex.electreefilib.R;
import com.tomergoldst.tooltips.ToolTip;

/**
 *  HelpTooltipClickListener: Action to be performed on help button click
 */
public final class HelpTooltipClickListener implements View.OnClickListener {

    /**
     * Activity that owns the help button, the tooltip manager and the binding used below.
     */
    public final MahindraCompleteBookingActivity activity;

    /**
     *  Class Constructor
     * @param binding MahindraCompleteBookingActivity instance from which help icon was clicked
     */
    public HelpTooltipClickListener(MahindraCompleteBookingActivity binding) {
        activity = binding;
    }

    /*
     *  onClick(): Function that defines the action to be performed on help button click
     */
    @Override
    public void onClick(View v) {

        // Assigned but never read in this method.
        int index = MahindraCompleteBookingActivity.DEFAULT_VALUE;

        String message = activity.getResources().getString(R.string.help_icon_txt);

        // Remove previous help ToolTip
        activity.toolTipsManager.findAndDismiss(activity.binding.helpTooltipImgBtn);

        // Display new Help ToolTip
        if (!message.isEmpty()) {

            ToolTip.Builder builder = new ToolTip.Builder(activity,
                    activity.binding.helpTooltipImgBtn, activity.binding.parentLl,
                    message, 0);
            // Align, gravity and the trailing 0 are the tooltip library's numeric options, passed
            // through unchanged.
            builder.setAlign(2);
            builder.setBackgroundColor(activity.getResources().getColor(R.color.sub_view_grey));
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "font/" + "vision"
                    + ".otf");
            builder.setTypeface(typeface);
            builder.setGravity(0);
            builder.setTextAppearance(R.style.TooltipTextAppearance);
            try {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                // Caps the tooltip at the full screen width; if reading the display metrics fails,
                // the library default width is kept.
                builder.setMaxWidth(displaymetrics.widthPixels);
            } catch (Exception e) {
                e.printStackTrace();
            }

            activity.toolTipsManager.show(builder.build());

        }

        // After 5 seconds, next tip should be auto-dismissed
        Handler handler = new Handler();
        handler.postDelayed(() -> activity.toolTipsManager.findAndDismiss(activity.binding
                .helpTooltipImgBtn), 5000);
    }
}
