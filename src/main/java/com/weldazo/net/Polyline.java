/*
 * Converts between GeoPoint lists and the encoded polyline text format. Each coordinate is stored
 * as a delta from the previous point, with its sign folded into the low bit, split into 5-bit
 * groups with a continuation bit, and offset by 63 into printable characters. encode and decode
 * reverse each other when given the same precisionFactor, except for the truncation of E6 values.
 */
package com.weldazo.net;

import com.weldazo.util.GeoPoint;

import java.util.ArrayList;

public class Polyline {

    // Encodes the points as an encoded polyline, dividing the E6 coordinates by precisionFactor.
    public static String encode(ArrayList<GeoPoint> points, int precisionFactor) {
        StringBuffer sb = new StringBuffer();
        int prevE6Y = 0;
        int prevE6X = 0;

        for (GeoPoint geo : points) {
            // Integer division truncates toward zero, so latitudeE6 48123456 with factor 10 gives
            // 4812345. Deltas are taken between truncated values, so rounding error does not build
            // up along the line.
            int y = geo.getLatitudeE6() / precisionFactor;
            int x = geo.getLongitudeE6() / precisionFactor;
            sb.append(encodeNumber(y - prevE6Y));
            sb.append(encodeNumber(x - prevE6X));
            prevE6Y = y;
            prevE6X = x;
        }

        return sb.toString();
    }

    public static StringBuffer encodeNumber(int num) {
        // The zigzag step turns 20 into 40, which needs two chunks: (32|8)+63 gives 'g', then 1+63
        // gives '@'. It turns -1 into ~(-2) = 1, a single '@'.
        int c = num << 1;
        if(num < 0) {
            c = ~c;
        }

        StringBuffer res;
        for(res = new StringBuffer(); c >= 32; c >>= 5) {
            res.append((char)((32 | c & 31) + 63));
        }

        res.append((char)(c + 63));
        return res;
    }

    // Decodes an encoded polyline; with isThreeDim each point also carries an altitude value.
    public static ArrayList<GeoPoint> decode(String encoded, int precisionFactor, boolean isThreeDim) {
        int len = encoded.length();
        ArrayList<GeoPoint> listPoints = new ArrayList<>(len / 3);
        int index = 0;
        int y = 0;
        int x = 0;
        int z = 0;

        while (index < len) {
            int b;
            int shift = 0;
            int result = 0;

            int dlat;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 31) << shift;
                shift += 5;
            } while(b >= 32);

            dlat = (result & 1) != 0?~(result >> 1):result >> 1;
            y += dlat;
            shift = 0;
            result = 0;

            int dlng;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 31) << shift;
                shift += 5;
            } while(b >= 32);

            dlng = (result & 1) != 0?~(result >> 1):result >> 1;
            x += dlng;
            if(isThreeDim) {
                shift = 0;
                result = 0;

                do {
                    b = encoded.charAt(index++) - 63;
                    result |= (b & 31) << shift;
                    shift += 5;
                } while(b >= 32);

                dlng = (result & 1) != 0?~(result >> 1):result >> 1;
                z += dlng;
            }

            // A string that ends partway through a value makes charAt throw. z / 100 truncates the
            // accumulated altitude toward zero.
            listPoints.add(new GeoPoint(y * precisionFactor, x * precisionFactor, z / 100));
        }

        return listPoints;
    }
}
