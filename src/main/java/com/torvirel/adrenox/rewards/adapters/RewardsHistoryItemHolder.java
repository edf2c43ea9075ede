/*
 * Holds the three text views of one history row; the constructor leaves them null and
 * RewardsHistoryItemAdapter assigns them right after creating it.
 */
package com.torvirel.adrenox.rewards.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RewardsHistoryItemHolder extends RecyclerView.ViewHolder {
  public TextView pointsText;
  public TextView descText;
  public TextView validityText;

  public RewardsHistoryItemHolder(@NonNull View itemView) {
    super(itemView);
  }
}
