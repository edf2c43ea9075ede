/*
 * Bottom sheet that shares one image in four ways: by text message, through one of two fixed app
 * packages, or through the system chooser. newInstance stores the image URI in a static field that
 * every share method reads. The URI must therefore be set before any button is tapped, and a later
 * newInstance call replaces it for all instances. onCreateDialog inflates and sizes the sheet and
 * wires its buttons to onClick, and onStart opens the sheet fully expanded.
 */
package com.torvirel.adrenox.alerts.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;

public class ShareMilestoneAchievementFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public BottomSheetBehavior behavior;
    /**
     * Static, so it is shared by all instances and is not kept in fragment arguments. A recreated
     * fragment sees whatever value the process still holds.
     */
    public static Uri imageUri;


    public static ShareMilestoneAchievementFragment newInstance(Uri uri) {
        imageUri = uri;
        return new ShareMilestoneAchievementFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.bottomsheet_share_options_fragment, null);
        LinearLayout linearLayout = view.findViewById(R.id.layout_outer);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Takes 70% of the whole display height, as Resources.getSystem reports it, and gives the
        // sheet the remaining 30%. Example: 2000 px yields 1400, so the outer layout becomes 600
        // px tall.
        int screenHeight = (Resources.getSystem().getDisplayMetrics().heightPixels * 70) / 100;
        layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels - screenHeight;
        linearLayout.setLayoutParams(layoutParams);
        dialog.setContentView(view);
        // After setContentView the view's parent is the sheet container that carries the behavior,
        // so this line must follow setContentView. onStart depends on the behavior being set here.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        ImageView ivShareUsingMessage = view.findViewById(R.id.ivShareUsingMessage);
        ivShareUsingMessage.setOnClickListener(this);
        ImageView ivShareUsingWhatsapp = view.findViewById(R.id.ivShareUsingWhatsapp);
        ivShareUsingWhatsapp.setOnClickListener(this);
        ImageView ivShareUsingMail = view.findViewById(R.id.ivShareUsingMail);
        ivShareUsingMail.setOnClickListener(this);
        ImageView ivOtherShareOptions = view.findViewById(R.id.ivOtherShareOptions);
        ivOtherShareOptions.setOnClickListener(this);
        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded instead of at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id, and any id other than the four buttons does nothing.
        switch (v.getId()) {
            case R.id.ivShareUsingMessage:
                shareUsingMessage();
                break;
            case R.id.ivShareUsingWhatsapp:
                shareUsingWhatsApp();
                break;
            case R.id.ivShareUsingMail:
                shareUsingGmail();
                break;
            case R.id.ivOtherShareOptions:
                shareUsingOtherOptions();
                break;
        }
    }

    /**
     * Targets one fixed package and attaches the image. If that package is absent, startActivity
     * throws ActivityNotFoundException and a toast is shown. The second setType replaces
     * text/plain with image/png, and the read grant lets the receiver open the URI.
     */
    public void shareUsingGmail() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        emailIntent.setType("text/plain");
        emailIntent.setPackage("com.google.android.gm");
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MilestoneAchievement");
        emailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        emailIntent.setType("image/png");
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(emailIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Gmail have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * setType clears the data URI set just before it, so the intent is matched by its action and
     * image/png type. The sms_body and exit_on_sent extras go along for apps that read them.
     */
    public void shareUsingMessage() {
        try {
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            waIntent.setData(Uri.parse("sms:"));
            waIntent.putExtra("sms_body", "MilestoneAchievement");
            waIntent.setType("image/png");
            waIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            waIntent.putExtra("exit_on_sent", true);
            startActivity(waIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "SMS not installed.", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * No package is set, so the system chooser titled "Share with" lists every app that accepts an
     * image/png send.
     */
    public void shareUsingOtherOptions() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        emailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        emailIntent.setType("image/png");
        startActivity(Intent.createChooser(emailIntent, "Share with"));
    }


    /**
     * Follows the same steps as shareUsingGmail but with a different fixed package, and a missing
     * app produces a toast.
     */
    public void shareUsingWhatsApp() {
        Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
        whatsappIntent.setType("text/plain");
        whatsappIntent.setPackage("com.whatsapp");
        whatsappIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        whatsappIntent.setType("image/png");
        whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(whatsappIntent);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
