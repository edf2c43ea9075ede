/*
 * Shows a driving route from the position passed in the launching intent to one chosen destination
 * (a dealer, a driver service agent or a POI outlet, picked by the "type" extra), and fills a
 * bottom sheet with distance, duration, ETA and a forecast for the destination at arrival time.
 * onCreate reads the extras and binds the views. Once the map fragment reports ready, onMapReady
 * asks it to draw the route, and the directions callback stores the route, places markers, records
 * etaHours and asks the weather view model for a location key. That key leads to an hourly or a
 * daily forecast request, and both results land in applyHourlyWeather. From the same screen the
 * route can be saved through a bottom sheet, handed to Google Maps, or left for a POI list.
 */
package com.torvirel.adrenox.poi.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnCurrentLocationChangeCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnDirectionsListenerCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGalviVioReadyCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.mmimap.fragment.MMIMapFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.DateAndTimeUtils;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.electreefiSdk.encryption.OCPILauncher;
import com.torvirel.adrenox.emotionalsafetyalert.repository.ApiCallbackAdapter;
import com.torvirel.adrenox.findmycar.Weather.callback.IWeatherCallBack;
import com.torvirel.adrenox.findmycar.Weather.viewmodel.WeatherViewModel;
import com.torvirel.adrenox.findmycar.utils.TransparentProgressDialog;
import com.torvirel.adrenox.poi.Utils;
import com.torvirel.adrenox.poi.model.DealerModel;
import com.torvirel.adrenox.poi.model.DriverServiceAgentResponse;
import com.torvirel.adrenox.poi.model.PoiOutlet;
import com.torvirel.adrenox.poi.viewmodels.PoiViewModel;
import com.torvirel.adrenox.routeandplace.callbacks.OnBottomSheetCallBack;
import com.torvirel.adrenox.routeandplace.callbacks.OnSaveRouteCallback;
import com.torvirel.adrenox.routeandplace.callbacks.OnSendToCarCallback;
import com.torvirel.adrenox.routeandplace.fragment.SaveRoutesAndPlacesBottomSheetFragment;
import com.torvirel.adrenox.routeandplace.request.SavePlaceRequest;
import com.torvirel.adrenox.routeandplace.request.SaveRouteRequest;
import com.torvirel.adrenox.routeandplace.response.DateList;
import com.torvirel.adrenox.routeandplace.response.SaveRouteAndPlaceResponse;
import com.torvirel.adrenox.routeandplace.viewmodel.RouteAndPlaceViewModel;
import com.torvirel.adrenox.routedeviation.model.EditRouteRequest;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.IconFactory;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.evtetro.sdk.services.api.directions.models.DirectionsRoute;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself as the listener to the map fragment, the view models and the save bottom sheet, so
 * their results arrive in these callback methods; the empty overrides ignore their event.
 */
public class PoiPolylineActivity extends BaseActivity implements OnResponseListener, TitleBarView.OnNavigationIconClickListener, OnDirectionsListenerCallback, OnReverseGeocodeCallback, OnCurrentLocationChangeCallback, OnGalviVioReadyCallback, OnBottomSheetCallBack, OnSaveRouteCallback, IWeatherCallBack, OnSendToCarCallback {
    /**
     * Value of destinationType and poiType for the dealer case; 1000 marks a driver service agent,
     * and any other destinationType means a POI outlet.
     */
    public static final int MAHINDRA_POI_TYPE = 0;
    public MMIMapFragment mapFragment;
    public Button startNaviButton;
    public Button startNavigationButton;
    public TextView temperatureText;
    public TextView weatherMsgText;
    public ImageView weatherIndicator;
    public ImageView carImage;
    /**
     * Start point of the route, read from the "lat" and "lng" extras. Bundle.getDouble yields 0.0
     * when an extra is absent, and the checks in this class treat 0 as "no position".
     */
    public Double latitude;
    public Double longitude;
    public ImageButton mobileLocationButton;
    public ImageButton carZoomButton;
    public ImageButton locationButton;
    public ImageButton favouriteButton;
    public TextView distanceTimeText, etaText, editAddressView;
    public CheckBox cityCheckBox, highwayCheckBox;
    public Button shareButton;
    public Button saveButton;
    public Button planJourneyButton;
    public Button sendToCarButton;
    /**
     * Last route from the directions callback. showSaveRouteDialog reads its distance and
     * duration, so it must be set before saving.
     */
    public DirectionsRoute route;
    public RouteAndPlaceViewModel routeAndPlaceViewModel;
    public TextView hoursText, minutesText, distanceText, etaValueText;
    /**
     * Whole hours of travel time from the last route. Below 24 the hourly forecast entry at this
     * index is used; otherwise a daily entry is picked.
     */
    public int etaHours;
    public String dayWeatherPhrase;
    /**
     * Kept between calls of applyDailyWeather; a value of exactly 0 keeps the daily text from
     * being shown.
     */
    public float minTemperature;
    public float maxTemperature;
    public String sourceName = "";
    public String destinationName = "";
    public String originLabel = "";
    public String destinationAddress = "";
    /**
     * Route length in km rounded to one decimal, and total duration in seconds, both taken from
     * the last directions response.
     */
    public double distanceKm;
    public double durationSeconds;
    public WeatherViewModel weatherViewModel;
    /**
     * Forecast icon code. Only the hourly path sets it, but both weather paths use it to pick the
     * drawable.
     */
    public int weatherIconCode;
    public Location currentLocation, sourceLocation;
    /**
     * Raw list of LatLng points from the directions callback; getRouteCoordinates casts each
     * element back to LatLng.
     */
    public ArrayList routePoints = new ArrayList<>();
    /**
     * cityFlag and highwayFlag are 0/1 flags sent to the POI list. destinationType chooses which
     * of dealer, driverServiceAgent or poiOutlet holds the destination.
     */
    public int cityFlag, highwayFlag, destinationType;
    public PoiViewModel poiViewModel;
    public int poiType;
    public PoiOutlet poiOutlet;
    /**
     * activityName comes from the "activity" extra and is passed on to the POI list. vin comes
     * from the intent and may be replaced in showSaveRouteDialog. latText and lngText hold the
     * destination coordinates as text.
     */
    public String activityName, vin, latText, lngText;
    public Double carLatitude;
    public Double carLongitude;
    /**
     * findMyCar, isAlert and the car coordinates are only carried through to the POI list intents.
     */
    public boolean findMyCar;
    public boolean isAlert;
    /**
     * Destination coordinates, set in initViews from whichever destination object applies. A value
     * of 0.0 means not known and blocks routing, saving and external navigation.
     */
    public double destLatitude;
    public double destLongitude;
    public View bottomSheetView;
    public DealerModel dealer;
    public DriverServiceAgentResponse driverServiceAgent;


