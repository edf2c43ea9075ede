/*
 * Declares the abstract binding for the fragment_one_time_reminder layout. It holds final
 * references to the layout's views plus two bindable values: a OneTimeReminderFragment presenter
 * and a SaveReminderRequest named onetimeevent. Views are handed in once through the constructor
 * and never reassigned. The setters are abstract, so a subclass decides how a new value is stored
 * and rebound, while the getters only return the protected fields. The static inflate and bind
 * helpers are how an instance is obtained, and each routes to ViewDataBinding with this layout's
 * resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeReminderFragment;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;

public abstract class FragmentOneTimeReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etEventDateTime;

  @NonNull
  public final TextInputLayout etEventDateTimeLayout;

  @NonNull
  public final TextInputEditText etEventName;

  @NonNull
  public final TextInputLayout etEventNameLayout;

  @NonNull
  public final TextInputEditText etEventRemindAt;

  @NonNull
  public final TextInputLayout etEventRemindAtLayout;

  @NonNull
  public final Button eventSaveBtn;

  @NonNull
  public final Guideline guidelineH100;

  @NonNull
  public final Guideline guidelineV5;

  @NonNull
  public final Guideline guidelineV95;

  @NonNull
  public final ConstraintLayout oneTimeReminderLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final View viewLocation;

  /**
   * getPresenter returns this field, so a subclass setter has to write it or the getter keeps
   * returning the old value.
   */
  @Bindable
  protected OneTimeReminderFragment mPresenter;

  @Bindable
  protected SaveReminderRequest mOnetimeevent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each remaining argument is stored in the
   * field of the same name, and the subclass must pass its mapped views in this parameter order.
   */
  public FragmentOneTimeReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etEventDateTime, TextInputLayout etEventDateTimeLayout,
      TextInputEditText etEventName, TextInputLayout etEventNameLayout,
      TextInputEditText etEventRemindAt, TextInputLayout etEventRemindAtLayout, Button eventSaveBtn,
      Guideline guidelineH100, Guideline guidelineV5, Guideline guidelineV95,
      ConstraintLayout oneTimeReminderLayout, ScrollView scrollView, TextView tvLocation,
      TextView tvSelectLocation, View viewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEventDateTime = etEventDateTime;
    this.etEventDateTimeLayout = etEventDateTimeLayout;
    this.etEventName = etEventName;
    this.etEventNameLayout = etEventNameLayout;
    this.etEventRemindAt = etEventRemindAt;
    this.etEventRemindAtLayout = etEventRemindAtLayout;
    this.eventSaveBtn = eventSaveBtn;
    this.guidelineH100 = guidelineH100;
    this.guidelineV5 = guidelineV5;
    this.guidelineV95 = guidelineV95;
    this.oneTimeReminderLayout = oneTimeReminderLayout;
    this.scrollView = scrollView;
    this.tvLocation = tvLocation;
    this.tvSelectLocation = tvSelectLocation;
    this.viewLocation = viewLocation;
  }

  /**
   * FragmentOneTimeReminderBindingImpl implements this by storing the value, setting dirty bit 0x1
   * and requesting a rebind.
   */
  public abstract void setPresenter(@Nullable OneTimeReminderFragment presenter);

  @Nullable
  public OneTimeReminderFragment getPresenter() {
    return mPresenter;
  }

  /**
   * FragmentOneTimeReminderBindingImpl implements this by storing the value, setting dirty bit 0x2
   * and requesting a rebind, which refreshes the three text fields.
   */
  public abstract void setOnetimeevent(@Nullable SaveReminderRequest onetimeevent);

  @Nullable
  public SaveReminderRequest getOnetimeevent() {
    return mOnetimeevent;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOneTimeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the view themselves.
   */
  @NonNull
  public static FragmentOneTimeReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument inflate reaches here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTimeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTimeReminderBinding>inflateInternal(inflater, R.layout.fragment_one_time_reminder, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTimeReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTimeReminderBinding>inflateInternal(inflater, R.layout.fragment_one_time_reminder, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOneTimeReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneTimeReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the result is cast to this
    // type.
    return (FragmentOneTimeReminderBinding)bind(component, view, R.layout.fragment_one_time_reminder);
  }
}
