/*
 * Builds the add-vehicle dialog. The user picks one of four vehicle types, then a manufacturer and
 * a model from spinners filled by server requests, types a registration number and a VIN that may
 * be optional or required, and submits. Each remote call is packaged as a task object that holds
 * this dialog and a JsonObject of request parameters, then handed to BackgroundWorker or to the
 * REST helper. The vehicle type id set by the type icons goes into the manufacturer request, and a
 * manufacturer id goes into the model request. Submit refuses while manuId or modelId is still 0.
 */
package com.torbebex.electreefilib.dialog;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.SectionsPagerAdapter;
import com.torbebex.electreefilib.adapter.VehicleListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.VehicleDetailNewFragment;
import com.torbebex.electreefilib.fragments.VehicleDetailsFragment;
import com.torbebex.electreefilib.manager.SessionManager;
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
public class AddVehicleRegistrationDialog extends AlertDialog implements DialogInterface.OnCancelListener, View.OnClickListener {

    /**
     * Items for the connector spinner; the constructor puts a placeholder entry with connector
     * type id 0 at index 0.
     */
    List<ConnectorTypeDetailsModel> connectorTypeDetailsModelList = new ArrayList<>();
    EditText registration;
    Spinner connectorTypeSpinner;
    Button submit;
    /**
     * The constructor replaces this initial empty list with the list object passed in by the
     * caller.
     */
    ArrayList<VehicleModel> vehicleList = new ArrayList<>();
    Activity context;
    VehicleListAdapter vehicleListAdapter;
    Spinner manufacturerSpinner, modelSpinner;
    EditText requiredVINCode;
    VehicleModel vehicleModel;
    SectionsPagerAdapter mSectionsPagerAdapter;
    VehicleDetailsFragment vehicleDetailsFragment;
    VehicleDetailNewFragment vehicleDetailNewFragment;
    List<VehicleModelDetailsModel> modelDetailsModelList = new ArrayList<>();
    List<ManufacturerDetailsModel> manufacturerDetailsModelList = new ArrayList<>();
    /**
     * Spinner labels; index 0 holds the prompt string, so real entries start at index 1.
     */
    ArrayList<String> modelList = new ArrayList<>();
    ArrayList<String> manuList = new ArrayList<>();
    List<VehicleModel> vehicleModels;
    /**
     * In modelId and manuId, 0 means nothing has been chosen and submit rejects it. vehicleTypeId
     * takes 3, 4, 1 or 2 from the four type icons, and the constructor's setThirdType call sets it
     * to 1.
     */
    int modelId = 0, manuId = 0, vehicleTypeId = 0;
    ImageView closeDialog, connector1, connector2, connector3, connector4;
    boolean isPreferred;
    LinearLayout supportedConnectorLL;
    /**
     * Raw ArrayAdapters show each item through its toString, so the connector spinner displays
     * whatever ConnectorTypeDetailsModel.toString returns.
     */
    ArrayAdapter arrayAdapter, manufacturerAdapter, modelAdapter;
    ImageView firstTypeImage, secondTypeImage, thirdTypeImage, fourthTypeImage;
    TextView firstTypeText, secondTypeText, thirdTypeText, fourthTypeText;

    /**
     * Inflates the layout, binds the views, seeds each spinner with its prompt item and wires the
     * listeners. The connector, manufacturer and model spinners start with only their placeholder
     * rows; their content comes from the requests started here.
     */
    public AddVehicleRegistrationDialog(@NonNull Activity context, VehicleListAdapter vehicleListAdapter, ArrayList<VehicleModel> vehicleList, boolean isPreferred, VehicleDetailsFragment vehicleDetailsFragment, VehicleDetailNewFragment vehicleDetailNewFragment) {
        super(context);

        this.vehicleList = vehicleList;
        this.isPreferred = isPreferred;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null root is acceptable because this view becomes the dialog's content through setView
        // further down; the lint annotation silences the warning about it.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.add_vehicle_custom_layout,
                null);
        this.context = context;
        this.vehicleListAdapter = vehicleListAdapter;
        this.vehicleDetailsFragment = vehicleDetailsFragment;
        this.vehicleDetailNewFragment = vehicleDetailNewFragment;

