/*
 * RecyclerView adapter for saved places: it inflates each row, fills the PlacesViewHolder's view
 * fields itself, shows each place's location name and points name, and gives the map text, the row
 * and the menu icon a PlacesClickListener that reports to the listener. The list is held by
 * reference, so removeItem also changes the caller's list.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.response.DateList;

import java.util.List;

public class PlacesAdapter extends RecyclerView.Adapter<PlacesViewHolder> {

    public final List<DateList> places;
    public final OnRouteAndPlaceMapClickListener listener;

    public PlacesAdapter(OnRouteAndPlaceMapClickListener listener, List<DateList> places) {
        this.places = places;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PlacesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.places_list_layout, parent, false);
        PlacesViewHolder viewHolder = new PlacesViewHolder(itemView);
        // PlacesViewHolder does no lookups of its own, so these assignments are what make its
        // fields non-null.
        viewHolder.nameText = itemView.findViewById(R.id.tv_start_loc);
        viewHolder.addressText = itemView.findViewById(R.id.tv_start_loc_address);
        viewHolder.showMapText = itemView.findViewById(R.id.tv_showMap);
        viewHolder.container = itemView.findViewById(R.id.clPlaces);
        viewHolder.menuIcon = itemView.findViewById(R.id.iv_place_menu);
        // The menu icon is hidden when the model check in Util returns true; since this runs at
        // creation, it holds for every later bind of the holder.
        if (Util.isXUV300Model()) {
            viewHolder.menuIcon.setVisibility(View.GONE);
        } else {
            viewHolder.menuIcon.setVisibility(View.VISIBLE);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlacesViewHolder holder, int position) {
        holder.nameText.setText(places.get(position).getLocationName());
        String addressName = places.get(position).getPointsName();
        holder.addressText.setText(addressName);
        // Each listener captures the position being bound, with action code 0 for the map text, 1
        // for the row and 2 for the menu.
        holder.showMapText.setOnClickListener(new PlacesClickListener(this,position, 0));
        holder.container.setOnClickListener(new PlacesClickListener(this,position, 1));
        holder.menuIcon.setOnClickListener(new PlacesClickListener(this,position, 2));
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    public List<DateList> getData() {
        return places;
    }

    public void removeItem(int position) {
        // notifyItemRemoved animates only that row away instead of rebinding the whole list.
        places.remove(position);
        notifyItemRemoved(position);
    }
}
