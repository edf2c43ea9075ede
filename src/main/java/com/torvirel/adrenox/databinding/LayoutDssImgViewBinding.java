/*
 * Declares typed handles for the three images in layout_dss_img_view plus two bindable inputs: the
 * FetchDataModel to show and a DSSHomeFragment presenter. Their setters are left abstract for the
 * subclass, which flags the rebind. Each inflate and bind factory ends in the library call with
 * R.layout.layout_dss_img_view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.screensaver.fragments.DSSHomeFragment;
import com.torvirel.adrenox.screensaver.model.FetchDataModel;

public abstract class LayoutDssImgViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dssActiveImage;

  @NonNull
  public final ImageView dssAddImage;

  @NonNull
  public final ImageView dssLoadImage;

  /**
   * The image model the subclass reads in its bind pass and passes on click; it is null until
   * setDssimage is called.
   */
  @Bindable
  protected FetchDataModel mDssimage;

  /**
   * The click target; a null value makes clicks do nothing in the subclass.
   */
  @Bindable
  protected DSSHomeFragment mPresenter;

  /**
   * The three images arrive in the order the subclass takes them from its bindings array: slots 3,
   * 2, then 1.
   */
  public LayoutDssImgViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dssActiveImage, ImageView dssAddImage, ImageView dssLoadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dssActiveImage = dssActiveImage;
    this.dssAddImage = dssAddImage;
    this.dssLoadImage = dssLoadImage;
  }

  public abstract void setDssimage(@Nullable FetchDataModel dssimage);

  @Nullable
  public FetchDataModel getDssimage() {
    return mDssimage;
  }

  public abstract void setPresenter(@Nullable DSSHomeFragment presenter);

  @Nullable
  public DSSHomeFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutDssImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDssImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on layout_dss_img_view mapping to this binding class.
    return (LayoutDssImgViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dss_img_view, null, false, component);
  }

  @NonNull
  public static LayoutDssImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDssImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutDssImgViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dss_img_view, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating; it must have been inflated from
   * layout_dss_img_view.
   */
  public static LayoutDssImgViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDssImgViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to the inherited bind(component, view, layoutId), not to one of this class's
    // overloads.
    return (LayoutDssImgViewBinding)bind(component, view, R.layout.layout_dss_img_view);
  }
}
