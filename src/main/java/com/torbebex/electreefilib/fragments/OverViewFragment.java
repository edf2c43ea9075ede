/*
 * Shows one charging station's details and decides whether the user may book it, quick-charge it,
 * mark it as a favourite or open navigation. newInstance stores the station model in the
 * arguments, and onCreate reads it back together with its coordinates. onCreateView applies the
 * theme, binds the views and calls setInformation, which fills in the text and the price section.
 * setInformation then calls setBookNowButton, which picks a status label and stores canBookNow and
 * alertMessage, then checkStationClose, which can clear canQuickCharge. onClick reads those flags
 * and messages to decide between opening a booking flow and showing an error dialog. Server work
 * goes to task and request objects that each hold this fragment, run through BackgroundWorker or
 * the REST helper's checkInternet.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ChargingPointsAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookQuickCharger;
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
import com.torbebex.electreefilib.models.PriceDetail;
import com.torbebex.electreefilib.models.Value;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

@Keep
public class OverViewFragment extends Fragment implements View.OnClickListener {

    /**
     * Keys under which newInstance stores the two serialized models in the arguments bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The station being shown. onCreate sets it from the arguments, and setInformation and
     * setFavouriteData replace it. Almost every method reads it without a null check, so a missing
     * model surfaces as an exception in whichever caller's catch block is nearest.
     */
    ChargingStationInfoModel chargingStationInfoModel;
    ChargingStationChargerDetailModel chargingStationChargerDetailModel;
    /**
     * Bound in onCreateView. Several of these are only styled by setFontForTextViews and never
     * written elsewhere in this class.
     */
    private TextView address, contact, email, opentime, closetime, availableChargers,
            availableChargingPointCount, allChargingPointCount, availableChargingPointsTxtTwo,
            parkingPrice, viewPriceTxt,
            bookChargerText, callText, setFavoriteText, captiveChargerCount, bookedChargingPointCount,
            connectedToEVChargingPointCount, chargerStatusButton, chargingPriceTxt, dashSymTxt, connectedToCvTxt,
            dashSymTwoTxt, dashSymThreeTxt, dashSymFourTxt, dashSymFiveTxt,
            connectedToEVChargingPointCountTxt, bookedChargerPointsTxt, availableChargingPointsTxt,
            allChargingPointsTxt,availableChargersTxt,parkingPriceTxt,website,
            captiveChargerCountTxt,connectedToEVAndChargingChargingPointCount;
    /**
     * Legend labels for the status icons; setFontForTextViews only sets their font.
     */
    private TextView icAvailableTxt,icNotWorkingTxt,icConnectedToEvTxt ,icInoprativeTxt,
            icAvailableTxtTwo,icAvailableIconTxt,icTotalIconTxt;
    TextView chargingPrice, navigateText;
    /**
     * Shown together with parkNChargerLL when the station offers parking and park-and-charge is
     * enabled.
     */
    private View viewParkingView;
    View captiveCountView, chargingPriceView;
    /**
     * Section containers whose visibility is switched by login state, configuration flags and the
     * station's counts.
     */
    LinearLayout chargingPointLL, parkNChargerLL, bookStationLL, callButtonLL,
            navigationButtonLL, favImageLL, charginPriceLL, captiveCountLL, calculatePriceLL, viewPriceLL;
    /**
     * Its background drawable signals whether quick charge is allowed, but a click is still gated
     * by canBookNow and canQuickCharge in onClick, not by the drawable.
     */
    private Button quickChargeBtn;
    /**
     * Horizontal list of connector types, filled by setInformation when the station has any.
     */
    public RecyclerView recyclerView;
    ChargingPointsAdapter chargingPointsAdapter;

    private TextView statusOfstation;
    JSONObject json_object;

    /**
     * Each image button has a text twin (bookChargerText, callText, navigateText,
     * setFavoriteText), and onClick treats both views of a pair the same way.
     */
    ImageButton bookStation, favImage, callButton, navigationButton;
    TextView favText;
    /**
     * Status badge as a Button. setInformation and setBookNowButton set its text and background.
     * Clicking it shows alertMessage unless its text equals "AVAILABLE", compared
     * case-insensitively.
     */
    Button displayName;

    /**
     * Estimated-price section, hidden whenever no price or only a free price is known.
     */
    View estimatePriceLL;

    /**
     * open and close are copied from the model in setInformation and read by getCurrentTime.
     * currentTime holds the "hour.minutes" string that getCurrentTime builds.
     */
    String open, close, currentTime;

    Button viewPrice;

    /**
     * setAsFavorite sends this as the favourite's nickname and replaces a null or empty value with
     * "abc".
     */
    String nickName;

    List<ChargingPoint> chargingPointsList;

    /**
     * Sent as the star count. It starts at 0 and setAsFavorite sets it to 1 when the station has
     * no favourite id. No shown code sets it back to 0.
     */
    int startCount = 0;

    /**
     * bindDeatils iterates over this list and passes the whole list on to calculateEstimatePrice.
     */
    List<ChargingPointPriceModel> chargingPointPriceList;
    ChargingStationPriceModel chargingStationPriceModel;
    ChargingStationRating chargingStationRating;
    /**
     * Collects only the entries with a positive price, built by bindDeatils. onCreate clears it
     * first.
     */
    List<PriceDetail> priceList;
    private final String price = "";
    boolean isApiCalled;

    /**
     * Written together with alertMessage through showAlertMessage. The default of true keeps a
     * station bookable when no branch in setBookNowButton sets it.
     */
    private boolean canBookNow;
    /**
     * Cleared by checkStationClose when the station is outside its hours, and by the all-busy
     * branch of setBookNowButton. The shown code never sets it back to true once cleared.
     */
    private boolean canQuickCharge;
    /**
     * Message shown when booking is refused. It is paired with canBookNow.
     */
    private String alertMessage;
    /**
     * Message shown when quick charge is refused. It is paired with canQuickCharge.
     */
    private String alertForQuickCharge;

    /**
     * Rebuilt on every calculateEstimatePrice call, with the layout chosen by theme.
     */
    ArrayAdapter<ChargingPointPriceModel> chargerArrayAdapter;
    DiscountDetailModel discountDetailModel;
    /**
     * Station coordinates kept as strings. showDirections parses them with Float.parseFloat and
     * getDisplacement with Double.parseDouble, so a null or non-numeric value throws in both
     * places.
     */
    String lat, lng;
    /**
     * 24-hour pattern. No locale is given, so it uses the device's default locale.
     */
    SimpleDateFormat timeFormat;
    /**
     * Number of minutes inserted into the availability-alert checkbox text by
     * showUserCSAvailabilityAlert.
     */
    int durationInMin;
    private int durationInHours;

    /**
     * Passed unchanged to EstimatedPriceDialog by calculateEstimatePrice.
     */
    Value value;

    /**
     * The framework re-creates fragments through this public no-argument constructor. All defaults
     * therefore live here, and the station data comes back through the arguments bundle rather
     * than constructor parameters.
     */
    public OverViewFragment() {
        chargingPointsList = new ArrayList<>();
        chargingStationPriceModel = new ChargingStationPriceModel();
        priceList = new ArrayList<>();
        isApiCalled = false;
        canBookNow = true;
        canQuickCharge = true;
        alertMessage = "";
        alertForQuickCharge = "";
        timeFormat = new SimpleDateFormat("HH:mm");
        durationInMin = 60;
        durationInHours = 1;
        value = new Value();
    }

    /**
     * Both models go into a Bundle as Serializable values, so they survive the fragment being
     * re-created by the framework. Callers should use this instead of the constructor so that
     * onCreate finds the station.
     */
    public static OverViewFragment newInstance(ChargingStationInfoModel param1, ChargingStationPriceModel param2) {
        OverViewFragment fragment = new OverViewFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            try {
                // A missing argument gives a null model, and the next line then throws. The catch
                // prints the error and leaves lat and lng null, so later distance and direction
                // calls fall into their own error paths.
                chargingStationInfoModel = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
                lat = chargingStationInfoModel.getChargingStationLatitude();
                lng = chargingStationInfoModel.getChargingStationLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Empties priceList so that bindDeatils starts from an empty list when it appends
            // priced points.
            priceList.clear();
        }
    }


    /**
     * Chooses a style from UserDetails.SdkTheme, then inflates the layout, binds the views, hides
     * the parts that need a logged-in user, fills in the station data, wires click handling, shows
     * the distance and applies fonts. A null SdkTheme throws NullPointerException at the string
     * switch.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        switch (UserDetails.SdkTheme) {
            case "TVS":
                // The theme is set before inflate below, so the layout resolves its styled
                // attributes from the chosen style.
                getActivity().setTheme(R.style.TVS);
                break;
            case "Blue":
                getActivity().setTheme(R.style.Blue);
                Drawable icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.placeholder_green));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.blue));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.call_green));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.blue));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.emil_icon_green));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.blue));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.charging_duration_greeninfo));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.blue));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.total_amount));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.blue));
                break;
            case "Green":
                getActivity().setTheme(R.style.Green);
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.charging_station));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.green));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.call));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.green));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.direction));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.green));
                icon = DrawableCompat.wrap(AppCompatResources.getDrawable(getContext(), R.drawable.heart));
                DrawableCompat.setTint(icon, getResources().getColor(R.color.green));
                break;
            default:
                // Any theme name other than "Blue" or "Green" falls back to the same TVS style as
                // "TVS" itself.
                getActivity().setTheme(R.style.TVS);
                break;
        }


        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_over_view, container, false);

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
        // ORs the underline flag into the existing paint flags, so flags already set on the button
        // are kept.
        viewPrice.setPaintFlags(viewPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        recyclerView = view.findViewById(R.id.charging_points_recycler_view);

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

        statusOfstation = (TextView) view.findViewById(R.id.statusOfstation);
        chargingPriceTxt = (TextView) view.findViewById(R.id.chargingPrice_txt);
        dashSymTxt = (TextView) view.findViewById(R.id.dash_sym_txt);
        connectedToCvTxt = (TextView) view.findViewById(R.id.connectedToCv_txt);
        dashSymTwoTxt = (TextView) view.findViewById(R.id.dash_sym_two_txt);
        dashSymThreeTxt = (TextView) view.findViewById(R.id.dash_sym_three_txt);
        dashSymFourTxt = (TextView) view.findViewById(R.id.dash_sym_four_txt);
        dashSymFiveTxt = (TextView) view.findViewById(R.id.dash_sym_five_txt);
        connectedToEVChargingPointCountTxt = (TextView) view.findViewById(R.id.connected_to_ev_charging_points_txt);
        bookedChargerPointsTxt = (TextView) view.findViewById(R.id.booked_charger_points_txt);
        availableChargingPointsTxt = (TextView) view.findViewById(R.id.available_charging_points_txt);
        availableChargingPointsTxtTwo = (TextView) view.findViewById(R.id.available_charging_points_txt_two);
        allChargingPointsTxt = (TextView) view.findViewById(R.id.all_charging_points_Txt);
        availableChargersTxt = (TextView) view.findViewById(R.id.available_chargers_txt);
        parkingPriceTxt = (TextView) view.findViewById(R.id.parking_price_txt);
        website = (TextView) view.findViewById(R.id.Website);
        captiveChargerCountTxt = (TextView) view.findViewById(R.id.captive_charger_count_txt);
        icAvailableTxt = (TextView) view.findViewById(R.id.ic_available_txt);
        icAvailableTxtTwo = (TextView) view.findViewById(R.id.ic_available_txt_two);
        icNotWorkingTxt = (TextView) view.findViewById(R.id.ic_not_working_txt);
        icConnectedToEvTxt = (TextView) view.findViewById(R.id.ic_connected_to_ev_txt);
        icInoprativeTxt = (TextView) view.findViewById(R.id.ic_inoprative_txt);
        icAvailableIconTxt = (TextView) view.findViewById(R.id.ic_available_icon_txt);
        icTotalIconTxt = (TextView) view.findViewById(R.id.ic_total_icon_txt);

        connectedToEVAndChargingChargingPointCount = (TextView) view.findViewById(R.id.connectedToEVAndChargingChargingPointCount);

        // Hides booking for logged-in users without booking rights. setBookNowButton later sets
        // this visibility again from CanAccessBookNow alone, so that later step decides the final
        // state whenever setInformation finishes.
        if (!ConfigurationSetting.CanAccessBookNow && (UserDetails.isLoggedIn())) {
            bookChargerText.setVisibility(View.GONE);
            bookStationLL.setVisibility(View.GONE);
        }

        // Guests never see the charger-status button at this point. setBookNowButton may still
        // make it VISIBLE again in its available-station branches.
        if (!UserDetails.isLoggedIn()) {
            try {
                chargerStatusButton.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Captive-charger counts and charging price are hidden for guests. setInformation still
        // fills them in, but they stay hidden.
        if (!UserDetails.isLoggedIn()) {
            captiveCountView.setVisibility(View.GONE);
            captiveCountLL.setVisibility(View.GONE);
            chargingPriceView.setVisibility(View.GONE);
            charginPriceLL.setVisibility(View.GONE);
        }

        // Any exception while filling in data, such as a null station, is printed, and the view is
        // returned partly filled rather than crashing creation.
        try {
            setInformation(chargingStationInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every clickable view shares this fragment's onClick, which tells them apart by identity.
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
        // With Google Maps the distance is computed locally by getDisplacement. Otherwise the
        // device's GPS location is passed to getDistance, and a null location throws inside the
        // try and is only printed.
        if (Constants.isGoogleMap) {
            getDisplacement();
        } else {
            try {
                getDistance(EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Fonts are applied last because they need every view bound above. requireContext is valid
        // here because onCreateView runs while the fragment is attached.
        setFontForTextViews();
        return view;
    }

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
     * Opens Google Maps directions from the device's GPS location to the station, labelling the
     * destination with the station address. Locale.ENGLISH keeps "%f" printing a '.' decimal point
     * whatever the device locale is, which the URL needs. onClick checks for a null location
     * before calling this.
     */
    final void showDirections() {
        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f (%s)",
                EVSPSingleton.getGpsTracker().getLocation().getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude(), "My Location", Float.parseFloat(lat), Float.parseFloat(lng), chargingStationInfoModel.getChargingStationAddress());
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the intent to the Maps package means startActivity throws
        // ActivityNotFoundException if that app is missing. onClick's catch then prints the error
        // and nothing opens.
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }


    /**
     * Copies every point with a price above 0 into priceList, storing its description as the
     * charger code and its price as a string. For example, prices 0 and 12.5 add one entry,
     * "12.5". The full list, including zero-priced points, then goes to calculateEstimatePrice. A
     * null chargingPointPriceList throws here, and the catch hides the estimate section instead.
     */
    final void bindDeatils() {
        try {
            for (int i = 0; i < chargingPointPriceList.size(); i++) {
                PriceDetail priceDetail = new PriceDetail();
                if (chargingPointPriceList.get(i).getPrice() > 0) {
                    priceDetail.setChargerCode(chargingPointPriceList.get(i).getPointDescription());
                    priceDetail.setPrice(chargingPointPriceList.get(i).getPrice() + "");
                    priceList.add(priceDetail);
                }
            }
            calculateEstimatePrice(chargingPointPriceList);
        } catch (Exception e) {
            e.printStackTrace();
            estimatePriceLL.setVisibility(View.GONE);
        }

    }

    /**
     * Blocks quick charge when the current time is outside the station's opening hours. "HH:mm"
     * strings become decimal numbers by replacing ':' with '.', so 09:05 becomes 9.05. Because
     * minutes stay below 60, comparing these numbers orders clock times correctly. A null openAt
     * or closeAt throws, and the exception propagates to setInformation's callers.
     */
    private void checkStationClose(ChargingStationInfoModel chargingStationInfoModel) {
        String nowTime;
        try {
            Calendar calendar = Calendar.getInstance();
            timeFormat.format(calendar.getTime());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            calendar.add(Calendar.MINUTE, 30);
            // Builds "H:mm" with a zero-padded minute, so 9 h 5 min gives "9:05" and then 9.05,
            // matching how the open and close strings are converted.
            nowTime = minute > 9 ? hour + ":" + minute : hour + ":0" + minute;
        } catch (Exception e) {
            e.printStackTrace();
            nowTime = "";
        }
        String openAt = chargingStationInfoModel.getOpenAt();
        String closeAt = chargingStationInfoModel.getCloseAt();
        double dNowTime = Double.parseDouble(nowTime.replace(":", "."));
        double dOpenTime = Double.parseDouble(openAt.replace(":", "."));
        double dCloseTime = Double.parseDouble(closeAt.replace(":", "."));
        // Same-day hours. The station is closed when now is above both bounds or below both. For
        // example, with open 08:00 and close 20:00, a time of 21:15 gives 21.15, which is above
        // both, so it is closed. Because the comparisons are strict, the exact opening or closing
        // minute counts as open.
        if (dCloseTime > dOpenTime) {
            if ((dNowTime > dOpenTime && dNowTime > dCloseTime) || (dNowTime < dOpenTime && dNowTime < dCloseTime)) {
                alertForQuickCharge = _COROUTINE.StringConcat.appendAndJoin(new StringBuilder()
                        .append(getResources().getString(R.string.bookingTimeBetween)).append(" ").append(openAt), "-",
                        closeAt);
                canQuickCharge = false;
                // The grey background and hidden status button are only visual cues. The
                // canQuickCharge flag set above is what onClick actually checks.
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                chargerStatusButton.setVisibility(View.GONE);
            }
        } else if (dNowTime < dOpenTime && dNowTime > dCloseTime) {
            // opening hours span midnight
            alertForQuickCharge = _COROUTINE.StringConcat.appendAndJoin(new StringBuilder()
                    .append(getResources().getString(R.string.bookingTimeBetween)).append(" ").append(openAt), "-",
                    closeAt);
            // With open 22:00 and close 06:00, a time of 12:30 lies strictly between 6.00 and
            // 22.00 and counts as closed, while 23:10 does not. If open equals close, no time can
            // satisfy both comparisons, so the station never counts as closed.
            canQuickCharge = false;
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
            chargerStatusButton.setVisibility(View.GONE);
        }
    }

    /**
     * Degrees to radians, for the trigonometric calls in distance.
     */
    private static double deg2rad(double deg) {
        return deg * Math.PI / 180.0;
    }

    /**
     * Radians back to degrees, so the central angle can be scaled per degree.
     */
    private static double rad2deg(double rad) {
        return rad * 180.0 / Math.PI;
    }

    /**
     * Great-circle distance in kilometres between two latitude/longitude pairs given in degrees.
     * The angle's cosine comes from the two latitude products and the longitude difference. The
     * factors give 60 × 1.1515 ≈ 69.09 miles per degree, and then 1.609344 km per mile, which is
     * about 111.19 km per degree. So an angle of 0.5 degrees comes out as about 55.6 km.
     */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double sinProduct = Math.sin(deg2rad(lat2)) * Math.sin(deg2rad(lat1));
        double cosProduct = Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(lat1));
        // arc in degrees converted to miles, then to kilometres
        return rad2deg(Math.acos(com.caverock.androidsvg.ScreenHelpers.sphericalCosine(deg2rad(lon1 - lon2), cosProduct, sinProduct))) * 60.0 * 1.1515 * 1.609344;
    }


    /**
     * Sets the open/closed label from the current time. It builds "hour.minutes" with the minutes
     * zero-padded, so 9:05 gives 9.05, and compares it with open and close converted the same way.
     * It needs open and close to be set first, which setInformation does just before calling it. A
     * null value throws NullPointerException.
     */
    public void getCurrentTime() {
        Calendar mCal = Calendar.getInstance();
        int hour = mCal.get(Calendar.HOUR_OF_DAY);
        int minute = mCal.get(Calendar.MINUTE);
        String hour24hrs = String.format("%02d", minute);
        currentTime = hour + "." + hour24hrs;
        double dcurrentTimeTime = Double.parseDouble((currentTime));
        double dopenTime = Double.parseDouble(open.replace(":", "."));
        double dCloseTime = Double.parseDouble(close.replace(":", "."));
        // The station reads as closed when now is before opening or after closing. With open 08:00
        // and close 20:00, a time of 07:30 gives 7.30, which is below 8.00, so it is closed. At
        // exactly 8.00 or 20.00 no branch matches and the label keeps its previous text.
        if (((dopenTime) > (dcurrentTimeTime) && (dCloseTime) < (dcurrentTimeTime)) || (dopenTime) > (dcurrentTimeTime) || (dCloseTime) < (dcurrentTimeTime)) {
            statusOfstation.setText("Station is closed");
            statusOfstation.setTextColor(getResources().getColor(R.color.red));
        } else if ((dopenTime) < (dcurrentTimeTime) && (dCloseTime) > (dcurrentTimeTime)) {
            statusOfstation.setText("Station is open");
            statusOfstation.setTextColor(getResources().getColor(R.color.light_orange));
        } else if ((dopenTime) < (dcurrentTimeTime) && (dCloseTime) < (dcurrentTimeTime)) {
            statusOfstation.setText("Station is close");
            statusOfstation.setTextColor(getResources().getColor(R.color.red));
        }

    }

    /**
     * Mirrors the direct branches in onClick. true runs the booking-capability check like the book
     * buttons, and false opens BookQuickCharger like the quick-charge button, passing the station
     * under the key "stationInfo".
     */
    final void setBookNow(boolean isBookingAvailable) {
        if (isBookingAvailable) {
            isBookNowAvailable(chargingStationInfoModel.getChargingStationId());
        } else {
            Intent quickChargeIntent = new Intent(getActivity(), BookQuickCharger.class);
            quickChargeIntent.putExtra("stationInfo", chargingStationInfoModel);
            startActivity(quickChargeIntent);
        }
    }

    /**
     * Shows the straight-line distance from the station to the device, rounded to one decimal, so
     * 12.34 km shows as "12.3 km(s)". Any failure, such as a null location or unparsable
     * coordinates, falls back to the text "Navigate".
     */
    public void getDisplacement() {
        try {
            double latitude = Double.parseDouble(lat);
            double longitude = Double.parseDouble(lng);
            DecimalFormat df = new DecimalFormat("0.0");
            double distance = distance(latitude, longitude, EVSPSingleton.getGpsTracker().getLocation()
                    .getLatitude(), EVSPSingleton.getGpsTracker().getLocation().getLongitude());
            String distancevalue = df.format(distance);
            navigateText.setText(distancevalue + " km(s)");
        } catch (Exception e) {
            navigateText.setText("Navigate");
        }
    }

    public void getDistance(double latitude, double longitude) {
    }

    /**
     * Hands the coordinates to a RouteDistanceTask that holds this fragment, run through
     * BackgroundWorker with an empty progress message.
     */
    public void getMMIDistance(double latitude, double longitude) {
        BackgroundWorker.run(getActivity(), "", new RouteDistanceTask(OverViewFragment.this, latitude, longitude));
    }

    /**
     * Same pattern as getMMIDistance, using a DirectionsDistanceTask that needs no coordinates
     * from the caller.
     */
    public void getGoogleDistance() {
        BackgroundWorker.run(getActivity(), "", new DirectionsDistanceTask(this));
    }

    /**
     * Routes each click by view identity. Booking and quick charge both need login, and they read
     * canBookNow, canQuickCharge and the two alert messages that setBookNowButton and
     * checkStationClose prepared. Any exception in a handler is caught at the end, so a failed
     * click only prints a stack trace.
     */
    @Override
    public void onClick(View v) {
        try {
            if ((v.equals(bookStation)) || (v.equals(bookChargerText))) {
                if (UserDetails.isLoggedIn()) {
                    if (canBookNow) {
                        // Booking continues only when the barred-user value is exactly 1. Null and
                        // every other value show the barred dialog instead.
                        if (chargingStationInfoModel.getBarredUser() == null || chargingStationInfoModel.getBarredUser() != 1) {
                            barredUserAlert();
                        } else {
                            // A setting of 1 or 2 sends booking through the last-transaction check
                            // first, with the flag true. Other values go straight to the
                            // capability check.
                            if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                                lastTransactionDetailsByUserId(true);
                            } else {
                                isBookNowAvailable(chargingStationInfoModel.getChargingStationId());
                            }
                        }


                    } else {
                        // Non-cancelable error dialog with a transparent window background, so
                        // only the dialog layout's own shape shows. The same setup is repeated for
                        // each error dialog below.
                        Dialog dialog = new ErrorMessagesDialog(getContext(), alertMessage);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                } else {
                    // Guests get the shared login prompt instead of any booking flow.
                    EVSPSingleton.dailog(getContext());
                }
            } else if ((v.equals(navigationButton)) || (v.equals(navigateText))) {
                // showDirections reads the location again without a check, so this null check is
                // what keeps it from throwing.
                if (EVSPSingleton.getGpsTracker().getLocation() == null || EVSPSingleton.getGpsTracker().getLocation() == null) {
                    EVSPSingleton.getInstance().showToast(R.string.NoLocation);
                } else {
                    showDirections();
                }
            } else if ((v.equals(callButton)) || (v.equals(callText))) {
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call
                // and needs no call permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + chargingStationInfoModel.getChargingStationMobileNumber()));
                startActivity(intent);
            } else if ((v.equals(favImage)) || (v.equals(setFavoriteText))) {
                if (UserDetails.isLoggedIn()) {
                    // A favourite id above 0 means the station is already a favourite, so the user
                    // confirms removal. Otherwise a nickname is asked for first.
                    if (chargingStationInfoModel.getAsFavoriteModels() != null && chargingStationInfoModel.getAsFavoriteModels().getFavouriteID() > 0) {
                        unMarkFavorite();
                    } else {
                        setNickName();
                    }
                } else {
                    EVSPSingleton.dailog(getContext());
                }
            } else if (v.equals(chargerStatusButton)) {
                // Asks the server for the station's status list using the station id.
                getConnectorTypeListByStation(chargingStationInfoModel.getChargingStationId());
            } else if (viewPrice.equals(v)) {
                getChargingPointsAndPrice();
            }
            // displayName is checked outside the else-if chain above, so it is still reached. Any
            // status text other than "AVAILABLE", such as the busy or unavailable labels, explains
            // the refusal with alertMessage.
            if (v.equals(displayName))
                if (!displayName.getText().toString().equalsIgnoreCase("AVAILABLE")) {
                    Dialog dialog = new ErrorMessagesDialog(getContext(), alertMessage);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    dialog.show();
                }
            if (viewPriceTxt.equals(v)) {
                getChargingPointsAndPrice();
            }
            if (quickChargeBtn.equals(v)) {
                if (UserDetails.isLoggedIn()) {
                    // Quick charge needs both flags. If only booking is refused, alertMessage is
                    // shown. If the station is outside its hours, alertForQuickCharge is shown,
                    // even when booking is refused too. For example, a healthy station at night
                    // has canBookNow true and canQuickCharge false, so it shows the opening-hours
                    // message.
                    if (canBookNow && canQuickCharge) {
                        if (chargingStationInfoModel.getBarredUser() == null || chargingStationInfoModel.getBarredUser() != 1) {
                            barredUserAlert();
                        } else {
                            if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                                lastTransactionDetailsByUserId(false);
                            } else {
                                // Same screen and "stationInfo" extra that setBookNow uses for a
                                // quick charge.
                                Intent quickChargeIntent = new Intent(getActivity(), BookQuickCharger.class);
                                quickChargeIntent.putExtra("stationInfo", chargingStationInfoModel);
                                startActivity(quickChargeIntent);
                            }
                        }
                    } else if (canQuickCharge) {
                        Dialog dialog = new ErrorMessagesDialog(getContext(), alertMessage);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    } else {
                        Dialog dialog = new ErrorMessagesDialog(getContext(), alertForQuickCharge);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        dialog.show();
                    }
                } else {
                    EVSPSingleton.dailog(getContext());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a ChargingStationTimeRequest holding this fragment to the REST helper's internet
     * check.
     */
    public void sendUserCSAvailibilityAlert() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ChargingStationTimeRequest(this));
    }

    /**
     * Loads charging points and prices through an OverViewStatusRequest, the same way as
     * sendUserCSAvailibilityAlert.
     */
    public void getChargingPointsAndPrice() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new OverViewStatusRequest(this));
    }

    /**
     * Returns a new list with the first point of each connector type, keeping the input order. The
     * input is not changed. For example, [A(CCS), B(Type2), C(CCS)] gives [A, B], and an empty
     * list gives an empty list. Each element is compared with every kept one, so the cost grows
     * with the square of the size. A kept point with a null connector type throws on equals.
     */
    public List<ChargingPoint> removeDuplicates(List<ChargingPoint> list) {
        List<ChargingPoint> newList = new ArrayList<>();
        for (ChargingPoint element : list) {
            boolean isAvailable = false;
            for (ChargingPoint chargingPoint : newList) {
                if (chargingPoint.getConnectorType().equals(element.getConnectorType())) {
                    isAvailable = true;
                    break;
                }

            }
            if (isAvailable) {
                continue;
            } else {
                newList.add(element);
            }

        }
        return newList;
    }

    /**
     * Builds the favourite request and runs it through FavoriteTaskHandler with a "please wait"
     * message. An existing favourite (id above 0) is sent with action -1. A new one is sent with
     * action 0 and a star count of 1. The current time is formatted as "yyyy-MM-dd HH:mm" for the
     * created-on field. A null favourite model on the station throws here.
     */
    public void setAsFavorite() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = TripSummaryHelpers.formatNow(formatter);

        int actionId = 0;
        if (chargingStationInfoModel.getAsFavoriteModels().getFavouriteID() > 0) {
            actionId = -1;
        } else {
            startCount = 1;
            actionId = 0;
        }
        if (nickName == null) {
            this.nickName = "abc";
        } else if (nickName.length() == 0) {
            this.nickName = "abc";
        }
        MarkAsFavoriteModel favoriteModel = new MarkAsFavoriteModel();
        favoriteModel.setStatusID(1);
        favoriteModel.setActionID(actionId);
        // Organization and employee ids go through String.valueOf and Long.parseLong, which throws
        // NumberFormatException if either is not a whole number.
        favoriteModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        favoriteModel.setCategoryID(4);
        favoriteModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
        favoriteModel.setCreatedOn(date);
        favoriteModel.setFavouriteID(chargingStationInfoModel.getAsFavoriteModels().getFavouriteID());
        favoriteModel.setNickName(nickName);
        // The reference id is narrowed to int with intValue, so an id above Integer.MAX_VALUE
        // would wrap.
        favoriteModel.setReferenceID(chargingStationInfoModel.getID().intValue());
        favoriteModel.setStarCount(startCount);

        BackgroundWorker.run(getContext(), R.string.please_wait, new FavoriteTaskHandler(this, favoriteModel));
    }


    /**
     * Asks for confirmation before removing the favourite, reusing the alert_message_dialog
     * layout. Its price fields get the same font even though this dialog shows no price. The local
     * alertMessage view shadows the field of the same name, so the field is left untouched. Cancel
     * only dismisses, and OK hands the dialog to FavoriteConfirmClickListener.
     */
    public void unMarkFavorite() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View addView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, builder, false);
        TextView alertMessage = (TextView) addView.findViewById(R.id.alertMessage);
        Button cancel = (Button) addView.findViewById(R.id.cancel);
        Button okay = (Button) addView.findViewById(R.id.okay);
        alertMessage.setText(getContext().getResources().getString(R.string.unmarkstation));
        TextView extimated_price_txt = (TextView) addView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = (TextView) addView.findViewById(R.id.estPrice);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimated_price_txt, requireContext());

        AlertDialog dialog = builder.create();
        // getWindow is non-null once create has built the dialog, so its background can be cleared
        // before show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        cancel.setOnClickListener(new DismissAlertClickListener(dialog));
        okay.setOnClickListener(new FavoriteConfirmClickListener(this, dialog));
        dialog.show();

    }

    /**
     * Shows a full-screen dialog asking for a nickname, prefilled with the station name. Submit
     * hands the EditText and dialog to NickNameClickListener, and close only dismisses.
     */
    public void setNickName() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View addView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.nickname_dialog, null, builder, true);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

        Button closeButton = (Button) addView.findViewById(R.id.closeButton);
        Button submit = (Button) addView.findViewById(R.id.submitName);
        TextView dialog_title = (TextView) addView.findViewById(R.id.dialog_title);
        EditText addNickName = (EditText) addView.findViewById(R.id.addNickName);
        addNickName.setText(chargingStationInfoModel.getChargingStationName());
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The layout params are applied to the window before show, so the dialog opens at full
        // width and height.
        dialog.getWindow().setAttributes(lp);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, dialog_title, requireContext());
        TypeFaceUtil.INSTANCE.setEditTextFont(Constants.REGULAR_PRO, addNickName, requireContext());

        submit.setOnClickListener(new NickNameClickListener(this, addNickName, dialog));
        closeButton.setOnClickListener(new DismissDialogListener2(dialog));
        dialog.show();
    }

    /**
     * Offers a checkbox to be alerted if the station becomes unavailable within durationInMin
     * minutes (60 by default). OK passes the checkbox and dialog to
     * AvailabilityAlertClickListener.
     */
    public void showUserCSAvailabilityAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getLayoutInflater();
        View addView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.user_cs_availbility_alert, null, builder, true);

        Button ok = (Button) addView.findViewById(R.id.ok);
        CheckBox availibilityCheck = (CheckBox) addView.findViewById(R.id.availibilityCheck);
        TextView dialog_title = (TextView) addView.findViewById(R.id.dialog_title);
        EVSPSingleton.getGpsTracker().getLocation().getLatitude();
        EVSPSingleton.getGpsTracker().getLocation().getLongitude();
        availibilityCheck.setText(getContext().getResources()
                .getString(R.string.alert_me_in_case_this_station_becomes_unavailable_in, String.valueOf(durationInMin)));
        AlertDialog dialog = builder.create();
        AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), 0);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, dialog_title, requireContext());
        TypeFaceUtil.INSTANCE.setCheckBoxFont(Constants.REGULAR_PRO, availibilityCheck, requireContext());

        ok.setOnClickListener(new AvailabilityAlertClickListener(this, availibilityCheck, dialog));
        dialog.show();
    }

    /**
     * Fills every station field, picks the price display, then runs setBookNowButton and
     * getCurrentTime. The connector list below is read from the field before the field is replaced
     * with the parameter. Both callers in this class pass the field itself or assign it first, so
     * the two are the same object at that point.
     */
    public void setInformation(ChargingStationInfoModel chargingStationInfoModel) {


        if (this.chargingStationInfoModel.getConnectorTypeDetailsModel().size() > 0) {
            chargingPointLL.setVisibility(View.VISIBLE);

            // Horizontal, non-reversed list of connector types. The adapter gets both the list and
            // the whole station model.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            chargingPointsAdapter = new ChargingPointsAdapter(getActivity(), this.chargingStationInfoModel.getConnectorTypeDetailsModel(), this.chargingStationInfoModel);
            recyclerView.setAdapter(chargingPointsAdapter);

        } else {
            chargingPointLL.setVisibility(View.GONE);
        }

        this.chargingStationInfoModel = chargingStationInfoModel;
        address.setText(chargingStationInfoModel.getChargingStationAddress());
        contact.setText(chargingStationInfoModel.getChargingStationMobileNumber());
        email.setText(chargingStationInfoModel.getChargingStationEmailId());
        displayName.setText(chargingStationInfoModel.getChargingStationStatusDisplayName());
        // opentime shows the full "open - close" range, while closetime shows only the closing
        // time.
        opentime.setText(chargingStationInfoModel.getOpenAt() + " - " + chargingStationInfoModel.getCloseAt());
        closetime.setText(chargingStationInfoModel.getCloseAt());
        // getCurrentTime sets the open/closed label from these hours
        open = chargingStationInfoModel.getOpenAt();
        close = chargingStationInfoModel.getCloseAt();
        availableChargingPointCount.setText(chargingStationInfoModel.getStationReview().getActiveChargingPointCount() + "");
        allChargingPointCount.setText(chargingStationInfoModel.getStationReview().getChargingPointsCount() + "");

        // Parking is shown only when park-and-charge is enabled and the station has parking. The
        // price follows the count of parking price points: 0 shows "no price", 1 shows the single
        // price per hour, and more than one shows "price varies".
        if (ConfigurationSetting.ParkNCharge && chargingStationInfoModel.isParkingAvailable()) {
            parkNChargerLL.setVisibility(View.VISIBLE);
            viewParkingView.setVisibility(View.VISIBLE);
            if (chargingStationInfoModel.getStationReview().getParkingPricePointCount() == 0)
                parkingPrice.setText(getContext().getResources().getString(R.string.no_price_avialable));
            else if (chargingStationInfoModel.getStationReview().getParkingPricePointCount() == 1)
                parkingPrice.setText(chargingStationInfoModel.getPriceP() + " /hr");
            else
                parkingPrice.setText(getContext().getResources().getString(R.string.price_varies));
        }

        availableChargers.setText("" + chargingStationInfoModel.getStationReview().getAvailableChargersCount());
        // A status id other than 1 gets a red badge here. setBookNowButton may then replace the
        // background with a more specific one.
        if (chargingStationInfoModel.getChargingStationStatusID() != 1) {
            displayName.setBackgroundColor(getActivity().getResources().getColor(R.color.red));
        }

        if (chargingStationInfoModel.getAsFavoriteModels().getFavouriteID() > 0) {
            favImage.setImageResource(R.drawable.unfavourite_overview);
            favText.setText(getContext().getResources().getString(R.string.unmark_favorite));
        }

        // Prices are shown only when some points are available. The charging-price count selects
        // the text: 0 means not available, 1 means one price per kWh, and more than one means the
        // price varies.
        if (TripSummaryHelpers.availablePointCount(this.chargingStationInfoModel) > 0) {
            if (this.chargingStationInfoModel.getStationRating().getChargingPriceCount() == 0) {
                estimatePriceLL.setVisibility(View.GONE);
                viewPrice.setVisibility(View.GONE);
                viewPriceTxt.setVisibility(View.GONE);
                chargingPrice.setText(R.string.notavailable);
            } else if (this.chargingStationInfoModel.getStationRating().getChargingPriceCount() == 1) {
                estimatePriceLL.setVisibility(View.VISIBLE);
                // Parses the price first, so a null or non-numeric price throws before any text is
                // set. The exception reaches setInformation's caller.
                double tempPrice = Double.parseDouble(this.chargingStationInfoModel.getPrice());
                // Free charging is matched on the exact text "0.00". A price of "0.0" does not
                // match and would show as "0.0 /kWh".
                if (this.chargingStationInfoModel.getPrice().equalsIgnoreCase("0.00")) {
                    chargingPrice.setText("Free Charge");
                    viewPrice.setVisibility(View.GONE);
                    viewPriceTxt.setVisibility(View.GONE);
                    estimatePriceLL.setVisibility(View.GONE);
                } else {
                    // The TVS theme uses the underlined viewPrice button, and every other theme
                    // uses the viewPriceTxt link. The two are never visible together.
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
                    chargingPrice.setText(this.chargingStationInfoModel.getPrice() + " /kWh");
                }
            } else {
                estimatePriceLL.setVisibility(View.VISIBLE);
                // A string switch throws NullPointerException if the price is null. "0.00" still
                // means free even when several prices exist.
                switch (this.chargingStationInfoModel.getPrice()) {
                    case "0.00":
                        chargingPrice.setText("Free Charge");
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
                        chargingPrice.setText(R.string.pricevaries);
                }
            }
        } else {
            estimatePriceLL.setVisibility(View.GONE);
            viewPrice.setVisibility(View.GONE);
            viewPriceTxt.setVisibility(View.GONE);
            chargingPrice.setText(R.string.notavailable);
        }
        // Captive count is filled in even for guests, whose section onCreateView has hidden.
        captiveChargerCount.setText("" + this.chargingStationInfoModel.getStationReview().getCaptiveChargerCount());
        if (chargingStationInfoModel.isEnableQuickCharge()) {
            quickChargeBtn.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            quickChargeBtn.setVisibility(View.INVISIBLE);
        }
        // Runs after the texts above so that its badge and button states override the earlier red
        // background.
        setBookNowButton(chargingStationInfoModel);
        getCurrentTime();
    }

    /**
     * Checks station states in a fixed order, and the first matching branch decides the badge, the
     * book icon and the quick-charge background. Most branches record a verdict through
     * showAlertMessage. When no branch matches, canBookNow and alertMessage keep their previous
     * values. Afterwards, checkStationClose applies opening hours and the book section's
     * visibility is set from configuration.
     */
    private void setBookNowButton(ChargingStationInfoModel chargingStationInfoModel) {
        // Status id 2 always blocks booking. The message wording depends only on whether booking
        // is enabled in the configuration.
        if (chargingStationInfoModel.getChargingStationStatusID() == 2) {
            bookStation.setImageResource(R.drawable.charging_tation_disabled);
            chargerStatusButton.setVisibility(View.INVISIBLE);
            displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
            displayName.setText(getActivity().getResources().getString(R.string.deactivate));
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
            if (ConfigurationSetting.CanAccessBookNow)
                showAlertMessage(false, getActivity().getResources().getString(R.string.stationDeactivated));
            else
                showAlertMessage(false, getActivity().getResources().getString(R.string.stationDeactivatednoBooking));

        } else if (chargingStationInfoModel.getChargingStationStatusID() == 3) {
            bookStation.setImageResource(R.drawable.charging_tation_disabled);
            chargerStatusButton.setVisibility(View.INVISIBLE);
            displayName.setBackgroundResource(R.drawable.round_red_button);
            displayName.setText(chargingStationInfoModel.getChargingStationStatusDisplayName());
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
            showAlertMessage(false, getActivity().getResources().getString(R.string.deletedCS));
        } else if (chargingStationInfoModel.getStationReview().getOnlineChargerCount() == 0) {
            bookStation.setImageResource(R.drawable.charging_tation_disabled);
            chargerStatusButton.setVisibility(View.INVISIBLE);
            displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
            displayName.setText(getActivity().getResources().getString(R.string.stationOffline));
            quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
            if (chargingStationInfoModel.getStationReview().getChargersCount() == 1) {
                if (ConfigurationSetting.CanAccessBookNow)
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerOffline));
                else
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerOfflineNoBooking));
            } else {
                if (ConfigurationSetting.CanAccessBookNow)
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersOffline));
                else
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersOfflineNoBooking));
            }

        } else if (chargingStationInfoModel.getChargingStationStatusID() != 1 && chargingStationInfoModel.getStationReview().getChargerAvailableForBookingCount() == 0) {
            chargerStatusButton.setVisibility(View.GONE);
            if (chargingStationInfoModel.getStationReview().getLiveChargingPointCount() > 0) {
                if (TripSummaryHelpers.availablePointCount(chargingStationInfoModel) == 1) {
                    bookStation.setImageResource(R.drawable.charging_tation_disabled);
                    quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                    if (ConfigurationSetting.CanAccessBookNow)
                        showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerUnavailable));
                    else
                        showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking));

                    displayName.setBackgroundResource(R.drawable.round_orrange_button);
                    displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                } else {
                    bookStation.setImageResource(R.drawable.charging_tation_disabled);
                    quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                    if (ConfigurationSetting.CanAccessBookNow)
                        showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailable));
                    else
                        showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailableNoBooking));
                    displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
                    displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                }
            } else if (TripSummaryHelpers.availablePointCount(chargingStationInfoModel) == 0 && chargingStationInfoModel.getStationReview().getChargerAvailableForBookingCount() == 0 && chargingStationInfoModel.getStationReview().getOnlineChargerCount() > 0) {
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                if (ConfigurationSetting.CanAccessBookNow)
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailable));
                else
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailableNoBooking));
                displayName.setBackgroundResource(R.drawable.round_darkgrey_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
            }
        } else if (chargingStationInfoModel.getStationType().equalsIgnoreCase("Captive") && !chargingStationInfoModel.isShowCaptiveBooking()){
            bookStation.setImageResource(R.drawable.charging_station);
            switch (UserDetails.SdkTheme) {
                case "TVS":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "Blue":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "Green":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_green_button);
                    break;
                default:
                    break;
            }
            displayName.setBackgroundResource(R.drawable.avilable_bg_color);
            chargerStatusButton.setVisibility(View.VISIBLE);
            showAlertMessage(false, getActivity().getResources().getString(R.string.do_not_have_right_to_charge));
        } else if (TripSummaryHelpers.availablePointCount(chargingStationInfoModel) == 0) {
            chargerStatusButton.setVisibility(View.GONE);
            if (chargingStationInfoModel.getStationReview().getChargerAvailableForBookingCount() == 1) {
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                displayName.setBackgroundResource(R.drawable.round_orrange_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                if (ConfigurationSetting.CanAccessBookNow)
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargerUnavailable));
                else
                    showAlertMessage(false, getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking));
            } else {
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                displayName.setBackgroundResource(R.drawable.round_orrange_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                if (ConfigurationSetting.CanAccessBookNow)
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailable));
                else
                    showAlertMessage(false, getActivity().getResources().getString(R.string.chargersUnavailableNoBooking));
            }
        } else if (TripSummaryHelpers.availablePointCount(chargingStationInfoModel) > 0) {
            if (chargingStationInfoModel.getStationRating().getChargingPriceCount() == 0) {
                estimatePriceLL.setVisibility(View.GONE);
                viewPrice.setVisibility(View.GONE);
                viewPriceTxt.setVisibility(View.GONE);
                chargingPrice.setText(R.string.notavailable);
                bookStation.setImageResource(R.drawable.charging_tation_disabled);
                quickChargeBtn.setBackgroundResource(R.drawable.btn_greybg_solid);
                displayName.setBackgroundResource(R.drawable.round_orrange_button);
                displayName.setText(getContext().getResources().getString(R.string.unAvailable));
                showAlertMessage(false, getActivity().getResources().getString(R.string.noPriceSetOnThisCS));
            } else if (chargingStationInfoModel.getStationReview().getAvailableChargersCount() > 0) {
                bookStation.setImageResource(R.drawable.charging_station);
                switch (UserDetails.SdkTheme) {
                    case "TVS":
                        quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                        break;
                    case "Blue":
                        quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                        break;
                    case "Green":
                        quickChargeBtn.setBackgroundResource(R.drawable.round_green_button);
                        break;
                    default:
                        break;
                }
                displayName.setBackgroundResource(R.drawable.avilable_bg_color);
                chargerStatusButton.setVisibility(View.VISIBLE);
                showAlertMessage(true, "");
            }
        } else if (chargingStationInfoModel.getStationReview().getLiveChargingPointCount() == chargingStationInfoModel.getStationReview().getConnectedToEVAndChargingCount() && canBookNow) {
            if (ConfigurationSetting.CanAccessBookNow)
                alertForQuickCharge = getActivity().getResources().getString(R.string.allChargersBusyBookNow);
            else
                alertForQuickCharge = getActivity().getResources().getString(R.string.allChargersBusy);
            canQuickCharge = false;
            displayName.setBackgroundResource(R.drawable.round_orrange_button);
            displayName.setText(getContext().getResources().getString(R.string.busy));
        } else if (chargingStationInfoModel.getStationReview().getAvailableChargersCount() > 0) {
            bookStation.setImageResource(R.drawable.charging_station);
            switch (UserDetails.SdkTheme) {
                case "TVS":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "Blue":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_submit_button);
                    break;
                case "Green":
                    quickChargeBtn.setBackgroundResource(R.drawable.round_green_button);
                    break;
                default:
                    break;
            }
            chargerStatusButton.setVisibility(View.VISIBLE);
            displayName.setBackgroundResource(R.drawable.avilable_bg_color);
            showAlertMessage(true, "");
        }

        // Runs after the chain so that opening hours can block quick charge even at a fully
        // available station.
        checkStationClose(chargingStationInfoModel);

        // Decided from configuration alone, and this overrides the login-based hiding done earlier
        // in onCreateView.
        if (!ConfigurationSetting.CanAccessBookNow) {
            bookChargerText.setVisibility(View.GONE);
            bookStationLL.setVisibility(View.GONE);
        } else {
            bookChargerText.setVisibility(View.VISIBLE);
            bookStationLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the booking verdict and its explanation together, so onClick's dialogs always show
     * the message that matches the flag.
     */
    private void showAlertMessage(boolean canBookNow, String alertMessage) {
        this.canBookNow = canBookNow;
        this.alertMessage = alertMessage;
    }

    /**
     * Non-cancelable dialog with the barred-user text, styled like the other error dialogs.
     */
    private void barredUserAlert() {

        Dialog dialog = new ErrorMessagesDialog(getContext(), getActivity().getResources().getString(R.string.barred_user));
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Refreshes the screen with a new station model: coordinates, rating counts, a CPO settings
     * request and then a full setInformation. The three count texts are written outside the try,
     * so this must run after onCreateView has bound the views, or it throws to the caller.
     */
    public void setFavouriteData(ChargingStationInfoModel chargingStationInfoModel) {
        this.chargingStationInfoModel = chargingStationInfoModel;
        lat = chargingStationInfoModel.getChargingStationLatitude();
        lng = chargingStationInfoModel.getChargingStationLongitude();
        chargingStationRating = chargingStationInfoModel.getStationReview();
        bookedChargingPointCount.setText("" + chargingStationRating.getBookedChargingPointCount());
        connectedToEVChargingPointCount.setText("" + chargingStationRating.getConnectedToEVChargerCount());
        connectedToEVAndChargingChargingPointCount.setText(chargingStationRating.getConnectedToEVAndChargingCount() + "");
        try {
            getCPOSettingsByStationId(chargingStationInfoModel.getChargingStationId());
            setInformation(chargingStationInfoModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the estimated-price dialog with a spinner adapter over the given price list. Each item
     * is shown using its toString. Green uses its own box layout, and every other theme uses the
     * default one. The adapter is built on the list passed in rather than a copy.
     */
    public void calculateEstimatePrice(List<ChargingPointPriceModel> chargingPointPriceList) {
        List<ChargingPointPriceModel> tempList = new ArrayList<>();
        switch (UserDetails.SdkTheme) {
            case "Green":
                chargerArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.box_sppiner_green, chargingPointPriceList);
                break;
            default:
                chargerArrayAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, chargingPointPriceList);
        }
        chargerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dialog eDialog = new EstimatedPriceDialog(getActivity(), chargerArrayAdapter, value, discountDetailModel, chargingStationInfoModel);
        eDialog.setCancelable(false);
        eDialog.show();
    }

    /**
     * Requests discount details for the configured CPO and the user's corporate id through
     * DiscountPriceTask, with a "please wait" message. The relation type is sent as the string
     * "0".
     */
    public void getDiscountDetails() {
        JsonObject object = new JsonObject();
        object.addProperty("CPOId", ConfigurationSetting.CPOId);
        object.addProperty("RelationTypeId", "0");
        object.addProperty("RelativeId", UserDetails.CorporateID);

        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new DiscountPriceTask(this, object));
    }

    /**
     * Asks the server whether the station can be booked for the user's organization.
     * BookingCapabilityTask2 receives the JSON and this fragment.
     */
    public void isBookNowAvailable(int stationId) {
        JsonObject bookingCapability = new JsonObject();
        bookingCapability.addProperty("StationID", stationId);
        bookingCapability.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(getContext(), "", new BookingCapabilityTask2(this, bookingCapability));
    }

    /**
     * Checks the user's last transaction through OverViewLoader before booking or quick charging.
     * The flag tells booking (true) from quick charge (false), as chosen in onClick.
     */
    public void lastTransactionDetailsByUserId(boolean isBookingAvailable) {

        EVSPSingleton.getRestApi().checkInternet(getActivity(), new OverViewLoader(this, isBookingAvailable));
    }

    /**
     * Applies the regular font to every text view and both buttons. requireContext throws
     * IllegalStateException if the fragment is not attached, so it should be called only while
     * attached, as onCreateView does.
     */
    public void setFontForTextViews() {
        TypeFaceUtil util = TypeFaceUtil.INSTANCE;
        util.setFont(Constants.REGULAR_PRO, viewPriceTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, chargingPrice, requireContext());
        util.setFont(Constants.REGULAR_PRO, chargingPriceTxt, requireContext());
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
        util.setFont(Constants.REGULAR_PRO, icAvailableTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, icNotWorkingTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, icConnectedToEvTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, icInoprativeTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, icAvailableTxtTwo, requireContext());
        util.setFont(Constants.REGULAR_PRO, icAvailableIconTxt, requireContext());
        util.setFont(Constants.REGULAR_PRO, icTotalIconTxt, requireContext());
        util.setButtonFont(Constants.REGULAR_PRO, displayName, requireContext());
        util.setButtonFont(Constants.REGULAR_PRO, quickChargeBtn, requireContext());
    }

    /**
     * Builds a station-status request: a shared helper adds the ActionID and StatusID fields, then
     * station id, zero filter and creator, and the organization id. StationStatusTask runs it with
     * a "please wait" message.
     */
    public void getConnectorTypeListByStation(int stationId) {
        JsonObject object = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, object, "ActionID", 1, "StatusID");
        object.addProperty("StationID", stationId);
        object.addProperty("FilterKey", 0);
        object.addProperty("CreatedBy", 0);
        object.addProperty("OrganizationId", UserDetails.OrganizationId);

        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new StationStatusTask(this, object));

    }

    /**
     * Loads the CPO settings for the station through SettingsRequestRunnable via the REST helper's
     * internet check. setFavouriteData calls it before setInformation.
     */
    public void getCPOSettingsByStationId(int stationId) {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new SettingsRequestRunnable(this, stationId));
    }

}
