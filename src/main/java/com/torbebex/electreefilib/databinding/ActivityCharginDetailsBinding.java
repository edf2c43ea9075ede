/*
 * Wraps the inflated activity_chargin_details layout so callers reach its tab strip and pager
 * through typed fields. inflate builds the view tree and passes it to bind, which looks up each
 * required child and either returns a filled instance or throws naming the first absent ID.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torbebex.electreefilib.R;

public final class ActivityCharginDetailsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final TabLayout bookStatustabs;

    @NonNull
    public final ViewPager pager;

    /**
     * Parameters put pager before bookStatustabs, unlike the field declarations, so positional
     * callers must follow this order.
     */
    public ActivityCharginDetailsBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout activityMain, @NonNull ViewPager pager,
                                         @NonNull TabLayout bookStatustabs) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.pager = pager;
        this.bookStatustabs = bookStatustabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCharginDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCharginDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout parameters from it
        // without adding the view; the add happens below and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chargin_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCharginDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root serves as activityMain, so it and rootView are the same object; a root that
            // is not a LinearLayout fails here with ClassCastException before any child is
            // searched.
            LinearLayout activityMain = (LinearLayout) rootView;

            id = R.id.bookStatustabs;
            TabLayout bookStatustabs = ViewBindings.findChildViewById(rootView, id);
            if (bookStatustabs == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new ActivityCharginDetailsBinding((LinearLayout) rootView, activityMain,
                    pager, bookStatustabs);
        }
        // Reached only through a break: id still holds the lookup that came back null, so the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
