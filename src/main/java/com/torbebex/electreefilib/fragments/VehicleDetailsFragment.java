/*
 * Lists the user's vehicles in an expandable list whose groups depend on the user's role, and lets
 * them add a vehicle through AddVehicleRegistrationDialog. onResumeFragment receives the vehicle
 * list and reverses it, then rebuilds the headers and child map in place with clearList and
 * prepareDataList before notifying the adapter. The adapter was built with those same collections,
 * which is why they are emptied rather than replaced. After a vehicle is added, setAddVehicle
 * requests the whole list again through VehicleListLoader.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.ExpandableVehicleListAdapter;
import com.torbebex.electreefilib.adapter.VehicleListAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.dialog.AddVehicleRegistrationDialog;
import com.torbebex.electreefilib.interfaces.FragmentLifecycle;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.VehicleModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@Keep
public class VehicleDetailsFragment extends Fragment implements FragmentLifecycle, View.OnClickListener {
    TextView action;
    FloatingActionButton addVehicle;
    private String mParam1;
    private String mParam2;
    private RecyclerView recyclerView;
    private VehicleModel vehicleModel;
    private VehicleListAdapter vehicleListAdapter;
    ExpandableListView expListView;
    /**
     * This list is replaced wholesale in onResumeFragment. While it is empty, the add dialog
     * receives isNoVehicle as true.
     */
    ArrayList<VehicleModel> vehicleModelArrayList = new ArrayList<>();
    ExpandableListAdapter listAdapter;
    List<String> listDataHeader = new ArrayList<>();
    HashMap<String, List<VehicleModel>> listDataChild = new HashMap<>();
    /**
     * These lists are kept as fields so clearList can empty them. The child map stores these same
     * list objects as its values.
     */
    List<VehicleModel> userVehicle = new ArrayList<>();
    List<VehicleModel> corporateVehicle = new ArrayList<>();

    public VehicleDetailsFragment() {
        // Required empty public constructor
    }


    public static VehicleDetailsFragment newInstance(String param1, String param2) {
        VehicleDetailsFragment fragment = new VehicleDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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

        // The adapter receives the header list and map while they are still empty;
        // onResumeFragment fills them later.
        View view = inflater.inflate(R.layout.expandable_vehicle_layout, container, false);
        expListView = (ExpandableListView) view.findViewById(R.id.expandableListView);
        listAdapter = new ExpandableVehicleListAdapter(getActivity(), listDataHeader, listDataChild, this);
        expListView.setAdapter(listAdapter);
        // The try keeps a failure in expanding or wiring the list from stopping the add button
        // being set up below.
        try {
            // Expand the first group
            expListView.expandGroup(0);

            // Listen for group expand events
            expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // Holds the last expanded group; it changes only when a different group is opened.
                int previousGroup = 0;

                @Override
                public void onGroupExpand(int groupPosition) {
                    try {
                        if (groupPosition != previousGroup) {
                            previousGroup = groupPosition;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        addVehicle = (FloatingActionButton) view.findViewById(R.id.addVehicle);
        addVehicle.setOnClickListener(this);

        return view;
    }

    @Override
    public void onResumeFragment(List mArraylist) {
        // The incoming list is reversed in place and must be an ArrayList for the cast. For
        // example, [A, B, C] becomes [C, B, A], and the groups are rebuilt in that order.
        Collections.reverse(mArraylist);
        vehicleModelArrayList = (ArrayList<VehicleModel>) mArraylist;
        try {
            // clearList runs first because prepareDataList only appends. Without it, each resume
            // would add a second set of headers and duplicate every vehicle.
            clearList();
            prepareDataList();
            ((ExpandableVehicleListAdapter) listAdapter).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPauseFragment(int visibleFragmentPosition) {
    }

    @Override
    public void forPhotoFragment(ArrayList mArraylist) {
    }

    /**
     * Opens the same registration dialog as the floating button, for callers outside this class.
     */
    public void addVehicle() {
        boolean isNoVehicle = false;
        // isNoVehicle is true only while no vehicles are loaded, for example before the first
        // onResumeFragment call.
        if (vehicleModelArrayList.size() == 0)
            isNoVehicle = true;
        Dialog dialog = new AddVehicleRegistrationDialog(getActivity(), vehicleListAdapter, vehicleModelArrayList, isNoVehicle, VehicleDetailsFragment.this, null);
        dialog.show();
        // Back press cannot close the dialog, because cancelable is turned off right after show.
        dialog.setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        if (view == addVehicle) {
            boolean isNoVehicle = false;
            if (vehicleModelArrayList.size() == 0)
                isNoVehicle = true;
            Dialog dialog = new AddVehicleRegistrationDialog(getActivity(), vehicleListAdapter, vehicleModelArrayList, isNoVehicle, VehicleDetailsFragment.this, null);
            dialog.show();
            dialog.setCancelable(false);

        }
    }

    /**
     * Empties all four collections in place, so the adapter's references stay valid for the
     * notifyDataSetChanged that follows.
     */
    final void clearList() {
        try {
            listDataHeader.clear();
            listDataChild.clear();
            userVehicle.clear();
            corporateVehicle.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An end user gets a user group, and a positive CorporateID adds a corporate group. A user
     * with neither still gets a user group, so at least one header always exists. For example, an
     * end user with CorporateID 7 gets both groups, while a non-end user with ID 0 gets only the
     * user group.
     */
    final void prepareDataList() {
        if (UserDetails.EndUser) {
            listDataHeader.add("User Vehicle");
        }
        if (UserDetails.CorporateID > 0) {
            listDataHeader.add("Corporate Vehicle");
        }
        if (!UserDetails.EndUser && UserDetails.CorporateID <= 0) {
            listDataHeader.add("User Vehicle");
        }


        // Every vehicle is sorted even when its group has no header. A corporate vehicle for a
        // user without a CorporateID stays in corporateVehicle but is never shown.
        for (VehicleModel vehicleModel : vehicleModelArrayList) {
            if (vehicleModel.getCorporateVehicleId() > 0) {
                corporateVehicle.add(vehicleModel);
            } else {
                userVehicle.add(vehicleModel);
            }

        }

        // The header match ignores case, and any header other than the user one maps to the
        // corporate list.
        for (String category : listDataHeader) {
            if (category.equalsIgnoreCase("User Vehicle")) {
                listDataChild.put(category, userVehicle);
            } else {
                listDataChild.put(category, corporateVehicle);
            }
        }


    }

    /**
     * Refreshes by requesting the whole vehicle list again; any exception is printed and the
     * current list stays as it was.
     */
    public void setAddVehicle(final VehicleModel vehicle) {
        try {
            getvehicledetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getvehicledetails() {
        // The body sends fixed ActionID and StatusID values, the employee ID as FilterKey, the
        // organization ID read from SessionManager, and the master role ID.
        JsonObject jsonObject = new JsonObject();


        jsonObject.addProperty("ActionID", 2);
        jsonObject.addProperty("StatusID", 1);
        jsonObject.addProperty("FilterKey", UserDetails.EmployeeId);
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(getActivity()).getOrganizationId());
        jsonObject.addProperty("MasterRoleId", UserDetails.MasterRoleId);


        getVehicle(jsonObject);

    }


    public void getVehicle(JsonObject jsonObject) {
        // The request is passed to checkInternet with a VehicleListLoader that holds this fragment
        // and the JSON body.
        EVSPSingleton.getRestApi().checkInternet(getActivity(),
                new VehicleListLoader(this, jsonObject));

    }


}
