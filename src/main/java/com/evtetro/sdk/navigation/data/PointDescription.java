package com.evtetro.sdk.navigation.data;

import android.text.TextUtils;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.navigation.R;

/**
 * What is shown for a stored point: its kind ("location", "destination" ...), its title, its
 * subtitle and description, and its coordinates. Stored as one string (see serialize).
 */
public class PointDescription {
    public static final String POINT_TYPE_LOCATION = "location";
    // Fields of the stored form are joined by this separator.
    public static final String SEPARATOR = "#";

    public final String type;
    public String title;
    public String subtitle;
    public String description;
    public double lat;
    public double lng;

    public PointDescription(String type, String title) {
        this(type, title, "");
    }

    public PointDescription(String type, String title, String subtitle) {
        this.type = type;
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
    }

    public static String getDefaultTitle(NavigationApplication application) {
        return application.getString(R.string.evtetro_shared_string_location);
    }

    public boolean isLocation() {
        return POINT_TYPE_LOCATION.equals(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getLatitude() {
        return lat;
    }

    public double getLongitude() {
        return lng;
    }

    public String serialize() {
        return TextUtils.join(SEPARATOR, new Object[]{type, title, subtitle, description == null ? "" : description, lat, lng});
    }

    /**
     * Reads a description stored by serialize; a missing or unreadable one becomes a plain
     * location titled with the point's name.
     */
    public static PointDescription deserialize(String stored, String name) {
        if (!TextUtils.isEmpty(stored)) {
            String[] parts = stored.split(SEPARATOR, -1);
            if (parts.length == 6) {
                try {
                    PointDescription description = new PointDescription(parts[0], parts[1], parts[2]);
                    description.description = parts[3];
                    description.setLatLng(Double.parseDouble(parts[4]), Double.parseDouble(parts[5]));
                    return description;
                } catch (NumberFormatException ignored) {
                    // falls through to the plain location below
                }
            }
        }
        return new PointDescription(POINT_TYPE_LOCATION, name);
    }
}
