/*
 * Holds the views of one route row, looked up once by id in the constructor, so an adapter can
 * bind data through the public final fields without repeated lookups. The constructor also sets
 * the menu icon's visibility once per holder from a device-model check in Util.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

public final class RouteViewHolder extends RecyclerView.ViewHolder {
    public final TextView sourceDestLocText;
    public final TextView startLocText;
    public final TextView kmText;
    public final View lineView;
    public final View pitLineView;
    public final View pitLineTwoView;
    public final ImageView pitStopIcon;
    public final TextView pitStopsText;
    public final TextView endLocText;
    public final TextView viewRouteText;
    public final ImageView routeMenuIcon;
    public final ConstraintLayout routeLayout;

    public RouteViewHolder(@NonNull View itemView) {
        super(itemView);

        this.routeLayout = itemView.findViewById(R.id.clRoutes);
        this.sourceDestLocText = itemView.findViewById(R.id.tvSourceDestLoc);
        this.startLocText = itemView.findViewById(R.id.tv_start_loc_address);
        this.kmText = itemView.findViewById(R.id.tv_km);
        this.lineView = itemView.findViewById(R.id.viewLine);
        this.pitLineView = itemView.findViewById(R.id.viewLinePit);
        this.pitLineTwoView = itemView.findViewById(R.id.viewLinePit2);
        this.pitStopIcon = itemView.findViewById(R.id.ivPitStop);
        this.pitStopsText = itemView.findViewById(R.id.tvPitStops);
        this.endLocText = itemView.findViewById(R.id.tv_end_loc_address);
        this.viewRouteText = itemView.findViewById(R.id.tv_viewRoute);
        this.routeMenuIcon = itemView.findViewById(R.id.iv_route_menu);
        // Both branches set visibility explicitly, so the icon's state does not rest on the layout
        // default. GONE also drops the icon from layout, so views constrained to it are placed as
        // if it were absent.
        if (Util.isXUV300Model()) {
            routeMenuIcon.setVisibility(View.GONE);
        } else {
            routeMenuIcon.setVisibility(View.VISIBLE);
        }
    }
}
