/*
 * Requests a cash-payment OTP through the REST API with a blocking Retrofit call and, on success,
 * stores the response and its OTP text on the CashPaymentActivity. backgroundTask performs the
 * call; onComplete casts its argument to the Response that call returns and reports the outcome by
 * toast; onError shows a generic message.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.PaymentCashOTPModel;
import com.torbebex.electreefilib.models.PaymentCashOTPResponseModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class CashOtpRequestTask implements BackgroundWorker.TaskHandler {
	public final CashPaymentActivity activity;
	public final PaymentCashOTPModel request;

	public CashOtpRequestTask(CashPaymentActivity activity, PaymentCashOTPModel request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public Object backgroundTask() throws IOException {
		return EVSPSingleton.getRestApi().getPaymentCashOTP(request).execute();
	}

	@Override
	public void onComplete(Object result) {
		Response response = (Response) result;
		CashPaymentActivity activity = this.activity;
		try {
			if (response != null) {
				// A non-OK status falls through with no toast at all; only a null response gets
				// the no-response message.
				if (response.code() == Constants.RESULT_OK) {
					activity.otpResponse = (PaymentCashOTPResponseModel) response.body();
					// otpId arrives as a string and otpResponse is already stored before this
					// check; "42" keeps the OTP text, "0" shows the error toast, and a non-numeric
					// id throws NumberFormatException, caught below as the oops toast.
					if (Integer.parseInt(activity.otpResponse.getOtpId()) > 0) {
						activity.messageText = activity.otpResponse.getOtp();
						EVSPSingleton.getInstance().showToast(R.string.otpsentsucessfully);
					} else {
						EVSPSingleton.getInstance().showToast(R.string.onError);
					}
				}
			} else {
				EVSPSingleton.getInstance().showToast(activity, "No response from the server");
			}
		} catch (Exception e) {
			EVSPSingleton.getInstance().showToast(R.string.oops);
		}
	}

	@Override
	public void onError(Exception e) {
		EVSPSingleton.getInstance().showToast(R.string.oops);
	}
}
