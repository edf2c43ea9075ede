/*
 * Lists the vehicle's configured route deviation routes for the VIN passed in the launching
 * intent. It fetches them in onCreate and again on each onNewIntent. onRouteListResponse sorts the
 * returned data and refills configuredRoutes, the list the adapter was built over. It also keeps a
 * static copy in mSelectRouteMainList. refreshRouteList then switches between the list and the
 * empty hint. Alert switch changes and swipe deletes complete in callbacks that act on the row at
 * selectedPosition. A progress dialog is shown before each request and hidden in the response
 * callbacks.
 */
package com.torvirel.adrenox.routedeviation.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.ActivityRouteDeviationConfigurationListBinding;
import com.torvirel.adrenox.findmycar.activities.ListenerDispatcher;
import com.torvirel.adrenox.routeandplace.activity.CreateEditRouteActivity;
import com.torvirel.adrenox.routeandplace.callbacks.OnDeleteRouteAndPlacesCallback;
import com.torvirel.adrenox.routeandplace.fragment.CreatedDateComparator;
import com.torvirel.adrenox.routeandplace.request.FetchRouteRequest;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.adapters.RouteDeviationConfiguredListAdapter;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeleteRouteListner;
import com.torvirel.adrenox.routedeviation.interfaces.OnDeviationRouteItemsClickListener;
import com.torvirel.adrenox.routedeviation.interfaces.OnFetchRouteResponseCallback;
import com.torvirel.adrenox.routedeviation.model.Datum;
import com.torvirel.adrenox.routedeviation.model.RouteDeviationResponse;
import com.torvirel.adrenox.routedeviation.viewmodels.RouteDeviationViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RouteDeviationConfigurationListActivity extends BaseActivity
        implements TitleBarView.OnAddIconClickListener,
        TitleBarView.OnNavigationIconClickListener,
        OnFetchRouteResponseCallback, OnDeviationRouteItemsClickListener,
        OnDeleteRouteListner, OnDeleteRouteAndPlacesCallback {

    public ActivityRouteDeviationConfigurationListBinding binding;
    public ProgressIndicator progressIndicator;
    public String vehicleVin;
    /**
     * The adapter is constructed over this list. Responses refill it in place with clear and
     * addAll rather than assigning a new list.
     */
    public List configuredRoutes = new ArrayList();
    public RouteDeviationViewModel routeDeviationViewModel;
    public RouteDeviationConfiguredListAdapter adapter;
    /**
     * Static, and reassigned to configuredRoutes on every refreshRouteList call.
     */
    public static List<Datum> mTotalList;
    /**
     * previousAlertEnabled holds the alert value requested by the switch, and it is written to the
     * row only after a non-INFO success. selectedPosition is the row index used by both the
     * alert-update callbacks and the delete callbacks.
     */
    public int previousAlertEnabled, selectedPosition;
    public Dialog dialog;
    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    /**
     * Static copy of the last fetched routes, sorted with comparator mode 1. The delete callbacks
     * update it by tripDetailsId.
     */
    public static ArrayList<Datum> mSelectRouteMainList;

    @Override
    public void onAddIconClick() {
        addRoutes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_route_deviation_configuration_list);
        binding.setLifecycleOwner(this);
        progressIndicator = new ProgressIndicator();
        dialog = new Dialog(this);
        ViewModelFactory factory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        routeDeviationViewModel = factory.createViewModel(this, RouteDeviationViewModel.class);
        routeAndPlaceViewModel = factory.createViewModel(this,RouteAndPlaceViewModel.class);
        // Without extras, vehicleVin stays null, and that null is sent in the fetch request.
        if (getIntent().getExtras() != null) {
            vehicleVin = getIntent().getExtras().getString("vin");
        }
        // The final bindData argument starts true here. refreshRouteList recomputes it from the
        // route count.
        binding.titleBarRouteDeviation.bindData(R.drawable.ic_arrow_18, getString(R.string.route_deviation_title), true);
        // The hint stays hidden until a response or failure decides between the list and the hint.
        binding.groupHintAddDeviationRoute.setVisibility(View.INVISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerViewRouteDeviationConfigured.setHasFixedSize(true);
        binding.recyclerViewRouteDeviationConfigured.setLayoutManager(layoutManager);

        adapter = new RouteDeviationConfiguredListAdapter(this, configuredRoutes, dialog);
        adapter.setListener(this);
        binding.recyclerViewRouteDeviationConfigured.setAdapter(adapter);

        ConstraintLayout mainLayout = findViewById(R.id.route_deviation_layout);
        if(Util.isS237Model()){
            mainLayout.setBackgroundResource(R.drawable.app_bg_s237);
        } else if(Util.isS220_W502Model()){
            mainLayout.setBackgroundResource(R.drawable.app_bg_220);
            Util.makeStatusBarTransparent(getWindow());
            ViewCompat.setOnApplyWindowInsetsListener(mainLayout, new ListenerDispatcher(this, 11));
        }

        SwipeDeleteHelper simpleItemTouchCallback =
                new SwipeDeleteHelper(this, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        // Attaches swipe handling to the list. Delete results arrive through this activity's
        // delete callbacks.
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewRouteDeviationConfigured);

        // Every fetch is preceded by showProgress. Both the success and failure callbacks hide it.
        showProgress();
        routeDeviationViewModel.fetchSavedRouteList(new FetchRouteRequest(vehicleVin), this);

    }

    public final void showProgress() {

        // Skips showing when the activity is finishing or the dialog is already up. Back-to-back
        // requests therefore do not stack dialogs.
        if (!isFinishing() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(this, getResources().getString(R.string.progress_msg), false, true);
        }
    }

    public void addRoutes() {

        Intent intent = new Intent(this, CreateEditRouteActivity.class);
        intent.putExtra("vin", vehicleVin);
        intent.putExtra("page", "route_deviation");
        startActivity(intent);
    }

    @Override
    public void onNavigationIconClick() {
        finish();
    }

    public final void hideProgress() {

        // Mirrors showProgress. Hiding only happens when the dialog is up and the activity is not
        // finishing.
        if (!isFinishing() && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
    }

    @Override
    public void onRouteListFailure(String errorMessage) {
        // A failed fetch shows the empty hint even if earlier routes were listed.
        binding.recyclerViewRouteDeviationConfigured.setVisibility(View.GONE);
        binding.groupHintAddDeviationRoute.setVisibility(View.VISIBLE);
        if (!isFinishing()) {
            hideProgress();
            showErrorMessage(errorMessage);
        }

    }

    @Override
    public void onRouteListResponse(RouteDeviationResponse deviationResponse) {
        hideProgress();
        // With a null response or data model, only the progress is hidden and the current list
        // stays as it is.
        if (deviationResponse != null && deviationResponse.getDataModel() != null) {

            List<Datum> app_route_data = deviationResponse.getDataModel().getData();
            try {
                if (app_route_data != null && app_route_data.size() > 0) {
                    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    // The static copy is sorted with comparator mode 1 before copying. The
                    // displayed list below uses mode 2.
                    app_route_data.sort(new CreatedDateComparator(formatter, 1));
                    mSelectRouteMainList = new ArrayList<Datum>(app_route_data);
                } else {
                    mSelectRouteMainList = new ArrayList<>();
                }
            } catch (Exception e) {
            }
            // Null or empty data falls through to the else branch and shows the empty hint.
            // configuredRoutes is not cleared in that case.
            List<Datum> route_data = deviationResponse.getDataModel().getData();
            if ((route_data != null && route_data.size() > 0)) {

                if (route_data.size() > 0) {
                    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                    try {
                        route_data.sort(new CreatedDateComparator(formatter, 2));
                    } catch (Exception e) {
                    }
                    // Clearing and adding into the same list object keeps the adapter's data
                    // reference current before notifyDataSetChanged is called.
                    configuredRoutes.clear();
                    configuredRoutes.addAll(route_data);
                }
                configuredRoutes = configuredRoutes;
                refreshRouteList();
            } else {
                binding.recyclerViewRouteDeviationConfigured.setVisibility(View.GONE);
                binding.groupHintAddDeviationRoute.setVisibility(View.VISIBLE);
            }
        }

    }

    public final void refreshRouteList() {
        List<Datum> lisdata = new ArrayList<Datum>();
        mTotalList = configuredRoutes;
        // The flag is true only while there are at most 7 routes. With 8 routes it becomes false.
        binding.titleBarRouteDeviation.bindData(R.drawable.ic_arrow_18, getString(R.string.route_deviation_title), configuredRoutes.size() <= 7);
        if (configuredRoutes != null && configuredRoutes.size() > 0) {


            binding.recyclerViewRouteDeviationConfigured.setVisibility(View.VISIBLE);
            binding.groupHintAddDeviationRoute.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerViewRouteDeviationConfigured.setVisibility(View.GONE);
            binding.groupHintAddDeviationRoute.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Refetches with the VIN stored in onCreate. The new intent's extras are not read.
        super.onNewIntent(intent);
        showProgress();
        routeDeviationViewModel.fetchSavedRouteList(new FetchRouteRequest(vehicleVin), this);

    }

    @Override
    public void onDeleteRoutesAndPlacesApiSuccess(String successMessage) {

        hideProgress();
        // Matches by tripDetailsId against the row at selectedPosition. This must run before
        // adapter.removeItem, because once the row is removed the index points at a different
        // route.
        for (int i = 0; i < mSelectRouteMainList.size(); i++) {
            if (mSelectRouteMainList.get(i).getTripDetailsId().equals(((Datum) configuredRoutes.get(selectedPosition)).getTripDetailsId())) {
                mSelectRouteMainList.remove(i);
            }
        }
        adapter.removeItem(selectedPosition);
        adapter.notifyDataSetChanged();
        refreshRouteList();
        if (!isFinishing()) {
            // The success alert is skipped when the activity is finishing, but the list is still
            // updated.
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.deleted_successfully), "", true, false, getString(R.string.ok), true);
        }
    }

    @Override
    public void onDeleteRoutesAndPlacesApiFailure(String failureMessage) {

        showDeleteError(failureMessage);
    }

    @Override
    public void onDeleteRoutesDeviationApiSuccess(String successMessage) {

        hideProgress();
        // A deviation delete keeps the route in the static copy. It only resets the alert flag to
        // 0 and clears the days and schedule times. The row is still removed from the displayed
        // list.
        for (int i = 0; i < mSelectRouteMainList.size(); i++) {
            if (mSelectRouteMainList.get(i).getTripDetailsId().equals(((Datum) configuredRoutes.get(selectedPosition)).getTripDetailsId())) {
                mSelectRouteMainList.get(i).setIsAlertEnabled(0);
                mSelectRouteMainList.get(i).setDays("");
                mSelectRouteMainList.get(i).setTripScheduledEndTime("");
                mSelectRouteMainList.get(i).setTripScheduledStartTime("");
            }
        }
        adapter.removeItem(selectedPosition);
        adapter.notifyDataSetChanged();
        refreshRouteList();
        if (!isFinishing()) {
            CommonAlert.showCommonAlertDialog(this, "", getString(R.string.deleted_successfully), "", true, false, getString(R.string.ok), true);
        }
    }

    @Override
    public void onDeleteRoutesDeviationApiFailure(String failureMessage) {

        showDeleteError(failureMessage);
    }


    /**
     * ErrorCodeUtil maps the code to a list. Exactly two parts are joined into one message. Any
     * other size, or a null code, shows the generic REQUEST_FAILED dialog.
     */
    public final void showDeleteError(String errorCode) {
        hideProgress();
        // The list is refreshed even on failure, so the rows are redrawn from the unchanged data.
        refreshRouteList();
        if (!isFinishing()) {
            if (errorCode != null) {
                List<String> errorMessage = ErrorCodeUtil.getErrorMessage(errorCode);
                if (errorMessage.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }

        }
    }

    @Override
    public void onViewRouteClick(Datum data) {
        Intent intent = new Intent(this, RouteDeviationNavigationActivity.class);
        intent.putExtra("vin", vehicleVin);
        intent.putExtra("type", "route");
        intent.putExtra("route_parcel", data);
        startActivity(intent);
    }

    @Override
    public void onDeviationSwitchClick(int whichSwitch, String vehicleValue, int previousState, boolean isSwitchEnabled, Datum data) {
        if (isSwitchEnabled) {
            showProgress();
            // Both values are recorded before the request, because
            // onRouteDeviateAlertUpdateSuccess reads them to update the row.
            selectedPosition = previousState;
            previousAlertEnabled = whichSwitch;
            routeDeviationViewModel.updateAlertStatus(vehicleValue, whichSwitch, this);

        } else {
            // Redraws the rows from unchanged data, then opens the edit screen for that route.
            adapter.notifyDataSetChanged();
            openEditScreen(data);
        }


    }

    public final void openEditScreen(Datum data) {
        Intent intent = new Intent(this, RouteDeviationConfigurationAddAndEditActivity.class);
        intent.putExtra("edit_save_route_parcel", data);
        intent.putExtra("vin", vehicleVin);
        // "update" and "list" tell the add/edit screen it is editing an existing route opened from
        // this list.
        intent.putExtra("page", "update");
        intent.putExtra("from", "list");
        startActivity(intent);
    }

    @Override
    public void onDeviationRouteItemClick(Datum data) {
        openEditScreen(data);
    }

    @Override
    public void onRouteDeviateAlertUpdateSuccess(RouteDeviationResponse response) {
        if (!isFinishing()) {
            hideProgress();
        }
        // An INFO message means the change is not applied. The message is shown and the row keeps
        // its old value.
        if (response != null && response.getResponseMessage() != null && response.getResponseMessage().size() > 0 && response.getResponseMessage().get(0).getType() != null
                && response.getResponseMessage().get(0).getType().equals("INFO")) {
            adapter.notifyDataSetChanged();
            showErrorMessage(response.getResponseMessage().get(0).getMessage());
        } else {
            // Otherwise, the value requested in onDeviationSwitchClick is written to the adapter
            // row at selectedPosition.
            adapter.getData().get(selectedPosition).setIsAlertEnabled(previousAlertEnabled);
            adapter.notifyDataSetChanged();
            refreshRouteList();
        }
    }

    @Override
    public void onRouteDeviationAlertUpdateFailure(String errorMessage) {
        hideProgress();
        // On failure, the row data is not touched. notifyDataSetChanged redraws the switch from
        // the stored value.
        showErrorMessage(errorMessage);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    public final void showErrorMessage(String errorCode) {
        List<String> errorMessage = ErrorCodeUtil.getErrorMessage(errorCode);
        if (errorMessage.size() == 2) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessage.get(0) + errorMessage.get(1), true, true, EnumFailureType.NONE);
        } else {
            // Codes that do not map to two parts are shown as raw text. showDeleteError shows the
            // generic failure instead.
            CommonAlert.showApiFailureErrorDialog(this, errorCode, true, true, EnumFailureType.NONE);
        }
    }
}
