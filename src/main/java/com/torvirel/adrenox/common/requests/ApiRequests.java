/*
 * Each REST call builds its URL from the base_url resource, sends the token as the Authorization
 * header and hands an Answer to OkHttp; Answer parses the body as a JSON object and posts either
 * ok or failed to the main thread. Each WebSocket use opens its own connection to
 * remote-services/remoteservice/<vin> through openSocket, with a listener whose done flag lets
 * only the first outcome through. The application's init must have run, since base URLs come from
 * appContext, and the socket and wake-up paths need a vin, which onUserInfo stores from the first
 * listed vehicle.
 */
package com.torvirel.adrenox.common.requests;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.application.MahindraWearApplication;
import com.torvirel.adrenox.home.activities.SyncWearActivity;
import com.torvirel.adrenox.pinprotection.activities.PinWearActivity;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import callbacks.CommandCallback;
import callbacks.DataCallback;
import commands.ChargingRequest;
import commands.DoorRequest;
import commands.EngineRequest;
import commands.HazardLampRequest;
import commands.HeadLampRequest;
import commands.HornBlinkRequest;
import commands.ParkLampRequest;
import commands.SunRoofRequest;
import commands.WindowRequest;
import data.DataResponse;
import data.WakeUpRequest;
import models.ClimateRequest;
import models.ClimateSettings;
import models.ReadDataModel;
import models.UserResponse;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import screens.ClimateInfoCallback;

/**
 * The watch's calls to the server, made with the token the phone gave it. User info, features,
 * climate settings, the PIN check and the wake-up SMS are REST calls; the vehicle status and the
 * remote commands go over the remote service's WebSocket, which sends the status when it opens
 * and answers each command packet with a RESPONSE packet. Every answer reaches its screen on the
 * main thread.
 */
public class ApiRequests {
    /**
     * Shown both when a command cannot be sent and when the vehicle answers without a known error
     * code.
     */
    private static final String FAILED = "Failed to send the command";
    /**
     * Used twice: as the client's read timeout and as the delay after which command closes its
     * socket.
     */
    private static final long COMMAND_TIMEOUT_SECONDS = 60;

