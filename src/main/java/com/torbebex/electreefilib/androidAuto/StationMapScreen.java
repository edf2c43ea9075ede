/*
 * Lists charging stations near the car on the Android Auto host's map template. EvCarSession
 * creates the screen, which first renders a loading template because stations is still null.
 * EvCarSession then calls loadStations after the library has signed in. That method queries the
 * server on a worker thread and posts the result to the main thread, which stores the list and
 * calls invalidate() so the host asks onGetTemplate again. Each station becomes a row with a
 * distance span and a map marker, and tapping a row pushes a StationScreen for it.
 */
package com.torbebex.electreefilib.androidAuto;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.Distance;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import android.text.SpannableString;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.GetMahindraLatLong;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** The charging stations within reach of the car, on the host's map and in its list; a row opens the station. */
public class StationMapScreen extends Screen {

    /**
     * Null until the first load finishes, which onGetTemplate shows as loading; after that an
     * empty list means nothing was found or the request failed. It is written only on the main
     * thread.
     */
    private List<ChargingStationInfoModel> stations;

    public StationMapScreen(@NonNull CarContext carContext) {
        super(carContext);
    }

    /**
     * The same request as the phone's station map, around the car's position, off the main thread;
     * EvCarSession calls it once the library knows the car. Without its position no station is listed.
     */
    void loadStations() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Starts empty so that any failure below still ends the loading state, with the
            // no-stations message instead.
            List<ChargingStationInfoModel> found = new ArrayList<>();
            try {
                // The callback's location value holds JSON parsed into a latitude and longitude;
                // with no callback or no value yet this throws, and the list stays empty.
                GetMahindraLatLong car = new Gson().fromJson(EVSPSingleton.myCallback.getLocation().getValue().getData(), GetMahindraLatLong.class);
                JsonObject request = new JsonObject();
                request.addProperty("ActionID", 38);
                request.addProperty("StatusID", 1);
                request.addProperty("FilterKey", Constants.INITIAL_DTE);
                request.addProperty("Latitude", car.getLat());
                request.addProperty("Longitude", car.getLong());
                // These come from the sign-in in EvCarSession; if that sign-in was refused, they
                // keep whatever values they held before.
                request.addProperty("OrganizationId", UserDetails.OrganizationId);
                request.addProperty("CreatedBy", UserDetails.EmployeeId);
                request.addProperty("MasterRoleID", UserDetails.MasterRoleId);
                request.addProperty("IsSDK", true);
                Response<List<ChargingStationInfoModel>> response = EVSPSingleton.getRestApi().MapGeoLocationGetByPreferences(request).execute();
                // An error status or an empty body keeps the empty list.
                if (response.isSuccessful() && response.body() != null) {
                    found = response.body();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An effectively final copy, because the lambda cannot capture found, which is
            // reassigned above.
            List<ChargingStationInfoModel> result = found;
            main.post(() -> {
                // invalidate() makes the host call onGetTemplate again, this time with a non-null
                // list.
                stations = result;
                invalidate();
            });
        }).start();
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        PlaceListMapTemplate.Builder template = new PlaceListMapTemplate.Builder()
                .setTitle(getCarContext().getString(com.torbebex.electreefilib.R.string.charging_stations))
                .setCurrentLocationEnabled(true);
        // The builder takes either the loading state or an item list, not both, so loading returns
        // before any list is built.
        if (stations == null) {
            return template.setLoading(true).build();
        }
        ItemList.Builder list = new ItemList.Builder()
                .setNoItemsMessage(getCarContext().getString(com.torbebex.electreefilib.R.string.no_stations_near_car));
        // the host shows as many rows as the car allows while driving
        for (ChargingStationInfoModel station : stations) {
            // Keeps only digits and dots before parsing; for example, a distance text of 12.5 km
            // becomes 12.5 and is shown in kilometres.
            double km = Double.parseDouble(station.getDistance().replaceAll("[^0-9.]", ""));
            // The host draws the formatted distance in place of the spanned first character, so
            // the text needs at least one character to carry the span.
            SpannableString distance = new SpannableString("  ");
            distance.setSpan(DistanceSpan.create(Distance.create(km, Distance.UNIT_KILOMETERS)), 0, 1, 0);
            // The Place metadata puts a marker for this station on the map beside its row, and the
            // click pushes the detail screen for the same model.
            list.addItem(new Row.Builder()
                    .setTitle(station.getChargingStationName())
                    .addText(distance)
                    .setMetadata(new Metadata.Builder().setPlace(new Place.Builder(CarLocation.create(
                            Double.parseDouble(station.getChargingStationLatitude()),
                            Double.parseDouble(station.getChargingStationLongitude())))
                            .setMarker(new PlaceMarker.Builder().build()).build()).build())
                    .setOnClickListener(() -> getScreenManager().push(new StationScreen(getCarContext(), station)))
                    .build());
        }
        return template.setItemList(list.build()).build();
    }
}
