/*
 * Receives the tolls that TollAssistApiClient.getTollInfoAlongTheRoute found along a route, or a
 * failure message.
 */
package com.torvirel.adrenox.tollchargeassist.interfaces;

import com.torvirel.adrenox.tollchargeassist.model.Datum;

import java.util.List;

public interface TollListApiCallBack {
  void onGetTollAlongTheRouteSuccess(List<Datum> tollList);

  void onGetTollAlongTheRouteFailure(String message);
}
