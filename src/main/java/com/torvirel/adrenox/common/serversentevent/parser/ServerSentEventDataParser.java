/*
 * Inspects raw SSE payload strings to classify and decode live-tracking updates. The key checks
 * use org.json, and the decoders use Gson to build LiveTrackConnectionState or
 * LiveVehicleTrackEventData. Every method treats null input and any parse or lookup exception the
 * same way, by returning its default of false, an empty string or null. Callers can therefore test
 * a payload's kind before decoding it.
 */
package com.torvirel.adrenox.common.serversentevent.parser;

import com.google.gson.Gson;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveTrackConnectionState;
import com.torvirel.adrenox.livetracking.data.livetrack.LiveVehicleTrackEventData;

import org.json.JSONObject;

/*
* Analyze the Server sent data of live payload
* */

public class ServerSentEventDataParser {

    //Check if payload is state data
    public static boolean isPayloadHasState(String data) {
        // True only for text that parses as a JSON object with a top-level "state" key; malformed
        // text gives false.
        boolean status = false;
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                status = jsonObject.has("state");
            } catch (Exception jsonException) {
                jsonException.printStackTrace();
            }
        }
        return status;
    }

    //S237 - Return which data key the payload carries, or an empty string
    public static String isPayloadHasDataS237(String data) {
        // Tests only top-level keys and prefers "data". For example, {"data":{},"canData":{}}
        // returns "data", {"canData":{}} returns "canData", and non-JSON text returns the empty
        // string.
        String status = "";
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                if(jsonObject.has("data")){
                    status = "data";
                } else if(jsonObject.has("canData")){
                    status = "canData";
                }
            } catch (Exception jsonException) {
                jsonException.printStackTrace();
            }
        }
        return status;
    }
    public static boolean isPayloadHasData(String data) {
        boolean status = false;
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // The expected key depends on the vehicle model: "data" when Util.isXUV300Model is
                // true, "canData" otherwise.
                if (Util.isXUV300Model()) {
                    status = jsonObject.has("data");
                } else {
                    status = jsonObject.has("canData");
                }
            } catch (Exception jsonException) {
                jsonException.printStackTrace();
            }
        }
        return status;
    }
    //Parsing the SSE data and return LiveTrackConnectionState
    public static LiveTrackConnectionState parseConnectionStateAndHygienePayload(String data) {
        LiveTrackConnectionState result = null;
        if (data != null) {
            try {
                Gson gson = new Gson();
                result = gson.fromJson(data, LiveTrackConnectionState.class);
                // These dereferences throw when Gson yields null (for example on empty input) or
                // when the payload lacks state.current. Such payloads therefore return null
                // instead of a half-filled object.
                result.toString();
                result.getState().getCurrent().getConnected();
            } catch (Exception jsonException) {
                jsonException.toString();
                return null;
            }
        }
        return result;
    }

    public static boolean isConnectionAlive(String data) {
        boolean isConnected = false;
        if (data != null) {
            try {
                Gson gson = new Gson();
                LiveTrackConnectionState result = gson.fromJson(data, LiveTrackConnectionState.class);
                result.toString();
                result.getState().getCurrent().getConnected();
                // The connected value is converted with Boolean.valueOf; a payload missing state
                // or current throws and yields false.
                isConnected = Boolean.valueOf(result.getState().getCurrent().getConnected());
            } catch (Exception jsonException) {
                jsonException.toString();
                return false;
            }
        }
        return isConnected;
    }

    public static boolean isHygienePayload(String data) {
        boolean isConnected = false;
        if (data != null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // getJSONObject throws when state or current is absent, which leaves false; only
                // an "ign" key inside state.current gives true.
                isConnected = jsonObject.getJSONObject("state").getJSONObject("current").has("ign");
            } catch (Exception jsonException) {
                jsonException.printStackTrace();
            }
        }
        return isConnected;
    }

    //Parsing the SSE data and return LiveVehicleTrackEventData
    public static LiveVehicleTrackEventData parserLiveTrackEventData(String data) {
        LiveVehicleTrackEventData result = null;
        if (data != null) {
            try {
                Gson gson = new Gson();
                result = gson.fromJson(data, LiveVehicleTrackEventData.class);
                // Throws a NullPointerException when Gson returns null; the catch leaves result as
                // null, and null is returned.
                result.toString();
            } catch (Exception jsonException) {
                jsonException.toString();
            }
        }
        return result;
    }
}
