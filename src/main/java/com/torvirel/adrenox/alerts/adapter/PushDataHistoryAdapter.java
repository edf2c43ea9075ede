/*
 * Shows shared-data history grouped by day: each row is one date key of usersByDate, with the same
 * "today", "yesterday" or formatted-date heading logic as the notification history. On bind it
 * walks to the entry at the row's position, looks up the routes list under the same date, and
 * builds a PushDataHistorySectionAdapter from both lists, the heading text and the listener. Only
 * usersByDate sets the row count, so dates present only in routesByDate get no section.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.pushtocar.model.ShareToUserInfo;
import com.torvirel.adrenox.pushtocar.model.ShareToUserRouteOrPlace;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class PushDataHistoryAdapter extends RecyclerView.Adapter<SectionListHolder> {
    /**
     * Drives the sections: its keys and their order define the rows.
     */
    public final TreeMap<Date, List<ShareToUserInfo>> usersByDate;
    /**
     * Looked up by the same Date keys as usersByDate and never iterated on its own.
     */
    public final TreeMap<Date, List<ShareToUserRouteOrPlace>> routesByDate;
    public final Context context;
    public final OnSetAdapterFinishListener listener;

    public PushDataHistoryAdapter(
            Context context,
            TreeMap<Date, List<ShareToUserInfo>> usersByDate,
            TreeMap<Date, List<ShareToUserRouteOrPlace>> routesByDate,
            OnSetAdapterFinishListener listener) {
        this.context = context;
        this.usersByDate = usersByDate;
        this.routesByDate = routesByDate;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SectionListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_all_alerts, parent, false);
        SectionListHolder alertSectionViewHolder = new SectionListHolder(view);
        alertSectionViewHolder.titleText = (TextView) view.findViewById(R.id.tv_alert_day);
        alertSectionViewHolder.innerList = (RecyclerView) view.findViewById(R.id.rv_section_alerts_list);
        alertSectionViewHolder.container = view.findViewById(R.id.section_constraint_inner_layout);

        //set nested layout manager
        RecyclerView.LayoutManager nestedLayoutManager = new LinearLayoutManager(context);
        alertSectionViewHolder.innerList.setLayoutManager(nestedLayoutManager);

        //set nested animator
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        alertSectionViewHolder.innerList.setItemAnimator(itemAnimator);

        //set nested data and fixed size
        alertSectionViewHolder.innerList.setHasFixedSize(true);
        // A vertical divider between inner rows, added once per holder because decorations
        // accumulate if added again.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        alertSectionViewHolder.innerList.addItemDecoration(itemDecoration);
        return alertSectionViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionListHolder holder, int position) {
        // Other models keep the layout's own background.
        if (Util.isS237Model()) {
            holder.container.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            holder.container.setBackgroundResource(R.drawable.gradient_bg_s220);
        }

        int i = 0;
        // Skips entries until the counter equals position. For position 1 it passes the first
        // entry and binds the second.
        for (Object set : usersByDate.entrySet()) {
            Map.Entry entry = (Map.Entry) set;
            if (position != i) {
                i++;
                continue;
            }
            Date entryKey = (Date) entry.getKey();
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date todayDate = null, yesterdayDate = null, itemDate = null;
            try {
                // Format-then-parse truncates each moment to midnight of its day, so the
                // comparisons below are by calendar day.
                itemDate = formatter.parse(formatter.format(entryKey));
                todayDate = formatter.parse(formatter.format(new Date()));

                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, -1);
                yesterdayDate = formatter.parse(formatter.format(c.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Today is tested first, so an item from today never reaches the yesterday check.
            if (Objects.equals(itemDate, todayDate)) {
                holder.titleText.setText(R.string.alert_date_today);
            } else if (itemDate.equals(yesterdayDate)) {
                holder.titleText.setText(R.string.alert_date_yesterday);
            } else {
                String dateOfAlert = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(itemDate);
                holder.titleText.setText(dateOfAlert);
            }

            int size = usersByDate.size();
            List<ShareToUserInfo> usersList = (List<ShareToUserInfo>) entry.getValue();
            // TreeMap.get matches keys by comparison, so this finds the routes only under an equal
            // Date. If none exist, the inner adapter receives null.
            List<ShareToUserRouteOrPlace> routesList = routesByDate.get(entry.getKey());
            // Read back after it is set, so the inner adapter gets the same "today", "yesterday"
            // or formatted string as the heading.
            String titleText = holder.titleText.getText().toString();
            PushDataHistorySectionAdapter itemAdapter = new PushDataHistorySectionAdapter(context,
                    usersList, routesList, titleText, listener);
            holder.innerList.setAdapter(itemAdapter);
            break;
        }
    }

    @Override
    public int getItemCount() {
        // One section per date key of usersByDate.
        return usersByDate.size();
    }
}
