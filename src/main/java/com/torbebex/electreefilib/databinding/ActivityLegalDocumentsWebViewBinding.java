/*
 * Binds a ConstraintLayout root holding a WebView and a ProgressBar so callers get both as
 * non-null fields. The inflate overloads feed bind, which finds the web view first and the
 * progress bar second. It throws a NullPointerException naming whichever of the two is missing
 * first.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityLegalDocumentsWebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView legalDocumentsWebView;

    @NonNull
    public final ProgressBar progressBar;

    public ActivityLegalDocumentsWebViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull WebView legalDocumentsWebView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.legalDocumentsWebView = legalDocumentsWebView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLegalDocumentsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLegalDocumentsWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; the root joins it through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_legal_documents_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLegalDocumentsWebViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookup order decides the error: if both views are absent, the message names
            // legalDocumentsWebView, never progressBar.
            id = R.id.legalDocumentsWebView;
            WebView legalDocumentsWebView = ViewBindings.findChildViewById(rootView, id);
            if (legalDocumentsWebView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, but only once
            // both children have been found.
            return new ActivityLegalDocumentsWebViewBinding((ConstraintLayout) rootView, legalDocumentsWebView,
                    progressBar);
        }
        // getResourceName turns the int id into a readable name such as package:id/progressBar for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
