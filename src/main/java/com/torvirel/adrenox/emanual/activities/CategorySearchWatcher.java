/*
 * Watches the category search box. Each edit filters the category adapter immediately and then
 * schedules an ActivityTask on the activity's handler 300 ms later. The other two callbacks do
 * nothing.
 */
package com.torvirel.adrenox.emanual.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;

public final class CategorySearchWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.categoryAdapter.getFilter().filter(s.toString());
        activity.filterRunnable = new ActivityTask(2, this, s);
        // The activity's handler must already exist, which is why the category screen creates it
        // before registering this watcher.
        activity.handler.postDelayed(activity.filterRunnable, 300L);
    }

    public CategorySearchWatcher(EmanualVideoCategoryActivity activity) {
        super();
        this.activity = activity;
    }

    public final EmanualVideoCategoryActivity activity;
}
