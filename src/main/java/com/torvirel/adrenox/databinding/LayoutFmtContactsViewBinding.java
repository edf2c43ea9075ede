/*
 * Holds ready references to the two views of the contacts input layout: a TextInputLayout and the
 * CustomTouchEditText inside it. Static factories create an instance. The inflate overloads
 * without a component fill in the default component and call one of the two deprecated variants,
 * which pass this layout resource to inflateInternal. The bind overloads wrap a view that is
 * already inflated. The concrete subclass does the view lookup, and callers then read the public
 * final fields.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.followmycarortribe.views.CustomTouchEditText;

public abstract class LayoutFmtContactsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout etContactLayout;

  @NonNull
  public final CustomTouchEditText etContactName;

  /**
   * The views arrive already found and cast, and _localFieldCount tells the base class how many
   * observable fields it watches.
   */
  public LayoutFmtContactsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etContactLayout, CustomTouchEditText etContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactLayout = etContactLayout;
    this.etContactName = etContactName;
  }

  @NonNull
  public static LayoutFmtContactsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFmtContactsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmtContactsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutFmtContactsViewBinding>inflateInternal(inflater, R.layout.layout_fmt_contacts_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFmtContactsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is only used when attachToRoot is true, so a null root with true is invalid.
    return ViewDataBinding.<LayoutFmtContactsViewBinding>inflateInternal(inflater, R.layout.layout_fmt_contacts_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmtContactsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFmtContactsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, and the cast only holds when the view came
    // from this layout.
    return (LayoutFmtContactsViewBinding)bind(component, view, R.layout.layout_fmt_contacts_view);
  }
}
