/*
 * Lists pit stop places for one category, optionally limited to one city, and opens turn-by-turn
 * navigation for a tapped place. onResume shows a progress dialog and calls fetchPlaces, which
 * picks the view model request from fromCities and category. Each request type reports to its own
 * callback, which hides the progress and, on success, passes the body to handlePlaceResponse. That
 * method uses the shared pageOffset to decide whether to replace or extend places, and whether to
 * build a new adapter and scroll listener or just refresh the existing one. The fragment itself is
 * the listener for all six request types and for place clicks.
 */
package com.torvirel.adrenox.earthview.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.earthview.adapters.PlaceListAdapter;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryAttraction;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryEventListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryHotelListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryRestaurantListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCategoryShoppingListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopsByCityAndCategoryListeners;
import com.torvirel.adrenox.earthview.interfaces.OnPlaceClickListener;
import com.torvirel.adrenox.earthview.model.DataModelForPoiPlaceCategoryResponse;
import com.torvirel.adrenox.earthview.model.EarthViewPoiPlaceCategoryResponse;
import com.torvirel.adrenox.earthview.viewmodels.EarthViewViewModel;
import com.torvirel.adrenox.tbtnavigation.activity.TurnByTurnNavigationActivity;

import java.util.ArrayList;
import java.util.List;

public class EarthViewPlaceListFragment extends Fragment implements OnPlaceClickListener, TitleBarView.OnNavigationIconClickListener, OnPitStopCategoryHotelListeners, OnPitStopCategoryAttraction, OnPitStopCategoryRestaurantListeners, OnPitStopCategoryShoppingListeners, OnPitStopCategoryEventListeners, OnPitStopsByCityAndCategoryListeners {

    public RecyclerView placeRecyclerView;
    public PlaceListAdapter placeAdapter;
    public TextView cityCountText;
    public TextView visitedText;
    public TextView noRecordsText;
    /**
     * Category label taken from the arguments. In city mode fetchPlaces may rewrite it to "hotel",
     * and it is also handed to the adapter.
     */
    public String category;
    public EarthViewViewModel mViewModel;
    /**
     * Forwarded to the navigation screen when a place is tapped.
     */
    public String encryptedVin;
    /**
     * Page value sent with each request and read again by handlePlaceResponse: 0 means a first
     * load that replaces the list and builds a new adapter, and anything above 0 appends.
     */
    public int pageOffset = 0;
    /**
     * Every request asks for 10 items.
     */
    public final int pageSize = 10;
    /**
     * Obtained from ProgressIndicator.getInstance in onCreateView, so the callbacks depend on the
     * view having been created.
     */
    public ProgressIndicator progressIndicator;
    /**
     * After a first-page response this field points at the response's own list, so later pages are
     * added to that list.
     */
    public List places = new ArrayList();
    /**
     * When true, fetchPlaces uses the city-and-category request instead of the per-category ones.
     */
    public boolean fromCities;
    public String city;
    /**
     * Kept so a first-page reload can detach the previous listener before attaching a new one,
     * leaving exactly one.
     */
    private EarthViewPlaceListScrollListener scrollListener;


    public EarthViewPlaceListFragment() {
        // Required empty public constructor
    }

