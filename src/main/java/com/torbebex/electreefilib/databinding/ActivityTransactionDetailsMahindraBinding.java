/*
 * Holds typed references to the views of one transaction-details layout, so callers reach them as
 * final fields instead of calling findViewById. A binding is built either through inflate, which
 * inflates the layout and hands its root to bind, or by calling bind on a root that is already
 * inflated. bind resolves each required child in a fixed sequence and throws at the first one that
 * is absent. Only when all are present does it call the constructor, which just stores the
 * references. The root must be a ConstraintLayout; it doubles as the parentLl field, and the
 * toolbar is wrapped in its own ToolbarBinding.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * A view binding for the {@code activity_transaction_details_mahindra} layout.
 */
public final class ActivityTransactionDetailsMahindraBinding implements ViewBinding {
  /**
   * The inflated root of the layout; the same object is also stored in parentLl, and getRoot
   * returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Several rows come as a group of four fields sharing a prefix: a LinearLayout ending in Ll, two
   * TextViews ending in Txt and Valu, and a plain View ending in View. This is the first such
   * group; blockedAmount, chargerCode, chargingAmount, chargingStation, connectorType,
   * dateForBooking, outTime, totalAmountPayable and vehicleNumber follow the same shape.
   */
  @NonNull
  public final LinearLayout actuallTaxLl;

  @NonNull
  public final TextView actuallTaxTxt;

  @NonNull
  public final TextView actuallTaxValu;

  @NonNull
  public final View actuallTaxView;

  @NonNull
  public final LinearLayout blockedAmountLl;

  @NonNull
  public final TextView blockedAmountTxt;

  @NonNull
  public final TextView blockedAmountValu;

  @NonNull
  public final View blockedAmountView;

  @NonNull
  public final LinearLayout chargerCodeLl;

  @NonNull
  public final TextView chargerCodeTxt;

  @NonNull
  public final TextView chargerCodeValu;

  @NonNull
  public final View chargerCodeView;

  @NonNull
  public final LinearLayout chargingAmountLl;

  @NonNull
  public final TextView chargingAmountTxt;

  @NonNull
  public final TextView chargingAmountValu;

  @NonNull
  public final View chargingAmountView;

  @NonNull
  public final LinearLayout chargingStationLl;

  @NonNull
  public final TextView chargingStationTxt;

  @NonNull
  public final TextView chargingStationValu;

  @NonNull
  public final View chargingStationView;

  /**
   * Unlike the four-field rows, this area exposes only a container and a plain View.
   */
  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final View checkboxView;

  /**
   * Buttons here are typed as TextView, so only TextView and View methods, such as
   * setOnClickListener, are reachable through the field without a cast.
   */
  @NonNull
  public final TextView confirmChargingBtn;

  @NonNull
  public final View confirmChargingBtnView;

  @NonNull
  public final LinearLayout connectorTypeLl;

  @NonNull
  public final TextView connectorTypeTxt;

  @NonNull
  public final TextView connectorTypeValu;

  @NonNull
  public final View connectorTypeView;

  @NonNull
  public final LinearLayout dateForBookingLl;

  @NonNull
  public final TextView dateForBookingTxt;

  @NonNull
  public final TextView dateForBookingValu;

  @NonNull
  public final View dateForBookingView;

  /**
   * The GSTIN fields use CheckBox and AppCompat widget types rather than plain TextView, so each
   * field type must match the widget class declared in the layout.
   */
  @NonNull
  public final CheckBox gstinCheckBox;

  /**
   * An AppCompatEditText, so text typed into it is read through getText, which returns an Editable
   * rather than a String.
   */
  @NonNull
  public final AppCompatEditText gstinEdtTxt;

  @NonNull
  public final LinearLayout gstinLl;

  @NonNull
  public final View gstinLlView;

  @NonNull
  public final AppCompatTextView gstinTxt;

  /**
   * Typed as an image view, not a button; click handling comes from the View API.
   */
  @NonNull
  public final AppCompatImageView helpTooltipImgBtn;

  /**
   * This row's plain View is named inTimeLlView rather than inTimeView, so it does not follow the
   * naming of the other rows; search for the exact name when changing it.
   */
  @NonNull
  public final LinearLayout inTimeLl;

