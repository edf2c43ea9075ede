/*
 * Binds another single-TextView spinner item layout, the same shape as the two bindings above but
 * inflated from its own layout resource. Both inflate overloads end in bind, which null-checks the
 * root and casts it.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbebex.electreefilib.R;

public final class BoxSppinerMahindraBinding implements ViewBinding {
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public BoxSppinerMahindraBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxSppinerMahindraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxSppinerMahindraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.box_sppiner_mahindra, parent, false);
    // Only reached with a non-null parent when attachToParent is true; a null parent with true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxSppinerMahindraBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check a null root would give a binding
    // whose root and text1 are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and text1 are one view; a root that is not a TextView throws ClassCastException instead
    // of a missing-view error.
    TextView text1 = (TextView) rootView;

    return new BoxSppinerMahindraBinding((TextView) rootView, text1);
  }
}
