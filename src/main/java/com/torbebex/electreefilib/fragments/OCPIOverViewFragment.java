/*
 * Shows the overview screen for one charging station and turns the user's taps on it into dialogs,
 * activity launches and background requests. newInstance packs the station model into the fragment
 * arguments, onCreate reads it back into chargingStationInfoModel, lat and lng, and onCreateView
 * applies the theme, binds the views and calls setInformation. setInformation fills the labels,
 * then calls setBookNowButton to pick a status and store canBookNow, alertMessage, canQuickCharge
 * and alertForQuickCharge, then calls getCurrentTime to label the station open or closed from the
 * open and close fields it has just set. onClick sends each control to a helper, and most helpers
 * hand a callback object holding this fragment to BackgroundWorker.run or to the REST API's
 * checkInternet.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.RequiresApi;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingPointsAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookQuickCharger;
import com.torbebex.electreefilib.controller.InstantBookingOCPIActivity;
import com.torbebex.electreefilib.controller.SelectConnectorJIOBPActivity;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.dialog.EstimatedPriceDialog;
import com.torbebex.electreefilib.models.ChargingPoint;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;
import com.torbebex.electreefilib.models.ChargingStationChargerDetailModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.ChargingStationRating;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.models.MarkAsFavoriteModel;
import com.torbebex.electreefilib.models.OCPI_UserFavouriteDataModel;
import com.torbebex.electreefilib.models.PriceDetail;
import com.torbebex.electreefilib.models.Value;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@Keep
public class OCPIOverViewFragment extends Fragment implements View.OnClickListener {

    /**
     * Bundle keys that newInstance uses to store the station model and the price model. onCreate
     * reads back only the station model, under the first key.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * <h1>bolt_connector_count_ll</h1>
     */
    LinearLayout bolt_connector_count_ll;
    /**
     * <h1>bolt_connector_ll</h1>
     */
    LinearLayout bolt_connector_ll;
    View chargingPriceView, captiveCountView;
    private View viewParkingView;
    JSONObject json_object;
    /**
     * open and close hold the station hours as colon-separated hour and minute text, which
     * setInformation writes and getCurrentTime parses. lat and lng hold the station coordinates as
     * text from the model. They are parsed with Double.parseDouble or Float.parseFloat in
     * getDisplacement, showDirections and the quick-charge check, so a null or non-numeric value
     * makes each of those parses throw.
     */
    String open, close, lat, lng;
    /**
     * <h1>contact</h1>
     */
    private TextView contact;
    private TextView opentime;
    private TextView closetime;
    private TextView email;
    private TextView address;
    /**
     * <h1>displayName</h1>
     */
    Button displayName;
    /**
     * <h1>quickChargeBtn</h1>
     */
    private Button quickChargeBtn;
    TextView navigateText, chargerId;
    private TextView connectorCount;
    private final String price = "";
    private TextView allChargingPointCount, availableChargingPointCount, parkingPrice, availableChargers;
    TextView chargingPrice;
    /**
     * <h1>bookChargerText</h1>
     */
    private TextView bookChargerText;
    /**
     * <h1>callText</h1>
     */
    private TextView callText;
    TextView favText;
    private TextView setFavoriteText;
    private TextView bookedChargingPointCount;
    LinearLayout parkNChargerLL;
    private TextView connectedToEVChargingPointCount;
    private TextView viewPriceTxt;
    private TextView captiveChargerCount;
    LinearLayout charginPriceLL;
    LinearLayout captiveCountLL;
    View estimatePriceLL;
    LinearLayout chargingPointLL;
    LinearLayout calculatePriceLL;
    LinearLayout viewPriceLL;
    /**
     * Text of the form "H.MM" that getCurrentTime builds from the clock before parsing it as a
     * number.
     */
    String currentTime;
    /**
     * Star count sent by setAsFavorite. It starts at 0 and becomes 1 once a mark-as-favourite
     * request is built. Nothing here resets it, so a later unmark request carries whatever value
     * it already has.
     */
    int startCount = 0;
    List<ChargingPoint> chargingPointsList = new ArrayList<>();

    ImageButton callButton, bookStation, favImage, navigationButton;
    LinearLayout bookStationLL, callButtonLL, navigationButtonLL, favImageLL;
    /**
     * <h1>chargerStatusButton</h1>
     */
    private TextView chargerStatusButton;
    private TextView statusOfstation;
    /**
     * <h1>chargerIdTxt</h1>
     */
    private TextView chargerIdTxt;
    /**
     * <h1>charger_id_ll</h1>
     */
    LinearLayout charger_id_ll;
    private TextView availableChargingPointsTxtTwo;
    private TextView connectedToEVAndChargingChargingPointCount;
    private TextView icAvailableIconTxt;
    private TextView icTotalIconTxt;
    private TextView captiveChargerCountTxt;
    private TextView dashSymFiveTxt;
    private TextView parkingPriceTxt;
    private TextView allChargingPointsTxt;
    private TextView availableChargersTxt;
    private TextView dashSymFourTxt;
    private TextView availableChargingPointsTxt;
    private TextView bookedChargerPointsTxt;
    private TextView dashSymThreeTxt;
    private TextView dashSymTwoTxt;
    private TextView connectedToEVChargingPointCountTxt;
    private TextView connectedToCvTxt;
    private TextView dashSymTxt;
    private TextView website;
    Button viewPrice;
    /**
     * <h1>disclaimer_txt</h1>
     */
    private TextView disclaimer_txt;
    ChargingPointsAdapter chargingPointsAdapter;
    ChargingStationInfoModel chargingStationInfoModel;

    ChargingStationRating chargingStationRating;
    public RecyclerView recyclerView;
    /**
     * Price rows that bindDeatils walks. The list must be set before bindDeatils runs; if it is
     * null, the loop throws and the estimate section is hidden.
     */
    List<ChargingPointPriceModel> chargingPointPriceList;
    ChargingStationChargerDetailModel chargingStationChargerDetailModel;
    /**
     * <h1>chargingStationPriceModel</h1>
     */
    ChargingStationPriceModel chargingStationPriceModel = new ChargingStationPriceModel();
    /**
     * <h1>priceList</h1>
     */
    List<PriceDetail> priceList = new ArrayList<>();
    boolean isApiCalled = false;
    /**
     * Booking flags. showAlertMessage sets canBookNow on most branches of setBookNowButton, and
     * canQuickCharge is set to false when all points are busy or the station is outside its hours.
     * Neither flag is set back to true in this class after its initial value.
     */
    private boolean canBookNow = true, canQuickCharge = true;
    /**
     * <h1>alertMessage</h1>
     */
    private String alertMessage = "";
    /**
     * Quick-charge message written by setBookNowButton for busy stations and by checkStationClose
     * for stations outside their hours. checkStationClose runs later, so its text replaces the
     * busy text.
     */
    private String alertForQuickCharge = "";
    /**
     * 24-hour pattern used by checkStationClose.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Minutes inserted into the availability-alert checkbox text by showUserCSAvailabilityAlert.
     * The default of 60 gives the string argument "60".
     */
    int durationInMin = 60;
    private int durationInHours = 1;

    /**
     * Passed unchanged to EstimatedPriceDialog with the adapter, discount details and station
     * model.
     */
    Value value = new Value();
    DiscountDetailModel discountDetailModel;

    /**
     * <h1>nickName</h1>
     */
    String nickName;
    /**
     * <h1>favModel</h1>
     */
    OCPI_UserFavouriteDataModel favModel = new OCPI_UserFavouriteDataModel();
    /**
     * <h1>chargerArrayAdapter</h1>
     */
    ArrayAdapter<ChargingPointPriceModel> chargerArrayAdapter;

    /**
     * Android recreates fragments through a public no-argument constructor, so data is passed
     * through the arguments Bundle that newInstance fills rather than through constructor
     * parameters.
     */
    public OCPIOverViewFragment() {
        // Required empty public constructor
    }

    /**
     * <h1>newInstance</h1>
     * @param chargingStationPersistentInfoModel chargingStationPersistentInfoModel
     * @param chargingStationPriceModel chargingStationPriceModel
     * @return OCPIOverViewFragment
     */
    public static OCPIOverViewFragment newInstance(ChargingStationInfoModel chargingStationPersistentInfoModel, ChargingStationPriceModel chargingStationPriceModel) {
        // Both models go in as Serializable arguments, which the framework keeps when it recreates
        // the fragment. onCreate then reads the station model from ARG_PARAM1.
        OCPIOverViewFragment fragment = new OCPIOverViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, chargingStationPersistentInfoModel);
        args.putSerializable(ARG_PARAM2, chargingStationPriceModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * <h1>removeDuplicates</h1>
     * @param chargingPointList chargingPointList
     * @return List<ChargingPoint>
     */
    public List<ChargingPoint> removeDuplicates(List<ChargingPoint> chargingPointList) {
        // Keeps the first point seen for each connector type. For types [A, B, A, C] the result
        // holds the first A, B and C in that order. Each candidate is compared with every point
        // already kept, so the work grows with the square of the list size.
        List<ChargingPoint> uniqueChargingPoints = new ArrayList<>();
        for (ChargingPoint currentChargingPoint : chargingPointList) {
            // equals is called on the type of a point already kept. A kept point with a null
            // connector type therefore throws when the next candidate is checked.
            if (!uniqueChargingPoints.stream().anyMatch(point ->
                    point.getConnectorType().equals(currentChargingPoint.getConnectorType()))) {
                uniqueChargingPoints.add(currentChargingPoint);
            }
        }

        return uniqueChargingPoints;
    }

    /**
     * <h1>numbGenBookingId</h1>
     * @return String
     */
    public static String numbGenBookingId() {

        try {
            // The "SS" field prints milliseconds with at least two digits, so 7 ms gives "07" and
            // 345 ms gives "345". The id length therefore varies by one character, and two calls
            // in the same millisecond return the same id. If formatting throws, the method returns
            // an empty string.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSS");
            Calendar cal = Calendar.getInstance();
            String check = dateFormat.format(cal.getTime());
            return "TPNOIDA" + check;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * <h1>issuerIdGEN</h1>
     * @return String
     */
    public static String issuerIdGEN() {

        try {
            // "SSSSSS" pads the milliseconds to six digits, so 345 ms gives "000345". The
            // resolution is still one millisecond. Returns an empty string if formatting throws.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSSSS");
            Calendar cal = Calendar.getInstance();
            String check = dateFormat.format(cal.getTime());

            return check;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * <h1>ContractIdGEN</h1>
     * @return String
     */
    public static String ContractIdGEN() {

        try {
            // "SSSS" pads the milliseconds to four digits, so 345 ms gives "0345". Returns an
            // empty string if formatting throws.
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSSS");
            Calendar cal = Calendar.getInstance();
            String check = dateFormat.format(cal.getTime());

            return check;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * <h1>barredUserAlert</h1>
     */
    private void barredUserAlert() {
        // getActivity() must be non-null, so the fragment must still be attached when this is
        // called. The dialog cannot be dismissed by back or outside taps, and ColorDrawable(0)
        // makes the window background fully transparent.
        Dialog barredDialog = new ErrorMessagesDialog(getContext(), getActivity().getResources().getString(R.string.barred_user));
        barredDialog.setCancelable(false);
        barredDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        barredDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when the fragment was built through newInstance. Without them the
        // model stays null: setInformation in onCreateView throws and is caught, and
        // getDisplacement fails to parse lat and shows "Navigate".
        if (getArguments() != null) {
            try {
                // A missing or wrong-typed argument is caught and only logged. priceList is
                // cleared whether or not the read succeeds.
                chargingStationInfoModel = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
                lat = chargingStationInfoModel.getChargingStationLatitude();
                lng = chargingStationInfoModel.getChargingStationLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
            priceList.clear();
        }
    }

    /**
     * <h1>onCreateView</h1>
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The theme is applied before the layout is inflated below, so the views resolve their
        // attributes from the chosen style. Switching on a null String throws, so
        // UserDetails.SdkTheme must be set before this fragment creates its view.
        switch (UserDetails.SdkTheme) {
            case "Blue":
                getActivity().setTheme(R.style.Blue);
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.placeholder_green)), getResources().getColor(R.color.blue, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.call_green)), getResources().getColor(R.color.blue, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.emil_icon_green)), getResources().getColor(R.color.blue, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.charging_duration_greeninfo)), getResources().getColor(R.color.blue, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.total_amount)), getResources().getColor(R.color.blue, null));
                break;
            case "Green":
                getActivity().setTheme(R.style.Green);
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.charging_station)), getResources().getColor(R.color.green, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.call)), getResources().getColor(R.color.green, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.direction)), getResources().getColor(R.color.green, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.heart)), getResources().getColor(R.color.green, null));
                break;
            case "TVS":
                getActivity().setTheme(R.style.TVS);
                break;
            // This case only tints drawables and calls no setTheme, so the activity keeps whatever
            // theme it already had.
            case "Mahindra":
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.placeholder_green)), getResources().getColor(R.color.roof_copper, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.call_green)), getResources().getColor(R.color.roof_copper, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.emil_icon_green)), getResources().getColor(R.color.roof_copper, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.charging_duration_greeninfo)), getResources().getColor(R.color.roof_copper, null));
                DrawableCompat.setTint(DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.total_amount)), getResources().getColor(R.color.roof_copper, null));
                break;
            // Any theme name not listed falls back to the same style as the third case.
            default:
                getActivity().setTheme(R.style.TVS);
                break;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ocpi_over_view, container, false);

        bookStation = (ImageButton) view.findViewById(R.id.bookStation);
        navigationButton = (ImageButton) view.findViewById(R.id.navigationButton);
        address = (TextView) view.findViewById(R.id.Address);
        contact = (TextView) view.findViewById(R.id.Contact);
        email = (TextView) view.findViewById(R.id.Email);
        displayName = (Button) view.findViewById(R.id.displayName);
        quickChargeBtn = (Button) view.findViewById(R.id.quickChargeBtn);
        opentime = (TextView) view.findViewById(R.id.OpenTime);
        viewPriceTxt = (TextView) view.findViewById(R.id.viewPriceTxt);
        closetime = (TextView) view.findViewById(R.id.CloseTime);
        callButton = (ImageButton) view.findViewById(R.id.CallButton);
        favImage = (ImageButton) view.findViewById(R.id.favImage);
        favText = (TextView) view.findViewById(R.id.favText);
        allChargingPointCount = (TextView) view.findViewById(R.id.chargingPoints);
        availableChargingPointCount = (TextView) view.findViewById(R.id.availableChargingPointCount);
        chargingPrice = (TextView) view.findViewById(R.id.chargingPrice);
        parkingPrice = (TextView) view.findViewById(R.id.parkingPrice);
        availableChargers = (TextView) view.findViewById(R.id.availableChargers);
        bookChargerText = (TextView) view.findViewById(R.id.bookChargerText);
        callText = (TextView) view.findViewById(R.id.callText);
        navigateText = (TextView) view.findViewById(R.id.navigateText);
        setFavoriteText = (TextView) view.findViewById(R.id.favText);
        bookStationLL = (LinearLayout) view.findViewById(R.id.bookStationLL);
        callButtonLL = (LinearLayout) view.findViewById(R.id.CallButtonLL);
        navigationButtonLL = (LinearLayout) view.findViewById(R.id.navigationButtonLL);
        favImageLL = (LinearLayout) view.findViewById(R.id.favImageLL);
        chargerStatusButton = (TextView) view.findViewById(R.id.chargerStatusButton);
        viewPrice = (Button) view.findViewById(R.id.viewPrice);
        // OR-ing in the underline flag keeps the paint flags the button already has.
        viewPrice.setPaintFlags(viewPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        recyclerView = (RecyclerView) view.findViewById(R.id.charging_points_recycler_view);
        viewParkingView = view.findViewById(R.id.viewParkingView);
        chargingPointLL = (LinearLayout) view.findViewById(R.id.chargingPointLL);
        parkNChargerLL = (LinearLayout) view.findViewById(R.id.parkNChargerLL);
        bookedChargingPointCount = (TextView) view.findViewById(R.id.bookedChargingPointCount);
        connectedToEVChargingPointCount = (TextView) view.findViewById(R.id.connectedToEVChargingPointCount);
        captiveChargerCount = (TextView) view.findViewById(R.id.captiveChargerCount);
        charginPriceLL = (LinearLayout) view.findViewById(R.id.charginPriceLL);
        captiveCountLL = (LinearLayout) view.findViewById(R.id.captiveCountLL);
        estimatePriceLL = view.findViewById(R.id.estimatePriceLL);
        captiveCountView = view.findViewById(R.id.captiveCountView);
        chargingPriceView = view.findViewById(R.id.chargingPriceView);
        statusOfstation = view.findViewById(R.id.statusOfstation);
        connectorCount = view.findViewById(R.id.connectorCount);
        chargerId = (TextView) view.findViewById(R.id.chargerId);
        bolt_connector_ll = (LinearLayout) view.findViewById(R.id.bolt_connector_ll);
        bolt_connector_count_ll = (LinearLayout) view.findViewById(R.id.bolt_connector_count_ll);
        disclaimer_txt = (TextView) view.findViewById(R.id.disclaimer_txt);
        charger_id_ll = view.findViewById(R.id.charger_id_ll);
        chargerIdTxt = view.findViewById(R.id.charger_id_txt);
        availableChargingPointsTxtTwo = (TextView) view.findViewById(R.id.available_charging_points_txt_two);
        connectedToEVAndChargingChargingPointCount = (TextView) view.findViewById(R.id.connectedToEVAndChargingChargingPointCount);
        icAvailableIconTxt = (TextView) view.findViewById(R.id.ic_available_icon_txt);
        icTotalIconTxt = (TextView) view.findViewById(R.id.ic_total_icon_txt);
        captiveChargerCountTxt = (TextView) view.findViewById(R.id.captive_charger_count_txt);
        dashSymFiveTxt = (TextView) view.findViewById(R.id.dash_sym_five_txt);
        parkingPriceTxt = (TextView) view.findViewById(R.id.parking_price_txt);
        allChargingPointsTxt = (TextView) view.findViewById(R.id.all_charging_points_Txt);
        availableChargersTxt = (TextView) view.findViewById(R.id.available_chargers_txt);
        dashSymFourTxt = (TextView) view.findViewById(R.id.dash_sym_four_txt);
        availableChargingPointsTxt = (TextView) view.findViewById(R.id.available_charging_points_txt);
        bookedChargerPointsTxt = (TextView) view.findViewById(R.id.booked_charger_points_txt);
        dashSymThreeTxt = (TextView) view.findViewById(R.id.dash_sym_three_txt);
        dashSymTwoTxt = (TextView) view.findViewById(R.id.dash_sym_two_txt);
        connectedToEVChargingPointCountTxt = (TextView) view.findViewById(R.id.connected_to_ev_charging_points_txt);
        connectedToCvTxt = (TextView) view.findViewById(R.id.connectedToCv_txt);
        dashSymTxt = (TextView) view.findViewById(R.id.dash_sym_txt);
        website = (TextView) view.findViewById(R.id.Website);
        // Must run after every findViewById above, because it passes each bound view to the font
        // utility.
        setFontForTextViews();

        // Hides the booking controls for logged-in users without booking access. When
        // setInformation completes, setBookNowButton sets these visibilities again from the same
        // setting, so this line decides the result only when setInformation throws first.
        if (!ConfigurationSetting.CanAccessBookNow && UserDetails.isLoggedIn()) {
            bookChargerText.setVisibility(View.GONE);
            bookStationLL.setVisibility(View.GONE);
        }

        // Logged-out users do not get the charger-status button. The try only logs a failure.
        if (!UserDetails.isLoggedIn()) {
            try {
                chargerStatusButton.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The captive-charger count row and the charging-price divider are hidden for logged-out
        // users.
        if (!UserDetails.isLoggedIn()) {
            captiveCountView.setVisibility(View.GONE);
            captiveCountLL.setVisibility(View.GONE);
            chargingPriceView.setVisibility(View.GONE);
        }

        // Wrapped so that a missing or incomplete station model still lets the click listeners and
        // the distance step below run.
        try {
            setInformation(chargingStationInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Every tappable control below routes to this fragment's onClick, which tells them apart
        // by identity.
        bookStation.setOnClickListener(this);
        navigationButton.setOnClickListener(this);
        callButton.setOnClickListener(this);
        favImage.setOnClickListener(this);
        quickChargeBtn.setOnClickListener(this);
        bookChargerText.setOnClickListener(this);
        navigateText.setOnClickListener(this);
        callText.setOnClickListener(this);
        setFavoriteText.setOnClickListener(this);
        chargerStatusButton.setOnClickListener(this);
        viewPrice.setOnClickListener(this);
        viewPriceTxt.setOnClickListener(this);
        displayName.setOnClickListener(this);

        // With the map flag set, the navigate label shows the straight-line distance. Otherwise
        // the current GPS fix goes to getDistance, and a missing fix throws inside the try and is
        // only logged.
        if (Constants.isGoogleMap) {
            getDisplacement();
        } else {
            try {
                getDistance(EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    /**
     * <h1>onButtonPressed</h1>
     * @param uri uri
     */
    public void onButtonPressed(Uri uri) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * <h1>isBookNowAvailable</h1>
     * @param stationId StationId
     */

    public void isBookNowAvailable(int stationId) {
        // Request body for the booking-capability check: the station id and the user's
        // organization. The empty string passed to BackgroundWorker.run is its message argument.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("StationID", stationId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(getContext(), "", new BookingCapabilityOcpiCallback(this, jsonObject));
    }

    /**
     * <h1>OCPIBookCharger</h1>
     */

    public void OCPIBookCharger() {
        // Builds a 15-minute slot from now in "yyyy-MM-dd HH:mm" form, so a start of 23:50 gives
        // an end of 00:05, with Calendar rolling the date forward. BookingRunnable receives the
        // end time before the start time.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startTime = simpleDateFormat.format(calendar.getTime());
        calendar.add(Calendar.MINUTE, 15);

        String endTime = simpleDateFormat.format(calendar.getTime());
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new BookingRunnable(this, endTime, startTime
        ));
    }


    /**
     * <h1>getDiscountDetails</h1>
     */

    public void getDiscountDetails() {
        // Request body for discount details: the operator id from configuration, relation type "0"
        // and the user's corporate id. A please-wait message is shown while it runs.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CPOId", ConfigurationSetting.CPOId);
        jsonObject.addProperty("RelationTypeId", "0");
        jsonObject.addProperty("RelativeId", UserDetails.CorporateID);
        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new DiscountDetailsTaskHandler(this, jsonObject));
    }

    /**
     * <h1>bindDeatils</h1>
     */

    final void bindDeatils() {
        try {

            // Only rows priced above zero become PriceDetail entries, with the price turned into
            // text by string concatenation, so 12.5 becomes "12.5". Rows [0.0, 12.5] add one
            // entry.
            for (int i = 0; i < chargingPointPriceList.size(); i++) {
                PriceDetail priceDetail = new PriceDetail();
                if (chargingPointPriceList.get(i).getPrice() > 0) {
                    priceDetail.setChargerCode(chargingPointPriceList.get(i).getPointDescription());
                    priceDetail.setPrice("" + chargingPointPriceList.get(i).getPrice());
                    priceList.add(priceDetail);
                }
            }
            // The dialog gets the whole list, including zero-priced rows; the filter above applies
            // only to priceList.
            calculateEstimatePrice(chargingPointPriceList);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the rows or the dialog, such as a null list, hides the
            // estimate section instead of crashing.
            estimatePriceLL.setVisibility(View.GONE);
        }
    }

    /**
     * <h1>calculateEstimatePrice</h1>
     * @param chargingPointPriceModels chargingPointPriceModels
     */
    public void calculateEstimatePrice(List<ChargingPointPriceModel> chargingPointPriceModels) {
        ArrayList<String> priceList = new ArrayList<>();
        // The Green theme uses its own spinner row layout and every other theme uses the default
        // one. ArrayAdapter shows each model through its toString.
        switch (UserDetails.SdkTheme) {
            case "Green":
                chargerArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.box_sppiner_green, chargingPointPriceModels);
                break;
            default:
                chargerArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, chargingPointPriceModels);
                break;
        }

        chargerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The dialog cannot be cancelled by back or outside taps, so it must close itself from its
        // own controls.
        final Dialog dialog = new EstimatedPriceDialog(getActivity(), chargerArrayAdapter, value, discountDetailModel, chargingStationInfoModel);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void getDistance(double lt, double lng) {


    }

    /**
     * <h1>getDisplacement</h1>
     * <p>Shows the straight-line distance to the station on the navigate label.</p>
     */
    public void getDisplacement() {
        // Formats the great-circle distance in kilometres to one decimal place, so 3.456 km shows
        // as "3.5 km(s)". A null lat or lng, or no GPS fix, throws, and the catch restores the
        // "Navigate" label.
        try {
            String displacement = new DecimalFormat("0.0").format(distance(Double.parseDouble(lat), Double.parseDouble(lng),
                    EVSPSingleton.getGpsTracker().getLocation().getLatitude(),
                    EVSPSingleton.getGpsTracker().getLocation().getLongitude()));
            navigateText.setText(displacement + " km(s)");
        } catch (Exception e) {
            navigateText.setText("Navigate");
        }
    }

    /**
     * <h2>getGoogleDistance</h2>
     * <p>This Method is used to get Distance between two points</p>
     */
    public void getGoogleDistance() {
        // Runs the distance lookup in the background; GoogleDistanceCallback receives this
        // fragment.
        BackgroundWorker.run(getActivity(), "", new GoogleDistanceCallback(this));
    }

    /**
     * <h1>getCurrentTime</h1>
     */
    public void getCurrentTime() {
        Calendar c = Calendar.getInstance();

        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);

        // Minutes are padded to two digits so the text parses as a comparable number: 9:05 becomes
        // 9.05, which sorts before an opening time of 9:30 (9.30). Without the padding it would
        // read 9.5.
        currentTime = hours + "." + String.format("%02d", minutes);

        double currentTimeN = Double.parseDouble(currentTime);

        // open and close are the station's hours, which setInformation sets.
        double openTime = Double.parseDouble(open.replace(":", "."));
        double closeTime = Double.parseDouble(close.replace(":", "."));

        // Worked case: open 08:30 and close 20:00 at 21:15 give 21.15 > 20.00, which is caught by
        // the close-time branch and shows "Station is closed". If the current time equals the
        // opening or closing time exactly, no branch matches and the label keeps its previous
        // text.
        if (openTime > currentTimeN && closeTime < currentTimeN) {
            statusOfstation.setText("Station is closed");
            statusOfstation.setTextColor(getResources().getColor(R.color.red));
        } else if (openTime > currentTimeN) {
            statusOfstation.setText("Station is closed");
            statusOfstation.setTextColor(getResources().getColor(R.color.red));
        } else if (closeTime < currentTimeN) {
            statusOfstation.setText("Station is closed");
            statusOfstation.setTextColor(getResources().getColor(R.color.red));
        } else if (openTime < currentTimeN && closeTime > currentTimeN) {
            statusOfstation.setText("Station is open");
            statusOfstation.setTextColor(getResources().getColor(R.color.light_orange));
        } else if (openTime < currentTimeN && closeTime < currentTimeN) {
            statusOfstation.setText("Station is close");
            statusOfstation.setTextColor(getResources().getColor(R.color.red));
        }
    }

    /**
     * <h1>showDirections</h1>
     */

    final void showDirections() {
        // Needs a GPS fix and numeric lat and lng. A failure throws out to onClick's catch.
        final String locationNames = "My Location";
        final String address = chargingStationInfoModel.getChargingStationAddress();

        // Locale.ENGLISH keeps the decimal separator a dot on every device locale, and %f writes
        // six decimals, so a latitude of 28.5 appears as 28.500000.
        String directionsRequest = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f (%s)", EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude(), locationNames, Float.parseFloat(lat), Float.parseFloat(lng), address);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(directionsRequest));
        // Restricting the intent to the Google Maps app makes startActivity throw
        // ActivityNotFoundException when that app is missing. onClick's catch logs the exception.
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);

    }

    /**
     * <h1>lastTransactionDetailsByUserId</h1>
     * @param alertForQuickCharge alertForQuickCharge
     */
    public void lastTransactionDetailsByUserId(boolean alertForQuickCharge) {
        // The internet check runs BookingCheckRunnable, which receives this fragment and the flag.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new BookingCheckRunnable(this, alertForQuickCharge));
    }

    /**
     * <h1>setNickName</h1>
     */
    public void setNickName() {
        // Nickname dialog. It is prefilled with the station name, and a valid submit goes on to
        // setAsFavorite.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.nickname_dialog, null, builder, true);
        final TextView title = (TextView) view.findViewById(R.id.dialog_title);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        Button close = (Button) view.findViewById(R.id.closeButton);
        Button submit = (Button) view.findViewById(R.id.submitName);
        final EditText nickName = (EditText) view.findViewById(R.id.addNickName);
        nickName.setText(chargingStationInfoModel.getChargingStationName());

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The full-screen layout parameters are applied after create() so the window exists, and
        // before show().
        alertDialog.getWindow().setAttributes(lp);


        TypeFaceUtil util = TypeFaceUtil.INSTANCE;
        util.setFont(Constants.REGULAR_PRO, title, requireContext());
        util.setEditTextFont(Constants.REGULAR_PRO, nickName, requireContext());

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a zero-length entry is rejected, and the dialog stays open. Whitespace such
                // as "  " has length 2 and is accepted.
                if (nickName.getText().toString().length() == 0) {
                    EVSPSingleton.getInstance().showToast(getContext(), "Please provide a nickname");
                } else {
                    alertDialog.dismiss();
                    // The local EditText is also called nickName, so the field has to be written
                    // through the outer-class reference.
                    OCPIOverViewFragment.this.nickName = String.valueOf(nickName.getText());
                    setAsFavorite();
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * <h1>setFavouriteData</h1>
     * @param chargingStationInfoModel chargingStationInfoModel
     */
    public void setFavouriteData(ChargingStationInfoModel chargingStationInfoModel) {
        // The field is assigned before setInformation runs, because setInformation reads the
        // connector list from the field before it assigns its argument.
        this.chargingStationInfoModel = chargingStationInfoModel;
        lat = chargingStationInfoModel.getChargingStationLatitude();
        lng = chargingStationInfoModel.getChargingStationLongitude();
        chargingStationRating = chargingStationInfoModel.getStationReview();
        chargerId.setText(chargingStationInfoModel.getCharger_id());
        // For protocol type 2 the bolt connector rows are hidden. Otherwise they are shown, the
        // user's favourite data is requested and the connector count is set to "0" or "1" from the
        // status text. A null protocol type throws on intValue().
        if (chargingStationInfoModel.getChargingStationProtocolType().intValue() == 2) {
            bolt_connector_ll.setVisibility(View.GONE);
            bolt_connector_count_ll.setVisibility(View.GONE);
        } else {
            bolt_connector_ll.setVisibility(View.VISIBLE);
            bolt_connector_count_ll.setVisibility(View.VISIBLE);
            getUserFavouriteData();
            if (!chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
                connectorCount.setText("0");
            } else {
                connectorCount.setText("1");
            }
        }
        try {
            // The operator-settings request and the screen refill share one try, so a failure in
            // the first skips the second.
            getCPOSettingsByStationId(chargingStationInfoModel.getChargingStationId());
            setInformation(chargingStationInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * <h1>setFontForTextViews</h1>
     */
    public void setFontForTextViews() {
        // requireContext throws IllegalStateException when the fragment is detached, so this must
        // run while the fragment is attached, as it is from onCreateView.
        TypeFaceUtil util = TypeFaceUtil.INSTANCE;
        util.setFont(Constants.REGULAR_PRO, viewPriceTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, chargingPrice, requireContext());
        util.setFont(Constants.REGULAR_PRO, connectedToEVAndChargingChargingPointCount, requireContext());
        util.setFont(Constants.REGULAR_PRO, dashSymTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, connectedToCvTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, connectedToEVChargingPointCount, requireContext());
        util.setFont(Constants.REGULAR_PRO, dashSymTwoTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, connectedToEVChargingPointCountTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, bookedChargingPointCount, requireContext());
        util.setFont(Constants.REGULAR_PRO, dashSymThreeTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, bookedChargerPointsTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, availableChargingPointCount, requireContext());
        util.setFont(Constants.REGULAR_PRO, availableChargingPointsTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, allChargingPointCount, requireContext());
        util.setFont(Constants.REGULAR_PRO, dashSymFourTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, allChargingPointsTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, availableChargers, requireContext());
        util.setFont(Constants.REGULAR_PRO, availableChargersTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, parkingPrice, requireContext());
        util.setFont(Constants.REGULAR_PRO, parkingPriceTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, closetime, requireContext());
        util.setFont(Constants.REGULAR_PRO, statusOfstation, requireContext());
        util.setFont(Constants.REGULAR_PRO, opentime, requireContext());
        util.setFont(Constants.REGULAR_PRO, dashSymFiveTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, website, requireContext());
        util.setFont(Constants.REGULAR_PRO, email, requireContext());
        util.setFont(Constants.REGULAR_PRO, contact, requireContext());
        util.setFont(Constants.REGULAR_PRO, address, requireContext());
        util.setFont(Constants.REGULAR_PRO, captiveChargerCountTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, bookChargerText, requireContext());
        util.setFont(Constants.REGULAR_PRO, callText, requireContext());
        util.setFont(Constants.REGULAR_PRO, navigateText, requireContext());
        util.setFont(Constants.REGULAR_PRO, favText, requireContext());
        util.setFont(Constants.REGULAR_PRO, chargerStatusButton, requireContext());
        util.setFont(Constants.REGULAR_PRO, availableChargingPointsTxtTwo, requireContext());
        util.setFont(Constants.REGULAR_PRO, icAvailableIconTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, icTotalIconTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, chargerIdTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, chargerId, requireContext());
        util.setFont(Constants.REGULAR_PRO, viewPriceTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, disclaimer_txt, requireContext());
        util.setButtonFont(Constants.REGULAR_PRO, displayName, requireContext());
        util.setButtonFont(Constants.REGULAR_PRO, quickChargeBtn, requireContext());
    }

    /**
     * <h1>deg2rad</h1>
     * @param deg deg
     * @return double
     */
    private static double deg2rad(double deg) {
        // Multiplies by π/180, so 180 degrees becomes π radians.
        return (deg * Math.PI / 180.0);
    }

    /**
     * <h1>rad2deg</h1>
     * @param rad rad
     * @return double
     */
    private static double rad2deg(double rad) {
        // Inverse of deg2rad: π radians becomes 180 degrees.
        return (rad * 180.0 / Math.PI);
    }

    /**
     * <h1>setInformation</h1>
     * @param chargingStationInfoModel chargingStationInfoModel
     */
    public void setInformation(ChargingStationInfoModel chargingStationInfoModel) {

        // This block reads the field, not the argument. Every caller shown stores the model in the
        // field first, so both refer to the same object. An empty connector list hides the
        // charging-point strip instead of attaching an adapter.
        if (this.chargingStationInfoModel.getConnectorTypeDetailsModel().size() > 0) {
            chargingPointLL.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            chargingPointsAdapter = new ChargingPointsAdapter(getActivity(), this.chargingStationInfoModel.getConnectorTypeDetailsModel(), this.chargingStationInfoModel);
            recyclerView.setAdapter(chargingPointsAdapter);
        } else {
            chargingPointLL.setVisibility(View.GONE);
        }

        this.chargingStationInfoModel = chargingStationInfoModel;
        address.setText(chargingStationInfoModel.getChargingStationAddress());
        // getCurrentTime sets the open/closed label from these hours
        open = chargingStationInfoModel.getOpenAt();
        close = chargingStationInfoModel.getCloseAt();

        // Protocol type 2 stations show their own phone and email and hide the favourite,
        // disclaimer and charger-id rows. Other stations show fixed contact values with the
        // disclaimer and charger id.
        if (this.chargingStationInfoModel.getChargingStationProtocolType().intValue() == 2) {
            contact.setText(chargingStationInfoModel.getChargingStationMobileNumber());
            email.setText(chargingStationInfoModel.getChargingStationEmailId());
            favImageLL.setVisibility(View.GONE);
            favText.setVisibility(View.GONE);
            disclaimer_txt.setVisibility(View.GONE);
            charger_id_ll.setVisibility(View.GONE);
        } else {
            contact.setText("18000000000");
            email.setText("support@operator.example");
            disclaimer_txt.setVisibility(View.VISIBLE);
            charger_id_ll.setVisibility(View.VISIBLE);
        }


        // Only the exact text "UNAVAILABLE" disables quick charge. Every other status enables it
        // again, so a button disabled on an earlier call is re-enabled here.
        if (chargingStationInfoModel.getChargingStationStatusDisplayName().equals("UNAVAILABLE")) {
            displayName.setBackground(getResources().getDrawable(R.drawable.statation_status_unavailable_bg));
            quickChargeBtn.setBackground(getResources().getDrawable(R.drawable.darkgrey_round_button));
            quickChargeBtn.setEnabled(false);
        } else {
            displayName.setBackground(getResources().getDrawable(R.drawable.avilable_bg_color));
            quickChargeBtn.setEnabled(true);

        }

        displayName.setText(chargingStationInfoModel.getChargingStationStatusDisplayName());
        // The counts come from the station review, so a null review throws here and the rest of
        // the method is skipped.
        availableChargingPointCount.setText(chargingStationInfoModel.getStationReview().getActiveChargingPointCount() + "");
        allChargingPointCount.setText(chargingStationInfoModel.getStationReview().getChargingPointsCount() + "");


        // The parking price is shown only when the config flag and the station's parking flag are
        // both set. Zero price points show a no-price text, exactly one shows the single price as
        // "<price> /hr", and two or more show a price-varies text.
        if (ConfigurationSetting.ParkNCharge && chargingStationInfoModel.isParkingAvailable()) {
            viewParkingView.setVisibility(View.VISIBLE);
            if (chargingStationInfoModel.getStationReview().getParkingPricePointCount() == 0) {
                parkingPrice.setText(getContext().getResources().getString(R.string.no_price_avialable));
            } else if (chargingStationInfoModel.getStationReview().getParkingPricePointCount() == 1) {
                parkingPrice.setText(chargingStationInfoModel.getPriceP() + " /hr");
            } else {
                parkingPrice.setText(getContext().getResources().getString(R.string.price_varies));
            }
        }

        availableChargers.setText(chargingStationInfoModel.getStationReview().getAvailableChargersCount() + "");

        // Any status id other than 1 paints the status button red. setBookNowButton may then
        // replace this with a drawable background.
        if (chargingStationInfoModel.getChargingStationStatusID() != 1) {
            displayName.setBackgroundColor(getActivity().getResources().getColor(R.color.red));
        }

        // Only switches the icon and label to unmark. Nothing in this method switches them back
        // when the station is no longer a favourite.
        if (chargingStationInfoModel.getAsFavoriteModels().getFavouriteID() > 0) {
            favImage.setImageResource(R.drawable.unfavourite_overview);
            favText.setText(getContext().getResources().getString(R.string.unmark_favorite));
        }

        long liveChargingPointCount = TripSummaryHelpers.liveChargingPoints(this.chargingStationInfoModel);

        if (liveChargingPointCount > 0) {

            // The price controls follow the charging-price count. Zero hides all of them, and one
            // or more shows the estimate section unless the price text is exactly "0.00". The
            // button-style control is used for the first theme case and the text-style control for
            // every other theme.
            if (this.chargingStationInfoModel.getStationRating().getChargingPriceCount() == 0) {
                estimatePriceLL.setVisibility(View.GONE);
                viewPrice.setVisibility(View.GONE);
                viewPriceTxt.setVisibility(View.GONE);
            } else if (this.chargingStationInfoModel.getStationRating().getChargingPriceCount() == 1) {
                estimatePriceLL.setVisibility(View.VISIBLE);
                Double.parseDouble(this.chargingStationInfoModel.getPrice());
                if (this.chargingStationInfoModel.getPrice().equalsIgnoreCase("0.00")) {
                    viewPrice.setVisibility(View.GONE);
                    viewPriceTxt.setVisibility(View.GONE);
                    estimatePriceLL.setVisibility(View.GONE);
                } else {
                    switch (UserDetails.SdkTheme) {
                        case "TVS":
                            viewPrice.setVisibility(View.VISIBLE);
                            viewPriceTxt.setVisibility(View.GONE);
                            break;
                        default:
                            viewPriceTxt.setVisibility(View.VISIBLE);
                            viewPrice.setVisibility(View.GONE);
                            break;
                    }
                }
            } else {
                estimatePriceLL.setVisibility(View.VISIBLE);
                // A String switch matches by equals, so only the exact text "0.00" hides the price
                // controls here.
                switch (this.chargingStationInfoModel.getPrice()) {
                    case "0.00":
                        viewPrice.setVisibility(View.GONE);
                        viewPriceTxt.setVisibility(View.GONE);
                        estimatePriceLL.setVisibility(View.GONE);
                        break;
                    default:
                        switch (UserDetails.SdkTheme) {
                            case "TVS":
                                viewPrice.setVisibility(View.VISIBLE);
                                viewPriceTxt.setVisibility(View.GONE);
                                break;
                            default:
                                viewPriceTxt.setVisibility(View.VISIBLE);
                                viewPrice.setVisibility(View.GONE);
                                break;
                        }
                        break;
                }
            }
        } else {
            estimatePriceLL.setVisibility(View.GONE);
            viewPrice.setVisibility(View.GONE);
            viewPriceTxt.setVisibility(View.GONE);
        }

        captiveChargerCount.setText(this.chargingStationInfoModel.getStationReview().getCaptiveChargerCount() + "");

        // INVISIBLE keeps the button's space in the layout, so the controls around it do not shift
        // when quick charge is off.
        if (chargingStationInfoModel.isEnableQuickCharge()) {
            quickChargeBtn.setVisibility(View.VISIBLE);
        } else {
            quickChargeBtn.setVisibility(View.INVISIBLE);
        }
        // Runs after the price visibility above so its own price-count check can hide those
        // controls again. getCurrentTime runs last because it needs open and close.
        setBookNowButton(chargingStationInfoModel);
        // Reads the open/close fields set above.
        getCurrentTime();
    }

    /**
     * <h1>showUserCSAvailabilityAlert</h1>
     */
    public void showUserCSAvailabilityAlert() {
        // Reads the GPS fix before building the dialog, so a missing fix throws before the dialog
        // is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.user_cs_availbility_alert, null, builder, true);
        Button ok = (Button) view.findViewById(R.id.ok);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.availibilityCheck);
        TextView title = view.findViewById(R.id.dialog_title);

        double lat = EVSPSingleton.getGpsTracker().getLocation().getLatitude();
        double lng = EVSPSingleton.getGpsTracker().getLocation().getLongitude();
        // The duration is passed as a string format argument, so the default gives the checkbox
        // text with "60" inserted.
        checkBox.setText(getContext().getResources().getString(R.string.alert_me_in_case_this_station_becomes_unavailable_in, String.valueOf(durationInMin)));

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TypeFaceUtil util = TypeFaceUtil.INSTANCE;
        util.setFont(Constants.REGULAR_PRO, title, requireContext());
        util.setCheckBoxFont(Constants.REGULAR_PRO, checkBox, requireContext());

        // The OK handler receives the checkbox and the dialog, so it can act on the checkbox state
        // and dismiss the dialog.
        ok.setOnClickListener(new AvailabilityAlertClickListener2(this, checkBox, alertDialog));
        alertDialog.show();
    }

    /**
     * <h1>setAsFavorite</h1>
     */
    public void setAsFavorite() {
        // An existing favourite id sends action -1 and keeps the current star count. A new
        // favourite sends action 0 and sets the star count to 1 first.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String createdDate = TripSummaryHelpers.formatNow(dateFormat);
        int actionId = 0;
        if (chargingStationInfoModel.getAsFavoriteModels().getFavouriteID() > 0) {
            actionId = -1;
        } else {
            startCount = 1;
            actionId = 0;
        }
        // A null or empty nickname is replaced with a fixed fallback, so the request always
        // carries a non-empty name.
        if (nickName == null) {
            nickName = "abc";
        } else if (nickName.length() == 0) {
            nickName = "abc";
        }

        MarkAsFavoriteModel markAsFavoriteModel = new MarkAsFavoriteModel();
        markAsFavoriteModel.setStatusID(1);
        markAsFavoriteModel.setActionID(actionId);
        // String.valueOf then Long.parseLong converts the stored organization and employee ids to
        // long. A non-numeric id throws NumberFormatException before the request starts.
        markAsFavoriteModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        markAsFavoriteModel.setCategoryID(4);
        markAsFavoriteModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
        markAsFavoriteModel.setCreatedOn(createdDate);
        // Sends the current favourite id, which is zero or less for a new favourite and positive
        // for one being removed. The reference id is the station model's ID.
        markAsFavoriteModel.setFavouriteID(chargingStationInfoModel.getAsFavoriteModels().getFavouriteID());
        markAsFavoriteModel.setNickName(nickName);
        markAsFavoriteModel.setReferenceID(chargingStationInfoModel.getID());
        markAsFavoriteModel.setStarCount(startCount);
        // Runs under a please-wait message; SetFavoriteTask receives this fragment and the request
        // model.
        BackgroundWorker.run(getContext(), R.string.please_wait, new SetFavoriteTask(this, markAsFavoriteModel));
    }

    /**
     * <h1>getChargingPointsAndPrice</h1>
     */
    public void getChargingPointsAndPrice() {
        // The price lookup starts only after the internet check, through ChargingPriceCallback.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ChargingPriceCallback(this));
    }

    /**
     * <h1>setBookNow</h1>
     * @param canCharge canCharge
     */
    final void setBookNow(boolean canCharge) {
        // True asks the server whether the station can be booked. False opens the quick-charger
        // booking screen and passes the station model as the "stationInfo" extra.
        if (canCharge) {
            isBookNowAvailable(chargingStationInfoModel.getChargingStationId());
        } else {
            Intent intent = new Intent(getActivity(), BookQuickCharger.class);
            intent.putExtra("stationInfo", chargingStationInfoModel);
            startActivity(intent);
        }
    }

    /**
     * <h1>setBookNowButton</h1>
     * @param chargingStationPersistentInfo chargingStationPersistentInfo
     */
    private void setBookNowButton(ChargingStationInfoModel chargingStationPersistentInfo) {
        // The first matching branch wins, in this order: deactivated (status 2), deleted (status
        // 3), no online charger, not active with nothing bookable, captive without captive
        // booking, no live points, then live points. A deactivated station that is also offline
        // shows only the deactivated state.
        if (chargingStationPersistentInfo.getChargingStationStatusID() == 2) {
            bookStation.setImageResource(R.drawable.charging_tation_disabled);
            chargerStatusButton.setVisibility(View.INVISIBLE);
            displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
            displayName.setText(getActivity().getResources().getString(R.string.deactivate));
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
            if (ConfigurationSetting.CanAccessBookNow) {
                // Each branch picks its message from CanAccessBookNow, choosing the variant that
                // mentions booking or the variant that leaves it out.
                showAlertMessage(false, getActivity().getResources().getString(R.string.stationDeactivated));
            } else {
                showAlertMessage(false, getActivity().getResources().getString(R.string.stationDeactivatednoBooking));
            }
        } else if (chargingStationPersistentInfo.getChargingStationStatusID() == 3) {
            bookStation.setImageResource(R.drawable.charging_tation_disabled);
            chargerStatusButton.setVisibility(View.INVISIBLE);
            displayName.setBackgroundResource(R.drawable.round_red_button);
            displayName.setText(chargingStationPersistentInfo.getChargingStationStatusDisplayName());
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
            showAlertMessage(false, getActivity().getResources().getString(R.string.deletedCS));
        } else if (chargingStationPersistentInfo.getStationReview().getOnlineChargerCount() == 0) {
            bookStation.setImageResource(R.drawable.charging_tation_disabled);
            chargerStatusButton.setVisibility(View.INVISIBLE);
            displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
            displayName.setText(getActivity().getResources().getString(R.string.stationOffline));
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);

            if (chargingStationPersistentInfo.getStationReview().getChargersCount() == 1) {
                if (ConfigurationSetting.CanAccessBookNow) {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerOffline));
                } else {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerOfflineNoBooking));
                }
            } else {
                if (ConfigurationSetting.CanAccessBookNow) {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersOffline));
                } else {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersOfflineNoBooking));
                }
            }
        } else if (chargingStationPersistentInfo.getChargingStationStatusID() != 1 && chargingStationPersistentInfo.getStationReview().getChargerAvailableForBookingCount() == 0) {
            chargerStatusButton.setVisibility(View.GONE);

            if (chargingStationPersistentInfo.getStationReview().getLiveChargingPointCount() > 0) {
                if (TripSummaryHelpers.liveChargingPoints(chargingStationPersistentInfo) == 1) {
                    bookStation.setImageResource(R.drawable.charging_tation_disabled);
                    quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerUnavailable));
                    } else {
                        showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking));
                    }
                    displayName.setBackgroundResource(R.drawable.round_orrange_button);
                    displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                } else {
                    bookStation.setImageResource(R.drawable.charging_tation_disabled);
                    quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailable));
                    } else {
                        showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailableNoBooking));
                    }
                    displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
                    displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                }
            } else if (TripSummaryHelpers.liveChargingPoints(chargingStationPersistentInfo) == 0 && chargingStationPersistentInfo.getStationReview().getChargerAvailableForBookingCount() == 0 && chargingStationPersistentInfo.getStationReview().getOnlineChargerCount() > 0) {
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                if (ConfigurationSetting.CanAccessBookNow) {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailable));
                } else {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailableNoBooking));
                }
                displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
            }
        } else if (chargingStationPersistentInfo.getStationType().equalsIgnoreCase("Captive") && !chargingStationPersistentInfo.isShowCaptiveBooking()) {

            bookStation.setImageResource(R.drawable.charging_station);

            // This switch has no default, so a theme not listed leaves the quick-charge background
            // as it was.
            switch (UserDetails.SdkTheme) {
                case "Blue":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "TVS":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "Green":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_green_button);
                    break;
            }
            displayName.setBackgroundResource(R.drawable.avilable_bg_color);
            chargerStatusButton.setVisibility(View.VISIBLE);
            showAlertMessage(false, getActivity().getResources().getString(R.string.do_not_have_right_to_charge));

        } else if (TripSummaryHelpers.liveChargingPoints(chargingStationPersistentInfo) == 0) {
            chargerStatusButton.setVisibility(View.GONE);
            if (chargingStationPersistentInfo.getStationReview().getChargerAvailableForBookingCount() == 1) {
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                displayName.setBackgroundResource(R.drawable.round_orrange_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                if (ConfigurationSetting.CanAccessBookNow) {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerUnavailable));
                } else {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking));
                }
            } else {
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                displayName.setBackgroundResource(R.drawable.round_orrange_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                if (ConfigurationSetting.CanAccessBookNow) {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailable));
                } else {
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailableNoBooking));
                }
            }
        } else if (TripSummaryHelpers.liveChargingPoints(chargingStationPersistentInfo) > 0) {
            if (this.chargingStationInfoModel.getStationRating().getChargingPriceCount() == 0) {
                estimatePriceLL.setVisibility(View.GONE);
                viewPrice.setVisibility(View.GONE);
                viewPriceTxt.setVisibility(View.GONE);
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                displayName.setBackgroundResource(R.drawable.round_orrange_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                showAlertMessage(false, getActivity().getResources().getString(R.string.noPriceSetOnThisCS));
            } else if(chargingStationPersistentInfo.getStationReview().getAvailableChargersCount()>0){
                bookStation.setImageResource(R.drawable.charging_station);
                switch (UserDetails.SdkTheme) {
                    case "Blue":
                        quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                        break;
                    case "TVS":
                        quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                        break;
                    case "Green":
                        quickChargeBtn.setBackgroundResource(R.drawable.round_green_button);
                        break;
                }
                displayName.setBackgroundResource(R.drawable.avilable_bg_color);
                chargerStatusButton.setVisibility(View.VISIBLE);
                showAlertMessage(true, "");
            }
        } else if (chargingStationPersistentInfo.getStationReview().getLiveChargingPointCount() == chargingStationPersistentInfo.getStationReview().getConnectedToEVAndChargingCount() && canBookNow) {
            if (ConfigurationSetting.CanAccessBookNow) {
                this.alertForQuickCharge = getActivity().getResources().getString(R.string.allChargersBusyBookNow);
            } else {
                this.alertForQuickCharge = getActivity().getResources().getString(R.string.allChargersBusyOCPI);
            }
            canQuickCharge = false;
            displayName.setBackgroundResource(R.drawable.round_orrange_button);
            displayName.setText(getContext().getResources().getString(R.string.busy));
        }else if(chargingStationPersistentInfo.getStationReview().getAvailableChargersCount()>0){
            bookStation.setImageResource(R.drawable.charging_station);

            switch (UserDetails.SdkTheme) {
                case "Blue":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "TVS":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "Green":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_green_button);
                    break;
            }
            chargerStatusButton.setVisibility(View.VISIBLE);
            displayName.setBackgroundResource(R.drawable.avilable_bg_color);
            showAlertMessage(true, "");
        }

        // Runs after the status chain, so outside opening hours its quick-charge message and flag
        // replace whatever the chain set.
        checkStationClose(chargingStationPersistentInfo);

        // Sets the booking controls from the config flag on every call, showing them when booking
        // is allowed and hiding them otherwise.
        if (ConfigurationSetting.CanAccessBookNow) {
            bookChargerText.setVisibility(View.VISIBLE);
            bookStationLL.setVisibility(View.VISIBLE);
        } else {
            bookChargerText.setVisibility(View.GONE);
            bookStationLL.setVisibility(View.GONE);
        }
    }

    /**
     * <h1>checkStationClose</h1>
     * @param chargingStationPersistentInfo chargingStationPersistentInfo
     */
    private void checkStationClose(ChargingStationInfoModel chargingStationPersistentInfo) {
        String tempCurrentTime = "";
        try {
            Calendar instance = Calendar.getInstance();
            this.timeFormat.format(instance.getTime());
            int hour = instance.get(Calendar.HOUR_OF_DAY);
            int min = instance.get(Calendar.MINUTE);
            instance.add(Calendar.MINUTE, 30);
            // Pads single-digit minutes so 7:05 becomes "7:05" and parses as 7.05, not 7.5.
            if (min > 9) {
                tempCurrentTime = hour + ":" + min;
            } else {
                tempCurrentTime = hour + ":0" + min;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String openTime = chargingStationPersistentInfo.getOpenAt();
        String closeTime = chargingStationPersistentInfo.getCloseAt();
        // Colons become dots so the times compare as numbers: 06:00 → 6.00, 22:00 → 22.00, 23:10 →
        // 23.10.
        double currentTime = Double.parseDouble(tempCurrentTime.replace(":", "."));
        double openTime1 = Double.parseDouble(openTime.replace(":", "."));
        double closeTime1 = Double.parseDouble(closeTime.replace(":", "."));

        // Only outside the opening hours (which may span midnight) is quick charge blocked.
        if (closeTime1 > openTime1) {
            // Same-day window: open 06:00 and close 22:00 at 23:10 gives 23.10 above both, so the
            // code falls through and blocks quick charge. At 12:00 it returns early. At exactly
            // 06:00 neither comparison holds, so it also returns.
            if (!(currentTime > openTime1 && currentTime > closeTime1
                    || currentTime < openTime1 && currentTime < closeTime1)) {
                return;
            }
        } else if (!(currentTime < openTime1 && currentTime > closeTime1)) {
            return;
        }

        // The message adds the raw opening and closing texts after a localized prefix, for example
        // "... 06:00-22:00".
        alertForQuickCharge = getResources().getString(R.string.bookingTimeBetween) + " " + openTime + "-" + closeTime;
        canQuickCharge = false;
        quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
        chargerStatusButton.setVisibility(View.GONE);
    }

    /**
     * <h1>showAlertMessage</h1>
     * @param availableForBooking availableForBooking
     * @param message message
     */
    private void showAlertMessage(boolean availableForBooking, String message) {
        // The only writer of canBookNow and alertMessage in this class. setBookNowButton calls it
        // once on each branch that decides availability.
        this.canBookNow = availableForBooking;
        this.alertMessage = message;
    }

    /**
     * <h1>getMMIDistance</h1>
     * @param lt lt
     * @param lng lng
     */
    public void getMMIDistance(double lt, double lng) {
        // Runs the distance lookup in the background; MmiDistanceCallback receives this fragment
        // and the given coordinates.
        BackgroundWorker.run(getActivity(), "", new MmiDistanceCallback(this, lt, lng));
    }

    /**
     * <h1>getConnectorTypeListByStation</h1>
     * @param stationId stationId
     */
    public void getConnectorTypeListByStation(int stationId) {
        // Request body for the station status lookup: action 1, status 14, the station id, filter
        // and creator 0, and the user's organization.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("StatusID", 14);
        jsonObject.addProperty("StationID", stationId);
        jsonObject.addProperty("FilterKey", 0);
        jsonObject.addProperty("CreatedBy", 0);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new StationStatusCallback(this, jsonObject));
    }

    @Override
    public void onClick(View view) {
        try {

            // Controls that share an action, such as an icon and its label, are matched together
            // by identity. favText and setFavoriteText are bound to the same view id, so both
            // names refer to the same view.
            if (view == bookStation || view == bookChargerText) {
                // The booking controls have no action here.
            } else if (view == navigationButton || view == navigateText) {
                // Shows a toast when there is no fix; otherwise starts navigation to the station.
                if (EVSPSingleton.getGpsTracker().getLocation() == null || EVSPSingleton.getGpsTracker().getLocation() == null) {
                    EVSPSingleton.getInstance().showToast(R.string.NoLocation);
                } else {
                    showDirections();
                }
            } else if (view == callButton || view == callText) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call, so no
                // call permission is needed. Protocol type 2 stations use their own number; others
                // use a fixed one.
                Intent intent = new Intent(Intent.ACTION_DIAL);

                if (chargingStationInfoModel.getChargingStationProtocolType().intValue() == 2) {
                    intent.setData(Uri.parse("tel:" + chargingStationInfoModel.getChargingStationMobileNumber()));
                } else {
                    intent.setData(Uri.parse("tel:" + "18000000000"));
                }
                startActivity(intent);
            } else if (view == favImage || view == setFavoriteText) {

                // An active favourite record, with a positive id and status 1, sends action 3;
                // anything else sends action 1.
                if (favModel.getId() > 0 && favModel.getStatusId() == 1) {
                    InsertUpdateUserFavouriteData(3);
                } else {
                    InsertUpdateUserFavouriteData(1);
                }
            } else if (view == chargerStatusButton) {
                getConnectorTypeListByStation(chargingStationInfoModel.getChargingStationId());
            } else if (view == viewPrice) {
                getChargingPointsAndPrice();
            }
            // A second if-chain. Each view matches at most one branch across both chains, so no
            // tap runs two actions.
            if (view == viewPriceTxt) {
                getChargingPointsAndPrice();
            } else if (view == quickChargeBtn) {

                // Protocol type 2 stations open the connector-selection screen with the charger id
                // and the station model. The current activity is then finished, so back does not
                // return here.
                if (chargingStationInfoModel.getChargingStationProtocolType().intValue() == 2) {
                    String partyId = chargingStationInfoModel.getPartyId();

                    Intent jio = new Intent(getContext(), SelectConnectorJIOBPActivity.class);
                    jio.putExtra("qrcode", chargingStationInfoModel.getCharger_id());
                    jio.putExtra("chargingInfoModel", chargingStationInfoModel);
                    startActivity(jio);
                    getActivity().finish();
                } else {
                    // Stays at the maximum value when the station coordinates or the GPS fix
                    // cannot be read, so the proximity check below does not pass.
                    double distHav = Double.MAX_VALUE;

                    try {
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        // If the coordinates cannot be parsed or there is no GPS fix, the
                        // exception is logged and distHav stays at Double.MAX_VALUE.
                        distHav = distance(Double.parseDouble(lat), Double.parseDouble(lng), EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 0.07 km is 70 m. At 0.05 km the instant booking screen opens with the
                    // charger id and this activity finishes. At 0.1 km the user instead gets a
                    // toast or the all-busy dialog, depending on the status text.
                    if (distHav < 0.07) {
                        Intent intent = new Intent(getContext(), InstantBookingOCPIActivity.class);
                        intent.putExtra("qrcode", chargingStationInfoModel.getCharger_id());
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        if (chargingStationInfoModel.getChargingStationStatusDisplayName().contains("AVAILABLE")) {
                            EVSPSingleton.getInstance().showToast(getContext(), "Please open your bluetooth or you are not in the bluetooth range. Please go near to the charge and try again.");
                        } else {

                            // The error dialog cannot be dismissed by back or outside taps, and
                            // its window background is transparent.
                            Dialog networkUpDialog = new ErrorMessagesDialog(getContext(), getActivity().getResources().getString(R.string.allChargersBusyOCPI));
                            networkUpDialog.setCancelable(false);

                            networkUpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            networkUpDialog.show();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the spherical law of cosines: the acos result is the central angle between the two
     * points, which is converted to degrees. For identical points rounding can push the cosine
     * just past 1, and acos then returns NaN; any comparison with NaN is false.
     */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // One degree of arc is 60 nautical miles, and 1.1515 converts nautical miles to statute
        // miles, so 1° ≈ 69.09 miles.
        dist = dist * 60 * 1.1515;


        // Miles to kilometres: 69.09 × 1.609344 ≈ 111.19 km per degree of arc.
        dist = dist * 1.609344;


        return (dist);
    }

    /**
     * <h1>sendUserCSAvailibilityAlert</h1>
     */
    public void sendUserCSAvailibilityAlert() {
        // The alert request runs only after the internet check, through
        // AvailabilityAlertRequestRunnable.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new AvailabilityAlertRequestRunnable(this));
    }

    /**
     * <h1>getUserFavouriteData</h1>
     */
    public void getUserFavouriteData() {
        // Fetches this user's favourite record for the station after the internet check.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new FavouriteFetchRunnable(this));
    }

    public void InsertUpdateUserFavouriteData(int actionId) {
        // Sends the favourite insert or update with the given action id, 1 or 3 from onClick,
        // after the internet check.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new UpdateStationStatusTask(this, actionId));
    }

    /**
     * <h1>getCPOSettingsByStationId</h1>
     * @param stationId stationId
     */
    public void getCPOSettingsByStationId(int stationId) {
        // Requests the operator settings for the station after the internet check.
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new StationIdRequest(this, stationId));
    }

    /**
     * <h1>unMarkFavorite</h1>
     */
    public void unMarkFavorite() {
        // Confirmation dialog for removing a favourite. Cancel only dismisses the dialog; OK
        // passes this fragment and the dialog to FavoriteConfirmListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, builder, false);
        TextView alertMessage = (TextView) view.findViewById(R.id.alertMessage);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        Button okay = (Button) view.findViewById(R.id.okay);
        alertMessage.setText(getContext().getResources().getString(R.string.unmarkstation));
        TextView est_txt = (TextView) view.findViewById(R.id.extimated_price_txt);
        TextView cost_txt = (TextView) view.findViewById(R.id.estPrice);

        TypeFaceUtil util = TypeFaceUtil.INSTANCE;
        util.setFont(Constants.REGULAR_PRO, alertMessage, requireContext());
        util.setFont(Constants.REGULAR_PRO, cost_txt, requireContext());
        util.setFont(Constants.REGULAR_PRO, est_txt, requireContext());

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        cancel.setOnClickListener(new DismissDialogListener(alertDialog));

        // The confirm handler receives this fragment and the dialog, so it can continue the unmark
        // flow and close the dialog.
        okay.setOnClickListener(new FavoriteConfirmListener(this, alertDialog));

        alertDialog.show();
    }
}
