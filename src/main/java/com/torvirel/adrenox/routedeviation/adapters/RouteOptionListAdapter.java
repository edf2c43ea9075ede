/*
 * Shows route options as rows of start and end names and addresses, taken from each Datum's
 * '@'-separated trip name and points strings. Only the first two parts are shown, so for
 * "Home@Cafe@Office" the end shows "Cafe". Tapping a row passes its Datum to the
 * OnRouteListItemClickListener given to the constructor. The data list must be non-null, because
 * getItemCount reads its size directly.
 */
package com.torvirel.adrenox.routedeviation.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.routedeviation.interfaces.OnRouteListItemClickListener;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.util.List;

public class RouteOptionListAdapter extends RecyclerView.Adapter<RouteOptionListAdapter.RouteOptionListViewHolder> {

    public final OnRouteListItemClickListener listener;
    public final List<Datum> data;

    public RouteOptionListAdapter(@NonNull OnRouteListItemClickListener listener, List<Datum> data) {
        this.listener = listener;
        this.data = data;
    }

    @NonNull
    @Override
    public RouteOptionListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = AlertViewHelper.inflateLayout(parent, R.layout.route_deviation_option_list_item, parent, false);
        return new RouteOptionListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteOptionListViewHolder holder, int position) {
        Datum data1 = data.get(position);

        String[] pointsName;
        String[] tripNames;
        // Both strings must be non-null. split never returns null elements, so only the empty
        // check below can change the result.
        pointsName = data1.getPointsName().split("@");
        tripNames = data1.getTripName().split("@");

        // A name with one part, for example "Home" or "Home@", leaves both name views with the
        // text from the holder's previous row.
        if (tripNames.length > 1){
            if (tripNames[0]!=null && !"".equals(tripNames[0])) {
                holder.startNameText.setText(tripNames[0]);
            }else {
                holder.startNameText.setText("");
            }
            if (tripNames[1]!=null && !"".equals(tripNames[1])) {
                holder.endNameText.setText(tripNames[1]);
            }else {
                holder.endNameText.setText("");
            }
        }

        // Addresses use the same rule: part 0 is the start and part 1 is the end, whatever comes
        // after.
        if (pointsName.length > 1){
            if (pointsName[0]!=null && !"".equals(pointsName[0])) {
                holder.startAddressText.setText(pointsName[0]);
            }else {
                holder.startAddressText.setText("");
            }
            if (pointsName[1]!=null && !"".equals(pointsName[1])) {
                holder.endAddressText.setText(pointsName[1]);
            }else {
                holder.endAddressText.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, a null list throws here instead of giving 0.
        return data.size();
    }

    public class RouteOptionListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView startNameText;
        public final TextView startAddressText;
        public final TextView endNameText;
        public final TextView endAddressText;

        public RouteOptionListViewHolder(@NonNull View itemView) {
            super(itemView);
            startNameText = itemView.findViewById(R.id.tv_route_start_loc_name);
            startAddressText = itemView.findViewById(R.id.tv_route_start_loc_address);
            endNameText = itemView.findViewById(R.id.tv_route_end_loc_name);
            endAddressText = itemView.findViewById(R.id.tv_route_end_loc_address);
            // The whole row is clickable, and each click reports the row's current item.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens; it is -1 if the holder is no longer
            // bound, and data.get would then throw.
            listener.onRouteItemClick(data.get(getAdapterPosition()));
        }
    }
}
