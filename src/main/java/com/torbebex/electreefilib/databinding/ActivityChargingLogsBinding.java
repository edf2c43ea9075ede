/*
 * Inflates the activity_charging_logs layout, or accepts a tree already inflated from it, and
 * resolves its descendants by id into public final fields so an activity can reach each view
 * without repeated lookups. Both inflate overloads finish in bind. bind looks up 45 children in a
 * fixed order and builds the binding only when every one is present; the first absent id stops it
 * with a NullPointerException naming that id. The layout root must be a SwipeRefreshLayout: bind
 * casts it and stores the same object as both rootView and swipeView, and getRoot hands that root
 * back to the caller.
 */
package com.torbebex.electreefilib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbebex.electreefilib.R;

/**
 * Holds references only. Every field is final and set once in the constructor, so a new view tree
 * needs a new instance built through inflate or bind rather than an update to this one.
 */
public final class ActivityChargingLogsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind fills this field and swipeView with the same
   * SwipeRefreshLayout object, so changes made through either field affect one view.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView batteryPercentage;

  @NonNull
  public final LinearLayout batteryPercentageLL;

  @NonNull
  public final TextView batterypercent;

  @NonNull
  public final TextView batterypercentPercentageTxt;

  @NonNull
  public final TextView chargingDurationTxt;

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
  public final ConstraintLayout constraintLayoutchargelog;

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
  public final TextView energyConsumedTxt;

  @NonNull
  public final ImageView fullchargeing;

  @NonNull
  public final Button goToHomeLogs;

  @NonNull
  public final TextView idtagtxt;

  @NonNull
  public final TextView kwhconsumedtxt;

  @NonNull
  public final LinearLayout linearLayoutidtag;

  @NonNull
  public final LinearLayout linearLayoutnote;

  @NonNull
  public final LinearLayout linerlayoutchargelog;

  @NonNull
  public final ImageView notConnected;

  @NonNull
  public final Button paybalanaceamt;

  @NonNull
  public final TextView startMeter;

  @NonNull
  public final LinearLayout startMeterBoderLL;

  @NonNull
  public final LinearLayout startMeterLL;

  @NonNull
  public final Button startcharglog;

  @NonNull
  public final TextView startmeterreadingtxt;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView stopMeter;

  @NonNull
  public final LinearLayout stopMeterBoderLL;

  @NonNull
  public final LinearLayout stopMeterLL;

  @NonNull
  public final ImageView stopchargeing;

  @NonNull
  public final Button stopchrglog;

  @NonNull
  public final TextView stopmeterreadingtxt;

  /**
   * Not found by id like the other fields. bind casts the root itself into it, so it is the same
   * object as rootView rather than a nested refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final LinearLayout totalAmountLL;

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final Button unlockchrglog;

  @NonNull
  public final Button viewDetails;

  public ActivityChargingLogsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView amount,
      @NonNull TextView batteryPercentage, @NonNull LinearLayout batteryPercentageLL,
      @NonNull TextView batterypercent, @NonNull TextView batterypercentPercentageTxt,
      @NonNull TextView chargingDurationTxt, @NonNull LinearLayout chargingLogsDetails,
      @NonNull TextView chargingStartTime, @NonNull LinearLayout chargingStartTimeBorderLL,
      @NonNull LinearLayout chargingStartTimeLL, @NonNull ImageView chargingprogress,
      @NonNull TextView chargingstatustxt, @NonNull TextView chargingtimetxt,
      @NonNull ConstraintLayout constraintLayoutchargelog, @NonNull TextView currentMeterReading,
      @NonNull LinearLayout currentMeterReadingLL, @NonNull LinearLayout currentReadingBorderLL,
      @NonNull LinearLayout disconnectedLL, @NonNull LinearLayout energyConsumeLL,
      @NonNull TextView energyConsumedTxt, @NonNull ImageView fullchargeing,
      @NonNull Button goToHomeLogs, @NonNull TextView idtagtxt, @NonNull TextView kwhconsumedtxt,
      @NonNull LinearLayout linearLayoutidtag, @NonNull LinearLayout linearLayoutnote,
      @NonNull LinearLayout linerlayoutchargelog, @NonNull ImageView notConnected,
      @NonNull Button paybalanaceamt, @NonNull TextView startMeter,
      @NonNull LinearLayout startMeterBoderLL, @NonNull LinearLayout startMeterLL,
      @NonNull Button startcharglog, @NonNull TextView startmeterreadingtxt,
      @NonNull TextView statusTxt, @NonNull TextView stopMeter,
      @NonNull LinearLayout stopMeterBoderLL, @NonNull LinearLayout stopMeterLL,
      @NonNull ImageView stopchargeing, @NonNull Button stopchrglog,
      @NonNull TextView stopmeterreadingtxt, @NonNull SwipeRefreshLayout swipeView,
      @NonNull LinearLayout totalAmountLL, @NonNull TextView totalAmountTxt,
      @NonNull Button unlockchrglog, @NonNull Button viewDetails) {
    this.rootView = rootView;
    this.amount = amount;
    this.batteryPercentage = batteryPercentage;
    this.batteryPercentageLL = batteryPercentageLL;
    this.batterypercent = batterypercent;
    this.batterypercentPercentageTxt = batterypercentPercentageTxt;
    this.chargingDurationTxt = chargingDurationTxt;
    this.chargingLogsDetails = chargingLogsDetails;
    this.chargingStartTime = chargingStartTime;
    this.chargingStartTimeBorderLL = chargingStartTimeBorderLL;
    this.chargingStartTimeLL = chargingStartTimeLL;
    this.chargingprogress = chargingprogress;
    this.chargingstatustxt = chargingstatustxt;
    this.chargingtimetxt = chargingtimetxt;
    this.constraintLayoutchargelog = constraintLayoutchargelog;
    this.currentMeterReading = currentMeterReading;
    this.currentMeterReadingLL = currentMeterReadingLL;
    this.currentReadingBorderLL = currentReadingBorderLL;
    this.disconnectedLL = disconnectedLL;
    this.energyConsumeLL = energyConsumeLL;
    this.energyConsumedTxt = energyConsumedTxt;
    this.fullchargeing = fullchargeing;
    this.goToHomeLogs = goToHomeLogs;
    this.idtagtxt = idtagtxt;
    this.kwhconsumedtxt = kwhconsumedtxt;
    this.linearLayoutidtag = linearLayoutidtag;
    this.linearLayoutnote = linearLayoutnote;
    this.linerlayoutchargelog = linerlayoutchargelog;
    this.notConnected = notConnected;
    this.paybalanaceamt = paybalanaceamt;
    this.startMeter = startMeter;
    this.startMeterBoderLL = startMeterBoderLL;
    this.startMeterLL = startMeterLL;
    this.startcharglog = startcharglog;
    this.startmeterreadingtxt = startmeterreadingtxt;
    this.statusTxt = statusTxt;
    this.stopMeter = stopMeter;
    this.stopMeterBoderLL = stopMeterBoderLL;
    this.stopMeterLL = stopMeterLL;
    this.stopchargeing = stopchargeing;
    this.stopchrglog = stopchrglog;
    this.stopmeterreadingtxt = stopmeterreadingtxt;
    this.swipeView = swipeView;
    this.totalAmountLL = totalAmountLL;
    this.totalAmountTxt = totalAmountTxt;
    this.unlockchrglog = unlockchrglog;
    this.viewDetails = viewDetails;
  }

  /**
   * Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
   * methods on the root without a cast. It returns the same object as swipeView.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is passed, LayoutInflater
   * does not turn the root element's layout_ attributes into LayoutParams for it.
   */
  @NonNull
  public static ActivityChargingLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build LayoutParams for the root from its layout_
    // attributes, but attachToRoot is always false. With true, inflate would return parent instead
    // of the layout root, and bind needs the layout root to cast it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.activity_charging_logs, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true and parent is null, the
    // call to parent.addView throws a NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands every lookup and the missing-view check to bind, so both inflate paths fail the same
    // way on an incomplete layout.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, not only one inflated here, and each
   * child is located with ViewBindings.findChildViewById. When the lookups reach the root, it is
   * cast to SwipeRefreshLayout, which throws ClassCastException for another root type. Each call
   * returns a new binding, so calling it twice on one tree gives two bindings holding the same
   * views.
   */
  @NonNull
  public static ActivityChargingLogsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Labeled block used as a single failure exit. Every null check breaks out of it and skips the
    // return, so execution falls through to the error code after the block with id still holding
    // the id that failed.
    missingId: {
      // Lookups run in the order of the constructor parameters and stop at the first failure. If
      // amount and viewDetails were both absent, id would be left at R.id.amount and only that
      // name would be reported.
      id = R.id.amount;
      // findChildViewById searches rootView's descendants and returns null when none has the id.
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of being reported as missing.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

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

      // Layout ids in snake_case appear here as camelCase fields, so
      // R.id.batterypercent_percentage_txt is read through batterypercentPercentageTxt. A search
      // of the layout needs the id form.
      id = R.id.batterypercent_percentage_txt;
      TextView batterypercentPercentageTxt = ViewBindings.findChildViewById(rootView, id);
      if (batterypercentPercentageTxt == null) {
        break missingId;
      }

      id = R.id.charging_duration_txt;
      TextView chargingDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (chargingDurationTxt == null) {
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

      id = R.id.constraintLayoutchargelog;
      ConstraintLayout constraintLayoutchargelog = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutchargelog == null) {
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

      id = R.id.energy_consumed_txt;
      TextView energyConsumedTxt = ViewBindings.findChildViewById(rootView, id);
      if (energyConsumedTxt == null) {
        break missingId;
      }

      id = R.id.fullchargeing;
      ImageView fullchargeing = ViewBindings.findChildViewById(rootView, id);
      if (fullchargeing == null) {
        break missingId;
      }

      id = R.id.goToHomeLogs;
      Button goToHomeLogs = ViewBindings.findChildViewById(rootView, id);
      if (goToHomeLogs == null) {
        break missingId;
      }

      id = R.id.idtagtxt;
      TextView idtagtxt = ViewBindings.findChildViewById(rootView, id);
      if (idtagtxt == null) {
        break missingId;
      }

      id = R.id.kwhconsumedtxt;
      TextView kwhconsumedtxt = ViewBindings.findChildViewById(rootView, id);
      if (kwhconsumedtxt == null) {
        break missingId;
      }

      id = R.id.linearLayoutidtag;
      LinearLayout linearLayoutidtag = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutidtag == null) {
        break missingId;
      }

      id = R.id.linearLayoutnote;
      LinearLayout linearLayoutnote = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutnote == null) {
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

      id = R.id.paybalanaceamt;
      Button paybalanaceamt = ViewBindings.findChildViewById(rootView, id);
      if (paybalanaceamt == null) {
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

      id = R.id.startcharglog;
      Button startcharglog = ViewBindings.findChildViewById(rootView, id);
      if (startcharglog == null) {
        break missingId;
      }

      id = R.id.startmeterreadingtxt;
      TextView startmeterreadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (startmeterreadingtxt == null) {
        break missingId;
      }

      // Same renaming as above: the layout id status_txt backs the statusTxt field.
      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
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

      id = R.id.stopchrglog;
      Button stopchrglog = ViewBindings.findChildViewById(rootView, id);
      if (stopchrglog == null) {
        break missingId;
      }

      id = R.id.stopmeterreadingtxt;
      TextView stopmeterreadingtxt = ViewBindings.findChildViewById(rootView, id);
      if (stopmeterreadingtxt == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so this step has no lookup or null check, only a
      // cast. It throws ClassCastException if the layout's top element is another type.
      SwipeRefreshLayout swipeView = (SwipeRefreshLayout) rootView;

      id = R.id.totalAmountLL;
      LinearLayout totalAmountLL = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLL == null) {
        break missingId;
      }

      // The id total_amount_txt maps to the totalAmountTxt field.
      id = R.id.total_amount_txt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      id = R.id.unlockchrglog;
      Button unlockchrglog = ViewBindings.findChildViewById(rootView, id);
      if (unlockchrglog == null) {
        break missingId;
      }

      id = R.id.viewDetails;
      Button viewDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }

      // Reached only when every break was skipped, so all arguments are non-null. The root is cast
      // again for rootView and gives the same object already held in swipeView.
      return new ActivityChargingLogsBinding((SwipeRefreshLayout) rootView, amount,
          batteryPercentage, batteryPercentageLL, batterypercent, batterypercentPercentageTxt,
          chargingDurationTxt, chargingLogsDetails, chargingStartTime, chargingStartTimeBorderLL,
          chargingStartTimeLL, chargingprogress, chargingstatustxt, chargingtimetxt,
          constraintLayoutchargelog, currentMeterReading, currentMeterReadingLL,
          currentReadingBorderLL, disconnectedLL, energyConsumeLL, energyConsumedTxt, fullchargeing,
          goToHomeLogs, idtagtxt, kwhconsumedtxt, linearLayoutidtag, linearLayoutnote,
          linerlayoutchargelog, notConnected, paybalanaceamt, startMeter, startMeterBoderLL,
          startMeterLL, startcharglog, startmeterreadingtxt, statusTxt, stopMeter,
          stopMeterBoderLL, stopMeterLL, stopchargeing, stopchrglog, stopmeterreadingtxt, swipeView,
          totalAmountLL, totalAmountTxt, unlockchrglog, viewDetails);
    }
    // Runs only after a break. getResourceName turns the integer id into its package-qualified
    // resource name, for example one ending in id/amount when the first lookup failed, so the
    // message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a partly filled binding and callers
    // need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
