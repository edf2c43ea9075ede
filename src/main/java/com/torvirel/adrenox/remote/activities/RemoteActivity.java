package com.torvirel.adrenox.remote.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketConnectionCallback;
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketMessageCallback;
import com.torvirel.adrenox.common.websocket.connection.WebSocketConnection;
import com.torvirel.adrenox.common.websocket.parser.WebSocketDataParser;
import com.torvirel.adrenox.remote.fragments.ReadFragment;
import com.torvirel.adrenox.remote.fragments.ReadFragmentW601;
import com.torvirel.adrenox.remote.fragments.RemoteFragment;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentS237;
import com.torvirel.adrenox.remote.fragments.RemoteFragmentW601;
import com.torvirel.adrenox.remote.interfaces.OnUserInteractionListener;
import com.torvirel.adrenox.remote.model.ChargeLimitSoc;
import com.torvirel.adrenox.remote.model.ReadModel;
import com.torvirel.adrenox.remote.model.RemoteChargeRequest;
import com.torvirel.adrenox.remote.model.RemoteCommand;
import com.torvirel.adrenox.remote.model.RemoteRequestCommand;
import com.torvirel.adrenox.remote.model.RemoteRequestModel;
import com.torvirel.adrenox.remote.model.RemoteResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.activity.DiagnosticActivity;

import java.net.URI;

/**
 * Remote screen: a "Remote" page (commands) and a "Read" page (status) for the selected car. Both
 * pages talk to the car over the remote-services WebSocket: a status packet (ReadModel) updates
 * them, a command goes out as one JSON request and comes back as an acknowledgement and then a
 * response packet (RemoteResponse). The fragments for the car's model are chosen on create.
 */
