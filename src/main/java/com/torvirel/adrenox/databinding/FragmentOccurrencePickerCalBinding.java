/*
 * Declares btOccurrence and btSeries plus bindable EventDM data and a CalendarActivity presenter
 * for the fragment_occurrence_picker_cal layout, with the setters left abstract. The inflate and
 * bind overloads all route to that one layout resource and supply the default component when none
 * is given.
 */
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
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.model.EventDM;

public abstract class FragmentOccurrencePickerCalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOccurrence;

  @NonNull
  public final TextView btSeries;

  /**
   * Null until a subclass setter assigns it; getData returns the field as it is.
   */
  @Bindable
  protected EventDM mData;

  @Bindable
  protected CalendarActivity mPresenter;

  /**
   * A subclass passes both buttons already cast, and the local field count goes straight to
   * ViewDataBinding.
   */
  public FragmentOccurrencePickerCalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOccurrence, TextView btSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOccurrence = btOccurrence;
    this.btSeries = btSeries;
  }

  public abstract void setData(@Nullable EventDM data);

  @Nullable
  public EventDM getData() {
    return mData;
  }

  public abstract void setPresenter(@Nullable CalendarActivity presenter);

  @Nullable
  public CalendarActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOccurrencePickerCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOccurrencePickerCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the form that inflates with a null root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOccurrencePickerCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOccurrencePickerCalBinding>inflateInternal(inflater, R.layout.fragment_occurrence_picker_cal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOccurrencePickerCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attach flag go unchanged to inflateInternal.
    return ViewDataBinding.<FragmentOccurrencePickerCalBinding>inflateInternal(inflater, R.layout.fragment_occurrence_picker_cal, root, attachToRoot, component);
  }

  public static FragmentOccurrencePickerCalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOccurrencePickerCalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_occurrence_picker_cal.
    return (FragmentOccurrencePickerCalBinding)bind(component, view, R.layout.fragment_occurrence_picker_cal);
  }
}
