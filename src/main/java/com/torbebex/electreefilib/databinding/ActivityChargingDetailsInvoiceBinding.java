/*
 * Binds the invoice screen layout, activity_charging_details_invoice, to typed fields: two
 * buttons, a WebView, a progress bar and two containers. inflate builds the tree and delegates to
 * bind, which resolves each required child by ID in a fixed order and either constructs the
 * binding or throws for the first one it cannot find. rootViewInvoice is not searched for; it is
 * the root view itself, so it and rootView refer to the same ConstraintLayout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityChargingDetailsInvoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnEmailInvoice;

    @NonNull
    public final WebView chargingInvoiceWebView;

    @NonNull
    public final Button downloadInvoice;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rootViewInvoice;

    @NonNull
    public final LinearLayout subRootViewInvoice;

    /**
     * Takes views already resolved; bind is the path that looks all of them up under one root.
     */
    public ActivityChargingDetailsInvoiceBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull Button btnEmailInvoice,
                                                 @NonNull WebView chargingInvoiceWebView, @NonNull Button downloadInvoice,
                                                 @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootViewInvoice,
                                                 @NonNull LinearLayout subRootViewInvoice) {
        this.rootView = rootView;
        this.btnEmailInvoice = btnEmailInvoice;
        this.chargingInvoiceWebView = chargingInvoiceWebView;
        this.downloadInvoice = downloadInvoice;
        this.progressBar = progressBar;
        this.rootViewInvoice = rootViewInvoice;
        this.subRootViewInvoice = subRootViewInvoice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChargingDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargingDetailsInvoiceBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters at this point; adding to it is
        // deferred to the check below, which needs a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_charging_details_invoice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargingDetailsInvoiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups go btnEmailInvoice, chargingInvoiceWebView, downloadInvoice, progressBar,
            // sub_root_view_invoice; if the WebView and progress bar were both absent, the
            // WebView's ID is the one reported.
            id = R.id.btnEmailInvoice;
            Button btnEmailInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnEmailInvoice == null) {
                break missingId;
            }

            id = R.id.chargingInvoiceWebView;
            WebView chargingInvoiceWebView = ViewBindings.findChildViewById(rootView, id);
            if (chargingInvoiceWebView == null) {
                break missingId;
            }

            id = R.id.downloadInvoice;
            Button downloadInvoice = ViewBindings.findChildViewById(rootView, id);
            if (downloadInvoice == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast comes after four successful lookups, so a root that is not a
            // ConstraintLayout but also lacks, say, btnEmailInvoice ends in the missing-view
            // exception rather than ClassCastException.
            ConstraintLayout rootViewInvoice = (ConstraintLayout) rootView;

            id = R.id.sub_root_view_invoice;
            LinearLayout subRootViewInvoice = ViewBindings.findChildViewById(rootView, id);
            if (subRootViewInvoice == null) {
                break missingId;
            }

            // rootView is cast again here; it yields the same object as rootViewInvoice.
            return new ActivityChargingDetailsInvoiceBinding((ConstraintLayout) rootView,
                    btnEmailInvoice, chargingInvoiceWebView, downloadInvoice, progressBar,
                    rootViewInvoice, subRootViewInvoice);
        }
        // Only reached via break, with id left at the failed lookup; getResourceName turns it into
        // the package:type/name form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
