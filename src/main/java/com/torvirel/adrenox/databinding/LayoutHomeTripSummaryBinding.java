/*
 * Declares typed view handles and bindable variables for the layout_home_trip_summary layout. It
 * holds two ConstraintLayout sections, clTripSummary and clNoTripSummary, each with its own
 * guidelines, icons and labels. The static bind and inflate methods resolve through
 * ViewDataBinding with R.layout.layout_home_trip_summary fixed and cast the result to this type;
 * LayoutHomeTripSummaryBindingImpl is the concrete subclass. The five @Bindable values (end name,
 * end time, presenter, start name, start time) are read through the getters here. They are written
 * only through the abstract setters, so the subclass can mark each change for the next rebind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;

public abstract class LayoutHomeTripSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNoTripSummary;
    @NonNull
    public final ConstraintLayout clTripSummary;
    @NonNull
    public final Guideline h10;
    @NonNull
    public final Guideline h10No;
    @NonNull
    public final Guideline h15;
    @NonNull
    public final Guideline h15No;
    @NonNull
    public final Guideline h90;
    @NonNull
    public final Guideline h90No;
    @NonNull
    public final ImageView imageViewIconTrip;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivTripEnd;
    @NonNull
    public final ImageView ivTripStart;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvLastTrip;
    @NonNull
    public final TextView tvLastTripNoFound;
    @NonNull
    public final TextView tvTripEndName;
    @NonNull
    public final TextView tvTripEndTime;
    @NonNull
    public final TextView tvTripStartName;
    @NonNull
    public final TextView tvTripStartTime;
    @NonNull
    public final ImageView viewLine;
    @Bindable
    protected String mEndName;
    @Bindable
    protected String mEndTime;
    @Bindable
    protected HomeActivity mPresenter;
    @Bindable
    protected String mStartName;
    @Bindable
    protected String mStartTime;

    /**
     * Hands the component, root and local field count to ViewDataBinding first, then stores each
     * view in the field of the same name; the parameter order must match the bindings slots the
     * subclass passes in.
     */
    public LayoutHomeTripSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clNoTripSummary, ConstraintLayout clTripSummary, Guideline h10, Guideline h10No,
                                           Guideline h15, Guideline h15No, Guideline h90, Guideline h90No, ImageView imageViewIconTrip,
                                           ImageView iv, ImageView ivTripEnd, ImageView ivTripStart, TextView tv, TextView tvLastTrip,
                                           TextView tvLastTripNoFound, TextView tvTripEndName, TextView tvTripEndTime,
                                           TextView tvTripStartName, TextView tvTripStartTime, ImageView viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoTripSummary = clNoTripSummary;
        this.clTripSummary = clTripSummary;
        this.h10 = h10;
        this.h10No = h10No;
        this.h15 = h15;
        this.h15No = h15No;
        this.h90 = h90;
        this.h90No = h90No;
        this.imageViewIconTrip = imageViewIconTrip;
        this.iv = iv;
        this.ivTripEnd = ivTripEnd;
        this.ivTripStart = ivTripStart;
        this.tv = tv;
        this.tvLastTrip = tvLastTrip;
        this.tvLastTripNoFound = tvLastTripNoFound;
        this.tvTripEndName = tvTripEndName;
        this.tvTripEndTime = tvTripEndTime;
        this.tvTripStartName = tvTripStartName;
        this.tvTripStartTime = tvTripStartTime;
        this.viewLine = viewLine;
    }

    /**
     * Binds an already inflated view using DataBindingUtil's default component, which is null
     * unless setDefaultComponent was called.
     */
    public static LayoutHomeTripSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned binding's
     * root view is left unattached.
     */
    @NonNull
    public static LayoutHomeTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets the caller choose the binding component; both bind paths end
     * here, with the layout id fixed to layout_home_trip_summary.
     */
    @Deprecated
    public static LayoutHomeTripSummaryBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (LayoutHomeTripSummaryBinding) bind(component, view, R.layout.layout_home_trip_summary);
    }

    /**
     * Deprecated form taking an explicit component; the three-argument inflate delegates here, and
     * the result of inflateInternal is cast to this type.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHomeTripSummaryBinding) inflateInternal(inflater, R.layout.layout_home_trip_summary, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the layout's root element gets no
     * parent-derived layout parameters until it is added somewhere.
     */
    @NonNull
    public static LayoutHomeTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (LayoutHomeTripSummaryBinding) inflateInternal(inflater, R.layout.layout_home_trip_summary, null, false, component);
    }

    /**
     * Implemented by the subclass, which stores the value in mEndName, sets its dirty bit and
     * requests a rebind; the getter below only reads that field back.
     */
    public abstract void setEndName(@Nullable String endName);

    @Nullable
    public String getEndName() {
        return mEndName;
    }

    /**
     * Same pattern as setEndName: the subclass stores mEndTime, flags it and requests a rebind.
     */
    public abstract void setEndTime(@Nullable String endTime);

    @Nullable
    public String getEndTime() {
        return mEndTime;
    }

    /**
     * The presenter is not shown in any view; the subclass keeps it so a click on clTripSummary
     * can call onTripSummaryClick, and a null presenter makes such clicks do nothing.
     */
    public abstract void setPresenter(@Nullable HomeActivity presenter);

    @Nullable
    public HomeActivity getPresenter() {
        return mPresenter;
    }

    /**
     * Subclass stores mStartName, flags it dirty and requests a rebind of the start-name text.
     */
    public abstract void setStartName(@Nullable String startName);

    @Nullable
    public String getStartName() {
        return mStartName;
    }

    /**
     * Subclass stores mStartTime, flags it dirty and requests a rebind of the start-time text.
     */
    public abstract void setStartTime(@Nullable String startTime);

    @Nullable
    public String getStartTime() {
        return mStartTime;
    }
}
