/*
 * Shows a help tooltip next to the activity's help button when it is clicked, then posts a
 * follow-up action after five seconds. Any tooltip already shown for that button is dismissed
 * first, so repeated clicks do not stack tooltips. The tooltip is anchored in parentLl and styled
 * with a grey background, a font loaded from assets and a text style. Its width is capped at the
 * screen width.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.torbebex.electreefilib.R;
import com.tomergoldst.tooltips.ToolTip;

public final class HelpTooltipClickListener implements View.OnClickListener {

    public final TransactionDetailsMahindraActivity activity;

    public HelpTooltipClickListener(TransactionDetailsMahindraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final int TOOLTIP_ARROWTO_RIGHT = 2;
        final int TOOLTIP_POSITION = 0;
        final int DELAY = 5000;

        String text = activity.getResources().getString(R.string.help_icon_txt);
        activity.toolTipsManager.findAndDismiss(activity.binding.helpTooltipImgBtn);

        // An empty help string skips the tooltip, but the delayed action below is still posted.
        if (!text.isEmpty()) {
            ToolTip.Builder builder = new ToolTip.Builder(activity,
                    activity.binding.helpTooltipImgBtn,
                    activity.binding.parentLl, text, TOOLTIP_POSITION);

            builder.setAlign(TOOLTIP_ARROWTO_RIGHT);
            builder.setBackgroundColor(activity.getResources().getColor(R.color.sub_view_grey));
            builder.setTypeface(
                    Typeface.createFromAsset(activity.getAssets(), "font/vision.otf"));

            builder.setGravity(Gravity.NO_GRAVITY);
            builder.setTextAppearance(R.style.TooltipTextAppearance);

            try {
                // If reading the display metrics fails, the error is only logged and the builder
                // keeps its default width.
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                builder.setMaxWidth(displayMetrics.widthPixels);
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.toolTipsManager.show(builder.build());
        }
        // UiActionRunnable gets this listener and the code 1 and runs after 5000 ms; new Handler()
        // binds to the current thread's Looper, which is the main thread inside a click callback.
        new Handler().postDelayed(new UiActionRunnable(this, 1), DELAY);
    }
}
