/*
 * Fetches the wallet list for CompleteBookingRunnable's activity and, on success, opens
 * WalletNewActivity with the first wallet, after setting the global
 * Constants.IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG flag. Other outcomes show a toast.
 */
package com.torbebex.electreefilib.controller;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import retrofit2.Response;

public final class WalletListTask2 implements BackgroundWorker.TaskHandler {
  public final CompleteBookingRunnable owner;
  public final JsonObject request;

  public WalletListTask2(CompleteBookingRunnable owner, JsonObject request) {
    this.owner = owner;
    this.request = request;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    return EVSPSingleton.getRestApi()
        .getWalletList(request)
        .execute();
  }

  @Override
  public final void onComplete(Object value) {
    Response response = (Response) value;
    CompleteBookingRunnable owner = this.owner;
    try {
      if (response != null) {
        if (response.code() == Constants.RESULT_OK) {
          // The global flag is set before the list is read, so it stays true even if opening the
          // wallet screen then fails.
          Constants.IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG = true;

          List list = (List) response.body();
          Intent intent = new Intent(owner.activity, WalletNewActivity.class);
          // Only the first wallet is passed on. An empty list throws IndexOutOfBoundsException,
          // which the catch below prints, and the screen is not opened.
          intent.putExtra(Constants.wallet, (Serializable) list.get(0));
          intent.addFlags(67108864);
          owner.activity.startActivity(intent);
        } else if (response.code() == Constants.Unauthorized) {
          EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
        } else {
          EVSPSingleton.getInstance().showToast(owner.activity, response.code() + " " + response.message());
        }
      } else {
        EVSPSingleton.getInstance().showToast(owner.activity, "No response from the server");
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Override
  public final void onError(Exception exception) {
    exception.printStackTrace();
    // Unlike the other outcomes, this toast uses the singleton's resource-id overload and is not
    // tied to the owner's activity.
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
