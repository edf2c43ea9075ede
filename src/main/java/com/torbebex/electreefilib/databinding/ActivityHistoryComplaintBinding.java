/*
 * Gives typed access to the complaint-history layout: a ConstraintLayout root holding a
 * RecyclerView, heading text, an AppCompatTextView, an included toolbar and groups of label, colon
 * and value text views inside nested ConstraintLayouts. Both inflate overloads hand the inflated
 * root to bind. bind resolves twenty-one child ids in a fixed order and builds the nested toolbar
 * binding last. An instance exists only when every lookup succeeds; the first absent id throws a
 * NullPointerException naming it.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityHistoryComplaintBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout, and the one that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView complainHistoryRv;

  @NonNull
  public final TextView historyHeadingTxt;

  @NonNull
  public final TextView historyIssueIdVal;

  @NonNull
  public final ConstraintLayout issueDateContrntL;

  @NonNull
  public final TextView issueDateTxt;

  @NonNull
  public final TextView issueDateTxtColon;

  @NonNull
  public final TextView issueDateTxtVal;

  @NonNull
  public final ConstraintLayout issueDetailConstL;

  @NonNull
  public final TextView issueDiscpTxt;

  @NonNull
  public final TextView issueDiscpTxtColon;

  @NonNull
  public final TextView issueDiscpTxtVal;

  @NonNull
  public final ConstraintLayout issueDiscriptionContrntL;

  @NonNull
  public final ConstraintLayout issueIdContrntL;

  @NonNull
  public final TextView issueIdTxt;

  @NonNull
  public final TextView issueIdTxtColon;

  @NonNull
  public final ConstraintLayout issueStatusContrntL;

  @NonNull
  public final TextView issueStatusTxt;

  @NonNull
  public final TextView issueStatusTxtColon;

  @NonNull
  public final TextView issueStatusTxtVal;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view under no_issue_txt must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView noIssueTxt;

  /**
   * A nested binding built from the view found under R.id.toolbar, so the toolbar's children are
   * reached through it and not through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments follow the field order, which sorts alphabetically by id; since most of them are
   * TextView or ConstraintLayout, a swap of two still compiles, so direct callers must keep this
   * order.
   */
  public ActivityHistoryComplaintBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView complainHistoryRv, @NonNull TextView historyHeadingTxt,
      @NonNull TextView historyIssueIdVal, @NonNull ConstraintLayout issueDateContrntL,
      @NonNull TextView issueDateTxt, @NonNull TextView issueDateTxtColon,
      @NonNull TextView issueDateTxtVal, @NonNull ConstraintLayout issueDetailConstL,
      @NonNull TextView issueDiscpTxt, @NonNull TextView issueDiscpTxtColon,
      @NonNull TextView issueDiscpTxtVal, @NonNull ConstraintLayout issueDiscriptionContrntL,
      @NonNull ConstraintLayout issueIdContrntL, @NonNull TextView issueIdTxt,
      @NonNull TextView issueIdTxtColon, @NonNull ConstraintLayout issueStatusContrntL,
      @NonNull TextView issueStatusTxt, @NonNull TextView issueStatusTxtColon,
      @NonNull TextView issueStatusTxtVal, @NonNull AppCompatTextView noIssueTxt,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.complainHistoryRv = complainHistoryRv;
    this.historyHeadingTxt = historyHeadingTxt;
    this.historyIssueIdVal = historyIssueIdVal;
    this.issueDateContrntL = issueDateContrntL;
    this.issueDateTxt = issueDateTxt;
    this.issueDateTxtColon = issueDateTxtColon;
    this.issueDateTxtVal = issueDateTxtVal;
    this.issueDetailConstL = issueDetailConstL;
    this.issueDiscpTxt = issueDiscpTxt;
    this.issueDiscpTxtColon = issueDiscpTxtColon;
    this.issueDiscpTxtVal = issueDiscpTxtVal;
    this.issueDiscriptionContrntL = issueDiscriptionContrntL;
    this.issueIdContrntL = issueIdContrntL;
    this.issueIdTxt = issueIdTxt;
    this.issueIdTxtColon = issueIdTxtColon;
    this.issueStatusContrntL = issueStatusContrntL;
    this.issueStatusTxt = issueStatusTxt;
    this.issueStatusTxtColon = issueStatusTxtColon;
    this.issueStatusTxtVal = issueStatusTxtVal;
    this.noIssueTxt = noIssueTxt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root and not the parent; a
    // true attachToParent then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_history_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryComplaintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after a break id names the view that failed; if
    // issue_date_txt is absent, id equals R.id.issue_date_txt and the fifteen lookups after it
    // never run.
    missingId: {
      id = R.id.complain_history_rv;
      RecyclerView complainHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (complainHistoryRv == null) {
        break missingId;
      }

      id = R.id.history_heading_txt;
      TextView historyHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyHeadingTxt == null) {
        break missingId;
      }

      id = R.id.history_issue_id_val;
      TextView historyIssueIdVal = ViewBindings.findChildViewById(rootView, id);
      if (historyIssueIdVal == null) {
        break missingId;
      }

      // The ConstraintLayout containers are required just like the text views, so removing any of
      // them from the layout makes bind throw, even when the text views they held are kept
      // elsewhere.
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

      // A wrong widget class under any of these ids fails with ClassCastException at the typed
      // assignment, not through the missing-view path, because findChildViewById takes its type
      // from the assignment.
      id = R.id.issue_detail_constL;
      ConstraintLayout issueDetailConstL = ViewBindings.findChildViewById(rootView, id);
      if (issueDetailConstL == null) {
        break missingId;
      }

      id = R.id.issue_discp_txt;
      TextView issueDiscpTxt = ViewBindings.findChildViewById(rootView, id);
      if (issueDiscpTxt == null) {
        break missingId;
      }

      id = R.id.issue_discp_txt_colon;
      TextView issueDiscpTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (issueDiscpTxtColon == null) {
        break missingId;
      }

      id = R.id.issue_discp_txt_val;
      TextView issueDiscpTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (issueDiscpTxtVal == null) {
        break missingId;
      }

      id = R.id.issue_discription_contrntL;
      ConstraintLayout issueDiscriptionContrntL = ViewBindings.findChildViewById(rootView, id);
      if (issueDiscriptionContrntL == null) {
        break missingId;
      }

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

      id = R.id.issue_status_contrntL;
      ConstraintLayout issueStatusContrntL = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusContrntL == null) {
        break missingId;
      }

      id = R.id.issue_status_txt;
      TextView issueStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusTxt == null) {
        break missingId;
      }

      id = R.id.issue_status_txt_colon;
      TextView issueStatusTxtColon = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusTxtColon == null) {
        break missingId;
      }

      id = R.id.issue_status_txt_val;
      TextView issueStatusTxtVal = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusTxtVal == null) {
        break missingId;
      }

      id = R.id.no_issue_txt;
      // The lookup takes its type from this declaration, so a plain TextView under no_issue_txt
      // would fail this cast.
      AppCompatTextView noIssueTxt = ViewBindings.findChildViewById(rootView, id);
      if (noIssueTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the object wanted is the nested binding; this step checks
      // only that the view is present.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // No try/catch wraps this call, so any exception from ToolbarBinding.bind propagates to the
      // caller as it is.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to ConstraintLayout only after all twenty-one lookups have succeeded, so
      // a root of another class throws ClassCastException at this step and not earlier.
      return new ActivityHistoryComplaintBinding((ConstraintLayout) rootView, complainHistoryRv,
          historyHeadingTxt, historyIssueIdVal, issueDateContrntL, issueDateTxt, issueDateTxtColon,
          issueDateTxtVal, issueDetailConstL, issueDiscpTxt, issueDiscpTxtColon, issueDiscpTxtVal,
          issueDiscriptionContrntL, issueIdContrntL, issueIdTxt, issueIdTxtColon,
          issueStatusContrntL, issueStatusTxt, issueStatusTxtColon, issueStatusTxtVal, noIssueTxt,
          binding_toolbar);
    }
    // Turns the numeric id from the failed step into its resource name, so the message shows, for
    // example, the name of R.id.complain_history_rv when the RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
