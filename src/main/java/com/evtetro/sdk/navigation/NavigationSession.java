/*
 * Keeps navigation settings and stored route points as preference objects over one PreferenceApi,
 * with every value read from and committed to the SharedPreferences it supplies. Each
 * ValuePreference picks its typed getter or putter from its default or from the value written.
 * ModePreference appends the current mode to the key, so each mode keeps its own value.
 * Coordinates pass through toName and toLatLng. Intermediate points and their descriptions are two
 * parallel lists joined into two texts, read back with split, edited as lists and rewritten
 * together.
 */
package com.evtetro.sdk.navigation;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.navigation.apis.PreferenceApi;
import com.evtetro.sdk.navigation.data.PointDescription;
import com.evtetro.sdk.navigation.voice.VoiceRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The navigation settings and the stored route points (start, destination and intermediate
 * stops), all kept in the preference store. A point is stored as "longitude,latitude" or as a
 * place name; its description is stored beside it (PointDescription.serialize).
 */
public class NavigationSession {

    public enum DistanceUnit {KILOMETERS_AND_METERS, MILES_AND_FEET, NAUTICAL_MILES}

    public enum SpeedUnit {KILOMETERS_PER_HOUR, MILES_PER_HOUR, MINUTES_PER_KILOMETER, NAUTICALMILES_PER_HOUR}

    // Stored lists are joined with this separator.
    public static final String LIST_SEPARATOR = "--";

    /**
     * Supplies both the preferences object and its editor; every read casts that object to
     * SharedPreferences.
     */
    public final PreferenceApi preferenceApi;
    public final VoiceRouter voiceRouter = new VoiceRouter();

    /**
     * Every ModePreference reads this on each get and set, so changing it switches all per-mode
     * settings at once.
     */
    public final ValuePreference<PreferenceValue> currentMode;
    public final EnumPreference<DistanceUnit> distanceUnits;
    public final SpeedUnitPreference speedUnits;
    public final AudioStreamPreference audioStream;
    public final ModePreference<Integer> audioUsage;
    public final ValuePreference<Boolean> intermediatePointsEnabled;

    public final ValuePreference<String> startPoint;
    public final ValuePreference<String> startPointDescription;
    public final ValuePreference<String> destination;
    public final ValuePreference<String> destinationDescription;
    public final ValuePreference<String> intermediatePoints;
    public final ValuePreference<String> intermediateDescriptions;

    @SuppressWarnings("unchecked")
    public NavigationSession(PreferenceApi preferenceApi) {
        // Assigned first, although the preferences below only store their key and default here;
        // nothing is read from the store until get.
        this.preferenceApi = preferenceApi;
        currentMode = new DefaultModePreference(this, PreferenceValue.DEFAULT);
        distanceUnits = new EnumPreference<>(this, "default_metric_system", DistanceUnit.KILOMETERS_AND_METERS, DistanceUnit.values());
        speedUnits = new SpeedUnitPreference(this, SpeedUnit.KILOMETERS_PER_HOUR, SpeedUnit.values());
        audioStream = new AudioStreamPreference(this);
        // 12 is the navigation-guidance audio usage.
        audioUsage = new ModePreference<>("audio_usage", 12);
        // The default's type fixes the stored type: Boolean.TRUE selects the boolean getter in
        // readValue, and "" selects text.
        intermediatePointsEnabled = new ValuePreference<>("intermediate_points_enabled", Boolean.TRUE);
        startPoint = new ValuePreference<>("start_point", "");
        startPointDescription = new ValuePreference<>("start_point_description", "");
        destination = new ValuePreference<>("destination_point", "");
        destinationDescription = new ValuePreference<>("destination_point_description", "");
        intermediatePoints = new ValuePreference<>("intermediate_points", "");
        intermediateDescriptions = new ValuePreference<>("intermediate_points_description", "");
    }

    public Object getPreferences() {
        return preferenceApi.getPreferences();
    }

    // ---------------------------------------------------------------- start and destination

    public LatLng getStartPoint() {
        // Gives null when nothing is stored, since "" is the default, or when the text is a name
        // and not coordinates.
        return toLatLng(startPoint.get());
    }

    public PointDescription getStartPointDescription() {
        return PointDescription.deserialize(startPointDescription.get(), startPoint.get());
    }

    public void clearStartPoint() {
        // Clearing writes "" rather than removing the key, which reads back the same as the
        // default.
        startPoint.set("");
        startPointDescription.set("");
    }

    /** The destination as stored ("longitude,latitude" or a name), null when there is none. */
    public String getDestination() {
        String value = destination.get();
        // Both the cleared state and the default are "", and both become null here.
        return TextUtils.isEmpty(value) ? null : value;
    }

