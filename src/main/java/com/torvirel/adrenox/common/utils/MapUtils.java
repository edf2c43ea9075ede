/*
 * Reverse-geocodes a latitude and longitude with the platform Geocoder in the default locale,
 * asking for at most one address. An IOException, such as an unreachable geocoding service, is
 * logged and leaves the empty list.
 */
package com.torvirel.adrenox.common.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MapUtils {
    public MapUtils() {
    }

    public static List<Address> getCurrentLocationAddressList(Context context, double currentLat, double currentLng) {
        List<Address> addressList = new ArrayList<>();

        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());

            addressList = geocoder.getFromLocation(currentLat, currentLng, 1);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return addressList;
    }

}
