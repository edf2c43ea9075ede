/*
 * Turns charging inputs such as an amount, a unit count, a state-of-charge percentage or a
 * duration into energy, price, duration, final charge and range figures. It also converts between
 * time strings and minute counts. All methods except getMaxBookingTimeMin are static and keep no
 * state, so they can be called in any order. Several methods build on each other: the duration
 * methods call the energy methods, getEnergyConsumedBySOCWithPrice calls getPriceForSoc, and many
 * results pass through round. Many methods catch exceptions, print the trace and return an empty
 * string, a one-element array or zero instead of throwing.
 */
package com.torbebex.electreefilib.utils;

import android.content.Context;
import android.widget.SeekBar;

import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CalculateThirdParty {

    /**
     * The context argument is not kept and the constructor does nothing, so instances only serve
     * getMaxBookingTimeMin.
     */
    public CalculateThirdParty(Context context) {
    }

    /**
     * Multiplies price by the factor and rounds to two places, so 12.5 and 1.18 give 14.75.
     */
    public static Double PriceCalculate(Double price, Double Genericser) {
        Double serCharges = round(price * Genericser, 2);
        return serCharges;
    }

    /**
     * Parses dateTimeStr as yyyy-MM-dd HH:mm, adds the hour and minute counts and formats the
     * result in the same pattern. The counts may be negative, and pushing past midnight moves the
     * date. A bad date string yields an empty string, but non-numeric hours or mintes throw
     * NumberFormatException to the caller because only ParseException is caught.
     */
    public static String calculateEndTime(String dateTimeStr, String hours, String mintes) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            // Parse the date-time string into a Date object
            Date dateTime = sdf.parse(dateTimeStr);

            // Create a Calendar object to manipulate the date-time
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateTime);

            // Add the given hours and minutes
            calendar.add(Calendar.HOUR, Integer.parseInt(hours));
            calendar.add(Calendar.MINUTE, Integer.parseInt(mintes));

            // Format the resulting date-time back to a string
            return sdf.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns "0" unless all three inputs are nonzero, and Kwh only takes part in that check.
     * Otherwise it returns energyConsumed divided by kmReadingCharging times 60, unrounded, so 10
     * and 7.4 give about 81.08 printed with every digit. A null argument throws
     * NullPointerException on unboxing.
     */
    public static String calculateMaxDuration(Double Kwh, Double energyConsumed, Double kmReadingCharging) {
        String maxDurations = "0";
        if (Kwh != 0 && kmReadingCharging != 0 && energyConsumed != 0) {
            Double add = (energyConsumed / kmReadingCharging) * 60;
            maxDurations = String.valueOf(add);
        }
        return maxDurations;
    }

    /**
     * Returns tax_percent percent of total_price with no rounding, so 18 and 200 give 36.0.
     */
    public static Double calculateTax(Double tax_percent, Double total_price) {
        Double totalPrice = (total_price * tax_percent) / 100;
        return totalPrice;
    }


    /**
     * Splits on ':' and returns hours*60+minutes as text, so "01:20" gives "80". Anything after a
     * second colon is ignored. A null, colon-less or non-numeric input is caught and returns an
     * empty string.
     */
    public static String convertHrsMintsInToMints(String firstHrsMints) {
        String mims = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {

            String[] parts = firstHrsMints.split(":");
            int hours = Integer.parseInt(parts[0]);
            int min = Integer.parseInt(parts[1]);

            int totalMinutes = (hours * 60) + min;
            mims = String.valueOf(totalMinutes);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mims;
    }

    /**
     * Parses the count as minutes with a lenient SimpleDateFormat, so values above 59 roll into
     * hours and "90" gives "01:30". Only HH:mm is printed, so counts of 1440 or more wrap past a
     * day. Unparseable text returns an empty string.
     */
    public static String convertMinInToHrsMints(String timeInMinutes) {
        String formattedTime = "";

        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        try {
            Date date = sdf.parse(timeInMinutes);
            SimpleDateFormat hoursMinutesSdf = new SimpleDateFormat("HH:mm");
            formattedTime = hoursMinutesSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    /**
     * Rounds through text; DecimalFormat uses US symbols so the text always has a dot decimal
     * separator that parseDouble accepts.
     */
    public static double formatToTwoDecimalPlaces(double value) {
        // The pattern always prints two decimals and DecimalFormat rounds half-even by default, so
        // 3.14159 becomes "3.14" and then 3.14.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)); // Define the format
        String formatted = df.format(value); // Format the value as a string
        return Double.parseDouble(formatted); // Convert back to double
    }


    /**
     * Adds the offsets to the current device time and returns only HH:mm, so crossing midnight
     * drops the day. Negative values move the time back.
     */
    public static String getAddNewTime(int addHours, int addminute) {
        String formattedTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            // Get the current time
            Calendar calendar = Calendar.getInstance();

            // Add the specified number of hours
            calendar.add(Calendar.HOUR_OF_DAY, addHours);
            calendar.add(Calendar.MINUTE, addminute);

            // Format the updated time to HH:mm

            formattedTime = sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    /**
     * Gets energy as amount over unit price through getEnergyConsumedByAmountWithStepSizeTen,
     * divides it by the capacity to three places (half up) to get hours, and rounds hours*60 to
     * whole minutes. With 150, price "15" and capacity "7.5" this gives 10.0 kWh, then 1.333 h,
     * then 79.98 rounded to 80, returning {"80", "01 hr & 20 min"}. Any failure, such as an empty
     * energy string, a zero capacity or a null model, returns {""}, so callers must check the
     * length before reading index 1.
     */
    public static String[] getDurationByAmount(Double AmountValue, ConnectorTypeDetailsModel connectorTypeDetailsModel) {
        String duration = null;
        long durationInMint = 0;
        try {
            String energyConsumed = getEnergyConsumedByAmountWithStepSizeTen(AmountValue, connectorTypeDetailsModel.getPrice());
            BigDecimal finalDurationByAmount = BigDecimal.valueOf(Double.parseDouble(energyConsumed)).divide(BigDecimal.valueOf(Double.parseDouble(connectorTypeDetailsModel.getCapacity())), 3, RoundingMode.HALF_UP);
            durationInMint = (long) (round(finalDurationByAmount.doubleValue() * 60, 0));
            if (durationInMint >= 60) {
                // Hours come from integer division by 60 and the second field is the remainder, so
                // 80 gives 01 and 20.
                duration = String.format("%02d hr & %02d min",
                        TimeUnit.MINUTES.toHours(durationInMint),
                        TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint))
                );
            } else {
                // Below 60 the subtraction removes zero hours, so the field is the minute count
                // itself.
                duration = String.format("%02d min",
                        TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint)));
            }
            connectorTypeDetailsModel.getCapacity();
            return new String[]{String.valueOf(durationInMint), duration};
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{""};
        }
    }

    /**
     * Treats the SeekBar progress as units, divides it by the capacity to two places rounding up,
     * and truncates hours*60 to whole minutes. Progress 10 and capacity "7.5" give 1.34 h and
     * 80.4, so 80 minutes. A failure again returns {""}.
     */
    public static String[] getDurationByUnit(SeekBar seekBar, ConnectorTypeDetailsModel connectorTypeDetailsModel) {
        String duration = null;
        long durationInMint = 0;
        try {
            BigDecimal finalDurationByAmount = BigDecimal.valueOf((long) seekBar.getProgress()).divide(BigDecimal.valueOf(Double.parseDouble(connectorTypeDetailsModel.getCapacity())), 2, RoundingMode.UP);
            durationInMint = (long) (finalDurationByAmount.doubleValue() * 60);
            if (durationInMint >= 60) {
                duration = String.format("%02d hr & %02d min",
                        TimeUnit.MINUTES.toHours(durationInMint),
                        TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint))
                );
            } else {
                duration = String.format("%02d min",
                        TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint)));
            }
            return new String[]{String.valueOf(durationInMint), duration};
        } catch (Exception e) {
            e.printStackTrace();
            return new String[]{""};
        }
    }

    /**
     * Has no try block, so exceptions reach the caller. Energy for soc comes from
     * getEnergyConsumedBySOCWithPrice and is turned into minutes rounded to two places. That is
     * divided by kmReadingCharging to two places, then rounded half up to whole minutes: energy
     * "12.0" and 24 give 720.0, then 30.0, then {"30", "30 min"}. A zero kmReadingCharging gives
     * an infinite double, which the BigDecimal constructor rejects with NumberFormatException.
     */
    public static String[] getDurationBySOCWithConsumption(Double AmountValue, Double pricekm, int soc, Double kmReadingCharging) {
        {
            String totalAmount = getEnergyConsumedBySOCWithPrice(AmountValue, pricekm, soc);
            Double totalDurationMin = CalculateThirdParty.round(Double.parseDouble(totalAmount) * 60, 2);
            Double finalDurationByAmount = CalculateThirdParty.
                    round(totalDurationMin / kmReadingCharging, 2);
            BigDecimal multiply = new BigDecimal(finalDurationByAmount).setScale(0, RoundingMode.HALF_UP);
            long durationInMint = (long) multiply.doubleValue();
            String duration;
            if (durationInMint >= 60) {
                duration = String.format("%02d hr & %02d min",
                        TimeUnit.MINUTES.toHours(durationInMint),
                        TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint))
                );
            } else {
                duration = String.format("%02d min",
                        TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint)));
            }
            String durationText = multiply.toString();
            return new String[]{String.valueOf(durationInMint), duration};
        }
    }

    /**
     * Starts from the energy needed for socValue of the vehicle battery, divides by the capacity
     * to two places rounding up, and truncates hours*60. Soc 80 of a 40 battery and capacity "7.5"
     * give 32.0, then 4.27, then 256 minutes, shown as "04 Hr & 16 Min". This form is always used,
     * even under an hour, and selectedTime can parse it back. A bad price, a bad capacity or a
     * zero capacity is caught and yields an empty string.
     */
    public static String getDurationBySoc(int socValue, VehicleModel vehicleModel, ConnectorTypeDetailsModel connectorTypeDetailsModel) {
        try {

            String energyConsumedBySoC = getEnergyConsumedBySoC(socValue, connectorTypeDetailsModel.getPrice(), vehicleModel);
            BigDecimal finalDurationByAmount = BigDecimal.valueOf(Double.parseDouble(energyConsumedBySoC)).divide(BigDecimal.valueOf(Double.parseDouble(connectorTypeDetailsModel.getCapacity())), 2, RoundingMode.UP);
            long durationInMint = (long) (finalDurationByAmount.doubleValue() * 60);
            return String.format("%02d Hr & %02d Min",
                    TimeUnit.MINUTES.toHours(durationInMint),
                    TimeUnit.MINUTES.toMinutes(durationInMint) - TimeUnit.HOURS.toMinutes(TimeUnit.MINUTES.toHours(durationInMint))
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Performs the same computation as getDurationBySoc but returns only the truncated minute
     * count as text, or an empty string on failure.
     */
    public static String getDurationBySocInMints(int socValue, VehicleModel vehicleModel, ConnectorTypeDetailsModel connectorTypeDetailsModel) {
        try {

            String energyConsumedBySoC = getEnergyConsumedBySoC(socValue, connectorTypeDetailsModel.getPrice(), vehicleModel);
            BigDecimal finalDurationByAmount = BigDecimal.valueOf(Double.parseDouble(energyConsumedBySoC)).divide(BigDecimal.valueOf(Double.parseDouble(connectorTypeDetailsModel.getCapacity())), 2, RoundingMode.UP);
            long durationInMint = (long) (finalDurationByAmount.doubleValue() * 60);
            return String.valueOf(durationInMint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns Genericser divided by kmReadingCharging, times charging, unrounded. Division by zero
     * in double math gives Infinity or NaN rather than an exception; only a null argument reaches
     * the catch, which returns an empty string.
     */
    public static String getDurationBySocNewRule(int charging, Double Genericser, Double kmReadingCharging) {
        String duration = "";
        try {
            Double add = ((Genericser / kmReadingCharging) * charging);
            duration = String.valueOf(add);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * Rounds minutes to hours at two places (half-even) before multiplying by the rate, then
     * rounds to two places. That early rounding makes 50 minutes at 7.4 give 0.83*7.4, shown as
     * "6.14", while getEnergyConsumedNew gives "6.17".
     */
    public static String getEnergyConsumed(double rate, int minutes) {
        String energy = "";
        try {
            double myDouble = rate;
            double hrs = Double.parseDouble(String.valueOf(minutes));
            BigDecimal hour = BigDecimal.valueOf(hrs).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_EVEN);
            energy = String.valueOf(round(hour.doubleValue() * myDouble, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return energy;
    }

    /**
     * Multiplies the per-minute rate by minutes without rounding the hours first, so 7.4 and 50
     * give 6.1667, rounded to "6.17".
     */
    public static String getEnergyConsumedNew(double rate, int minutes) {
        String energy = "";
        try {
            energy = String.valueOf(round((rate / 60) * minutes, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return energy;
    }

    /**
     * Divides the SeekBar progress by the parsed price and rounds to two places, so progress 150
     * and "15" give "10.0". A non-numeric or null price is caught and returns an empty string. A
     * zero price does not throw, because round turns the infinite quotient into a very large
     * finite value.
     */
    public static String getEnergyConsumedByAmount(SeekBar seekBar, String myDouble) {
        String energy = "";
        try {
            double myNum = Double.parseDouble(String.valueOf(seekBar.getProgress()));
            double myDouble1 = Double.parseDouble(myDouble);
            double total = myNum / myDouble1;
            Math.ceil(total);
            energy = String.valueOf(round(total, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return energy;
    }

    /**
     * Works like getEnergyConsumedByAmount but takes the amount as a Double. A null amount becomes
     * the text "null", fails to parse and yields an empty string.
     */
    public static String getEnergyConsumedByAmountWithStepSizeTen(Double steper, String myDouble) {
        String energy = "";
        try {
            double myNum = Double.parseDouble(String.valueOf(steper));
            double myDouble1 = Double.parseDouble(myDouble);
            double total = myNum / myDouble1;
            Math.ceil(total);
            energy = String.valueOf(round(total, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return energy;
    }

    /**
     * Divides the price from getPriceForSoc by pricekm again, so the price cancels and the result
     * is Gca*(socValue-INITIAL_SOC)/100 rounded to two places. A zero pricekm gives NaN, which
     * round turns into 0.0.
     */
    public static String getEnergyConsumedBySOCWithPrice(Double Gca, Double pricekm, int socValue) {
        String energy;
        Double totalPrice = getPriceForSoc(Gca, pricekm, socValue);
        Double kWh = totalPrice / pricekm;
        energy = String.valueOf(round(kWh, 2));
        return energy;
    }

    /**
     * Takes the battery capacity from the vehicle, or 100 when vehicleModel is null, and returns
     * socValue percent of it to two places, so 80 with 40 gives "32.0". A non-numeric price throws
     * NumberFormatException out of this method.
     */
    public static String getEnergyConsumedBySoC(int socValue, String price, VehicleModel vehicleModel) {
        double batteryCapacity;
        if (vehicleModel != null) {
            batteryCapacity = vehicleModel.getBatteryCapacity();

        } else {
            batteryCapacity = 100;
        }
        String pPUnit = price;
        // The price is only validated here; it does not enter the result
        Double.parseDouble(pPUnit);
        double Atot = 0;
        double Aneed = 0;
        Atot = batteryCapacity;
        double mySoc = socValue / (double) 100;
        Aneed = round(mySoc * Atot, 2);
        return String.valueOf(round(Aneed, 2));
    }

    /**
     * Parses charging as a whole number, multiplies it by kmReadingCharging, divides by 60 and
     * rounds, so "90" with 7.4 gives "11.1". A decimal or empty charging string throws
     * NumberFormatException.
     */
    public static String getEnergyConsumedBySoCNew(String charging, Double kmReadingCharging) {
        double mySoc = (double) Integer.parseInt(charging);
        Double kWh = (kmReadingCharging * mySoc) / 60;
        return String.valueOf(round(kWh, 2));
    }

    /**
     * Rounds minutes to hours at two places (half-down), then multiplies by rate and gca without a
     * final rounding. So 50 minutes, 7.4 and 12 give 0.83*7.4*12, about 73.70, where
     * getTotalCharginPriceNew gives about 74.0.
     */
    public static double getTotalCharginPrice(double rate, double gca, int minutes) {
        double Total = gca;
        double hrs = Double.parseDouble(String.valueOf(minutes));
        double r = 0;
        BigDecimal myHour = null;
        try {
            myHour = BigDecimal.valueOf(hrs).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_DOWN);
            r = myHour.doubleValue() * rate * Total;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return r;
    }

    /**
     * Uses the exact per-minute rate, so 7.4/60*50*12 is about 74.0, with no rounding.
     */
    public static double getTotalCharginPriceNew(double rate, double gca, int minutes) {
        String rat = String.valueOf(rate);
        double hrs = Double.parseDouble(String.valueOf(minutes));
        Double perMinuteRate = rate / 60;
        Double total = perMinuteRate * minutes;
        return total * gca;
    }

    /**
     * Gets the final SoC from getFinalSoc and scales it linearly so that INITIAL_SOC maps to
     * INITIAL_DTE: range = soc*INITIAL_DTE/INITIAL_SOC, rounded to two places. An exception
     * returns 0.0.
     */
    public static Double getEstimatedRange(double rate, int minutes, double batteryCapacity) {
        try {
            Double finalSoc = getFinalSoc(rate, minutes, batteryCapacity);
            // Above 100 the range is computed from exactly 100, so every overshooting input gives
            // the same maximum.
            if (finalSoc <= 100) {
                Double est = (finalSoc * Constants.INITIAL_DTE) / Constants.INITIAL_SOC;
                return CalculateThirdParty.round(est, 2);
            } else {
                Double est = (100.0 * Constants.INITIAL_DTE) / Constants.INITIAL_SOC;
                return CalculateThirdParty.round(est, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Applies the same capping and scaling as getEstimatedRange to the SoC from an amount and
     * price. A bad price makes getFinalSocForAmountStepSize return 0.0, so the range becomes 0.0.
     */
    public static Double getEstimatedRangeForAmountStepSize(double amount, String price, double batteryCapacity) {
        try {
            Double finalSoc = getFinalSocForAmountStepSize(amount, price, batteryCapacity);
            if (finalSoc <= 100) {
                Double est = (finalSoc * Constants.INITIAL_DTE) / Constants.INITIAL_SOC;
                return CalculateThirdParty.round(est, 2);
            } else {
                Double est = (100.0 * Constants.INITIAL_DTE) / Constants.INITIAL_SOC;
                return CalculateThirdParty.round(est, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Applies the same capping and scaling to the SoC from a unit count.
     */
    public static Double getEstimatedRangeForUnit(double rate, double batteryCapacity, int units) {
        try {
            Double finalSoc = getFinalSocForUnit(units, batteryCapacity);
            if (finalSoc <= 100) {
                Double est = (finalSoc * Constants.INITIAL_DTE) / Constants.INITIAL_SOC;
                return CalculateThirdParty.round(est, 2);
            } else {
                Double est = (100.0 * Constants.INITIAL_DTE) / Constants.INITIAL_SOC;
                return CalculateThirdParty.round(est, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0;
        }
    }

    /**
     * Scales an explicit SoC with no cap, so values above 100 give ranges beyond the maximum of
     * the capped methods.
     */
    public static Double getEstimatedRangeWithFinalSoc(int finalSoc) {
        double soc = Double.parseDouble(String.valueOf(finalSoc));
        return CalculateThirdParty.round((soc * Constants.INITIAL_DTE) / Constants.INITIAL_SOC, 2);
    }

    /**
     * Takes energy added as rate/60 per minute times minutes, converts it to a percentage of
     * batteryCapacity and adds it to INITIAL_SOC with no upper cap. Rate 7.4 for 60 minutes into
     * 37 gives INITIAL_SOC + 20. A zero capacity produces Infinity, not an exception.
     */
    public static Double getFinalSoc(double rate, int minutes, double batteryCapacity) {
        String rat = String.valueOf(rate);
        Double finalSoc = 0.0;
        try {
            Double perMinuteRate = rate / 60;
            Double total = perMinuteRate * minutes;
            Double totalPer = ((total * 100) / batteryCapacity);
            finalSoc = Constants.INITIAL_SOC + totalPer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalSoc;
    }

    /**
     * Treats amount divided by price as energy: 150 and "15" give 10, which is 25 percent of a 40
     * capacity and is added to INITIAL_SOC. A non-numeric price is caught and the method returns
     * 0.0, not INITIAL_SOC.
     */
    public static Double getFinalSocForAmountStepSize(double amount, String price, double batteryCapacity) {
        Double finalSoc = 0.0;
        try {
            Double totalPer = ((amount / Double.parseDouble(price)) * 100) / batteryCapacity;
            finalSoc = Constants.INITIAL_SOC + totalPer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalSoc;
    }

    /**
     * Adds units as a percentage of capacity to INITIAL_SOC, so 10 units of 40 give INITIAL_SOC +
     * 25.
     */
    public static Double getFinalSocForUnit(double units, double batteryCapacity) {
        Double finalSoc = 0.0;
        try {
            Double totalPer = (units * 100) / batteryCapacity;
            finalSoc = Constants.INITIAL_SOC + totalPer;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalSoc;
    }

    /**
     * Scales distanceKm by unitConsumed/consumedKwh and rounds to two places, so 10, 20 and 150
     * give 75.0. Any zero input returns 0.0. A null input throws on unboxing inside the try and
     * also returns 0.0.
     */
    public static Double getKmByUnitConsume(Double unitConsumed, Double consumedKwh, Double distanceKm) {
        Double kmUnit = 0.0;
        try {
            if (unitConsumed != 0 && consumedKwh != 0 && distanceKm != 0) {
                kmUnit = round((unitConsumed / consumedKwh) * distanceKm, 2);
            } else {
                kmUnit = 0.0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kmUnit;
    }

    /**
     * Rounds minutes to hours at two places (half up), multiplies by rate and batteryCapacity, and
     * truncates toward zero to an int. So 90 minutes, 8 and 40 give 1.5*8*40 = 480.
     */
    public static int getMaxAmountForFullCharge(double rate, double batteryCapacity, int minutes) {
        double hrs = Double.parseDouble(String.valueOf(minutes));
        double r = 0;
        int result = 0;
        BigDecimal myHour = null;
        try {
            myHour = BigDecimal.valueOf(hrs).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
            r = myHour.doubleValue() * rate * batteryCapacity;
            result = (int) r;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Rounds minutes to hours at two places (half up), multiplies by rate and truncates to a whole
     * number, so 50 minutes at 7.4 give 0.83*7.4 ≈ 6.14, returned as "6".
     */
    public static String getMaxBookingUnit(double rate, int minutes) {
        double hrs = Double.parseDouble(String.valueOf(minutes));
        double result = 0;
        String textResult = "";
        BigDecimal myHour = null;
        try {
            myHour = BigDecimal.valueOf(hrs).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
            result = myHour.doubleValue() * rate;
            textResult = String.valueOf((int) result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textResult;
    }

    /**
     * Multiplies socValue percent of the battery capacity (100 when vehicleModel is null) by the
     * price and rounds to two places, so 80, "15" and 40 give "480.0". A non-numeric price throws
     * NumberFormatException to the caller.
     */
    public static String getPriceBySoc(int socValue, String price, VehicleModel vehicleModel) {
        double batteryCapacity;
        if (vehicleModel != null) {
            batteryCapacity = vehicleModel.getBatteryCapacity();

        } else {
            batteryCapacity = 100;
        }
        double Atot = batteryCapacity;
        String pPUnit = price;
        double Aneed = 0;
        double mySoc = socValue / (double) 100;
        Aneed = round(mySoc * Atot * Double.parseDouble(pPUnit), 2);
        return String.valueOf(round(Aneed, 2));
    }

    /**
     * Returns the product of the two values rounded to two places.
     */
    public static String getPriceBySocNew(Double Genericser, Double kmReadingCharging) {
        double v = Genericser * kmReadingCharging;
        return String.valueOf(round(v, 2));
    }

    /**
     * Gives the price for charging from INITIAL_SOC up to MaxSoc: capacity*pricekm times the
     * percentage gap, unrounded. A MaxSoc below INITIAL_SOC gives a negative total.
     */
    public static Double getPriceForSoc(Double capacity, Double pricekm, int MaxSoc) {
        Double total = (capacity * pricekm) * (MaxSoc - Constants.INITIAL_SOC) / 100;
        return total;
    }

    /**
     * Scales by 10^places, rounds with Math.round (halves go toward positive infinity) and scales
     * back, so 12.3456 at 2 gives 1234.56, then 1235, then 12.35. NaN becomes 0.0, and infinities
     * and values too large for a long clamp to the long range. Negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Reverses the "HH Hr & MM Min" form by dropping the words and spaces, so "01 Hr & 20 Min"
     * becomes "01:20". Text lacking either word returns "00:00", and null throws
     * NullPointerException.
     */
    public static String selectedTime(String selectTime) {
        String selTime = "00:00";
        if (selectTime.contains("Hr") && selectTime.contains("Min")) {
            selTime = selectTime.replace("Hr", "");
            selTime = selTime.replace("Min", "");
            selTime = selTime.replace(" ", "");
            selTime = selTime.replace("&", ":");
        }
        return selTime;
    }

    /**
     * Parses both dd-MM-yyyy HH:mm strings and keeps only the minutes-within-hour and
     * hours-within-day parts of the difference, so whole days drop out and a gap of 25 h 10 min
     * gives 70. A later fromDate gives a negative count, and a parse failure in either string
     * gives 0.
     */
    public static int totalMaxDuration(String fromDate, String toDate) {
        int hours = 0, minutes = 0;
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Calendar calendar = Calendar.getInstance();
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = dateFormat.parse(fromDate);
            date2 = dateFormat.parse(toDate);

            long diff = date2.getTime() - date1.getTime();
            minutes = (int) (diff / (60 * 1000)) % 60;
            hours = (int) (diff / (60 * 60 * 1000)) % 24;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int totalMinutes = hours * 60 + minutes;
        return totalMinutes;
    }

    /**
     * Always returns 0.
     */
    public int getMaxBookingTimeMin() {
        return 0;
    }
}
