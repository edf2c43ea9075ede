/*
 * Fetches charging points and prices for the overview fragment on a background thread, then
 * applies the result on completion. The background task returns the whole Retrofit Response so
 * that onComplete can branch on the HTTP code. A 200 response stores the body in
 * chargingPointPriceList, empties priceList and rebinds the details. Any other code shows the code
 * and message as a toast. onError hides the estimate-price layout and shows a generic toast.
 */
package com.torbebex.electreefilib.fragments;

import android.view.View;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public final class ChargingPointsHandler implements BackgroundWorker.TaskHandler {
  public final OverViewStatusRequest holder;
  public final JsonObject requestBody;

  public ChargingPointsHandler(OverViewStatusRequest holder, JsonObject requestBody) {
    this.holder = holder;
    this.requestBody = requestBody;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    // execute() is a blocking call, so it has to run here, off the main thread; keeping the
    // Response rather than its body leaves code() and message() available.
    return EVSPSingleton.getRestApi().GetChargingPointsAndPrice(requestBody).execute();
  }

  @Override
  public final void onComplete(Object data) {
    Response result = (Response) data;
    try {
      if (result.code() == Constants.RESULT_OK) {
        OverViewStatusRequest holder = this.holder;
        OverViewFragment fragment = holder.fragment;
        // Unchecked cast: the body is taken to be the list of charging points with their prices.
        fragment.chargingPointPriceList = (List) result.body();
        fragment = holder.fragment;
        // priceList is emptied before the fragment rebinds from the new chargingPointPriceList.
        fragment.priceList.clear();
        fragment.bindDeatils();
      } else if (result.code() == Constants.Unauthorized) {
        EVSPSingleton.getInstance().showToast(holder.fragment.getContext(), result.code() + " " + result.message());
      } else {
        EVSPSingleton.getInstance().showToast(holder.fragment.getContext(), result.code() + " " + result.message());
      }
      // This flag is set for both success and error codes, but any exception thrown earlier in the
      // block, for example from bindDeatils, skips it.
      holder.fragment.isApiCalled = true;
    } catch (Exception e) {
      // failures while handling the response are silently ignored
    }
  }

  @Override
  public final void onError(Exception e) {
    e.printStackTrace();
    // Hides the estimate-price row before the generic toast is shown.
    holder.fragment.estimatePriceLL.setVisibility(View.GONE);
    EVSPSingleton.getInstance().showToast(R.string.oops);
  }
}
