/*
 * Shows a list of EventsTable rows in a RecyclerView, one scheduled_event_child row per event.
 * Each row gets the event name (or the no_event_name string when it is empty), a time, the
 * location, and an icon chosen by whether the event has a scheduled event id. The stored date
 * string is parsed with the long day/month/year pattern and shown again as hours, minutes and an
 * AM/PM marker. Taps on a row's options icon go to the callback with that event and its position.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleLinkRWAdapter extends RecyclerView.Adapter<ScheduleLinkRWAdapter.ScheduleLinkRWViewHolder> {

    /**
     * Receives taps on a row's options icon, with the tapped event and the adapter position it was
     * bound at.
     */
    public interface ScheduleLinkAdapterCallback {
        void onOptionClick(EventsTable event, int position);
    }

    /**
     * A raw List holding the caller's list itself; each use casts the element to EventsTable, and
     * getItemCount follows its current size.
     */
    public final List events;
    public final ScheduleLinkAdapterCallback callback;
    /**
     * Both formats are built once with the device locale and reused on every bind, so binds must
     * stay on one thread.
     */
    public final SimpleDateFormat dateTimeFormat;
    public final SimpleDateFormat timeFormat;
    public final Context context;

    public ScheduleLinkRWAdapter(List<EventsTable> events, ScheduleLinkAdapterCallback callback, Context context) {
        this.events = events;
        this.callback = callback;
        this.context = context;
        // Parse pattern: two-digit day, month, four-digit year, then 12-hour time with seconds and
        // a marker.
        dateTimeFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a", Locale.getDefault());
        // Display pattern: a stored "…02:30:00 PM" binds as "02:30 PM".
        timeFormat = new SimpleDateFormat("hh:mm aa", Locale.getDefault());
    }

    @NonNull
    @Override
    public ScheduleLinkRWViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.scheduled_event_child, parent, false);
        return new ScheduleLinkRWViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleLinkRWViewHolder holder, int position) {
        holder.titleView.setText(!TextUtils.isEmpty((((EventsTable) events.get(position)).getEventName())) ? ((EventsTable) events.get(position)).getEventName() : context.getString(R.string.no_event_name));
        // Starts empty so a missing or unparsable date clears the time view instead of leaving a
        // recycled row's old text.
        String date = "";
        try {
            // A null date string is not parsed and shows no time; a badly formed string is caught
            // here.
            final String rawDate = ((EventsTable) events.get(position)).getEventDateTime();
            final Date strDate = rawDate != null ? dateTimeFormat.parse(rawDate) : null;
            date = strDate != null ? timeFormat.format(strDate) : "";
        } catch (ParseException e) {
            // A parse failure is only logged; the row still binds, with an empty time.
            e.printStackTrace();
        }
        // Both branches set an image, so a recycled row never keeps the icon of the event it
        // showed before.
        if (!TextUtils.isEmpty(((EventsTable) events.get(position)).getScheduledEventId())) {
            holder.imageView.setImageResource(R.drawable.journey_notification_ic);
        } else {
            holder.imageView.setImageResource(R.drawable.journey_config_ic);
        }
        holder.timeView.setText(date);
        holder.detailsView.setText(((EventsTable) events.get(position)).getEventLocation());
        // The listener keeps the position from this bind and reads the event from events again
        // when tapped.
        holder.optionsView.setOnClickListener(view -> {
            // With no callback the tap does nothing.
            if (callback != null) {
                callback.onOptionClick((EventsTable) events.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Looks up each row's views once, when the holder is created, so binding only sets values.
     */
    public class ScheduleLinkRWViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeView;
        public final TextView titleView;
        public final ImageView imageView;
        public final TextView detailsView;
        public final ImageView optionsView;

        public ScheduleLinkRWViewHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_event_time);
            titleView = itemView.findViewById(R.id.tv_event_title);
            detailsView = itemView.findViewById(R.id.tv_event_details);
            optionsView = itemView.findViewById(R.id.iv_event_options);
            final ImageView imgStatus = itemView.findViewById(R.id.iv_event_scheduled);
            imageView = itemView.findViewById(R.id.iv_event_image);
        }
    }
}
