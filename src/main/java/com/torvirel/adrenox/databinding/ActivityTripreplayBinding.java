/*
 * Gives typed access to the trip replay screen's views: two image buttons, a button and a map
 * view, each held in a final field that the constructor sets once. Callers get an instance by
 * inflating the activity_tripreplay layout through one of the inflate overloads, or by wrapping an
 * already inflated root with bind. The overloads without a component argument pass
 * DataBindingUtil's default component on to the overloads that take one. The class is abstract,
 * and the binding pass itself lives in a subclass.
 */
package com.torvirel.adrenox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvirel.adrenox.R;
import com.evtetro.sdk.maps.MapView;

public abstract class ActivityTripreplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final Button btnRecenter;

  @NonNull
  public final MapView mapFragmentTripReplay;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because this
   * layout observes no fields.
   */
  public ActivityTripreplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, ImageButton btnPlay, Button btnRecenter,
      MapView mapFragmentTripReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnPlay = btnPlay;
    this.btnRecenter = btnRecenter;
    this.mapFragmentTripReplay = mapFragmentTripReplay;
  }

  @NonNull
  public static ActivityTripreplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripreplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any view
    // group, so the caller must attach it.
    return ViewDataBinding.<ActivityTripreplayBinding>inflateInternal(inflater, R.layout.activity_tripreplay, null, false, component);
  }

  @NonNull
  public static ActivityTripreplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripreplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ActivityTripreplayBinding>inflateInternal(inflater, R.layout.activity_tripreplay, root, attachToRoot, component);
  }

  public static ActivityTripreplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripreplayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_tripreplay, so the lookup by that layout
    // id yields this binding type.
    return (ActivityTripreplayBinding)bind(component, view, R.layout.activity_tripreplay);
  }
}