public class RemoteActivity extends BaseActivity implements RemoteFragment.OnRemoteCommandPassClickListener,
        RemoteFragmentW601.OnRemoteCommandPassClickListener, RemoteFragmentW601.RemoteCallBackListener,
        RemoteFragmentS237.OnRemoteCommandPassClickListener, RemoteFragmentS237.RemoteCallBackListener,
        WebSocketConnectionCallback, WebSocketMessageCallback, TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnRVDIconClickListener {
    // Request code read by the callers' discarded lookups; no result is asked with it.
    public static final int DEFAULT_CODE = 0;
    // A command without a response packet within this time is reported as failed.
    public static final long COMMAND_TIMEOUT_MS = 60000L;
    // The wake-up by SMS is given this long to bring the car online.
    public static final long WAKEUP_TIMEOUT_MS = 120000L;

    public RemoteFragment remoteFragment;
    public RemoteFragmentW601 remoteFragmentW601;
    public RemoteFragmentS237 remoteFragmentS237;
    // The command page (receives command callbacks) and the read page of the model in use.
    public Fragment currentFragment;
    public Fragment defaultReadFragment;
    public Fragment remoteDataFragment;
    public Fragment readDataFragment;
    public String vehicleModel;
    public ReadModel remoteData;
    public boolean commandResponseReceived;
    public boolean wakeSmsPending;
    public String wakeupMode = "";
    public boolean socketConnected;
    public ProgressIndicator progressIndicator;
    public CountDownTimer pongTimeoutTimer;
    public double latitude;
    public double longitude;
    public OnUserInteractionListener userInteractionListener;
    // What the last command asked for, so its response can be told apart.
    // A wake-up asked for before the socket opened; it is sent on open.
    public boolean wakeUpPending;
    public int pendingCommandType = -1;
    public String pendingCommandLabel = "";
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Tags the pending command's timeout so a newer command can replace it.
    private final Object commandTimeoutToken = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote);
        progressIndicator = ProgressIndicator.getInstance();
        vehicleModel = MahindraApplication.getInstance().getModel();

        // Notification and alert extras (forDoorUnlockCommand, ...) go to the command page as arguments.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        args.putString("model", vehicleModel);

        RemotePagerAdapter adapter = new RemotePagerAdapter(getSupportFragmentManager());
        // the read pages lay themselves out for the model they read from here
        Constants.modelValue = vehicleModel;
        if (isS237()) {
            remoteFragmentS237 = new RemoteFragmentS237();
            remoteFragmentS237.setArguments(args);
            currentFragment = remoteFragmentS237;
            remoteDataFragment = remoteFragmentS237;
            ReadFragmentW601 read = new ReadFragmentW601();
            read.setArguments(new Bundle(args));
            defaultReadFragment = read;
        } else if (isW601Family()) {
            remoteFragmentW601 = new RemoteFragmentW601();
            remoteFragmentW601.setArguments(args);
            currentFragment = remoteFragmentW601;
            remoteDataFragment = remoteFragmentW601;
            ReadFragmentW601 read = new ReadFragmentW601();
            read.setArguments(new Bundle(args));
            defaultReadFragment = read;
        } else {
            remoteFragment = new RemoteFragment();
            remoteFragment.setArguments(args);
            currentFragment = remoteFragment;
            remoteDataFragment = remoteFragment;
            ReadFragment read = new ReadFragment();
            read.setArguments(new Bundle(args));
            defaultReadFragment = read;
        }
        readDataFragment = defaultReadFragment;
        adapter.addFragment(currentFragment, getString(R.string.remote_title));
        adapter.addFragment(defaultReadFragment, getString(R.string.read_title));
        ViewPager pager = findViewById(R.id.viewpager_remote);
        pager.setAdapter(adapter);
        TabLayout tabs = findViewById(R.id.tabs_remote);
        tabs.setupWithViewPager(pager);

        // The car sends its status once the socket opens; connecting after the pager has laid out
        // its pages keeps that first status from reaching a read page that is not there yet.
        pager.post(this::connectSocket);
    }

    public final boolean isS237() {
        return "S237".equals(vehicleModel);
    }

    public final boolean isW601Family() {
        return getString(R.string.W601).equals(vehicleModel) || getString(R.string.Z101).equalsIgnoreCase(vehicleModel)
                || "W610".equals(vehicleModel) || "M310".equals(vehicleModel) || "M110".equals(vehicleModel)
                || "S220".equals(vehicleModel) || "W502".equals(vehicleModel);
    }

    // ---- WebSocket

    public final void connectSocket() {
        WebSocketConnection connection = WebSocketConnection.getInstance();
        connection.setWebSocketConnectionCallback(this);
        connection.setWebSocketMessageCallback(this);
        connection.createWebSocketClient(URI.create(WebSocketConnection.WEBSOCKET_REGISTER_URL
                + MahindraApplication.getInstance().getVehicleVin()));
    }

    /** Called by the pong timeout (ActivityTimeoutTimer) after it closed the silent socket. */
    public void reconnectSocket() {
        if (isFinishing()) {
            return;
        }
        connectSocket();
    }

    @Override
    public void onOpen() {
        socketConnected = true;
        if (wakeUpPending) {
            wakeUpPending = false;
            WebSocketConnection.getInstance().sendRequest(RemoteRequestCommand.mWakeSMS);
        }
        handler.post(new RemoteDataUpdateTask(this, 5));
    }

    @Override
    public void onClosed() {
        socketConnected = false;
    }

    @Override
    public void onException(String str) {
        socketConnected = false;
        // Reconnect failure: dialog unless offline or leaving.
        handler.post(new RemoteUiUpdateTask(this, 4));
    }

    @Override
    public void onMessage(String message) {
        handler.post(() -> handleMessage(message));
    }

    @Override
    public void onBinaryReceived(byte[] bytes) {
    }

    @Override
    public void onPingReceived(byte[] bytes) {
        WebSocketConnection.getInstance().sendPong(bytes);
    }

    @Override
    public void onPongReceived(byte[] bytes) {
        if (pongTimeoutTimer != null) {
            pongTimeoutTimer.cancel();
        }
    }

    /** Command packets carry pktType; anything else is a status packet. */
    public final void handleMessage(String message) {
        if (isFinishing()) {
            return;
        }
        JsonObject json;
        try {
            json = JsonParser.parseString(message).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        if (json.has("pktType")) {
            RemoteResponse response = WebSocketDataParser.parserRemoteEventData(message);
            if (response != null) {
                onRemoteResponse(response);
            }
            return;
        }
        ReadModel model = WebSocketDataParser.parserReadEventData(message);
        if (model != null) {
            remoteData = model;
            new RemoteDataUpdateTask(this, 3).run();
        }
    }

    /** An acknowledgement only says the car got the command; the response packet holds the result. */
    public final void onRemoteResponse(RemoteResponse response) {
        RemoteCommand data = response.getData();
        if (data == null) {
            return;
        }
        commandResponseReceived = true;
        progressIndicator.hideHorizontalProgressBar();
        boolean success = data.getStsResponse() != null && data.getStsResponse() == 1
                && (data.getErrorCode() == null || data.getErrorCode() == 0);
        if (pendingCommandType == 3 && remoteFragment != null && data.getStsSiren() != null) {
            new RemoteResponseTask(this, response, 0).run();
        } else if (!success) {
            new RemoteResponseTask(this, response, 1).run();
        } else {
            updateCommandStatus(pendingCommandLabel, true);
        }
        pendingCommandType = -1;
    }

    /** Shows the outcome of the last command on the command page of the model in use. */
    public void updateCommandStatus(String label, boolean success) {
        if (remoteFragment != null) {
            remoteFragment.updateCommandLineText(success);
            if (success) {
                notifyCommandExecuted(label);
            }
        } else if (remoteFragmentW601 != null) {
            remoteFragmentW601.updateCommandLineText(success, label);
        } else if (remoteFragmentS237 != null) {
            remoteFragmentS237.updateCommandLineText(success);
            if (success) {
                notifyCommandExecuted(label);
            }
        }
    }

    /** Tells the command and read pages which state the car is now in (RemoteUiUpdateTask codes). */
    private void notifyCommandExecuted(String label) {
        if (getString(R.string.text_string_locked).equals(label)) {
            new RemoteUiUpdateTask(this, 27).run();
        } else if (getString(R.string.text_string_unlocked).equals(label)) {
            new RemoteDataUpdateTask(this, 0).run();
        } else if (getString(R.string.text_string_hazard_lamp_on).equals(label)) {
            new RemoteDataUpdateTask(this, 2).run();
        } else if (getString(R.string.text_string_hazard_lamp_off).equals(label)) {
            new RemoteUiUpdateTask(this, 7).run();
        } else if (getString(R.string.text_string_park_lamp_off).equals(label)) {
            new RemoteUiUpdateTask(this, 10).run();
        }
    }

    // ---- commands from the pages

    @Override
    public void onCommandPass(int commandType, String label) {
        sendCommand(commandType, label);
    }

    @Override
    public void onCommandW601Pass(int flag, String passCommandId) {
        sendCommand(flag, passCommandId);
    }

    @Override
    public void onCommandS237Pass(int flag, String passCommandId) {
        sendCommand(flag, passCommandId);
    }

    /**
     * Flags as the pages pass them: 0 door, 1 hazard lamp, 2 park lamp off, 3 horn and blink,
     * 4 windows, 5 engine stop, 6 engine start, 7 sunroof, 8 head lamp, 9 climate control,
     * 10 stop the extended start, 11 extend the remote start, 12 ambient light, 13 the S237's AC, 14 the S237's
     * charging; the label tells the two commands of a pair apart.
     */
    public final void sendCommand(int flag, String label) {
        String request = buildCommand(flag, label == null ? "" : label);
        if (request == null) {
            return;
        }
        pendingCommandType = flag;
        pendingCommandLabel = label == null ? "" : label;
        commandResponseReceived = false;
        // set up as hideable (isSetupProgress): the response or the timeout closes it
        progressIndicator.showHorizontalProgressBar(this, getString(R.string.please_wait), false, true, true);
        WebSocketConnection.getInstance().sendRequest(request);
        // Timeout handling per page (RemoteDataUpdateTask 4 for W601/S237, RemoteUiUpdateTask 3 otherwise).
        handler.removeCallbacksAndMessages(commandTimeoutToken);
        if (remoteFragment != null) {
            handler.postAtTime(new RemoteUiUpdateTask(this, 3), commandTimeoutToken,
                    SystemClock.uptimeMillis() + COMMAND_TIMEOUT_MS);
        } else {
            handler.postAtTime(new RemoteDataUpdateTask(this, 4), commandTimeoutToken,
                    SystemClock.uptimeMillis() + COMMAND_TIMEOUT_MS);
        }
    }

    public final String buildCommand(int flag, String label) {
        RemoteRequestModel model = new RemoteRequestModel();
        model.setLat(latitude);
        model.setLon(longitude);
        switch (flag) {
            case 0:
                model.setDoorRequest(label.equals(getString(R.string.text_string_unlocked)) ? "0" : "1");
                break;
            case 1:
                model.setHzdLmpReq(label.equals(getString(R.string.text_string_hazard_lamp_off)) ? "0" : "1");
                break;
            case 2:
                model.setPrkLmpReq("0");
                break;
            case 3:
                return RemoteRequestCommand.mHornAndBlinkOnCommand;
            case 4:
                model.setWindowReq(label.equals(getString(R.string.text_string_windows_close)) ? "0" : "1");
                break;
            case 5:
            case 10:
                model.setRemoteEngineReq("0");
                break;
            case 6:
                model.setRemoteEngineReq("1");
                model.setData(MahindraApplication.getInstance().getClimateSettings());
                break;
            case 7:
                model.setSunRoofReq(label.equals(getString(R.string.text_string_sunroof_close)) ? "0" : "1");
                break;
            case 8:
                model.setHeadLmpReq(label.equals(getString(R.string.text_string_HeadLamp_off)) ? "0" : "1");
                break;
            case 9:
                model.setClimateControl("1");
                model.setData(MahindraApplication.getInstance().getClimateSettings());
                break;
            case 11:
                model.setClimateControl("2");
                model.setData(MahindraApplication.getInstance().getClimateSettings());
                break;
            case 13:
                model.setClimateControl(label.equals(getString(R.string.text_string_s237_ac_off)) ? "0" : "1");
                model.setData(MahindraApplication.getInstance().getClimateSettings());
                break;
            case 14: {
                // up to the charge limit the app keeps, or 100 % where none is set (as the charge limit dialog says)
                int limit = MahindraApplication.getInstance().getChargeLimitSoc();
                return new Gson().toJson(new RemoteChargeRequest(label.equals(getString(R.string.text_string_s237_stop_charging)) ? "0" : "1",
                        new ChargeLimitSoc(limit > 0 ? limit : 100), latitude, longitude));
            }
            case 12: {
                JsonObject ambient = new JsonObject();
                ambient.addProperty("ambientReq", label.equals(getString(R.string.text_string_disable_ambient_light)) ? "0" : "1");
                ambient.addProperty("lat", latitude);
                ambient.addProperty("lon", longitude);
                return ambient.toString();
            }
            default:
                return null;
        }
        return new Gson().toJson(model);
    }

    @Override
    public void onWakeSMS() {
        wakeUp();
    }

    @Override
    public void onWakeW601SMS() {
        wakeUp();
    }

    @Override
    public void onWakeS237SMS() {
        wakeUp();
    }

    /** Asks the car to come online; the status packet that shows it connected ends the wait. */
    public final void wakeUp() {
        wakeupMode = "SMS";
        wakeSmsPending = false;
        progressIndicator.showHorizontalProgressBar(this, getString(R.string.please_wait), false, true, false);
        // The pages ask for it on resume, which may come before the socket is open.
        if (socketConnected) {
            WebSocketConnection.getInstance().sendRequest(RemoteRequestCommand.mWakeSMS);
        } else {
            wakeUpPending = true;
        }
        int code = remoteFragmentS237 != null ? 1 : remoteFragmentW601 != null ? 0 : 29;
        handler.postDelayed(new RemoteUiUpdateTask(this, code), WAKEUP_TIMEOUT_MS);
    }

    @Override
    public void onLocationCheck(View view) {
        // Commands carry the phone's last fix; ActivityLocationListener keeps it current.
        if (remoteFragmentW601 != null) {
            remoteFragmentW601.onCommandClicked(view);
        } else if (remoteFragmentS237 != null) {
            remoteFragmentS237.onCommandClicked(view);
        }
    }

    @Override
    public void isVehicleRunning(boolean isVehicleRunning) {
        CommonAlert.showCommonAlertDialog(this, "", "", getString(R.string.vehicle_running_condition), false, true,
                getString(R.string.ok), true);
    }

    @Override
    public void isServiceModeEnabled(boolean isServiceModeEnabled) {
        CommonAlert.showCommonAlertDialog(this, "", getString(R.string.text_string_service_mode),
                getString(R.string.text_string_service_mode_description), false, true, getString(R.string.ok), true);
    }

    public void setUserInteractionListener(OnUserInteractionListener listener) {
        this.userInteractionListener = listener;
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (userInteractionListener != null) {
            userInteractionListener.onUserInteraction();
        }
    }

    public void dismissProgress() {
        if (progressIndicator != null) {
            progressIndicator.hideProgress();
        }
    }

    @Override
    public void onNavigationIconClick() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onRVDClickListener() {
        startActivity(new Intent(this, DiagnosticActivity.class));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (pongTimeoutTimer != null) {
            pongTimeoutTimer.cancel();
        }
        WebSocketConnection.getInstance().closeConnection();
        super.onDestroy();
    }
}
