/*
 * Activity shown while a booking's charging session starts. onCreate applies a theme from
 * UserDetails.SdkTheme, reads the booking and payment mode from the intent, shows the station
 * name, and requests CPO settings for the station. It starts a ChargingPollRunnable through the
 * internet check and posts another one five seconds later. checkChargerStatus, startcharge,
 * chargingDetail and responseStatus each wrap an id in a one-property JSON body and hand it to
 * BackgroundWorker with a task handler bound to this activity. onDestroy and onBackPressed clear
 * the handler's queue.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class InitialiseCharging extends BaseActivity {

    ChargerBookingDetailsModel chargerBookingDetailsModel;
    ProgressBar progressBar;
    TextView finishingState, labeltext;
    TextView chargingPointStatus, chargingStationName;
    TextView pleaseWatTxt, initialiseTxt;
    LinearLayout initializingLayout;
    ImageView backBtn;
    TextView chargingPointType;
    Button refresh;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity. Delayed
     * polls posted here run on that thread until the queue is cleared.
     */
    final Handler handler = new Handler();
    String uniqueId = "";
    boolean responseStatus = false;
    boolean chargingDetails = false;
    /**
     * Comes from the "paymetMode" extra and is 0 when the extra is absent.
     */
    Integer paymetMode;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from the singleton before the activity uses it,
        // so resources resolve in that language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before setContentView so the inflated layout picks up the theme. Any value
        // other than "Blue" or "Green", including "TVS", gets the TVS style.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }

        setContentView(R.layout.activity_initialise_charging);
        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.intializing_charging);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, InitialiseCharging.this);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new ChargingNavigationClickListener(InitialiseCharging.this));
        progressBar = findViewById(R.id.progressBar);
        finishingState = findViewById(R.id.finishingState);
        chargingPointStatus = findViewById(R.id.chargingPointStatus);
        chargingStationName = findViewById(R.id.chargingStationName);
        pleaseWatTxt = findViewById(R.id.please_wat_txt);
        initialiseTxt = findViewById(R.id.initialise_txt);
        initializingLayout = findViewById(R.id.initializingLayout);

        refresh = findViewById(R.id.refresh);
        // INVISIBLE hides the button but keeps its space in the layout.
        refresh.setVisibility(View.INVISIBLE);

        setFontForTextViews();

        try {

           // A missing or wrong "bookingdetails" extra throws inside this try; the exception is
           // only printed. In that case the first poll and the CPO settings request are skipped,
           // but the delayed poll below is still posted.
           chargerBookingDetailsModel = (ChargerBookingDetailsModel) getIntent().getSerializableExtra("bookingdetails");
            paymetMode = getIntent().getIntExtra("paymetMode", 0);

            chargingStationName.setText(chargerBookingDetailsModel.getChargingStationName());


            EVSPSingleton.getRestApi().checkInternet(this, new ChargingPollRunnable(this, 0));
            EVSPSingleton.getInstance().getCPOSettingsByStationId(chargerBookingDetailsModel.getChargingStationId());

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Posted outside the try, so it runs 5000 ms later whether or not the booking loaded.
        handler.postDelayed(new ChargingPollRunnable(this, 1), 5000);


    }

    private void setFontForTextViews() {

        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, chargingStationName, InitialiseCharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, chargingPointStatus, InitialiseCharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, pleaseWatTxt, InitialiseCharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, initialiseTxt, InitialiseCharging.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, finishingState, InitialiseCharging.this);
        TypeFaceUtil.INSTANCE.setButtonFont(Constants.REGULAR_PRO, refresh, InitialiseCharging.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so no delayed poll runs against
        // a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    public void refresh(View view) {
        try {
            // Does nothing when no booking was read in onCreate. Otherwise it switches back to the
            // initializing view before asking for the charger status again.
            if (chargerBookingDetailsModel != null) {
                progressBar.setVisibility(View.VISIBLE);
                finishingState.setVisibility(View.INVISIBLE);
                initializingLayout.setVisibility(View.VISIBLE);
                checkChargerStatus(chargerBookingDetailsModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void checkChargerStatus(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        // The progress bar is shown before the request is queued. Hiding it again is left to the
        // task handler.
        this.progressBar.setVisibility(View.VISIBLE);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        BackgroundWorker.run(this, "", new ChargerStatusHandler(InitialiseCharging.this, jsonObject, chargerBookingDetailsModel));
    }

    public void startcharge(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        BackgroundWorker.run(this, "", new StartChargeTask(InitialiseCharging.this, jsonObject));
    }


    public void chargingDetail(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        BackgroundWorker.run(this, "", new ChargingDetailsTask(InitialiseCharging.this, jsonObject, chargerBookingDetailsModel));
    }


    public void responseStatus(String uniqueId) {
        final JsonObject jsonObject = new JsonObject();
        // This request is keyed by "UniqueID" rather than by booking id like the other calls.
        jsonObject.addProperty("UniqueID", uniqueId);
        BackgroundWorker.run(this, "", new ResponseStatusTask(InitialiseCharging.this, jsonObject));
    }

    @Override
    public void onBackPressed() {

        Intent i = new Intent(InitialiseCharging.this, ChargingDetailsActivity.class);
        // finish() runs before the new activity starts and before the handler is cleared, so the
        // back press always leaves this screen.
        finish();
        startActivity(i);
        handler.removeCallbacksAndMessages(null);

    }
}
