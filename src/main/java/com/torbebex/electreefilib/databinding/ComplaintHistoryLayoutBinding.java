/*
 * Binds the complaint_history_layout tree: a ConstraintLayout root plus four ConstraintLayouts and
 * twelve TextViews. By name, these form label, colon and value sets for assignee, issue comment,
 * issue date and status. inflate creates the tree from the layout and hands its root to bind. bind
 * resolves sixteen children by id in field order and either builds the binding or throws, naming
 * the first id it could not find. The constructor only stores what it is given, so anyone calling
 * it directly must match its parameter order exactly.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ComplaintHistoryLayoutBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind fills it by casting the view it was given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assignToContrntL;

  @NonNull
  public final TextView assigneToTxt;

  @NonNull
  public final TextView assigneToTxtColon;

  @NonNull
  public final TextView assigneToTxtVal;

  @NonNull
  public final ConstraintLayout issueCommentContrntL;

  @NonNull
  public final TextView issueCommentTxt;

  @NonNull
  public final TextView issueCommentTxtColon;

  /**
   * This field has the same spelling as its id, issue_commnet_txt_val, and the two are referenced
   * together in bind.
   */
  @NonNull
  public final TextView issueCommnetTxtVal;

  @NonNull
  public final ConstraintLayout issueDateContrntL;

  @NonNull
  public final TextView issueDateTxt;

  @NonNull
  public final TextView issueDateTxtColon;

  @NonNull
  public final TextView issueDateTxtVal;

  @NonNull
  public final ConstraintLayout statusContrntL;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView statusTxtColon;

  @NonNull
  public final TextView statusTxtVal;

  /**
   * The parameters come in a different order from the fields: the twelve TextViews first, then the
   * root, then the four ConstraintLayouts. Many arguments share a type, so a swapped argument
   * still compiles; keep this order in step with the call in bind.
   */
  public ComplaintHistoryLayoutBinding(@NonNull TextView assigneToTxt,
      @NonNull TextView assigneToTxtColon, @NonNull TextView assigneToTxtVal,
      @NonNull TextView issueCommentTxt, @NonNull TextView issueCommentTxtColon,
      @NonNull TextView issueCommnetTxtVal, @NonNull TextView issueDateTxt,
      @NonNull TextView issueDateTxtColon, @NonNull TextView issueDateTxtVal,
      @NonNull TextView statusTxt, @NonNull TextView statusTxtColon,
      @NonNull TextView statusTxtVal, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assignToContrntL, @NonNull ConstraintLayout issueCommentContrntL,
      @NonNull ConstraintLayout issueDateContrntL, @NonNull ConstraintLayout statusContrntL) {
    // Each field is assigned from the parameter of the same name, so the different parameter order
    // above does not mix up fields.
    this.rootView = rootView;
    this.assignToContrntL = assignToContrntL;
    this.assigneToTxt = assigneToTxt;
    this.assigneToTxtColon = assigneToTxtColon;
    this.assigneToTxtVal = assigneToTxtVal;
    this.issueCommentContrntL = issueCommentContrntL;
    this.issueCommentTxt = issueCommentTxt;
    this.issueCommentTxtColon = issueCommentTxtColon;
    this.issueCommnetTxtVal = issueCommnetTxtVal;
    this.issueDateContrntL = issueDateContrntL;
    this.issueDateTxt = issueDateTxt;
    this.issueDateTxtColon = issueDateTxtColon;
    this.issueDateTxtVal = issueDateTxtVal;
    this.statusContrntL = statusContrntL;
    this.statusTxt = statusTxt;
    this.statusTxtColon = statusTxtColon;
    this.statusTxtVal = statusTxtVal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplaintHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, not the parent; bind
    // needs that root to search it and cast it.
    View root = inflater.inflate(R.layout.complaint_history_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing view is ever reported, because the search stops at the first lookup
   * that returns null.
   */
  @NonNull
  public static ComplaintHistoryLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw, with id still holding the absent view's id.
    missingId: {
      // For example, if both assign_to_contrntL and status_txt_val were missing, the exception
      // names assign_to_contrntL and status_txt_val is never looked up.
      id = R.id.assign_to_contrntL;
      ConstraintLayout assignToContrntL = ViewBindings.findChildViewById(rootView, id);
      if (assignToContrntL == null) {
        break missingId;
      }

      id = R.id.assigne_to_txt;
      TextView assigneToTxt = ViewBindings.findChildViewById(rootView, id);
      if (assigneToTxt == null) {
        break missingId;
      }

      id = R.id.assigne_to_txt_colon;
      TextView assigneToTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (assigneToTxtColon == null) {
        break missingId;
      }

      id = R.id.assigne_to_txt_val;
      TextView assigneToTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (assigneToTxtVal == null) {
        break missingId;
      }

      id = R.id.issue_comment_contrntL;
      ConstraintLayout issueCommentContrntL = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentContrntL == null) {
        break missingId;
      }

      id = R.id.issue_comment_txt;
      TextView issueCommentTxt = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentTxt == null) {
        break missingId;
      }

      id = R.id.issue_comment_txt_colon;
      TextView issueCommentTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (issueCommentTxtColon == null) {
        break missingId;
      }

      // The lookup uses the id spelled issue_commnet_txt_val, matching the field name.
      id = R.id.issue_commnet_txt_val;
      TextView issueCommnetTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (issueCommnetTxtVal == null) {
        break missingId;
      }

      id = R.id.issue_date_contrntL;
      ConstraintLayout issueDateContrntL = ViewBindings.findChildViewById(rootView, id);
      if (issueDateContrntL == null) {
        break missingId;
      }

      id = R.id.issue_date_txt;
      TextView issueDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTxt == null) {
        break missingId;
      }

      id = R.id.issue_date_txt_colon;
      TextView issueDateTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTxtColon == null) {
        break missingId;
      }

      id = R.id.issue_date_txt_val;
      TextView issueDateTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (issueDateTxtVal == null) {
        break missingId;
      }

      id = R.id.status_contrntL;
      ConstraintLayout statusContrntL = ViewBindings.findChildViewById(rootView, id);
      if (statusContrntL == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.status_txt_colon;
      TextView statusTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtColon == null) {
        break missingId;
      }

      id = R.id.status_txt_val;
      TextView statusTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (statusTxtVal == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups found a view. The arguments follow the
      // constructor's order, so the root and the four ConstraintLayouts come after the twelve
      // TextViews. The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ComplaintHistoryLayoutBinding(assigneToTxt, assigneToTxtColon, assigneToTxtVal,
          issueCommentTxt, issueCommentTxtColon, issueCommnetTxtVal, issueDateTxt,
          issueDateTxtColon, issueDateTxtVal, statusTxt, statusTxtColon, statusTxtVal,
          (ConstraintLayout) rootView, assignToContrntL, issueCommentContrntL, issueDateContrntL,
          statusContrntL);
    }
    // Converts the int id left by the failed lookup into its qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
