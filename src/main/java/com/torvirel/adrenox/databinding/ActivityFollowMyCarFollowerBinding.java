/*
 * Exposes the views of the follower screen's layout as typed fields and keeps the presenter
 * activity that the concrete subclass forwards click and refresh events to. Instances come from
 * the static inflate or bind methods. Each of these ends in the data-binding library's
 * inflateInternal or bind, always with the layout activity_follow_my_car_follower. The subclass
 * passes the located views to the constructor, which stores them in final fields. The presenter
 * lives in mPresenter and is marked bindable so observers can be told when it changes.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.views.FollowerView;

/**
 * Abstract because setPresenter is left to the subclass, which also handles rebinding and event
 * dispatch. This class carries the view references, the presenter getter and the factory methods.
 */
public abstract class ActivityFollowMyCarFollowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btRequest;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline h0;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final Guideline h20;

  @NonNull
  public final Guideline h25;

  @NonNull
  public final Guideline h40;

  @NonNull
  public final Guideline h80;

  @NonNull
  public final Guideline h85;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final CircularImageView ivLeaderImage;

  @NonNull
  public final CircularImageView ivUserimage;

  /**
   * Swipe-to-refresh container of the screen; the subclass routes its refresh gesture to the
   * presenter's onRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvLeaderName;

  @NonNull
  public final TextView tvLeaderTag;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingTag;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final Guideline v0;

  @NonNull
  public final Guideline v10;

  @NonNull
  public final Guideline v100;

  @NonNull
  public final Guideline v90;

  /**
   * Typed as the follower view class; the leader binding uses a different view class under the
   * same field name.
   */
  @NonNull
  public final FollowerView vCar;

  /**
   * Protected so the subclass can read it when an event arrives. While it is null, those events
   * are dropped.
   */
  @Bindable
  protected FollowMyCarFollowerActivity mPresenter;

  /**
   * Each view argument is stored once in a final field. _localFieldCount goes to the base class as
   * the number of observable fields the binding tracks; the subclass passes 0.
   */
  public ActivityFollowMyCarFollowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btRequest, Guideline guidelineTitleBar,
      Guideline h0, Guideline h100, Guideline h20, Guideline h25, Guideline h40, Guideline h80,
      Guideline h85, TitleBarView homeTitlebar, CircularImageView ivLeaderImage,
      CircularImageView ivUserimage, SwipeRefreshLayout refresh, TextView tvLeaderName,
      TextView tvLeaderTag, TextView tvTimeRemaining, TextView tvTimeRemainingTag,
      TextView tvTimeTotal, TextView tvTripName, TextView tvUserType, Guideline v0, Guideline v10,
      Guideline v100, Guideline v90, FollowerView vCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btRequest = btRequest;
    this.guidelineTitleBar = guidelineTitleBar;
    this.h0 = h0;
    this.h100 = h100;
    this.h20 = h20;
    this.h25 = h25;
    this.h40 = h40;
    this.h80 = h80;
    this.h85 = h85;
    this.homeTitlebar = homeTitlebar;
    this.ivLeaderImage = ivLeaderImage;
    this.ivUserimage = ivUserimage;
    this.refresh = refresh;
    this.tvLeaderName = tvLeaderName;
    this.tvLeaderTag = tvLeaderTag;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingTag = tvTimeRemainingTag;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTripName = tvTripName;
    this.tvUserType = tvUserType;
    this.v0 = v0;
    this.v10 = v10;
    this.v100 = v100;
    this.v90 = v90;
    this.vCar = vCar;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and turns off event
   * forwarding.
   */
  public abstract void setPresenter(@Nullable FollowMyCarFollowerActivity presenter);

  /**
   * Returns the value last passed to setPresenter, or null if none has been set yet.
   */
  @Nullable
  public FollowMyCarFollowerActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityFollowMyCarFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static ActivityFollowMyCarFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method. The layout id is fixed, so the binding
   * always describes activity_follow_my_car_follower.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowMyCarFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowMyCarFollowerBinding>inflateInternal(inflater, com.torvirel.adrenox.R.layout.activity_follow_my_car_follower, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityFollowMyCarFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowMyCarFollowerBinding>inflateInternal(inflater, com.torvirel.adrenox.R.layout.activity_follow_my_car_follower, null, false, component);
  }

  /**
   * Binds a view hierarchy that is already inflated instead of inflating a new one. The view must
   * come from this layout.
   */
  public static ActivityFollowMyCarFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library's bind returns a general binding, which the cast narrows to this type for the
   * fixed layout id.
   */
  @Deprecated
  public static ActivityFollowMyCarFollowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFollowMyCarFollowerBinding)bind(component, view, com.torvirel.adrenox.R.layout.activity_follow_my_car_follower);
  }
}
