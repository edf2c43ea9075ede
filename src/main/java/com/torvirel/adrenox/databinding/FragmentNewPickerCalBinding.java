/*
 * Declares the view fields and two bindable variables, an EventDM and a CalendarActivity
 * presenter, for the fragment_new_picker_cal layout, and leaves the setters abstract for a
 * subclass. Every static inflate and bind overload ends in inflateInternal or the base bind with
 * that same layout resource, and uses the default component when the caller passes none. The
 * getters return the stored fields directly, so they reflect the last setter call.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.calendar.CalendarActivity;
import com.torvirel.adrenox.calendar.model.EventDM;

public abstract class FragmentNewPickerCalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btJourney;

  @NonNull
  public final TextView btOccurrence;

  @NonNull
  public final TextView btSeries;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ImageView imgJp;

  @NonNull
  public final ImageView imgPickup;

  @NonNull
  public final ImageView imgTodo;

  /**
   * Protected so the subclass setter can assign it; it stays null until setData is called.
   */
  @Bindable
  protected EventDM mData;

  @Bindable
  protected CalendarActivity mPresenter;

  /**
   * The subclass calls this with views already cast from its slot array, so its argument order
   * must match these parameters exactly.
   */
  public FragmentNewPickerCalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJourney, TextView btOccurrence, TextView btSeries, TextView desc1, TextView desc2,
      TextView desc3, ImageView imgJp, ImageView imgPickup, ImageView imgTodo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJourney = btJourney;
    this.btOccurrence = btOccurrence;
    this.btSeries = btSeries;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.imgJp = imgJp;
    this.imgPickup = imgPickup;
    this.imgTodo = imgTodo;
  }

  /**
   * FragmentNewPickerCalBindingImpl stores the value, sets its dirty bit and requests a rebind.
   */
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
  public static FragmentNewPickerCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves as the four-argument form with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPickerCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the overload it calls passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewPickerCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view is returned without being added to any parent.
    return ViewDataBinding.<FragmentNewPickerCalBinding>inflateInternal(inflater, R.layout.fragment_new_picker_cal, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewPickerCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPickerCalBinding>inflateInternal(inflater, R.layout.fragment_new_picker_cal, root, attachToRoot, component);
  }

  public static FragmentNewPickerCalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPickerCalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was laid out from fragment_new_picker_cal.
    return (FragmentNewPickerCalBinding)bind(component, view, R.layout.fragment_new_picker_cal);
  }
}
