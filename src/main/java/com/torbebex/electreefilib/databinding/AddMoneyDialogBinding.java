/*
 * Binds the add-money dialog layout, which holds a close image, a pay button and a radio group
 * with four payment-option radio buttons. inflate creates the tree from add_money_dialog and hands
 * it to bind. bind finds each child by id in a fixed order and fills the holder, and the first
 * child not found ends binding with an exception naming it. layoutRoot is not looked up; it is the
 * same object as rootView.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class AddMoneyDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RadioGroup rdoRatingGroup;

  /**
   * Each of the four radio buttons is found by id from rootView, not from rdoRatingGroup, so each
   * only has to be somewhere under the root; this class does not check that they sit inside the
   * group.
   */
  @NonNull
  public final RadioButton usingBillDesk;

  @NonNull
  public final RadioButton usingHdfc;

  @NonNull
  public final RadioButton usingPayUMoney;

  @NonNull
  public final RadioButton usingPaytm;

  public AddMoneyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout layoutRoot, @NonNull Button payButton,
      @NonNull RadioGroup rdoRatingGroup, @NonNull RadioButton usingBillDesk,
      @NonNull RadioButton usingHdfc, @NonNull RadioButton usingPayUMoney,
      @NonNull RadioButton usingPaytm) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.layoutRoot = layoutRoot;
    this.payButton = payButton;
    this.rdoRatingGroup = rdoRatingGroup;
    this.usingBillDesk = usingBillDesk;
    this.usingHdfc = usingHdfc;
    this.usingPayUMoney = usingPayUMoney;
    this.usingPaytm = usingPaytm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.add_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMoneyDialogBinding bind(@NonNull View rootView) {
    int id;
    // closeButton is checked first, so a layout that lacks it reports closeButton no matter which
    // other views are missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root view itself serves as layoutRoot.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // A root that is not a LinearLayout has already thrown ClassCastException from the
      // layoutRoot cast above, so the cast in the return below cannot fail.
      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.rdoRatingGroup;
      RadioGroup rdoRatingGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdoRatingGroup == null) {
        break missingId;
      }

      id = R.id.usingBillDesk;
      RadioButton usingBillDesk = ViewBindings.findChildViewById(rootView, id);
      if (usingBillDesk == null) {
        break missingId;
      }

      id = R.id.usingHdfc;
      RadioButton usingHdfc = ViewBindings.findChildViewById(rootView, id);
      if (usingHdfc == null) {
        break missingId;
      }

      id = R.id.usingPayUMoney;
      RadioButton usingPayUMoney = ViewBindings.findChildViewById(rootView, id);
      if (usingPayUMoney == null) {
        break missingId;
      }

      id = R.id.usingPaytm;
      RadioButton usingPaytm = ViewBindings.findChildViewById(rootView, id);
      if (usingPaytm == null) {
        break missingId;
      }

      return new AddMoneyDialogBinding((LinearLayout) rootView, closeButton, layoutRoot, payButton,
          rdoRatingGroup, usingBillDesk, usingHdfc, usingPayUMoney, usingPaytm);
    }
    // id holds the last value assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
