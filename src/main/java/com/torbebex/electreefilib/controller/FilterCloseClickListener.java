/*
 * Close button handler for FilterActivity: a tap finishes the activity without setting a result.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

public final class FilterCloseClickListener implements View.OnClickListener {

    public final FilterActivity activity;

    public FilterCloseClickListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
