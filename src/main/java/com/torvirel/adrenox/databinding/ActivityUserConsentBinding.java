/*
 * Gives typed access to the user consent screen: three checkboxes with their labels, a declaration
 * text, two guidelines, the agree button, a title bar and two constraint layouts. Each of these is
 * a final field that the constructor sets once. A bindable presenter of the consent activity type
 * is kept for the implementing subclass; it is set through the abstract setPresenter and read back
 * with getPresenter. Instances come from inflating activity_user_consent through the inflate
 * overloads, or from bind on an existing root. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.requestaccess.activities.UserConsentActivity;

public abstract class ActivityUserConsentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxAge;

  @NonNull
  public final CheckBox checkBoxTerms;

  @NonNull
  public final CheckBox checkBoxUser;

  @NonNull
  public final TextView consentAgreedDeclaration;

  @NonNull
  public final Guideline guideline111;

  @NonNull
  public final Guideline guideline112;

  @NonNull
  public final Button termsConditionAgree;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final ConstraintLayout userConsentBaseLayout;

  @NonNull
  public final ConstraintLayout userConsentInnerLayout;

  /**
   * This field is protected so the implementing subclass can read it, and it stays null until
   * setPresenter is called.
   */
  @Bindable
  protected UserConsentActivity mPresenter;

  public ActivityUserConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxAge, CheckBox checkBoxTerms, CheckBox checkBoxUser,
      TextView consentAgreedDeclaration, Guideline guideline111, Guideline guideline112,
      Button termsConditionAgree, TitleBarView titleBar, TextView tvAge, TextView tvTerms,
      TextView tvUser, ConstraintLayout userConsentBaseLayout,
      ConstraintLayout userConsentInnerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxAge = checkBoxAge;
    this.checkBoxTerms = checkBoxTerms;
    this.checkBoxUser = checkBoxUser;
    this.consentAgreedDeclaration = consentAgreedDeclaration;
    this.guideline111 = guideline111;
    this.guideline112 = guideline112;
    this.termsConditionAgree = termsConditionAgree;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvTerms = tvTerms;
    this.tvUser = tvUser;
    this.userConsentBaseLayout = userConsentBaseLayout;
    this.userConsentInnerLayout = userConsentInnerLayout;
  }

  /**
   * Implementations are expected to store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable UserConsentActivity presenter);

  /**
   * Returns the value last passed to setPresenter, or null if it was never called.
   */
  @Nullable
  public UserConsentActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any view group.
    return ViewDataBinding.<ActivityUserConsentBinding>inflateInternal(inflater, R.layout.activity_user_consent, null, false, component);
  }

  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is also added to root.
    return ViewDataBinding.<ActivityUserConsentBinding>inflateInternal(inflater, R.layout.activity_user_consent, root, attachToRoot, component);
  }

  public static ActivityUserConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_user_consent.
    return (ActivityUserConsentBinding)bind(component, view, R.layout.activity_user_consent);
  }
}
