/*
 * Binds the fragment_profile_view layout, whose root is a ScrollView holding text entry fields,
 * buttons, two linear layouts and a RecyclerView. Both inflate overloads create the view tree and
 * hand it to bind, which finds each required child by id in a fixed order and throws on the first
 * that is absent, naming it. On success the root and the children go to the constructor, which
 * only stores them in final fields, so a binding is fixed to one view tree.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Every field is final and set once, so a re-inflated profile layout needs a new binding from bind
 * or inflate.
 */
public final class FragmentProfileViewBinding implements ViewBinding {
  /**
   * bind casts the given view to ScrollView, so the layout's outermost element must be a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView assignedCPO;

  @NonNull
  public final Button clearuserbtn;

  @NonNull
  public final LinearLayout cpoListLL;

  @NonNull
  public final LinearLayout editLL;

  @NonNull
  public final Button edituser;

  @NonNull
  public final Button submituserbtn;

  /**
   * The seven text entry views are all typed EditText, so a layout change making one of them
   * another widget class fails with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final EditText userAadhaar;

  @NonNull
  public final EditText userAddress;

  @NonNull
  public final EditText userdobtxt;

  @NonNull
  public final EditText useremailtxt;

  @NonNull
  public final EditText usermobiletxt;

  @NonNull
  public final EditText usernametxt;

  /**
   * Stores arguments positionally without checks; three Buttons and seven EditTexts sit side by
   * side, so swapping two of the same type compiles and binds the wrong view.
   */
  public FragmentProfileViewBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView assignedCPO, @NonNull Button clearuserbtn,
      @NonNull LinearLayout cpoListLL, @NonNull LinearLayout editLL, @NonNull Button edituser,
      @NonNull Button submituserbtn, @NonNull EditText userAadhaar, @NonNull EditText userAddress,
      @NonNull EditText userdobtxt, @NonNull EditText useremailtxt, @NonNull EditText usermobiletxt,
      @NonNull EditText usernametxt) {
    this.rootView = rootView;
    this.assignedCPO = assignedCPO;
    this.clearuserbtn = clearuserbtn;
    this.cpoListLL = cpoListLL;
    this.editLL = editLL;
    this.edituser = edituser;
    this.submituserbtn = submituserbtn;
    this.userAadhaar = userAadhaar;
    this.userAddress = userAddress;
    this.userdobtxt = userdobtxt;
    this.useremailtxt = useremailtxt;
    this.usermobiletxt = usermobiletxt;
    this.usernametxt = usernametxt;
  }

  /**
   * Returns the root bind received, typed as ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself; attaching is done below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child throws even when the root is already
    // attached.
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is present; otherwise it throws, so no field is
   * ever left null.
   */
  @NonNull
  public static FragmentProfileViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break leaves the block with id still set to the lookup that failed; the return inside
    // runs only after all 12 lookups succeed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the absent view.
      id = R.id.assignedCPO;
      RecyclerView assignedCPO = ViewBindings.findChildViewById(rootView, id);
      if (assignedCPO == null) {
        break missingId;
      }

      id = R.id.clearuserbtn;
      Button clearuserbtn = ViewBindings.findChildViewById(rootView, id);
      if (clearuserbtn == null) {
        break missingId;
      }

      id = R.id.cpoListLL;
      LinearLayout cpoListLL = ViewBindings.findChildViewById(rootView, id);
      if (cpoListLL == null) {
        break missingId;
      }

      id = R.id.editLL;
      LinearLayout editLL = ViewBindings.findChildViewById(rootView, id);
      if (editLL == null) {
        break missingId;
      }

      id = R.id.edituser;
      Button edituser = ViewBindings.findChildViewById(rootView, id);
      if (edituser == null) {
        break missingId;
      }

      id = R.id.submituserbtn;
      Button submituserbtn = ViewBindings.findChildViewById(rootView, id);
      if (submituserbtn == null) {
        break missingId;
      }

      id = R.id.userAadhaar;
      EditText userAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (userAadhaar == null) {
        break missingId;
      }

      id = R.id.userAddress;
      EditText userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userdobtxt;
      EditText userdobtxt = ViewBindings.findChildViewById(rootView, id);
      if (userdobtxt == null) {
        break missingId;
      }

      id = R.id.useremailtxt;
      EditText useremailtxt = ViewBindings.findChildViewById(rootView, id);
      if (useremailtxt == null) {
        break missingId;
      }

      id = R.id.usermobiletxt;
      EditText usermobiletxt = ViewBindings.findChildViewById(rootView, id);
      if (usermobiletxt == null) {
        break missingId;
      }

      // Last lookup; adding a child means a new lookup here, a new field, and a constructor
      // argument in the matching position.
      id = R.id.usernametxt;
      EditText usernametxt = ViewBindings.findChildViewById(rootView, id);
      if (usernametxt == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root class.
      return new FragmentProfileViewBinding((ScrollView) rootView, assignedCPO, clearuserbtn,
          cpoListLL, editLL, edituser, submituserbtn, userAadhaar, userAddress, userdobtxt,
          useremailtxt, usermobiletxt, usernametxt);
    }
    // Turns the failing id into its package-qualified resource name, so a missing usernametxt
    // gives a message ending in id/usernametxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