        closeDialog = (ImageView) view.findViewById(R.id.closeDialog);
        registration = (EditText) view.findViewById(R.id.addregistrationnumbertxt);
        connectorTypeSpinner = view.findViewById(R.id.profileconnectertype);
        submit = (Button) view.findViewById(R.id.submitvehiclebtn);
        manufacturerSpinner = view.findViewById(R.id.manufacturerSpinner);
        modelSpinner = view.findViewById(R.id.modelSpinner);
        requiredVINCode = view.findViewById(R.id.requiredVINCode);
        connector1 = view.findViewById(R.id.connector1);
        connector2 = view.findViewById(R.id.connector2);
        connector3 = view.findViewById(R.id.connector3);
        connector4 = view.findViewById(R.id.connector4);
        supportedConnectorLL = view.findViewById(R.id.supportedConnectorLL);
        // The prompt strings are added before the adapters are built, so each spinner opens with
        // them at position 0.
        modelList.add(context.getResources().getString(R.string.select_model));
        manuList.add(context.getResources().getString(R.string.select_manufacturer));

        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
        connectorTypeDetailsModel.setConnectorType(context.getResources().getString(R.string.selectconnecter));
        connectorTypeDetailsModel.setConnectorTypeID(0);
        connectorTypeDetailsModelList.add(0, connectorTypeDetailsModel);

        arrayAdapter = new ArrayAdapter(getContext(), R.layout.box_spinner, connectorTypeDetailsModelList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        connectorTypeSpinner.setAdapter(arrayAdapter);

        manufacturerAdapter = new ArrayAdapter(getContext(), R.layout.box_spinner, manuList);
        manufacturerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        manufacturerSpinner.setAdapter(manufacturerAdapter);

        modelAdapter = new ArrayAdapter(getContext(), R.layout.box_spinner, modelList);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modelSpinner.setAdapter(modelAdapter);

        firstTypeImage = view.findViewById(R.id.firstTypeImage);
        secondTypeImage = view.findViewById(R.id.secondTypeImage);
        thirdTypeImage = view.findViewById(R.id.thirdTypeImage);
        fourthTypeImage = view.findViewById(R.id.fourthTypeImage);

        firstTypeText = view.findViewById(R.id.firstTypeText);
        secondTypeText = view.findViewById(R.id.secondTypeText);
        thirdTypeText = view.findViewById(R.id.thirdTypeText);
        fourthTypeText = view.findViewById(R.id.fourthTypeText);

        firstTypeImage.setOnClickListener(this);
        secondTypeImage.setOnClickListener(this);
        thirdTypeImage.setOnClickListener(this);
        fourthTypeImage.setOnClickListener(this);

        // Must come after the type images and texts are looked up, since it colors them. It also
        // makes the third type (id 1) the default and starts the first manufacturer request.
        setThirdType();

        // Mandatory settings are requested only when a network is available; otherwise a toast is
        // shown and the dialog still opens. The manufacturer request started by setThirdType above
        // does not pass through this check.
        if (AppUtils.isNetworkAvailable(context)) {
            getMandatorySetting();
        } else {
            EVSPSingleton.getInstance().showToast(getContext(), context.getResources().getString(R.string.msg_alert_no_internet));
        }

        setView(view);
        setTitle("");

        registration.addTextChangedListener(new RegistrationHyphenWatcher(this, 1));

        manufacturerSpinner.setOnItemSelectedListener(new VehicleSpinnerSelectionListener(this, 0));
        modelSpinner.setOnItemSelectedListener(new VehicleSpinnerSelectionListener(this, 1));


        closeDialog.setOnClickListener(this);
        submit.setOnClickListener(this);

        // When a VIN is not required the hint says it is optional; in the required case the
        // layout's own hint stays.
        if (!Constants.isVINRequired) {
            requiredVINCode.setHint(context.getResources().getString(R.string.vin_optional));
        }
    }

