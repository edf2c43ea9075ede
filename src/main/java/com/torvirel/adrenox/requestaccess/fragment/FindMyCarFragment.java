/*
 * Home-screen card that shows where the vehicle is. findMyCarLayoutUpdate takes the latest vehicle
 * data, shows or hides a live badge and saves the coordinates on the application instance. For
 * non-zero coordinates it starts a reverse-geocode lookup whose result goes to an ApiCallback
 * holding this fragment; missing or zero coordinates show an address-not-found text instead. The
 * binding exists only after onCreateView, and the host HomeActivity serves as both the layout
 * presenter and the source of string resources.
 */
package com.torvirel.adrenox.requestaccess.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.models.DataModel;
import com.torvirel.adrenox.databinding.LayoutFindMyCarBinding;
import com.torvirel.adrenox.remotevehiclediagnostic.requests.ApiCallback;
import com.torvirel.adrenox.requestaccess.activities.HomeActivity;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import org.jetbrains.annotations.NotNull;

public class FindMyCarFragment extends Fragment {

    public LayoutFindMyCarBinding binding;
    /**
     * Set by the two-argument constructor or by onAttach; the no-argument constructor leaves it to
     * onAttach, which is the path taken when the system recreates the fragment.
     */
    public HomeActivity homeActivity;

    public FindMyCarFragment() {
    }

    public FindMyCarFragment(int flag, HomeActivity homeActivity){
        this.homeActivity = homeActivity;
    }

    /**
     * Returns a new instance of this fragment.
     */
    public static FindMyCarFragment newInstance(int sectionNumber, HomeActivity homeActivity) {
        return new FindMyCarFragment(sectionNumber, homeActivity);
    }

    public void findMyCarLayoutUpdate(DataModel dataModel) {
        // Any exception, such as a coordinate string that does not parse as a double or a binding
        // that does not exist yet, is swallowed and leaves the card as it was.
        try {
            if (dataModel != null) {
                if (dataModel.getWkpSrc() != null) {
                    // The live badge shows only when ignition is on, the vehicle is connected and
                    // the wake source does not contain "sms"; a null wake source leaves the badge
                    // unchanged.
                    if (dataModel.getIgn() && dataModel.getConnected() && !dataModel.getWkpSrc().contains("sms")) {
                        binding.ivLive.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivLive.setVisibility(View.GONE);
                    }
                }
                // If either coordinate is missing, the vehicle is treated as having no location.
                if (dataModel.getLatitude() != null && dataModel.getLongitude() != null) {
                    // Coordinates are stored as the last known location before the zero check,
                    // so zero values are saved too.
                    double latitude = Double.parseDouble(dataModel.getLatitude());
                    double longitude = Double.parseDouble(dataModel.getLongitude());

                    // Save last updated latitude/longitude
                    MahindraApplication.getInstance().setVehicleLastUpdatedLocation(latitude, longitude);
                    // A zero in either coordinate, as in 12.9 with 0.0, is treated as having no
                    // fix and shows address not found.
                    if (latitude != 0.0 && longitude != 0.0) {
                        EvtetroReverseGeoCodeManager evtetroReverseGeoCodeManager = EvtetroReverseGeoCodeManager.newInstance(EvtetroReverseGeoCode.builder()
                                .setLocation(latitude, longitude)
                                .build());

                        // The lookup runs asynchronously, and ApiCallback handles its result, not
                        // this method.
                        evtetroReverseGeoCodeManager.call(new ApiCallback(this, 7));
                    } else {
                        showAddressNotFound();
                    }
                } else {
                    showAddressNotFound();
                }
            }
        } catch (Exception ignored) {

        }
    }

    public final void showAddressNotFound() {
        // Needs both binding and homeActivity to be set; in this class it is called only inside
        // the try block above.
        binding.textViewVehicleTitle.setText(homeActivity.getResources().getString(R.string.address_not_found));
        binding.textViewVehicleCity.setText("");
    }

    @Override
    public void onAttach(@NonNull @NotNull Context context) {
        super.onAttach(context);
        // Unlike the other home cards, this replaces any activity given to the constructor
        // whenever the context is a HomeActivity.
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_find_my_car, container, false);
        // onAttach runs before onCreateView, so when the host is a HomeActivity the presenter is
        // already set here.
        binding.setPresenter(homeActivity);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
