/*
 * Shows geofences as rows with name, size, trigger mode and an enable switch, and sends switch
 * toggles to the server through GeoFenceViewModel. On a user toggle, SwitchCheckListener stores
 * the new state and row in switchChecked and switchPosition and calls enableOrDisableGeofence.
 * That call shows a progress dialog and passes this adapter as the response listener. onSuccess or
 * onFailure then hides the dialog, and on success the stored row and state go to
 * switchStateListener when one is set. A row's position is recovered from its view type, which
 * getItemViewType makes equal to the position.
 */
package com.torvirel.adrenox.geofence.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.geofence.activity.GeoFenceListActivity;
import com.torvirel.adrenox.geofence.interfaces.OnEnableDisableGeoServiceResponseListener;
import com.torvirel.adrenox.geofence.model.EnableDisableGeofenceInput;
import com.torvirel.adrenox.geofence.model.Geofence;
import com.torvirel.adrenox.geofence.viewmodel.GeoFenceViewModel;

import java.util.ArrayList;

import org.json.JSONException;

public class GeofenceListAdapter extends RecyclerView.Adapter<GeofenceListAdapter.GeofenceListViewHolder> implements OnEnableDisableGeoServiceResponseListener {


    /**
     * Same list object the caller passed in. Entries are cast to Geofence when read, and
     * removeGeofense changes it in place.
     */
    public final ArrayList geofences;
    public OnListItemSelectListener listItemSelectListener;
    /**
     * Overwritten by onBindViewHolder for every row, so it holds whichever geofence was bound most
     * recently.
     */
    public Geofence currentGeofence = null;
    public final Activity activity;
    /**
     * Set only in enableOrDisableGeofence. onSuccess and onFailure call hideProgress on it, so
     * they depend on that call having run first.
     */
    public ProgressIndicator progressIndicator;
    public final GeoFenceViewModel viewModel;
    public OnGeofenceSwitchStateChangeListener switchStateListener;
    // State and position of the last toggled switch, reported once the server confirms the change
    public boolean switchChecked;
    public int switchPosition;

