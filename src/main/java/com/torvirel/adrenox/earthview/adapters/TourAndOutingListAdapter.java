/*
 * Shows tour and outing visits. Each row has the location name, the trip distance in km to one
 * decimal place, the trip duration in hours, a visit count with a singular or plural label, and a
 * Glide-loaded image. The image falls back to a placeholder thumbnail when the URL is null or
 * empty. Each row is bound from the list by position, and nothing else is shared between rows.
 */
package com.torvirel.adrenox.earthview.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.earthview.model.TourAndOutingVisit;

import java.text.DecimalFormat;
import java.util.List;

public class TourAndOutingListAdapter extends RecyclerView.Adapter<TourAndOutingListAdapter.TourAndOutingViewHolder> {

    public final List<TourAndOutingVisit> visits;
    /**
     * "#.##" drops trailing zeros and keeps at most two decimals, e.g. 0.75 stays "0.75" and 2.0
     * prints "2".
     */
    public final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
    /**
     * "#.#" keeps at most one decimal, e.g. 8.46 gives "8.5" and 3.0 gives "3".
     */
    public final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");
    public final Context context;

    public TourAndOutingListAdapter(List<TourAndOutingVisit> visits, Context context) {
        this.visits = visits;
        this.context = context;
    }

    @NonNull
    @Override
    public TourAndOutingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_summary_list_adapter, parent, false);
        return new TourAndOutingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TourAndOutingViewHolder holder, int position) {
        // Binds only when the list exists and has an entry at this position.
        if (visits != null && visits.size() > position) {
            holder.categoryText.setText(visits.get(position).getLocationName());
            // For example, a distance of 8.46 gives "8.5 km".
            String km = oneDecimalFormat.format(visits.get(position).getTripDistance()) + " km";
            holder.distanceText.setText(km);
            // Duration is taken as minutes and a missing duration shows blank: 45 minutes shows as "|
            // 0.75 hrs", 120 as "| 2 hrs".
            String hrs = visits.get(position).getTripDuration() == null ? "" : "| "+twoDecimalFormat.format(visits.get(position).getTripDuration().doubleValue() / 60.0) +" hrs";
            holder.travelTimeText.setText(hrs);

            // Visit text is written only for a non-null count. It has spaces on both sides, e.g. "
            // 1 Visit " or " 4 Visits ".
            if (visits.get(position).getVisits() != null) {
                if (visits.get(position).getVisits() == 1)
                    holder.visitCountText.setText(" "+visits.get(position).getVisits() + " "+"Visit"+" ");
                else
                    holder.visitCountText.setText(" "+visits.get(position).getVisits() + " "+"Visits"+" ");
            }

            // A null or empty URL falls back to the generic no-image thumbnail.
            if (!TextUtils.isEmpty(visits.get(position).getImageUrl())) {
                Glide.with(context)
                        .load(visits.get(position).getImageUrl())
                        .into(holder.cityBackground);
            } else {
                Glide.with(context)
                        .load(R.drawable.ic_no_image_thumbnail)
                        .into(holder.cityBackground);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, else its size.
        if (visits != null && visits.size() > 0)
            return visits.size();
        else
            return 0;
    }

    /**
     * Looks up the five views once per created row so each bind reuses them.
     */
    public class TourAndOutingViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryText;
        public final TextView distanceText;
        public final TextView travelTimeText;
        public final TextView visitCountText;
        public final ImageView cityBackground;

        public TourAndOutingViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_category);
            distanceText = itemView.findViewById(R.id.tv_distance_covered);
            travelTimeText = itemView.findViewById(R.id.tv_travel_time);
            visitCountText = itemView.findViewById(R.id.tv_visit_count);
            cityBackground = itemView.findViewById(R.id.iv_city_back_ground);
        }
    }
}
