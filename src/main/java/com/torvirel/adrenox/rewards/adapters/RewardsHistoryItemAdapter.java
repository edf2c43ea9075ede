/*
 * Binds each DataModel of one day section into a row with title, points text and colour, plus an
 * expiry line for credits. The branch is chosen by pointType: a case-insensitive "Credit" takes
 * the credit styling, and any other value, null included, takes the debit styling. Holders are
 * built by onCreateViewHolder, which looks up their three text views once.
 */
package com.torvirel.adrenox.rewards.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.rewards.models.DataModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RewardsHistoryItemAdapter extends RecyclerView.Adapter<RewardsHistoryItemHolder> {
  public final Activity activity;
  public final List<DataModel> items;
  /**
   * One formatter per adapter, reused on every bind; RecyclerView binds on the main thread, so it
   * is not shared across threads here.
   */
  public final SimpleDateFormat dateFormat;

  public RewardsHistoryItemAdapter(Activity activity, List<DataModel> items) {
    dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
    this.activity = activity;
    this.items = items;
  }

  @NonNull
  @Override
  public RewardsHistoryItemHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    RewardsHistoryItemHolder holder = null;
    View view = AlertViewHelper
        .inflateLayout(parent, R.layout.rewards_history_item, parent, false);
    holder = new RewardsHistoryItemHolder(view);
    holder.pointsText = view.findViewById(R.id.tv_rwds_points);
    holder.descText = view.findViewById(R.id.tv_rwds_desc);
    holder.validityText = view.findViewById(R.id.tv_rwds_validity);
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RewardsHistoryItemHolder holder, int position) {
    holder.descText.setText(items.get(position).getTransactionTitle());
    // Calling equalsIgnoreCase on the literal keeps a null pointType from throwing; null falls to
    // the debit branch.
    if ("Credit".equalsIgnoreCase(items.get(position).getPointType())) {
      // Integer.toString takes an int, so getPoint() is unboxed and must not be null for either
      // branch.
      holder.pointsText.setText((activity
          .getString(R.string.rewards_credit_points,
              Integer.toString(items.get(position).getPoint()))));
      holder.pointsText
          .setTextColor(MahindraApplication
              .getInstance()
              .getViewModelFactoryInstance()
              .getColorResource(activity,
                  R.color.color_rewards_history_points));
      // The Long is unboxed and read by Date as milliseconds since the epoch, so every credit item
      // needs a non-null pointExpiryDate.
      Date date = new Date(items.get(position).getPointExpiryDate());
      holder.validityText.setText(activity.getString(R.string.rewards_validtill,
          dateFormat.format(date)));
      holder.validityText.setVisibility(View.VISIBLE);
    } else {
      // The same point value goes into the debit string resource; only the resource, colour and
      // validity line differ from the credit branch.
      holder.pointsText.setText((activity
          .getString(R.string.rewards_debet_points,
              Integer.toString(items.get(position).getPoint()))));
      holder.pointsText
          .setTextColor(MahindraApplication
              .getInstance()
              .getViewModelFactoryInstance()
              .getColorResource(activity,
                  R.color.color_rewards_negative_points));
      // Debits hide validityText; the credit branch sets it back to visible when a holder is
      // recycled.
      holder.validityText.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
