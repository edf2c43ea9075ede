/*
 * Shows one charging station's overview: address, contact, opening hours, charging and parking
 * price, connector groups, and the Book and Start buttons. The station arrives through newInstance
 * arguments or setFavouriteData. setInformation then groups the connectors into AC and other rows,
 * formats the prices and runs the booking checks. Those checks leave bookingAllowed,
 * connectorAvailable and the two blocked-message strings in fields, which onClick and
 * onClickConnectorImg later read to either open a booking flow or show an error dialog. Network
 * work goes to request runnables and callbacks built over this fragment, and
 * CheckConnectorAvailable turns quickChargeBookings into an instant-booking screen or a toast.
 */
package com.torbebex.electreefilib.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AvilableChargingPointsAdapterTwo;
import com.torbebex.electreefilib.adapter.SlowChargerAvailableListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BookQuickCharger;
import com.torbebex.electreefilib.controller.InstantBookingActivity;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.dialog.EstimatedPriceDialog;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.PriceDetail;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.UpdatedAvailabilityConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.Value;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * A Fragment that is its own click listener for the book, start, contact, email, price and help
 * views, and that also implements both adapter connector-tap interfaces. Its public fields are the
 * state shared between setInformation, which writes them, and the click handlers and helpers,
 * which read them. proceedWithBooking and showEstimatedPrice are static and take the fragment as
 * an explicit argument instead of using this.
 */
public class OverViewFragmentFive extends Fragment implements View.OnClickListener, AvilableChargingPointsAdapterTwo.ConnectorClickInterface, SlowChargerAvailableListAdapter.SlowConnectorClickInterface {

    /**
     * Bundle keys for the two Serializable arguments written by newInstance; onCreate reads the
     * station back through ARG_PARAM1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Station being displayed. It comes from the arguments in onCreate, is replaced by
     * setFavouriteData, and is reassigned to the argument near the end of setInformation. Almost
     * every method dereferences it without a null check, so it must be set before setInformation,
     * the click handlers or the request helpers run.
     */
    public ChargingStationInfoModel stationInfo;

    public TextView contactText;
    public TextView emailText;
    public TextView openTimeText;
    public TextView parkingPriceText, viewPriceText, discountText;
    public TextView stationStatusText, availableChargersText, availableCountText;
    public TextView chargingPriceText;
    public TextView chargingPointsText;
    public TextView addressText;
    public TextView captiveCountText;
    public LinearLayout chargingPointLayout, captiveCountLayout, parkNChargeLayout, sendEmailLayout;
    public LinearLayout chargingPriceLayout;
    public LinearLayout viewPriceLayout;
    public View captiveCountView, chargingPriceView, parkingView;
    public RecyclerView recyclerView;
    public RecyclerView slow_charging_points_recycler_view;

    /**
     * Opening and closing times as colon-separated strings, copied from the station in
     * setInformation. getCurrentTime and stationStatus parse them by swapping ':' for '.', so
     * "09:30" becomes 9.3. They must be assigned before either of those methods runs, because
     * calling replace on a null string throws NullPointerException.
     */
    public String openTime, closeTime;
    /**
     * Connector last tapped in a group whose availability is above zero, set by
     * onClickConnectorImg. proceedWithBooking sends it as the selectedConnectorImg extra, so it is
     * still null there until such a tap has happened.
     */
    public ConnectorTypeDetailsModel selectedConnector;


    /**
     * showEstimatedPrice casts each element to ChargingPointPriceModel, filters the list into
     * priceDetails, and passes the whole list to calculateEstimatePrice as the adapter source.
     */
    public List chargingPointPrices;
    /**
     * Parallel lists rebuilt by setInformation. fastConnectors holds the first connector seen for
     * each non-AC connector type, and fastAvailability at the same index holds that group's summed
     * availability; the slow pair follows the same rule for AC connectors. Entries are always
     * added in pairs and the lists are final, so each new adapter gets the same list objects,
     * cleared and refilled on every call.
     */
    public final ArrayList fastConnectors = new ArrayList();
    public final ArrayList fastAvailability = new ArrayList();
    public final ArrayList slowConnectors = new ArrayList();
    public final ArrayList slowAvailability = new ArrayList();
    public ArrayAdapter priceAdapter;
    public String sdkTheme;
    public TextView inclusiveGstText;
    public final ChargingStationPriceModel stationPriceModel = new ChargingStationPriceModel();
    /**
     * PriceDetail rows that showEstimatedPrice builds from charging points priced above zero.
     * onCreate clears the list when arguments are present; showEstimatedPrice only appends to it.
     */
    public final ArrayList priceDetails = new ArrayList();
    public AvilableChargingPointsAdapterTwo fastChargersAdapter;
    public AvilableChargingPointsAdapterTwo slowChargersAdapter;
    public String longitude, latitude;
    /**
     * bookingAllowed pairs with bookingBlockedMessage, and connectorAvailable pairs with
     * connectorBlockedMessage. setInformation writes each flag together with the text shown when
     * it is false. informationSet turns true in setFavouriteData and makes onResume redraw the
     * station. bookingAllowed starts true and changes only inside the protocol-type-1 checks.
     */
    public boolean bookingAllowed = true, connectorAvailable = true, informationSet = false;
    public LinearLayout bookChargeLayout, startChargeLayout, fastChargerLayout, slowChargerLayout;
    public ImageView callIcon, emailIcon, addressIcon, calculatorIcon, durationIcon, totalAmountIcon;
    public TextView chargingPriceLabel;
    public String bookingBlockedMessage = "", connectorBlockedMessage = "";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public TextView screenInfoText, fastChargerText, slowChargerLabel, contactLinkText;
    public FloatingActionButton helpFab;
    /**
     * The same Value instance goes to every EstimatedPriceDialog that calculateEstimatePrice
     * opens.
     */
    public Value priceValue = new Value();

    public OverViewFragmentFive() {
    }

    // Continues a booking either through the book-now check or straight to the quick-charge screen.
    public static void proceedWithBooking(OverViewFragmentFive fragment, boolean bookNow) {
        if (bookNow) {
            fragment.isBookNowAvailable(fragment.stationInfo.getChargingStationId());
        } else {
            // selectedConnector is whatever onClickConnectorImg last stored. Both discount extras
            // are always sent as 0 from this class.
            Intent intent = new Intent(fragment.getActivity(), BookQuickCharger.class);
            intent.putExtra("stationInfo", fragment.stationInfo);
            intent.putExtra("selectedConnectorImg", fragment.selectedConnector);
            intent.putExtra("discountPerUnit", 0);
            intent.putExtra("transactionFeeDiscount", 0);
            fragment.startActivity(intent);
        }
    }

