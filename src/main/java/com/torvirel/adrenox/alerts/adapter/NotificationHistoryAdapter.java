/*
 * Shows notification history grouped by day: each row is one date key of the map, with a heading
 * and a nested list of that day's notifications. onCreateViewHolder sets up the nested
 * RecyclerView once per holder. onBindViewHolder walks the map to the entry at the row's position,
 * picks a "today", "yesterday" or formatted-date heading, and installs a new
 * NotificationHistorySectionAdapter for that day's list. The same listener is passed down to every
 * inner adapter.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.response.NotificationHistoryList;
import com.torvirel.adrenox.alerts.utils.RecyclerViewItemDecoration;
import com.torvirel.adrenox.common.utils.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class NotificationHistoryAdapter extends RecyclerView.Adapter<AlertSectionViewHolder> {
    /**
     * Date keys come back in the map's key order, so row position N is the N-th key in that order.
     */
    public final TreeMap sectionsByDate;
    public final Context context;
    public final OnSetAdapterFinishListener listener;

    public NotificationHistoryAdapter(
            Context context,
            TreeMap<Date, List<NotificationHistoryList>> sectionsByDate,
            OnSetAdapterFinishListener listener) {
        this.context = context;
        this.sectionsByDate = sectionsByDate;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AlertSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_all_alerts, parent, false);
        AlertSectionViewHolder alertSectionViewHolder = new AlertSectionViewHolder(view);
        alertSectionViewHolder.dateOfAlertRaised = (TextView) view.findViewById(R.id.tv_alert_day);
        alertSectionViewHolder.rvNestedListProducts = (RecyclerView) view.findViewById(R.id.rv_section_alerts_list);
        // Child views are looked up once here and kept on the holder, so each bind only sets
        // values.
        alertSectionViewHolder.parentViewGroupLayout = view.findViewById(R.id.section_constraint_inner_layout);

        //set nested layout manager
        RecyclerView.LayoutManager nestedLayoutManager = new LinearLayoutManager(context);
        // Layout manager, animator and decoration are set at creation rather than on bind:
        // addItemDecoration stacks, so adding it on every bind of a recycled holder would draw
        // several borders.
        alertSectionViewHolder.rvNestedListProducts.setLayoutManager(nestedLayoutManager);

        //set nested animator
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        alertSectionViewHolder.rvNestedListProducts.setItemAnimator(itemAnimator);

        //set nested data and fixed size
        alertSectionViewHolder.rvNestedListProducts.setHasFixedSize(true);
        RecyclerViewItemDecoration recyclerViewItemDecoration =
                new RecyclerViewItemDecoration(context, ContextCompat.getColor(context, R.color.recycler_view_border_color), 1.0f);
        alertSectionViewHolder.rvNestedListProducts.addItemDecoration(recyclerViewItemDecoration);

        return alertSectionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlertSectionViewHolder holder, int position) {
        // Only these two model checks set a background; any other model keeps the one the layout
        // defines.
        if (Util.isS237Model()) {
            holder.parentViewGroupLayout.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            holder.parentViewGroupLayout.setBackgroundResource(R.drawable.gradient_bg_s220);
        }

        int i = 0;
        // Linear walk: the counter moves past entries until it equals position. For position 2 it
        // skips two entries and binds the third.
        for (Object set : sectionsByDate.entrySet()) {
            Map.Entry entry = (Map.Entry) set;
            if (position != i) {
                i++;
                continue;
            }
            Date entryKey = (Date) entry.getKey();
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date todayDate = null, yesterdayDate = null, itemDate = null;
            try {
                // Formatting to "dd/MM/yyyy" and parsing back drops the time of day, so an entry
                // at 14:30 becomes midnight of the same day in the default time zone. The dates
                // can then be compared by calendar day.
                itemDate = formatter.parse(formatter.format(entryKey));
                todayDate = formatter.parse(formatter.format(new Date()));

                Calendar c = Calendar.getInstance();
                // Yesterday is the current moment minus one calendar day, truncated to midnight
                // the same way.
                c.add(Calendar.DATE, -1);
                yesterdayDate = formatter.parse(formatter.format(c.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (Objects.equals(itemDate, todayDate)) {
                holder.dateOfAlertRaised.setText(R.string.alert_date_today);
            } else if (itemDate.equals(yesterdayDate)) {
                holder.dateOfAlertRaised.setText(R.string.alert_date_yesterday);
            } else {
                // Dates older than yesterday use an English two-digit day, three-letter month and
                // four-digit year.
                String dateOfAlert = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(itemDate);
                holder.dateOfAlertRaised.setText(dateOfAlert);
            }

            List<NotificationHistoryList> singleSectionItems = (List<NotificationHistoryList>) entry.getValue();
            // A new inner adapter is built on every bind, so a recycled holder always shows the
            // list for its current position.
            NotificationHistorySectionAdapter itemAdapter = new NotificationHistorySectionAdapter(context, singleSectionItems, listener);
            holder.rvNestedListProducts.setAdapter(itemAdapter);
            // Stops the walk once the matching entry is bound.
            break;
        }
    }

    @Override
    public int getItemCount() {
        // One section row per distinct date key.
        return sectionsByDate.size();
    }
}
