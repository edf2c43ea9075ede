/*
 * Switches InstantBookingOCPIActivity's booking-limit controls to one of four modes: state of
 * charge, units, amount or duration. A mode applies when the button's text matches its name in any
 * letter case, or when option holds its number: 4 for SoC, 3 for units, 2 for amount, 1 for
 * duration. The four checks are separate ifs. If the text names one mode and option another, both
 * blocks run, and the later block's label visibility is what stays.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Button;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;

public final class SelectedOptionUiUpdater implements Runnable {
    public final InstantBookingOCPIActivity activity;
    public final Button button;
    public final int option;

    public SelectedOptionUiUpdater(InstantBookingOCPIActivity activity,
                            Button button,
                            int option) {
        this.activity = activity;
        this.button = button;
        this.option = option;
    }

    @Override
    public void run() {
        if (button.getText().toString().equalsIgnoreCase("Soc") || option == 4) {
            activity.currentSoC.setText(R.string.current_soc);
            activity.maxSoC.setText(R.string.max_soc);
            activity.showRangeSeeKbar(activity.rangeSeekBarSoc);
            // The four arguments are visibilities, and the one set to VISIBLE marks the active
            // mode: second for SoC, third for units, fourth for amount, first for duration.
            activity.showLableAccordingToSelectedOption(View.GONE, View.VISIBLE, View.GONE, View.GONE);

        }
        if (button.getText().toString().equalsIgnoreCase("Units") || option == 3) {
            // The default range labels are set first. The limit is recomputed only when a price
            // with an ID and a positive charger capacity is loaded.
            activity.initialUnit.setText("  0  ");
            activity.maxUnit.setText("  100 ");
            if (activity.chargingStationPriceModel != null && activity.chargingStationPriceModel.getPriceID() != null && activity.chargingStationPriceModel.getChargerCapacity() > 0) {
                // The maximum units come from the charger capacity and the activity's maximum
                // time, and setMaxBookingUnit then applies them.
                activity.getMaxBookingUnit(activity.chargingStationPriceModel.getChargerCapacity(), activity.getTimeToBetSetAsMaxTime());
                activity.setMaxBookingUnit();
            }
            activity.showLableAccordingToSelectedOption(View.GONE, View.GONE, View.VISIBLE, View.GONE);
            activity.showSeekBar(activity.instantseekbarUnit, "");

        }

        if (button.getText().toString().equalsIgnoreCase("Amount") || option == 2) {
            AlertViewHelper.appendAndSetText(new StringBuilder(), Constants.rupeeText, " 0", activity.initialAmount);
            AlertViewHelper.appendAndSetText(new StringBuilder(), Constants.rupeeText, " 1000", activity.maxAmount);
            if (activity.chargingStationPriceModel != null && activity.chargingStationPriceModel.getPriceID() != null && activity.chargingStationPriceModel.getChargerCapacity() > 0) {
                // cost is parsed as a double here, so it must hold a numeric string whenever price
                // data is present.
                activity.getMaxAmountForFullCharge(activity.chargingStationPriceModel.getChargerCapacity(), Double.parseDouble(activity.cost), activity.getTimeToBetSetAsMaxTime());
                activity.setMaxBookingAmount();
            }
            activity.showSeekBar(activity.instantseekbarAmount, activity.getResources().getString(R.string.amount));
            activity.showLableAccordingToSelectedOption(View.GONE, View.GONE, View.GONE, View.VISIBLE);

        }
        if (button.getText().toString().equalsIgnoreCase("Duration") || option == 1) {
            // Duration needs no price data: the start and end labels come straight from timein and
            // timeout.
            activity.start.setText(activity.timein);
            activity.endTime.setText(activity.timeout);
            activity.setMaxBookingTime();
            activity.showSeekBar(activity.instantseekbar, activity.getResources().getString(R.string.duration));
            activity.showLableAccordingToSelectedOption(View.VISIBLE, View.GONE, View.GONE, View.GONE);
        }
    }
}
