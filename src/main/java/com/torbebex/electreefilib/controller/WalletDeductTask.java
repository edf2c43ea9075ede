/*
 * Deducts a cash amount from the user's wallet through the REST API and, on success, moves from
 * the PaymentActivity to the booking-success screen. The response body is read as a number: zero
 * or more counts as a deduction, a negative value as insufficient funds, which restarts the
 * payment timer. Other status codes show the code and message, and any exception while handling
 * the response is logged and passed to onError.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class WalletDeductTask implements BackgroundWorker.TaskHandler {
	public final PaymentActivity activity;
	public final JsonObject params;
	public final String amountLabel;

	public WalletDeductTask(PaymentActivity activity, JsonObject params, String amountLabel) {
		this.activity = activity;
		this.params = params;
		this.amountLabel = amountLabel;
	}

	@Override
	public Object backgroundTask() throws IOException {
		return EVSPSingleton.getRestApi().deductCashWalletAmount(params).execute();
	}

	@Override
	public void onComplete(Object result) {
		Response response = (Response) result;
		PaymentActivity activity = this.activity;
		try {
			if (response.code() == Constants.RESULT_OK) {
				// The body's string form is parsed, so "150.0" gives 150.0; a null body becomes
				// "null", throws NumberFormatException and ends in onError.
				double wallet = Double.parseDouble(String.valueOf(response.body()));
				if (wallet >= 0) {
					// The toast shows amountLabel as given, not the parsed number.
					Toast.makeText(activity, Constants.rupeeText + amountLabel + " deducted from your wallet.",
							Toast.LENGTH_LONG).show();
					// bookingModel goes in as an extra, so it must be Serializable or Parcelable;
					// finishing before starting removes the payment screen from the back stack.
					Intent bookingSuccess = new Intent(activity, BookingSuccessActivity.class);
					bookingSuccess.putExtra("bookingdetails", activity.bookingModel);
					bookingSuccess.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activity.finish();
					activity.startActivity(bookingSuccess);
				} else {
					Toast.makeText(activity, R.string.insufficient_amount_in_wallet, Toast.LENGTH_LONG).show();
					// startTimer is called again with the activity's saved countdown value.
					activity.startTimer(activity.saveTimerCountDown);
				}
			} else if (response.code() == Constants.Unauthorized) {
				EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
			} else {
				EVSPSingleton.getInstance().showToast(activity, response.code() + " " + response.message());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			onError(ex);
		}
	}

	@Override
	public void onError(Exception e) {
		Toast.makeText(activity, R.string.onError, Toast.LENGTH_LONG).show();
	}

}
