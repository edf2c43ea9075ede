/*
 * Lists the smart-home device entries of a configuration and, in "edit_home_configuration" mode,
 * lets the user swipe and delete them. newInstance stores the device list, mode, display mode and
 * VIN in static fields, so every instance shares them and the latest call wins. onCreateView hands
 * those values to SmartHomeEntryAdapter. A delete tap reaches onListItemSelectCheck, which opens a
 * confirmation dialog. A successful removal arrives in onResponseSuccess, which drops the row at
 * deleteIndex and tells the host activity through OnDeleteListner.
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
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.documentwallet.adapter.MultiModeClickListener;
import com.torvirel.adrenox.routeandplace.fragment.DialogRefreshClickListener;
import com.torvirel.adrenox.smarthome.adapters.SmartHomeEntryAdapter;
import com.torvirel.adrenox.smarthome.interfaces.OnDeleteListner;
import com.torvirel.adrenox.smarthome.interfaces.OnListItemSelectListener;
import com.torvirel.adrenox.smarthome.interfaces.SmartHomeResponseListener;
import com.torvirel.adrenox.smarthome.model.SmartHomeConfigurationData;
import com.torvirel.adrenox.smarthome.model.SmartHomeResponse;
import com.torvirel.adrenox.smarthome.viewmodels.DevicesViewModel;

import java.util.List;
import java.util.Objects;

public class SmartHomeEntryFragment extends SmartHomeBaseFragment implements OnListItemSelectListener, SmartHomeResponseListener {

    public SmartHomeEntryAdapter adapter;
    public RecyclerView deviceList;
    public static List<SmartHomeConfigurationData> devices;
    public static String mode;
    /**
     * Row removed from the adapter when a delete succeeds with mode 8; it must hold that row's
     * position before the response arrives.
     */
    public int deleteIndex;
    public DevicesViewModel viewModel;
    public static int displayMode;
    public OnDeleteListner deleteListener;
    public static String vin;

    /**
     * The returned instance stores nothing itself; all four arguments go to static fields that
     * onCreateView and onViewCreated read later.
     */
    public static SmartHomeEntryFragment newInstance(List<SmartHomeConfigurationData> devs, String mod, int index, String vin1) {

        SmartHomeEntryFragment entryFragment = new SmartHomeEntryFragment();
        mode = mod;
        devices = devs;
        displayMode = index;
        vin = vin1;

        return entryFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


        // A host activity that does not implement OnDeleteListner fails with a ClassCastException,
        // so deleteListener is set once attached.
        if (activity instanceof OnDeleteListner) {
            deleteListener = (OnDeleteListner) activity;
        } else {
            throw new ClassCastException();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_entry_exit, container, false);
        deviceList = view.findViewById(R.id.smart_device_list);
        deviceList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        deviceList.setLayoutManager(linearLayoutManager);

        adapter = new SmartHomeEntryAdapter(getContext(), mode, devices, displayMode);
        adapter.setListener(this);
        deviceList.setAdapter(adapter);
        AlertViewHelper.setDefaultItemAnimator(deviceList);
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        deviceList.setHasFixedSize(true);

        adapter.notifyDataSetChanged();
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, DevicesViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Swipe handling is attached only in edit_home_configuration mode; in any other mode the
        // list has no swipe actions.
        if (mode.equals("edit_home_configuration")) {
            SmartHomeEntrySwipeHelper swipeHelper = new SmartHomeEntrySwipeHelper(this, getActivity());
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeHelper);
            itemTouchHelper.attachToRecyclerView(deviceList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onListItemSelectCheck(int pos, Object entryObject, String deviceName) {
        SmartHomeConfigurationData entry = (SmartHomeConfigurationData) entryObject;
        // pos is compared against a view id, not a list position: only the delete icon is handled,
        // and any other id does nothing.
        switch (pos) {
            case R.id.image_delete:
                // An entry without a device id shows a not-paired toast instead of the
                // confirmation dialog.
                if (entry.getDeviceId() != null) {

                    showDeleteConfirmation(entry.getDeviceId(), deviceName);
                } else {
                    Toast.makeText(getContext(), getContext().getString(R.string.not_paired), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
        }
    }

    @Override
    public void onListItemSelected(int pos, Object entryObject) {
    }

    /**
     * Back and outside touches can't close this dialog, so the user has to press one of its two
     * buttons.
     */
    public final void showDeleteConfirmation(int deviceId, String name) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.delete_confirmation_dialog);

        Button yesBtn = dialog.findViewById(R.id.btn_yes);
        Button noBtn = dialog.findViewById(R.id.btn_no);

        TextView primaryMessageText = dialog.findViewById(R.id.tv_alert_primary_message);
        TextView secondaryMessageFirst = dialog.findViewById(R.id.tv_alert_secondary_message_one);
        TextView secondaryMessageSecond = dialog.findViewById(R.id.tv_alert_secondary_message_two);

        primaryMessageText.setText(getString(R.string.text_remove_smart_device));
        secondaryMessageFirst.setText(R.string.text_remove_smart_device_second_line);
        secondaryMessageSecond.setVisibility(View.GONE);

        if (dialog.getWindow() != null) {
            AlertViewHelper.setWindowBackgroundColor(dialog.getWindow(), Color.TRANSPARENT);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        noBtn.setText(getString(R.string.cancelText));
        yesBtn.setText(getString(R.string.remove));

        // Yes hands the dialog, name, device id and the value 4 to MultiModeClickListener; No uses
        // DialogRefreshClickListener with the value 5.
        yesBtn.setOnClickListener(new MultiModeClickListener(this, dialog, name, deviceId, 4));

        noBtn.setOnClickListener(new DialogRefreshClickListener(5, this, dialog));
    }


    @Override
    public void onResponseSuccess(SmartHomeResponse response, int mode) {
        // Only mode 8 removes the row at deleteIndex and then notifies the host; any other mode is
        // ignored.
        if (mode == 8) {
            adapter.removeItem(deleteIndex);
            deleteListener.onDeleteDeviceSuccess();
        }
    }

    @Override
    public void onResponseFailure(String errorDescription) {
        // Returns when the activity is gone or finishing, so no dialog opens on a closing screen.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Exactly two error parts are joined into one message, for example "A" and "B" give "AB";
        // any other count shows the generic REQUEST_FAILED dialog.
        List<String> errorParts = ErrorCodeUtil.getErrorMessage(errorDescription);
        if (errorParts.size() == 2) {
            CommonAlert.showApiFailureErrorDialog(getActivity(), errorParts.get(0) + errorParts.get(1), true, true, EnumFailureType.NONE);
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
        }
    }
}
