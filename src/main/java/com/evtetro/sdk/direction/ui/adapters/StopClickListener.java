package com.evtetro.sdk.direction.ui.adapters;

import android.view.View;

import com.evtetro.sdk.direction.ui.model.StopModel;

public final class StopClickListener implements View.OnClickListener {

  public final StopAdapter adapter;
  public final int position;

  public StopClickListener(StopAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // The first row opens the first-stop action only when there are fewer than three stops.
    if (adapter.getItemViewType(position) == 0&& adapter.stops.size()<3) {
      if (adapter.actionListener != null) {
        adapter.actionListener.onFirstStopClick();
      }
    }
    // With three or more stops, any stop that is not blank is reported. This check can fire as
    // well as the one above it.
    if (adapter.stops.size()>2&& adapter.stops.get(position).getLocationType()!=StopModel.TYPE_BLANK){
      if (adapter.actionListener != null) {
        adapter.actionListener.onStopClick(adapter.stops.get(position));
      }
    }
    // With exactly two stops, clicking the second row reports its position only if both stops are
    // not blank. Like the calls above, this one checks actionListener for null.
    if (adapter.getItemViewType(position) == 1 && adapter.stops.size() == 2) {
      if (adapter.stops.get(position).getLocationType() != StopModel.TYPE_BLANK&& adapter.stops.get(0).getLocationType() != StopModel.TYPE_BLANK && adapter.actionListener != null)
        adapter.actionListener.onStopPositionClick(position);
    }


  }


}
