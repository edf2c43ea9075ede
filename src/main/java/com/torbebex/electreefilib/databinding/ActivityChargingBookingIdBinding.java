/*
 * Gives typed access to the tab layout and view pager inside activity_charging_booking_id. Both
 * inflate overloads end in bind, so an instance built through them always comes from a successful
 * lookup of each required child; rootView and activityMain hold the same LinearLayout.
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

public final class ActivityChargingBookingIdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final TabLayout bookStatustabs;

    @NonNull
    public final ViewPager pager;

    /**
     * Argument order puts pager before bookStatustabs, the reverse of the field order; because the
     * types differ, swapping them fails to compile rather than mixing them up silently.
     */
    public ActivityChargingBookingIdBinding(@NonNull LinearLayout rootView,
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
    public static ActivityChargingBookingIdBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form neither attaches nor supplies a parent, so no container
        // provides layout parameters for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargingBookingIdBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_charging_booking_id, parent, false);
        // Attaching is done by hand after an unattached inflate; parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargingBookingIdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout activityMain = (LinearLayout) rootView;

            // Children are searched in a fixed order, tabs then pager, so when both are missing
            // the error names bookStatustabs.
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

            return new ActivityChargingBookingIdBinding((LinearLayout) rootView, activityMain,
                    pager, bookStatustabs);
        }
        // id still holds whichever lookup failed when the block was left by break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
