/*
 * Shows a roadside assistance bottom sheet and places or prepares a phone call to a number chosen
 * by a vehicle model check. newInstance stores coordinates and an address in static fields before
 * creating the fragment. onCreateDialog styles the call button by model, gets the view model and
 * progress indicator, and wires the button through a ViewClickDispatcher. The SOS callbacks hide a
 * showing progress indicator and then dial. The success path also hides the sheet and shows a
 * toast.
 */
package com.torvirel.adrenox.eassist.w601.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.navigation.ViewClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.eassist.interfaces.OnSosResponseListener;
import com.torvirel.adrenox.eassist.viewmodels.EAssistViewModel;

public class RSAW601BottomSheetFragment extends BottomSheetDialogFragment implements OnSosResponseListener {

    public BottomSheetBehavior sheetBehavior;
    /**
     * Static fields are shared by all instances, and each newInstance call overwrites them.
     */
    public static Double sosLatitude = null;
    public static Double sosLongitude = null;
    public static String sosAddress;
    public EAssistViewModel assistViewModel;
    public ProgressIndicator progressIndicator;
    public RSAW601BottomSheetFragment selfReference;

    public RSAW601BottomSheetFragment() {
        super();
    }

    /**
     * Values go into static fields rather than an arguments Bundle.
     */
    public static RSAW601BottomSheetFragment newInstance(Double latitude, Double longitude, String address) {
        sosLatitude = latitude;
        sosLongitude = longitude;
        sosAddress = address;
        return new RSAW601BottomSheetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.bottom_sheet_fragment_rsa, null);

        ConstraintLayout cons_layout_rsa_call=(ConstraintLayout)view.findViewById(R.id.cons_layout_rsa_call);
        TextView textView15=(TextView)view.findViewById(R.id.textView15);

        // Defaults are set first and the branches below override them. S237 keeps the S237 label
        // but gets another background; S220_W502 keeps both defaults; any other model keeps the
        // default background but shows the roadroadside_call_number label.
        cons_layout_rsa_call.setBackgroundResource(R.color.fa_button_color);
        textView15.setText(R.string.roadside_call_number_s237);

        if (Util.isS237Model()){
            cons_layout_rsa_call.setBackgroundResource(R.color.colorD87E6B);
        }else if (Util.isS220_W502Model()){

        }else {
            textView15.setText(R.string.roadside_call_number);
        }



        selfReference = this;
        progressIndicator = ProgressIndicator.getInstance();
        MahindraApplication application = MahindraApplication.getInstance();
        // The view model comes from the application's factory, with this fragment passed as its
        // owner.
        assistViewModel = application.getViewModelFactoryInstance().createViewModel(this, EAssistViewModel.class);

        // Taps on the call area are handled by a ViewClickDispatcher bound to this fragment.
        cons_layout_rsa_call.setOnClickListener(new ViewClickDispatcher(this, 13));

        LinearLayout llView=(LinearLayout) view.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llView.getLayoutParams();
        // Worked example: on a 2000-pixel screen val is 900, so the root gets 1100 pixels, about
        // 55 percent of the screen.
        int val= (getScreenHeight() *45)/100;
        params.height = getScreenHeight() -val;
        llView.setLayoutParams(params);

        dialog.setContentView(view);
        // Must come after setContentView, because the behavior is read from the container that the
        // dialog wraps the view in.
        sheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        return dialog;
    }

    public final void dialRoadsideAssistance() {
        // The S237 and S220_W502 models share the first number, and every other model uses the
        // second.
        String rNumber = Util.isS237Model() || Util.isS220_W502Model() ? "18005550100" : "18005550199";
        // With CALL_PHONE granted, ACTION_CALL places the call at once. Without it, ACTION_DIAL
        // opens the dialer with the number filled in for the user to confirm, which needs no
        // permission.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + rNumber));
            startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + rNumber));
            startActivity(intent);
        }
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onStart() {
        super.onStart();
        // sheetBehavior is assigned in onCreateDialog, which runs before onStart.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onSosSuccess(String message) {
        // Any exception thrown in this block, including from starting the call activity, is caught
        // and ignored, so this callback never lets an error escape.
        try {
            // The progress indicator is touched only while an activity is attached and not
            // finishing, and only if it is showing.
            if ( (getActivity() != null) && (getActivity().isFinishing() == false) ) {
                if ((progressIndicator != null) && (progressIndicator.isShowing)) {
                    progressIndicator.hideProgress();
                }
            }
            // Hiding the sheet, the toast and the call happen whatever the activity's state.
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            if (getContext() != null) {
                Toast.makeText(getContext(), R.string.rsa_initiated, Toast.LENGTH_SHORT).show();
            }
            dialRoadsideAssistance();
        } catch (Exception e) {

        }
    }

    @Override
    public void onSosFailure(String title, int errorCode) {
        // requireActivity throws IllegalStateException when the fragment is not attached, where
        // onSosSuccess checks for null instead.
        if (requireActivity().isFinishing() == false) {
            if ((progressIndicator != null) && (progressIndicator.isShowing) ) {
                progressIndicator.hideProgress();
            }
            // A failed request still leads to the call, but only while the activity is not
            // finishing. This path leaves the sheet open and shows no toast.
            dialRoadsideAssistance();
        }
    }
}
