/*
 * Lists trip summaries using the same row layout as the trip-history list, trimmed for this
 * screen. onCreateViewHolder hides the trip id, travel line, eco badge, rating and the standard
 * live tag, uses the separate tv_live_tag_ptcu view as the live tag, and moves a guideline.
 * onBindViewHolder then fills times, places and distance from each TripSummaryResult. Ongoing
 * trips take their end time and destination from the constructor's currentTripStart and
 * ongoingDestination rather than from the result. Taps go to OnTripSummaryClickListener with the
 * trip's id, ongoing flag, and start and end times.
 */
package com.torvirel.adrenox.tripsummary.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.tripsummary.interfaces.OnTripSummaryClickListener;
import com.torvirel.adrenox.tripsummary.models.TripSummaryResult;

import java.util.List;

public class TripSummaryListAdapter extends RecyclerView.Adapter<SummaryViewHolder> {

    /**
     * Raw list holding TripSummaryResult items. getData returns it typed, and both binding and
     * clicks read through getData.
     */
    public final List trips;
    public final OnTripSummaryClickListener listener;
    public final String ongoingDestination;
    public final Long currentTripStart;
    public final Context context;
    public final boolean liveEnabled;
    public final boolean smsEnabled;
    public final String deviceMode;
    public final String sourceTag;
    public final String vehicleId;
    /**
     * A scratch field overwritten on each bind with the last distance shown; it holds no per-row
     * value.
     */
    public int distanceKm;

    public TripSummaryListAdapter(List<TripSummaryResult> results, OnTripSummaryClickListener listener, String ongoingDestination,
                                  Long currentTripStart, Context context, boolean liveEnabled, String deviceMode, boolean smsEnabled,
                                  String sourceTag, String vehicleId) {
        this.trips = results;
        this.listener = listener;
        this.ongoingDestination = ongoingDestination;
        this.currentTripStart = currentTripStart;
        this.context = context;
        this.liveEnabled = liveEnabled;
        this.smsEnabled = smsEnabled;
        this.deviceMode = deviceMode;
        this.sourceTag = sourceTag;
        this.vehicleId = vehicleId;
    }

