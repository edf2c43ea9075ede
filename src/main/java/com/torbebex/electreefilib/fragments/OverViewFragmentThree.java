/*
 * Shows one charging station's details in a fragment: address, phone, e-mail, opening hours,
 * charger counts, AC and non-AC connector lists, charging and parking prices, and whether the
 * book-charge and start-charge actions are offered. Data arrives as a serialized model in the
 * arguments and, for display, through setFavouriteData, which stores the model, fills the counts
 * and runs setInformation. setInformation lays out the connector lists, picks the price text,
 * walks a ladder of station states to set isBookable, unavailableMessage, isAvailable and
 * bookingMessage, then calls getCurrentTime for the status label. onClick reads those same fields
 * to choose between continuing a booking or start-charge flow and showing an error dialog. Network
 * work goes to checkInternet with runnables, or to BackgroundWorker with tasks, each holding this
 * fragment; onResume requests CPO settings on every resume and replays setInformation once data
 * has been set.
 */
package com.torbebex.electreefilib.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AvilableChargingPointsAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookQuickCharger;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.dialog.EstimatedPriceDialog;
import com.torbebex.electreefilib.manager.PrefrenencesManager;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.ChargingStationRating;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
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

/**
 * Acts as its own click listener: onClick tells the clicked view apart by comparing its reference
 * with the stored view fields, so those fields must hold the same instances that had this listener
 * attached.
 */
public class OverViewFragmentThree extends Fragment implements View.OnClickListener {
    public static final int ZERO_VALUE = 0;
    /**
     * Station being shown; onCreate sets it from the "param1" argument, and setFavouriteData and
     * setInformation replace it. onResume dereferences it straight away, so it must be non-null by
     * the time the fragment resumes.
     */
    public ChargingStationInfoModel stationInfo;
    /**
     * Review counts read by getChargerStatus; only setFavouriteData assigns it, so before that
     * call the dialog's count lines fail inside their try block and the buttons keep their layout
     * text.
     */
    public ChargingStationRating stationRating;
    public Button displayName;
    public TextView statusText;
    /**
     * isBookable starts true and setInformation only clears it on most paths. A value from an
     * earlier call can therefore persist until a later branch sets it again. isAvailable is set
     * back to true at the start of each setInformation call.
     * hasInformation tells onResume whether setInformation can be replayed.
     */
    public boolean isBookable = true, isAvailable = true, hasInformation = false;
    /**
     * unavailableMessage is what onClick shows when isBookable is false, and bookingMessage what
     * it shows when isAvailable is false. openAt and closeAt hold the station's opening and
     * closing times as colon-separated text. The time checks in setInformation and getCurrentTime
     * turn them into numbers by swapping the colon for a dot.
     */
    public String unavailableMessage = "", bookingMessage = "", openAt, closeAt;
    public TextView address;
    /**
     * latitude and longitude are kept as text and parsed only when used, by openDirections and
     * getDisplacement; sdkTheme is copied from UserDetails in onCreateView and passed to both
     * charger adapters.
     */
    public String latitude, longitude, sdkTheme;
    public TextView contact, email;
    public ImageButton callButton;
    public TextView openTimeView, availableChargingPointCount, chargingPointsText,
            chargingPrice, parkingPrice, availableChargers, callText,bookedChargingPointCount,connectedToEVChargingPointCount,
            connectedToEVAndChargingPointCount, viewPrice,captiveChargerCount, chargingPriceInclusiveGst, discountAvailable,fastChargerText,slowChargerLabel,chargingPriceText;
    public LinearLayout chargingPriceLayout,viewPriceLayout,chargingPointLayout,parkNChargeLayout,captiveCountLayout,sendEmailLayout, fastChargerLayout ,slowChargerLayout ,bookChargeLayout,startChargeLayout;
    public RecyclerView recyclerView,slow_charging_points_recycler_view;
    public ImageView totalAmountIcon,emailIcon,callIcon,addressIcon,durationIcon;
    public View parkingView,captiveCountView,chargingPriceView;
    /**
     * Sent as the star count of the favourite request; setAsFavorite raises it to 1 only when the
     * station has no favourite id yet and sends it unchanged otherwise.
     */
    public int starCount=0;
    /**
     * setAsFavorite replaces a null or empty nickname with "abc" before building the request.
     */
    public String favouriteNickName;
    /**
     * Raw list of ChargingPointPriceModel entries; prepareEstimate casts each element, so it must
     * be assigned, and hold only that type, before that method runs.
     */
    public List chargingPointPrices;
    public ArrayAdapter priceAdapter;
    public DiscountDetailModel discountDetail;
    /**
     * Forwarded as intent extras to BookQuickCharger from both the start-charge path and
     * continueAfterTransactionCheck; they stay 0 until something assigns them.
     */
    public int discountPerUnit, transactionFeeDiscount;
    /**
     * Both lists are final and reused: setInformation clears and refills them on each pass, and
     * each adapter is built around the list object itself.
     */
    public final ArrayList fastChargers = new ArrayList();
    public final ArrayList acChargers = new ArrayList();
    public final ChargingStationPriceModel priceModel = new ChargingStationPriceModel();
    /**
     * Cleared only in onCreate, so each prepareEstimate call appends to whatever earlier calls
     * left here.
     */
    public final ArrayList priceDetails = new ArrayList();
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public final int minutesInHour = 60;
    /**
     * The same Value instance is handed to every EstimatedPriceDialog this fragment opens.
     */
    public final Value calculatorValue = new Value();

    static {
        new StrikethroughSpan();
    }


