/*
 * Bottom sheet that lists the devices passed in the "DEVICE_LIST" argument so the user can choose
 * which ones to add. onCreateDialog builds the list with SmartDevicesListAdapter, which reports
 * selection changes to onSmartDeviceItemSelected to enable or dim the add button. onStart opens
 * the sheet fully expanded. Pressing add has the adapter commit its selection, notifies the host
 * activity through SmartDevicesAdditionListener and dismisses the dialog. The host activity must
 * implement that interface, or attaching throws.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.adapters.SmartDevicesListAdapter;
import com.torvirel.adrenox.smarthome.interfaces.SmartDeviceSelectListener;

import java.util.ArrayList;

public class SmartHomeDevicesBottomSheet extends BottomSheetDialogFragment implements View.OnClickListener, SmartDeviceSelectListener {

    public SmartDevicesListAdapter devicesAdapter;
    public RecyclerView deviceRecyclerView;
    public TextView emptyMessage;
    public Button addButton;
    public BottomSheetBehavior behavior;
    public BottomSheetDialog dialog;
    public SmartDevicesAdditionListener listener;

    /**
     * Replaced by the argument list when arguments exist, and becomes null if DEVICE_LIST is
     * absent; the null check in onCreateDialog covers that.
     */
    public ArrayList devices = new ArrayList();
    public String inputType;

    public static SmartHomeDevicesBottomSheet newInstance() {
        SmartHomeDevicesBottomSheet sampleListBottomSheet = new SmartHomeDevicesBottomSheet();
        return sampleListBottomSheet;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        if (context instanceof SmartDevicesAdditionListener) {
            listener = (SmartDevicesAdditionListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The input_type string goes unchanged to the adapter's constructor.
            devices = getArguments().getParcelableArrayList("DEVICE_LIST");
            inputType = getArguments().getString("input_type");
        }

        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View v = View.inflate(getContext(), R.layout.layout_smarthome_devicelist_bottomsheet, null);

        emptyMessage = v.findViewById(R.id.tv_msg_no_devices_found);
        deviceRecyclerView = v.findViewById(R.id.recyclerView_devicelist);

        addButton = v.findViewById(R.id.btnAddDevices);
        addButton.setOnClickListener(this);
        // Add starts disabled at a quarter opacity until the adapter reports a selection.
        addButton.setEnabled(false);
        addButton.setAlpha(.25f);

        // With no devices, the message shows and the list hides; devicesAdapter then stays null,
        // which onClick checks.
        if (devices != null && devices.size() > 0) {
            devicesAdapter = new SmartDevicesListAdapter(this, inputType, devices);
            deviceRecyclerView.setAdapter(devicesAdapter);
            deviceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            emptyMessage.setVisibility(View.VISIBLE);
            deviceRecyclerView.setVisibility(View.GONE);
        }

        dialog.setContentView(v);
        // The behavior comes from the content view's parent, so it must follow setContentView;
        // onStart uses it to expand the sheet.
        behavior = BottomSheetBehavior.from((View) v.getParent());
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onClick(View view) {
        // Without an adapter there is nothing to commit, but the host is still notified and the
        // dialog still closes.
        if (devicesAdapter != null) {
            devicesAdapter.addSelectedDevices();
        }

        listener.onAddButtonClick();
        dialog.dismiss();
    }

    @Override
    public void onSmartDeviceItemSelected(int deviceCount, boolean status) {
        if (status) {
            addButton.setEnabled(true);
            addButton.setAlpha(1f);
        } else {
            addButton.setEnabled(false);
            addButton.setAlpha(.25f);
        }
    }

    public interface SmartDevicesAdditionListener {
        void onAddButtonClick();
    }
}