    @NonNull
    @Override
    public SummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = AlertViewHelper.inflateLayout(parent, R.layout.ecosense_trip_history_child, parent, false);
        // All seven holder fields are assigned below before the holder is returned.
        SummaryViewHolder summaryViewHolder = new SummaryViewHolder(view);
        ((TextView) view.findViewById(R.id.tv_trip_id)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_trip_id_title)).setVisibility(View.GONE);


        ((ImageView) view.findViewById(R.id.travel_line)).setVisibility(View.GONE);
        View badgeView = view.findViewById(R.id.badge);
        badgeView.setVisibility(View.GONE);
        TextView badgeKey = badgeView.findViewById(R.id.badge_percent);
        badgeKey.setVisibility(View.GONE);
        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) view.findViewById(R.id.ecosense_ratingbar);
        appCompatRatingBar.setVisibility(View.GONE);

        summaryViewHolder.parentLayout = view.findViewById(R.id.parent_layout);

        summaryViewHolder.distanceText = view.findViewById(R.id.tv_trip_km);
        summaryViewHolder.startTimeText = view.findViewById(R.id.start_summary_time);
        summaryViewHolder.startTitleText = view.findViewById(R.id.start_summary_title);
        summaryViewHolder.endTimeText = view.findViewById(R.id.end_summary_time);
        summaryViewHolder.endTitleText = view.findViewById(R.id.end_summary_title);
        // liveTag is the tv_live_tag_ptcu view, hidden until a bind decides. The tv_live_tag view
        // hidden next stays hidden, since binding never touches it.
        summaryViewHolder.liveTag = view.findViewById(R.id.tv_live_tag_ptcu);
        summaryViewHolder.liveTag.setVisibility(View.GONE);

        ((ConstraintLayout) view.findViewById(R.id.tv_live_tag)).setVisibility(View.GONE);
        Guideline line = view.findViewById(R.id.guideline_h_15);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) line.getLayoutParams();
        // Places the guideline at 7% of the parent from its starting edge; for example, 0.07 of a
        // 400 px extent is 28 px.
        params.guidePercent = 0.07f;
        line.setLayoutParams(params);

        return summaryViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SummaryViewHolder holder, int position) {
        holder.parentLayout.setVisibility(View.VISIBLE);
        String startTime = Util.dateFormat(getData().get(position).getStartTime());
        holder.startTimeText.setText(startTime);
        if (!TextUtils.isEmpty(getData().get(position).getStartingPlace())) {
            // Lower-casing first makes the unnamed-road filter case-insensitive, so "Unnamed Road,
            // Zone 4" shows an empty title.
            if (getData().get(position).getStartingPlace().toLowerCase().contains("unnamed road")) {
                holder.startTitleText.setText("");
            } else {
                holder.startTitleText.setText(getData().get(position).getStartingPlace());
            }
        } else {
            holder.startTitleText.setText("");
        }

        // Finished trips take their distance, end time and destination from the result itself.
        if (!getData().get(position).getIsOngoingTrip()) {
            holder.liveTag.setVisibility(View.GONE);
            // The test uses the raw distance, but the shown value is cast to int, which truncates
            // a fractional distance. 12.9 shows 12 km, and 0.4 passes the test yet shows 0 km;
            // zero or negative shows "--".
            if (getData().get(position).getDistance() > 0 || getData().get(position).getDistance() > 0) {
                distanceKm = (int) getData().get(position).getDistance();
                holder.distanceText.setText(Util.increaseFontSizeForTV("" + String.valueOf(distanceKm), R.string.km, this.context));
            } else {
                holder.distanceText.setText("--");
            }
            String endTime = Util.dateFormat(getData().get(position).getEndTime());
            holder.endTimeText.setText(endTime);
            if (!TextUtils.isEmpty(getData().get(position).getDestinationPlace())) {
                if (getData().get(position).getDestinationPlace().toLowerCase().contains("unnamed road")) {
                    holder.endTitleText.setText("");
                } else {
                    holder.endTitleText.setText(getData().get(position).getDestinationPlace());
                }
            } else {
                holder.endTitleText.setText("");
            }

        } else {

            if (currentTripStart != null && currentTripStart > 0) {
                // Shows the second comma-separated part of the formatted end time, so that string
                // must contain a comma or indexing [1] throws. With "A, B" the row shows " B",
                // leading space included.
                String endTime = Util.getCurrentTripEndTime(currentTripStart).split(",")[1];
                holder.endTimeText.setText(endTime);
            } else {
                holder.endTimeText.setText("");
            }
            if (!TextUtils.isEmpty(ongoingDestination)) {
                holder.endTitleText.setText(ongoingDestination);
            } else {
                holder.endTitleText.setText("");
            }

            // The live tag shows only when liveEnabled and smsEnabled are both true and deviceMode
            // does not contain "sms"; deviceMode must be non-null here. Distance is filled the
            // same way in either branch.
            if (liveEnabled && smsEnabled && !deviceMode.contains("sms")) {
                holder.liveTag.setVisibility(View.VISIBLE);
                if (getData().get(position).getDistance() > 0 || getData().get(position).getDistance() > 0) {
                    distanceKm = (int) getData().get(position).getDistance();
                    holder.distanceText.setText(Util.increaseFontSizeForTV("" + String.valueOf(distanceKm), R.string.km, this.context));
                } else {
                    holder.distanceText.setText("--");
                }
            } else {
                holder.liveTag.setVisibility(View.GONE);
                if (getData().get(position).getDistance() > 0 || getData().get(position).getDistance() > 0) {
                    distanceKm = (int) getData().get(position).getDistance();
                    holder.distanceText.setText(Util.increaseFontSizeForTV("" + String.valueOf(distanceKm), R.string.km, this.context));
                } else {
                    holder.distanceText.setText("--");
                }
            }

        }

        // The lambda captures the position given at bind time and reads the item again on tap.
        // Boolean.TRUE.equals turns a null ongoing flag into false.
        holder.parentLayout.setOnClickListener(v -> {
            TripSummaryResult trip = getData().get(position);
            listener.onTripSummaryClick(trip, Boolean.TRUE.equals(trip.getIsOngoingTrip()), trip.getTripId(),
                    trip.getStartTime(), trip.getEndTime());
        });
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    /**
     * Returns the stored list itself, typed as TripSummaryResult, so changes made through it alter
     * what the adapter shows.
     */
    public List<TripSummaryResult> getData() {
        return trips;
    }
}
