/*
 * Abstract view holder for the activity_follow_my_car_entry layout. This is a form with text
 * inputs and layouts for journey name, contact name and time duration, leader and follower
 * checkboxes with their rows, a request button, a title bar and guidelines. It carries two
 * bindable variables, a FollowMyCarEntryActivity presenter and an FMTUtils instance, and a
 * concrete subclass implements their setters. The static inflate and bind methods all resolve to
 * ViewDataBinding calls with R.layout.activity_follow_my_car_entry, so callers receive a populated
 * subclass instance rather than constructing one.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarEntryActivity;
import com.torvirel.adrenox.followmycarortribe.utils.FMTUtils;

public abstract class ActivityFollowMyCarEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button btRequest;

  @NonNull
  public final CheckBox checkboxFollower;

  @NonNull
  public final CheckBox checkboxLeader;

  @NonNull
  public final ConstraintLayout constLayoutLeaderFollower;

  @NonNull
  public final TextInputLayout etContactLayout;

  @NonNull
  public final TextInputEditText etContactName;

  @NonNull
  public final TextInputLayout etJourneyLayout;

  @NonNull
  public final TextInputEditText etJourneyName;

  @NonNull
  public final TextInputEditText etTimeDuration;

  @NonNull
  public final TextInputLayout etTimeDurationLayout;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final LinearLayout ltFollower;

  @NonNull
  public final LinearLayout ltLeader;

  @NonNull
  public final TextView tvRequestingFor;

  @NonNull
  public final Guideline v10;

  @NonNull
  public final Guideline v90;

  /**
   * May be null. The subclass reads it when an event fires, so it can be set after the views are
   * bound.
   */
  @Bindable
  protected FollowMyCarEntryActivity mPresenter;

  /**
   * Set through setUtils or setVariable; getUtils returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected FMTUtils mUtils;

  /**
   * Views are stored in parameter order, which the subclass must match when it unpacks its
   * bindings array; the superclass receives _localFieldCount unchanged.
   */
  public ActivityFollowMyCarEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btRequest, CheckBox checkboxFollower, CheckBox checkboxLeader,
      ConstraintLayout constLayoutLeaderFollower, TextInputLayout etContactLayout,
      TextInputEditText etContactName, TextInputLayout etJourneyLayout,
      TextInputEditText etJourneyName, TextInputEditText etTimeDuration,
      TextInputLayout etTimeDurationLayout, Guideline guidelineTitleBar, TitleBarView homeTitlebar,
      LinearLayout ltFollower, LinearLayout ltLeader, TextView tvRequestingFor, Guideline v10,
      Guideline v90) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRequest = btRequest;
    this.checkboxFollower = checkboxFollower;
    this.checkboxLeader = checkboxLeader;
    this.constLayoutLeaderFollower = constLayoutLeaderFollower;
    this.etContactLayout = etContactLayout;
    this.etContactName = etContactName;
    this.etJourneyLayout = etJourneyLayout;
    this.etJourneyName = etJourneyName;
    this.etTimeDuration = etTimeDuration;
    this.etTimeDurationLayout = etTimeDurationLayout;
    this.guidelineTitleBar = guidelineTitleBar;
    this.homeTitlebar = homeTitlebar;
    this.ltFollower = ltFollower;
    this.ltLeader = ltLeader;
    this.tvRequestingFor = tvRequestingFor;
    this.v10 = v10;
    this.v90 = v90;
  }

  /**
   * Abstract so the subclass can flag the change and request a rebind as well as storing the
   * field.
   */
  public abstract void setPresenter(@Nullable FollowMyCarEntryActivity presenter);

  @Nullable
  public FollowMyCarEntryActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Follows the same contract as setPresenter, but for the utils variable.
   */
  public abstract void setUtils(@Nullable FMTUtils utils);

  @Nullable
  public FMTUtils getUtils() {
    return mUtils;
  }

  @NonNull
  public static ActivityFollowMyCarEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the inflated tree is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowMyCarEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowMyCarEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Variant with an explicit component. Both public inflate overloads reach inflateInternal
    // through this method or the next one.
    return ViewDataBinding.<ActivityFollowMyCarEntryBinding>inflateInternal(inflater, R.layout.activity_follow_my_car_entry, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowMyCarEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowMyCarEntryBinding>inflateInternal(inflater, R.layout.activity_follow_my_car_entry, null, false, component);
  }

  public static ActivityFollowMyCarEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowMyCarEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one; the result is cast to
    // this type.
    return (ActivityFollowMyCarEntryBinding)bind(component, view, R.layout.activity_follow_my_car_entry);
  }
}
