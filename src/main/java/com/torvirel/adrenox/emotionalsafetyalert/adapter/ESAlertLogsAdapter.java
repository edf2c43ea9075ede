/*
 * Shows alert log entries as rows with a formatted date, a location name and an address.
 * onCreateViewHolder inflates a row and fills in the holder's three text fields, and
 * onBindViewHolder reads the entry at the given position. The constructor keeps a reference to the
 * caller's list, so the row count follows that list's size.
 */
package com.torvirel.adrenox.emotionalsafetyalert.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.emotionalsafetyalert.response.ESALogsData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ESAlertLogsAdapter extends RecyclerView.Adapter<AlertLogViewHolder> {

    public final Activity activity;
    public final List<ESALogsData> alertLogs;

    @NonNull
    @Override
    public AlertLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_es_alert_logs,
                parent, false);
        AlertLogViewHolder viewHolder = new AlertLogViewHolder(view);

        // The holder does not look up its own views, so these assignments must run before the
        // holder is returned. Otherwise binding would hit null fields.
        viewHolder.dateText = view.findViewById(R.id.tv_es_alert_date);
        viewHolder.locationText = view.findViewById(R.id.tv_es_alert_location);
        viewHolder.addressText = view.findViewById(R.id.tv_es_alert_address);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlertLogViewHolder holder, int position) {

        String isoTimeStamp = alertLogs.get(position).getTimeStamp();
        if (isoTimeStamp != null) {
            // Timestamps are read as 24-hour text and shown in 12-hour form. For example, 14:05:00
            // is shown as 02:05 PM after the day, month name and year.
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            Date date = null;
            try {
                // If parsing fails, the error is logged and date stays null, so the row falls
                // through to the hyphen placeholder. A null timestamp gets the same placeholder.
                date = sdf.parse(isoTimeStamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
            if (date != null) {
                String formattedDate = targetFormat.format(date);

                holder.dateText.setText(formattedDate);
            } else {
                holder.dateText.setText(activity.getResources().getString(R.string.hyphen_text));
            }
        } else {
            holder.dateText.setText(activity.getResources().getString(R.string.hyphen_text));
        }

        // A null name or address is set as is and shows as empty text.
        String locName = alertLogs.get(position).getLocationName();
        holder.locationText.setText(locName);

        String locAddress = alertLogs.get(position).getLocationAddress();
        holder.addressText.setText(locAddress);
    }

    @Override
    public int getItemCount() {
        return alertLogs.size();
    }

    public ESAlertLogsAdapter(Activity activity, List<ESALogsData> alertLogsData) {
        this.activity = activity;
        alertLogs = alertLogsData;
    }
}
