/*
 * Binds fuel log rows into a RecyclerView list, with one row per FuelLog or, when grouped is true
 * and expanded is false, one row per GroupedData summary. getItemCount and onBindViewHolder test
 * the same grouped-and-collapsed condition, so the row count and the list being read come from the
 * same source. Each row shows a day and month pair, a two-decimal price and a one-decimal
 * quantity. Taps go back to the listener by adapter position, and removeItem edits the fuel log
 * list in place.
 */
package com.torvirel.adrenox.fueldiary.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.fueldiary.interfaces.OnRecentItemClickListener;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.GroupedData;

import java.util.ArrayList;
import java.util.List;

public class FuelLogRecentListAdapter extends RecyclerView.Adapter<FuelLogRecentListAdapter.FuelLogViewHolder> {

    /**
     * Held by reference and not copied, so removeItem also changes the list the caller passed in.
     */
    public final ArrayList<FuelLog> fuelLogs;
    /**
     * Month-level summaries, read only while grouped is true and expanded is false.
     */
    public final ArrayList<GroupedData> groupedData;
    public final OnRecentItemClickListener listener;
    public final boolean grouped;
    public final boolean expanded;
    /**
     * When true, the ungrouped count is capped at five even if more logs are present.
     */
    public final boolean limitToFive;

    public FuelLogRecentListAdapter(Activity activity, ArrayList<FuelLog> fuelLogList, ArrayList<GroupedData> groupedData, boolean isGrouped, boolean isExpanded, boolean isLimitToFive, OnRecentItemClickListener listener) {
        this.fuelLogs = fuelLogList;
        this.listener = listener;
        this.groupedData = groupedData;
        this.grouped = isGrouped;
        this.expanded = isExpanded;
        this.limitToFive = isLimitToFive;
    }


    /**
     * Returns the live list, so it already reflects any removals made through removeItem.
     */
    public List<FuelLog> getData() {
        return fuelLogs;
    }

    @Override
    public int getItemCount() {
        // Example: grouped with 3 summaries and not expanded gives 3; otherwise 8 logs with
        // limitToFive give 5, and 3 logs give 3. A null list counts as 0.
        if (grouped && !expanded) {
            return groupedData != null ? groupedData.size() : 0;
        } else {
            if (limitToFive && fuelLogs != null && fuelLogs.size() > 5)
                return 5;
            return fuelLogs != null ? fuelLogs.size() : 0;
        }
    }

    @androidx.annotation.NonNull
    @Override
    public FuelLogViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Grouped and ungrouped rows share this one layout, so only the bound text differs between
        // them.
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.fuel_log_all_day_list_item, parent, false);
        return new FuelLogViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull FuelLogViewHolder holder, int position) {
        // Individual logs are bound unless the view is grouped and collapsed; otherwise the
        // grouped branch below runs.
        if (fuelLogs != null && fuelLogs.size() >= position && !(grouped && !expanded)) {
            FuelLog fuelLog = fuelLogs.get(position);
            if (fuelLog.getRefillDate() != null) {
                String formattedDate = Util.getCurrentDateTimeForFuelLog(fuelLog.getRefillDate());
                // Only a six-character formatted date is split: characters 0 to 1 go to the day
                // field and 3 to 5 to the month field, and index 2 is skipped. Any other length
                // leaves whatever text a recycled row held before.
                if (formattedDate != null && formattedDate.length() == 6) {
                    String date = formattedDate.substring(0, 2);
                    holder.dateText.setText(date);
                    String month = formattedDate.substring(3, 6);
                    holder.monthText.setText(month);
                }
            }
            // A value that Float.parseFloat rejects throws NumberFormatException into this catch,
            // which skips the rest of the block, so a bad total also leaves the quantity unset.
            // Example: a total of "1234.5" shows as 1234.50 and a quantity of "12.34" as 12.3,
            // while an empty or null value shows 0.00 or 0.0. String.format uses the default
            // locale, so the decimal separator can differ.
            try {
                if (fuelLog.getTotalCost() != null && !fuelLog.getTotalCost().isEmpty()) {
                    holder.priceText.setText(String.format("%.2f", Float.parseFloat(fuelLog.getTotalCost())));
                } else {
                    holder.priceText.setText(String.format("%.2f", 0.0));
                }
                if (fuelLog.getQuantity() != null && !fuelLog.getQuantity().isEmpty()) {
                    holder.fuelFilledText.setText(String.format("%.1f", Float.parseFloat(fuelLog.getQuantity())));
                } else {
                    holder.fuelFilledText.setText(String.format("%.1f", 0.0));
                }
            } catch (Exception ignored) {
                //DO Nothing
            }
        } else {
            if (groupedData != null && groupedData.size() >= position && grouped && !expanded) {
                GroupedData groupedItem = groupedData.get(position);
                if (groupedItem != null) {
                    if (groupedItem.getTimeStamp() != null) {
                        String formattedDate = Util.getCurrentDateTimeForFuelLogMontWise(groupedItem.getTimeStamp());
                        // Summary dates must be eight characters long: the first three go to the
                        // date field and the remaining five to the month field.
                        if (formattedDate != null && formattedDate.length()==8){
                            String date = formattedDate.substring(0,3);
                            holder.dateText.setText(date);

                            String month = formattedDate.substring(3,formattedDate.length());
                            holder.monthText.setText(month);
                        }

                    }
                    // Summary totals are formatted directly, without the parsing and exception
                    // handling used for single logs.
                    String formattedPrice = String.format("%.2f", groupedItem.getTotalPrice());

                    holder.priceText.setText(formattedPrice);


                    String formattedTotalQuantity = String.format("%.1f", groupedItem.getTotalQuantity());

                    holder.fuelFilledText.setText(formattedTotalQuantity);
                }
            }
        }
    }

    /**
     * A null list or a position at or past the list size is ignored; otherwise the item is removed
     * and the removal is announced so the row animates out.
     */
    public void removeItem(int pos) {
        if (fuelLogs != null && fuelLogs.size() > pos) {
            fuelLogs.remove(pos);
            notifyItemRemoved(pos);
        }
    }

    /**
     * Wraps the whole text, from index 0 to its length, in a single foreground color span and
     * returns the spanned string, ready to set on a TextView.
     */
    public Spanned setSpanColor(String text, int color) {
        SpannableStringBuilder mainText = new SpannableStringBuilder();
        SpannableString spanString;
        ForegroundColorSpan foreSpan;
        spanString = new SpannableString(text);
        foreSpan = new ForegroundColorSpan(color);
        spanString.setSpan(foreSpan, 0, text.length(), 0);
        mainText.append(spanString);
        return spanString;
    }

    /**
     * Looks up the four text views once per inflated row and makes the whole row clickable.
     */
    public class FuelLogViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView monthText;
        public final TextView dateText;
        public final TextView fuelFilledText;
        public final TextView priceText;

        public FuelLogViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            monthText = itemView.findViewById(R.id.tv_month);
            dateText = itemView.findViewById(R.id.tv_date);
            fuelFilledText = itemView.findViewById(R.id.tv_fuel_filled);
            priceText = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending; that value reaches the listener unchanged.
            listener.onRecentItemClicked(getAdapterPosition());
        }
    }
}