  @NonNull
  public final View inTimeLlView;

  @NonNull
  public final TextView inTimeTxt;

  @NonNull
  public final TextView inTimeValu;

  /**
   * Of the three button fields, this is the only one without a companion plain View field;
   * confirmChargingBtn and manageBookingBtn each have one ending in BtnView.
   */
  @NonNull
  public final TextView initiateChargingBtn;

  @NonNull
  public final TextView manageBookingBtn;

  @NonNull
  public final View manageBookingBtnView;

  @NonNull
  public final LinearLayout outTimeLl;

  @NonNull
  public final TextView outTimeTxt;

  @NonNull
  public final TextView outTimeValu;

  @NonNull
  public final View outTimeView;

  /**
   * Holds the root itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentLl;

  /**
   * A second ConstraintLayout, which bind finds by searching the children, unlike parentLl.
   */
  @NonNull
  public final ConstraintLayout parentSubViewLl;

  @NonNull
  public final TextView payWithTxt;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerLl;

  /**
   * A nested binding rather than a View; the toolbar's own views are reached through the fields of
   * this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout totalAmountPayableLl;

  @NonNull
  public final TextView totalAmountPayableTxt;

  @NonNull
  public final TextView totalAmountPayableValu;

  @NonNull
  public final View totalAmountPayableView;

  @NonNull
  public final LinearLayout vehicleNumberLl;

  @NonNull
  public final TextView vehicleNumberTxt;

  @NonNull
  public final TextView vehicleNumberValu;

  @NonNull
  public final View vehicleNumberView;

  /**
   * Stores each reference as given, with no checks of its own. The parameter order must stay in
   * step with the call at the end of bind: many neighbouring parameters share a type, so a swap
   * would still compile but would attach views to the wrong fields.
   */
  public ActivityTransactionDetailsMahindraBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actuallTaxLl, @NonNull TextView actuallTaxTxt,
      @NonNull TextView actuallTaxValu, @NonNull View actuallTaxView,
      @NonNull LinearLayout blockedAmountLl, @NonNull TextView blockedAmountTxt,
      @NonNull TextView blockedAmountValu, @NonNull View blockedAmountView,
      @NonNull LinearLayout chargerCodeLl, @NonNull TextView chargerCodeTxt,
      @NonNull TextView chargerCodeValu, @NonNull View chargerCodeView,
      @NonNull LinearLayout chargingAmountLl, @NonNull TextView chargingAmountTxt,
      @NonNull TextView chargingAmountValu, @NonNull View chargingAmountView,
      @NonNull LinearLayout chargingStationLl, @NonNull TextView chargingStationTxt,
      @NonNull TextView chargingStationValu, @NonNull View chargingStationView,
      @NonNull LinearLayout checkboxLl, @NonNull View checkboxView,
      @NonNull TextView confirmChargingBtn, @NonNull View confirmChargingBtnView,
      @NonNull LinearLayout connectorTypeLl, @NonNull TextView connectorTypeTxt,
      @NonNull TextView connectorTypeValu, @NonNull View connectorTypeView,
      @NonNull LinearLayout dateForBookingLl, @NonNull TextView dateForBookingTxt,
      @NonNull TextView dateForBookingValu, @NonNull View dateForBookingView,
      @NonNull CheckBox gstinCheckBox, @NonNull AppCompatEditText gstinEdtTxt,
      @NonNull LinearLayout gstinLl, @NonNull View gstinLlView, @NonNull AppCompatTextView gstinTxt,
      @NonNull AppCompatImageView helpTooltipImgBtn, @NonNull LinearLayout inTimeLl,
      @NonNull View inTimeLlView, @NonNull TextView inTimeTxt, @NonNull TextView inTimeValu,
      @NonNull TextView initiateChargingBtn, @NonNull TextView manageBookingBtn,
      @NonNull View manageBookingBtnView, @NonNull LinearLayout outTimeLl,
      @NonNull TextView outTimeTxt, @NonNull TextView outTimeValu, @NonNull View outTimeView,
      @NonNull ConstraintLayout parentLl, @NonNull ConstraintLayout parentSubViewLl,
      @NonNull TextView payWithTxt, @NonNull TextView timer, @NonNull LinearLayout timerLl,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout totalAmountPayableLl,
      @NonNull TextView totalAmountPayableTxt, @NonNull TextView totalAmountPayableValu,
      @NonNull View totalAmountPayableView, @NonNull LinearLayout vehicleNumberLl,
      @NonNull TextView vehicleNumberTxt, @NonNull TextView vehicleNumberValu,
      @NonNull View vehicleNumberView) {
    // Each assignment matches one parameter. Every field is final, so a binding cannot be
    // repointed after construction.
    this.rootView = rootView;
    this.actuallTaxLl = actuallTaxLl;
    this.actuallTaxTxt = actuallTaxTxt;
    this.actuallTaxValu = actuallTaxValu;
    this.actuallTaxView = actuallTaxView;
    this.blockedAmountLl = blockedAmountLl;
    this.blockedAmountTxt = blockedAmountTxt;
    this.blockedAmountValu = blockedAmountValu;
    this.blockedAmountView = blockedAmountView;
    this.chargerCodeLl = chargerCodeLl;
    this.chargerCodeTxt = chargerCodeTxt;
    this.chargerCodeValu = chargerCodeValu;
    this.chargerCodeView = chargerCodeView;
    this.chargingAmountLl = chargingAmountLl;
    this.chargingAmountTxt = chargingAmountTxt;
    this.chargingAmountValu = chargingAmountValu;
    this.chargingAmountView = chargingAmountView;
    this.chargingStationLl = chargingStationLl;
    this.chargingStationTxt = chargingStationTxt;
    this.chargingStationValu = chargingStationValu;
    this.chargingStationView = chargingStationView;
    this.checkboxLl = checkboxLl;
    this.checkboxView = checkboxView;
    this.confirmChargingBtn = confirmChargingBtn;
    this.confirmChargingBtnView = confirmChargingBtnView;
    this.connectorTypeLl = connectorTypeLl;
    this.connectorTypeTxt = connectorTypeTxt;
    this.connectorTypeValu = connectorTypeValu;
    this.connectorTypeView = connectorTypeView;
    this.dateForBookingLl = dateForBookingLl;
    this.dateForBookingTxt = dateForBookingTxt;
    this.dateForBookingValu = dateForBookingValu;
    this.dateForBookingView = dateForBookingView;
    this.gstinCheckBox = gstinCheckBox;
    this.gstinEdtTxt = gstinEdtTxt;
    this.gstinLl = gstinLl;
    this.gstinLlView = gstinLlView;
    this.gstinTxt = gstinTxt;
    this.helpTooltipImgBtn = helpTooltipImgBtn;
    this.inTimeLl = inTimeLl;
    this.inTimeLlView = inTimeLlView;
    this.inTimeTxt = inTimeTxt;
    this.inTimeValu = inTimeValu;
    this.initiateChargingBtn = initiateChargingBtn;
    this.manageBookingBtn = manageBookingBtn;
    this.manageBookingBtnView = manageBookingBtnView;
    this.outTimeLl = outTimeLl;
    this.outTimeTxt = outTimeTxt;
    this.outTimeValu = outTimeValu;
    this.outTimeView = outTimeView;
    this.parentLl = parentLl;
    this.parentSubViewLl = parentSubViewLl;
    this.payWithTxt = payWithTxt;
    this.timer = timer;
    this.timerLl = timerLl;
    // The nested binding is stored as built by bind, and its own lookups are already complete at
    // this point.
    this.toolbar = toolbar;
    this.totalAmountPayableLl = totalAmountPayableLl;
    this.totalAmountPayableTxt = totalAmountPayableTxt;
    this.totalAmountPayableValu = totalAmountPayableValu;
    this.totalAmountPayableView = totalAmountPayableView;
    this.vehicleNumberLl = vehicleNumberLl;
    this.vehicleNumberTxt = vehicleNumberTxt;
    this.vehicleNumberValu = vehicleNumberValu;
    this.vehicleNumberView = vehicleNumberView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root field, which is also the object held by parentLl.
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailsMahindraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. Because no parent is given, the root's layout
    // attributes are not turned into LayoutParams, and the view is not placed in any view tree
    // until the caller adds it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailsMahindraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, because inflating with true
    // would return the parent instead of the layout root. Passing the parent still lets it create
    // LayoutParams from the layout's attributes.
    View root = inflater.inflate(R.layout.activity_transaction_details_mahindra, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here; the
    // view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required child is missing, the root is already
    // attached to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailsMahindraBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block acts as the single failure exit. Any break jumps past the return to the
    // code after the block, where id still holds the last id tried.
    missingId: {
      // id is reassigned before each lookup, and this order decides which id is reported. For
      // example, if both actuall_tax_ll and timer were absent, only actuall_tax_ll would be named,
      // because its check comes first.
      id = R.id.actuall_tax_ll;
      // findChildViewById searches below rootView and returns null when nothing carries the id;
      // the check that follows turns that null into a break.
      LinearLayout actuallTaxLl = ViewBindings.findChildViewById(rootView, id);
      if (actuallTaxLl == null) {
        break missingId;
      }

      id = R.id.actuall_tax_txt;
      TextView actuallTaxTxt = ViewBindings.findChildViewById(rootView, id);
      if (actuallTaxTxt == null) {
        break missingId;
      }

      id = R.id.actuall_tax_valu;
      TextView actuallTaxValu = ViewBindings.findChildViewById(rootView, id);
      if (actuallTaxValu == null) {
        break missingId;
      }

      id = R.id.actuall_tax_view;
      View actuallTaxView = ViewBindings.findChildViewById(rootView, id);
      if (actuallTaxView == null) {
        break missingId;
      }

      id = R.id.blocked_amount_ll;
      LinearLayout blockedAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (blockedAmountLl == null) {
        break missingId;
      }

      id = R.id.blocked_amount_txt;
      TextView blockedAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (blockedAmountTxt == null) {
        break missingId;
      }

      id = R.id.blocked_amount_valu;
      TextView blockedAmountValu = ViewBindings.findChildViewById(rootView, id);
      if (blockedAmountValu == null) {
        break missingId;
      }

      id = R.id.blocked_amount_view;
      View blockedAmountView = ViewBindings.findChildViewById(rootView, id);
      if (blockedAmountView == null) {
        break missingId;
      }

      // The declared type on the left sets the type the lookup returns; it is not checked against
      // the widget's class until the assignment itself.
      id = R.id.charger_code_ll;
      LinearLayout chargerCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeLl == null) {
        break missingId;
      }

      id = R.id.charger_code_txt;
      TextView chargerCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeTxt == null) {
        break missingId;
      }

      id = R.id.charger_code_valu;
      TextView chargerCodeValu = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeValu == null) {
        break missingId;
      }

      id = R.id.charger_code_view;
      View chargerCodeView = ViewBindings.findChildViewById(rootView, id);
      if (chargerCodeView == null) {
        break missingId;
      }

      id = R.id.charging_amount_ll;
      LinearLayout chargingAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmountLl == null) {
        break missingId;
      }

      id = R.id.charging_amount_txt;
      TextView chargingAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmountTxt == null) {
        break missingId;
      }

      id = R.id.charging_amount_valu;
      TextView chargingAmountValu = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmountValu == null) {
        break missingId;
      }

      id = R.id.charging_amount_view;
      View chargingAmountView = ViewBindings.findChildViewById(rootView, id);
      if (chargingAmountView == null) {
        break missingId;
      }

      id = R.id.charging_station_ll;
      LinearLayout chargingStationLl = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationLl == null) {
        break missingId;
      }

      id = R.id.charging_station_txt;
      TextView chargingStationTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationTxt == null) {
        break missingId;
      }

      id = R.id.charging_station_valu;
      TextView chargingStationValu = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationValu == null) {
        break missingId;
      }

      id = R.id.charging_station_view;
      View chargingStationView = ViewBindings.findChildViewById(rootView, id);
      if (chargingStationView == null) {
        break missingId;
      }

      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.checkbox_view;
      View checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      // Buttons are looked up as TextView like the other labels, so a layout change to a real
      // Button class would still bind, because Button extends TextView.
      id = R.id.confirm_charging_btn;
      TextView confirmChargingBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmChargingBtn == null) {
        break missingId;
      }

      id = R.id.confirm_charging_btn_view;
      View confirmChargingBtnView = ViewBindings.findChildViewById(rootView, id);
      if (confirmChargingBtnView == null) {
        break missingId;
      }

      id = R.id.connector_type_ll;
      LinearLayout connectorTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeLl == null) {
        break missingId;
      }

      id = R.id.connector_type_txt;
      TextView connectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.connector_type_valu;
      TextView connectorTypeValu = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeValu == null) {
        break missingId;
      }

      id = R.id.connector_type_view;
      View connectorTypeView = ViewBindings.findChildViewById(rootView, id);
      if (connectorTypeView == null) {
        break missingId;
      }

      id = R.id.date_for_booking_ll;
      LinearLayout dateForBookingLl = ViewBindings.findChildViewById(rootView, id);
      if (dateForBookingLl == null) {
        break missingId;
      }

      id = R.id.date_for_booking_txt;
      TextView dateForBookingTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateForBookingTxt == null) {
        break missingId;
      }

      id = R.id.date_for_booking_valu;
      TextView dateForBookingValu = ViewBindings.findChildViewById(rootView, id);
      if (dateForBookingValu == null) {
        break missingId;
      }

      id = R.id.date_for_booking_view;
      View dateForBookingView = ViewBindings.findChildViewById(rootView, id);
      if (dateForBookingView == null) {
        break missingId;
      }

      // Assigned to a CheckBox without a visible cast. A widget of another class carrying this id
      // fails here with ClassCastException, not with the missing-view error below.
      id = R.id.gstinCheckBox;
      CheckBox gstinCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gstinCheckBox == null) {
        break missingId;
      }

      id = R.id.gstin_edtTxt;
      AppCompatEditText gstinEdtTxt = ViewBindings.findChildViewById(rootView, id);
      if (gstinEdtTxt == null) {
        break missingId;
      }

      id = R.id.gstin_ll;
      LinearLayout gstinLl = ViewBindings.findChildViewById(rootView, id);
      if (gstinLl == null) {
        break missingId;
      }

      id = R.id.gstin_ll_view;
      View gstinLlView = ViewBindings.findChildViewById(rootView, id);
      if (gstinLlView == null) {
        break missingId;
      }

      id = R.id.gstinTxt;
      AppCompatTextView gstinTxt = ViewBindings.findChildViewById(rootView, id);
      if (gstinTxt == null) {
        break missingId;
      }

      id = R.id.helpTooltipImgBtn;
      AppCompatImageView helpTooltipImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpTooltipImgBtn == null) {
        break missingId;
      }

      id = R.id.in_time_ll;
      LinearLayout inTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (inTimeLl == null) {
        break missingId;
      }

      id = R.id.in_time_ll_view;
      View inTimeLlView = ViewBindings.findChildViewById(rootView, id);
      if (inTimeLlView == null) {
        break missingId;
      }

      id = R.id.in_time_txt;
      TextView inTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (inTimeTxt == null) {
        break missingId;
      }

      id = R.id.in_time_valu;
      TextView inTimeValu = ViewBindings.findChildViewById(rootView, id);
      if (inTimeValu == null) {
        break missingId;
      }

      // A missing button id stops the whole bind here, even though this view is not part of any
      // four-field row.
      id = R.id.initiate_charging_btn;
      TextView initiateChargingBtn = ViewBindings.findChildViewById(rootView, id);
      if (initiateChargingBtn == null) {
        break missingId;
      }

      id = R.id.manage_booking_btn;
      TextView manageBookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (manageBookingBtn == null) {
        break missingId;
      }

      id = R.id.manage_booking_btn_view;
      View manageBookingBtnView = ViewBindings.findChildViewById(rootView, id);
      if (manageBookingBtnView == null) {
        break missingId;
      }

      id = R.id.out_time_ll;
      LinearLayout outTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (outTimeLl == null) {
        break missingId;
      }

      id = R.id.out_time_txt;
      TextView outTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (outTimeTxt == null) {
        break missingId;
      }

      id = R.id.out_time_valu;
      TextView outTimeValu = ViewBindings.findChildViewById(rootView, id);
      if (outTimeValu == null) {
        break missingId;
      }

      id = R.id.out_time_view;
      View outTimeView = ViewBindings.findChildViewById(rootView, id);
      if (outTimeView == null) {
        break missingId;
      }

      // No lookup is made here, because the root itself fills this field and so cannot be missing.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException, and only after
      // all the lookups above have passed.
      ConstraintLayout parentLl = (ConstraintLayout) rootView;

      // Found among the children with a mixed-case id, unlike most ids here, which are all lower
      // case.
      id = R.id.parent_subView_ll;
      ConstraintLayout parentSubViewLl = ViewBindings.findChildViewById(rootView, id);
      if (parentSubViewLl == null) {
        break missingId;
      }

      id = R.id.pay_with_txt;
      TextView payWithTxt = ViewBindings.findChildViewById(rootView, id);
      if (payWithTxt == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_ll;
      LinearLayout timerLl = ViewBindings.findChildViewById(rootView, id);
      if (timerLl == null) {
        break missingId;
      }

      // The toolbar is located as a plain View, and its own binding is built from it in the next
      // step; only the absence of this view triggers the break here.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups, so anything it throws surfaces
      // before the total and vehicle ids are checked.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      id = R.id.total_amount_payable_ll;
      LinearLayout totalAmountPayableLl = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPayableLl == null) {
        break missingId;
      }

      id = R.id.total_amount_payable_txt;
      TextView totalAmountPayableTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPayableTxt == null) {
        break missingId;
      }

      id = R.id.total_amount_payable_valu;
      TextView totalAmountPayableValu = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPayableValu == null) {
        break missingId;
      }

      id = R.id.total_amount_payable_view;
      View totalAmountPayableView = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountPayableView == null) {
        break missingId;
      }

      // The last group of lookups; once vehicle_number_view is found, nothing else can break out
      // of the block.
      id = R.id.vehicle_number_ll;
      LinearLayout vehicleNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberLl == null) {
        break missingId;
      }

      id = R.id.vehicle_number_txt;
      TextView vehicleNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTxt == null) {
        break missingId;
      }

      id = R.id.vehicle_number_valu;
      TextView vehicleNumberValu = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberValu == null) {
        break missingId;
      }

      id = R.id.vehicle_number_view;
      View vehicleNumberView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The argument order mirrors the constructor,
      // and rootView is cast again here rather than reusing parentLl, though both give the same
      // object.
      return new ActivityTransactionDetailsMahindraBinding((ConstraintLayout) rootView, actuallTaxLl,
          actuallTaxTxt, actuallTaxValu, actuallTaxView, blockedAmountLl, blockedAmountTxt,
          blockedAmountValu, blockedAmountView, chargerCodeLl, chargerCodeTxt, chargerCodeValu,
          chargerCodeView, chargingAmountLl, chargingAmountTxt, chargingAmountValu,
          chargingAmountView, chargingStationLl, chargingStationTxt, chargingStationValu,
          chargingStationView, checkboxLl, checkboxView, confirmChargingBtn,
          confirmChargingBtnView, connectorTypeLl, connectorTypeTxt, connectorTypeValu,
          connectorTypeView, dateForBookingLl, dateForBookingTxt, dateForBookingValu,
          dateForBookingView, gstinCheckBox, gstinEdtTxt, gstinLl, gstinLlView, gstinTxt,
          helpTooltipImgBtn, inTimeLl, inTimeLlView, inTimeTxt, inTimeValu, initiateChargingBtn,
          manageBookingBtn, manageBookingBtnView, outTimeLl, outTimeTxt, outTimeValu, outTimeView,
          parentLl, parentSubViewLl, payWithTxt, timer, timerLl, toolbar, totalAmountPayableLl,
          totalAmountPayableTxt, totalAmountPayableValu, totalAmountPayableView, vehicleNumberLl,
          vehicleNumberTxt, vehicleNumberValu, vehicleNumberView);
    }
    // getResourceName turns the numeric id into its readable name, of the form package:id/entry;
    // for example, the name ends in id/timer when the timer lookup failed. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that catch exceptions from
    // bind or inflate should expect this type when a layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
