/*
 * Binds a list of ELocation suggestions into rows showing each place's name and address. Rows are
 * created as SearchViewHolder instances that keep a reference back to this adapter. A
 * caller-supplied OnItemClickListener is stored for receiving a chosen place's name and
 * coordinates.
 */
package com.torvirel.adrenox.geofence.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

/**
 * Lists place suggestions returned by the Evtetro autosuggest search.
 */
public class SearchListAdapter extends RecyclerView.Adapter<SearchViewHolder> {

    /**
     * Raw list read by index and cast to ELocation on each bind; its size is the item count.
     */
    public final ArrayList places;
    public OnItemClickListener itemClickListener;


    public SearchListAdapter(ArrayList<ELocation> places, OnItemClickListener itemClickListener) {

        this.places = places;
        setOnItemClickListener(itemClickListener);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.item_common_search_places_item, parent, false);
        SearchViewHolder vh = new SearchViewHolder(this, itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        holder.placeText.setText(((ELocation) places.get(position)).placeName);
        String placeAddress = ((ELocation) places.get(position)).placeAddress;
        holder.addressText.setText(placeAddress);


    }

    @Override
    public int getItemCount() {
        return places.size();
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the picked place's name and its geoLat and geoLong values.
     */
    public interface OnItemClickListener {
        public void onItemClick(String placeName, double geoLat, double geoLong);
    }
}
