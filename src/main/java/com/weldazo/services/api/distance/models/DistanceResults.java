/*
 * Immutable AutoValue model holding a required code string, optional source and destination
 * waypoint lists, and optional durations and distances given as lists of number arrays. Values are
 * created through the builder, or decoded by the GsonTypeAdapter that typeAdapter returns, which
 * leaves absent lists null.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class DistanceResults implements Serializable {

    @NonNull
    public abstract String code();

    @Nullable
    public abstract List<DirectionsWaypoint> destinations();

    @Nullable
    public abstract List<DirectionsWaypoint> sources();

    /**
     * Each Double[] is one JSON array from the response; since List.equals compares elements with
     * equals, two results holding equal numbers in distinct arrays are not equal.
     */
    @Nullable
    public abstract List<Double[]> durations();

    @Nullable
    public abstract List<Double[]> distances();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_DistanceResults.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder code(@NonNull String code);

        public abstract Builder destinations(@Nullable List<DirectionsWaypoint> destinations);

        public abstract Builder sources(@Nullable List<DirectionsWaypoint> sources);

        public abstract Builder durations(@Nullable List<Double[]> durations);

        public abstract Builder distances(@Nullable List<Double[]> distances);

        public abstract DistanceResults build();
    }

    public static TypeAdapter<DistanceResults> typeAdapter(Gson gson) {
        return new AutoValue_DistanceResults.GsonTypeAdapter(gson);
    }
}
