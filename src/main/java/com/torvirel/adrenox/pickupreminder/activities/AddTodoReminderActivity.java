package com.torvirel.adrenox.pickupreminder.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityAddEventReminderBinding;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;

/**
 * Adds or edits a to-do checklist: hosts the one-time / recurring tabs, handing them the extras it
 * was started with ("vin", and "reminder_type" with the checklist to edit). It shares the event
 * reminder screen's layout.
 */
public class AddTodoReminderActivity extends BaseActivity implements TitleBarView.OnNavigationIconClickListener {

    public ActivityAddEventReminderBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_event_reminder);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new ListenerDispatcher(this, 5));
        binding.eventReminderTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.add_todo_tag), false);
        if (savedInstanceState == null) {
            // the tabs' fragments find their NavController (days picker) through this host
            NavHostFragment host = NavHostFragment.create(R.navigation.todo_reminder_nav_graph, getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.addEventReminderLayout.getId(), host)
                    .commit();
        }
    }

    /** ListenerDispatcher kind 5: the title bar moves below the status bar. */
    public static WindowInsetsCompat handleWindowInsets(AddTodoReminderActivity activity, View view, WindowInsetsCompat insets) {
        Util.setMarginTop(insets.getSystemWindowInsetTop(), activity.binding.eventReminderTitleBar);
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
