/*
 * Holds typed references to the views of the activity_find_my_tribe_follower layout and the
 * presenter variable, and offers static inflate and bind entry points that return a concrete
 * binding for that layout. The abstract class fixes the set of fields and the order of constructor
 * arguments. The concrete subclass supplies setPresenter and the listener wiring. Callers inflate
 * the layout resource or bind an already inflated view, then call setPresenter so that button
 * clicks and pull-to-refresh reach the activity.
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
import androidx.viewpager2.widget.ViewPager2;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.views.FMTFollowerView;

public abstract class ActivityFindMyTribeFollowerBinding extends ViewDataBinding {
  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button btRequest;

  @NonNull
  public final ViewPager2 cvFollowers;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline h0;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final Guideline h20;

  @NonNull
  public final Guideline h40;

  @NonNull
  public final Guideline h70;

  @NonNull
  public final Guideline h80;

  @NonNull
  public final Guideline h85;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final CircularImageView ivUserimage;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingTag;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTopLeaderTag;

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
  public final Guideline v20;

  @NonNull
  public final Guideline v80;

  @NonNull
  public final Guideline v90;

  @NonNull
  public final FMTFollowerView vCar;

  /**
   * Receives the click and refresh events. It stays null until setPresenter runs, and the subclass
   * reads it only when an event fires, so an event that arrives before it is set calls nothing.
   */
  @Bindable
  protected FindMyTribeFollowerActivity mPresenter;

  /**
   * Takes each view that the subclass has already located and stores it once. The fields are
   * final, so every reference stays fixed for the binding's lifetime. _localFieldCount is passed
   * up to ViewDataBinding as the number of observable fields this binding tracks.
   */
  public ActivityFindMyTribeFollowerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btRequest, ViewPager2 cvFollowers,
      Guideline guidelineTitleBar, Guideline h0, Guideline h100, Guideline h20, Guideline h40,
      Guideline h70, Guideline h80, Guideline h85, TitleBarView homeTitlebar,
      CircularImageView ivUserimage, SwipeRefreshLayout refresh, TextView tvTimeRemaining,
      TextView tvTimeRemainingTag, TextView tvTimeTotal, TextView tvTopLeaderTag, TextView tvTripName,
      TextView tvUserType, Guideline v0, Guideline v10, Guideline v100, Guideline v20,
      Guideline v80, Guideline v90, FMTFollowerView vCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btRequest = btRequest;
    this.cvFollowers = cvFollowers;
    this.guidelineTitleBar = guidelineTitleBar;
    this.h0 = h0;
    this.h100 = h100;
    this.h20 = h20;
    this.h40 = h40;
    this.h70 = h70;
    this.h80 = h80;
    this.h85 = h85;
    this.homeTitlebar = homeTitlebar;
    this.ivUserimage = ivUserimage;
    this.refresh = refresh;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingTag = tvTimeRemainingTag;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTopLeaderTag = tvTopLeaderTag;
    this.tvTripName = tvTripName;
    this.tvUserType = tvUserType;
    this.v0 = v0;
    this.v10 = v10;
    this.v100 = v100;
    this.v20 = v20;
    this.v80 = v80;
    this.v90 = v90;
    this.vCar = vCar;
  }

  /**
   * The concrete binding stores the value, marks the presenter bit dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable FindMyTribeFollowerActivity presenter);

  /**
   * Returns whatever setPresenter last stored, or null if it was never called or was last called
   * with null.
   */
  @Nullable
  public FindMyTribeFollowerActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent and returns a binding whose root has no parent.
   */
  @NonNull
  public static ActivityFindMyTribeFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component. When attachToRoot is true, the
   * inflated layout is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityFindMyTribeFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindMyTribeFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_my_tribe_follower and builds the binding for
    // it, so the fields of this class must match that layout's views.
    return ViewDataBinding.<ActivityFindMyTribeFollowerBinding>inflateInternal(inflater, R.layout.activity_find_my_tribe_follower, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindMyTribeFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the layout is inflated without parent layout params and is
    // left detached.
    return ViewDataBinding.<ActivityFindMyTribeFollowerBinding>inflateInternal(inflater, R.layout.activity_find_my_tribe_follower, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityFindMyTribeFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindMyTribeFollowerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // R.layout.activity_find_my_tribe_follower.
    return (ActivityFindMyTribeFollowerBinding)bind(component, view, R.layout.activity_find_my_tribe_follower);
  }
}
