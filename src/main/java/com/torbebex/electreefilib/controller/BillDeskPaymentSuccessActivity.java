/*
 * Shows the outcome of a payment from two serializable intent extras: a booking model and a
 * payment response model. An optional isAddMoney flag is read as well. Response fields fill the
 * text views. The description row is hidden when the response message contains "success" in any
 * letter case. The booking id row is shown only for a positive id. The go-back button uses the
 * same success test. On success it opens the wallet list when isAddMoney is set, or the booking
 * success screen otherwise. On failure it just closes.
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

import com.bumptech.glide.Glide;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.BillDeskResponseModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

@Keep
public class BillDeskPaymentSuccessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the intent extras. If an extra is absent, the field becomes null,
     * and any later use throws into the surrounding catch.
     */
    private ChargingStationBookingModel bookingModel = new ChargingStationBookingModel();
    private BillDeskResponseModel responseModel = new BillDeskResponseModel();
    TextView labeltext;
    ImageView backBtn;
    private Button goBack;
    private TextView paymentMode;
    private TextView referenceNumber;
    private TextView transactionAmount;
    private TextView status;
    private TextView dateTime;
    private TextView description;
    private TextView orderId;
    private TextView purpose;
    private TextView bookingId;
    String PaymentStatus = "";
    LinearLayout descriptionLL, bookingIdLL;
    View descriptionView, bookingIdView;
    ImageView imageView;
    /**
     * True only when the caller passes isAddMoney; it then decides whether success leads to the
     * wallet list.
     */
    boolean isAddMoney = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(
                EVSPSingleton.getInstance().setLocale(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setTheme is called before setContentView so the layout inflates with the chosen style.
        // Any unlisted value falls back to the same style as the third case.
        switch (UserDetails.SdkTheme) {

            case "Blue":
                setTheme(R.style.Blue);
                break;
            case "Green":
                setTheme(R.style.Green);
                break;
            case "TVS":
                setTheme(R.style.TVS);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }
        setContentView(R.layout.billdesk_payment_success);
        labeltext = (TextView) findViewById(R.id.labeltext);
        labeltext.setText(R.string.booking_status);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, labeltext,this);
        backBtn = (ImageView) findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);
        goBack = (Button) findViewById(R.id.goBack);

        paymentMode = (TextView) findViewById(R.id.paymentMode);
        referenceNumber = (TextView) findViewById(R.id.referenceNumber);
        transactionAmount = (TextView) findViewById(R.id.transactionAmount);
        status = (TextView) findViewById(R.id.status);
        dateTime = (TextView) findViewById(R.id.dateTime);
        description = (TextView) findViewById(R.id.description);
        orderId = (TextView) findViewById(R.id.orderId);
        purpose = (TextView) findViewById(R.id.purpose);
        bookingId = (TextView) findViewById(R.id.bookingId);
        descriptionLL = (LinearLayout) findViewById(R.id.descriptionLL);
        bookingIdLL = (LinearLayout) findViewById(R.id.bookingIdLL);
        descriptionView = findViewById(R.id.descriptionView);
        bookingIdView = findViewById(R.id.bookingIdView);
        imageView = findViewById(R.id.imageView);

        try {
            bookingModel = (ChargingStationBookingModel) getIntent().getSerializableExtra("bookingdetails");
            responseModel = (BillDeskResponseModel) getIntent().getSerializableExtra("billDeskResponse");
            // Defaults to false when the extra is absent.
            isAddMoney = getIntent().getBooleanExtra("isAddMoney",false);
            paymentMode.setText(responseModel.getPaymentMode());
            referenceNumber.setText(responseModel.getReferenceNumber());
            transactionAmount.setText(responseModel.getTransactionAmount());
            status.setText(responseModel.getStatus());
            description.setText(responseModel.getResponseMessage());
            dateTime.setText(responseModel.getDateTime());
            orderId.setText(responseModel.getOrderId());

            // Both sides are lowercased, so a message such as "Payment Success" matches "success".
            if (responseModel.getResponseMessage().toLowerCase().contains("Success".toLowerCase())) {
                descriptionLL.setVisibility(View.GONE);
                descriptionView.setVisibility(View.GONE);
            }

            // A booking id of 0 or less hides the id row and its divider; otherwise the id is
            // shown as text.
            if (bookingModel.getChargingStationBookingId() > 0) {
                bookingId.setText("" + bookingModel.getChargingStationBookingId());
            } else {
                bookingIdLL.setVisibility(View.GONE);
                bookingIdView.setVisibility(View.GONE);
            }

            purpose.setText(responseModel.getPurpose());

            // The logo URL is the session's website URL with the response's CPOLogo path appended.
            // The image is resized to 110 by 60 and shows point_loader while loading.
            Glide.with(this)
                    .load(SessionManager.getInstance(this).getWebSiteUrl() + responseModel.getCPOLogo())
                    .placeholder(R.drawable.point_loader)
                    .override(110, 60)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is set outside the try, so the button is wired even when filling the views fails.
        goBack.setOnClickListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == goBack) {

            // If responseModel or its message is null, the empty catch leaves the click doing
            // nothing.
            try {
                if (responseModel.getResponseMessage().toLowerCase().contains("Success".toLowerCase())) {
                    if (isAddMoney){
                        Intent i = new Intent(this, WalletListActivity.class);
                        i.putExtra("bookingdetails", bookingModel);
                        // With FLAG_ACTIVITY_CLEAR_TOP, an existing instance of the target in the
                        // task has the activities above it cleared instead of being stacked again.
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(i);
                    }else {
                        Intent i = new Intent(this, BookingSuccessActivity.class);
                        i.putExtra("bookingdetails", bookingModel);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(i);
                    }
                } else {
                    finish();
                }
            } catch (Exception e) {
            }
        }
        // This is a separate check rather than an else, but a view can only equal one of the two
        // buttons.
        if (v == backBtn) {
            finish();
        }
    }

}
