/*
 * RecyclerView adapter for saved routes: each row shows the distance, a start-to-end title from
 * the trip name, start and end labels from the points name, and a pit-stop layout when there are
 * stops in between. Both names are stops joined by '@', so binding mostly splits them and takes
 * the first and last parts; three RoutesAdapterClickListener instances with codes 0, 1 and 2 are
 * attached per row.
 */
package com.torvirel.adrenox.routeandplace.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.routeandplace.interfaces.OnRouteAndPlaceMapClickListener;
import com.torvirel.adrenox.routeandplace.response.DateList;

import java.util.List;

public class RoutesAdapter extends RecyclerView.Adapter<RouteViewHolder> {

    public final List<DateList> routes;
    public final OnRouteAndPlaceMapClickListener listener;

    public RoutesAdapter(OnRouteAndPlaceMapClickListener listener, List<DateList> routes) {
        this.routes = routes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.routes_list_layout, parent, false);
        return new RouteViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        // The distance string is parsed on every bind, so a non-numeric value throws
        // NumberFormatException.
        double distance = Double.parseDouble(routes.get(position).getActualDistance());
        String dist_rem = "";
        // From 1 up the kilometres are truncated, 12.7 giving "12 km"; below 1 it uses truncated
        // metres, 0.4567 giving "456 m"; exactly 0 gives "0 km", and a negative value leaves the
        // text empty.
        if (distance >= 1) {
            dist_rem = (int) distance + " km";
        } else if (distance < 1 && distance > 0) {
            double value = distance * 1000;
            int convert = (int) value;
            dist_rem = convert + " m";
        } else if (distance == 0) {
            dist_rem = (int) distance + " km";
        }
        holder.kmText.setText(dist_rem);
        String addressName = routes.get(position).getPointsName();
        String[] ptnNames = addressName.split("@");
        String name = routes.get(position).getTripName();
        // String.split drops trailing empty parts, so "A@B@" gives two parts, while "@B" keeps an
        // empty first part that the isEmpty checks skip.
        String[] nameTrip = name.split("@");
        String startLoc = "";
        String endLoc = "";
        // With fewer than two parts, such as a name without '@', the title stays " - " with both
        // ends blank.
        if (!(nameTrip.length <= 1)) {
            if (!TextUtils.isEmpty(nameTrip[0])) {
                startLoc = nameTrip[0];
            }
            if (!TextUtils.isEmpty(nameTrip[nameTrip.length - 1])) {
                endLoc = nameTrip[nameTrip.length - 1];
            }
        }
        String locsRoute = startLoc + " - " + endLoc;
        holder.sourceDestLocText.setText(locsRoute);
        // The start and end labels are set only when the points name has at least two parts.
        if (!(ptnNames.length <= 1)) {
            if (!TextUtils.isEmpty(ptnNames[0])) {
                holder.startLocText.setText(ptnNames[0]);
            } else {
                holder.startLocText.setText("");
            }
            if (!TextUtils.isEmpty(ptnNames[ptnNames.length - 1])) {
                holder.endLocText.setText(ptnNames[ptnNames.length - 1]);
            } else {
                holder.endLocText.setText("");
            }
        }
        int completeRoutelen = nameTrip.length;

        // Pit stops are the parts between first and last, so "A@B@C@D" shows "with 2 pit stop";
        // both names need more than two parts, otherwise the plain line layout is used.
        if (completeRoutelen > 2 && ptnNames.length > 2) {
            // Each branch sets every visibility so a recycled holder never keeps the other layout.
            holder.lineView.setVisibility(View.GONE);
            holder.pitLineView.setVisibility(View.VISIBLE);
            holder.pitLineTwoView.setVisibility(View.VISIBLE);
            holder.pitStopIcon.setVisibility(View.VISIBLE);
            holder.pitStopsText.setVisibility(View.VISIBLE);
            holder.pitStopsText.setText("with" + " " + (nameTrip.length - 2) + " " + "pit stop");
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
            holder.pitLineView.setVisibility(View.GONE);
            holder.pitLineTwoView.setVisibility(View.GONE);
            holder.pitStopIcon.setVisibility(View.GONE);
            holder.pitStopsText.setVisibility(View.GONE);
        }
        holder.viewRouteText.setOnClickListener(new RoutesAdapterClickListener(this,position, 0));
        holder.routeLayout.setOnClickListener(new RoutesAdapterClickListener(this,position, 1));
        holder.routeMenuIcon.setOnClickListener(new RoutesAdapterClickListener(this,position, 2));
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    public List<DateList> getData() {
        return routes;
    }

    public void removeItem(int position) {
        routes.remove(position);
        notifyItemRemoved(position);
    }
}
