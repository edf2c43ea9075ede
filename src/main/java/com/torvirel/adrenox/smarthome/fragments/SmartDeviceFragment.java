/*
 * Shows the user's smart devices in a vertical list, fetching them from the server through a view
 * model each time the fragment resumes. The result decides whether the list and hint text are
 * shown or the empty-state icon and text are. The fragment implements four listener interfaces, so
 * the list fetch, state change and rename results all come back into its methods. Those methods
 * hide the progress indicator and then redraw, reload or show an error dialog. A rename arrives
 * through onActivityResult and is sent for the row stored in deviceIndex. The host activity must
 * implement OnSmartDeviceIconClickListener, or attaching fails.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.requestaccess.views.CarListItemDecorator;
import com.torvirel.adrenox.routeandplace.fragment.ActionClickListener;
import com.torvirel.adrenox.smarthome.adapters.SmartDeviceRecyclerViewAdapter;
import com.torvirel.adrenox.smarthome.interfaces.AllSmartDeviceListResponseListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceChangeStateListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceEnableDisableListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeOnResposeListner;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.model.UpdateDeviceName;
import com.torvirel.adrenox.smarthome.viewmodels.VendorsViewModel;

import java.util.List;
import java.util.Objects;

public class SmartDeviceFragment extends Fragment
        implements AllSmartDeviceListResponseListener, SmartHomeOnResposeListner, SmartDeviceEnableDisableListener, SmartDeviceChangeStateListener {

    /**
     * Holds null until the first non-empty list response, and each later non-empty response
     * replaces it with a new adapter.
     */
    public SmartDeviceRecyclerViewAdapter deviceAdapter;
    public RecyclerView deviceList;
    public VendorsViewModel viewModel;
    public TextView userInfoText;
    /**
     * Row position passed to updateDeviceName when a rename result arrives, so it must point at
     * the chosen row before that result is delivered.
     */
    public int deviceIndex;
    public SmartDeviceRenameBottomSheet renameSheet;
    public ProgressIndicator progressIndicator;
    public OnSmartDeviceIconClickListener listener;
    public ImageView emptyIcon;
    public TextView emptyText;

    public SmartDeviceFragment() {
        // Required empty public constructor
    }

    /**
     * Callback the host activity must provide; onAttach casts the context to it.
     */
    public interface OnSmartDeviceIconClickListener {
        void OnSmartDeviceIconClick(String str);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement the icon click interface, so
        // listener is non-null once attached.
        if (context instanceof OnSmartDeviceIconClickListener) {
            listener = (OnSmartDeviceIconClickListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched once here and reused by every load and callback in this fragment to show and
        // hide the wait indicator.
        progressIndicator = ProgressIndicator.getInstance();
        // Built through the application's view-model factory with this fragment as owner; every
        // server request below goes through it.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VendorsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_smart_devices, container, false);

        emptyIcon = view.findViewById(R.id.iv_smt_device);
        emptyText = view.findViewById(R.id.tv_no_smartdevice);
        userInfoText = view.findViewById(R.id.txt_userinfo);
        deviceList = view.findViewById(R.id.smart_device_listt);

        // The decoration and a vertical, non-reversed layout are set once, but no adapter is
        // attached here; it is attached only when a non-empty list arrives in onSuccessResponse.
        final CarListItemDecorator carListItemDecorator = new CarListItemDecorator(25);
        deviceList.addItemDecoration(carListItemDecorator);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        deviceList.setLayoutManager(linearLayoutManager);

        // Taps on the empty-state icon go to ActionClickListener with this fragment and the value
        // 7.
        emptyIcon.setOnClickListener(new ActionClickListener(this, 7));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The swipe buttons are attached here because the helper needs the RecyclerView that
        // onCreateView has already inflated.
        SmartDeviceSwipeButtonsHelper helper = new SmartDeviceSwipeButtonsHelper(this, getActivity());
        helper.attachDataToRecyclerView(deviceList);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after the user returns from another screen.
        loadSmartDevices();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSmartDeviceStateChange(SmartHomeConfigurationData deviceData) {
        viewModel.changeSmartDeviceState(this, deviceData);
    }

    /**
     * The nested ifs guard only the progress dialog: it opens when the fragment is attached and
     * not already showing, so repeated loads don't stack dialogs. The request itself is always
     * sent, with this fragment as listener and 0 as its second argument.
     */
    public final void loadSmartDevices() {
        if (getActivity() != null && isAdded())
            if (!progressIndicator.isShowing)
                progressIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
        viewModel.getAllSmartDeviceListFromServer(this, 0);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSuccessResponse(SmartHomeResponse smartHomeDevicesResponse) {
        // The indicator is hidden only when the fragment is attached and the indicator reports it
        // is showing.
        if (getActivity() != null && isAdded())
            if (progressIndicator != null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
        // A null response, a null data model and an empty list all take the empty-state branch.
        // For example, a response with zero devices hides the list and hint text and shows the
        // empty icon and text.
        if (smartHomeDevicesResponse != null && smartHomeDevicesResponse.getDataModel() != null && smartHomeDevicesResponse.getDataModel().size() > 0) {
            // The new adapter gets this fragment as its listener, so row actions call back into
            // this fragment's listener methods.
            deviceAdapter = new SmartDeviceRecyclerViewAdapter(getActivity(), smartHomeDevicesResponse.getDataModel());
            deviceList.setVisibility(View.VISIBLE);
            deviceAdapter.setListener(this);
            deviceList.setAdapter(deviceAdapter);
            emptyIcon.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.INVISIBLE);
            userInfoText.setVisibility(View.VISIBLE);
        } else {
            deviceList.setVisibility(View.INVISIBLE);
            userInfoText.setVisibility(View.INVISIBLE);
            emptyIcon.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailureResponse(String errorDescription, boolean isDashBoardNeeded) {
        if (getActivity() != null && isAdded())
            if (progressIndicator != null && progressIndicator.isShowing)
                progressIndicator.hideProgress();
        // isDashBoardNeeded becomes isErrorNeeded, which chooses showing the raw text over parsing
        // it as an error code.
        showFailureAlert(errorDescription, isDashBoardNeeded);
    }

    @Override
    public void onFailure(String error_description) {
        if (getActivity() != null && isAdded())
            if (progressIndicator != null && progressIndicator.isShowing)
                progressIndicator.hideProgress();

        showFailureAlert(error_description, false);
    }

    @Override
    public void onSuccess(int responseCode) {
        // Codes 10 and 8 both reload the whole list from the server; any other code is ignored.
        if (responseCode == 10) {
            loadSmartDevices();
        } else if (responseCode == 8) {
            loadSmartDevices();
        }
    }

    @Override
    public void onChangeStateSuccess(int position) {
        // Only the value 10 redraws, re-binding every row from the adapter's current data. This
        // needs deviceAdapter to exist, so a non-empty list must have loaded first.
        if (position == 10)
            deviceAdapter.notifyDataSetChanged();

    }

    @Override
    public void onChangeStateFailure(String message) {
        showFailureAlert(message, false);
    }

    /**
     * Returns early when the fragment is detached or the activity is finishing, so no dialog is
     * shown on a closing window.
     */
    public final void showFailureAlert(String responseString, boolean isErrorNeeded) {
        if (!isAdded() || Objects.requireNonNull(requireActivity()).isFinishing()) {
            return;
        }

        // A null or empty message shows the generic REQUEST_FAILED dialog with no text.
        if (responseString != null && !responseString.isEmpty()) {
            // When true, the text is shown exactly as received.
            if (isErrorNeeded) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), responseString, true, false, EnumFailureType.NONE);
            } else {
                // The text is split by ErrorCodeUtil. Exactly two parts are joined into one
                // message, so parts "A" and "B" show as "AB". Any other count falls back to the
                // generic REQUEST_FAILED dialog.
                List<String> errorParts = ErrorCodeUtil.getErrorMessage(responseString);
                if (errorParts.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorParts.get(0) + errorParts.get(1), true, true, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 15 with a non-null intent is handled, and resultCode is not checked.
        // DEVICE_NAME is the key SmartDeviceRenameBottomSheet puts in its result intent.
        if (requestCode == 15 && intent != null) {
            String str = intent.getStringExtra("DEVICE_NAME");

            UpdateDeviceName update = new UpdateDeviceName(str);
            viewModel.updateDeviceName(deviceIndex, update, this);
        }
    }

}
