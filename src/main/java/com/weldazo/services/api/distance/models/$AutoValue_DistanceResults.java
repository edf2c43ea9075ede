/*
 * Immutable value holder for a distance matrix answer: a required code, optional destination and
 * source waypoints, and rows of durations and distances. The constructor and the Builder both
 * reject a null code, while the four lists may be null. A Builder starts empty or, through
 * toBuilder, from an existing instance, and build creates the concrete AutoValue_DistanceResults
 * subclass. Lists are stored as given, not copied, so changing a list afterwards changes the
 * value.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.Nullable;

import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.util.List;

/**
 * The value class of DistanceResults (what AutoValue generates): the fields, equality over all of
 * them, and the builder.
 */
abstract class $AutoValue_DistanceResults extends DistanceResults {

    private final String code;
    private final List<DirectionsWaypoint> destinations;
    private final List<DirectionsWaypoint> sources;
    private final List<Double[]> durations;
    private final List<Double[]> distances;

    $AutoValue_DistanceResults(String code, @Nullable List<DirectionsWaypoint> destinations,
                               @Nullable List<DirectionsWaypoint> sources, @Nullable List<Double[]> durations,
                               @Nullable List<Double[]> distances) {
        // code is the only required field, and a null code throws here whichever path built the
        // instance.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.destinations = destinations;
        this.sources = sources;
        this.durations = durations;
        this.distances = distances;
    }

    @Override
    public String code() {
        return code;
    }

    @Nullable
    @Override
    public List<DirectionsWaypoint> destinations() {
        return destinations;
    }

    @Nullable
    @Override
    public List<DirectionsWaypoint> sources() {
        return sources;
    }

    @Nullable
    @Override
    public List<Double[]> durations() {
        return durations;
    }

    @Nullable
    @Override
    public List<Double[]> distances() {
        return distances;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so Double[] rows appear as array identities
        // rather than numbers.
        return "DistanceResults{code=" + code + ", destinations=" + destinations + ", sources=" + sources
                + ", durations=" + durations + ", distances=" + distances + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any DistanceResults, not only this class, and reads the other side through its
        // accessors.
        if (!(o instanceof DistanceResults)) {
            return false;
        }
        DistanceResults that = (DistanceResults) o;
        // List equality compares the Double[] rows with equals, which for arrays is identity.
        // Equal numbers held in different arrays therefore do not match.
        return code.equals(that.code())
                && java.util.Objects.equals(destinations, that.destinations())
                && java.util.Objects.equals(sources, that.sources())
                && java.util.Objects.equals(durations, that.durations())
                && java.util.Objects.equals(distances, that.distances());
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so Double[] rows also hash by identity.
        return java.util.Objects.hash(code, destinations, sources, durations, distances);
    }

    @Override
    public DistanceResults.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends DistanceResults.Builder {
        private String code;
        private List<DirectionsWaypoint> destinations;
        private List<DirectionsWaypoint> sources;
        private List<Double[]> durations;
        private List<Double[]> distances;

        Builder() {
        }

        /**
         * Copies the field references of an existing value. Calling a setter after toBuilder
         * yields a changed copy, while the source keeps its final fields; the lists themselves
         * stay shared.
         */
        private Builder(DistanceResults source) {
            this.code = source.code();
            this.destinations = source.destinations();
            this.sources = source.sources();
            this.durations = source.durations();
            this.distances = source.distances();
        }

        @Override
        public DistanceResults.Builder code(String code) {
            // Rejects null at the setter, so a null code is caught where it is passed in, not at
            // build.
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public DistanceResults.Builder destinations(@Nullable List<DirectionsWaypoint> destinations) {
            this.destinations = destinations;
            return this;
        }

        @Override
        public DistanceResults.Builder sources(@Nullable List<DirectionsWaypoint> sources) {
            this.sources = sources;
            return this;
        }

        @Override
        public DistanceResults.Builder durations(@Nullable List<Double[]> durations) {
            this.durations = durations;
            return this;
        }

        @Override
        public DistanceResults.Builder distances(@Nullable List<Double[]> distances) {
            this.distances = distances;
            return this;
        }

        @Override
        public DistanceResults build() {
            // code has no default, so a Builder made with the no-argument constructor throws here
            // until code is set. Lists that are never set stay null.
            if (code == null) {
                throw new IllegalStateException("Missing required properties: code");
            }
            return new AutoValue_DistanceResults(code, destinations, sources, durations, distances);
        }
    }
}
