/*
 * A RecyclerView adapter that draws one fixed-size ManeuverView per lane. addTurnLanes replaces
 * the whole list and rebinds every row. Each arrow is bound as a "turn" maneuver, and its
 * direction and opacity depend on whether the lane is valid.
 */
package com.evtetro.sdk.navigation.ui.views.turnlane;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetro.sdk.plugin.directions.view.ManeuverView;
import com.evtetro.sdk.services.api.directions.models.IntersectionLanes;

import java.util.ArrayList;
import java.util.List;

/**
 * The lanes at the next turn, left to right: each lane's arrow, dimmed for lanes that do not
 * lead the route's way.
 */
public class TurnLaneAdapter extends RecyclerView.Adapter<TurnLaneAdapter.LaneViewHolder> {
    public static final float INVALID_LANE_ALPHA = 0.4f;
    // Size of one lane arrow, in pixels.
    public static final int LANE_SIZE = 48;

    public List<IntersectionLanes> lanes = new ArrayList<>();
    /** The turn the route takes here; lanes leading it show that arrow. */
    public String routeModifier;

    public void addTurnLanes(List<IntersectionLanes> lanes, String routeModifier) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never see null from
        // this setter.
        this.lanes = lanes != null ? lanes : new ArrayList<>();
        this.routeModifier = routeModifier;
        // Every row is rebound; no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lanes.size();
    }

    @NonNull
    @Override
    public LaneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ManeuverView view = new ManeuverView(parent.getContext());
        // LANE_SIZE is passed as raw pixels, so the arrow's physical size varies with screen
        // density.
        view.setLayoutParams(new RecyclerView.LayoutParams(LANE_SIZE, LANE_SIZE));
        return new LaneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LaneViewHolder holder, int position) {
        IntersectionLanes lane = lanes.get(position);
        List<String> indications = lane.indications();
        // Boolean.TRUE.equals makes a null valid flag count as not valid.
        boolean valid = Boolean.TRUE.equals(lane.valid());
        // A valid lane with route modifier "left" shows "left". An invalid lane, or a valid one
        // without a modifier, shows its first indication: ["right","straight"] gives "right". No
        // indications gives "straight".
        String direction = valid && routeModifier != null ? routeModifier
                : indications == null || indications.isEmpty() ? "straight" : indications.get(0);
        holder.arrow.setManeuverTypeAndModifier("turn", direction);
        // Alpha is set on every bind, so a recycled view does not keep the dimming of the lane it
        // showed before.
        holder.arrow.setAlpha(valid ? 1f : INVALID_LANE_ALPHA);
    }

    public static class LaneViewHolder extends RecyclerView.ViewHolder {
        public final ManeuverView arrow;

        public LaneViewHolder(@NonNull ManeuverView arrow) {
            super(arrow);
            this.arrow = arrow;
        }
    }
}
