/*
 * Exposes the views of the fragment_repeat_reminder layout as final fields and holds two bindable
 * variables: a RepeatReminderFragment presenter and a SaveRepeatReminderRequest named repeatevent.
 * Static factories inflate the layout or bind an existing view of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those that take one, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_repeat_reminder. A subclass
 * supplies the views through the constructor and implements both setters.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.RepeatReminderFragment;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;

public abstract class FragmentRepeatReminderBinding extends ViewDataBinding {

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
    public final Guideline guidelineV95;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvSelectLocation;

    @NonNull
    public final View viewLocation;

    /**
     * Read back through getPresenter; it is null until the subclass setter stores a value.
     */
    @Bindable
    protected RepeatReminderFragment mPresenter;

    /**
     * Holds the request passed to setRepeatevent; getRepeatevent returns it, or null if none has
     * been set.
     */
    @Bindable
    protected SaveRepeatReminderRequest mRepeatevent;

    /**
     * Views must be passed in parameter order, which matches the field order. Adjacent parameters
     * of the same type, such as etEventNameLayout and etEventRecurringDaysLayout or the three
     * guidelines, can be swapped without a compile error.
     */
    public FragmentRepeatReminderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextInputEditText etEventEndDate,
        TextInputLayout etEventEndDateLayout, TextInputEditText etEventName,
        TextInputLayout etEventNameLayout, TextInputLayout etEventRecurringDaysLayout,
        TextInputEditText etEventRemindAt, TextInputLayout etEventRemindAtLayout,
        TextInputEditText etEventReurringDays, TextInputEditText etEventStartDate,
        TextInputLayout etEventStartDateLayout, Button eventSaveBtn, Guideline guidelineH100,
        Guideline guidelineV5, Guideline guidelineV95, ScrollView scrollView, TextView tvLocation,
        TextView tvSelectLocation, View viewLocation) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.guidelineV95 = guidelineV95;
        this.scrollView = scrollView;
        this.tvLocation = tvLocation;
        this.tvSelectLocation = tvSelectLocation;
        this.viewLocation = viewLocation;
    }

    /**
     * Abstract; the subclass decides how a new presenter is applied to the views.
     */
    public abstract void setPresenter(@Nullable RepeatReminderFragment Presenter);

    @Nullable
    public RepeatReminderFragment getPresenter() {
        return mPresenter;
    }

    /**
     * Abstract; the subclass stores the request and decides how it is applied to the views.
     */
    public abstract void setRepeatevent(@Nullable SaveRepeatReminderRequest Repeatevent);

    @Nullable
    public SaveRepeatReminderRequest getRepeatevent() {
        return mRepeatevent;
    }

    @NonNull
    public static FragmentRepeatReminderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRepeatReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect and no parent layout parameters are
        // applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRepeatReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends either here or in the two-argument overload below, and both use
        // the same layout id.
        return ViewDataBinding.<FragmentRepeatReminderBinding>inflateInternal(inflater, R.layout.fragment_repeat_reminder, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentRepeatReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentRepeatReminderBinding>inflateInternal(inflater, R.layout.fragment_repeat_reminder, null, false, bindingComponent);
    }

    public static FragmentRepeatReminderBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_repeat_reminder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRepeatReminderBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Casts the base class result to this type, using the same layout id as inflate.
        return (FragmentRepeatReminderBinding)bind(bindingComponent, view, R.layout.fragment_repeat_reminder);
    }
}