    /**
     * The keys written here are the ones onCreate reads back.
     */
    public static EarthViewPlaceListFragment newInstance(String pitStopType, String encryptedVin, boolean fromCities, String city, String placeCount) {
        EarthViewPlaceListFragment fragment = new EarthViewPlaceListFragment();
        Bundle args = new Bundle();
        args.putString("param1", pitStopType);
        args.putString("encryptedVin", encryptedVin);
        args.putBoolean("from_cities", fromCities);
        args.putString("city", city);
        args.putString("place_count", placeCount);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = getArguments().getString("param1");
            encryptedVin = getArguments().getString("encryptedVin");
            fromCities = getArguments().getBoolean("from_cities", false);
            city = getArguments().getString("city");
            getArguments().getString("place_count");
        }
        mViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EarthViewViewModel.class);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        progressIndicator = ProgressIndicator.getInstance();
        View view = inflater.inflate(R.layout.fragment_earth_view_place_list, container, false);
        noRecordsText = view.findViewById(R.id.tv_no_records);
        cityCountText = view.findViewById(R.id.tv_city_count);
        visitedText = view.findViewById(R.id.tv_visited_text);
        placeRecyclerView = view.findViewById(R.id.rv_place_list);
        placeRecyclerView.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        placeRecyclerView.setLayoutManager(layoutManager);
        AlertViewHelper.setDefaultItemAnimator(placeRecyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        placeRecyclerView.addItemDecoration(dividerItemDecoration);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void OnPlaceClickListener(DataModelForPoiPlaceCategoryResponse data) {
        // Taps on places without a location are ignored. Coordinate index 1 is sent as latitude
        // and index 0 as longitude.
        if (data != null && data.getLocation() != null) {
            Intent placeListIntent = new Intent(getActivity(), TurnByTurnNavigationActivity.class);
            placeListIntent.putExtra("encryptVin", encryptedVin);
            placeListIntent.putExtra("fromEarthView", true);
            placeListIntent.putExtra("lattitude", data.getLocation().getCoordinates().get(1));
            placeListIntent.putExtra("longitude", data.getLocation().getCoordinates().get(0));
            placeListIntent.putExtra("locName", data.getAddress());
            placeListIntent.putExtra("pointName", data.getPlace());
            startActivity(placeListIntent);
        }

    }

    @Override
    public void onNavigationIconClick() {
        // popBackStack is asynchronous, so the count read on each pass does not shrink inside the
        // loop, and one pop is queued per entry present. For example, 3 entries queue 3 pops and
        // empty the back stack. This requires an attached activity.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The dialog is shown only when it isn't already showing, so it doesn't stack. Every
        // resume refetches using the current pageOffset.
        if (getActivity() != null && isAdded() && !progressIndicator.isShowing) {
            progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);

        }
        fetchPlaces();
    }


    public final void fetchPlaces() {
        if (!fromCities) {
            // Category is compared case-insensitively with the string resources. A category that
            // matches none of them sends no request, so the dialog shown in onResume stays up.
            if (category != null && category.equalsIgnoreCase(getResources().getString(R.string.hotels))) {
                mViewModel.getPitStopCountByCategoryHotel(this, pageOffset, pageSize);
            } else if (category != null && category.equalsIgnoreCase(getResources().getString(R.string.attraction))) {
                mViewModel.getPitStopCountByCategoryAttraction(this, pageOffset, pageSize);
            } else if (category != null && category.equalsIgnoreCase(getResources().getString(R.string.restaurants))) {
                mViewModel.getPitStopCountByCategoryRestaurants(this, pageOffset, pageSize);
            } else if (category != null && category.equalsIgnoreCase(getResources().getString(R.string.shopping))) {
                mViewModel.getPitStopCountByCategoryShopping(this, pageOffset, pageSize);
            } else if (category != null && category.equalsIgnoreCase(getResources().getString(R.string.events))) {
                mViewModel.getPitStopCountByCategoryEvents(this, pageOffset, pageSize);
            }
        } else {
            // In city mode "hotels" is shortened to "hotel" and the value is then uppercased:
            // "Hotels" becomes "HOTEL", and "Shopping" becomes "SHOPPING". Because the field
            // itself is rewritten, the adapter and later fetches also see "hotel". A null category
            // sends nothing.
            if (category != null && category.equalsIgnoreCase("hotels")) {
                category = "hotel";
            }
            if (category != null) {
                mViewModel.getPitStopsByCitiesAndCategory(this, city, category.toUpperCase(), pageOffset, pageSize);
            }
        }

    }

    @Override
    public void onPitStopCategoryAttractionSuccess(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        // Like most callbacks here, this one acts only while the activity is not finishing. The
        // hotel callback uses different checks.
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();


            handlePlaceResponse(earthViewPitStopCategoryResponse);

        }
    }


    @Override
    public void onPitStopCategoryAttractionFailure(String error) {
        // Failure only hides the progress; existing rows and the no-records view are left
        // unchanged.
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();

        }
    }

    @Override
    public void onPitStopCategoryEventFailure(String error) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();
        }
    }

    @Override
    public void onPitStopCategoryEventSuccess(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();

            handlePlaceResponse(earthViewPitStopCategoryResponse);
        }
    }

    @Override
    public void onPitStopCategoryHotelSuccess(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        // Unlike the other success callbacks, this one requires isAdded and a non-null indicator,
        // and hides the dialog only if it is showing. It also skips handlePlaceResponse for a null
        // body or data list, so that case gets no no-records dialog. The other callbacks pass null
        // bodies through and reach the empty-state check.
        if (getActivity() != null && isAdded() && progressIndicator != null) {
            if (progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
            if (earthViewPitStopCategoryResponse != null && earthViewPitStopCategoryResponse.getDataModel() != null) {
                    handlePlaceResponse(earthViewPitStopCategoryResponse);
            }
        }
    }

    @Override
    public void onPitStopCategoryHotelFailure(String error) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();

        }
    }


    @Override
    public void onPitStopCategoryShoppingSuccess(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();
            handlePlaceResponse(earthViewPitStopCategoryResponse);

        }
    }

    @Override
    public void onPitStopCategoryShoppingFailure(String error) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();

        }
    }

    @Override
    public void onPitStopCategoryRestaurantSuccess(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();
            handlePlaceResponse(earthViewPitStopCategoryResponse);
        }

    }

    @Override
    public void onPitStopCategoryRestaurantFailure(String error) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();

        }
    }

    @Override
    public void onPitStopByCityAndCategorySuccess(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();
            handlePlaceResponse(earthViewPitStopCategoryResponse);
        }
    }

    /**
     * Updates the count labels, merges the page into places, attaches or refreshes the adapter,
     * and then toggles the empty state. A null or empty response skips everything except the final
     * empty-state check.
     */
    public final void handlePlaceResponse(EarthViewPoiPlaceCategoryResponse earthViewPitStopCategoryResponse) {
        if (earthViewPitStopCategoryResponse != null && earthViewPitStopCategoryResponse.getDataModel() != null && earthViewPitStopCategoryResponse.getDataModel().size() > 0) {
            // Shows the server's total rather than the size of this page; totals of 1 or less use
            // the singular label.
            if (earthViewPitStopCategoryResponse.getTotalElements() != null) {
                cityCountText.setText(earthViewPitStopCategoryResponse.getTotalElements() + "");
                if (earthViewPitStopCategoryResponse.getTotalElements() <= 1) {
                    visitedText.setText(getResources().getString(R.string.place_visited));
                } else {
                    visitedText.setText(getResources().getString(R.string.places_visited));
                }
            }

            // Appends only when a later page arrives and rows already exist. For example, 10
            // existing rows plus 10 new ones give 20. A later page arriving with no rows replaces
            // the list instead.
            if (pageOffset > 0 && places.size() > 0) {
                places.addAll(earthViewPitStopCategoryResponse.getDataModel());

            } else {
                places = earthViewPitStopCategoryResponse.getDataModel();
            }

            /* Initial loading */
            if (pageOffset == 0) {
                // A first load always gets a new adapter and a new scroll listener, even when an
                // earlier one exists.
                placeAdapter = new PlaceListAdapter(places, this, getContext(), category);
                placeRecyclerView.setAdapter(placeAdapter);
                if (scrollListener != null) {
                    placeRecyclerView.removeOnScrollListener(scrollListener);
                }
                scrollListener = new EarthViewPlaceListScrollListener(this);
                placeRecyclerView.addOnScrollListener(scrollListener);
            /* Paging loading */
            } else if (pageOffset > 0) {
                // Relies on the adapter holding the same list object that addAll just grew.
                placeAdapter.notifyDataSetChanged();
            }
        }


        // Because this is checked against the accumulated rows, an empty later page leaves earlier
        // rows visible without a dialog. The dialog appears only when there are no rows at all.
        if (places != null && places.size() > 0) {
            noRecordsText.setVisibility(View.GONE);

        } else {
            noRecordsText.setVisibility(View.VISIBLE);
            CommonAlert.showApiFailureErrorDialog(getActivity(), getResources().getString(R.string.no_records_found), true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onPitStopByCityAndCategoryFailure(String error) {
        // Failure only hides the progress; the list keeps whatever rows it had.
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressIndicator.hideProgress();
        }
    }

}
