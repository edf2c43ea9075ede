/*
 * Binds the watermark-logo layout, whose only required child is one image view. inflate builds the
 * tree and bind looks up that image view, returning a holder or throwing if it is absent.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityShowWatermarkLogoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView watermarkLogo;

  public ActivityShowWatermarkLogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView watermarkLogo) {
    this.rootView = rootView;
    this.watermarkLogo = watermarkLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWatermarkLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWatermarkLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_show__watermark__logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWatermarkLogoBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break can only fire for watermark_logo, so that is the only name the
    // exception can report.
    missingId: {
      id = R.id.watermark_logo;
      ImageView watermarkLogo = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityShowWatermarkLogoBinding((LinearLayout) rootView, watermarkLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
