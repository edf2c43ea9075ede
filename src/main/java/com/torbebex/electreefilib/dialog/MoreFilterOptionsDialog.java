/*
 * Filters the map's stations from a dialog of checkboxes. The vehicle boxes and the "all stations"
 * box update the two code sets through FilterOptionListener, with indices 0 to 5. The five
 * station-type boxes use FilterOptionCheckListener with indices 0 to 4. filterOptions builds a
 * search from the current sets and the GPS position and runs a ChargingStationFilterTask through
 * BackgroundWorker. The "more" button instead opens FilterActivity with the current model and both
 * sets.
 */
package com.torbebex.electreefilib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.CheckBox;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ChargingStationAndVehicleType;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.FilterActivity;
import com.torbebex.electreefilib.databinding.MoreFilterOptionsBinding;
import com.torbebex.electreefilib.interfaces.UpdateMapFromFilterDialog;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.FilterDataModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.util.HashSet;

/**
 * Station-type and vehicle-type checkboxes over the map; every change refilters the stations and
 * hands them to the map through UpdateMapFromFilterDialog.
 */
public class MoreFilterOptionsDialog extends Dialog {

    public final Context context;
    public final UpdateMapFromFilterDialog updateMapFromFilterDialog;
    /**
     * Sent as is to FilterActivity; this class never changes it.
     */
    public FilterDataModel filterModel = new FilterDataModel();
    // Type codes as strings; "0" stands for all.
    public final HashSet<String> vehicleList = new HashSet<>();
    public final HashSet<String> chargingStationType = new HashSet<>();

    public CheckBox allStations, allVehicles, captiveCS, closedCS, communityCS, publicCS, otherNetworks;
    public CheckBox lmv, hmv, threeWheeler, twoWheeler;

    public MoreFilterOptionsDialog(Context context, UpdateMapFromFilterDialog updateMapFromFilterDialog) {
        super(context);
        this.context = context;
        this.updateMapFromFilterDialog = updateMapFromFilterDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoreFilterOptionsBinding binding = MoreFilterOptionsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        allStations = binding.allStations;
        allVehicles = binding.allVehicles;
        captiveCS = binding.captiveCS;
        closedCS = binding.closedCS;
        communityCS = binding.communityCS;
        publicCS = binding.publicCS;
        otherNetworks = binding.otherNetworks;
        lmv = binding.lmv;
        hmv = binding.hmv;
        threeWheeler = binding.threeWheeler;
        twoWheeler = binding.twoWheeler;

        allVehicles.setOnCheckedChangeListener(new FilterOptionListener(this, vehicleList, 0));
        lmv.setOnCheckedChangeListener(new FilterOptionListener(this, vehicleList, 1));
        hmv.setOnCheckedChangeListener(new FilterOptionListener(this, vehicleList, 2));
        threeWheeler.setOnCheckedChangeListener(new FilterOptionListener(this, vehicleList, 3));
        twoWheeler.setOnCheckedChangeListener(new FilterOptionListener(this, vehicleList, 4));
        allStations.setOnCheckedChangeListener(new FilterOptionListener(this, chargingStationType, 5));
        closedCS.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 0));
        otherNetworks.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 1));
        communityCS.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 2));
        publicCS.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 3));
        captiveCS.setOnCheckedChangeListener(new FilterOptionCheckListener(this, 4));
        binding.closeButton.setOnClickListener(v -> dismiss());
        // The full filter screen starts from the choices made here.
        binding.morefilter.setOnClickListener(v -> {
            Intent intent = new Intent(context, FilterActivity.class);
            // HashSet is Serializable, so both sets travel as Intent extras.
            intent.putExtra("filterData", filterModel);
            intent.putExtra("vehicleList", vehicleList);
            intent.putExtra("chargingStation", chargingStationType);
            intent.putExtra("mapShown", 0);
            context.startActivity(intent);
            dismiss();
        });
    }

    public void addFilterOptionForCharginStation(int type) {
        // Codes are stored as strings so that an int type and its text form match. A duplicate
        // add, or a remove of an absent code, leaves the set unchanged.
        chargingStationType.add(String.valueOf(type));
    }

    public void removeFilterOptionForCharginStation(int type) {
        chargingStationType.remove(String.valueOf(type));
    }

    public void removeFilterOptionForVehicle(int type) {
        vehicleList.remove(String.valueOf(type));
    }

    /** Searches the stations matching the checked types around the user. */
    public void filterOptions() {
        CommonFilterModel filter = new CommonFilterModel();
        filter.setActionID(6);
        filter.setStatusID(1);
        // The stored organisation id must be numeric, or parseLong throws NumberFormatException.
        filter.setOrganizationId(Long.parseLong(SessionManager.getInstance(context).getOrganizationId()));
        filter.setFilterKey("");
        filter.setCategoryId(4);
        filter.setCreatedBy(UserDetails.EmployeeId);
        filter.setMasterRoleID(UserDetails.MasterRoleId);
        // Without a GPS fix, all four coordinates are left unset in the request.
        if (EVSPSingleton.getGpsTracker().getLocation() != null) {
            String latitude = String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLatitude());
            String longitude = String.valueOf(EVSPSingleton.getGpsTracker().getLocation().getLongitude());
            filter.setMyLatitude(latitude);
            filter.setMyLongitude(longitude);
            filter.setLatitude(latitude);
            filter.setLongitude(longitude);
        }
        filter.setVehicleTypesList(joinTypes(vehicleList));
        // No station type, or "all", asks for every registration type.
        String stationTypes = joinTypes(chargingStationType);
        filter.setRegisteredAsList(stationTypes.isEmpty() ? "1,2,3" : stationTypes);
        // Third-party stations are removed only when the user may not see all stations and the
        // third-party code is not selected.
        if (!UserDetails.ShowAllChargingStations
                && !chargingStationType.contains(String.valueOf(ChargingStationAndVehicleType.ThirdPartyNetwork))) {
            filter.setRemoveThirdParty(true);
        }
        // The wait message is shown while the task runs; the task gets this dialog so it can pass
        // on the result.
        BackgroundWorker.run(context, R.string.please_wait, new ChargingStationFilterTask(this, filter));
    }

    // Comma-joined codes without the "all" marker 0.
    private static String joinTypes(HashSet<String> types) {
        // A comma is added only between kept codes, so {"0","1","4"} gives "1,4". The order
        // follows HashSet iteration, not the order in which boxes were checked.
        StringBuilder joined = new StringBuilder();
        for (String type : types) {
            if (!type.equals("0")) {
                if (joined.length() > 0) {
                    joined.append(",");
                }
                joined.append(type);
            }
        }
        return joined.toString();
    }
}
