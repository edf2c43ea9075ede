/*
 * Holds direct references to the views of the help bottom sheet layout, so callers can reach its
 * call, email and raise-request rows and its close controls without repeated lookups. Callers
 * either use inflate, which builds the view tree and passes it to bind, or hand an existing view
 * straight to bind. bind treats the root as a ConstraintLayout and looks up eleven child views in
 * a fixed order. It then either builds the binding or throws a NullPointerException naming the
 * first absent ID. Each field is set once in the constructor and is final.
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

public final class HelpBottomSheetLayoutBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as bottomSheet, because bind passes the root view
   * for both parameters, so changes made through either reference affect one view.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final LinearLayout callLl;

  @NonNull
  public final TextView callTxtHelp;

  @NonNull
  public final ImageView closeHelpBottomSheet;

  @NonNull
  public final LinearLayout closePopupLl;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final TextView emailTxtHelp;

  @NonNull
  public final TextView raiseReqTxt;

  @NonNull
  public final ImageView raiseRequestIcon;

  @NonNull
  public final LinearLayout raiseRequestLl;

  /**
   * Stores each reference exactly as given, without checking it; bind is the path that confirms
   * every view was found before calling this.
   */
  public HelpBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView callImg,
      @NonNull LinearLayout callLl, @NonNull TextView callTxtHelp,
      @NonNull ImageView closeHelpBottomSheet, @NonNull LinearLayout closePopupLl,
      @NonNull ImageView emailIcon, @NonNull LinearLayout emailLl,
      @NonNull TextView emailTxtHelp, @NonNull TextView raiseReqTxt,
      @NonNull ImageView raiseRequestIcon, @NonNull LinearLayout raiseRequestLl) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.callImg = callImg;
    this.callLl = callLl;
    this.callTxtHelp = callTxtHelp;
    this.closeHelpBottomSheet = closeHelpBottomSheet;
    this.closePopupLl = closePopupLl;
    this.emailIcon = emailIcon;
    this.emailLl = emailLl;
    this.emailTxtHelp = emailTxtHelp;
    this.raiseReqTxt = raiseReqTxt;
    this.raiseRequestIcon = raiseRequestIcon;
    this.raiseRequestLl = raiseRequestLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout parameters from a parent are not
    // applied and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and
    // attaching is done separately below; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.help_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // id is overwritten before each lookup, so a break leaves it on the first absent view; e.g.
      // if call_img is found but call_ll is not, the block exits with id equal to R.id.call_ll and
      // the nine later views are never searched.
      id = R.id.call_img;
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        break missingId;
      }

      id = R.id.call_ll;
      LinearLayout callLl = ViewBindings.findChildViewById(rootView, id);
      if (callLl == null) {
        break missingId;
      }

      id = R.id.call_txt_help;
      TextView callTxtHelp = ViewBindings.findChildViewById(rootView, id);
      if (callTxtHelp == null) {
        break missingId;
      }

      id = R.id.close_help_bottom_sheet;
      ImageView closeHelpBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeHelpBottomSheet == null) {
        break missingId;
      }

      id = R.id.close_popup_ll;
      LinearLayout closePopupLl = ViewBindings.findChildViewById(rootView, id);
      if (closePopupLl == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.email_txt_help;
      TextView emailTxtHelp = ViewBindings.findChildViewById(rootView, id);
      if (emailTxtHelp == null) {
        break missingId;
      }

      id = R.id.raise_req_txt;
      TextView raiseReqTxt = ViewBindings.findChildViewById(rootView, id);
      if (raiseReqTxt == null) {
        break missingId;
      }

      id = R.id.raise_request_icon;
      ImageView raiseRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (raiseRequestIcon == null) {
        break missingId;
      }

      id = R.id.raise_request_ll;
      LinearLayout raiseRequestLl = ViewBindings.findChildViewById(rootView, id);
      if (raiseRequestLl == null) {
        break missingId;
      }

      // bottomSheet is passed twice, filling both rootView and bottomSheet with the root view.
      return new HelpBottomSheetLayoutBinding(bottomSheet, bottomSheet, callImg,
          callLl, callTxtHelp, closeHelpBottomSheet, closePopupLl, emailIcon, emailLl, emailTxtHelp,
          raiseReqTxt, raiseRequestIcon, raiseRequestLl);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a resource name
    // ending in id/ and the view's entry name, such as id/call_ll, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
