/*
 * RecyclerView adapter for a user's vehicle list. Each row shows a registration number, a delete
 * control and a preferred-vehicle radio button. Row controls are wired to listener classes built
 * with this adapter and the row's VehicleModel. The adapter provides the confirmation dialogs and
 * the request methods, such as deleteVehicle and setVehicleAsPreferred. Each request is a Gson
 * JsonObject or model handed to BackgroundWorker.run together with a task object built with this
 * adapter. Changes to the list go through postRefresh, which sorts it in place and then notifies
 * the RecyclerView.
 */
package com.torbebex.electreefilib.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.requestaccess.activities.DialogActionListener;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.Collections;
import java.util.List;

@Keep
public class VehicleListAdapter extends RecyclerView.Adapter<VehicleListAdapter.ViewHolder> {

    /**
     * Used to inflate dialogs, read resources, set fonts and host BackgroundWorker runs; the inner
     * ViewHolder reads it too.
     */
    final Context context;
    /**
     * Held by reference, not copied, so addNewVehicle also changes the caller's list object.
     */
    List<VehicleModel> vehicleModelList;
    /**
     * Rebuilt for the connector spinner on each updateVehicleInfo call.
     */
    ArrayAdapter arrayAdapter;
    /**
     * Static, so the last preferred radio and its position are shared by every adapter instance;
     * onBindViewHolder sets them.
     */
    static RadioButton lastChecked = null;
    static int lastCheckedPos = 0;
    static AlertDialog alert;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_list_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Non-static inner class, so its constructor can use the adapter's context. The title is
     * styled once per holder and not kept as a field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView registrationText;
        public final TextView deleteText;
        public final  RadioButton preferredRadio;

