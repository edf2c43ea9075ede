/*
 * Declares the typed view holder for contest_winner_details_layout: it keeps final references to
 * the layout's guideline, three TextViews and a View named view1, plus two bindable variables, a
 * UserInfo model and a ContestWinnerDetailsAdapter presenter. The static inflate and bind
 * factories obtain an instance from ViewDataBinding for that layout id. The setters are abstract,
 * so whether a change schedules a rebind is decided by the subclass.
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

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerDetailsAdapter;
import com.torvirel.adrenox.mycommunity.model.UserInfo;

public abstract class ContestWinnerDetailsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view1;

  /**
   * Source of the name and location text; a null model leaves both text views set to null when
   * bound.
   */
  @Bindable
  protected UserInfo mDataModel;

  /**
   * Returned by getPresenter; the subclass setter only stores it, so setting it changes no view.
   */
  @Bindable
  protected ContestWinnerDetailsAdapter mPresenter;

  /**
   * Stores the views already located in the hierarchy; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  public ContestWinnerDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTop, TextView tvId, TextView tvLocation, TextView tvName,
      View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.tvId = tvId;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.view1 = view1;
  }

  /**
   * Implemented by the subclass, which marks the model dirty and requests a rebind.
   */
  public abstract void setDataModel(@Nullable UserInfo dataModel);

  @Nullable
  public UserInfo getDataModel() {
    return mDataModel;
  }

  public abstract void setPresenter(@Nullable ContestWinnerDetailsAdapter presenter);

  @Nullable
  public ContestWinnerDetailsAdapter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ContestWinnerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the component overload below.
   */
  @NonNull
  public static ContestWinnerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContestWinnerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with the contest_winner_details_layout id.
    return ViewDataBinding.<ContestWinnerDetailsLayoutBinding>inflateInternal(inflater, R.layout.contest_winner_details_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContestWinnerDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContestWinnerDetailsLayoutBinding>inflateInternal(inflater, R.layout.contest_winner_details_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  public static ContestWinnerDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestWinnerDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view and layout id and casts it to this type.
    return (ContestWinnerDetailsLayoutBinding)bind(component, view, R.layout.contest_winner_details_layout);
  }
}
