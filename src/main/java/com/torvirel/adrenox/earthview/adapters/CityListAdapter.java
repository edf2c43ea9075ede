/*
 * Lists cities from a response list, one row per entry. Each row shows the city name, a fixed "In
 * last 3 months" caption, and an image that Glide loads from the entry's URL. When that URL is
 * null or empty, a placeholder drawable is loaded instead. Each bind also gives the row's layout a
 * RowClickListener built from the row position and this adapter.
 */
package com.torvirel.adrenox.earthview.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.RowClickListener;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.earthview.interfaces.OnCityItemClickListener;
import com.torvirel.adrenox.earthview.model.DataModelForPitStopCountByCityResponse;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityListViewHolder> {
    public final Context context;
    public final List<DataModelForPitStopCountByCityResponse> cities;
    public final OnCityItemClickListener listener;

    public CityListAdapter(Context context, List<DataModelForPitStopCountByCityResponse> cities, OnCityItemClickListener listener) {
        this.context = context;
        this.cities = cities;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CityListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_city_list_adapter, parent, false);
        return new CityListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CityListViewHolder holder, int position) {
        // Skips binding when the list is null or the position lies past its end. getItemCount
        // keeps positions inside the list, so this only matters if the list changes between
        // counting and binding.
        if (cities != null && cities.size() > position) {
            holder.placeNameText.setText(cities.get(position).getCity());
            holder.visitedCountText.setText("In last 3 months");
            // TextUtils.isEmpty is true for both null and "", so either case falls through to the
            // placeholder image.
            if (!TextUtils.isEmpty(cities.get(position).getImageUrl())) {
                Glide.with(context)
                        .load(cities.get(position).getImageUrl())
                        .into(holder.placeImage);
            } else {
                Glide.with(context)
                        .load(R.drawable.no_image_earth_view)
                        .into(holder.placeImage);
            }

            // Click handler for the city at this position
            RowClickListener cityClickListener = new RowClickListener(position, 3, this);
            holder.cityLayout.setOnClickListener(cityClickListener);

        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list, else the list size, e.g. 7 for seven cities.
        if (cities != null && cities.size() > 0)
            return cities.size();
        else
            return 0;
    }

    public class CityListViewHolder extends RecyclerView.ViewHolder {

        public final ImageView placeImage;
        public final TextView placeNameText;
        public final TextView visitedCountText;
        public final ConstraintLayout cityLayout;

        public CityListViewHolder(@NonNull View itemView) {
            super(itemView);
            placeImage = itemView.findViewById(R.id.iv_place_image);
            placeNameText = itemView.findViewById(R.id.tv_place_name);
            visitedCountText = itemView.findViewById(R.id.tv_visited_count);
            cityLayout = itemView.findViewById(R.id.city_list);
        }
    }
}
