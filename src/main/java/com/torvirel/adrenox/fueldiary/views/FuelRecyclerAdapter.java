/*
 * Shows fuel logs as rows listing the refill day and short month name, the total amount and the
 * quantity. setFuelDates stores a new list and redraws every row. onCreateViewHolder inflates the
 * row layout into a FuelDateViewHolder that shares the adapter's click listener. onBindViewHolder
 * fills that row from the log at its position. Items are cast to FuelLog, so the list must hold
 * only FuelLog objects.
 */
package com.torvirel.adrenox.fueldiary.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelDateClickListener;
import com.torvirel.adrenox.fueldiary.models.FuelLog;

import java.math.RoundingMode;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class FuelRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final OnFuelDateClickListener listener;
    public List fuelLogs;
    /**
     * A single Calendar is reused for every bind. It uses the device's default time zone, which
     * decides the day and month shown.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Static, so shared by all adapters. onBindViewHolder sets its rounding to UP on each bind, so
     * 12.341 shows as 12.35 and 12.3 as 12.30.
     */
    public static final DecimalFormat amountFormat = new DecimalFormat("0.00");

    /**
     * Constructor
     * @param listener
     */
    public FuelRecyclerAdapter(OnFuelDateClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fuelLogs != null ? fuelLogs.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        FuelDateViewHolder view = (FuelDateViewHolder)holder;

        long refillDate = ((FuelLog)fuelLogs.get(position)).getRefillDate();
        calendar.setTimeInMillis(refillDate);
        // Calendar.MONTH is 0-based, which matches the index into the short month names. For
        // example, day 5 with month index 2 shows "5 Mar" in an English locale.
        view.fuel_date.setText(HtmlCompat.fromHtml(calendar.get(Calendar.DAY_OF_MONTH) + " " + new DateFormatSymbols(Locale.getDefault()).getShortMonths()[calendar.get(Calendar.MONTH)], HtmlCompat.FROM_HTML_MODE_LEGACY));
        amountFormat.setRoundingMode(RoundingMode.UP);

        // A missing or empty value shows "--". A present one is rounded up to two decimals, and
        // the quantity gets " L" added.
        if(((FuelLog)fuelLogs.get(position)).getTotalCost() != null && !((FuelLog)fuelLogs.get(position)).getTotalCost().isEmpty()) {
            view.fuel_amount.setText(amountFormat.format(Double.parseDouble(((FuelLog)fuelLogs.get(position)).getTotalCost())));
        }
        else { view.fuel_amount.setText("--"); }
        if(((FuelLog)fuelLogs.get(position)).getQuantity() != null && !((FuelLog)fuelLogs.get(position)).getQuantity().isEmpty()) {
            view.fuel_quantity.setText(amountFormat.format(Double.parseDouble(((FuelLog)fuelLogs.get(position)).getQuantity())) + " L");
        }
        else { view.fuel_quantity.setText("--"); }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position)
    {
        View view = AlertViewHelper.inflateLayout(parent, R.layout.layout_fueldate_list_item, parent, false);

        return new FuelDateViewHolder(view, listener);
    }

    /**
     * Set data and notify
     * @param fuelLogs
     */
    public void setFuelDates(List<FuelLog> fuelLogs)
    {
        // The adapter keeps the passed list itself, not a copy, so later changes to it show up on
        // the next bind.
        this.fuelLogs = fuelLogs;
        notifyDataSetChanged();
    }

}
