package com.torvirel.adrenox.tripsummary.util;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

/**
 * Decodes a trip route sent as an encoded polyline (each coordinate a delta from the previous one,
 * in 5-bit chunks written as printable characters from '?'); precision is the factor the
 * coordinates were multiplied by, e.g. 100000 for five decimals.
 */
public final class WayPointsBase64Decoder {
    private WayPointsBase64Decoder() {
    }

    public static ArrayList<LatLng> decode(String encoded, int precision) {
        return decode(encoded, (double) precision);
    }

    public static ArrayList<LatLng> decode(String encoded, double precision) {
        ArrayList<LatLng> points = new ArrayList<>();
        if (encoded == null) {
            return points;
        }
        int index = 0;
        int length = encoded.length();
        long lat = 0;
        long lng = 0;
        while (index < length) {
            long[] latStep = readValue(encoded, index);
            if (latStep == null) {
                break;
            }
            long[] lngStep = readValue(encoded, (int) latStep[1]);
            if (lngStep == null) {
                break;
            }
            index = (int) lngStep[1];
            lat += latStep[0];
            lng += lngStep[0];
            points.add(new LatLng(lat / precision, lng / precision));
        }
        return points;
    }

    // One signed value and the index after it; null when the text ends inside the value.
    private static long[] readValue(String encoded, int index) {
        long result = 0;
        int shift = 0;
        int b;
        do {
            if (index >= encoded.length()) {
                return null;
            }
            b = encoded.charAt(index++) - 63;
            result |= (long) (b & 0x1f) << shift;
            shift += 5;
        } while (b >= 0x20);
        long value = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        return new long[]{value, index};
    }
}
