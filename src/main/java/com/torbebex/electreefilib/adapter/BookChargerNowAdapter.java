/*
 * Shows a list of QuickChargeBookingModel rows as RecyclerView cards for a booking screen, in one
 * of two modes chosen by connectorID. In the first mode, each row is one connector with an
 * estimated energy and price for the requested minutes. In the second, each row is a summary with
 * an available-connector count and a price range. The shared list is sorted in place when the
 * adapter is built and again by sortByCapacity or sortByPrice, and each sort refreshes the whole
 * list. Each row's image and buttons get listener objects that hold this adapter, and the adapter
 * runs schedule and price requests through BackgroundWorker, builds the dialogs, and passes
 * bookings to the hosting BookChargerNowActivity.
 */
package com.torbebex.electreefilib.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EstimatedPriceCalculate;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookChargerNowActivity;
import com.torbebex.electreefilib.dialog.ViewScheduleDialog;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.ViewScheduleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public class BookChargerNowAdapter extends RecyclerView.Adapter<BookChargerNowAdapter.ViewHolder> {

    private final int chargerId = 0;
    private final int priceId = 0;
    private final int connectorTypeID = 0;
    private final int sequenceId = 0;
    private final int chargerPointId = 0;
    boolean isSelected = false;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    Activity context;
    List<QuickChargeBookingModel> quickChargeBookingModelList;
    /**
     * When this is 0 the adapter is in summary mode and hides the estimate and booking views; any
     * other value shows per-connector estimates.
     */
    final int connectorID;
    /**
     * Date string that openViewScheduleDialog passes unchanged to ViewScheduleDialog.
     */
    final String bookingDate;
    private final ImageView lastSelectedImage = null;
    /**
     * Requested charging duration in minutes, fixed for the adapter's life; only a value above 0
     * produces a non-zero estimate in onBindViewHolder.
     */
    private final long minutes;
    /**
     * Supplies the OpenAt and CloseAt values that getTomorrowSchedule copies into each schedule
     * request.
     */
    final ChargingStationInfoModel chargingStationInfoModel;
    EstimatedPriceCalculate estimatedPriceCalculate;

    /**
     * The list is kept by reference and not copied, so the caller's list is reordered by
     * sortByCapacity here in the constructor and by any later sort.
     */
    public BookChargerNowAdapter(Activity context, List<QuickChargeBookingModel> quickChargeBookingModelList, long minutes, int connectorID, ChargingStationInfoModel chargingStationInfoModel, String bookingDate) {
        this.context = context;
        this.quickChargeBookingModelList = quickChargeBookingModelList;
        this.minutes = minutes;
        this.connectorID = connectorID;
        this.chargingStationInfoModel = chargingStationInfoModel;
        this.bookingDate = bookingDate;
        // One calculator is made per adapter and reused for the price text of every bound row.
        this.estimatedPriceCalculate = new EstimatedPriceCalculate(context);
        sortByCapacity();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.book_now_list_item, parent, false);

        return new ViewHolder(v);
    }

    /**
     * Builds the filter for one row with status 1 and action 2, the station id as filter key, and
     * the charger and charging point ids. It then runs EstimatePriceTaskHandler through
     * BackgroundWorker with an empty message.
     */
    private void getEstimatePrice(QuickChargeBookingModel chargeBookingModel) {
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        commonFilterModel.setStatusID(1);
        commonFilterModel.setActionID(2);
        commonFilterModel.setFilterKey(String.valueOf(chargeBookingModel.getChargingStationId()));
        // OrganizationId is turned to text and parsed back as a long, so a value that is not plain
        // integer text throws NumberFormatException here.
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setChargerId(String.valueOf(chargeBookingModel.getChargherId()));
        commonFilterModel.setChargingPointID(chargeBookingModel.getChargingPointId());

        BackgroundWorker.run(context, "", new EstimatePriceTaskHandler(this, commonFilterModel, chargeBookingModel));
    }

    /**
     * Parses an HH:mm string and formats it with the same pattern, which pads fields to two
     * digits; for example, 9:5 becomes 09:05.
     */
    private String getTime(String dateTime) {
// Input date in String format
        // You can change format of input
        DateFormat inputFormat = new SimpleDateFormat("HH:mm");
        DateFormat outputFormat = new SimpleDateFormat("HH:mm");

        String output = null;
        Date date = null;
        try {
// Converting the input String to Date
            date = inputFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
// Changing the format of date and storing it in String
        output = outputFormat.format(date);

        return output;

    }

    /**
     * Runs ScheduleLoadHandler through BackgroundWorker behind a localized please-wait message,
     * giving it this adapter, the request body and the row's model.
     */
    final void getViewSchedule(JsonObject body, QuickChargeBookingModel chargeBookingModel) {

        BackgroundWorker.run(context, context.getResources().getString(R.string.please_wait), new ScheduleLoadHandler(this, body, chargeBookingModel));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {


            // Reads the row through holder.getAdapterPosition() instead of position; if that
            // returns -1, get throws and the catch below logs it, leaving the views as they were
            // last bound.
            final QuickChargeBookingModel quickChargeBookingModel = quickChargeBookingModelList.get(holder.getAdapterPosition());
            holder.chargerCode.setText(quickChargeBookingModel.getChargerCode() + "  (Connector " + quickChargeBookingModel.getSquenceId() + ")");
            holder.chargerType.setText(quickChargeBookingModel.getConnectorType() + "\n" + quickChargeBookingModel.getChargingPointCapacity() + " kW");
            Glide.with(context).load(UserDetails.WebSiteUrl + quickChargeBookingModel.getImageUrl())
                    .placeholder(R.drawable.loading_animation)
                    .listener(new BookChargerImageTintListener(this, holder)
                    )
                    .into(holder.connectorImage);

            // Per-connector mode: estimated energy and price are shown only when a duration was
            // requested, and zeros are shown otherwise.
            if (connectorID != 0) {
                if (minutes > 0) {
                    // The displayed price comes from estimatedPriceCalculate below, which also
                    // receives the transaction fee, its minimum consumption and the booking fee.
                    double total = getTotalCharginPrice(quickChargeBookingModel.getChargingPointCapacity(), quickChargeBookingModel.getPrice(), minutes);
                    holder.estimatedUnits.setText(getEnergyConsumed(quickChargeBookingModel.getChargingPointCapacity(), minutes));
                    total = round(total, 2);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    total = total + quickChargeBookingModel.getBookingFee();
                    String str = decimalFormat.format(total);
                    holder.estimatedPrice.setText("₹" + estimatedPriceCalculate.getTotalCharginPrice(quickChargeBookingModel.getChargingPointCapacity(), quickChargeBookingModel.getPrice(), minutes, quickChargeBookingModel.getMinConsumptionForTransactionFee(), quickChargeBookingModel.getTransactionFee(), quickChargeBookingModel.getBookingFee()));
                    // The energy text is parsed back to a number. If it is below the row's minimum
                    // consumption, the model's transaction fee is set to 0. This runs after the
                    // price text is set, so it changes only the model that the booking listener
                    // receives. If getEnergyConsumed returned an empty string, parseDouble throws
                    // and the outer catch handles it.
                    if (Double.parseDouble(holder.estimatedUnits.getText().toString()) < quickChargeBookingModel.getMinConsumptionForTransactionFee()) {
                        quickChargeBookingModel.setTransactionFee(0.0);
                    }

                } else {
                    holder.estimatedPrice.setText("₹ 0.00");
                    holder.estimatedUnits.setText("0.00");
                }
            } else {
                holder.estimatePriceLayout.setVisibility(View.GONE);
                holder.estimateUnitLayout.setVisibility(View.GONE);
                holder.bookNowButton.setVisibility(View.GONE);
                holder.viewScheduleButton.setVisibility(View.GONE);
                holder.availableConnectorsLayout.setVisibility(View.VISIBLE);
                holder.priceRangeLayout.setVisibility(View.VISIBLE);

                holder.availableConnectorCount.setText(String.valueOf(quickChargeBookingModel.getConnectorCount()));
                // Equal minimum and maximum prices show one value, for example "₹ 12"; otherwise
                // both are shown, as "₹ 10 - 15".
                if (quickChargeBookingModel.getMinPrice().equals(quickChargeBookingModel.getMaxPrice())) {
                    holder.priceRange.setText("₹ " + quickChargeBookingModel.getMinPrice());
                } else {
                    holder.priceRange.setText("₹ " + quickChargeBookingModel.getMinPrice() + " - " + quickChargeBookingModel.getMaxPrice());
                }


            }

            // Listeners are made on every bind so they capture the model of the row being bound
            // now, not of the row the holder showed before.
            holder.connectorImage.setOnClickListener(new ConnectorSelectionClickListener(this));
            holder.bookNowButton.setOnClickListener(new ChargingBookingClickListener2(this, holder, quickChargeBookingModel));
            holder.viewScheduleButton.setOnClickListener(new ViewScheduleClickListener(this, quickChargeBookingModel));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Splits the schedule list into rows of 4 by rounding up: 10 entries gives 2 with remainder 2,
     * so 3; 8 entries gives exactly 2; an empty list gives 0.
     */
    final void openViewScheduleDialog(List<ViewScheduleModel> viewScheduleModelList, Map<Integer, List<ViewScheduleModel>> viewScheduleListMap, Set<Double> priceList, QuickChargeBookingModel quickChargeBookingModel) {
        int viewListLength = viewScheduleModelList.size();
        int t = viewListLength / 4;
        int r = viewListLength % 4;
        if (viewListLength > 0) {
            if (r != 0) t++;
        } else {
            t = 0;
        }
        Dialog viewScheduleDialog = new ViewScheduleDialog(context, quickChargeBookingModel, t, viewScheduleListMap, priceList, bookingDate, this);
        // Layout parameters are read from the window after show() and written back, widening the
        // dialog to the screen width and moving it by fixed offsets.
        viewScheduleDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(viewScheduleDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.x = -170;
        lp.y = 100;
        viewScheduleDialog.getWindow().setAttributes(lp);
    }

    /**
     * Rounds half up to the given decimal places by scaling by a power of ten. For example,
     * 3.14159 with 2 places becomes 314.159, then 314, then 3.14. A negative place count throws.
     */
    private static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Fills a price popup with the price per unit and an energy value, both prefixed with the
     * rupee text.
     */
    final void showPriceDialog(String pricePerUnit, String minBalance, double energyConsume) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View priceLayout = TripSummaryHelpers.inflateDialogView(context.getLayoutInflater(), R.layout.show_price, null, builder, false);
        ImageView closeButton = priceLayout.findViewById(R.id.closeButton);

        TextView priceText = priceLayout.findViewById(R.id.price);
        TextView powerConsumeText = priceLayout.findViewById(R.id.powerConsume);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, powerConsumeText, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, priceText, context);

        AlertDialog priceDialog = builder.create();

        // When minBalance is "Not Available" or the second fixed string, it is shown as it is; any
        // other value gets the rupee prefix and a /kWh suffix.
        if (minBalance.equals("Not Available") || minBalance.equals("\u0909\u092a\u0932\u092c\u094d\u0927 \u0928\u0939\u0940\u0902 \u0939\u0948")) {
            priceText.setText(minBalance);
        } else {
            priceText.setText(Constants.rupeeText + minBalance + " /kWh");
        }
        powerConsumeText.setText(Constants.rupeeText + energyConsume);

        // The listener is given the created dialog, so the builder must be turned into priceDialog
        // before this line.
        closeButton.setOnClickListener(new DialogCancelClickListener(priceDialog));

        priceDialog.show();


    }

    /**
     * Requires the adapter's context to be a BookChargerNowActivity; any other Activity makes this
     * cast throw ClassCastException.
     */
    public void bookCharger(QuickChargeBookingModel quickChargeBookingModel, double estimatedEnergy, String date, String startTime, String endTime) {
        ((BookChargerNowActivity) context).setInOutTime(quickChargeBookingModel, String.valueOf(estimatedEnergy), date, startTime, endTime);
    }

    /**
     * Converts minutes to hours with DECIMAL64 precision, so divisions that do not end, such as
     * 50/60, still work. The hours are then multiplied by kW and formatted to two decimals. For
     * example, 45 min at 7.4 kW gives 0.75 × 7.4, shown as "5.55". Any exception returns an empty
     * string.
     */
    public String getEnergyConsumed(double kw, double min) {
        try {

//            min is in minutes
            double energy = BigDecimal.valueOf(Double.parseDouble(String.valueOf(min))).divide(BigDecimal.valueOf(60), MathContext.DECIMAL64).doubleValue();
            energy = energy * kw;

            DecimalFormat decimalFormat = new DecimalFormat("0.00");

            return decimalFormat.format(energy);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return quickChargeBookingModelList.size();
    }

    /**
     * Builds the schedule request for one connector, with 15-minute slots starting at the current
     * time rounded up to the next quarter hour.
     */
    public JsonObject getTomorrowSchedule(QuickChargeBookingModel quickChargeBookingModel, String date) {
        JsonObject scheduleRequest = null;
        Calendar cal = Calendar.getInstance();
        int currHour = cal.get(Calendar.HOUR_OF_DAY);
        int currMin = cal.get(Calendar.MINUTE);
        // sum is the count of whole quarters already past in this hour, and r is the minutes into
        // the current quarter; r of 0 means the time is already on a boundary and is kept.
        int sum = currMin / 15;
        int r = currMin % 15;
        // round the current time up to the next quarter hour
        if (r != 0) {

            // Minutes 46 to 59 roll over to the next hour at :00; for example, 10:52 becomes
            // 11:00. At 23:xx the time becomes 00:00 and the calendar date moves forward a day,
            // while DateForBooking still uses the date argument.
            if (sum == 3) {
                if (currHour == 23) {

                    cal.set(Calendar.HOUR_OF_DAY, 0);
                    cal.set(Calendar.MINUTE, 0);
                    cal.add(Calendar.DATE, 1);


                } else {
                    cal.add(Calendar.HOUR_OF_DAY, 1);
                    cal.set(Calendar.MINUTE, 0);
                }
            } else {
                // Both branches equal sum + 1, so the minute moves to the next quarter: 10:07
                // gives n 1 and 10:15, and 10:22 gives n 2 and 10:30.
                int n = sum != 0 ? ++sum : 1;
                cal.set(Calendar.MINUTE, 15 * n);

            }

        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat dateOnly = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // Only hours and minutes are sent, so the seconds left in the calendar do not matter.
        String startTimeStr = timeFormat.format(cal.getTime());
        scheduleRequest = new JsonObject();
        scheduleRequest.addProperty("ActionID", 2);

        scheduleRequest.addProperty("ChargingStationId", quickChargeBookingModel.getChargingStationId());
        scheduleRequest.addProperty("ChargerId", quickChargeBookingModel.getChargherId());
        scheduleRequest.addProperty("ChargingPointId", quickChargeBookingModel.getChargingPointId());
        scheduleRequest.addProperty("SquenceId", quickChargeBookingModel.getSquenceId());
        scheduleRequest.addProperty("DateForBooking", date);
        // SlotFrame 15 matches the quarter-hour step used to round the start time.
        scheduleRequest.addProperty("SlotFrame", 15);
        scheduleRequest.addProperty("CloseAt", chargingStationInfoModel.getCloseAt());
        scheduleRequest.addProperty("OpenAt", chargingStationInfoModel.getOpenAt());
        scheduleRequest.addProperty("StartSlotTime", startTimeStr);
        scheduleRequest.addProperty("OrganizationId", UserDetails.OrganizationId);

        return scheduleRequest;
    }


    /**
     * Computes kW × hours × price per unit; for example, 30 min at 7 kW and 12 per unit gives 0.5
     * × 7 × 12 = 42.0. If the unbounded BigDecimal division throws, the exception is logged and
     * total stays 0.
     */
    public double getTotalCharginPrice(double kw, double chargingPrice, double minutes) {
        double energy = 0;
        double total = 0;
        try {
            energy = Double.parseDouble(String.valueOf(minutes));

            energy = BigDecimal.valueOf(energy).divide(BigDecimal.valueOf(60)).doubleValue();
            total = kw * energy * chargingPrice;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }


    /**
     * Sorts the shared list in place and always refreshes all rows, even when the list is empty
     * and nothing was sorted.
     */
    public void sortByCapacity() {
        if (quickChargeBookingModelList.size() > 0) {
            // comparator selected by id: 28 orders by capacity
            Collections.sort(quickChargeBookingModelList, new android.support.wearable.watchface.decompositionface.ListOrderings(28));
        }
        notifyDataSetChanged();
    }

    /**
     * Works like sortByCapacity but with the other ListOrderings id, and it also refreshes all
     * rows.
     */
    public void sortByPrice() {
        if (quickChargeBookingModelList.size() > 0) {
            // comparator selected by id: 27 orders by price
            Collections.sort(quickChargeBookingModelList, new android.support.wearable.watchface.decompositionface.ListOrderings(27));
        }
        notifyDataSetChanged();
    }

    /**
     * Inner class, so setFontForTextViews can reach the adapter's context; it looks up every row
     * view once when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public final ImageView connectorImage;
        public final Button viewScheduleButton;
        public final Button bookNowButton;
        public final TextView chargerCode;
        public final TextView estimatedPrice;
        public final TextView estimatedUnits;
        public final TextView chargerType;
        public final TextView chargerCapacity;
        public final TextView availableConnectorCount;
        public final TextView priceRange;
        public final TextView estimatedUnitLabel;
        public final TextView estimatedPriceLabel;
        public final TextView availableConnectorsLabel;
        public final LinearLayout estimatePriceLayout;
        public final LinearLayout estimateUnitLayout;
        public final LinearLayout priceRangeLayout;
        public final LinearLayout availableConnectorsLayout;


        public ViewHolder(View itemView) {
            super(itemView);


            connectorImage = itemView.findViewById(R.id.connectorTpeImg);
            viewScheduleButton = itemView.findViewById(R.id.view_schedule);
            bookNowButton = itemView.findViewById(R.id.book_now);
            chargerCode = itemView.findViewById(R.id.chargerCode);
            estimatedPrice = itemView.findViewById(R.id.estPrice);
            estimatedUnits = itemView.findViewById(R.id.estUnits);
            chargerType = itemView.findViewById(R.id.chargerType);
            chargerCapacity = itemView.findViewById(R.id.chargerCapacity);
            availableConnectorCount = itemView.findViewById(R.id.available_connectorCount);
            priceRange = itemView.findViewById(R.id.conector_priceRange);
            estimatedUnitLabel = itemView.findViewById(R.id.estimated_unit_txt);
            estimatedPriceLabel = itemView.findViewById(R.id.estimated_price_txt);
            availableConnectorsLabel = itemView.findViewById(R.id.available_connectors_txt);
            estimatePriceLayout = itemView.findViewById(R.id.estimatePriceLL);
            estimateUnitLayout = itemView.findViewById(R.id.estimateUnitLL);
            priceRangeLayout = itemView.findViewById(R.id.priceRangeLL);
            availableConnectorsLayout = itemView.findViewById(R.id.availableConnectorsLL);
            setFontForTextViews();
        }

        /**
         * Gives the regular font to every text view in the row except the two buttons.
         */
        public void setFontForTextViews() {
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCode, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedUnitLabel, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedUnits, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedPriceLabel, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estimatedPrice, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, priceRange, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, availableConnectorsLabel, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, availableConnectorCount, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerType, context);
            TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCapacity, context);

        }


    }
}
