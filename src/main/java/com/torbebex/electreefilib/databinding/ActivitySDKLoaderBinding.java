/*
 * Binds the activity_s_d_k_loader layout, a LinearLayout root containing a text view, a progress
 * bar and three nested linear layouts. The inflate overloads end in bind. bind looks up the five
 * children by ID in order and throws, naming the first one missing. Otherwise it hands them, with
 * the root, to the constructor.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivitySDKLoaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView pleaseWait;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout progressBarLl;

    /**
     * A child found by the ID root_view_ll, not the same object as rootView; bind searches only
     * below the root, so the root's own ID can never match here.
     */
    @NonNull
    public final LinearLayout rootViewLl;

    @NonNull
    public final LinearLayout subRootViewLl;

    /**
     * Four arguments share the type LinearLayout, so swapping any two in the call from bind would
     * compile and bind the wrong containers.
     */
    public ActivitySDKLoaderBinding(@NonNull LinearLayout rootView, @NonNull TextView pleaseWait,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarLl,
            @NonNull LinearLayout rootViewLl, @NonNull LinearLayout subRootViewLl) {
        this.rootView = rootView;
        this.pleaseWait = pleaseWait;
        this.progressBar = progressBar;
        this.progressBarLl = progressBarLl;
        this.rootViewLl = rootViewLl;
        this.subRootViewLl = subRootViewLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySDKLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySDKLoaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Tied to this layout resource by its R field, so renaming the XML file without updating
        // this line stops the class from compiling.
        View root = inflater.inflate(R.layout.activity_s_d_k_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySDKLoaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // As in the lookups below, id is set before the search so that a break leaves it
            // naming the view that was not found.
            id = R.id.please_wait;
            TextView pleaseWait = ViewBindings.findChildViewById(rootView, id);
            if (pleaseWait == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar_ll;
            LinearLayout progressBarLl = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLl == null) {
                break missingId;
            }

            id = R.id.root_view_ll;
            LinearLayout rootViewLl = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLl == null) {
                break missingId;
            }

            id = R.id.sub_root_view_ll;
            LinearLayout subRootViewLl = ViewBindings.findChildViewById(rootView, id);
            if (subRootViewLl == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a LinearLayout or this
            // cast throws.
            return new ActivitySDKLoaderBinding((LinearLayout) rootView, pleaseWait, progressBar,
                    progressBarLl, rootViewLl, subRootViewLl);
        }
        // id names the lookup that broke out, e.g. progressBar_ll when the first two views exist
        // and that one does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
