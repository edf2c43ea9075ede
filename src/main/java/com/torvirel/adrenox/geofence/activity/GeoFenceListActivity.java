/*
 * Screen that lists a vehicle's geofences. It takes vin and encryptedVin from its intent and
 * passes both on to the add and edit screen. Loading goes through GeoFenceViewModel, which reports
 * back to this activity as OnGeoFenceListResponseListener. Each reply replaces the whole list, and
 * the empty text shows when no rows remain. The list loads on create, again on every restart and
 * again after each successful delete, so changes made on other screens show up.
 * FenceSwipeDeleteHelper reads geofences by row position.
 */
package com.torvirel.adrenox.geofence.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.geofence.interfaces.OnDeleteGeoServiceResponseListener;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.common.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.geofence.adapter.GeofenceListAdapter;
import com.torvirel.adrenox.geofence.interfaces.OnGeoFenceListResponseListener;
import com.torvirel.adrenox.geofence.model.Geofence;
import com.torvirel.adrenox.geofence.viewmodel.GeoFenceViewModel;

import java.util.ArrayList;

/**
 * The geofences of the vehicle, each with its switch (the adapter asks the server to enable or
 * disable the fence and reports the confirmed state here).
 */
public class GeoFenceListActivity extends BaseActivity implements OnGeoFenceListResponseListener, OnListItemSelectListener,
        GeofenceListAdapter.OnGeofenceSwitchStateChangeListener, TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnAddIconClickListener, OnDeleteGeoServiceResponseListener {

    /** The most geofences a vehicle can have. */
    public static final int MAX_GEOFENCES = 8;

    public TitleBarView titleBar;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public GeofenceListAdapter adapter;
    /**
     * Final and refilled in place; the adapter is handed this same object, and
     * FenceSwipeDeleteHelper indexes it by the swiped position.
     */
    public final ArrayList<Geofence> geofences = new ArrayList<>();
    public GeoFenceViewModel viewModel;
    public String vin;
    public String encryptedVin;
    /** The geofence last tapped. */
    public Geofence selectedGeofence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geofence_list);
        vin = getIntent().getStringExtra("vin");
        encryptedVin = getIntent().getStringExtra("encryptedVin");
        titleBar = findViewById(R.id.title_bar_geofence);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.geo_fence_name), true);
        emptyText = findViewById(R.id.tv_no_geofence);
        recyclerView = findViewById(R.id.recycler_view_geofence);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new GeofenceListAdapter(this, geofences, this);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // A row swiped left asks to delete its fence.
        new ItemTouchHelper(new FenceSwipeDeleteHelper(this)).attachToRecyclerView(recyclerView);
        // Created before loadGeofences is called below, which needs it.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, GeoFenceViewModel.class);
        loadGeofences();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Back from adding or editing a geofence.
        loadGeofences();
    }

    public void loadGeofences() {
        // The loading bar is hidden again in both the success and the failure callback.
        showLoadingBar();
        viewModel.getGeoFenceList(this);
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    /** Add: a new geofence, within the limit of MAX_GEOFENCES. */
    @Override
    public void onAddIconClick() {
        // Checked against the list as last loaded: with 8 fences the add screen does not open, and
        // an alert shows instead.
        if (geofences.size() >= MAX_GEOFENCES) {
            CommonAlert.showApiFailureErrorDialog(this, getString(R.string.txt_8geofence), true, true, EnumFailureType.NONE);
            return;
        }
        Intent intent = new Intent(this, SaveAndEditGeoFenceActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("encryptedVin", encryptedVin);
        // is_add marks a new fence; the edit path sends a geofence extra instead.
        intent.putExtra("is_add", true);
        startActivity(intent);
    }

    @Override
    public void onGeoFenceListResponse(ArrayList<Geofence> geofenceList) {
        hideLoadingBar();
        // A null reply empties the list instead of keeping the old rows.
        geofences.clear();
        if (geofenceList != null) {
            geofences.addAll(geofenceList);
        }
        // The whole list is refreshed, since every row may have changed.
        adapter.notifyDataSetChanged();
        emptyText.setVisibility(geofences.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGeoFenceListFailure(String errorString) {
        hideLoadingBar();
        // On failure the old rows stay, and the empty text shows only if nothing was loaded
        // before.
        emptyText.setVisibility(geofences.isEmpty() ? View.VISIBLE : View.GONE);
        // No dialog is shown once the activity is finishing, since its window is going away.
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorString, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onGeofenceSwitchStateChange(int position, boolean newSwitchValue) {
        // Out-of-range positions, such as -1 or a position from before a reload, are ignored.
        if (position >= 0 && position < geofences.size()) {
            geofences.get(position).setEnabled(newSwitchValue);
            adapter.notifyItemChanged(position);
        }
    }

    /** A tapped geofence opens for editing. */
    @Override
    public void onListItemSelected(int groupPosition, Object item) {
        selectedGeofence = (Geofence) item;
        Intent intent = new Intent(this, SaveAndEditGeoFenceActivity.class);
        intent.putExtra("geofence", selectedGeofence);
        intent.putExtra("vin", vin);
        intent.putExtra("encryptedVin", encryptedVin);
        startActivity(intent);
    }

    @Override
    public void onListItemSelectCheck(int groupPosition, Object item, String view) {
        // Only records the fence; no screen opens.
        selectedGeofence = (Geofence) item;
    }

    /** A geofence was deleted: the list is loaded again. */
    @Override
    public void onDeleteSuccess(JsonObject jsonObject) {
        // The row is not removed here; the reload replaces the whole list.
        mProgressIndicator.hideProgress();
        loadGeofences();
    }

    @Override
    public void onDeleteFailure(String errorString) {
        // No reload on failure, so the list keeps its current rows.
        mProgressIndicator.hideProgress();
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorString, true, true, EnumFailureType.NONE);
        }
    }
}
