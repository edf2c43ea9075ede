package com.torvirel.adrenox.calendar;

import android.app.Dialog;
import android.view.View;

import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object value;

    public final Dialog dialog;
    public final boolean skipAction;

    public DialogClickListener(Object value, Dialog dialog, boolean skipAction, int mode) {
        this.mode = mode;
        this.value = value;
        this.dialog = dialog;
        this.skipAction = skipAction;
    }


    /**
     * Shortcut for mode 1, where value holds the version string to store.
     */
    public DialogClickListener(boolean skipAction, String label, Dialog dialog) {
        this.mode = 1;
        this.skipAction = skipAction;
        this.value = label;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 1:
                String skipVersion = (String) value;
                if (!skipAction) {
                    try {
                        MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), "SKIP_VERSION", skipVersion);
                    } catch (PreferenceException e) {
                        e.printStackTrace();
                    }
                }
                // This branch checks the dialog for null, while mode 0 calls dismiss directly.
                if (dialog != null)
                    dialog.dismiss();
                break;
            // default is written before case 0, but Java still sends 0 to its own case. Each
            // branch ends with break, so none falls through.
            default:
                TodoReminderFragment.onAlertCancelClicked((TodoReminderFragment) value, dialog, skipAction, view);
                break;
            case 0:
                int i = CalendarActivity.DEFAULT_FLAG;
                CalendarActivity calendarActivity = (CalendarActivity) value;
                calendarActivity.getClass();
                dialog.dismiss();
                if (!skipAction)
                    calendarActivity.eventsAdapter.notifyDataSetChanged();
                break;
        }
    }

}
