/*
 * Binds the complaint_home_layout tree: a ConstraintLayout root, four ConstraintLayouts and twelve
 * TextViews. By name, these form sets for issue comment, issue id, reported date and status, plus
 * a single assigneToTxtVal. inflate builds the tree from the layout and passes the root to bind.
 * bind resolves all sixteen children by id in a fixed order and throws with the name of the first
 * one absent. Otherwise it hands them to the constructor, which only stores them, so every field
 * of a returned binding is set.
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

public final class ComplaintHomeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only assignee view in this binding; unlike ComplaintHistoryLayoutBinding, it has
   * no label or colon field beside it.
   */
  @NonNull
  public final TextView assigneToTxtVal;

  @NonNull
  public final ConstraintLayout issueCommentContrntL;

  @NonNull
  public final TextView issueCommentTxt;

  @NonNull
  public final TextView issueCommentTxtColon;

  @NonNull
  public final TextView issueCommnetTxtVal;

  @NonNull
  public final ConstraintLayout issueIdContrntL;

  /**
   * The issue id set has only a label and a colon view; this binding has no issue id value field.
   */
  @NonNull
  public final TextView issueIdTxt;

  @NonNull
  public final TextView issueIdTxtColon;

  @NonNull
  public final ConstraintLayout reportedDateContrntL;

  @NonNull
  public final TextView reportedDateTxt;

  @NonNull
  public final TextView reportedDateTxtColon;

  @NonNull
  public final TextView reportedDateTxtVal;

  @NonNull
  public final ConstraintLayout statusContrntL;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView statusTxtColon;

  @NonNull
  public final TextView statusTxtVal;

  /**
   * The parameters list the twelve TextViews first, then the root, then the four
   * ConstraintLayouts, which differs from field order. The call in bind depends on this order, and
   * because many arguments share a type, a swap would still compile.
   */
  public ComplaintHomeLayoutBinding(@NonNull TextView assigneToTxtVal,
      @NonNull TextView issueCommentTxt, @NonNull TextView issueCommentTxtColon,
      @NonNull TextView issueCommnetTxtVal, @NonNull TextView issueIdTxt,
      @NonNull TextView issueIdTxtColon, @NonNull TextView reportedDateTxt,
      @NonNull TextView reportedDateTxtColon, @NonNull TextView reportedDateTxtVal,
      @NonNull TextView statusTxt, @NonNull TextView statusTxtColon,
      @NonNull TextView statusTxtVal, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout issueCommentContrntL, @NonNull ConstraintLayout issueIdContrntL,
      @NonNull ConstraintLayout reportedDateContrntL, @NonNull ConstraintLayout statusContrntL) {
    // Each field is assigned from the parameter of the same name, so the different parameter order
    // does not mix up fields.
    this.rootView = rootView;
    this.assigneToTxtVal = assigneToTxtVal;
    this.issueCommentContrntL = issueCommentContrntL;
    this.issueCommentTxt = issueCommentTxt;
    this.issueCommentTxtColon = issueCommentTxtColon;
    this.issueCommnetTxtVal = issueCommnetTxtVal;
    this.issueIdContrntL = issueIdContrntL;
    this.issueIdTxt = issueIdTxt;
    this.issueIdTxtColon = issueIdTxtColon;
    this.reportedDateContrntL = reportedDateContrntL;
    this.reportedDateTxt = reportedDateTxt;
    this.reportedDateTxtColon = reportedDateTxtColon;
    this.reportedDateTxtVal = reportedDateTxtVal;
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
  public static ComplaintHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type shape the root's layout params
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.complaint_home_layout, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout with a view for each of the sixteen ids below
   * somewhere beneath it.
   */
  @NonNull
  public static ComplaintHomeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks here to the throw, leaving id set to the absent view's id.
    missingId: {
      // This id is checked first, so if assigne_to_txt_val is absent the error names it even when
      // later ids are missing too.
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

      // Unlike the other sets, the issue id set is looked up as only a container, a label and a
      // colon, with no value view.
      id = R.id.issue_id_contrntL;
      ConstraintLayout issueIdContrntL = ViewBindings.findChildViewById(rootView, id);
      if (issueIdContrntL == null) {
        break missingId;
      }

      id = R.id.issue_id_txt;
      TextView issueIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (issueIdTxt == null) {
        break missingId;
      }

      id = R.id.issue_id_txt_colon;
      TextView issueIdTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (issueIdTxtColon == null) {
        break missingId;
      }

      id = R.id.reported_date_contrntL;
      ConstraintLayout reportedDateContrntL = ViewBindings.findChildViewById(rootView, id);
      if (reportedDateContrntL == null) {
        break missingId;
      }

      id = R.id.reported_date_txt;
      TextView reportedDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportedDateTxt == null) {
        break missingId;
      }

      id = R.id.reported_date_txt_colon;
      TextView reportedDateTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (reportedDateTxtColon == null) {
        break missingId;
      }

      // For example, if only reported_date_txt_val were missing, the eleven earlier lookups
      // succeed, this one breaks out, and the four status lookups are skipped.
      id = R.id.reported_date_txt_val;
      TextView reportedDateTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (reportedDateTxtVal == null) {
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

      // This is reached only when every view was found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ComplaintHomeLayoutBinding(assigneToTxtVal, issueCommentTxt,
          issueCommentTxtColon, issueCommnetTxtVal, issueIdTxt, issueIdTxtColon, reportedDateTxt,
          reportedDateTxtColon, reportedDateTxtVal, statusTxt, statusTxtColon, statusTxtVal,
          (ConstraintLayout) rootView, issueCommentContrntL, issueIdContrntL, reportedDateContrntL,
          statusContrntL);
    }
    // getResourceName yields the qualified package:id/name form for the message instead of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers catching
    // failures must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
