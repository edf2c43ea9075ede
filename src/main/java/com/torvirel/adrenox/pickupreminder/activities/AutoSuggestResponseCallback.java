/*
 * Receives the result of an autosuggest request and hands the suggested locations to
 * AddPickupreminderActivity, which owns the recycler view that shows them. A null response or null
 * suggestion list opens the activity's common error dialog. Errors reported through onError are
 * ignored.
 */
package com.torvirel.adrenox.pickupreminder.activities;

import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.autosuggest.model.AutoSuggestAtlasResponse;
import com.evtetro.sdk.services.api.autosuggest.model.ELocation;

import java.util.ArrayList;

public final class AutoSuggestResponseCallback
        implements OnResponseCallback<AutoSuggestAtlasResponse>
{
    final AddPickupreminderActivity activity;

    @Override
    public final void onError(int i, String s)
    {
    }

    @Override
    public final void onSuccess(AutoSuggestAtlasResponse autosuggestatlasresponse)
    {
        // An empty suggestion list does nothing: no error dialog is shown, and the list stays
        // hidden as searchLocations left it before the request.
        if(autosuggestatlasresponse != null && autosuggestatlasresponse.getSuggestedLocations() != null)
        {
            ArrayList<ELocation> arraylist = autosuggestatlasresponse.getSuggestedLocations();
            if(arraylist != null && arraylist.size() > 0)
            {
                // 0 is View.VISIBLE; the list must be shown before the data is set because
                // searchLocations hid it.
                activity.mBinding.recyclerViewEtEventLocation.setVisibility(0);
                activity.setDataToRecyclerView(arraylist);
            }
            return;
        } else
        {
            activity.showCommonErrorDialog();
            return;
        }
    }

    public AutoSuggestResponseCallback(AddPickupreminderActivity addpickupreminderactivity)
    {
        activity = addpickupreminderactivity;
    }
}
