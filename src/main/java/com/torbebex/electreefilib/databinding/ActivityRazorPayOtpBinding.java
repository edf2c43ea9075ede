/*
 * Binds the activity_razor_pay_otp layout: a CoordinatorLayout root holding a verify button, six
 * edit fields, two headings, a container, a progress bar and a resend text. Both inflate overloads
 * end in bind. bind finds each child by ID in a fixed order and throws, naming the first one that
 * is absent. Otherwise it passes every view to the constructor at once. The object does no lookups
 * of its own after construction.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityRazorPayOtpBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatButton btnVerify;

    /**
     * The six edit fields are bound in order from edt_1Txt to edt_6Txt, and each number carries
     * over to the field, e.g. edt_3Txt ends up in edt3Txt.
     */
    @NonNull
    public final AppCompatEditText edt1Txt;

    @NonNull
    public final AppCompatEditText edt2Txt;

    @NonNull
    public final AppCompatEditText edt3Txt;

    @NonNull
    public final AppCompatEditText edt4Txt;

    @NonNull
    public final AppCompatEditText edt5Txt;

    @NonNull
    public final AppCompatEditText edt6Txt;

    @NonNull
    public final AppCompatTextView headingInfo;

    @NonNull
    public final AppCompatTextView headingVerification;

    @NonNull
    public final LinearLayout parentLlVerifyRazor;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView resendOtp;

    /**
     * Six arguments share the type AppCompatEditText and three share AppCompatTextView, so the
     * call in bind must follow this order exactly; the compiler would accept a swap.
     */
    public ActivityRazorPayOtpBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton btnVerify, @NonNull AppCompatEditText edt1Txt,
            @NonNull AppCompatEditText edt2Txt, @NonNull AppCompatEditText edt3Txt,
            @NonNull AppCompatEditText edt4Txt, @NonNull AppCompatEditText edt5Txt,
            @NonNull AppCompatEditText edt6Txt, @NonNull AppCompatTextView headingInfo,
            @NonNull AppCompatTextView headingVerification,
            @NonNull LinearLayout parentLlVerifyRazor, @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView resendOtp) {
        this.rootView = rootView;
        this.btnVerify = btnVerify;
        this.edt1Txt = edt1Txt;
        this.edt2Txt = edt2Txt;
        this.edt3Txt = edt3Txt;
        this.edt4Txt = edt4Txt;
        this.edt5Txt = edt5Txt;
        this.edt6Txt = edt6Txt;
        this.headingInfo = headingInfo;
        this.headingVerification = headingVerification;
        this.parentLlVerifyRazor = parentLlVerifyRazor;
        this.progressBar = progressBar;
        this.resendOtp = resendOtp;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRazorPayOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true the method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static ActivityRazorPayOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent while still returning the root itself for bind.
        View root = inflater.inflate(R.layout.activity_razor_pay_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRazorPayOtpBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every failed lookup into a jump to the shared error code after
        // it, while id keeps the last ID tried.
        missingId: {
            id = R.id.btn_verify;
            AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
            if (btnVerify == null) {
                break missingId;
            }

            id = R.id.edt_1Txt;
            AppCompatEditText edt1Txt = ViewBindings.findChildViewById(rootView, id);
            if (edt1Txt == null) {
                break missingId;
            }

            id = R.id.edt_2Txt;
            AppCompatEditText edt2Txt = ViewBindings.findChildViewById(rootView, id);
            if (edt2Txt == null) {
                break missingId;
            }

            id = R.id.edt_3Txt;
            AppCompatEditText edt3Txt = ViewBindings.findChildViewById(rootView, id);
            if (edt3Txt == null) {
                break missingId;
            }

            id = R.id.edt_4Txt;
            AppCompatEditText edt4Txt = ViewBindings.findChildViewById(rootView, id);
            if (edt4Txt == null) {
                break missingId;
            }

            id = R.id.edt_5Txt;
            AppCompatEditText edt5Txt = ViewBindings.findChildViewById(rootView, id);
            if (edt5Txt == null) {
                break missingId;
            }

            id = R.id.edt_6Txt;
            AppCompatEditText edt6Txt = ViewBindings.findChildViewById(rootView, id);
            if (edt6Txt == null) {
                break missingId;
            }

            id = R.id.heading_info;
            AppCompatTextView headingInfo = ViewBindings.findChildViewById(rootView, id);
            if (headingInfo == null) {
                break missingId;
            }

            id = R.id.heading_verification;
            AppCompatTextView headingVerification = ViewBindings.findChildViewById(rootView, id);
            if (headingVerification == null) {
                break missingId;
            }

            id = R.id.parent_ll_verify_razor;
            LinearLayout parentLlVerifyRazor = ViewBindings.findChildViewById(rootView, id);
            if (parentLlVerifyRazor == null) {
                break missingId;
            }

            // The same progressBar ID name is used by other bindings in this package, but the
            // search covers only this root's subtree, so only the bar inside this layout is found.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.resend_otp;
            AppCompatTextView resendOtp = ViewBindings.findChildViewById(rootView, id);
            if (resendOtp == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the layout's top view is not a CoordinatorLayout.
            return new ActivityRazorPayOtpBinding((CoordinatorLayout) rootView, btnVerify, edt1Txt,
                    edt2Txt, edt3Txt, edt4Txt, edt5Txt, edt6Txt, headingInfo, headingVerification,
                    parentLlVerifyRazor, progressBar, resendOtp);
        }
        // id still holds the ID that failed, e.g. resend_otp if only that view is absent, so the
        // message names that entry and not an earlier ID that was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
