/*
 * Backs a RecyclerView of place search results, one row per ELocation showing its place name and
 * address. Each row is inflated through AlertViewHelper and wrapped in a SearchPlaceViewHolder,
 * which is handed this adapter when it is built. The click listener passed in is only stored here;
 * no method of this class calls it.
 */
package com.torvirel.adrenox.tbtnavigation.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public class CommonSearchPlaceListAdapter extends RecyclerView.Adapter<SearchPlaceViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and binding always read the caller's current
     * list, and the caller must notify the adapter after changing it.
     */
    public final ArrayList<ELocation> places;
    public final OnSearchedItemClickListener itemClickListener;

    public interface OnSearchedItemClickListener {
        void onSearchedItemClick(String name, double latitude, double longitude, String placeAddress);
    }

    public CommonSearchPlaceListAdapter(ArrayList<ELocation> evtetro_places, OnSearchedItemClickListener itemClickListener) {
        this.places = evtetro_places;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public SearchPlaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_common_search_places_item, parent, false);
        return new SearchPlaceViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPlaceViewHolder holder, int position) {
        // The position indexes straight into places, so it must be below getItemCount at bind
        // time.
        holder.placeName.setText(places.get(position).placeName);
        String address = places.get(position).placeAddress;
        holder.placeAddress.setText(address);
    }

    @Override
    public int getItemCount() {
        return places.size();
    }
}
