/*
 * Shows a vehicle's charging status in a tabbed pager and keeps a websocket open to receive live
 * read data for the vehicle whose vin came in the intent. Every connection attempt starts with a
 * JWT check through the login view model. onSuccess registers this activity as the socket's
 * callbacks and opens the register URL for the vin. onOpen starts a 20-second ping loop, and
 * onMessage parses each payload into readData. onClosed, onException and the pong timeout all lead
 * to retryConnection, which retries twice before giving up. The open flag, retry counter and
 * timers are shared between socket callbacks, the Timer thread and the UI, and UI work is posted
 * as ChargingStatusRunnable codes.
 */
package com.torvirel.adrenox.chargingstatus.views

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torvirel.adrenox.R
import com.torvirel.adrenox.alerts.activity.AlertViewHelper
import com.torvirel.adrenox.application.MahindraApplication
import com.torvirel.adrenox.chargingstatus.adapter.ChargingStatusAdapter
import com.torvirel.adrenox.common.EnumFailureType
import com.torvirel.adrenox.common.activities.BaseActivity
import com.torvirel.adrenox.common.interfaces.OnResponseListener
import com.torvirel.adrenox.common.network.ErrorCodeUtil
import com.torvirel.adrenox.common.utils.CommonAlert
import com.torvirel.adrenox.common.utils.Util
import com.torvirel.adrenox.common.views.ProgressIndicator
import com.torvirel.adrenox.common.views.TitleBarView
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketConnectionCallback
import com.torvirel.adrenox.common.websocket.callbacks.WebSocketMessageCallback
import com.torvirel.adrenox.common.websocket.connection.WebSocketConnection
import com.torvirel.adrenox.common.websocket.parser.WebSocketDataParser
import com.torvirel.adrenox.databinding.ActivityChargingStatusBinding
import com.torvirel.adrenox.remote.fragments.RemoteFragmentS237
import com.torvirel.adrenox.remote.interfaces.OnUserInteractionListener
import com.torvirel.adrenox.remote.model.ReadModel
import com.torvirel.adrenox.requestaccess.activities.LoginSignActivity
import com.torvirel.adrenox.requestaccess.viewmodels.UserLoginViewModel
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.util.Timer
import java.util.TimerTask
import kotlin.math.pow

/**
 * The activity is its own listener for the title bar, the socket connection and its messages, the
 * token API result (onSuccess/onFailure), pager page changes and remote-fragment callbacks.
 */
