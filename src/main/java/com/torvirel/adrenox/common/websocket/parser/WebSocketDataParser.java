/*
 * Turns JSON text received over the socket into model objects with Gson, with one static method
 * per model type. Each method returns null for null input and for any parse failure, since
 * exceptions are caught and dropped. It also returns null when Gson yields null, as for an empty
 * string: toString() then throws inside the try. Callers must null-check the result.
 */
package com.torvirel.adrenox.common.websocket.parser;

import com.google.gson.Gson;
import com.torvirel.adrenox.remote.model.ReadModel;
import com.torvirel.adrenox.remote.model.RemoteResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.AcknowledgementResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticResponse;

public class WebSocketDataParser {
    public static String liveDataParser = "LiveDataParser";
    public static String mSSEParser = "SSEParser";

    public static AcknowledgementResponse parserRVDEventData(String response) {
        AcknowledgementResponse retVal = null;

        if (response != null) {
            try {
                Gson mResponseGson = new Gson();
                // Fields missing from the JSON keep their Java defaults, and JSON fields with no
                // matching member are ignored.
                retVal = mResponseGson.fromJson(response, AcknowledgementResponse.class);
                // If fromJson returned null, this throws NullPointerException, which the catch
                // absorbs, and null is returned.
                retVal.toString();
            } catch (Exception e) {
                e.toString();
            }
        }
        return retVal;
    }

    /**
     * Same parse-or-null pattern, producing a VehicleDiagnosticResponse.
     */
    public static VehicleDiagnosticResponse parserRVDHealthEventData(String response) {
        VehicleDiagnosticResponse retVal = null;

        if (response != null) {
            try {
                Gson mResponseGson = new Gson();
                retVal = mResponseGson.fromJson(response, VehicleDiagnosticResponse.class);
                retVal.toString();
            } catch (Exception e) {
                e.toString();
            }
        }
        return retVal;
    }

    /**
     * Same parse-or-null pattern, producing a ReadModel.
     */
    public static ReadModel parserReadEventData(String response) {
        ReadModel retVal = null;

        if (response != null) {
            try {
                Gson mResponseGson = new Gson();
                retVal = mResponseGson.fromJson(response, ReadModel.class);
                retVal.toString();
            } catch (Exception e) {
                e.toString();
            }
        }
        return retVal;
    }

    /**
     * Same parse-or-null pattern, producing a RemoteResponse.
     */
    public static RemoteResponse parserRemoteEventData(String response) {
        RemoteResponse retVal = null;

        if (response != null) {
            try {
                Gson mResponseGson = new Gson();
                retVal = mResponseGson.fromJson(response, RemoteResponse.class);
                retVal.toString();
            } catch (Exception e) {
                e.toString();
            }
        }
        return retVal;
    }
}
