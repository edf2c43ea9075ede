/*
 * Shows a day's charging schedule as rows of one hour each, split into four 15-minute quarter
 * cells coloured by booking state and price, and turns a run of selected quarters into a booking
 * confirmation with an estimated price. onBindViewHolder labels each row in 12-hour form, resets
 * the four cells, paints them from that hour's ViewScheduleModel list and attaches one click
 * listener per quarter. The selection lives in three shared collections: slot positions, slot
 * start times and slot prices. getTimeForbooking checks that the positions are consecutive,
 * bookSlotFromSelectedTime derives the start time, end time and total, and confirmSlotBooking
 * shows the dialog. clearSlotTiming and updateDataAccordingToDate empty the selection.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.dialog.ViewScheduleDialog;
import com.torbebex.electreefilib.models.PriceColorCode;
import com.torbebex.electreefilib.models.ViewScheduleModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public class SlotInformationAdapter extends RecyclerView.Adapter<SlotInformationAdapter.ViewHolder> {


    /**
     * Inner, not static, so it can reach the adapter's context; fonts are applied once per
     * inflated row, not on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView timeInAm, slotCount, firstQuarter,
                secondQuarter, thirdQuarter, fourthQuarter;


        public ViewHolder(View view) {
            super(view);
            firstQuarter = view.findViewById(R.id.first_quarter);
            secondQuarter = view.findViewById(R.id.second_quarter);
            thirdQuarter = view.findViewById(R.id.third_quarter);
            fourthQuarter = view.findViewById(R.id.forth_quarter);
            timeInAm = view.findViewById(R.id.timeInAM);
            slotCount = view.findViewById(R.id.slot_count);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, timeInAm, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, slotCount, context);

        }
    }


    /**
     * Keeps the given list and colour codes by reference, so later changes to them show on the
     * next bind. chargingPointCapacity must be non-null before any price is estimated, because it
     * is unboxed there.
     */
    public SlotInformationAdapter(Context context, int adapterSize, ArrayList<Map.Entry<Integer, List<ViewScheduleModel>>> arrayList
            , List<PriceColorCode> priceColorCodes, ViewScheduleDialog viewScheduleDialog, Double chargingPointCapacity) {
        this.context = context;
        this.adapterSize = adapterSize;
        this.viewScheduleDialog = viewScheduleDialog;
        this.priceColorCodes = priceColorCodes;
        this.mDataArrayList = arrayList;
        this.chargingPointCapacity = chargingPointCapacity;
    }


    Context context;
    private final Double chargingPointCapacity;
    /**
     * Four quarter cells per hour row; setHasMapData and setSelectionAfterScrolling map a list
     * index to a cell through it.
     */
    private final int spanCount = 4;
    /**
     * 24-hour pattern for the start and end times shown in the confirmation dialog, e.g. 14:30.
     */
    SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    Map<Integer, List<ViewScheduleModel>> viewScheduleModelHashMap;
    private List<PriceColorCode> priceColorCodes;

    ArrayList<Map.Entry<Integer, List<ViewScheduleModel>>> mDataArrayList;
    /**
     * Positions of the selected quarters; getTimeForbooking requires them to form a run of
     * consecutive integers.
     */
    final Set<Integer> slotSelectionPositionList = new HashSet<>();
    /**
     * Price of each selected quarter, one entry per slot; getEstimatedPrice sorts this same list
     * in place.
     */
    final List<Double> priceOfSelectedSlot = new ArrayList<>();
    /**
     * Row count returned by getItemCount; it must not exceed mDataArrayList.size(), or get throws
     * in onBindViewHolder.
     */
    int adapterSize = 0;
    /**
     * Start time of each selected quarter; the earliest gives the booking start, and the latest
     * plus 15 minutes gives the end.
     */
    final Set<Date> selectedSlots = new HashSet<>();
    final ViewScheduleDialog viewScheduleDialog;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_slot_list_item, parent, false);
        return new ViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        // Any exception while binding is printed and swallowed, leaving the row's views as far as
        // they got.
        try {
            int position = position1;
            Map.Entry<Integer, List<ViewScheduleModel>> entry = mDataArrayList.get(position);
            TextView slotCount = holder.slotCount;
            View fourthQuarter = holder.fourthQuarter;
            View thirdQuarter = holder.thirdQuarter;
            View secondQuarter = holder.secondQuarter;
            View firstQuarter = holder.firstQuarter;
            // Entry keys are hours of the day, 0 to 23, and drive both the 12-hour label and the
            // AM/PM text.
            int key = 0;
            key = entry.getKey();
            String time = getTime(key);
            slotCount.setText(time);
            String am = setAM_PM(key);
            holder.timeInAm.setText(am);
            final List<ViewScheduleModel> value = entry.getValue();
            // Cells are reset to white and empty text before painting because holders are
            // recycled; a quarter with no matching model or with a null price keeps this blank
            // look.
            firstQuarter.setBackgroundColor(Color.WHITE);
            secondQuarter.setBackgroundColor(Color.WHITE);
            thirdQuarter.setBackgroundColor(Color.WHITE);
            fourthQuarter.setBackgroundColor(Color.WHITE);
            holder.firstQuarter.setText("");
            holder.secondQuarter.setText("");
            holder.thirdQuarter.setText("");
            holder.fourthQuarter.setText("");
            // setDataSlot has its own catch, so a failure there still lets the selection
            // highlights and click listeners be set.
            try {
                setDataSlot(value, holder);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Only the first row's list is padded, with booked placeholders inserted at its front
            // until it holds four entries. This runs after painting, so it changes the list the
            // click listeners receive but not the colours of this bind.
            if (position1 == 0) {
                setHasMapData(value);
            }
            // Selection highlights are repainted only while something is selected, so rows
            // scrolled back into view keep their grey marks.
            if (slotSelectionPositionList != null && slotSelectionPositionList.size() > 0) {
                setSelectionAfterScrolling(value, position1 * 4 + 1, holder);
            }
            // Each quarter gets its own listener holding this adapter, the hour's list, the holder
            // and the row position.
            firstQuarter.setOnClickListener(new SlotMinute00ClickListener(this, value, holder, position));
            secondQuarter.setOnClickListener(new SlotMinute15ClickListener(this, value, holder, position));
            thirdQuarter.setOnClickListener(new SlotMinute30ClickListener(this, value, holder, position));
            fourthQuarter.setOnClickListener(new SlotMinute45ClickListener(this, value, holder, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Greys each cell whose model is tagged. The cell is picked by list index modulo 4, so indices
     * 0 and 4 both hit the first cell.
     */
    private void setSelectionAfterScrolling(List<ViewScheduleModel> viewScheduleModelList, int lastSelectedPosition, ViewHolder viewHolder) {
        for (int i = 0; i < viewScheduleModelList.size(); i++) {
            switch (i % spanCount) {
                case 0:
                    if (viewScheduleModelList.get(i).isTag()) {
                        viewHolder.firstQuarter.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle));
                    }
                    break;
                case 1:
                    if (viewScheduleModelList.get(i).isTag()) {
                        viewHolder.secondQuarter.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle));
                    }
                    break;
                case 2:
                    if (viewScheduleModelList.get(i).isTag()) {
                        viewHolder.thirdQuarter.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle));
                    }
                    break;
                case 3:
                    if (viewScheduleModelList.get(i).isTag()) {
                        viewHolder.fourthQuarter.setBackground(context.getResources().getDrawable(R.drawable.grey_rectangle));
                    }
                    break;
            }
        }

    }


    /**
     * Example: a first hour with two entries gets two booked placeholders with empty slot times
     * inserted at indices 0 and 1, which shifts the real entries to 2 and 3. Lists that are empty
     * or already hold four entries are left alone.
     */
    private void setHasMapData(List<ViewScheduleModel> viewScheduleModelArrayList1) {
        if (mDataArrayList.size() > 0) {
            int size = viewScheduleModelArrayList1.size();
            if (size > 0 && size != 4) {
                for (int i = 0; i < (spanCount - size); i++) {
                    ViewScheduleModel viewScheduleModel = new ViewScheduleModel();
                    viewScheduleModel.setBooked(true);
                    viewScheduleModel.setSlotInTime("");
                    viewScheduleModelArrayList1.add(i, viewScheduleModel);
                }
            }
        }
    }

    /**
     * Converts 0-23 to the 12-hour number: 0 and 12 give 12, 9 gives 9, 15 gives 3, and negative
     * input gives an empty string.
     */
    private String getTime(int hours) {
        String value;
        if (hours == 0) {
            value = "12";
        } else if (hours > 0 && hours < 12) {
            value = hours + "";
        } else if (hours == 12) {
            value = "12";
        } else if (hours > 12) {
            int newHour = hours % 12;
            value = newHour + "";
        } else {
            value = "";
        }
        return value;
    }

    /**
     * Matches each model's returned start value against 0, 15, 30 and 45 to pick the quarter cell
     * and ignores other values. A booked slot with a price turns grey and blank, a free priced
     * slot takes its price colour and the text A, and a null price leaves the cell untouched.
     */
    private void setDataSlot(List<ViewScheduleModel> viewScheduleModelArrayList1, ViewHolder slotTiming) {
        for (ViewScheduleModel model : viewScheduleModelArrayList1) {
            switch (model.getSlotStartHourFromTime()) {
                case 0:
                    if (model.getBooked() && model.getPrice() != null) {
                        slotTiming.firstQuarter.setText("");
                        Drawable drawable = context.getResources().getDrawable(R.drawable.grey_rectangle);
                        slotTiming.firstQuarter.setBackground(drawable);
                    } else if (model.getPrice() != null) {
                        slotTiming.firstQuarter.setBackground(getPriceColorCode(model.getPrice()));
                        slotTiming.firstQuarter.setText("A");
                    }
                    break;
                case 15:
                    if (model.getBooked() && model.getPrice() != null) {
                        slotTiming.secondQuarter.setText("");
                        Drawable drawable = context.getResources().getDrawable(R.drawable.grey_rectangle);
                        slotTiming.secondQuarter.setBackground(drawable);
                    } else if (model.getPrice() != null) {
                        slotTiming.secondQuarter.setBackground(getPriceColorCode(model.getPrice()));

                        slotTiming.secondQuarter.setText("A");
                    }
                    break;
                case 30:
                    if (model.getBooked() && model.getPrice() != null) {
                        slotTiming.thirdQuarter.setText("");
                        Drawable drawable = context.getResources().getDrawable(R.drawable.grey_rectangle);
                        slotTiming.thirdQuarter.setBackground(drawable);
                    } else if (model.getPrice() != null) {
                        slotTiming.thirdQuarter.setBackground(getPriceColorCode(model.getPrice()));

                        slotTiming.thirdQuarter.setText("A");
                    }
                    break;
                case 45:
                    if (model.getBooked() && model.getPrice() != null) {
                        slotTiming.fourthQuarter.setText("");
                        Drawable drawable = context.getResources().getDrawable(R.drawable.grey_rectangle);
                        slotTiming.fourthQuarter.setBackground(drawable);
                    } else if (model.getPrice() != null) {
                        slotTiming.fourthQuarter.setBackground(getPriceColorCode(model.getPrice()));
                        slotTiming.fourthQuarter.setText("A");
                    }
                    break;
            }
        }
    }

    /**
     * Returns the drawable of the first colour code whose price equals the slot price exactly, by
     * Double.equals. With no match, or with an empty list, the orange rectangle is returned
     * instead.
     */
    final Drawable getPriceColorCode(Double slotPrice) {
        for (PriceColorCode priceColorCode : priceColorCodes) {
            if (priceColorCode.getPrice().equals(slotPrice)) {
                return priceColorCode.getColorCode();
            }
        }
        return context.getResources().getDrawable(R.drawable.orange_rectangle);
    }

    private Boolean isPositionSelected(Set<Integer> value, int updatedPosition) {
        ArrayList<Integer> list = new ArrayList<>(value);
        for (Integer data : list) {
            if (data == updatedPosition) {
                return true;
            }
        }
        return false;
    }

    /**
     * Booking needs a non-empty selection whose sorted positions are consecutive: {5, 6, 7} goes
     * on to bookSlotFromSelectedTime, {5, 7} shows the valid_slot message, and an empty selection
     * shows select_slot. Messages use the adapter's context, not the parameter.
     */
    public void getTimeForbooking(Context context, int position) {
        if (selectedSlots != null && selectedSlots.size() > 0) {
            if (slotSelectionPositionList != null && slotSelectionPositionList.size() > 0) {
                Set<Integer> slotSelectionPositionList1 = slotSelectionPositionList;
                List<Integer> sortedList = sortArrayList(slotSelectionPositionList1);
                if (miss(sortedList)) {
                    bookSlotFromSelectedTime(context, position);
                } else {
                    Toast.makeText(this.context, this.context.getResources().getString(R.string.valid_slot), Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this.context, this.context.getResources().getString(R.string.select_slot), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.select_slot), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when each sorted value is exactly one more than the value before it; lists of zero or
     * one element pass.
     */
    private Boolean miss(List<Integer> saveNumber) {
        for (int i = 1; i < saveNumber.size(); i++) {
            if (saveNumber.get(i) - saveNumber.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }


    /**
     * Example: selected starts of 10:00, 10:15 and 10:30 give 10:00 to 10:45, since the end adds
     * one 15-minute slot to the latest start; a last slot at 23:45 ends at 00:00.
     */
    public void bookSlotFromSelectedTime(Context context, int position) {
        if (selectedSlots != null && selectedSlots.size() > 0) {
            if (slotSelectionPositionList != null && slotSelectionPositionList.size() > 0) {
                String slotStartTime, slotEndTime;
                List<Double> slotPriceList = priceOfSelectedSlot;

                // The sort inside getEstimatedPrice reorders priceOfSelectedSlot itself.
                double totalPrice = getEstimatedPrice(slotPriceList);
                Set<Date> timeSelectionList = selectedSlots;
                List<Date> sortedList = sortArrayList(timeSelectionList);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(sortedList.get(0));
                calendar.add(Calendar.DATE, position);
                int startHour, endHour, startMin, endMin;
                startHour = calendar.get(Calendar.HOUR_OF_DAY);
                startMin = calendar.get(Calendar.MINUTE);
                slotStartTime = format.format(sortedList.get(0));
                calendar.setTime(sortedList.get(sortedList.size() - 1));
                calendar.add(Calendar.MINUTE, 15);
                endHour = calendar.get(Calendar.HOUR_OF_DAY);
                endMin = calendar.get(Calendar.MINUTE);
                slotEndTime = format.format(calendar.getTime());
                // The dialog is built only when a non-null context is passed, though it is
                // inflated with the adapter's own context.
                if (context != null) {
                    confirmSlotBooking(slotStartTime, slotEndTime, slotPriceList, totalPrice);
                }
            }

        }
    }

    // Groups equal slot prices; each 15-minute slot uses a quarter of the charging point capacity.
    private double getEstimatedPrice(List<Double> slotPriceList) {
        // Example with capacity 7.4: each slot counts as 1.85 units, so prices 10, 10 and 12 give
        // 1.85 × 2 × 10 = 37 plus 1.85 × 1 × 12 = 22.2, returned as 59.2. An empty list returns 0.
        double totalAmount = 0;
        Map<Double, List<Double>> collectData = new HashMap<>();
        // Sorting puts equal prices next to each other, which the grouping loop relies on to start
        // a new group only when the value changes.
        Collections.sort(slotPriceList);
        double temp = 0;
        List<Double> arrayList = null;
        for (Double data : slotPriceList) {
            // A temp of 0 marks that no group has started yet.
            if (temp == 0) {
                temp = data;
                arrayList = new ArrayList<>();
            }
            if (temp == data) {
                arrayList.add(data);
                collectData.put(data, arrayList);
            } else {
                arrayList = new ArrayList<>();
                temp = data;
                arrayList.add(data);
                collectData.put(data, arrayList);
            }
        }

        for (Map.Entry<Double, List<Double>> entry : collectData.entrySet()) {
            System.out.println("Key = " + entry.getKey() + ", Value = " + entry.getValue().size());
            // Capacity divided by 4 is rounded HALF_UP to two decimals before it is multiplied, so
            // 7.3 becomes 1.83 per slot rather than 1.825.
            BigDecimal quantity15 = BigDecimal.valueOf(this.chargingPointCapacity).divide(BigDecimal.valueOf(4), 2, RoundingMode.HALF_UP);
            double quantity = quantity15.doubleValue() * entry.getValue().size();
            double price = quantity * entry.getKey();
            totalAmount = totalAmount + price;
        }
        return round(totalAmount, 2);

    }

    /**
     * Scales by 10 to the power places, rounds to the nearest long with halves going up, and
     * scales back: 59.19999 becomes 5919.999, then 5920, then 59.2. Negative places throw
     * IllegalArgumentException.
     */
    private double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Shows the start, end and estimated total in a custom dialog; the OK listener receives the
     * same times, the total and the dialog instance.
     */
    public void confirmSlotBooking(String slotStartTime, String slotEndTime, List<Double> slotPriceList, double totalPrice) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, builder, false);
        TextView alertTwoOption = view.findViewById(R.id.alertMessage);
        Button cancelBtn = view.findViewById(R.id.cancel);
        Button btnOkay = view.findViewById(R.id.okay);

        LinearLayout estimatePriceLayout = view.findViewById(R.id.estimatePriceLayout);
        TextView estPrice = view.findViewById(R.id.estPrice);
        estimatePriceLayout.setVisibility(View.VISIBLE);
        estPrice.setText(": " + Constants.rupeeText + totalPrice);

        alertTwoOption.setText(context.getResources().getString(R.string.confrimSlot) + " " + slotStartTime + " " + context.getResources().getString(R.string.to) + " " + slotEndTime + " ?");

        TextView eValue = view.findViewById(R.id.extimated_price_txt);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertTwoOption, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, eValue, context);

        final AlertDialog alert = builder.create();
        // The window background is made transparent so only the inflated layout's own background
        // shows; getWindow is read after create and before show.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelBtn.setOnClickListener(new DialogDismissClickListener(alert));
        btnOkay.setOnClickListener(new SlotBookingClickListener(this,
                slotStartTime, slotEndTime, totalPrice, alert));

        alert.show();

    }

    /**
     * 12 and above is PM, so 12 gives PM and 0 gives AM.
     */
    private String setAM_PM(int hour) {
        String amPM;
        if (hour >= 12) {
            amPM = "PM";
        } else {
            amPM = "AM";
        }
        return amPM;
    }

    /**
     * Raw types let one helper sort both the Integer positions and the Date start times; the
     * elements only need to be comparable with each other.
     */
    private List sortArrayList(Set set) {
        List<Integer> arrayList = new ArrayList<>(set);
        Collections.sort(arrayList);
        return arrayList;
    }

    private int getMissingNo(List<Integer> a, int n) {
        int total = (n + 2) * (n + 1) / 2;
        for (int i = 0; i < n; i++) {
            total -= a.get(i);
        }
        return total;
    }

    /**
     * Empties all three selection collections together so they stay in step, then redraws every
     * row.
     */
    public void clearSlotTiming() {
        try {
            selectedSlots.clear();
            slotSelectionPositionList.clear();
            priceOfSelectedSlot.clear();
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return adapterSize;
    }

    /**
     * Converts minutes to hours at DECIMAL64 precision, then multiplies by capacity and unit
     * price: 90 minutes at capacity 7.4 and 10 per unit gives 1.5 × 7.4 × 10 = 111. If any step
     * throws, such as on a null capacity, 0 is returned.
     */
    public double getTotalCharginPrice(double slotPriceAccToUnitPrice, double minsToCompleteCharging) {
        double slotPrice = 0;
        double chargingMinutes = Double.parseDouble(String.valueOf(minsToCompleteCharging));
        try {
            BigDecimal minsToHr = BigDecimal.valueOf(chargingMinutes).divide(BigDecimal.valueOf(60), MathContext.DECIMAL64);
            double minsToHour = minsToHr.doubleValue();
            double chargingPointCapacity = this.chargingPointCapacity;
            slotPrice = (minsToHour * chargingPointCapacity) * slotPriceAccToUnitPrice;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slotPrice;
    }

    /**
     * Switching to another date drops the current selection first, since its positions and times
     * belong to the old data, then swaps the size, colour codes and rows and redraws.
     */
    public void updateDataAccordingToDate(int adapterSize1,
                                          ArrayList<Map.Entry<Integer, List<ViewScheduleModel>>> entryArrayList, List<PriceColorCode> priceColorCodes1) {
        slotSelectionPositionList.clear();
        selectedSlots.clear();
        priceOfSelectedSlot.clear();
        adapterSize = adapterSize1;
        priceColorCodes = priceColorCodes1;
        mDataArrayList = entryArrayList;
        notifyDataSetChanged();
    }

    private AlertDialog alert;

}
