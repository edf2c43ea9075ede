/*
 * The flow runs from startHealthCheck through the view model to onVehicleDiagnosticSuccess, which
 * stores the check id, opens the WebSocket for the car and arms two delayed callbacks. onMessage
 * parses each frame and posts it to the main thread, where onHealthCheckResult accepts only a
 * completed result for the same check. awaitingResponse and the shared handler tie these steps
 * together: a result, a socket exception or onDestroy cancels the pending callbacks, and the
 * timeout path acts only when no result came. The cards list backs the adapter, so it is emptied
 * before each check and holds the statistics entry once a check finishes.
 */
package com.torvirel.adrenox.remotevehiclediagnostic.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketConnectionCallback;
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketMessageCallback;
import com.torvirel.adrenox.common.websocket.connection.WebSocketConnection;
import com.torvirel.adrenox.common.websocket.parser.WebSocketDataParser;
import com.torvirel.adrenox.myaccount.interfaces.OnItemClickListener;
import com.torvirel.adrenox.remotevehiclediagnostic.adapter.HealthCardAdapter;
import com.torvirel.adrenox.remotevehiclediagnostic.interfaces.OnVehicleDiagnosticListenser;
import com.torvirel.adrenox.remotevehiclediagnostic.model.VehicleDiagnosticResponse;
import com.torvirel.adrenox.remotevehiclediagnostic.viewmodel.VehicleDiagnosticViewModel;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Vehicle health check: starts a check of the car on the server, waits for its execution result
 * on the rvdservices WebSocket and then lists the health cards of the finished check; the vehicle
 * statistics card opens VehicleStatisticsActivity for that check.
 */
