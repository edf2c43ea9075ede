/*
 * Declares typed handles for the views of layout_home_upcoming_event: two ConstraintLayout
 * sections, clUpcomingEvent and clNoUpcomingEvent, with their guidelines, images and titles, plus
 * one bindable presenter. The static bind and inflate methods resolve through ViewDataBinding with
 * the layout id fixed and cast the result to this type. LayoutHomeUpcomingEventBindingImpl is the
 * concrete subclass, which implements setPresenter and wires the click. No text is bound here; the
 * title views are only exposed as public fields.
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

public abstract class LayoutHomeUpcomingEventBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clNoUpcomingEvent;
    @NonNull
    public final ConstraintLayout clUpcomingEvent;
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
    public final ImageView imageViewIconEvent;
    @NonNull
    public final ImageView imageViewNoEvent;
    @NonNull
    public final TextView tvEventNoFound;
    @NonNull
    public final TextView tvEventTitle;
    @NonNull
    public final TextView tvNoEventTitle;
    /**
     * Starts as null and is written only through setPresenter, so the subclass can flag the
     * change.
     */
    @Bindable
    protected HomeActivity mPresenter;

    /**
     * Passes the component, root and local field count to ViewDataBinding before storing the
     * views; the parameter order must match the slots the subclass passes in.
     */
    public LayoutHomeUpcomingEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout clNoUpcomingEvent, ConstraintLayout clUpcomingEvent, Guideline h10,
                                              Guideline h10No, Guideline h15, Guideline h15No, Guideline h90, Guideline h90No,
                                              ImageView imageViewIconEvent, ImageView imageViewNoEvent, TextView tvEventNoFound,
                                              TextView tvEventTitle, TextView tvNoEventTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNoUpcomingEvent = clNoUpcomingEvent;
        this.clUpcomingEvent = clUpcomingEvent;
        this.h10 = h10;
        this.h10No = h10No;
        this.h15 = h15;
        this.h15No = h15No;
        this.h90 = h90;
        this.h90No = h90No;
        this.imageViewIconEvent = imageViewIconEvent;
        this.imageViewNoEvent = imageViewNoEvent;
        this.tvEventNoFound = tvEventNoFound;
        this.tvEventTitle = tvEventTitle;
        this.tvNoEventTitle = tvNoEventTitle;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless setDefaultComponent was
     * called.
     */
    public static LayoutHomeUpcomingEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the returned binding's
     * root view is left unattached.
     */
    @NonNull
    public static LayoutHomeUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that both bind paths reach; the layout id is fixed to
     * layout_home_upcoming_event and the result is cast to this type.
     */
    @Deprecated
    public static LayoutHomeUpcomingEventBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        return (LayoutHomeUpcomingEventBinding) bind(component, view, R.layout.layout_home_upcoming_event);
    }

    /**
     * Deprecated form that lets the caller pick the binding component; the three-argument inflate
     * delegates here.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHomeUpcomingEventBinding) inflateInternal(inflater, R.layout.layout_home_upcoming_event, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so parent-derived layout parameters are not
     * applied.
     */
    @NonNull
    public static LayoutHomeUpcomingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutHomeUpcomingEventBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return (LayoutHomeUpcomingEventBinding) inflateInternal(inflater, R.layout.layout_home_upcoming_event, null, false, component);
    }

    /**
     * Implemented by the subclass, which stores the presenter, flags it and requests a rebind; a
     * null presenter makes clicks on clUpcomingEvent do nothing.
     */
    public abstract void setPresenter(@Nullable HomeActivity presenter);

    @Nullable
    public HomeActivity getPresenter() {
        return mPresenter;
    }
}
