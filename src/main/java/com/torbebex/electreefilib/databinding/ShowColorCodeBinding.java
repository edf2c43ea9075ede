/*
 * Holds a layout whose LinearLayout root contains a close image and three LinearLayout sections,
 * exposing each as a final field. inflate creates the tree and bind checks the children in a fixed
 * order. bind returns a complete holder or throws with the first absent id.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ShowColorCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout deActivatedLL;

  @NonNull
  public final LinearLayout deletedLL;

  /**
   * Same object as rootView; bind fills both from the root it is given.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout thirdPartyLL;

  public ShowColorCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout deActivatedLL, @NonNull LinearLayout deletedLL,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout thirdPartyLL) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deActivatedLL = deActivatedLL;
    this.deletedLL = deletedLL;
    this.layoutRoot = layoutRoot;
    this.thirdPartyLL = thirdPartyLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowColorCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowColorCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent while
    // still returning the layout's own root. addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.show_color_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowColorCodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The search stops at the first null. If both deletedLL and thirdPartyLL are absent, for
    // example, the message names deletedLL.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deActivatedLL;
      LinearLayout deActivatedLL = ViewBindings.findChildViewById(rootView, id);
      if (deActivatedLL == null) {
        break missingId;
      }

      id = R.id.deletedLL;
      LinearLayout deletedLL = ViewBindings.findChildViewById(rootView, id);
      if (deletedLL == null) {
        break missingId;
      }

      // The root is reused as layoutRoot with no lookup. A root of another type fails this cast
      // with ClassCastException rather than with the missing-id message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.thirdPartyLL;
      LinearLayout thirdPartyLL = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyLL == null) {
        break missingId;
      }

      return new ShowColorCodeBinding((LinearLayout) rootView, closeButton, deActivatedLL, deletedLL,
          layoutRoot, thirdPartyLL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
