/*
 * Turns a swipe on an emergency contact row into a delete confirmation. onSwiped stores the row's
 * position on EAssistActivityW601, reads the contact's name and mobile number, and shows a
 * confirmation dialog. The yes button sends the name and number to DeleteContactClickListener in
 * mode 0, and the no button uses DispatchingClickListener with the same dialog.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.DispatchingClickListener;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.SwipeLeftHelper;
import com.torvirel.adrenox.eassist.model.EAssistData;

public final class SwipeDeleteHelper extends SwipeLeftHelper {
  public final EAssistActivityW601 activity;
  public SwipeDeleteHelper(EAssistActivityW601 activity , Context context) {
    super (context);
    this.activity = activity;
  }
  @Override
  public final void onSwiped(RecyclerView.ViewHolder viewHolder, int index) {
    // Stored before the dialog opens so that onEAssistDeleteSuccess later removes this same index.
    // The index argument of this callback is the swipe direction, not the row position.
    activity.selectedPosition = viewHolder.getAdapterPosition();
    EAssistData eassited = activity.adapter.getData().get(activity.selectedPosition);
    String displayName = eassited.getEmergencyContactName();
    // The mobile number identifies the contact in the delete request; the name travels with it.
    String identityEmgPh= eassited.getEmergencyIdentity().getEmergencyContactMobile();
    EAssistActivityW601 fragment=activity;

      // Ask for confirmation before deleting the swiped contact
      final Dialog dialog=new Dialog(fragment);
      dialog.setContentView(R.layout.delete_confirmation_dialog);
      Button positiveBtn=dialog.findViewById(R.id.btn_yes);
      Button negativeBtn=dialog.findViewById(R.id.btn_no);
          TextView alertPrimaryMessage= dialog.findViewById(R.id.tv_alert_primary_message);
          alertPrimaryMessage.setText(fragment.getString(R.string.eassist_delete_alert_title));

          TextView alertSecondaryMessage= dialog.findViewById(R.id.tv_alert_secondary_message_one);
          alertSecondaryMessage.setText(fragment.getString(R.string.secondary_message_one_eassist));

          if(dialog.getWindow()!=null)
              AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(),0);

          // Neither back nor a touch outside the dialog dismisses it, so the user must choose yes
          // or no.
          dialog.setCancelable(false);
          dialog.setCanceledOnTouchOutside(false);
          dialog.show();
          // DeleteContactClickListener dismisses this dialog, shows progress and sends the delete
          // with the activity's vin.
          positiveBtn.setOnClickListener(new DeleteContactClickListener(
                  fragment,dialog,displayName,identityEmgPh,0));
          negativeBtn.setOnClickListener(new DispatchingClickListener(6,
                  fragment,dialog));


  }
}
