/*
 * Activity that starts and tracks an OCPI/eMSP charging session. onCreate reads either a
 * MahindraBookingDetailModel (when screenName is "transactionldetails") or a
 * ChargerBookingDetailsModel from the intent, and keeps the booking id in
 * chargingStationBookingId. It then applies organization colors and starts an
 * InitialiseChargingRunnable through the internet check: mode 0 for the Mahindra theme, mode 1
 * otherwise. While the screen is resumed, mrunnable (mode 3) is posted on mhandler one second
 * after onResume, and onPause removes it. Request methods wrap booking ids in JSON and run task
 * handlers on BackgroundWorker, each handler receiving this activity.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.Mahindra.MahindraBookingDetailModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class InitialiseOCPICharging extends BaseActivity {

    ChargerBookingDetailsModel chargerBookingDetailsModel;
    ProgressBar progressBar;
    TextView finishingState, labeltext;
    TextView chargingPointStatus, chargingStationName;
    LinearLayout initializingLayout;
    ImageView backBtn;
    TextView chargingPointType;
    Button refresh, reInitiateCharging;
    TextView initialize_txt, please_wait_txt;
    MahindraBookingDetailModel mahindraBookingDetailModel;
    LinearLayout root_view_ll, charging_pint_status_ll;
    private final String uniqueId = "";
    private final boolean responseStatus = false;
    /**
     * Set from the "IsToCallStartChargeApi" extra, false when absent.
     */
    boolean mIsToCallStartChargeApi = false;
    boolean isReInitCounterRunning = false;
    boolean mIsSessionRejected;
    boolean chargingDetails = false;
    /**
     * Handler for the one-second resume poll; onPause, onDestroy, onBackPressed and
     * onSupportNavigateUp clear its queue.
     */
    final Handler mhandler = new Handler();
    int retryCount = 0;
    /**
     * Holds the booking id from whichever model was loaded, and stays 0 if neither could be read.
     */
    Integer chargingStationBookingId = 0;

    /**
     * Reset to 10 each time showReInitiateButton runs.
     */
    int counter = 10;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme comes from the singleton here, unlike the local switch in InitialiseCharging.
        EVSPSingleton.setTheme(this);

        setContentView(R.layout.initialise_ocpicharging);
        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.intializing_charging);
        backBtn = findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, labeltext, InitialiseOCPICharging.this);

        charging_pint_status_ll = findViewById(R.id.charging_pint_status_ll);

        backBtn.setOnClickListener(new OcpiBackClickListener(InitialiseOCPICharging.this));
        progressBar = findViewById(R.id.progressBar);
        finishingState = findViewById(R.id.finishingState);
        chargingPointStatus = findViewById(R.id.chargingPointStatus);
        chargingStationName = findViewById(R.id.chargingStationName);

        initializingLayout = findViewById(R.id.initializingLayout);
        initialize_txt = findViewById(R.id.initialize_txt);
        please_wait_txt = findViewById(R.id.please_wait_txt);

        root_view_ll = findViewById(R.id.root_view_ll);


        refresh = findViewById(R.id.refresh);
        reInitiateCharging = findViewById(R.id.reInitiateCharging);
        // Keeps the button label in its resource casing instead of the default all caps.
        reInitiateCharging.setAllCaps(false);
        refresh.setVisibility(View.GONE);

        try {

            // A missing screenName extra makes the equalsIgnoreCase call throw. The outer catch
            // then skips loading both models and reading IsToCallStartChargeApi, which stays
            // false.
            String screenName = getIntent().getStringExtra("screenName");

            // The Mahindra branch leaves chargerBookingDetailsModel null and requests no CPO
            // settings. Because of that, refresh can only take its chargingDetails path for such
            // bookings.
            if (screenName.equalsIgnoreCase("transactionldetails")) {

                mahindraBookingDetailModel = (MahindraBookingDetailModel) getIntent().getSerializableExtra("mahindraBookingDetailModel");
                chargingStationBookingId = mahindraBookingDetailModel.getBookingId();
                chargingStationName.setText(mahindraBookingDetailModel.getChargingStationName());

            } else {

                chargerBookingDetailsModel = (ChargerBookingDetailsModel) getIntent().getSerializableExtra("bookingdetails");
                chargingStationName.setText(chargerBookingDetailsModel.getChargingStationName());
                chargingStationBookingId = chargerBookingDetailsModel.getChargingStationBookingId();
                EVSPSingleton.getInstance().getCPOSettingsByStationId(chargerBookingDetailsModel.getChargingStationId());
            }

            // Inner try so that a failure here is reported separately without unwinding the model
            // loading above.
            try {
                isReInitCounterRunning = false;
                mIsToCallStartChargeApi = getIntent().getBooleanExtra("IsToCallStartChargeApi", false);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        setFontForTextViews();

        // Colors are applied after fonts. The Mahindra branch below sets the station name color
        // again with the same call.
        chargingStationName.setTextColor(EVSPSingleton.getSubTitleTextColorForOrganization(this));
        chargingPointStatus.setTextColor(EVSPSingleton.getContentTitleTextColorForOrganization(this));

        please_wait_txt.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(this));
        initialize_txt.setTextColor(EVSPSingleton.getInformationSecondaryColorForOrganization(this));

        // The theme decides the initial runnable mode. "Mahindra" also restyles the header, tints
        // the back icon white and uses mode 0; every other theme uses the TVS background and mode
        // 1.
        switch (UserDetails.SdkTheme) {
            case "Mahindra":
                root_view_ll.setBackground(EVSPSingleton.getStatusBarDrawableForOrganization(this));
                labeltext.setTextColor(EVSPSingleton.getPageTitleTextColorForOrganization(this));
                backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
                chargingStationName.setTextColor(EVSPSingleton.getSubTitleTextColorForOrganization(this));
                refresh.setVisibility(View.GONE);
                EVSPSingleton.getRestApi().checkInternet(this, new InitialiseChargingRunnable(this, 0));
                break;
            default:
                root_view_ll.setBackground(getResources().getDrawable(R.drawable.tvs_bg_img, null));
                EVSPSingleton.getRestApi().checkInternet(this, new InitialiseChargingRunnable(this, 1));
                break;
        }


    }

    private void startHandlerCallBack() {
        try {
            // Runs mrunnable once, 1000 ms after each resume; onPause removes it, so it only fires
            // while the screen is in front.
            mhandler.postDelayed(mrunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFontForTextViews() {

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, chargingStationName, InitialiseOCPICharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingPointStatus, InitialiseOCPICharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, initialize_txt, InitialiseOCPICharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, please_wait_txt, InitialiseOCPICharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, finishingState, InitialiseOCPICharging.this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // removeCallbacksAndMessages(null) clears everything on mhandler, including mrunnable.
            mhandler.removeCallbacksAndMessages(null);
            mhandler.removeCallbacks(mrunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void refresh(View view) {
        try {
            // Without charging details, and with a booking model loaded, it restarts the charge.
            // Once chargingDetails is true it fetches the transaction detail instead. In both
            // paths the progress view is shown first.
            if (chargerBookingDetailsModel != null && !chargingDetails) {
                progressBar.setVisibility(View.VISIBLE);
                finishingState.setVisibility(View.INVISIBLE);
                initializingLayout.setVisibility(View.VISIBLE);
                emspStartCharging(chargerBookingDetailsModel);
            } else if (chargingDetails) {
                progressBar.setVisibility(View.VISIBLE);
                finishingState.setVisibility(View.INVISIBLE);
                initializingLayout.setVisibility(View.VISIBLE);
                chargingDetail(chargerBookingDetailsModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void emspStartCharging(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        this.progressBar.setVisibility(View.VISIBLE);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        // The body is {"BookingId": id}, and the handler gets this activity to report back to.
        BackgroundWorker.run(this, "", new StartChargingTaskHandler(InitialiseOCPICharging.this, jsonObject));
    }

    public void chargingDetail(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        BackgroundWorker.run(this, "", new EmspTransactionDetailTask(
                InitialiseOCPICharging.this,
                jsonObject,
                chargerBookingDetailsModel
        ));
    }

    public void getBookingDetails(int supplyPortId) {
        // Both lookups go through the internet check with the supply port id. They differ only in
        // the runnable used, one for the initial request and one for repeated calls.
        EVSPSingleton.getRestApi().checkInternet(this, new InitiateChargingRunnable(this, supplyPortId));
    }

    public void getBookingDetailsForRecurringCall(int supplyPortId) {
        EVSPSingleton.getRestApi().checkInternet(this, new OcpiBookingRequestRunnable(this, supplyPortId));
    }

    public void cancelUserBooking(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        final JsonObject jsonObject = new JsonObject();
        // The cancel body uses the key "ChargingStationBookingId" with the session's organization
        // id. The worker shows the rejected-status string while it runs.
        jsonObject.addProperty("ChargingStationBookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        jsonObject.addProperty("OrganizationId", SessionManager.getInstance(InitialiseOCPICharging.this).getOrganizationId());
        BackgroundWorker.run(this, R.string.receiveStatusAsRejected_OCPI, new CancelBookingTaskHandler2(InitialiseOCPICharging.this, jsonObject));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs first and the handler is cleared next. An "onBack" extra
        // equal to "ON_BACK" (any case) then reopens ChargingDetailsActivity with CLEAR_TOP, which
        // drops activities above an existing instance; any other value just finishes.
        super.onBackPressed();

        mhandler.removeCallbacksAndMessages(null);

        if (getIntent().getStringExtra("onBack").equalsIgnoreCase("ON_BACK")) {
            Intent i = new Intent(InitialiseOCPICharging.this, ChargingDetailsActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } else {
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        startHandlerCallBack();
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            mhandler.removeCallbacksAndMessages(null);
            mhandler.removeCallbacks(mrunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes directly, without the "onBack" handling used by the back button.
        mhandler.removeCallbacksAndMessages(null);
        finish();
        return true;
    }

    public void startOcpiChargingMethod() {

        EVSPSingleton.getRestApi().checkInternet(this, new StartChargeRunnable(this));
    }

    /**
     * Field initializers run in the constructor, so this runnable exists before onResume first
     * posts it, whatever its position in the file.
     */
    final Runnable mrunnable = new InitialiseChargingRunnable(this, 3);

    public void startCountTimer() {
        // A new timer is built on each call and no reference is kept, so nothing here can cancel
        // it later.
        final ReInitiateCountDownTimer mtimer = new ReInitiateCountDownTimer(this);
        mtimer.start();
    }

    public void reInitiateCharging(View view) {
        startOcpiChargingMethod();
    }

    public void showReInitiateButton() {
        try {
            counter = 10;

            // This local handler shadows the field mhandler, so the mode-2 runnable posted here is
            // outside what onPause and onDestroy remove. It fires 10000 ms later on the calling
            // thread's looper.
            Handler mhandler = new Handler(Looper.myLooper());
            mhandler.postDelayed(new InitialiseChargingRunnable(this, 2), 10000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
