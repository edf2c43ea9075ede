/*
 * A single Parcelable.Creator serves twenty-one parcelable types, choosing which one to build from
 * the integer id fixed at construction. createFromParcel turns a Parcel back into an object of the
 * chosen type. It either hands the Parcel to that type's Parcel constructor or reads the fields
 * here in a fixed order. newArray returns a typed array for the same id. Both switches must map
 * each id to the same type: ids 0 to 19 are listed, and any other id, negative or above 19, falls
 * to ScannedData.
 */
package com.torvirel.adrenox.scheduledlinkdestinationsetting.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.DeleteEventResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.response.SaveEventResponse;
import com.torvirel.adrenox.scheduledlinkdestinationsetting.room.EventsTable;
import com.torvirel.cropperlibrary.CropImageOptions;
import com.evtetro.sdk.geofence.ui.util.PolygonCreationMode;
import com.evtetro.sdk.geofence.ui.views.GeoFenceOptions;
import com.evtetro.sdk.geofence.ui.views.AutoGeoFenceOptions;
import com.evtetro.sdk.maps.annotations.Polygon;
import com.evtetro.sdk.maps.annotations.PolygonOptions;
import com.evtetro.sdk.maps.camera.CameraEvtetroPinPosition;
import com.evtetro.sdk.maps.camera.CameraPosition;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;
import com.evtetro.sdk.maps.geometry.LatLngQuad;
import com.evtetro.sdk.maps.geometry.ProjectedMeters;
import com.evtetro.sdk.maps.location.LocationComponentOptions;
import com.evtetro.sdk.maps.offline.OfflineTilePyramidRegionDefinition;
import com.evtetro.sdk.maps.util.TileServerOptions;
import com.evtetro.sdk.nearby.plugin.CategoryCode;
import com.evtetro.sdk.plugins.places.autocomplete.model.PlaceOptions;
import com.evtetro.sdk.plugins.places.placepicker.model.PlacePickerOptions;
import com.evtetro.sdk.services.api.event.route.model.RouteReport;
import com.weldazo.util.BoundingBoxE6;
import com.norlalio.image.scanner.ScannedData;

import java.util.ArrayList;
import java.util.List;

/**
 * The id is the only state, so one instance can decode any number of parcels of its type.
 */
