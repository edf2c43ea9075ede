/*
 * Declares the typed view holder for contest_winner_layout: final references to the layout's
 * ConstraintLayout, guideline, arrow ImageView, four TextViews and two plain Views, along with two
 * bindable variables, a ContestsWinner model and a ContestWinnerAdapter presenter. Instances come
 * from the static inflate and bind factories, which hand the layout id to ViewDataBinding. The
 * variable setters are abstract, so the effect of a change on the views is decided by the
 * subclass, while the getters return the stored fields.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;

public abstract class ContestWinnerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContestDate;

  @NonNull
  public final TextView tvContestTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Model for the row; getDataModel returns whatever was last stored, or null.
   */
  @Bindable
  protected ContestsWinner mDataModel;

  /**
   * Presenter reference returned by getPresenter; it may be null.
   */
  @Bindable
  protected ContestWinnerAdapter mPresenter;

  /**
   * Keeps the views already located in the hierarchy in final fields; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public ContestWinnerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, Guideline guidelineTop, ImageView ivArrow,
      TextView tvContestDate, TextView tvContestTitle, TextView tvLocation, TextView tvName,
      View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.guidelineTop = guidelineTop;
    this.ivArrow = ivArrow;
    this.tvContestDate = tvContestDate;
    this.tvContestTitle = tvContestTitle;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Abstract: the subclass stores the model and decides whether to schedule a rebind.
   */
  public abstract void setDataModel(@Nullable ContestsWinner dataModel);

  @Nullable
  public ContestsWinner getDataModel() {
    return mDataModel;
  }

  /**
   * Abstract as well; the subclass decides whether a new presenter marks the binding dirty.
   */
  public abstract void setPresenter(@Nullable ContestWinnerAdapter presenter);

  @Nullable
  public ContestWinnerAdapter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent; the view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ContestWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static ContestWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContestWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the contest_winner_layout id.
    return ViewDataBinding.<ContestWinnerLayoutBinding>inflateInternal(inflater, R.layout.contest_winner_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContestWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContestWinnerLayoutBinding>inflateInternal(inflater, R.layout.contest_winner_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ContestWinnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestWinnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id and casts it to this type.
    return (ContestWinnerLayoutBinding)bind(component, view, R.layout.contest_winner_layout);
  }
}
