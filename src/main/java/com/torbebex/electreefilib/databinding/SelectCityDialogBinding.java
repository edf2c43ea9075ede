/*
 * Gives typed access to the select_city_dialog layout: a LinearLayout root holding an
 * AutoCompleteTextView, seven TextViews named cityOneText through citySevenText, a further
 * TextView, a close ImageView and a submit Button. inflate creates the tree under an optional
 * parent and hands it to bind. bind resolves eleven children by id and builds the binding only
 * when all of them are found. The root is exposed twice, as rootView and as layoutRoot.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class SelectCityDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCity;

  @NonNull
  public final TextView cityFiveText;

  @NonNull
  public final TextView cityFourText;

  @NonNull
  public final TextView cityOneText;

  @NonNull
  public final TextView citySevenText;

  @NonNull
  public final TextView citySixText;

  @NonNull
  public final TextView cityThreeText;

  @NonNull
  public final TextView cityTwoText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView enterCitytextView;

  /**
   * Same object as rootView; bind assigns the root view to both.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button submitButton;

  /**
   * Parameters follow the order bind passes them, which is alphabetical by field rather than by
   * city number, so cityFiveText comes before cityOneText. Swapping two TextView arguments would
   * still compile but would bind the wrong views.
   */
  public SelectCityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteCity, @NonNull TextView cityFiveText,
      @NonNull TextView cityFourText, @NonNull TextView cityOneText,
      @NonNull TextView citySevenText, @NonNull TextView citySixText,
      @NonNull TextView cityThreeText, @NonNull TextView cityTwoText,
      @NonNull ImageView closeButton, @NonNull TextView enterCitytextView,
      @NonNull LinearLayout layoutRoot, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.autoCompleteCity = autoCompleteCity;
    this.cityFiveText = cityFiveText;
    this.cityFourText = cityFourText;
    this.cityOneText = cityOneText;
    this.citySevenText = citySevenText;
    this.citySixText = citySixText;
    this.cityThreeText = cityThreeText;
    this.cityTwoText = cityTwoText;
    this.closeButton = closeButton;
    this.enterCitytextView = enterCitytextView;
    this.layoutRoot = layoutRoot;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, but attachment is deferred so bind gets
    // the layout root rather than the parent. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.select_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCityDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the same alphabetical order as the constructor. If cityOneText and
    // submitButton were both missing, the break at cityOneText leaves id holding its id, and only
    // that one is named.
    missingId: {
      id = R.id.autoCompleteCity;
      // findChildViewById returns whatever view has this id, typed by the variable, so a view of
      // another class under this id fails here with ClassCastException rather than with the
      // missing-view error.
      AutoCompleteTextView autoCompleteCity = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCity == null) {
        break missingId;
      }

      id = R.id.cityFiveText;
      TextView cityFiveText = ViewBindings.findChildViewById(rootView, id);
      if (cityFiveText == null) {
        break missingId;
      }

      id = R.id.cityFourText;
      TextView cityFourText = ViewBindings.findChildViewById(rootView, id);
      if (cityFourText == null) {
        break missingId;
      }

      id = R.id.cityOneText;
      TextView cityOneText = ViewBindings.findChildViewById(rootView, id);
      if (cityOneText == null) {
        break missingId;
      }

      id = R.id.citySevenText;
      TextView citySevenText = ViewBindings.findChildViewById(rootView, id);
      if (citySevenText == null) {
        break missingId;
      }

      id = R.id.citySixText;
      TextView citySixText = ViewBindings.findChildViewById(rootView, id);
      if (citySixText == null) {
        break missingId;
      }

      id = R.id.cityThreeText;
      TextView cityThreeText = ViewBindings.findChildViewById(rootView, id);
      if (cityThreeText == null) {
        break missingId;
      }

      id = R.id.cityTwoText;
      TextView cityTwoText = ViewBindings.findChildViewById(rootView, id);
      if (cityTwoText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enterCitytextView;
      TextView enterCitytextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCitytextView == null) {
        break missingId;
      }

      // Taken from the root rather than looked up by id. The cast throws ClassCastException if the
      // root is not a LinearLayout, before submitButton is looked up.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new SelectCityDialogBinding((LinearLayout) rootView, autoCompleteCity, cityFiveText,
          cityFourText, cityOneText, citySevenText, citySixText, cityThreeText, cityTwoText,
          closeButton, enterCitytextView, layoutRoot, submitButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, for
    // example ending in id/submitButton when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
