/*
 * Holds typed references to the views of the activity_community_terms layout: a button, a web
 * view, a title bar and guidelines. It also carries one bindable CommunityTermsConditionActivity
 * presenter. Static inflate overloads create the tree for that layout id, and bind overloads find
 * the binding of an already inflated tree, using DataBindingUtil's default component where none is
 * given. The presenter lives in a protected field that a subclass sets through the abstract
 * setPresenter and that getPresenter reads.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.CommunityTermsConditionActivity;

public abstract class ActivityCommunityTermsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final Guideline guidelineV1;

  @NonNull
  public final Guideline guidelineV2;

  @NonNull
  public final Guideline guidelineV8;

  @NonNull
  public final Guideline guidelineV9;

  @NonNull
  public final TitleBarView tbvCommunity;

  @NonNull
  public final WebView wvTermsCondition;

  /**
   * Parameters follow field order. The six Guideline arguments share a type, so swapping two of
   * them compiles but points those fields at the wrong guides.
   */
  public ActivityCommunityTermsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Guideline guideBottom, Guideline guidelineTitleBar,
      Guideline guidelineV1, Guideline guidelineV2, Guideline guidelineV8, Guideline guidelineV9,
      TitleBarView tbvCommunity, WebView wvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.guideBottom = guideBottom;
    this.guidelineTitleBar = guidelineTitleBar;
    this.guidelineV1 = guidelineV1;
    this.guidelineV2 = guidelineV2;
    this.guidelineV8 = guidelineV8;
    this.guidelineV9 = guidelineV9;
    this.tbvCommunity = tbvCommunity;
    this.wvTermsCondition = wvTermsCondition;
  }

  /**
   * Inflates detached from any parent. Pass a root to the three-argument overload to get layout
   * params from it or to attach to it.
   */
  @NonNull
  public static ActivityCommunityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommunityTermsBinding>inflateInternal(
        inflater, R.layout.activity_community_terms, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCommunityTermsBinding>inflateInternal(
        inflater, R.layout.activity_community_terms, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCommunityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommunityTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityTermsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks the binding up by the layout id and casts it to this type, so the view must come from
    // this layout.
    return (ActivityCommunityTermsBinding)bind(bindingComponent, view, R.layout.activity_community_terms);
  }

  /**
   * Returns null until a presenter is set, or after it is set to null, so callers must check
   * before use.
   */
  @Nullable
  public CommunityTermsConditionActivity getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable CommunityTermsConditionActivity presenter);

  @Bindable
  protected CommunityTermsConditionActivity mPresenter;
}
