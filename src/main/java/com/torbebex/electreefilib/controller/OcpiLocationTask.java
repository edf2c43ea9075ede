/*
 * Loads a charging location by booking, connector and charger id from the OCPI location endpoint
 * and feeds it to InstantBookingMahindraActivity. backgroundTask runs the blocking Retrofit call.
 * onComplete then stores the station info, picks the matching connector and calls updateUI. Non-OK
 * and missing responses are reported by toast.
 */
package com.torbebex.electreefilib.controller;

import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;

import retrofit2.Response;

public final class OcpiLocationTask implements BackgroundWorker.TaskHandler {
  public final InstantBookingRunnable4 state;

  public OcpiLocationTask(InstantBookingRunnable4 state) {
    this.state = state;
  }

  @Override
  public final Object backgroundTask() throws IOException {
    RestApi api = EVSPSingleton.getRestApi();
    InstantBookingRunnable4 state = this.state;
    // execute blocks until the server answers, and its Response becomes the value handed to
    // onComplete.
    return api.OCPIGetLocationById(state.bookingId, state.connectorId, state.chargerId).execute();
  }

  @Override
  public final void onComplete(Object value) {
    Response response = (Response) value;
    InstantBookingRunnable4 state = this.state;
    try {
      if (response != null) {
        if (response.code() == Constants.RESULT_OK) {
          InstantBookingMahindraActivity activity = state.activity;
          activity.chargingStationInfo = (ChargingStationInfoModel) response.body();

          // A connector is kept when its id equals state.sessionTime, ignoring case. If several
          // match, the last one wins; if none match, connectorDetails keeps its earlier value.
          for (ConnectorTypeDetailsModel connectorTypeDetailsModel : activity.chargingStationInfo.getConnectorTypeDetailsModel()) {
            if (state.sessionTime.equalsIgnoreCase(connectorTypeDetailsModel.getConnectorId())) {
              activity.connectorDetails = connectorTypeDetailsModel;
            }
          }

          // updateUI runs even when no connector matched.
          activity.updateUI();
        } else if (response.code() == Constants.Unauthorized) {
          EVSPSingleton.getInstance().showToast(state.activity, response.code() + " " + response.message());
        } else {
          EVSPSingleton.getInstance().showToast(state.activity, response.code() + " " + response.message());
        }
      } else {
        EVSPSingleton.getInstance().showToast(state.activity, "No response from the server");
      }
    } catch (Exception ex) {
      // Any exception here is printed and updateUI is skipped, for example a null body or a null
      // connector list.
      ex.printStackTrace();
    }
  }

  @Override
  public final void onError(Exception exception) {
    // Transport errors are only printed; the user sees no message.
    exception.printStackTrace();
  }
}
