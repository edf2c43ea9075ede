/*
 * Abstract binding for a profile row layout with a user image, name, type and a parent container.
 * It holds those views as final fields, plus three bindable variables that the generated subclass
 * sets: a Participant data model, a boxed position and the follower screen as presenter. Each
 * inflate and bind helper ends in inflateInternal or bind with R.layout.layout_profile_view.
 * Overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.activities.FindMyTribeFollowerActivity;
import com.torvirel.adrenox.followmycarortribe.models.Participant;

public abstract class LayoutProfileViewBinding extends ViewDataBinding {
  /**
   * Like the other view fields, this is set once in the constructor from the slot the subclass
   * passes.
   */
  @NonNull
  public final ImageView ivUserimage;

  @NonNull
  public final LinearLayout ltFollowerParent;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserType;

  /**
   * Protected so the subclass setter can write it. Null until setDataModel is called.
   */
  @Bindable
  protected Participant mDataModel;

  @Bindable
  protected Integer mPosition;

  /**
   * The screen that handles this row's interactions, set through setPresenter.
   */
  @Bindable
  protected FindMyTribeFollowerActivity mPresenter;

  /**
   * The subclass must pass the four views in exactly this parameter order.
   */
  public LayoutProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserimage, LinearLayout ltFollowerParent, TextView tvUserName,
      TextView tvUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserimage = ivUserimage;
    this.ltFollowerParent = ltFollowerParent;
    this.tvUserName = tvUserName;
    this.tvUserType = tvUserType;
  }

  /**
   * Each abstract setter here is implemented by the generated subclass, which stores the value and
   * schedules a rebind.
   */
  public abstract void setDataModel(@Nullable Participant dataModel);

  @Nullable
  public Participant getDataModel() {
    // Returns null until setDataModel has been called.
    return mDataModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns null until setPosition has been called.
    return mPosition;
  }

  public abstract void setPresenter(@Nullable FindMyTribeFollowerActivity presenter);

  @Nullable
  public FindMyTribeFollowerActivity getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, the root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutProfileViewBinding>inflateInternal(inflater, R.layout.layout_profile_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<LayoutProfileViewBinding>inflateInternal(inflater, R.layout.layout_profile_view, null, false, component);
  }

  public static LayoutProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout resource and casts it; the view should be the root
    // inflated from this layout.
    return (LayoutProfileViewBinding)bind(component, view, R.layout.layout_profile_view);
  }
}
