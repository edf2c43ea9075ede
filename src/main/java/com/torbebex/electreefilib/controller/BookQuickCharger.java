/*
 * Shows the connectors of one charging station, read from the "stationInfo" extra, and prepares
 * the requests used to book a quick charge. onCreate picks one of three layouts from
 * Constants.overViewScreenFive. Value 0 gives a connector-type spinner filled from the station's
 * own list, which then triggers the vehicle-list request. Value 5 lists the station connectors
 * that match the selected type and have availability. Any other value lists only the selected
 * connector. Every network call is handed to BackgroundWorker as a handler object that receives
 * this activity and a prepared parameter set, so the station model must be loaded before the
 * spinner path, mode 5 or the availability request read it.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.BookQuickChargerAdapter;
import com.torbebex.electreefilib.adapter.SelectConnectorJIOBPAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Keep
public class BookQuickCharger extends BaseActivity implements View.OnClickListener {

    TextView labeltext;
    ImageView backBtn;
    RecyclerView chargersList;
    BookQuickChargerAdapter bookQuickChargerAdapter;
    LinearLayoutManager linearLayoutManager;
    TextView noAvailablePoint;
    int count = 0;
    /**
     * Connector from the "selectedConnectorImg" extra; it is read only when overViewScreenFive is
     * not 0, and in mode 5 its type is the filter key.
     */
    ConnectorTypeDetailsModel selectedConnectorImg;
    RelativeLayout bg_recycler_view;
    LinearLayout spinner_seprator_view;
    Spinner connectorTypeSpinner;
    TextView connectorTypeTxt;
    /**
     * Spinner data: the list returned by the station model, with a placeholder entry inserted at
     * index 0 by setConnectorTypeList.
     */
    List<ConnectorTypeDetailsModel> connectorTypeList;
    ArrayAdapter<ConnectorTypeDetailsModel> arrayAdapter;
    /**
     * Rows for the recycler in the non-spinner modes; it starts empty, so in mode 5 it stays empty
     * when no matching connector has availability above zero.
     */
    List<ConnectorTypeDetailsModel> connectorTypeDetailsModelList = new ArrayList<>();
    ConnectorTypeDetailsModel availableConnector;
    /**
     * Stays null if reading or casting the "stationInfo" extra throws, because that exception is
     * only printed.
     */
    ChargingStationInfoModel chargingStationInfoModel;
    LinearLayout spinner_ll;

    LinearLayout book_quick_charger_root_layout;

    @Override
    public void attachBaseContext(Context newBase) {
        // Passes the context returned by the singleton's setLocale to the base attach, so this
        // activity resolves its resources through that context.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    /**
     * Puts a placeholder first in the spinner, with the localized select-pin-type text as both
     * type names and connector ID 0. If the model's list is null or rejects insertion, the
     * exception is caught and printed, which leaves the spinner without an adapter and skips the
     * vehicle-list request.
     */
    private void setConnectorTypeList() {
        connectorTypeList = chargingStationInfoModel.getConnectorTypeDetailsModel();
        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
        connectorTypeDetailsModel.setConnectorType(getResources().getString(R.string.select_pin_type));
        connectorTypeDetailsModel.setOCPPConnectorType(getResources().getString(R.string.select_pin_type));
        connectorTypeDetailsModel.setConnectorTypeID(0);
        try {
            connectorTypeList.add(0, connectorTypeDetailsModel);

            // The Green theme uses its own row layout, and every other theme value falls back to
            // the default box layout.
            switch (UserDetails.SdkTheme) {
                case "Green":
                    arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(this, R.layout.box_sppiner_green, connectorTypeList);
                    break;
                default:
                    arrayAdapter = new ArrayAdapter<ConnectorTypeDetailsModel>(this, R.layout.box_spinner, connectorTypeList);
                    break;
            }
            // ArrayAdapter labels each row with the item's toString(), so the spinner text depends
            // on ConnectorTypeDetailsModel.toString.
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            connectorTypeSpinner.setAdapter(arrayAdapter);
            // Here the vehicle-list request is sent only after the spinner adapter is in place.
            getVehicleList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the connector-type catalogue for the organization with an empty filter key; the
     * result goes to ConnectorTypeListHandler2, and BackgroundWorker is given the please_wait
     * text.
     */
    public void getConnectorTypeList() {
        JsonObject params = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, params, "ActionID", 1, "StatusID");
        params.addProperty("FilterKey", "");
        params.addProperty("OrganizationId", UserDetails.OrganizationId);

        BackgroundWorker.run(this, R.string.please_wait, new ConnectorTypeListHandler2(this, params));
    }

    public void getQuickChargeByConnectorType(int selectedConnectorTypeID) {
        // The code passed first to TripSummaryHelpers is 3, or 6 when the station has a non-empty
        // party id; getPartyId must not return null here.
        int statusID = 3;
        if (chargingStationInfoModel.getPartyId().length() > 0)
            statusID = 6;
        // Availability window: from now until ten minutes later
        Calendar calendar = Calendar.getInstance();
        // Minute precision: a call at 14:55:40 gives times ending in 14:55 and 15:05, and at 23:55
        // Calendar.add carries the end time into the next day.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startDateTime = dateFormat.format(calendar.getTime());
        // Stays empty if building the end time throws, and is then sent as an empty EndDateTime.
        String endDateTime = "";
        try {
            calendar.add(Calendar.MINUTE, 10);
            endDateTime = dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObject params = new JsonObject();
        TripSummaryHelpers.addIntProperties(statusID, params, "ActionID", 1, "StatusID");
        // ConnectorId carries the type ID chosen by the caller, and FilterKey limits the request
        // to this station.
        params.addProperty("ConnectorId", selectedConnectorTypeID);
        params.addProperty("FilterKey", chargingStationInfoModel.getChargingStationId());
        params.addProperty("OrganizationId", UserDetails.OrganizationId);
        params.addProperty("StartDateTime", startDateTime);
        params.addProperty("EndDateTime", endDateTime);

        BackgroundWorker.run(this, R.string.please_wait, new BookingAvailabilityHandler(this, params));
    }

    /**
     * Asks for the employee's vehicles with status 5 and action 2, using the employee id as the
     * filter key. The organization id is turned into a long through its string form, so
     * Long.parseLong throws NumberFormatException when that string is not a valid long.
     */
    public void getVehicleList() {
        CommonFilterModel commonFilterModel = new CommonFilterModel();
        commonFilterModel.setStatusID(5);
        commonFilterModel.setActionID(2);
        commonFilterModel.setOrganizationId(Long.parseLong(String.valueOf(UserDetails.OrganizationId)));
        commonFilterModel.setFilterKey(String.valueOf(UserDetails.EmployeeId));
        commonFilterModel.setSDK(Constants.isSDK);

        BackgroundWorker.run(this, "", new VehicleListHandler5(this, commonFilterModel));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before setContentView, all views are looked up before the mode switch,
        // and the station extra is read before any branch uses it.
        super.onCreate(savedInstanceState);
        EVSPSingleton.setTheme(this);
        setContentView(R.layout.activity_book_quick_charger);

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.quick_charge);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labeltext, this);
        chargersList = findViewById(R.id.chargersList);

        noAvailablePoint = findViewById(R.id.noAvailablePoint);
        book_quick_charger_root_layout = findViewById(R.id.book_quick_charger_root_layout);
        bg_recycler_view = findViewById(R.id.bg_recycler_view);
        spinner_seprator_view = findViewById(R.id.spinner_seprator_view);

        connectorTypeTxt = findViewById(R.id.connectorType_Txt);
        // Must follow the lookup of noAvailablePoint, which it styles.
        setFontForTextViews();

        spinner_ll = findViewById(R.id.spinner_ll);

        try {
            chargingStationInfoModel = (ChargingStationInfoModel) getIntent().getSerializableExtra("stationInfo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Theme values not handled here keep the layout's default colors.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                book_quick_charger_root_layout.setBackgroundColor(getResources().getColor(R.color.white, null));
                break;
            case "Mahindra":
                // For this theme the title set earlier is replaced with the connector-list text.
                labeltext.setText(R.string.connector_list);
                spinner_seprator_view.setBackgroundColor(getResources().getColor(R.color.galaxy_dark_grey, null));
                labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(BookQuickCharger.this));
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                break;
        }

        connectorTypeSpinner = findViewById(R.id.connectorTypeSpinner);
        if (Constants.overViewScreenFive == 0) {

            // Mode 0: the spinner is shown, and its data and listener drive the selection.
            spinner_ll.setVisibility(View.VISIBLE);

            setConnectorTypeList();

        } else if (Constants.overViewScreenFive == 5) {
            // Mode 5 keeps station connectors whose type equals the selected one, ignoring case,
            // and whose availability is above zero. For example, a selected "Type 2" matches a
            // station entry "TYPE 2" with availability 1 but not one with availability 0.
            spinner_ll.setVisibility(View.GONE);
            selectedConnectorImg = (ConnectorTypeDetailsModel) getIntent().getSerializableExtra("selectedConnectorImg");
            for (ConnectorTypeDetailsModel connectorType : chargingStationInfoModel.getConnectorTypeDetailsModel()) {
                if (selectedConnectorImg.getConnectorType().equalsIgnoreCase(connectorType.getConnectorType()) && connectorType.getAvailability() > 0) {
                    connectorTypeDetailsModelList.add(connectorType);
                }
            }

            LinearLayoutManager linearLayoutTypefaceManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            chargersList.setLayoutManager(linearLayoutTypefaceManager);
            chargersList.setItemAnimator(new DefaultItemAnimator());

            SelectConnectorJIOBPAdapter selectConnectorAdapter = new SelectConnectorJIOBPAdapter(this, connectorTypeDetailsModelList, chargingStationInfoModel);
            chargersList.setAdapter(selectConnectorAdapter);
            selectConnectorAdapter.notifyDataSetChanged();
        } else {
            spinner_ll.setVisibility(View.GONE);
            selectedConnectorImg = (ConnectorTypeDetailsModel) getIntent().getSerializableExtra("selectedConnectorImg");

            LinearLayoutManager linearLayoutTypefaceManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            chargersList.setLayoutManager(linearLayoutTypefaceManager);
            AlertViewHelper.setDefaultItemAnimator(chargersList);

            // In any other mode only the passed-in connector is listed, and its availability is
            // not checked.
            connectorTypeDetailsModelList.add(selectedConnectorImg);

            SelectConnectorJIOBPAdapter selectConnectorAdapter = new SelectConnectorJIOBPAdapter(this, connectorTypeDetailsModelList, chargingStationInfoModel);
            chargersList.setAdapter(selectConnectorAdapter);
            selectConnectorAdapter.notifyDataSetChanged();
        }

        // The listener is attached in every mode, including those that hide the spinner and give
        // it no adapter.
        connectorTypeSpinner.setOnItemSelectedListener(new ConnectorSelectionListener(this));


    }


    @Override
    public void onClick(View v) {

        if (v == backBtn) {
            finish();
        }

    }

    public void setFontForTextViews() {
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, noAvailablePoint, this);
    }


    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true reports the up navigation as handled once the activity is finishing.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back only finishes this activity.
        finish();
    }
}
