/*
 * Exposes typed references to the views of activity_rewards_signup and holds one bindable value, a
 * RewardsRegistrationActivity kept in mRewardsSignupPresenter. Static inflate and bind methods
 * create the binding or attach it to an existing tree. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which name
 * R.layout.activity_rewards_signup. The constructor only stores the views it is given. The setter
 * is left to the subclass, and the getter reads the field directly, so it returns null until a
 * presenter has been set.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.rewards.activity.RewardsRegistrationActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityRewardsSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRewardsRegister;

  @NonNull
  public final EditText etRegPhoneNumber;

  @NonNull
  public final EditText etrwdsOtp;

  @NonNull
  public final TextView rwdsName;

  @NonNull
  public final TextView rwdsSignupInfo;

  @NonNull
  public final TitleBarView titleRewardsSignup;

  @NonNull
  public final TextView tvRegPhoneNumber;

  @NonNull
  public final TextView tvrwdsErrorOtp;

  @NonNull
  public final TextView tvrwdsErrorPhone;

  @NonNull
  public final TextView tvrwdsOtp;

  @NonNull
  public final TextView txtResendotp;

  @NonNull
  public final TextView txtRwdsGenerateotp;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final Guideline vguideRewards1;

  @NonNull
  public final Guideline vguideRewards2;

  @Bindable
  protected RewardsRegistrationActivity mRewardsSignupPresenter;

  /**
   * Arguments are assigned by position, and eight of them are TextViews. Swapping two of those
   * would compile but silently wire the wrong views.
   */
  public ActivityRewardsSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRewardsRegister, EditText etRegPhoneNumber, EditText etrwdsOtp, TextView rwdsName,
      TextView rwdsSignupInfo, TitleBarView titleRewardsSignup, TextView tvRegPhoneNumber,
      TextView tvrwdsErrorOtp, TextView tvrwdsErrorPhone, TextView tvrwdsOtp, TextView txtResendotp,
      TextView txtRwdsGenerateotp, TextView txtTimer, Guideline vguideRewards1,
      Guideline vguideRewards2) {
    // _localFieldCount is passed through to the base, and ActivityRewardsSignupBindingImpl passes
    // 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRewardsRegister = btnRewardsRegister;
    this.etRegPhoneNumber = etRegPhoneNumber;
    this.etrwdsOtp = etrwdsOtp;
    this.rwdsName = rwdsName;
    this.rwdsSignupInfo = rwdsSignupInfo;
    this.titleRewardsSignup = titleRewardsSignup;
    this.tvRegPhoneNumber = tvRegPhoneNumber;
    this.tvrwdsErrorOtp = tvrwdsErrorOtp;
    this.tvrwdsErrorPhone = tvrwdsErrorPhone;
    this.tvrwdsOtp = tvrwdsOtp;
    this.txtResendotp = txtResendotp;
    this.txtRwdsGenerateotp = txtRwdsGenerateotp;
    this.txtTimer = txtTimer;
    this.vguideRewards1 = vguideRewards1;
    this.vguideRewards2 = vguideRewards2;
  }

  /**
   * Implemented by the concrete binding, which also routes setVariable to this method.
   */
  public abstract void setRewardsSignupPresenter(@Nullable
      RewardsRegistrationActivity rewardsSignupPresenter);

  @Nullable
  public RewardsRegistrationActivity getRewardsSignupPresenter() {
    // Returns null before any presenter is set, or after null has been passed to the setter.
    return mRewardsSignupPresenter;
  }

  @NonNull
  public static ActivityRewardsSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component installed through DataBindingUtil applies here as
    // well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardsSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from a parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<ActivityRewardsSignupBinding>inflateInternal(inflater, R.layout.activity_rewards_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRewardsSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardsSignupBinding>inflateInternal(inflater, R.layout.activity_rewards_signup, null, false, component);
  }

  public static ActivityRewardsSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout, and the result is cast to this class.
    return (ActivityRewardsSignupBinding)bind(component, view, R.layout.activity_rewards_signup);
  }
}
