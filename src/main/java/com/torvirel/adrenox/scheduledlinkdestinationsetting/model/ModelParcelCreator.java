/*
 * A single Parcelable.Creator serves twenty-two parcelable types, selected by the integer id given
 * at construction. createFromParcel rebuilds an instance of the chosen type, in most cases through
 * that type's Parcel constructor. For the rest it reads the fields here in the order they were
 * written. newArray returns an array of the same type for the same id. Ids 0 to 20 are listed, and
 * any other value falls to Stop in both switches, so the two switches must stay aligned.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.SaveEventListResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.ScheduledEventResponse;
import com.torvirel.adrenox.smartpersonalization.models.SmartPersonalizationDM;
import com.evtetro.sdk.direction.ui.model.DirectionPoint;
import com.evtetro.sdk.geofence.ui.util.GeoFenceModelParcel;
import com.evtetro.sdk.geojson.Point;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.annotations.Polyline;
import com.evtetro.sdk.maps.annotations.PolylineOptions;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.geometry.LatLngSpan;
import com.evtetro.sdk.maps.geometry.VisibleRegion;
import com.evtetro.sdk.maps.offline.OfflineGeometryRegionDefinition;
import com.evtetro.sdk.maps.util.DefaultStyle;
import com.evtetro.sdk.navigation.gpx.GPXDataModel;
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions;
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptionsImpl;
import com.evtetro.sdk.services.api.event.route.model.ReportDetails;
import com.evtetro.sdk.services.api.event.route.model.RouteReportSummaryResponse;
import com.weldazo.util.GeoPoint;
import com.torbebex.electreefilib.models.Stop;

import java.util.ArrayList;

/**
 * Keeps no state except the id, so one instance serves every parcel of its type.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction. Values 0 to 20 name a type, and anything else selects Stop.
     */
    public final int parcelableClassId;

    public ModelParcelCreator(int i) {
        this.parcelableClassId = i;
    }

    /**
     * The reads must follow exactly the order and widths the writer used. A single extra or
     * missing read shifts every value after it.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.parcelableClassId) {
            case 0:
                return new Event(in);
            case 1:
                return new SaveEvent(in);
            case 2:
                return new ScheduledEventModel(in);
            case 3:
                return new SaveEventListResponse(in);
            case 4:
                return new ScheduledEventResponse(in);
            case 5:
                return new SmartPersonalizationDM(in);
            case 6:
                return new DirectionPoint(in);
            case 7:
                return new GeoFenceModelParcel(in);
            case 8:
                return new MarkerOptions(in);
            case 9:
                // A fresh Polyline is attached before any points are added. Then the wire order is
                // points, alpha, colour and width.
                PolylineOptions polylineOptions = new PolylineOptions(0);
                polylineOptions.polyline = new Polyline();
                ArrayList<LatLng> points = new ArrayList<>();
                in.readList(points, LatLng.class.getClassLoader());
                polylineOptions.addAll(points);
                polylineOptions.alpha(in.readFloat());
                polylineOptions.color(in.readInt());
                polylineOptions.width(in.readFloat());
                return polylineOptions;
            case 10:
                double zoom = in.readDouble();
                // The target is a LatLng parcelable read with the LatLng class loader. If a null
                // was written, it comes back as null.
                LatLng target = (LatLng) in.readParcelable(LatLng.class.getClassLoader());
                double tilt = in.readDouble();
                double bearing = in.readDouble();
                // A padding length of 3 reads three doubles. A length of 0 or less reads none and
                // leaves padding null.
                int tmpPadding_length = in.readInt();
                double[] padding;
                if (tmpPadding_length > 0) {
                    padding = new double[tmpPadding_length];
                    for (int i = 0; i < tmpPadding_length; i++) {
                        padding[i] = in.readDouble();
                    }
                } else {
                    padding = null;
                }
                return new CameraPosition(target, bearing, tilt, zoom, padding);
            case 11:
                // Java evaluates the arguments left to right, so the four doubles are read in the
                // constructor's parameter order. The writer must emit them in that order.
                return new LatLngBounds(in.readDouble(), in.readDouble(), in.readDouble(), in.readDouble());
            case 12:
                // Built empty, then filled with two doubles taken in written order.
                LatLngSpan latLngSpan = new LatLngSpan();
                latLngSpan.x = in.readDouble();
                latLngSpan.y = in.readDouble();
                return latLngSpan;
            case 13:
                return new VisibleRegion(in);
            case 14:
                return new OfflineGeometryRegionDefinition(in);
            case 15:
                return new DefaultStyle(in);
            case 16:
                return new GPXDataModel(in);
            case 17:
                // Optional fields start with a presence flag: 0 means a value follows and any
                // other flag means null. Optional Booleans take two ints, so 0,1 gives TRUE, 0,0
                // gives FALSE, and 1 alone gives null. Plain booleans are a single int where 1
                // means true. The point is read as a Serializable, and the list uses the
                // PlaceOptions class loader.
                return new PlaceOptionsImpl(in.readInt() == 0 ? (Point) in.readSerializable() : null, in.readInt() == 1,
                        in.readInt() == 0 ? in.readString() : null, in.readInt(),
                        in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
                        in.readInt() == 0 ? Double.valueOf(in.readDouble()) : null, in.readInt() == 1,
                        in.readInt() == 1, in.readInt() == 0 ? in.readString() : null,
                        in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
                        in.readArrayList(PlaceOptions.class.getClassLoader()), in.readInt(),
                        in.readInt(), in.readInt(), in.readInt(), in.readInt() == 1,
                        in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                        in.readInt() == 0 ? in.readString() : null,
                        in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
                        in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null);
            case 18:
                return new ReportDetails(in);
            case 19:
                return new RouteReportSummaryResponse(in);
            case 20:
                // The first int goes to y, the next to x, then z. The writing side must emit them
                // in that order.
                GeoPoint geoPoint = new GeoPoint();
                geoPoint.y = in.readInt();
                geoPoint.x = in.readInt();
                geoPoint.z = in.readInt();
                return geoPoint;
            default:
                // Any id outside 0 to 20, including a negative one, decodes as Stop.
                return new Stop(in);
        }
    }

    /**
     * Gives an array whose type matches what createFromParcel returns for this id, with size null
     * entries. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.parcelableClassId) {
            case 0:
                return new Event[size];
            case 1:
                return new SaveEvent[size];
            case 2:
                return new ScheduledEventModel[size];
            case 3:
                return new SaveEventListResponse[size];
            case 4:
                return new ScheduledEventResponse[size];
            case 5:
                return new SmartPersonalizationDM[size];
            case 6:
                return new DirectionPoint[size];
            case 7:
                return new GeoFenceModelParcel[size];
            case 8:
                return new MarkerOptions[size];
            case 9:
                return new PolylineOptions[size];
            case 10:
                return new CameraPosition[size];
            case 11:
                return new LatLngBounds[size];
            case 12:
                return new LatLngSpan[size];
            case 13:
                return new VisibleRegion[size];
            case 14:
                return new OfflineGeometryRegionDefinition[size];
            case 15:
                return new DefaultStyle[size];
            case 16:
                return new GPXDataModel[size];
            case 17:
                return new PlaceOptionsImpl[size];
            case 18:
                return new ReportDetails[size];
            case 19:
                return new RouteReportSummaryResponse[size];
            case 20:
                return new GeoPoint[size];
            // Kept in step with the Stop default above, so arrays and elements share a type.
            default:
                return new Stop[size];
        }
    }
}
