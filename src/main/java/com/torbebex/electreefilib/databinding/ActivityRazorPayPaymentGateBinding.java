/*
 * Binds the activity_razor_pay_payment_gate layout, whose ConstraintLayout root holds a progress
 * bar, a WebView and an included toolbar. bind finds the progress bar and the WebView, reuses the
 * root itself for razorRootWebView and wraps the toolbar view in its own ToolbarBinding. It then
 * builds the object; the first absent child ends in an exception that names it.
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

public final class ActivityRazorPayPaymentGateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView razorPayWebView;

    @NonNull
    public final ConstraintLayout razorRootWebView;

    @NonNull
    public final ToolbarBinding toolbarRazorPay;

    /**
     * The parameter order differs from the field order: the WebView comes first and the root
     * third, so callers must follow this signature, not the field list.
     */
    public ActivityRazorPayPaymentGateBinding(@NonNull WebView razorPayWebView,
            @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout razorRootWebView, @NonNull ToolbarBinding toolbarRazorPay) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.razorPayWebView = razorPayWebView;
        this.razorRootWebView = razorRootWebView;
        this.toolbarRazorPay = toolbarRazorPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRazorPayPaymentGateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRazorPayPaymentGateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_razor_pay_payment_gate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRazorPayPaymentGateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The search covers only descendants of rootView, so the WebView must sit inside the
            // root rather than be the root.
            id = R.id.razorPayWebView;
            WebView razorPayWebView = ViewBindings.findChildViewById(rootView, id);
            if (razorPayWebView == null) {
                break missingId;
            }

            // The root layout doubles as razorRootWebView
            ConstraintLayout razorRootWebView = (ConstraintLayout) rootView;

            // Looked up as a plain View because its children are reached through the nested
            // ToolbarBinding, not through fields of this class.
            id = R.id.toolbar_razorPay;
            View toolbarRazorPay = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRazorPay == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbarRazorPay = ToolbarBinding.bind(toolbarRazorPay);

            // razorRootWebView fills both the rootView and the razorRootWebView parameters, so
            // both fields hold the same ConstraintLayout and getRoot returns it.
            return new ActivityRazorPayPaymentGateBinding(razorPayWebView, progressBar,
                    razorRootWebView, razorRootWebView, binding_toolbarRazorPay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
