package com.torbebex.electreefilib.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torbebex.electreefilib.models.SupportDetailsModel;

// Opens the dialer with the support phone number; the user places the call.
public final class CallClickListener implements View.OnClickListener {

    private final HelpBottomSheetDialog dialog;
    private final SupportDetailsModel supportDetails;

    public CallClickListener(HelpBottomSheetDialog dialog, SupportDetailsModel supportDetails) {
        this.dialog = dialog;
        this.supportDetails = supportDetails;
    }

    @Override
    public void onClick(View v) {
        String phone = supportDetails.getPhone();
        // Without a number there is nothing to dial.
        if (phone == null || phone.trim().isEmpty()) {
            return;
        }
        try {
            dialog.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())));
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        }
    }
}
