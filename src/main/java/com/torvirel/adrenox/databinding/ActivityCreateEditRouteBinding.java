/*
 * Declares the view references and two bindable variables for the create/edit-route layout, plus
 * static factories that inflate or bind it. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * That overload calls ViewDataBinding with R.layout.activity_create_edit_route.
 * ActivityCreateEditRouteBindingImpl supplies the views through the constructor and implements the
 * setters; the getters only read the protected fields.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.journeyplanner.adapter.JPlannerWayPointAdapter;
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity;

public abstract class ActivityCreateEditRouteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editRouteLayout;

  @NonNull
  public final Guideline guideline05;

  @NonNull
  public final Guideline guideline101;

  @NonNull
  public final Guideline guideline95;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDistanceIcon;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final RecyclerView recyclerViewStartEndAndWaypoint;

  @NonNull
  public final ConstraintLayout saverouteDistanceinfoLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TitleBarView titleBarSearch;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView txtHr;

  @NonNull
  public final TextView txtKm;

  @NonNull
  public final TextView txtMin;

  /**
   * Bindable adapter field; ActivityCreateEditRouteBindingImpl's setVariable routes variable ID 2
   * through setAdapter into it.
   */
  @Bindable
  protected JPlannerWayPointAdapter mAdapter;

  /**
   * Written by setPresenter; the implementation's setVariable routes variable ID 47 here.
   */
  @Bindable
  protected CreateEditRouteActivity mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views arrive in alphabetical name
   * order, and a caller must keep that order exactly: neighbouring same-typed parameters, such as
   * the three Guidelines or the TextViews, would compile if swapped but bind the wrong views.
   */
  public ActivityCreateEditRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editRouteLayout, Guideline guideline05, Guideline guideline101,
      Guideline guideline95, ImageView ivClock, ImageView ivDistanceIcon,
      FragmentContainerView mapFragment, Button nextBtn,
      RecyclerView recyclerViewStartEndAndWaypoint, ConstraintLayout saverouteDistanceinfoLayout,
      TextView textView12, TitleBarView titleBarSearch, TextView tvDist, TextView tvHr,
      TextView tvMin, TextView txtHr, TextView txtKm, TextView txtMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRouteLayout = editRouteLayout;
    this.guideline05 = guideline05;
    this.guideline101 = guideline101;
    this.guideline95 = guideline95;
    this.ivClock = ivClock;
    this.ivDistanceIcon = ivDistanceIcon;
    this.mapFragment = mapFragment;
    this.nextBtn = nextBtn;
    this.recyclerViewStartEndAndWaypoint = recyclerViewStartEndAndWaypoint;
    this.saverouteDistanceinfoLayout = saverouteDistanceinfoLayout;
    this.textView12 = textView12;
    this.titleBarSearch = titleBarSearch;
    this.tvDist = tvDist;
    this.tvHr = tvHr;
    this.tvMin = tvMin;
    this.txtHr = txtHr;
    this.txtKm = txtKm;
    this.txtMin = txtMin;
  }

  /**
   * Each implementation decides whether a new adapter triggers a rebind;
   * ActivityCreateEditRouteBindingImpl only stores it.
   */
  public abstract void setAdapter(@Nullable JPlannerWayPointAdapter adapter);

  @Nullable
  public JPlannerWayPointAdapter getAdapter() {
    // Null until setAdapter stores a value, and null again if null is set.
    return mAdapter;
  }

  public abstract void setPresenter(@Nullable CreateEditRouteActivity presenter);

  @Nullable
  public CreateEditRouteActivity getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityCreateEditRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null; the call still goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEditRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back unattached and the
    // layout params a parent would supply are not applied.
    return ViewDataBinding.<ActivityCreateEditRouteBinding>inflateInternal(inflater, R.layout.activity_create_edit_route, null, false, component);
  }

  @NonNull
  public static ActivityCreateEditRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateEditRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent through; with attachToRoot true and a non-null root, the inflated tree is
    // added to root.
    return ViewDataBinding.<ActivityCreateEditRouteBinding>inflateInternal(inflater, R.layout.activity_create_edit_route, root, attachToRoot, component);
  }

  public static ActivityCreateEditRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateEditRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists; the cast assumes it was inflated from
    // activity_create_edit_route.
    return (ActivityCreateEditRouteBinding)bind(component, view, R.layout.activity_create_edit_route);
  }
}
