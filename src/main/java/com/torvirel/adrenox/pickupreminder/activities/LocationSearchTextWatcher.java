/*
 * Turns typing in the event-location field into autosuggest requests. Each text change posts an
 * ActivityTask on the activity's handler to run 200 ms later, and that task reaches
 * searchLocations through onSearchTextChanged. searchLocations hides the suggestion list and
 * clears it for short input. It calls the activity's autosuggest API only when the text is longer
 * than two characters and the network is up; otherwise it shows the common error dialog.
 */
package com.torvirel.adrenox.pickupreminder.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.torvirel.adrenox.common.activities.ActivityTask;
import com.torvirel.adrenox.common.utils.Util;

import java.util.Objects;

public final class LocationSearchTextWatcher
        implements TextWatcher
{
    final com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity activity;

    // Entry point for the delayed task posted from onTextChanged.
    public static void onSearchTextChanged(LocationSearchTextWatcher watcher, CharSequence charsequence)
    {
        watcher.searchLocations(charsequence);
    }

    private void searchLocations(CharSequence charsequence)
    {
        activity.mBinding.recyclerViewEtEventLocation.setVisibility(8);
        // Example: "ab" only clears the adapter and returns without a request; " a " (length 3,
        // trimmed 1) clears and returns early; "abc" or " ab " (length 4, trimmed 2) reach the
        // network check.
        if(charsequence.length() < 3)
            activity.mBinding.recyclerViewEtEventLocation.setAdapter(null);
        if(charsequence.toString().trim().length() < 2)
        {
            activity.mBinding.recyclerViewEtEventLocation.setAdapter(null);
            return;
        }
        if(charsequence.length() > 2)
        {
            if(Util.isNetworkAvailable(activity))
            {
                activity.callAutoSuggestApi(charsequence.toString());
                return;
            } else
            {
                activity.showCommonErrorDialog();
                return;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        Objects.toString(charsequence);
        // Earlier posted tasks are not removed, so every intermediate text that passes the checks
        // still issues its own request.
        activity.mHandler.postDelayed(new ActivityTask(8, this, charsequence), 200L);
    }

    public LocationSearchTextWatcher(com.torvirel.adrenox.pickupreminder.activities.AddPickupreminderActivity addpickupreminderactivity)
    {
        activity = addpickupreminderactivity;
    }
}
