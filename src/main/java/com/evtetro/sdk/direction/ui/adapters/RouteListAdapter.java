/*
 * Shows the routes of one directions answer as text rows with time and length, and reports a
 * tapped row's index to the listener. setRoutes replaces the routes and the selection, and
 * setSelectedIndex moves only the selection. Both redraw every row, so the bold row always matches
 * selectedIndex.
 */
package com.evtetro.sdk.direction.ui.adapters;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The routes of a directions answer, one row each with its time and length; the selected one is
 * shown in bold, and a tap hands the row's index to the listener.
 */
public class RouteListAdapter extends RecyclerView.Adapter<RouteListAdapter.RouteViewHolder> {

    /** Told which route the user picked. */
    public interface OnRouteSelectedListener {
        void a(int position);
    }

    /**
     * Owned here: setRoutes clears it and copies the new routes in, so the caller's list is never
     * kept.
     */
    public final List<DirectionsRoute> routes = new ArrayList<>();
    public final OnRouteSelectedListener listener;
    public int selectedIndex;

    public RouteListAdapter(OnRouteSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves the adapter empty, and an index outside the list makes no row bold.
     */
    public void setRoutes(List<DirectionsRoute> newRoutes, int selected) {
        routes.clear();
        if (newRoutes != null) {
            routes.addAll(newRoutes);
        }
        selectedIndex = selected;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selected) {
        selectedIndex = selected;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Turns 12 dp into pixels, e.g. 24 px at density 2.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RouteViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        DirectionsRoute route = routes.get(position);
        // Duration is treated as seconds and distance as metres, and a missing value shows as 0.
        // For example, 2400 and 12000 give "40 min · 12.0 km".
        double minutes = route.duration() == null ? 0 : route.duration() / 60;
        double km = route.distance() == null ? 0 : route.distance() / 1000;
        holder.text.setText(String.format(Locale.getDefault(), "%.0f min · %.1f km", minutes, km));
        // NORMAL is set explicitly because holders are reused, and a row that was bold would
        // otherwise stay bold.
        holder.text.setTypeface(null, position == selectedIndex ? Typeface.BOLD : Typeface.NORMAL);
        holder.text.setOnClickListener(v -> {
            // Read at tap time rather than taken from position, since rows may have moved since
            // binding. NO_POSITION means the row is being removed, so the tap is dropped.
            int index = holder.getBindingAdapterPosition();
            if (index != RecyclerView.NO_POSITION && listener != null) {
                listener.a(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public static class RouteViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        RouteViewHolder(TextView view) {
            super(view);
            text = view;
        }
    }
}
