/*
 * Holds typed references to the views of the contest winner list screen and three bindable
 * variables: an adapter, a presenter and a list of ContestsWinner. Each view that has an id in
 * activity_contest_winner gets a final field. The setters are abstract, so the concrete subclass
 * decides which views react to each variable. The getters return the stored field, which is null
 * until set. An instance comes from inflate, which builds the view tree, or from bind, which wraps
 * a tree already built from the same layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.ContestWinnerActivity;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;

import java.util.List;

public abstract class ActivityContestWinnerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final RecyclerView rvWinner;

  @NonNull
  public final TitleBarView tbvWinner;

  @NonNull
  public final TextView tvNoWinner;

  @Bindable
  protected ContestWinnerAdapter mAdapter;

  @Bindable
  protected ContestWinnerActivity mPresenter;

  @Bindable
  protected List<ContestsWinner> mWinnerList;

  /**
   * Stores the views found by the subclass in final fields; no view is looked up here.
   */
  public ActivityContestWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, Guideline guideBottom, RecyclerView rvWinner,
      TitleBarView tbvWinner, TextView tvNoWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.guideBottom = guideBottom;
    this.rvWinner = rvWinner;
    this.tbvWinner = tbvWinner;
    this.tvNoWinner = tvNoWinner;
  }

  @Nullable
  public ContestWinnerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ContestWinnerAdapter adapter);

  @Nullable
  public ContestWinnerActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ContestWinnerActivity presenter);

  @Nullable
  public List<ContestsWinner> getWinnerList() {
    return mWinnerList;
  }

  /**
   * The concrete binding reads this list's size on each rebind to show or hide rvWinner.
   */
  public abstract void setWinnerList(@Nullable List<ContestsWinner> winnerList);

  @NonNull
  public static ActivityContestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent container and with the default DataBindingComponent, which is null
   * unless one was registered.
   */
  @NonNull
  public static ActivityContestWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.activity_contest_winner and returning
    // its concrete binding.
    return ViewDataBinding.<ActivityContestWinnerBinding>inflateInternal(inflater, R.layout.activity_contest_winner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContestWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestWinnerBinding>inflateInternal(inflater, R.layout.activity_contest_winner, null, false, component);
  }

  /**
   * Wraps an existing view; it must be the root of an activity_contest_winner tree because the
   * lookup goes by that layout id.
   */
  public static ActivityContestWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContestWinnerBinding)bind(component, view, R.layout.activity_contest_winner);
  }
}
