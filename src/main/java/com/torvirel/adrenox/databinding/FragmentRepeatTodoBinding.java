/*
 * Declares view references and two bindable variables for the fragment_repeat_todo layout, plus
 * static entry points that build a binding for it. A concrete subclass implements the two setters;
 * this class stores the views passed to its constructor and returns the variables on request.
 * Every bind and inflate overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with this layout id and casts the result to this type. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatTodoFragment;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest;

public abstract class FragmentRepeatTodoBinding extends ViewDataBinding {
    /**
     * Every view field is final and set exactly once in the constructor from the argument of the
     * same name; nothing reassigns them later.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout constLayoutLocationBased;
    @NonNull
    public final ConstraintLayout constLayoutRadiusSelection;
    @NonNull
    public final ConstraintLayout constLayoutTimeBased;
    @NonNull
    public final ConstraintLayout constLayoutTimeSelection;
    @NonNull
    public final TextInputEditText etEventEndDate;
    @NonNull
    public final TextInputLayout etEventEndDateLayout;
    @NonNull
    public final TextInputEditText etEventName;
    @NonNull
    public final TextInputLayout etEventNameLayout;
    @NonNull
    public final TextInputLayout etEventRecurringDaysLayout;
    @NonNull
    public final TextInputEditText etEventRemindAt;
    @NonNull
    public final TextInputLayout etEventRemindAtLayout;
    @NonNull
    public final TextInputEditText etEventReurringDays;
    @NonNull
    public final TextInputEditText etEventStartDate;
    @NonNull
    public final TextInputLayout etEventStartDateLayout;
    @NonNull
    public final Button eventSaveBtn;
    @NonNull
    public final Guideline guidelineH100;
    @NonNull
    public final Guideline guidelineV5;
    @NonNull
    public final Guideline guidelineV50;
    @NonNull
    public final Guideline guidelineV95;
    @NonNull
    public final ImageView ivLocationBased;
    @NonNull
    public final ImageView ivTimeBased;
    @NonNull
    public final Button saveBtnLocBased;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final TextView tv10Km;
    @NonNull
    public final TextView tv15Mins;
    @NonNull
    public final TextView tv1Hr;
    @NonNull
    public final TextView tv2Km;
    @NonNull
    public final TextView tv30Mins;
    @NonNull
    public final TextView tv5Km;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvLocationBased;
    @NonNull
    public final TextView tvSelectLocation;
    @NonNull
    public final TextView tvSetPriorTime;
    @NonNull
    public final TextView tvSetRadius;
    @NonNull
    public final TextView tvTimeBased;
    @NonNull
    public final View viewLocation;

    // variables
    @Bindable
    protected UpdateRepeatChecklistRequest mRepeatevent;
    /**
     * Like mRepeatevent above, mPresenter is protected so subclass setters can write it; it stays
     * null until a setter runs.
     */
    @Bindable
    protected RepeatTodoFragment mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the view
     * arguments that follow are stored one to one into the same-named fields, so their order must
     * match the subclass's call.
     */
    public FragmentRepeatTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ConstraintLayout constLayoutLocationBased, ConstraintLayout constLayoutRadiusSelection, ConstraintLayout constLayoutTimeBased, ConstraintLayout constLayoutTimeSelection, TextInputEditText etEventEndDate, TextInputLayout etEventEndDateLayout, TextInputEditText etEventName, TextInputLayout etEventNameLayout, TextInputLayout etEventRecurringDaysLayout, TextInputEditText etEventRemindAt, TextInputLayout etEventRemindAtLayout, TextInputEditText etEventReurringDays, TextInputEditText etEventStartDate, TextInputLayout etEventStartDateLayout, Button eventSaveBtn, Guideline guidelineH100, Guideline guidelineV5, Guideline guidelineV50, Guideline guidelineV95, ImageView ivLocationBased, ImageView ivTimeBased, Button saveBtnLocBased, NestedScrollView scrollView, TextView tv10Km, TextView tv15Mins, TextView tv1Hr, TextView tv2Km, TextView tv30Mins, TextView tv5Km, TextView tvLocation, TextView tvLocationBased, TextView tvSelectLocation, TextView tvSetPriorTime, TextView tvSetRadius, TextView tvTimeBased, View viewLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.constLayoutLocationBased = constLayoutLocationBased;
        this.constLayoutRadiusSelection = constLayoutRadiusSelection;
        this.constLayoutTimeBased = constLayoutTimeBased;
        this.constLayoutTimeSelection = constLayoutTimeSelection;
        this.etEventEndDate = etEventEndDate;
        this.etEventEndDateLayout = etEventEndDateLayout;
        this.etEventName = etEventName;
        this.etEventNameLayout = etEventNameLayout;
        this.etEventRecurringDaysLayout = etEventRecurringDaysLayout;
        this.etEventRemindAt = etEventRemindAt;
        this.etEventRemindAtLayout = etEventRemindAtLayout;
        this.etEventReurringDays = etEventReurringDays;
        this.etEventStartDate = etEventStartDate;
        this.etEventStartDateLayout = etEventStartDateLayout;
        this.eventSaveBtn = eventSaveBtn;
        this.guidelineH100 = guidelineH100;
        this.guidelineV5 = guidelineV5;
        this.guidelineV50 = guidelineV50;
        this.guidelineV95 = guidelineV95;
        this.ivLocationBased = ivLocationBased;
        this.ivTimeBased = ivTimeBased;
        this.saveBtnLocBased = saveBtnLocBased;
        this.scrollView = scrollView;
        this.tv10Km = tv10Km;
        this.tv15Mins = tv15Mins;
        this.tv1Hr = tv1Hr;
        this.tv2Km = tv2Km;
        this.tv30Mins = tv30Mins;
        this.tv5Km = tv5Km;
        this.tvLocation = tvLocation;
        this.tvLocationBased = tvLocationBased;
        this.tvSelectLocation = tvSelectLocation;
        this.tvSetPriorTime = tvSetPriorTime;
        this.tvSetRadius = tvSetRadius;
        this.tvTimeBased = tvTimeBased;
        this.viewLocation = viewLocation;
    }

    /**
     * Attaches a binding to an already inflated view of this layout using the default component.
     */
    public static FragmentRepeatTodoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, using the
     * default component.
     */
    @NonNull
    public static FragmentRepeatTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Declared abstract so callers can set variables through this type; the concrete subclass
     * decides how a new value reaches the views.
     */
    public abstract void setRepeatevent(@Nullable UpdateRepeatChecklistRequest Repeatevent);

    public abstract void setPresenter(@Nullable RepeatTodoFragment Presenter);

    /**
     * Returns the last request given to setRepeatevent, or null if none has been set.
     */
    @Nullable
    public UpdateRepeatChecklistRequest getRepeatevent() {
        return mRepeatevent;
    }

    /**
     * Returns the last presenter given to setPresenter, or null if none has been set.
     */
    @Nullable
    public RepeatTodoFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Explicit-component form of bind; ViewDataBinding.bind receives the fragment_repeat_todo id,
     * and its result is cast to this type.
     */
    @Deprecated
    public static FragmentRepeatTodoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRepeatTodoBinding)ViewDataBinding.bind(component, view, R.layout.fragment_repeat_todo);
    }

    /**
     * Explicit-component form of inflate; a null root means the inflated layout has no parent to
     * attach to.
     */
    @Deprecated
    @NonNull
    public static FragmentRepeatTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentRepeatTodoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_repeat_todo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and the default component, for callers that add the root view
     * themselves.
     */
    @NonNull
    public static FragmentRepeatTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRepeatTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the layout is inflated detached from any
        // parent.
        return (FragmentRepeatTodoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_repeat_todo, (ViewGroup) null, false, component);
    }
}
