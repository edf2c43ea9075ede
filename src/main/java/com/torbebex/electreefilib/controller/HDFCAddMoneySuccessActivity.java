package com.torbebex.electreefilib.controller;

import android.os.Bundle;

import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.databinding.HdfcAddMoneySuccessBinding;
import com.torbebex.electreefilib.models.PostPaymentRequest;

/**
 * The result of adding money to the wallet through HDFC: the gateway's status message
 * ("PaymentStatus"), the order and the amount of the request ("bookingdetails").
 */
public class HDFCAddMoneySuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HdfcAddMoneySuccessBinding binding = HdfcAddMoneySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.status.setText(getIntent().getStringExtra("PaymentStatus"));
        PostPaymentRequest request = (PostPaymentRequest) getIntent().getSerializableExtra("bookingdetails");
        if (request != null) {
            binding.orderId.setText(request.getoRDERID());
            binding.amount.setText(request.gettXNAMOUNT());
        }
        binding.goToHome.setOnClickListener(new HdfcSuccessCloseListener(this));
    }
}
