/*
 * Holds a day section's heading and nested list; RewardsHistoryAdapter assigns both and configures
 * the list right after construction.
 */
package com.torvirel.adrenox.rewards.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RewardsHistorySectionHolder extends RecyclerView.ViewHolder {
  public RecyclerView rewardsList;
  public TextView dayText;

  public RewardsHistorySectionHolder(@NonNull View itemView) {
    super(itemView);
  }

}
