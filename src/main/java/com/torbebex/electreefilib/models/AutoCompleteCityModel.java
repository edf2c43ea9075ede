/*
 * Pairs a city id with its name. toString returns only the name, and getID returns null.
 */
package com.torbebex.electreefilib.models;

import androidx.annotation.Keep;

import com.torbebex.electreefilib.interfaces.Model;

@Keep
public class AutoCompleteCityModel implements Model {
    private int CityId;
    private String CityName;

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    @Override
    public Integer getID() {
        return null;
    }

    /**
     * Any text built from an item shows just the city name, never the id. The result is null if
     * CityName was never set.
     */
    @Override
    public String toString() {
        return CityName;
    }
}
