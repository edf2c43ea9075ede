/*
 * RecyclerView adapter for a menu of route and place options: each row shows an option's name and
 * icon resource, and a tap hands that option's id to the OnMenuItemClicked listener. MyViewHolder
 * finds its two views once at creation, so binding only sets text, image and the click handler.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.routeandplace.interfaces.OnMenuItemClicked;
import com.torvirel.adrenox.routeandplace.request.RoutesAndPlacesOptionData;

import java.util.List;

public class RouteAndPlaceOptionAdapter extends RecyclerView.Adapter<RouteAndPlaceOptionAdapter.MyViewHolder> {

    public final List<RoutesAndPlacesOptionData> options;
    public final OnMenuItemClicked listener;

    public RouteAndPlaceOptionAdapter(List<RoutesAndPlacesOptionData> options,OnMenuItemClicked listener) {
        this.options = options;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent,R.layout.route_place_option_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null list, a position past the end or a null entry leaves the row unbound, so the
        // recycled holder keeps what it last showed.
        if (options != null && options.size() > position) {
            if (options.get(position) != null) {
                RoutesAndPlacesOptionData routesAndPlacesOptionData = options.get(position);
                holder.nameView.setText(routesAndPlacesOptionData.getName());
                holder.iconView.setImageResource(routesAndPlacesOptionData.getIcon());
                // The lambda captures this entry, so the id sent is the one bound here.
                holder.itemView.setOnClickListener(v -> {
                    listener.onItemClicked(routesAndPlacesOptionData.getId());
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null option list reports zero rows, so nothing is drawn and size() is never called on
        // null.
        return options == null ? 0 : options.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final ImageView iconView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.display_text_name);
            iconView = itemView.findViewById(R.id.image_holder);
        }
    }
}
