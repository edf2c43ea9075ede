/*
 * Wraps the inflated activity_connect_charger layout and exposes thirty-five of its views as
 * final, typed fields next to the root. Either inflate method builds the view tree and passes it
 * straight to bind. bind looks up every required id under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when all lookups succeed does bind
 * call the constructor, which just stores the root and the views, so a binding made through bind
 * never holds a null view.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

public final class ActivityConnectChargerBinding implements ViewBinding {
  /**
   * Holds the root handed to the constructor; getRoot returns it, and nothing else in the class
   * reads it.
   */
  public final ConstraintLayout x;

  /**
   * Every view field is final and assigned once in the constructor; its value is the view bind
   * found under the id spelled the same way, apart from four whose ids use underscores.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView batteryPercentage;

  @NonNull
  public final LinearLayout batteryPercentageLL;

  @NonNull
  public final TextView batterypercent;

  @NonNull
  public final LinearLayout chargingLogsDetails;

  @NonNull
  public final TextView chargingStartTime;

  @NonNull
  public final LinearLayout chargingStartTimeBorderLL;

  @NonNull
  public final LinearLayout chargingStartTimeLL;

  @NonNull
  public final ImageView chargingprogress;

  @NonNull
  public final TextView chargingstatustxt;

  @NonNull
  public final TextView chargingtimetxt;

  @NonNull
  public final AppCompatButton connectToDevice;

  @NonNull
  public final TextView currentMeterReading;

  @NonNull
  public final LinearLayout currentMeterReadingLL;

  @NonNull
  public final LinearLayout currentReadingBorderLL;

  @NonNull
  public final LinearLayout disconnectedLL;

  @NonNull
  public final LinearLayout energyConsumeLL;

  @NonNull
  public final ImageView fullchargeing;

  @NonNull
  public final AppCompatButton goToDetails;

  @NonNull
  public final TextView kwhconsumedtxt;

  @NonNull
  public final LinearLayout linerlayoutchargelog;

  @NonNull
  public final ImageView notConnected;

  @NonNull
  public final AppCompatButton startCharging;

  @NonNull
  public final TextView startMeter;

  @NonNull
  public final LinearLayout startMeterBoderLL;

  @NonNull
  public final LinearLayout startMeterLL;

  @NonNull
  public final TextView startmeterreadingtxt;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final AppCompatButton stopCharging;

  @NonNull
  public final TextView stopMeter;

  @NonNull
  public final LinearLayout stopMeterBoderLL;

  @NonNull
  public final LinearLayout stopMeterLL;

  @NonNull
  public final ImageView stopchargeing;

  @NonNull
  public final TextView stopmeterreadingtxt;

  @NonNull
  public final LinearLayout totalAmountLL;

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params for the root
   * from and leaves the tree unattached; the caller attaches getRoot() wherever it is shown.
   */
  @NonNull
  public static ActivityConnectChargerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it, while attachToRoot
   * stays false so inflate returns the new root instead of parent. addView then attaches it only
   * when attachToParent is true, and parent must be non-null in that case, since addView is called
   * on it.
   */
  @NonNull
  public static ActivityConnectChargerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_connect_charger, parent, false);
    // Attaching before bind does not change the result, because bind only searches below root, not
    // upward into parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Overrides with the narrower ConstraintLayout type, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return x;
  }

  /**
   * Stores each argument unchanged with no null check; only bind ensures they are present. Many
   * parameters share a type, so two TextView or LinearLayout arguments given in swapped order
   * still compile but bind the wrong views; the argument order must match this parameter list
   * exactly.
   */
  public ActivityConnectChargerBinding(ConstraintLayout rootView, TextView amount,
      TextView batteryPercentage, LinearLayout batteryPercentageLL, TextView batterypercent,
      LinearLayout chargingLogsDetails, TextView chargingStartTime,
      LinearLayout chargingStartTimeBorderLL, LinearLayout chargingStartTimeLL,
      ImageView chargingprogress, TextView chargingstatustxt, TextView chargingtimetxt,
      AppCompatButton connectToDevice, TextView currentMeterReading,
      LinearLayout currentMeterReadingLL, LinearLayout currentReadingBorderLL,
      LinearLayout disconnectedLL, LinearLayout energyConsumeLL, ImageView fullchargeing,
      AppCompatButton goToDetails, TextView kwhconsumedtxt, LinearLayout linerlayoutchargelog,
      ImageView notConnected, AppCompatButton startCharging, TextView startMeter,
      LinearLayout startMeterBoderLL, LinearLayout startMeterLL, TextView startmeterreadingtxt,
      TextView statusTxt, AppCompatButton stopCharging, TextView stopMeter,
      LinearLayout stopMeterBoderLL, LinearLayout stopMeterLL, ImageView stopchargeing,
      TextView stopmeterreadingtxt, LinearLayout totalAmountLL) {
    this.x = rootView;
    this.amount = amount;
    this.batteryPercentage = batteryPercentage;
    this.batteryPercentageLL = batteryPercentageLL;
    this.batterypercent = batterypercent;
    this.chargingLogsDetails = chargingLogsDetails;
    this.chargingStartTime = chargingStartTime;
    this.chargingStartTimeBorderLL = chargingStartTimeBorderLL;
    this.chargingStartTimeLL = chargingStartTimeLL;
    this.chargingprogress = chargingprogress;
    this.chargingstatustxt = chargingstatustxt;
    this.chargingtimetxt = chargingtimetxt;
    this.connectToDevice = connectToDevice;
    this.currentMeterReading = currentMeterReading;
    this.currentMeterReadingLL = currentMeterReadingLL;
    this.currentReadingBorderLL = currentReadingBorderLL;
    this.disconnectedLL = disconnectedLL;
    this.energyConsumeLL = energyConsumeLL;
    this.fullchargeing = fullchargeing;
    this.goToDetails = goToDetails;
    this.kwhconsumedtxt = kwhconsumedtxt;
    this.linerlayoutchargelog = linerlayoutchargelog;
    this.notConnected = notConnected;
    this.startCharging = startCharging;
    this.startMeter = startMeter;
    this.startMeterBoderLL = startMeterBoderLL;
    this.startMeterLL = startMeterLL;
    this.startmeterreadingtxt = startmeterreadingtxt;
    this.statusTxt = statusTxt;
    this.stopCharging = stopCharging;
    this.stopMeter = stopMeter;
    this.stopMeterBoderLL = stopMeterBoderLL;
    this.stopMeterLL = stopMeterLL;
    this.stopchargeing = stopchargeing;
    this.stopmeterreadingtxt = stopmeterreadingtxt;
    this.totalAmountLL = totalAmountLL;
  }

  /**
   * Looks up each required view with ViewBindings.findChildViewById, which searches the
   * descendants of rootView rather than rootView itself. rootView should be the tree inflated from
   * activity_connect_charger or one with the same ids; its type is checked only by the cast to
   * ConstraintLayout after every lookup.
   */
  @NonNull
  public static ActivityConnectChargerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // A labelled block lets any failed check jump straight past the return to the throw below,
    // with id still holding the id just tried. For example, if amount and batteryPercentage are
    // found but batteryPercentageLL is not, id is R.id.batteryPercentageLL at the break and the
    // two found views are dropped.
    missingId: {
      // Assigning id before each lookup keeps it in step with that lookup; assigning it afterwards
      // would make the message name the previous view whenever this one is missing.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The checks run in this fixed order, so when several views are missing only the first one
      // in the sequence is reported and later ones are never looked up.
      id = R.id.batteryPercentage;
      TextView batteryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentage == null) {
        break missingId;
      }

      id = R.id.batteryPercentageLL;
      LinearLayout batteryPercentageLL = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentageLL == null) {
        break missingId;
      }

      id = R.id.batterypercent;
      TextView batterypercent = ViewBindings.findChildViewById(rootView, id);
      if (batterypercent == null) {
        break missingId;
      }

      id = R.id.chargingLogsDetails;
      LinearLayout chargingLogsDetails = ViewBindings.findChildViewById(rootView, id);
      if (chargingLogsDetails == null) {
        break missingId;
      }

      id = R.id.chargingStartTime;
      TextView chargingStartTime = ViewBindings.findChildViewById(rootView, id);
      if (chargingStartTime == null) {
        break missingId;
      }

      id = R.id.chargingStartTimeBorderLL;
      LinearLayout chargingStartTimeBorderLL = ViewBindings.findChildViewById(rootView, id);
      if (chargingStartTimeBorderLL == null) {
        break missingId;
      }

      id = R.id.chargingStartTimeLL;
      LinearLayout chargingStartTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (chargingStartTimeLL == null) {
        break missingId;
      }

      id = R.id.chargingprogress;
      ImageView chargingprogress = ViewBindings.findChildViewById(rootView, id);
      if (chargingprogress == null) {
        break missingId;
      }

      id = R.id.chargingstatustxt;
      TextView chargingstatustxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingstatustxt == null) {
        break missingId;
      }

      id = R.id.chargingtimetxt;
      TextView chargingtimetxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingtimetxt == null) {
        break missingId;
      }

      // The id here is connect_to_device while the field is connectToDevice; start_charging,
      // status_txt and stop_charging below follow the same pattern, so searching for a field name
      // will not find its layout id.
      id = R.id.connect_to_device;
      AppCompatButton connectToDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectToDevice == null) {
        break missingId;
      }

      id = R.id.currentMeterReading;
      TextView currentMeterReading = ViewBindings.findChildViewById(rootView, id);
      if (currentMeterReading == null) {
        break missingId;
      }

      id = R.id.currentMeterReadingLL;
      LinearLayout currentMeterReadingLL = ViewBindings.findChildViewById(rootView, id);
      if (currentMeterReadingLL == null) {
        break missingId;
      }

      id = R.id.currentReadingBorderLL;
      LinearLayout currentReadingBorderLL = ViewBindings.findChildViewById(rootView, id);
      if (currentReadingBorderLL == null) {
        break missingId;
      }

      id = R.id.disconnectedLL;
      LinearLayout disconnectedLL = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLL == null) {
        break missingId;
      }

      id = R.id.energyConsumeLL;
      LinearLayout energyConsumeLL = ViewBindings.findChildViewById(rootView, id);
      if (energyConsumeLL == null) {
        break missingId;
      }

      id = R.id.fullchargeing;
      ImageView fullchargeing = ViewBindings.findChildViewById(rootView, id);
      if (fullchargeing == null) {
        break missingId;
      }

      id = R.id.goToDetails;
      AppCompatButton goToDetails = ViewBindings.findChildViewById(rootView, id);
      if (goToDetails == null) {
        break missingId;
      }

      id = R.id.kwhconsumedtxt;
      TextView kwhconsumedtxt = ViewBindings.findChildViewById(rootView, id);
      if (kwhconsumedtxt == null) {
        break missingId;
      }

      id = R.id.linerlayoutchargelog;
      LinearLayout linerlayoutchargelog = ViewBindings.findChildViewById(rootView, id);
      if (linerlayoutchargelog == null) {
        break missingId;
      }

      id = R.id.notConnected;
      ImageView notConnected = ViewBindings.findChildViewById(rootView, id);
      if (notConnected == null) {
        break missingId;
      }

      id = R.id.start_charging;
      AppCompatButton startCharging = ViewBindings.findChildViewById(rootView, id);
      if (startCharging == null) {
        break missingId;
      }

      id = R.id.startMeter;
      TextView startMeter = ViewBindings.findChildViewById(rootView, id);
      if (startMeter == null) {
        break missingId;
      }

      id = R.id.startMeterBoderLL;
      LinearLayout startMeterBoderLL = ViewBindings.findChildViewById(rootView, id);
      if (startMeterBoderLL == null) {
        break missingId;
      }

      id = R.id.startMeterLL;
      LinearLayout startMeterLL = ViewBindings.findChildViewById(rootView, id);
      if (startMeterLL == null) {
        break missingId;
      }

      id = R.id.startmeterreadingtxt;
      TextView startmeterreadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (startmeterreadingtxt == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.stop_charging;
      AppCompatButton stopCharging = ViewBindings.findChildViewById(rootView, id);
      if (stopCharging == null) {
        break missingId;
      }

      id = R.id.stopMeter;
      TextView stopMeter = ViewBindings.findChildViewById(rootView, id);
      if (stopMeter == null) {
        break missingId;
      }

      id = R.id.stopMeterBoderLL;
      LinearLayout stopMeterBoderLL = ViewBindings.findChildViewById(rootView, id);
      if (stopMeterBoderLL == null) {
        break missingId;
      }

      id = R.id.stopMeterLL;
      LinearLayout stopMeterLL = ViewBindings.findChildViewById(rootView, id);
      if (stopMeterLL == null) {
        break missingId;
      }

      id = R.id.stopchargeing;
      ImageView stopchargeing = ViewBindings.findChildViewById(rootView, id);
      if (stopchargeing == null) {
        break missingId;
      }

      id = R.id.stopmeterreadingtxt;
      TextView stopmeterreadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (stopmeterreadingtxt == null) {
        break missingId;
      }

      // Last required lookup; passing it means all thirty-five locals are non-null when the
      // constructor is called.
      id = R.id.totalAmountLL;
      LinearLayout totalAmountLL = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLL == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed, instead of the missing-view
      // exception.
      return new ActivityConnectChargerBinding((ConstraintLayout) rootView, amount,
          batteryPercentage, batteryPercentageLL, batterypercent, chargingLogsDetails,
          chargingStartTime, chargingStartTimeBorderLL, chargingStartTimeLL, chargingprogress,
          chargingstatustxt, chargingtimetxt, connectToDevice, currentMeterReading,
          currentMeterReadingLL, currentReadingBorderLL, disconnectedLL, energyConsumeLL,
          fullchargeing, goToDetails, kwhconsumedtxt, linerlayoutchargelog, notConnected,
          startCharging, startMeter, startMeterBoderLL, startMeterLL, startmeterreadingtxt,
          statusTxt, stopCharging, stopMeter, stopMeterBoderLL, stopMeterLL, stopchargeing,
          stopmeterreadingtxt, totalAmountLL);
    }
    // This runs only after a break. It turns the numeric id into its full resource name for the
    // message, for example "com.torbebex.electreefilib:id/amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result true, so callers that must
    // cope with a layout lacking these views have to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
