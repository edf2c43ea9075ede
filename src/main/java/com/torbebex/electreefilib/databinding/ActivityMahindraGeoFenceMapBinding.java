/*
 * Holds references to the views of the activity_mahindra_geo_fence_map layout and builds them
 * through plain view binding, without the data binding runtime. inflate inflates the layout, adds
 * it to a parent if asked, and passes the root to bind. bind looks up each required child by id
 * and throws if one is absent. The root view fills two fields, rootView and geoFenceContainer.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * This class holds all the {@code geo_fence_map} details.
 *
 */
public final class ActivityMahindraGeoFenceMapBinding implements ViewBinding {

    /**
     * rootView and geoFenceContainer refer to the same CoordinatorLayout, because bind passes the
     * root for both.
     */
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageButton clearFilter;

    @NonNull
    public final ImageButton filterIcon;

    @NonNull
    public final CoordinatorLayout geoFenceContainer;

    @NonNull
    public final RelativeLayout geofenceview;

    @NonNull
    public final ProgressBar progressLoader;

    @NonNull
    public final ImageButton refresh;

    @NonNull
    public final ImageButton showUserGuide;

    /**
     * Stores the given views without checking them; bind is the path that ensures none of the
     * looked-up views is null.
     */
    public ActivityMahindraGeoFenceMapBinding(@NonNull CoordinatorLayout rootView,
                                               @NonNull ImageButton clearFilter, @NonNull ImageButton filterIcon, @NonNull CoordinatorLayout geoFenceContainer,
                                               @NonNull RelativeLayout geofenceview, @NonNull ProgressBar progressLoader, @NonNull ImageButton refresh,
                                               @NonNull ImageButton showUserGuide) {
        this.rootView = rootView;
        this.clearFilter = clearFilter;
        this.filterIcon = filterIcon;
        this.geoFenceContainer = geoFenceContainer;
        this.geofenceview = geofenceview;
        this.progressLoader = progressLoader;
        this.refresh = refresh;
        this.showUserGuide = showUserGuide;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMahindraGeoFenceMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMahindraGeoFenceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflates against the parent so layout params come from it, but always with attach false,
        // then adds the view itself when asked. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_mahindra_geo_fence_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMahindraGeoFenceMapBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break out of the labelled block it names the
        // view that was not found.
        int id;
        missingId:
        {
            id = R.id.clearFilter;
            ImageButton clearFilter = ViewBindings.findChildViewById(rootView, id);
            if (clearFilter == null) {
                break missingId;
            }

            id = R.id.filter_icon;
            ImageButton filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so rootView must itself be a
            // CoordinatorLayout or this line throws ClassCastException.
            CoordinatorLayout geoFenceContainer = (CoordinatorLayout) rootView;

            id = R.id.geofenceview;
            RelativeLayout geofenceview = ViewBindings.findChildViewById(rootView, id);
            if (geofenceview == null) {
                break missingId;
            }

            id = R.id.progressLoader;
            ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
            if (progressLoader == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageButton refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.show_user_guide;
            ImageButton showUserGuide = ViewBindings.findChildViewById(rootView, id);
            if (showUserGuide == null) {
                break missingId;
            }

            return new ActivityMahindraGeoFenceMapBinding((CoordinatorLayout) rootView, clearFilter, filterIcon,
                    geoFenceContainer, geofenceview, progressLoader, refresh, showUserGuide);
        }
        // getResourceName turns the id into its full resource name. For example, if
        // show_user_guide were missing, the message would end with that id's package-qualified
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
