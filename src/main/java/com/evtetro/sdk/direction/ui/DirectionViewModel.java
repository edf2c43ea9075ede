package com.evtetro.sdk.direction.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evtetro.sdk.direction.ui.common.a_2;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;

/**
 * Holds the direction screen's latest directions outcome for its views to observe.
 */
public class DirectionViewModel extends ViewModel {
    public final MutableLiveData<a_2<DirectionsResponse>> directionResponseResourceLiveData = new MutableLiveData<>();
}
