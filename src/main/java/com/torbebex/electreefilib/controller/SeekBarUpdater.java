/*
 * Reconfigures the instant booking screen for one charging target (state of charge, units, amount
 * or duration), chosen by the button's text compared case-insensitively or by mode 4, 3, 2 or 1.
 * Each branch sets the matching seek bar's range and labels and computes estimates from the
 * vehicle's battery capacity and the connector's price and capacity strings, then switches label
 * visibility through the activity's static helpers. The four checks are independent ifs, so a
 * button text and a different mode run two branches in turn, and the later one decides the final
 * visibility. Exceptions inside a branch's setup are printed, and its visibility step still runs.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;
import android.widget.Button;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.CalculateThirdParty;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

public final class SeekBarUpdater implements Runnable {
    public final InstantBookingMahindraActivity activity;
    public final Button button;
    /**
     * 4 selects SoC, 3 Units, 2 Amount and 1 Duration; any other value leaves the choice to the
     * button text alone.
     */
    public final int mode;

    public SeekBarUpdater(InstantBookingMahindraActivity activity, Button button, int mode) {
        this.activity = activity; this.button = button; this.mode = mode;
    }

    @Override
    public void run() {
        if (button.getText().toString().equalsIgnoreCase("Soc") || mode == 4) {
            activity.binding.currentSoC.setText( R.string.current_soc);
            activity.binding.maxSoC.setText( R.string.max_soc);
            activity.binding.rangeSeekBarSoc.setMax(100);
            // Max and progress are set to 100 before the minimum is raised below, so the bar
            // starts full.
            activity.binding.rangeSeekBarSoc.setProgress(100);
            activity.binding.rangeSeekBarSoc.setVisibility(View.VISIBLE);
            activity.binding.instantseekbarAmount.setVisibility(View.GONE);
            activity.binding.instantseekbarUnit.setVisibility(View.GONE);
            activity.binding.durationSeekBar.setVisibility(View.GONE);
            try {
                // Progress is read just after being set to 100, so with INITIAL_SOC 20 this gives
                // 120.
                Integer soc = Constants.INITIAL_SOC + activity.binding.rangeSeekBarSoc.getProgress();
                activity.binding.currentSoC.setText("Current SoC\n(" + Constants.INITIAL_SOC + "%)");

                activity.binding.rangeSeekBarSoc.setMax(100);
                activity.binding.rangeSeekBarSoc.setMin(Constants.INITIAL_SOC);
                activity.binding.maxSoC.
                        setText("Max SoC\n(100%)");
                CalculateThirdParty.getPriceBySoc(soc, activity.connectorDetails.getPrice(), activity.vehicle);

                // The required charge is progress minus INITIAL_SOC when that constant is
                // positive, e.g. 100 − 20 = 80, otherwise the raw progress.
                if (Constants.INITIAL_SOC > 0)
                    activity.binding.chargingReqTxtValue.setText(
                            String.valueOf(activity.binding.rangeSeekBarSoc.getProgress() - Constants.INITIAL_SOC));
                else
                    activity.binding.chargingReqTxtValue.setText(String.valueOf(activity.binding.rangeSeekBarSoc.getProgress()));
                Integer socValue = activity.binding.rangeSeekBarSoc.getProgress();

                // The returned array is indexed: element 1 is shown as the time estimate, and
                // element 0 is stored as durationInMinutes below.
                activity.binding.estimateTimeBySoc.setText(CalculateThirdParty.getDurationBySOCWithConsumption(activity.vehicle.getBatteryCapacity(),
                        Double.parseDouble(activity.connectorDetails.getPrice()),
                        socValue,
                        Double.parseDouble(activity.connectorDetails.getCapacity()))[1]);
                activity.binding.unitconsumedBySoc.setText(CalculateThirdParty.getEnergyConsumedBySOCWithPrice(activity.vehicle.getBatteryCapacity(),
                        Double.parseDouble(activity.connectorDetails.getPrice()), socValue));

                String energy = activity.binding.unitconsumedBySoc.getText().toString();
                Double consumedPrice = CalculateThirdParty.getPriceForSoc(activity.vehicle.getBatteryCapacity(), Double.parseDouble(activity.connectorDetails.getPrice()), socValue);
                // The price for the chosen SoC is rounded to two decimals and prefixed with the
                // rupee text.
                activity.binding.estimatePriceBySoc.setText(Constants.rupeeText + CalculateThirdParty.round(consumedPrice, 2) + "");
                activity.durationInMinutes = CalculateThirdParty.getDurationBySOCWithConsumption(activity.vehicle.getBatteryCapacity(),
                        Double.parseDouble(activity.connectorDetails.getPrice()),
                        socValue,
                        Double.parseDouble(activity.connectorDetails.getCapacity()))[0];
                // A non-numeric result throws NumberFormatException here, which skips the
                // remaining steps of this branch.
                Integer duration = Integer.parseInt(CalculateThirdParty.convertHrsMintsInToMints(activity.durationInMinutes));
                // Splits the minutes into whole hours and leftover minutes: 135 gives "2" and 135
                // − 120 = "15".
                activity.durationHours = String.valueOf(TimeUnit.MINUTES.toHours(Long.parseLong(activity.durationInMinutes)));
                activity.durationMinutesPart = String.valueOf(TimeUnit.MINUTES.toMinutes(Long.parseLong(activity.durationInMinutes)) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(Long.parseLong(activity.durationInMinutes))));
                activity.binding.socKmVal.setText(CalculateThirdParty.getEstimatedRangeWithFinalSoc(socValue) + "");
                // The booking charging amount is taken from activity.bookingAmount, which this
                // method does not change.
                activity.bookingDetail.setBookingChargingAmount(activity.bookingAmount);
            } catch (Exception e) { e.printStackTrace(); }

            InstantBookingMahindraActivity.setLabelVisibility(activity, View.GONE,  View.VISIBLE, View.GONE, View.GONE);
        }
        if (button.getText().toString().equalsIgnoreCase("Units") || mode == 3) {
            try {
                // The Units bar runs from 0 to the battery capacity cast to int, truncating e.g.
                // 30.2 to 30, while the max label then shows the unrounded 30.2 in place of " 100
                // ".
                activity.binding.initialUnit.setText("  0  ");
                activity.binding.maxUnit.setText("  100 ");
                activity.binding.instantseekbarUnit.setMax((int) activity.vehicle.getBatteryCapacity());
                activity.binding.instantseekbarUnit.setProgress((int) activity.vehicle.getBatteryCapacity());
                activity.binding.maxUnit.setText(activity.vehicle.getBatteryCapacity() +"");
            } catch (Exception e) { e.printStackTrace(); }
            InstantBookingMahindraActivity.setLabelVisibility(activity, View.GONE,  View.GONE, View.VISIBLE, View.GONE);
            // Here the seek bar is updated after the visibility change, whereas the Amount and
            // Duration branches update it first.
            InstantBookingMahindraActivity.updateForSeekBar(activity, activity.binding.instantseekbarUnit);
        }

        if (button.getText().toString().equalsIgnoreCase("Amount") || mode == 2) {
            try {
                activity.binding.initialAmount.setText(Constants.rupeeText+" 0");
                // The maximum amount is capacity times the unit price, e.g. 30 × 12.5 = 375.0,
                // giving a bar max of 375 and a label of the rupee text plus 375; intValue
                // truncates any fraction.
                Double amount = activity.vehicle.getBatteryCapacity() * Double.parseDouble(activity.connectorDetails.getPrice());

                activity.binding.instantseekbarAmount.setMax(amount.intValue());
                activity.binding.instantseekbarAmount.setProgress(amount.intValue());

                activity.binding.maxAmount.setText(Constants.rupeeText+amount.intValue());
            } catch (Exception e) { e.printStackTrace(); }
            InstantBookingMahindraActivity.updateForSeekBar(activity, activity.binding.instantseekbarAmount);
            InstantBookingMahindraActivity.setLabelVisibility(activity, View.GONE,  View.GONE, View.GONE, View.VISIBLE);
        }

        if (button.getText().toString().equalsIgnoreCase("Duration") || mode == 1) {
            try {
                // Hours are battery capacity divided by charger capacity, rounded half-up to two
                // places, e.g. 30 / 7.2 = 4.17; a zero charger capacity throws
                // ArithmeticException, which is caught.
                if (activity.vehicle != null && activity.vehicle.getBatteryCapacity() > 0) {
                    BigDecimal batteryCapacity = BigDecimal.valueOf(activity.vehicle.getBatteryCapacity());
                    BigDecimal chargerCapacity = BigDecimal.valueOf(Double.parseDouble(activity.connectorDetails.getCapacity()));
                    BigDecimal hoursDecimal = batteryCapacity.divide(chargerCapacity, 2, RoundingMode.HALF_UP);
                    Double totalHours = hoursDecimal.doubleValue();
                    BigDecimal value = BigDecimal.valueOf(0).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                    int initial = value.intValue();
                }
            } catch (Exception e) { e.printStackTrace(); }

            // The duration bar is updated and the first label group shown whether or not the
            // capacity guard above passed.
            InstantBookingMahindraActivity.updateForSeekBar(activity, activity.binding.durationSeekBar);
            InstantBookingMahindraActivity.setLabelVisibility(activity, View.VISIBLE,  View.GONE, View.GONE, View.GONE);
        }
    }
}
