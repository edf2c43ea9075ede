/*
 * Feeds a two-level vehicle list: each header string keys a list of VehicleModel in a map. Group
 * rows show the header, an expand icon and an add button; child rows show the registration number,
 * a preferred radio button, a delete link and up to four connector icons. Click handlers are
 * attached to these views with this adapter, and the adapter offers dialogs for confirmation,
 * details, errors and connector choice. It also offers request methods that run JSON or
 * VehicleModel requests through BackgroundWorker with handler objects. For example,
 * updateVehicleInfo opens a spinner dialog, ConnectorSelectListener reads it and calls
 * updateVechileDetails. postRefresh and updateList change the data and redraw.
 */
package com.torbebex.electreefilib.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.fragments.VehicleDetailsFragment;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.HashMap;
import java.util.List;

@Keep
public class ExpandableVehicleListAdapter extends BaseExpandableListAdapter {

    private final HashMap<Integer, Integer> mChildCheckStates = new HashMap<>();
    final Context _context;
    private List<String> _listDataHeader;
    /**
     * Every header in _listDataHeader needs an entry in this map. Otherwise getChild,
     * getChildrenCount and getCoporate_User_VehicleList call a method on a null list and throw
     * NullPointerException.
     */
    HashMap<String, List<VehicleModel>> _listDataChild;
    final VehicleDetailsFragment vehicleDetailsFragment;
    /**
     * Rebuilt on each updateVehicleInfo call to hold that dialog's connector choices, placeholder
     * first.
     */
    ArrayAdapter arrayAdapter;

    /**
     * Set in getChildView to the RadioButton and positions of the preferred vehicle. These are
     * tracked separately for the User Vehicle group and for every other group.
     */
    RadioButton lastCheckedUserVehicle = null;
    RadioButton lastCheckedCorporateVehicle = null;
    int lastCheckedUserGroup = 0;
    int lastCheckedUserChild = 0;
    int lastCheckedCorporateGroup = 0;
    int lastCheckedCorporateChild = 0;
    int currentCheckedChild = 0;
    int currentCheckedGroup = 0;


