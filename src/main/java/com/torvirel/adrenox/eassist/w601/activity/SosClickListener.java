/*
 * Handles the three buttons of the SOS add-contact dialog, chosen by mode. Mode 0 finishes the
 * activity, and mode 1 opens the device's contacts app. Any other value stops the countdown and
 * opens ContactListActivityW601 with request code 55, which SosActivityW601.onActivityResult
 * handles.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.content.Intent;
import android.view.View;

public final class SosClickListener implements View.OnClickListener {
  public final int mode;
  public final SosActivityW601 activity;
  public SosClickListener(SosActivityW601 activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }
  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        SosActivityW601 dialogActivity=activity;
        dialogActivity.finish();
          break;
      case 1:
        SosActivityW601 dialogActivityPB= activity;
          Intent intent=new Intent(Intent.ACTION_MAIN);
          // ACTION_MAIN with CATEGORY_APP_CONTACTS launches whichever app handles the contacts
          // category, with the SOS screen left beneath it.
          intent.addCategory(Intent.CATEGORY_APP_CONTACTS);
          dialogActivityPB.startActivity(intent);
            break;
      default:
        SosActivityW601 fragment=activity;
        // The countdown is cancelled first so that it does not run while the picker is open.
        if(fragment.countDownTimer!=null)
            fragment.countDownTimer.cancel();

        fragment.startActivityForResult(new Intent(fragment, ContactListActivityW601.class), 55);

    }
  }
}
