/*
 * Collects eighteen required views of one activity layout, under a CoordinatorLayout root, into
 * final fields. These are text views, grouping LinearLayouts, a divider, a button and a progress
 * bar. Both inflate overloads reach bind, which performs eighteen lookups in a fixed order, halts
 * at the first that returns null, and reports that id by name in a NullPointerException. The root
 * is cast and the holder built only when every lookup succeeds.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityLinkRazorPayWalletBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout accountLl;

    /**
     * Declared as plain View, so any widget type carrying this id is accepted, unlike the other
     * fields, whose lookups also fix the class.
     */
    @NonNull
    public final View accountLlDivider;

    @NonNull
    public final AppCompatTextView accountTxt;

    @NonNull
    public final AppCompatTextView accountTxtValue;

    @NonNull
    public final AppCompatTextView applicationIdTxt;

    @NonNull
    public final AppCompatTextView applicationTxtValue;

    @NonNull
    public final AppCompatButton btnActivate;

    @NonNull
    public final LinearLayout detailLl;

    @NonNull
    public final AppCompatTextView headingStatus;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView infoText2;

    @NonNull
    public final AppCompatTextView kycTxt;

    @NonNull
    public final AppCompatTextView kycTxtValue;

    @NonNull
    public final LinearLayout parentLlLinkRazor;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout successPageLl;

    @NonNull
    public final AppCompatTextView verificationTxt;

    @NonNull
    public final AppCompatTextView verificationTxtValue;

    /**
     * The parameters are positional and eleven of them share the AppCompatTextView type, so
     * swapping two still compiles and silently mislabels fields. No checks run here, and non-null
     * holds only for holders made by bind.
     */
    public ActivityLinkRazorPayWalletBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout accountLl,
            @NonNull View accountLlDivider, @NonNull AppCompatTextView accountTxt,
            @NonNull AppCompatTextView accountTxtValue, @NonNull AppCompatTextView applicationIdTxt,
            @NonNull AppCompatTextView applicationTxtValue, @NonNull AppCompatButton btnActivate,
            @NonNull LinearLayout detailLl, @NonNull AppCompatTextView headingStatus,
            @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView infoText2, @NonNull AppCompatTextView kycTxt,
            @NonNull AppCompatTextView kycTxtValue, @NonNull LinearLayout parentLlLinkRazor,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout successPageLl,
            @NonNull AppCompatTextView verificationTxt, @NonNull AppCompatTextView verificationTxtValue) {
        this.rootView = rootView;
        this.accountLl = accountLl;
        this.accountLlDivider = accountLlDivider;
        this.accountTxt = accountTxt;
        this.accountTxtValue = accountTxtValue;
        this.applicationIdTxt = applicationIdTxt;
        this.applicationTxtValue = applicationTxtValue;
        this.btnActivate = btnActivate;
        this.detailLl = detailLl;
        this.headingStatus = headingStatus;
        this.infoText = infoText;
        this.infoText2 = infoText2;
        this.kycTxt = kycTxt;
        this.kycTxtValue = kycTxtValue;
        this.parentLlLinkRazor = parentLlLinkRazor;
        this.progressBar = progressBar;
        this.successPageLl = successPageLl;
        this.verificationTxt = verificationTxt;
        this.verificationTxtValue = verificationTxtValue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkRazorPayWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false: the root stays detached, without layout
        // params from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkRazorPayWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and the addView below
        // does the attaching. That call throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_link_razor_pay_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkRazorPayWalletBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Field names are the layout ids in camel case, so account_ll becomes accountLl and
            // application_TxtValue becomes applicationTxtValue. Each search covers views below
            // rootView, not the root itself.
            id = R.id.account_ll;
            LinearLayout accountLl = ViewBindings.findChildViewById(rootView, id);
            if (accountLl == null) {
                break missingId;
            }

            id = R.id.account_ll_divider;
            // Because this local is typed View, this lookup can fail only by absence. The typed
            // lookups around it can also throw ClassCastException if their id belongs to a view of
            // another class.
            View accountLlDivider = ViewBindings.findChildViewById(rootView, id);
            if (accountLlDivider == null) {
                break missingId;
            }

            id = R.id.accountTxt;
            AppCompatTextView accountTxt = ViewBindings.findChildViewById(rootView, id);
            if (accountTxt == null) {
                break missingId;
            }

            id = R.id.accountTxtValue;
            AppCompatTextView accountTxtValue = ViewBindings.findChildViewById(rootView, id);
            if (accountTxtValue == null) {
                break missingId;
            }

            id = R.id.application_IdTxt;
            AppCompatTextView applicationIdTxt = ViewBindings.findChildViewById(rootView, id);
            if (applicationIdTxt == null) {
                break missingId;
            }

            id = R.id.application_TxtValue;
            AppCompatTextView applicationTxtValue = ViewBindings.findChildViewById(rootView, id);
            if (applicationTxtValue == null) {
                break missingId;
            }

            id = R.id.btn_activate;
            AppCompatButton btnActivate = ViewBindings.findChildViewById(rootView, id);
            if (btnActivate == null) {
                break missingId;
            }

            id = R.id.detail_ll;
            LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.heading_status;
            AppCompatTextView headingStatus = ViewBindings.findChildViewById(rootView, id);
            if (headingStatus == null) {
                break missingId;
            }

            id = R.id.info_text;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.info_text2;
            AppCompatTextView infoText2 = ViewBindings.findChildViewById(rootView, id);
            if (infoText2 == null) {
                break missingId;
            }

            id = R.id.kycTxt;
            AppCompatTextView kycTxt = ViewBindings.findChildViewById(rootView, id);
            if (kycTxt == null) {
                break missingId;
            }

            id = R.id.kycTxtValue;
            AppCompatTextView kycTxtValue = ViewBindings.findChildViewById(rootView, id);
            if (kycTxtValue == null) {
                break missingId;
            }

            id = R.id.parent_ll_link_razor;
            LinearLayout parentLlLinkRazor = ViewBindings.findChildViewById(rootView, id);
            if (parentLlLinkRazor == null) {
                break missingId;
            }

            // R.id.progressBar is the same id the other layouts use, but the search is confined to
            // this rootView, so it finds only this layout's bar.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.success_page_ll;
            LinearLayout successPageLl = ViewBindings.findChildViewById(rootView, id);
            if (successPageLl == null) {
                break missingId;
            }

            id = R.id.verificationTxt;
            AppCompatTextView verificationTxt = ViewBindings.findChildViewById(rootView, id);
            if (verificationTxt == null) {
                break missingId;
            }

            // This is the last of the eighteen checks; reaching the return below means every field
            // will be non-null.
            id = R.id.verificationTxtValue;
            AppCompatTextView verificationTxtValue = ViewBindings.findChildViewById(rootView, id);
            if (verificationTxtValue == null) {
                break missingId;
            }

            // The cast happens only after all lookups pass, so a missing child is reported first.
            // Only then does a root that is not a CoordinatorLayout throw ClassCastException here.
            return new ActivityLinkRazorPayWalletBinding((CoordinatorLayout) rootView, accountLl, accountLlDivider,
                    accountTxt, accountTxtValue, applicationIdTxt, applicationTxtValue, btnActivate, detailLl,
                    headingStatus, infoText, infoText2, kycTxt, kycTxtValue, parentLlLinkRazor, progressBar,
                    successPageLl, verificationTxt, verificationTxtValue);
        }
        // Example: if every view up to kycTxt exists but kycTxtValue does not, id holds
        // R.id.kycTxtValue. The message then ends in its full resource name, of the form
        // package:id/kycTxtValue, and later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
