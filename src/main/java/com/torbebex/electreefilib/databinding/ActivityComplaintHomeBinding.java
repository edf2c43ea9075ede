/*
 * Binds the views of the complaint home screen into one holder with a LinearLayout root. inflate
 * builds the tree from the layout resource and passes its root to bind. bind looks up nine
 * required children by ID, wraps the toolbar view in a nested ToolbarBinding, and returns the
 * holder, or throws naming the first ID it could not find.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityComplaintHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final RecyclerView complaintRecycler;

  @NonNull
  public final ConstraintLayout createTicketConstl;

  @NonNull
  public final TextView createTicketTxt;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView noIssueTxt;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final ConstraintLayout openCloseConstl;

  /**
   * A nested binding built from the toolbar view by ToolbarBinding.bind, so the toolbar's widgets
   * are reached through this object, not as a View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Stores its arguments as given and checks none of them, so bind is the route that ensures every
   * reference is non-null.
   */
  public ActivityComplaintHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView closeBtn,
      @NonNull RecyclerView complaintRecycler, @NonNull ConstraintLayout createTicketConstl,
      @NonNull TextView createTicketTxt, @NonNull View dividerLine, @NonNull TextView noIssueTxt,
      @NonNull TextView openBtn, @NonNull ConstraintLayout openCloseConstl,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.complaintRecycler = complaintRecycler;
    this.createTicketConstl = createTicketConstl;
    this.createTicketTxt = createTicketTxt;
    this.dividerLine = dividerLine;
    this.noIssueTxt = noIssueTxt;
    this.openBtn = openBtn;
    this.openCloseConstl = openCloseConstl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView by hand, so the returned root is the layout's own
   * root; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityComplaintHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complaint_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below and stop at the first absent view; id is updated before each
   * one so the exception can name the view that failed.
   */
  @NonNull
  public static ActivityComplaintHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_btn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.complaint_recycler;
      RecyclerView complaintRecycler = ViewBindings.findChildViewById(rootView, id);
      if (complaintRecycler == null) {
        break missingId;
      }

      id = R.id.create_ticket_constl;
      ConstraintLayout createTicketConstl = ViewBindings.findChildViewById(rootView, id);
      if (createTicketConstl == null) {
        break missingId;
      }

      id = R.id.create_ticket_txt;
      TextView createTicketTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTicketTxt == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.no_issue_txt;
      TextView noIssueTxt = ViewBindings.findChildViewById(rootView, id);
      if (noIssueTxt == null) {
        break missingId;
      }

      id = R.id.open_btn;
      TextView openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.open_close_constl;
      ConstraintLayout openCloseConstl = ViewBindings.findChildViewById(rootView, id);
      if (openCloseConstl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here, after all the children were already found.
      return new ActivityComplaintHomeBinding((LinearLayout) rootView, closeBtn, complaintRecycler,
          createTicketConstl, createTicketTxt, dividerLine, noIssueTxt, openBtn, openCloseConstl,
          binding_toolbar);
    }
    // For example, if open_btn is absent, the block breaks with id equal to R.id.open_btn, and the
    // message ends with a resource name containing id/open_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
