/*
 * Binds the near_by_station_preferences layout, exposing its switch, two radio buttons, four
 * LinearLayouts and two TextViews as typed final fields. Callers inflate through either inflate
 * overload or wrap an existing view with bind. Both paths end in bind, which resolves nine
 * required descendants by ID and throws if any is absent, so a returned binding never holds a null
 * view. getRoot hands back the ConstraintLayout at the top of the layout.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class NearByStationPreferencesBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind stores the view it received here after casting it to
   * ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notifyBaseOnKm;

  @NonNull
  public final LinearLayout notifyBaseOnSoC;

  @NonNull
  public final RadioButton radioAlways;

  @NonNull
  public final LinearLayout radioBtnLL;

  @NonNull
  public final RadioButton radioSoC;

  @NonNull
  public final TextView socTxt;

  @NonNull
  public final LinearLayout socVNLayout;

  @NonNull
  public final SwitchCompat switchNearByStation;

  @NonNull
  public final TextView withinKm;

  public NearByStationPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notifyBaseOnKm, @NonNull LinearLayout notifyBaseOnSoC,
      @NonNull RadioButton radioAlways, @NonNull LinearLayout radioBtnLL,
      @NonNull RadioButton radioSoC, @NonNull TextView socTxt,
      @NonNull LinearLayout socVNLayout, @NonNull SwitchCompat switchNearByStation,
      @NonNull TextView withinKm) {
    this.rootView = rootView;
    this.notifyBaseOnKm = notifyBaseOnKm;
    this.notifyBaseOnSoC = notifyBaseOnSoC;
    this.radioAlways = radioAlways;
    this.radioBtnLL = radioBtnLL;
    this.radioSoC = radioSoC;
    this.socTxt = socTxt;
    this.socVNLayout = socVNLayout;
    this.switchNearByStation = switchNearByStation;
    this.withinKm = withinKm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByStationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent, the root's layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearByStationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call so the returned view is the layout root; attaching
    // happens separately below, so the binding's root is the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.near_by_station_preferences, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByStationPreferencesBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress so the error message below can name it.
    int id;
    // Breaking this block skips the constructor call and lands on the throw. The lookup order
    // decides which ID is reported when more than one is missing; for example, with both
    // switchNearByStation and withinKm absent, only switchNearByStation is named.
    missingId: {
      id = R.id.notifyBaseOnKm;
      LinearLayout notifyBaseOnKm = ViewBindings.findChildViewById(rootView, id);
      if (notifyBaseOnKm == null) {
        break missingId;
      }

      id = R.id.notifyBaseOnSoC;
      LinearLayout notifyBaseOnSoC = ViewBindings.findChildViewById(rootView, id);
      if (notifyBaseOnSoC == null) {
        break missingId;
      }

      id = R.id.radioAlways;
      RadioButton radioAlways = ViewBindings.findChildViewById(rootView, id);
      if (radioAlways == null) {
        break missingId;
      }

      id = R.id.radioBtnLL;
      LinearLayout radioBtnLL = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnLL == null) {
        break missingId;
      }

      id = R.id.radioSoC;
      RadioButton radioSoC = ViewBindings.findChildViewById(rootView, id);
      if (radioSoC == null) {
        break missingId;
      }

      id = R.id.soc_txt;
      TextView socTxt = ViewBindings.findChildViewById(rootView, id);
      if (socTxt == null) {
        break missingId;
      }

      id = R.id.socVNLayout;
      LinearLayout socVNLayout = ViewBindings.findChildViewById(rootView, id);
      if (socVNLayout == null) {
        break missingId;
      }

      id = R.id.switchNearByStation;
      SwitchCompat switchNearByStation = ViewBindings.findChildViewById(rootView, id);
      if (switchNearByStation == null) {
        break missingId;
      }

      id = R.id.withinKm;
      TextView withinKm = ViewBindings.findChildViewById(rootView, id);
      if (withinKm == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Argument order must match the constructor's
      // parameters, since several share a type: swapping two of the four LinearLayouts would still
      // compile but bind the wrong views.
      return new NearByStationPreferencesBinding((ConstraintLayout) rootView, notifyBaseOnKm,
          notifyBaseOnSoC, radioAlways, radioBtnLL, radioSoC, socTxt, socVNLayout,
          switchNearByStation, withinKm);
    }
    // Converts the remembered ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
