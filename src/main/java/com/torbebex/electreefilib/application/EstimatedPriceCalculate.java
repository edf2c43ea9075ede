/*
 * Estimates charging prices from energy, state of charge, duration or a fixed amount. A booking
 * fee is added only when the chargeable quantity reaches the free-charge threshold. Each price
 * method records the fee it chose in appliedFee, which callers can read afterwards.
 */
package com.torbebex.electreefilib.application;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class EstimatedPriceCalculate {
    public Double appliedFee;

    public EstimatedPriceCalculate(Context mContext) {
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // Scales up, rounds to a whole number and scales back down. For value 3.14159 and places
        // 2, 314.159 rounds to 314, giving 3.14.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    public Double PriceCalculate(
            Double totalKiloWatt, Double tariff, Double FreeChargeThreshold,
            Double BookingFee) {
        double res = 0;
        if (totalKiloWatt < FreeChargeThreshold) {
            appliedFee = 0D;
        } else {
            appliedFee = BookingFee;
        }
        // For 12 kWh at tariff 8.333, the product 99.996 rounds to 100.0. With threshold 10 the
        // fee applies, so the price is 100.0 plus BookingFee. Null arguments throw on unboxing.
        res = round(((double) totalKiloWatt) * tariff, 2);
        double Price = appliedFee + res;
        return Price;
    }

    public String getEnergyConsumedByAmount(String connectorCapacity, int Amount) {
        try {
            if (connectorCapacity != null) {
                // A null or non-numeric capacity returns an empty string; amount 250 with capacity
                // "50" returns "5.0".
                double unit = Double.parseDouble(String.valueOf(Amount))
                        / Double.parseDouble(connectorCapacity);

                double Total = Math.ceil(unit);

                return String.valueOf(round(unit, 2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public Double getPriceBySoC(
            int ToBe, double Tariff, int Capacity, double FreeChargeThreshold,
            double BookingFee) {
        // ToBe is a percentage of Capacity: 80 of 40 gives 32.0 kWh, and this price is not
        // rounded.
        double totalKiloWatt = ((double) ToBe / 100) * Capacity;
        if (totalKiloWatt < FreeChargeThreshold) {
            appliedFee = 0D;
        } else {
            appliedFee = BookingFee;
        }
        double res = totalKiloWatt * Tariff;
        return appliedFee + res;
    }

    public double getTotalCharginPrice(
            double tariff, double taxRate, long getSeconds, Double FreeChargeThreshold,
            Double BookingFee, Double IdelTimeFee) {
        try {
            double energyUsed = Double.parseDouble(String.valueOf(getSeconds));
            // Seconds become minutes rounded half up to two places: 150 s gives 2.50, and times
            // tariff 10 that is 25.0. Tax multiplies only this part, and the booking and idle fees
            // are added afterwards. Any exception, such as one from a null argument, makes the
            // method return 0.
            double priceAppliedUponTariff = (BigDecimal.valueOf(energyUsed)
                    .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP).doubleValue() * tariff);

            if (priceAppliedUponTariff < FreeChargeThreshold) {
                appliedFee = 0D;
            } else {
                appliedFee = BookingFee;
            }
            return priceAppliedUponTariff * taxRate + appliedFee + IdelTimeFee;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public double setPriceByAmount(int pricetobe,
                                   String ChargerCapacity,
                                   Double FreeChargeThreshold,
                                   Double BookingFee) {
        String energyUsed = getEnergyConsumedByAmount(ChargerCapacity, pricetobe);
        // When the energy string is empty, appliedFee keeps its value from the previous call.
        if (energyUsed != null && !energyUsed.isEmpty()) {
            if (Double.parseDouble(energyUsed) < FreeChargeThreshold) {
                appliedFee = 0D;
            } else {
                appliedFee = BookingFee;
            }
        }
        try {
            return Double.parseDouble(String.valueOf(pricetobe)) + appliedFee;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }


}