    /**
     * Resets the model spinner to just its prompt and modelId to 0, with a new adapter over the
     * emptied list. Until another model is picked, submit stops at the model check.
     */
    final void clearData() {
        modelList.clear();
        modelList.add(context.getResources().getString(R.string.select_model));
        modelId = 0;
        modelAdapter = new ArrayAdapter(getContext(), R.layout.box_spinner, modelList);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modelSpinner.setAdapter(modelAdapter);
    }

    /**
     * Resource id 0 leaves each connector ImageView with no drawable. setSupportedConnectors fills
     * only as many slots as its list has entries, so any slot past that keeps its old image unless
     * this runs first.
     */
    final void clearImages() {
        connector1.setImageResource(0);
        connector2.setImageResource(0);
        connector3.setImageResource(0);
        connector4.setImageResource(0);
    }

    private void getMandatorySetting() {
        // Runs the mandatory-setting task with an empty progress message; the user's role is read
        // at the moment the task is built.
        BackgroundWorker.run(context, "", mandatorySettingTask());
    }

    private BackgroundWorker.TaskHandler mandatorySettingTask() {

        // Action id chosen by master role: role 3 gives 1, role 2 gives 2, role 6 gives 3, and any
        // other role keeps the default 1. For example, MasterRoleId 6 sends 3.
        int actionId = 1;
        if (UserDetails.MasterRoleId == 3) {
            actionId = 1;
        } else if (UserDetails.MasterRoleId == 2)
            actionId = 2;
        else if (UserDetails.MasterRoleId == 6)
            actionId = 3;


        JsonObject parameters = new JsonObject();
        TripSummaryHelpers.addIntProperties(2, parameters, "ActionID", actionId, "CategoryId");
        // Unlike the other requests in this class, this one takes the organization id from
        // UserDetails rather than from SessionManager.
        parameters.addProperty("OrganizationId", UserDetails.OrganizationId);
        return new MandatorySettingTask(this, parameters);
    }

    final void getSupportedConnectorList(int modelId) {
        // This is the only request here that passes the please_wait string as its progress
        // message; the others pass an empty one.
        BackgroundWorker.run(getContext(), R.string.please_wait, supportedConnectorsTask(modelId));
    }

    private BackgroundWorker.TaskHandler supportedConnectorsTask(int modelId) {
        JsonObject parameters = new JsonObject();
        TripSummaryHelpers.addIntProperties(modelId, parameters, "ModelId", 1, "StatusID");
        parameters.addProperty("ActionID", 3);
        parameters.addProperty("OrganizationId", SessionManager.getInstance(getContext()).getOrganizationId());
        return new SupportedConnectorsTask(this, parameters);
    }

