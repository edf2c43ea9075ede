/*
 * Shows a list of favourite places. Each row has the location name, the trip distance in km to one
 * decimal place, a visit count with a singular or plural label, and the trip duration converted to
 * hours. An image is loaded with Glide from the entry's URL, or a placeholder thumbnail when the
 * URL is null or empty. Rows are bound from the list by position, and the list is read again on
 * every bind.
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
import com.torvirel.adrenox.earthview.model.FavPlacesVisit;

import java.text.DecimalFormat;
import java.util.List;

public class FavListAdapter extends RecyclerView.Adapter<FavListAdapter.FavPlacesViewHolder> {
    public final Context context;
    public final List<FavPlacesVisit> favPlaces;
    /**
     * "#.##" prints at most two decimals and drops trailing zeros, so 1.5 prints as "1.5" and 2.0
     * as "2".
     */
    public final DecimalFormat twoDecimalFormat = new DecimalFormat("#.##");
    /**
     * "#.#" keeps at most one decimal, so 12.34 prints as "12.3" and 7.0 as "7".
     */
    public final DecimalFormat oneDecimalFormat = new DecimalFormat("#.#");

    public FavListAdapter(List<FavPlacesVisit> favPlaces, Context context) {
        this.favPlaces = favPlaces;
        this.context = context;
    }

    @NonNull
    @Override
    public FavPlacesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_fav_place_list_adapter, parent, false);
        return new FavPlacesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FavPlacesViewHolder holder, int position) {
        // Binds only when the list exists and has an entry at this position. Otherwise the row is
        // left as it was.
        if (favPlaces != null && favPlaces.size() > position) {
            holder.categoryText.setText(favPlaces.get(position).getLocationName());
            // For example, a distance of 12.34 gives "12.3 km".
            String km = oneDecimalFormat.format(favPlaces.get(position).getTripDistance()) + " km";
            holder.distanceText.setText(km);
            // Visit text is written only for a non-null count. A count of 1 gives "1 Visit " and
            // any other gives e.g. "3 Visits ", each with a trailing space.
            if (favPlaces.get(position).getVisits() != null) {
                if (favPlaces.get(position).getVisits() == 1)
                    holder.visitCountText.setText(favPlaces.get(position).getVisits() + " " + "Visit" + " ");
                else
                    holder.visitCountText.setText(favPlaces.get(position).getVisits() + " " + "Visits" + " ");
            }
            if (favPlaces.get(position).getTripDuration() != null) {
                // Dividing by 60.0 turns minutes into fractional hours; integer division would
                // drop the fraction. For example, 90 gives 1.5, shown as "| 1.5 hrs", and 45 gives
                // "| 0.75 hrs".
                double travelTimeInHrs = favPlaces.get(position).getTripDuration() / 60.0;
                String hours = "| " + twoDecimalFormat.format(travelTimeInHrs) + " " + "hrs";
                holder.travelTimeText.setText(hours);
            }
            // A null or empty URL falls back to the generic no-image thumbnail.
            if (!TextUtils.isEmpty(favPlaces.get(position).getImageUrl())) {
                Glide.with(context)
                        .load(favPlaces.get(position).getImageUrl())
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
        if (favPlaces != null && favPlaces.size() > 0)
            return favPlaces.size();
        else
            return 0;
    }

    /**
     * Looks up the five views once per created row for reuse on each bind.
     */
    public class FavPlacesViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryText;
        public final TextView distanceText;
        public final TextView travelTimeText;
        public final ImageView cityBackground;
        public final TextView visitCountText;

        public FavPlacesViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.tv_category);
            distanceText = itemView.findViewById(R.id.tv_distance_covered);
            travelTimeText = itemView.findViewById(R.id.tv_travel_time);
            cityBackground = itemView.findViewById(R.id.iv_city_back_ground);
            visitCountText = itemView.findViewById(R.id.tv_visit_count);
        }
    }
}
