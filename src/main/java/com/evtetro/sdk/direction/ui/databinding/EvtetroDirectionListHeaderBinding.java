/*
 * Gives typed access to the views of the evtetro_direction_list_header layout: the description and
 * place-name texts, and the icon inside its frame. The inflate and bind factories go through
 * DataBindingUtil, which yields the class built for this layout. The constructor only stores the
 * views it is handed.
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
 * The start or end row of the directions list: its icon and the place name with a short text. Layout evtetro_direction_list_header; it has no variables.
 */
public abstract class EvtetroDirectionListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView directionListDesc;

  @NonNull
  public final android.widget.TextView directionListPlaceName;

  @NonNull
  public final android.widget.ImageView imageIcon;

  @NonNull
  public final android.widget.FrameLayout imageIconContainer;

  /**
   * _localFieldCount is the number of observed fields, and the implementation passes 0.
   */
  public EvtetroDirectionListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView directionListDesc, android.widget.TextView directionListPlaceName, android.widget.ImageView imageIcon, android.widget.FrameLayout imageIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionListDesc = directionListDesc;
    this.directionListPlaceName = directionListPlaceName;
    this.imageIcon = imageIcon;
    this.imageIconContainer = imageIconContainer;
  }

  @NonNull
  public static EvtetroDirectionListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.evtetro_direction_list_header, root, attachToRoot);
  }

  @NonNull
  public static EvtetroDirectionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is not attached and gets no layout params from a parent, so the
    // caller must add it.
    return DataBindingUtil.inflate(inflater, R.layout.evtetro_direction_list_header, null, false);
  }

  public static EvtetroDirectionListHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; a null binding component means the default one
    // is used.
    return (EvtetroDirectionListHeaderBinding) bind(null, view, R.layout.evtetro_direction_list_header);
  }
}
