/*
 * Holds typed references to the three TextViews of the fragment_option_todo_picker layout, along
 * with the presenter activity and event data that a subclass binds to them. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, and
 * uses DataBindingUtil's default component when none is passed. The abstract setters are
 * implemented in the subclass, and the getters return whatever those setters last stored.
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

public abstract class FragmentOptionTodoPickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCopy;

  @NonNull
  public final TextView btDelete;

  @NonNull
  public final TextView btShare;

  /**
   * The subclass reads this only when a button is tapped; while it is null, taps do nothing.
   */
  @Bindable
  protected CalendarActivity mPresenter;

  @Bindable
  protected EventDM mData;

  /**
   * The subclass finds the views and passes them in, and this constructor only stores them, so the
   * final fields stay fixed for the binding's lifetime.
   */
  public FragmentOptionTodoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btCopy, TextView btDelete, TextView btShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCopy = btCopy;
    this.btDelete = btDelete;
    this.btShare = btShare;
  }

  public abstract void setPresenter(@Nullable CalendarActivity presenter);

  @Nullable
  public CalendarActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setData(@Nullable EventDM data);

  @Nullable
  public EventDM getData() {
    return mData;
  }

  /**
   * Uses DataBindingUtil's default component and lets the four-argument overload do the inflation.
   */
  @NonNull
  public static FragmentOptionTodoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptionTodoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionTodoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionTodoPickerBinding>inflateInternal(inflater, R.layout.fragment_option_todo_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOptionTodoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionTodoPickerBinding>inflateInternal(inflater, R.layout.fragment_option_todo_picker, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one; the layout id is fixed, so
   * the view must come from fragment_option_todo_picker.
   */
  public static FragmentOptionTodoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionTodoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOptionTodoPickerBinding)bind(component, view, R.layout.fragment_option_todo_picker);
  }
}