    /**
     * One client serves both the REST calls and the sockets.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .readTimeout(COMMAND_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();
    private final Gson gson = new Gson();
    /**
     * Answers are posted here so every callback runs on the main thread, whichever OkHttp thread
     * received the reply.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    // ---- REST

    public void onUserInfo(userinfo.UserInfoCallback callback) {
        get("vehicleservice/myInfo", null, new Answer() {
            @Override
            void ok(JsonObject body) {
                // The root object of the reply is the user response itself, not something wrapped
                // in dataModel.
                UserResponse user = gson.fromJson(body, UserResponse.class);
                // Only the first vehicle is used; with none, vin keeps its earlier value and the
                // callback still runs.
                if (user.getUser() != null && user.getUser().getVehicleList() != null
                        && !user.getUser().getVehicleList().isEmpty()) {
                    MahindraWearApplication.getInstance().vin = user.getUser().getVehicleList().get(0).getVin();
                }
                callback.onUserLoaded(user);
            }

            @Override
            void failed(String message) {
                callback.onError(message);
            }
        });
    }

    /** Keeps the vehicle's active feature codes (they gate the menu), then reads the vehicle's status. */
    public void getActiveFeatureListApi(SyncWearActivity callback, String vin) {
        get("subscription-services/webapi/CustomerController/activeuserSubscriptionData", vin, new Answer() {
            @Override
            void ok(JsonObject body) {
                // A set, so a code listed by several packages counts once: packages with A,B and
                // B,C give A, B and C.
                Set<String> codes = new HashSet<>();
                // The expected shape is dataModel as an array of packages, each with an
                // elementList of objects carrying elementCode; a missing or non-array level just
                // adds no codes.
                JsonElement packages = body.get("dataModel");
                if (packages != null && packages.isJsonArray()) {
                    for (JsonElement pkg : packages.getAsJsonArray()) {
                        JsonElement elements = pkg.getAsJsonObject().get("elementList");
                        if (elements != null && elements.isJsonArray()) {
                            for (JsonElement element : elements.getAsJsonArray()) {
                                codes.add(element.getAsJsonObject().get("elementCode").getAsString());
                            }
                        }
                    }
                }
                // Replaces the whole set, so codes from an earlier vehicle do not linger.
                MahindraWearApplication.getInstance().setActiveFeatures(codes);
                // The status read starts only after the codes are stored.
                callback.loadReadData();
            }

            @Override
            void failed(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Loads the saved climate settings that climate and engine-start commands carry. */
    public void onClimateInfo(ClimateInfoCallback callback, String vin) {
        get("remote-services/remoteservice/climateSettings/" + vin, null, new Answer() {
            @Override
            void ok(JsonObject body) {
                JsonElement settings = body.get("dataModel");
                // Without an object under dataModel, the earlier climateSettings stay and the
                // screen still moves on.
                if (settings != null && settings.isJsonObject()) {
                    MahindraWearApplication.getInstance().climateSettings = gson.fromJson(settings, ClimateSettings.class);
                }
                callback.onScreenTransition();
            }

            @Override
            void failed(String message) {
                callback.onFailure(message);
            }
        });
    }

    /** Asks the server to wake the sleeping vehicle by SMS. */
    public void onWakeUpCommand(WakeUpRequest request, CommandCallback callback) {
        String vin = MahindraWearApplication.getInstance().vin;
        // Only a request with reqWkpSms "1" and a known vehicle reaches the server; anything else
        // fails at once on the caller's thread, not through the main handler.
        if (vin == null || !"1".equals(request.getReqWkpSms())) {
            callback.onRemoteServiceFailure(FAILED);
            return;
        }
        get("remote-services/reqWkpSms/" + vin, null, new Answer() {
            @Override
            void ok(JsonObject body) {
                callback.onRemoteServiceSuccess();
            }

            @Override
            void failed(String message) {
                callback.onRemoteServiceFailure(message);
            }
        });
    }

    /** Checks the user's PIN before a remote command; the server answers status "Success" or "Failure". */
    public void validatePin(String pin, PinWearActivity callback) {
        JsonObject body = new JsonObject();
        body.addProperty("pin", pin);
        // The PIN check posts a JSON body, so it builds its request here instead of using get.
        String base = MahindraWearApplication.appContext.getString(R.string.base_url);
        Request request = new Request.Builder()
                .url(join(base, "requestaccess/validatePinByToken"))
                .header("Authorization", token())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        client.newCall(request).enqueue(new Answer() {
            @Override
            void ok(JsonObject answer) {
                // Compared ignoring case, so "success" also passes; a missing status counts as a
                // rejection.
                if ("Success".equalsIgnoreCase(string(answer, "status"))) {
                    callback.onPinValidated();
                } else {
                    // Falls back to "Invalid PIN" when the reply has neither "message" nor a first
                    // "responseMessage" entry with a message.
                    callback.onPinRejected(message(answer) != null ? message(answer) : "Invalid PIN");
                }
            }

            @Override
            void failed(String message) {
                // Network and HTTP errors also end as a rejection, with the text Answer chose.
                callback.onPinRejected(message);
            }
        });
    }

    // ---- the remote service's WebSocket

    /** The vehicle's current status: the first packet the remote service sends. */
    public void getReadData(DataCallback callback) {
        // Each status read opens its own socket and closes it after the first status packet.
        readStatus(new StatusAnswer() {
            @Override
            public void onStatus(ReadDataModel model) {
                callback.onDataLoaded(new DataResponse(model));
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    public void onDoorCommand(DoorRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onEngineCommand(EngineRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onHazardLampCommand(HazardLampRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onHeadLampCommand(HeadLampRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onHornBlinkCommand(HornBlinkRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onParkLampCommand(ParkLampRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onSunRoofCommand(SunRoofRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void onWindowCommand(WindowRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void remoteAcOnOffCommand(ClimateRequest request, CommandCallback callback) {
        command(request, callback);
    }

    public void remoteChargingCommand(ChargingRequest request, CommandCallback callback) {
        command(request, callback);
    }

    /** Status packets are told to a StatusAnswer; ReadDataRequest reads the status this way too. */
    interface StatusAnswer {
        void onStatus(ReadDataModel model);

        void onFailure(String message);
    }

    void readStatus(StatusAnswer answer) {
        // done makes sure only one answer is given, although a failure or a close can follow the
        // status packet.
        WebSocket socket = openSocket(new WebSocketListener() {
            private boolean done;

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (done) {
                    return;
                }
                JsonObject packet = parse(text);
                // Packets carrying pktType are command traffic, not status, so they are skipped;
                // so is text that is not a JSON object.
                if (packet == null || packet.has("pktType")) {
                    return;
                }
                // Set before closing, so the onClosed that follows the close does not also report
                // a failure.
                done = true;
                ReadDataModel model = gson.fromJson(packet, ReadDataModel.class);
                main.post(() -> answer.onStatus(model));
                // Code 1000 is a normal closure in the WebSocket protocol.
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (!done) {
                    done = true;
                    String message = failureMessage(response, t);
                    main.post(() -> answer.onFailure(message));
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                // A close before any status packet, such as the server closing right after the
                // handshake, is reported as no status.
                if (!done) {
                    done = true;
                    main.post(() -> answer.onFailure("No vehicle status"));
                }
            }
        });
        // Without a vin no socket opens, and the failure is reported directly on the caller's
        // thread.
        if (socket == null) {
            answer.onFailure("No vehicle selected");
        }
    }

    /** Sends one command packet and waits for the vehicle's RESPONSE packet. */
    private void command(Object request, CommandCallback callback) {
        // Serialised before the socket opens; the Gson form of the request object is the packet
        // sent.
        String packet = gson.toJson(request);
        WebSocket socket = openSocket(new WebSocketListener() {
            private boolean done;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The packet goes out only once the connection is open, and the listener then
                // waits for a RESPONSE packet.
                webSocket.send(packet);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                JsonObject answer = parse(text);
                // Status packets and any other non-RESPONSE traffic on the same socket are
                // ignored.
                if (done || answer == null || !"RESPONSE".equals(string(answer, "pktType"))) {
                    return;
                }
                done = true;
                JsonElement status = answer.get("pktStatus");
                // pktStatus 1 means success; any other value, or none, is a failure explained by
                // commandError.
                if (status != null && status.getAsInt() == 1) {
                    main.post(callback::onRemoteServiceSuccess);
                } else {
                    main.post(() -> callback.onRemoteServiceFailure(commandError(answer)));
                }
                webSocket.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (!done) {
                    done = true;
                    String message = failureMessage(response, t);
                    main.post(() -> callback.onRemoteServiceFailure(message));
                }
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (!done) {
                    done = true;
                    main.post(() -> callback.onRemoteServiceFailure(FAILED));
                }
            }
        });
        if (socket == null) {
            callback.onRemoteServiceFailure(FAILED);
        } else {
            // If no RESPONSE arrives within 60 seconds the socket is closed, and onClosed then
            // reports FAILED if done is still false.
            main.postDelayed(() -> socket.close(1000, null), TimeUnit.SECONDS.toMillis(COMMAND_TIMEOUT_SECONDS));
        }
    }

    /**
     * Returns null when no vehicle is selected, which every caller treats as an immediate failure.
     */
    private WebSocket openSocket(WebSocketListener listener) {
        String vin = MahindraWearApplication.getInstance().vin;
        if (vin == null) {
            return null;
        }
        // The socket base comes from base_url_ws, not from the REST base_url.
        String base = MahindraWearApplication.appContext.getString(R.string.base_url_ws);
        Request request = new Request.Builder()
                .url(join(base, "remote-services/remoteservice/" + vin))
                .header("Authorization", token())
                .build();
        return client.newWebSocket(request, listener);
    }

    /** A sleeping vehicle answers errorCode 1. */
    private static String commandError(JsonObject answer) {
        JsonElement data = answer.get("data");
        // For example, data {"errorCode":1} gives "Vehicle is not reachable"; errorCode 2, no data
        // or no errorCode give FAILED.
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("errorCode")
                && data.getAsJsonObject().get("errorCode").getAsInt() == 1) {
            return "Vehicle is not reachable";
        }
        return FAILED;
    }

    // ---- plumbing

    private abstract class Answer implements Callback {
        /**
         * Both run on the main thread, posted by the two methods below.
         */
        abstract void ok(JsonObject body);

        abstract void failed(String message);

        @Override
        public void onFailure(Call call, IOException e) {
            // Network errors carry no response, so they map to "Unable to reach the server".
            String message = failureMessage(null, e);
            main.post(() -> failed(message));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is read in full here, on OkHttp's thread, before anything is posted.
            String text = response.body() == null ? "" : response.body().string();
            JsonObject body = parse(text);
            // A 2xx reply whose body is not a JSON object is treated as a failure too.
            if (!response.isSuccessful() || body == null) {
                // An error reply keeps the server's own message when it has one, otherwise a
                // generic text.
                String message = body != null && message(body) != null ? message(body) : "Something went wrong";
                main.post(() -> failed(message));
                return;
            }
            main.post(() -> ok(body));
        }
    }

    private void get(String path, String vehicleId, Answer answer) {
        String base = MahindraWearApplication.appContext.getString(R.string.base_url);
        HttpUrl url = HttpUrl.get(join(base, path));
        // Some endpoints name the vehicle as a query parameter, others in the path; null adds no
        // parameter.
        if (vehicleId != null) {
            url = url.newBuilder().addQueryParameter("vehicleId", vehicleId).build();
        }
        client.newCall(new Request.Builder().url(url).header("Authorization", token()).build()).enqueue(answer);
    }

    private static String token() {
        String token = MahindraWearApplication.getInstance().getJwtToken();
        // With no token yet, an empty Authorization header is sent rather than none.
        return token == null ? "" : token;
    }

    private static String join(String base, String path) {
        // For example, base "api" and path "x" give "api/x", and base "api/" gives "api/x" too,
        // with no doubled slash.
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    private static String failureMessage(Response response, Throwable t) {
        // Only a 401 or 403 response asks the user to sign in on the phone; every other error,
        // including one with no response, reads as the server being unreachable.
        if (response != null && response.code() == 401 || response != null && response.code() == 403) {
            return "Please sign in on your phone";
        }
        return "Unable to reach the server";
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            // Arrays, primitives, JSON null and unparseable text all give null, so callers need
            // just one null check.
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key and a JSON null value both give null.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The server's message: "message", or the first of "responseMessage". */
    private static String message(JsonObject body) {
        String message = string(body, "message");
        JsonElement list = body.get("responseMessage");
        // For example, {"responseMessage":[{"message":"Bad"}]} gives "Bad"; a top-level "message"
        // wins when both are present.
        if (message == null && list != null && list.isJsonArray() && ((JsonArray) list).size() > 0
                && list.getAsJsonArray().get(0).isJsonObject()) {
            message = string(list.getAsJsonArray().get(0).getAsJsonObject(), "message");
        }
        return message;
    }
}