    public PointDescription getDestinationDescription() {
        return PointDescription.deserialize(destinationDescription.get(), destination.get());
    }

    public void setDestination(String name, PointDescription description) {
        destination.set(name);
        // description must not be null, since serialize is called on it.
        destinationDescription.set(description.serialize());
    }

    public void setDestination(double latitude, double longitude, PointDescription description) {
        // For example, latitude 51.5 and longitude -0.12 are stored as "-0.12,51.5".
        setDestination(toName(latitude, longitude), description);
    }

    public void clearDestination() {
        destination.set("");
        destinationDescription.set("");
    }

    // ---------------------------------------------------------------- intermediate points

    public List<String> getIntermediatePoints() {
        // Returns a new mutable list on each call, so callers may edit it; an empty stored text
        // gives an empty list, not one empty entry.
        return split(intermediatePoints.get());
    }

    /** The stored descriptions of the first size points; a point without one gets "". */
    public List<String> getIntermediatePointDescriptions(int size) {
        List<String> stored = split(intermediateDescriptions.get());
        List<String> result = new ArrayList<>();
        // The stored lists may differ in length. With 3 points and 1 description the result is
        // [d0, "", ""], and descriptions past size are dropped.
        for (int i = 0; i < size; i++) {
            result.add(i < stored.size() ? stored.get(i) : "");
        }
        return result;
    }

    public void insertIntermediatePoint(double latitude, double longitude, PointDescription description, int index) {
        insertIntermediatePoint(toName(latitude, longitude), description, index);
    }

    public void insertIntermediatePoint(String name, PointDescription description, int index) {
        List<String> points = getIntermediatePoints();
        // Descriptions are read sized to the points so that both lists have the same length and
        // stay paired after the insert.
        List<String> descriptions = getIntermediatePointDescriptions(points.size());
        // An index past the end appends.
        int position = Math.max(0, Math.min(index, points.size()));
        points.add(position, name);
        descriptions.add(position, description.serialize());
        storeIntermediatePoints(points, descriptions);
    }

    public void replacePoint(double latitude, double longitude, PointDescription description, int index) {
        List<String> points = getIntermediatePoints();
        List<String> descriptions = getIntermediatePointDescriptions(points.size());
        // The index is not clamped here, so one outside 0 to size-1 makes List.set throw before
        // anything is stored.
        points.set(index, toName(latitude, longitude));
        descriptions.set(index, description.serialize());
        storeIntermediatePoints(points, descriptions);
    }

    public void removeIntermediatePoint(int index) {
        List<String> points = getIntermediatePoints();
        List<String> descriptions = getIntermediatePointDescriptions(points.size());
        // As in replacePoint, an index out of range throws from remove(int), and both lists are
        // left unstored.
        points.remove(index);
        descriptions.remove(index);
        storeIntermediatePoints(points, descriptions);
    }

    public void clearIntermediatePoints() {
        intermediatePoints.set("");
        intermediateDescriptions.set("");
    }

    /** Clears every stored point of the session. */
    public void clearStoredPoints() {
        // Each clear runs two sets, so this makes six separate commits.
        clearStartPoint();
        clearDestination();
        clearIntermediatePoints();
    }

    public void storeIntermediatePoints(List<String> points, List<String> descriptions) {
        // An empty list joins to "", which split reads back as an empty list. The points and the
        // descriptions are committed one after the other.
        intermediatePoints.set(TextUtils.join(LIST_SEPARATOR, points));
        intermediateDescriptions.set(TextUtils.join(LIST_SEPARATOR, descriptions));
    }

    public static String toName(double latitude, double longitude) {
        // Longitude comes first; toLatLng relies on this and reads parts[1] as the latitude.
        return longitude + "," + latitude;
    }

