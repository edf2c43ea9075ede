/*
 * Declares the view references and two bindable variables, a feature-list adapter and a presenter
 * activity, for the activity_slm_feature_list layout, plus static factories that inflate or bind
 * that layout. The constructor only stores the views it is handed. A concrete subclass finds those
 * views, implements the two abstract setters and decides how changed values reach the views. Each
 * inflate or bind overload without a component argument forwards to its counterpart, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.torvirel.adrenox.servicelistmanager.activities.SLMFeatureListActivity;
import com.torvirel.adrenox.servicelistmanager.adapters.SLMFeatureListAdapter;

public abstract class ActivitySlmFeatureListBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final TextView slmAddonText;

  @NonNull
  public final TextView slmFeatureDiscrpText;

  @NonNull
  public final TextView slmFeatureNo;

  @NonNull
  public final RecyclerView slmFeaturelist;

  @NonNull
  public final ConstraintLayout slmFeaturelistHeader;

  @NonNull
  public final TitleBarView slmFeaturelistTitlebar;

  @NonNull
  public final Guideline slmH1;

  @NonNull
  public final Button slmSubscribeBtn;

  @Bindable
  protected SLMFeatureListAdapter mFeatureListAdapter;

  /**
   * Holds the last presenter passed to setPresenter, and is null until one is set.
   */
  @Bindable
  protected SLMFeatureListActivity mPresenter;

  /**
   * Stores each view in the order given. Several parameters share a type, so swapping two of them
   * still compiles but binds the wrong view.
   */
  public ActivitySlmFeatureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glMiddle, TextView slmAddonText, TextView slmFeatureDiscrpText, TextView slmFeatureNo,
      RecyclerView slmFeaturelist, ConstraintLayout slmFeaturelistHeader, TitleBarView slmFeaturelistTitlebar,
      Guideline slmH1, Button slmSubscribeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glMiddle = glMiddle;
    this.slmAddonText = slmAddonText;
    this.slmFeatureDiscrpText = slmFeatureDiscrpText;
    this.slmFeatureNo = slmFeatureNo;
    this.slmFeaturelist = slmFeaturelist;
    this.slmFeaturelistHeader = slmFeaturelistHeader;
    this.slmFeaturelistTitlebar = slmFeaturelistTitlebar;
    this.slmH1 = slmH1;
    this.slmSubscribeBtn = slmSubscribeBtn;
  }

  /**
   * Implemented by the concrete binding, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setFeatureListAdapter(@Nullable SLMFeatureListAdapter FeatureListAdapter);

  @Nullable
  public SLMFeatureListAdapter getFeatureListAdapter() {
    return mFeatureListAdapter;
  }

  public abstract void setPresenter(@Nullable SLMFeatureListActivity Presenter);

  @Nullable
  public SLMFeatureListActivity getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: when it is true and root is non-null, the inflated
   * view is added to root.
   */
  @NonNull
  public static ActivitySlmFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlmFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_slm_feature_list and returns its binding, typed
    // as this class.
    return ViewDataBinding.<ActivitySlmFeatureListBinding>inflateInternal(inflater, R.layout.activity_slm_feature_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySlmFeatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySlmFeatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivitySlmFeatureListBinding>inflateInternal(inflater, R.layout.activity_slm_feature_list, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from activity_slm_feature_list, the layout id
   * used below.
   */
  public static ActivitySlmFeatureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySlmFeatureListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySlmFeatureListBinding)bind(component, view, R.layout.activity_slm_feature_list);
  }
}
