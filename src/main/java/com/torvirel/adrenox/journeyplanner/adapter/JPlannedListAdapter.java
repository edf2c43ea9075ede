/*
 * Shows planned journeys, one row per JourneyData, with start date, source and destination names,
 * duration, distance and alarm time. The list passed to the constructor is kept as is: rows read
 * from it, getData returns it and removeItem removes from it. A row click goes to the context, but
 * only when it implements OnPlannerJourneyListItemClickListener.
 */
package com.torvirel.adrenox.journeyplanner.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.journeyplanner.models.JourneyData;

import java.util.List;

public class JPlannedListAdapter extends RecyclerView.Adapter<JPlannedListAdapter.JPlannedListViewHolder>
{
    /**
     * Held as a raw List, so each read casts back to JourneyData.
     */
    public final List journeys;
    /**
     * Assigned only when the constructor's context implements the interface; otherwise it stays
     * null.
     */
    public OnPlannerJourneyListItemClickListener clickListener;

    public JPlannedListAdapter(Context context, List<JourneyData> journeys)
    {
        this.journeys = journeys;

        if (context instanceof OnPlannerJourneyListItemClickListener)
        {
            clickListener = (OnPlannerJourneyListItemClickListener) context;
        }
    }

    @NonNull
    @Override
    public JPlannedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.item_planned_journey, parent, false);
        return new JPlannedListViewHolder(view);
    }

    /**
     * Pattern for android.text.format.DateFormat: two-digit day, short month name, four-digit
     * year.
     */
    public final String dateFormat = "dd MMM, yyyy";
    /**
     * Puts the 12-hour time with AM/PM on the first line and the date on the second.
     */
    public final String dateTimeFormat = "hh:mm aa \ndd MMM yyyy";

    @Override
    public void onBindViewHolder(@NonNull JPlannedListViewHolder holder, int position)
    {
        JourneyData journey = (JourneyData) journeys.get(position);
        if (journey != null)
        {
            // Any exception while filling the row is swallowed, so the fields after the failing
            // step are left as they were.
            try
            {
                // Shows "NA" when no start time is set.
                holder.dateText.setText((journey.getStartBy() != null) ? DateFormat.format(dateFormat, journey.getStartBy()) : "NA");
                holder.locationText.setText(journey.getSource().getName() + "   -   " + journey.getDestination().getName());
                if (journey.getTripDuration() != null)
                {
                    // The duration is in milliseconds; for example 5,400,000 ms is 5400 s, which
                    // gives 5400 / 3600 = 1 hr and (5400 % 3600) / 60 = 30 min.
                    long durInSec = journey.getTripDuration() / 1000;
                    int hrs = (int) (durInSec / 3600);
                    int mins = (int) (durInSec % 3600 / 60);
                    holder.durationText.setText(hrs + " hr " + mins + " min");
                }
                holder.distanceText.setText("(" + journey.getDistance() + " Km) drive");
                holder.alarmText.setText(DateFormat.format(dateTimeFormat, journey.getAlarmTime()));

            }
            catch (Exception ignored)
            {
            }
            // Set outside the try block, so the row gets its click handler even when filling the
            // texts failed.
            holder.itemView.setOnClickListener(v -> clickListener.onPlannedListItemClick(journey));
        }

    }

    @Override
    public int getItemCount()
    {
        return journeys.size();
    }

    public List<JourneyData> getData()
    {
        return journeys;
    }

    public interface OnPlannerJourneyListItemClickListener
    {
        void onPlannedListItemClick(JourneyData journeyData);
    }

    /**
     * Removes the entry from the shared list and animates the removal of that single row.
     */
    public void removeItem(int position)
    {
        journeys.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Holds the five text views of item_planned_journey. Its onClick is empty and it is never
     * registered on a view; row clicks are wired in onBindViewHolder instead.
     */
    public static class JPlannedListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public final TextView dateText;
        public final TextView locationText;
        public final TextView durationText;
        public final TextView distanceText;
        public final TextView alarmText;

        public JPlannedListViewHolder(View itemView)
        {
            super(itemView);
            dateText = itemView.findViewById(R.id.tvPlannedJourneyDate);
            locationText = itemView.findViewById(R.id.tvFromAndToLocation);
            durationText = itemView.findViewById(R.id.tvHourDuration);
            distanceText = itemView.findViewById(R.id.tvDistaneKm);
            alarmText = itemView.findViewById(R.id.tvAlarmTimePlanned);
        }

        @Override
        public void onClick(View v)
        {
        }
    }
}
