/*
 * Click handler for the trip detail screen with two actions: action 0 opens the alert list for the
 * current trip, and any other action shows a small popup anchored to the clicked view.
 */
package com.torvirel.adrenox.tripsummary.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.torvirel.adrenox.R;

/**
 * @noinspection ALL
 */
public final class TripSummaryDetailClickListener implements View.OnClickListener {
    public final TripSummaryDetailActivity activity;
    public final int action;

    public TripSummaryDetailClickListener(final TripSummaryDetailActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0:
                // The alert screen opens only when tripResult exists, reports at least one alert
                // and has a non-empty alert list. Otherwise the click does nothing.
                if (activity.tripResult != null && activity.tripResult.getNoOfAlert() > 0
                        && activity.tripResult.getAlertSummaries() != null &&
                        activity.tripResult.getAlertSummaries().size() > 0) {
                    final Intent intent = new Intent(activity, TripSummaryAlertOccurActivity.class);
                    intent.putExtra("result", activity.tripResult);
                    activity.startActivity(intent);
                }
                return;
            default:
                final PopupWindow popupWindow = new PopupWindow(activity);
                final LayoutInflater layoutInflater = activity.getLayoutInflater();
                popupWindow.setContentView(layoutInflater.inflate(R.layout.popup_widow, null));
                // -2 is LayoutParams.WRAP_CONTENT, so the popup takes the size of its inflated
                // layout.
                popupWindow.setHeight(-2);
                popupWindow.setWidth(-2);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setFocusable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // The offsets scale with the anchor's height and are truncated by the int cast.
                // For a 40 px view, x is -68 and y is -100, which moves the popup up and to the
                // left of its anchor.
                popupWindow.showAsDropDown(view, (int) (-view.getHeight() * 1.7), (int) (-view.getHeight() * 2.5));
        }
    }
}
