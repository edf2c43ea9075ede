/*
 * Forwards a tap on a step row to the adapter's OnStepClickListener. It reads the holder's current
 * position, ignores both header rows, and subtracts one for the start header to give the step
 * index.
 */
package com.evtetro.sdk.direction.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class StepClickListener implements View.OnClickListener {

  public final DirectionStepsAdapter adapter;
  public final RecyclerView.ViewHolder holder;

  public StepClickListener(DirectionStepsAdapter adapter, RecyclerView.ViewHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (holder.getAbsoluteAdapterPosition() != 0 && holder.getAbsoluteAdapterPosition() != adapter.getItemCount() - 1) {
      adapter.clickListener.onStepClick(holder.getAbsoluteAdapterPosition() - 1);

    }

  }


}
