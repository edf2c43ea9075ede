/*
 * Declares the typed handle to the trip-history layout: one final field per view with an id, plus
 * a bindable presenter reference. Instances come from the static inflate and bind factories. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the activity_trip_history layout
 * and a binding component, by default DataBindingUtil's default component. The constructor only
 * stores the views it is handed; wiring the presenter and listeners is left to the concrete
 * subclass through the abstract setPresenter.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.events.calendar.views.EventsCalendar;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;

public abstract class ActivityTripHistoryBinding extends ViewDataBinding {

    @Bindable
    protected W601TripHistoryActivity mPresenter;

    /**
     * Every view field is final and assigned exactly once by the constructor, which stores
     * whatever it is passed.
     */
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    /**
     * EventsCalendar comes from the com.events.calendar library, so its behaviour is defined
     * outside this package.
     */
    @NonNull
    public final EventsCalendar calendar;

    @NonNull
    public final ImageButton calenderNextBtn;

    @NonNull
    public final ImageButton calenderPrevBtn;

    @NonNull
    public final TextView dayTextView;

    @NonNull
    public final ConstraintLayout earthView;

    @NonNull
    public final TextView eartviewHintText;

    @NonNull
    public final TextView filterSearchQuery;

    @NonNull
    public final TextView filterTripsFound;

    @NonNull
    public final Guideline guideline0;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline100;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final Guideline guideline90;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTitleBar;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineV2;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView ivEartview;

    @NonNull
    public final TextView noRecord;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvTripHistory;

    @NonNull
    public final LinearLayout searchresultHeader;

    @NonNull
    public final LinearLayout summaryheader;

    @NonNull
    public final TitleBarView tbtTripHistory;

    @NonNull
    public final CoordinatorLayout triphistoryLyt;

    @NonNull
    public final ConstraintLayout triphistoryLytContainer;

    @NonNull
    public final TextView tvEarthView;

    @NonNull
    public final TextView tvLastSync;

    /**
     * Abstract so the implementation decides what a presenter change triggers; the one shown sets
     * a dirty bit and requests a rebind.
     */
    public abstract void setPresenter(@Nullable W601TripHistoryActivity presenter);

    @Nullable
    public W601TripHistoryActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Parameters follow the field order exactly. The implementation casts entries of its bindings
     * array into this list, so any added or reordered parameter must be mirrored there.
     */
    public ActivityTripHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnOk, EventsCalendar calendar, ImageButton calenderNextBtn,
        ImageButton calenderPrevBtn, TextView dayTextView, ConstraintLayout earthView,
        TextView eartviewHintText, TextView filterSearchQuery, TextView filterTripsFound, Guideline guideline0,
        Guideline guideline10, Guideline guideline100, Guideline guideline11, Guideline guideline12,
        Guideline guideline90, Guideline guidelineBottom, Guideline guidelineTitleBar, Guideline guidelineTop,
        Guideline guidelineV2, ImageView imageView10, ImageView ivEartview, TextView noRecord,
        SwipeRefreshLayout refresh, RecyclerView rvTripHistory, LinearLayout searchresultHeader,
        LinearLayout summaryheader, TitleBarView tbtTripHistory,
        CoordinatorLayout triphistoryLyt, ConstraintLayout triphistoryLytContainer, TextView tvEarthView,
        TextView tvLastSync) {
        // _localFieldCount is the number of observable fields the base class tracks. The
        // implementation passes 0, so no field change listeners are registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.calendar = calendar;
        this.calenderNextBtn = calenderNextBtn;
        this.calenderPrevBtn = calenderPrevBtn;
        this.dayTextView = dayTextView;
        this.earthView = earthView;
        this.eartviewHintText = eartviewHintText;
        this.filterSearchQuery = filterSearchQuery;
        this.filterTripsFound = filterTripsFound;
        this.guideline0 = guideline0;
        this.guideline10 = guideline10;
        this.guideline100 = guideline100;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.guideline90 = guideline90;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTitleBar = guidelineTitleBar;
        this.guidelineTop = guidelineTop;
        this.guidelineV2 = guidelineV2;
        this.imageView10 = imageView10;
        this.ivEartview = ivEartview;
        this.noRecord = noRecord;
        this.refresh = refresh;
        this.rvTripHistory = rvTripHistory;
        this.searchresultHeader = searchresultHeader;
        this.summaryheader = summaryheader;
        this.tbtTripHistory = tbtTripHistory;
        this.triphistoryLyt = triphistoryLyt;
        this.triphistoryLytContainer = triphistoryLytContainer;
        this.tvEarthView = tvEarthView;
        this.tvLastSync = tvLastSync;
    }

    /**
     * The shortest form delegates to the two-argument overload with the default component, giving
     * a binding whose root has no parent.
     */
    @NonNull
    public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged. With attachToRoot false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends here or in the next overload. inflateInternal inflates
     * activity_trip_history and returns its binding, which is cast to this type and fails if the
     * layout resolves to a different binding class.
     */
    @Deprecated
    @NonNull
    public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityTripHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_history, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload, with no parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ActivityTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityTripHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_history, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating one; the view should be the root
     * of activity_trip_history.
     */
    public static ActivityTripHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to ViewDataBinding's bind with the layout id, so the library builds the binding
     * for that layout and the result is cast to this type.
     */
    @Deprecated
    public static ActivityTripHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTripHistoryBinding)bind(component, view, R.layout.activity_trip_history);
    }
}
