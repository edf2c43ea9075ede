/*
 * Declares the view references for the search layout: an included search bar binding, a results
 * list and a title bar. Its static bind and inflate overloads all resolve to the activity_search
 * layout and cast the result to this type. The overloads without a component argument pass the
 * default binding component from DataBindingUtil.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.TitleBarView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonSearchBarBinding etSearchLocation;

  @NonNull
  public final RecyclerView recylerviewSearchList;

  @NonNull
  public final TitleBarView titleBarSearch;

  /**
   * The local field count tells the base class how many observed fields the subclass tracks.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonSearchBarBinding etSearchLocation, RecyclerView recylerviewSearchList,
      TitleBarView titleBarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchLocation = etSearchLocation;
    this.recylerviewSearchList = recylerviewSearchList;
    this.titleBarSearch = titleBarSearch;
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id, so the binding built for the view matches this layout; the cast relies
    // on that match.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
