// Stand-in for com.paytm.pgsdk.easypay.actions.EasypayBrowserFragment (Paytm SDK; not served by a
// registry): the panel of payment-page helpers (OTP, password, auto-fill) under the bank's page.
package com.paytm.pgsdk.easypay.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.paytm.pgsdk.R;

public class EasypayBrowserFragment extends Fragment {
    public ViewGroup helperContainer;
    public View revealedView;
    public View slideInView;
    public View slideOutView;
    /** The same views under the short names the app's touch listener uses. */
    public View S;
    public View T;
    public View U;
    public View V;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        helperContainer = root;

        LinearLayout otpHelper = new LinearLayout(requireContext());
        otpHelper.setId(R.id.otpHelper);
        otpHelper.addView(new EditText(requireContext()));
        otpHelper.setVisibility(View.GONE);
        root.addView(otpHelper);

        LinearLayout passwordHelper = new LinearLayout(requireContext());
        passwordHelper.setId(R.id.passwordHelper);
        TextView showPassword = new TextView(requireContext());
        showPassword.setId(R.id.buttonShowPassword);
        showPassword.setVisibility(View.GONE);
        passwordHelper.addView(showPassword);
        Button submit = new Button(requireContext());
        submit.setId(R.id.button_submit_password);
        passwordHelper.addView(submit);
        passwordHelper.setVisibility(View.GONE);
        root.addView(passwordHelper);

        Button autoFill = new Button(requireContext());
        autoFill.setId(R.id.autoFillerHelperButton);
        root.addView(autoFill);

        revealedView = passwordHelper;
        slideInView = autoFill;
        slideOutView = otpHelper;
        S = revealedView;
        T = slideOutView;
        U = slideInView;
        V = helperContainer;
        return root;
    }

    /** Shows (TRUE) or hides the helper with the id. */
    public void toggleView(int id, Boolean show) {
        if (helperContainer == null) {
            return;
        }
        View view = helperContainer.findViewById(id);
        if (view != null) {
            view.setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
        }
    }

    /** Mode 3 opens the password helper and any other mode closes it; a value is shown in it. */
    public void passwordViewer(String value, int mode) {
        toggleView(R.id.passwordHelper, mode == 3);
        if (helperContainer != null && value != null && !value.isEmpty()) {
            TextView shown = helperContainer.findViewById(R.id.buttonShowPassword);
            shown.setText(value);
        }
    }
}
