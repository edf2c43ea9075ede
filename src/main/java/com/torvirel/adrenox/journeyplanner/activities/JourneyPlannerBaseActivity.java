package com.torvirel.adrenox.journeyplanner.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.RetrofitClient;
import com.torvirel.adrenox.common.utils.Logger;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared map work of the journey planner screens: pit stop markers and weather along the route.
 */
public class JourneyPlannerBaseActivity extends BaseActivity {

    // Pit stop markers on the map now, removed before the next set is drawn.
    private final List<MarkerOptions> pitStopMarkers = new ArrayList<>();

    /**
     * The create screen's list holds the source first and the destination last; only the stops
     * between them are pit stops.
     */
    public void addRemovePitStopsMarker(MMIMapFragment mapFragment, ArrayList<Waypoint> waypoints) {
        List<Waypoint> pitStops = waypoints.size() > 2
                ? waypoints.subList(1, waypoints.size() - 1) : new ArrayList<>();
        drawPitStops(mapFragment, pitStops);
    }

    // A saved journey keeps its source and destination apart, so every waypoint is a pit stop.
    public void addRemovePitStopsMarker(MMIMapFragment mapFragment, List<Waypoint> waypoints) {
        drawPitStops(mapFragment, waypoints);
    }

    public void addRemovePitStopsMarkerView(MMIMapFragment mapFragment, List<Waypoint> waypoints) {
        drawPitStops(mapFragment, waypoints);
    }

    /**
     * Hands the journey's destination to Google Maps for turn-by-turn driving; without that app
     * installed the user is told so.
     */
    public void startGoogleMapNavigation(double latitude, double longitude) {
        String url = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f", latitude, longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.google.android.apps.maps");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), "Please install a maps application", Toast.LENGTH_LONG).show();
        }
    }

    private void drawPitStops(MMIMapFragment mapFragment, List<Waypoint> pitStops) {
        if (mapFragment == null) {
            return;
        }
        for (MarkerOptions markerOptions : pitStopMarkers) {
            mapFragment.removeMarker(markerOptions.getMarker());
        }
        pitStopMarkers.clear();
        if (pitStops == null) {
            return;
        }
        Icon icon = IconFactory.getInstance(this).fromResource(R.drawable.destination_marker_blue_small);
        for (Waypoint waypoint : pitStops) {
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(waypoint.getLatitude(), waypoint.getLongitude()))
                    .icon(icon)
                    .title(waypoint.getName());
            pitStopMarkers.add(markerOptions);
            mapFragment.addMarker(markerOptions);
        }
    }

    /**
     * Asks the weather at one point of the route for each hour of driving, spread evenly between
     * source and destination, and puts it on the map as a marker.
     */
    public void getWeatherAlongTheRoute(MMIMapFragment mapFragment, int routeHours, List<LatLng> routePoints) {
        if (mapFragment == null || routePoints == null || routePoints.isEmpty() || routeHours <= 0) {
            return;
        }
        int count = Math.min(routeHours, routePoints.size());
        for (int i = 1; i <= count; i++) {
            LatLng point = routePoints.get(i * (routePoints.size() - 1) / (count + 1));
            RetrofitClient.getInstance().getMahindraApi()
                    .getKey(MahindraApplication.getInstance().getJwtToken(),
                            point.getLatitude() + "," + point.getLongitude())
                    .enqueue(new RouteWeatherCallback(mapFragment, point));
        }
    }

    /**
     * First looks up the location key of the point, then its current weather, which becomes a
     * marker titled with the temperature; the snippet is "text~icon" as the weather info window
     * reads it.
     */
    private static final class RouteWeatherCallback implements Callback {

        private final MMIMapFragment mapFragment;
        private final LatLng point;
        private final boolean keyLookup;

        RouteWeatherCallback(MMIMapFragment mapFragment, LatLng point) {
            this(mapFragment, point, true);
        }

        private RouteWeatherCallback(MMIMapFragment mapFragment, LatLng point, boolean keyLookup) {
            this.mapFragment = mapFragment;
            this.point = point;
            this.keyLookup = keyLookup;
        }

        @Override
        public void onResponse(Call call, Response response) {
            Logger.printApiOnResponseUrlLog(call, response);
            try {
                if (keyLookup) {
                    JsonObject keyData = (JsonObject) response.body();
                    if (keyData != null) {
                        String key = Util.getOnlyDigits(keyData.get("Key").toString());
                        RetrofitClient.getInstance().getMahindraApi()
                                .getWeather(MahindraApplication.getInstance().getJwtToken(), key)
                                .enqueue(new RouteWeatherCallback(mapFragment, point, false));
                    }
                    return;
                }
                JsonArray weatherData = (JsonArray) response.body();
                if (weatherData == null || weatherData.size() == 0) {
                    return;
                }
                JsonObject current = weatherData.get(0).getAsJsonObject();
                JsonElement temperature = current.getAsJsonObject("Temperature")
                        .getAsJsonObject("Metric").get("Value");
                mapFragment.addMarker(new MarkerOptions()
                        .position(point)
                        .title(temperature.toString())
                        .snippet(current.get("WeatherText").toString() + "~" + current.get("WeatherIcon").toString()));
            } catch (RuntimeException e) {
                // A body of another shape leaves the map without this weather marker.
                Logger.printApiOnFailureUrlLog(call, e);
            }
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            Logger.printApiOnFailureUrlLog(call, t);
        }
    }
}