    public ExpandableVehicleListAdapter(Context context, List<String> listDataHeader,
                                        HashMap<String, List<VehicleModel>> listChildData, VehicleDetailsFragment vehicleDetailsFragment) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
        this.vehicleDetailsFragment = vehicleDetailsFragment;
    }

    @Override
    public VehicleModel getChild(int groupPosition, int childPosititon) {
        // Finds the group's list by its header string, then takes the child by index.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child IDs are plain positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final VehicleModel childText = getChild(groupPosition, childPosition);
        // Rows are recycled, so the code below has to reset anything a previously shown vehicle
        // left on the view.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.vehicle_list_layout, null);
        }
        LinearLayout accessProfileLL = (LinearLayout) convertView.findViewById(R.id.addVehicleBtnLL);
        FloatingActionButton fabAddVehicle = (FloatingActionButton) convertView.findViewById(R.id.fabAddVehicle);
        TextView txtListChild = (TextView) convertView.findViewById(R.id.vechilelist);
        TextView vehicleTitle = (TextView) convertView.findViewById(R.id.vehiclesTitle);
        RadioButton radioBtnPrefered = (RadioButton) convertView.findViewById(R.id.radioBtnPrefered);
        LinearLayout headingLayout = (LinearLayout) convertView.findViewById(R.id.headingLayout);
        // Only the first child of each group shows the column heading, so it appears once per
        // group.
        if (childPosition == 0) {
            headingLayout.setVisibility(View.VISIBLE);
        } else {
            headingLayout.setVisibility(View.GONE);
        }


        TextView deleteVehicle = (TextView) convertView.findViewById(R.id.deleteVehicle);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vehicleTitle, _context);
        // A new listener holding this adapter is attached on every bind, because a recycled view
        // may serve another row.
        fabAddVehicle.setOnClickListener(new VehicleAddClickListener(this));
        final String categoryText = (String) getGroup(groupPosition);
        try {
            // In the User Vehicle group, the add-vehicle row sits under the last vehicle; with 3
            // vehicles, only child 2 shows it. Any exception here is printed and swallowed, so the
            // rest of the row still binds.
            if (categoryText.equalsIgnoreCase("User Vehicle")) {
                if (childPosition == getCoporate_User_VehicleList(groupPosition).size() - 1 || getCoporate_User_VehicleList(groupPosition).size() == 0) {
                    accessProfileLL.setVisibility(View.VISIBLE);
                } else {
                    accessProfileLL.setVisibility(View.GONE);
                }
                deleteVehicle.setVisibility(View.VISIBLE);

            } else {
                accessProfileLL.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Concatenating with an empty string shows a null registration number as the text null
        // instead of throwing.
        txtListChild.setText("" + childText.getRegistrationNumber());
        txtListChild.setPaintFlags(txtListChild.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The radio button always follows the model's preferred flag, so a recycled row keeps no
        // old check.
        radioBtnPrefered.setChecked(childText.isPrefered());
        deleteVehicle.setPaintFlags(deleteVehicle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // For a preferred vehicle, the button and positions are stored under its category. Binding
        // another preferred row in the same category later overwrites them.
        if (childText.isPrefered() && radioBtnPrefered.isChecked()) {
            if (categoryText.equalsIgnoreCase("User Vehicle")) {
                lastCheckedUserVehicle = radioBtnPrefered;
                lastCheckedUserChild = childPosition;
                lastCheckedUserGroup = groupPosition;
                radioBtnPrefered.setChecked(true);
            } else {
                lastCheckedCorporateVehicle = radioBtnPrefered;
                lastCheckedCorporateChild = childPosition;
                lastCheckedCorporateGroup = groupPosition;
                radioBtnPrefered.setChecked(true);
            }
        }

        // Each listener receives the vehicle and positions of this bind, so a recycled view never
        // acts on the vehicle it showed before.
        radioBtnPrefered.setOnClickListener(new PreferredVehicleClickListener(this, childText, childPosition, groupPosition, categoryText));
        deleteVehicle.setOnClickListener(new VehicleDeleteClickListener(this, childText, childPosition, groupPosition));
        txtListChild.setOnClickListener(new VehicleDetailsClickListener(this, childText));


        // Delete is hidden for these MasterRoleId values and for any vehicle with a corporate
        // vehicle ID above 0, whatever its group.
        if (UserDetails.MasterRoleId == 2 || UserDetails.MasterRoleId == 20
                || UserDetails.MasterRoleId == 5
                || childText.getCorporateVehicleId() > 0) {
            deleteVehicle.setVisibility(View.GONE);
        }

        ImageView connectorOne = (ImageView) convertView.findViewById(R.id.connectorOne);
        ImageView connectorTwo = (ImageView) convertView.findViewById(R.id.connectorTwo);
        ImageView connectorThree = (ImageView) convertView.findViewById(R.id.connectorThree);
        ImageView connectorFour = (ImageView) convertView.findViewById(R.id.connectorFour);

        // Clearing all four icons first stops a recycled row from showing the previous vehicle's
        // connectors.
        connectorOne.setImageResource(0);
        connectorTwo.setImageResource(0);
        connectorThree.setImageResource(0);
        connectorFour.setImageResource(0);

        try {
            if (childText.getConnectorType().size() > 0) {
                // Connectors fill the four slots in list order, and any past the fourth are
                // skipped. Each URL is the session's website URL followed by the connector's
                // imageUrl, and a loader image shows while Glide fetches it.
                for (int i = 0; i < childText.getConnectorType().size(); i++) {
                    if (i == 0) {
                        connectorOne.setVisibility(View.VISIBLE);
                        Glide.with(_context).
                                load(SessionManager.getInstance(_context).getWebSiteUrl() + childText.getConnectorType().get(i).imageUrl)
                                .placeholder(R.drawable.point_loader)
                                .into(connectorOne);
                    } else if (i == 1) {
                        connectorTwo.setVisibility(View.VISIBLE);
                        Glide.with(_context).
                                load(SessionManager.getInstance(_context).getWebSiteUrl() + childText.getConnectorType().get(i).imageUrl)
                                .placeholder(R.drawable.point_loader)
                                .into(connectorTwo);
                    } else if (i == 2) {
                        connectorThree.setVisibility(View.VISIBLE);
                        Glide.with(_context).
                                load(SessionManager.getInstance(_context).getWebSiteUrl() + childText.getConnectorType().get(i).imageUrl)
                                .placeholder(R.drawable.point_loader)
                                .into(connectorThree);
                    } else if (i == 3) {
                        connectorFour.setVisibility(View.VISIBLE);
                        Glide.with(_context).
                                load(SessionManager.getInstance(_context).getWebSiteUrl() + childText.getConnectorType().get(i).imageUrl)
                                .placeholder(R.drawable.point_loader)
                                .into(connectorFour);
                    }
                }
            }
        } catch (Exception e) {
            // A null connector list or any load error is printed, and the icons stay cleared.
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {


        return this._listDataChild.get(this._listDataHeader.get(groupPosition)).size();


    }

    //Vehicle list of the given group
    final List<VehicleModel> getCoporate_User_VehicleList(int groupPosition) {
        // Returns the stored list itself, so changes made through it, as updateList does, change
        // the adapter's data in place.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition));
    }

    /**
     * Opens a dialog for choosing a vehicle's connector type. A placeholder with ID 0 and the
     * select-connector text is inserted at index 0 of the caller's list, so spinner position n
     * matches connectorTypeDetailsModels.get(n). That placeholder is the entry
     * ConnectorSelectListener rejects.
     */
    final void updateVehicleInfo(final VehicleModel model, final List<ConnectorTypeDetailsModel> connectorTypeDetailsModels) {

        ConnectorTypeDetailsModel connectorTypeDetailsModel = new ConnectorTypeDetailsModel();
        connectorTypeDetailsModel.setConnectorType(_context.getResources().getString(R.string.selectconnecter));
        connectorTypeDetailsModel.setConnectorTypeID(0);
        connectorTypeDetailsModels.add(0, connectorTypeDetailsModel);
        // ArrayAdapter shows each model through its toString.
        arrayAdapter = new ArrayAdapter(_context, R.layout.box_spinner, connectorTypeDetailsModels);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        final AlertDialog.Builder builder = new AlertDialog.Builder(_context);

        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.edit_vehicle_custom_layout, null, builder, false);
        TextView addVehicleText = (TextView) dialogView.findViewById(R.id.addVehicleText);
        ImageView dialogeClosebtn = (ImageView) dialogView.findViewById(R.id.closeDialog);
        EditText addregistrationnumbertxt = (EditText) dialogView.findViewById(R.id.addregistrationnumbertxt);
        addregistrationnumbertxt.setText(model.getRegistrationNumber());
        // The registration number is read-only in this dialog; only the connector can be changed.
        addregistrationnumbertxt.setFocusable(false);
        Button submitvehiclebtn = (Button) dialogView.findViewById(R.id.submitvehiclebtn);
        Spinner connectertype = (Spinner) dialogView.findViewById(R.id.profileconnectertype);
        connectertype.setAdapter(arrayAdapter);
        addVehicleText.setText(_context.getResources().getString(R.string.set_connector));

        // The dialog is created before the listeners are attached, so each listener can hold it
        // and dismiss it.
        final AlertDialog dialog = builder.create();


        submitvehiclebtn.setOnClickListener(new ConnectorSelectListener(this, dialog, connectorTypeDetailsModels, connectertype, model));
        // Closing without submitting also redraws the list, which resets views the dialog's caller
        // may have touched.
        dialogeClosebtn.setOnClickListener(new DialogCloseRefreshListener(this, dialog));

        dialog.show();

    }


    /**
     * Asks for confirmation before a delete and sends no request itself. OK goes to
     * DeleteVehicleClickListener with the vehicle and the dialog; cancel goes to
     * DismissDialogOnClickListener.
     */
    public void delete(final VehicleModel vehicleModel) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(_context);

        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, builder, false);

        TextView alertMessage = (TextView) dialogView.findViewById(R.id.alertMessage);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.cancel);
        Button okBtn = (Button) dialogView.findViewById(R.id.okay);
        TextView extimatedPriceText = (TextView) dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = (TextView) dialogView.findViewById(R.id.estPrice);


        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimatedPriceText, _context);

        alertMessage.setText(_context.getResources().getString(R.string.delete_vehicle));

        final AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancelBtn.setOnClickListener(new DismissDialogOnClickListener(dialog));

        okBtn.setOnClickListener(new DeleteVehicleClickListener(this, vehicleModel, dialog));

        dialog.show();


    }

    /**
     * Sends the delete as a new VehicleModel carrying only the action ID, vehicle ID, employee ID,
     * registration number and status ID. VehicleDeleteHandler gets this request, the original
     * model and this adapter, and BackgroundWorker runs it with the please-wait string resource.
     */
    public void deleteVehicle(VehicleModel vehicleModel) {
        VehicleModel requestModel = new VehicleModel();
        requestModel.setActionID(-1);
        requestModel.setVehicleID(vehicleModel.getVehicleID());
        requestModel.setEmployeeID(UserDetails.EmployeeId);
        requestModel.setRegistrationNumber(vehicleModel.getRegistrationNumber());
        requestModel.setStatusID(3);
        BackgroundWorker.run(_context, R.string.please_wait, new VehicleDeleteHandler(this, requestModel, vehicleModel));
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        // Headers are plain strings, and the same strings are the map keys used for child lookups.
        String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        final TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);
        FloatingActionButton fabAddVehicleHead = (FloatingActionButton) convertView
                .findViewById(R.id.fabAddVehicleHead);

        // When the map holds a single category, the header label is hidden.
        if (_listDataChild.size() == 1) {
            lblListHeader.setVisibility(View.GONE);
        }


        try {
            // The header's add button shows only for an empty User Vehicle group, because such a
            // group has no child rows to carry the add row that getChildView draws. A missing list
            // makes the size call throw, which is printed and swallowed.
            if (headerTitle.equalsIgnoreCase("User Vehicle")) {
                if (getCoporate_User_VehicleList(groupPosition).size() == 0) {
                    fabAddVehicleHead.setVisibility(View.VISIBLE);

                } else {
                    fabAddVehicleHead.setVisibility(View.GONE);
                }
            } else {
                fabAddVehicleHead.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, lblListHeader, _context);

        fabAddVehicleHead.setOnClickListener(new AddVehicleClickListener(this));

        // The icon at the end of the label is the remove drawable when expanded and the add
        // drawable when collapsed.
        if (isExpanded) {
            lblListHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_remove, 0);
        } else {
            lblListHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add, 0);
        }
        lblListHeader.setTypeface(null, Typeface.BOLD);
        lblListHeader.setText(headerTitle);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, final int childPosititon) {
        return true;
    }

    //Loads the connector types for the vehicle
    public void getConnectorTypeList(final VehicleModel vehicleModel) {
        // Builds the connector-type query. TripSummaryHelpers.addIntProperties fills in the values
        // shown, then a filter key and the session's organization ID are added.
        // ConnectorTypeLoadHandler runs it with this adapter and the vehicle, and no wait message
        // is passed.
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", "");
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(_context).getOrganizationId());
        BackgroundWorker.run(_context, "", new ConnectorTypeLoadHandler(this, jsonObject, vehicleModel));
    }

    //Post Refresh
    public void postRefresh(List<String> listDataHeader,
                            HashMap<String, List<VehicleModel>> listChildData) {
        try {
            // The header list and the map are replaced together, so group and child lookups stay
            // in step before the redraw.
            this._listDataHeader = listDataHeader;
            this._listDataChild = listChildData;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Add Vehicle Method and Adding To the List
    public void updateList(VehicleModel model) {
        try {
            // The new vehicle always goes into the first group's list, whatever that group's
            // header is. With no groups, the index error is printed and nothing changes.
            getCoporate_User_VehicleList(0).add(model);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //Updates the connector type of the vehicle
    public void updateVechileDetails(final VehicleModel model, String connectorTypeId) {
        // Sends a connector change with IsPreferredCheck false. connectorTypeId arrives as the
        // string ConnectorSelectListener built, e.g. "7", and is sent as a string.
        // VehicleRegistrationHandler receives this adapter and the JSON.
        JsonObject vehicleJson = new JsonObject();
        vehicleJson.addProperty("ActionID", 1);
        vehicleJson.addProperty("RegistrationNumber", model.getRegistrationNumber());
        vehicleJson.addProperty("StatusID", 1);
        vehicleJson.addProperty("ConnectorTypeID", connectorTypeId);
        vehicleJson.addProperty(Constants.vehicleID, model.getVehicleID());
        vehicleJson.addProperty(Constants.IsPreferredCheck, false);
        vehicleJson.addProperty("EmployeeID", UserDetails.EmployeeId);
        BackgroundWorker.run(_context, R.string.please_wait, new VehicleRegistrationHandler(this, vehicleJson));
    }

    //Asks the user to confirm setting the vehicle as preferred
    public void setPreferredVehicle(final VehicleModel vehicleModel, final View view, String categoryText) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(_context);

        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.alert_message_dialog, null, builder, false);

        TextView alertMessage = (TextView) dialogView.findViewById(R.id.alertMessage);
        Button cancelBtn = (Button) dialogView.findViewById(R.id.cancel);
        Button okBtn = (Button) dialogView.findViewById(R.id.okay);
        TextView extimatedPriceText = (TextView) dialogView.findViewById(R.id.extimated_price_txt);
        TextView estPrice = (TextView) dialogView.findViewById(R.id.estPrice);


        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMessage, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, extimatedPriceText, _context);

        // The message joins the sureToSet text, the registration number and the asPreferred text
        // with single spaces.
        alertMessage.setText(_context.getResources().getString(R.string.sureToSet) + " " + vehicleModel.getRegistrationNumber() + " " + _context.getResources().getString(R.string.asPreferred));

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Both buttons get the tapped radio view along with the dialog, so the radio state can be
        // handled whichever button is pressed.
        cancelBtn.setOnClickListener(new UncheckVehicleClickListener(this, view, dialog));

        okBtn.setOnClickListener(new VehicleCheckedClickListener(this, view, categoryText, vehicleModel, dialog));

        dialog.show();

    }

    /**
     * Carries the same vehicle fields as updateVechileDetails, but with IsPreferredCheck true and
     * the vehicle's own connector type ID. It adds the organization ID, IsPreferredUpdate 1 and
     * the corporate vehicle ID, and InsertVehicleTaskHandler receives this adapter and the JSON.
     */
    public void setVehicleAsPreferred(VehicleModel model) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("RegistrationNumber", model.getRegistrationNumber());
        jsonObject.addProperty("StatusID", 1);
        jsonObject.addProperty("ConnectorTypeID", model.getConnectorTypeId());
        jsonObject.addProperty(Constants.vehicleID, model.getVehicleID());
        jsonObject.addProperty(Constants.IsPreferredCheck, true);
        jsonObject.addProperty("EmployeeID", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(_context).getOrganizationId());
        jsonObject.addProperty("IsPreferredUpdate", 1);
        jsonObject.addProperty(Constants.CorporateVehicleId, model.getCorporateVehicleId());

        BackgroundWorker.run(_context, R.string.please_wait, new InsertVehicleTaskHandler(this, jsonObject));
    }


    public void viewVehicleDetails(final VehicleModel vehicleModel) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(_context);
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.vehicle_details_dialog, null, builder, false);

        TextView vehiclenumberTxt = (TextView) dialogView.findViewById(R.id.vehicleNumber);
        TextView vehicleModelTxt = (TextView) dialogView.findViewById(R.id.vehicleModel);
        TextView vehicleManufacturerTxt = (TextView) dialogView.findViewById(R.id.vehicleManufacturer);
        TextView connectortype = (TextView) dialogView.findViewById(R.id.connectorType);
        TextView connectorTxt = (TextView) dialogView.findViewById(R.id.connector_txt);
        TextView vinNumberTxt = (TextView) dialogView.findViewById(R.id.vinNumber);
        TextView vinNumber_tv = (TextView) dialogView.findViewById(R.id.vin_number_txt);
        TextView manufacturer_tv = (TextView) dialogView.findViewById(R.id.maufacturer_txt);
        TextView model_tv = (TextView) dialogView.findViewById(R.id.model_txt);
        ImageView dialogCloseBtn = (ImageView) dialogView.findViewById(R.id.closeButton);
        ImageView vechileImg = (ImageView) dialogView.findViewById(R.id.vechileImg);

        // Empty-string concatenation shows any null field as the text null.
        vehiclenumberTxt.setText("" + vehicleModel.getRegistrationNumber());
        vehicleModelTxt.setText("" + vehicleModel.getModelName());
        vehicleManufacturerTxt.setText("" + vehicleModel.getManufacturerName());
        connectortype.setText("" + vehicleModel.getConnectorName());
        vinNumberTxt.setText("" + vehicleModel.getVINNumber());

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogCloseBtn.setOnClickListener(new DismissDialogListener2(dialog));

        // Fonts are applied to both the value fields and their labels.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vinNumberTxt, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectortype, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vehicleManufacturerTxt, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vehicleModelTxt, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vehiclenumberTxt, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, vinNumber_tv, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectorTxt, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, connectortype, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, manufacturer_tv, _context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, model_tv, _context);

        dialog.show();
    }


    public void showErrorMessage(final String message) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(_context);

        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.error_message_dialog, null, builder, false);

        TextView alertMsg = (TextView) dialogView.findViewById(R.id.alertMessage);
        Button okBtn = (Button) dialogView.findViewById(R.id.submitBtn);

        // Appending an empty string turns a null message into the text null instead of throwing.
        alertMsg.setText(message + "");

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, alertMsg, _context);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        okBtn.setOnClickListener(new DismissAlertListener(dialog));

        dialog.show();
    }
}
