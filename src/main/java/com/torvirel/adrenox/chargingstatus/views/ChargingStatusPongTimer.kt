package com.torvirel.adrenox.chargingstatus.views

import android.os.CountDownTimer
import com.torvirel.adrenox.common.websocket.connection.WebSocketConnection

/**
 * Fires when no pong arrives within ten seconds of a ping and re-establishes the websocket.
 */
class ChargingStatusPongTimer(val activity: ChargingStatusActivity) :
    CountDownTimer(10000, 1000) {
    /**
     * Ticks every second for ten seconds; the remaining seconds are computed but not used.
     */
    override fun onTick(millisUntilFinished: Long) {
        val reconnectTime = millisUntilFinished / 1000
    }

    /**
     * Reaching the end means no pong arrived, so the socket is marked closed and rebuilt through
     * retryConnection.
     */
    override fun onFinish() {
        activity.pongTimer?.cancel()
        activity.isSocketConnectionOpened = false
        WebSocketConnection.getInstance().closeConnection()
        activity.retryConnection()
    }

}
