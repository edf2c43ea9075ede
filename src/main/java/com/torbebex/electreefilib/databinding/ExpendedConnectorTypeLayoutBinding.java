/*
 * Wraps the expended_connector_type_layout layout, whose root must be a ConstraintLayout, and
 * exposes its one text view as connectorName. inflate creates the tree and hands the root to bind.
 * bind finds the text view by id and throws a NullPointerException naming R.id.connector_name if
 * it is absent.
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

public final class ExpendedConnectorTypeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView connectorName;

  public ExpendedConnectorTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectorName) {
    this.rootView = rootView;
    this.connectorName = connectorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpendedConnectorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpendedConnectorTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root that bind expects.
    // Attaching, when requested, happens next through parent.addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.expended_connector_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpendedConnectorTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.connector_name;
      TextView connectorName = ViewBindings.findChildViewById(rootView, id);
      if (connectorName == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the text view was found, so a wrong root type
      // surfaces here as ClassCastException.
      return new ExpendedConnectorTypeLayoutBinding((ConstraintLayout) rootView, connectorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
