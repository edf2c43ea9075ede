/*
 * Screen that lists the operators for one charging station, together with payment instructions and
 * a payment-done button. onCreate applies the theme, reads the station ID from the launching
 * intent and starts the operator request through StationPaymentRunnable. mainFunction attaches the
 * operators list to a vertical RecyclerView through PaymentAtStationAdapter.
 */
package com.torbebex.electreefilib.controller;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.PaymentAtStationAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

public class PaymentAtStationActivity extends BaseActivity {

    public RecyclerView operatorRecyclerView;
    public PaymentAtStationAdapter adapter;
    /**
     * Starts as an empty list and not null.
     */
    public List operators = new ArrayList<>();
    public Button paymentAtStationButton;
    public TextView paymentTxt, paymentTxt1,paymentTxt2,paymentTxt3;
    /**
     * Station whose operators are listed; 0 when the launching intent carries no stationId extra.
     */
    public Integer stationId;

    /**
     * Hands StationPaymentRunnable, holding this activity, to checkInternet on the REST API object
     * instead of running it directly.
     */
    public void GetOperatorListByStationId(){
        EVSPSingleton.getRestApi().checkInternet(this, new StationPaymentRunnable(this));
    }

    public void mainFunction() {
        adapter = new PaymentAtStationAdapter(this, operators);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        operatorRecyclerView.setLayoutManager(mLayoutManager);
        AlertViewHelper.setDefaultItemAnimator(operatorRecyclerView);
        operatorRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView so the inflated layout uses the chosen style; an
        // unrecognised theme name falls back to the same style as the first case.
        switch (UserDetails.SdkTheme){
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

        setContentView(R.layout.activity_payment_at_station);
        this.setTitle(R.string.payment_at_outlet);
        paymentAtStationButton =(Button) findViewById(R.id.paymentAtStation);
        operatorRecyclerView = (RecyclerView) findViewById(R.id.csOperatorDetailsRecyclerView);
        // stationId is read before GetOperatorListByStationId is called below.
        if (this.getIntent() != null) {
            stationId = getIntent().getIntExtra("stationId", 0);
        }

        GetOperatorListByStationId();

        paymentAtStationButton.setOnClickListener(new PaymentDoneClickListener(this));

        paymentTxt = (TextView) findViewById(R.id.payment_at_txt);
        paymentTxt1 = (TextView) findViewById(R.id.payment_at_txt1);
        paymentTxt2 = (TextView) findViewById(R.id.payment_at_txt2);
        paymentTxt3 = (TextView) findViewById(R.id.payment_at_txt3);

        // The two heading texts get the semi-bold face and the two body texts the regular one.
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, paymentTxt, PaymentAtStationActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.SEMI_BOLD, paymentTxt1, PaymentAtStationActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentTxt2, PaymentAtStationActivity.this);
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO, paymentTxt3, PaymentAtStationActivity.this);
    }

    /**
     * Finishing and returning true makes the toolbar up arrow close this screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
