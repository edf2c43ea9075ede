/*
 * Immutable AutoValue model for a distance reply holding an optional version string, a numeric
 * responseCode and optional DistanceResults. Instances come from the builder or from the Gson
 * adapter that typeAdapter returns.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class DistanceResponse implements Serializable {

  @Nullable
  public abstract String version();

  public abstract long responseCode();

  @Nullable
  public abstract DistanceResults results();


  public abstract Builder toBuilder();

  public static Builder builder() {
    return new AutoValue_DistanceResponse.Builder();
  }

  @AutoValue.Builder
  public abstract static class Builder {

    public abstract Builder version(@Nullable String version);

    public abstract Builder responseCode(long responseCode);

    public abstract Builder results(@Nullable DistanceResults results);

    public abstract DistanceResponse build();
  }

  public static TypeAdapter<DistanceResponse> typeAdapter(Gson gson) {
    return new AutoValue_DistanceResponse.GsonTypeAdapter(gson);
  }
}
