/*
 * Shows one row per valet PIN reset entry, using the list the activity already sorted. Each row is
 * the layout_valet_pin_logs layout wrapped in PinResetLogViewHolder. Binding turns the numeric
 * status into a coloured label and splits pinRequestDate milliseconds into separate date and time
 * strings.
 */
package com.torvirel.adrenox.valetmode.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.valetmode.response.ValetResetPinLogsData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ValetPinResetLogsAdapter extends RecyclerView.Adapter<PinResetLogViewHolder> {
    public final Activity activity;
    public final List<ValetResetPinLogsData> logs;

    public ValetPinResetLogsAdapter(Activity activity, List<ValetResetPinLogsData> logs) {
        this.activity = activity;
        // The list is stored as given, without copying, so the row count follows that same list
        // object.
        this.logs = logs;
    }

    @NonNull
    @Override
    public PinResetLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent,
                R.layout.layout_valet_pin_logs, parent, false);
        return new PinResetLogViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PinResetLogViewHolder holder, int position) {
        int status = logs.get(position).getStatus();
        // The factory is fetched on each bind only to resolve the label colour.
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // Status 0 shows the failed label, 1 shows the successful label, and any other value shows
        // the request-generated label.
        if (status == 0) {
            holder.statusText.setText(activity.getResources().getString(R.string.vm_reset_pin_failed));
            int errorTextColor = viewModelFactory.getColorResource(activity, R.color.colorFAAF38);
            holder.statusText.setTextColor(errorTextColor);
        } else if (status == 1) {
            holder.statusText.setText(activity.getResources().getString(R.string.text_successful));
            int successTextColor = viewModelFactory.getColorResource(activity, R.color.color45CF53);
            holder.statusText.setTextColor(successTextColor);
        } else {
            holder.statusText.setText(activity.getResources().getString(R.string.vm_reset_pin_request_generated));
            int successTextColor = viewModelFactory.getColorResource(activity, R.color.color3E93D5);
            holder.statusText.setTextColor(successTextColor);
        }
        // Milliseconds since the epoch, formatted in the device's default time zone by the
        // SimpleDateFormat instances below.
        long timeStampInMS = logs.get(position).getPinRequestDate();
        Date date = new Date(timeStampInMS);
        // "dd MMM yyyy" gives a two-digit day, an English three-letter month and a four-digit
        // year. Locale.ENGLISH keeps month names and the AM/PM marker in English whatever the
        // device language.
        String dateString = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
        holder.dateText.setText(dateString);
        // "hh:mm a" is a 12-hour clock with an AM/PM marker, so 13:05 is shown as 01:05 PM.
        String timeString = new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
        holder.timeText.setText(timeString);
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }
}
