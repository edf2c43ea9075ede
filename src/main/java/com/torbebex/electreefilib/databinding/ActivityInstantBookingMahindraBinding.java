/*
 * Gives callers typed, non-null references to the views of the instant-booking layout, all built
 * in one pass. Each inflate overload creates the view tree and passes its root to bind. bind looks
 * up each required id beneath that root in a fixed order and passes every result, in the same
 * order, to the constructor. The first id that resolves to nothing aborts binding with a
 * NullPointerException naming that id, so a binding object exists only when all its views were
 * found. The toolbar is wrapped in its own ToolbarBinding, and every field is final, so the
 * references never change after construction.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Meets the ViewBinding contract through getRoot alone; everything else is reached through the
 * public final fields, each set once by the constructor and each pointing into the tree under
 * rootView.
 */
public final class ActivityInstantBookingMahindraBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewVehicle;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted, and callers
   * reach only View methods unless they cast. The same holds for the other divider fields and for
   * discountEstimatedPrice.
   */
  @NonNull
  public final View amountKmDivider;

  @NonNull
  public final LinearLayout amountKmLL;

  @NonNull
  public final TextView amountKmText;

  @NonNull
  public final TextView amountKmVal;

  @NonNull
  public final LinearLayout amountLL;

  @NonNull
  public final LinearLayout amountLableLL;

  @NonNull
  public final LinearLayout amountPriceLL;

  /**
   * The four Button fields come from four separate lookups. Nothing in this class links them to
   * the layouts or seek bars near them, so any switching between them is left to the code that
   * uses the binding.
   */
  @NonNull
  public final Button btnAmount;

  @NonNull
  public final Button btnDuration;

  @NonNull
  public final Button btnSoC;

  @NonNull
  public final Button btnUnit;

  /**
   * Bound from R.id.charging_req_txt. Ids written with underscores appear here in camel case, so
   * search the layout for the snake_case form when tracing this field, and likewise for the other
   * fields ending in Txt.
   */
  @NonNull
  public final TextView chargingReqTxt;

  @NonNull
  public final TextView chargingReqTxtValue;

  @NonNull
  public final TextView consumptiomTxt;

  @NonNull
  public final TextView consumtionByUnit;

  @NonNull
  public final TextView currentSoC;

  @NonNull
  public final LinearLayout discountEstimatePriceLL;

  @NonNull
  public final LinearLayout discountEstimatePriceSOCLL;

  @NonNull
  public final TextView discountEstimatePriceText;

  @NonNull
  public final TextView discountEstimatePriceTextSOC;

  @NonNull
  public final TextView discountEstimatePriceTextUnit;

  @NonNull
  public final LinearLayout discountEstimatePriceUnitLL;

  @NonNull
  public final View discountEstimatedPrice;

  @NonNull
  public final TextView discountInstantestimateprice;

  @NonNull
  public final TextView discountInstantestimatepriceSOC;

  @NonNull
  public final TextView discountInstantestimatepriceUnit;

  @NonNull
  public final TextView discountPriceByAmountTxt;

  @NonNull
  public final LinearLayout discountamountPriceLL;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationByAmount;

  @NonNull
  public final View durationKmDivider;

  @NonNull
  public final LinearLayout durationKmLL;

  @NonNull
  public final TextView durationKmText;

  @NonNull
  public final TextView durationKmVal;

  @NonNull
  public final LinearLayout durationLableLL;

  @NonNull
  public final LinearLayout durationLayout;

  /**
   * The SeekBar fields are typed as the framework SeekBar. A layout view with one of these ids
   * must be a SeekBar or a subclass of it, or its assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SeekBar durationSeekBar;

  @NonNull
  public final TextView durationSeekEndTime;

  @NonNull
  public final TextView durationSeekStartTime;

  @NonNull
  public final TextView durationTxt;

  @NonNull
  public final TextView estimateConsumption;

  @NonNull
  public final TextView estimatePriceBySoc;

  @NonNull
  public final TextView estimatePriceByUnit;

  @NonNull
  public final LinearLayout estimatePriceLL;

  @NonNull
  public final TextView estimatePriceText;

  @NonNull
  public final TextView estimatePricetxt;

  @NonNull
  public final LinearLayout estimatePricetxtSOCLL;

  @NonNull
  public final TextView estimateTextPrice;

  @NonNull
  public final LinearLayout estimateTextPriceUnitLL;

  @NonNull
  public final TextView estimateTimeByAmount;

  @NonNull
  public final TextView estimateTimeByAmountTxt;

  @NonNull
  public final TextView estimateTimeBySoc;

  @NonNull
  public final TextView estimateTimeByUnit;

  @NonNull
  public final TextView estimateTimeTxt;

  /**
   * Bound from R.id.estimatedTimeTxt, a different id from estimateTime_txt, which backs
   * estimateTimeTxt. The two names differ by one letter yet refer to separate views.
   */
  @NonNull
  public final TextView estimatedTimeTxt;

  @NonNull
  public final TextView initialAmount;

  @NonNull
  public final TextView initialUnit;

  /**
   * A RelativeLayout found by id somewhere below rootView. It is a separate object from rootView
   * and is not what getRoot returns.
   */
  @NonNull
  public final RelativeLayout instantBookingMahindraRootRl;

  /**
   * A LinearLayout container held alongside the leaf widgets. Like them, it exists only because
   * bind found its id.
   */
  @NonNull
  public final LinearLayout instantBookingMahindraSubrootLl;

  @NonNull
  public final TextView instantchargerCode;

  @NonNull
  public final TextView instantchargerCodeTxt;

  @NonNull
  public final TextView instantchargingStationName;

  @NonNull
  public final TextView instantchargingStationNameTxt;

  @NonNull
  public final TextView instantconnectorType;

  @NonNull
  public final TextView instantconnectorTypeTxt;

  @NonNull
  public final TextView instantdate;

  @NonNull
  public final TextView instantdateTxt;

  @NonNull
  public final TextView instantestimateprice;

  @NonNull
  public final TextView instantgetquote;

  @NonNull
  public final SeekBar instantseekbarAmount;

  /**
   * Both instant seek bars are plain SeekBar fields. They sit beside rangeSeekBarSoc and
   * durationSeekBar but are bound by separate lookups.
   */
  @NonNull
  public final SeekBar instantseekbarUnit;

  @NonNull
  public final TextView instantstarttime;

  @NonNull
  public final TextView instantstarttimeTxt;

  /**
   * The one AutoCompleteTextView field, typed so callers can use its adapter and dropdown methods
   * without casting. A plain EditText or TextView under this id would fail its assignment in bind.
   */
  @NonNull
  public final AutoCompleteTextView instantvehiclenumber;

  @NonNull
  public final TextView instantvehiclenumberTxt;

  @NonNull
  public final TextView maxAmount;

  @NonNull
  public final TextView maxSoC;

  @NonNull
  public final TextView maxUnit;

  @NonNull
  public final TextView orderByHeadingTxt;

  /**
   * Button bound from R.id.payandbook. Like every view here it is only looked up; no listener or
   * state is attached by this class.
   */
  @NonNull
  public final Button payandbook;

  @NonNull
  public final TextView priceByAmount;

  @NonNull
  public final TextView priceByAmountTxt;

  @NonNull
  public final SeekBar rangeSeekBarSoc;

  @NonNull
  public final View socKmDivider;

  @NonNull
  public final LinearLayout socKmLL;

  @NonNull
  public final TextView socKmText;

  @NonNull
  public final TextView socKmVal;

  @NonNull
  public final LinearLayout socLableLL;

  @NonNull
  public final LinearLayout socLayout;

  /**
   * Holds the nested ToolbarBinding built from the view with id R.id.toolbar, not that view
   * itself, so toolbar access goes through this object's own members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View unitKmDivider;

  @NonNull
  public final LinearLayout unitKmLL;

  @NonNull
  public final TextView unitKmText;

  @NonNull
  public final TextView unitKmVal;

  @NonNull
  public final LinearLayout unitLableLL;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final TextView unitconsumed;

  @NonNull
  public final TextView unitconsumedByAmount;

  @NonNull
  public final TextView unitconsumedByAmountTxt;

  @NonNull
  public final TextView unitconsumedBySoc;

  @NonNull
  public final TextView unitconsumedTxt;

  /**
   * Last field. bind looks up its id last as well, so when several views are missing the error
   * names the earliest one in field order, and names this one only if every view before it was
   * found.
   */
  @NonNull
  public final TextView vehicleNumberTxtValue;

  public ActivityInstantBookingMahindraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewVehicle, @NonNull View amountKmDivider,
      @NonNull LinearLayout amountKmLL, @NonNull TextView amountKmText, @NonNull TextView amountKmVal,
      @NonNull LinearLayout amountLL, @NonNull LinearLayout amountLableLL,
      @NonNull LinearLayout amountPriceLL, @NonNull Button btnAmount, @NonNull Button btnDuration,
      @NonNull Button btnSoC, @NonNull Button btnUnit, @NonNull TextView chargingReqTxt,
      @NonNull TextView chargingReqTxtValue, @NonNull TextView consumptiomTxt,
      @NonNull TextView consumtionByUnit, @NonNull TextView currentSoC,
      @NonNull LinearLayout discountEstimatePriceLL,
      @NonNull LinearLayout discountEstimatePriceSOCLL, @NonNull TextView discountEstimatePriceText,
      @NonNull TextView discountEstimatePriceTextSOC,
      @NonNull TextView discountEstimatePriceTextUnit,
      @NonNull LinearLayout discountEstimatePriceUnitLL, @NonNull View discountEstimatedPrice,
      @NonNull TextView discountInstantestimateprice,
      @NonNull TextView discountInstantestimatepriceSOC,
      @NonNull TextView discountInstantestimatepriceUnit,
      @NonNull TextView discountPriceByAmountTxt, @NonNull LinearLayout discountamountPriceLL,
      @NonNull TextView duration, @NonNull TextView durationByAmount,
      @NonNull View durationKmDivider, @NonNull LinearLayout durationKmLL,
      @NonNull TextView durationKmText, @NonNull TextView durationKmVal,
      @NonNull LinearLayout durationLableLL, @NonNull LinearLayout durationLayout,
      @NonNull SeekBar durationSeekBar, @NonNull TextView durationSeekEndTime,
      @NonNull TextView durationSeekStartTime, @NonNull TextView durationTxt,
      @NonNull TextView estimateConsumption, @NonNull TextView estimatePriceBySoc,
      @NonNull TextView estimatePriceByUnit, @NonNull LinearLayout estimatePriceLL,
      @NonNull TextView estimatePriceText, @NonNull TextView estimatePricetxt,
      @NonNull LinearLayout estimatePricetxtSOCLL, @NonNull TextView estimateTextPrice,
      @NonNull LinearLayout estimateTextPriceUnitLL, @NonNull TextView estimateTimeByAmount,
      @NonNull TextView estimateTimeByAmountTxt, @NonNull TextView estimateTimeBySoc,
      @NonNull TextView estimateTimeByUnit, @NonNull TextView estimateTimeTxt,
      @NonNull TextView estimatedTimeTxt, @NonNull TextView initialAmount,
      @NonNull TextView initialUnit, @NonNull RelativeLayout instantBookingMahindraRootRl,
      @NonNull LinearLayout instantBookingMahindraSubrootLl,
      @NonNull TextView instantchargerCode, @NonNull TextView instantchargerCodeTxt,
      @NonNull TextView instantchargingStationName,
      @NonNull TextView instantchargingStationNameTxt, @NonNull TextView instantconnectorType,
      @NonNull TextView instantconnectorTypeTxt, @NonNull TextView instantdate,
      @NonNull TextView instantdateTxt, @NonNull TextView instantestimateprice,
      @NonNull TextView instantgetquote, @NonNull SeekBar instantseekbarAmount,
      @NonNull SeekBar instantseekbarUnit, @NonNull TextView instantstarttime,
      @NonNull TextView instantstarttimeTxt, @NonNull AutoCompleteTextView instantvehiclenumber,
      @NonNull TextView instantvehiclenumberTxt, @NonNull TextView maxAmount,
      @NonNull TextView maxSoC, @NonNull TextView maxUnit, @NonNull TextView orderByHeadingTxt,
      @NonNull Button payandbook, @NonNull TextView priceByAmount,
      @NonNull TextView priceByAmountTxt, @NonNull SeekBar rangeSeekBarSoc,
      @NonNull View socKmDivider, @NonNull LinearLayout socKmLL, @NonNull TextView socKmText,
      @NonNull TextView socKmVal, @NonNull LinearLayout socLableLL,
      @NonNull LinearLayout socLayout, @NonNull ToolbarBinding toolbar,
      @NonNull View unitKmDivider, @NonNull LinearLayout unitKmLL, @NonNull TextView unitKmText,
      @NonNull TextView unitKmVal, @NonNull LinearLayout unitLableLL,
      @NonNull LinearLayout unitLayout, @NonNull TextView unitconsumed,
      @NonNull TextView unitconsumedByAmount, @NonNull TextView unitconsumedByAmountTxt,
      @NonNull TextView unitconsumedBySoc, @NonNull TextView unitconsumedTxt,
      @NonNull TextView vehicleNumberTxtValue) {
    // Plain copies in parameter order. Each field is final, so this is the only place it can be
    // set.
    this.rootView = rootView;
    this.addNewVehicle = addNewVehicle;
    this.amountKmDivider = amountKmDivider;
    this.amountKmLL = amountKmLL;
    this.amountKmText = amountKmText;
    this.amountKmVal = amountKmVal;
    this.amountLL = amountLL;
    this.amountLableLL = amountLableLL;
    this.amountPriceLL = amountPriceLL;
    this.btnAmount = btnAmount;
    this.btnDuration = btnDuration;
    this.btnSoC = btnSoC;
    this.btnUnit = btnUnit;
    this.chargingReqTxt = chargingReqTxt;
    this.chargingReqTxtValue = chargingReqTxtValue;
    this.consumptiomTxt = consumptiomTxt;
    this.consumtionByUnit = consumtionByUnit;
    this.currentSoC = currentSoC;
    this.discountEstimatePriceLL = discountEstimatePriceLL;
    this.discountEstimatePriceSOCLL = discountEstimatePriceSOCLL;
    this.discountEstimatePriceText = discountEstimatePriceText;
    this.discountEstimatePriceTextSOC = discountEstimatePriceTextSOC;
    this.discountEstimatePriceTextUnit = discountEstimatePriceTextUnit;
    this.discountEstimatePriceUnitLL = discountEstimatePriceUnitLL;
    this.discountEstimatedPrice = discountEstimatedPrice;
    this.discountInstantestimateprice = discountInstantestimateprice;
    this.discountInstantestimatepriceSOC = discountInstantestimatepriceSOC;
    this.discountInstantestimatepriceUnit = discountInstantestimatepriceUnit;
    this.discountPriceByAmountTxt = discountPriceByAmountTxt;
    this.discountamountPriceLL = discountamountPriceLL;
    this.duration = duration;
    this.durationByAmount = durationByAmount;
    this.durationKmDivider = durationKmDivider;
    this.durationKmLL = durationKmLL;
    this.durationKmText = durationKmText;
    this.durationKmVal = durationKmVal;
    this.durationLableLL = durationLableLL;
    this.durationLayout = durationLayout;
    this.durationSeekBar = durationSeekBar;
    this.durationSeekEndTime = durationSeekEndTime;
    this.durationSeekStartTime = durationSeekStartTime;
    this.durationTxt = durationTxt;
    this.estimateConsumption = estimateConsumption;
    this.estimatePriceBySoc = estimatePriceBySoc;
    this.estimatePriceByUnit = estimatePriceByUnit;
    this.estimatePriceLL = estimatePriceLL;
    this.estimatePriceText = estimatePriceText;
    this.estimatePricetxt = estimatePricetxt;
    this.estimatePricetxtSOCLL = estimatePricetxtSOCLL;
    this.estimateTextPrice = estimateTextPrice;
    this.estimateTextPriceUnitLL = estimateTextPriceUnitLL;
    this.estimateTimeByAmount = estimateTimeByAmount;
    this.estimateTimeByAmountTxt = estimateTimeByAmountTxt;
    this.estimateTimeBySoc = estimateTimeBySoc;
    this.estimateTimeByUnit = estimateTimeByUnit;
    this.estimateTimeTxt = estimateTimeTxt;
    this.estimatedTimeTxt = estimatedTimeTxt;
    this.initialAmount = initialAmount;
    this.initialUnit = initialUnit;
    this.instantBookingMahindraRootRl = instantBookingMahindraRootRl;
    this.instantBookingMahindraSubrootLl = instantBookingMahindraSubrootLl;
    this.instantchargerCode = instantchargerCode;
    this.instantchargerCodeTxt = instantchargerCodeTxt;
    this.instantchargingStationName = instantchargingStationName;
    this.instantchargingStationNameTxt = instantchargingStationNameTxt;
    this.instantconnectorType = instantconnectorType;
    this.instantconnectorTypeTxt = instantconnectorTypeTxt;
    this.instantdate = instantdate;
    this.instantdateTxt = instantdateTxt;
    this.instantestimateprice = instantestimateprice;
    this.instantgetquote = instantgetquote;
    this.instantseekbarAmount = instantseekbarAmount;
    this.instantseekbarUnit = instantseekbarUnit;
    this.instantstarttime = instantstarttime;
    this.instantstarttimeTxt = instantstarttimeTxt;
    this.instantvehiclenumber = instantvehiclenumber;
    this.instantvehiclenumberTxt = instantvehiclenumberTxt;
    this.maxAmount = maxAmount;
    this.maxSoC = maxSoC;
    this.maxUnit = maxUnit;
    this.orderByHeadingTxt = orderByHeadingTxt;
    this.payandbook = payandbook;
    this.priceByAmount = priceByAmount;
    this.priceByAmountTxt = priceByAmountTxt;
    this.rangeSeekBarSoc = rangeSeekBarSoc;
    this.socKmDivider = socKmDivider;
    this.socKmLL = socKmLL;
    this.socKmText = socKmText;
    this.socKmVal = socKmVal;
    this.socLableLL = socLableLL;
    this.socLayout = socLayout;
    // The argument is already a ToolbarBinding, made in bind from the toolbar view before this
    // constructor runs.
    this.toolbar = toolbar;
    this.unitKmDivider = unitKmDivider;
    this.unitKmLL = unitKmLL;
    this.unitKmText = unitKmText;
    this.unitKmVal = unitKmVal;
    this.unitLableLL = unitLableLL;
    this.unitLayout = unitLayout;
    this.unitconsumed = unitconsumed;
    this.unitconsumedByAmount = unitconsumedByAmount;
    this.unitconsumedByAmountTxt = unitconsumedByAmountTxt;
    this.unitconsumedBySoc = unitconsumedBySoc;
    this.unitconsumedTxt = unitconsumedTxt;
    this.vehicleNumberTxtValue = vehicleNumberTxtValue;
  }

  /**
   * Returns the top of the inflated tree, the view to place into a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No lookup happens here; the same ConstraintLayout instance comes back on every call.
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and is attached
   * nowhere, so the caller must place getRoot() into a hierarchy itself.
   */
  @NonNull
  public static ActivityInstantBookingMahindraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. Pass a parent to have its LayoutParams applied
   * to the root, and set attachToParent to also add the root as that parent's last child.
   */
  @NonNull
  public static ActivityInstantBookingMahindraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent when it
    // attaches, and bind needs the layout's own root. The parent still supplies layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_instant_booking_mahindra, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child. This happens before bind, so if a view is
      // missing, the root stays in the parent even though the exception means no binding is
      // returned.
      parent.addView(root);
    }
    // bind runs every lookup against the new root and throws if any required id is missing.
    return bind(root);
  }

  /**
   * Maps an already inflated tree onto a new binding. rootView must be a ConstraintLayout with
   * every required id beneath it. A missing id raises NullPointerException, and a view of the
   * wrong class raises ClassCastException at its own assignment. Lookups use
   * ViewBindings.findChildViewById, which searches the views below rootView.
   */
  @NonNull
  public static ActivityInstantBookingMahindraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block, while a full pass ends in the return
    // inside it, so the statements after the block run only on failure. id is updated before every
    // lookup, so it always holds the id that just failed.
    missingId: {
      // Worked case: if the layout lacks addNewVehicle, this lookup returns null while id still
      // equals R.id.addNewVehicle. The thrown message then ends with that entry's resource name,
      // and no later lookup runs.
      id = R.id.addNewVehicle;
      TextView addNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (addNewVehicle == null) {
        break missingId;
      }

      // Declared as View, so the generic lookup needs no narrowing cast and any widget with this
      // id passes.
      id = R.id.amountKmDivider;
      View amountKmDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountKmDivider == null) {
        break missingId;
      }

      id = R.id.amountKmLL;
      // findChildViewById is generic, so the LinearLayout type here becomes a cast at this
      // assignment. A view of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
      LinearLayout amountKmLL = ViewBindings.findChildViewById(rootView, id);
      if (amountKmLL == null) {
        break missingId;
      }

      id = R.id.amountKmText;
      TextView amountKmText = ViewBindings.findChildViewById(rootView, id);
      if (amountKmText == null) {
        break missingId;
      }

      id = R.id.amountKmVal;
      TextView amountKmVal = ViewBindings.findChildViewById(rootView, id);
      if (amountKmVal == null) {
        break missingId;
      }

      id = R.id.amountLL;
      LinearLayout amountLL = ViewBindings.findChildViewById(rootView, id);
      if (amountLL == null) {
        break missingId;
      }

      id = R.id.amountLableLL;
      LinearLayout amountLableLL = ViewBindings.findChildViewById(rootView, id);
      if (amountLableLL == null) {
        break missingId;
      }

      id = R.id.amountPriceLL;
      LinearLayout amountPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (amountPriceLL == null) {
        break missingId;
      }

      id = R.id.btnAmount;
      // The four Button lookups run one after another, and the first absent one stops binding
      // before the rest are tried.
      Button btnAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnAmount == null) {
        break missingId;
      }

      id = R.id.btnDuration;
      Button btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.btnSoC;
      Button btnSoC = ViewBindings.findChildViewById(rootView, id);
      if (btnSoC == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      Button btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      // From here many ids use snake_case while the locals and fields use camel case, so renaming
      // the id in the layout changes the R.id constant here but not the field name.
      id = R.id.charging_req_txt;
      TextView chargingReqTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingReqTxt == null) {
        break missingId;
      }

      id = R.id.charging_req_txt_value;
      TextView chargingReqTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (chargingReqTxtValue == null) {
        break missingId;
      }

      id = R.id.consumptiom_txt;
      TextView consumptiomTxt = ViewBindings.findChildViewById(rootView, id);
      if (consumptiomTxt == null) {
        break missingId;
      }

      id = R.id.consumtionByUnit;
      TextView consumtionByUnit = ViewBindings.findChildViewById(rootView, id);
      if (consumtionByUnit == null) {
        break missingId;
      }

      id = R.id.currentSoC;
      TextView currentSoC = ViewBindings.findChildViewById(rootView, id);
      if (currentSoC == null) {
        break missingId;
      }

      id = R.id.discountEstimatePriceLL;
      LinearLayout discountEstimatePriceLL = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatePriceLL == null) {
        break missingId;
      }

      id = R.id.discountEstimatePriceSOCLL;
      LinearLayout discountEstimatePriceSOCLL = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatePriceSOCLL == null) {
        break missingId;
      }

      id = R.id.discountEstimatePriceText;
      TextView discountEstimatePriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatePriceText == null) {
        break missingId;
      }

      id = R.id.discountEstimatePriceTextSOC;
      TextView discountEstimatePriceTextSOC = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatePriceTextSOC == null) {
        break missingId;
      }

      id = R.id.discountEstimatePriceTextUnit;
      TextView discountEstimatePriceTextUnit = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatePriceTextUnit == null) {
        break missingId;
      }

      id = R.id.discountEstimatePriceUnitLL;
      LinearLayout discountEstimatePriceUnitLL = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatePriceUnitLL == null) {
        break missingId;
      }

      // Another plain View lookup. On a null result, id holds R.id.discountEstimatedPrice for the
      // message.
      id = R.id.discountEstimatedPrice;
      View discountEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.discountInstantestimateprice;
      TextView discountInstantestimateprice = ViewBindings.findChildViewById(rootView, id);
      if (discountInstantestimateprice == null) {
        break missingId;
      }

      id = R.id.discountInstantestimatepriceSOC;
      TextView discountInstantestimatepriceSOC = ViewBindings.findChildViewById(rootView, id);
      if (discountInstantestimatepriceSOC == null) {
        break missingId;
      }

      id = R.id.discountInstantestimatepriceUnit;
      TextView discountInstantestimatepriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (discountInstantestimatepriceUnit == null) {
        break missingId;
      }

      // Only the part after the underscore is capitalized: discountPriceByAmount_txt becomes
      // discountPriceByAmountTxt, and the rest of the name is kept as written.
      id = R.id.discountPriceByAmount_txt;
      TextView discountPriceByAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceByAmountTxt == null) {
        break missingId;
      }

      id = R.id.discountamountPriceLL;
      LinearLayout discountamountPriceLL = ViewBindings.findChildViewById(rootView, id);
      if (discountamountPriceLL == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationByAmount;
      TextView durationByAmount = ViewBindings.findChildViewById(rootView, id);
      if (durationByAmount == null) {
        break missingId;
      }

      id = R.id.durationKmDivider;
      View durationKmDivider = ViewBindings.findChildViewById(rootView, id);
      if (durationKmDivider == null) {
        break missingId;
      }

      id = R.id.durationKmLL;
      LinearLayout durationKmLL = ViewBindings.findChildViewById(rootView, id);
      if (durationKmLL == null) {
        break missingId;
      }

      id = R.id.durationKmText;
      TextView durationKmText = ViewBindings.findChildViewById(rootView, id);
      if (durationKmText == null) {
        break missingId;
      }

      id = R.id.durationKmVal;
      TextView durationKmVal = ViewBindings.findChildViewById(rootView, id);
      if (durationKmVal == null) {
        break missingId;
      }

      id = R.id.durationLableLL;
      LinearLayout durationLableLL = ViewBindings.findChildViewById(rootView, id);
      if (durationLableLL == null) {
        break missingId;
      }

      id = R.id.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      // duration_seek_bar must resolve to a SeekBar, so any widget placed under this id has to
      // extend SeekBar for this assignment to succeed.
      id = R.id.duration_seek_bar;
      SeekBar durationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekBar == null) {
        break missingId;
      }

      id = R.id.duration_seek_end_time;
      TextView durationSeekEndTime = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekEndTime == null) {
        break missingId;
      }

      id = R.id.duration_seek_start_time;
      TextView durationSeekStartTime = ViewBindings.findChildViewById(rootView, id);
      if (durationSeekStartTime == null) {
        break missingId;
      }

      id = R.id.duration_txt;
      TextView durationTxt = ViewBindings.findChildViewById(rootView, id);
      if (durationTxt == null) {
        break missingId;
      }

      id = R.id.estimate_consumption;
      TextView estimateConsumption = ViewBindings.findChildViewById(rootView, id);
      if (estimateConsumption == null) {
        break missingId;
      }

      id = R.id.estimatePriceBySoc;
      TextView estimatePriceBySoc = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceBySoc == null) {
        break missingId;
      }

      id = R.id.estimatePriceByUnit;
      TextView estimatePriceByUnit = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceByUnit == null) {
        break missingId;
      }

      id = R.id.estimatePriceLL;
      LinearLayout estimatePriceLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceLL == null) {
        break missingId;
      }

      id = R.id.estimatePriceText;
      TextView estimatePriceText = ViewBindings.findChildViewById(rootView, id);
      if (estimatePriceText == null) {
        break missingId;
      }

      id = R.id.estimatePricetxt;
      TextView estimatePricetxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatePricetxt == null) {
        break missingId;
      }

      id = R.id.estimatePricetxtSOCLL;
      LinearLayout estimatePricetxtSOCLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatePricetxtSOCLL == null) {
        break missingId;
      }

      id = R.id.estimateTextPrice;
      TextView estimateTextPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimateTextPrice == null) {
        break missingId;
      }

      id = R.id.estimateTextPriceUnitLL;
      LinearLayout estimateTextPriceUnitLL = ViewBindings.findChildViewById(rootView, id);
      if (estimateTextPriceUnitLL == null) {
        break missingId;
      }

      id = R.id.estimateTimeByAmount;
      TextView estimateTimeByAmount = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeByAmount == null) {
        break missingId;
      }

      id = R.id.estimateTimeByAmount_txt;
      TextView estimateTimeByAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeByAmountTxt == null) {
        break missingId;
      }

      id = R.id.estimateTimeBySoc;
      TextView estimateTimeBySoc = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeBySoc == null) {
        break missingId;
      }

      id = R.id.estimateTimeByUnit;
      TextView estimateTimeByUnit = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeByUnit == null) {
        break missingId;
      }

      // estimateTime_txt here and estimatedTimeTxt next are separate ids bound to separate fields.
      // A layout edit that merges them makes one of these two lookups fail.
      id = R.id.estimateTime_txt;
      TextView estimateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeTxt == null) {
        break missingId;
      }

      id = R.id.estimatedTimeTxt;
      TextView estimatedTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTimeTxt == null) {
        break missingId;
      }

      id = R.id.initialAmount;
      TextView initialAmount = ViewBindings.findChildViewById(rootView, id);
      if (initialAmount == null) {
        break missingId;
      }

      id = R.id.initialUnit;
      TextView initialUnit = ViewBindings.findChildViewById(rootView, id);
      if (initialUnit == null) {
        break missingId;
      }

      // This container and the LinearLayout after it are looked up exactly like leaf widgets, so
      // renaming or removing either in the layout also breaks binding.
      id = R.id.instant_booking_mahindra_root_rl;
      RelativeLayout instantBookingMahindraRootRl = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingMahindraRootRl == null) {
        break missingId;
      }

      id = R.id.instant_booking_mahindra_subroot_ll;
      LinearLayout instantBookingMahindraSubrootLl = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingMahindraSubrootLl == null) {
        break missingId;
      }

      id = R.id.instantcharger_code;
      TextView instantchargerCode = ViewBindings.findChildViewById(rootView, id);
      if (instantchargerCode == null) {
        break missingId;
      }

      id = R.id.instantcharger_code_txt;
      TextView instantchargerCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantchargerCodeTxt == null) {
        break missingId;
      }

      id = R.id.instantcharging_station_name;
      TextView instantchargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (instantchargingStationName == null) {
        break missingId;
      }

      id = R.id.instantcharging_station_name_txt;
      TextView instantchargingStationNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantchargingStationNameTxt == null) {
        break missingId;
      }

      id = R.id.instantconnector_type;
      TextView instantconnectorType = ViewBindings.findChildViewById(rootView, id);
      if (instantconnectorType == null) {
        break missingId;
      }

      id = R.id.instantconnector_type_txt;
      TextView instantconnectorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantconnectorTypeTxt == null) {
        break missingId;
      }

      id = R.id.instantdate;
      TextView instantdate = ViewBindings.findChildViewById(rootView, id);
      if (instantdate == null) {
        break missingId;
      }

      id = R.id.instantdate_txt;
      TextView instantdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantdateTxt == null) {
        break missingId;
      }

      id = R.id.instantestimateprice;
      TextView instantestimateprice = ViewBindings.findChildViewById(rootView, id);
      if (instantestimateprice == null) {
        break missingId;
      }

      id = R.id.instantgetquote;
      TextView instantgetquote = ViewBindings.findChildViewById(rootView, id);
      if (instantgetquote == null) {
        break missingId;
      }

      id = R.id.instantseekbarAmount;
      SeekBar instantseekbarAmount = ViewBindings.findChildViewById(rootView, id);
      if (instantseekbarAmount == null) {
        break missingId;
      }

      id = R.id.instantseekbarUnit;
      SeekBar instantseekbarUnit = ViewBindings.findChildViewById(rootView, id);
      if (instantseekbarUnit == null) {
        break missingId;
      }

      id = R.id.instantstarttime;
      TextView instantstarttime = ViewBindings.findChildViewById(rootView, id);
      if (instantstarttime == null) {
        break missingId;
      }

      id = R.id.instantstarttime_txt;
      TextView instantstarttimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantstarttimeTxt == null) {
        break missingId;
      }

      // Must be an AutoCompleteTextView or a subclass of it; the cast at this assignment rejects a
      // plain EditText.
      id = R.id.instantvehiclenumber;
      AutoCompleteTextView instantvehiclenumber = ViewBindings.findChildViewById(rootView, id);
      if (instantvehiclenumber == null) {
        break missingId;
      }

      id = R.id.instantvehiclenumber_txt;
      TextView instantvehiclenumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (instantvehiclenumberTxt == null) {
        break missingId;
      }

      id = R.id.maxAmount;
      TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.maxSoC;
      TextView maxSoC = ViewBindings.findChildViewById(rootView, id);
      if (maxSoC == null) {
        break missingId;
      }

      id = R.id.maxUnit;
      TextView maxUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxUnit == null) {
        break missingId;
      }

      id = R.id.order_by_heading_txt;
      TextView orderByHeadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderByHeadingTxt == null) {
        break missingId;
      }

      // payandbook has no underscores, so the id and the field share one spelling.
      id = R.id.payandbook;
      Button payandbook = ViewBindings.findChildViewById(rootView, id);
      if (payandbook == null) {
        break missingId;
      }

      id = R.id.priceByAmount;
      TextView priceByAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceByAmount == null) {
        break missingId;
      }

      id = R.id.priceByAmount_txt;
      TextView priceByAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (priceByAmountTxt == null) {
        break missingId;
      }

      // Typed as the framework SeekBar even though the name suggests a range, so only SeekBar
      // methods are available through this field.
      id = R.id.rangeSeekBarSoc;
      SeekBar rangeSeekBarSoc = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarSoc == null) {
        break missingId;
      }

      id = R.id.socKmDivider;
      View socKmDivider = ViewBindings.findChildViewById(rootView, id);
      if (socKmDivider == null) {
        break missingId;
      }

      id = R.id.socKmLL;
      LinearLayout socKmLL = ViewBindings.findChildViewById(rootView, id);
      if (socKmLL == null) {
        break missingId;
      }

      id = R.id.socKmText;
      TextView socKmText = ViewBindings.findChildViewById(rootView, id);
      if (socKmText == null) {
        break missingId;
      }

      id = R.id.socKmVal;
      TextView socKmVal = ViewBindings.findChildViewById(rootView, id);
      if (socKmVal == null) {
        break missingId;
      }

      id = R.id.socLableLL;
      LinearLayout socLableLL = ViewBindings.findChildViewById(rootView, id);
      if (socLableLL == null) {
        break missingId;
      }

      id = R.id.socLayout;
      LinearLayout socLayout = ViewBindings.findChildViewById(rootView, id);
      if (socLayout == null) {
        break missingId;
      }

      // Looked up as plain View because it is not stored directly; only its presence is checked
      // before it is wrapped.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding by calling ToolbarBinding.bind with it as the
      // root. Any exception raised there leaves this method unchanged, since nothing here catches
      // it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Lookups resume after the toolbar. If a view from here on is missing, the toolbar binding
      // just built is discarded with the other locals.
      id = R.id.unitKmDivider;
      View unitKmDivider = ViewBindings.findChildViewById(rootView, id);
      if (unitKmDivider == null) {
        break missingId;
      }

      id = R.id.unitKmLL;
      LinearLayout unitKmLL = ViewBindings.findChildViewById(rootView, id);
      if (unitKmLL == null) {
        break missingId;
      }

      id = R.id.unitKmText;
      TextView unitKmText = ViewBindings.findChildViewById(rootView, id);
      if (unitKmText == null) {
        break missingId;
      }

      id = R.id.unitKmVal;
      TextView unitKmVal = ViewBindings.findChildViewById(rootView, id);
      if (unitKmVal == null) {
        break missingId;
      }

      id = R.id.unitLableLL;
      LinearLayout unitLableLL = ViewBindings.findChildViewById(rootView, id);
      if (unitLableLL == null) {
        break missingId;
      }

      id = R.id.unitLayout;
      LinearLayout unitLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitLayout == null) {
        break missingId;
      }

      id = R.id.unitconsumed;
      TextView unitconsumed = ViewBindings.findChildViewById(rootView, id);
      if (unitconsumed == null) {
        break missingId;
      }

      id = R.id.unitconsumedByAmount;
      TextView unitconsumedByAmount = ViewBindings.findChildViewById(rootView, id);
      if (unitconsumedByAmount == null) {
        break missingId;
      }

      id = R.id.unitconsumedByAmount_txt;
      TextView unitconsumedByAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitconsumedByAmountTxt == null) {
        break missingId;
      }

      id = R.id.unitconsumedBySoc;
      TextView unitconsumedBySoc = ViewBindings.findChildViewById(rootView, id);
      if (unitconsumedBySoc == null) {
        break missingId;
      }

      id = R.id.unitconsumed_txt;
      TextView unitconsumedTxt = ViewBindings.findChildViewById(rootView, id);
      if (unitconsumedTxt == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every required id resolved.
      id = R.id.vehicleNumberTxtValue;
      TextView vehicleNumberTxtValue = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTxtValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeds, so a wrong root
      // type shows up as a ClassCastException here rather than as a missing-view error. The
      // arguments follow the constructor's parameter order, with binding_toolbar in the toolbar
      // slot.
      return new ActivityInstantBookingMahindraBinding((ConstraintLayout) rootView, addNewVehicle,
          amountKmDivider, amountKmLL, amountKmText, amountKmVal, amountLL, amountLableLL,
          amountPriceLL, btnAmount, btnDuration, btnSoC, btnUnit, chargingReqTxt,
          chargingReqTxtValue, consumptiomTxt, consumtionByUnit, currentSoC, discountEstimatePriceLL,
          discountEstimatePriceSOCLL, discountEstimatePriceText, discountEstimatePriceTextSOC,
          discountEstimatePriceTextUnit, discountEstimatePriceUnitLL, discountEstimatedPrice,
          discountInstantestimateprice, discountInstantestimatepriceSOC,
          discountInstantestimatepriceUnit, discountPriceByAmountTxt, discountamountPriceLL,
          duration, durationByAmount, durationKmDivider, durationKmLL, durationKmText,
          durationKmVal, durationLableLL, durationLayout, durationSeekBar, durationSeekEndTime,
          durationSeekStartTime, durationTxt, estimateConsumption, estimatePriceBySoc,
          estimatePriceByUnit, estimatePriceLL, estimatePriceText, estimatePricetxt,
          estimatePricetxtSOCLL, estimateTextPrice, estimateTextPriceUnitLL, estimateTimeByAmount,
          estimateTimeByAmountTxt, estimateTimeBySoc, estimateTimeByUnit, estimateTimeTxt,
          estimatedTimeTxt, initialAmount, initialUnit, instantBookingMahindraRootRl,
          instantBookingMahindraSubrootLl, instantchargerCode, instantchargerCodeTxt,
          instantchargingStationName, instantchargingStationNameTxt, instantconnectorType,
          instantconnectorTypeTxt, instantdate, instantdateTxt, instantestimateprice, instantgetquote,
          instantseekbarAmount, instantseekbarUnit, instantstarttime, instantstarttimeTxt,
          instantvehiclenumber, instantvehiclenumberTxt, maxAmount, maxSoC, maxUnit, orderByHeadingTxt,
          payandbook, priceByAmount, priceByAmountTxt, rangeSeekBarSoc, socKmDivider, socKmLL,
          socKmText, socKmVal, socLableLL, socLayout, binding_toolbar, unitKmDivider, unitKmLL,
          unitKmText, unitKmVal, unitLableLL, unitLayout, unitconsumed, unitconsumedByAmount,
          unitconsumedByAmountTxt, unitconsumedBySoc, unitconsumedTxt, vehicleNumberTxtValue);
    }
    // Reached only through a break. getResourceName returns the qualified package:type/entry form,
    // so for a missing addNewVehicle the message ends in id/addNewVehicle after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes out through either inflate as well, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
