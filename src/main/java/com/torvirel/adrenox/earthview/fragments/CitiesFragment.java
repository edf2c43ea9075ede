/*
 * Shows the cities where pit stops were recorded as a two-column grid and hands the same city list
 * to the host activity for plotting. Loading runs as two chained asynchronous steps through
 * EarthViewViewModel. onViewCreated asks for pit stop counts per city, and the success callback
 * stores them in cityList and asks for image URLs for the cities that have coordinates. The image
 * callbacks match URLs to cities by coordinates, then sort, show and plot the list; on failure the
 * cities are still shown and plotted, just without images. Tapping a city opens the place list
 * screen for that city with hotels preselected.
 */
package com.torvirel.adrenox.earthview.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.provider.CityOrdering;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.earthview.activity.EarthViewPlaceListBasedOnCityActivity;
import com.torvirel.adrenox.earthview.adapters.CityListAdapter;
import com.torvirel.adrenox.earthview.interfaces.OnCityImageUrlListeners;
import com.torvirel.adrenox.earthview.interfaces.OnCityItemClickListener;
import com.torvirel.adrenox.earthview.interfaces.OnPitStopCountByCityListeners;
import com.torvirel.adrenox.earthview.model.CityImageApiRequest;
import com.torvirel.adrenox.earthview.model.DataModelForPitStopCountByCityResponse;
import com.torvirel.adrenox.earthview.model.PitstopCountByCityResponse;
import com.torvirel.adrenox.earthview.model.Result;
import com.torvirel.adrenox.earthview.viewmodels.EarthViewViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CitiesFragment extends MahindraBaseFragment implements OnPitStopCountByCityListeners, OnCityImageUrlListeners, OnCityItemClickListener {
    public RecyclerView cityRecyclerView;
    public EarthViewViewModel mViewModel;
    public TextView placeCountView;
    /**
     * Raw list of DataModelForPitStopCountByCityResponse items. It is assigned only by a non-empty
     * count response, so it stays null after a failed or empty count call, and showCityList sorts
     * it in place.
     */
    public List cityList;
    /**
     * Set in onAttach only when the host implements OnPlotCityDataListeners; otherwise it stays
     * null.
     */
    public OnPlotCityDataListeners mListeners;

    /**
     * Receives the city list after image URLs are attached and the list is sorted.
     */
    public interface OnPlotCityDataListeners {
         void plotCityData(List<DataModelForPitStopCountByCityResponse> list);
    }

    public CitiesFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CitiesFragment.
     */
    public static CitiesFragment newInstance(String param1, String param2) {
        CitiesFragment fragment = new CitiesFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // The view model comes from the application's factory, with this fragment as its owner.
        mViewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EarthViewViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cities, container, false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host that implements the interface is kept, so a different host is simply not
        // stored.
        if (context instanceof OnPlotCityDataListeners){
            mListeners = (OnPlotCityDataListeners) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cityRecyclerView = view.findViewById(R.id.rv_city_list);
        placeCountView = view.findViewById(R.id.tv_place_count);
        TextView placesVisitedText = view.findViewById(R.id.tv_places_visted);
        placesVisitedText.setText(" cities visited since " + Util.getLast3MonthInMmYyyyFormat());
        // Two columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        cityRecyclerView.setLayoutManager(gridLayoutManager);

        // The count request is sent only while the host is alive. The loader shown here stays up
        // until a count callback with no data, a count failure, or one of the image callbacks
        // hides it.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showLoading();
            mViewModel.getPitStopCountByCity(this);
        }
    }

    @Override
    public void onCityImageUrlFailure(String error) {
        // Falls back to showing and plotting cities without images. If cityList was never set,
        // only the loader is hidden.
        if( getActivity() != null && !getActivity().isFinishing()) {
            hideLoading();
            if(cityList != null){
                showCityList(cityList);
                mListeners.plotCityData(cityList);
            }
        }
    }

    @Override
    public void onCityImageUrlSuccess(List<Result> result) {
        if( getActivity() != null && !getActivity().isFinishing()){
            hideLoading();
            hideLoading();
            // Each result is compared with every city by exact double equality. The city's
            // coordinate at index 1 is checked against the result's lat and index 0 against its
            // lng, so coordinates are stored longitude first. For example, a city at [72.8, 19.0]
            // takes the URL of a result with lat "19.0" and lng "72.8". Results that match no city
            // are ignored, and a city matched by several results keeps the URL of the last one.
            // Double.parseDouble throws on a null or non-numeric lat or lng.
            for (Result model: result) {
                String imageUrl = model.getCityImageUrl();
                for (DataModelForPitStopCountByCityResponse dataModel: (List<DataModelForPitStopCountByCityResponse>)cityList) {
                    if(dataModel != null && dataModel.getCoordinates() != null && dataModel.getCoordinates().get(1).doubleValue()==Double.parseDouble(model.getLat()) && dataModel.getCoordinates().get(0).doubleValue()==Double.parseDouble(model.getLng()) ){
                        dataModel.setImageUrl(imageUrl);
                    }
                }
            }
            // The sort inside showCityList reorders cityList itself, so the host receives the same
            // sorted list object that the grid shows.
            showCityList(cityList);
            mListeners.plotCityData(cityList);
        }
    }


    /**
     * Sorts the given list in place with CityOrdering(6) when it has items, then builds a fresh
     * adapter on every call. A null or empty list still gets an adapter.
     */
    public final void showCityList(List dataModelList) {
        if(dataModelList != null && dataModelList.size() > 0) {
            // sort the cities before showing them
            Collections.sort(dataModelList, new CityOrdering(6));
        }
        // Passing this fragment as the listener routes grid taps to onItemClick.
        CityListAdapter cityListAdapter = new CityListAdapter(getContext(), dataModelList, this);
        cityRecyclerView.setAdapter(cityListAdapter);
    }


    @Override
    public void onPitStopCountByCitySuccess(PitstopCountByCityResponse pitstopCountByCityResponse) {
        if( getActivity() != null && !getActivity().isFinishing()){
            // Missing or empty data only hides the loader, leaving the grid empty and the count
            // text unchanged.
            if(pitstopCountByCityResponse != null && pitstopCountByCityResponse.getDataModel() != null && pitstopCountByCityResponse.getDataModel().size() > 0){
                cityList = pitstopCountByCityResponse.getDataModel();
                // The count shown is the number of cities returned.
                placeCountView.setText(""+cityList.size());
                List<CityImageApiRequest> imgRequestList = new ArrayList<>();

                for (DataModelForPitStopCountByCityResponse cityItem: (List<DataModelForPitStopCountByCityResponse>)cityList) {
                    // Cities without coordinates are skipped, so the image request can have fewer
                    // entries than cityList. Each request is built latitude (index 1) first, then
                    // longitude (index 0).
                    if(cityItem.getCoordinates() != null && cityItem.getCoordinates().size() > 0){
                        imgRequestList.add(new CityImageApiRequest(cityItem.getCoordinates().get(1),cityItem.getCoordinates().get(0)));
                    }
                }

                // The loader stays visible until this second request reports back.
                mViewModel.getCityImageUrls(this,imgRequestList);
            }else{
                hideLoading();
            }
        }
    }



    @Override
    public void onPitStopCountByCityFailure(String error) {
        // Failure only hides the loader; no message is shown and the grid stays empty.
        if( getActivity() != null && !getActivity().isFinishing()) {
            hideLoading();
        }
    }

    @Override
    public void onItemClick(String cityName, Integer placeCount) {
        // A null count gives an empty label, and 0 or 1 use the singular. For example, 1 gives "1
        // place" and 5 gives "5 places".
        String placeCountStr = "";
        if(placeCount != null) {
            if (placeCount <= 1) {
                placeCountStr = placeCount + " place";
            } else {
                placeCountStr = placeCount + " places";
            }
        }
        // Five categories are passed on in this order, with hotels marked as the selected one.
        ArrayList<String> placeCategoryList = new ArrayList<>();
        placeCategoryList.add(getString(R.string.hotels));
        placeCategoryList.add(getString(R.string.shopping));
        placeCategoryList.add(getString(R.string.attraction));
        placeCategoryList.add(getString(R.string.restaurants));
        placeCategoryList.add(getString(R.string.events));

        Intent placeListIntent = new Intent(getActivity(), EarthViewPlaceListBasedOnCityActivity.class);
        placeListIntent.putExtra("category_selected", getString(R.string.hotels));
        placeListIntent.putStringArrayListExtra("category_list", placeCategoryList);
        placeListIntent.putExtra("from_cities", true);
        placeListIntent.putExtra("place_count", placeCountStr);
        placeListIntent.putExtra("city", cityName);
        // The encrypted VIN is read from the application at tap time.
        placeListIntent.putExtra("encryptedVin", MahindraApplication.getInstance().getEncryptedVin());
        startActivity(placeListIntent);
    }
}