public class DiagnosticActivity extends BaseActivity implements OnVehicleDiagnosticListenser, OnItemClickListener,
        WebSocketConnectionCallback, WebSocketMessageCallback, TitleBarView.OnNavigationIconClickListener {
    // The car is given this long to report the result of a check.
    public static final long RESULT_TIMEOUT_MS = 120000L;

    public VehicleDiagnosticViewModel viewModel;
    public TextView statusText;
    public Button startButton;
    public RecyclerView healthCards;
    /**
     * Backing list of the adapter; in this class it is changed only on the main thread, each time
     * followed by notifyDataSetChanged.
     */
    public final List<String> cards = new ArrayList<>();
    public HealthCardAdapter adapter;
    // Set while a started check has not reported its result; ActionRunnable 25 clears it on timeout.
    public boolean awaitingResponse;
    /**
     * Id of the check started last; incoming results are compared against it and it is passed on
     * to VehicleStatisticsActivity.
     */
    public String vehicleHealthCheckId;
    /**
     * Main-looper handler: WebSocket callbacks move onto the main thread through it, and
     * removeCallbacksAndMessages(null) cancels both timeout callbacks at once.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diagnostic);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VehicleDiagnosticViewModel.class);
        TitleBarView titleBar = findViewById(R.id.diagnosticTitleBar);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.vehicle_diagnotic), false);
        statusText = findViewById(R.id.tvDiagnosticStatus);
        startButton = findViewById(R.id.btnStartHealthCheck);
        healthCards = findViewById(R.id.rvHealthCards);
        adapter = new HealthCardAdapter(this, cards);
        adapter.setListener(this);
        healthCards.setLayoutManager(new LinearLayoutManager(this));
        healthCards.setAdapter(adapter);
        startButton.setOnClickListener(v -> startHealthCheck());
    }

    public final void startHealthCheck() {
        // Re-enabled only by showFailure or by a finished result, so a second check cannot be
        // started while one is pending.
        startButton.setEnabled(false);
        // The cards of an earlier check are dropped, so the timeout test on cards.isEmpty()
        // applies to this run alone.
        cards.clear();
        adapter.notifyDataSetChanged();
        statusText.setText(getString(R.string.please_wait));
        showLoadingBar();
        viewModel.vehicleHealthCheck(MahindraApplication.getInstance().getVehicleVin(), this);
    }

    @Override
    public void onVehicleDiagnosticSuccess(VehicleDiagnosticResponse response) {
        // Stored before the socket opens so that the first result can already be matched against
        // it.
        vehicleHealthCheckId = response.getId();
        awaitingResponse = true;
        WebSocketConnection connection = WebSocketConnection.getInstance();
        connection.setWebSocketConnectionCallback(this);
        connection.setWebSocketMessageCallback(this);
        // The socket address is that constant followed by the car's VIN.
        connection.createWebSocketClient(URI.create(WebSocketConnection.WEBSOCKET_RVD_URL_2
                + MahindraApplication.getInstance().getVehicleVin()));
        handler.postDelayed(new ActionRunnable(this, 25), RESULT_TIMEOUT_MS);
        // Posted one millisecond after ActionRunnable 25 on the same handler, so it runs after
        // that runnable and sees the flag it has cleared.
        handler.postDelayed(this::showTimeoutIfNoResult, RESULT_TIMEOUT_MS + 1);
    }

    @Override
    public void onVehicleDiagnosticFailure(String errorCode) {
        showFailure(errorCode);
    }

    @Override
    public void onFailure(String errorCode) {
        showFailure(errorCode);
    }

    public final void showFailure(String message) {
        hideLoadingBar();
        statusText.setText(message);
        startButton.setEnabled(true);
    }

    public final void showTimeoutIfNoResult() {
        // Acts only when the check has timed out without cards; the isFinishing test keeps it from
        // updating a screen that is closing.
        if (cards.isEmpty() && !awaitingResponse && !isFinishing()) {
            WebSocketConnection.getInstance().closeConnection();
            showFailure(getString(R.string.error_in_execution));
        }
    }

    /** The execution result of the check in progress: a completion time means the cards are ready. */
    public final void onHealthCheckResult(VehicleDiagnosticResponse result) {
        // Results that come after a timeout or failure, and results without a completion time, are
        // ignored.
        if (!awaitingResponse || result == null || result.getCompletedAt() == null) {
            return;
        }
        // A result for another check is ignored; when either id is null the result is accepted.
        if (vehicleHealthCheckId != null && result.getId() != null && !vehicleHealthCheckId.equals(result.getId())) {
            return;
        }
        awaitingResponse = false;
        // Cancels both timeout callbacks so that the failure message cannot replace the result
        // afterwards.
        handler.removeCallbacksAndMessages(null);
        WebSocketConnection.getInstance().closeConnection();
        hideLoadingBar();
        statusText.setText(result.getCompletedAt());
        startButton.setEnabled(true);
        // The only card added; onIemClicked recognises it by this same text.
        cards.add(getString(R.string.vehicle_statistics));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onIemClicked(int position) {
        if (position < 0 || position >= cards.size()) {
            return;
        }
        // Matched by title, ignoring case, rather than by position.
        if (cards.get(position).equalsIgnoreCase(getString(R.string.vehicle_statistics))) {
            Intent intent = new Intent(this, VehicleStatisticsActivity.class);
            intent.putExtra("vehicleHealthCheckId", vehicleHealthCheckId);
            startActivity(intent);
        }
    }

    @Override
    public void onMessage(String message) {
        VehicleDiagnosticResponse result = WebSocketDataParser.parserRVDHealthEventData(message);
        // Parsing runs on the calling thread; only the state and UI update is posted to the main
        // thread.
        handler.post(() -> onHealthCheckResult(result));
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onException(String str) {
        handler.post(() -> {
            // Only a pending check fails; a socket error after a result or after a timeout changes
            // nothing.
            if (awaitingResponse) {
                awaitingResponse = false;
                handler.removeCallbacksAndMessages(null);
                showFailure(getString(R.string.error_in_execution));
            }
        });
    }

    @Override
    public void onBinaryReceived(byte[] bytes) {
    }

    @Override
    public void onPingReceived(byte[] bytes) {
        // Each ping is answered with a pong that carries the same payload.
        WebSocketConnection.getInstance().sendPong(bytes);
    }

    @Override
    public void onPongReceived(byte[] bytes) {
    }

    @Override
    public void onNavigationIconClick() {
        super.handleCommonOnBackPressed();
    }

    @Override
    public void onDestroy() {
        // Without this, pending timeout callbacks would run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // While a check is still pending the socket is still open, so it is closed here.
        if (awaitingResponse) {
            WebSocketConnection.getInstance().closeConnection();
        }
        super.onDestroy();
    }
}