    @Override
    public void onDirectionApiResponse(DirectionsResponse directionResponse) {
        // Only clears the loader; the route data arrives through the other overload.
        hideLoadingBar();
    }

    @Override
    public void onDirectionApiResponse(DirectionsRoute directionRoute, ArrayList<LatLng> points) {
        this.hideLoadingBar();
        this.route = directionRoute;
        this.routePoints = points;
        // Metres to km rounded to one decimal: 12345 m gives 12.345, times 10 is 123.45, which
        // rounds to 123, and dividing by 10 gives 12.3.
        double dist = (double) Math.round((directionRoute.distance() / 1000) * 10) / 10.0;
        // Seconds split into whole hours and leftover minutes: 5400 s gives hr 1 and min 30; any
        // seconds under a minute are dropped.
        int hr = (int) (directionRoute.duration() / 3600);
        int min = (int) (directionRoute.duration() % 3600 / 60);
        String eta = DateAndTimeUtils.getEta(hr, min);

        if (hr > 0) {
            String distStr = hr + " " + this.getString(R.string.poi_hr) + " " + min + " " + this.getString(R.string.poi_min) + " " + dist + " " + this.getString(R.string.poi_km);
            Util.makeSectionOfTextBold(distStr);
        } else {
            String distStr = min + " " + this.getString(R.string.poi_min) + " " + dist + " " + this.getString(R.string.poi_km);
            Util.makeSectionOfTextBold(distStr);
        }
        String etaStr = this.getString(R.string.poi_eta) + " " + eta;
        SpannableStringBuilder builder = Util.makeSectionOfTextBold(etaStr);
        this.etaText.setText(builder);
        String distStrTime = " (" + dist + " " + this.getString(R.string.poi_km) + ") ";
        String distStrTimeStr;
        // Hours appear only when the trip takes at least an hour, e.g. "1 hr 30 min (12.3 km)"
        // against "45 min (12.3 km)", using the unit string resources.
        if (hr > 0) {
            distStrTimeStr = hr + " " + this.getString(R.string.poi_hr) + " " + min + " " + this.getString(R.string.min) + " " + distStrTime;
        } else {
            distStrTimeStr = min + " " + this.getString(R.string.min) + " " + distStrTime;
        }

        this.distanceTimeText.setText(distStrTimeStr);
        Icon Source_icon = IconFactory.getInstance(this).fromResource(R.drawable.source_marker_green);
        // Source marker at the intent position; this unboxes latitude and longitude.
        mapFragment.showLocationMarker(new LatLng(this.latitude, this.longitude), Source_icon);
        Icon destination_icon = IconFactory.getInstance(this).fromResource(R.drawable.destination_marker_blue);
        // Destination Marker
        if (destinationType == MAHINDRA_POI_TYPE) {
            // Each destination kind stores its coordinates differently: the dealer as numeric
            // coordinates, the driver agent as strings parsed with Double.parseDouble, and the
            // outlet as a geolocation object.
            mapFragment.showLocationMarker(new LatLng(dealer.getCoordinates().getLat(), dealer.getCoordinates().getLng()), destination_icon);
        } else if (destinationType == 1000) {
            mapFragment.showLocationMarker(new LatLng(Double.parseDouble(driverServiceAgent.getLatitude()), Double.parseDouble(driverServiceAgent.getLongitude())), destination_icon);
        } else {
            mapFragment.showLocationMarker(new LatLng(poiOutlet.getGeolocation().getLatitude(), poiOutlet.getGeolocation().getLongitude()), destination_icon);
        }

        // The panel texts and etaHours are only set when the route carries a duration; without
        // one, no weather lookup starts either.
        if (route.duration() != null) {
            durationSeconds = route.duration();
            hr = (int) (directionRoute.duration() / 3600);
            min = (int) (directionRoute.duration() % 3600 / 60);
            if (route.distance() != null) {
                dist = (double) Math.round((directionRoute.distance() / 1000) * 10) / 10.0;
                eta = DateAndTimeUtils.getEta(hr, min);
                // etaHours decides between the hourly and the daily forecast in
                // onLocationKeySuccess and applyHourlyWeather.
                this.etaHours = hr;
                if (hr > 0) {
                    String distStr = hr + " " + this.getString(R.string.poi_hr) + " " + min + " " + this.getString(R.string.poi_min) + " " + dist + " " + this.getString(R.string.poi_km);
                    Util.makeSectionOfTextBold(distStr);
                } else {
                    String distStr = min + " " + this.getString(R.string.poi_min) + " " + dist + " " + this.getString(R.string.poi_km);
                    Util.makeSectionOfTextBold(distStr);
                }
                etaStr = this.getString(R.string.poi_eta) + " " + eta;
                Util.makeSectionOfTextBold(etaStr);
                String dist_unit = this.getString(R.string.poi_km);
                String duration_unit = hr > 0 ? this.getString(R.string.poi_hr) : this.getString(R.string.min);

                // Whole hours and minutes as plain integers, e.g. 1 and 30 for a 5400 s trip.
                hoursText.setText(String.format("%d", hr));
                minutesText.setText(String.format("%d", min));
                distanceText.setText("" + dist);
                etaValueText.setText(eta);
                distanceKm = dist;
            }

            // The weather lookup is skipped once the activity is finishing; otherwise it starts
            // from the destination's coordinates and continues in onLocationKeySuccess.
            if (!isFinishing()) {
                if (destinationType == MAHINDRA_POI_TYPE) {
                    weatherViewModel.getLocationKey(
                            dealer.getCoordinates().getLat(),
                            dealer.getCoordinates().getLng(), this);
                } else if (destinationType == 1000) {
                    weatherViewModel.getLocationKey(
                            Double.parseDouble(driverServiceAgent.getLatitude()),
                            Double.parseDouble(driverServiceAgent.getLongitude()), this);
                } else {
                    weatherViewModel.getLocationKey(
                            poiOutlet.getGeolocation().getLatitude(),
                            poiOutlet.getGeolocation().getLongitude(), this);
                }
            }
        }
    }

