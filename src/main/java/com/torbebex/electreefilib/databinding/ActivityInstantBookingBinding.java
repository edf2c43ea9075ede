/*
 * Holds typed references to the views of the instant booking layout, so screen code can reach them
 * as fields instead of repeated lookups by id. Control enters through inflate, which builds the
 * layout from R.layout.activity_instant_booking and hands its root to bind, or through bind
 * directly when the view tree already exists. bind looks up each required child by id in a fixed
 * order and, only when all are found, passes them to the constructor, which stores them in final
 * fields. If any view is absent, no binding is returned and a NullPointerException names the first
 * missing id. The object keeps no state beyond these references.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Every field is final and set once in the constructor, so the references belong to one view tree;
 * if the layout is inflated again, a new binding from inflate or bind is needed to reach the new
 * views.
 */
public final class ActivityInstantBookingBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind stores the same LinearLayout
   * object here and in instantLineraLayout, so both fields point at one view.
   */
  public final LinearLayout rootView;

  /**
   * When built by bind, this and every other view field below is non-null, since bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final TextView addNewVehicle;

  @NonNull
  public final LinearLayout amountLL;

  @NonNull
  public final LinearLayout amountLableLL;

  /**
   * One of four Button fields whose names match the amount, duration, SoC and unit groups of
   * LinearLayouts further down; the binding does not connect buttons to those groups, it only
   * stores the references.
   */
  @NonNull
  public final Button btnAmount;

  @NonNull
  public final Button btnDuration;

  @NonNull
  public final Button btnSoC;

  @NonNull
  public final Button btnUnit;

  @NonNull
  public final TextView consumtionByUnit;

  @NonNull
  public final TextView currentSoC;

  @NonNull
  public final LinearLayout durationLableLL;

  @NonNull
  public final LinearLayout durationLayout;

  /**
   * The estimate and consumption TextViews come in variants suffixed BySoc, ByUnit and ByAmount;
   * each is a separate view, so setting text on one never changes another.
   */
  @NonNull
  public final TextView estimatePriceBySoc;

  @NonNull
  public final TextView estimatePriceByUnit;

  @NonNull
  public final TextView estimateTimeByAmount;

  @NonNull
  public final TextView estimateTimeBySoc;

  @NonNull
  public final TextView estimateTimeByUnit;

  @NonNull
  public final LinearLayout estimatedConsLL;

  /**
   * Typed as plain View, like estimatedPriceVV and stTimeVV, so only View methods are available
   * without a cast; bind requires these ids to exist but accepts any View subclass for them.
   */
  @NonNull
  public final View estimatedConsVV;

  @NonNull
  public final LinearLayout estimatedPLL;

  @NonNull
  public final View estimatedPriceVV;

  /**
   * A platform android.widget.Switch; its checked state lives in the view itself and is not copied
   * into this binding.
   */
  @NonNull
  public final Switch fullcharge;

  @NonNull
  public final TextView initialAmount;

  @NonNull
  public final TextView initialUnit;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout instantLineraLayout;

  @NonNull
  public final TextView instantchargerCode;

  @NonNull
  public final TextView instantchargingStationName;

  @NonNull
  public final TextView instantconnectorType;

  @NonNull
  public final TextView instantdate;

  @NonNull
  public final TextView instantduration;

  @NonNull
  public final TextView instantend;

  @NonNull
  public final TextView instantestimateprice;

  @NonNull
  public final TextView instantgetquote;

  /**
   * Three standard SeekBars sit alongside the RangeSeekBar below; the binding reads none of their
   * progress values and only exposes the widgets.
   */
  @NonNull
  public final SeekBar instantseekbar;

  @NonNull
  public final SeekBar instantseekbarAmount;

  @NonNull
  public final SeekBar instantseekbarUnit;

  @NonNull
  public final TextView instantstart;

  @NonNull
  public final TextView instantstarttime;

  /**
   * Together with vehicleNumberSpinner further down, this is required by bind, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final AutoCompleteTextView instantvehiclenumber;

  /**
   * Like initialAmount and initialUnit above, a plain TextView; this binding sets no bounds on any
   * seek bar from the text it shows.
   */
  @NonNull
  public final TextView maxAmount;

  @NonNull
  public final TextView maxSoC;

  @NonNull
  public final TextView maxUnit;

  /**
   * A Button like the four btn fields but outside their naming pattern; no click handling is
   * attached here.
   */
  @NonNull
  public final Button payandbook;

  @NonNull
  public final TextView priceByAmount;

  /**
   * Declared without a type argument, so the compiler does not check the value type used with this
   * widget.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBarSoc;

  @NonNull
  public final LinearLayout socLableLL;

  @NonNull
  public final LinearLayout socLayout;

  @NonNull
  public final LinearLayout stTimeLL;

  @NonNull
  public final View stTimeVV;

  @NonNull
  public final LinearLayout unitLableLL;

  @NonNull
  public final LinearLayout unitLayout;

  @NonNull
  public final TextView unitconsumed;

  @NonNull
  public final TextView unitconsumedByAmount;

  @NonNull
  public final TextView unitconsumedBySoc;

  @NonNull
  public final Spinner vehicleNumberSpinner;

  @NonNull
  public final TextView vehicleText;

  public ActivityInstantBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addNewVehicle, @NonNull LinearLayout amountLL,
      @NonNull LinearLayout amountLableLL, @NonNull Button btnAmount, @NonNull Button btnDuration,
      @NonNull Button btnSoC, @NonNull Button btnUnit, @NonNull TextView consumtionByUnit,
      @NonNull TextView currentSoC, @NonNull LinearLayout durationLableLL,
      @NonNull LinearLayout durationLayout, @NonNull TextView estimatePriceBySoc,
      @NonNull TextView estimatePriceByUnit, @NonNull TextView estimateTimeByAmount,
      @NonNull TextView estimateTimeBySoc, @NonNull TextView estimateTimeByUnit,
      @NonNull LinearLayout estimatedConsLL, @NonNull View estimatedConsVV,
      @NonNull LinearLayout estimatedPLL, @NonNull View estimatedPriceVV, @NonNull Switch fullcharge,
      @NonNull TextView initialAmount, @NonNull TextView initialUnit,
      @NonNull LinearLayout instantLineraLayout, @NonNull TextView instantchargerCode,
      @NonNull TextView instantchargingStationName, @NonNull TextView instantconnectorType,
      @NonNull TextView instantdate, @NonNull TextView instantduration,
      @NonNull TextView instantend, @NonNull TextView instantestimateprice,
      @NonNull TextView instantgetquote, @NonNull SeekBar instantseekbar,
      @NonNull SeekBar instantseekbarAmount, @NonNull SeekBar instantseekbarUnit,
      @NonNull TextView instantstart, @NonNull TextView instantstarttime,
      @NonNull AutoCompleteTextView instantvehiclenumber, @NonNull TextView maxAmount,
      @NonNull TextView maxSoC, @NonNull TextView maxUnit, @NonNull Button payandbook,
      @NonNull TextView priceByAmount, @NonNull RangeSeekBar rangeSeekBarSoc,
      @NonNull LinearLayout socLableLL, @NonNull LinearLayout socLayout,
      @NonNull LinearLayout stTimeLL, @NonNull View stTimeVV, @NonNull LinearLayout unitLableLL,
      @NonNull LinearLayout unitLayout, @NonNull TextView unitconsumed,
      @NonNull TextView unitconsumedByAmount, @NonNull TextView unitconsumedBySoc,
      @NonNull Spinner vehicleNumberSpinner, @NonNull TextView vehicleText) {
    // Plain reference copies: the views are shared with the view tree, not duplicated, so changes
    // made through a field show on screen.
    this.rootView = rootView;
    this.addNewVehicle = addNewVehicle;
    this.amountLL = amountLL;
    this.amountLableLL = amountLableLL;
    this.btnAmount = btnAmount;
    this.btnDuration = btnDuration;
    this.btnSoC = btnSoC;
    this.btnUnit = btnUnit;
    this.consumtionByUnit = consumtionByUnit;
    this.currentSoC = currentSoC;
    this.durationLableLL = durationLableLL;
    this.durationLayout = durationLayout;
    this.estimatePriceBySoc = estimatePriceBySoc;
    this.estimatePriceByUnit = estimatePriceByUnit;
    this.estimateTimeByAmount = estimateTimeByAmount;
    this.estimateTimeBySoc = estimateTimeBySoc;
    this.estimateTimeByUnit = estimateTimeByUnit;
    this.estimatedConsLL = estimatedConsLL;
    this.estimatedConsVV = estimatedConsVV;
    this.estimatedPLL = estimatedPLL;
    this.estimatedPriceVV = estimatedPriceVV;
    this.fullcharge = fullcharge;
    this.initialAmount = initialAmount;
    this.initialUnit = initialUnit;
    this.instantLineraLayout = instantLineraLayout;
    this.instantchargerCode = instantchargerCode;
    this.instantchargingStationName = instantchargingStationName;
    this.instantconnectorType = instantconnectorType;
    this.instantdate = instantdate;
    this.instantduration = instantduration;
    this.instantend = instantend;
    this.instantestimateprice = instantestimateprice;
    this.instantgetquote = instantgetquote;
    this.instantseekbar = instantseekbar;
    this.instantseekbarAmount = instantseekbarAmount;
    this.instantseekbarUnit = instantseekbarUnit;
    this.instantstart = instantstart;
    this.instantstarttime = instantstarttime;
    this.instantvehiclenumber = instantvehiclenumber;
    this.maxAmount = maxAmount;
    this.maxSoC = maxSoC;
    this.maxUnit = maxUnit;
    this.payandbook = payandbook;
    this.priceByAmount = priceByAmount;
    this.rangeSeekBarSoc = rangeSeekBarSoc;
    this.socLableLL = socLableLL;
    this.socLayout = socLayout;
    this.stTimeLL = stTimeLL;
    this.stTimeVV = stTimeVV;
    this.unitLableLL = unitLableLL;
    this.unitLayout = unitLayout;
    this.unitconsumed = unitconsumed;
    this.unitconsumedByAmount = unitconsumedByAmount;
    this.unitconsumedBySoc = unitconsumedBySoc;
    this.vehicleNumberSpinner = vehicleNumberSpinner;
    this.vehicleText = vehicleText;
  }

  /**
   * Fulfils the ViewBinding contract by returning the top LinearLayout, the view an activity would
   * pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent, as
   * suits a root set as an activity's content.
   */
  @NonNull
  public static ActivityInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the addView call below would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static ActivityInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps the inflated root as the returned
    // object, since inflating with attach set to true returns the parent instead; a non-null
    // parent is still used by LayoutInflater to create matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_instant_booking, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root stays
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, such as one set by setContentView. The root must be
   * a LinearLayout or the casts below throw ClassCastException, and each found view must be of its
   * declared local type or the assignment from the generic lookup throws ClassCastException at
   * that line.
   */
  @NonNull
  public static ActivityInstantBookingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the code past the block knows which
    // view was missing.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the constructor call and
    // falling through to the exception below; the return at its end is the only way out without
    // throwing.
    missingId: {
      id = R.id.addNewVehicle;
      // ViewBindings.findChildViewById searches the root's descendants for the id rather than
      // matching the root itself, and returns null when nothing matches.
      TextView addNewVehicle = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even when several views are absent.
      if (addNewVehicle == null) {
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

      id = R.id.btnAmount;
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

      id = R.id.estimateTimeByAmount;
      TextView estimateTimeByAmount = ViewBindings.findChildViewById(rootView, id);
      if (estimateTimeByAmount == null) {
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

      id = R.id.estimatedConsLL;
      LinearLayout estimatedConsLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatedConsLL == null) {
        break missingId;
      }

      id = R.id.estimatedConsVV;
      View estimatedConsVV = ViewBindings.findChildViewById(rootView, id);
      if (estimatedConsVV == null) {
        break missingId;
      }

      id = R.id.estimatedPLL;
      LinearLayout estimatedPLL = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPLL == null) {
        break missingId;
      }

      id = R.id.estimatedPriceVV;
      View estimatedPriceVV = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPriceVV == null) {
        break missingId;
      }

      id = R.id.fullcharge;
      Switch fullcharge = ViewBindings.findChildViewById(rootView, id);
      if (fullcharge == null) {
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

      // The root is not searched for its own id; it is cast to LinearLayout and reused directly,
      // so no null check is needed for it.
      LinearLayout instantLineraLayout = (LinearLayout) rootView;

      // Ids written with underscores, such as instantcharger_code, are stored in camel-case locals
      // like instantchargerCode; the lookup uses the id as named in R.id.
      id = R.id.instantcharger_code;
      TextView instantchargerCode = ViewBindings.findChildViewById(rootView, id);
      if (instantchargerCode == null) {
        break missingId;
      }

      id = R.id.instantcharging_station_name;
      TextView instantchargingStationName = ViewBindings.findChildViewById(rootView, id);
      if (instantchargingStationName == null) {
        break missingId;
      }

      id = R.id.instantconnector_type;
      TextView instantconnectorType = ViewBindings.findChildViewById(rootView, id);
      if (instantconnectorType == null) {
        break missingId;
      }

      id = R.id.instantdate;
      TextView instantdate = ViewBindings.findChildViewById(rootView, id);
      if (instantdate == null) {
        break missingId;
      }

      id = R.id.instantduration;
      TextView instantduration = ViewBindings.findChildViewById(rootView, id);
      if (instantduration == null) {
        break missingId;
      }

      id = R.id.instantend;
      TextView instantend = ViewBindings.findChildViewById(rootView, id);
      if (instantend == null) {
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

      id = R.id.instantseekbar;
      SeekBar instantseekbar = ViewBindings.findChildViewById(rootView, id);
      if (instantseekbar == null) {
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

      id = R.id.instantstart;
      TextView instantstart = ViewBindings.findChildViewById(rootView, id);
      if (instantstart == null) {
        break missingId;
      }

      id = R.id.instantstarttime;
      TextView instantstarttime = ViewBindings.findChildViewById(rootView, id);
      if (instantstarttime == null) {
        break missingId;
      }

      id = R.id.instantvehiclenumber;
      AutoCompleteTextView instantvehiclenumber = ViewBindings.findChildViewById(rootView, id);
      if (instantvehiclenumber == null) {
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

      // The third-party widget is found the same way as the platform views; only the declared type
      // differs.
      id = R.id.rangeSeekBarSoc;
      RangeSeekBar rangeSeekBarSoc = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBarSoc == null) {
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

      id = R.id.stTimeLL;
      LinearLayout stTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (stTimeLL == null) {
        break missingId;
      }

      id = R.id.stTimeVV;
      View stTimeVV = ViewBindings.findChildViewById(rootView, id);
      if (stTimeVV == null) {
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

      id = R.id.unitconsumedBySoc;
      TextView unitconsumedBySoc = ViewBindings.findChildViewById(rootView, id);
      if (unitconsumedBySoc == null) {
        break missingId;
      }

      id = R.id.vehicleNumberSpinner;
      Spinner vehicleNumberSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberSpinner == null) {
        break missingId;
      }

      id = R.id.vehicleText;
      TextView vehicleText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here and also passed as
      // instantLineraLayout, so one object fills two constructor slots.
      return new ActivityInstantBookingBinding((LinearLayout) rootView, addNewVehicle, amountLL,
          amountLableLL, btnAmount, btnDuration, btnSoC, btnUnit, consumtionByUnit, currentSoC,
          durationLableLL, durationLayout, estimatePriceBySoc, estimatePriceByUnit,
          estimateTimeByAmount, estimateTimeBySoc, estimateTimeByUnit, estimatedConsLL,
          estimatedConsVV, estimatedPLL, estimatedPriceVV, fullcharge, initialAmount, initialUnit,
          instantLineraLayout, instantchargerCode, instantchargingStationName, instantconnectorType,
          instantdate, instantduration, instantend, instantestimateprice, instantgetquote,
          instantseekbar, instantseekbarAmount, instantseekbarUnit, instantstart, instantstarttime,
          instantvehiclenumber, maxAmount, maxSoC, maxUnit, payandbook, priceByAmount,
          rangeSeekBarSoc, socLableLL, socLayout, stTimeLL, stTimeVV, unitLableLL, unitLayout,
          unitconsumed, unitconsumedByAmount, unitconsumedBySoc, vehicleNumberSpinner, vehicleText);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry; for example, if btnSoC were absent, the lookups would stop there with id
    // set to R.id.btnSoC and the message would end in :id/btnSoC. This String shares its name with
    // the label above, which Java allows because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true for every caller;
    // inflate passes the exception on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
