/*
 * Exposes the five LinearLayout entries and the ConstraintLayout root of the
 * activity_legal_documents layout as final fields. Inflation runs through the three-argument
 * inflate into bind, which checks the entries one by one in a fixed order. It stops at the first
 * one that is absent, so the NullPointerException names exactly one view even when several are
 * missing.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityLegalDocumentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout aboutUs;

    @NonNull
    public final LinearLayout privacyPolicy;

    @NonNull
    public final LinearLayout refundAndCancellationPolicy;

    @NonNull
    public final LinearLayout servicesAndProducts;

    @NonNull
    public final LinearLayout termsAndConditions;

    public ActivityLegalDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutUs,
            @NonNull LinearLayout privacyPolicy, @NonNull LinearLayout refundAndCancellationPolicy,
            @NonNull LinearLayout servicesAndProducts, @NonNull LinearLayout termsAndConditions) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.privacyPolicy = privacyPolicy;
        this.refundAndCancellationPolicy = refundAndCancellationPolicy;
        this.servicesAndProducts = servicesAndProducts;
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLegalDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params;
        // attachToParent is false, so addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLegalDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with parent but attachToParent false lets the root pick up the parent's layout
        // params, while the separate addView controls attaching. Passing true with a null parent
        // throws there.
        View root = inflater.inflate(R.layout.activity_legal_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLegalDocumentsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Each lookup searches below rootView, not the root itself. A view found with the
            // right id but a class other than LinearLayout throws ClassCastException on this
            // assignment instead of the missing-view error.
            id = R.id.aboutUs;
            LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
            if (aboutUs == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            LinearLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.refundAndCancellationPolicy;
            LinearLayout refundAndCancellationPolicy = ViewBindings.findChildViewById(rootView, id);
            if (refundAndCancellationPolicy == null) {
                break missingId;
            }

            id = R.id.servicesAndProducts;
            LinearLayout servicesAndProducts = ViewBindings.findChildViewById(rootView, id);
            if (servicesAndProducts == null) {
                break missingId;
            }

            id = R.id.termsAndConditions;
            LinearLayout termsAndConditions = ViewBindings.findChildViewById(rootView, id);
            if (termsAndConditions == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a non-ConstraintLayout
            // root that also lacks a child reports the child, not a ClassCastException.
            return new ActivityLegalDocumentsBinding((ConstraintLayout) rootView, aboutUs, privacyPolicy,
                    refundAndCancellationPolicy, servicesAndProducts, termsAndConditions);
        }
        // Example: with aboutUs present and privacyPolicy absent, id is R.id.privacyPolicy at the
        // break. The message then ends in its full resource name, of the form
        // package:id/privacyPolicy.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
