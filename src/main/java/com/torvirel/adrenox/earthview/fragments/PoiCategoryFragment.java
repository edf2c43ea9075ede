/*
 * Shows a grid of five point-of-interest categories with how many places the user visited in each,
 * and opens a per-category place list when one is tapped. onCreate obtains the view model.
 * onViewCreated binds the views, sets up a three-column grid, shows the loading indicator and asks
 * the view model for counts, passing this fragment as the callback. The answer comes back through
 * onSuccess or onFailure, and both hide the indicator only while the host activity is still alive.
 * onSuccess totals the counts, writes the summary text and fills fixed category slots for the
 * adapter, whose taps come back through onCategorySelect.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.earthview.activity.EarthViewPlaceListBasedOnCityActivity;
import com.torvirel.adrenox.earthview.adapters.CategoriesListAdapter;
import com.torvirel.adrenox.earthview.interfaces.OnCategorySelectionListener;
import com.torvirel.adrenox.earthview.interfaces.OnEarthViewPitStopCountListeners;
import com.torvirel.adrenox.earthview.model.CategoryPitStopCountResponse;
import com.torvirel.adrenox.earthview.model.DataModelForPitStopCount;
import com.torvirel.adrenox.earthview.viewmodels.EarthViewViewModel;

import java.util.ArrayList;
import java.util.List;

public class PoiCategoryFragment extends MahindraBaseFragment implements OnEarthViewPitStopCountListeners, OnCategorySelectionListener {

    /**
     * Created in onCreate, so it exists before onViewCreated sends the count request.
     */
    public EarthViewViewModel earthViewViewModel;
    /**
     * This view and the two text views below are bound in onViewCreated, and onSuccess writes to
     * all three, so the response must arrive after the view exists.
     */
    public RecyclerView categoriesRecyclerView;
    public TextView placeCountView;
    public TextView visitedPlacesView;


    /**
     * Returns a new fragment carrying an empty argument Bundle.
     */
    public static PoiCategoryFragment newInstance(String param1, String param2) {
        PoiCategoryFragment fragment = new PoiCategoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCategorySelect(String category, ArrayList<String> categoryList,String placeCount) {
        // Opens the place list with "from_cities" set to false, keying it by category. The chosen
        // category, its count string and the full category list travel as extras.
        Intent intent = new Intent(getActivity(), EarthViewPlaceListBasedOnCityActivity.class);
        intent.putExtra("category_selected", category);
        intent.putExtra("from_cities", false);
        intent.putExtra("place_count",placeCount);
        intent.putStringArrayListExtra("category_list", categoryList);
        getActivity().startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from the application's factory, created against this fragment.
        earthViewViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EarthViewViewModel.class);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_places, container, false);
    }

    @Override
    public void onFailure(String errorMessage) {
        // Skips UI work when the callback arrives after the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            hideLoading();
        }

    }

    @Override
    public void onSuccess(CategoryPitStopCountResponse body) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            hideLoading();
            // A missing body or list leaves the indicator hidden but does not touch the counts
            // text or the grid.
            if (body == null || body.getDataModel() == null) {
                return;
            }
            // Adds up every returned entry, including names that match none of the grid slots. For
            // example, hotel 3 and events 2 give 5.
            int pitStopCountByCategory = 0;
            for (DataModelForPitStopCount pit : body.getDataModel()) {
                pitStopCountByCategory += pit.getPitStopCount();
            }
            placeCountView.setText("" + pitStopCountByCategory);
            // Only totals above one take the plural, so both 0 and 1 read "place visited since".
            if (pitStopCountByCategory > 1)
                visitedPlacesView.setText("places visited since " + Util.getLast3MonthInMmYyyyFormat());
            else visitedPlacesView.setText("place visited since " + Util.getLast3MonthInMmYyyyFormat());

            List<DataModelForPitStopCount> categories = body.getDataModel();
            // Slot order is fixed: 0 hotels, 1 shopping, 2 attraction, 3 restaurants, 4 events.
            // The matching below writes by these indexes, so reordering the adds would put counts
            // in the wrong tiles.
            ArrayList<DataModelForPitStopCount> modelForPitStopCounts = new ArrayList<>();
            DataModelForPitStopCount hotel = new DataModelForPitStopCount();
            hotel.setCategory(getString(R.string.hotels));
            DataModelForPitStopCount shopping = new DataModelForPitStopCount();
            shopping.setCategory(getString(R.string.shopping));
            DataModelForPitStopCount attraction = new DataModelForPitStopCount();
            attraction.setCategory(getString(R.string.attraction));
            DataModelForPitStopCount restaurants = new DataModelForPitStopCount();
            restaurants.setCategory(getString(R.string.restaurants));
            DataModelForPitStopCount events = new DataModelForPitStopCount();
            events.setCategory(getString(R.string.events));
            modelForPitStopCounts.add(hotel);
            modelForPitStopCounts.add(shopping);
            modelForPitStopCounts.add(attraction);
            modelForPitStopCounts.add(restaurants);
            modelForPitStopCounts.add(events);
            for (DataModelForPitStopCount value : modelForPitStopCounts) {
                if (value == null) {
                    continue;
                }
                // Server names are compared case-insensitively against fixed literals ("hotel",
                // "shopping", "ATTRACTIONS", "Restaurants", "Events"), not against the localized
                // labels set above. Unmatched names are ignored. If a name appears twice, the
                // later entry's count wins.
                for (DataModelForPitStopCount category : categories) {
                    if (category != null && category.getCategory().equalsIgnoreCase("hotel")) {
                        modelForPitStopCounts.get(0).setPitStopCount(category.getPitStopCount());
                    } else if (category != null && category.getCategory().equalsIgnoreCase("shopping")) {
                        modelForPitStopCounts.get(1).setPitStopCount(category.getPitStopCount());
                    } else if (category != null && category.getCategory().equalsIgnoreCase("ATTRACTIONS")) {
                        modelForPitStopCounts.get(2).setPitStopCount(category.getPitStopCount());
                    } else if (category != null && category.getCategory().equalsIgnoreCase("Restaurants")) {
                        modelForPitStopCounts.get(3).setPitStopCount(category.getPitStopCount());
                    } else if (category != null && category.getCategory().equalsIgnoreCase("Events")) {
                        modelForPitStopCounts.get(4).setPitStopCount(category.getPitStopCount());
                    }
                }
            }
            // A new adapter is built on each success and replaces any earlier one. This fragment
            // is passed in as the selection listener.
            CategoriesListAdapter categoriesListAdapter = new CategoriesListAdapter(modelForPitStopCounts, getContext(), this);
            categoriesRecyclerView.setAdapter(categoriesListAdapter);
        }

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categoriesRecyclerView = view.findViewById(R.id.rv_categories);
        placeCountView = view.findViewById(R.id.tv_place_count);
        visitedPlacesView = view.findViewById(R.id.tv_places_visted);
        GridLayoutManager layoutManager =
                new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        categoriesRecyclerView.setLayoutManager(layoutManager);
        // The indicator shown here is hidden again in onSuccess or onFailure.
        showLoading();
        earthViewViewModel.getPitStopCountByCategory(this);
    }


}
