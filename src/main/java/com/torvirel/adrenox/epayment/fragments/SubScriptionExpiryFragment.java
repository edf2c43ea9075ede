/*
 * Shows a bottom sheet with the subscription price and a renew button, and drives the payment flow
 * from it. Tapping the button shows a progress indicator and asks the view model for an RSA token,
 * passing this fragment as the callback. On success, the token response's data is packed into
 * extras and EpaymentActivity is started for a result. On failure, an error dialog is shown
 * instead. A RESULT_OK from that activity dismisses the sheet and finishes the host activity.
 * onCreateDialog sets up the sheet behavior, which onStart then uses.
 */
package com.torvirel.adrenox.epayment.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.epayment.activity.EpaymentActivity;
import com.torvirel.adrenox.epayment.interfaces.RSATokenResponseInterface;
import com.torvirel.adrenox.epayment.models.PaymentResponse;
import com.torvirel.adrenox.epayment.utility.ServiceUtility;
import com.torvirel.adrenox.epayment.viewmodel.EpaymentViewModel;

import java.util.List;

public class SubScriptionExpiryFragment extends BottomSheetDialogFragment implements View.OnClickListener, RSATokenResponseInterface {
    public EpaymentViewModel viewModel;
    public TextView customerSecondMessage;
    public String price;
    public BottomSheetBehavior bottomSheetBehavior;
    public ProgressIndicator progressIndicator;

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;

    }

    public static SubScriptionExpiryFragment newInstance() {
        return new SubScriptionExpiryFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code used in onRSATokenApiSuccess is matched, so results from other
        // launches are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 777) {

            dismiss();

            // The finishing check avoids calling finish a second time on an activity that is
            // already closing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }

        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        // The progress indicator is skipped while the host is finishing, but the token request is
        // still sent either way.
        if (!getActivity().isFinishing()) {
            progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
        }
        // This fragment is passed as the RSATokenResponseInterface, so the outcome comes back
        // through onRSATokenApiSuccess or onRSATokenApiFailure.
        viewModel.getRSATokenApi(this, "F189");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // The view model is created here so it exists before any button click can call
        // getRSATokenApi.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, EpaymentViewModel.class);

        progressIndicator = ProgressIndicator.getInstance();

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        if (getArguments() != null) {
            // The price is shown as the float's text form, so 499f displays as "499.0". If there
            // are no arguments, price keeps its previous value.
            price = Float.toString(getArguments().getFloat("SubScription_price"));
        }


        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);


        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_epayment_expiry, null);

        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.root);


        customerSecondMessage = contentView.findViewById(R.id.tv_customer_second_message);


        Button button_update_customet_address = (Button) contentView.findViewById(R.id.button_renew);

        button_update_customet_address.setOnClickListener(this);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // This gives the sheet 60% of the full screen height, using integer math. For a 2000 px
        // screen, 2000 * 40 / 100 is 800, and 2000 - 800 leaves 1200 px.
        params.height = getScreenHeight() - (((getScreenHeight() * 40) / 100));
        linearLayout.setLayoutParams(params);

        customerSecondMessage.setText(price);

        bottomSheetDialog.setContentView(contentView);


        // The content view only has a parent after setContentView, so this line must come after
        // it. The behavior found here is what onStart expands.
        bottomSheetBehavior = BottomSheetBehavior.from((View) contentView.getParent());


        return bottomSheetDialog;
    }

    @Override
    public void onRSATokenApiFailure(String errorMessage) {

        // The indicator is hidden first, so it never stays on screen even when the host is
        // finishing and no dialog is shown.
        progressIndicator.hideProgress();

        if (!getActivity().isFinishing()) {

            List<String> error = ErrorCodeUtil.getErrorMessage(errorMessage);

            // A two-part error is joined with no separator. Any other size falls back to a generic
            // REQUEST_FAILED dialog with an empty message.
            if (error.size() == 2) {

                CommonAlert.showApiFailureErrorDialog(getActivity(), error.get(0) + error.get(1), true, true, EnumFailureType.NONE);

            } else {

                CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, true, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    @Override
    public void onRSATokenApiSuccess(PaymentResponse response) {
        progressIndicator.hideProgress();

        // If the response or its data model is null, nothing is launched, and the sheet stays open
        // with the progress already hidden.
        if (response != null) {
            if (response.getDataModel() != null) {


                Intent intent = new Intent(getActivity(), EpaymentActivity.class);
                intent.putExtra("access_code", ServiceUtility.chkNull(response.getDataModel().getAccessCode()).toString());
                intent.putExtra("merchant_id", ServiceUtility.chkNull(response.getDataModel().getMerchantId()).toString());
                intent.putExtra("order_id", ServiceUtility.chkNull(response.getDataModel().getOrderId()).toString());
                intent.putExtra("currency", ServiceUtility.chkNull("INR").toString());
                // The amount is read again from the float argument rather than from the price
                // field. It is then boxed and turned into text.
                intent.putExtra("amount", ServiceUtility.chkNull(getArguments().getFloat("SubScription_price")).toString());
                intent.putExtra("redirect_url", ServiceUtility.chkNull(response.getDataModel().getRedirectUrl()).toString());
                intent.putExtra("cancel_url", ServiceUtility.chkNull(response.getDataModel().getCancelUrl()).toString());
                intent.putExtra("merchant_param3", ServiceUtility.chkNull(response.getDataModel().getPayUnqiueId()).toString());
                intent.putExtra("Vin", ServiceUtility.chkNull(response.getDataModel().getPayVehicleId()).toString());

                intent.putExtra("rsa_key_url", ServiceUtility.chkNull(response.getDataModel().getRsaToken()).toString());
                intent.putExtra("pay_service_url", ServiceUtility.chkNull(response.getDataModel().getPayServerUri()).toString());

                intent.putExtra("payAESValue", ServiceUtility.chkNull(response.getDataModel().getPayAESValue()).toString());


                // The activity is started from the fragment, so its result is delivered to this
                // fragment's onActivityResult with code 777.
                startActivityForResult(intent, 777);


            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Expanding here shows the whole 60%-height sheet at once rather than a peeked part of it.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


    }

}
