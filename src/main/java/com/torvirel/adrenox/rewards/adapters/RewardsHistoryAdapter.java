/*
 * Shows rewards history grouped by day: each outer row is one entry of the date-keyed map, with a
 * day heading above a nested vertical list of that entry's DataModel items. Rows follow the map's
 * key order. onCreateViewHolder sets up the nested RecyclerView once per holder. onBindViewHolder
 * finds the entry for a position by walking the map, then hands its list to a new
 * RewardsHistoryItemAdapter. The adapter keeps the caller's map as given, and getItemCount and
 * binding read it live, so a caller that changes the map must notify the adapter.
 */
package com.torvirel.adrenox.rewards.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.utils.RecyclerViewItemDecoration;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.rewards.models.DataModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class RewardsHistoryAdapter extends RecyclerView.Adapter<RewardsHistorySectionHolder> {

  public final Activity activity;
  public final TreeMap<Date, List<DataModel>> sections;

  public RewardsHistoryAdapter(TreeMap<Date, List<DataModel>> sections, Activity activity) {
    this.sections = sections;
    this.activity = activity;
  }

  @NonNull
  @Override
  public RewardsHistorySectionHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    RewardsHistorySectionHolder holder = null;
    View view = AlertViewHelper
        .inflateLayout(parent, R.layout.rewards_history_section, parent, false);
    holder = new RewardsHistorySectionHolder(view);
    holder.dayText = view.findViewById(R.id.tv_rewards_day);
    holder.rewardsList = view.findViewById(R.id.rewards_section_list);
    // Layout manager, animator and divider are set here rather than in bind because a holder is
    // created once and rebound many times; adding the decoration on each bind would stack
    // dividers.
    holder.rewardsList.setLayoutManager(new LinearLayoutManager(activity));
    holder.rewardsList.setItemAnimator(new DefaultItemAnimator());
    holder.rewardsList.setHasFixedSize(true);
    // Adds a 1.0f divider between inner rows, in the colour resolved from
    // recycler_view_border_color.
    holder.rewardsList.addItemDecoration(new RecyclerViewItemDecoration(activity,
        MahindraApplication.getInstance().getViewModelFactoryInstance()
            .getColorResource(activity, R.color.recycler_view_border_color), 1.0f));
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RewardsHistorySectionHolder holder, int position) {
    // Walk the sorted map to the entry at this adapter position
    int counter = 0;
    // TreeMap has no index access, so this counts entries until the counter reaches the position;
    // position 2 skips the first two entries and binds the third, which costs position + 1 steps
    // per bind.
    for (Map.Entry<Date, List<DataModel>> entry : sections.entrySet()) {
      if (position == counter) {
        Date date1 = entry.getKey();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        Date date2 = null;
        try {
          // Formatting with dd/MM/yyyy and parsing back drops the time of day, leaving midnight of
          // the same calendar day in the default time zone; a ParseException is only printed.
          date2 = sdf.parse(sdf.format(date1));
        } catch (ParseException e) {
          e.printStackTrace();
        }
        // Renders the day as two-digit day, English three-letter month and four-digit year.
        String date = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date2);
        holder.dayText.setText(date);
        List<DataModel> history = entry.getValue();
        int count = sections.size();
        // Each bind makes a fresh inner adapter over this section's list, replacing whatever a
        // recycled holder showed before.
        RewardsHistoryItemAdapter adapter = new RewardsHistoryItemAdapter(activity, history);
        holder.rewardsList.setAdapter(adapter);
        break;
      } else {
        counter++;
      }
    }
  }

  @Override
  public int getItemCount() {
    return sections.size();
  }
}
