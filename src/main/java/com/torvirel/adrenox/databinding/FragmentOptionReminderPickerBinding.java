package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;

public abstract class FragmentOptionReminderPickerBinding extends ViewDataBinding {
    @NonNull
    public final TextView btCopy;
    @NonNull
    public final TextView btDelete;
    @NonNull
    public final TextView btShare;
    /**
     * The item the chosen option applies to. The subclass hands it to the presenter with each
     * click.
     */
    @Bindable
    protected TodoChecklistDataModel mData;
    @Bindable
    protected TodoReminderFragment mPresenter;
    public FragmentOptionReminderPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btCopy
        , TextView btDelete
        , TextView btShare
    ) {
        // The views arrive already found and cast by the subclass. _localFieldCount goes straight
        // to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btCopy = btCopy;
        this.btDelete = btDelete;
        this.btShare = btShare;
    }
    public abstract void setData(@Nullable TodoChecklistDataModel data);
    @Nullable
    public TodoChecklistDataModel getData() {
        return mData;
    }
    public abstract void setPresenter(@Nullable TodoReminderFragment presenter);
    @Nullable
    public TodoReminderFragment getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static FragmentOptionReminderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOptionReminderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. The cast fails if the
        // resource yields a different binding type.
        return (FragmentOptionReminderPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_option_reminder_picker, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOptionReminderPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOptionReminderPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view
        // itself.
        return (FragmentOptionReminderPickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_option_reminder_picker, null, false, component);
    }
    public static FragmentOptionReminderPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOptionReminderPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (FragmentOptionReminderPickerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_option_reminder_picker);
    }
}
