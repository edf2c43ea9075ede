/*
 * Holds typed references to the views of the contest winner details screen and three bindable
 * variables: an adapter, a presenter and a single ContestsWinner. Each view that has an id in
 * activity_contest_winner_details gets a final field. Its view fields match those of the winner
 * list binding, but it is tied to its own layout id, so the two bindings cannot stand in for each
 * other. The setters are abstract for a concrete subclass to implement, and the getters return the
 * stored value, null until set. An instance comes from inflate, which builds the tree, or from
 * bind, which wraps one already built from this layout.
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
import com.torvirel.adrenox.mycommunity.activity.ContestWinnerDetailsActivity;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;

public abstract class ActivityContestWinnerDetailsBinding extends ViewDataBinding {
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
  protected ContestWinnerDetailsAdapter mAdapter;

  @Bindable
  protected ContestWinnerDetailsActivity mPresenter;

  @Bindable
  protected ContestsWinner mData;

  /**
   * Only stores views already located by the subclass; each stays fixed for the life of the
   * binding.
   */
  public ActivityContestWinnerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, Guideline guideBottom,
      RecyclerView rvWinner, TitleBarView tbvWinner, TextView tvNoWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.guideBottom = guideBottom;
    this.rvWinner = rvWinner;
    this.tbvWinner = tbvWinner;
    this.tvNoWinner = tvNoWinner;
  }

  @Nullable
  public ContestWinnerDetailsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable ContestWinnerDetailsAdapter adapter);

  @Nullable
  public ContestWinnerDetailsActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ContestWinnerDetailsActivity presenter);

  @Nullable
  public ContestsWinner getData() {
    return mData;
  }

  /**
   * Holds a single winner, unlike the list variable of the winner list binding; getData returns
   * the value last set.
   */
  public abstract void setData(@Nullable ContestsWinner data);

  @NonNull
  public static ActivityContestWinnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContestWinnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContestWinnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.activity_contest_winner_details.
    return ViewDataBinding.<ActivityContestWinnerDetailsBinding>inflateInternal(inflater, R.layout.activity_contest_winner_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContestWinnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContestWinnerDetailsBinding>inflateInternal(inflater, R.layout.activity_contest_winner_details, null, false, component);
  }

  /**
   * The view must be the root of an activity_contest_winner_details tree, since the lookup uses
   * that layout id and the result is cast to this type.
   */
  public static ActivityContestWinnerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestWinnerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityContestWinnerDetailsBinding)bind(component, view, R.layout.activity_contest_winner_details);
  }
}
