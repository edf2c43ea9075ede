/*
 * Gives typed access to the views of the activity_book_quick_charger layout. Both inflate
 * overloads build the view tree and pass it to bind, which finds each required view by id and
 * stores it in a final field of a new instance. bind needs a LinearLayout root and throws a
 * NullPointerException naming the first id it cannot find, so the layout and this class must be
 * kept in step.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

@SuppressWarnings("rawtypes")
public final class ActivityBookQuickChargerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgRecyclerView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * from a child lookup.
   */
  @NonNull
  public final LinearLayout bookQuickChargerRootLayout;

  @NonNull
  public final RecyclerView chargersList;

  @NonNull
  public final Spinner connectorTypeSpinner;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final TextView noAvailablePoint;

  @NonNull
  public final LinearLayout spinnerLl;

  @NonNull
  public final LinearLayout spinnerSepratorView;

  public ActivityBookQuickChargerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgRecyclerView, @NonNull LinearLayout bookQuickChargerRootLayout,
      @NonNull RecyclerView chargersList, @NonNull Spinner connectorTypeSpinner,
      @NonNull TextView connectorTypeTxt, @NonNull TextView noAvailablePoint,
      @NonNull LinearLayout spinnerLl, @NonNull LinearLayout spinnerSepratorView) {
    this.rootView = rootView;
    this.bgRecyclerView = bgRecyclerView;
    this.bookQuickChargerRootLayout = bookQuickChargerRootLayout;
    this.chargersList = chargersList;
    this.connectorTypeSpinner = connectorTypeSpinner;
    this.connectorTypeTxt = connectorTypeTxt;
    this.noAvailablePoint = noAvailablePoint;
    this.spinnerLl = spinnerLl;
    this.spinnerSepratorView = spinnerSepratorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookQuickChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookQuickChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // while a non-null parent still supplies matching layout params. Attaching is then done by
    // hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_book_quick_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("rawtypes")
  public static ActivityBookQuickChargerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so a break out of this labeled block
    // leaves id holding the first view not found. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.bg_recycler_view;
      // findChildViewById searches below the root, not the root itself, so this view must be a
      // descendant.
      RelativeLayout bgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bgRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, before the later
      // lookups run.
      LinearLayout bookQuickChargerRootLayout = (LinearLayout) rootView;

      id = R.id.chargersList;
      RecyclerView chargersList = ViewBindings.findChildViewById(rootView, id);
      if (chargersList == null) {
        break missingId;
      }

      id = R.id.connectorTypeSpinner;
      Spinner connectorTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeSpinner == null) {
        break missingId;
      }

      id = R.id.connectorType_Txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.noAvailablePoint;
      TextView noAvailablePoint = ViewBindings.findChildViewById(rootView, id);
      if (noAvailablePoint == null) {
        break missingId;
      }

      id = R.id.spinner_ll;
      LinearLayout spinnerLl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLl == null) {
        break missingId;
      }

      id = R.id.spinner_seprator_view;
      LinearLayout spinnerSepratorView = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSepratorView == null) {
        break missingId;
      }

      return new ActivityBookQuickChargerBinding((LinearLayout) rootView, bgRecyclerView,
          bookQuickChargerRootLayout, chargersList, connectorTypeSpinner, connectorTypeTxt,
          noAvailablePoint, spinnerLl, spinnerSepratorView);
    }
    // getResourceName gives the full package:type/entry name, so a missing list yields a message
    // ending in ":id/chargersList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
