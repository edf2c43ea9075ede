/*
 * Gives typed access to the Done button and the duration NumberPicker of the
 * fragment_find_my_tribe_number_picker layout, plus a presenter slot the layout binds to. The
 * presenter is read through getPresenter and written only through the abstract setPresenter, which
 * the concrete binding implements so that the change also requests a rebind. Static inflate and
 * bind methods create instances from the layout id.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeEntryActivity;

public abstract class FragmentFindMyTribeNumberPickerBinding extends ViewDataBinding {

  @NonNull
  public final Button btDone;

  /**
   * Holds the activity that receives the picked duration. It is null until setPresenter is called,
   * and while it is null, taps on Done do nothing.
   */
  @Bindable
  protected FindMyTribeEntryActivity mPresenter;

  @NonNull
  public final NumberPicker pickerDuration;

  /**
   * Only the two views that need field access are passed in. The root LinearLayout has no field
   * here and is reached through getRoot.
   */
  public FragmentFindMyTribeNumberPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDone, NumberPicker pickerDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDone = btDone;
    this.pickerDuration = pickerDuration;
  }

  @Nullable
  public FindMyTribeEntryActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract so the subclass can both store the value and mark its dirty flag, which a plain write
   * to the field would skip.
   */
  public abstract void setPresenter(@Nullable FindMyTribeEntryActivity presenter);

  /**
   * The default component is used unless one of the deprecated overloads is given another.
   */
  @NonNull
  public static FragmentFindMyTribeNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindMyTribeNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindMyTribeNumberPickerBinding>inflateInternal(inflater, R.layout.fragment_find_my_tribe_number_picker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindMyTribeNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindMyTribeNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindMyTribeNumberPickerBinding>inflateInternal(inflater, R.layout.fragment_find_my_tribe_number_picker, null, false, component);
  }

  /**
   * Wraps an already inflated view tree of this layout. setPresenter still has to be called before
   * Done taps reach anything.
   */
  public static FragmentFindMyTribeNumberPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindMyTribeNumberPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindMyTribeNumberPickerBinding)bind(component, view, R.layout.fragment_find_my_tribe_number_picker);
  }
}
