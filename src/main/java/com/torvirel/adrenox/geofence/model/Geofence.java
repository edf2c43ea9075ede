/*
 * Holds one geofence parsed from a server JSON object and lets it travel between Android
 * components as a Parcelable. The JSON constructor fills the id, name, shape, size, mode and state
 * fields. The Parcel constructor and writeToParcel copy every field in one fixed order that both
 * must keep in step. The coordinate text stays a string, while getCenter and
 * getRectangleCoordinates turn already split string arrays into LatLng points.
 */
package com.torvirel.adrenox.geofence.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtetro.sdk.maps.geometry.LatLng;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Geofence implements Parcelable {


    /**
     * Parcelable requires this creator; GeofenceCreator rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Geofence> CREATOR = new GeofenceCreator();
    private String id, name, geotype, date;
    private boolean isEntryMode, isExitMode;
    /**
     * coordinates and center are set only by the Parcel constructor and have no setters here. For
     * JSON-built objects they stay null and pass through a Parcel as null.
     */
    private ArrayList<LatLng> coordinates;
    private LatLng center;
    /**
     * Boxed so that a Parcel can carry null. The JSON constructor never leaves it null: it stores
     * 0.00 for a JSON null.
     */
    private Double distance;
    private boolean isEnabled;
    private int publishFlag;
    private int radius;
    /**
     * Raw coordinates text from the geocode object, kept unparsed.
     */
    private String cordinates;
    private String geocodeId;
    private String nwdistance;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field in one
     * method without the other shifts every later read.
     */
    public Geofence(Parcel in) {
        id = in.readString();
        name = in.readString();
        geotype = in.readString();
        date = in.readString();
        isEntryMode = in.readByte() != 0;
        isExitMode = in.readByte() != 0;
        coordinates = in.createTypedArrayList(LatLng.CREATOR);
        center = in.readParcelable(LatLng.class.getClassLoader());
        // A leading byte of 0 marks a null distance, and no double follows it.
        if (in.readByte() == 0) {
            distance = null;
        } else {
            distance = in.readDouble();
        }
        radius = in.readInt();
        nwdistance = in.readString();
        isEnabled = in.readByte() != 0;
        cordinates = in.readString();
        geocodeId = in.readString();
        geoCenter = in.readString();
        publishFlag = in.readInt();
    }

    public Geofence(){
    }
    //methods

    public LatLng getCenter(String[] cordinates) {
        // Ignores the instance's own fields. For example, {"12.5", "77.25"} gives LatLng(12.5,
        // 77.25). Fewer than two entries throw ArrayIndexOutOfBoundsException, and non-numeric
        // text throws NumberFormatException.
        LatLng center = new LatLng(Double.parseDouble(cordinates[0]), Double.parseDouble(cordinates[1]));
        return center;
    }

    private String geoCenter;

    public String getGeoCenter() {
        return geoCenter;
    }

    /**
     * Needs at least eight entries, read as four consecutive pairs, (0,1) through (6,7), and
     * returned in that order. Extra entries are ignored, and a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public ArrayList<LatLng> getRectangleCoordinates(String[] cordinates) {

        ArrayList<LatLng> rectangle = new ArrayList<>();
        LatLng point1 = new LatLng(Double.parseDouble(cordinates[0]), Double.parseDouble(cordinates[1]));
        LatLng point2 = new LatLng(Double.parseDouble(cordinates[2]), Double.parseDouble(cordinates[3]));
        LatLng point3 = new LatLng(Double.parseDouble(cordinates[4]), Double.parseDouble(cordinates[5]));
        LatLng point4 = new LatLng(Double.parseDouble(cordinates[6]), Double.parseDouble(cordinates[7]));
        rectangle.add(point1);
        rectangle.add(point2);
        rectangle.add(point3);
        rectangle.add(point4);
        return rectangle;
    }

    /**
     * Every key read with getString, getJSONObject, getBoolean or getInt must be present, or a
     * JSONException is thrown; only geoCenter is optional.
     */
    public Geofence(JSONObject geofenceJson) throws JSONException {
        id = geofenceJson.getString("locationId");
        name = geofenceJson.getString("locationName");
        // The geocode sits two levels down, under locationGeocodes and then geocode.
        JSONObject geocode = geofenceJson.getJSONObject("locationGeocodes").getJSONObject("geocode");
        cordinates = geocode.getString("coordinates");
        geocodeId = geocode.getString("geocodeId");

        // Without a geoCenter key the field stays null.
        if (geocode.has("geoCenter"))
            geoCenter = geocode.getString("geoCenter");
        if(geofenceJson.getString("geoType")!=null) {
            geotype = geofenceJson.getString("geoType");
        }else{
            geotype=null;
        }
        // org.json returns the text "null" for a JSON null, and that becomes 0.00. Any other text
        // must parse as a double, e.g. "150.5" gives 150.5.
        if (!geofenceJson.getString("distance").equals("null")) {
            distance = Double.parseDouble(geofenceJson.getString("distance"));
        } else {
            distance = 0.00;
        }
        // Radius text must be a whole number for parseInt: "250" gives 250, while "250.5" throws
        // NumberFormatException. A JSON null gives 0.
        if (!geofenceJson.getString("radius").equals("null")) {
            radius = Integer.parseInt(geofenceJson.getString("radius"));
        } else {
            radius = 0;
        }

        date = geofenceJson.getString("createdDate");
        isEnabled = geofenceJson.getBoolean("enable");
        // The entry and exit flags come from the nested geoMode object.
        JSONObject geomode = geofenceJson.getJSONObject("geoMode");
        isEntryMode = geomode.getBoolean("entry");
        isExitMode = geomode.getBoolean("exit");
        publishFlag = geofenceJson.getInt("publishFlag");
    }

    //getters$setters
    public int getPublishFlag() {
        return publishFlag;
    }

    public void setPublishFlag(int publishFlag) {
        this.publishFlag = publishFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGeotype() {
        return geotype;
    }

    public void setGeotype(String geotype) {
        this.geotype = geotype;
    }

    public int getRadius() {
        return radius;
    }

    public boolean isEntryMode() {
        return isEntryMode;
    }

    public boolean isExitMode() {
        return isExitMode;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public String getCordinates() {
        return cordinates;
    }

    public String getGeocodeId() {
        return geocodeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the same order the Parcel constructor reads them, and passes flags on
     * to the nested center parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(geotype);
        dest.writeString(date);
        dest.writeByte((byte) (isEntryMode ? 1 : 0));
        dest.writeByte((byte) (isExitMode ? 1 : 0));
        dest.writeTypedList(coordinates);
        dest.writeParcelable(center, flags);
        // A presence byte goes before distance so that a null survives the round trip.
        if (distance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(distance);
        }
        dest.writeInt(radius);
        dest.writeString(nwdistance);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeString(cordinates);
        dest.writeString(geocodeId);
        dest.writeString(geoCenter);
        dest.writeInt(publishFlag);
    }
}
