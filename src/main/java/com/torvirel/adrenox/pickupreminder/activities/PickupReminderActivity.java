/*
 * Shows a vehicle's reminders in two tabs and starts the editor for a new one. onCreate keeps the
 * "vin" extra and builds the pager with the events list first and the checklist second, and the
 * tab strip follows that order. The add icon opens a picker dialog. Its choice comes back through
 * selectType, which closes the picker and starts the matching add screen, passing on the same vin.
 */
package com.torvirel.adrenox.pickupreminder.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityPickupreminderBinding;
import com.torvirel.adrenox.pickupreminder.adapters.ReminderPagerAdapter;
import com.torvirel.adrenox.pickupreminder.fragments.PickupReminderFragment;
import com.torvirel.adrenox.pickupreminder.fragments.ReminderPickerFragment;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;

/**
 * The reminders screen: pickup reminders (events) and to-do checklists in two tabs; the add icon
 * asks which kind to add and opens its editor.
 */
public class PickupReminderActivity extends BaseActivity
        implements TitleBarView.OnNavigationIconClickListener, TitleBarView.OnAddIconClickListener {

    /** The kinds the picker offers; the picker's binding reads them through the activity. */
    public final int EVENTLIST = 0;
    /**
     * selectType compares the picker's value against this constant, and any value other than
     * CHECKLIST opens the event editor.
     */
    public final int CHECKLIST = 1;

    public ActivityPickupreminderBinding binding;
    /**
     * Read once from the intent and may be null, in which case no "vin" extra is passed on to the
     * editor.
     */
    private String vin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pickupreminder);
        vin = getIntent().getStringExtra("vin");
        binding.pickUpReminderTitleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.events), true);
        ReminderPagerAdapter adapter = new ReminderPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new PickupReminderFragment(), getString(R.string.events));
        adapter.addFragment(new TodoReminderFragment(), getString(R.string.checklist));
        binding.viewpager.setAdapter(adapter);
        binding.reminderTab.setupWithViewPager(binding.viewpager);
    }

    @Override
    public void onAddIconClick() {
        ReminderPickerFragment.getInstance(this).show(getSupportFragmentManager(), "reminder_picker");
    }

    /** The picker's choice: a pickup reminder (EVENTLIST) or a to-do checklist (CHECKLIST). */
    public void selectType(int type) {
        ReminderPickerFragment.getInstance(this).dismiss();
        Intent intent = new Intent(this, type == CHECKLIST ? AddTodoReminderActivity.class : AddEventReminderActivity.class);
        if (vin != null) {
            intent.putExtra("vin", vin);
        }
        startActivity(intent);
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }
}
