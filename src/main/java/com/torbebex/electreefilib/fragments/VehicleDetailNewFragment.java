/*
 * Shows the user's vehicles in an expandable list split into a user group and a corporate group,
 * with a floating button that opens AddVehicleRegistrationDialog. The two groups are built in
 * onCreateView from vehicleModelArrayList. onResumeFragment later swaps that field for a reversed
 * list but does not rebuild the groups or notify the adapter. setAddVehicle hands a new vehicle
 * straight to the adapter's updateList.
 */
package com.torbebex.electreefilib.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ExpandableVehicleListAdapter;
import com.torbebex.electreefilib.adapter.VehicleListAdapter;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.AddVehicleRegistrationDialog;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.models.VehicleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@Keep
public class VehicleDetailNewFragment extends Fragment implements FragmentLifecycle, View.OnClickListener {
    /**
     * These Bundle keys are shared by newInstance and onCreate, so both must use the same
     * constants.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    TextView action;
    FloatingActionButton addVehicle;
    private String mParam1;
    private String mParam2;
    private VehicleListAdapter vehicleListAdapter;
    ExpandableListView expListView;
    /**
     * This field is replaced only in onResumeFragment. A view created before any resume splits an
     * empty list and shows two empty groups.
     */
    private ArrayList<VehicleModel> vehicleModelArrayList = new ArrayList<>();
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader = new ArrayList<>();
    /**
     * Maps each header string to its vehicle list, keyed by the same strings stored in
     * listDataHeader.
     */
    HashMap<String, List<VehicleModel>> listDataChild = new HashMap<>();

    public VehicleDetailNewFragment() {
        // Required empty public constructor
    }


    /**
     * Puts both strings in the argument Bundle, where they survive the fragment being recreated
     * through the empty constructor; onCreate reads them back.
     */
    public static VehicleDetailNewFragment newInstance(String param1, String param2) {
        VehicleDetailNewFragment fragment = new VehicleDetailNewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The activity theme is set before inflation. An SdkTheme that matches no case gets the
        // same style as the first case.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                getActivity().setTheme(R.style.TVS);
                break;
            case "Blue":
                getActivity().setTheme(R.style.Blue);
                break;
            case "Green":
                getActivity().setTheme(R.style.Green);
                break;
            default:
                getActivity().setTheme(R.style.TVS);
        }

        View view = inflater.inflate(R.layout.fragment_vehicle_detail_new, container, false);
        expListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        // prepareDataList must run before the adapter is built, because the adapter receives the
        // header list and child map that it fills.
        prepareDataList();
        listAdapter = new ExpandableVehicleListAdapter(getActivity(), listDataHeader, listDataChild, null);
        expListView.setAdapter(listAdapter);
        addVehicle = (FloatingActionButton) view.findViewById(R.id.addVehicle);
        addVehicle.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResumeFragment(List mArraylist) {
        // The caller's list is reversed in place, for example [A, B, C] becomes [C, B, A]. The
        // cast needs an ArrayList; any other List type throws ClassCastException.
        Collections.reverse(mArraylist);
        vehicleModelArrayList = (ArrayList<VehicleModel>) mArraylist;
    }

    @Override
    public void onPauseFragment(int visibleFragmentPosition) {
    }

    @Override
    public void forPhotoFragment(ArrayList mArraylist) {
    }

    @Override
    public void onClick(View view) {
        if (view == addVehicle) {
            // isNoVehicle is true only when the list is empty at click time, for example before
            // any onResumeFragment call.
            boolean isNoVehicle = false;
            if (vehicleModelArrayList.size() == 0)
                isNoVehicle = true;
            Dialog dialog = new AddVehicleRegistrationDialog(getActivity(), vehicleListAdapter, vehicleModelArrayList, isNoVehicle, null, VehicleDetailNewFragment.this);
            dialog.show();
            // Cancelable is turned off after show, so a back press does not close the registration
            // dialog.
            dialog.setCancelable(false);

        }
    }

    /**
     * Adds the two headers, then sorts vehicles by corporate vehicle ID: above zero goes to the
     * corporate group, zero or less to the user group. For example, IDs 0, 5 and -1 give two user
     * vehicles and one corporate vehicle.
     */
    private void prepareDataList() {
        listDataHeader.add("User Vehicle");
        listDataHeader.add("Corporate Vehicle");
        List<VehicleModel> userVehicle = new ArrayList<>();
        List<VehicleModel> corporateVehicle = new ArrayList<>();

        for (VehicleModel vehicleModel : vehicleModelArrayList) {
            if (vehicleModel.getCorporateVehicleId()>0) {
                corporateVehicle.add(vehicleModel);
            } else
                userVehicle.add(vehicleModel);

        }
        // The map keys reuse the header strings, so each group position resolves to its own list.
        listDataChild.put(listDataHeader.get(0), userVehicle); // Header, Child data
        listDataChild.put(listDataHeader.get(1), corporateVehicle);


    }

    /**
     * Any exception, such as ClassCastException if the adapter is of another type, is printed and
     * the list stays as it was.
     */
    public void setAddVehicle(final VehicleModel vehicle) {
        try {


            ((ExpandableVehicleListAdapter) listAdapter).updateList(vehicle);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
