/*
 * Shows one charging station's details and drives booking and quick start from them. newInstance
 * stores the station in the arguments, onCreate reads it back, and onCreateView binds the views
 * and sends five of them to onClick. setInformation, run from setFavouriteData and from onResume
 * once hasStationInfo is set, fills the text, lays out the AC and DC connector columns, and sets
 * the shared flags isStationBookable and hasBookingSlot with their messages, then calls
 * getCurrentTime for the status label. onClick reads those flags to pick an error dialog, the
 * last-transaction check, the book-now request or the connector dialog, whose picks return through
 * selectConnector and selectSlowConnector.
 */
package com.torbebex.electreefilib.fragments;

import static com.torbebex.electreefilib.constants.Constants.ConnectorSequenceId;
import static com.torbebex.electreefilib.constants.Constants.REGULAR_PRO;
import static com.torbebex.electreefilib.constants.Constants.SEMI_BOLD;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ConnectorListAdapter;
import com.torbebex.electreefilib.adapter.SlowConnectorListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.AddVehicles;
import com.torbebex.electreefilib.controller.InstantBookingActivity;
import com.torbebex.electreefilib.dialog.ErrorMessagesDialog;
import com.torbebex.electreefilib.dialog.EstimatedPriceDialog;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.ChargingStationRating;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.PriceDetail;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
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
 * Acts as its own click listener and as the pick callback for both connector adapters, so taps on
 * bound views and on rows of either connector list all land in methods of this class.
 */
public class OverViewFragmentFour extends Fragment implements View.OnClickListener, ConnectorListAdapter.OnConnectorClick, SlowConnectorListAdapter.SlowOnConnectorClick {
    /**
     * Station being shown. onCreate sets it from the arguments, and setFavouriteData and
     * setInformation replace it. Most methods dereference it without a null check, so it must be
     * set before onResume or any click runs.
     */
    public ChargingStationInfoModel stationInfo;
    public View viewParking;
    public ImageButton callButton;
    public TextView callText, contactText, addressText, emailText, openTimeText, captiveChargerCountText, chargingPointsText, bookedChargingPointCountText, connectedToEVChargingPointCountText,
            connectedToEVAndChargingCountText, availableChargingPointCountText, chargingPriceText, parkingPriceText, availableChargersText, viewPriceText, statusText, discountAvailableText;
    public TextView fastChargerText, slowChargerLabel;
    public ImageView totalAmountIcon, callIcon, emailIcon, addressIcon;
    public LinearLayout fastChargerLayout, slowChargerLayout, chargingPointLayout, parkNChargeLayout, chargingPriceLayout, captiveCountLayout, viewPriceLayout, sendEmailLayout;
    public RecyclerView recyclerView, slow_charging_points_recycler_view, connectorListView, slowConnectorListView;
    public View parkingPriceDivider, captiveCountView;
    public Button displayNameButton;
    public String latitude, longitude;
    /**
     * Main-screen split of the station's connectors, rebuilt on each setInformation run. A
     * connector whose type string contains "AC" (case-sensitive) goes to acConnectors and every
     * other one to dcConnectors; their sizes pick the column widths and label positions.
     */
    public final ArrayList dcConnectors = new ArrayList();
    public final ArrayList acConnectors = new ArrayList();
    /**
     * Vehicles of the user. Its size decides whether the start-charge path opens the connector
     * dialog (one or more) or, for a non-corporate user, the no-vehicle dialog (none). It starts
     * empty, so until it is filled the no-vehicle branch is taken.
     */
    public List vehicles = new ArrayList<>();
    public String openAt, closeAt;
    /**
     * Price rows read by showEstimatedPrice and handed to the estimate dialog. It is null until
     * assigned; in that state showEstimatedPrice throws inside its try block and only prints the
     * error.
     */
    public List chargingPointPrices;
    public final ChargingStationPriceModel priceModel = new ChargingStationPriceModel();
    /**
     * Rows with a positive price collected by showEstimatedPrice. onCreate empties it, and
     * showEstimatedPrice only appends, so each call adds its rows after those of earlier calls.
     */
    public final ArrayList priceDetails = new ArrayList<>();
    public ArrayAdapter<ChargingPointPriceModel> adapter;
    /**
     * Whether the book and start buttons may go on. It starts true. setInformation sets it false
     * in each blocking branch and back to true only where available chargers are found, and it is
     * not reset at the start of a run, so a false value carries over until such a branch is
     * reached.
     */
    public boolean isStationBookable = true;
    /**
     * Text for the error dialog when isStationBookable is false or the display-name button does
     * not read as available. setInformation sets it together with the flag.
     */
    public String unavailableMessage = "";
    /**
     * Shown instead of unavailableMessage when hasBookingSlot is false. It is set when all live
     * points are busy or when the current time falls outside the opening hours.
     */
    public String bookingBlockedMessage = "";
    public AlertDialog connectorDialog;
    public LinearLayout bookChargeLayout, startChargeLayout;
    public ChargingStationRating stationRating;
    public final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    /**
     * Reset to true at the top of each setInformation run and cleared there when booking is
     * blocked by busy chargers or by the time of day. The start-charge tap needs both this and
     * isStationBookable.
     */
    public boolean hasBookingSlot = true;
    public boolean isDialogShowing = false;


    /**
     * Set once setFavouriteData has supplied a station. onResume redraws the screen only when it
     * is true, so a resume before that point refreshes only the CPO settings.
     */
    public boolean hasStationInfo = false;
    public TextView screenInfoText;
    /**
     * Holder passed to the estimate dialog each time calculateEstimatePrice opens it; the same
     * instance is reused across openings.
     */
    public final Value estimateValue = new Value();


    public TextView chargingPriceLabelText, chargingPriceInclusiveGstText;

    /**
     * Connector split used only by the start-charge dialog. Keeping it apart from acConnectors and
     * dcConnectors means opening the dialog does not touch the main-screen columns. It is cleared
     * and refilled on each opening.
     */
    public final ArrayList acConnectorList = new ArrayList<>();
    public final ArrayList dcConnectorList = new ArrayList<>();


