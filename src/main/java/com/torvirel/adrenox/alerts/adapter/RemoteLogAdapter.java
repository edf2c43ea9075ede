/*
 * Shows remote command logs grouped by day: each row is one TreeMap entry, whose Date key becomes
 * a header and whose list feeds a nested RemoteLogSectionAdapter. A header reads today or
 * yesterday when the key's calendar day matches, and otherwise shows a "dd MMM yyyy" date. Before
 * nesting, a day's logs are filtered to those with a non-zero response status. The header text is
 * then passed on so the inner adapter can choose relative or clock times. The finish listener is
 * not called here; it is handed to each inner adapter.
 */
package com.torvirel.adrenox.alerts.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.utils.RecyclerViewItemDecoration;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.remote.model.RemoteLogDataModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class RemoteLogAdapter extends
        RecyclerView.Adapter<SectionContentHolder> {

    public final Activity activity;
    /**
     * Raw TreeMap from Date to a list of RemoteLogDataModel; rows follow its iteration order, and
     * its size is the row count.
     */
    public final TreeMap groupedLogs;
    public final OnSetAdapterFinishListener dataSetListener;

    @NonNull
    @Override
    public SectionContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_all_alerts, parent, false);
        SectionContentHolder sectionContentHolder = new SectionContentHolder(view);
        sectionContentHolder.titleText = view.findViewById(R.id.tv_alert_day);
        sectionContentHolder.container = view.findViewById(R.id.section_constraint_inner_layout);
        sectionContentHolder.innerList = view.findViewById(R.id.rv_section_alerts_list);
        sectionContentHolder.innerList.setLayoutManager(new LinearLayoutManager(activity));
        sectionContentHolder.innerList.setItemAnimator(new DefaultItemAnimator());
        sectionContentHolder.innerList.setHasFixedSize(true);
        // The inner list is set up once per holder here rather than in bind. Binds repeat on
        // recycled holders, and each call to addItemDecoration there would stack another divider.
        RecyclerViewItemDecoration recyclerViewItemDecoration = new RecyclerViewItemDecoration(activity, ContextCompat.getColor(activity, R.color.recycler_view_border_color), 1f);
        sectionContentHolder.innerList.addItemDecoration(recyclerViewItemDecoration);
        return sectionContentHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionContentHolder holder, int position) {
        // The header background depends on the vehicle model checks in Util; when neither check
        // matches, the layout's own background stays.
        if (Util.isS237Model()) {
            holder.container.setBackgroundResource(R.drawable.gradient_bg_xuv400);
        } else if (Util.isS220_W502Model()) {
            holder.container.setBackgroundResource(R.drawable.gradient_bg_s220);
        }
        int i = 0;
        // TreeMap has no index access, so the entry for this position is found by counting entries
        // in iteration order, which costs time linear in the position.
        for (Map.Entry entry : (Set<Map.Entry<Date, List<RemoteLogDataModel>>>) groupedLogs.entrySet()) {
            if (position == i) {
                Date alertDate = (Date) entry.getKey();
                Date todayDate = null;
                Date yesterdayDate = null;

                DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                Date alertDateWithoutTime = null;

                try {
                    // Formatting to dd/MM/yyyy and parsing back drops the time of day. Each date
                    // becomes midnight of its day in the default time zone, so equals() compares
                    // calendar days only.
                    String dobWithoutTimeString = format.format(alertDate);
                    alertDateWithoutTime = format.parse(dobWithoutTimeString);
                    String todayDateString = format.format(new Date());
                    todayDate = format.parse(todayDateString);

                    Calendar calendar = Calendar.getInstance();
                    // Yesterday is one calendar day before now, normalised the same way.
                    calendar.add(Calendar.DATE, -1);
                    String yesterdayDateString = format.format(calendar.getTime());
                    yesterdayDate = format.parse(yesterdayDateString);

                } catch (ParseException pe) {
                    pe.printStackTrace();
                }

                if (Objects.equals(alertDateWithoutTime, todayDate)) {
                    holder.titleText.setText(R.string.alert_date_today);
                } else if (Objects.requireNonNull(alertDateWithoutTime).equals(yesterdayDate)) {
                    holder.titleText.setText(R.string.alert_date_yesterday);
                } else {
                    String dateOfAlert = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(alertDateWithoutTime);
                    holder.titleText.setText(dateOfAlert);
                }

                List<RemoteLogDataModel> data = (List<RemoteLogDataModel>) entry.getValue();
                // Logs whose status is missing or still in progress (0) are not shown
                ArrayList<RemoteLogDataModel> finishedLogs = new ArrayList<>();
                for (RemoteLogDataModel model : data) {
                    if (model.getResponseStatus() != null && model.getResponseStatus().intValue() != 0) {
                        finishedLogs.add(model);
                    }
                }
                // If a day has no finished logs, the inner adapter is cleared so a recycled holder
                // does not show the previous day's inner adapter.
                if (finishedLogs.size() > 0) {
                    // The header text just set is passed as the section label, which the inner
                    // adapter compares with the today string to choose relative times.
                    String sectionLabel = holder.titleText.getText().toString();
                    RemoteLogSectionAdapter sectionAdapter = new RemoteLogSectionAdapter(activity, finishedLogs, sectionLabel, dataSetListener);
                    holder.innerList.setAdapter(sectionAdapter);
                } else {
                    holder.innerList.setAdapter(null);
                }
                break;
            }
            i++;
        }

    }


    @Override
    public int getItemCount() {
        return groupedLogs.size();
    }

    public RemoteLogAdapter(Activity activity, TreeMap<Date, List<RemoteLogDataModel>> groupedLogs, OnSetAdapterFinishListener dataSetListener) {
        this.activity = activity;
        this.groupedLogs = groupedLogs;
        this.dataSetListener = dataSetListener;
    }
}
