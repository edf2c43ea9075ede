/*
 * Gives typed references to the multi-factor account verification screen: the verify button, four
 * OTP EditTexts, the hint, resend and not-received texts, a background icon, a title bar and ten
 * guidelines. It also holds the verification activity as a bindable presenter. The concrete
 * subclass sets the presenter through setPresenter, and getPresenter reads it back. Each static
 * bind and inflate overload resolves to ViewDataBinding's bind or inflateInternal with the
 * activity_mfa_account_verification layout id, and the default-component overloads delegate to the
 * deprecated ones.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.multifactorauthentication.activity.MfaAccountVerificationActivity;

public abstract class ActivityMfaAccountVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Guideline glBtnEnd;

  @NonNull
  public final Guideline glBtnStart;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glOtp1;

  @NonNull
  public final Guideline glOtp2;

  @NonNull
  public final Guideline glOtp3;

  @NonNull
  public final Guideline glOtp4;

  @NonNull
  public final Guideline glOtpStart;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTitleBar;

  @NonNull
  public final ImageView ivMfaBackgroundIcon;

  @NonNull
  public final TitleBarView titleBarMfaAccountVerification;

  @NonNull
  public final TextView tvAccountVerificationHint;

  @NonNull
  public final EditText tvOtpFour;

  @NonNull
  public final TextView tvOtpNotReceived;

  @NonNull
  public final EditText tvOtpOne;

  @NonNull
  public final EditText tvOtpThree;

  @NonNull
  public final EditText tvOtpTwo;

  @NonNull
  public final TextView tvResendOtp;

  /**
   * Holds whatever activity setPresenter last stored, and stays null until that call.
   */
  @Bindable
  protected MfaAccountVerificationActivity mPresenter;

  /**
   * The argument order is fixed and must match the order in which the subclass passes its mapped
   * views. Swapping two arguments of the same type, such as two guidelines or two OTP fields,
   * would still compile but would wire the wrong view to the field.
   */
  public ActivityMfaAccountVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnVerify, Guideline glBtnEnd, Guideline glBtnStart,
      Guideline glEnd, Guideline glOtp1, Guideline glOtp2, Guideline glOtp3, Guideline glOtp4,
      Guideline glOtpStart, Guideline glStart, Guideline glTitleBar, ImageView ivMfaBackgroundIcon,
      TitleBarView titleBarMfaAccountVerification, TextView tvAccountVerificationHint,
      EditText tvOtpFour, TextView tvOtpNotReceived, EditText tvOtpOne, EditText tvOtpThree,
      EditText tvOtpTwo, TextView tvResendOtp) {
    // The base class must be set up before any field is assigned. _localFieldCount tells it how
    // many observable fields to track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.glBtnEnd = glBtnEnd;
    this.glBtnStart = glBtnStart;
    this.glEnd = glEnd;
    this.glOtp1 = glOtp1;
    this.glOtp2 = glOtp2;
    this.glOtp3 = glOtp3;
    this.glOtp4 = glOtp4;
    this.glOtpStart = glOtpStart;
    this.glStart = glStart;
    this.glTitleBar = glTitleBar;
    this.ivMfaBackgroundIcon = ivMfaBackgroundIcon;
    this.titleBarMfaAccountVerification = titleBarMfaAccountVerification;
    this.tvAccountVerificationHint = tvAccountVerificationHint;
    this.tvOtpFour = tvOtpFour;
    this.tvOtpNotReceived = tvOtpNotReceived;
    this.tvOtpOne = tvOtpOne;
    this.tvOtpThree = tvOtpThree;
    this.tvOtpTwo = tvOtpTwo;
    this.tvResendOtp = tvResendOtp;
  }

  @Nullable
  public MfaAccountVerificationActivity getPresenter() {
    // Returns the stored activity without a copy, or null if no presenter has been set.
    return mPresenter;
  }

  /**
   * The subclass implements this by writing the value into mPresenter.
   */
  public abstract void setPresenter(@Nullable MfaAccountVerificationActivity presenter);

  public static ActivityMfaAccountVerificationBinding bind(@NonNull View view) {
    // Uses the default component and then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMfaAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMfaAccountVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class check that the view comes from this layout before the cast
    // to this binding type.
    return (ActivityMfaAccountVerificationBinding)bind(component, view, R.layout.activity_mfa_account_verification);
  }

  @Deprecated
  @NonNull
  public static ActivityMfaAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and maps the views in one call, so every final field is populated when this
    // returns.
    return (ActivityMfaAccountVerificationBinding)inflateInternal(inflater, R.layout.activity_mfa_account_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMfaAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root on screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMfaAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout parameters are applied to the root.
    return (ActivityMfaAccountVerificationBinding)inflateInternal(inflater, R.layout.activity_mfa_account_verification, null, false, component);
  }
}