    /**
     * Creates the fragment with both models stored as Serializable arguments under ARG_PARAM1 and
     * ARG_PARAM2, so they survive the framework recreating the fragment.
     */
    public static OverViewFragmentFour newInstance(ChargingStationInfoModel param1, ChargingStationPriceModel chargingStationPriceModel) {
        OverViewFragmentFour fragment = new OverViewFragmentFour();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putSerializable(ARG_PARAM2, chargingStationPriceModel);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads
     * ARG_PARAM1.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Public no-argument constructor, which the Android framework needs to recreate the fragment;
     * state arrives through the arguments Bundle instead of constructor parameters.
     */
    public OverViewFragmentFour() {

    }



    /**
     * Restores the station from the arguments. If the arguments are missing or hold no station,
     * the exception is printed, and stationInfo, latitude and longitude stay null until
     * setFavouriteData supplies a station.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            stationInfo = (ChargingStationInfoModel) getArguments().getSerializable(ARG_PARAM1);
            latitude = stationInfo.getChargingStationLatitude();
            longitude = stationInfo.getChargingStationLongitude();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        priceDetails.clear();

    }

    /**
     * Inflates the layout, binds every view field, then styles, hides and wires them. Binding has
     * to come first, because setFontForTextViews, the theme switch and the listener calls all read
     * these fields and would hit null otherwise. Station data is not shown here; setInformation
     * fills it in later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_over_view_four, container, false);
        ImageButton bookStation = (ImageButton) view.findViewById(R.id.bookStation);
        statusText = (TextView) view.findViewById(R.id.statusOfstation);
        addressText = (TextView) view.findViewById(R.id.Address);
        contactText = (TextView) view.findViewById(R.id.Contact);
        emailText = (TextView) view.findViewById(R.id.Email);
        displayNameButton = (Button) view.findViewById(R.id.displayName);
        openTimeText = (TextView) view.findViewById(R.id.OpenTime);
        callButton = (ImageButton) view.findViewById(R.id.CallButton);
        chargingPointsText = (TextView) view.findViewById(R.id.chargingPoints);
        availableChargingPointCountText = (TextView) view.findViewById(R.id.availableChargingPointCount);
        chargingPriceText = (TextView) view.findViewById(R.id.chargingPrice);
        parkingPriceText = (TextView) view.findViewById(R.id.parkingPrice);
        availableChargersText = (TextView) view.findViewById(R.id.availableChargers);
        callText = (TextView) view.findViewById(R.id.callText);
        LinearLayout callButtonLayout = (LinearLayout) view.findViewById(R.id.CallButtonLL);
        viewPriceText = (TextView) view.findViewById(R.id.viewPrice);
        // ORs in the underline flag so the view-price text keeps its existing paint flags and
        // looks like a link.
        viewPriceText.setPaintFlags(viewPriceText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        viewPriceLayout = (LinearLayout) view.findViewById(R.id.viewPriceLL);
        recyclerView = view.findViewById(R.id.charging_points_recycler_view);
        slow_charging_points_recycler_view = view.findViewById(R.id.slow_charging_points_recycler_view);
        viewParking = view.findViewById(R.id.viewParkingView);
        chargingPointLayout = (LinearLayout) view.findViewById(R.id.chargingPointLL);
        parkNChargeLayout = (LinearLayout) view.findViewById(R.id.parkNChargerLL);
        bookedChargingPointCountText = (TextView) view.findViewById(R.id.bookedChargingPointCount);
        connectedToEVChargingPointCountText = (TextView) view.findViewById(R.id.connectedToEVChargingPointCount);
        captiveChargerCountText = (TextView) view.findViewById(R.id.captiveChargerCount);
        chargingPriceLayout = (LinearLayout) view.findViewById(R.id.charginPriceLL);
        captiveCountLayout = (LinearLayout) view.findViewById(R.id.captiveCountLL);
        captiveCountView = view.findViewById(R.id.captiveCountView);
        parkingPriceDivider = view.findViewById(R.id.chargingPriceView);
        discountAvailableText = (TextView) view.findViewById(R.id.discountavilable);
        sendEmailLayout = (LinearLayout) view.findViewById(R.id.send_emial);
        fastChargerLayout = (LinearLayout) view.findViewById(R.id.fast_charger_ll);
        slowChargerLabel = (TextView) view.findViewById(R.id.slow_charger_lable);
        slowChargerLayout = (LinearLayout) view.findViewById(R.id.slow_charger_ll);
        bookChargeLayout = (LinearLayout) view.findViewById(R.id.book_charge_ll);
        startChargeLayout = (LinearLayout) view.findViewById(R.id.start_charge_ll);
        fastChargerText = (TextView) view.findViewById(R.id.fast_charger_txt);
        screenInfoText = view.findViewById(R.id.screen_info);
        connectedToEVAndChargingCountText = (TextView) view.findViewById(R.id.connectedToEVAndChargingChargingPointCount);
        totalAmountIcon = view.findViewById(R.id.total_amount_icon);
        emailIcon = view.findViewById(R.id.email_icon);
        callIcon = view.findViewById(R.id.call_icon);
        addressIcon = view.findViewById(R.id.address_icon);
        chargingPriceLabelText = (TextView) view.findViewById(R.id.charging_prixe_txt);
        ImageView durationIcon = (ImageView) view.findViewById(R.id.duration_icon);
        chargingPriceInclusiveGstText= (TextView) view.findViewById(R.id.chargingPrice_inclusive_gst);


        setFontForTextViews();

        // Theme switch. The first listed value keeps the layout's own colors. The second turns the
        // address, call, email and price-label text gray and tints four icons copper. Any other
        // value falls through with no change. SRC_IN keeps each icon's shape and replaces its
        // colors with the tint.
        switch (UserDetails.SdkTheme) {

            case "TVS":

                break;
            case "Mahindra":
                addressText.setTextColor(getResources().getColor(R.color.gray, null));
                callText.setTextColor(getResources().getColor(R.color.gray, null));
                emailText.setTextColor(getResources().getColor(R.color.gray, null));
                chargingPriceLabelText.setTextColor(getResources().getColor(R.color.gray, null));
                addressIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                callIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                emailIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                totalAmountIcon.setColorFilter(getResources().getColor(R.color.roof_copper, null), PorterDuff.Mode.SRC_IN);
                break;
        }

        // A logged-out user sees no charging price row and neither of its two dividers;
        // setInformation can still write price text into the hidden views.
        if (!UserDetails.isLoggedIn()) {
            captiveCountView.setVisibility(View.GONE);
            parkingPriceDivider.setVisibility(View.GONE);
            chargingPriceLayout.setVisibility(View.GONE);
        }

        // getDisplacement runs only when Constants.isGoogleMap is set.
        if (Constants.isGoogleMap) {
            getDisplacement();
        } else {
            try {
                double ownLatitude = EVSPSingleton.getGpsTracker().getLocation().getLatitude();
                double ownLongitude = EVSPSingleton.getGpsTracker().getLocation().getLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // These five views send their taps to onClick, which tells them apart by comparing view
        // references.
        viewPriceText.setOnClickListener(this);
        bookChargeLayout.setOnClickListener(this);
        contactText.setOnClickListener(this);
        startChargeLayout.setOnClickListener(this);
        sendEmailLayout.setOnClickListener(this);


        // Vehicles are fetched only for a logged-in user, since the start-charge path that reads
        // them can only be reached when logged in.
        if (UserDetails.isLoggedIn()) {
            getVehicle();
        }

        return view;
    }

    /**
     * Straight-line distance in kilometres between the station and the device, by the spherical
     * law of cosines. The coordinates come from the station strings and the GPS tracker; a
     * non-numeric or null coordinate, or a missing location, throws and is only printed. Example:
     * two points on the equator one degree of longitude apart give acos(cos 1°) = 1°, then 60 ×
     * 1.1515 = 69.09 miles, then 111.19 km, formatted as "111.2".
     */
    public void getDisplacement() {

        try {

            // Pattern "0.0" keeps one decimal place using HALF_EVEN, the DecimalFormat default;
            // for example 111.189 becomes "111.2".
            DecimalFormat f = new DecimalFormat("0.0");
            double tplatitude = Double.parseDouble(latitude);
            double tplongitude = Double.parseDouble(longitude);

            double ownLatitude = EVSPSingleton.getGpsTracker().getLocation().getLatitude();
            double ownLongitude = EVSPSingleton.getGpsTracker().getLocation().getLongitude();

            // Here we are calculating distance from two points.
            double theta = ownLongitude - tplongitude;
            // Cosine of the central angle, built from the two latitudes and the longitude gap
            // theta, each turned from degrees to radians by multiplying with π/180.
            double dist = Math.sin(Math.PI * tplatitude / 180.0) * Math.sin(Math.PI * ownLatitude / 180.0) + Math.cos(Math.PI * tplatitude / 180.0) * Math.cos(Math.PI * ownLatitude / 180.0) * Math.cos(Math.PI * theta / 180.0);
            // acos gives the central angle in radians, in 0..π. For identical points, rounding can
            // push the argument just above 1, and acos then returns NaN.
            dist = Math.acos(dist);
            // Back to degrees, so the arc can be scaled by the distance per degree below.
            dist = (180.0 * dist) / Math.PI;
            // One degree of arc is 60 nautical miles, and 60 × 1.1515 = 69.09 statute miles.
            dist = dist * 60 * 1.1515;
            // Miles to kilometres, at 1.609344 km per mile.
            dist = dist * 1.609344;
            String disp = f.format(dist);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Dispatches taps by comparing the view reference against the bound fields. The first chain
     * covers book, call and view-price; the later separate ifs cover the display-name button,
     * email and start charge. Every exception thrown in any branch is caught and printed, so a
     * failed step leaves the screen as it was.
     */
    @Override
    public void onClick(View view) {

        try {

            // Book flow: login first, then isStationBookable, then the barred check. A
            // getBarredUser() value of 1 lets the user go on, and any other value shows the barred
            // dialog. When the failed-payment setting is 1 or 2, the last transaction is checked
            // first with bookNow true; otherwise the book-now request goes out directly.
            if (view == bookChargeLayout) {

                if (UserDetails.isLoggedIn()) {
                    if (isStationBookable) {
                        if (stationInfo.getBarredUser() == 1) {
                            if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                                lastTransactionDetailsByUserId(true);
                            } else {
                                isBookNowAvailable(stationInfo.getChargingStationId());
                            }
                        } else {
                            showBarredUserDialog();
                        }
                    } else {
                        // Non-cancelable, so the user must close it from the dialog itself. The
                        // transparent window background lets the dialog layout draw its own shape.
                        Dialog dialog = new ErrorMessagesDialog(getContext(), unavailableMessage);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                    }

                } else {
                    EVSPSingleton.dailog(getContext());
                }

            } else if (view == callButton || view == callText || view == contactText) {

                // ACTION_DIAL opens the dialer with the number filled in but places no call, so no
                // call permission is needed. A device with no dialer throws
                // ActivityNotFoundException, which the outer handler catches.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + stationInfo.getChargingStationMobileNumber()));
                startActivity(intent);

            } else if (view == viewPriceText) {
                getChargingPointsAndPrice();
            }


            // The display-name button shows unavailableMessage unless its label equals, ignoring
            // case, one of the two accepted available labels. A tap on an available label does
            // nothing.
            if (view == displayNameButton) {
                if (!displayNameButton.getText().toString().equalsIgnoreCase("AVAILABLE") && !displayNameButton.getText().toString().equalsIgnoreCase("उपलब्ध")) {
                    Dialog dialog = new ErrorMessagesDialog(getContext(), unavailableMessage);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();
                }

            }

            // Opens a mail app on the address shown in emailText through a mailto URI with an
            // empty subject and body. An empty address sends nothing, and a device with no mail
            // app throws ActivityNotFoundException, which is caught right here.
            if (view == sendEmailLayout) {
                try {

                    String mailid = emailText.getText().toString();
                    if (!mailid.equals("") && mailid != null && mailid != "") {


                        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("mailto:" + emailText.getText().toString()));
                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                        i.putExtra(android.content.Intent.EXTRA_TEXT, "");
                        startActivity(i);
                    }

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();

                }


            }

            // Start-charge flow. Unlike booking, it also needs hasBookingSlot. With no vehicles, a
            // corporate user (CorporateID not 0) goes to the last-transaction check instead of the
            // no-vehicle dialog.
            if (view == startChargeLayout) {
                if (UserDetails.isLoggedIn()) {

                    if (isStationBookable && hasBookingSlot) {
                        if (stationInfo.getBarredUser() == 1) {
                            if (ConfigurationSetting.PaymentPageincaseofFailedPayment == 2 || ConfigurationSetting.PaymentPageincaseofFailedPayment == 1) {
                                lastTransactionDetailsByUserId(false);
                            } else {
                                if (vehicles.size() > 0) {
                                    connectorListDialog();

                                } else {
                                    if (UserDetails.CorporateID == 0) {
                                        NoVehicleAdded();
                                    } else {
                                        lastTransactionDetailsByUserId(false);
                                    }
                                }
                            }
                        } else {
                            showBarredUserDialog();
                        }

                    } else {
                        // Picks the message by which flag failed. With a booking slot, the block
                        // came from isStationBookable, so unavailableMessage is shown. Without
                        // one, bookingBlockedMessage wins even when the station is also
                        // unbookable; for example, a station outside its hours that is also
                        // offline shows the hours message.
                        if (hasBookingSlot) {
                            Dialog dialog = new ErrorMessagesDialog(getContext(), unavailableMessage);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        } else {
                            Dialog dialog = new ErrorMessagesDialog(getContext(), bookingBlockedMessage);
                            dialog.setCancelable(false);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                        }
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
     * use to get connector dialog
     */

    public void connectorListDialog() {

        // Builds the start-charge dialog in order: fonts, then connectorDialog from the builder,
        // then the AC/DC split, one list per group with its header hidden when the group is empty,
        // and finally both adapters wired back to this fragment. connectorDialog is kept in a
        // field, which the close button's lambda reads to dismiss it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.start_charge_connector_list_dialog, null, builder, true);
        ImageView closeStartChargeConnectorList = view.findViewById(R.id.connector_diag_close);
        TextView slowConnecterHeader = view.findViewById(R.id.second_connecter_header);
        TextView connecterHeader = view.findViewById(R.id.connecter_header);
        TextView dialogTitle= view.findViewById(R.id.dialog_title);
        connectorListView = view.findViewById(R.id.connector_list_recycler_view);
        slowConnectorListView = view.findViewById(R.id.slow_connector_list_recycler_view);
        TypeFaceUtil.INSTANCE.setFont(SEMI_BOLD,slowConnecterHeader,requireContext());
        TypeFaceUtil.INSTANCE.setFont(SEMI_BOLD,connecterHeader,requireContext());
        TypeFaceUtil.INSTANCE.setFont(REGULAR_PRO,dialogTitle,requireContext());
        connectorDialog = builder.create();
        AlertViewHelper.setWindowBackgroundColor(connectorDialog.getWindow(), 0);

        // Cleared before refilling, so opening the dialog a second time does not list each
        // connector twice.
        acConnectorList.clear();
        dcConnectorList.clear();
        ConnectorTypeDetailsModel connectorTypeDetailsModel;

        for (int i = 0; i < stationInfo.getConnectorTypeDetailsModel().size(); i++) {

            connectorTypeDetailsModel = stationInfo.getConnectorTypeDetailsModel().get(i);

            // The test is case-sensitive and matches anywhere in the string. For example, "AC Type
            // 2" goes to the slow list, while "CCS2" or a lower-case "ac" goes to the fast list.
            if (connectorTypeDetailsModel.connectorType.contains("AC")) {

                acConnectorList.add(connectorTypeDetailsModel);
            } else {
                dcConnectorList.add(connectorTypeDetailsModel);
            }
        }

        // Each RecyclerView gets its own LayoutManager, because attaching one manager to a second
        // RecyclerView makes it throw.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        connectorListView.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        slowConnectorListView.setLayoutManager(layoutManager2);

        if (dcConnectorList.size() == 0) {
            connecterHeader.setVisibility(View.GONE);
        } else {
            connecterHeader.setVisibility(View.VISIBLE);
        }

        if (acConnectorList.size() == 0) {
            slowConnecterHeader.setVisibility(View.GONE);
        } else {
            slowConnecterHeader.setVisibility(View.VISIBLE);
        }

        // DC connectors feed the fast list and AC connectors the slow list. Both adapters report
        // picks to selectConnector and selectSlowConnector through this fragment.
        ConnectorListAdapter connectorListAdapter = new ConnectorListAdapter(getContext(), dcConnectorList);
        connectorListView.setAdapter(connectorListAdapter);

        SlowConnectorListAdapter slowConnectorListAdapter = new SlowConnectorListAdapter(getContext(), acConnectorList);
        slowConnectorListView.setAdapter(slowConnectorListAdapter);

        connectorListAdapter.setSelectConnectorTypeInterface(this);
        slowConnectorListAdapter.SelectSlowConnectorTypeInterface(this);

        closeStartChargeConnectorList.setOnClickListener(view1 -> {
            connectorDialog.dismiss();
        });

        connectorDialog.show();



    }


    @Override
    public void onPause() {
        super.onPause();


    }

    /**
     * Each resume re-requests the CPO settings for the station and, once setFavouriteData has run,
     * redraws the whole screen from stationInfo. stationInfo must be non-null here, since its id
     * is read before any check.
     */
    @Override
    public void onResume() {
        super.onResume();
        getCPOSettingsByStationId(stationInfo.getChargingStationId());
        if (hasStationInfo) {
            setInformation(stationInfo);
        }

    }


    /**
     * Sends the book-now check with StationID and OrganizationId as JSON, run by BackgroundWorker
     * behind a please-wait text; BookNowRequest receives this fragment. getContext() must be
     * non-null, so the fragment has to be attached.
     */
    public void isBookNowAvailable(int stationId) {

        JsonObject paramObject = new JsonObject();
        paramObject.addProperty("StationID", stationId);
        paramObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(getContext(), getContext().getResources().getString(R.string.please_wait), new BookNowRequest(this, paramObject));

    }

    /**
     * Loads the user's vehicles through checkInternet with a VehicleBookingRunnable bound to this
     * fragment.
     */
    public void getVehicle() {

        EVSPSingleton.getRestApi().checkInternet(getActivity(), new VehicleBookingRunnable(OverViewFragmentFour.this));
    }

    /**
     * Same non-cancelable transparent error dialog as the other blocking cases, with the
     * barred-user text; getActivity() must be non-null.
     */
    public final void showBarredUserDialog() {

        Dialog dialog = new ErrorMessagesDialog(getContext(), getActivity().getResources().getString(R.string.barred_user));
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Entry point that gives the fragment a station to show. It must run after onCreateView,
     * because it writes straight into the bound count views, and the station's review must be
     * non-null, since those three reads sit outside the try block. It sets hasStationInfo so later
     * resumes redraw, then requests CPO settings and renders through setInformation; failures in
     * those two steps are only printed.
     */
    public void setFavouriteData(ChargingStationInfoModel param1) {
        stationInfo = param1;
       hasStationInfo=true;
        stationRating = param1.getStationReview();
        bookedChargingPointCountText.setText("" + stationRating.getBookedChargingPointCount());
        connectedToEVChargingPointCountText.setText("" + stationRating.getConnectedToEVChargerCount());
        connectedToEVAndChargingCountText.setText("" + stationRating.getConnectedToEVAndChargingCount());

        try {

            getCPOSettingsByStationId(param1.getChargingStationId());
            setInformation(param1);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies the REGULAR_PRO font to twelve bound text views. requireContext throws
     * IllegalStateException when the fragment is not attached, so this is called only from
     * onCreateView, after binding.
     */
    public void setFontForTextViews() {
        TypeFaceUtil typefaceUtil = TypeFaceUtil.INSTANCE;
        typefaceUtil.setFont(REGULAR_PRO, contactText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, emailText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, openTimeText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, chargingPriceLabelText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, chargingPriceText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, chargingPriceInclusiveGstText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, discountAvailableText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, viewPriceText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, screenInfoText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, addressText, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, slowChargerLabel, requireContext());
        typefaceUtil.setFont(REGULAR_PRO, fastChargerText, requireContext());

    }
    /**
     * Renders every station field and decides the booking state, in order: connector columns and
     * text first, then the status branches set isStationBookable, unavailableMessage and
     * hasBookingSlot, then the opening-hours check can clear hasBookingSlot, and last, button
     * visibility is settled from CanAccessBookNow and the user role. getCurrentTime runs inside
     * that visibility step, using the openAt and closeAt values set here.
     */
    @SuppressLint("SetTextI18n")
    public void setInformation(ChargingStationInfoModel param1) {
        ConnectorTypeDetailsModel connectorTypeDetailsModel;
        // The connector columns appear only when the station has at least one connector; otherwise
        // the section and both group labels are hidden. The loop reads this.stationInfo before it
        // is set to param1 below; the callers either pass that field or assign it first, so both
        // refer to the same model.
        if (stationInfo.getConnectorTypeDetailsModel().size() > 0) {
            chargingPointLayout.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            dcConnectors.clear();
            acConnectors.clear();
            for (int i = 0; i < stationInfo.getConnectorTypeDetailsModel().size(); i++) {

                connectorTypeDetailsModel = stationInfo.getConnectorTypeDetailsModel().get(i);
                if (connectorTypeDetailsModel.connectorType.contains("AC")) {

                    acConnectors.add(connectorTypeDetailsModel);
                } else {
                    dcConnectors.add(connectorTypeDetailsModel);

                }
            }

            // width is half the screen width in pixels and sizes each group's column; on a
            // 1080-pixel-wide screen it is 540. A group with exactly one connector gets no new
            // layout params and keeps those from the layout file.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels / 2;
            // Two or more AC connectors pin the slow column to half the screen minus its 15-pixel
            // left margin: 540 - 15 = 525 pixels on a 1080-pixel screen, leaving room for the fast
            // column beside it. With no AC connectors, the slow column and its label are hidden.
            if (acConnectors.size() >= 2) {

                LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(width - 15, LinearLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.topMargin = 5;
                relativeParams.leftMargin = 15;
                slowChargerLayout.setLayoutParams(relativeParams);
                if (dcConnectors.size() < 2) {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = displayMetrics.widthPixels / 3 + 40;
                    layoutParams1.topMargin = 12;

                } else {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = width + 40;
                    layoutParams1.topMargin = 12;
                    slowChargerLabel.setLayoutParams(layoutParams1);
                }
            } else if (acConnectors.size() == 0) {
                slowChargerLayout.setVisibility(View.GONE);
                slowChargerLabel.setVisibility(View.GONE);
            }
            // Two or more DC connectors pin the fast column to width - 20, which is 520 pixels on
            // a 1080-pixel screen, and move the slow label to the right half. Both label branches
            // give a left margin of 1080 / 2 + 40 = 540 + 40 = 580 on such a screen. They differ
            // only in the top margin: 12 when AC has fewer than two connectors, 8 otherwise.
            if (dcConnectors.size() >= 2) {
                LinearLayout.LayoutParams relativeParams = new LinearLayout.LayoutParams(width - 20, LinearLayout.LayoutParams.WRAP_CONTENT);
                relativeParams.topMargin = 5;
                fastChargerLayout.setLayoutParams(relativeParams);
                if (acConnectors.size() < 2) {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = displayMetrics.widthPixels / 2 + 40;
                    layoutParams1.topMargin = 12;
                    slowChargerLabel.setLayoutParams(layoutParams1);

                } else {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams1.leftMargin = width + 40;
                    layoutParams1.topMargin = 8;
                    slowChargerLabel.setLayoutParams(layoutParams1);

                }
            } else if (dcConnectors.size() == 0) {
                fastChargerLayout.setVisibility(View.GONE);
                fastChargerText.setVisibility(View.GONE);

                if (acConnectors.size() >= 2) {


                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.leftMargin = displayMetrics.widthPixels / 12;
                    relativeParams.topMargin = 14;
                    slowChargerLabel.setLayoutParams(relativeParams);
                } else {
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.leftMargin = displayMetrics.widthPixels / 12;
                    relativeParams.topMargin = 8;
                    slowChargerLabel.setLayoutParams(relativeParams);

                }
            }

            // addOnScrollListener appends rather than replaces, so every setInformation run
            // registers one more PagingScrollListener on the fast-charger list.
            slow_charging_points_recycler_view.setLayoutManager(layoutManager2);
            recyclerView.addOnScrollListener(new PagingScrollListener());
            openAt = param1.getOpenAt();
            closeAt = param1.getCloseAt();
        } else {
            chargingPointLayout.setVisibility(View.GONE);
            fastChargerText.setVisibility(View.GONE);
            slowChargerLabel.setVisibility(View.GONE);
        }
        this.stationInfo = param1;

        addressText.setText(this.stationInfo.getChargingStationAddress());
        contactText.setText(this.stationInfo.getChargingStationMobileNumber());

        emailText.setText(stationInfo.getChargingStationEmailId());
        // The email row is hidden when the station has no email text; the email tap in onClick
        // then sends nothing, since it reads the same empty text.
        if (emailText.getText().toString().equals("") || emailText.getText().toString() == null || emailText.getText().toString() == "") {
            emailText.setVisibility(View.GONE);
        }else {
            emailText.setVisibility(View.VISIBLE);
        }

        if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
            String languageCode = getResources().getConfiguration().locale.getLanguage();
            if (languageCode.equalsIgnoreCase("hi")) {
            }
        }

        // Raw hours as "open - close", for example "09:00 - 21:00"; the same strings are parsed as
        // numbers further down.
        openTimeText.setText(stationInfo.getOpenAt() + " - " + stationInfo.getCloseAt());

        availableChargingPointCountText.setText("" + stationInfo.getStationReview().getActiveChargingPointCount());
        chargingPointsText.setText("" + stationInfo.getStationReview().getChargingPointsCount());

        // The parking price row shows only when the ParkNCharge setting is on and the station has
        // parking; otherwise it keeps its layout visibility. One price point shows getPriceP with
        // "/hr", none shows the no-price text, and any other count shows the varies text.
        if (ConfigurationSetting.ParkNCharge && stationInfo.isParkingAvailable()) {

            parkNChargeLayout.setVisibility(View.VISIBLE);
            viewParking.setVisibility(View.VISIBLE);
            if (stationInfo.getStationReview().getParkingPricePointCount() == 0) {

                parkingPriceText.setText(getContext().getResources().getString(R.string.no_price_avialable));

            } else if (stationInfo.getStationReview().getParkingPricePointCount() == 1) {

                parkingPriceText.setText(stationInfo.getPriceP() + " /hr");
            } else {

                parkingPriceText.setText(getContext().getResources().getString(R.string.price_varies));
            }
        }
        availableChargersText.setText("" + stationInfo.getStationReview().getAvailableChargersCount());
        // Charging price text needs at least one live charging point; with none, it reads not
        // available and the view-price link hides. One price shows that price; more than one shows
        // the varies text, with the link unless the calculator is hidden. Only the exact string
        // "0.00", ignoring case, counts as free; "0" or "0.0" go through the tax branches and
        // print as a number.
        if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {

            if (stationInfo.getStationRating().getChargingPriceCount() == 0) {

                viewPriceLayout.setVisibility(View.GONE);
                chargingPriceText.setText(R.string.notavailable);

            } else if (stationInfo.getStationRating().getChargingPriceCount() == 1) {

                if (stationInfo.getPrice().equalsIgnoreCase("0.00")) {

                    viewPriceLayout.setVisibility(View.GONE);
                    chargingPriceText.setText("Free Charging");

                } else {

                    SessionManager sessionManager = SessionManager.getInstance(getContext());
                    if (!sessionManager.getHideCalculator()) {
                        viewPriceLayout.setVisibility(View.VISIBLE);
                    } else {
                        viewPriceLayout.setVisibility(View.GONE);
                    }

                    // IsTaxInclusive decides whether the price is shown including or excluding
                    // GST, and isIncTax says how the price is stored. When the two agree, the
                    // stored text is shown as is; when they differ, the IGST percentage is added
                    // or taken out.
                    if (ConfigurationSetting.IsTaxInclusive) {

                        if (stationInfo.isIncTax()) {

                            chargingPriceText.setText(stationInfo.getPrice() + " " + getResources().getString(R.string.per_kwh_incl_gst));

                        } else {

                            // With tax-inclusive configuration but a price stored without tax,
                            // IGST percent is added to the price. For example, 18.00 with
                            // IGST 18 gives 18 + 3.24 = 21.24.
                            double withoutTaxPrice = (Double.parseDouble(stationInfo.getPrice()) + (((Double.parseDouble(stationInfo.getPrice()) * stationInfo.getIGST()) / 100)));
                            // The sum is printed through string concatenation of a double, with no
                            // formatting; for example, 10.00 with IGST 5 prints 10.5.
                            chargingPriceText.setText(withoutTaxPrice +" "+ getResources().getString(R.string.per_kwh_incl_gst));
                        }
                    } else {

                        if (stationInfo.isIncTax()) {
                            // With tax-exclusive configuration but a tax-inclusive price, the IGST
                            // share is removed. For example, 21.24 with IGST 18 gives 18.0. The
                            // result is an unformatted double, so many decimals can appear.
                            double withoutTaxPrice = (Double.parseDouble(stationInfo.getPrice()) * 100) / (100 + stationInfo.getIGST());
                            chargingPriceText.setText(withoutTaxPrice + " " + getResources().getString(R.string.per_kwh_excl_gst));

                        } else {
                            chargingPriceText.setText(stationInfo.getPrice() +" " + getResources().getString(R.string.per_kwh_excl_gst));
                        }

                    }

                    Double.parseDouble(stationInfo.getPrice());
                }

            } else {
                SessionManager sessionManager = SessionManager.getInstance(getContext());
                if (!sessionManager.getHideCalculator()) {
                    viewPriceLayout.setVisibility(View.VISIBLE);
                }
                chargingPriceText.setText(R.string.pricevaries);
            }

        } else {

            viewPriceLayout.setVisibility(View.GONE);
            chargingPriceText.setText(R.string.notavailable);
        }

        captiveChargerCountText.setText("" + stationInfo.getStationReview().getCaptiveChargerCount());

        // Quick start is offered only for stations with quick charge enabled; the status branches
        // and the visibility step below can still hide it.
        if (stationInfo.isEnableQuickCharge()) {
            startChargeLayout.setVisibility(View.VISIBLE);

        } else {
            startChargeLayout.setVisibility(View.GONE);
        }


        // The status branches run in a fixed order, and only the first match applies: deactivated
        // (2), deleted (3), no online charger, a status other than 1 with nothing left to book, a
        // captive station without captive booking, then the live-point cases. Most blocking
        // branches hide both buttons and set isStationBookable false, with a message chosen by
        // CanAccessBookNow.
        hasBookingSlot = true;
        if (stationInfo.getChargingStationStatusID() == 2) { //Deactivated Case
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);
            if (ConfigurationSetting.CanAccessBookNow) {
                isStationBookable = false;
                unavailableMessage = getActivity().getResources().getString(R.string.stationDeactivated);
            } else {
                isStationBookable = false;
                unavailableMessage = getActivity().getResources().getString(R.string.stationDeactivatednoBooking);
            }

        } else if (stationInfo.getChargingStationStatusID() == 3) { //Deleted Case
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);
            isStationBookable = false;
            unavailableMessage = getActivity().getResources().getString(R.string.deletedCS);

        } else if (stationInfo.getStationReview().getOnlineChargerCount() == 0) {
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);
            if (stationInfo.getStationReview().getChargersCount() == 1) { //single Charger Case Offline
                if (ConfigurationSetting.CanAccessBookNow) {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.singleChargerOffline);
                } else {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.singleChargerOfflineNoBooking);
                }
            } else { //Multiple Chargers Case Offline
                if (ConfigurationSetting.CanAccessBookNow) {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersOffline);
                } else {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersOfflineNoBooking);
                }
            }

        } else if (stationInfo.getChargingStationStatusID() != 1 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0) {
            if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
                if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 1) { //single Charger Case UnAvailable
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        isStationBookable = false;
                        unavailableMessage = getActivity().getResources().getString(R.string.singleChargerUnavailable);
                    } else {
                        isStationBookable = false;
                        unavailableMessage = getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking);
                    }
                } else { //Multiple Chargers Case UnAvailable
                    bookChargeLayout.setVisibility(View.GONE);
                    startChargeLayout.setVisibility(View.GONE);
                    if (ConfigurationSetting.CanAccessBookNow) {
                        isStationBookable = false;
                        unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                    } else {
                        isStationBookable = false;
                        unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                    }
                }
            } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0 && stationInfo.getStationReview().getOnlineChargerCount() > 0) { //Multiple Chargers Case UnAvailable
                bookChargeLayout.setVisibility(View.GONE);
                startChargeLayout.setVisibility(View.GONE);
                if (ConfigurationSetting.CanAccessBookNow) {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                } else {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                }
            }
        } else if (stationInfo.getStationType().equalsIgnoreCase("Captive") && !stationInfo.isShowCaptiveBooking()) {
          bookChargeLayout.setVisibility(View.VISIBLE);
           startChargeLayout.setVisibility(View.VISIBLE);
            isStationBookable = false;
            unavailableMessage = getActivity().getResources().getString(R.string.do_not_have_right_to_charge);

        } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {

            if (stationInfo.getStationReview().getChargerAvailableForBookingCount() == 1) { //single Charger Case UnAvailable
                bookChargeLayout.setVisibility(View.GONE);
                startChargeLayout.setVisibility(View.GONE);
                if (ConfigurationSetting.CanAccessBookNow) {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.singleChargerUnavailable);
                } else {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.singleChargersUnavailableNoBooking);
                }
            } else { //Multiple Chargers Case UnAvailable
                bookChargeLayout.setVisibility(View.GONE);
                startChargeLayout.setVisibility(View.GONE);
                if (ConfigurationSetting.CanAccessBookNow) {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailable);
                } else {
                    isStationBookable = false;
                    unavailableMessage = getActivity().getResources().getString(R.string.chargersUnavailableNoBooking);
                }
            }

        } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {
            if (stationInfo.getStationRating().getChargingPriceCount() == 0) {
                bookChargeLayout.setVisibility(View.GONE);
                startChargeLayout.setVisibility(View.GONE);
                isStationBookable = false;
                unavailableMessage = getActivity().getResources().getString(R.string.noPriceSetOnThisCS);
            } else if (stationInfo.getStationReview().getAvailableChargersCount() > 0) {
                bookChargeLayout.setVisibility(View.VISIBLE);
                startChargeLayout.setVisibility(View.VISIBLE);
                isStationBookable = true;
                unavailableMessage = "";
            }
        } else if (stationInfo.getStationReview().getLiveChargingPointCount() == stationInfo.getStationReview().getConnectedToEVAndChargingCount() && isStationBookable) {
            if (ConfigurationSetting.CanAccessBookNow) {
                bookingBlockedMessage = getActivity().getResources().getString(R.string.allChargersBusyBookNow);
            } else {
                bookingBlockedMessage = getActivity().getResources().getString(R.string.allChargersBusy);
            }
            hasBookingSlot = false;
        } else if (stationInfo.getStationReview().getAvailableChargersCount() > 0) {

            bookChargeLayout.setVisibility(View.VISIBLE);
            startChargeLayout.setVisibility(View.VISIBLE);
            isStationBookable = true;
            unavailableMessage = "";
        }

        // Current time as "H:MM" with the minutes zero-padded, for example "9:05" or "14:30"; the
        // padding keeps the decimal comparison below in order.
        String time1 = "";
        try {
            Calendar calendar = Calendar.getInstance();
            simpleDateFormat.format(calendar.getTime());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            calendar.add(Calendar.MINUTE, 30);

            if (min > 9) {
                time1 = hour + ":" + min;
            } else {
                time1 = hour + ":0" + min;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        openAt = stationInfo.getOpenAt().toString();
        closeAt = stationInfo.getCloseAt().toString();
        String openTime = openAt;
        String closeTime = closeAt;
        double timeNow = 0;
        // "HH:mm" becomes a number by turning the colon into a decimal point: "09:30" gives 9.3
        // and "09:05" gives 9.05. Two-digit minutes keep the order right, since 9.05 < 9.3 < 9.45.
        // A time string with other text throws NumberFormatException, which this method does not
        // catch, so the remaining steps do not run.
        double openingTime = Double.parseDouble(openTime.replace(":", "."));
        double closingTime = Double.parseDouble(closeTime.replace(":", "."));
        timeNow = Double.parseDouble(time1.replace(":", "."));
        // Same-day hours: with open 09:00, close 21:00 and the time 22.15, 22.15 > 21.0, so
        // hasBookingSlot turns false and the message gives the booking window "09:00-21:00".
        if (closingTime > openingTime) {
            if (timeNow < openingTime || timeNow > closingTime) {

                hasBookingSlot = false;
                bookingBlockedMessage=getResources().getString(R.string.bookingTimeBetween)+" "+openAt+"-"+closeAt;

            }
        } else {
            // Opening hours run past midnight: blocked between closing and opening time
            if (timeNow < openingTime && timeNow > closingTime) {

                hasBookingSlot = false;
                bookingBlockedMessage=getResources().getString(R.string.bookingTimeBetween)+" "+openAt+"-"+closeAt;

            }
        }
        // Final visibility. Without CanAccessBookNow, both buttons hide. With it, they show unless
        // isStationBookable is false, so a blocked station's buttons end up hidden even where a
        // branch above showed them. getCurrentTime runs on all three paths to refresh the status
        // label.
        if (ConfigurationSetting.CanAccessBookNow) {
            bookChargeLayout.setVisibility(View.VISIBLE);
            startChargeLayout.setVisibility(View.VISIBLE);

            if (isStationBookable) {
                getCurrentTime(stationInfo);
            } else {
                bookChargeLayout.setVisibility(View.GONE);
                startChargeLayout.setVisibility(View.GONE);

                bookChargeLayout.setBackgroundResource(R.drawable.round_darkgrey_button);
                getCurrentTime(stationInfo);
            }
        } else {
            bookChargeLayout.setVisibility(View.GONE);
            startChargeLayout.setVisibility(View.GONE);
            getCurrentTime(stationInfo);

        }

        try {
            // Roles 5, 3 and 6 keep the visibility decided above; any other MasterRoleId hides
            // both buttons.
            if (UserDetails.MasterRoleId == 5) {

            } else if (UserDetails.MasterRoleId == 3) {

            }else if (UserDetails.MasterRoleId == 6) {

            }else {
                startChargeLayout.setVisibility(View.GONE);
                bookChargeLayout.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Only tenant 41 shows the extra screen info text; every other tenant hides it.
        if(stationInfo.getTenantID()==41){
            screenInfoText.setVisibility(View.VISIBLE);
        }else {
            screenInfoText.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the status label from the time of day and the station counts. It reads the openAt and
     * closeAt fields, not the parameter, so those must already hold "HH:mm" strings, as
     * setInformation ensures before calling. The time becomes "H.MM" with %02d minutes, so 7:05
     * gives 7.05, on the same scale as the hours. When no branch matches, for example a display
     * name without "Available", the label keeps its previous text and color.
     */
    @SuppressLint("SetTextI18n")
    public void getCurrentTime(ChargingStationInfoModel stationInfo) {


        //Current time
        Calendar currentDate = Calendar.getInstance();
        int hour = currentDate.get(Calendar.HOUR_OF_DAY);
        int min = currentDate.get(Calendar.MINUTE);
        String currentTime = hour + "." + String.format("%02d", min);


        double timeNow = Double.parseDouble(currentTime);
        double openingTime = Double.parseDouble(openAt.replace(":", "."));
        double closingTime = Double.parseDouble(closeAt.replace(":", "."));
        boolean isClosed = closingTime > openingTime ? (timeNow < openingTime || timeNow > closingTime) : (timeNow < openingTime && timeNow > closingTime);

        // The station reads as closed whenever the current time is before opening or after
        // closing. When closing is earlier than opening, the hours run past midnight and only
        // the time between closing and opening reads as closed.
        if (isClosed) {
            // Closed takes priority over every other state, so an offline station outside its
            // hours still reads closed.
            statusText.setText(getResources().getString(R.string.station_close));
            statusText.setTextColor(getResources().getColor(R.color.red, null));
        } else if (!isClosed) {
            // Within opening hours, no online charger means offline, whatever the other counts
            // are.
            if (stationInfo.getStationReview().getOnlineChargerCount() == 0) {
                statusText.setText(getResources().getString(R.string.station_offline));
                statusText.setTextColor(getResources().getColor(R.color.red, null));

            } else {
                // For a status other than 1 with nothing free for booking, both zero and positive
                // live-point counts read unavailable.
                if (stationInfo.getChargingStationStatusID() != 1 && stationInfo.getStationReview().getChargerAvailableForBookingCount() == 0) {
                    if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {

                        statusText.setText(getResources().getString(R.string.station_unavailable));
                        statusText.setTextColor(getResources().getColor(R.color.red, null));
                    } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {
                        statusText.setText(getResources().getString(R.string.station_unavailable));
                        statusText.setTextColor(getResources().getColor(R.color.red, null));

                    } else {
                        if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                            statusText.setText(getResources().getString(R.string.station_open));
                            statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                        }
                    }
                } else {
                    // Otherwise, no live point reads unavailable, and live points without any
                    // charging price also read unavailable. With prices, the open label needs a
                    // display name containing "Available". The price count is read from
                    // this.stationInfo while the rest use the parameter; the callers pass the
                    // field, so they match.
                    if (TripSummaryHelpers.liveChargingPoints(stationInfo) == 0) {

                        statusText.setText(getResources().getString(R.string.station_unavailable));
                        statusText.setTextColor(getResources().getColor(R.color.red, null));
                    } else if (TripSummaryHelpers.liveChargingPoints(stationInfo) > 0) {

                        if (this.stationInfo.getStationRating().getChargingPriceCount() == 0) {

                            statusText.setText(getResources().getString(R.string.station_unavailable));
                            statusText.setTextColor(getResources().getColor(R.color.red, null));

                        } else {
                            if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                                statusText.setText(getResources().getString(R.string.station_open));
                                statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                            }
                        }
                    } else {

                        if (stationInfo.getStationReview().getLiveChargingPointCount() == stationInfo.getStationReview().getConnectedToEVAndChargingCount()) {

                            statusText.setText(getResources().getString(R.string.station_unavailable));
                            statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                        } else {
                            if (stationInfo.getChargingStationStatusDisplayName().contains("Available")) {
                                statusText.setText(getResources().getString(R.string.station_open));
                                statusText.setTextColor(getResources().getColor(R.color.light_orange, null));
                            }
                        }
                    }
                }
            }
        } else if (openingTime < timeNow && closingTime < timeNow) {
            // Not reached, because the two branches above already cover every time.
            statusText.setText(getResources().getString(R.string.station_close));
            statusText.setTextColor(getResources().getColor(R.color.red, null));
        }


    }


    /**
     * Requests a quick-charge slot for one connector type, from now to ten minutes ahead. ActionID
     * is 6 when the station has a non-empty party ID and 3 otherwise, passed with a value of 1 and
     * the StatusID key to TripSummaryHelpers.addIntProperties. The station id goes out as
     * FilterKey with the organization and employee ids, and QuickChargeBookingTask receives this
     * fragment behind a please-wait text.
     */
    public void getQuickChargeByConnectorType(int connectorTypeId) {
        int action = 0;
        if (stationInfo.getPartyId().length() > 0) {
            action = 6;
        } else {
            action = 3;
        }

        Calendar c = Calendar.getInstance();
        // Both ends use "yyyy-MM-dd HH:mm" in the device time zone. Calendar.add carries across
        // the hour and day, so a start at 23:55 gives an end of 00:05 on the next date.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String start = df.format(c.getTime());

        String end = "";

        try {
            c.add(Calendar.MINUTE, 10);
            end = df.format(c.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }


        JsonObject paramObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(action, paramObject, "ActionID", 1, "StatusID");
        paramObject.addProperty("ConnectorId", connectorTypeId);
        paramObject.addProperty("FilterKey", stationInfo.getChargingStationId());
        paramObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        paramObject.addProperty("StartDateTime", start);
        paramObject.addProperty("EndDateTime", end);
        paramObject.addProperty("EmployeeId", UserDetails.EmployeeId);

        BackgroundWorker.run(getContext(), R.string.please_wait, new QuickChargeBookingTask(this, paramObject));
    }


    /**
     * Pick from the DC list. A connector with availability above zero starts the quick-charge
     * request; zero or less shows the no-slot toast. The connector dialog stays open either way.
     */
    @Override
    public void selectConnector(int pos, ConnectorTypeDetailsModel connectorListModel) {

        if (connectorListModel.getAvailability() > 0) {
            getQuickChargeByConnectorType(connectorListModel.getConnectorTypeID());
        } else {
            EVSPSingleton.getInstance().showToast(R.string.no_slot_available_for_now);
        }
    }

    /**
     * Pick from the AC list, handled the same way as selectConnector.
     */
    @Override
    public void selectSlowConnector(int pos, ConnectorTypeDetailsModel connectorListModel) {

        if (connectorListModel.getAvailability() > 0) {
            getQuickChargeByConnectorType(connectorListModel.getConnectorTypeID());
        } else {
            EVSPSingleton.getInstance().showToast(R.string.no_slot_available_for_now);
        }
    }


    public final ArrayList pendingBookings = new ArrayList<>();

    // Set once a quick-charge slot of this same user is found.
    public boolean pendingFlag;


    /**
     * Quick-charge options examined by CheckConnectorAvailable, which sorts the list in place.
     */
    public final ArrayList quickChargeBookings = new ArrayList<>();

    /**
     * Chooses an instant-booking target from quickChargeBookings. The list is sorted by
     * QuickChargeComparator(0) and then reversed, so it is walked in descending order of that
     * comparator. The first entry that is currently available with more than 15 minutes free opens
     * InstantBookingActivity and returns. Otherwise a toast explains why: an available slot under
     * 15 minutes, emergency mode, or no charging point.
     */
    public void CheckConnectorAvailable() {
        Collections.sort(quickChargeBookings, new QuickChargeComparator(0));
        Collections.reverse(quickChargeBookings);
        for (int i = 0; i < quickChargeBookings.size(); i++) {
            // The three flags reset for every entry, so after the loop they describe only the last
            // entry examined. For example, an available entry under 15 minutes followed by one
            // with OCPPStatus 1 ends with hasAvailableCharger false and isEmergencyOn true, so the
            // emergency toast appears. With an empty list, the loop does not run and the flags
            // keep their earlier values.
            hasAvailableCharger = false;
            canInstantBook = false;
            isEmergencyOn=false;
            ((QuickChargeBookingModel) quickChargeBookings.get(i)).getTimeDifference();
            // OCPPStatus 1 marks emergency mode; the entry is skipped and never booked.
            if (((QuickChargeBookingModel) quickChargeBookings.get(i)).getOCPPStatus() == 1) {
                isEmergencyOn = true;
                continue;
            }
            if (((QuickChargeBookingModel) quickChargeBookings.get(i)).isCurrentlyAvailable()) {

                hasAvailableCharger = true;
                if (((QuickChargeBookingModel) quickChargeBookings.get(i)).isBookingAvailableMoreThan15Min()) {
                    canInstantBook = true;
                    // Charger id, QR code and connector sequence id (sent as a String) go to the
                    // booking screen, with both discount extras set to the int 0.
                    Intent intent = new Intent(getContext(), InstantBookingActivity.class);
                    intent.putExtra("ChargerID", ((QuickChargeBookingModel) quickChargeBookings.get(i)).getChargherId());
                    intent.putExtra("qrcode", ((QuickChargeBookingModel) quickChargeBookings.get(i)).getChargerCode());
                    intent.putExtra(ConnectorSequenceId, "" + ((QuickChargeBookingModel) quickChargeBookings.get(i)).getSquenceId());
                    intent.putExtra("discountPerUnit",0);
                    intent.putExtra("transactionFeeDiscount",0);

                    startActivity(intent);
                    return;
                }
            }
        }
        // Reached only when no entry launched a booking. The available-slot message takes priority
        // over the emergency message, which takes priority over the no-charging-point message.
        if (!canInstantBook) {


            if(hasAvailableCharger) {
                EVSPSingleton.getInstance().showToast(getContext(), getResources().getString(R.string.available_slot_15_min));
            }else {

                if(isEmergencyOn){

                    Toast.makeText(getContext(), getResources().getString(R.string.quick_charge_emergency_on), Toast.LENGTH_LONG).show();
                }else {

                    EVSPSingleton.getInstance().showToast(getContext(), getResources().getString(R.string.noChargingPointCheck));
                }
            }
        }
    }

    /**
     * Results of the latest CheckConnectorAvailable pass, read there after its loop to pick the
     * toast.
     */
    public boolean hasAvailableCharger = false;
    public boolean canInstantBook = false;

    public boolean isEmergencyOn=false;

    /**
     * Requests the pending CPO settings for the given id through checkInternet;
     * PendingCpoSettingsCallback receives this fragment and the id.
     */
    public void getPendingCPOSettingsByStationId(int chargerId) {

        EVSPSingleton.getRestApi().checkInternet(getActivity(), new PendingCpoSettingsCallback(this, chargerId));
    }


    /**
     * Same request path for the CPO settings, called with the station id from onResume and
     * setFavouriteData.
     */
    public void getCPOSettingsByStationId(int chargerId) {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new CpoSettingsRequest(this, chargerId));


    }


    /**
     * Run by the view-price tap; fetches the charging point prices through checkInternet with a
     * ChargingPointsPriceCallback bound to this fragment.
     */
    public void getChargingPointsAndPrice() {
        EVSPSingleton.getRestApi().checkInternet(getActivity(), new ChargingPointsPriceCallback(this));
    }

    /**
     * Copies each price above zero into priceDetails as its point description and price string,
     * then opens the estimate dialog with the full list, zero-price rows included. For example,
     * prices 0.0 and 12.5 add one detail with price "12.5", while the dialog lists both rows. A
     * null list, or a list item of another type, throws and is only printed.
     */
    public static void showEstimatedPrice(OverViewFragmentFour fragment) {
        try {
            for (int i = 0; i < fragment.chargingPointPrices.size(); i++) {
                PriceDetail priceDetail = new PriceDetail();
                if (((ChargingPointPriceModel) fragment.chargingPointPrices.get(i)).getPrice() > 0.0) {
                    priceDetail.setChargerCode(((ChargingPointPriceModel) fragment.chargingPointPrices.get(i)).getPointDescription());
                    priceDetail.setPrice("" + ((ChargingPointPriceModel) fragment.chargingPointPrices.get(i)).getPrice());
                    fragment.priceDetails.add(priceDetail);
                }
            }
            fragment.calculateEstimatePrice(fragment.chargingPointPrices);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the estimate dialog with a spinner adapter over the price models. ArrayAdapter shows
     * each item through its toString() in box_spinner, and uses the platform dropdown row for the
     * open list. The dialog is non-cancelable, so back presses and outside taps do not close it.
     */
    public void calculateEstimatePrice(List<ChargingPointPriceModel> chargingPointPriceList) {
        adapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, chargingPointPriceList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Dialog dialog = new EstimatedPriceDialog(getActivity(), adapter, estimateValue, null, stationInfo);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Message dialog with proceed and cancel buttons. statusCode 1 hides proceed and relabels
     * cancel as OK, so the user can only close it; any other code lets proceed continue the
     * quick-start path through startChargingFlow with false. statusCode is unboxed, so a null
     * value throws.
     */
    public void showErrorMessage(String responceMessage, Integer statusCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.same_user_bookin_same_connector_msg, null, builder, false);
        TextView message = view.findViewById(R.id.alertMessage);
        Button proceedButton = view.findViewById(R.id.proceedBtn);
        Button cancelButton = view.findViewById(R.id.cancelBtn);
        message.setText("" + responceMessage);
        AlertDialog alert = builder.create();
        AlertViewHelper.setWindowBackgroundColor(alert.getWindow(), 0);
        TypeFaceUtil.INSTANCE.setFont(REGULAR_PRO,message,requireContext());

        if (statusCode == 1) {
            proceedButton.setVisibility(View.GONE);
            cancelButton.setText(getResources().getString(R.string.ok));
        } else {
            proceedButton.setVisibility(View.VISIBLE);
        }

        proceedButton.setOnClickListener(view1 -> {

            alert.dismiss();
            startChargingFlow(this, false);
        });

        cancelButton.setOnClickListener(view12 -> {

            alert.dismiss();

        });
        alert.show();

    }

    /**
     * Asks a user with no vehicles to add one. The add button opens AddVehicles and then dismisses
     * the dialog; if starting the activity throws, the error is printed and the dialog stays open.
     * The close icon just dismisses.
     */
    public void NoVehicleAdded() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.no_vehicle_dialog, null, builder, false);
        ImageView close = view.findViewById(R.id.dialog_close);
        TextView message = view.findViewById(R.id.dialog_msg);
        TextView addVehicle = view.findViewById(R.id.add_vehicle);
        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TypeFaceUtil.INSTANCE.setFont(SEMI_BOLD,dialogTitle,requireContext());
        TypeFaceUtil.INSTANCE.setFont(REGULAR_PRO,message,requireContext());
        TypeFaceUtil.INSTANCE.setFont(REGULAR_PRO,addVehicle,requireContext());

        AlertDialog alert = builder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        addVehicle.setOnClickListener(view1 -> {

            try {
                Intent intent = new Intent(getContext(), AddVehicles.class);
                startActivity(intent);
                alert.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }


        });
        close.setOnClickListener(view12 -> {
            alert.dismiss();
        });

        alert.show();


    }

    /**
     * Continues a flow on the given fragment: true runs the book-now check, false the quick-start
     * path. With no vehicles, a non-corporate user sees the no-vehicle dialog, while a corporate
     * user (CorporateID not 0) still gets the connector dialog.
     */
    public static void startChargingFlow(OverViewFragmentFour fragment, boolean isGoToBookCharge) {

        if (isGoToBookCharge) {
            fragment.isBookNowAvailable(fragment.stationInfo.getChargingStationId());
        } else {
            if (fragment.vehicles.size() > 0) {
                fragment.connectorListDialog();

            } else {
                if (UserDetails.CorporateID == 0) {
                    fragment.NoVehicleAdded();
                } else {
                    fragment.connectorListDialog();
                }
            }
        }

    }


    /**
     * Starts the last-transaction check through checkInternet. LastTransactionStarter receives
     * this fragment and bookNow, which the book button passes as true and the start-charge button
     * as false.
     */
    public void lastTransactionDetailsByUserId(boolean bookNow) {

        EVSPSingleton.getRestApi().checkInternet(getActivity(), new LastTransactionStarter(this, bookNow));

    }
}