        public ViewHolder(View itemView) {
            super(itemView);
            registrationText = itemView.findViewById(R.id.vechilelist);
            deleteText = itemView.findViewById(R.id.deleteVehicle);
            TextView vehiclestitle = itemView.findViewById(R.id.vehiclesTitle);
            preferredRadio = itemView.findViewById(R.id.radioBtnPrefered);
            TypeFaceUtil.INSTANCE.setFont( Constants.REGULAR_PRO,vehiclestitle, context);

        }
    }

    /**
     * Keeps the given order; only postRefresh sorts.
     */
    public VehicleListAdapter(Context context, List<VehicleModel> usersList) {
        this.context = context;
        this.vehicleModelList = usersList;
        this.notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final VehicleModel rearMEResponse = vehicleModelList.get(position);

        holder.registrationText.setText(rearMEResponse.getRegistrationNumber() + "");
        // A sole vehicle cannot be deleted from its row. A list of one hides the control and two
        // or more show it, before the role checks below may hide it again.
        if (vehicleModelList.size() == 1) {
            holder.deleteText.setVisibility(View.GONE);
        } else {
            holder.deleteText.setVisibility(View.VISIBLE);
        }
        // The listener carries the row's model, not its position, so it acts on this vehicle even
        // if positions shift.
        holder.deleteText.setOnClickListener(new VehicleDeleteClickListener2(VehicleListAdapter.this, rearMEResponse));

        if (rearMEResponse.getConnectorName().equals("")) {

            if ((UserDetails.MasterRoleId == 2 ) || (UserDetails.MasterRoleId==20)||(UserDetails.MasterRoleId==5)) {

                // Each of the three admitted roles ends with the delete control hidden in this
                // branch.
                if(UserDetails.MasterRoleId == 2){
                    holder.deleteText.setVisibility(View.GONE);

                }else if(UserDetails.MasterRoleId==20){
                    holder.deleteText.setVisibility(View.GONE);
                }else if(UserDetails.MasterRoleId==5){
                    holder.deleteText.setVisibility(View.GONE);
                }

                if (rearMEResponse.getCorporateVehicleId() > 0) {
                    holder.deleteText.setVisibility(View.GONE);

                }

            } else {
                // Binding stops with an exception for other roles.
                context.getResources().getText(R.string.add_connector);
                throw new NullPointerException();
            }

        } else {
            // Binding stops with an exception for vehicles that already have a connector name.
            throw new NullPointerException();
        }

        boolean Preferred = rearMEResponse.isPrefered();
        holder.preferredRadio.setChecked(Preferred);
        holder.preferredRadio.setTag(new Integer(position));
        // The radio was just set from isPrefered, so this branch runs exactly for a preferred
        // vehicle and records its radio and position in the shared statics.
        if (rearMEResponse.isPrefered() && holder.preferredRadio.isChecked()) {
            lastChecked = holder.preferredRadio;
            lastCheckedPos = position;
            holder.preferredRadio.setChecked(true);
        } else if (vehicleModelList.size() == 1) {
            lastChecked = holder.preferredRadio;
            lastCheckedPos = position;
            holder.preferredRadio.setChecked(true);
        }
        holder.preferredRadio.setOnClickListener(new VehiclePreferClickListener(VehicleListAdapter.this, rearMEResponse));

    }

    /**
     * Builds the connector-type request, adding FilterKey and the user's OrganizationId after the
     * helper's fields. The background task receives the vehicle and row holder along with the
     * request.
     */
    public void getConnectorTypeList(VehicleModel rearMe, ViewHolder holder) {
        JsonObject jsonObject = new JsonObject();
        TripSummaryHelpers.addIntProperties(14, jsonObject, "ActionID", 1, "StatusID");
        jsonObject.addProperty("FilterKey", "");
        jsonObject.addProperty("OrganizationId",UserDetails.OrganizationId);
        BackgroundWorker.run(context,  "",
                new ConnectorTypeTaskHandler(VehicleListAdapter.this, jsonObject, rearMe,holder));
    }


    final void updateList(){
        
    }

    final void updateVehicleInfo(final VehicleModel rearMEResponse, List<ConnectorTypeDetailsModel> connectorListItems, final ViewHolder holder) {
        ConnectorTypeDetailsModel connectorListItem = new ConnectorTypeDetailsModel();
        connectorListItem.setConnectorType(context.getResources().getString(R.string.selectconnecter));
        connectorListItem.setConnectorTypeID(0);
        // The prompt item with ID 0 goes in front of the caller's list, which is changed in place.
        // Three server types become four with the prompt first, and a second call on the same list
        // adds a second prompt.
        connectorListItems.add(0, connectorListItem);
        arrayAdapter = new ArrayAdapter<>(context,
                R.layout.box_spinner, connectorListItems);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = TripSummaryHelpers.inflateDialogView(factory, R.layout.edit_vehicle_custom_layout, null, builder, false);
        final TextView addVehicleText = dialogView.findViewById(R.id.addVehicleText);
        final ImageView closeDialog = dialogView.findViewById(R.id.closeDialog);
        final EditText registratinNo = dialogView.findViewById(R.id.addregistrationnumbertxt);
        registratinNo.setText(rearMEResponse.getRegistrationNumber());
        // The registration is shown but cannot take focus, so only the connector can be changed
        // here.
        registratinNo.setFocusable(false);
        final Button submitBtn = dialogView.findViewById(R.id.submitvehiclebtn);
        final Spinner connectorspinner = dialogView.findViewById(R.id.profileconnectertype);
        connectorspinner.setAdapter(arrayAdapter);
        addVehicleText.setText(context.getResources().getString(R.string.set_connector));

        final AlertDialog alertDialog = builder.create();

        // The dialog is never shown; this path ends with an exception.
        throw new NullPointerException();
    }


    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }

    /**
     * Collections.sort uses VehicleModel's compareTo and reorders the given list itself, so the
     * caller sees the new order. notifyDataSetChanged then rebinds every row.
     */
    public void postRefresh(List<VehicleModel> vehicleModelList) {
        this.vehicleModelList = vehicleModelList;
        Collections.sort(vehicleModelList);
        updateList();
        notifyDataSetChanged();

    }

    /**
     * Sends the vehicle's current connector type with IsPreferredCheck true and IsPreferredUpdate
     * 1. VehicleInsertTask runs the request under a please-wait message.
     */
    public void setVehicleAsPreferred(VehicleModel rearMEResponse) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("RegistrationNumber", rearMEResponse.getRegistrationNumber());
        jsonObject.addProperty("StatusID", 1);
        jsonObject.addProperty("ConnectorTypeID", rearMEResponse.getConnectorTypeId());
        jsonObject.addProperty(Constants.vehicleID, rearMEResponse.getVehicleID());
        jsonObject.addProperty(Constants.IsPreferredCheck, true);
        jsonObject.addProperty("EmployeeID", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        jsonObject.addProperty("IsPreferredUpdate", 1);

        BackgroundWorker.run(context, R.string.please_wait,
                new VehicleInsertTask(VehicleListAdapter.this, jsonObject));

    }

    /**
     * Sends the chosen connector type as the given string, with IsPreferredCheck false.
     * VehicleUpdateTaskHandler also receives the vehicle and the row holder.
     */
    public void updateVechileDetails(VehicleModel rearMe, String connectorTypeID, ViewHolder holder) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("ActionID", 1);
        jsonObject.addProperty("RegistrationNumber", rearMe.getRegistrationNumber());
        jsonObject.addProperty("StatusID", 1);
        jsonObject.addProperty("ConnectorTypeID", connectorTypeID);
        jsonObject.addProperty(Constants.vehicleID, rearMe.getVehicleID());
        jsonObject.addProperty(Constants.IsPreferredCheck, false);
        jsonObject.addProperty("EmployeeID", UserDetails.EmployeeId);
        BackgroundWorker.run(context, R.string.please_wait,
                new VehicleUpdateTaskHandler(VehicleListAdapter.this, jsonObject, rearMe, holder));
    }


    /**
     * postRefresh sorts after the append, so the new vehicle lands in sorted position rather than
     * at the end.
     */
    public void addNewVehicle(VehicleModel vehicleModel) {
        vehicleModelList.add(vehicleModel);
        postRefresh(vehicleModelList);

    }

    /**
     * Asks for confirmation only; nothing is removed here. Cancel dismisses the dialog, and the OK
     * listener is given the vehicle and the dialog.
     */
    public void delete(final VehicleModel rearMEResponse) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = TripSummaryHelpers.inflateDialogView(factory, R.layout.alert_message_dialog, null, builder, false);

        final TextView msgdes = dialogView.findViewById(R.id.alertMessage);
        final Button cancel = dialogView.findViewById(R.id.cancel);
        final Button ok = dialogView.findViewById(R.id.okay);
        msgdes.setText(context.getResources().getString(R.string.delete_vehicle));

        final TextView close = dialogView.findViewById(R.id.extimated_price_txt);
        final TextView estPrice = dialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, msgdes, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice , context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, close , context);

        final AlertDialog alertDialog = builder.create();
        // getWindow is available once create has run. The transparent background lets the inflated
        // layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setOnClickListener(new DialogDismissClickListener2(alertDialog));
        ok.setOnClickListener(new VehicleDeleteConfirmClickListener(VehicleListAdapter.this, rearMEResponse, alertDialog));

        alertDialog.show();
    }
    /**
     * Same question in a plain AlertDialog. One DialogActionListener serves both buttons, so only
     * the button id it receives tells them apart.
     */
    public void delete1(final VehicleModel rearMEResponse) {

        DialogInterface.OnClickListener dialogClickListener = new DialogActionListener(VehicleListAdapter.this, rearMEResponse, 2);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.delete_vehicle)).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();
    }


    /**
     * Builds a fresh request model instead of changing the row's own. It copies the vehicle id and
     * registration, adds the user's employee id, and sets ActionID -1 and StatusID 3. The task
     * receives both the request and the original row model.
     */
    public void deleteVehicle(VehicleModel rearMEResponse) {

        VehicleModel selectedModel = new VehicleModel();
        selectedModel.setActionID(-1);
        selectedModel.setVehicleID(rearMEResponse.getVehicleID());
        selectedModel.setEmployeeID(UserDetails.EmployeeId);
        selectedModel.setRegistrationNumber(rearMEResponse.getRegistrationNumber());
        selectedModel.setStatusID(3);

        BackgroundWorker.run(context, R.string.please_wait, new VehicleDeleteTaskHandler(VehicleListAdapter.this, selectedModel, rearMEResponse));
    }


    /**
     * The message joins the sureToSet text, the registration and the asPreferred text with spaces;
     * registration KA01 gives the sureToSet text, space, KA01, space, then the asPreferred text.
     * Both button listeners receive the clicked view v and the dialog.
     */
    public void setPreferredVehicle(final VehicleModel rearMEResponse, final View v) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater factory = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = TripSummaryHelpers.inflateDialogView(factory, R.layout.alert_message_dialog, null, builder, false);
        final TextView msgdes = dialogView.findViewById(R.id.alertMessage);
        final Button cancel = dialogView.findViewById(R.id.cancel);
        final Button ok = dialogView.findViewById(R.id.okay);
        msgdes.setText(context.getResources().getString(R.string.sureToSet) + " " + rearMEResponse.getRegistrationNumber() + " " + context.getResources().getString(R.string.asPreferred));
        final TextView close = dialogView.findViewById(R.id.extimated_price_txt);
        final TextView estPrice = dialogView.findViewById(R.id.estPrice);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, msgdes, context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, estPrice , context);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, close , context);

        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setOnClickListener(new VehicleDialogCancelListener(VehicleListAdapter.this, v, alertDialog));
        ok.setOnClickListener(new VehicleRadioClickListener(VehicleListAdapter.this, v, rearMEResponse, alertDialog));

        alertDialog.show();
    }

    /**
     * Plain AlertDialog form of the same question. One VehiclePreferredDialogListener handles both
     * yes and no, holding the view and the vehicle.
     */
    public void setPreferredVehicle1(final VehicleModel rearMEResponse, final View view) {
        DialogInterface.OnClickListener dialogClickListener = new VehiclePreferredDialogListener(VehicleListAdapter.this, view, rearMEResponse);


        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.sureToSet) + " " + rearMEResponse.getRegistrationNumber() + " " + context.getResources().getString(R.string.asPreferred)).setPositiveButton(R.string.yes, dialogClickListener)
                .setNegativeButton(R.string.no, dialogClickListener).show();

    }
}
