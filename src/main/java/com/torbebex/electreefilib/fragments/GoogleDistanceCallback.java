/*
 * Fetches a driving route from the Google Directions API, from the device's current GPS fix to the
 * fragment's lat and lng. It shows the first route's distance text on the fragment's navigate
 * label. backgroundTask does the network read and JSON parsing, and returns only the first leg of
 * the first route, or null. onComplete receives that leg and writes the label.
 */
package com.torbebex.electreefilib.fragments;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleDistanceCallback implements BackgroundWorker.TaskHandler {
    public final OCPIOverViewFragment fragment;

    public GoogleDistanceCallback(OCPIOverViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object backgroundTask() throws IOException, JSONException {
        // lat and lng are held as strings and go through Double.parseDouble, so a non-numeric
        // value throws NumberFormatException before any connection opens.
        URL directionURL = new URL(
                "https://maps.googleapis.com/maps/api/directions/json?origin="
                        + EVSPSingleton.getGpsTracker().getLocation().getLatitude() + ","
                        + EVSPSingleton.getGpsTracker().getLocation().getLongitude()

                        + "&destination="
                        + Double.parseDouble(fragment.lat)

                        + ","
                        + Double.parseDouble(fragment.lng)

                        + "&sensor=false"
                        + "&key=YOUR_GOOGLE_MAPS_API_KEY");
        // The connection is wrapped by Firebase Performance so the request is measured; the cast
        // is needed because instrument returns Object.
        URLConnection dc = (URLConnection) FirebasePerfUrlConnection.instrument(directionURL.openConnection());

        InputStream in = dc.getInputStream();
        String json = AppUtils.getString(in);
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONArray("routes");
        // An empty routes or legs array yields null, which onComplete treats as nothing to show.
        if (array.length() > 0) {
            JSONObject routes = array.getJSONObject(0);
            JSONArray legs = routes.getJSONArray("legs");
            if (legs.length() > 0) {
                JSONObject steps = legs.getJSONObject(0);
                JSONObject distance = steps.getJSONObject("distance");
                JSONObject duration = steps.getJSONObject("duration");
                int seconds = duration.getInt("value");
                int dist = distance.getInt("value");
                return steps;
            }
        }

        return null;
    }

    @Override
    public void onComplete(Object arg) {
        // When no leg was found the label is left unchanged.
        if (arg != null) {
            JSONObject jsonObject = (JSONObject) arg;
            String data = String.valueOf(jsonObject);
            try {
                JSONObject distance = jsonObject.getJSONObject("distance");
                String distance_text = distance.getString("text");
                JSONObject duration = jsonObject.getJSONObject("duration");
                int duration_in_sec = duration.getInt("value");
                // The service's distance text is used as is, e.g. "5.2 km" becomes "5.2 km(s)".
                fragment.navigateText.setText(distance_text + "(s)");
            } catch (JSONException e) {
                // A leg lacking distance or duration objects is only logged, and the label keeps
                // its previous text.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
