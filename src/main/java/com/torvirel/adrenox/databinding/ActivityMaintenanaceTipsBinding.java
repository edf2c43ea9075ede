/*
 * Declares the typed view references and three bindable variables (adapter, presenter and tips
 * list) for the activity_maintenanace_tips layout. Callers get an instance from the static inflate
 * or bind factories, then pass variables through the abstract setters. The concrete subclass
 * implements those setters to record dirty flags and push values into the views; the getters just
 * return the last value set. Each factory funnels into a ViewDataBinding call with
 * R.layout.activity_maintenanace_tips, using the default component unless a deprecated overload is
 * given one.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.mycommunity.activity.MaintenanceTipsActivity;
import com.torvirel.adrenox.mycommunity.adapter.MaintenanceTipsAdapter;
import com.torvirel.adrenox.mycommunity.model.MaintenanceTips;

import java.util.List;

public abstract class ActivityMaintenanaceTipsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView svSearch;

  @NonNull
  public final TitleBarView tbvMaintenanceTips;

  @NonNull
  public final TextView tvNoTips;

  @NonNull
  public final TextView tvTipFound;

  @NonNull
  public final TextView tvTipNoFound;

  /**
   * Last adapter passed to setAdapter; the subclass hands it to recyclerView during a binding
   * pass.
   */
  @Bindable
  protected MaintenanceTipsAdapter mAdapter;

  /**
   * Written only through setPresenter and read back by getPresenter.
   */
  @Bindable
  protected MaintenanceTipsActivity mPresenter;

  /**
   * The subclass treats a null list and an empty list alike when it decides whether recyclerView
   * is shown.
   */
  @Bindable
  protected List<MaintenanceTips> mTipsList;

  public ActivityMaintenanaceTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline glLeft, Guideline glRight, Guideline guideBottom,
      ImageView ivSearch, RecyclerView recyclerView, SearchView svSearch,
      TitleBarView tbvMaintenanceTips, TextView tvNoTips, TextView tvTipFound, TextView tvTipNoFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.guideBottom = guideBottom;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.svSearch = svSearch;
    this.tbvMaintenanceTips = tbvMaintenanceTips;
    this.tvNoTips = tvNoTips;
    this.tvTipFound = tvTipFound;
    this.tvTipNoFound = tvTipNoFound;
  }

  /**
   * The subclass stores the adapter, flags it dirty and requests a rebind, so the adapter reaches
   * recyclerView only when bindings next execute.
   */
  public abstract void setAdapter(@Nullable MaintenanceTipsAdapter adapter);

  @Nullable
  public MaintenanceTipsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable MaintenanceTipsActivity presenter);

  @Nullable
  public MaintenanceTipsActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Setting the list changes recyclerView visibility on the next binding pass rather than at once.
   */
  public abstract void setTipsList(@Nullable List<MaintenanceTips> tipsList);

  @Nullable
  public List<MaintenanceTips> getTipsList() {
    return mTipsList;
  }

  @NonNull
  public static ActivityMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaintenanaceTipsBinding>inflateInternal(inflater, R.layout.activity_maintenanace_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaintenanaceTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to any container.
    return ViewDataBinding.<ActivityMaintenanaceTipsBinding>inflateInternal(inflater, R.layout.activity_maintenanace_tips, null, false, component);
  }

  public static ActivityMaintenanaceTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMaintenanaceTipsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMaintenanaceTipsBinding)bind(component, view, R.layout.activity_maintenanace_tips);
  }
}
