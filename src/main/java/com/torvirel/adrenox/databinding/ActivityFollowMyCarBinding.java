/*
 * Abstract view holder for the activity_follow_my_car layout. It exposes final references to the
 * request button, the title bar, the title-bar guideline and three more guidelines, and the image
 * and text for the no-request state, along with a bindable FollowMyCarActivity presenter.
 * Instances come from the static inflate and bind methods, and every one of them ends in a
 * ViewDataBinding call with R.layout.activity_follow_my_car. A concrete subclass supplies
 * setPresenter and the binding work.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarActivity;

public abstract class ActivityFollowMyCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btRequest;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final Guideline h65;

  @NonNull
  public final Guideline h80;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final ImageView ivFmcNoRequest;

  @NonNull
  public final TextView tvFmcNoRequest;

  /**
   * getPresenter reads this field and the subclass setter writes it. It may be null, so code that
   * uses it checks for null before calling into the presenter.
   */
  @Bindable
  protected FollowMyCarActivity mPresenter;

  /**
   * Each view is stored exactly as passed, so a subclass must hand them over in parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityFollowMyCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRequest, Guideline guidelineTitleBar, Guideline h100, Guideline h65, Guideline h80,
      TitleBarView homeTitlebar, ImageView ivFmcNoRequest, TextView tvFmcNoRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRequest = btRequest;
    this.guidelineTitleBar = guidelineTitleBar;
    this.h100 = h100;
    this.h65 = h65;
    this.h80 = h80;
    this.homeTitlebar = homeTitlebar;
    this.ivFmcNoRequest = ivFmcNoRequest;
    this.tvFmcNoRequest = tvFmcNoRequest;
  }

  /**
   * Abstract because the concrete binding must also mark the presenter as changed and schedule a
   * rebind, not only store the field.
   */
  public abstract void setPresenter(@Nullable FollowMyCarActivity presenter);

  @Nullable
  public FollowMyCarActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityFollowMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; when attachToRoot is true the inflated tree is
    // added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowMyCarBinding>inflateInternal(inflater, R.layout.activity_follow_my_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFollowMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowMyCarBinding>inflateInternal(inflater, R.layout.activity_follow_my_car, null, false, component);
  }

  public static ActivityFollowMyCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowMyCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated instead of creating a new one; the
    // result is cast to this type.
    return (ActivityFollowMyCarBinding)bind(component, view, R.layout.activity_follow_my_car);
  }
}
