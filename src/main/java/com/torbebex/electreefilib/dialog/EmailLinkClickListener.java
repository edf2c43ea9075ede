/*
 * Click handler for the help sheet that turns the text of one TextView into a mailto link and
 * hands it to whatever app handles it.
 */
package com.torbebex.electreefilib.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

// Opens a mail app with the address shown in the text view.
public final class EmailLinkClickListener implements View.OnClickListener {

    private final HelpBottomSheetDialog dialog;
    private final TextView emailTV;

    public EmailLinkClickListener(HelpBottomSheetDialog dialog, TextView emailTV) {
        this.dialog = dialog;
        this.emailTV = emailTV;
    }

    @Override
    public void onClick(View v) {
        try {

            // Nothing happens when the text view is empty.
            if (!emailTV.getText().toString().equals("") && emailTV.getText().toString() != "") {
                // The current text is appended unchanged after "mailto:", so any spaces or extra
                // characters in the view become part of the address.
                Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailTV.getText().toString()));
                // Subject and body extras are set to empty strings, leaving them blank in the mail
                // app that opens.
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                dialog.startActivity(emailIntent);
            }
        } catch (ActivityNotFoundException ex) {
            // Thrown when no installed app handles the mailto view intent; it is only logged, so
            // the click has no visible effect.
            ex.printStackTrace();
        }
    }
}
