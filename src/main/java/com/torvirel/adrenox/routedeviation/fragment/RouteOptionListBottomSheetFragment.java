/*
 * A bottom sheet listing saved routes that lack a full schedule, letting the user pick one to
 * configure or add a new route. onCreate reads the saved routes and vin from the arguments;
 * onCreateDialog sizes the sheet to about 76% of the screen height, filters the routes into the
 * list, swaps in an empty message when there are none, and disables the add button above a route
 * count. The behavior kept from the built dialog is expanded in onStart and hidden after either
 * click launches its activity.
 */
package com.torvirel.adrenox.routedeviation.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationConfigurationAddAndEditActivity;
import com.torvirel.adrenox.routedeviation.activities.RouteDeviationNavigationActivity;
import com.torvirel.adrenox.routedeviation.adapters.RouteOptionListAdapter;
import com.torvirel.adrenox.routedeviation.interfaces.OnRouteListItemClickListener;
import com.torvirel.adrenox.routedeviation.model.Datum;

import java.util.ArrayList;

public class RouteOptionListBottomSheetFragment extends BottomSheetDialogFragment implements OnRouteListItemClickListener, View.OnClickListener {

    /**
     * Raw lists whose elements are cast to Datum; savedRoutes holds every route from the
     * arguments, filteredRoutes only the unscheduled ones given to the adapter.
     */
    public ArrayList savedRoutes, filteredRoutes;
    public Group routeTitleGroup;
    public RecyclerView routeOptionList;
    public BottomSheetBehavior bottomSheetBehavior;
    public TextView noRouteFoundText;
    public Button addRouteButton;
    public String vin;

    /**
     * Uses the system display metrics rather than the window, so the value is the display's full
     * pixel height.
     */
    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static RouteOptionListBottomSheetFragment newInstance() {
        RouteOptionListBottomSheetFragment fragment = new RouteOptionListBottomSheetFragment();
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled; any other id falls through to default.
        switch (v.getId()){
            case R.id.btnAddRoute:
                Intent intent = new Intent(getActivity(), RouteDeviationNavigationActivity.class);
                intent.putExtra("vin", vin);
                intent.putExtra("type", "save");
                startActivity(intent);
                // The sheet is hidden once the new activity has been started, so it is gone when
                // the user returns.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        if (getArguments() != null) {
            // Null when the key is missing; onCreateDialog treats null and empty the same way.
            savedRoutes = getArguments().getParcelableArrayList("saved_routes");
            vin =  getArguments().getString("vin");
        }
    }

    /**
     * Creates the bottom sheet dialog listing the saved routes
     *
     * @param savedInstanceState saved state, passed to the superclass
     * @return BottomSheetDialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams")
        final View view = View.inflate(getContext(), R.layout.bottom_sheet_fragment_route_option_list, null);
        routeTitleGroup = view.findViewById(R.id.group_route_title);
        noRouteFoundText = view.findViewById(R.id.tv_msg_no_route_found);
        // Starts invisible and is shown only when there are no saved routes.
        noRouteFoundText.setVisibility(View.INVISIBLE);
        addRouteButton = view.findViewById(R.id.btnAddRoute);
        addRouteButton.setOnClickListener(this);

        LinearLayout linearLayout = view.findViewById(R.id.root);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // Integer math removes 24% of the screen height: a 2000 px screen gives an offset of 480
        // and a sheet height of 1520.
        int offset = (getScreenHeight() * 24) / 100;
        params.height = (getScreenHeight() - offset);
        linearLayout.setLayoutParams(params);
        routeOptionList = view.findViewById(R.id.recyclerView_route_option_list);
        routeOptionList.setHasFixedSize(true);
        routeOptionList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Null or empty input hides the title group and shows the no-route message instead of the
        // list.
        if (savedRoutes != null && savedRoutes.size() > 0) {
            filteredRoutes = new ArrayList();
            routeTitleGroup.setVisibility(View.VISIBLE);
            // Only routes without a schedule are listed
            for (int i=0; i<savedRoutes.size(); i++){
                // A route is kept when either scheduled time is null or empty; for example a start
                // time of "08:00" with an empty end time is still listed.
                if (((Datum) savedRoutes.get(i)).getTripScheduledStartTime() == null || ((Datum) savedRoutes.get(i)).getTripScheduledEndTime() == null
                || ((Datum) savedRoutes.get(i)).getTripScheduledStartTime().equals("") || ((Datum) savedRoutes.get(i)).getTripScheduledEndTime().equals("")){
                   filteredRoutes.add(savedRoutes.get(i));
                }
            }
            RouteOptionListAdapter adapter = new RouteOptionListAdapter(this, filteredRoutes);
            routeOptionList.setAdapter(adapter);
        } else {
            routeTitleGroup.setVisibility(View.INVISIBLE);
            noRouteFoundText.setVisibility(View.VISIBLE);
        }
        // The limit counts all saved routes, not the filtered ones: 8 or more disable the button
        // and dim it to half opacity, 7 or fewer keep it enabled.
        if (savedRoutes != null && savedRoutes.size() > 7){
            addRouteButton.setEnabled(false);
            addRouteButton.setAlpha(0.5F);
        }else{
            addRouteButton.setEnabled(true);
            addRouteButton.setAlpha(1F);
        }
        dialog.setContentView(view);
        // BottomSheetBehavior.from needs the sheet container that setContentView just made the
        // view's parent, so this must follow that call; onStart and both click handlers depend on
        // this field.
        bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;
    }

    @Override
    public void onRouteItemClick(Datum datum) {
        // The chosen route, the vin and the page and origin markers are passed to the
        // configuration screen as extras.
        Intent intent = new Intent(getActivity(), RouteDeviationConfigurationAddAndEditActivity.class);
        intent.putExtra("edit_save_route_parcel", datum);
        intent.putExtra("vin",vin);
        intent.putExtra("page", "add");
        intent.putExtra("from", "bottom");
        startActivity(intent);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expanded on every start so the sheet opens at its full set height rather than peeking.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
