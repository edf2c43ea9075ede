/*
 * Lists the smart homes for a vehicle, fetching them each time the fragment resumes, and shows an
 * empty state when there are none. onViewCreated creates the view model and progress indicator
 * that onResume needs, and every result comes back through onResponseSuccess or onResponseFailure,
 * which hide the progress. A non-empty load replaces the list, builds a fresh adapter and attaches
 * swipe-to-delete. Status toggles go to updateConfigurationStatus, and a success of type 7 removes
 * the row at deletePosition.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.smarthome.adapters.VendorDevicesListAdapter;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.viewmodels.DevicesViewModel;

import java.util.List;

public class SmartHomeFragment extends MahindraBaseFragment implements View.OnClickListener, SmartHomeResponseListener, OnListItemSelectListener {
    /**
     * Raw list of SmartHomeConfigurationData, replaced on each non-empty load and null until the
     * first one.
     */
    public List devices;
    public VendorDevicesListAdapter adapter;
    public RecyclerView deviceList;
    public TextView userInfoText;
    public TextView noDevicesText;
    public ImageView homeIcon;
    /**
     * Adapter row that is removed when a response of type 7 succeeds.
     */
    public int deletePosition;
    public String vin, encryptedVin;
    public DevicesViewModel viewModel;
    public ProgressIndicator progressIndicator;

    public OnSmartHomeIconClickListener iconClickListener;

    public interface OnSmartHomeIconClickListener {
        void OnSmartHomeIconClick(String tag);
    }

    public SmartHomeFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The host must implement OnSmartHomeIconClickListener, or attach fails with a
        // RuntimeException.
        if (context instanceof OnSmartHomeIconClickListener) {
            iconClickListener = (OnSmartHomeIconClickListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, vin and encryptedVin stay null and are passed on that way to the data
        // request and the adapter.
        if (getArguments() != null) {
            vin = getArguments().getString("vin");
            encryptedVin = getArguments().getString("encryptedVin");
        }

        View view = inflater.inflate(R.layout.fragment_smart_home, container, false);
        homeIcon = view.findViewById(R.id.iv_smt_home);
        noDevicesText = view.findViewById(R.id.tv_no_smarthome);
        userInfoText = view.findViewById(R.id.txt_userinfo);
        deviceList = view.findViewById(R.id.smart_home_listt);

        // Tapping the empty-state icon goes to the host through the shared click listener, action code 8.
        homeIcon.setOnClickListener(new ActionClickListener(this, 8));

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onResume uses both of these, and it always runs after onViewCreated.
        this.viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, DevicesViewModel.class);
        progressIndicator = ProgressIndicator.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load starts on every resume, so coming back to the screen fetches the homes again;
        // either response callback hides the indicator.
        progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);

        //To get smart Home data from Api
        viewModel.smartHomesDataApi(this, vin);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onListItemSelected(int index, Object item) {
        // item is the chosen status text and is sent as true only when it equals the isenable
        // string; index must be a row of the current devices list.
        String selectedStatus = (String) item;
        viewModel.updateConfigurationStatus(((SmartHomeConfigurationData) devices.get(index)).getSmartHomeId(),
                selectedStatus.equals(getString(R.string.isenable)), this);
    }

    @Override
    public void onListItemSelectCheck(int index, Object item, String tag) {
    }

    /**
     * Starts a delete for the given id; on success the removed row is deletePosition, not a row
     * looked up from this id.
     */
    public void deleteSmartHome(int deviceID){
        viewModel.deleteSmartHomeApi(SmartHomeFragment.this, deviceID);
    }
    /**
     * Method is used Access Smart Home API
     */
    public void doSmartHomeApiCall() {
        // Exceptions thrown while starting the request are caught and ignored.
        try {
            viewModel.smartHomesDataApi(this, vin);
        } catch (Exception e) {

        }
    }

    @Override
    public void onResponseSuccess(SmartHomeResponse model, int requestType) {
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        // A null model or a null data list changes no views, and an empty list shows the icon and
        // message and hides the list.
        if (model != null && model.getDataModel() != null) {
            if (!model.getDataModel().isEmpty()) {
                homeIcon.setVisibility(View.INVISIBLE);
                noDevicesText.setVisibility(View.INVISIBLE);
                deviceList.setVisibility(View.VISIBLE);
                userInfoText.setVisibility(View.VISIBLE);

                this.devices = model.getDataModel();
                // Every non-empty load builds a new layout manager, adapter and swipe callback, so
                // the list shows the latest data.
                deviceList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                adapter = new VendorDevicesListAdapter(getActivity(), devices, vin, encryptedVin);
                adapter.setListener(SmartHomeFragment.this);
                deviceList.setAdapter(adapter);

                SmartHomeSwipeDeleteHelper callback = new SmartHomeSwipeDeleteHelper(this, getActivity());
                ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
                itemTouchHelper.attachToRecyclerView(deviceList);
            } else {
                homeIcon.setVisibility(View.VISIBLE);
                noDevicesText.setVisibility(View.VISIBLE);
                deviceList.setVisibility(View.INVISIBLE);
                userInfoText.setVisibility(View.INVISIBLE);
            }
        }

        // 7: smart home deleted
        if (requestType == 7) {
            // This branch runs whether or not the data branch above ran.
            adapter.removeItem(deletePosition);
            adapter.notifyDataSetChanged();
            // showEmptyMessage decides visibility from devices, the list that was handed to the
            // adapter.
            showEmptyMessage(devices);
        }
    }

    /**
     * A null list returns with no change. A non-empty list shows the list and leaves the icon and
     * message as they are. An empty list hides the list with GONE, shows the icon and message, and
     * hides the user info.
     */
    public void showEmptyMessage(List<SmartHomeConfigurationData> list) {
        if (list == null) {
            return;
        }
        deviceList.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        if (list.size() <= 0) {
            homeIcon.setVisibility(View.VISIBLE);
            noDevicesText.setVisibility(View.VISIBLE);
            userInfoText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Method to handle failed api responses.
     *
     * @param message : Error message
     */
    @Override
    public void onResponseFailure(String message) {
        // isAdded is tested first, so requireActivity, which throws when the fragment is detached,
        // is only reached while an activity is attached.
        if (!isAdded() || requireActivity().isFinishing()) {
            return;
        }
        if (progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        List<String> errorMessage = ErrorCodeUtil.getErrorMessage(message);
        // Exactly two strings from getErrorMessage are joined with no separator as the alert text
        // under NONE; any other count shows an empty text with REQUEST_FAILED.
        if (errorMessage.size() == 2) {
            CommonAlert.showApiFailureErrorDialog(getActivity(), errorMessage.get(0) + errorMessage.get(1),
                    true, true, EnumFailureType.NONE);
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "",
                    true, true, EnumFailureType.REQUEST_FAILED);
        }
    }
}
