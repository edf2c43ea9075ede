/*
 * Switches an instant booking screen to one of four limit modes: SoC, units, amount or duration.
 * The mode is chosen either by the tapped button's label or by an int option code. Each branch
 * resets that mode's labels and, for units and amount, recomputes the upper bound from the
 * station's price model. It then shows the matching seek bar and label group. The checks are
 * separate ifs, not else-ifs, so a button label and a different option code can both match and run
 * two branches in turn, with the later branch's visibility call made last.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Button;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;

public final class BookingOptionUpdater implements Runnable {
    public final InstantBookingActivity activity;
    public final Button button;
    public final int option;

    public BookingOptionUpdater(InstantBookingActivity activity, Button button, int option) {
        this.activity = activity;
        this.button = button;
        this.option = option;
    }

    @Override
    public void run() {
        // Labels match ignoring case, and option 4 also selects SoC. This mode shows the range
        // seek bar and does no max recalculation.
        if (button.getText().toString().equalsIgnoreCase("Soc") || option == 4) {
            activity.currentSoC.setText(R.string.current_soc);
            activity.maxSoC.setText(R.string.max_soc);
            activity.showRangeSeeKbar(activity.rangeSeekBarSoc);
            activity.showLableAccordingToSelectedOption(View.GONE, View.VISIBLE, View.GONE, View.GONE);
        }
        if (button.getText().toString().equalsIgnoreCase("Units") || option == 3) {
            activity.initialUnit.setText("  0  ");
            activity.maxUnit.setText("  100 ");
            // The max is recomputed only when the price model exists, has a price id and has a
            // capacity above zero; otherwise the fixed "0" to "100" labels stay.
            if (activity.chargingStationPriceModel != null && activity.chargingStationPriceModel.getPriceID() != null && activity.chargingStationPriceModel.getChargerCapacity() > 0D) {
                activity.getMaxBookingUnit(activity.chargingStationPriceModel.getChargerCapacity(), activity.getTimeToBetSetAsMaxTime());
                activity.setMaxBookingUnit();
            }
            activity.showLableAccordingToSelectedOption(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            activity.showSeekBar(activity.instantseekbarUnit, "");
        }
        if (button.getText().toString().equalsIgnoreCase("Amount") || option == 2) {
            AlertViewHelper.appendAndSetText(new StringBuilder(), Constants.rupeeText, " 0", activity.initialAmount);
            AlertViewHelper.appendAndSetText(new StringBuilder(), Constants.rupeeText, " 1000", activity.maxAmount);
            if (activity.chargingStationPriceModel != null && activity.chargingStationPriceModel.getPriceID() != null && activity.chargingStationPriceModel.getChargerCapacity() > 0D) {
                // activity.cost is parsed with Double.parseDouble, so a null cost throws
                // NullPointerException and a non-numeric one throws NumberFormatException, ending
                // run() before the seek bar is shown.
                activity.getMaxAmountForFullCharge(activity.chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(activity.cost), activity.getTimeToBetSetAsMaxTime());
                activity.setMaxBookingAmount();
            }
            activity.showSeekBar(activity.instantseekbarAmount, activity.getResources().getString(R.string.amount));
            activity.showLableAccordingToSelectedOption(View.GONE, View.GONE, View.GONE, View.VISIBLE);
        }
        // Option 1 selects duration. The start and end labels take the activity's timein and
        // timeout strings before the max time is applied.
        if (button.getText().toString().equalsIgnoreCase("Duration") || option == 1) {
            activity.start.setText(activity.timein);
            activity.endTime.setText(activity.timeout);
            activity.setMaxBookingTime();
            activity.showSeekBar(activity.instantseekbar, activity.getResources().getString(R.string.duration));
            activity.showLableAccordingToSelectedOption(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        }
    }

}