    /**
     * Both reverse geocode callbacks leave the screen unchanged.
     */
    @Override
    public void onReverseGeocodeFailure(String message) {

    }

    @Override
    public void onReversGeocodeSuccess(Place place) {

    }

    /**
     * Only route saving is handled; the place and edit callbacks from the bottom sheet do nothing
     * here.
     */
    @Override
    public void bottomSheetEditPlaceCallBack(String tripName, DateList dateList) {

    }

    @Override
    public void bottomSheetEditRouteCallBack(EditRouteRequest editRouteRequest) {

    }

    @Override
    public void bottomSheetSavePlaceCallBack(SavePlaceRequest savePlaceRequest) {

    }

    @Override
    public void bottomSheetSaveRouteCallBack(SaveRouteRequest saveRouteRequest) {
        // The loader stays up until onSaveRoutesApiSuccess or onSaveRoutesApiFailure hides it;
        // this activity is passed as the result listener.
        showLoadingBar();
        routeAndPlaceViewModel.saveRoute(saveRouteRequest, this);
    }

    @Override
    public void onSaveRoutesApiSuccess(SaveRouteAndPlaceResponse saveRouteAndPlaceResponse) {
        hideLoadingBar();
        // Marks the route as a favourite in the UI once the server accepts it.
        favouriteButton.setImageDrawable(this.getDrawable(R.drawable.fav_selected_btn));

        CommonAlert.showCommonAlertDialog(this, "", this.getString(R.string.user_alert_text), "", true, false, "", true);
    }

