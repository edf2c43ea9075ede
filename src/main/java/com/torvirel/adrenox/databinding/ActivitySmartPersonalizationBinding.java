/*
 * Declares the view references and bindable variables for the smart personalization screen, plus
 * the factory methods that create a binding for that layout. Eight views come in through the
 * constructor and stay fixed. The adapter, presenter and profile list sit in protected fields that
 * only a subclass's setters assign, and the getters here just return them. The inflate methods
 * inflate the layout with a binding component, using the default one when none is given; the bind
 * methods attach to a view that already holds this layout.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.smartpersonalization.activities.SmartPersonalizationActivity;
import com.torvirel.adrenox.smartpersonalization.adapter.ProfileListRW;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;

import java.util.List;

public abstract class ActivitySmartPersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final TitleBarView homeTitlebar;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvSmartProfiles;

  @NonNull
  public final ConstraintLayout smartPersonalizationLayout;

  @NonNull
  public final ConstraintLayout smartPersonalizationLayoutContainer;

  /**
   * Holds the value last passed to setAdapter, null until then; the getter returns it as it is.
   */
  @Bindable
  protected ProfileListRW mAdapter;

  @Bindable
  protected SmartPersonalizationActivity mPresenter;

  @Bindable
  protected List<SmartPersonalizationDM> mProfileList;

  /**
   * _localFieldCount goes straight to the superclass. Each view argument is stored directly in the
   * final field of the same name, so a subclass must pass the views in exactly this parameter
   * order.
   */
  public ActivitySmartPersonalizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyView, Guideline guideRight, Guideline guidelineTitleBar,
      TitleBarView homeTitlebar, SwipeRefreshLayout refresh, RecyclerView rvSmartProfiles,
      ConstraintLayout smartPersonalizationLayout,
      ConstraintLayout smartPersonalizationLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.guideRight = guideRight;
    this.guidelineTitleBar = guidelineTitleBar;
    this.homeTitlebar = homeTitlebar;
    this.refresh = refresh;
    this.rvSmartProfiles = rvSmartProfiles;
    this.smartPersonalizationLayout = smartPersonalizationLayout;
    this.smartPersonalizationLayoutContainer = smartPersonalizationLayoutContainer;
  }

  @Nullable
  public ProfileListRW getAdapter() {
    return mAdapter;
  }

  @Nullable
  public SmartPersonalizationActivity getPresenter() {
    return mPresenter;
  }

  @Nullable
  public List<SmartPersonalizationDM> getProfileList() {
    return mProfileList;
  }

  public abstract void setAdapter(@Nullable ProfileListRW adapter);

  public abstract void setPresenter(@Nullable SmartPersonalizationActivity presenter);

  public abstract void setProfileList(@Nullable List<SmartPersonalizationDM> profileList);

  @NonNull
  public static ActivitySmartPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both inflate paths end in
    // inflateInternal with the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySmartPersonalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the new root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartPersonalizationBinding>inflateInternal(inflater, R.layout.activity_smart_personalization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySmartPersonalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySmartPersonalizationBinding>inflateInternal(inflater, R.layout.activity_smart_personalization, null, false, component);
  }

  public static ActivitySmartPersonalizationBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form casts the superclass bind result for
    // activity_smart_personalization to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmartPersonalizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySmartPersonalizationBinding)bind(component, view, R.layout.activity_smart_personalization);
  }
}
