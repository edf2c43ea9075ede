/*
 * Handles the yes button of a delete confirmation dialog. It dismisses the dialog and then starts
 * one of two deletions, chosen by mode. Mode 0 deletes an emergency contact through the hosting
 * EAssistActivityW601's view model, with payload as the contact's mobile number. Any other mode
 * deletes a planned journey through JourneyPlannedListActivity, with payload as an Integer. Each
 * branch casts the activity, so the activity passed in must match the mode.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.app.Dialog;
import android.view.View;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.eassist.model.EAssistDeleteRequest;
import com.torvirel.adrenox.journeyplanner.activities.DeleteJourneyObserver;
import com.torvirel.adrenox.journeyplanner.activities.JourneyPlannedListActivity;
import com.torvirel.adrenox.journeyplanner.models.JourneyApiRequest;

public final class DeleteContactClickListener implements View.OnClickListener {
  public final int mode;
  public final Dialog dialog;
  public final String contactName;
  public final Object payload;
  public final BaseActivity activity;
  public DeleteContactClickListener(BaseActivity activity, Dialog dialog, String contactName,
                             Object payload, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.dialog = dialog;
    this.contactName = contactName;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    Object object=payload;
    String userName=contactName;
    Dialog dialog1=dialog;
    BaseActivity baseActivity=activity;
    switch (mode) {
      default:
        // Every mode other than 0 arrives here, and the cast throws ClassCastException unless the
        // host is a JourneyPlannedListActivity.
        JourneyPlannedListActivity journeyPlannedFragment = (JourneyPlannedListActivity) baseActivity;
        dialog1.dismiss();
        // With an empty name no request is sent, so the dialog simply closes and no loading bar
        // appears.
        if (!userName.isEmpty()) {
          journeyPlannedFragment.showLoadingBar();
          // The result is observed with the activity as its owner, and DeleteJourneyObserver
          // handles it.
          journeyPlannedFragment.journeyViewModel.deleteJourneyPlan(new JourneyApiRequest(userName), (Integer) object, journeyPlannedFragment)
                  .observe(journeyPlannedFragment, new DeleteJourneyObserver(journeyPlannedFragment));
        }
        return;
      case 0:
        String identityEmgPh=(String) object;

        EAssistActivityW601 fragment=(EAssistActivityW601) baseActivity;
        dialog1.dismiss();
        // The progress dialog is shown only while the activity is not finishing, but the delete
        // request is sent either way. The activity's delete callbacks hide the progress dialog
        // again.
        if (!fragment.isFinishing())
          fragment.progressIndicator.showProgress(fragment, fragment.getString(R.string.please_wait), false, true);

        // The request carries the contact name and mobile number, and the vehicle id comes from
        // the activity's vin.
        EAssistDeleteRequest deleteRequest=new EAssistDeleteRequest(userName,identityEmgPh);
        deleteRequest.setVehicleId(fragment.vin);
        fragment.viewModel.deleteEAContacts(fragment,deleteRequest);
    }
  }
}
