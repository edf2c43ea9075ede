/*
 * Shows one row per time fence with its name, its start and end time converted from UTC to the
 * device zone, its days and an enable switch. A user flip of the switch goes through
 * FenceSwitchListener to OnTimeFencingListItemClickListener with the row position. A row tap goes
 * to a DialogRefreshClickListener set up once per holder. The adapter-wide userToggled flag is
 * written both by each bind and by the switch listener. removeItem deletes a fence from the
 * backing list and tells the RecyclerView to animate its removal.
 */
package com.torvirel.adrenox.timefence.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;
import com.torvirel.adrenox.timefence.activites.TimeFenceListActivity;
import com.torvirel.adrenox.timefence.models.TimeFenceDataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class TimeFencingListAdapter extends RecyclerView.Adapter<TimeFencingListAdapter.MyViewHolder> {
    /**
     * Held by reference; getData hands out this same list and removeItem changes it.
     */
    public final List<TimeFenceDataModel> timeFenceDataModels;
    public final Context context;
    public final TimeFenceListActivity timeFenceListActivity;
    public final int viewType;
    public final String activityLabel;
    public final OnTimeFencingListItemClickListener onTimeFencingListItemClickListener;
    /**
     * One flag for the whole adapter: each bind sets it to the bound row's enabled state and
     * FenceSwitchListener sets it on a user flip, so it holds whichever happened last.
     */
    public boolean userToggled;


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        itemView = AlertViewHelper.inflateLayout( parent, R.layout.timefence_list_layout,
                parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TimeFenceDataModel notificationRemindersModel = timeFenceDataModels.get(position);

        try {
            // Start and end times are stored as UTC "HH:mm:ss" and shown in the device zone as
            // "hh:mm a". For example, "18:30:00" UTC shows as "12:00 AM" in a +05:30 zone. They are
            // read on today's date, so the zone's offset of today (daylight saving) applies.
            SimpleDateFormat srcFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            srcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The first 11 characters of the UTC date-time are the date and the space after it, so
            // appending a stored "HH:mm:ss" time forms a string the same formatter can parse.
            String today = srcFormatter.format(new Date()).substring(0, 11);
            SimpleDateFormat destFormatter = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            destFormatter.setTimeZone(TimeZone.getDefault());
            holder.nameView.setText(notificationRemindersModel.getTimeFenceName());
            // A time not in "HH:mm:ss" form makes parse throw; the name is already set, but the
            // two time views keep their earlier text.
            holder.startTimeView.setText(destFormatter.format(Objects.requireNonNull(srcFormatter.parse(today + notificationRemindersModel.getStartTime()))));
            holder.endTimeView.setText(destFormatter.format(Objects.requireNonNull(srcFormatter.parse(today + notificationRemindersModel.getEndTime()))));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Seven or more entries show the everyday string. Fewer entries are lowercased, sorted
        // through Util and joined by stripping the brackets from List.toString, so a sorted list
        // [mon, wed] shows as "mon, wed".
        if(notificationRemindersModel.getDays().size()>=7){
            holder.dayView.setText(context.getString(R.string.everydayText));
        } else {
            List<String> sortedList = Util.sortDaysList(Util.convertToLowerCase(notificationRemindersModel.getDays()));
            holder.dayView.setText(sortedList.toString().replace("[", "").replace("]", ""));
        }
        // setChecked here fires FenceSwitchListener, which ignores it because the switch is not
        // pressed.
        holder.enableSwitch.setChecked(notificationRemindersModel.getEnabled());
        userToggled = holder.enableSwitch.isChecked();
    }

    @Override
    public int getItemCount() {
        return timeFenceDataModels.size();
    }

    public TimeFencingListAdapter(Context context, String activityLabel, int viewType, List<TimeFenceDataModel> timeFenceDataModels, TimeFenceListActivity timeFenceListActivity, OnTimeFencingListItemClickListener onTimeFencingListItemClickListener) {
        this.viewType = viewType;
        this.activityLabel = activityLabel;
        this.context = context;
        this.timeFenceDataModels = timeFenceDataModels;
        this.timeFenceListActivity = timeFenceListActivity;
        this.onTimeFencingListItemClickListener = onTimeFencingListItemClickListener;

    }


    public interface OnTimeFencingListItemClickListener {
        void reminderEnableDisable(boolean isChecked, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameView;
        public final TextView startTimeView;
        public final TextView endTimeView;
        public final Switch enableSwitch;
        public final TextView dayView;
        /**
         * Raw list, null until setMItems is called.
         */
        public ArrayList items = null;
        public static final int DEFAULT_INDEX = 0;
        // the adapter this holder belongs to, used by the switch listener
        final TimeFencingListAdapter adapter = TimeFencingListAdapter.this;

        public TimeFencingListAdapter getOuterAdapter() {
            return adapter;
        }

        /** The days of the row's fence, copied when the row is opened for editing. */
        @SuppressWarnings("unchecked")
        public ArrayList<String> getMItems() {
            return items;
        }

        /**
         * Keeps the list passed in, not a copy, so later changes to it show through getMItems.
         */
        public void setMItems(ArrayList<String> items) {
            this.items = items;
        }

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.display_text);
            startTimeView = itemView.findViewById(R.id.start_time_fence);
            endTimeView = itemView.findViewById(R.id.end_time_fence);
            dayView = itemView.findViewById(R.id.day_text);
            enableSwitch = itemView.findViewById(R.id.enable_fence);
            // Listeners are set once per holder; the switch listener reads the holder's current
            // position when it fires, not a position fixed at bind time.
            enableSwitch.setOnCheckedChangeListener(new FenceSwitchListener(this));
            itemView.setOnClickListener(new DialogRefreshClickListener(9, this, itemView));
        }

    }

    /**
     * Returns the backing list itself, so changes to it alter the rows once the adapter is
     * notified.
     */
    public List<TimeFenceDataModel> getData() {
        return this.timeFenceDataModels;
    }

    /**
     * The position must be within the list or List.remove throws; the item is removed before
     * notifyItemRemoved so the count the RecyclerView reads already excludes it.
     */
    public void removeItem(int position) {

        timeFenceDataModels.remove(position);

        // notify the item removed by position
        notifyItemRemoved(position);
    }

}
