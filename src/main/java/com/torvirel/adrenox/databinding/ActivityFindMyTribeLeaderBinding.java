/*
 * Holds typed references to the views of the activity_find_my_tribe_leader layout and the
 * presenter variable, and offers static inflate and bind entry points that return a concrete
 * binding for that layout. Compared with the follower binding, it adds a stop button, a
 * user-status text and further guidelines, and its car view is an FMTLeaderView. The concrete
 * subclass supplies setPresenter and connects the stop, request, cancel and refresh events to the
 * activity. Callers inflate or bind first, then call setPresenter.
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
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeLeaderActivity;
import com.torvirel.adrenox.followmycarortribe.views.FMTLeaderView;

public abstract class ActivityFindMyTribeLeaderBinding extends ViewDataBinding {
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
  public final Guideline h50;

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
  public final Button stop;

  @NonNull
  public final TextView tvTimeRemaining;

  @NonNull
  public final TextView tvTimeRemainingTag;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvTripName;

  @NonNull
  public final TextView tvUserStatus;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final Guideline v0;

  @NonNull
  public final Guideline v10;

  @NonNull
  public final Guideline v100;

  @NonNull
  public final Guideline v30;

  @NonNull
  public final Guideline v60;

  @NonNull
  public final Guideline v90;

  @NonNull
  public final FMTLeaderView vCar;

  /**
   * Receives the stop, request, cancel and refresh events. It is null until setPresenter runs, and
   * the subclass reads it only when an event fires, so earlier events call nothing.
   */
  @Bindable
  protected FindMyTribeLeaderActivity mPresenter;

  /**
   * Stores each view that the subclass has already located. The argument order must match the
   * subclass's super call exactly, because several neighbouring parameters share a type and a swap
   * would compile but bind the wrong view. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields tracked.
   */
  public ActivityFindMyTribeLeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCancel, Button btRequest, ViewPager2 cvFollowers,
      Guideline guidelineTitleBar, Guideline h0, Guideline h100, Guideline h20, Guideline h40,
      Guideline h50, Guideline h70, Guideline h80, Guideline h85, TitleBarView homeTitlebar,
      CircularImageView ivUserimage, SwipeRefreshLayout refresh, Button stop, TextView tvTimeRemaining,
      TextView tvTimeRemainingTag, TextView tvTimeTotal, TextView tvTripName, TextView tvUserStatus,
      TextView tvUserType, Guideline v0, Guideline v10, Guideline v100, Guideline v30,
      Guideline v60, Guideline v90, FMTLeaderView vCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btRequest = btRequest;
    this.cvFollowers = cvFollowers;
    this.guidelineTitleBar = guidelineTitleBar;
    this.h0 = h0;
    this.h100 = h100;
    this.h20 = h20;
    this.h40 = h40;
    this.h50 = h50;
    this.h70 = h70;
    this.h80 = h80;
    this.h85 = h85;
    this.homeTitlebar = homeTitlebar;
    this.ivUserimage = ivUserimage;
    this.refresh = refresh;
    this.stop = stop;
    this.tvTimeRemaining = tvTimeRemaining;
    this.tvTimeRemainingTag = tvTimeRemainingTag;
    this.tvTimeTotal = tvTimeTotal;
    this.tvTripName = tvTripName;
    this.tvUserStatus = tvUserStatus;
    this.tvUserType = tvUserType;
    this.v0 = v0;
    this.v10 = v10;
    this.v100 = v100;
    this.v30 = v30;
    this.v60 = v60;
    this.v90 = v90;
    this.vCar = vCar;
  }

  /**
   * The concrete binding stores the value, marks the presenter bit dirty and requests a rebind.
   */
  public abstract void setPresenter(@Nullable FindMyTribeLeaderActivity presenter);

  /**
   * Returns the last value given to setPresenter, or null if none has been set or null was set.
   */
  @Nullable
  public FindMyTribeLeaderActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent and returns a binding whose root has no parent.
   */
  @NonNull
  public static ActivityFindMyTribeLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. With attachToRoot true the layout is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityFindMyTribeLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFindMyTribeLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_find_my_tribe_leader and builds the binding for
    // it, so this class's fields must match that layout's views.
    return ViewDataBinding.<ActivityFindMyTribeLeaderBinding>inflateInternal(inflater, R.layout.activity_find_my_tribe_leader, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFindMyTribeLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated layout detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityFindMyTribeLeaderBinding>inflateInternal(inflater, R.layout.activity_find_my_tribe_leader, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityFindMyTribeLeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFindMyTribeLeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of
    // R.layout.activity_find_my_tribe_leader.
    return (ActivityFindMyTribeLeaderBinding)bind(component, view, R.layout.activity_find_my_tribe_leader);
  }
}