    /**
     * Stores both models under the keys "param1" and "param2" with putSerializable, so both must
     * be Serializable; onCreate reads the station model back from "param1".
     */
    public static OverViewFragmentThree newInstance(ChargingStationInfoModel param1, ChargingStationPriceModel param2) {
        OverViewFragmentThree fragment = new OverViewFragmentThree();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putSerializable("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments stationInfo stays null until setFavouriteData runs, and onResume needs
        // it non-null.
        if (getArguments() != null) {
            // A failed cast or a null model only prints the stack trace, leaving stationInfo,
            // latitude and longitude as far as the assignments got.
            try {
                stationInfo = (ChargingStationInfoModel) getArguments().getSerializable("param1");
                latitude = stationInfo.getChargingStationLatitude();
                longitude = stationInfo.getChargingStationLongitude();
            }catch (Exception e){
                e.printStackTrace();
            }
            // Starts the estimate detail list empty for this instance; prepareEstimate adds to it
            // later.
            priceDetails.clear();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        EVSPSingleton.setTheme(getActivity());
        View rootView = inflater.inflate(R.layout.fragment_over_view_three, container, false);

        final ImageButton profileLayout = (ImageButton) rootView.findViewById(R.id.bookStation);
        statusText = (TextView) rootView.findViewById(R.id.statusOfstation);
        address = (TextView) rootView.findViewById(R.id.Address);
        contact = rootView.findViewById(R.id.Contact);
        email = rootView.findViewById(R.id.Email);
        displayName = (Button) rootView.findViewById(R.id.displayName);
        openTimeView = (TextView) rootView.findViewById(R.id.OpenTime);
        TextView closeTime = (TextView) rootView.findViewById(R.id.CloseTime);
        callButton = (ImageButton) rootView.findViewById(R.id.CallButton);
        chargingPointsText = (TextView) rootView.findViewById(R.id.chargingPoints);
        availableChargingPointCount = (TextView) rootView.findViewById(R.id.availableChargingPointCount);
        chargingPrice=rootView.findViewById(R.id.chargingPrice);
        chargingPriceInclusiveGst = rootView.findViewById(R.id.chargingPrice_inclusive_gst);
        parkingPrice =  rootView.findViewById(R.id.parkingPrice);
        availableChargers = (TextView) rootView.findViewById(R.id.availableChargers);
        callText =  rootView.findViewById(R.id.callText);
        TextView navigateText = rootView.findViewById(R.id.navigateText);
        TextView favText =  rootView.findViewById(R.id.favText);
        LinearLayout callButtonLayout =  rootView.findViewById(R.id.CallButtonLL);
        viewPrice = rootView.findViewById(R.id.viewPrice);
        // ORs the underline flag into the current paint flags so that the flags already set on the
        // view remain.
        viewPrice.setPaintFlags(viewPrice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewPriceLayout = rootView.findViewById(R.id.viewPriceLL);
        recyclerView = rootView.findViewById(R.id.charging_points_recycler_view);
        slow_charging_points_recycler_view = rootView.findViewById(R.id.slow_charging_points_recycler_view);
        parkingView =rootView.findViewById(R.id.viewParkingView);
        chargingPointLayout =rootView.findViewById(R.id.chargingPointLL);
        parkNChargeLayout =rootView.findViewById(R.id.parkNChargerLL);
        bookedChargingPointCount=rootView.findViewById(R.id.bookedChargingPointCount);
        connectedToEVChargingPointCount =rootView.findViewById(R.id.connectedToEVChargingPointCount);
        captiveChargerCount = rootView.findViewById(R.id.captiveChargerCount);
        chargingPriceLayout=rootView.findViewById(R.id.charginPriceLL);
        captiveCountLayout = rootView.findViewById(R.id.captiveCountLL);
        captiveCountView = rootView.findViewById(R.id.captiveCountView);
        chargingPriceView = rootView.findViewById(R.id.chargingPriceView);
        discountAvailable = rootView.findViewById(R.id.discountavilable);
        sendEmailLayout = rootView.findViewById(R.id.send_emial);
        fastChargerLayout = rootView.findViewById(R.id.fast_charger_ll);
        slowChargerLabel = rootView.findViewById(R.id.slow_charger_lable);
        slowChargerLayout = rootView.findViewById(R.id.slow_charger_ll);
        bookChargeLayout = rootView.findViewById(R.id.book_charge_ll);
        startChargeLayout = rootView.findViewById(R.id.start_charge_ll);
        fastChargerText = rootView.findViewById(R.id.fast_charger_txt);
        totalAmountIcon = rootView.findViewById(R.id.total_amount_icon);
        emailIcon = rootView.findViewById(R.id.email_icon);
        callIcon = rootView.findViewById(R.id.call_icon);
        addressIcon = rootView.findViewById(R.id.address_icon);
        chargingPriceText=rootView.findViewById(R.id.charging_prixe_txt);
        durationIcon =rootView.findViewById(R.id.duration_icon);
        // Only the "Mahindra" theme changes colours here: text turns white and icons get a copper
        // tint with SRC_IN, which replaces each icon's colours while keeping its shape. "TVS" and
        // any other value keep the colours from the layout.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                break;
            case "Mahindra":
                address.setTextColor(getResources().getColor(R.color.white, null));
                callText.setTextColor(getResources().getColor(R.color.white, null));
                email.setTextColor(getResources().getColor(R.color.white, null));
                chargingPrice.setTextColor(getResources().getColor(R.color.white, null));
                viewPrice.setTextColor((getResources().getColor(R.color.white, null)));
                chargingPriceText.setTextColor(getResources().getColor(R.color.white, null));
                addressIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                callIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                durationIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                emailIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                totalAmountIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                break;
            default:
                break;
        }
        // Reads the view fields assigned above, so it must stay after the findViewById calls.
        setFontForTextViews();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.GREEN);
        drawable.setCornerRadius(5);
        drawable.setStroke(1, Color.BLACK);
        drawable.setUseLevel(true);
        sdkTheme = UserDetails.SdkTheme;

        // Looked up here rather than with the others; setFavouriteData writes to it, so it must be
        // found before that method is called.
        connectedToEVAndChargingPointCount = rootView.findViewById(R.id.connectedToEVAndChargingChargingPointCount);

        // Logged-out users do not see the captive-count divider, the charging-price divider or the
        // charging-price row.
        if (!UserDetails.isLoggedIn()) {
            captiveCountView.setVisibility(View.GONE);
            chargingPriceView.setVisibility(View.GONE);
            chargingPriceLayout.setVisibility(View.GONE);

        }
        // Starts the discount request in the background; an exception while starting it is printed
        // so view creation still returns rootView.
        try {
            getDiscountDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In this method only these five views get this fragment as click listener.
        viewPrice.setOnClickListener(this);
        bookChargeLayout.setOnClickListener(this);
        callText.setOnClickListener(this);
        startChargeLayout.setOnClickListener(this);
        sendEmailLayout.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Requests CPO settings on every resume, using the station id of the current model.
        getCPOSettingsByStationId(stationInfo.getChargingStationId());
        // Rebuilds the views from the stored model only after setFavouriteData has run once,
        // because setInformation needs the model's connector and review data.
        if (hasInformation) {
            setInformation(stationInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
/**
 * Opens a dialog that breaks the station's chargers down by state. Only logged-in users with
 * master role 1, or any logged-in user when the non-available status setting is on, see the three
 * not-operational, not-working and inoperative rows.
 */
public void getChargerStatus(){
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
    LayoutInflater li = getLayoutInflater();
    View dialoview = TripSummaryHelpers.inflateDialogView(li, R.layout.charger_status, null, alertDialogBuilder, false);
    final ImageView cancel_image = dialoview.findViewById(R.id.closeButton);
    Button btnNotOperational = dialoview.findViewById(R.id.notOperational);
    Button btnNotWorking = dialoview.findViewById(R.id.notWorking);
    Button btnInOperative = dialoview.findViewById(R.id.inOperative);
    Button btnConnectedToEV = dialoview.findViewById(R.id.connectedToEV);
    Button btnConnectedToEVAndCharging = dialoview.findViewById(R.id.connectedToEVAndCharging);
    Button btnAvailableChargingPoints = dialoview.findViewById(R.id.availableChargingPoints);
    LinearLayout notOperationalLL = dialoview.findViewById(R.id.notOperationalLL);
    LinearLayout notWorkingLL = dialoview.findViewById(R.id.notWorkingLL);
    LinearLayout inOperativeLL = dialoview.findViewById(R.id.inOperativeLL);
    View notOperationalView = dialoview.findViewById(R.id.notOperationalView);
    View notWorkingView = dialoview.findViewById(R.id.notWorkingView);
    View inOperativeView = dialoview.findViewById(R.id.inOperativeView);
    if (UserDetails.isLoggedIn()){
        // The rows stay at their layout visibility when this check throws or the condition fails.
        try{
            if (UserDetails.MasterRoleId == 1 || ConfigurationSetting.Statusofnonavailablechargers){
                notOperationalLL.setVisibility(View.VISIBLE);
                notWorkingLL.setVisibility(View.VISIBLE);
                inOperativeLL.setVisibility(View.VISIBLE);
                notOperationalView.setVisibility(View.VISIBLE);
                notWorkingView.setVisibility(View.VISIBLE);
                inOperativeView.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    try {
        // Appending "" turns each int count into button text. If stationRating is still null, the
        // first line throws, the catch prints it, and every button keeps its layout text.
        btnNotOperational.setText(stationRating.getNotInOperationChargingPointCount()+"");
        btnInOperative.setText(stationRating.getUnAvailableChargersCount()+"");
        // The not-working button shows two counts added as numbers before the text is appended: 2
        // not working and 1 inoperative give "3".
        btnNotWorking.setText(stationRating.getNotWorkingChargingPointCount() + stationRating.getInoperativeChargingPointCount() + "");
        btnConnectedToEV.setText(stationRating.getConnectedToEVChargerCount()+"");
        btnConnectedToEVAndCharging.setText(stationRating.getConnectedToEVAndChargingCount()+"");
        btnAvailableChargingPoints.setText(stationRating.getAvailableChargingPointCount()+"");


    } catch (Exception e) {
        e.printStackTrace();
    }
    final AlertDialog alert = alertDialogBuilder.create();
    // A transparent window background leaves only the dialog layout's own shape visible.
    alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    // The close image is the only dismiss path set up here; the builder's own cancel behaviour is
    // left unchanged.
    cancel_image.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            alert.dismiss();
        }
    });
    alert.show();

}
/**
 * Passes a SendStationIdRunnable bound to this fragment and the station id to checkInternet.
 */
public void getPendingCPOSettingsByStationId(final int stationId) {
    EVSPSingleton.getRestApi().checkInternet(getActivity(), new SendStationIdRunnable(this, stationId));

}
    /**
     * Passes a CpoSettingsRunnable bound to this fragment and the station id to checkInternet;
     * onResume and setFavouriteData both call this.
     */
    public void getCPOSettingsByStationId(final int stationId) {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new CpoSettingsRunnable(this, stationId));
    }
    /**
     * Passes a ChargingPointsLoader bound to this fragment to checkInternet; the view-price click
     * starts here.
     */
    public void getChargingPointsAndPrice() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ChargingPointsLoader(this));
    }

    /**
     * Wraps the charging-point prices in a spinner adapter, using box_spinner for the closed view
     * and the platform dropdown item for the open list. It then shows EstimatedPriceDialog with
     * the shared calculatorValue, the current discountDetail and stationInfo.
     */
    public void calculateEstimatePrice(List<ChargingPointPriceModel> chargingPointPrices){
        priceAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, chargingPointPrices);
        priceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dialog dialog = new EstimatedPriceDialog(getActivity(),priceAdapter,calculatorValue,discountDetail,stationInfo);
        // Not cancelable, so the back key and outside touches do not close it; the dialog has to
        // dismiss itself.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds a PriceDetail for each charging point that has a positive price, then opens the
     * estimate dialog. Any exception, such as a null price list or an element of another type, is
     * printed and no dialog opens.
     */
    public static void prepareEstimate(OverViewFragmentThree fragment) {
        try {
            for(int i = 0; i < fragment.chargingPointPrices.size(); ++i) {

                PriceDetail priceDetails = new PriceDetail();
                // Zero or negative prices are skipped: prices 12.5, 0 and 15 add two details, for
                // the first and third points, with the price text "12.5" and "15.0".
                if (((ChargingPointPriceModel)fragment.chargingPointPrices.get(i)).getPrice() > 0) {
                    priceDetails.setChargerCode(((ChargingPointPriceModel)fragment.chargingPointPrices.get(i)).getPointDescription());
                    priceDetails.setPrice(((ChargingPointPriceModel)fragment.chargingPointPrices.get(i)).getPrice() + "");
                    fragment.priceDetails.add(priceDetails);
                }
            }

            // The dialog receives the full list, zero-priced points included; the filtered details
            // go only into fragment.priceDetails.
            fragment.calculateEstimatePrice(fragment.chargingPointPrices);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Continues whichever action started the last-transaction check, using the same isBookNow flag
     * that lastTransactionDetailsByUserId carried. true checks booking capability for the station;
     * false opens BookQuickCharger directly, without the connector availability scan that onClick
     * does.
     */
    public static void continueAfterTransactionCheck(OverViewFragmentThree fragment, boolean isBookNow) {
        if (isBookNow) {
            fragment.isBookNowAvailable(fragment.stationInfo.getChargingStationId());
        } else {
            Intent intent = new Intent(fragment.getActivity(), BookQuickCharger.class);
            intent.putExtra("stationInfo", fragment.stationInfo);
            intent.putExtra("discountPerUnit", fragment.discountPerUnit);
            intent.putExtra("transactionFeeDiscount", fragment.transactionFeeDiscount);
            fragment.startActivity(intent);
        }
    }

    /**
     * Opens turn-by-turn directions from the current GPS fix to the station. This needs a location
     * from the GPS tracker and numeric latitude and longitude text; a parse failure or a null
     * location throws out of this method.
     */
    public static void openDirections(OverViewFragmentThree fragment) {
        // Locale.ENGLISH keeps a dot as the decimal separator in %f, so the coordinates stay valid
        // in the URL under any device locale.
        String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?saddr=%f,%f(%s)&daddr=%f,%f (%s)",
                EVSPSingleton.getGpsTracker().getLocation().getLatitude(),
                EVSPSingleton.getGpsTracker().getLocation().getLongitude(), "My Location",
                Float.parseFloat(fragment.latitude), Float.parseFloat(fragment.longitude),
                fragment.stationInfo.getChargingStationAddress());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Pinning the package sends the intent only to the Google Maps app; if it is not
        // installed, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.google.android.apps.maps");
        fragment.startActivity(intent);
    }

    /**
     * Hands a LastTransactionRunnable to checkInternet, carrying isBookNow so the follow-up step
     * knows whether booking or start-charge began the check.
     */
    public void lastTransactionDetailsByUserId(final boolean isBookNow){
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new LastTransactionRunnable(this, isBookNow));
    }

    /**
     * Builds a favourite request for the station and sends it on a background task behind a
     * please-wait message.
     */
    public void setAsFavorite(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String converdate = TripSummaryHelpers.formatNow(sdf);
        int ActionStatus;
        // A positive favourite id means the station is already a favourite and gets action -1.
        // Otherwise the action is 0 and the star count is set to 1.
        if (stationInfo.getAsFavoriteModels().getFavouriteID() > 0) {
            ActionStatus = -1;
        }else {
            ActionStatus = 0;
            starCount =1;
        }
        // A null or empty nickname is sent as "abc".
        if (favouriteNickName == null){
            favouriteNickName = "abc";
        }else if (favouriteNickName.length() == 0){
            favouriteNickName = "abc";
        }
        MarkAsFavoriteModel favModel = new MarkAsFavoriteModel();
        favModel.setStatusID(1);
        favModel.setActionID(ActionStatus);
        // Both ids go through their text form into a long; text that is not a whole number throws
        // NumberFormatException here.
        favModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        favModel.setCategoryID(4);
        favModel.setCreatedBy(Long.parseLong(String.valueOf(UserDetails.EmployeeId)));
        // Creation time is the current moment in "yyyy-MM-dd HH:mm" form, for example "2024-03-05
        // 14:07".
        favModel.setCreatedOn(converdate);
        // The existing favourite id is sent in both cases, 0 or less for a new favourite.
        favModel.setFavouriteID(stationInfo.getAsFavoriteModels().getFavouriteID());
        favModel.setNickName(favouriteNickName);
        favModel.setReferenceID(stationInfo.getID());
        favModel.setStarCount(starCount);
        BackgroundWorker.run(getContext(), R.string.please_wait, new MarkFavoriteTask(this, favModel));
    }

    public void getDisplacement() {

        // Parse failures in the stored coordinates, or a missing GPS fix, are printed and end the
        // method.
        try {
            DecimalFormat df = new DecimalFormat("0.0");
            double csLatitude = Double.parseDouble(latitude);
            double csLongitude = Double.parseDouble(longitude);
            double hLatitude = EVSPSingleton.getGpsTracker().getLocation().getLatitude();
            double hLongitude = EVSPSingleton.getGpsTracker().getLocation().getLongitude();

            double lonDiff = csLongitude - hLongitude;

            // Spherical law of cosines: the cosine of the central angle between station and
            // device, from both latitudes and the longitude difference, all converted from degrees
            // to radians.
            double distance = Math.sin(csLatitude * Math.PI / 180) * Math.sin(hLatitude * Math.PI / 180) + Math.cos(csLatitude * Math.PI / 180) * Math.cos(hLatitude * Math.PI / 180) * Math.cos(lonDiff * Math.PI / 180);
            // acos gives the angle in radians, and the next line turns it back into degrees.
            distance = Math.acos(distance);
            distance = distance * 180 / Math.PI;
            // 60 nautical miles per degree times 1.1515 gives statute miles, and 1.609344 then
            // gives kilometres. One degree of longitude on the equator gives 60 × 1.1515 = 69.09
            // miles, or about 111.19 km.
            distance = distance * 60 * 1.1515;
            distance = distance * 1.609344;
            df.format(distance);
        }catch(Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Requests discount details for the configured CPO and the user's corporate id on a background
     * task with a please-wait message. getContext() must be non-null, which holds when
     * onCreateView calls this.
     */
    public void getDiscountDetails(){
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("CPOId", ConfigurationSetting.CPOId);
        // The relation type goes out as the text "0", not as a number.
        jsonObject.addProperty("RelationTypeId","0");
        jsonObject.addProperty("RelativeId", UserDetails.CorporateID);
        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new DiscountDetailsTask(this, jsonObject));
    }



    /**
     * Gives the regular font to the contact, timing, price, discount, address and charger-label
     * texts. requireContext throws IllegalStateException if the fragment is not attached, so this
     * runs only from onCreateView.
     */
    public void setFontForTextViews(){

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,contact,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,email,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,openTimeView,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,chargingPriceText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,chargingPrice,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,chargingPriceInclusiveGst,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,discountAvailable,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,viewPrice,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,address,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,slowChargerLabel,requireContext());
    TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,fastChargerText,requireContext());
    TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,callText,requireContext());

    }



