/*
 * Binds the user_guid_station_layout. inflate builds the tree from that resource, and bind finds
 * three LinearLayout and TextView pairs plus a close ImageView by id. It stores them in an
 * immutable holder. bind puts the ConstraintLayout root into two fields, root and rootView, as the
 * same object, and getRoot returns root. A missing child makes bind throw instead of returning a
 * partly filled binding.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class UserGuidStationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout activeLl;

  @NonNull
  public final TextView avaiableTxt;

  @NonNull
  public final LinearLayout busyLl;

  @NonNull
  public final TextView busyTxt;

  @NonNull
  public final ImageView closeGuide;

  @NonNull
  public final LinearLayout notAvilableLl;

  @NonNull
  public final TextView notAvilableTxt;

  @NonNull
  public final ConstraintLayout rootView;

  public UserGuidStationLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout activeLl, @NonNull TextView avaiableTxt, @NonNull LinearLayout busyLl,
      @NonNull TextView busyTxt, @NonNull ImageView closeGuide, @NonNull LinearLayout notAvilableLl,
      @NonNull TextView notAvilableTxt, @NonNull ConstraintLayout rootView) {
    // Nothing here checks that root and rootView match; only bind makes them the same view.
    this.root = root;
    this.activeLl = activeLl;
    this.avaiableTxt = avaiableTxt;
    this.busyLl = busyLl;
    this.busyTxt = busyTxt;
    this.closeGuide = closeGuide;
    this.notAvilableLl = notAvilableLl;
    this.notAvilableTxt = notAvilableTxt;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UserGuidStationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuidStationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. The explicit addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_guid_station_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuidStationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the first one in this
      // sequence is reported.
      id = R.id.active_ll;
      LinearLayout activeLl = ViewBindings.findChildViewById(rootView, id);
      if (activeLl == null) {
        break missingId;
      }

      id = R.id.avaiable_txt;
      TextView avaiableTxt = ViewBindings.findChildViewById(rootView, id);
      if (avaiableTxt == null) {
        break missingId;
      }

      id = R.id.busy_ll;
      LinearLayout busyLl = ViewBindings.findChildViewById(rootView, id);
      if (busyLl == null) {
        break missingId;
      }

      id = R.id.busy_txt;
      TextView busyTxt = ViewBindings.findChildViewById(rootView, id);
      if (busyTxt == null) {
        break missingId;
      }

      id = R.id.close_guide;
      ImageView closeGuide = ViewBindings.findChildViewById(rootView, id);
      if (closeGuide == null) {
        break missingId;
      }

      id = R.id.not_avilable_ll;
      LinearLayout notAvilableLl = ViewBindings.findChildViewById(rootView, id);
      if (notAvilableLl == null) {
        break missingId;
      }

      id = R.id.not_avilable_txt;
      TextView notAvilableTxt = ViewBindings.findChildViewById(rootView, id);
      if (notAvilableTxt == null) {
        break missingId;
      }

      // Both casts apply to the same rootView. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all seven lookups have passed.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new UserGuidStationLayoutBinding((ConstraintLayout) rootView, activeLl, avaiableTxt,
          busyLl, busyTxt, closeGuide, notAvilableLl, notAvilableTxt, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
