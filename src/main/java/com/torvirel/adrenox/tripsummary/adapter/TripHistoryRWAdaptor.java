/*
 * Lists past trips in a RecyclerView, one ecosense_trip_history_child row per TripHistoryDM. The
 * list and the live-trip state (default destination, current trip start, live and summary
 * switches, device mode) start empty and are replaced together by update, which then rebinds every
 * row. For each row, onBindViewHolder reads that shared state to choose between a live tag and the
 * eco badge with rating. It also fills in the distance, start and end times and places, and the
 * trip tag. Row taps go to a DialogRefreshClickListener built with this adapter and the bound
 * trip.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.FeatureManager;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.util.TripUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TripHistoryRWAdaptor extends RecyclerView.Adapter<TripHistoryRWAdaptor.VH> {

    public final Context context;
    public final OnTripHistoryListener listener;

    /**
     * Raw list of TripHistoryDM items. It stays empty until update, so getItemCount is 0 and no
     * row is bound before deviceMode and the flags are set.
     */
    public List trips = new ArrayList();
    public String defaultDestination;
    /**
     * Start of the current trip as passed to update. It feeds the live check and is the end time
     * of a status-1 trip with no destination.
     */
    public Long lastTimestamp;
    public boolean liveEnabled;
    public boolean summaryEnabled;
    public String deviceMode;

    public interface OnTripHistoryListener {
        void OnTripHistoryClicked(TripHistoryDM tripHistoryDM);
    }

    public TripHistoryRWAdaptor(Context context, OnTripHistoryListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Returning the position gives every row its own view type. RecyclerView therefore reuses a
     * holder only for the same position index: a holder created for type 3 is never bound to
     * position 5.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public TripHistoryRWAdaptor.VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {

        View view = AlertViewHelper.inflateLayout(viewGroup, R.layout.ecosense_trip_history_child, viewGroup, false);
        TripHistoryRWAdaptor.VH vh = new TripHistoryRWAdaptor.VH(view);

        return vh;
    }


    @Override
    public void onBindViewHolder(@NonNull TripHistoryRWAdaptor.VH holder, int position) {

        try {
            // The cast requires every element of trips to be a TripHistoryDM. Anything else throws
            // and is caught below, leaving the row unbound.
            TripHistoryDM tripHistoryDM = (TripHistoryDM) trips.get(position);
            // The live layout is chosen only when all of these hold: packet status is 1, both
            // switches are on, deviceMode does not contain "sms", and
            // Util.compareTwoTimeStamp(lastTimestamp) is false. A null deviceMode throws here and
            // ends the bind through the catch.
            if (tripHistoryDM.getPktStatus() == 1 && liveEnabled && summaryEnabled && !deviceMode.contains("sms") && !Util.compareTwoTimeStamp(lastTimestamp)) {
                holder.liveTag.setVisibility(View.VISIBLE);
                holder.badgeView.setVisibility(View.GONE);
                holder.ratingBar.setVisibility(View.GONE);
                holder.travelLine.setVisibility(View.GONE);
            } else {
                holder.travelLine.setVisibility(View.VISIBLE);
                // Otherwise the eco badge and leaf rating show only while feature F17 is active
                // and Util.isS237Model() is false. In every other case both are hidden along with
                // the live tag, and only the travel line stays.
                if (FeatureManager.getInstance().isFeatureActive("F17") && !Util.isS237Model()) {
                    holder.badgePercentText.setText("" + tripHistoryDM.getEcoScore());
                    holder.liveTag.setVisibility(View.GONE);
                    holder.badgeView.setVisibility(View.VISIBLE);
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    // If the rating carries a fraction, intValue drops it, so 3.8 sets 3 stars.
                    holder.ratingBar.setRating(tripHistoryDM.getLeafRating().intValue());

                } else {
                    holder.badgeView.setVisibility(View.GONE);
                    holder.ratingBar.setVisibility(View.GONE);
                    holder.liveTag.setVisibility(View.GONE);
                }

            }

            holder.tripIdText.setText(TripUtils.getTripId(tripHistoryDM.getTripId()));

            // The pattern "#.#" keeps at most one fraction digit and no trailing zero: 12.34
            // formats as 12.3, 12.0 as 12, and 0.04 as 0.
            String kmFinal = new DecimalFormat("#.#").format(tripHistoryDM.getDistanceCovered());


            // Parsed with the same locale that formatted it, so a decimal comma is read back.
            double kmValue =  new DecimalFormat("#.#").parse(kmFinal).doubleValue();

            Context context = this.context;

            // The test is on the rounded value, so a 0.04 km trip reads back as 0 and shows "--"
            // rather than 0 km.
            if (kmValue > 0 && !TextUtils.isEmpty(kmFinal)) {
                holder.distanceText.setText(Util.increaseFontSizeForTV(""+kmFinal, R.string.km,context));
            } else {
                holder.distanceText.setText(Util.increaseFontSizeForTV("--", -1,context));
            }

            holder.startTitleText.setText(Util.trimFormattedAddress(tripHistoryDM.getStartingPlace(), ""));
            // This is the same live test as above without the timestamp check. Such a trip shows
            // its packet timestamp as the end time; other trips show their end time.
            if (tripHistoryDM.getPktStatus() == 1 && liveEnabled && summaryEnabled && !deviceMode.contains("sms")) {
                if (!TextUtils.isEmpty(tripHistoryDM.getTimeStamp())) {
                    holder.endTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripHistoryDM.getTimeStamp()), "dd MMM yyyy, hh:mm aa"));
                } else {
                    holder.endTimeText.setText("");
                }
            } else {
                if (!TextUtils.isEmpty(tripHistoryDM.getEndTime())) {
                    holder.endTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripHistoryDM.getEndTime()), "dd MMM yyyy, hh:mm aa"));
                } else {
                    holder.endTimeText.setText("");
                }
            }

            // Tests getStartDate() before showing the start date, so a trip with no end time
            // still shows its start time.
            if (!TextUtils.isEmpty(tripHistoryDM.getStartDate())) {
                holder.startTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(tripHistoryDM.getStartDate()), "dd MMM yyyy, hh:mm aa"));
            } else {
                holder.startTimeText.setText("");
            }

            // This block runs after the end time is set above. For a status-1 trip with an empty
            // getDstPlace, it overwrites that time with lastTimestamp, or clears it when
            // lastTimestamp is null or not positive.
            if (tripHistoryDM.getPktStatus() == 1) {
                // A non-empty getDstPlace makes getDestinationPlace the shown title. An empty one
                // falls back to defaultDestination, then to "--".
                if (!TextUtils.isEmpty(tripHistoryDM.getDstPlace())) {
                    holder.endTitleText.setText(Util.trimFormattedAddress(tripHistoryDM.getDestinationPlace(),""));
                } else {
                    if (!TextUtils.isEmpty(defaultDestination)) {
                        holder.endTitleText.setText(defaultDestination);
                    } else {
                        holder.endTitleText.setText("--");
                    }
                    if (lastTimestamp != null && lastTimestamp > 0) {
                        holder.endTimeText.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(lastTimestamp), "dd MMM yyyy, hh:mm aa"));
                    } else {
                        holder.endTimeText.setText("");
                    }
                }
            } else {
                holder.endTitleText.setText(Util.trimFormattedAddress(tripHistoryDM.getDestinationPlace(),""));
            }

            // Tags 0 and -1 hide the label, and 1 and 2 show the official or personal text with
            // its icon. A null or any other tag leaves the label as the holder last had it.
            if (null != tripHistoryDM.getTripTag()) {
                switch (tripHistoryDM.getTripTag()) {
                    case 0:
                    case -1: {
                        holder.tripTagText.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        holder.tripTagText.setText(context.getString(R.string.official_trip));
                        holder.tripTagText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_offlical_trip_16, 0, 0, 0);
                        holder.tripTagText.setVisibility(View.VISIBLE);
                        break;
                    }
                    case 2: {
                        holder.tripTagText.setText(context.getString(R.string.personal_trip));
                        holder.tripTagText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_personal_trip_16, 0, 0, 0);
                        holder.tripTagText.setVisibility(View.VISIBLE);
                        break;
                    }
                    default: {
                        break;
                    }

                }
            }

            // The listener is set on every bind so it carries the trip now shown in this row.
            holder.parentLayout.setOnClickListener(new DialogRefreshClickListener(11,TripHistoryRWAdaptor.this,tripHistoryDM));
        } catch (Exception e) {
            // binding stops at the first failing field
        }
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }

    /**
     * Stores the caller's list reference, not a copy, and maps currentTripStart to lastTimestamp
     * and tripEndDestination to defaultDestination. notifyDataSetChanged then rebinds every
     * visible row with the new state.
     */
    public void update(List<TripHistoryDM> trips, Long currentTripStart, String tripEndDestination, boolean liveEnabled, boolean summaryEnabled, String deviceMode) {
        this.trips = trips;
        this.lastTimestamp = currentTripStart;
        this.defaultDestination = tripEndDestination;
        this.liveEnabled = liveEnabled;
        this.summaryEnabled = summaryEnabled;
        this.deviceMode = deviceMode;
        notifyDataSetChanged();
    }

    /**
     * Caches each row view once at creation, so every bind only sets text and visibility.
     */
    public static class VH extends RecyclerView.ViewHolder {
        public final View parentLayout;
        public final TextView tripIdText;
        public final ImageView travelLine;
        public final ConstraintLayout liveTag;
        public final TextView startTimeText;
        public final TextView startTitleText;
        public final TextView distanceText;
        public final TextView tripTagText;
        public final TextView endTimeText;
        public final TextView endTitleText;
        public final View badgeView;
        public final TextView badgePercentText;
        public final AppCompatRatingBar ratingBar;


        public VH(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.parent_layout);
            tripIdText = itemView.findViewById(R.id.tv_trip_id);
            travelLine = itemView.findViewById(R.id.travel_line);
            liveTag = itemView.findViewById(R.id.tv_live_tag);
            startTimeText = itemView.findViewById(R.id.start_summary_time);
            startTitleText = itemView.findViewById(R.id.start_summary_title);
            distanceText = itemView.findViewById(R.id.tv_trip_km);
            tripTagText = itemView.findViewById(R.id.tv_trip_tag);
            endTimeText = itemView.findViewById(R.id.end_summary_time);
            endTitleText = itemView.findViewById(R.id.end_summary_title);
            badgeView = itemView.findViewById(R.id.badge);
            // This lookup runs inside badgeView, so a row layout without R.id.badge throws a
            // NullPointerException here.
            badgePercentText = badgeView.findViewById(R.id.badge_percent);
            ratingBar = itemView.findViewById(R.id.ecosense_ratingbar);
        }
    }


}
