package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.pickupreminder.fragments.TodoReminderFragment;

public abstract class FragmentShareUserChildBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final Guideline glLeftMargin;

  @NonNull
  public final Guideline glRightMargin;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ConstraintLayout layoutContactView;

  @NonNull
  public final RadioButton radioButtonUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Null until the subclass's setPresenter stores a value; it is protected so that subclass code
   * can read it directly.
   */
  @Bindable
  protected TodoReminderFragment mPresenter;

  /**
   * Stores the views that the subclass has already located, unchanged, in the final fields; the
   * base constructor gets the binding component, the root view and the count of observed local
   * fields.
   */
  public FragmentShareUserChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, Guideline glLeftMargin, Guideline glRightMargin, ImageView ivProfilePic,
      ConstraintLayout layoutContactView, RadioButton radioButtonUser, TextView tvEmail,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.glLeftMargin = glLeftMargin;
    this.glRightMargin = glRightMargin;
    this.ivProfilePic = ivProfilePic;
    this.layoutContactView = layoutContactView;
    this.radioButtonUser = radioButtonUser;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  public abstract void setPresenter(@Nullable TodoReminderFragment presenter);

  @Nullable
  public TodoReminderFragment getPresenter() {
    return mPresenter;
  }

  /**
   * Passes the default binding component to the four-argument overload, so both overloads inflate
   * the same layout.
   */
  @NonNull
  public static FragmentShareUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserChildBinding>inflateInternal(inflater, R.layout.fragment_share_user_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentShareUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareUserChildBinding>inflateInternal(inflater, R.layout.fragment_share_user_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_share_user_child, using the default component.
   */
  public static FragmentShareUserChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareUserChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareUserChildBinding)bind(component, view, R.layout.fragment_share_user_child);
  }
}
