/*
 * Shows one charger's booking schedule. The view has a header with the connector image, type and
 * capacity, a legend of up to seven price labels, a horizontal strip of dates from today through
 * ConfigurationSetting.MaxBookingDays, and a horizontal list of slots built from the schedule map.
 * Both full constructors store their inputs and call setDialogView, which fills the date list,
 * binds the views, builds the legend and wires the two adapters. Picking a date goes through
 * getScheduleForSelectedDate, which asks bookChargerNowAdapter for a request and runs
 * ViewScheduleHandler on BackgroundWorker, and updateAdapter swaps in new slots and prices.
 * bookSlot hands a slot back to bookChargerNowAdapter and dismisses the dialog.
 */
package com.torbebex.electreefilib.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.BookChargerNowAdapter;
import com.torbebex.electreefilib.adapter.BookQuickChargerAdapter;
import com.torbebex.electreefilib.adapter.ScheduleDateSelectedAdapter;
import com.torbebex.electreefilib.adapter.SlotInformationAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.PriceColorCode;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.ViewScheduleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Keep
public class ViewScheduleDialog extends AlertDialog implements DialogInterface.OnCancelListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Booking dates as dd-MM-yyyy strings, filled once by getDateToBeShownForViewSchedule and
     * handed to the date strip.
     */
    List<String> dateScheduleList = new ArrayList<>();
    /**
     * Distinct prices for the current slots; as a set, it carries no order.
     */
    Set<Double> priceList = new HashSet<>();
    /**
     * One entry per price, in the same order as the list given to setColorCode; setColorCode only
     * appends, so callers clear this list before a refresh.
     */
    List<PriceColorCode> priceColorCodes = new ArrayList<>();
    /**
     * The seven legend labels in order; label k shows the price at index k.
     */
    List<TextView> textViewsList = new ArrayList<>();
    Activity context;
    BookChargerNowAdapter bookChargerNowAdapter;
    RadioGroup radioGroup;
    RadioButton today, tomorrow, day_after_Tomorrow;
    TextView reserved_txt, available_txt, r_txt, a_txt, connector_txt;
    Button bookNow, resetTiming;
    /**
     * Slots to show, as given to the constructor; they are copied into a list of entries for the
     * slot adapter.
     */
    Map<Integer, List<ViewScheduleModel>> viewScheduleModelHashMap;
    /**
     * Date of the currently selected schedule, kept in dd-MM-yyyy as received from the date strip.
     */
    String bookingDate;
    ImageView connectorImage, closeDialog;
    List<ViewScheduleModel> viewScheduleModels;
    BookQuickChargerAdapter bookQuickChargerAdapter;
    int adapterSize;
    /**
     * Day offset from today, from 0 to 2, set by onCheckedChanged and passed to the slot adapter
     * on Book Now.
     */
    int selectedDate = 0;
    RecyclerView dateScheduleRecyclerView;
    RecyclerView slot_info_list;
    TextView capacityLabel;
    TextView price_txt;
    QuickChargeBookingModel quickChargeBookingModel;
    private SlotInformationAdapter slotInformationAdapter;
    private ScheduleDateSelectedAdapter scheduleDateSelectedAdapter;
    TextView priceOne;
    TextView priceTwo;
    TextView priceThree;
    TextView priceFour;
    TextView priceFive;
    TextView priceSix;
    TextView priceSeven;
    TextView chargerCode;
    TextView textAvailable;
    TextView noSlotAvailable;
    TextView capacityValue;
    TextView connector_Type;

    /**
     * Builds the dialog without a BookChargerNowAdapter or a bookingDate: no theme is applied,
     * Book Now is hidden, and picking a date fetches nothing.
     */
    public ViewScheduleDialog(Activity context, QuickChargeBookingModel quickChargeBookingModel, Map<Integer, List<ViewScheduleModel>> viewScheduleModelHashMap, BookQuickChargerAdapter bookQuickChargerAdapter, Set<Double> priceList, int size) {
        super(context);
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_schedule_layout,
                null);
        this.context = context;
        this.quickChargeBookingModel = quickChargeBookingModel;
        this.priceList = priceList;
        this.adapterSize = size;
        this.viewScheduleModelHashMap = viewScheduleModelHashMap;
        this.bookQuickChargerAdapter = bookQuickChargerAdapter;
        setDialogView(view);
    }

    /**
     * Binds no view and stores nothing, so every field keeps its default.
     */
    public ViewScheduleDialog(Activity activity) {
        super(activity);
    }

    public ViewScheduleDialog(Activity context, QuickChargeBookingModel quickChargeBookingModel, int adapterSie, Map<Integer, List<ViewScheduleModel>> viewScheduleModelHashMap,
                              Set<Double> priceList, String bookingDate, BookChargerNowAdapter bookChargerNowAdapter) {

        super(context);
        // The theme is set on the activity before the layout is inflated. Each branch applies two
        // styles, the second on top of the first, and any value other than Blue or Green gets the
        // TVS styles.
        if (UserDetails.SdkTheme.equalsIgnoreCase("Blue")) {
            context.setTheme(R.style.Blue);
            context.setTheme(R.style.blueTheme);
        } else if (UserDetails.SdkTheme.equalsIgnoreCase("Green")) {
            context.setTheme(R.style.Green);
            context.setTheme(R.style.AppTheme);
        } else if (UserDetails.SdkTheme.equalsIgnoreCase("TVS")) {
            context.setTheme(R.style.TVS);
            context.setTheme(R.style.TVSTheme);
        } else {
            context.setTheme(R.style.TVS);
            context.setTheme(R.style.TVSTheme);
        }
        LayoutInflater inflater =
                (LayoutInflater) getContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_schedule_layout,
                null);
        this.context = context;
        this.quickChargeBookingModel = quickChargeBookingModel;
        this.priceList = priceList;
        this.adapterSize = adapterSie;
        this.bookChargerNowAdapter = bookChargerNowAdapter;
        this.viewScheduleModelHashMap = viewScheduleModelHashMap;
        this.bookingDate = bookingDate;
        setDialogView(view);


    }

    /**
     * Maps a price's position to a legend colour: positions 0 to 6 get distinct drawables, and any
     * later position reuses the orange of position 0.
     */
    private Drawable getColorCode(int pos) {
        switch (pos) {
            case 0:
                return context.getResources().getDrawable(R.drawable.orange_rectangle);
            case 1:
                return context.getResources().getDrawable(R.drawable.green_rectangle);
            case 2:
                return context.getResources().getDrawable(R.drawable.sky_blue_rectangle);
            case 3:
                return context.getResources().getDrawable(R.drawable.red_rectangle);
            case 4:
                return context.getResources().getDrawable(R.drawable.primary_organe_rectangle);
            case 5:
                return context.getResources().getDrawable(R.drawable.primary_accent_rectangle);
            case 6:
                return context.getResources().getDrawable(R.drawable.voilet_color_rectangle);
            default:
                return context.getResources().getDrawable(R.drawable.orange_rectangle);
        }

    }

    /**
     * Adds MaxBookingDays + 1 dates, today included; with MaxBookingDays 2, the list holds today,
     * tomorrow and the day after. A fresh calendar for each step keeps every entry exactly i days
     * from now.
     */
    private void getDateToBeShownForViewSchedule() {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        for (int i = 0; i <= ConfigurationSetting.MaxBookingDays; i++) {
            Calendar calendar = new GregorianCalendar();
            calendar.add(Calendar.DATE, i);
            String date = dateFormat.format(calendar.getTime());
            dateScheduleList.add(date);
        }
    }

    /**
     * Treats amount as minutes and divides it by 60 to get hours, then multiplies by
     * durationInHour and costPerKwh and adds the booking fee. For amount 90, durationInHour 7 and
     * costPerKwh 10, the result is 1.5 × 7 × 10 = 105 plus the fee; if any step throws, 0.0 is
     * returned.
     */
    private double getTotalCharginPrice(double durationInHour, double costPerKwh, double amount) {
        double duration = 0.0;
        try {
            duration = Double.parseDouble(String.valueOf(amount));
            BigDecimal bd = BigDecimal.valueOf(duration);
            BigDecimal result = bd.divide(BigDecimal.valueOf(60));


            double durationInBigDecimal = result.doubleValue();
            return durationInBigDecimal * durationInHour * costPerKwh + quickChargeBookingModel.getBookingFee();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0.0;
    }

    /**
     * The request body comes from the caller; ViewScheduleHandler runs through BackgroundWorker
     * with the please-wait string as its message.
     */
    private void getViewSchedule(JsonObject jsonObject) {
        BackgroundWorker.run(context, context.getResources().getString(R.string.please_wait), new ViewScheduleHandler(this, jsonObject));
    }

    /**
     * Prices past the seventh get a colour code but no label, because only seven labels exist.
     */
    private void setColorCode(List<Double> priceList, List<TextView> textViewList) {
        // An empty list leaves both the labels and priceColorCodes as they were.
        if (priceList.size() > 0) {
            for (int i = 0; i < priceList.size(); i++) {
                PriceColorCode priceColorCode = new PriceColorCode();
                priceColorCode.setPrice(priceList.get(i));
                // Colour follows position, so the same price can change colour when the list order
                // changes.
                priceColorCode.setColorCode(getColorCode(i));
                if (i < textViewList.size()) {
                    textViewList.get(i).setVisibility(View.VISIBLE);
                    // For example, 12.5 is shown as "₹ 12.5".
                    textViewList.get(i).setText("₹ " + priceList.get(i) + "");
                }
                priceColorCodes.add(priceColorCode);
            }
        }
    }

    private void setDialogView(View view) {
        try {
            // A failure here is ignored and leaves the date strip with whatever dates were added
            // before it.
            getDateToBeShownForViewSchedule();
        } catch (Exception e) {

        }

        noSlotAvailable = view.findViewById(R.id.noSlotAvailable);
        bookNow = view.findViewById(R.id.bookNow);
        resetTiming = view.findViewById(R.id.resetTiming);
        closeDialog = view.findViewById(R.id.closeDialog);
        connectorImage = view.findViewById(R.id.connectorImage);
        connector_Type = view.findViewById(R.id.connector_Type);
        capacityValue = view.findViewById(R.id.capacityValue);
        priceOne = view.findViewById(R.id.priceOne);
        priceTwo = view.findViewById(R.id.priceTwo);
        priceThree = view.findViewById(R.id.priceThree);
        priceFour = view.findViewById(R.id.priceFour);
        priceFive = view.findViewById(R.id.priceFive);
        priceSix = view.findViewById(R.id.priceSix);
        priceSeven = view.findViewById(R.id.priceSeven);
        a_txt = view.findViewById(R.id.a_txt);
        available_txt = view.findViewById(R.id.available_txt);
        r_txt = view.findViewById(R.id.r_txt);
        reserved_txt = view.findViewById(R.id.reserved_txt);
        connector_txt = view.findViewById(R.id.connector_txt);
        capacityLabel = view.findViewById(R.id.capacityLabel);
        price_txt = view.findViewById(R.id.price_txt);
        chargerCode = view.findViewById(R.id.chargerCode);
        textAvailable = view.findViewById(R.id.textAvailable);
        capacityValue.setText(" "+quickChargeBookingModel.getChargingPointCapacity()+" kWh");
        connector_Type.setText(quickChargeBookingModel.getConnectorType());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, a_txt, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, available_txt, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, r_txt, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, reserved_txt, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connector_Type, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, capacityLabel, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, capacityValue, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, price_txt, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargerCode, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, noSlotAvailable, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, textAvailable, context);
        // The order added here fixes which label shows which price index.
        textViewsList.add(priceOne);
        textViewsList.add(priceTwo);
        textViewsList.add(priceThree);
        textViewsList.add(priceFour);
        textViewsList.add(priceFive);
        textViewsList.add(priceSix);
        textViewsList.add(priceSeven);
        // The set is copied without sorting, so the first legend follows the set's iteration
        // order; updateAdapter sorts before it refreshes.
        setColorCode(new ArrayList<>(priceList), textViewsList);
        // Only the second constructor supplies a BookChargerNowAdapter, which bookSlot and date
        // changes need; without it, the Book Now button is hidden.
        if (bookChargerNowAdapter == null) {
            bookNow.setVisibility(View.GONE);
        }
        // The image path is resolved against UserDetails.WebSiteUrl, and a loading animation shows
        // until the image arrives.
        Glide.with(context).load(UserDetails.WebSiteUrl + quickChargeBookingModel.getImageUrl()).placeholder(R.drawable.loading_animation).into(connectorImage);
        slot_info_list = view.findViewById(R.id.slot_info_list);
        dateScheduleRecyclerView = view.findViewById(R.id.dateScheduleRecyclerView);
        ArrayList<Map.Entry<Integer, List<ViewScheduleModel>>> list = new ArrayList<>();
        // Entries are copied in the map's iteration order, which becomes the order of the slot
        // list.
        Iterator hmIterator = viewScheduleModelHashMap.entrySet().iterator();
        while (hmIterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry<Integer, List<ViewScheduleModel>>) hmIterator.next();
            list.add(mapElement);
        }
        // An empty map shows the no-slot message in place of the slot list.
        showMessageIfNoSlotAvailable(viewScheduleModelHashMap.size());
        // The slot adapter shares priceColorCodes and also receives this dialog and the charger
        // capacity.
        slotInformationAdapter = new SlotInformationAdapter(
                context, viewScheduleModelHashMap.size(), list, priceColorCodes, this, quickChargeBookingModel.getChargingPointCapacity()
        );
        slot_info_list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        AlertViewHelper.setDefaultItemAnimator(slot_info_list);
        slot_info_list.setAdapter(slotInformationAdapter);
        setScheduleDateSelectedAdapter();
        // The view is attached only after every child is bound.
        setView(view);
        closeDialog.setOnClickListener(this);
        bookNow.setOnClickListener(this);
        resetTiming.setOnClickListener(this);

    }

    private void setScheduleDateSelectedAdapter() {
        scheduleDateSelectedAdapter = new ScheduleDateSelectedAdapter(context, dateScheduleList, this, bookingDate);
        dateScheduleRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        AlertViewHelper.setDefaultItemAnimator(dateScheduleRecyclerView);
        dateScheduleRecyclerView.setAdapter(scheduleDateSelectedAdapter);

    }

    /**
     * Hides all seven legend labels; failures are printed and ignored.
     */
    private void setTextViewVisibility() {

        try {
            for (TextView textView : textViewsList) {
                textView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMessageIfNoSlotAvailable(int size) {

        try {
            if (size > 0) {
                noSlotAvailable.setVisibility(View.GONE);
                slot_info_list.setVisibility(View.VISIBLE);
            } else {
                noSlotAvailable.setVisibility(View.VISIBLE);
                slot_info_list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes the legend and the slot list for a new date. Labels are hidden first so that any
     * left over from a longer earlier price set disappear, and priceColorCodes is cleared because
     * setColorCode only appends. Prices are sorted in ascending order, so the cheapest always gets
     * the colour of position 0: for {20.0, 15.0}, priceOne shows "₹ 15.0" in orange and priceTwo
     * shows "₹ 20.0" in green.
     */
    final void updateAdapter(Map<Integer, List<ViewScheduleModel>> map, Set<Double> priceList) {
        setTextViewVisibility();
        ArrayList<Map.Entry<Integer, List<ViewScheduleModel>>> list = new ArrayList<>();
        Iterator hmIterator = map.entrySet().iterator();
        while (hmIterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry<Integer, List<ViewScheduleModel>>) hmIterator.next();
            list.add(mapElement);
        }
        showMessageIfNoSlotAvailable(map.size());
        ArrayList<Double> sortedPrices = new ArrayList<>(priceList);
        Collections.sort(sortedPrices);
        priceColorCodes.clear();
        setColorCode(sortedPrices, textViewsList);
        slotInformationAdapter.updateDataAccordingToDate(
                list.size(), list, priceColorCodes
        );
    }

    /**
     * Sends the chosen slot times and price to bookChargerNowAdapter and then closes the dialog;
     * it needs the adapter, which only the second constructor sets.
     */
    public void bookSlot(int position, String timeStart, String timeEnd, double price) {
        String startTime, endTime, chargingDate = "";
        Calendar calendar = Calendar.getInstance();

        calendar.add(Calendar.DATE, selectedDate);


        Date fixedDate = calendar.getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        chargingDate = dateFormat.format(calendar.getTime());

        Date currentDate = calendar.getTime();

        dateFormat.format(fixedDate);
        dateFormat.format(currentDate);
        startTime = timeStart;
        endTime = timeEnd;

        // bookingDate here is the field, still in dd-MM-yyyy, not the converted form used for
        // schedule requests.
        bookChargerNowAdapter.bookCharger(quickChargeBookingModel, price, startTime, endTime, bookingDate);
        dismiss();
    }

    /**
     * Records the picked date even without a BookChargerNowAdapter; a schedule is fetched only
     * when one is present.
     */
    public void getScheduleForSelectedDate(String date) {

        bookingDate = date;

        if (bookChargerNowAdapter != null) {
            // This local shadows the field, so the field keeps dd-MM-yyyy while the request gets
            // yyyy-MM-dd.
            String bookingDate = EVSPSingleton.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd", date);
            JsonObject jsonObject = bookChargerNowAdapter.getTomorrowSchedule(quickChargeBookingModel, bookingDate);
            getViewSchedule(jsonObject);


        }

    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps the checked button to a day offset of 0, 1 or 2; any other button leaves
        // selectedDate unchanged.
        RadioButton radioButton = radioGroup.findViewById(i);
        if (today == radioButton) {
            selectedDate = 0;


        } else if (tomorrow == radioButton) {
            selectedDate = 1;

        } else if (day_after_Tomorrow == radioButton) {
            selectedDate = 2;
        }


    }

    @Override
    public void onClick(View view) {
        if (view == closeDialog) {
            dismiss();
        }
        if (view == bookNow) {
            // The slot adapter works out the chosen times for the selected day offset.
            slotInformationAdapter.getTimeForbooking(context, selectedDate);
        }
        if (view == resetTiming) {
            //reset slot timing
            slotInformationAdapter.clearSlotTiming();
        }
    }


}
