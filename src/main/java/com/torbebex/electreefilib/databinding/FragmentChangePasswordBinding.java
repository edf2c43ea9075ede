/*
 * Holds typed references to the views of the fragment_change_password layout: three password input
 * fields, three buttons and two LinearLayout sections, under a LinearLayout root. inflate creates
 * the view tree and passes the root to bind. bind finds each child by id, in field order, and
 * builds the binding with final fields only when every one is present. The first absent child
 * stops the search and is named in a NullPointerException, so a returned binding never holds a
 * null view. getRoot gives the root to attach or return as content.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Root of the tree. bind sets it from its argument cast to LinearLayout; unlike the other
   * fields, it is not a child found by id.
   */
  public final LinearLayout rootView;

  @NonNull
  public final Button clearuserpaswordbtn;

  @NonNull
  public final LinearLayout forGuestUser;

  @NonNull
  public final LinearLayout forNormalUser;

  @NonNull
  public final Button submituserpasswordbtn;

  @NonNull
  public final Button upgradeToNormalButton;

  @NonNull
  public final EditText userconfirmpassword;

  @NonNull
  public final EditText usercurrentpassword;

  @NonNull
  public final EditText usernewpassword;

  /**
   * Assigns only; no lookup or validation happens here. Every argument is expected to be non-null
   * per the annotations.
   */
  public FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button clearuserpaswordbtn, @NonNull LinearLayout forGuestUser,
      @NonNull LinearLayout forNormalUser, @NonNull Button submituserpasswordbtn,
      @NonNull Button upgradeToNormalButton, @NonNull EditText userconfirmpassword,
      @NonNull EditText usercurrentpassword, @NonNull EditText usernewpassword) {
    this.rootView = rootView;
    this.clearuserpaswordbtn = clearuserpaswordbtn;
    this.forGuestUser = forGuestUser;
    this.forNormalUser = forNormalUser;
    this.submituserpasswordbtn = submituserpasswordbtn;
    this.upgradeToNormalButton = upgradeToNormalButton;
    this.userconfirmpassword = userconfirmpassword;
    this.usercurrentpassword = usercurrentpassword;
    this.usernewpassword = usernewpassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, which gives a detached root with
    // no container supplying its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the layout root that bind needs; with attach true it
    // would return parent. The add, when requested, is done separately and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup sets id first, so after a break id identifies the missing view. For example, if
    // only usernewpassword is absent, the seven earlier lookups succeed and the message names
    // usernewpassword.
    missingId: {
      id = R.id.clearuserpaswordbtn;
      Button clearuserpaswordbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearuserpaswordbtn == null) {
        break missingId;
      }

      id = R.id.forGuestUser;
      LinearLayout forGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (forGuestUser == null) {
        break missingId;
      }

      id = R.id.forNormalUser;
      LinearLayout forNormalUser = ViewBindings.findChildViewById(rootView, id);
      if (forNormalUser == null) {
        break missingId;
      }

      id = R.id.submituserpasswordbtn;
      Button submituserpasswordbtn = ViewBindings.findChildViewById(rootView, id);
      if (submituserpasswordbtn == null) {
        break missingId;
      }

      id = R.id.upgradeToNormalButton;
      Button upgradeToNormalButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToNormalButton == null) {
        break missingId;
      }

      id = R.id.userconfirmpassword;
      EditText userconfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (userconfirmpassword == null) {
        break missingId;
      }

      id = R.id.usercurrentpassword;
      EditText usercurrentpassword = ViewBindings.findChildViewById(rootView, id);
      if (usercurrentpassword == null) {
        break missingId;
      }

      id = R.id.usernewpassword;
      EditText usernewpassword = ViewBindings.findChildViewById(rootView, id);
      if (usernewpassword == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException here if the root is not a LinearLayout,
      // even after every child was found.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, clearuserpaswordbtn,
          forGuestUser, forNormalUser, submituserpasswordbtn, upgradeToNormalButton,
          userconfirmpassword, usercurrentpassword, usernewpassword);
    }
    // The numeric id becomes its full name, of the form package:id/entry, so the message
    // identifies the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
