/*
 * backgroundTask builds the route URL from the start point passed in and the fragment's lat and
 * lng, then reads the reply and takes the first trip. It returns that trip's length in metres. As
 * a side effect, it writes the trip's duration in whole minutes to fragment.durationInMin from the
 * background thread. onComplete turns the length into a one-decimal kilometre label. It resets the
 * label to "Navigate" when there is no trip or the length is zero.
 */
package com.torbebex.electreefilib.fragments;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.weldazo.services.account.GalviVioAccountManager;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the GalviVio route service for the trip length from the given start point to the
 * fragment's coordinates.
 */
public final class MmiDistanceCallback implements BackgroundWorker.TaskHandler {
    public final OCPIOverViewFragment fragment;
    public final double startLng;
    public final double startLat;

    public MmiDistanceCallback(OCPIOverViewFragment fragment, double startLat, double startLng) {
        this.fragment = fragment;
        this.startLat = startLat;
        this.startLng = startLng;
    }

    @Override
    public Object backgroundTask() throws IOException, JSONException {
        // The API key is read from the account manager at call time and forms a path segment of
        // the URL, not a query parameter.
        URL directionURL = new URL("https://apis.galvivio.com/advancedmaps/v1/"
                + GalviVioAccountManager.getInstance().getRestAPIKey() + "/route?start=" + startLat + ","
                + startLng + "&destination=" + Double.parseDouble(fragment.lat) + "," + Double.parseDouble(fragment.lng)
                + "&alternatives=true&with_advices=1");

        URLConnection dc = (URLConnection) FirebasePerfUrlConnection.instrument(directionURL.openConnection());

        InputStream in = dc.getInputStream();
        String json = AppUtils.getString(in);
        JSONObject object = new JSONObject(json);
        JSONArray array = object.getJSONObject("results").getJSONArray("trips");
        if (array.length() > 0) {
            JSONObject routes = array.getJSONObject(0);
            int length = routes.getInt("length");
            // Integer division truncates, e.g. 1799 seconds gives 29 minutes.
            fragment.durationInMin = routes.getInt("duration") / 60;
            return length;
        }
        return null;
    }

    @Override
    public void onComplete(Object arg) {
        if (arg != null) {
            double length = (Integer) arg;
            if (length > 0) {
                // e.g. a length of 12340 becomes 12.34, which the 0.0 format renders as "12.3
                // km(s)".
                double dist = length / 1000.0;
                String controlStringValue = String.valueOf(dist);
                double finalValue = Double.parseDouble(controlStringValue);
                DecimalFormat df = new DecimalFormat("0.0");
                String format = df.format(finalValue);
                try {
                    fragment.navigateText.setText(format + " km(s)");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
        // Reached for a null result or a non-positive length.
        fragment.navigateText.setText("Navigate");
    }

    @Override
    public void onError(Exception e) {

    }
}
