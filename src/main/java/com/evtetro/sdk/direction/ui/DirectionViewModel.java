package com.evtetro.sdk.direction.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtetro.sdk.direction.ui.common.Resource;
import com.evtetro.sdk.direction.ui.model.StopModel;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the direction screen's latest directions outcome for its views to observe, with the stops
 * asked for, the answer shown and the route picked in it.
 */
public class DirectionViewModel extends ViewModel {
    public final MutableLiveData<Resource<DirectionsResponse>> directionResponseResourceLiveData = new MutableLiveData<>();
    public final List<StopModel> stopModels = new ArrayList<>();
    public DirectionOptions options = new DirectionOptions(false);
    public DirectionsResponse directionsResponse;
    public int selectedIndex;

    public void setDirectionsResponse(DirectionsResponse response) {
        this.directionsResponse = response;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }
}