    @Override
    public GeofenceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = AlertViewHelper.inflateLayout(parent, R.layout.geofene_list_item, parent, false);
        GeofenceListViewHolder vh = new GeofenceListViewHolder(itemView);
        return vh;

    }

    @Override
    public void onBindViewHolder(GeofenceListViewHolder holder, int position) {
        currentGeofence = (Geofence) geofences.get(position);
        holder.name.setText(currentGeofence.getName());
        // CIRCLE fences show their integer radius under the radius label, and every other type
        // shows distance under the side label. Both values pass through
        // Util.convertTheDistanceUnit for display.
        if (currentGeofence.getGeotype().equals("CIRCLE")) {
            holder.lengthText.setText(Util.convertTheDistanceUnit(Double.valueOf(currentGeofence.getRadius())));
            holder.radiusText.setText(R.string.radius);
        } else {
            holder.lengthText.setText(Util.convertTheDistanceUnit(currentGeofence.getDistance()));
            holder.radiusText.setText(R.string.side);
        }
        // setChecked here also fires the SwitchCheckListener attached in the holder constructor.
        // Its isPressed check keeps this binding step from sending a request.
        holder.switch_geofence_listitem.setChecked(currentGeofence.isEnabled());


        // When neither entry nor exit mode is set, no branch matches and the text keeps whatever
        // it already showed.
        if (currentGeofence.isEntryMode() && currentGeofence.isExitMode())
            holder.entryExitText.setText("On Entry & Exit");
        else if (currentGeofence.isEntryMode() && !currentGeofence.isExitMode())
            holder.entryExitText.setText("On Entry");
        else if (!currentGeofence.isEntryMode() && currentGeofence.isExitMode())
            holder.entryExitText.setText("On Exit");

        // A publishFlag of 1 gets the normal switch track, and any other value shows the
        // sync-in-progress track.
        if (currentGeofence.getPublishFlag() == 1) {
            holder.switch_geofence_listitem.setTrackResource(R.drawable.switch_states_bg);
        } else {
            holder.switch_geofence_listitem.setTrackResource(R.drawable.switch_sync_in_progress);
        }
    }

    /**
     * The view model is built for the list activity through the application's factory.
     * switchStateListener is taken from activity only when it implements
     * OnGeofenceSwitchStateChangeListener; otherwise it stays null and onSuccess reports nothing.
     */
    public GeofenceListAdapter(Activity activity, ArrayList<Geofence> geofences, GeoFenceListActivity geoFenceListActivity) {
        this.activity = activity;
        this.geofences = geofences;
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(geoFenceListActivity, GeoFenceViewModel.class);
        if (activity instanceof OnGeofenceSwitchStateChangeListener)
            this.switchStateListener = (OnGeofenceSwitchStateChangeListener) activity;
    }



    /**
     * The progress dialog is shown only when an activity is present. The request carries the
     * geofence's location id and the wanted enable state, and the adapter itself is passed as the
     * callback that receives onSuccess or onFailure.
     */
    public static void enableOrDisableGeofence(GeofenceListAdapter adapter, boolean isToBeEnabled, String locationId) {
        adapter.progressIndicator = ProgressIndicator.getInstance();
        if (adapter.activity != null)
            adapter.progressIndicator.showProgress(adapter.activity, adapter.activity.getResources().getString(R.string.please_wait), false, true);
        EnableDisableGeofenceInput input = new EnableDisableGeofenceInput();
        input.locationId = locationId;
        input.categoryTypeId = "2";
        input.enable = isToBeEnabled;
        adapter.viewModel.enableDisableGeofence(input, adapter);
    }

    @Override
    public int getItemCount() {
        return geofences.size();
    }

    /**
     * Returning the position gives each row its own view type. SwitchCheckListener reads
     * holder.getItemViewType() back as the row index, both to find the geofence and to fill
     * switchPosition.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Hides the dialog opened by enableOrDisableGeofence, then passes the stored switchPosition
     * and switchChecked on. The list items and their enabled flags are not updated here.
     */
    @Override
    public void onSuccess(JsonObject jsonObject) throws JSONException {

        if (activity != null)
            progressIndicator.hideProgress();
        if (switchStateListener != null)
            switchStateListener.onGeofenceSwitchStateChange(switchPosition, switchChecked);


    }

    /**
     * Only hides the dialog: the switch keeps the state the user set, and no listener is told of
     * the failure.
     */
    @Override
    public void onFailure(String errorString) {

        if (activity != null)
            progressIndicator.hideProgress();
    }

    /**
     * Told which row's switch changed and its new value, after the server call succeeds.
     */
    public interface OnGeofenceSwitchStateChangeListener {

        public void onGeofenceSwitchStateChange(int position, boolean newSwitchValue);


    }

    /**
     * Row views are looked up and the click and switch listeners attached once, when the holder is
     * created, so binding only sets values.
     */
    public class GeofenceListViewHolder extends RecyclerView.ViewHolder {

        // Owning adapter, used by the switch listener
        final GeofenceListAdapter adapter = GeofenceListAdapter.this;
        public Switch switch_geofence_listitem;
        public TextView name;
        public final TextView radiusText;
        public final TextView lengthText;
        public final TextView entryExitText;

        public GeofenceListViewHolder(View itemView) {
            super(itemView);
            switch_geofence_listitem = itemView.findViewById(R.id.switch_geofence_listitem);
            name = itemView.findViewById(R.id.name);
            lengthText = itemView.findViewById(R.id.length);
            entryExitText = itemView.findViewById(R.id.tvEntryExit);
            radiusText = itemView.findViewById(R.id.lengthRadius);
            ConstraintLayout itemSelect = itemView.findViewById(R.id.view_foreground);
            itemSelect.setOnClickListener(new androidx.navigation.ViewClickDispatcher(this, 19));
            switch_geofence_listitem.setOnCheckedChangeListener(new SwitchCheckListener(this));
        }
    }

    public void setListener(OnListItemSelectListener listItemSelectListener) {
        this.listItemSelectListener = listItemSelectListener;
    }

    /**
     * The list is changed before RecyclerView is notified, so the item count it reads afterwards
     * already matches.
     */
    public void removeGeofense(int position) {
        geofences.remove(position);
        notifyItemRemoved(position);
    }
}
