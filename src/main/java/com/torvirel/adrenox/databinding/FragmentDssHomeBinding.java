/*
 * Holds typed references to the views of the fragment_dss_home layout, along with two bindable
 * variables: a DSSHomeFragment presenter and a DSSImageAdapter. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.fragment_dss_home,
 * and they use the default DataBindingComponent when none is given. Subclasses implement the two
 * setters; setting the presenter and adapter is what lets them route button clicks and fill the
 * image list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.screensaver.adapters.DSSImageAdapter;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;

public abstract class FragmentDssHomeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSetasScreensaver;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final ConstraintLayout ctrlLayout;

  @NonNull
  public final ConstraintLayout dssHomeFragmentLyt;

  /**
   * FragmentDssHomeBindingImpl gives this list its adapter when the adapter variable changes.
   */
  @NonNull
  public final RecyclerView dssImagelist;

  @NonNull
  public final TitleBarView dssTitlebar;

  @NonNull
  public final Guideline guidelineTitleBar;

  @NonNull
  public final ConstraintLayout imgViewLayout;

  @NonNull
  public final ConstraintLayout imgVisible;

  @NonNull
  public final ZoomageView ivLargeDss;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivThumbnailDss;

  @NonNull
  public final TextView noImgTxtInfo;

  @NonNull
  public final ConstraintLayout noImgVisible;

  @NonNull
  public final TextView tvImgActive;

  /**
   * Read at click time by the subclass's click handler; while it is null, the upload, next,
   * previous and set-as-screensaver clicks do nothing.
   */
  @Bindable
  protected DSSHomeFragment mPresenter;

  /**
   * Passed to dssImagelist on rebind, and null is passed through as it stands.
   */
  @Bindable
  protected DSSImageAdapter mAdapter;

  /**
   * The subclass supplies the views in this exact parameter order; _localFieldCount is the number
   * of observed fields, and it is 0 for FragmentDssHomeBindingImpl.
   */
  public FragmentDssHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSetasScreensaver, Button btnUpload, ConstraintLayout ctrlLayout,
      ConstraintLayout dssHomeFragmentLyt, RecyclerView dssImagelist, TitleBarView dssTitlebar,
      Guideline guidelineTitleBar, ConstraintLayout imgViewLayout, ConstraintLayout imgVisible,
      ZoomageView ivLargeDss, ImageView ivNext, ImageView ivPrev, ImageView ivThumbnailDss,
      TextView noImgTxtInfo, ConstraintLayout noImgVisible, TextView tvImgActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetasScreensaver = btnSetasScreensaver;
    this.btnUpload = btnUpload;
    this.ctrlLayout = ctrlLayout;
    this.dssHomeFragmentLyt = dssHomeFragmentLyt;
    this.dssImagelist = dssImagelist;
    this.dssTitlebar = dssTitlebar;
    this.guidelineTitleBar = guidelineTitleBar;
    this.imgViewLayout = imgViewLayout;
    this.imgVisible = imgVisible;
    this.ivLargeDss = ivLargeDss;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivThumbnailDss = ivThumbnailDss;
    this.noImgTxtInfo = noImgTxtInfo;
    this.noImgVisible = noImgVisible;
    this.tvImgActive = tvImgActive;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies property 47 and requests a
   * rebind.
   */
  public abstract void setPresenter(@Nullable DSSHomeFragment presenter);

  @Nullable
  public DSSHomeFragment getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation sets dirty bit 0x2, so the next rebind reassigns the RecyclerView adapter.
   */
  public abstract void setAdapter(@Nullable DSSImageAdapter adapter);

  @Nullable
  public DSSImageAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentDssHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then follows the component overload with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDssHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDssHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dss_home and builds the binding for it in a single step.
    return ViewDataBinding.<FragmentDssHomeBinding>inflateInternal(inflater, R.layout.fragment_dss_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDssHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false returns a detached root whose layout params are not taken
    // from any parent.
    return ViewDataBinding.<FragmentDssHomeBinding>inflateInternal(inflater, R.layout.fragment_dss_home, null, false, component);
  }

  public static FragmentDssHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDssHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_dss_home.
    return (FragmentDssHomeBinding)bind(component, view, R.layout.fragment_dss_home);
  }
}
