/*
 * Holds typed references to the views of the activity_leader_board layout, so screen code reaches
 * ranks, points and place labels through named fields instead of looking views up. Every bind and
 * inflate overload below ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.activity_leader_board and casts the result to this type. The concrete subclass then
 * fills the fields through the constructor. The binding declares no bindable variables, so after
 * creation it only hands out view references.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.CircularImageView;
import com.torvirel.adrenox.common.views.TitleBarView;

/**
 * Instances are obtained through the static bind and inflate methods below rather than by direct
 * construction.
 */
public abstract class ActivityLeaderBoardBinding extends ViewDataBinding {
  /**
   * Like every field here, this is set once in the constructor. The NonNull annotation is a
   * promise to callers: the constructor stores whatever it receives without checking it.
   */
  @NonNull
  public final ConstraintLayout constLayoutYourRanking;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final ImageView ivFirstRank;

  @NonNull
  public final View ivLeaderBg;

  @NonNull
  public final ImageView ivPoints;

  /**
   * Typed as the app's CircularImageView rather than a plain ImageView, so that class's own
   * methods are reachable without a cast.
   */
  @NonNull
  public final CircularImageView ivProfile;

  @NonNull
  public final ImageView ivSecondRank;

  @NonNull
  public final ImageView ivThirdRank;

  /**
   * Typed as TitleBarView, so its methods can be called directly on this field.
   */
  @NonNull
  public final TitleBarView leaderBoardTitleBar;

  @NonNull
  public final TextView tvApplicableForMt;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityRank;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryRank;

  @NonNull
  public final TextView tvFirstRank;

  @NonNull
  public final TextView tvFirstRankCity;

  @NonNull
  public final TextView tvFirstRankPoints;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankCalculationMessage;

  @NonNull
  public final TextView tvRankMessage;

  @NonNull
  public final TextView tvRankings;

  @NonNull
  public final TextView tvSecondRank;

  @NonNull
  public final TextView tvSecondRankCity;

  @NonNull
  public final TextView tvSecondRankPoints;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateRank;

  @NonNull
  public final TextView tvThirdRank;

  @NonNull
  public final TextView tvThirdRankCity;

  @NonNull
  public final TextView tvThirdRankPoints;

  @NonNull
  public final TextView tvTopRanks;

  /**
   * v2, v33, v66 and v98 are Guideline handles; this class neither reads nor sets anything on
   * them.
   */
  @NonNull
  public final Guideline v2;

  @NonNull
  public final Guideline v33;

  @NonNull
  public final Guideline v66;

  @NonNull
  public final Guideline v98;

  /**
   * Parameters are positional and most share the TextView type. A subclass that passes two of them
   * in the wrong order still compiles, but each field is then wired to the other's view.
   * _localFieldCount goes to the superclass, which sizes its observer slots from it.
   */
  public ActivityLeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constLayoutYourRanking, Guideline guidelineTitleBar, ImageView ivFirstRank,
      View ivLeaderBg, ImageView ivPoints, CircularImageView ivProfile, ImageView ivSecondRank,
      ImageView ivThirdRank, TitleBarView leaderBoardTitleBar, TextView tvApplicableForMt,
      TextView tvCity, TextView tvCityRank, TextView tvCongratulations, TextView tvCountry,
      TextView tvCountryRank, TextView tvFirstRank, TextView tvFirstRankCity,
      TextView tvFirstRankPoints, TextView tvMonth, TextView tvPoints, TextView tvRank,
      TextView tvRankCalculationMessage, TextView tvRankMessage, TextView tvRankings,
      TextView tvSecondRank, TextView tvSecondRankCity, TextView tvSecondRankPoints, TextView tvState,
      TextView tvStateRank, TextView tvThirdRank, TextView tvThirdRankCity, TextView tvThirdRankPoints,
      TextView tvTopRanks, Guideline v2, Guideline v33, Guideline v66, Guideline v98) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constLayoutYourRanking = constLayoutYourRanking;
    this.guidelineTitleBar = guidelineTitleBar;
    this.ivFirstRank = ivFirstRank;
    this.ivLeaderBg = ivLeaderBg;
    this.ivPoints = ivPoints;
    this.ivProfile = ivProfile;
    this.ivSecondRank = ivSecondRank;
    this.ivThirdRank = ivThirdRank;
    this.leaderBoardTitleBar = leaderBoardTitleBar;
    this.tvApplicableForMt = tvApplicableForMt;
    this.tvCity = tvCity;
    this.tvCityRank = tvCityRank;
    this.tvCongratulations = tvCongratulations;
    this.tvCountry = tvCountry;
    this.tvCountryRank = tvCountryRank;
    this.tvFirstRank = tvFirstRank;
    this.tvFirstRankCity = tvFirstRankCity;
    this.tvFirstRankPoints = tvFirstRankPoints;
    this.tvMonth = tvMonth;
    this.tvPoints = tvPoints;
    this.tvRank = tvRank;
    this.tvRankCalculationMessage = tvRankCalculationMessage;
    this.tvRankMessage = tvRankMessage;
    this.tvRankings = tvRankings;
    this.tvSecondRank = tvSecondRank;
    this.tvSecondRankCity = tvSecondRankCity;
    this.tvSecondRankPoints = tvSecondRankPoints;
    this.tvState = tvState;
    this.tvStateRank = tvStateRank;
    this.tvThirdRank = tvThirdRank;
    this.tvThirdRankCity = tvThirdRankCity;
    this.tvThirdRankPoints = tvThirdRankPoints;
    this.tvTopRanks = tvTopRanks;
    this.v2 = v2;
    this.v33 = v33;
    this.v66 = v66;
    this.v98 = v98;
  }

  /**
   * Binds an already inflated view using DataBindingUtil's default component, which may be null.
   */
  public static ActivityLeaderBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Asks ViewDataBinding for the binding of view as the leader-board layout. The cast assumes the
   * view came from that layout.
   */
  @Deprecated
  public static ActivityLeaderBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLeaderBoardBinding)bind(component, view, R.layout.activity_leader_board);
  }

  /**
   * Routes through the two-argument overload, so the hierarchy is inflated without a parent and
   * the caller must add getRoot() to one.
   */
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. With attachToRoot true the new hierarchy is also added to
   * root; with false it is left detached.
   */
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * End point of the three-argument overload. inflateInternal inflates
   * R.layout.activity_leader_board and returns its binding, which is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLeaderBoardBinding)inflateInternal(inflater, R.layout.activity_leader_board, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false, so the returned hierarchy has no parent until the
   * caller attaches it.
   */
  @Deprecated
  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLeaderBoardBinding)inflateInternal(inflater, R.layout.activity_leader_board, null, false, component);
  }
}
