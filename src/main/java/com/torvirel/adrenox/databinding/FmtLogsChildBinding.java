/*
 * Holds typed references to the 33 views of the fmt_logs_child layout, plus two bindable
 * variables: a FollowMyCarLogsActivity presenter and an FMTResponseDM data model. The inflate
 * overloads and bind overloads all delegate to ViewDataBinding with R.layout.fmt_logs_child, and
 * they use the default binding component unless one is passed. A subclass passes every view
 * positionally to the constructor, which stores each in a final field. The subclass also
 * implements the two abstract setters, which fill the protected fields that the getters read.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FollowMyCarLogsActivity;
import com.torvirel.adrenox.followmycarortribe.models.FMTResponseDM;

/**
 * Its presenter type is FollowMyCarLogsActivity, so only that activity, or a subclass of it, can
 * be set as presenter for the fmt_logs_child layout.
 */
public abstract class FmtLogsChildBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a reference taken from the
   * binding stays the same view for the binding's lifetime.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView endMarker;

  @NonNull
  public final ConstraintLayout flSmallIc;

  /**
   * The Guideline fields are exposed like the content views, though nothing in this type reads
   * them.
   */
  @NonNull
  public final Guideline h0;

  @NonNull
  public final Guideline h10;

  @NonNull
  public final Guideline h100;

  @NonNull
  public final Guideline ih05;

  @NonNull
  public final Guideline iv0;

  @NonNull
  public final Guideline iv100;

  @NonNull
  public final Guideline iv60;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout ltFollowerParent;

  @NonNull
  public final LinearLayout ltLeader;

  @NonNull
  public final ConstraintLayout ltUserHeader;

  /**
   * Twelve fields share the TextView type, so only the constructor's argument order keeps each one
   * tied to its intended view; swapping two same-typed arguments would compile and mislabel them.
   */
  @NonNull
  public final TextView rcLogConnectedFrom;

  @NonNull
  public final TextView rcLogEndAddress;

  @NonNull
  public final TextView rcLogStartAddress;

  @NonNull
  public final TextView rcLogTag;

  @NonNull
  public final TextView rcLogTitle;

  @NonNull
  public final TextView rcLogTripDate;

  @NonNull
  public final TextView rcLogTripDateEnd;

  @NonNull
  public final TextView rcLogTripDateStart;

  @NonNull
  public final TextView rcLogUsersCount;

  /**
   * Seven fields are ImageViews, and the same positional-order rule applies to them as to the
   * TextViews.
   */
  @NonNull
  public final ImageView rcLogUsersImg;

  @NonNull
  public final ImageView rcLogUsersImg1;

  @NonNull
  public final ImageView rcLogUsersImg2;

  @NonNull
  public final TextView rcLogViewDetails;

  @NonNull
  public final ImageView rcLogViewDetailsImg;

  @NonNull
  public final TextView rcLogsType;

  @NonNull
  public final ImageView startMarker;

  @NonNull
  public final TextView tvLogUsers;

  @NonNull
  public final Guideline v0;

  @NonNull
  public final Guideline v100;

  /**
   * Both variables stay null until a subclass setter stores a value; the getters return them
   * without triggering a rebind.
   */
  @Bindable
  protected FollowMyCarLogsActivity mPresenter;

  @Bindable
  protected FMTResponseDM mDataModel;

  /**
   * Parameters run in the same order as the field declarations, which is what a subclass must
   * follow. For example, passing rcLogTripDateEnd where rcLogTripDate is expected would silently
   * swap the two fields, since both are TextViews. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields it will track.
   */
  public FmtLogsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, ImageView endMarker, ConstraintLayout flSmallIc, Guideline h0,
      Guideline h10, Guideline h100, Guideline ih05, Guideline iv0, Guideline iv100,
      Guideline iv60, ImageView line, LinearLayout ltFollowerParent, LinearLayout ltLeader,
      ConstraintLayout ltUserHeader, TextView rcLogConnectedFrom, TextView rcLogEndAddress,
      TextView rcLogStartAddress, TextView rcLogTag, TextView rcLogTitle, TextView rcLogTripDate,
      TextView rcLogTripDateEnd, TextView rcLogTripDateStart, TextView rcLogUsersCount,
      ImageView rcLogUsersImg, ImageView rcLogUsersImg1, ImageView rcLogUsersImg2,
      TextView rcLogViewDetails, ImageView rcLogViewDetailsImg, TextView rcLogsType,
      ImageView startMarker, TextView tvLogUsers, Guideline v0, Guideline v100) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.endMarker = endMarker;
    this.flSmallIc = flSmallIc;
    this.h0 = h0;
    this.h10 = h10;
    this.h100 = h100;
    this.ih05 = ih05;
    this.iv0 = iv0;
    this.iv100 = iv100;
    this.iv60 = iv60;
    this.line = line;
    this.ltFollowerParent = ltFollowerParent;
    this.ltLeader = ltLeader;
    this.ltUserHeader = ltUserHeader;
    this.rcLogConnectedFrom = rcLogConnectedFrom;
    this.rcLogEndAddress = rcLogEndAddress;
    this.rcLogStartAddress = rcLogStartAddress;
    this.rcLogTag = rcLogTag;
    this.rcLogTitle = rcLogTitle;
    this.rcLogTripDate = rcLogTripDate;
    this.rcLogTripDateEnd = rcLogTripDateEnd;
    this.rcLogTripDateStart = rcLogTripDateStart;
    this.rcLogUsersCount = rcLogUsersCount;
    this.rcLogUsersImg = rcLogUsersImg;
    this.rcLogUsersImg1 = rcLogUsersImg1;
    this.rcLogUsersImg2 = rcLogUsersImg2;
    this.rcLogViewDetails = rcLogViewDetails;
    this.rcLogViewDetailsImg = rcLogViewDetailsImg;
    this.rcLogsType = rcLogsType;
    this.startMarker = startMarker;
    this.tvLogUsers = tvLogUsers;
    this.v0 = v0;
    this.v100 = v100;
  }

  /**
   * Implementations are expected to store the presenter in mPresenter, since getPresenter reads
   * only that field.
   */
  public abstract void setPresenter(@Nullable FollowMyCarLogsActivity presenter);

  @Nullable
  public FollowMyCarLogsActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Likewise, getDataModel reads only mDataModel, so an implementation must write it there.
   */
  public abstract void setDataModel(@Nullable FMTResponseDM dataModel);

  @Nullable
  public FMTResponseDM getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static FmtLogsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtLogsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the returned view has no parent.
    return ViewDataBinding.<FmtLogsChildBinding>inflateInternal(inflater, R.layout.fmt_logs_child, root, attachToRoot, component);
  }

  @NonNull
  public static FmtLogsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FmtLogsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout with no parent and no parent layout params.
    return ViewDataBinding.<FmtLogsChildBinding>inflateInternal(inflater, R.layout.fmt_logs_child, null, false, component);
  }

  public static FmtLogsChildBinding bind(@NonNull View view) {
    // Uses the default component, so it matches the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FmtLogsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the library builds for view under the
    // fmt_logs_child layout id.
    return (FmtLogsChildBinding)bind(component, view, R.layout.fmt_logs_child);
  }
}
