/*
 * Compound view that inflates a layout holding the live-tracking duration, ETA and
 * destination-distance texts into itself. The two shorter constructors chain to the three-argument
 * one, which looks up the five TextViews once. The bind method then fills them in a single call.
 */
package com.torvirel.adrenox.livetracking.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvirel.adrenox.R;

public class LiveTrackEtaDistanceView extends ConstraintLayout {

    public final TextView durationText;
    public final TextView distanceUnitText;
    public final TextView etaTimeText;
    public final TextView destDistanceText;
    public final TextView minOrHourText;

    public LiveTrackEtaDistanceView(Context context) {
        this(context,null);
    }

    public LiveTrackEtaDistanceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LiveTrackEtaDistanceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this layout. The returned
        // view is therefore this layout, and the lookups below search its new children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_time_eta_distance, this);
        durationText = rootView.findViewById(R.id.tv_live_track_car_duration);
        distanceUnitText = rootView.findViewById(R.id.tv_distance_unit);
        etaTimeText = rootView.findViewById(R.id.tv_eta_time_live_track);
        minOrHourText = rootView.findViewById(R.id.tv_min_or_hour);
        destDistanceText = rootView.findViewById(R.id.tv_live_track_dest_distance);

    }

    /**
     * Every parameter is a String and maps by position to its own TextView. Callers must keep the
     * order, with minOrHour before destDistance, because swapping arguments still compiles.
     */
    public void bindLiveTrackEtaDistanceData(String duration, String distanceUnit, String eta, String minOrHour,
                                             String destDistance) {
    durationText.setText(duration);
    distanceUnitText.setText(distanceUnit);
    etaTimeText.setText(eta);
    minOrHourText.setText(minOrHour);
    destDistanceText.setText(destDistance);

    }

}
