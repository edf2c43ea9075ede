/*
 * Wraps the help bottom-sheet layout so callers get typed references to its call, email,
 * raise-request and close views instead of looking each one up by id. Both inflate overloads end
 * in bind, which resolves every required child in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The root is kept twice, as rootView and as
 * bottomSheet, because bind assigns the same cast root view to both.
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

public final class FragmentHelpBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView when built through bind, which casts the root itself rather
   * than searching for a child.
   */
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

  public FragmentHelpBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ImageView callImg,
      @NonNull LinearLayout callLl, @NonNull TextView callTxtHelp,
      @NonNull ImageView closeHelpBottomSheet, @NonNull LinearLayout closePopupLl,
      @NonNull ImageView emailIcon, @NonNull LinearLayout emailLl, @NonNull TextView emailTxtHelp,
      @NonNull TextView raiseReqTxt, @NonNull ImageView raiseRequestIcon,
      @NonNull LinearLayout raiseRequestLl) {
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

  /**
   * The narrowed ConstraintLayout return type saves callers a cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root rather than parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_help_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps bind working on the layout root; with attachToParent true the
      // caller must pass a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a layout whose root is not a ConstraintLayout fails
      // with ClassCastException rather than with the missing-view message.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.call_img;
      // findChildViewById searches rootView's descendants, and its result is cast to the declared
      // type, so an id on a view of another class throws ClassCastException here instead of
      // breaking out.
      ImageView callImg = ViewBindings.findChildViewById(rootView, id);
      if (callImg == null) {
        // Leaves the labelled block with id still set to call_img, so the code after the block
        // reports this id.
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

      // Reached only when all eleven lookups succeeded; rootView is cast again for the root field,
      // giving the same object as bottomSheet.
      return new FragmentHelpBottomSheetDialogBinding((ConstraintLayout) rootView, bottomSheet,
          callImg, callLl, callTxtHelp, closeHelpBottomSheet, closePopupLl, emailIcon, emailLl,
          emailTxtHelp, raiseReqTxt, raiseRequestIcon, raiseRequestLl);
    }
    // Runs only after a break, so id is the first absent view in lookup order; if email_ll and
    // raise_req_txt were both missing, only email_ll is named, since later views are never
    // checked. getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