    /**
     * Main entry for showing a station. It stores the model, marks information as present so
     * onResume replays it, and fills the booked and connected counts. It then requests CPO
     * settings and runs setInformation. The view fields must already exist, so this has to come
     * after onCreateView.
     */
    public void setFavouriteData(ChargingStationInfoModel stationInfo) {
        this.stationInfo = stationInfo;
        hasInformation = true;
        stationRating = stationInfo.getStationReview();
        // These three lines sit outside the try block, so a model with no station review throws to
        // the caller here.
        bookedChargingPointCount.setText(""+stationRating.getBookedChargingPointCount());
        connectedToEVChargingPointCount.setText(""+stationRating.getConnectedToEVChargerCount());
        connectedToEVAndChargingPointCount.setText(""+stationRating.getConnectedToEVAndChargingCount());
        // Failures in the settings request or anywhere in setInformation are printed rather than
        // thrown to the caller.
        try {
            getCPOSettingsByStationId(stationInfo.getChargingStationId());
            setInformation(stationInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills every view from the model and decides whether booking and start-charge are offered.
     * The connector section reads this.stationInfo, and the parameter replaces it only after that
     * section, so the field must already hold the model being shown, as setFavouriteData and
     * onResume both ensure.
     */
    public void setInformation(ChargingStationInfoModel stationInfo) {
        // Resets availability for this pass; only the all-busy case and the opening-hours check
        // below clear it again.
        isAvailable = true;
        if (this.stationInfo.getConnectorTypeDetailsModel().size() > 0) {
            chargingPointLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager
                    = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            LinearLayoutManager horizontalLayoutManagerSlow
                    = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            // Clearing before the split keeps repeated calls from showing connectors twice.
            fastChargers.clear();
            acChargers.clear();
            for (ConnectorTypeDetailsModel detailsModel : this.stationInfo.getConnectorTypeDetailsModel()) {
                // The check is case-sensitive: "Type2 AC" goes to the AC list, while "CCS2" or
                // "ac" go to the other list.
                if (detailsModel.connectorType.contains("AC")){
                    acChargers.add(detailsModel);
                } else {
                    fastChargers.add(detailsModel);
                }
            }
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // Needs a live activity for the window manager; a detached fragment throws here.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Half the screen width: a 1080-pixel-wide display gives 540.
            int width = displayMetrics.widthPixels / 2;
            // With two or more AC connectors the slow section is made half the screen wide less 15
            // pixels, 525 on a 1080-pixel display, with a 15-pixel left margin.
            if (acChargers.size() >= 2){
                LinearLayout.LayoutParams chargingPointParam = new LinearLayout.LayoutParams( width - 15,LinearLayout.LayoutParams.WRAP_CONTENT);
                chargingPointParam.topMargin = 20;
                chargingPointParam.leftMargin = 15;
                slowChargerLayout.setLayoutParams(chargingPointParam);
                if (fastChargers.size() < 2 ){
                    // these label params are built but never applied
                    int labelParam = displayMetrics.widthPixels/3;
                    RelativeLayout.LayoutParams chargerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chargerLabelParam.leftMargin = labelParam + 40;
                    chargerLabelParam.topMargin = 25;
                } else {
                    // The label is placed just past the half-width slow section: 540 + 40 = 580
                    // pixels from the left on a 1080-pixel display.
                    RelativeLayout.LayoutParams chargerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chargerLabelParam.leftMargin = width + 40;
                    chargerLabelParam.topMargin = 25;
                    slowChargerLabel.setLayoutParams(chargerLabelParam);
                }
            } else {
                // A single AC connector keeps the layout's sizes; none hides the slow section and
                // its label.
                if (acChargers.size() == 0) {
                    slowChargerLayout.setVisibility(View.GONE);
                    slowChargerLabel.setVisibility(View.GONE);
                }
            }

            // This block runs after the AC block, so the label positions set here replace the ones
            // set there when there are two or more fast connectors. The fast section becomes half
            // the screen wide less 20 pixels, 520 on a 1080-pixel display.
            if (fastChargers.size() >= 2){
                LinearLayout.LayoutParams chargingPointParam = new LinearLayout.LayoutParams( width - 20,LinearLayout.LayoutParams.WRAP_CONTENT);
                chargingPointParam.topMargin = 20;
                fastChargerLayout.setLayoutParams(chargingPointParam);
                if (acChargers.size() < 2 ){
                    // widthPixels / 2 + 40 puts the slow label at 580 pixels on a 1080-pixel
                    // display, the same as width + 40 in the other branch.
                    int labelParam = displayMetrics.widthPixels/2;
                    RelativeLayout.LayoutParams chargerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chargerLabelParam.leftMargin = labelParam + 40;
                    chargerLabelParam.topMargin = 25;
                    slowChargerLabel.setLayoutParams(chargerLabelParam);
                } else {
                    RelativeLayout.LayoutParams chargerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

                    chargerLabelParam.leftMargin = width + 40;
                    chargerLabelParam.topMargin = 25;
                    slowChargerLabel.setLayoutParams(chargerLabelParam);
                }

            } else {
                // With no fast connectors the fast section and its text are hidden, and the slow
                // label moves to a twelfth of the screen width: 90 pixels on a 1080-pixel display,
                // whatever the AC count.
                if (fastChargers.size() == 0) {
                    fastChargerLayout.setVisibility(View.GONE);
                    fastChargerText.setVisibility(View.GONE);
                    if (acChargers.size() >= 2){
                        int labelParam = displayMetrics.widthPixels/12;
                        RelativeLayout.LayoutParams chargerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                        chargerLabelParam.leftMargin = labelParam;
                        chargerLabelParam.topMargin = 25;
                        slowChargerLabel.setLayoutParams(chargerLabelParam);
                    }else {
                        int labelParam = displayMetrics.widthPixels/12;
                        RelativeLayout.LayoutParams chargerLabelParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                        chargerLabelParam.leftMargin = labelParam;
                        chargerLabelParam.topMargin = 25;
                        slowChargerLabel.setLayoutParams(chargerLabelParam);
                    }
                }

            }
            // Each list gets its own horizontal layout manager and adapter; a RecyclerView needs a
            // layout manager of its own, so they cannot be shared.
            slow_charging_points_recycler_view.setLayoutManager(horizontalLayoutManagerSlow);
            AvilableChargingPointsAdapter adapter
                    = new AvilableChargingPointsAdapter(getActivity(), fastChargers,this.stationInfo,sdkTheme);
            recyclerView.setAdapter(adapter);
            AvilableChargingPointsAdapter adapterOne
                    = new AvilableChargingPointsAdapter(getActivity(), acChargers,this.stationInfo,sdkTheme);
            slow_charging_points_recycler_view.setAdapter(adapterOne);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                }
            });
            // Copies the hours from the parameter; the copy further down sets them again on every
            // path.
            openAt= stationInfo.getOpenAt();
            closeAt = stationInfo.getCloseAt();
        }
        else {
            // A station without connector details hides the charging-point section and both
            // charger labels.
            chargingPointLayout.setVisibility(View.GONE);
            fastChargerText.setVisibility(View.GONE);
            slowChargerLabel.setVisibility(View.GONE);
        }

        // From here on the parameter is the stored model.
        this.stationInfo = stationInfo;
        address.setText(stationInfo.getChargingStationAddress());
        callText.setText(stationInfo.getChargingStationMobileNumber());
        email.setText(stationInfo.getChargingStationEmailId());
        if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
            Locale locale = getResources().getConfiguration().locale;
            String language = locale.getLanguage();
            language.equalsIgnoreCase("hi");
        }
        // Shows the raw opening and closing text joined by " - ", for example "09:00 - 21:30".
        openTimeView.setText(stationInfo.getOpenAt() + " - " + stationInfo.getCloseAt());
        // Stays empty if the time block below throws.
        String currentTime = "";
        availableChargingPointCount.setText(""+stationInfo.getStationReview().getActiveChargingPointCount());
        chargingPointsText.setText(""+stationInfo.getStationReview().getChargingPointsCount());
        // Parking rows appear only when the Park-N-Charge setting is on and the station offers
        // parking. 0 parking price points gives the no-price text, 1 shows the single price per
        // hour, and more show the price-varies text.
        if (ConfigurationSetting.ParkNCharge && stationInfo.isParkingAvailable()){
            parkNChargeLayout.setVisibility(View.VISIBLE);
            parkingView.setVisibility(View.VISIBLE);
            if (stationInfo.getStationReview().getParkingPricePointCount() == 0){
                parkingPrice.setText(getContext().getResources().getString(R.string.no_price_avialable));
            } else if (stationInfo.getStationReview().getParkingPricePointCount() == 1){
                parkingPrice.setText(stationInfo.getPriceP() + " /hr");
            } else {
                parkingPrice.setText(getContext().getResources().getString(R.string.price_varies));
            }
        }
        availableChargers.setText(""+stationInfo.getStationReview().getAvailableChargersCount());
        // Charging price text depends on the station having live charging points and on its number
        // of charging prices: none gives not-available, one gives a single price or free charging,
        // and more give price-varies.
        if (TripSummaryHelpers.liveChargingPoints(this.stationInfo) > 0) {
            if (this.stationInfo.getStationRating().getChargingPriceCount() == 0) {
                viewPriceLayout.setVisibility(View.GONE);
                chargingPrice.setText(R.string.notavailable);

            } else if (this.stationInfo.getStationRating().getChargingPriceCount() == 1) {
                // Only the exact text "0.00" counts as free; the view-price link is hidden then.
                if (this.stationInfo.getPrice().equalsIgnoreCase("0.00")) {
                    viewPriceLayout.setVisibility(View.GONE);
                    chargingPrice.setText("Free Charging");
                } else {
                    // The view-price link for the price calculator shows only when the calculator
                    // flag is set.
                    if (Constants.isCalculatorShow){
                        viewPriceLayout.setVisibility(View.VISIBLE);

                    }else {
                        viewPriceLayout.setVisibility(View.GONE);

                    }
                    // The shown price follows the CPO tax setting. A stored price is converted by
                    // the IGST percentage. A price without tax, shown tax-inclusive: 100.00 at 18
                    // gives 118.0, labelled including GST. A price with tax, shown tax-exclusive:
                    // 118.00 at 18 gives 100.0, labelled excluding GST.
                    if (ConfigurationSetting.IsTaxInclusive) {
                        if (this.stationInfo.isIncTax()) {
                            chargingPrice.setText(this.stationInfo.getPrice() + " " + getResources().getString(R.string.per_kwh_incl_gst));
                        } else {
                            Double charingPrice = Double.parseDouble(this.stationInfo.getPrice()) + this.stationInfo.getIGST() * Double.parseDouble(this.stationInfo.getPrice()) / 100;
                            chargingPrice.setText(charingPrice + " " + getResources().getString(R.string.per_kwh_incl_gst));
                        }
                    } else {
                        if (this.stationInfo.isIncTax()) {
                            Double charingPrice = Double.parseDouble(this.stationInfo.getPrice()) * 100 / (100 + this.stationInfo.getIGST());
                            chargingPrice.setText(charingPrice + " " + getResources().getString(R.string.per_kwh_excl_gst));
                        } else {
                            chargingPrice.setText(this.stationInfo.getPrice() + " " + getResources().getString(R.string.per_kwh_excl_gst));
                        }
                    }

                    Double giveprice = Double.parseDouble(this.stationInfo.getPrice());
                }
            } else {
                if (Constants.isCalculatorShow){
                    viewPriceLayout.setVisibility(View.VISIBLE);
                }
                chargingPrice.setText(R.string.pricevaries);
            }
        } else {
            viewPriceLayout.setVisibility(View.GONE);
            chargingPrice.setText(R.string.notavailable);
        }
        // Appending "" turns the captive charger count into text.
        captiveChargerCount.setText(this.stationInfo.getStationReview().getCaptiveChargerCount()+"");
        // Start-charge starts visible only for stations with quick charge enabled; the ladder
        // below and the role check at the end can still hide it.
        if(stationInfo.isEnableQuickCharge()){
            startChargeLayout.setVisibility(View.VISIBLE);
        }
        else{
            startChargeLayout.setVisibility(View.GONE);
        }
        // Status id 2 and 3 stations hide both actions and cannot be booked. Status 2 picks its
        // message by whether Book Now is allowed; status 3 always gets the deleted-station
        // message.
        if (stationInfo.getChargingStationStatusID() == 2) {
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);
            if (ConfigurationSetting.CanAccessBookNow) {
                unavailableMessage = getActivity().getResources().getString(R.string.stationDeactivated);
            } else {
                unavailableMessage = getActivity().getResources().getString(R.string.stationDeactivatednoBooking);
            }
            isBookable = false;
        }else if (stationInfo.getChargingStationStatusID() == 3){
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);
            unavailableMessage = getActivity().getResources().getString(R.string.deletedCS);
            isBookable = false;
        } else {
        // With no online chargers both actions are hidden. A station with exactly one charger gets
        // the single-charger offline message; any other count gets the plural one, each in a Book
        // Now or a no-booking form.
        if (stationInfo.getStationReview().getOnlineChargerCount() == 0) {
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);

            if (stationInfo.getStationReview().getChargersCount() == 1) {
                if (ConfigurationSetting.CanAccessBookNow) {
                    unavailableMessage = getActivity().getResources().getString(R.string.singleChargerOffline);
                } else {
                    unavailableMessage = getActivity().getResources().getString(R.string.singleChargerOfflineNoBooking);
                }
            } else {
                if (ConfigurationSetting.CanAccessBookNow) {
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersOffline);
                } else {
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersOfflineNoBooking);
                }
            }
            isBookable = false;
        } else {
        // Stations whose status is not 1 and that have no charger free for booking are
        // unavailable. With one live charging point the singular message is used, and with more
        // the plural one.
        if (stationInfo.getChargingStationStatusID() != 1 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0) {
            if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 1) {
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        unavailableMessage = getActivity().getResources().getString(R.string.singleChargerUnavailable);
                    } else {
                        unavailableMessage = getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking);
                    }
                } else {
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                    } else {
                        unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                    }
                }
                isBookable = false;
            } else {
                // With no live charging points and the online count above zero, which always holds
                // on this path, the plural unavailable message is used.
                if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0 && stationInfo.getStationReview().getOnlineChargerCount() > 0) {
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                    } else {
                        unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                    }

                    isBookable = false;

                }
            }
        } else {

            // A captive station without captive booking leaves both actions visible but not
            // bookable, so a tap shows the no-right-to-charge message.
            if (stationInfo.getStationType().equalsIgnoreCase("Captive") && !stationInfo.isShowCaptiveBooking()) {
                bookChargeLayout.setVisibility(View.VISIBLE);
                startChargeLayout.setVisibility(View.VISIBLE);
                unavailableMessage = getActivity().getResources().getString(R.string.do_not_have_right_to_charge);
                isBookable = false;
            } else {

                // Status 1, or a charger free for booking, but no live charging points:
                // unavailable. Exactly one charger free for booking gives the singular message;
                // any other count gives the plural one.
                if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {
                    if (stationInfo.getStationReview().getChargerAvailableForBookingCount() == 1) {
                        bookChargeLayout.setVisibility(View.GONE);
                        startChargeLayout.setVisibility(View.GONE);
                        if (ConfigurationSetting.CanAccessBookNow) {
                            unavailableMessage = getActivity().getResources().getString(R.string.singleChargerUnavailable);
                        } else {
                            unavailableMessage = getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking);
                        }
                    } else {
                        bookChargeLayout.setVisibility(View.GONE);
                        startChargeLayout.setVisibility(View.GONE);
                        if (ConfigurationSetting.CanAccessBookNow) {
                            unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                        } else {
                            unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                        }

                    }
                    isBookable = false;
                } else {
                    if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                        // Live charging points but no charging price: not bookable, with the
                        // no-price message.
                        if (this.stationInfo.getStationRating().getChargingPriceCount() == 0) {
                            bookChargeLayout.setVisibility(View.GONE);
                            startChargeLayout.setVisibility(View.GONE);
                            unavailableMessage = getActivity().getResources().getString(R.string.noPriceSetOnThisCS);
                            isBookable = false;
                        } else {
                            // Bookable only with at least one available charger; with none, the
                            // buttons and isBookable keep whatever earlier steps or earlier calls
                            // left.
                            if (stationInfo.getStationReview().getAvailableChargersCount() > 0) {
                                bookChargeLayout.setVisibility(View.VISIBLE);
                                startChargeLayout.setVisibility(View.VISIBLE);
                                isBookable = true;
                                unavailableMessage = "";
                            }

                        }
                    } else {
                        // When every live charging point is connected and charging and the station
                        // is still bookable, start-charge is blocked with an all-busy message,
                        // which mentions Book Now when that setting allows it.
                        if (stationInfo.getStationReview().getLiveChargingPointCount() == stationInfo.getStationReview().getConnectedToEVAndChargingCount() && isBookable == true) {
                            if (ConfigurationSetting.CanAccessBookNow) {

                                bookingMessage = getActivity().getResources().getString(R.string.allChargersBusyBookNow);
                            } else {

                                bookingMessage = getActivity().getResources().getString(R.string.allChargersBusy);
                            }
                            isAvailable = false;
                        } else {
                            if (stationInfo.getStationReview().getAvailableChargersCount() > 0) {
                                bookChargeLayout.setVisibility(View.VISIBLE);
                                startChargeLayout.setVisibility(View.VISIBLE);
                                isBookable = true;
                                unavailableMessage = "";
                            }
                        }
                    }
                }
            }
        }
        }
    }
        // Builds the current time as hour and minute text: 14:07 gives "14:07", and 9:05 is padded
        // to "9:05".
        try {
            Calendar mcurrentTime = Calendar.getInstance();
            timeFormat.format(mcurrentTime.getTime());
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);

            mcurrentTime.add(Calendar.MINUTE, 30);
            if (minute > 9) {
                currentTime = hour + ":" + minute;
            } else {
                currentTime = hour + ":0" + minute;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Takes the hours again from the parameter; getCurrentTime reads these fields, so they
        // must be set before it is called.
        openAt= stationInfo.getOpenAt().toString();
        closeAt = stationInfo.getCloseAt().toString();
        // Colons become dots so times compare as decimals: "14:07" becomes 14.07 and "21:30"
        // becomes 21.3. Minutes stay two digits, so the order is kept.
        double ctime = Double.parseDouble(currentTime.replace(":", "."));
        double oTime = Double.parseDouble(openAt.replace(":","."));
        double cTime = Double.parseDouble(closeAt.replace(":","."));

        // A normal window (close after open) is blocked when now is after both or before both
        // times: open 9.0, close 21.3, now 22.1 sets the opening-hours message and clears
        // isAvailable.
        if (cTime > oTime) {
            if ((ctime > oTime && ctime > cTime) || (ctime < oTime && ctime < cTime)) {
                bookingMessage = getResources().getString(R.string.bookingTimeBetween) + " " + openAt + "-" + closeAt;
                isAvailable = false;
            }
        } else {
            // An overnight window (close not after open) is blocked only strictly between close
            // and open: open 22.0, close 6.0, now 12.3 is blocked. An exact boundary time stays
            // available.
            if (ctime < oTime && ctime > cTime) {
                bookingMessage = getResources().getString(R.string.bookingTimeBetween) + " " + openAt + "-" + closeAt;
                isAvailable = false;
            }
        }


        // Book-charge shows only when Book Now is allowed and the station is bookable; the grey
        // background is set on a button that is hidden at the same step.
        if (!ConfigurationSetting.CanAccessBookNow) {
            bookChargeLayout.setVisibility(View.GONE);
        } else{
            bookChargeLayout.setVisibility(View.VISIBLE);
            if (!isBookable){
                bookChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setBackgroundResource(R.drawable.round_darkgrey_button);
            }

        }
        // Runs after openAt and closeAt are set above, since it parses them.
        getCurrentTime(stationInfo);

        try {
            // Only master roles 5, 3 and 6 keep the action buttons; every other role, or an
            // exception while checking, ends with both hidden or left as they were.
            if (UserDetails.MasterRoleId == 5 || UserDetails.MasterRoleId == 3 || UserDetails.MasterRoleId == 6) {
            } else {
                startChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the station status label from the current time, the stored opening hours and the review
     * counts. It reads the openAt and closeAt fields rather than the parameter, so setInformation
     * must set them first.
     */
    public void getCurrentTime(ChargingStationInfoModel stationInfoModel){
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        // Current time as hour.minute with a two-digit minute: 14:07 gives 14.07 and 9:05 gives
        // 9.05, comparable with the parsed opening times.
        double cTime = Double.parseDouble(hour + "."+ String.format("%02d", minute)  );
        double oTime = Double.parseDouble(openAt.replace(":","."));
        double cTimeOfStation = Double.parseDouble(closeAt.replace(":","."));
        // Closed when a normal window does not contain now (open 9.0, close 21.3, now 7.45) or an
        // overnight window has now strictly between close and open. At exactly the opening or
        // closing minute no branch of this chain matches, so the label keeps its previous text and
        // colour.
        if ((cTimeOfStation > oTime && (oTime > cTime || cTimeOfStation < cTime)) || (cTimeOfStation <= oTime && oTime > cTime && cTimeOfStation < cTime)){
            statusText.setText(getResources().getString(R.string.station_close));
            statusText.setTextColor(getResources().getColor(R.color.red, null));
        }
        else if((cTimeOfStation > oTime && oTime < cTime && cTimeOfStation > cTime) || (cTimeOfStation <= oTime && (oTime < cTime || cTimeOfStation > cTime)) ) {
            // Inside opening hours, the first match wins: no online chargers shows offline, then
            // the status and bookable-count check, then the live charging point count.
            if (stationInfoModel.getStationReview().getOnlineChargerCount() == 0) {
                statusText.setText(getResources().getString(R.string.station_offline));
                statusText.setTextColor(getResources().getColor(R.color.red, null));
            }
            else if (stationInfoModel.getChargingStationStatusID() != 1 && stationInfoModel.getStationReview().getChargerAvailableForBookingCount() == 0) {
                // For a station whose status is not 1 with nothing free for booking, any live
                // count of zero or more gives unavailable in red.
                if (TripSummaryHelpers.liveChargingPoints(stationInfoModel) >0) {
                    statusText.setText(getResources().getString(R.string.station_unavailable));
                    statusText.setTextColor(getResources().getColor(R.color.red, null));
                } else if (TripSummaryHelpers.liveChargingPoints(stationInfoModel) == 0) {
                    statusText.setText(getResources().getString(R.string.station_unavailable));
                    statusText.setTextColor(getResources().getColor(R.color.red, null));
                } else {
                    if (stationInfoModel.getChargingStationStatusDisplayName().contains("Available")){
                        statusText.setText(getResources().getString(R.string.station_open));
                        statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                    }
                }
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfoModel) == 0) {
                // No live charging points gives unavailable in red.
                statusText.setText(getResources().getString(R.string.station_unavailable));
                statusText.setTextColor(getResources().getColor(R.color.red, null));
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfoModel) > 0) {
                // Reads the stored model, which setInformation has already set to the same object
                // it passes as the parameter.
                if (stationInfo.getStationRating().getChargingPriceCount() == 0) {
                    statusText.setText(getResources().getString(R.string.station_unavailable));
                    statusText.setTextColor(getResources().getColor(R.color.red, null));
                } else  {
                    // Live points with a price show open in orange, but only when the display name
                    // contains "Available"; otherwise the label keeps its earlier text.
                    if (stationInfoModel.getChargingStationStatusDisplayName().contains("Available")){
                        statusText.setText(getResources().getString(R.string.station_open));
                        statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                    }
                }
            } else {
                if (stationInfoModel.getStationReview().getLiveChargingPointCount() == stationInfoModel.getStationReview().getConnectedToEVAndChargingCount()){
                    statusText.setText(getResources().getString(R.string.station_unavailable));
                    statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                } else {
                    if (stationInfoModel.getChargingStationStatusDisplayName().contains("Available")){
                        statusText.setText(getResources().getString(R.string.station_open));
                        statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                    }
                }
            }
        }else if (oTime < cTime && cTimeOfStation < cTime) {
            // Reached only when the window is not a normal one and both checks above failed.
            statusText.setText(getResources().getString(R.string.station_close));
            statusText.setTextColor(getResources().getColor(R.color.red, null));
        }

    }

    /**
     * Every branch runs inside one try block, so any exception from a click is printed and the
     * click does nothing more.
     */
    @Override
    public void onClick(View view) {
        try {

            // Book-charge: logged-out users get the login prompt, non-bookable stations show
            // unavailableMessage, and bookable ones move on to the barred-user and payment checks.
            if (view == bookChargeLayout) {
                if(UserDetails.isLoggedIn()) {
                    if (isBookable) {
                        // A barred-user value of 1 lets the flow continue; any other value shows
                        // the barred-user dialog.
                        if (stationInfo.getBarredUser() == 1) {
                            // Payment-page settings 1 and 2 check the last transaction first, with
                            // isBookNow true; any other value goes straight to the
                            // booking-capability request.
                            if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                                lastTransactionDetailsByUserId(true);
                            } else {
                                isBookNowAvailable(stationInfo.getChargingStationId());

                            }
                        }else {
                            showBarredUserDialog();
                        }
                    } else {
                        Dialog dialog = new ErrorMessagesDialog(getContext(), unavailableMessage);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                } else {
                    EVSPSingleton.dailog(getContext());
                }

            }

            // Dials the station number through ACTION_DIAL, which opens the dialer without placing
            // the call.
            if (view == callButton || view == callText || view == contact) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + stationInfo.getChargingStationMobileNumber()));
                startActivity(intent);

            }
            if (view == displayName){
                // Shows unavailableMessage unless the button text reads "AVAILABLE", in any case,
                // or the Hindi label compared alongside it.
                if (!displayName.getText().toString().equalsIgnoreCase("AVAILABLE") && !displayName.getText().toString().equalsIgnoreCase("उपलब्ध")){
                    Dialog dialog = new ErrorMessagesDialog(getContext(), unavailableMessage);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }
            }
            if (view == viewPrice){
                getChargingPointsAndPrice();
            }
            // Opens a mailto link with empty subject and body only when the e-mail view has text.
            // ActivityNotFoundException is caught here when no app handles it.
            if (view == sendEmailLayout){
                try {
                    String mail = email.getText().toString();
                    if (!mail.equals("") && mail != "") {
                        String url = "mailto:" + email.getText().toString();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.putExtra(Intent.EXTRA_SUBJECT, "");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(intent);
                    }
                }catch (ActivityNotFoundException e){
                    e.printStackTrace();
                }
            }
            // Start-charge needs both isBookable and isAvailable. If either fails,
            // unavailableMessage is shown while isAvailable is true, and bookingMessage once it is
            // false, whatever isBookable holds.
            if (view == startChargeLayout){
                if(UserDetails.isLoggedIn()) {
                    if (isBookable && isAvailable) {
                        if (stationInfo.getBarredUser() == 1){
                        // Payment-page settings 1 and 2 check the last transaction first, with
                        // isBookNow false; otherwise the connectors are scanned right away.
                        if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1){
                            lastTransactionDetailsByUserId(false);
                        }else{
                            // This local shadows the isAvailable field and only records whether
                            // any connector reports an availability above 0.
                            Boolean isAvailable = false;
                            for (ConnectorTypeDetailsModel connectorModel : stationInfo.getConnectorTypeDetailsModel()){
                                if (connectorModel.getAvailability() > 0){
                                    isAvailable = true;
                                }
                            }
                            // At least one available connector opens BookQuickCharger with the
                            // station and both discount values; none shows a
                            // connector-not-available toast.
                            if(isAvailable){
                                Intent intent = new Intent(getActivity(), BookQuickCharger.class);
                                intent.putExtra("stationInfo", stationInfo);
                                intent.putExtra("discountPerUnit", discountPerUnit);
                                intent.putExtra("transactionFeeDiscount", transactionFeeDiscount);
                                startActivity(intent);
                            }else{
                                EVSPSingleton.getInstance().showToast(getContext(),getResources().getString(R.string.connector_not_available));
                            }

                        }
                        }else {
                            showBarredUserDialog();
                        }
                    } else if(isAvailable) {
                        // Reached when the station is not bookable while isAvailable is still
                        // true.
                        Dialog dialog = new ErrorMessagesDialog(getContext(), unavailableMessage);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }else{
                        // Reached whenever isAvailable is false, so opening-hours and all-busy
                        // messages are the ones shown.
                        Dialog dialog = new ErrorMessagesDialog(getContext(), bookingMessage);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }
                }else{
                    EVSPSingleton.dailog(getContext());
                }


            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the barred-user message in the same non-cancelable, transparent-background dialog that
     * the other error paths use.
     */
    public final void showBarredUserDialog() {
        Dialog dialog = new ErrorMessagesDialog(getContext(), getActivity().getResources().getString(R.string.barred_user));
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Asks whether the station can be booked now, sending the station id and the organization id
     * from stored preferences, on a background task behind a please-wait message.
     */
    public void isBookNowAvailable(final int stationId) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("StationID", stationId);
        jsonObject.addProperty("OrganizationId" , PrefrenencesManager.getInstance(getContext()).getOrganizationId());
        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new BookingCapabilityTask(this, jsonObject));
    }

    /**
     * Requests the station's connector type list on a background task with a please-wait message.
     * The helper adds the action and status properties, and filter key and creator are sent as 0.
     */
    public void getConnectorTypeListByStation(final int stationId) {
        final JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("StationID", stationId);
        jsonObject.addProperty("FilterKey",0);
        jsonObject.addProperty("CreatedBy",0);
        jsonObject.addProperty("OrganizationId" , PrefrenencesManager.getInstance(getContext()).getOrganizationId());
        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new StationStatusTask2(this, jsonObject));
    }

    /**
     * Passes a CsAvailabilityRequest bound to this fragment to checkInternet.
     */
    public void sendUserCSAvailibilityAlert(){
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new CsAvailabilityRequest(this));
    }

}
