/*
 * Shows the station whose map row was tapped, as a pane of three rows: its address, its opening
 * and closing times joined by a dash, and its count of free charging points formatted into a
 * string resource. The BACK header action returns to the station map.
 */
package com.torbebex.electreefilib.androidAuto;

import androidx.annotation.NonNull;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.Pane;
import androidx.car.app.model.PaneTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import com.torbebex.electreefilib.models.ChargingStationInfoModel;

/** One station on the car display: its address, opening hours and free connectors. */
public class StationScreen extends Screen {

    /**
     * The model from the tapped row, read again on every template build.
     */
    private final ChargingStationInfoModel station;

    public StationScreen(@NonNull CarContext carContext, ChargingStationInfoModel station) {
        super(carContext);
        this.station = station;
    }

    @NonNull
    @Override
    public Template onGetTemplate() {
        Pane pane = new Pane.Builder()
                .addRow(new Row.Builder().setTitle(station.getChargingStationAddress()).build())
                .addRow(new Row.Builder().setTitle(station.getOpenAt() + " - " + station.getCloseAt()).build())
                .addRow(new Row.Builder().setTitle(getCarContext().getString(
                        com.torbebex.electreefilib.R.string.free_charging_points, station.getAvailableChargingPointCount())).build())
                .build();
        // The title is the station name, and Action.BACK lets the host pop this screen off its
        // stack.
        return new PaneTemplate.Builder(pane)
                .setTitle(station.getChargingStationName())
                .setHeaderAction(Action.BACK)
                .build();
    }
}