    @Override
    public void onSaveRoutesApiFailure(String message) {
        this.hideLoadingBar();
        if (!this.isFinishing()) {
            // ErrorCodeUtil splits the message. When it yields exactly two parts they are joined
            // for display; otherwise the raw message is shown.
            List<String> errorList = ErrorCodeUtil.getErrorMessage(message);
            if (errorList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this,
                        errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this,
                        message, true, true, EnumFailureType.NONE);
            }
        }
    }

    /**
     * Hands navigation to the Google Maps app, with the destination as the target.
     */
    public void googleNavigation() {
        try {
            // A zero coordinate means the destination is unknown, so an error dialog is shown
            // instead.
            if (this.destLatitude != 0.0 && this.destLongitude != 0.0) {
                // Locale.ENGLISH keeps a dot as the decimal separator in %f, which prints six
                // decimals, e.g. 18.520430.
                String url = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", this.destLatitude, this.destLongitude);
                Intent Navintent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // Restricting the intent to the Maps package makes startActivity throw
                // ActivityNotFoundException when that app is absent, and the catch turns this into
                // a toast.
                Navintent.setPackage("com.google.android.apps.maps");
                this.startActivity(Navintent);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, this.getString(R.string.unable_to_find_location_info), true, false, EnumFailureType.NONE);
            }
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(this.getApplicationContext(), "Please install a maps application", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only the hourly and day-wise successes update the panel; the other forecast callbacks are
     * empty.
     */
    @Override
    public void onWeatherInfoSuccess(JsonArray jsonArray) {
    }

    @Override
    public void onWeatherInfoFailure() {

    }

    @Override
    public void onHourlyWeatherInfoSuccess(JsonArray jsonArray) {
        // Hourly results go through applyHourlyWeather, which reads the entry at index etaHours.
        applyHourlyWeather(jsonArray);
    }

    @Override
    public void onHourlyWeatherInfoFailure() {

    }

    @Override
    public void onLocationKeySuccess(String LocationKey) {
        if (LocationKey != null) {
            if (this.etaHours < 24) {
                this.weatherViewModel.get24HourWeatherDetails(LocationKey, this);
            } else {
                this.weatherViewModel.getDayWiseWeatherInfo(LocationKey, this);
            }
        } else {
            this.hideLoadingBar();
        }

    }

    @Override
    public void onLocationKeyFailure(String message) {
        if (!this.isFinishing()) {
            this.hideLoadingBar();
        }
    }


    @Override
    public void onDayWiseWeatherInfoSuccess(JsonArray forecasts) {
        // Day-wise results also enter applyHourlyWeather, which forwards them to applyDailyWeather
        // because etaHours is 24 or more on this path.
        applyHourlyWeather(forecasts);
    }

    @Override
    public void onDayWiseWeatherInfoFailure() {

    }

    @Override
    public void onSendToCarApiSuccess(SaveRouteAndPlaceResponse sendToCarResponse) {
        // The send-to-car result is only confirmed with a dialog; no state of this screen changes.
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.common_alert_done_msg), "", true, false, "", true);
    }

    @Override
    public void onSendToCarApiFailure(String message) {
        // Same error splitting as onSaveRoutesApiFailure, shown only while the activity is not
        // finishing.
        this.hideLoadingBar();
        if (!this.isFinishing()) {
            List<String> errorList = ErrorCodeUtil.getErrorMessage(message);
            if (errorList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this,
                        errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, message, true, true, EnumFailureType.NONE);
            }
        }
    }

    /**
     * Shows the forecast for the arrival time. For etaHours under 24 it reads hourly entry
     * etaHours, so etaHours 3 uses the fourth entry; otherwise it maps etaHours to a daily index.
     * Any exception, such as a missing or mistyped JSON field, is swallowed and the panel keeps
     * its previous values.
     */
    public final void applyHourlyWeather(JsonArray forecasts) {
        if (!this.isFinishing()) {
            this.hideLoadingBar();
        }
        try {
            // The hourly path needs index etaHours to exist. An array of 3 entries with etaHours 3
            // falls through to the daily checks, which do nothing below 24.
            if (forecasts != null && forecasts.size() > 0 && this.etaHours < 24 && forecasts.size() > this.etaHours) {
                float temperature = 0.0F;
                String description = null;
                JsonObject weatherForecastObject = (JsonObject) forecasts.get(this.etaHours);
                if (weatherForecastObject != null && weatherForecastObject.has("Temperature") && weatherForecastObject.get("Temperature") != null && weatherForecastObject.get("Temperature").getAsJsonObject() != null && weatherForecastObject.get("Temperature").getAsJsonObject().has("Value") && weatherForecastObject.get("Temperature").getAsJsonObject().get("Value") != null) {
                    // Gson's toString gives the JSON text of the number, e.g. 31.5, which
                    // parseFloat reads.
                    temperature = Float.parseFloat(weatherForecastObject.get("Temperature").getAsJsonObject().get("Value").toString());
                    if (weatherForecastObject.has("IconPhrase") && weatherForecastObject.get("IconPhrase") != null) {
                        // toString keeps the JSON quotes around a string value; they are stripped
                        // before display.
                        description = weatherForecastObject.get("IconPhrase").toString();
                    }

                    if (weatherForecastObject.has("WeatherIcon") && weatherForecastObject.get("WeatherIcon") != null) {
                        this.weatherIconCode = weatherForecastObject.get("WeatherIcon").getAsInt();
                    }
                }

                // A temperature of exactly 0 or a missing phrase leaves the panel untouched.
                if (temperature != 0.0F && description != null) {
                    description = description.replace("\"", "");
                    this.weatherMsgText.setText(description);
                    this.temperatureText.setText(temperature + "  ℃");
                    int drawableResource = Util.showIconBasedPhrase(this.weatherIconCode, this, this.getPackageName());
                    this.weatherIndicator.setImageResource(drawableResource);
                }

                // Returns so the hourly result is not also handled by the daily branches.
                return;
            }

            // Daily index from etaHours: 24 to 48 gives day 1, 49 to 72 day 2, 73 to 96 day 3, and
            // 97 to 120 day 4. 72 and 96 match the earlier branch first, and anything past 120
            // shows nothing.
            if (this.etaHours >= 24 && this.etaHours <= 48) {
                this.applyDailyWeather(forecasts, 1);
            } else if (this.etaHours > 48 && this.etaHours <= 72) {
                this.applyDailyWeather(forecasts, 2);
            } else if (this.etaHours >= 72 && this.etaHours <= 96) {
                this.applyDailyWeather(forecasts, 3);
            } else if (this.etaHours >= 96 && this.etaHours <= 120) {
                this.applyDailyWeather(forecasts, 4);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Flattens routePoints into one comma list: points (18.5, 73.8) and (19.0, 72.8) give
     * "18.5,73.8,19.0,72.8". An empty list gives an empty string.
     */
    public final String getRouteCoordinates() {
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; this.routePoints.size() > i; ++i) {
            LatLng point = (LatLng) this.routePoints.get(i);
            stringBuilder.append(point.getLatitude());
            stringBuilder.append(",");
            stringBuilder.append(point.getLongitude());
            // The comma is skipped after the last point so the string has no trailing separator.
            if (i != this.routePoints.size() - 1) {
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Reads the daily entry at index day and takes the minimum and maximum temperature and the
     * day's icon phrase. An index past the end throws, and the catch swallows it, leaving the
     * panel as it was.
     */
    public final void applyDailyWeather(JsonArray forecasts, int day) {
        try {
            if (forecasts != null && forecasts.get(day) != null) {
                JsonObject weatherForecastObject = forecasts.get(day).getAsJsonObject();
                JsonObject tempObject;
                if (weatherForecastObject != null && weatherForecastObject.has("Temperature") && weatherForecastObject.get("Temperature") != null) {
                    tempObject = weatherForecastObject.get("Temperature").getAsJsonObject();
                    if (tempObject != null && tempObject.has("Minimum") && tempObject.has("Maximum") && tempObject.get("Minimum") != null && tempObject.get("Maximum") != null) {
                        JsonObject minTempObject = tempObject.get("Minimum").getAsJsonObject();
                        JsonObject maxTempObject = tempObject.get("Maximum").getAsJsonObject();
                        if (maxTempObject != null && minTempObject != null && minTempObject.get("Value") != null && maxTempObject.get("Value") != null) {
                            String min = minTempObject.get("Value").toString();
                            String max = maxTempObject.get("Value").toString();
                            this.minTemperature = Float.parseFloat(min);
                            this.maxTemperature = Float.parseFloat(max);
                        }
                    }
                }

                if (weatherForecastObject != null && weatherForecastObject.has("Day") && weatherForecastObject.get("Day") != null) {
                    tempObject = weatherForecastObject.get("Day").getAsJsonObject();
                    if (tempObject != null && tempObject.has("IconPhrase") && tempObject.get("IconPhrase") != null) {
                        // Like the hourly phrase, this keeps its JSON quotes until the display
                        // step strips them.
                        this.dayWeatherPhrase = tempObject.get("IconPhrase").toString();
                    }
                }

                // Shown only when both stored temperatures are non-zero and a phrase exists;
                // values left from an earlier call still count. The icon uses weatherIconCode as
                // last set by the hourly path, or its default.
                if (this.maxTemperature != 0.0F && this.minTemperature != 0.0F && this.dayWeatherPhrase != null) {
                    this.dayWeatherPhrase = this.dayWeatherPhrase.replace("\"", "");
                    this.weatherMsgText.setText(this.dayWeatherPhrase);
                    // Displayed as maximum/minimum, e.g. "34.0/22.5 ℃".
                    this.temperatureText.setText(this.maxTemperature + "/" + this.minTemperature + " ℃" + "  ");
                    int drawableResource = Util.showIconBasedPhrase(this.weatherIconCode, this, this.getPackageName());
                    this.weatherIndicator.setImageResource(drawableResource);
                }

                return;
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String errorMessage) {
        // Unlike the save and send-to-car failures, a message that does not split into two parts
        // is not shown; a generic REQUEST_FAILED dialog appears instead.
        this.hideLoadingBar();
        if (!this.isFinishing()) {
            List<String> errorList = ErrorCodeUtil.getErrorMessage(errorMessage);
            if (errorList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(this,
                        errorList.get(0) + errorList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onDirectionApiFailure() {
        // Clears the loader started in onMapReady and shows a retry message unless the activity is
        // finishing.
        hideLoadingBar();
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this,
                    this.getString(R.string.poi_unable) + ", try again later.", true, true, EnumFailureType.NONE);
        }
    }

    /**
     * Binds the views, wires the click listeners and derives the destination coordinates. It runs
     * from onCreate and needs destinationType and the matching destination object already read
     * from the intent, and mapFragment already set by onAttachFragment.
     */
    public final void initViews() {
        BottomSheetBehavior bottomSheetBehavior;
        bottomSheetView = findViewById(R.id.poi_bottom_sheet_with_start_nav);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        // The collapsed bottom sheet shows 100 dp of content.
        bottomSheetBehavior.setPeekHeight(Utils.dpToPx(this, 100));

        //Button
        startNaviButton = findViewById(R.id.start_navi);
        startNavigationButton = findViewById(R.id.startNavigation);

        //TextView
        temperatureText = findViewById(R.id.tvTemperature);
        weatherMsgText = findViewById(R.id.tvWeatherMsg);
        hoursText = findViewById(R.id.tvHours);
        distanceText = findViewById(R.id.tvDistance);
        minutesText = findViewById(R.id.tvMinutes);
        etaValueText = findViewById(R.id.tvEta);
        weatherIndicator = findViewById(R.id.ivWeatherIndicator);
        //Button views
        shareButton = findViewById(R.id.tbt_btn_share);
        saveButton = findViewById(R.id.tbt_btn_save);
        planJourneyButton = findViewById(R.id.tbt_btn_plan_journey);
        sendToCarButton = findViewById(R.id.tbt_btn_send_to_car);
        // A model check in Util hides plan-journey and send-to-car; INVISIBLE keeps their layout
        // space.
        if (Util.isXUV300Model()) {
            planJourneyButton.setVisibility(View.INVISIBLE);
            sendToCarButton.setVisibility(View.INVISIBLE);
        }

        carImage = findViewById(R.id.car);
        carImage.setImageResource(R.drawable.car_select);
        carImage.setVisibility(View.GONE);
        ImageView walkingImage = findViewById(R.id.walk);
        walkingImage.setVisibility(View.GONE);

        mobileLocationButton = findViewById(R.id.ib_mobile_location);
        carZoomButton = findViewById(R.id.ib_car_location_zoom);
        locationButton = findViewById(R.id.ib_location);
        favouriteButton = findViewById(R.id.ib_favourite);

        mapFragment.setDirectionApiCallback(this);
        mapFragment.setCurrentLocationChangeCallback(this);
        TransparentProgressDialog progressDialog = new TransparentProgressDialog(this, R.drawable.circle_loader, "");
        final Dialog saveRouteDialog = new Dialog(this);
        MahindraApplication application = ((MahindraApplication) getApplication());
        TitleBarView titleBarView = findViewById(R.id.home_titlebar);
        editAddressView = findViewById(R.id.edit_address);
        // The shown address depends on the destination kind; for a driver agent it is assembled
        // from its parts.
        if (destinationType == MAHINDRA_POI_TYPE) {
            this.editAddressView.setText(dealer.getAddr());
        } else if (destinationType == 1000) {
            if (driverServiceAgent != null) {
                // Non-empty parts are joined with ", ": building "A", an empty street, area "B"
                // and city "C" give "A, B, C".
                StringBuilder address = new StringBuilder();
                if (!TextUtils.isEmpty(driverServiceAgent.getBuildingName()))
                    address.append(driverServiceAgent.getBuildingName() + ", ");
                if (!TextUtils.isEmpty(driverServiceAgent.getStreet()))
                    address.append(driverServiceAgent.getStreet() + ", ");
                if (!TextUtils.isEmpty(driverServiceAgent.getArea()))
                    address.append(driverServiceAgent.getArea() + ", ");
                if (!TextUtils.isEmpty(driverServiceAgent.getCity()))
                    address.append(driverServiceAgent.getCity());
                this.editAddressView.setText(address);
            }
        } else {
            this.editAddressView.setText(poiOutlet.getLocation() != null ? poiOutlet.getLocation().getAddress() : null);
        }

        titleBarView.bindDataPoi(R.drawable.ic_arrow_18, getString(R.string.text_title_tbt_navigation), false);
        //Visible and Invisible in Findmycar
        if (!"findMyCar".equals(activityName)) {
            carZoomButton.setVisibility(View.INVISIBLE);
        }
        try {
            // Each PoiPolylineClickListener gets this activity and a distinct integer code.
            startNaviButton.setOnClickListener(new PoiPolylineClickListener(this, 0));
            startNavigationButton.setOnClickListener(new PoiPolylineClickListener(this, 3));
            ImageView ivInfo = findViewById(R.id.ivInfo);
            ivInfo.setOnClickListener(new PoiPolylineClickListener(this, 4));
            distanceTimeText = findViewById(R.id.dist_time_map);
            etaText = findViewById(R.id.eta);
            cityCheckBox = findViewById(R.id.checkBox_city);
            highwayCheckBox = findViewById(R.id.checkBox_highway);
            mobileLocationButton.setOnClickListener(new PoiPolylineClickListener(this, 5));
            carZoomButton.setOnClickListener(new PoiPolylineClickListener(this, 6));
            locationButton.setOnClickListener(new PoiPolylineClickListener(this, 7));
            shareButton.setOnClickListener(new PoiPolylineClickListener(this, 8));
            favouriteButton.setOnClickListener(new PoiPolylineClickListener(this, 9));
            saveButton.setOnClickListener(new PoiPolylineClickListener(this, 10));
            planJourneyButton.setOnClickListener(new PoiPolylineClickListener(this, 1));
            sendToCarButton.setOnClickListener(new PoiPolylineClickListener(this, 2));
            // These coordinates feed onMapReady, googleNavigation and showSaveRouteDialog; for
            // type 1000 without an agent they stay 0.0.
            if (destinationType == MAHINDRA_POI_TYPE) {
                this.destLatitude = dealer.getCoordinates().getLat();
                this.destLongitude = dealer.getCoordinates().getLng();
            } else if (destinationType == 1000) {
                if (driverServiceAgent != null) {
                    this.destLatitude = Double.parseDouble(driverServiceAgent.getLatitude());
                    this.destLongitude = Double.parseDouble(driverServiceAgent.getLongitude());
                }
            } else {
                this.destLatitude = poiOutlet.getGeolocation().getLatitude();
                this.destLongitude = poiOutlet.getGeolocation().getLongitude();
            }

            // Reverse geocoding runs only for set (non-zero) coordinates. Its result is routed
            // through ApiCallbackAdapter with code 25.
            if (latitude != null && longitude != null && longitude != 0 && latitude != 0) {
                // Call the reverse geocode API
                EvtetroReverseGeoCode reverseGeoCode = EvtetroReverseGeoCode.builder()
                        .setLocation(latitude, longitude)
                        .build();

                EvtetroReverseGeoCodeManager.newInstance(
                        reverseGeoCode).call(new ApiCallbackAdapter(this, 25));
            }

        } catch (IllegalStateException e) {
            // not necessary to throw exception here
        }

        ImageButton fuelPoi = findViewById(R.id.ib_fuel_poi);
        ImageButton chargingStationsPoi = findViewById(R.id.ib_charging_stations_poi);
        if (Util.isS237Model()) {
            fuelPoi.setVisibility(View.GONE); // Fuel POI is not available for S237
            chargingStationsPoi.setVisibility(View.VISIBLE); // Charging Stations POI is available for S237
        }

        ImageButton driverOnCallPoi = findViewById(R.id.ib_driver_on_call_poi);
        if (Util.isS220_W502Model()) {
            driverOnCallPoi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNavigationIconClick() {
        // The back arrow in the title bar follows the shared back handling in BaseActivity.
        super.handleCommonOnBackPressed();
    }

    /**
     * Opens the save-route bottom sheet with a prepared SaveRouteRequest; its confirmation comes
     * back through bottomSheetSaveRouteCallBack. The stored vin preference replaces the intent
     * vin, and if reading it fails the earlier value stays.
     */
    public final void showSaveRouteDialog() {
        try {
            this.vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }

        // Saving needs route points, a vin, both labels and non-zero start and destination
        // coordinates; otherwise an address-not-found dialog is shown. route must also be set,
        // since its distance and duration are read.
        if (this.routePoints != null && this.routePoints.size() > 0 && !TextUtils.isEmpty(this.vin) && !TextUtils.isEmpty(this.originLabel) && !TextUtils.isEmpty(this.destinationAddress) && this.latitude != 0.0 && this.longitude != 0.0 && this.destLatitude != 0.0 && this.destLongitude != 0.0) {
            SaveRoutesAndPlacesBottomSheetFragment fragment = new SaveRoutesAndPlacesBottomSheetFragment(this);
            Bundle bundle = new Bundle();
            // Waypoints are quoted "lat,lng" pairs under keys 1 and 3: start 18.5,73.8 and
            // destination 19.0,72.8 give {1:"18.5,73.8",3:"19.0,72.8"}.
            String source = "\"" + this.latitude + "," + this.longitude + "\"";
            String dest = "\"" + this.destLatitude + "," + this.destLongitude + "\"";
            // Distance in km without rounding, e.g. 12345 m gives 12.345.
            double routeDistance = route.distance() / 1000D;
            SaveRouteRequest request = new SaveRouteRequest(this.vin, "1", "sp->ep", "{1:" + source + "," + "3:" + dest + "}", getRouteCoordinates(), this.originLabel + "@" + this.destinationAddress, routeDistance, route.duration(), 0, this.sourceName, this.destinationName, this.sourceName + "@" + this.destinationName, null);


            bundle.putSerializable("request", request);
            bundle.putString("page", "routes");
            bundle.putString("type", "save");
            fragment.setArguments(bundle);
            fragment.show(getSupportFragmentManager(), "SaveRoute");
        } else if (!this.isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, this.getResources().getString(R.string.address_not_found), true, false, EnumFailureType.NONE);
        }
    }

    /**
     * The lifecycle overrides from here to onDestroy only delegate to the base class.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the launch extras before initViews, since initViews picks the views' text and
        // coordinates by destinationType.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_poi_polyline);
        ViewModelFactory viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        this.weatherViewModel = viewModelFactory.createViewModel(this, WeatherViewModel.class);
        this.poiViewModel = viewModelFactory.createViewModel(this, PoiViewModel.class);
        Bundle bundle = this.getIntent().getExtras();
        // The vin key is taken from a string resource, not a literal.
        this.vin = bundle.getString(this.getString(R.string.poi_vin));
        // Missing double extras come back as 0.0, which later checks read as no position.
        this.latitude = bundle.getDouble("lat");
        this.longitude = bundle.getDouble("lng");
        this.carLatitude = bundle.getDouble("carLat");
        this.carLongitude = bundle.getDouble("carLng");
        this.findMyCar = bundle.getBoolean("findMyCar");
        // The same "poiSingle" key holds a different Parcelable class per type: DealerModel for 0,
        // DriverServiceAgentResponse for 1000, and PoiOutlet for anything else.
        this.destinationType = bundle.getInt("type");
        this.isAlert = bundle.getBoolean("IS_ALERT", false);
        if (destinationType == MAHINDRA_POI_TYPE) {
            this.dealer = bundle.getParcelable("poiSingle");
            if (this.dealer != null) {
                this.destinationName = dealer.getName();
                this.destinationAddress = dealer.getAddr();
                this.latText = String.valueOf(dealer.getLatitude());
                this.lngText = String.valueOf(dealer.getLongitude());
            }

        } else if (destinationType == 1000) {
            driverServiceAgent = bundle.getParcelable("poiSingle");
            if (driverServiceAgent != null) {
                this.destinationName = driverServiceAgent.getCompanyname();
                StringBuilder address = new StringBuilder();
                if (!TextUtils.isEmpty(driverServiceAgent.getBuildingName()))
                    address.append(driverServiceAgent.getBuildingName() + ", ");
                if (!TextUtils.isEmpty(driverServiceAgent.getStreet()))
                    address.append(driverServiceAgent.getStreet() + ", ");
                if (!TextUtils.isEmpty(driverServiceAgent.getArea()))
                    address.append(driverServiceAgent.getArea() + ", ");
                if (!TextUtils.isEmpty(driverServiceAgent.getCity()))
                    address.append(driverServiceAgent.getCity());
                // destinationAddress keeps its empty default when every part is empty.
                if (!TextUtils.isEmpty(address))
                    this.destinationAddress = address.toString();
                this.latText = String.valueOf(driverServiceAgent.getLatitude());
                this.lngText = String.valueOf(driverServiceAgent.getLongitude());
            }
        } else {
            this.poiOutlet = bundle.getParcelable("poiSingle");
            if (poiOutlet != null) {
                this.destinationName = poiOutlet.getName();
                this.destinationAddress = poiOutlet.getLocation() != null ? poiOutlet.getLocation().getAddress() : null;
                this.latText = String.valueOf(poiOutlet.getGeolocation().getLatitude());
                this.lngText = String.valueOf(poiOutlet.getGeolocation().getLongitude());
            }
        }
        this.activityName = bundle.getString("activity");
        this.routeAndPlaceViewModel = viewModelFactory.createViewModel(this, RouteAndPlaceViewModel.class);
        try {
            // An IllegalStateException in view setup is swallowed, which can leave the screen
            // partly bound.
            this.initViews();
        } catch (IllegalStateException e) {
            // not necessary to throw exception here
        }
    }

    @Override
    public void onMapReady() {
        // Requests fine location with request code 1234 when the map lacks it, then asks the
        // fragment to draw the route; the result returns through onDirectionApiResponse or
        // onDirectionApiFailure.
        if (this.mapFragment != null && !this.mapFragment.hasLocationPermissions()) {
            this.requestAppPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, R.string.main_permission_request, 1234);
        }

        // Any zero endpoint coordinate skips routing and shows a generic failure dialog instead.
        if (this.latitude != 0.0 && this.longitude != 0.0 && this.destLatitude != 0.0 && this.destLongitude != 0.0) {
            this.showLoadingBar();
            this.mapFragment.drawRoute(this.latitude, this.longitude, this.destLatitude, this.destLongitude, false);
        } else {
            this.hideLoadingBar();
            CommonAlert.showApiFailureErrorDialog(this, "", true, true, EnumFailureType.REQUEST_FAILED);
        }

        if (this.mapFragment != null) {
            this.mapFragment.setLogoMargin(70);
        }
    }

    @Override
    public void onCurrentLocationChanged(Location location) {
        // Stores the latest device location and turns off the map's location component; the route
        // start still comes from the intent.
        this.currentLocation = location;
        if (this.mapFragment != null) {
            this.mapFragment.disableLocationComponent();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        // Captures the map fragment as it attaches and registers this activity for onMapReady;
        // initViews needs mapFragment set by then.
        if (fragment instanceof MMIMapFragment) {
            this.mapFragment = (MMIMapFragment) fragment;
        }

        if (this.mapFragment != null) {
            this.mapFragment.setOnMapReadyCallback(this);
        }
    }

    /**
     * Maps the tapped POI button to a poiType code, then opens the POI list for it, or the
     * charging station flow for code 11. The codes skip 8, and an unmatched view keeps the
     * previous poiType.
     */
    public void onPoiClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_mahindra_poi:
                this.poiType = 0;
                break;
            case R.id.ib_hotel_poi:
                this.poiType = 1;
                break;
            case R.id.ib_restaurant_poi:
                this.poiType = 2;
                break;
            case R.id.ib_fuel_poi:
                this.poiType = 3;
                break;
            case R.id.ib_atm_poi:
                this.poiType = 4;
                break;
            case R.id.ib_parking_poi:
                this.poiType = 5;
                break;
            case R.id.ib_restroom_poi:
                this.poiType = 6;
                break;
            case R.id.ib_service_poi:
                this.poiType = 7;
                break;
            case R.id.ib_hospital:
                this.poiType = 9;
                break;
            case R.id.ib_pharmacy:
                this.poiType = 10;
                break;
            case R.id.ib_charging_stations_poi:
                this.poiType = 11;
                break;
            case R.id.ib_driver_on_call_poi:
                this.poiType = 1000;
                break;

        }

        // For city and Highway traffic information.
        if (cityCheckBox != null && cityCheckBox.isChecked() && highwayCheckBox != null && !highwayCheckBox.isChecked()) {
            // Only city checked gives 1/0, only highway checked gives 0/1, and both or neither
            // give 1/1.
            this.cityFlag = 1;
            this.highwayFlag = 0;
        } else if (cityCheckBox != null && !cityCheckBox.isChecked() && highwayCheckBox != null && highwayCheckBox.isChecked()) {
            this.cityFlag = 0;
            this.highwayFlag = 1;
        } else {
            this.cityFlag = 1;
            this.highwayFlag = 1;
        }
        // Without a strictly positive current position, no POI search starts.
        if (latitude == null || latitude <= 0 || longitude == null || longitude <= 0 || latitude == 0 || longitude == 0) {
            // The alert is skipped while the activity is finishing; the method returns either way.
            if (!this.isFinishing()) {
                CommonAlert.showCommonAlertDialog(this, "", this.getString(R.string.trying_to_get_current_location), this.getResources().getString(R.string.please_try_after_some_time_msg)
                        , false, true, this.getString(R.string.ok), true);
            }
            return;
        }

        // Types 0 and 1000 open the list with PITSTOPS 1 and 1000 and no city or highway flags;
        // other types pass PITSTOPS 0 together with the flags.
        if (poiType == MAHINDRA_POI_TYPE) {
            Intent intent = new Intent(PoiPolylineActivity.this, PoiListActivity.class);
            // The later "activity" extra overwrites this one, so the list receives activityName.
            intent.putExtra("activity", "findMyCar");
            intent.putExtra("lat", latitude);
            intent.putExtra("lng", longitude);
            intent.putExtra("carLat", carLatitude);
            intent.putExtra("carLng", carLongitude);
            intent.putExtra("findMyCar", findMyCar);
            intent.putExtra("PITSTOPS", 1);
            intent.putExtra("type", poiType);
            intent.putExtra("activity", activityName);
            intent.putExtra("vin", vin);
            intent.putExtra("IS_ALERT", isAlert);
            startActivity(intent);
            // finish removes this screen so the list takes its place.
            finish();
        } else if (poiType == 1000) {
            Intent intent = new Intent(this, PoiListActivity.class);
            intent.putExtra("activity", "findMyCar");
            intent.putExtra("lat", latitude);
            intent.putExtra("lng", longitude);
            intent.putExtra("carLat", carLatitude);
            intent.putExtra("carLng", carLongitude);
            intent.putExtra("findMyCar", findMyCar);
            intent.putExtra("PITSTOPS", 1000);
            intent.putExtra("type", 1000);
            intent.putExtra("activity", activityName);
            intent.putExtra("vin", vin);
            intent.putExtra("IS_ALERT", isAlert);
            startActivity(intent);
            finish();
        } else {
            // Charging stations open through OCPILauncher with the current position, and this
            // screen stays open.
            if (poiType == 11) {
                new OCPILauncher().launchOCPIActivity(this, latitude, longitude);
            } else {
                Intent intent = new Intent(PoiPolylineActivity.this, PoiListActivity.class);
                intent.putExtra("lat", latitude);
                intent.putExtra("lng", longitude);
                intent.putExtra("carLat", carLatitude);
                intent.putExtra("carLng", carLongitude);
                intent.putExtra("findMyCar", findMyCar);
                // City and highway flags from the checkboxes, as computed above.
                intent.putExtra("city", cityFlag);
                intent.putExtra("higway", highwayFlag);
                intent.putExtra("PITSTOPS", 0);
                intent.putExtra("type", poiType);
                intent.putExtra("activity", activityName);
                intent.putExtra("vin", vin);
                intent.putExtra("IS_ALERT", isAlert);
                startActivity(intent);
                finish();
            }
        }
    }
}
