/*
 * Shows the details of a BillDesk payment response passed in the intent. onCreate inflates the
 * view binding, styles the toolbar, reads the response and fills six labels through updateUI, then
 * registers this activity as click listener for the home and back buttons. The home button reopens
 * GalviVioMahindraTwoActivity at fixed coordinates and closes this screen; the toolbar back button
 * acts like system back.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.controller.GalviVioMahindraTwoActivity;
import com.torbebex.electreefilib.databinding.ActivityPayUtransactionDetailBinding;
import com.torbebex.electreefilib.models.BillDeskResponseModel;

public class PayUTransactionDetailActivity extends BaseActivity implements View.OnClickListener {

    public ActivityPayUtransactionDetailBinding binding;
    public BillDeskResponseModel billDeskResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPayUtransactionDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Title and back icon are tinted white using getColor(int, Theme), which needs API 23 or
        // later.
        binding.toolbar.labeltext.setText("Transaction Details");
        binding.toolbar.backBtn.setColorFilter(getResources().getColor(R.color.white, null), PorterDuff.Mode.SRC_IN);
        binding.toolbar.labeltext.setTextColor(getResources().getColor(R.color.white, null));
        try {
            // updateUI reads billDeskResponse without a null check, so this extra must be present.
            billDeskResponse = (BillDeskResponseModel) getIntent().getSerializableExtra("billDeskResponse");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after the binding is inflated and the response read, since it copies the
        // response into the binding's views.
        updateUI();
        binding.backToHomeBtn.setOnClickListener(this);
        binding.toolbar.backBtn.setOnClickListener(this);
    }

    public void updateUI() {
        binding.orderIdValu.setText(billDeskResponse.getOrderId());
        binding.refrenceNumberValu.setText(billDeskResponse.getReferenceNumber());
        binding.paymentModeValu.setText(billDeskResponse.getPaymentMode());
        binding.statusValu.setText(billDeskResponse.getStatus());
        binding.transactionAmountValu.setText(billDeskResponse.getTransactionAmount());
        binding.dateAndTimeValu.setText(billDeskResponse.getDateTime());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void getWalletList() {
        // Hands a WalletRequestRunnable for this activity to the REST helper's checkInternet.
        EVSPSingleton.getRestApi().checkInternet(this, new WalletRequestRunnable(this));
    }


    @Override
    public void onClick(View v) {
        // Views are compared by identity, so each check matches only the exact button instance
        // from the binding.
        if (v == binding.backToHomeBtn) {
            Intent intent = new Intent(PayUTransactionDetailActivity.this, GalviVioMahindraTwoActivity.class);
            intent.putExtra(Constants.Latitude, Constants.LATITUDE_FROM_MAHINDRA);
            intent.putExtra(Constants.Longitude, Constants.LONGITUDE_FROM_MAHINDRA);
            // CLEAR_TOP removes activities above an existing GalviVioMahindraTwoActivity in the
            // task, then this screen finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }

        if (v == binding.toolbar.backBtn) {
            onBackPressed();
        }
    }
}
