/*
 * A clickable text span in ContactListActivityW601. Tapping it asks for the contacts read
 * permission, and it draws itself as coloured text with no underline.
 */
package com.torvirel.adrenox.eassist.w601.activity;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.utils.Util;

public final class PermissionRequestSpan extends ClickableSpan {
  public final ContactListActivityW601 activity;

  public PermissionRequestSpan(ContactListActivityW601 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View widget) {
      String[] permissions={"android.permission.READ_CONTACTS"};
      // The activity's requestAppPermissions receives the contact permission rationale string and
      // request code 1.
      activity.requestAppPermissions(permissions,R.string.contact_permission,1);
  }

  @Override
  public final void updateDrawState(TextPaint textPaint) {
    super.updateDrawState(textPaint);
    textPaint.setUnderlineText(false);

    // S237 models get an orange link colour, and all other models use the alert button gradient
    // colour.
    if(Util.isS237Model())
      textPaint.setColor(ContextCompat.getColor(activity, R.color.colorOrangeEB8873));
    else
      textPaint.setColor(ContextCompat.getColor(activity, R.color.alert_dialog_button_gradient_1));
  }
}
