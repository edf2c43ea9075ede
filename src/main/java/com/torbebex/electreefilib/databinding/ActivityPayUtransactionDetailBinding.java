/*
 * Abstract data-binding class for one layout, holding a toolbar binding and thirty views as final
 * fields. Besides the header text, the back text view and the toolbar, the views come in seven
 * groups of four: a LinearLayout, two TextViews and a plain View. Instances are created through
 * ViewDataBinding: inflate and bind pass this layout's id and a binding component to its static
 * helpers, which return the binding for the layout with these fields filled. Unlike the
 * view-binding classes, nothing in this class checks for missing views.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbebex.electreefilib.R;

public abstract class ActivityPayUtransactionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToHomeBtn;

  @NonNull
  public final LinearLayout dateAndTimeLl;

  @NonNull
  public final TextView dateAndTimeTxt;

  @NonNull
  public final TextView dateAndTimeValu;

  @NonNull
  public final View dateAndTimeView;

  @NonNull
  public final LinearLayout discriptionLl;

  @NonNull
  public final TextView discriptionTxt;

  @NonNull
  public final TextView discriptionValu;

  @NonNull
  public final View discriptionView;

  @NonNull
  public final LinearLayout orderIdLl;

  @NonNull
  public final TextView orderIdTxt;

  @NonNull
  public final TextView orderIdValu;

  @NonNull
  public final View orderIdView;

  @NonNull
  public final LinearLayout paymentModeLl;

  @NonNull
  public final TextView paymentModeTxt;

  @NonNull
  public final TextView paymentModeValu;

  @NonNull
  public final View paymentModeView;

  @NonNull
  public final LinearLayout refrenceNumberLl;

  @NonNull
  public final TextView refrenceNumberTxt;

  @NonNull
  public final TextView refrenceNumberValu;

  @NonNull
  public final View refrenceNumberView;

  @NonNull
  public final LinearLayout statusLl;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView statusValu;

  @NonNull
  public final View statusView;

  /**
   * Holds a ToolbarBinding rather than a View, so the toolbar's widgets are reached through that
   * binding's own members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout transactionAmountLl;

  @NonNull
  public final TextView transactionAmountTxt;

  @NonNull
  public final TextView transactionAmountValu;

  @NonNull
  public final View transactionAmountView;

  @NonNull
  public final TextView transactionDetailHeaderTxt;

  /**
   * Parameters follow the field declaration order. Several neighbouring parameters are TextView or
   * View, so swapping two of them still compiles but binds the wrong widgets.
   */
  public ActivityPayUtransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backToHomeBtn, LinearLayout dateAndTimeLl,
      TextView dateAndTimeTxt, TextView dateAndTimeValu, View dateAndTimeView,
      LinearLayout discriptionLl, TextView discriptionTxt, TextView discriptionValu,
      View discriptionView, LinearLayout orderIdLl, TextView orderIdTxt, TextView orderIdValu,
      View orderIdView, LinearLayout paymentModeLl, TextView paymentModeTxt,
      TextView paymentModeValu, View paymentModeView, LinearLayout refrenceNumberLl,
      TextView refrenceNumberTxt, TextView refrenceNumberValu, View refrenceNumberView,
      LinearLayout statusLl, TextView statusTxt, TextView statusValu, View statusView,
      ToolbarBinding toolbar, LinearLayout transactionAmountLl, TextView transactionAmountTxt,
      TextView transactionAmountValu, View transactionAmountView,
      TextView transactionDetailHeaderTxt) {
    // The base class stores the component, the root view and the local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backToHomeBtn = backToHomeBtn;
    this.dateAndTimeLl = dateAndTimeLl;
    this.dateAndTimeTxt = dateAndTimeTxt;
    this.dateAndTimeValu = dateAndTimeValu;
    this.dateAndTimeView = dateAndTimeView;
    this.discriptionLl = discriptionLl;
    this.discriptionTxt = discriptionTxt;
    this.discriptionValu = discriptionValu;
    this.discriptionView = discriptionView;
    this.orderIdLl = orderIdLl;
    this.orderIdTxt = orderIdTxt;
    this.orderIdValu = orderIdValu;
    this.orderIdView = orderIdView;
    this.paymentModeLl = paymentModeLl;
    this.paymentModeTxt = paymentModeTxt;
    this.paymentModeValu = paymentModeValu;
    this.paymentModeView = paymentModeView;
    this.refrenceNumberLl = refrenceNumberLl;
    this.refrenceNumberTxt = refrenceNumberTxt;
    this.refrenceNumberValu = refrenceNumberValu;
    this.refrenceNumberView = refrenceNumberView;
    this.statusLl = statusLl;
    this.statusTxt = statusTxt;
    this.statusValu = statusValu;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.transactionAmountLl = transactionAmountLl;
    this.transactionAmountTxt = transactionAmountTxt;
    this.transactionAmountValu = transactionAmountValu;
    this.transactionAmountView = transactionAmountView;
    this.transactionDetailHeaderTxt = transactionDetailHeaderTxt;
  }

  @NonNull
  public static ActivityPayUtransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component DataBindingUtil currently holds as its default, which is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayUtransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPayUtransactionDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component and this class's layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayUtransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal passes attachToRoot straight to the inflater, so when it is true the
    // inflater itself adds the views to root, rather than an addView call as in the view-binding
    // classes.
    return ViewDataBinding.<ActivityPayUtransactionDetailBinding>inflateInternal(inflater, R.layout.activity_pay_utransaction_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPayUtransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root detached and without parent layout params.
    return ViewDataBinding.<ActivityPayUtransactionDetailBinding>inflateInternal(inflater, R.layout.activity_pay_utransaction_detail, null, false, component);
  }

  @Deprecated
  public static ActivityPayUtransactionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, and this cast assumes the view was inflated
    // from this layout.
    return (ActivityPayUtransactionDetailBinding)bind(component, view, R.layout.activity_pay_utransaction_detail);
  }
}
