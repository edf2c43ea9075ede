/*
 * Lists the stops of a route as text rows, with the start first. setStops swaps in the whole list
 * and redraws every row. Each bind picks the row's text from the stop's location type and gives
 * the row a StopClickListener made from this adapter and the row's position.
 */
package com.evtetro.sdk.direction.ui.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.direction.ui.model.StopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of route stops above the directions (start first); taps go to the action listener
 * through StopClickListener.
 */
public class StopAdapter extends RecyclerView.Adapter<StopAdapter.StopViewHolder> {
    public List<StopModel> stops = new ArrayList<>();
    public OnStopActionListener actionListener;

    public interface OnStopActionListener {
        /** The start row of a route with no intermediate stop. */
        void onFirstStopClick();

        void onStopClick(StopModel stop);

        /** A filled row of a two-stop route. */
        void onStopPositionClick(int position);
    }

    public void setStops(List<StopModel> stops) {
        // Keeps the caller's list itself, not a copy. Null becomes an empty list, so getItemCount
        // and binding need no null check.
        this.stops = stops != null ? stops : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setActionListener(OnStopActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** 0 for the first stop, 1 for the others. */
    @Override
    public int getItemViewType(int position) {
        // onCreateViewHolder ignores this type, so both kinds get the same plain TextView.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return stops.size();
    }

    @NonNull
    @Override
    public StopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StopViewHolder holder, int position) {
        StopModel stop = stops.get(position);
        TextView text = (TextView) holder.itemView;
        // A current-location stop shows a fixed label. A blank stop shows "Choose start point" in
        // the top row and "Choose destination" below it. Any other stop shows its place name.
        if (stop.getLocationType() == StopModel.TYPE_CURRENT_LOCATION) {
            text.setText("Your Current Location");
        } else if (stop.getLocationType() == StopModel.TYPE_BLANK) {
            text.setText(position == 0 ? "Choose start point" : "Choose destination");
        } else {
            text.setText(stop.getPlaceName());
        }
        // Replaced on every bind because holders are reused. The position is fixed at bind time,
        // which stays correct because setStops redraws every row.
        text.setOnClickListener(new StopClickListener(this, position));
    }

    public static class StopViewHolder extends RecyclerView.ViewHolder {
        public StopViewHolder(@NonNull TextView itemView) {
            super(itemView);
        }
    }
}
