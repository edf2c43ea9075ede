/*
 * Alert dialog showing one given message with a button that closes it. The constructor themes the
 * passed context from UserDetails.SdkTheme, inflates error_message_dialog, fills in the text and
 * font, and sets the view as the dialog content.
 */
package com.torbebex.electreefilib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class ErrorMessagesDialog extends AlertDialog implements DialogInterface.OnCancelListener,
        View.OnClickListener {


    Context context;
    TextView alertMessage;
    Button submitBtn;

    public ErrorMessagesDialog(Context context, String alert_Message) {
        super(context);

        // String switch matching is exact and case-sensitive, so "blue" gets the default TVS style
        // rather than Blue.
        switch (UserDetails.SdkTheme) {
            case "Blue":
                context.setTheme(R.style.Blue);
                break;
            case "Green":
                context.setTheme(R.style.Green);
                break;
            case "TVS":
                context.setTheme(R.style.TVS);
                break;
            default:
                context.setTheme(R.style.TVS);
                break;
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.error_message_dialog, null);

        this.context = context;
        alertMessage = view.findViewById(R.id.alertMessage);
        submitBtn = view.findViewById(R.id.submitBtn);

        alertMessage.setText(alert_Message);
        submitBtn.setOnClickListener(this);
        // The regular font is set on the message view only; the button keeps its layout font.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, context);

        setView(view);
    }


    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onClick(View view) {
        // Only the submit button closes the dialog; other views' clicks do nothing.
        if (view == submitBtn) {
            dismiss();
        }
    }

}
