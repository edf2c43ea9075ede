/*
 * Declares the typed handle to the trip-summary detail layout: final fields for its views with ids
 * and a bindable presenter. Every static inflate and bind factory resolves to ViewDataBinding's
 * inflateInternal or bind with activity_trip_summary_detail, using DataBindingUtil's default
 * component unless one is passed. How a new presenter is handled is left to the implementation
 * behind the abstract setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.tripsummary.activity.TripSummaryDetailActivity;

public abstract class ActivityTripSummaryDetailBinding extends ViewDataBinding {

    /**
     * Null until setPresenter runs; the implementation reads it when favImageView is clicked.
     */
    @Bindable
    protected TripSummaryDetailActivity mPresenter;

    @NonNull
    public final ConstraintLayout clLiveTripLocation;

    /**
     * The implementation gives this view a click listener.
     */
    @NonNull
    public final ImageView favImageView;

    /**
     * Typed as a plain View, so code using it must find its children itself.
     */
    @NonNull
    public final View includeview;

    @NonNull
    public final ImageView ivHighSpeed;

    @NonNull
    public final ImageView ivLowSpeed;

    @NonNull
    public final ImageView ivMediumSpeed;

    @NonNull
    public final TextView noRoute;

    @NonNull
    public final TitleBarView tripsummaryTitledetails;

    @NonNull
    public final TextView tvLiveLocationText;

    @NonNull
    public final View viewLiveLocationIndicator;

    /**
     * Abstract so the implementation decides the side effects; the one shown sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable TripSummaryDetailActivity presenter);

    @Nullable
    public TripSummaryDetailActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Parameter order is the contract with the implementation's casts of its bindings array, so
     * any change here needs the same change there.
     */
    public ActivityTripSummaryDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clLiveTripLocation, ImageView favImageView,
        View includeview, ImageView ivHighSpeed, ImageView ivLowSpeed, ImageView ivMediumSpeed,
        TextView noRoute, TitleBarView tripsummaryTitledetails, TextView tvLiveLocationText,
        View viewLiveLocationIndicator) {
        // The implementation passes a local field count of 0, so no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLiveTripLocation = clLiveTripLocation;
        this.favImageView = favImageView;
        this.includeview = includeview;
        this.ivHighSpeed = ivHighSpeed;
        this.ivLowSpeed = ivLowSpeed;
        this.ivMediumSpeed = ivMediumSpeed;
        this.noRoute = noRoute;
        this.tripsummaryTitledetails = tripsummaryTitledetails;
        this.tvLiveLocationText = tvLiveLocationText;
        this.viewLiveLocationIndicator = viewLiveLocationIndicator;
    }

    /**
     * Delegates with the default component, so the result has no parent.
     */
    @NonNull
    public static ActivityTripSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next one. The result is cast, so a layout bound
     * to another class fails here.
     */
    @Deprecated
    @NonNull
    public static ActivityTripSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTripSummaryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_summary_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityTripSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityTripSummaryDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_summary_detail, null, false, component);
    }

    /**
     * Binds an existing root view of activity_trip_summary_detail rather than inflating a new one.
     */
    public static ActivityTripSummaryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTripSummaryDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityTripSummaryDetailBinding)bind(component, view, R.layout.activity_trip_summary_detail);
    }
}
