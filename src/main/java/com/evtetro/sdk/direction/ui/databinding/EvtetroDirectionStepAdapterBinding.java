/*
 * Gives typed access to the views of one evtetro_direction_step_adapter row: the distance and step
 * texts, the ManeuverView in its frame, and an inner LinearLayout container. The factories inflate
 * or bind through DataBindingUtil, which hands back the class built for this layout. The
 * constructor only stores the views passed to it.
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
 * One step row of the directions list: the turn arrow, the instruction and the distance. Layout evtetro_direction_step_adapter; it has no variables.
 */
public abstract class EvtetroDirectionStepAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView distanceText;

  /**
   * An inner container with its own id, separate from the LinearLayout root, which has no field.
   */
  @NonNull
  public final android.widget.LinearLayout evtetroDirectionSteplistContainer;

  @NonNull
  public final android.widget.FrameLayout maneuverViewContainer;

  @NonNull
  public final com.evtetro.sdk.plugin.directions.view.ManeuverView navigateIcon;

  @NonNull
  public final android.widget.TextView stepsText;

  /**
   * _localFieldCount is the count of observed fields; the implementation passes 0.
   */
  public EvtetroDirectionStepAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView distanceText, android.widget.LinearLayout evtetroDirectionSteplistContainer, android.widget.FrameLayout maneuverViewContainer, com.evtetro.sdk.plugin.directions.view.ManeuverView navigateIcon, android.widget.TextView stepsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceText = distanceText;
    this.evtetroDirectionSteplistContainer = evtetroDirectionSteplistContainer;
    this.maneuverViewContainer = maneuverViewContainer;
    this.navigateIcon = navigateIcon;
    this.stepsText = stepsText;
  }

  @NonNull
  public static EvtetroDirectionStepAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.evtetro_direction_step_adapter, root, attachToRoot);
  }

  @NonNull
  public static EvtetroDirectionStepAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is unattached and lacks parent layout params until the
    // caller places it.
    return DataBindingUtil.inflate(inflater, R.layout.evtetro_direction_step_adapter, null, false);
  }

  public static EvtetroDirectionStepAdapterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default binding component.
    return (EvtetroDirectionStepAdapterBinding) bind(null, view, R.layout.evtetro_direction_step_adapter);
  }
}
