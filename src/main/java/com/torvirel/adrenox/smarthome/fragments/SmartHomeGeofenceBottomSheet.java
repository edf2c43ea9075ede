/*
 * Shows the geofences passed in its arguments as a list in an expanded bottom sheet, or an empty
 * message when there are none. onCreateDialog reads the list, sizes the root layout, fills the
 * list and keeps the sheet's BottomSheetBehavior, which onStart then uses to expand the sheet.
 * Taps on list items go to the host through the listener picked up in onAttach.
 */
package com.torvirel.adrenox.smarthome.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.smarthome.adapters.GeoFenseListAdapter;
import com.torvirel.adrenox.smarthome.interfaces.GeofenceItemClickListener;

import java.util.ArrayList;

public class SmartHomeGeofenceBottomSheet extends BottomSheetDialogFragment {
    public ArrayList geofences = new ArrayList();
    public GeofenceItemClickListener listener;
    public BottomSheetBehavior behavior;
    public RecyclerView geofenceList;
    public TextView emptyMessage;

    public SmartHomeGeofenceBottomSheet() {

    }

    public static SmartHomeGeofenceBottomSheet newInstance() {
        SmartHomeGeofenceBottomSheet fragment = new SmartHomeGeofenceBottomSheet();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The listener stays null when the host does not implement GeofenceItemClickListener, and
        // that null is handed to the adapter.
        super.onAttach(context);
        if (context instanceof GeofenceItemClickListener) {
            this.listener = (GeofenceItemClickListener) context;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because it must be in place before onCreateDialog builds
        // the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (getArguments() != null) {
           // A missing GEOFENCE_LIST key leaves geofences null, and the check below sends that
           // case to the empty message.
           geofences = getArguments().getParcelableArrayList("GEOFENCE_LIST");
        }


        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.layout_smarthome_geofence_bottomsheet, null);
        LinearLayout mainLayout = view.findViewById(R.id.root);
        emptyMessage = view.findViewById(R.id.tv_msg_no_geofense_found);
        geofenceList = view.findViewById(R.id.recyclerView_geofense_list);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // Integer math: on a 2000 px screen, maxHeight is 2000*54/100 = 1080 and the root gets 920
        // px, about 46%, with the division truncating. Both heights come from the system display
        // metrics, not from the window.
        int maxHeight = (screenHeight*54)/100;
        int height = Resources.getSystem().getDisplayMetrics().heightPixels;

        // The root takes the screen height minus 54% of it.
        layoutParams.height = height - maxHeight;
        mainLayout.setLayoutParams(layoutParams);

        if(geofences!=null && geofences.size()>0){
            GeoFenseListAdapter geoFenseListAdapter = new GeoFenseListAdapter(listener,geofences);
            geofenceList.setAdapter(geoFenseListAdapter);
            geofenceList.setLayoutManager(new LinearLayoutManager(getContext()));
        }else {
            emptyMessage.setVisibility(View.VISIBLE);
            geofenceList.setVisibility(View.GONE);
        }
        dialog.setContentView(view);
        // This must follow setContentView, since only then does the view have the sheet container
        // as its parent.
        behavior = BottomSheetBehavior.from((View) view.getParent());

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so behavior is already set at this point.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
