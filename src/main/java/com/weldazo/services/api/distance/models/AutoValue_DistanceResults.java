/*
 * Concrete value class for DistanceResults, plus the Gson adapter that converts it to and from a
 * JSON object with keys code, destinations, sources, durations and distances. The constructor
 * hands all five values to the superclass. The nested adapter fetches one sub-adapter per field
 * type from the supplied Gson once, then reuses them in write and read. write emits the keys in a
 * fixed order, while read accepts them in any order.
 */
package com.weldazo.services.api.distance.models;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.weldazo.services.api.directions.models.DirectionsWaypoint;

import java.io.IOException;
import java.util.List;

@SuppressWarnings({"unchecked", "ConstantConditions", "CheckResult"})
final class AutoValue_DistanceResults extends $AutoValue_DistanceResults {

  // Nullable arguments stay null when the matching JSON key is absent or null; code is passed
  // exactly as read, so it is null if the JSON lacks it.
  public AutoValue_DistanceResults(
      final String code,
      @Nullable final List<DirectionsWaypoint> destinations,
      @Nullable final List<DirectionsWaypoint> sources,
      @Nullable final List<Double[]> durations,
      @Nullable final List<Double[]> distances) {
    super(code, destinations, sources, durations, distances);
  }

  /** Typeadapter for Gson serialization/deserialization of model class. */
  public static final class GsonTypeAdapter extends TypeAdapter<DistanceResults> {
    private final TypeAdapter<List<Double[]>> list__array__double_adapter;
    private final TypeAdapter<String> string_adapter;
    private final TypeAdapter<List<DirectionsWaypoint>> list__directionsWaypoint_adapter;

    @SuppressWarnings({"unchecked", "ConstantConditions", "CheckResult"})
    public GsonTypeAdapter(Gson gson) {
      string_adapter = gson.getAdapter(String.class);
      // getParameterized builds the runtime type List<DirectionsWaypoint>; the cast is needed
      // because it returns an untyped TypeToken.
      list__directionsWaypoint_adapter =
              gson.getAdapter((TypeToken<List<DirectionsWaypoint>>) TypeToken.getParameterized(List.class, DirectionsWaypoint.class));
      // Each element of this list is one JSON array read into a Double[], so [[0,12.5],[3,0]]
      // becomes two rows of two numbers.
      list__array__double_adapter =
              gson.getAdapter((TypeToken<List<Double[]>>) TypeToken.getParameterized(List.class, Double[].class));
    }

    @Override
    public void write(JsonWriter jsonWriter, DistanceResults object) throws IOException {
      // A null result is written as JSON null rather than an empty object, which mirrors the null
      // check at the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      string_adapter.write(jsonWriter, object.code());
      jsonWriter.name("destinations");
      list__directionsWaypoint_adapter.write(jsonWriter, object.destinations());
      jsonWriter.name("sources");
      list__directionsWaypoint_adapter.write(jsonWriter, object.sources());
      jsonWriter.name("durations");
      list__array__double_adapter.write(jsonWriter, object.durations());
      jsonWriter.name("distances");
      list__array__double_adapter.write(jsonWriter, object.distances());

      jsonWriter.endObject();
    }

    @Override
    public DistanceResults read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String code = null;
      List<DirectionsWaypoint> destinations = null;
      List<DirectionsWaypoint> sources = null;
      List<Double[]> durations = null;
      List<Double[]> distances = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and ignored, leaving that field at its null
        // default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "code":
            code = string_adapter.read(jsonReader);
            break;

          case "destinations":
            destinations = list__directionsWaypoint_adapter.read(jsonReader);
            break;

          case "sources":
            sources = list__directionsWaypoint_adapter.read(jsonReader);
            break;
          case "durations":
            durations = list__array__double_adapter.read(jsonReader);
            break;
          case "distances":
            distances = list__array__double_adapter.read(jsonReader);
            break;

          // Unknown keys are skipped whole, including nested objects or arrays. Example:
          // {"code":"Ok","durations":[[0,12.5]],"extra":1} yields code Ok, one durations row {0.0,
          // 12.5}, and null for the other three lists.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_DistanceResults(
              code,
              destinations,
              sources,
              durations,
              distances);
    }
  }
}
