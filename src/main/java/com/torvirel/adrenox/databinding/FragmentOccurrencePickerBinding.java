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

public abstract class FragmentOccurrencePickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOccurrence;

  @NonNull
  public final TextView btSeries;

  /**
   * Null until setData runs; the subclass's click handlers pass it on unchanged, even when it is
   * null.
   */
  @Bindable
  protected TodoChecklistDataModel mData;

  @Bindable
  protected TodoReminderFragment mPresenter;

  /**
   * Receives btOccurrence and btSeries already cast from slots 1 and 2 of the subclass's array.
   */
  public FragmentOccurrencePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOccurrence, TextView btSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOccurrence = btOccurrence;
    this.btSeries = btSeries;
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
  public static FragmentOccurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOccurrencePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOccurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the inflated view without a parent.
    return ViewDataBinding.<FragmentOccurrencePickerBinding>inflateInternal(inflater, R.layout.fragment_occurrence_picker, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOccurrencePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOccurrencePickerBinding>inflateInternal(inflater, R.layout.fragment_occurrence_picker, root, attachToRoot, component);
  }

  public static FragmentOccurrencePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOccurrencePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_occurrence_picker.
    return (FragmentOccurrencePickerBinding)bind(component, view, R.layout.fragment_occurrence_picker);
  }
}