    // Collects the priced charging points and opens the estimated price dialog.
    public static void showEstimatedPrice(OverViewFragmentFive fragment) {
        try {
            for (int i = 0; i < fragment.chargingPointPrices.size(); i++) {
                PriceDetail priceDetail = new PriceDetail();
                ChargingPointPriceModel pointPrice = (ChargingPointPriceModel) fragment.chargingPointPrices.get(i);
                // Points priced at zero or below are left out of priceDetails but stay in the list
                // passed to calculateEstimatePrice. Example: prices 0.0 and 12.5 add one
                // PriceDetail whose price string is "12.5", while the dialog adapter still lists
                // both points.
                if (pointPrice.getPrice() > 0.0) {
                    priceDetail.setChargerCode(pointPrice.getPointDescription());
                    priceDetail.setPrice("" + pointPrice.getPrice());
                    fragment.priceDetails.add(priceDetail);
                }
            }
            fragment.calculateEstimatePrice(fragment.chargingPointPrices);
        } catch (Exception e) {
            // Any failure in the loop or the dialog call is only printed, for example a null
            // chargingPointPrices or an element that fails the cast. In that case no dialog opens,
            // and priceDetails keeps whatever rows were added before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Stores both models as Serializable arguments, so the framework can recreate the fragment
     * with the same data; onCreate reads the station back.
     */
    public static OverViewFragmentFive newInstance(ChargingStationInfoModel param1, ChargingStationPriceModel param2) {
        OverViewFragmentFive fragment = new OverViewFragmentFive();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is read, and stationInfo stays null until setFavouriteData
        // supplies it. A failed cast or a null station is printed and swallowed, which leaves
        // latitude and longitude unset.
        if (getArguments() != null) {
            try {
                stationInfo = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
                latitude = stationInfo.getChargingStationLatitude();
                longitude = stationInfo.getChargingStationLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
            priceDetails.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        EVSPSingleton.setTheme(getActivity());
        View view = inflater.inflate(R.layout.fragment_over_view_five, container, false);

        stationStatusText = (TextView) view.findViewById(R.id.statusOfstation);
        addressText = (TextView) view.findViewById(R.id.Address);
        contactText = (TextView) view.findViewById(R.id.Contact);
        emailText = (TextView) view.findViewById(R.id.Email);
        openTimeText = (TextView) view.findViewById(R.id.OpenTime);

        chargingPointsText = (TextView) view.findViewById(R.id.chargingPoints);
        availableCountText = (TextView) view.findViewById(R.id.availableChargingPointCount);
        chargingPriceText = (TextView) view.findViewById(R.id.chargingPrice);
        parkingPriceText = (TextView) view.findViewById(R.id.parkingPrice);
        availableChargersText = (TextView) view.findViewById(R.id.availableChargers);
        // R.id.Contact is looked up twice, so contactLinkText and contactText are the same view.
        // The link colour applied to contactLinkText colours the number that onClick dials.
        contactLinkText = (TextView) view.findViewById(R.id.Contact);
        viewPriceText = (TextView) view.findViewById(R.id.viewPrice);
        // ORs the underline flag into the existing paint flags rather than replacing them, so the
        // text keeps its other flags.
        viewPriceText.setPaintFlags(viewPriceText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        viewPriceLayout = (LinearLayout) view.findViewById(R.id.viewPriceLL);
        recyclerView = (RecyclerView) view.findViewById(R.id.charging_points_recycler_view);
        slow_charging_points_recycler_view = (RecyclerView) view.findViewById(R.id.slow_charging_points_recycler_view);
        parkingView = view.findViewById(R.id.viewParkingView);
        chargingPointLayout = (LinearLayout) view.findViewById(R.id.chargingPointLL);
        parkNChargeLayout = (LinearLayout) view.findViewById(R.id.parkNChargerLL);
        TextView bookedChargingPointCount = (TextView) view.findViewById(R.id.bookedChargingPointCount);
        TextView connectedToEVChargingPointCount = (TextView) view.findViewById(R.id.connectedToEVChargingPointCount);
        captiveCountText = (TextView) view.findViewById(R.id.captiveChargerCount);
        chargingPriceLayout = (LinearLayout) view.findViewById(R.id.charginPriceLL);
        captiveCountLayout = (LinearLayout) view.findViewById(R.id.captiveCountLL);
        captiveCountView = view.findViewById(R.id.captiveCountView);
        chargingPriceView = view.findViewById(R.id.chargingPriceView);
        discountText = (TextView) view.findViewById(R.id.discountavilable);
        sendEmailLayout = (LinearLayout) view.findViewById(R.id.send_emial);
        fastChargerLayout = (LinearLayout) view.findViewById(R.id.fast_charger_ll);
        slowChargerLabel = (TextView) view.findViewById(R.id.slow_charger_lable);
        slowChargerLayout = (LinearLayout) view.findViewById(R.id.slow_charger_ll);
        bookChargeLayout = (LinearLayout) view.findViewById(R.id.book_charge_ll);
        startChargeLayout = (LinearLayout) view.findViewById(R.id.start_charge_ll);
        fastChargerText = (TextView) view.findViewById(R.id.fast_charger_txt);
        screenInfoText = (TextView) view.findViewById(R.id.screen_info);
        totalAmountIcon = (ImageView) view.findViewById(R.id.total_amount_icon);
        emailIcon = (ImageView) view.findViewById(R.id.email_icon);
        callIcon = (ImageView) view.findViewById(R.id.call_icon);
        addressIcon = (ImageView) view.findViewById(R.id.address_icon);
        chargingPriceLabel = (TextView) view.findViewById(R.id.charging_prixe_txt);
        calculatorIcon = (ImageView) view.findViewById(R.id.calculator_icon);
        durationIcon = view.findViewById(R.id.duration_icon);
        RelativeLayout overviewFiveContectRl = (RelativeLayout) view.findViewById(R.id.overview_five_contect_rl);
        helpFab = view.findViewById(R.id.help_floating_btn);
        inclusiveGstText = view.findViewById(R.id.chargingPrice_inclusive_gst);
        // Must run after every findViewById above, since it reads the view fields. requireContext
        // throws IllegalStateException if the fragment is not attached.
        setFontForTextViews();

        // UserDetails.SdkTheme must not be null, since a switch on a null String throws
        // NullPointerException. One named theme hides the charging-price row, takes its text and
        // link colours from EVSPSingleton's organisation colours, and tints six icons white. Every
        // other value keeps the price row and gives both connector headers a white background with
        // the custom text colour.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                chargingPriceLayout.setVisibility(View.GONE);
                addressText.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(getActivity()));
                openTimeText.setTextColor(EVSPSingleton.getInformationTextColorForOrganization(getActivity()));
                contactLinkText.setTextColor(EVSPSingleton.getLinkColorForOrganization(getActivity()));
                emailText.setTextColor(EVSPSingleton.getLinkColorForOrganization(getActivity()));
                chargingPriceText.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(getActivity()));
                chargingPriceLabel.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(getActivity()));
                addressIcon.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                callIcon.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                emailIcon.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                totalAmountIcon.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                calculatorIcon.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                durationIcon.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                fastChargerText.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(getActivity()));
                slowChargerLabel.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(getActivity()));
                break;
            default:
                slowChargerLabel.setBackgroundColor(getResources().getColor(R.color.white, null));
                fastChargerText.setBackgroundColor(getResources().getColor(R.color.white, null));
                fastChargerText.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(getActivity()));
                slowChargerLabel.setTextColor(EVSPSingleton.getCustomTextColorForOrganization(getActivity()));
                break;
        }

        // Cached for setInformation, which passes it to both connector adapters.
        sdkTheme = UserDetails.SdkTheme;

        // Logged-out users lose the captive and price dividers and the price row. setInformation
        // never touches chargingPriceLayout, so the row stays hidden for them.
        if (!UserDetails.isLoggedIn()) {
            captiveCountView.setVisibility(View.GONE);
            chargingPriceView.setVisibility(View.GONE);
            chargingPriceLayout.setVisibility(View.GONE);
        }
        if (!Constants.isGoogleMap) {
            try {
                EVSPSingleton.getGpsTracker().getLocation().getLatitude();
                EVSPSingleton.getGpsTracker().getLocation().getLongitude();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // All six listeners point at this fragment; onClick tells the views apart by reference.
        viewPriceText.setOnClickListener(this);
        bookChargeLayout.setOnClickListener(this);
        contactText.setOnClickListener(this);
        startChargeLayout.setOnClickListener(this);
        sendEmailLayout.setOnClickListener(this);
        helpFab.setOnClickListener(this);

        // The vehicle request is sent only for logged-in users.
        if (UserDetails.isLoggedIn())
        {
            getVehicle();
        }
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws only after setFavouriteData has supplied a station. onResume follows
        // onCreateView, so the views that setInformation writes to exist by then.
        if (informationSet) {
            setInformation(stationInfo);
        }
    }

    /**
     * Entry point for showing a station after creation. informationSet becomes true before
     * drawing, so even if the settings request or setInformation throws and the exception is
     * printed, the next onResume tries the drawing again.
     */
    public void setFavouriteData(ChargingStationInfoModel info) {
        this.stationInfo = info;
        informationSet = true;
        try {
            getCPOSettingsByStationId(info.getChargingStationId());
            setInformation(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the station into the views from onCreateView and sets the booking fields that the
     * click handlers read. It runs from setFavouriteData and again on each onResume once
     * informationSet is true. It needs the fragment attached, since it uses getActivity,
     * getContext and getResources.
     */
    public void setInformation(ChargingStationInfoModel stationInfo) {
        List<ConnectorTypeDetailsModel> sourcingDetail = new ArrayList<>();
        // The connector grouping reads the field this.stationInfo, while the rest of the method
        // reads the parameter. The callers in this class pass the field itself, so both are the
        // same object there. An empty connector list hides the connector section and both headers
        // instead.
        if (this.stationInfo.getConnectorTypeDetailsModel().size() > 0) {
            chargingPointLayout.setVisibility(View.VISIBLE);
            // Each RecyclerView gets its own LinearLayoutManager, since one layout manager can be
            // attached to only one RecyclerView.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            RecyclerView.LayoutManager slowlayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            // All four lists are cleared first because this method runs again from onResume;
            // otherwise the groups would be appended a second time.
            fastConnectors.clear();
            slowConnectors.clear();
            fastAvailability.clear();
            slowAvailability.clear();
            for (ConnectorTypeDetailsModel fastConnector : this.stationInfo.getConnectorTypeDetailsModel()) {
                // A connector counts as slow when its connector type, or failing that its OCPP
                // connector type, contains the case-sensitive substring "AC"; everything else goes
                // to the fast row. Example: a type of "Type 2 AC" is slow, while "CCS2" with an
                // OCPP type of "CCS" is fast. getConnectorType must be non-null, and so must
                // getOCPPConnectorType whenever the first has no "AC".
                if (fastConnector.getConnectorType().contains("AC") || fastConnector.getOCPPConnectorType().contains("AC")) {
                    // The very first slow connector always starts a group and carries its own
                    // availability, even when that is zero. Groups are keyed on getConnectorType
                    // alone, so two connectors that differ only in OCPP type share one group.
                    if (slowConnectors.size() == 0) {
                        UpdatedAvailabilityConnectorTypeDetailsModel updatedAvailabilityConnectorTypeDetailsModel = new UpdatedAvailabilityConnectorTypeDetailsModel();
                        updatedAvailabilityConnectorTypeDetailsModel.setAvailability(fastConnector.getAvailability());
                        updatedAvailabilityConnectorTypeDetailsModel.setConnectorType(fastConnector.getConnectorType());
                        updatedAvailabilityConnectorTypeDetailsModel.setConnectorId(fastConnector.getConnectorId());
                        updatedAvailabilityConnectorTypeDetailsModel.setOCPPConnectorType(fastConnector.getOCPPConnectorType());
                        updatedAvailabilityConnectorTypeDetailsModel.setImageUrl(fastConnector.getImageUrl());
                        updatedAvailabilityConnectorTypeDetailsModel.setChargingStationId(fastConnector.getChargingStationId());
                        updatedAvailabilityConnectorTypeDetailsModel.setEvseID(fastConnector.getEvseID());
                        updatedAvailabilityConnectorTypeDetailsModel.setEvseUID(fastConnector.getEvseUID());
                        updatedAvailabilityConnectorTypeDetailsModel.setEvseStatus(fastConnector.getEvseStatus());
                        slowAvailability.add(updatedAvailabilityConnectorTypeDetailsModel);
                        slowConnectors.add(fastConnector);
                    } else {
                        Boolean isFound = false;
                        // Later slow connectors of an already listed type add 1 only when they
                        // are themselves available. Example: AC-type, AC-type, AC-type with
                        // availabilities 1, 1, 0 gives a count of 2.
                        for (int i = 0; i < slowAvailability.size(); i++) {
                            if (((UpdatedAvailabilityConnectorTypeDetailsModel) slowAvailability.get(i)).getConnectorType().equals(fastConnector.getConnectorType())) {
                                isFound = true;
                                if (fastConnector.getAvailability() > 0) {
                                    ((UpdatedAvailabilityConnectorTypeDetailsModel) slowAvailability.get(i)).setAvailability(((UpdatedAvailabilityConnectorTypeDetailsModel) slowAvailability.get(i)).getAvailability() + 1);
                                }
                            }
                        }
                        // A slow type that is not yet listed starts a group only when this
                        // connector is available. So a later AC type whose connectors are all
                        // unavailable gets no tile, unlike the very first slow connector.
                        if (!isFound) {
                            if (fastConnector.getAvailability() > 0) {
                                UpdatedAvailabilityConnectorTypeDetailsModel updatedAvailabilityConnectorTypeDetailsModel = new UpdatedAvailabilityConnectorTypeDetailsModel();
                                updatedAvailabilityConnectorTypeDetailsModel.setAvailability(fastConnector.getAvailability());
                                updatedAvailabilityConnectorTypeDetailsModel.setConnectorType(fastConnector.getConnectorType());
                                updatedAvailabilityConnectorTypeDetailsModel.setConnectorId(fastConnector.getConnectorId());
                                updatedAvailabilityConnectorTypeDetailsModel.setOCPPConnectorType(fastConnector.getOCPPConnectorType());
                                updatedAvailabilityConnectorTypeDetailsModel.setImageUrl(fastConnector.getImageUrl());
                                updatedAvailabilityConnectorTypeDetailsModel.setChargingStationId(fastConnector.getChargingStationId());
                                updatedAvailabilityConnectorTypeDetailsModel.setEvseID(fastConnector.getEvseID());
                                updatedAvailabilityConnectorTypeDetailsModel.setEvseUID(fastConnector.getEvseUID());
                                updatedAvailabilityConnectorTypeDetailsModel.setEvseStatus(fastConnector.getEvseStatus());
                                slowAvailability.add(updatedAvailabilityConnectorTypeDetailsModel);
                                slowConnectors.add(fastConnector);
                            }
                        }
                    }
                } else {
                    // The first fast connector's availability is clamped to 1 when positive, so
                    // later matching connectors count up from 1. Example: a first connector with
                    // availability 3, followed by one of the same type with availability 1, gives
                    // a group count of 2.
                    if (fastConnectors.size() == 0) {
                        UpdatedAvailabilityConnectorTypeDetailsModel updatedAvailabilityConnectorTypeDetailsModel = new UpdatedAvailabilityConnectorTypeDetailsModel();
                        if (fastConnector.getAvailability() > 0) {
                            updatedAvailabilityConnectorTypeDetailsModel.setAvailability(1);
                        } else {
                            updatedAvailabilityConnectorTypeDetailsModel.setAvailability(fastConnector.getAvailability());
                        }
                        updatedAvailabilityConnectorTypeDetailsModel.setConnectorType(fastConnector.getConnectorType());
                        updatedAvailabilityConnectorTypeDetailsModel.setConnectorId(fastConnector.getConnectorId());
                        updatedAvailabilityConnectorTypeDetailsModel.setOCPPConnectorType(fastConnector.getOCPPConnectorType());
                        updatedAvailabilityConnectorTypeDetailsModel.setImageUrl(fastConnector.getImageUrl());
                        updatedAvailabilityConnectorTypeDetailsModel.setChargingStationId(fastConnector.getChargingStationId());
                        updatedAvailabilityConnectorTypeDetailsModel.setEvseID(fastConnector.getEvseID());
                        updatedAvailabilityConnectorTypeDetailsModel.setEvseUID(fastConnector.getEvseUID());
                        updatedAvailabilityConnectorTypeDetailsModel.setEvseStatus(fastConnector.getEvseStatus());
                        fastConnectors.add(fastConnector);
                        fastAvailability.add(updatedAvailabilityConnectorTypeDetailsModel);
                    } else {
                        // An exception while matching, such as a null connector type reaching
                        // equals, is printed and this connector is skipped; the loop goes on with
                        // the next connector.
                        try {
                            Boolean isFound = false;
                            // Same counting as the slow case: each further connector of a listed
                            // type adds 1 to that group when it is available.
                            for (int i = 0; i < fastAvailability.size(); i++) {
                                if (((UpdatedAvailabilityConnectorTypeDetailsModel) fastAvailability.get(i)).getConnectorType().equals(fastConnector.getConnectorType())) {
                                    isFound = true;
                                    if (fastConnector.getAvailability() > 0) {
                                        ((UpdatedAvailabilityConnectorTypeDetailsModel) fastAvailability.get(i)).setAvailability(((UpdatedAvailabilityConnectorTypeDetailsModel) fastAvailability.get(i)).getAvailability() + 1);
                                    }
                                }
                            }
                            // Unlike the slow row, a new fast type is listed even when its
                            // availability is zero, and it keeps that raw value.
                            if (!isFound) {
                                UpdatedAvailabilityConnectorTypeDetailsModel updatedAvailabilityConnectorTypeDetailsModel = new UpdatedAvailabilityConnectorTypeDetailsModel();
                                updatedAvailabilityConnectorTypeDetailsModel.setAvailability(fastConnector.getAvailability());
                                updatedAvailabilityConnectorTypeDetailsModel.setConnectorType(fastConnector.getConnectorType());
                                updatedAvailabilityConnectorTypeDetailsModel.setConnectorId(fastConnector.getConnectorId());
                                updatedAvailabilityConnectorTypeDetailsModel.setOCPPConnectorType(fastConnector.getOCPPConnectorType());
                                updatedAvailabilityConnectorTypeDetailsModel.setImageUrl(fastConnector.getImageUrl());
                                updatedAvailabilityConnectorTypeDetailsModel.setChargingStationId(fastConnector.getChargingStationId());
                                updatedAvailabilityConnectorTypeDetailsModel.setEvseID(fastConnector.getEvseID());
                                updatedAvailabilityConnectorTypeDetailsModel.setEvseUID(fastConnector.getEvseUID());
                                updatedAvailabilityConnectorTypeDetailsModel.setEvseStatus(fastConnector.getEvseStatus());
                                fastConnectors.add(fastConnector);
                                fastAvailability.add(updatedAvailabilityConnectorTypeDetailsModel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            // width is half the screen width in pixels; on a 1080-pixel-wide screen it is 540, and
            // the panel sizes below derive from it.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels / 2;
            // Two or more slow groups give the slow panel half the screen less 15 pixels, with a
            // 15-pixel left margin: 525 pixels on a 1080-pixel screen. Exactly one slow group
            // keeps the panel's layout-file parameters.
            if (slowConnectors.size() >= 2) {
                LinearLayout.LayoutParams slowChargerLayoutParams = new LinearLayout.LayoutParams(width - 15, LinearLayout.LayoutParams.WRAP_CONTENT);
                slowChargerLayoutParams.topMargin = 5;
                slowChargerLayoutParams.leftMargin = 15;
                slowChargerLayout.setLayoutParams(slowChargerLayoutParams);
                if (fastConnectors.size() < 2) {
                    int dispWidth = displayMetrics.widthPixels / 3;
                    RelativeLayout.LayoutParams slowChagrerTextViewlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    slowChagrerTextViewlayoutParams.leftMargin = dispWidth + 40;
                    slowChagrerTextViewlayoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dimen_150dp);
                } else {
                    RelativeLayout.LayoutParams slowChagrerTextViewlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    slowChagrerTextViewlayoutParams.leftMargin = width + 40;
                    slowChagrerTextViewlayoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dimen_150dp);
                }
            } else if (slowConnectors.size() == 0) {
                // With no slow groups, the slow panel and its header are both hidden.
                slowChargerLayout.setVisibility(View.GONE);
                slowChargerLabel.setVisibility(View.GONE);
            }

            // Fast panel width with no slow groups: more than three groups take the full width
            // less 20, and two or three take dimen_100dp per group less 20. If dimen_100dp
            // resolves to 300 pixels, three groups give 880. With slow groups present, the panel
            // takes half the screen less 20, which is 520 on a 1080-pixel screen. A single fast
            // group keeps its layout-file parameters.
            if (fastConnectors.size() >= 2) {
                LinearLayout.LayoutParams fastChargerlayoutParams;
                if (slowConnectors.size() == 0) {
                    if (fastConnectors.size() > 3) {
                        fastChargerlayoutParams = new LinearLayout.LayoutParams(displayMetrics.widthPixels - 20, LinearLayout.LayoutParams.WRAP_CONTENT);
                    } else {
                        fastChargerlayoutParams = new LinearLayout.LayoutParams((this.getResources().getDimensionPixelSize(R.dimen.dimen_100dp) * fastConnectors.size()) - 20, LinearLayout.LayoutParams.WRAP_CONTENT);
                    }
                } else {
                    fastChargerlayoutParams = new LinearLayout.LayoutParams(width - 20, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                fastChargerlayoutParams.topMargin = 5;
                fastChargerLayout.setLayoutParams(fastChargerlayoutParams);
                // The slow header is placed half the screen plus 40 pixels from the left and
                // dimen_178dp from the top. dispWidth equals width here, so both branches give 580
                // on a 1080-pixel screen.
                if (slowConnectors.size() < 2) {
                    int dispWidth = displayMetrics.widthPixels / 2;
                    RelativeLayout.LayoutParams chagrerTextViewlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chagrerTextViewlayoutParams.leftMargin = dispWidth + 40;
                    chagrerTextViewlayoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dimen_178dp);
                    slowChargerLabel.setLayoutParams(chagrerTextViewlayoutParams);
                } else {
                    RelativeLayout.LayoutParams chagrerTextViewlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chagrerTextViewlayoutParams.leftMargin = width + 40;
                    chagrerTextViewlayoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dimen_178dp);
                    slowChargerLabel.setLayoutParams(chagrerTextViewlayoutParams);
                }
            } else if (fastConnectors.size() == 0) {
                // With no fast groups, the fast panel and header are hidden. The slow header moves
                // to one twelfth of the screen width, 90 pixels on a 1080-pixel screen, whatever
                // the slow group count.
                fastChargerLayout.setVisibility(View.GONE);
                fastChargerText.setVisibility(View.GONE);
                if (slowConnectors.size() >= 2) {
                    int dispWidth = displayMetrics.widthPixels / 12;
                    RelativeLayout.LayoutParams chagrerTextViewlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chagrerTextViewlayoutParams.leftMargin = dispWidth;
                    chagrerTextViewlayoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dimen_178dp);
                    slowChargerLabel.setLayoutParams(chagrerTextViewlayoutParams);
                } else {
                    int dispWidth = displayMetrics.widthPixels / 12;
                    RelativeLayout.LayoutParams chagrerTextViewlayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    chagrerTextViewlayoutParams.leftMargin = dispWidth;
                    chagrerTextViewlayoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.dimen_178dp);
                    slowChargerLabel.setLayoutParams(chagrerTextViewlayoutParams);
                }
            }

            slow_charging_points_recycler_view.setLayoutManager(slowlayoutManager);

            // New adapters are built on every call over the shared final lists. The fast and slow
            // adapters are the same class and differ only in which list pair they receive.
            fastChargersAdapter = new AvilableChargingPointsAdapterTwo(getActivity(), fastConnectors, this.stationInfo, sdkTheme, fastAvailability);
            recyclerView.setAdapter(fastChargersAdapter);

            slowChargersAdapter = new AvilableChargingPointsAdapterTwo(getActivity(), slowConnectors, this.stationInfo, sdkTheme, slowAvailability);
            slow_charging_points_recycler_view.setAdapter(slowChargersAdapter);
            fastChargersAdapter.setConnectorClickInterface(new ListenerDispatcher(this, 24));
            slowChargersAdapter.setConnectorClickInterface(new ListenerDispatcher(this, 24));
            recyclerView.addOnScrollListener(new HistoryScrollListener());

            // These are overwritten again further down from the argument station in either
            // protocol branch.
            openTime = stationInfo.getOpenAt();
            closeTime = stationInfo.getCloseAt();
        } else {
            chargingPointLayout.setVisibility(View.GONE);
            fastChargerText.setVisibility(View.GONE);
            slowChargerLabel.setVisibility(View.GONE);
        }
        // From here on, the parameter is stored and used for everything else, including the
        // address, contact, email and hours texts.
        this.stationInfo = stationInfo;

        addressText.setText(stationInfo.getChargingStationAddress());
        contactText.setText(stationInfo.getChargingStationMobileNumber());
        emailText.setText(stationInfo.getChargingStationEmailId());
        // The email row is shown only when the text is non-empty.
        if (!emailText.getText().toString().equals("") && emailText.getText().toString() != "") {
            emailText.setVisibility(View.VISIBLE);
        } else
            emailText.setVisibility(View.GONE);


        // Shows the raw opening and closing strings joined with a dash, such as "09:00 - 18:00".
        openTimeText.setText(stationInfo.getOpenAt() + " - " + stationInfo.getCloseAt());


        // Protocol type 1 gets the full price, booking and opening-hours logic. Any other type
        // only gets stationStatus, after openTime and closeTime are set from the station.
        if (stationInfo.getChargingStationProtocolType() == 1) {

            // Protocol type 1 needs getStationReview and getStationRating to be non-null, since
            // their counts are read without checks.
            availableCountText.setText("" + stationInfo.getStationReview().getActiveChargingPointCount());
            chargingPointsText.setText("" + stationInfo.getStationReview().getChargingPointsCount());
            if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase("hi");
            }

            // Charging-price text: no live points, or a price count of 0, shows not available and
            // hides the price-calculator link. One price shows that price with tax handling, or
            // "Free Charging" when the price string is exactly "0.00". More than one price shows
            // the price-varies text. Only the exact text "0.00" counts as free, so "0" goes down
            // the priced path.
            if (TripSummaryHelpers.liveChargingPoints(this.stationInfo) > 0) {
                if (this.stationInfo.getStationRating().getChargingPriceCount() == 0) {
                    viewPriceLayout.setVisibility(View.GONE);
                    chargingPriceText.setText(R.string.notavailable);
                } else if (this.stationInfo.getStationRating().getChargingPriceCount() == 1) {
                    if (this.stationInfo.getPrice().equalsIgnoreCase("0.00")) {
                        viewPriceLayout.setVisibility(View.GONE);
                        chargingPriceText.setText("Free Charging");
                    } else {
                        // The calculator link follows the session's hide-calculator setting.
                        if (!SessionManager.getInstance(getContext()).getHideCalculator())
                            viewPriceLayout.setVisibility(View.VISIBLE);
                        else
                            viewPriceLayout.setVisibility(View.GONE);
                        // ConfigurationSetting.IsTaxInclusive picks the incl-GST or excl-GST
                        // label. isIncTax says whether the station price already contains IGST,
                        // and a mismatch between the two converts the price as in the examples
                        // below. getPrice must parse as a number on these paths, or parseDouble
                        // throws NumberFormatException, which setInformation does not catch.
                        if (ConfigurationSetting.IsTaxInclusive) {
                            if (this.stationInfo.isIncTax()) {
                                chargingPriceText.setText(this.stationInfo.getPrice() + " " + getResources().getString(R.string.per_kwh_incl_gst));
                            } else {
                                // Otherwise IGST percent is added. Example: price "10.00" and
                                // IGST 18 gives 10 + 1.8 = 11.8 per kWh.
                                Double taxAddedprice = Double.parseDouble(this.stationInfo.getPrice()) + (Double.parseDouble(this.stationInfo.getPrice()) * this.stationInfo.getIGST()) / 100;
                                chargingPriceText.setText(taxAddedprice + " " + getResources().getString(R.string.per_kwh_incl_gst));
                            }
                        } else {
                            if (this.stationInfo.isIncTax()) {
                                // With tax-inclusive display off and a price that includes tax,
                                // the IGST share is removed. Example: 11.8 and 18 gives 10. The result
                                // is printed via Double's toString, so it can show long decimals.
                                Double taxAbsedprice = (Double.parseDouble(this.stationInfo.getPrice()) * 100) / (100 + this.stationInfo.getIGST());
                                chargingPriceText.setText(taxAbsedprice + " " + getResources().getString(R.string.per_kwh_excl_gst));
                            } else {
                                chargingPriceText.setText(this.stationInfo.getPrice() + " " + getResources().getString(R.string.per_kwh_excl_gst));
                            }
                        }
                        Double.parseDouble(this.stationInfo.getPrice());

                    }
                } else {
                    // When the calculator is hidden, this branch leaves viewPriceLayout at
                    // whatever visibility it already had.
                    if (!SessionManager.getInstance(getContext()).getHideCalculator())
                        viewPriceLayout.setVisibility(View.VISIBLE);
                    chargingPriceText.setText(R.string.pricevaries);
                }
            } else {
                viewPriceLayout.setVisibility(View.GONE);
                chargingPriceText.setText(R.string.notavailable);
            }

            captiveCountText.setText("" + this.stationInfo.getStationReview().getCaptiveChargerCount());
            if (!stationInfo.isEnableQuickCharge())
                startChargeLayout.setVisibility(View.GONE);

            availableChargersText.setText("" + stationInfo.getStationReview().getAvailableChargersCount());
            // connectorAvailable is reset on every run, but bookingAllowed is not: it keeps its
            // last value unless one of the branches below assigns it.
            connectorAvailable = true;
            // Booking checks, in order, with the first match winning: status 2, status 3, no
            // online charger, a status other than 1 with nothing bookable, a captive station
            // without captive booking, no live points, then live points. The blocking branches set
            // bookingAllowed to false and store the reason, picking the wording that mentions
            // booking when CanAccessBookNow is set. All of them except the captive branch hide
            // both buttons.
            if (stationInfo.getChargingStationStatusID() == 2) {
                startChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setVisibility(View.GONE);
                if (ConfigurationSetting.CanAccessBookNow) {
                    bookingBlockedMessage = getActivity().getResources().getString(R.string.stationDeactivated);
                    bookingAllowed = false;
                } else {
                    bookingBlockedMessage = getActivity().getResources().getString(R.string.stationDeactivatednoBooking);
                    bookingAllowed = false;
                }
            } else if (stationInfo.getChargingStationStatusID() == 3) {
                startChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setVisibility(View.GONE);
                bookingBlockedMessage = getActivity().getResources().getString(R.string.deletedCS);
                bookingAllowed = false;

            } else if (stationInfo.getStationReview().getOnlineChargerCount() == 0) {
                // No online charger blocks booking; the message depends on whether the station has
                // exactly one charger or several.
                startChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setVisibility(View.GONE);
                if (stationInfo.getStationReview().getChargersCount() == 1) {
                    if (ConfigurationSetting.CanAccessBookNow) {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.singleChargerOffline);
                        bookingAllowed = false;
                    } else {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.singleChargerOfflineNoBooking);
                        bookingAllowed = false;
                    }
                } else {
                    if (ConfigurationSetting.CanAccessBookNow) {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersOffline);
                        bookingAllowed = false;
                    } else {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersOfflineNoBooking);
                        bookingAllowed = false;
                    }
                }
            } else if (stationInfo.getChargingStationStatusID() != 1 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0) {
                // A status other than 1 with no charger bookable: one live point, several live
                // points, or none while chargers are online each block booking, with
                // single-charger or multi-charger wording.
                if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                    if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 1) {
                        startChargeLayout.setVisibility(View.GONE);
                        bookChargeLayout.setVisibility(View.GONE);

                        if (ConfigurationSetting.CanAccessBookNow) {
                            bookingBlockedMessage = getActivity().getResources().getString(R.string.singleChargerUnavailable);
                            bookingAllowed = false;
                        } else {
                            bookingBlockedMessage = getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking);
                            bookingAllowed = false;
                        }
                    } else {
                        startChargeLayout.setVisibility(View.GONE);
                        bookChargeLayout.setVisibility(View.GONE);
                        if (ConfigurationSetting.CanAccessBookNow) {
                            bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                            bookingAllowed = false;
                        } else {
                            bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                            bookingAllowed = false;
                        }
                    }
                } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0 && stationInfo.getStationReview().getOnlineChargerCount() > 0) {
                    startChargeLayout.setVisibility(View.GONE);
                    bookChargeLayout.setVisibility(View.GONE);

                    if (ConfigurationSetting.CanAccessBookNow) {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                        bookingAllowed = false;
                    } else {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                        bookingAllowed = false;
                    }
                }
            } else if (stationInfo.getStationType().equalsIgnoreCase("Captive") && !stationInfo.isShowCaptiveBooking()) {
                // A captive station that does not show captive booking blocks booking with the
                // no-right-to-charge message, but leaves the start button as it was.
                if (this.stationInfo.getChargingStationProtocolType() == 2) {
                    bookChargeLayout.setVisibility(View.GONE);
                } else {
                    bookChargeLayout.setVisibility(View.VISIBLE);
                }
                bookingBlockedMessage = getActivity().getResources().getString(R.string.do_not_have_right_to_charge);
                bookingAllowed = false;
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {
                // No live points: the wording depends on whether exactly one charger is bookable.
                if (stationInfo.getStationReview().getChargerAvailableForBookingCount() == 1) {
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.singleChargerUnavailable);
                        bookingAllowed = false;

                    } else {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking);
                        bookingAllowed = false;
                    }
                } else {
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                        bookingAllowed = false;
                    } else {
                        bookingBlockedMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                        bookingAllowed = false;
                    }
                }
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                // Live points with no price set blocks booking. Live points with available
                // chargers allow booking and clear the blocked message. If neither holds,
                // bookingAllowed keeps its earlier value.
                if (this.stationInfo.getStationRating().getChargingPriceCount() == 0) {
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    bookingBlockedMessage = getActivity().getResources().getString(R.string.noPriceSetOnThisCS);
                    bookingAllowed = false;
                } else if (stationInfo.getStationReview().getAvailableChargersCount() > 0) {
                    if (this.stationInfo.getChargingStationProtocolType() == 2) {
                        bookChargeLayout.setVisibility(View.GONE);
                    } else {
                        bookChargeLayout.setVisibility(View.VISIBLE);
                    }
                    bookingAllowed = true;
                    bookingBlockedMessage = "";
                }
            } else if (stationInfo.getStationReview().getLiveChargingPointCount() == stationInfo.getStationReview().getConnectedToEVAndChargingCount() && bookingAllowed) {
                if (ConfigurationSetting.CanAccessBookNow) {
                    connectorBlockedMessage = getActivity().getResources().getString(R.string.allChargersBusyBookNow);
                } else {
                    connectorBlockedMessage = getActivity().getResources().getString(R.string.allChargersBusy);
                }
                connectorAvailable = false;
            } else if (stationInfo.getStationReview().getAvailableChargersCount() > 0) {
                if (this.stationInfo.getChargingStationProtocolType() == 2) {
                    bookChargeLayout.setVisibility(View.GONE);
                } else {
                    bookChargeLayout.setVisibility(View.VISIBLE);
                }
                bookingAllowed = true;
                bookingBlockedMessage = "";
            }

            // Builds the current time as H:mm with minutes padded to two digits, such as 9:05 or
            // 14:30, for the window check below.
            String time = "";
            try {
                Calendar calendar = Calendar.getInstance();
                timeFormat.format(calendar.getTime());
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                int minutes = calendar.get(Calendar.MINUTE);
                calendar.add(Calendar.MINUTE, 30);
                if (minutes > 9)
                    time = hours + ":" + minutes;
                else
                    time = hours + ":0" + minutes;
            } catch (Exception e) {
                e.printStackTrace();
            }

            openTime = stationInfo.getOpenAt().toString();
            closeTime = stationInfo.getCloseAt().toString();
            // Times become decimal numbers for comparison: 9:05 becomes 9.05 and "09:30" becomes
            // 9.3. These order correctly as long as the minutes are written with two digits.
            // Example: 20:15 against 09:00–18:00 gives 20.15, above both bounds, so connector taps
            // get the bookingTimeBetween message.
            double currentime = Double.parseDouble(time.replace(":", "."));
            double start = Double.parseDouble(openTime.replace(":", "."));
            double end = Double.parseDouble(closeTime.replace(":", "."));
            // For an overnight window, where the end is not after the start, only times strictly
            // between closing and opening block; 12:00 against 22:00–06:00 blocks. Equal bounds
            // such as "00:00" to "00:00" never block, because no time is both below and above the
            // same value.
            if (end > start) {
                if ((currentime > start && currentime > end) || (currentime < start && currentime < end)) {
                    connectorBlockedMessage = getResources().getString(R.string.bookingTimeBetween) + " " + openTime + "-" + closeTime;
                    connectorAvailable = false;
                }
            } else {
                if (currentime < start && currentime > end) {
                    connectorBlockedMessage = getResources().getString(R.string.bookingTimeBetween) + " " + openTime + "-" + closeTime;
                    connectorAvailable = false;
                }
            }
            // Final button pass: without book-now access, both buttons are hidden. With it, the
            // book button is shown again unless the protocol is 2, then hidden along with the
            // start button whenever bookingAllowed is false. This can bring back a book button
            // that a branch above hid, but only when bookingAllowed is true.
            if (!ConfigurationSetting.CanAccessBookNow) {
                bookChargeLayout.setVisibility(View.GONE);
                startChargeLayout.setVisibility(View.GONE);
            } else {
                if (this.stationInfo.getChargingStationProtocolType() == 2) {
                    bookChargeLayout.setVisibility(View.GONE);
                } else {
                    bookChargeLayout.setVisibility(View.VISIBLE);
                }
                if (!bookingAllowed){
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    bookChargeLayout.setBackgroundResource(R.drawable.round_darkgrey_button);
                }
            }
            // Runs after openTime and closeTime are reassigned above, since it parses them to set
            // the status text.
            getCurrentTime(stationInfo);

            if (stationInfo.getTenantID() == 41)
                screenInfoText.setVisibility(View.VISIBLE);
            else
                screenInfoText.setVisibility(View.GONE);


        } else {
            openTime = stationInfo.getOpenAt();
            closeTime = stationInfo.getCloseAt();
            stationStatus(stationInfo);
        }

        // The parking row appears only when the ParkNCharge setting and the station's parking flag
        // are both set. One parking price point shows getPriceP followed by " /hr", such as "25
        // /hr"; none shows the no-price text, and several show price-varies.
        if (ConfigurationSetting.ParkNCharge && stationInfo.isParkingAvailable()) {
            parkNChargeLayout.setVisibility(View.VISIBLE);
            parkingView.setVisibility(View.VISIBLE);
            if (stationInfo.getStationReview().getParkingPricePointCount() == 0) {
                parkingPriceText.setText(getContext().getResources().getString(R.string.no_price_avialable));
            } else if (stationInfo.getStationReview().getParkingPricePointCount() == 1) {
                parkingPriceText.setText(stationInfo.getPriceP() + " /hr");
            } else {
                parkingPriceText.setText(getContext().getResources().getString(R.string.price_varies));
            }
        }
        try {
            // Runs last, so it overrides every visibility set above: any master role other than 3,
            // 5 or 6 hides both buttons, even when booking is allowed.
            if (UserDetails.MasterRoleId != 5
                    && UserDetails.MasterRoleId != 3
                    && UserDetails.MasterRoleId != 6) {
                startChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Book button: logged-out users get EVSPSingleton's dialog. When booking is allowed, a
        // barred-user value of 1 continues: PaymentPageincaseofFailedPayment 1 or 2 checks the
        // last transaction first with bookNow true, and any other value goes straight to
        // isBookNowAvailable. Any other barred-user value shows the barred alert. When booking is
        // blocked, bookingBlockedMessage appears in a non-cancelable dialog with a transparent
        // window background.
        if (v == bookChargeLayout) {
            if (UserDetails.isLoggedIn()) {
                if (bookingAllowed) {
                    if (stationInfo.getBarredUser() == 1) {
                        if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                            lastTransactionDetailsByUserId(true);
                        } else {
                            isBookNowAvailable(stationInfo.getChargingStationId());
                        }
                    } else {
                        barredUserAlert();
                    }
                } else {
                    com.torbebex.electreefilib.dialog.ErrorMessagesDialog errorMessagesDialog = new com.torbebex.electreefilib.dialog.ErrorMessagesDialog(getContext(), bookingBlockedMessage);
                    errorMessagesDialog.setCancelable(false);
                    errorMessagesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    errorMessagesDialog.show();
                }
            } else {
                EVSPSingleton.dailog(getContext());
            }
        } else if (v == contactText) {
            // ACTION_DIAL opens the dialer with the station number filled in; it does not place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + stationInfo.getChargingStationMobileNumber()));
            startActivity(intent);
        } else if (v == viewPriceText) {
            getChargingPointsAndPrice();
        }
        // This check is separate from the chain above, but v can match only one view. Empty email
        // text sends nothing. A device without a mail handler throws ActivityNotFoundException,
        // which is caught and printed.
        if (v == sendEmailLayout) {
            try {
                String text = emailText.getText().toString();
                if (!text.equals("") && text != "") {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + emailText.getText().toString()));
                    intent.putExtra(Intent.EXTRA_SUBJECT, "");
                    intent.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (v == helpFab) {
            Toast.makeText(getContext(), "click help floating btn", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Wraps the price request in a runnable tied to this fragment and hands it, with the activity,
     * to the REST helper's checkInternet.
     */
    public void getChargingPointsAndPrice() {
        ChargingPointsRequestRunnable chargingPointsRequestRunnable = new ChargingPointsRequestRunnable(this);
        EVSPSingleton.getRestApi().checkInternet(getActivity(), chargingPointsRequestRunnable);
    }

    /**
     * bookNow is true from the book button and false from a connector tap; LastTransactionRequest
     * receives it along with the fragment.
     */
    public void lastTransactionDetailsByUserId(boolean bookNow) {
        LastTransactionRequest lastTransactionRequest = new LastTransactionRequest(this, bookNow);
        EVSPSingleton.getRestApi().checkInternet(getActivity(), lastTransactionRequest);
    }

    @Override
    public void onClickSlowConnectorImg(View v, int position, ConnectorTypeDetailsModel connectorTypeDetailsModel) {
    }


    @Override
    public void onClickConnectorImg(View v, int position, ConnectorTypeDetailsModel connectorTypeDetailsModel, UpdatedAvailabilityConnectorTypeDetailsModel availabilityConnectorTypeDetailsModel) {
        // A tap on a group with zero availability only shows the no-slot toast. Otherwise the
        // connector is remembered, and protocol type 2 opens BookQuickCharger directly, without
        // the login or booking checks. For other protocols, a logged-in user needs both
        // bookingAllowed and connectorAvailable, then passes the same barred-user and payment
        // checks as the book button, with bookNow false.
        if (availabilityConnectorTypeDetailsModel.getAvailability() > 0) {
            selectedConnector = connectorTypeDetailsModel;
            if (stationInfo.getChargingStationProtocolType() == 2) {
                Intent intent = new Intent(getActivity(), BookQuickCharger.class);
                intent.putExtra("stationInfo", stationInfo);
                intent.putExtra("selectedConnectorImg", connectorTypeDetailsModel);
                intent.putExtra("discountPerUnit", 0);
                intent.putExtra("transactionFeeDiscount", 0);
                startActivity(intent);
            } else if (UserDetails.isLoggedIn()) {
                if (bookingAllowed && connectorAvailable) {
                    if (stationInfo.getBarredUser() == 1) {
                        if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                            lastTransactionDetailsByUserId(false);
                        } else {
                            Intent intent = new Intent(getActivity(), BookQuickCharger.class);
                            intent.putExtra("stationInfo", stationInfo);
                            intent.putExtra("selectedConnectorImg", connectorTypeDetailsModel);
                            intent.putExtra("discountPerUnit", 0);
                            intent.putExtra("transactionFeeDiscount", 0);
                            startActivity(intent);
                        }
                    } else {
                        barredUserAlert();
                    }
                } else {
                    // When blocked, the connector side wins: connectorBlockedMessage is shown
                    // whenever connectorAvailable is false, and bookingBlockedMessage only when
                    // the connector side was fine.
                    if (connectorAvailable) {
                        ErrorMessagesDialog errorMessagesDialog = new ErrorMessagesDialog(getContext(), bookingBlockedMessage);
                        errorMessagesDialog.setCancelable(false);
                        errorMessagesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        errorMessagesDialog.show();
                    } else {
                        ErrorMessagesDialog errorMessagesDialog = new ErrorMessagesDialog(getContext(), connectorBlockedMessage);
                        errorMessagesDialog.setCancelable(false);
                        errorMessagesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        errorMessagesDialog.show();
                    }
                }
            } else {
                EVSPSingleton.dailog(getContext());
            }
        } else {
            EVSPSingleton.getInstance().showToast(R.string.no_slot_available_for_now);
        }
    }

    /**
     * Each settings request runnable carries the fragment and the station ID, and is passed with
     * the activity to checkInternet.
     */
    public void getCPOSettingsByStationId(int stationId) {
        StationSettingsRequest stationSettingsRequest = new StationSettingsRequest(this, stationId);
        EVSPSingleton.getRestApi().checkInternet(getActivity(), stationSettingsRequest);
    }

    public void getPendingCPOSettingsByStationId(int stationId) {
        CpoSettingsRequest2 cpoSettingsRequest2 = new CpoSettingsRequest2(this, stationId);
        EVSPSingleton.getRestApi().checkInternet(getActivity(), cpoSettingsRequest2);
    }

    public void getQuickChargeByConnectorType(int ConnectorId) {
        // actionId stays 3 unless the station has a non-empty party ID, which makes it 6;
        // getPartyId must not return null here.
        int actionId = 3;
        if (this.stationInfo.getPartyId().length() > 0) {
            actionId = 6;
        }
        // The request window runs from now to ten minutes later, both formatted as yyyy-MM-dd
        // HH:mm, so a start of 14:55 gives an end of 15:05. If adding fails, EndDateTime is sent
        // as an empty string.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String formattedDate = df.format(c.getTime());
        String addedTime = "";
        try {
            c.add(Calendar.MINUTE, 10);
            addedTime = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        final JsonObject getQuickBookingStatusJsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(actionId, getQuickBookingStatusJsonObject, "ActionID", 1, "StatusID");
        getQuickBookingStatusJsonObject.addProperty("ConnectorId", ConnectorId);
        getQuickBookingStatusJsonObject.addProperty("FilterKey", this.stationInfo.getChargingStationId());
        getQuickBookingStatusJsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        getQuickBookingStatusJsonObject.addProperty("StartDateTime", formattedDate);
        getQuickBookingStatusJsonObject.addProperty("EndDateTime", addedTime);
        getQuickBookingStatusJsonObject.addProperty("EmployeeId", UserDetails.EmployeeId);

        // BackgroundWorker runs QuickChargeCallback with the built JSON under the please-wait
        // message.
        BackgroundWorker.run(getContext(), R.string.please_wait, new QuickChargeCallback(this, getQuickBookingStatusJsonObject));
    }

    /**
     * Read by CheckConnectorAvailable, which casts every element to QuickChargeBookingModel.
     */
    public final ArrayList quickChargeBookings = new ArrayList();

    /**
     * Results of CheckConnectorAvailable. Each loop iteration resets all three flags, so
     * afterwards they describe only the booking where the loop stopped: the one that opened the
     * instant-booking screen, or else the last one in the list.
     */
    public boolean hasAvailableConnector = false;
    public boolean emergencyOn = false;
    public boolean bookableWithin15Min = false;
    public List vehicles;

    public void CheckConnectorAvailable() {
        // The bookings are sorted with the ListOrderings comparator and then reversed, so they are
        // checked in that comparator's reverse order.
        Collections.sort(quickChargeBookings, new android.support.wearable.watchface.decompositionface.ListOrderings(29));
        Collections.reverse(quickChargeBookings);

        for (QuickChargeBookingModel quickChargeBookingModel : (ArrayList<QuickChargeBookingModel>) quickChargeBookings) {
            hasAvailableConnector = false;
            bookableWithin15Min = false;
            emergencyOn = false;
            quickChargeBookingModel.getTimeDifference();
            // An OCPP status of 1 sets emergencyOn and skips the availability checks for that
            // booking.
            if (quickChargeBookingModel.getOCPPStatus() == 1) {
                emergencyOn = true;
            } else if (quickChargeBookingModel.isCurrentlyAvailable()) {
                hasAvailableConnector = true;

                // The first currently available booking for which isBookingAvailableMoreThan15Min
                // holds opens InstantBookingActivity. It passes the charger ID, the charger code,
                // the sequence ID as a string and zero discounts, and the loop stops there.
                if (quickChargeBookingModel.isBookingAvailableMoreThan15Min()) {
                    bookableWithin15Min = true;
                    Intent intent = new Intent(getContext(), InstantBookingActivity.class);
                    intent.putExtra("ChargerID", quickChargeBookingModel.getChargherId());
                    intent.putExtra("qrcode", quickChargeBookingModel.getChargerCode());
                    intent.putExtra(Constants.ConnectorSequenceId, "" + quickChargeBookingModel.getSquenceId());
                    intent.putExtra("discountPerUnit", 0);
                    intent.putExtra("transactionFeeDiscount", 0);
                    startActivity(intent);
                    break;
                }
            }
        }
        // When no screen opened, the toast prefers the 15-minute slot text if the final booking
        // was available, then the emergency text, then the no-charging-point text.
        if (!bookableWithin15Min) {
            if (hasAvailableConnector)
                EVSPSingleton.getInstance().showToast(getContext(), getResources().getString(R.string.available_slot_15_min));
            else if (emergencyOn)
                Toast.makeText(getContext(), getResources().getString(R.string.quick_charge_emergency_on), Toast.LENGTH_LONG).show();
            else
                EVSPSingleton.getInstance().showToast(getContext(), getResources().getString(R.string.noChargingPointCheck));
        }
    }

    /**
     * BookingRequestRunnable is built over this fragment and passed to checkInternet along with
     * the activity.
     */
    public void getVehicle() {
        final BookingRequestRunnable isBookingAvailable = new BookingRequestRunnable(this);
        EVSPSingleton.getRestApi().checkInternet(getActivity(), isBookingAvailable);

    }

    /**
     * Posts StationID and OrganizationId through BackgroundWorker with BookingCapabilityCallback.
     * getContext must be non-null, so the fragment has to be attached.
     */
    public void isBookNowAvailable(int stationId) {

        final JsonObject getQuickBookingStatusJsonObject = new JsonObject();
        getQuickBookingStatusJsonObject.addProperty("StationID", stationId);
        getQuickBookingStatusJsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        final String message = getContext().getResources().getString(R.string.please_wait);
        BackgroundWorker.run(getContext(), message, new BookingCapabilityCallback(this, getQuickBookingStatusJsonObject));


    }

    /**
     * Non-cancelable error dialog with a transparent window background, showing the barred-user
     * text.
     */
    public final void barredUserAlert() {
        ErrorMessagesDialog errorMessagesDialog = new ErrorMessagesDialog(getContext(), getActivity().getResources().getString(R.string.barred_user));
        errorMessagesDialog.setCancelable(false);
        errorMessagesDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        errorMessagesDialog.show();
    }

    /**
     * Called by setInformation for stations whose protocol type is not 1. It reads only the info's
     * point counts and the current time, not the station review.
     */
    public void stationStatus(ChargingStationInfoModel info) {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        // Time as hours.minutes with padded minutes, so 9:05 becomes 9.05. openTime and closeTime
        // must already be set; the non-protocol-1 branch in setInformation assigns them just
        // before calling.
        double currentTime = Double.parseDouble(hours + "." + String.format("%02d", minutes));
        double start = Double.parseDouble(openTime.replace(":", "."));
        double end = Double.parseDouble(closeTime.replace(":", "."));
        boolean isClosed = end > start ? (currentTime < start || currentTime > end) : (currentTime < start && currentTime > end);
        if (info.getAvailableChargingPointCount() > 0) {
            // With available points, the station shows closed whenever the current time is before
            // opening or after closing. Example: 08.30 against 09.00–18.00 is closed. When closing
            // is earlier than opening, the hours run past midnight.
            if (isClosed) {
                stationStatusText.setText(getResources().getString(R.string.station_close));
                stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
            } else {
                stationStatusText.setText(getResources().getString(R.string.station_open));
                stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
            }
        } else if (info.getConnectedToEVChargerCount() == 0
                && info.getAvailableChargingPointCount() == 0) {
            // With no available points, the status depends on chargers connected to an EV: none
            // gives offline, and any gives busy.
            stationStatusText.setText(getResources().getString(R.string.station_offline));
            stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
        } else if ((info.getAvailableChargingPointCount() == 0 && info.getConnectedToEVChargerCount() > 0)) {
            stationStatusText.setText(getResources().getString(R.string.station_busy));
            stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
        } else if ((start > currentTime && end < currentTime) || (start > currentTime) || (end < currentTime)) {
            stationStatusText.setText(getResources().getString(R.string.station_unavailable));
            stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
        } else {
            stationStatusText.setText(getResources().getString(R.string.station_close));
            stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
        }
    }

    /**
     * ArrayAdapter renders each price model through its toString by default. The adapter, the
     * shared priceValue and stationInfo go to a non-cancelable EstimatedPriceDialog.
     */
    public void calculateEstimatePrice(List<ChargingPointPriceModel> sourcingDetail) {

        priceAdapter = new ArrayAdapter<ChargingPointPriceModel>(getContext(), R.layout.box_spinner, sourcingDetail);
        priceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        EstimatedPriceDialog estimatedPriceDialog = new EstimatedPriceDialog(getActivity(), priceAdapter,
                priceValue, null, stationInfo);
        estimatedPriceDialog.setCancelable(false);
        estimatedPriceDialog.show();
    }

    /**
     * Status text for protocol-type-1 stations, called by setInformation after the booking checks.
     * It combines the opening window with the station review counts.
     */
    public void getCurrentTime(ChargingStationInfoModel stationInfo) {
        // Current time as hours.minutes, compared with the opening hours in the same form.
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        double currentTime = Double.parseDouble(hours + "." + String.format("%02d", minutes));
        double start = Double.parseDouble(openTime.replace(":", "."));
        double end = Double.parseDouble(closeTime.replace(":", "."));
        boolean isClosed = end > start ? (currentTime < start || currentTime > end) : (currentTime < start && currentTime > end);
        // Before opening or after closing it shows closed. For overnight windows such as
        // 22:00–06:00 only the time between closing and opening reads as closed.
        if (isClosed) {
            stationStatusText.setText(getResources().getString(R.string.station_close));
            stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
        } else if (!isClosed) {
            // Once open, the status is picked in order: no online charger gives offline; a status
            // other than 1 with nothing bookable gives unavailable; no live points gives
            // unavailable; live points without a price give unavailable, or open when the display
            // name contains "Available". When no branch matches, stationStatusText keeps its
            // earlier text.
            if (stationInfo.getStationReview().getOnlineChargerCount() == 0) {
                stationStatusText.setText(getResources().getString(R.string.station_offline));
                stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
            } else if (stationInfo.getChargingStationStatusID() != 1 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0) {
                if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                    stationStatusText.setText(getResources().getString(R.string.station_unavailable));
                    stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
                } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {
                    stationStatusText.setText(getResources().getString(R.string.station_unavailable));
                    stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
                } else if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                    stationStatusText.setText(getResources().getString(R.string.station_open));
                    stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                }
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {
                stationStatusText.setText(getResources().getString(R.string.station_unavailable));
                stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                if (this.stationInfo.getStationRating().getChargingPriceCount() == 0) {
                    stationStatusText.setText(getResources().getString(R.string.station_unavailable));
                    stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
                } else if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                    stationStatusText.setText(getResources().getString(R.string.station_open));
                    stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                }
            } else if (stationInfo.getStationReview().getLiveChargingPointCount() ==
                    stationInfo.getStationReview().getConnectedToEVAndChargingCount()) {
                stationStatusText.setText(getResources().getString(R.string.station_unavailable));
                stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
            } else if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                stationStatusText.setText(getResources().getString(R.string.station_open));
                stationStatusText.setTextColor(getResources().getColor(R.color.light_orange, null));
            }
        } else if (start < currentTime && end < currentTime) {
            stationStatusText.setText(getResources().getString(R.string.station_close));
            stationStatusText.setTextColor(getResources().getColor(R.color.red, null));
        }
    }

    /**
     * Great-circle distance by the spherical law of cosines. acos of the combined sines and
     * cosines gives the central angle; in degrees, times 60 gives nautical miles, times 1.1515
     * gives statute miles, and times 1.609344 gives kilometres. Example: two points one degree of
     * latitude apart on one meridian give 60 × 1.1515 × 1.609344, about 111.2 km. Missing
     * coordinates or a missing location fail inside the try and are printed.
     */
    public void getDisplacement() {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            double lat1 = Double.parseDouble(latitude);
            double lng1 = Double.parseDouble(longitude);

            double lat2 = EVSPSingleton.getGpsTracker().getLocation().getLatitude();
            double lng2 = EVSPSingleton.getGpsTracker().getLocation().getLongitude();
            double theta = lng1 - lng2;
            double dist = Math.sin(lat1 * Math.PI / 180.0) * Math.sin(lat2 * Math.PI / 180.0) + Math.cos(lat1 * Math.PI / 180.0) * Math.cos(lat2 * Math.PI / 180.0) *
                    Math.cos(theta * Math.PI / 180.0);
            dist = Math.acos(dist);
            dist = dist * 180.0 / Math.PI;
            dist = dist * 60.0 * 1.1515;
            dist = dist * 1.609344;
            decimalFormat.format(dist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Semi-bold goes to the contact, email, hours, address, both connector headers and status
     * texts; regular goes to the price texts, discount, link and info line. It reads the view
     * fields, so onCreateView's lookups must be done first.
     */
    public void setFontForTextViews() {
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,contactText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,emailText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,openTimeText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,chargingPriceLabel,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,chargingPriceText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, inclusiveGstText, requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,discountText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,viewPriceText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,screenInfoText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,addressText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,slowChargerLabel,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,fastChargerText,requireContext());
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD,stationStatusText,requireContext());
    }
}
