/*
 * Binds route deviation entries to rows. Each row shows the capitalized trip name, the distance in
 * km, the source and destination taken from the points string around its first '@', an enable
 * switch, and view-route and navigate actions. All row events go to one OnListItemSelectListener.
 * A switch toggle sends the position and an enable or disable string, the two action texts send
 * their view id and the Datum, and a row click sends R.id.device_list and the Datum. The listener
 * must be set with setListener before any click.
 */
package com.torvirel.adrenox.routedeviation.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.util.List;

public class RouteDeviationListAdapter extends RecyclerView.Adapter<RouteDeviationListAdapter.RouteDeviationListViewHolder> {

    public final List<Datum> data;
    public OnListItemSelectListener listener;
    public final Activity activity;

    public RouteDeviationListAdapter(Activity activity, List<Datum> data) {
        this.activity = activity;
        this.data = data;
    }

    public List<Datum> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list.
        return data == null ? 0 : data.size();
    }

    /**
     * position must be a valid index. Rows after it move up without being rebound, so their switch
     * listeners keep the positions they were bound with.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setListener(OnListItemSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RouteDeviationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = AlertViewHelper.inflateLayout(parent, R.layout.route_deviation_list, parent, false);
        return new RouteDeviationListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteDeviationListViewHolder holder, int position) {
        Datum currentItem = data.get(position);
        holder.routeNameText.setText(Util.capitalize(currentItem.getTripName()));
        // For example, a distance of 12.5 is shown as "12.5 Km".
        String distance = currentItem.getActualDistance() + " Km";
        holder.distanceText.setText(distance);
        // The points string must contain '@'. Without it, indexOf returns -1 and substring(0, -1)
        // throws. "Home@Office" gives "Home", and "A@B@C" gives source "A" and destination "B@C".
        String source = currentItem.getPointsName().substring(0, currentItem.getPointsName().indexOf("@"));
        holder.sourceText.setText(source);
        String destination = currentItem.getPointsName().substring(currentItem.getPointsName().indexOf("@") + 1);
        holder.homeText.setText(destination);

        boolean isAlertEnabled;
        isAlertEnabled = currentItem.getIsAlertEnabled() != 0;
        // The state is set before this bind's listener is attached. On a reused holder, a change
        // here still reaches the listener from the holder's previous bind.
        holder.enableSwitch.setChecked(isAlertEnabled);
        // A new listener is created on every bind and keeps this bind's position.
        holder.enableSwitch.setOnCheckedChangeListener(new RouteDeviationCheckedChangeListener(this,position));

        // The two action listeners keep this row's Datum. Type 0 means view route; type 1 means
        // navigate.
        View.OnClickListener viewRouteClickListener = new RouteDeviationClickListener(this,currentItem,0);
        holder.viewRouteText.setOnClickListener(viewRouteClickListener);
        View.OnClickListener navigateClickListener = new RouteDeviationClickListener(this,currentItem,1);
        holder.navigateText.setOnClickListener(navigateClickListener);
    }

    public class RouteDeviationListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView homeText;
        public final TextView sourceText;
        public final TextView routeNameText;
        public final TextView distanceText;
        public final Switch enableSwitch;
        public final TextView viewRouteText;
        public final TextView navigateText;

        public RouteDeviationListViewHolder(View itemView) {
            super(itemView);
            enableSwitch = itemView.findViewById(R.id.switch_enable);
            distanceText = itemView.findViewById(R.id.tv_route_distance);
            routeNameText = itemView.findViewById(R.id.tv_route_name);
            homeText = itemView.findViewById(R.id.textView_home);
            sourceText = itemView.findViewById(R.id.textView_source);
            viewRouteText = itemView.findViewById(R.id.tv_view_route);
            navigateText = itemView.findViewById(R.id.tv_navigate);
            // A click anywhere else in the row reaches onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens; it is -1 if the holder is no longer
            // bound.
            listener.onListItemSelected(R.id.device_list, data.get(getAdapterPosition()));
        }
    }
}
