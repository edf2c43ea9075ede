/*
 * Lists ecosense trips with their trip id and start date, and shows on each row a live marker,
 * nothing, or the trip's eco score. The list and live settings arrive through update, which
 * replaces them and redraws every row; until it is called, the list is empty. Only the first row
 * can show the live marker, and every row reports clicks to the listener with its item.
 */
package com.torvirel.adrenox.ecosense.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.ecosense.model.response.EcosenseDataModel;
import com.torvirel.adrenox.tripsummary.util.TripUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EcosenseListAdapter extends RecyclerView.Adapter<EcosenseListAdapter.MyViewHolder> {

    public List<EcosenseDataModel> items = new ArrayList<>();
    public final OnEcoSenseListener listener;
    /**
     * The live fields default to false and null and are set only by update.
     */
    public boolean liveEnabled;
    public boolean liveFlag;
    public String sourceName;
    public Long lastTimestamp;

    @NotNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(AlertViewHelper.inflateLayout(parent, R.layout.adapter_ecosense_list,
                parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public interface OnEcoSenseListener {
        void OnEcoSenseItemClicked(EcosenseDataModel item);
    }

    public EcosenseListAdapter(OnEcoSenseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EcosenseDataModel item = items.get(position);
        holder.tripIdView.setText(TripUtils.getTripId(item.getTripId()));
        holder.mTvDateTime.setText(DateAndTimeUtils.getTimestampToDate(String.valueOf(item.getStartDate()),
                "dd MMM yyyy, hh:mm aa"));
        View ecosenseLayout = holder.ecosenseLayout;
        View liveLayout = holder.liveLayout;
        // Only position 0 can be live, and only when both flags are true, the source name lacks
        // "sms" and compareTwoTimeStamp(lastTimestamp) is false; because both flags default to
        // false, sourceName and lastTimestamp stay unread until update sets them.
        if (position == 0 && liveEnabled && liveFlag && !sourceName.contains("sms") &&
                !Util.compareTwoTimeStamp(lastTimestamp)) {
            liveLayout.setVisibility(View.VISIBLE);
            ecosenseLayout.setVisibility(View.GONE);
            holder.mRootView.setBackgroundResource(R.color.transparent);
        } else if (Util.isS237Model()) {
            holder.mRootView.setBackgroundResource(R.color.transparent);
            liveLayout.setVisibility(View.GONE);
            ecosenseLayout.setVisibility(View.GONE);
        } else {
            String ratting = String.valueOf(item.getEcoScore());
            holder.ratingView.setText(ratting);
            liveLayout.setVisibility(View.GONE);
            ecosenseLayout.setVisibility(View.VISIBLE);
        }
        // Set in every branch, including live rows and rows with the score hidden.
        holder.mRootView.setOnClickListener(view -> {
            listener.OnEcoSenseItemClicked(item);
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void update(List<EcosenseDataModel> tripHistoryDMList, boolean flag, boolean liveEnable, boolean liveFlag,
                       String sourceName, Long lastTimestamp) {
        // Keeps the caller's list itself rather than a copy.
        items = tripHistoryDMList;
        liveEnabled = liveEnable;
        this.liveFlag = liveFlag;
        this.sourceName = sourceName;
        this.lastTimestamp = lastTimestamp;
        // Rebinds all rows, because any row's live state may have changed.
        notifyDataSetChanged();
    }

    /**
     * Caches each row's child views when it is created, so binding only sets text, visibility and
     * background.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView tripIdView;
        public TextView mTvDateTime;
        public final TextView ratingView;
        public final ConstraintLayout ecosenseLayout;
        public View mRootView;
        public final ConstraintLayout liveLayout;


        public MyViewHolder(View view) {
            super(view);
            mTvDateTime = view.findViewById(R.id.tv_date_and_time);
            tripIdView = view.findViewById(R.id.tv_trip_id);
            ecosenseLayout = view.findViewById(R.id.iv_ecosense);
            liveLayout = view.findViewById(R.id.layout_live);
            ratingView = view.findViewById(R.id.tv_rating);
            mRootView = view.findViewById(R.id.view_foreground);
        }
    }
}
