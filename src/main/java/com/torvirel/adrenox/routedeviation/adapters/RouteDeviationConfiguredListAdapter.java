/*
 * Binds configured route deviation trips to list rows. For each row it splits the trip's
 * '@'-separated names and addresses into start, end and a pit stop count, formats the scheduled
 * times and days, and shows the alert flag in a switch. The adapter keeps enabledAlertCount: it is
 * recounted from the whole list on every bind and moved up or down by one on each user toggle.
 * Switch toggles, row clicks and view-route clicks go to the OnDeviationRouteItemsClickListener,
 * which must be set with setListener first. isBinding keeps the switch listener from reacting
 * while the adapter sets the checked state itself.
 */
package com.torvirel.adrenox.routedeviation.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeviationRouteItemsClickListener;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.util.List;

public class RouteDeviationConfiguredListAdapter extends RecyclerView.Adapter<RouteDeviationConfiguredListAdapter.RouteDeviationConfiguredListViewHolder> {

    /**
     * This is the caller's own list, held by reference, so removeItem and the switch listener
     * change the caller's data directly.
     */
    public final List<Datum> data;
    public final Activity activity;
    public OnDeviationRouteItemsClickListener itemClickListener;
    public final Dialog dialog;
    /**
     * This is the number of items whose alert flag is exactly 1. For example, flags 1, 0 and 1
     * give 2. A flag of 2 turns the switch on but is not counted.
     */
    public int enabledAlertCount;
    /**
     * This flag is true only while onBindViewHolder calls setChecked; the shared switch listener
     * returns early while it is set.
     */
    private boolean isBinding;

    public RouteDeviationConfiguredListAdapter(Activity activity, List<Datum> dataList,
                                               Dialog dialog) {

        this.activity = activity;
        this.data = dataList;
        this.dialog = dialog;
    }

