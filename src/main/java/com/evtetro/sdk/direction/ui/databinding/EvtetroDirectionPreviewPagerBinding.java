/*
 * Gives typed access to the views of one evtetro_direction_preview_pager page: the distance and
 * instruction texts, and the ManeuverView inside its frame. The inflate and bind factories go
 * through DataBindingUtil, which returns the class built for this layout. The constructor only
 * stores the views it receives.
 */
package com.evtetro.sdk.direction.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtetro.sdk.direction.ui.R;

/**
 * One page of the direction preview: the turn arrow, the instruction and the distance. Layout evtetro_direction_preview_pager; it has no variables.
 */
public abstract class EvtetroDirectionPreviewPagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView directionPreviewDist;

  @NonNull
  public final android.widget.TextView directionPreviewText;

  @NonNull
  public final android.widget.FrameLayout maneuverViewContainer;

  @NonNull
  public final com.evtetro.sdk.plugin.directions.view.ManeuverView navigateIcon;

  /**
   * _localFieldCount counts observed fields, and the implementation passes 0.
   */
  public EvtetroDirectionPreviewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView directionPreviewDist, android.widget.TextView directionPreviewText, android.widget.FrameLayout maneuverViewContainer, com.evtetro.sdk.plugin.directions.view.ManeuverView navigateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionPreviewDist = directionPreviewDist;
    this.directionPreviewText = directionPreviewText;
    this.maneuverViewContainer = maneuverViewContainer;
    this.navigateIcon = navigateIcon;
  }

  @NonNull
  public static EvtetroDirectionPreviewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.evtetro_direction_preview_pager, root, attachToRoot);
  }

  @NonNull
  public static EvtetroDirectionPreviewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The page gets no parent, so it is neither attached nor given a parent's layout params, and
    // whoever shows it must add it.
    return DataBindingUtil.inflate(inflater, R.layout.evtetro_direction_preview_pager, null, false);
  }

  public static EvtetroDirectionPreviewPagerBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default binding component.
    return (EvtetroDirectionPreviewPagerBinding) bind(null, view, R.layout.evtetro_direction_preview_pager);
  }
}