    public static LatLng toLatLng(String name) {
        // A name without a comma, such as "Paris", is not coordinates.
        if (TextUtils.isEmpty(name) || !name.contains(",")) {
            return null;
        }
        String[] parts = name.split(",");
        // String.split drops trailing empty parts, so "5," gives one part and returns null here.
        // Parts after the second are ignored: "1,2,3" reads latitude 2 and longitude 1.
        if (parts.length < 2) {
            return null;
        }
        try {
            // Either part failing to parse as a double gives null rather than an exception.
            return new LatLng(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static ArrayList<String> split(String joined) {
        ArrayList<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(joined)) {
            // Limit -1 keeps trailing empty entries, so "a--" gives ["a", ""], and an empty last
            // description keeps the lists the same length.
            list.addAll(Arrays.asList(joined.split(LIST_SEPARATOR, -1)));
        }
        return list;
    }

    // ---------------------------------------------------------------- preferences

    /**
     * One setting under its key. The stored type follows the default value (boolean, integer,
     * long, float, or text; an enum is stored by name); subclasses store other types by
     * overriding getValue and setValue.
     */
    public class ValuePreference<T> {
        /**
         * The enclosing session, reachable from subclasses such as IntegerPreference for its
         * preferenceApi.
         */
        public final NavigationSession session = NavigationSession.this;
        public final String key;
        public final T defaultValue;
        /**
         * Set only by init.
         */
        public boolean registered;

        public ValuePreference(String key, T defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public String getKey() {
            return key;
        }

        /** Marks the setting as set up; a subclass calls it once its own fields are assigned. */
        public void init() {
            registered = true;
        }

        /**
         * The same default for every mode. ModePreference reads its fallback through this, so a
         * subclass can give each mode its own default by overriding it.
         */
        public Object getDefaultForMode(PreferenceValue mode) {
            return defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // The unchecked cast assumes the stored type matches T.
            return (T) getValue(getPreferences(), defaultValue);
        }

        public boolean set(T value) {
            // Returns whether the commit succeeded.
            return setValue(getPreferences(), value);
        }

        public Object getValue(Object preferences, Object defaultValue) {
            return readValue((SharedPreferences) preferences, key, defaultValue);
        }

        public boolean setValue(Object preferences, Object value) {
            // Each set uses its own editor and commits at once, synchronously, so one value is
            // written per call.
            SharedPreferences.Editor editor = preferenceApi.edit(preferences);
            writeValue(editor, key, value);
            return editor.commit();
        }

        public Object readValue(SharedPreferences preferences, String storeKey, Object fallback) {
            // A missing key returns the fallback unchanged, including a null fallback, without
            // calling any typed getter.
            if (!preferences.contains(storeKey)) {
                return fallback;
            }
            // The getter is chosen from the fallback's type, not the stored value. For example, an
            // Integer default over a stored text makes SharedPreferences throw ClassCastException.
            if (fallback instanceof Boolean) {
                return preferences.getBoolean(storeKey, (Boolean) fallback);
            } else if (fallback instanceof Integer) {
                return preferences.getInt(storeKey, (Integer) fallback);
            } else if (fallback instanceof Long) {
                return preferences.getLong(storeKey, (Long) fallback);
            } else if (fallback instanceof Float) {
                return preferences.getFloat(storeKey, (Float) fallback);
            } else if (fallback instanceof Enum) {
                String name = preferences.getString(storeKey, null);
                // The stored name is matched against the constants of the fallback's enum. For
                // example, "MILES_AND_FEET" returns that constant, and an unknown name returns the
                // fallback.
                for (Object constant : fallback.getClass().getEnumConstants()) {
                    if (((Enum<?>) constant).name().equals(name)) {
                        return constant;
                    }
                }
                return fallback;
            }
            // Any other type is read as text, with the fallback's toString as the default, or null
            // for a null fallback.
            return preferences.getString(storeKey, fallback == null ? null : fallback.toString());
        }

        public void writeValue(SharedPreferences.Editor editor, String storeKey, Object value) {
            if (value == null) {
                // Writing null removes the key, so the next read returns the default again.
                editor.remove(storeKey);
            } else if (value instanceof Boolean) {
                editor.putBoolean(storeKey, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(storeKey, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(storeKey, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(storeKey, (Float) value);
            } else if (value instanceof Enum) {
                // Stored by name, which readValue matches when reading back.
                editor.putString(storeKey, ((Enum<?>) value).name());
            } else {
                // Any other type is stored by its toString and can only be read back as a String.
                editor.putString(storeKey, value.toString());
            }
        }
    }

    /**
     * A setting with its own value for each navigation mode, stored as "key_modeKey"; get() reads
     * the value of the current mode.
     */
    public class ModePreference<T> extends ValuePreference<T> {

        public ModePreference(String key, T defaultValue) {
            super(key, defaultValue);
        }

        @Override
        public T get() {
            // Reads the per-mode key of the current mode; the plain key is neither read nor
            // written by this class.
            return getModeValue(currentMode.get());
        }

        @Override
        public boolean set(T value) {
            return setModeValue(currentMode.get(), value);
        }

        @SuppressWarnings("unchecked")
        public T getModeValue(PreferenceValue mode) {
            return (T) readValue((SharedPreferences) getPreferences(), modeKey(mode), getDefaultForMode(mode));
        }

        public boolean setModeValue(PreferenceValue mode, T value) {
            SharedPreferences.Editor editor = preferenceApi.edit(getPreferences());
            // Writes only under the mode key, so the values of the other modes stay as they were.
            writeValue(editor, modeKey(mode), value);
            return editor.commit();
        }

        public String modeKey(PreferenceValue mode) {
            // For the key "audio_usage" and a mode whose string key is K, the stored key is
            // "audio_usage_K".
            return key + "_" + mode.getStringKey();
        }
    }
}
