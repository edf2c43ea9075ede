/*
 * Shows one charger booking, passed in as the "bookingdetails" extra, by listing its booking
 * entries in a RecyclerView. onCreate applies a style chosen from UserDetails.SdkTheme before
 * inflating the layout, then builds the adapter from the model. Clicks close the screen on back,
 * and when a network is available they send an invoice-email request through BackgroundWorker. A
 * helper maps payment status IDs to fixed labels.
 */
package com.torbebex.electreefilib.controller;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.BookingDetailAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.utils.AppUtils;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class BookingDetailsActivity extends BaseActivity implements View.OnClickListener {

    TextView labeltext, transactionAmount, promoAmount, balanceAmount, bookingFee, taxAmount, chargingAmount, refundAmount;
    ImageView backBtn;
    ChargerBookingDetailsModel chargerBookingDetailsModel;
    TextView name, mobile, vehicle, idTag, idTagview, stationname, bookingdate, bookingid, intime, outtime, paymentStatus, bookingMode, paymentMade, paymentPending, chargerCode;
    Button start, stop, emailInvoice, cancel;
    int statusid = 0;
    View viewIdTag;
    LinearLayout idtagdetailtxtLL, refundAmountLL;
    View bookingModeView;
    String booking_date, booking_time;
    View refundAmountView;
    LinearLayout bookingModeLL;

    RecyclerView booking_detailsList;
    BookingDetailAdapter bookingDetailAdapter;

    /**
     * Hides start and shows stop, then opens ChargingLogsActivity on top of this screen.
     */
    private void startcharging() {
        start.setVisibility(View.GONE);
        stop.setVisibility(View.VISIBLE);
        startActivity(new Intent(this, ChargingLogsActivity.class));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Passes the context returned by the singleton's setLocale to the base attach, so
        // resources resolve through that localized context.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme runs before setContentView so the inflated views take the chosen style, and
        // unknown theme values fall back to the TVS style, the same one as the first case.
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

        setContentView(R.layout.activity_booking_details);

        labeltext = findViewById(R.id.labeltext);

        labeltext.setText(R.string.transactionDetails);

        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext, this);

        backBtn = findViewById(R.id.backBtn);

        backBtn.setOnClickListener(this);

        // A missing extra makes getBookingDetails throw inside the try. The exception is printed
        // and the list keeps its layout lookup but gets no adapter or layout manager.
        try {
            chargerBookingDetailsModel = (ChargerBookingDetailsModel) getIntent().getSerializableExtra("bookingdetails");
            booking_detailsList = findViewById(R.id.booking_detailsList);
            bookingDetailAdapter = new BookingDetailAdapter(this, chargerBookingDetailsModel.getBookingDetails());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            booking_detailsList.setLayoutManager(manager);
            booking_detailsList.setAdapter(bookingDetailAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps IDs 1 to 4 to fixed English labels, so 3 gives "Full Payment"; any other value,
     * including 0 or a negative number, gives an empty string.
     */
    public String paymentStatusGet(int paymentStatusId) {
        String paymentstatus = "";


        if (paymentStatusId == 1) {
            paymentstatus = "Pending";
        } else if (paymentStatusId == 2) {
            paymentstatus = "Partial Payment";

        } else if (paymentStatusId == 3) {
            paymentstatus = "Full Payment";

        } else if (paymentStatusId == 4) {
            paymentstatus = "Over Payment";
        }

        return paymentstatus;
    }


    @Override
    public void onClick(View v) {
        // The invoice request is sent only when a network is available; otherwise a localized
        // no-network toast is shown and nothing is queued.
        if (v == emailInvoice) {
            if (AppUtils.isNetworkAvailable(this)) {
                SendInvoiceEmail();

            } else {
                EVSPSingleton.getInstance().showToast(this, getResources().getString(R.string.nonetwork));

            }
        }
        // This is a separate check, so a click on the back button is tested even after the invoice
        // branch.
        if (v == backBtn) {
            finish();
        }
    }

    /**
     * Builds the invoice-email request from the booking ID currently shown in the bookingid view,
     * the organization ID and the site URL stored by SessionManager, then hands it to
     * SendInvoiceEmailTask with the please_wait text. The view's text must hold the booking ID
     * before this runs.
     */
    public void SendInvoiceEmail() {
        String orgUrl = UserDetails.webUrl.replace("http://", "").replace("https://", "");

        JsonObject params = new JsonObject();
        params.addProperty("BookingId", bookingid.getText().toString());
        params.addProperty("OrganizationId", UserDetails.OrganizationId);
        params.addProperty("OrganizationUrl", SessionManager.getInstance(this).getWebSiteUrl());

        BackgroundWorker.run(this, R.string.please_wait, new SendInvoiceEmailTask(this, params));
    }

}
