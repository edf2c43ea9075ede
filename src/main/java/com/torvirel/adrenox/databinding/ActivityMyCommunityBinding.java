/*
 * Declares the typed holder for the activity_my_community layout. It exposes its sixteen views as
 * final fields and keeps three bindable variables: a contest-winner adapter, a presenter activity
 * and a list of winners. The inflate overloads all reach ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads reach ViewDataBinding.bind. Either way the caller gets a
 * subclass that has already cast and assigned every view. The setters are abstract; the subclass
 * uses the adapter for rvWinner, uses the list size for visibility, and keeps the presenter for
 * click callbacks.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.MyCommunityActivity;
import com.torvirel.adrenox.mycommunity.adapter.ContestWinnerAdapter;
import com.torvirel.adrenox.mycommunity.model.ContestsWinner;

import java.util.List;

public abstract class ActivityMyCommunityBinding extends ViewDataBinding {
  /**
   * Field order here must match the constructor's parameter order. The subclass passes views
   * positionally from its slot array.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Clickable row. The subclass attaches the listener whose id 3 is passed to the presenter's
   * iconSelect.
   */
  @NonNull
  public final ConstraintLayout clContestSurvery;

  /**
   * Clickable row. The subclass attaches the listener with id 2.
   */
  @NonNull
  public final ConstraintLayout clMaintanenceTips;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guideLeft;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final ImageView ivContectIcon;

  /**
   * The subclass attaches the listener with id 1 to this view.
   */
  @NonNull
  public final ImageView ivM2All;

  @NonNull
  public final ImageView ivTipsIcon;

  /**
   * Receives mAdapter in the subclass whenever the adapter or the initial-run flag is dirty.
   */
  @NonNull
  public final RecyclerView rvWinner;

  @NonNull
  public final TextView showAll;

  @NonNull
  public final TitleBarView tbvCommunity;

  @NonNull
  public final ImageView tiparrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNoWinner;

  /**
   * Written by setAdapter and read in executeBindings. It may be null, and a null is passed to
   * rvWinner as is.
   */
  @Bindable
  protected ContestWinnerAdapter mAdapter;

  /**
   * Read only when a click arrives, so a presenter set after binding still receives later clicks.
   */
  @Bindable
  protected MyCommunityActivity mPresenter;

  /**
   * Only its size is used: an empty or null list hides the winner section, and any other list
   * shows it.
   */
  @Bindable
  protected List<ContestsWinner> mWinnerList;

  /**
   * _localFieldCount is 0 in the subclass, since no observable value is watched by this layout.
   */
  public ActivityMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ConstraintLayout clContestSurvery, ConstraintLayout clMaintanenceTips,
      Guideline guideBottom, Guideline guideLeft, Guideline guideRight,
      Guideline guidelineTitleBar, ImageView ivContectIcon, ImageView ivM2All, ImageView ivTipsIcon,
      RecyclerView rvWinner, TextView showAll, TitleBarView tbvCommunity, ImageView tiparrow,
      TextView title, TextView tvNoWinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clContestSurvery = clContestSurvery;
    this.clMaintanenceTips = clMaintanenceTips;
    this.guideBottom = guideBottom;
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.guidelineTitleBar = guidelineTitleBar;
    this.ivContectIcon = ivContectIcon;
    this.ivM2All = ivM2All;
    this.ivTipsIcon = ivTipsIcon;
    this.rvWinner = rvWinner;
    this.showAll = showAll;
    this.tbvCommunity = tbvCommunity;
    this.tiparrow = tiparrow;
    this.title = title;
    this.tvNoWinner = tvNoWinner;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind when the adapter
   * changes.
   */
  public abstract void setAdapter(@Nullable ContestWinnerAdapter adapter);

  @Nullable
  public ContestWinnerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable MyCommunityActivity presenter);

  @Nullable
  public MyCommunityActivity getPresenter() {
    return mPresenter;
  }

  /**
   * The list itself is not copied or iterated here. The subclass reads only its size.
   */
  public abstract void setWinnerList(@Nullable List<ContestsWinner> winnerList);

  @Nullable
  public List<ContestsWinner> getWinnerList() {
    return mWinnerList;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated view is returned unattached.
    return ViewDataBinding.<ActivityMyCommunityBinding>inflateInternal(inflater, R.layout.activity_my_community, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the overload above, but the caller chooses the parent and whether to attach.
    return ViewDataBinding.<ActivityMyCommunityBinding>inflateInternal(inflater, R.layout.activity_my_community, root, attachToRoot, component);
  }

  /**
   * For a view that is already inflated. It must come from activity_my_community, because that
   * layout id is passed to ViewDataBinding.bind.
   */
  public static ActivityMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding class from the layout id.
    return (ActivityMyCommunityBinding)bind(component, view, R.layout.activity_my_community);
  }
}
