/*
 * Holds one distance answer as an immutable value made of a version, a response code and results,
 * and converts it to and from JSON. The Builder collects the three values, and build() refuses to
 * make a value without a response code. toBuilder() copies an existing value into a new Builder so
 * a changed copy can be made. GsonTypeAdapter writes all three keys, passing the results to the
 * results type's own adapter, and reads them back in any order, skipping unknown keys and null
 * values.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The value class of DistanceResponse (what AutoValue generates), with its builder and Gson
 * adapter. Keys: "version", "responseCode", "results".
 */
final class AutoValue_DistanceResponse extends DistanceResponse {

    private final String version;
    /**
     * Primitive, so every value carries a response code; when the JSON lacks the key, read()
     * leaves it at 0.
     */
    private final long responseCode;
    private final DistanceResults results;

    AutoValue_DistanceResponse(@Nullable String version, long responseCode, @Nullable DistanceResults results) {
        this.version = version;
        this.responseCode = responseCode;
        this.results = results;
    }

    @Nullable
    @Override
    public String version() {
        return version;
    }

    @Override
    public long responseCode() {
        return responseCode;
    }

    @Nullable
    @Override
    public DistanceResults results() {
        return results;
    }

    @Override
    public String toString() {
        return "DistanceResponse{version=" + version + ", responseCode=" + responseCode + ", results=" + results + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DistanceResponse)) {
            return false;
        }
        DistanceResponse that = (DistanceResponse) o;
        // Compares through the other object's accessors rather than its fields, so any
        // DistanceResponse with the same three values counts as equal.
        return java.util.Objects.equals(version, that.version())
                && responseCode == that.responseCode()
                && java.util.Objects.equals(results, that.results());
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals() compares, so equal values get equal hashes;
        // responseCode is boxed to a Long on the way in.
        return java.util.Objects.hash(version, responseCode, results);
    }

    @Override
    public DistanceResponse.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends DistanceResponse.Builder {
        private String version;
        /**
         * Boxed so that null can mean the response code was never set, which build() checks.
         */
        private Long responseCode;
        private DistanceResults results;

        Builder() {
        }

        private Builder(DistanceResponse source) {
            this.version = source.version();
            // Autoboxed from the source's primitive, so a builder made by toBuilder() always
            // passes build()'s required check.
            this.responseCode = source.responseCode();
            this.results = source.results();
        }

        @Override
        public DistanceResponse.Builder version(@Nullable String version) {
            this.version = version;
            return this;
        }

        @Override
        public DistanceResponse.Builder responseCode(long responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public DistanceResponse.Builder results(@Nullable DistanceResults results) {
            this.results = results;
            return this;
        }

        @Override
        public DistanceResponse build() {
            // version and results may stay null; only the response code is required.
            if (responseCode == null) {
                throw new IllegalStateException("Missing required properties: responseCode");
            }
            return new AutoValue_DistanceResponse(version, responseCode, results);
        }
    }

    static final class GsonTypeAdapter extends TypeAdapter<DistanceResponse> {
        private final Gson gson;
        /**
         * Created on first use by resultsAdapter() and kept for all later reads and writes.
         */
        private TypeAdapter<DistanceResults> resultsAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        // DistanceResults is abstract, so its own generated adapter reads it.
        private TypeAdapter<DistanceResults> resultsAdapter() {
            if (resultsAdapter == null) {
                resultsAdapter = new AutoValue_DistanceResults.GsonTypeAdapter(gson);
            }
            return resultsAdapter;
        }

        @Override
        public void write(JsonWriter out, DistanceResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("version").value(value.version());
            out.name("responseCode").value(value.responseCode());
            out.name("results");
            resultsAdapter().write(out, value.results());
            out.endObject();
        }

        @Override
        public DistanceResponse read(JsonReader in) throws IOException {
            // A JSON null where the object should be reads as a null response, not as an empty
            // one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            String version = null;
            // Defaults for keys that are absent or null: for example {"version":"1"} reads as
            // version "1", response code 0 and null results.
            long responseCode = 0L;
            DistanceResults results = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // The null must be consumed here; otherwise the next nextName() call would fail
                // because a value, not a name, is next.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "version":
                        version = in.nextString();
                        break;
                    case "responseCode":
                        responseCode = in.nextLong();
                        break;
                    case "results":
                        results = resultsAdapter().read(in);
                        break;
                    default:
                        // Unknown keys are skipped together with their values, so extra fields in
                        // the answer do not stop the read.
                        in.skipValue();
                }
            }
            in.endObject();
            // Built directly rather than through the Builder, so no required check applies and a
            // missing response code arrives as 0.
            return new AutoValue_DistanceResponse(version, responseCode, results);
        }
    }
}
