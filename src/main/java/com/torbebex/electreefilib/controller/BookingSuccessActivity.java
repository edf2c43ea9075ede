/*
 * Shows the outcome of a charging-station booking and offers the next step: showing or entering an
 * OTP, starting a charge, unlocking a connector or going home. onCreate reads the booking passed
 * in the intent and copies its fields into chargerBookingDetailsModel. It then chooses which views
 * show, based on where the user came from and whether payment is cash, and starts background
 * requests. Each request builds a small JSON body and hands a task handler to BackgroundWorker
 * behind a please-wait message. Those handlers call back into members here, as BookingDetailsTask
 * does with initiateCharging and showGunConnectorMessage, and read the shared model and
 * gunSensingMode.
 */
package com.torbebex.electreefilib.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.PaymentAtStationAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.CSOperatorDetails;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Keep
public class BookingSuccessActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout frameLayout, buttonsLL, orLayout, enterOTPLL;
    private Button managebooking, initiatecharge, goToHome;
    Button unlockCharger;
    private TextView firstText, secondText, otpOne, otpTwo, otpThree, otpFour, otpFive, otpSix, enterOTP;
    TextView labeltext, otpText, successMessage;
    private ChargingStationBookingModel chargingStationBookingModel;
    ImageView backBtn;
    /**
     * Taken from the "isCash" intent extra, default false. It selects the cash path (OTP dialog,
     * operator list) over the card path (booking fetch) in onCreate and onClick.
     */
    boolean isCash;
    RecyclerView csOperatorDetailsRecyclerView;
    PaymentAtStationAdapter paymentAtStationAdapter;
    /**
     * Created once and filled in onCreate from the intent's booking. Being final, the activity and
     * its handlers always refer to this one object. Its booking ID feeds getBookingById, unlock
     * and authoriseCorporateCode, and checkTimeForUnlock reads its actual out time.
     */
    final ChargerBookingDetailsModel chargerBookingDetailsModel = new ChargerBookingDetailsModel();
    /**
     * Read by BookingDetailsTask: true starts charging at once, false shows the connector dialog
     * first. It starts as false.
     */
    boolean gunSensingMode = false;
    List<CSOperatorDetails> csOperatorDetails = new ArrayList<>();

    Long stationId;
    String partyId = "";

    /**
     * On create method.
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so the inflated layout uses its attributes. Any
        // SdkTheme value other than the three listed falls back to TVS.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            case "Blue":
                setTheme(R.style.Blue);
                break;
            default:
                setTheme(R.style.TVS); // Default theme
        }
        setContentView(R.layout.activity_booking_success);
        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.booking_status);
        backBtn = findViewById(R.id.backBtn);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, BookingSuccessActivity.this);
        backBtn.setOnClickListener(this);
        managebooking = (Button) findViewById(R.id.managebooking);
        initiatecharge = (Button) findViewById(R.id.initiatechargeOtp);
        unlockCharger = (Button) findViewById(R.id.unlockCharger);
        goToHome = (Button) findViewById(R.id.goToHome);
        buttonsLL = (LinearLayout) findViewById(R.id.buttonsLL);
        frameLayout = (LinearLayout) findViewById(R.id.frameLayout);
        successMessage = (TextView) findViewById(R.id.successMessage);
        enterOTPLL = (LinearLayout) findViewById(R.id.enterOTPLL);
        orLayout = (LinearLayout) findViewById(R.id.orLayout);
        otpOne = (TextView) findViewById(R.id.otpOne);
        otpTwo = (TextView) findViewById(R.id.otpTwo);
        otpThree = (TextView) findViewById(R.id.otpThree);
        otpFour = (TextView) findViewById(R.id.otpFour);
        otpFive = (TextView) findViewById(R.id.otpFive);
        otpSix = (TextView) findViewById(R.id.otpSix);
        firstText = (TextView) findViewById(R.id.firstText);
        secondText = (TextView) findViewById(R.id.secondText);
        otpText = (TextView) findViewById(R.id.otpText);
        csOperatorDetailsRecyclerView = findViewById(R.id.csOperatorDetailsRecyclerView);

        // Everything that depends on the intent sits in this try. If the "bookingdetails" extra is
        // missing, the first use of the model throws and the rest is skipped, leaving only the
        // layout defaults and the click listeners set below.
        try {
            Intent intent = getIntent();
            chargingStationBookingModel = (ChargingStationBookingModel) intent.getSerializableExtra("bookingdetails");
            isCash = getIntent().getBooleanExtra("isCash", false);
            stationId = chargingStationBookingModel.getChargingStationId();

            // Reads the booking ID straight from the intent model, so it can run before the copy
            // below.
            getPartyIdByBookingId();
            // Copies the intent booking into the model that the charging, OTP and unlock requests
            // read.
            chargerBookingDetailsModel.setIdTag(chargingStationBookingModel.getId_Tag());
            chargerBookingDetailsModel.setChargerCode(chargingStationBookingModel.getChargerCode());
            chargerBookingDetailsModel.setInTime(chargingStationBookingModel.getInTime());
            chargerBookingDetailsModel.setOutTime(chargingStationBookingModel.getOutTime());
            chargerBookingDetailsModel.setVehicleRegistrationNumber(chargingStationBookingModel.getVehicleRegistrationNumber());
            chargerBookingDetailsModel.setChargingStationName(chargingStationBookingModel.getChargingStationName());
            chargerBookingDetailsModel.setDateForBooking(chargingStationBookingModel.getDateForBooking());
            chargerBookingDetailsModel.setMobileNumber(chargingStationBookingModel.getMobileNumber());
            chargerBookingDetailsModel.setEmployeeFirstName(chargingStationBookingModel.getEmployeeFirstName());
            chargerBookingDetailsModel.setChargingStationChargerId(chargingStationBookingModel.getChargingStationChargerId());
            chargerBookingDetailsModel.setChargingStationBookingId(chargingStationBookingModel.getChargingStationBookingId());
            chargerBookingDetailsModel.setPaymentRecieved(chargingStationBookingModel.getPaymentRecieved());
            chargerBookingDetailsModel.setActualOutTime(chargingStationBookingModel.getActualOutTime());
            chargerBookingDetailsModel.setConnectorSequenceId(chargingStationBookingModel.getConnectorSequenceId());

            // PayFrom, compared ignoring case, picks the layout. From BookingActivity the OTP
            // entry and charge button hide and only home stays. From ChargingLogsActivity the
            // payment is done and an unlock button may replace the buttons. Any other source
            // fetches the power type and shows the buttons.
            if (chargingStationBookingModel.getPayFrom().equalsIgnoreCase("BookingActivity")) {
                enterOTPLL.setVisibility(View.GONE);
                initiatecharge.setVisibility(View.GONE);
                goToHome.setVisibility(View.VISIBLE);
                orLayout.setVisibility(View.GONE);
                if (isCash) {
                    firstText.setText(getResources().getString(R.string.bookingconfirmbyCash));
                } else {
                    firstText.setText(getResources().getString(R.string.bookingconfirm));
                    secondText.setText(getResources().getString(R.string.useotp));
                }
            } else if (chargingStationBookingModel.getPayFrom().equalsIgnoreCase("ChargingLogsActivity")) {
                frameLayout.setVisibility(View.INVISIBLE);
                successMessage.setText(R.string.transaction_done);
                // Unlock appears only when the setting allows it and checkTimeForUnlock finds the
                // window still open; otherwise the user gets the home button.
                if (ConfigurationSetting.CanUnlockAfterAuthorizeCodeOrPayment) {
                    if (checkTimeForUnlock()) {
                        unlockCharger.setVisibility(View.VISIBLE);
                        buttonsLL.setVisibility(View.GONE);
                    } else {
                        buttonsLL.setVisibility(View.VISIBLE);
                        initiatecharge.setVisibility(View.GONE);
                        goToHome.setVisibility(View.VISIBLE);
                    }
                } else {
                    buttonsLL.setVisibility(View.VISIBLE);
                    initiatecharge.setVisibility(View.GONE);
                    goToHome.setVisibility(View.VISIBLE);
                    enterOTPLL.setVisibility(View.GONE);
                    orLayout.setVisibility(View.GONE);
                    if (isCash) {
                        enterOTPLL.setVisibility(View.GONE);
                        firstText.setText(getResources().getString(R.string.bookingconfirmbyCash));
                    } else {
                        firstText.setText(getResources().getString(R.string.bookingconfirm));
                        secondText.setText(getResources().getString(R.string.useotp));
                    }
                }
            } else {
                getPowerTypeId();
                buttonsLL.setVisibility(View.VISIBLE);
            }

            // This runs after every PayFrom branch, so its texts and visibilities override those
            // set above. Cash bookings load the station's operator list; card bookings fetch the
            // booking to get its OTP.
            if (isCash) {
                firstText.setText(getResources().getString(R.string.bookingconfirmbyCash));
                orLayout.setVisibility(View.GONE);
                secondText.setVisibility(View.GONE);
                initiatecharge.setVisibility(View.GONE);
                GetOperatorListByStationId(); // to fetch operator list
            } else {
                firstText.setText(getResources().getString(R.string.bookingconfirm));
                secondText.setText(getResources().getString(R.string.useotp));
                getBookingDetailsById(chargingStationBookingModel.getChargingStationBookingId());//to set OTP
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These run outside the try, so the buttons still respond when reading the intent failed.
        setFontForTextViews();
        managebooking.setOnClickListener(this);
        initiatecharge.setOnClickListener(this);
        goToHome.setOnClickListener(this);
        unlockCharger.setOnClickListener(this);
    }

    /**
     * Get partyIds from Booking ID.
     */
    public void getPartyIdByBookingId() {
        // The body is just {"BookingId": id}; PartyIdTaskHandler receives the reply.
        JsonObject object = new JsonObject();
        object.addProperty("BookingId", chargingStationBookingModel.getChargingStationBookingId());
        PartyIdTaskHandler partyIdTaskHandler = new PartyIdTaskHandler(this, object);
        BackgroundWorker.run(this, R.string.please_wait, partyIdTaskHandler);
    }

    /**
     * Asks for the charger type of this booking by sending {"BookingId": id}; the reply goes to
     * ChargerTypeTask.
     */
    public void getPowerTypeId() {
        JsonObject object = new JsonObject();
        object.addProperty("BookingId", chargingStationBookingModel.getChargingStationBookingId());
        ChargerTypeTask powerTypeIdTask = new ChargerTypeTask(this, object);
        BackgroundWorker.run(this, R.string.please_wait, powerTypeIdTask);
    }

    /**
     * Fetch OTP and payment status after Booking.
     *
     * @param bookingId
     */
    public void getBookingDetailsById(int bookingId) {
        // Looks the booking up by FilterKey plus the user's OrganizationId and hands the response
        // to BookingSuccessFetchTask. The body matches getBookingById, but the handler is
        // different.
        JsonObject object = new JsonObject();
        object.addProperty("FilterKey", bookingId);
        object.addProperty("OrganizationId", UserDetails.OrganizationId);
        BookingSuccessFetchTask bookingSuccessFetchTask = new BookingSuccessFetchTask(this, object);
        BackgroundWorker.run(this, R.string.please_wait, bookingSuccessFetchTask);
    }

    /**
     * navigate to initiate charging activity to initiate charging
     *
     * @param chargerBookingDetailsModel model class param
     */
    final void initiateCharging(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        // The extra carries the activity's own model field rather than the argument;
        // BookingDetailsTask passes that same field anyway. finish() only schedules closing, so
        // startActivity still opens InitialiseCharging and this screen leaves the back stack.
        Intent intent = new Intent(BookingSuccessActivity.this, InitialiseCharging.class);
        intent.putExtra("bookingdetails", this.chargerBookingDetailsModel);
        finish();
        startActivity(intent);
    }

    /**
     * show each OTP digit in its own text view
     *
     * @param chargerBookingDetailsModel model class param
     */
    final void setOTP(ChargerBookingDetailsModel chargerBookingDetailsModel) {

        try {
            // Digit i goes to box i+1, e.g. "482913" fills the six boxes with 4, 8, 2, 9, 1 and 3.
            // Characters past the sixth are not shown. The OTP label appears only once a first
            // digit exists, so an empty OTP shows nothing.
            String OTP = chargerBookingDetailsModel.getoTP();
            for (int i = 0; i < OTP.length(); i++) {
                if (i == 0) {
                    otpOne.setText(OTP.charAt(i) + "");
                    otpOne.setVisibility(View.VISIBLE);
                    otpText.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    otpTwo.setText(OTP.charAt(i) + "");
                    otpTwo.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    otpThree.setText(OTP.charAt(i) + "");
                    otpThree.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    otpFour.setText(OTP.charAt(i) + "");
                    otpFour.setVisibility(View.VISIBLE);
                } else if (i == 4) {
                    otpFive.setText(OTP.charAt(i) + "");
                    otpFive.setVisibility(View.VISIBLE);
                } else if (i == 5) {
                    otpSix.setText(OTP.charAt(i) + "");
                    otpSix.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * ask the user to confirm the charger gun is connected before charging
     *
     * @param chargerBookingDetailsModel model class param
     */
    final void showGunConnectorMessage(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        View v = LayoutInflater.from(this).inflate(R.layout.charger_gun_connected_dialog, null);
        final AlertDialog.Builder chargingDialog = new AlertDialog.Builder(BookingSuccessActivity.this);
        ImageView gunConnected = (ImageView) v.findViewById(R.id.gunConnected);
        final Button submitBtn = (Button) v.findViewById(R.id.submitBtn);
        final Button cancelBtn = (Button) v.findViewById(R.id.cancelBtn);
        final TextView message = (TextView) v.findViewById(R.id.message);
        Glide.with(BookingSuccessActivity.this).asGif().load(R.drawable.warning_screen_blue).into(gunConnected);
        // The message names the connector from the intent booking, not from the argument.
        message.setText("Kindly ensure that Connector " + chargingStationBookingModel.getConnectorSequenceId() + " of the charger is connected to your vehicle before you start charging");

        TextView warningText = v.findViewById(R.id.warning_txt);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR, warningText, BookingSuccessActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR, message, BookingSuccessActivity.this);
        chargingDialog.setView(v);
        // The dialog is not cancelable, so it closes only through its buttons. Submit goes to
        // BookingDialogClickListener and cancel to CloseDialogClickListener, and both receive the
        // created dialog.
        chargingDialog.setCancelable(false);
        chargingDialog.setView(v);
        final AlertDialog successMessage = chargingDialog.create();
        submitBtn.setOnClickListener(new BookingDialogClickListener(this, successMessage));
        cancelBtn.setOnClickListener(new CloseDialogClickListener(successMessage));
        successMessage.show();
    }

    /**
     * set font for textviews
     */
    public void setFontForTextViews() {
        // Only the two message texts get the font here; the title got its font in onCreate.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, firstText, this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, secondText, this);
    }

    /**
     * onclick of home button Navigate to bookingActivity
     */
    @Override
    public void onClick(View view) {
        // Views are matched by identity, and each block runs on its own. Blocks that leave the
        // screen finish it first. Manage booking opens ChargingDetailsActivity with CLEAR_TOP, so
        // an existing instance in the task returns and the activities above it are cleared.
        if (view == managebooking) {
            Intent intent = new Intent(BookingSuccessActivity.this, ChargingDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        }
        // The cash path opens authoriseCode's OTP dialog. The card path sends the request that
        // BookingDetailsTask handles, and the returned status decides whether charging may start.
        if (view == initiatecharge) {
            if (isCash) {//Normal Scenario in cash..First physical authorization--> Then initiate charging
                authoriseCode(chargerBookingDetailsModel);
            } else
                //Normal Scenario in card..No Physical authorization--> Initiate Charging
                getBookingById(chargerBookingDetailsModel);
        }
        if (view == goToHome) {
            Intent intent;
            // Whichever map flag is set, this screen finishes and SDKLoaderActivity opens.
            if (Constants.isGoogleMap) {
                intent = new Intent(BookingSuccessActivity.this, SDKLoaderActivity.class);
                finish();
                startActivity(intent);
            } else if (Constants.isGalviVio) {
                intent = new Intent(BookingSuccessActivity.this, SDKLoaderActivity.class);
                finish();
                startActivity(intent);
            } else {
                intent = new Intent(BookingSuccessActivity.this, SDKLoaderActivity.class);
                finish();
                startActivity(intent);
            }
        }

        if (view == unlockCharger) {
            // The button is greyed and made unclickable before the request, so repeated taps
            // cannot send further unlock requests.
            unlockCharger.setBackground(getResources().getDrawable(R.drawable.btn_greybg_solid));
            unlockCharger.setClickable(false);
            unlock();
        }

        if (view == backBtn) {
            finish();
        }
    }

    /**
     * check internet and load the operator list for this station.
     */
    public void GetOperatorListByStationId() {
        // The operator-list load goes through checkInternet with a BookingStationLoader bound to
        // this activity.
        BookingStationLoader bookingStationLoader = new BookingStationLoader(BookingSuccessActivity.this);
        EVSPSingleton.getRestApi().checkInternet(BookingSuccessActivity.this, bookingStationLoader);
    }

    /**
     * Get Booking details Using booking id from Fetch Task
     *
     * @param chargerBookingDetailsModel
     */
    private void getBookingById(ChargerBookingDetailsModel chargerBookingDetailsModel) {
        // Uses the booking ID from the passed model together with the organization, like
        // getBookingDetailsById. Here, though, the response goes to BookingDetailsTask, which may
        // start charging.
        JsonObject object = new JsonObject();
        object.addProperty("FilterKey", chargerBookingDetailsModel.getChargingStationBookingId());
        object.addProperty("OrganizationId", UserDetails.OrganizationId);
        BookingDetailsTask bookingDetailsTask = new BookingDetailsTask(this, object);
        BackgroundWorker.run(this, R.string.please_wait, bookingDetailsTask);
    }

    /**
     * get Option to authorise charging ion cash payment mode.
     *
     * @param chargerBookingDetailsModel
     */
    public void authoriseCode(final ChargerBookingDetailsModel chargerBookingDetailsModel) {
        AlertDialog.Builder authorise = new AlertDialog.Builder(BookingSuccessActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The authorise-code layout is reused, with its hint and title changed to ask for the OTP.
        View dialogView = TripSummaryHelpers.inflateDialogView(inflater, R.layout.authorise_corporate_code, null, authorise, false);
        ImageView closeImage = dialogView.findViewById(R.id.closeButton);
        TextView title = dialogView.findViewById(R.id.dialog_title);
        Button b = dialogView.findViewById(R.id.submitCode);
        final EditText corpCode = dialogView.findViewById(R.id.authorizeCode);
        corpCode.setHint(getResources().getString(R.string.enter_otp));
        title.setText(getResources().getString(R.string.enter_otp));
        final AlertDialog alertDialog = authorise.create();
        // The submit listener receives the text field, the model and the dialog; the close icon
        // receives only the dialog.
        b.setOnClickListener(new AuthCodeClickListener(this, corpCode, chargerBookingDetailsModel, alertDialog));
        closeImage.setOnClickListener(new AlertDismissListener3(alertDialog));
        alertDialog.show();
    }

    /**
     * Send authorization OTP to verify
     *
     * @param corporateCode
     * @param chargerBookingDetailsModel
     * @param alertDialog
     */
    public void authoriseCorporateCode(String corporateCode, ChargerBookingDetailsModel chargerBookingDetailsModel, AlertDialog alertDialog) {
        JsonObject object = new JsonObject();
        // Sends the booking ID together with the entered text as OTP. OtpVerifyTask also gets the
        // dialog and the model for handling its result.
        object.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        object.addProperty("OTP", corporateCode);
        OtpVerifyTask otpVerifyTask = new OtpVerifyTask(this, object, alertDialog, chargerBookingDetailsModel);
        BackgroundWorker.run(this, R.string.please_wait, otpVerifyTask);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up in the action bar simply closes this screen.
        finish();
        return true;
    }

    /**
     * apply the selected language
     *
     * @param base
     */
    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with the language from setLocale before any resources are read,
        // so strings load in that language.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(base));
    }

    /**
     * check time to allow user to unlock charger.
     *
     * @return
     */
    public boolean checkTimeForUnlock() {
        try {
            // Returns true while the current minute is before the actual out time plus
            // UnlockButtonExpiryTime minutes, on the same day. For example, out time 14:00 with 30
            // minutes gives a deadline of 14:30, so 14:20 returns true and 14:40 returns false. A
            // setting of zero or less makes the out time itself the deadline. An empty, null or
            // unparsable time ends in false.
            if (chargerBookingDetailsModel.getActualOutTime().length() > 0) {
                String actualOutTime = chargerBookingDetailsModel.getActualOutTime();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                Date submittedDateTime = formatter.parse(actualOutTime);
                Calendar cal = Calendar.getInstance();
                cal.setTime(submittedDateTime);
                if (ConfigurationSetting.UnlockButtonExpiryTime > 0) {
                    cal.add(Calendar.MINUTE, ConfigurationSetting.UnlockButtonExpiryTime);// unlock allowed until the configured minutes after the actual out time
                }
                Date currDate = Calendar.getInstance().getTime();
                // Formatting and re-parsing the current time drops its seconds, so both sides
                // compare at minute precision.
                DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                String str = formatter2.format(currDate);
                Date currentTime = formatter2.parse(str);
                // only on the same day of the month as the actual out time
                if (submittedDateTime.getDate() > currentTime.getDate()) {
                    return false;
                }
                if (submittedDateTime.getDate() < currentTime.getDate()) {
                    return false;
                }
                // The comparison is strictly after, so at exactly the deadline minute the method
                // returns false.
                if (cal.getTime().after(currentTime)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return false;
    }

    /**
     * request unlocking of the charger connector.
     */
    public void unlock() {
        JsonObject object = new JsonObject();
        // Sends only the booking ID; UnlockChargerHandler receives the reply.
        object.addProperty("BookingId", chargerBookingDetailsModel.getChargingStationBookingId());
        UnlockChargerHandler unlockStatusTaskHandler = new UnlockChargerHandler(this, object);
        BackgroundWorker.run(this, R.string.please_wait, unlockStatusTaskHandler);
    }

    /**
     * Response for track unlocking charger.
     *
     * @param uniqueId
     */
    public void responseStatusUnlock(String uniqueId) {
        JsonObject object = new JsonObject();
        // Asks for the status of an unlock request by its UniqueID; BookingSuccessStatusHandler
        // handles the answer.
        object.addProperty("UniqueID", uniqueId);
        BookingSuccessStatusHandler bookingSuccessStatusHandler = new BookingSuccessStatusHandler(this, object);
        BackgroundWorker.run(this, R.string.please_wait, bookingSuccessStatusHandler);
    }

    public void showToastAndNavigate(String message) {
        // Every message is toasted. Only the exact text "Connector unlocked successfully",
        // ignoring case, also moves on to ChargingDetailsActivity with CLEAR_TOP; any other
        // wording keeps the user here.
        EVSPSingleton.getInstance().showToast(this, message);
        if (message.equalsIgnoreCase("Connector unlocked successfully")) {
            Intent intent = new Intent(BookingSuccessActivity.this, ChargingDetailsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
            startActivity(intent);
        }
    }
}
