/*
 * Lists trips for one chart metric and picks what each row shows from the title label it was built
 * with. Each bind fills in the trip id and time. It then shows the live marker, when the trip's
 * packet status and every live setting allow it, or else the metric value and unit, chosen by
 * matching the label against string resources. Value rows report clicks to the listener with their
 * trip. Every setting is final and fixed when the adapter is built.
 */
package com.torvirel.adrenox.ecosense.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryDM;
import com.torvirel.adrenox.tripsummary.util.TripUtils;

import java.text.DecimalFormat;
import java.util.List;

public class EcosenseChartListAdapter extends RecyclerView.Adapter<EcosenseChartListAdapter.MyViewHolder> {

    /**
     * Held as passed rather than copied; getItemCount and onBindViewHolder read it directly.
     */
    public final List<TripHistoryDM> tripItems;
    public final OnEcoSenseListener listener;
    /**
     * Compared case-insensitively with localized string resources to pick which trip field a row
     * shows.
     */
    public final String titleLabel;
    public final Context context;
    /**
     * liveEnabled and showLive must both be true before any row can show the live marker.
     */
    public final boolean liveEnabled;
    public final boolean showLive;
    /**
     * Read only when both live flags are true and the packet status is 1, so it is never
     * dereferenced otherwise; a name containing "sms" rules out the live marker.
     */
    public final String sourceName;
    public final Long lastTimestamp;


    /**
     * Returning the position makes every row its own view type, so a holder created for one
     * position is only reused at that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public EcosenseChartListAdapter(List<TripHistoryDM> tripItems,
                                    String titleLabel,
                                    OnEcoSenseListener listener,
                                    Context context,
                                    boolean liveEnable,
                                    boolean showLive,
                                    String sourceName,
                                    Long lastTimestamp) {
        this.tripItems = tripItems;
        this.listener = listener;
        this.titleLabel = titleLabel;
        this.context = context;
        this.liveEnabled = liveEnable;
        this.showLive = showLive;
        this.sourceName = sourceName;
        this.lastTimestamp = lastTimestamp;
    }

    @Override
    public EcosenseChartListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EcosenseChartListAdapter.MyViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.adapter_chart_trip_list,
                parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TripHistoryDM item = tripItems.get(position);
        holder.tripIdView.setText(TripUtils.getTripId(item.getTripId()));
        holder.mTvDateTime.setText(DateAndTimeUtils.getTimestampToDate(item.getTimeStamp(), "hh:mm aa "));
        // The live marker needs, in this order: packet status 1, both live flags, a source name
        // without "sms", and compareTwoTimeStamp(lastTimestamp) returning false; short-circuiting
        // means each later check runs only if the earlier ones pass.
        int pktStatus = item.getPktStatus();
        if (pktStatus == 1 && liveEnabled && showLive && !sourceName.contains("sms") &&
                !Util.compareTwoTimeStamp(lastTimestamp)) {
            holder.layout_live.setVisibility(View.VISIBLE);
            holder.valueLayout.setVisibility(View.GONE);
        } else {
            holder.layout_live.setVisibility(View.GONE);
            holder.valueLayout.setVisibility(View.VISIBLE);
            // Labels are tested in order and the first match wins; when none matches, valueView
            // and unitView keep whatever they already held, and the eco score branch hides the
            // unit.
            if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_vp_title))) {
                holder.valueView.setText(String.valueOf(item.getEcoScore()));
                holder.unitView.setVisibility(View.GONE);
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_top_speed_label))) {
                // A null or 255 top speed shows "--" instead of a number.
                if (item.getTopSpeed() != null && item.getTopSpeed() != 255) {
                    holder.valueView.setText(String.valueOf(item.getTopSpeed()));
                    holder.unitView.setVisibility(View.VISIBLE);
                    holder.unitView.setText(context.getString(R.string.chart_kmh));
                } else {
                    holder.valueView.setText("--");
                }
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_fuel_economy_label))) {
                holder.valueView.setText(String.valueOf(item.getFuelEconomy()));
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(context.getString(R.string.vur_km_l));
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_average_speed_label))) {
                if (item.getAvgSpeed() != null && item.getAvgSpeed() != 255) {
                    holder.valueView.setText(String.valueOf(item.getAvgSpeed()));
                    holder.unitView.setVisibility(View.VISIBLE);
                    holder.unitView.setText(context.getString(R.string.chart_kmh));
                } else {
                    holder.valueView.setText("--");
                }
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_trip_distance_label))) {
                // One optional decimal place: 12.34 km shows as "12.3" and 7.0 as "7".
                DecimalFormat mFormatter = new DecimalFormat("#.#");
                holder.valueView.setText(mFormatter.format(item.getDistanceCovered()));
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(context.getString(R.string.txt_km));
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_idle_duration_label))) {
                holder.valueView.setText(String.valueOf(item.getIdlingDuration()));
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(context.getString(R.string.chart_mns));
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_brake_press_label))) {
                holder.valueView.setText(String.valueOf(item.getBrakePressInfo()));
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(context.getString(R.string.chart_count));
            } else if (titleLabel.equalsIgnoreCase(context.getString(R.string.ecoscore_clutch_press_label))) {
                holder.valueView.setText(String.valueOf(item.getClutchPressInfo()));
                holder.unitView.setVisibility(View.VISIBLE);
                holder.unitView.setText(context.getString(R.string.chart_count));
            }
            // Only value rows get a click listener; the live branch sets none.
            holder.mRootView.setOnClickListener(view -> listener.OnEcoSenseItemClicked(item));
        }
    }

    @Override
    public int getItemCount() {
        return tripItems.size();
    }

    /**
     * Looks each child view up once, when the row is created, so binding only sets text and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tripIdView;
        public TextView mTvDateTime;
        public ConstraintLayout layout_live;
        public View mRootView;
        public final TextView valueView;
        public final TextView unitView;
        public final LinearLayout valueLayout;

        public MyViewHolder(View view) {
            super(view);
            mTvDateTime = view.findViewById(R.id.tv_date_and_time);
            tripIdView = view.findViewById(R.id.tv_trip_id);
            layout_live = view.findViewById(R.id.layout_live);
            mRootView = view.findViewById(R.id.view_foreground);
            valueView = view.findViewById(R.id.tv_value);
            unitView = view.findViewById(R.id.tv_unit);
            valueLayout = view.findViewById(R.id.llValue);
        }
    }

    /**
     * Receives the trip of a value row when its foreground view is clicked.
     */
    public interface OnEcoSenseListener {
        void OnEcoSenseItemClicked(TripHistoryDM item);
    }
}
