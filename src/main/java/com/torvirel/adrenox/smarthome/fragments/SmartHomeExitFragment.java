/*
 * Shows the devices of one smart home, lets the user remove them by swipe or by delete icon, and
 * reports each removal to the hosting activity. newInstance stores the list, mode, VIN and smart
 * home index in static fields, and onCreateView reads them to build the adapter, so newInstance
 * must run before the view is created, and every instance shares those values. A removal goes from
 * the dialog to deleteDeviceApi and then to onResponseSuccess with request type 8, which removes
 * the row at deletePosition and calls the host's OnDeleteListner.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.DialogWindowHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.smarthome.adapters.SmartHomeExitAdapter;
import com.torvirel.adrenox.smarthome.interfaces.OnDeleteListner;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.viewmodels.DevicesViewModel;

import java.util.ArrayList;
import java.util.List;

public class SmartHomeExitFragment extends SmartHomeBaseFragment implements SmartHomeResponseListener,
        OnListItemSelectListener {
    public SmartHomeExitAdapter adapter;
    /**
     * This field is static, so newInstance sets it and the adapter, the swipe helper and
     * indexOfDevice read it; it holds SmartHomeConfigurationData items.
     */
    public static List devices = new ArrayList();
    public RecyclerView deviceList;
    public DevicesViewModel viewModel;
    public static String vin;
    public static String mode;
    /**
     * Index of the smart home in the API client's data; the swipe helper reads the smart home id
     * from that entry.
     */
    public static int position;
    public int deletePosition;
    public OnDeleteListner deleteListener;

    public static SmartHomeExitFragment newInstance(List<SmartHomeConfigurationData> myList, String defaultEntry, int index, String vinNum) {
        SmartHomeExitFragment fragment = new SmartHomeExitFragment();
        devices = myList;
        mode = defaultEntry;
        vin = vinNum;
        position = index;
        return fragment;
    }

    public void onStart() {
        super.onStart();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entry_exit, container, false);
        deviceList = view.findViewById(R.id.smart_device_list);
        this.deviceList.setNestedScrollingEnabled(false);
        this.deviceList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.adapter = new SmartHomeExitAdapter(getContext(), mode, devices, position);
        this.adapter.setListener(this);
        this.deviceList.setAdapter(this.adapter);
        this.adapter.notifyDataSetChanged();

        // The view model is only used from the Yes handler, which can only run after the list is
        // built, so creating it after the adapter is enough.
        this.viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, DevicesViewModel.class);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swipe-to-delete is enabled only when mode equals edit_home_configuration; putting the
        // constant first means a null mode simply fails the test.
        if ("edit_home_configuration".equals(mode)) {
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SmartHomeExitSwipeHelper(this, getActivity()));
            itemTouchHelper.attachToRecyclerView(deviceList);
        }
    }

    public void onListItemSelected(int index, Object item) {

    }

    /**
     * Here index is the id of the tapped view, not a row, and only the delete icon is handled; tag
     * carries the smart home id as text, which is later parsed as an int.
     */
    public void onListItemSelectCheck(int index, Object item, String tag) {
        final SmartHomeConfigurationData model = (SmartHomeConfigurationData) item;

        switch (index) {

            case R.id.image_delete:
                if (model.getDeviceId() != null)
                    showDeleteConfirmation(model.getDeviceId(), tag);
                else {
                    Toast.makeText(getContext(), getContext().getString(R.string.not_paired), Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }

    /**
     * Builds a confirmation dialog that back and outside touches cannot cancel. On Yes it resolves
     * the row and then starts deleteDeviceApi; smart_home_id must be a decimal integer string, or
     * Integer.parseInt throws NumberFormatException.
     */
    public final void showDeleteConfirmation(final int deviceId, final String smart_home_id) {
        Dialog deleteConfirmDialog = new Dialog(getActivity());
        deleteConfirmDialog.setContentView(R.layout.delete_confirmation_dialog);
        Button yesBtn = deleteConfirmDialog.findViewById(R.id.btn_yes);
        Button noBtn = deleteConfirmDialog.findViewById(R.id.btn_no);

        TextView primaryMessage = deleteConfirmDialog.findViewById(R.id.tv_alert_primary_message);
        TextView secondaryMessageOne = deleteConfirmDialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView secondaryMessageTwo = deleteConfirmDialog.findViewById(R.id.tv_alert_secondary_message_two);

        primaryMessage.setText(getString(R.string.text_remove_smart_device));
        secondaryMessageOne.setText(R.string.text_remove_smart_device_second_line);
        secondaryMessageTwo.setVisibility(View.GONE);

        if (deleteConfirmDialog.getWindow() != null)
            DialogWindowHelper.setBackgroundColor(deleteConfirmDialog.getWindow(), Color.TRANSPARENT);

        deleteConfirmDialog.setCancelable(false);
        deleteConfirmDialog.setCanceledOnTouchOutside(false);
        deleteConfirmDialog.show();

        noBtn.setText(getString(R.string.cancelText));
        yesBtn.setText(getString(R.string.remove));

        yesBtn.setOnClickListener(v -> {
            deleteConfirmDialog.dismiss();

            // deletePosition gets the row of the device here, as the swipe helper stores an adapter
            // position in it; removeItem later receives that row.
            deletePosition = indexOfDevice(deviceId);
            viewModel.deleteDeviceApi(this, Integer.parseInt(smart_home_id), deviceId);
        });

        noBtn.setOnClickListener(v -> {
            deleteConfirmDialog.dismiss();
        });

    }

    /**
     * Scans the static devices list in order for the first item whose non-null id equals deviceId,
     * and returns -1 when none does; for ids [4, null, 9] and deviceId 9 it returns 2.
     */
    private int indexOfDevice(int deviceId) {
        for (int i = 0; i < devices.size(); i++) {
            Integer id = ((SmartHomeConfigurationData) devices.get(i)).getDeviceId();
            // The null check comes first because comparing with an int unboxes id, which would
            // throw on null.
            if (id != null && id == deviceId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // The host activity must implement OnDeleteListner; any other host makes attach fail with
        // ClassCastException.
        if (context instanceof OnDeleteListner) {
            deleteListener = (OnDeleteListner) context;
        } else {
            throw new ClassCastException();
        }
    }

    public void onResponseSuccess(SmartHomeResponse model, int requestType) {
        // 8: device deleted
        if (requestType == 8) {
            // Responses of any other request type leave the list unchanged.
            adapter.removeItem(deletePosition);
            deleteListener.onDeleteDeviceSuccess();
        }
    }

    /**
     * Method to handle failed api responses.
     *
     * @param message : Error message
     */
    @Override
    public void onResponseFailure(String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            List<String> errorMessage = ErrorCodeUtil.getErrorMessage(message);
            // When getErrorMessage returns exactly two strings, they are joined with no separator
            // as the alert text under NONE; any other count shows an empty text with
            // REQUEST_FAILED.
            if (errorMessage.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorMessage.get(0) + errorMessage.get(1),
                        true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), "",
                        true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }
}