public final class MapParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both switches. It is never changed after construction, so an instance
     * always yields one type.
     */
    public final int parcelableClassId;

    public MapParcelCreator(int i) {
        this.parcelableClassId = i;
    }

    /**
     * Each read must match the order and width that the type's writer used. One read out of step
     * moves every later read onto the wrong bytes.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.parcelableClassId) {
            case 0:
                return new ResponseMessage(in);
            case 1:
                return new SaveEventModel(in);
            case 2:
                return new DeleteEventResponse(in);
            case 3:
                return new SaveEventResponse(in);
            case 4:
                return new EventsTable(in);
            case 5:
                return new CropImageOptions(in);
            case 6:
                return new com.evtetro.sdk.geofence.ui.util.GeoFenceMapParcel(in);
            case 7:
                // Reads 41 values straight into the constructor. Java evaluates arguments left to
                // right, so the argument order is the wire order. Booleans arrive as ints, where 1
                // means true and any other value false. Bitmaps are read as parcelables with the
                // GeoFenceOptions class loader. The enum is restored by name, so a null name makes
                // valueOf throw NullPointerException and an unknown name makes it throw
                // IllegalArgumentException.
                return new AutoGeoFenceOptions(in.readInt() == 1, in.readInt() == 1, in.readInt() == 1, in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readFloat(), in.readInt(), in.readInt(), in.readInt(), (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()), in.readInt(), in.readInt(), in.readInt(), in.readInt(), (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()), in.readInt(), (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()), in.readInt(), (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()), in.readInt() == 1, in.readInt() == 1, in.readInt(), in.readInt(), (Bitmap) in.readParcelable(GeoFenceOptions.class.getClassLoader()), in.readFloat(), in.readFloat(), in.readFloat(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt() == 1, in.readInt() == 1, PolygonCreationMode.valueOf(in.readString()), in.readInt() == 1);
            case 8:
                PolygonOptions options = new PolygonOptions(0);
                options.x = new Polygon();
                // The wire order is the outer ring, then the list of hole rings, then alpha, fill
                // colour and stroke colour.
                ArrayList<LatLng> outerRing = new ArrayList<>();
                in.readList(outerRing, LatLng.class.getClassLoader());
                options.addAll(outerRing);
                ArrayList<List<LatLng>> innerRings = new ArrayList<>();
                // Each element of this list is itself a list of LatLng, so the LatLng class loader
                // is passed to resolve the nested points.
                in.readList(innerRings, LatLng.class.getClassLoader());
                options.addAllHoles(innerRings);
                options.alpha(in.readFloat());
                options.fillColor(in.readInt());
                options.strokeColor(in.readInt());
                return options;
            case 9:
                // Zoom comes first on the wire although the constructor takes it last. The target
                // here is read as a plain string.
                double zoom = in.readDouble();
                String target = in.readString();
                double tilt = in.readDouble();
                double bearing = in.readDouble();
                // Padding is length-prefixed. A length of 4 reads four doubles, while 0 or a
                // negative length reads nothing and leaves padding null rather than an empty
                // array.
                int tmpPadding_length = in.readInt();
                double[] padding = null;
                if (tmpPadding_length > 0) {
                    padding = new double[tmpPadding_length];
                    for (int i = 0; i < tmpPadding_length; i++) {
                        padding[i] = in.readDouble();
                    }
                }
                return new CameraEvtetroPinPosition(target, bearing, tilt, zoom, padding);
            case 10:
                return new LatLng(in);
            case 11:
                // Java evaluates the arguments left to right, so the four corners are read in the
                // order they are passed, each through the LatLng Parcel constructor.
                return new LatLngQuad(new LatLng(in), new LatLng(in), new LatLng(in), new LatLng(in));
            case 12:
                // Built empty, then filled with two doubles in the order they were written.
                ProjectedMeters projectedMeters = new ProjectedMeters();
                projectedMeters.x = in.readDouble();
                projectedMeters.y = in.readDouble();
                return projectedMeters;
            case 13:
                return new LocationComponentOptions(in);
            case 14:
                return new OfflineTilePyramidRegionDefinition(in);
            case 15:
                return new TileServerOptions(in);
            case 16:
                return new CategoryCode(in);
            case 17:
                // Optional values carry a presence flag: 0 means a value follows, and any other
                // flag means null with nothing more read for it. For example, flag 0 then 12 gives
                // Integer 12, while flag 1 gives null. Plain booleans instead use 1 for true.
                // Every nested parcelable and the list use the PlacePickerOptions class loader.
                return new com.evtetro.sdk.plugins.places.placepicker.model.PlacePickerOptionsImpl(in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null, (LatLngBounds) in.readParcelable(PlacePickerOptions.class.getClassLoader()), (CameraPosition) in.readParcelable(PlacePickerOptions.class.getClassLoader()), in.readArrayList(PlacePickerOptions.class.getClassLoader()), in.readInt() == 0 ? in.readString() : null, in.readInt() == 1, in.readDouble(), in.readDouble(), in.readInt() == 1, (PlaceOptions) in.readParcelable(PlacePickerOptions.class.getClassLoader()), (Bitmap) in.readParcelable(PlacePickerOptions.class.getClassLoader()), in.readInt(), in.readInt(), in.readInt(), in.readInt() == 1, in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null, in.readInt(), in.readInt(), in.readString(), in.readInt());
            case 18:
                return new RouteReport(in);
            case 19:
                Parcelable.Creator<BoundingBoxE6> creator = BoundingBoxE6.a;
                // The four ints are read as north, east, south, west, which matches the
                // constructor's parameter order.
                int latitudeNorthE6 = in.readInt();
                int longitudeEastE6 = in.readInt();
                int latitudeSouthE6 = in.readInt();
                int longitudeWestE6 = in.readInt();
                return new BoundingBoxE6(latitudeNorthE6, longitudeEastE6, latitudeSouthE6, longitudeWestE6);
            default:
                // Every id outside 0 to 19 reaches this branch, including negatives, so a wrong id
                // decodes as ScannedData.
                return new ScannedData(in);
        }
    }

    /**
     * Returns an array of the same type that createFromParcel builds for this id, with size null
     * slots. A negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.parcelableClassId) {
            case 0:
                return new ResponseMessage[size];
            case 1:
                return new SaveEventModel[size];
            case 2:
                return new DeleteEventResponse[size];
            case 3:
                return new SaveEventResponse[size];
            case 4:
                return new EventsTable[size];
            case 5:
                return new CropImageOptions[size];
            case 6:
                return new com.evtetro.sdk.geofence.ui.util.GeoFenceMapParcel[size];
            case 7:
                return new AutoGeoFenceOptions[size];
            case 8:
                return new PolygonOptions[size];
            case 9:
                return new CameraEvtetroPinPosition[size];
            case 10:
                return new LatLng[size];
            case 11:
                return new LatLngQuad[size];
            case 12:
                return new ProjectedMeters[size];
            case 13:
                return new LocationComponentOptions[size];
            case 14:
                return new OfflineTilePyramidRegionDefinition[size];
            case 15:
                return new TileServerOptions[size];
            case 16:
                return new CategoryCode[size];
            case 17:
                return new com.evtetro.sdk.plugins.places.placepicker.model.PlacePickerOptionsImpl[size];
            case 18:
                return new RouteReport[size];
            case 19:
                return new BoundingBoxE6[size];
            // Matches the default of createFromParcel, so the array type and its elements agree.
            default:
                return new ScannedData[size];
        }
    }
}
