/*
 * Shows an Android dialog for adding a vehicle and sends the entered details to the server. The
 * user picks a vehicle type, which sets vehicleTypeId and requests a manufacturer list; a
 * manufacturer then leads to a model list, and a connector type can also be chosen. The handler
 * and listener classes all receive this dialog, and they share its package-private lists, ids and
 * views. Pressing submit validates the registration number, manufacturer, model and VIN in a fixed
 * order. Only when every check passes is the insert request built and run through
 * BackgroundWorker.
 */
package com.torbebex.electreefilib.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.adapter.VehicleListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.ManufacturerDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.models.VehicleModelDetailsModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class AddVehicleForQuickChargeDialog extends AlertDialog implements DialogInterface.OnCancelListener, View.OnClickListener {

    VehicleModel vehicleModel;
    List<VehicleModel> vehicleModels;
    SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * Sent as the preferred flag only when a connector type id above 0 was read at submit time.
     */
    boolean isPreferred;

    /*Creating instance variables*/
    List<ConnectorTypeDetailsModel> connectorTypeDetailsModelList = new ArrayList<>();
    /**
     * Replaced in the constructor by the caller's list; at submit an empty list makes the request
     * mark the new vehicle as preferred.
     */
    private List<VehicleModel> vehicleList = new ArrayList<>();
    List<VehicleModelDetailsModel> modelDetailsModelList = new ArrayList<>();
    List<ManufacturerDetailsModel> manufacturerDetailsModelList = new ArrayList<>();
    /**
     * Both lists back the spinners and always keep a "select" placeholder at index 0 that is added
     * in the constructor or clearData.
     */
    ArrayList<String> modelList = new ArrayList<>();
    ArrayList<String> manuList = new ArrayList<>();
    /**
     * The ids start at 0, meaning nothing is chosen, and submit refuses while manuId or modelId is
     * still 0.
     */
    int modelId = 0;
    int manuId = 0;
    /**
     * Set by the four type selectors to 3, 4, 1 or 2, and sent with every manufacturer, model and
     * insert request.
     */
    int vehicleTypeId = 0;

    Activity context;
    VehicleListAdapter vehicleListAdapter;
    EditText registration;
    EditText requiredVINCode;
    Spinner connectorTypeSpinner, manufacturerSpinner, modelSpinner;
    ArrayAdapter arrayAdapter;
    ArrayAdapter manufacturerAdapter, modelAdapter;
    Button submit;
    ImageView closeDialog;

    /*Vehicle type selectors*/
    ImageView firstTypeImage, secondTypeImage, thirdTypeImage, fourthTypeImage;
    TextView firstTypeText, secondTypeText, thirdTypeText, fourthTypeText;


    /**
     * constructor for the class for passing the list in it
     *
     * @param context
     * @param vehicleList
     */
    public AddVehicleForQuickChargeDialog(Activity context, List<VehicleModel> vehicleList) {
        super(context);
        // Keeps a reference to the caller's list rather than a copy, so its size when submit is
        // pressed is what counts.
        this.vehicleList = vehicleList;


        /*Creating view by assiging the custom layout*/
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.add_vehicle_custom_layout, null);

        /*Assigning values to variables*/
        this.context = context;
        vehicleListAdapter = vehicleListAdapter;

        /*Getting references from xml file*/
        closeDialog = view.findViewById(R.id.closeDialog);
        registration = view.findViewById(R.id.addregistrationnumbertxt);
        connectorTypeSpinner = view.findViewById(R.id.profileconnectertype);
        submit = view.findViewById(R.id.submitvehiclebtn);
        manufacturerSpinner = view.findViewById(R.id.manufacturerSpinner);
        modelSpinner = view.findViewById(R.id.modelSpinner);
        requiredVINCode = view.findViewById(R.id.requiredVINCode);

        /*Vehicle type selectors*/
        firstTypeImage = view.findViewById(R.id.firstTypeImage);
        secondTypeImage = view.findViewById(R.id.secondTypeImage);
        thirdTypeImage = view.findViewById(R.id.thirdTypeImage);
        fourthTypeImage = view.findViewById(R.id.fourthTypeImage);

        firstTypeText = view.findViewById(R.id.firstTypeText);
        secondTypeText = view.findViewById(R.id.secondTypeText);
        thirdTypeText = view.findViewById(R.id.thirdTypeText);
        fourthTypeText = view.findViewById(R.id.fourthTypeText);

        // The type images must have their listeners and be found before setThirdType runs, because
        // it recolours them.
        setOnClickListener();
        // Selects the third type as the default, so a manufacturer request with vehicleTypeId 1
        // starts even before the placeholders and adapters below exist.
        setThirdType();

        /*Assigning default values to the list items*/
        modelList.add(context.getResources().getString(R.string.select_model));
        manuList.add(context.getResources().getString(R.string.select_manufacturer));

        // The mandatory settings are only requested when a network is available; otherwise nothing
        // is fetched here.
        if (AppUtils.isNetworkAvailable(context)) {
            getMandatorySetting();

        }

        //Adding default value for the connector type
        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
        connectorTypeDetailsModel.setConnectorType(context.getResources().getString(R.string.selectconnecter));
        connectorTypeDetailsModel.setConnectorTypeID(0);
        connectorTypeDetailsModelList.add(0, connectorTypeDetailsModel);


        /*Setting dropdown for the connector type*/
        arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, connectorTypeDetailsModelList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        connectorTypeSpinner.setAdapter(arrayAdapter);

        /*Setting the dropdown for the manufacturer type*/
        manufacturerAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, manuList);
        manufacturerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        manufacturerSpinner.setAdapter(manufacturerAdapter);

        /*Setting the dropdown for the model type*/
        modelAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, modelList);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modelSpinner.setAdapter(modelAdapter);

        this.setView(view);
        this.setTitle("");


        // Each listener is given this dialog and an index; 0 and 1 tell the shared spinner
        // listener whether it serves the manufacturer or the model spinner.
        registration.addTextChangedListener(new RegistrationHyphenWatcher(this, 0));
        manufacturerSpinner.setOnItemSelectedListener(new VehicleSpinnerListener(this, 0));
        modelSpinner.setOnItemSelectedListener(new VehicleSpinnerListener(this, 1));
        closeDialog.setOnClickListener(this);
        submit.setOnClickListener(this);

        // Only the hint changes here; onClick still rejects an empty VIN while
        // Constants.isVINRequired is true.
        if (!Constants.isVINRequired) {
            requiredVINCode.setHint(context.getResources().getString(R.string.vin_optional));


        }


    }

    /*Setting on click listeners for this class*/
    private void setOnClickListener() {

        firstTypeImage.setOnClickListener(this);
        secondTypeImage.setOnClickListener(this);
        thirdTypeImage.setOnClickListener(this);
        fourthTypeImage.setOnClickListener(this);

    }

    /*This method clears the datatset*/
    final void clearData() {

        // Drops the models of the previous manufacturer and resets the placeholder and modelId, so
        // a stale model id cannot be submitted.
        modelList.clear();
        modelList.add(context.getResources().getString(R.string.select_model));
        modelId = 0;

        // A new adapter is built over the cleared list and set on the spinner, which also moves
        // the selection back to the placeholder.
        modelAdapter = new ArrayAdapter<>(getContext(), R.layout.box_spinner, modelList);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modelSpinner.setAdapter(modelAdapter);

    }

    private void getMandatorySetting() {

        // The role id decides the category: role 3 gives 1, role 2 gives 2, role 6 gives 3, and
        // any other role keeps the default of 1.
        int categoryId = 1;

        if (UserDetails.MasterRoleId == 3) {
            categoryId = 1;
        } else if (UserDetails.MasterRoleId == 2) {
            categoryId = 2;
        } else if (UserDetails.MasterRoleId == 6) {
            categoryId = 3;
        }

        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, jsonObject, "ActionID", categoryId, "CategoryId");
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);

        // The empty string is passed as the progress text, unlike the insert call, which shows
        // please_wait.
        BackgroundWorker.run(context, "", new RegistrationMandatorySettingHandler(this, jsonObject));

    }

    /*This method will call the manufacturer list api */
    final void getManufacturerList() {

        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(UserDetails.OrganizationId, jsonObject, "OrganizationId", 2, "ActionID");
        // The currently selected vehicle type is sent, so each type selector refetches the
        // manufacturers for its own type.
        TripSummaryHelpers.addIntProperties(vehicleTypeId, jsonObject, "VehicleTypeId", 1, "ManufacturerTypeId");

        BackgroundWorker.run(this.getContext(), "", new QuickChargeManufacturerHandler(this, jsonObject));

    }

    /*This method will call the modellist api */
    final void getModelList(int vehicleId) {

        JsonObject jsonObject = new JsonObject();
        // The parameter is sent as the manufacturer id, not as a vehicle id.
        jsonObject.addProperty("ManufacturerId", vehicleId);
        TripSummaryHelpers.addIntProperties(vehicleTypeId, jsonObject, "VehicleTypeId", 2, "ActionID");
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this.getContext(), "", new QuickChargeModelHandler(this, jsonObject));

    }

    /*This method enables the 2w type*/
    private void setFirstType() {

        // The first selector maps to type id 3; the other selectors map to 4, 1 and 2, so the ids
        // do not follow their screen order.
        vehicleTypeId = 3;
        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.green_color));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        firstTypeImage.setImageResource(R.drawable.ic_2w_active);
        secondTypeImage.setImageResource(R.drawable.ic_3w);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv);
        getManufacturerList();

    }

    /*This method enables the hmv type*/
    private void setFourthType() {

        vehicleTypeId = 2;
        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.green_color));
        firstTypeImage.setImageResource(R.drawable.ic_2w);
        secondTypeImage.setImageResource(R.drawable.ic_3w);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv_active);
        getManufacturerList();

    }

    /*This method enables the 3w type*/
    private void setSecondType() {

        vehicleTypeId = 4;
        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.green_color));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        firstTypeImage.setImageResource(R.drawable.ic_2w);
        secondTypeImage.setImageResource(R.drawable.ic_3w_active);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv);
        getManufacturerList();

    }

    /*This method enables the lmv type*/
    private void setThirdType() {

        vehicleTypeId = 1;
        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.green_color));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        firstTypeImage.setImageResource(R.drawable.ic_2w);
        secondTypeImage.setImageResource(R.drawable.ic_3w);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv_active);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv);
        getManufacturerList();

    }

    //This method will call the connector type list api
    public void getConnectorTypeList() {

        JsonObject jsonObject = new JsonObject();
        // The empty FilterKey asks for no filtering by text.
        TripSummaryHelpers.addIntProperties(14, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", "");
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(this.getContext(), "", new QuickChargeConnectorTypeHandler(this, jsonObject));


    }

    public void insertVechileRegistrationNumber() {

        int connectorTypeId = 0;

        try {

            // The list index is the spinner position minus one. With the placeholder selected
            // (position 0), get(-1) throws, and the catch leaves connectorTypeId at 0.
            connectorTypeId = connectorTypeDetailsModelList.get(connectorTypeSpinner.getSelectedItemPosition() - 1).getConnectorTypeID();
            // Even when the lookup succeeds, a selected label containing either placeholder word
            // forces the id back to 0.
            if (connectorTypeSpinner.getSelectedItem().toString().contains("Select") || connectorTypeSpinner.getSelectedItem().toString().contains("चयन")) {
                connectorTypeId = 0;
            }
        } catch (Exception e) {
            // keeps the id read so far, or 0 when none could be read
        }

        JsonObject jsonObject = new JsonObject();


        // A vehicle added while the list is empty is marked as preferred by default.
        if (vehicleList.size() == 0) {
            jsonObject.addProperty(Constants.IsPreferredCheck, true);
        }
        jsonObject.addProperty("ActionID", 0);
        // Spaces are removed, so "MH 12 AB 1234" is sent as "MH12AB1234", matching the form
        // onClick validated.
        jsonObject.addProperty("RegistrationNumber", registration.getText().toString().replaceAll(" ", ""));
        TripSummaryHelpers.addIntProperties(1, jsonObject, "StatusID", connectorTypeId, "ConnectorTypeID");

        jsonObject.addProperty("ManufacturerId", manuId);
        jsonObject.addProperty("ModelId", modelId);
        jsonObject.addProperty("VINNumber", requiredVINCode.getText().toString());
        jsonObject.addProperty("VehicleTypeId", vehicleTypeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);

        // The same key is written again here, so with a connector chosen the isPreferred value
        // replaces the earlier true.
        if (connectorTypeId > 0) {
            jsonObject.addProperty(Constants.IsPreferredCheck, isPreferred);
        }
        jsonObject.addProperty("EmployeeID", UserDetails.EmployeeId);
        // Sends the insert in the background with a please-wait message; any result is handled by
        // QuickChargeVehicleInsertHandler, which holds this dialog.
        BackgroundWorker.run(context, R.string.please_wait, new QuickChargeVehicleInsertHandler(this, jsonObject));

    }

    //Nothing to do on cancel
    @Override
    public void onCancel(DialogInterface dialog) {

    }

    //Handles the close, submit and vehicle type clicks
    @Override
    public void onClick(View v) {

        // Separate ifs are safe here because a view can only equal one of these fields.
        if (v == closeDialog) {
            dismiss();
        }


        if (v == submit) {
            // The VIN may contain only letters, digits and underscore; this matcher is only
            // consulted when the VIN is not empty.
            Matcher vinMatcher = Pattern.compile("^[a-zA-Z0-9_]+$", Pattern.CASE_INSENSITIVE).matcher(requiredVINCode.getText().toString());

            // The uppercased text is written back into the field, and setText also notifies the
            // watcher attached in the constructor.
            registration.setText(registration.getText().toString().toUpperCase());
            String reg = registration.getText().toString().replaceAll(" ", "");


            // The pattern needs two letters, a district number of 1-2 digits that is not zero, 1-3
            // letters, and four digits that are not all zero. "MH12AB1234" passes, while
            // "MH00AB1234" and "MH12AB0000" fail.
            Pattern pattern = Pattern.compile("^[A-Z]{2}([1-9]|[0-9][1-9]|[1-9][0-9])[A-Z]{1,3}([0-9][0-9][0-9][1-9]|[0-9][0-9][1-9][0-9]|[0-9][1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])$", Pattern.CASE_INSENSITIVE);
            Matcher matcher1 = pattern.matcher(reg);
            // The length limits of 8 to 11 apply to the text with spaces removed, and each failing
            // check stops the chain, so only one error is shown at a time.
            if (reg.length() < 8) {
                registration.requestFocus();
                registration.setError(this.context.getResources().getString(R.string.minimun_8_digit));
            } else if (reg.length() > 11) {
                registration.requestFocus();
                registration.setError(this.context.getResources().getString(R.string.maximum_11_digit));
            } else if (registration.getText().toString().contains("  ")) {
                registration.setError(this.context.getResources().getString(R.string.removeExtraSpaces));
            } else if (!matcher1.matches()) {
                registration.setError(this.context.getResources().getString(R.string.vehicleValidate));
            } else if (manuId == 0) {
                EVSPSingleton.getInstance().showToast(R.string.enterManufacturer);
            } else if (modelId == 0) {
                EVSPSingleton.getInstance().showToast(R.string.enterModel);
            } else if (requiredVINCode.length() > 0 && requiredVINCode.length() < 17) {
                requiredVINCode.requestFocus();
                requiredVINCode.setError(context.getString(R.string.vin_17_digit));
            } else if (requiredVINCode.length() > 0 && !vinMatcher.matches()) {
                requiredVINCode.requestFocus();
                requiredVINCode.setError(context.getString(R.string.vinValidate));
            } else if (Constants.isVINRequired && requiredVINCode.length() == 0) {
                requiredVINCode.requestFocus();
                requiredVINCode.setError(context.getString(R.string.vin_17_digit));
            } else {
                insertVechileRegistrationNumber();

            }
        }


        //Assiging the vehicle typ id after selection
        if (v == firstTypeImage) {
            setFirstType();
        } else if (v == secondTypeImage) {
            setSecondType();
        } else if (v == thirdTypeImage) {
            setThirdType();
        } else if (v == fourthTypeImage) {
            setFourthType();
        }

    }


}
