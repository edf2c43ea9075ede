/*
 * Declares the abstract binding for the fragment_one_time_todo layout. It holds final references
 * to the layout's views and two bindable values: a OneTimeTodoFragment presenter and an
 * UpdateOneTimeChecklistRequest named onetimeevent. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then assigns each view argument to the field of
 * the same name. Storing a new presenter or request is left to the abstract setters, and the
 * getters only read the protected fields. Instances come from the static inflate and bind helpers,
 * which all funnel into ViewDataBinding with R.layout.fragment_one_time_todo.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.OneTimeTodoFragment;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeChecklistRequest;

public abstract class FragmentOneTimeTodoBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, so callers reach views directly through the binding and
   * none can be swapped after construction.
   */
  @NonNull
  public final ConstraintLayout constLayoutLocationBased;

  @NonNull
  public final ConstraintLayout constLayoutRadiusSelection;

  @NonNull
  public final ConstraintLayout constLayoutTimeBased;

  @NonNull
  public final ConstraintLayout constLayoutTimeSelection;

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
  public final ConstraintLayout fragmentOneToDoLayout;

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
  public final Button saveBntLocBased;

  @NonNull
  public final NestedScrollView scrollView;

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

  /**
   * A subclass writes this from setPresenter, and getPresenter returns whatever was last stored,
   * which is null until a presenter is set.
   */
  @Bindable
  protected OneTimeTodoFragment mPresenter;

  /**
   * Same variable name as in FragmentOneTimeReminderBinding but a different type, so a
   * SaveReminderRequest cannot be stored here through the setter.
   */
  @Bindable
  protected UpdateOneTimeChecklistRequest mOnetimeevent;

  /**
   * Parameters are ordered by field name, so a subclass must pass its mapped views in that order
   * whatever their slot numbers.
   */
  public FragmentOneTimeTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constLayoutLocationBased, ConstraintLayout constLayoutRadiusSelection,
      ConstraintLayout constLayoutTimeBased, ConstraintLayout constLayoutTimeSelection,
      TextInputEditText etEventDateTime, TextInputLayout etEventDateTimeLayout,
      TextInputEditText etEventName, TextInputLayout etEventNameLayout,
      TextInputEditText etEventRemindAt, TextInputLayout etEventRemindAtLayout, Button eventSaveBtn,
      ConstraintLayout fragmentOneToDoLayout, Guideline guidelineH100, Guideline guidelineV5,
      Guideline guidelineV50, Guideline guidelineV95, ImageView ivLocationBased,
      ImageView ivTimeBased, Button saveBntLocBased, NestedScrollView scrollView, TextView tv10Km,
      TextView tv15Mins, TextView tv1Hr, TextView tv2Km, TextView tv30Mins, TextView tv5Km,
      TextView tvLocation, TextView tvLocationBased, TextView tvSelectLocation,
      TextView tvSetPriorTime, TextView tvSetRadius, TextView tvTimeBased, View viewLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constLayoutLocationBased = constLayoutLocationBased;
    this.constLayoutRadiusSelection = constLayoutRadiusSelection;
    this.constLayoutTimeBased = constLayoutTimeBased;
    this.constLayoutTimeSelection = constLayoutTimeSelection;
    this.etEventDateTime = etEventDateTime;
    this.etEventDateTimeLayout = etEventDateTimeLayout;
    this.etEventName = etEventName;
    this.etEventNameLayout = etEventNameLayout;
    this.etEventRemindAt = etEventRemindAt;
    this.etEventRemindAtLayout = etEventRemindAtLayout;
    this.eventSaveBtn = eventSaveBtn;
    this.fragmentOneToDoLayout = fragmentOneToDoLayout;
    this.guidelineH100 = guidelineH100;
    this.guidelineV5 = guidelineV5;
    this.guidelineV50 = guidelineV50;
    this.guidelineV95 = guidelineV95;
    this.ivLocationBased = ivLocationBased;
    this.ivTimeBased = ivTimeBased;
    this.saveBntLocBased = saveBntLocBased;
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
   * An implementation has to update mPresenter for getPresenter to reflect the call.
   */
  public abstract void setPresenter(@Nullable OneTimeTodoFragment presenter);

  @Nullable
  public OneTimeTodoFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract counterpart of setPresenter for the request; the getter below returns mOnetimeevent
   * as last stored.
   */
  public abstract void setOnetimeevent(@Nullable UpdateOneTimeChecklistRequest onetimeevent);

  @Nullable
  public UpdateOneTimeChecklistRequest getOnetimeevent() {
    return mOnetimeevent;
  }

  /**
   * Uses the default component, and root and attachToRoot have their usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentOneTimeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same in effect as inflate(inflater, null, false): no parent and not attached.
   */
  @NonNull
  public static FragmentOneTimeTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; the three-argument inflate reaches here with
   * the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentOneTimeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTimeTodoBinding>inflateInternal(inflater, R.layout.fragment_one_time_todo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOneTimeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneTimeTodoBinding>inflateInternal(inflater, R.layout.fragment_one_time_todo, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentOneTimeTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneTimeTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so ViewDataBinding binds the view as that layout, then casts the
    // result to this type.
    return (FragmentOneTimeTodoBinding)bind(component, view, R.layout.fragment_one_time_todo);
  }
}