    public List<Datum> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty list instead of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * position must be a valid index. notifyItemRemoved shifts the rows after it without rebinding
     * them, and enabledAlertCount is not changed here until the next bind recounts it.
     */
    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setListener(OnDeviationRouteItemsClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RouteDeviationConfiguredListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = AlertViewHelper.inflateLayout(parent, R.layout.route_deviation_list_item, parent, false);
        return new RouteDeviationConfiguredListViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RouteDeviationConfiguredListViewHolder holder, int position) {

        // The whole list is recounted on every bind, so the cost grows with list size, and any
        // earlier toggle adjustments are replaced.
        int count = 0;
        if ((data != null) && (data.size() > 0)) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsAlertEnabled() == 1) {
                    count = count + 1;
                }
            }
        }
        enabledAlertCount = count;

        Datum currentItem = data.get(position);
        String[] tripName;
        String[] tripPoints;
        // Both strings must be non-null. For example, "Home@Cafe@Office" splits into three parts.
        // Java's split drops trailing empty parts, so "Home@" gives just ["Home"].
        tripPoints = currentItem.getPointsName().split("@");
        tripName = currentItem.getTripName().split("@");

        String startTripName="";
        String lastTripName="";

        // When a name has only one part, the start and end views keep the text from whatever row
        // used this holder before, and the title becomes " to ".
        if (tripName.length > 1){
            if (!TextUtils.isEmpty(tripName[0])) {
                holder.startLocation.setText(tripName[0]);
                startTripName = tripName[0];
            }
            else {
                holder.startLocation.setText("");
                startTripName = "";
            }
            // The last part is always the end, even when stops lie between the first and last
            // parts.
            if (!TextUtils.isEmpty(tripName[tripName.length - 1])) {
                holder.endLocation.setText(tripName[tripName.length - 1]);
                lastTripName = tripName[tripName.length - 1];
            }
            else {
                holder.endLocation.setText("");
                lastTripName = "";
            }
        }

        // For example, "Home@Office" gives the title "Home to Office".
        String tripJoinName = startTripName+" to "+lastTripName;
        holder.routeName.setText(tripJoinName);


        // Addresses follow the same rule as names: the first part is the start, the last part is
        // the end, and a single part leaves the views unchanged.
        if (tripPoints.length > 1){
            if (!TextUtils.isEmpty(tripPoints[0])){
                holder.startAddress.setText(tripPoints[0]);
            }
            else {
                holder.startAddress.setText("");
            }
            if (!TextUtils.isEmpty(tripPoints[tripPoints.length - 1])) {
                holder.endAddress.setText(tripPoints[tripPoints.length - 1]);
            }
            else {
                holder.endAddress.setText("");
            }
        }

        // Every part between the first and last counts as a pit stop. For example,
        // "Home@Cafe@Gym@Office" has 4 parts, giving "with 2 pit stop". Both the names and the
        // addresses must have more than two parts.
        if (tripName.length > 2 && tripPoints.length > 2) {
            holder.viewLine.setVisibility(View.GONE);
            holder.viewLinePit.setVisibility(View.VISIBLE);
            holder.viewLinePit2.setVisibility(View.VISIBLE);
            holder.pitStopIcon.setVisibility(View.VISIBLE);
            holder.pitStopsText.setVisibility(View.VISIBLE);
            int pitStops = tripName.length - 2;
            String text = "with " + pitStops + " pit stop";
            holder.pitStopsText.setText(text);
        } else {
            holder.viewLine.setVisibility(View.VISIBLE);
            holder.viewLinePit.setVisibility(View.GONE);
            holder.viewLinePit2.setVisibility(View.GONE);
            holder.pitStopIcon.setVisibility(View.GONE);
            holder.pitStopsText.setVisibility(View.GONE);
        }

        // A time range is shown only when both times exist. Each time is cast to String, converted
        // from UTC to IST and then formatted.
        if (currentItem.getTripScheduledStartTime() != null && currentItem.getTripScheduledEndTime() != null) {
            holder.clockIcon.setVisibility(View.VISIBLE);
            holder.routeTime.setVisibility(View.VISIBLE);
            String timeStart = DateAndTimeUtils.getTheTimeForRouteDeviation(
                    DateAndTimeUtils.getTimeDateUTCToIST((String) currentItem.getTripScheduledStartTime()));
            String timeEnd = DateAndTimeUtils.getTheTimeForRouteDeviation(
                    DateAndTimeUtils.getTimeDateUTCToIST((String) currentItem.getTripScheduledEndTime()));
            String scheduledTime = timeStart + " - " + timeEnd;
            holder.routeTime.setText(scheduledTime);
        } else {
            // The placeholder text is set, but both views are hidden right after.
            holder.routeTime.setText(" -- ");
            holder.clockIcon.setVisibility(View.GONE);
            holder.routeTime.setVisibility(View.GONE);
        }

        // Days are comma-separated. Exactly seven entries, such as Mon to Sun, show the everyday
        // text; any other count shows the raw string.
        if (currentItem.getDays() != null) {
            int length = (currentItem.getDays().split(",")).length;
            if (length == 7) {
                holder.scheduleLayout.setVisibility(View.VISIBLE);
                holder.schedule.setText(activity.getString(R.string.everydayText));
            } else {
                holder.scheduleLayout.setVisibility(View.VISIBLE);
                holder.schedule.setText(currentItem.getDays());
            }
        } else {
            // With no days and no times, INVISIBLE hides the schedule but keeps its space in the
            // row. If at least one time is set, a date range is shown instead.
            if (currentItem.getTripScheduledStartTime() == null && currentItem.getTripScheduledEndTime() == null) {
                holder.scheduleLayout.setVisibility(View.INVISIBLE);
                holder.schedule.setText(" -- ");
            } else {
                holder.scheduleLayout.setVisibility(View.VISIBLE);
                String scheduleString = (DateAndTimeUtils.getDateUTCToIST((String) currentItem.getTripScheduledStartTime())) +
                        " - " +
                        (DateAndTimeUtils.getDateUTCToIST((String) currentItem.getTripScheduledEndTime()));
                holder.schedule.setText(scheduleString);
            }
        }
        boolean isAlertEnabled;
        // Any flag other than defaultValue (0) turns the switch on.
        isAlertEnabled = currentItem.getIsAlertEnabled() != (RouteDeviationConfiguredListViewHolder.defaultValue);
        // The listener is already attached, so the binding flag makes it skip the state set
        // during bind.
        isBinding = true;
        // setChecked fires the listener only when the state changes. The flag stops that callback
        // from writing into data and changing the count while binding.
        holder.alertSwitch.setChecked(isAlertEnabled);
        isBinding = false;
    }

    public class RouteDeviationConfiguredListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView routeName;
        public final TextView startLocation;
        public final TextView startAddress;
        public final TextView endLocation;
        public final TextView endAddress;
        public final TextView schedule;
        public final View viewLine;
        public final View viewLinePit;
        public final View viewLinePit2;
        public final ImageView pitStopIcon;
        public final TextView pitStopsText;
        public final ImageView clockIcon;
        public final TextView routeTime;
        public final ConstraintLayout scheduleLayout;
        public final Switch alertSwitch;
        /**
         * This is the flag value that means the alert is off.
         */
        public static final int defaultValue = 0;

        @SuppressLint("ClickableViewAccessibility")
        public RouteDeviationConfiguredListViewHolder(View itemView) {
            super(itemView);
            ConstraintLayout container = itemView.findViewById(R.id.clRouteDeviation);
            routeName = itemView.findViewById(R.id.tvRouteName);
            startLocation = itemView.findViewById(R.id.tv_route_start_location);
            startAddress = itemView.findViewById(R.id.tv_route_start_location_address);
            endLocation = itemView.findViewById(R.id.tv_route_end_location);
            endAddress = itemView.findViewById(R.id.tv_route_end_location_address);
            schedule = itemView.findViewById(R.id.tv_route_schedule);
            TextView viewRoute = itemView.findViewById(R.id.tvViewRoute);
            viewLine = itemView.findViewById(R.id.view_line);
            viewLinePit = itemView.findViewById(R.id.viewLinePit);
            viewLinePit2 = itemView.findViewById(R.id.viewLinePit2);
            pitStopIcon = itemView.findViewById(R.id.ivPitStop);
            pitStopsText = itemView.findViewById(R.id.tvPitStops);
            clockIcon = itemView.findViewById(R.id.ivClock);
            routeTime = itemView.findViewById(R.id.tv_route_time);
            scheduleLayout = itemView.findViewById(R.id.constraintLayout_route_schedule);
            alertSwitch = itemView.findViewById(R.id.switch_alert);
            // The listener is attached once for each holder. It looks up the row position when the
            // switch is toggled, so it stays right after the holder is rebound to another row.
            alertSwitch.setOnCheckedChangeListener(null);

            alertSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isBinding) {
                    return;
                }
                // This is -1 if the holder is no longer bound; data.get would then throw.
                int selectedId = getBindingAdapterPosition();
                // The item's flag and the count are updated before the listener hears about the
                // toggle, so the listener sees the new state.
                if (isChecked) {
                    Datum dataObj = data.get(selectedId);
                    dataObj.setIsAlertEnabled(1);
                    enabledAlertCount = enabledAlertCount + 1;
                    // itemClickListener must be set before any switch toggles or item click
                    // happens. The switch acts only on a route with a schedule (days or times);
                    // otherwise the listener opens the edit screen to set one.
                    itemClickListener.onDeviationSwitchClick(isChecked ? 1 : 0, dataObj.getTripDetailsId(), selectedId,
                            dataObj.getDays() != null || dataObj.getTripScheduledStartTime() != null || dataObj.getTripScheduledEndTime() != null, dataObj);

                } else {
                    // Unchecking stores 0 and lowers the count by one, then notifies the listener
                    // with the same arguments as the checked path.
                    Datum dataObj = data.get(selectedId);
                    dataObj.setIsAlertEnabled(0);
                    enabledAlertCount = enabledAlertCount - 1;
                    itemClickListener.onDeviationSwitchClick(isChecked ? 1 : 0, dataObj.getTripDetailsId(), selectedId,
                            dataObj.getDays() != null || dataObj.getTripScheduledStartTime() != null || dataObj.getTripScheduledEndTime() != null, dataObj);
                }
            });
            // The whole row and the view-route text share one onClick, which tells them apart by
            // view id.
            container.setOnClickListener(this);
            viewRoute.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row click sends the item to onDeviationRouteItemClick, and a view-route click
            // sends it to onViewRouteClick. Both read the position when the click happens.
            if (v.getId() == R.id.clRouteDeviation) {
                itemClickListener.onDeviationRouteItemClick(data.get(getBindingAdapterPosition()));
            }else if (v.getId() == R.id.tvViewRoute){
                itemClickListener.onViewRouteClick(data.get(getBindingAdapterPosition()));
            }
        }
    }
}
