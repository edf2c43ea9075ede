/*
 * Gives typed access to the progress bar, grid and root LinearLayout of one activity layout. Both
 * inflate overloads end in bind, which looks up each required child in a fixed order. It throws a
 * NullPointerException naming the first child that is absent, and otherwise returns a holder whose
 * fields never change afterwards.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityLanucherBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout screenRootLl;

    @NonNull
    public final GridView simpleGridView;

    /**
     * Stores the views as given with no checks; only bind guarantees they exist and are non-null.
     */
    public ActivityLanucherBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout screenRootLl, @NonNull GridView simpleGridView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.screenRootLl = screenRootLl;
        this.simpleGridView = simpleGridView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLanucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLanucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root gets its layout params, while attaching is left to
        // the addView below. That call throws if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.activity_lanucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLanucherBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // screenRootLl is the root cast to LinearLayout, not a looked-up child, so it and
            // rootView are one object. A root of another type throws ClassCastException here,
            // after progressBar has already been found.
            LinearLayout screenRootLl = (LinearLayout) rootView;

            id = R.id.simpleGridView;
            GridView simpleGridView = ViewBindings.findChildViewById(rootView, id);
            if (simpleGridView == null) {
                break missingId;
            }

            return new ActivityLanucherBinding((LinearLayout) rootView, progressBar, screenRootLl, simpleGridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
