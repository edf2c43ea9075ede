/*
 * Observer that turns a resource holding a JSON string into a map coordinate for one of two
 * screens. On SUCCESS the data string is parsed by Gson into GetMahindraLatLong, and its lat and
 * long become a LatLng stored on the activity. The same two values are also written into static
 * fields on Constants, which every reader of those fields shares. Any other status is ignored, so
 * earlier values stay as they were.
 */
package com.torbebex.electreefilib.controller;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.GetMahindraLatLong;
import com.torbebex.electreefilib.utils.ElectreeFiResource;

/**
 * Type 0 writes the result into a FilterActivity, including string copies of the coordinates. Any
 * other type writes into a GalviVioMahindraTwoActivity, so the activity must match the type or
 * the cast fails.
 */
public final class LatLongObserver implements Observer {
    /**
     * Fixed at construction; it decides which activity cast onChanged performs on every update.
     */
    public final int resourceType;
    public final BaseActivity baseActivity;
    public LatLongObserver(BaseActivity activity, int type) {
        resourceType = type;
        baseActivity = activity;
    }

    @Override
    public void onChanged(Object o) {
        switch (resourceType) {
            case 0: {
                // The emitted object must be an ElectreeFiResource, or this cast throws
                // ClassCastException.
                ElectreeFiResource electreeFiResource = (ElectreeFiResource) o;
                switch (electreeFiResource.getStatus()) {
                    case SUCCESS:
                        // getData must hold a JSON string; a parsed lat of 12.9 and long of 77.6
                        // give LatLng(12.9, 77.6).
                        GetMahindraLatLong getMahindraLatLong = new Gson().fromJson(((String) electreeFiResource.getData()), GetMahindraLatLong.class);
                        LatLng latLng = new LatLng(getMahindraLatLong.getLat(), getMahindraLatLong.getLong());
                        ((FilterActivity) baseActivity).latLng = latLng;
                        // The statics are written before the string copies, so those copies read
                        // the values just parsed.
                        Constants.LATITUDE_FROM_MAHINDRA = getMahindraLatLong.getLat();
                        Constants.LONGITUDE_FROM_MAHINDRA = getMahindraLatLong.getLong();
                        ((FilterActivity) baseActivity).latitude = String.valueOf(Constants.LATITUDE_FROM_MAHINDRA);
                        ((FilterActivity) baseActivity).longitude = String.valueOf(Constants.LONGITUDE_FROM_MAHINDRA);
                        break;
                }
                break;
            }
            default: {
                // The same cast rule applies here as in type 0.
                ElectreeFiResource electreeFiResource = (ElectreeFiResource) o;
                switch (electreeFiResource.getStatus()) {
                    case SUCCESS:
                        GetMahindraLatLong getMahindraLatLong = new Gson().fromJson(((String) electreeFiResource.getData()), GetMahindraLatLong.class);
                        LatLng latLng = new LatLng(getMahindraLatLong.getLat(), getMahindraLatLong.getLong());
                        ((GalviVioMahindraTwoActivity) baseActivity).selectedLatLng = latLng;
                        // Unlike type 0, no string copies are kept; only the LatLng and the static
                        // fields change.
                        Constants.LATITUDE_FROM_MAHINDRA = getMahindraLatLong.getLat();
                        Constants.LONGITUDE_FROM_MAHINDRA = getMahindraLatLong.getLong();
                        break;
                }
            }
        }
    }
}