    /**
     * Each setXType method follows the same pattern. It stores the type id, colors only the chosen
     * label with the highlight color and the others black, and shows the active icon only for the
     * chosen type. It then reloads manufacturers for that id. The first icon sets id 3.
     */
    private void setFirstType() {
        vehicleTypeId = 3; //2W
        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.clickable_button_color));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));

        firstTypeImage.setImageResource(R.drawable.ic_2w_active);
        secondTypeImage.setImageResource(R.drawable.ic_3w);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv);
        // The id is assigned before this call because the manufacturer request reads the current
        // vehicleTypeId.
        getManufacturerList();
    }

    /**
     * Second icon: vehicleTypeId 4.
     */
    private void setSecondType() {
        vehicleTypeId = 4; //3W

        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.clickable_button_color));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));

        firstTypeImage.setImageResource(R.drawable.ic_2w);
        secondTypeImage.setImageResource(R.drawable.ic_3w_active);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv);
        getManufacturerList();

    }

    /**
     * Loads up to four connector icons into connector1 to connector4 by list index. Entries after
     * index 3 are ignored, and an empty list changes nothing. Each URL is the session's website
     * URL with the item's image path appended; the image is sized to 60 by 60 pixels, and the
     * loader drawable shows until it arrives.
     */
    final void setSupportedConnectors(List<ConnectorTypeDetailsModel> connectorlist) {

        for (int i = 0; i < connectorlist.size(); i++) {
            if (i == 0) {

                Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + connectorlist.get(i).getImageUrl()).override(60, 60).placeholder(R.drawable.point_loader).into(connector1);
            } else if (i == 1) {

                Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + connectorlist.get(i).getImageUrl()).override(60, 60).placeholder(R.drawable.point_loader).into(connector2);
            } else if (i == 2) {

                Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + connectorlist.get(i).getImageUrl()).override(60, 60).placeholder(R.drawable.point_loader).into(connector3);
            } else if (i == 3) {

                Glide.with(context).load(SessionManager.getInstance(context).getWebSiteUrl() + connectorlist.get(i).getImageUrl()).override(60, 60).placeholder(R.drawable.point_loader).into(connector4);
            }
        }
    }

    /**
     * Default type, selected by the constructor: vehicleTypeId 1, with the third icon highlighted.
     */
    private void setThirdType() {
        vehicleTypeId = 1; //LMV

        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.clickable_button_color));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));

        firstTypeImage.setImageResource(R.drawable.ic_2w);
        secondTypeImage.setImageResource(R.drawable.ic_3w);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv_active);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv);
        getManufacturerList();
    }

    /**
     * Fourth icon: vehicleTypeId 2.
     */
    private void setFourthType() {
        vehicleTypeId = 2; //HMV

        firstTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        secondTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        thirdTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.black));
        fourthTypeText.setTextColor(getContext().getApplicationContext().getResources().getColor(R.color.clickable_button_color));

        firstTypeImage.setImageResource(R.drawable.ic_2w);
        secondTypeImage.setImageResource(R.drawable.ic_3w);
        thirdTypeImage.setImageResource(R.drawable.ic_lmv);
        fourthTypeImage.setImageResource(R.drawable.ic_hmv_active);
        getManufacturerList();
    }


    /**
     * Requests the connector type list with the value 14 and an empty filter key, with no progress
     * message. RegistrationConnectorTypeHandler receives the result.
     */
    public void getConnectorTypeList() {

        BackgroundWorker.run(getContext(), "", connectorTypeTaskApi(14, ""));
    }

    private BackgroundWorker.TaskHandler connectorTypeTaskApi(int actionId, String filterName) {
        JsonObject parameters = new JsonObject();
        TripSummaryHelpers.addIntProperties(actionId, parameters, "ActionID", 1, "StatusID");
        parameters.addProperty("FilterKey", filterName);
        parameters.addProperty("OrganizationId", SessionManager.getInstance(getContext()).getOrganizationId());
        return new RegistrationConnectorTypeHandler(this, parameters);
    }

    public void getManufacturerList() {

        BackgroundWorker.run(getContext(), "", manufacturerDetailsSetTaskApi(1));
    }

    /**
     * ActionID is fixed at 2, and actionId is handed to the helper beside the ManufacturerTypeId
     * key; getManufacturerList passes 1.
     */
    private BackgroundWorker.TaskHandler manufacturerDetailsSetTaskApi(int actionId) {
        JsonObject parameters = new JsonObject();
        parameters.addProperty("OrganizationId", SessionManager.getInstance(getContext()).getOrganizationId());
        parameters.addProperty("ActionID", 2);
        TripSummaryHelpers.addIntProperties(vehicleTypeId, parameters, "VehicleTypeId", actionId, "ManufacturerTypeId");
        return new RegistrationManufacturerHandler(this, parameters);
    }

    public void getModelList(int manufacturerId) {
        BackgroundWorker.run(getContext(), "", modelDetailsGetTaskApi(manufacturerId));
    }

    /**
     * Here modelID holds the manufacturer id passed from getModelList. It is sent as
     * ManufacturerId together with the current vehicleTypeId.
     */
    private BackgroundWorker.TaskHandler modelDetailsGetTaskApi(int modelID) {
        JsonObject parameters = new JsonObject();
        parameters.addProperty("ManufacturerId", modelID);
        TripSummaryHelpers.addIntProperties(vehicleTypeId, parameters, "VehicleTypeId", 2, "ActionID");
        parameters.addProperty("OrganizationId", SessionManager.getInstance(getContext()).getOrganizationId());
        return new RegistrationModelHandler(this, parameters);
    }

    /**
     * Hands the submit runnable to the REST helper's connectivity check. In this class it is
     * called only from onClick, once every validation step has passed.
     */
    public void insertVechileRegistrationNumber() {
        EVSPSingleton.getRestApi().checkInternet(context, submitVehicleTaskApi());
    }

    private Runnable submitVehicleTaskApi() {
        return new VehicleSubmitTask(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onClick(View view) {
        // There is no return after dismiss, so the later checks still run; they compare against
        // other views and do nothing for the close button.
        if (view == closeDialog)
            dismiss();

        if (view == submit) {
            // VIN pattern: one or more letters, digits or underscores. The 17-character rule is
            // checked separately below.
            Pattern pattern = Pattern.compile("^[a-zA-Z0-9_]+$", Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(requiredVINCode.getText().toString());
            // The field is upper-cased in place before its text is read again, so later reads of
            // the field see upper case.
            registration.setText(registration.getText().toString().toUpperCase());

            // Two letters, then a one- or two-digit number that is not 0 or 00, then one to three
            // letters, then four digits that are not 0000. For example, AB12CD3456 matches,
            // AB00CD3456 fails on the 00, and AB12CD0000 fails on the last group.
            String regEx1 = "^[A-Z]{2}([1-9]|[0-9][1-9]|[1-9][0-9])[A-Z]{1,3}([0-9][0-9][0-9][1-9]|[0-9][0-9][1-9][0-9]|[0-9][1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])$";
            // Spaces are stripped before the length and pattern checks, so "AB 12 CD 3456" is
            // checked as AB12CD3456, which has length 10.
            String registrationText = registration.getText().toString().replaceAll(" ", "");
            Pattern pattern1 = Pattern.compile(regEx1, Pattern.CASE_INSENSITIVE);
            Matcher matcher1 = pattern1.matcher(registrationText);
            // Checks run in order and only the first failure is reported. The order is: length 8
            // to 11 without spaces, no double space in the raw text, the pattern, a manufacturer
            // chosen, a model chosen, then the VIN rules.
            if (registrationText.length() < 8) {
                registration.requestFocus();
                registration.setError(context.getResources().getString(R.string.minimun_8_digit));
            } else if (registrationText.length() > 11) {
                registration.requestFocus();
                registration.setError(context.getResources().getString(R.string.maximum_11_digit));

            } else if (registration.getText().toString().contains("  ")) {
                registration.setError(context.getResources().getString(R.string.removeExtraSpaces));
            } else if (!matcher1.matches()) {
                registration.setError(context.getResources().getString(R.string.vehicleValidate));
            } else if (manuId == 0) {
                EVSPSingleton.getInstance().showToast(R.string.enterManufacturer);
            } else if (modelId == 0) {
                EVSPSingleton.getInstance().showToast(R.string.enterModel);
            } else if (requiredVINCode.length() != 0 && requiredVINCode.length() < 17) {
                requiredVINCode.requestFocus();
                requiredVINCode.setError(context.getString(R.string.vin_17_digit));
            } else if (requiredVINCode.length() != 0 && !matcher.matches()) {
                requiredVINCode.setError(context.getString(R.string.vinValidate));

            } else if (Constants.isVINRequired && requiredVINCode.length() == 0) {
                requiredVINCode.requestFocus();
                requiredVINCode.setError(context.getString(R.string.vin_17_digit));
            } else {
                insertVechileRegistrationNumber();
            }

        }

        // The type icons are handled after the submit branch. Each tap re-runs the matching
        // setXType, and with it a new manufacturer request, even if that type is already selected.
        if (view == firstTypeImage) {
            setFirstType();
        } else if (view == secondTypeImage) {
            setSecondType();
        } else if (view == thirdTypeImage) {
            setThirdType();
        } else if (view == fourthTypeImage) {
            setFourthType();
        }

    }
}