class ChargingStatusActivity() : BaseActivity(), TitleBarView.OnNavigationIconClickListener,
    WebSocketConnectionCallback, WebSocketMessageCallback, OnResponseListener,
    ViewPager.OnPageChangeListener, RemoteFragmentS237.RemoteCallBackListener {
    /**
     * DEFAULT_VALUE is what onOpen resets retryCount to.
     */
    companion object {
        //region Companion Constants
        private const val DEFAULT_VALUE = 0
        //endregion
    }

    //region Variables
    private var binding: ActivityChargingStatusBinding? = null
    /**
     * Public because ChargingStatusPongTimer clears it. It is also read by the ping task on the
     * Timer thread and set by the websocket callbacks.
     */
    var isSocketConnectionOpened = false
    private var vin: String? = null
    /**
     * Counts consecutive reconnect attempts. onMessage, onOpen and onClosed reset it to 0, and
     * retryConnection re-verifies only while it is below 2.
     */
    private var retryCount = 0
    /**
     * A main-looper handler. Its queue is cleared in closeWebSocketConnection.
     */
    private var handler: Handler? = null
    /**
     * onNetworkDisconnect sets this flag and onNetworkConnect consumes it, so a connect event
     * reconnects only after a disconnect was seen.
     */
    private var reconnectPending = false
    /**
     * Replaced in onOpen, because a cancelled java.util.Timer cannot schedule new tasks.
     */
    var pingTimer: Timer? = null
    /**
     * Assigned by callPong. It is cancelled when a pong arrives, before each new ping, and in
     * cancelTimers.
     */
    var pongTimer: CountDownTimer? = null
    /**
     * Holds the most recently parsed ReadModel. onMessage assigns it before posting its UI
     * runnable.
     */
    var readData: ReadModel? = null
    var loginViewModel: UserLoginViewModel? = null
    private var userInteractionListener: OnUserInteractionListener? = null
    /**
     * Set by onPageSelected. onUserInteraction forwards events only while this is 1.
     */
    private var currentPage: Int = 0
    /**
     * Only one alert is kept. showAlertDialog returns early while this dialog is showing.
     */
    var alertDialog: Dialog? = null
    var statusFragment: ChargingStatusFragment? = null
    //endregion

    /**
     * Called when the activity is starting. This is where most initialization
     * should go
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window is built with it.
        setTheme(R.style.XUV400CustomTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityChargingStatusBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        loginViewModel = ViewModelProvider(this).get(UserLoginViewModel::class.java)

        // Screen diagonal in inches, from pixels divided by dpi per axis. For example, 1080/400 =
        // 2.7 and 2340/400 = 5.85, so sqrt(7.29 + 34.22) ≈ 6.44.
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)
        val screenInches = Math.sqrt(x + y)
        // The vin may be null. It is passed to both fragments and appended to the websocket
        // register URL.
        vin = intent.getStringExtra("vin")
        binding?.titleChargingStatus?.bindData(
            R.drawable.ic_arrow_18,
            getString(R.string.vehicle_charge),
            false,
        )
        // Switches a tab's label between bold and light text appearance as tabs are selected and
        // unselected.
        binding?.chargingStatusMainTab?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This assumes the TabLayout's first child is the tab strip and each tab view is a
                // LinearLayout with its TextView at index 1. A different layout throws
                // ClassCastException, and a null tab throws through !!.
                val tabs = binding?.chargingStatusMainTab?.getChildAt(0) as ViewGroup
                val tabChild = tabs.getChildAt(tab?.getPosition()!!) as LinearLayout
                val tabTextView = tabChild.getChildAt(1) as TextView
                TextViewCompat.setTextAppearance(
                    tabTextView,
                    R.style.AlertsBoldTextAppearance,
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabs = binding?.chargingStatusMainTab?.getChildAt(0) as ViewGroup
                val tabChild = tabs.getChildAt(tab?.getPosition()!!) as LinearLayout
                val tabTextView = tabChild.getChildAt(1) as TextView
                TextViewCompat.setTextAppearance(
                    tabTextView,
                    R.style.AlertsLightTabTextAppearance,
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }


        })
        // Stores the shared progress indicator in the inherited field used by
        // hideProgressIndicator and onPageSelected.
        mProgressIndicator = ProgressIndicator.getInstance()
        handler = Handler(Looper.getMainLooper())
        pingTimer = Timer()

        // Only statusFragment is added to the adapter, under the title "Status".
        val chargingStatusAdapter =
            ChargingStatusAdapter(this, 1)
        // One Bundle is shared as the arguments of both fragments, so both see the same vin.
        val bundle = Bundle()
        bundle.putString("vin", vin)

        statusFragment = ChargingStatusFragment()
        statusFragment!!.arguments = bundle
        val chargingInsightsFragment = ChargingInsightsFragment()
        chargingInsightsFragment.arguments = bundle
        chargingStatusAdapter.addFragment(statusFragment!!, "Status")
        binding?.chargingStatusMainViewPager?.adapter = chargingStatusAdapter
        binding?.chargingStatusMainViewPager?.currentItem = 0
        // Links the tab strip to the pager. The lambda sets nothing on each tab. Both !! throw if
        // the binding is missing.
        TabLayoutMediator(
            binding?.chargingStatusMainTab!!,
            binding?.chargingStatusMainViewPager!!
        ) { tab, position ->
        }.attach()
        Util.saveTextInSdCard("--------Read/Remote Page-----------")

    }

    /**
     * Stops both timers and marks the socket closed before closing it, so the ping task cannot
     * send on a closed connection. It then posts runnable 0 and clears pending handler work.
     * Exceptions are swallowed, so callers always continue.
     */
    fun closeWebSocketConnection() {
        try {
            pingTimer?.cancel()
            pongTimer?.cancel()
            isSocketConnectionOpened = false
            runOnUiThread(ChargingStatusRunnable(this, 0))
            handler?.removeCallbacksAndMessages(null)
            WebSocketConnection.getInstance().closeConnection()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the connect chain only when no socket is open. The result arrives through onSuccess
     * or onFailure, because this activity is passed as the listener.
     */
    fun connectWebSocket() {
        if (!isSocketConnectionOpened) {
            loginViewModel!!.verifyJwtTokenApi(MahindraApplication.getInstance().jwtToken, this)
        }
    }

    /**
     * Hides the indicator only if the activity is not finishing and the indicator is non-null and
     * showing.
     */
    fun hideProgressIndicator() {
        if (!this@ChargingStatusActivity.isFinishing && mProgressIndicator != null && mProgressIndicator.isShowing
        )
            mProgressIndicator?.hideProgress()
    }

    /**
     * Closes the socket and verifies the token again to reconnect, at most two times in a row.
     */
    fun retryConnection() {
        // The failure dialog is dismissed only while the activity is not finishing.
        if (!this@ChargingStatusActivity.isFinishing) {
            CommonAlert.hideCommonFailureDialog(this@ChargingStatusActivity)
        }
        // Timers are stopped before closing, so no ping or pong timeout fires against the old
        // connection.
        cancelTimers()
        WebSocketConnection.getInstance().closeConnection()
        // Tracing from 0: the first call makes it 1 and verifies, the second makes it 2 and
        // verifies, and the third posts runnable 12 with no further attempt. A later open, message
        // or close resets the count.
        if (retryCount < 2) {
            retryCount++
            loginViewModel!!.verifyJwtTokenApi(MahindraApplication.getInstance().jwtToken, this)
        } else {
            runOnUiThread(ChargingStatusRunnable(this, 12))
        }
    }


    /**
     * The show flag is ignored. The service-mode title also makes showAlertDialog pick the
     * service-mode icon.
     */
    override fun isServiceModeEnabled(show: Boolean) {
        val description = getString(R.string.text_string_service_mode)
        val subText = getString(R.string.text_string_service_mode_description)
        showAlertDialog(description, subText)
    }

    /**
     * With an empty title, showAlertDialog falls back to the info icon. The running flag is
     * ignored.
     */
    override fun isVehicleRunning(running: Boolean) {
        val description = ""
        val subText = getString(R.string.vehicle_running_condition)
        showAlertDialog(description, subText)
    }

    /**
     * Only the field changes. The fragments keep their original bundle, and the new vin is used
     * the next time onSuccess builds the URL.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        vin = intent.getStringExtra("vin")
    }

    /**
     * Stops the ping timer and the pong timeout.
     */
    fun cancelTimers() {
        // purge drops cancelled tasks, then cancel ends the timer. After this the timer cannot
        // schedule again until onOpen creates a new one.
        if (pingTimer != null) {
            pingTimer?.purge()
            pingTimer?.cancel()
        }
        pongTimer?.cancel()
    }

    /**
     * Starts the pong timeout after a ping was sent.
     */
    fun callPong() {
        // Starts a 10-second countdown with 1-second ticks. On finish it marks the socket closed,
        // closes it and calls retryConnection. The previous countdown is not cancelled here; the
        // ping task cancels it before each ping.
        pongTimer = ChargingStatusPongTimer(this).start()
    }

    override fun onNetworkConnect() {
        hideNoInternetDialog()
        Util.saveTextInSdCard("Network connectedisSocketConnectionOpened val$isSocketConnectionOpened")
        // Reconnects only when a disconnect was seen first (reconnectPending set by
        // onNetworkDisconnect); a socket still marked open is closed first, so a connect event
        // never leaves a second connection.
        if (reconnectPending) {
            Util.saveTextInSdCard("Read/Remote Page:- Network connected")
            if (reconnectPending) {
                reconnectPending = false
                if (isSocketConnectionOpened) {
                    isSocketConnectionOpened = false
                    WebSocketConnection.getInstance().closeConnection()
                }
                // Any API-failure dialog is cleared before re-verifying the token.
                if (!this@ChargingStatusActivity.isFinishing) {
                    CommonAlert.dismissApiFailureErrorDialog(this@ChargingStatusActivity)
                }
                loginViewModel!!.verifyJwtTokenApi(
                    MahindraApplication.getInstance().jwtToken,
                    this,
                )
            }
        }
    }

    /**
     * Pings stop while offline, but the socket is not closed here. onNetworkConnect closes it if
     * it is still marked open.
     */
    override fun onNetworkDisconnect() {
        showNoInternetDialog()
        Util.saveTextInSdCard("Read/Remote Page:- Network disconnected")
        reconnectPending = true
        cancelTimers()
    }

    /**
     * Called when a message is received from the server.
     *
     * @param msg The payload of the message
     */
    override fun onMessage(msg: String) {
        // Any message counts as proof of a live link, so the socket is marked open and the retry
        // count is reset.
        isSocketConnectionOpened = true
        retryCount = 0
        // These are substring checks. A payload containing "smsFailed" anywhere is dropped, and
        // one containing "closed" anywhere takes the reconnect path.
        if (!msg.contains("smsFailed")) {
            if (msg.contains("closed")) {
                runOnUiThread(
                    ChargingStatusRunnable(
                        this, 6
                    )
                )
                runOnUiThread(
                    ChargingStatusRunnable(
                        this, 7
                    )
                )
                retryConnection()
            } else {
                try {
                    // If parsing throws, the progress indicator is hidden, the trace is printed
                    // and readData keeps its previous value.
                    val model: ReadModel = WebSocketDataParser.parserReadEventData(msg)
                    readData = model
                    runOnUiThread(
                        ChargingStatusRunnable(
                            this, 8
                        )
                    )
                } catch (e: Exception) {
                    hideProgressIndicator()
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onNavigationIconClick() {
        finish()
    }


    /**
     * Binary messages are ignored.
     *
     * @param data The raw content of the binary message
     */
    override fun onBinaryReceived(data: ByteArray) {}

    /**
     * Called when the connection to the server is closed.
     */
    override fun onClosed() {
        // Resetting to 0 gives every close event two fresh attempts. closeConnection runs here and
        // again inside retryConnection.
        retryCount = 0
        isSocketConnectionOpened = false
        cancelTimers()
        runOnUiThread(ChargingStatusRunnable(this, 1))
        runOnUiThread(ChargingStatusRunnable(this, 2))
        WebSocketConnection.getInstance().closeConnection()
        retryConnection()
    }

    /**
     * Called when the websocket reports an error.
     *
     * @param e The error description
     */
    override fun onException(e: String?) {
        // Unlike onClosed, this does not reset retryCount, so repeated exceptions use up the two
        // attempts.
        cancelTimers()
        isSocketConnectionOpened = false
        runOnUiThread(
            ChargingStatusRunnable(
                this, 3
            )
        )
        WebSocketConnection.getInstance().closeConnection()
        retryConnection()
    }

    /**
     * Called when the websocket connection is opened; starts sending a ping every 20 seconds.
     */
    override fun onOpen() {
        runOnUiThread(
            ChargingStatusRunnable(
                this,
                9
            )
        )
        isSocketConnectionOpened = true
        retryCount = DEFAULT_VALUE
        Util.saveTextInSdCard("Read/Remote Page:- Open")
        // Any old timer is cancelled before a new one is created, because a cancelled Timer throws
        // IllegalStateException on schedule.
        cancelTimers()
        pingTimer = Timer()
        try {
            Util.saveTextInSdCard("callPingisSocketConnectionOpened val$isSocketConnectionOpened")
            // A delay of 0 and a period of 20000 ms send the first ping at once and then one every
            // 20 seconds, on the Timer's background thread.
            pingTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (isSocketConnectionOpened) {
                        // The Base64 encode-then-decode round trip yields the same UTF-8 bytes of
                        // "Hi" as the ping payload.
                        val data = "Hi".toByteArray(StandardCharsets.UTF_8)
                        val base64 = Base64.encodeToString(data, Base64.DEFAULT)
                        val binary: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                        Util.saveTextInSdCard("Read/Remote Page:- onPing Hi")
                        // The previous pong timeout is cancelled so that only the newest ping is
                        // being timed.
                        pongTimer?.cancel()
                        WebSocketConnection.getInstance().sendPing(binary)
                        runOnUiThread(
                            ChargingStatusRunnable(
                                this@ChargingStatusActivity,
                                13
                            )
                        )
                    } else {
                        // Once the flag is false, the task cancels its own timer and pinging
                        // stops.
                        cancelTimers()
                    }
                }
            }, 0, 20000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when a ping frame is received from the server.
     *
     * @param data Binary data received
     */
    override fun onPingReceived(data: ByteArray) {
        //Not required
    }

    /**
     * Token verification succeeded. Both callbacks are registered before the client is created, so
     * early socket events reach this activity.
     */
    override fun onSuccess() {
        runOnUiThread(
            ChargingStatusRunnable(
                this,
                4
            )
        )
        Util.saveTextInSdCard("Read/Remote Page:- WebSocket Start")
        if (!this@ChargingStatusActivity.isFinishing) {
            CommonAlert.dismissApiFailureErrorDialog(this@ChargingStatusActivity)
        }
        WebSocketConnection.getInstance().setWebSocketConnectionCallback(this)
        WebSocketConnection.getInstance().setWebSocketMessageCallback(this)
        var uri: URI? = null
        try {
            // A null vin is concatenated as the text "null". On a syntax error, uri stays null and
            // that null is passed to createWebSocketClient.
            uri = URI(WebSocketConnection.WEBSOCKET_REGISTER_URL + vin)
            uri.toString()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
        runOnUiThread(ChargingStatusRunnable(this, 5))
        WebSocketConnection.getInstance().createWebSocketClient(uri)
    }

    /**
     * Runnable 10 is posted for every failure. Messages are compared case-insensitively to choose
     * one branch.
     */
    override fun onFailure(message: String) {
        runOnUiThread(ChargingStatusRunnable(this, 10))
        // For an expired JWT, the refresh token is used to get a new one, and its result returns
        // through onSuccess or onFailure.
        if (message.equals("JWT_Token_Expired", true)) {
            runOnUiThread(ChargingStatusRunnable(this, 11))
            loginViewModel!!.generateNewJWTToken(
                MahindraApplication.getInstance().refreshToken,
                this,
            )
        } else if (message.equals("REFRESH_TOKEN_INVALID", true)) {
            CommonAlert.dismissSplashErrorAlertDialog(this)
            val intent = Intent(this, LoginSignActivity::class.java)
            // NEW_TASK with CLEAR_TASK clears the whole back stack before login opens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else if (!this.isFinishing && message.equals(
                "logout_on_forbidden_error",
                true
            )
        ) {
            // The forbidden error is forwarded only if an application-level listener is
            // registered.
            if (MahindraApplication.getInstance().iForbiddenRequestErrorListener != null) {
                MahindraApplication.getInstance().iForbiddenRequestErrorListener.onRequestForbidden(true)
            }
        } else if (!this.isFinishing) {
            val errorMsg = ErrorCodeUtil.getErrorMessage(message)
            // Exactly two entries from ErrorCodeUtil are joined and shown with NONE. Anything else
            // shows an empty message with REQUEST_FAILED.
            if (errorMsg != null && errorMsg.size == 2) {
                CommonAlert.showApiFailureErrorDialog(
                    this,
                    errorMsg[0] + errorMsg[1],
                    true,
                    false,
                    EnumFailureType.NONE
                )
            } else {
                CommonAlert.showApiFailureErrorDialog(
                    this,
                    "",
                    true,
                    false,
                    EnumFailureType.REQUEST_FAILED
                )
            }
        }
    }

    /**
     * Called when a pong frame is received from the server.
     *
     * @param data Binary data received.
     */
    override fun onPongReceived(data: ByteArray) {
        // The pong content is not checked. Any pong cancels the timeout.
        val receivedMessage = String(data, StandardCharsets.UTF_8)
        pongTimer?.cancel()
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        //Not used
    }

    override fun onPageScrollStateChanged(state: Int) {
        //Not used
    }

    /**
     * On page 0, the horizontal progress bar is hidden and any open alert is dismissed. Exceptions
     * here are swallowed.
     */
    override fun onPageSelected(position: Int) {
        currentPage = position
        if (position == 0) {
            try {
                if (mProgressIndicator != null && !this.isFinishing) {
                    mProgressIndicator.hideHorizontalProgressBar()
                    if (alertDialog != null) {
                        if (alertDialog?.isShowing()!!) {
                            alertDialog?.dismiss()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds a new non-cancelable dialog each time, so only the OK button dismisses it.
     */
    fun showAlertDialog(title: String, subText: String) {
        if (alertDialog != null && alertDialog?.isShowing()!!) {
            return
        }
        alertDialog = Dialog(this)
        alertDialog?.setContentView(R.layout.layout_common_alert_dialog)
        val clAlert: ConstraintLayout? = alertDialog?.findViewById(R.id.clLayout)
        val tvTitle: TextView? = alertDialog?.findViewById(R.id.tv_alert_text)
        val tvSubTitle: TextView? = alertDialog?.findViewById(R.id.tv_alert_text_date)
        val btnAlertMsg: TextView? = alertDialog?.findViewById(R.id.tv_alert_sub_text)
        val btnAlertOk: Button? = alertDialog?.findViewById(R.id.btn_common_alert_close)
        val imageView: ImageView? = alertDialog?.findViewById(R.id.iv_common_alert_failure_icon)
        // The cast throws if the icon view is missing or its params are not ConstraintLayout
        // params.
        val imageParams = imageView?.layoutParams as ConstraintLayout.LayoutParams
        imageParams.verticalBias = 0.1f // 0.5f for vertical center
        imageView.layoutParams = imageParams
        alertDialog?.setCancelable(false)
        // The icon is chosen by a case-insensitive match of the title against the service-mode
        // string.
        if (title.equals(resources?.getString(R.string.text_string_service_mode), true)) {
            imageView?.setBackgroundResource(R.drawable.ic_remote_service_mode)
        } else {
            imageView?.setBackgroundResource(R.drawable.ic_info_dialog)
        }
        // The title view is hidden. The title text goes into the date view and subText into the
        // sub-text view.
        tvTitle?.visibility = View.GONE
        tvSubTitle?.text = title
        btnAlertMsg?.text = subText
        btnAlertOk?.visibility = View.VISIBLE
        btnAlertOk?.text = getString(R.string.ok)
        btnAlertOk?.setOnClickListener(View.OnClickListener {
            alertDialog?.dismiss()
        })
        alertDialog?.window?.let { AlertViewHelper.setWindowBackgroundColor(it, 0) }
        alertDialog?.show()
    }

    /**
     * Forwards user interaction only while page 1 is current and a listener is set.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        if (userInteractionListener != null && currentPage == 1) {
            userInteractionListener?.onUserInteraction()
        }
    }

    /**
     * Passing null stops forwarding.
     */
    fun setUserInteractionListener(userInteractionListener: OnUserInteractionListener?) {
        this.userInteractionListener = userInteractionListener
    }
}
