/*
 * Runs one of eleven UI actions chosen by actionId, casting target to the type that action needs.
 * The actions set up the charging log view, call follow-up steps on charging and payment screens,
 * schedule the next status refresh, dismiss tooltips, and add map markers for pending or all
 * stations. Each instance pairs one target with one id. A target of the wrong type makes the cast
 * throw ClassCastException when run.
 */
package com.torbebex.electreefilib.controller;

import android.view.View;

import com.torvirel.adrenox.ecosense.activity.DelayedActionTask;
import com.evtetro.sdk.maps.annotations.Icon;
import com.evtetro.sdk.maps.annotations.MarkerOptions;
import com.evtetro.sdk.maps.geometry.LatLng;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;

import java.util.List;

public final class UiActionRunnable implements Runnable {
    public final int actionId;
    public final Object target;

    public UiActionRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void run() {
          switch (actionId){
              case 0:{
                  ChargingLogsActivity activity =
                          (ChargingLogsActivity) target;
                  // A non-empty party id shows the current-reading and start-time rows and hides
                  // the stop-meter and total rows before fetching the transaction detail. An empty
                  // id falls back to chargingdetail. A null id throws here, since nothing catches
                  // it.
                  if(activity.chargerBookingDetailsModel.getPartyId().length() > 0){
                      activity.currentMeterReadingLL.setVisibility(View.VISIBLE);
                      activity.currentReadingBorderLL.setVisibility(View.VISIBLE);
                      activity.chargingStartTimeBorderLL.setVisibility(View.VISIBLE);
                      activity.chargingStartTimeLL.setVisibility(View.VISIBLE);

                      activity.stopMeterLL.setVisibility(View.GONE);
                      activity.totalAmountLL.setVisibility(View.GONE);
                      activity.stopMeterBoderLL.setVisibility(View.GONE);
                      activity.getEMSPTransactionDetail();
                  }else {
                      activity.chargingdetail();
                  }
                  break;
              }case 1:{
                  StartChargingTaskHandler taskHandler = (StartChargingTaskHandler) target;
                  // The handler's activity is given its own chargerBookingDetailsModel.
                  taskHandler.activity.chargingDetail(taskHandler.activity.chargerBookingDetailsModel);
                  break;
              }case 2:{
                  // The delayed task's own target must be an InstantBookingActivity. This action
                  // only re-enables its pay-and-book button.
                  DelayedActionTask task = (DelayedActionTask) target;
                  ((InstantBookingActivity) task.target).payandbook.setEnabled(true);
                  break;
              }case 3:{
                  CashPaymentActivity activity = (CashPaymentActivity) target;
                  activity.SelectPaymentMode();
                  break;
              }case 4:{
                  StopChargingTaskHandler task = (StopChargingTaskHandler) target;
                  // The stop status call is reached through the handler's owner and that owner's
                  // activity.
                  task.owner.activity.emspstopStatus();
                  break;
              }case 5:{
                  StopChargingTaskHandler2 task = (StopChargingTaskHandler2) target;
                  // This is the same call as case 4, reached through the second handler's owner
                  // and its chargingLogsActivity.
                  task.owner.chargingLogsActivity.emspstopStatus();
                  break;
              }case 6:{
                  ChargingStatusJIOBPActivity activity =
                          (ChargingStatusJIOBPActivity) target;
                  // The next refreshRunnable post, 15000 ms ahead, is scheduled before
                  // getBookingDetails. A failure to post is only printed and the fetch still runs.
                  try {
                      // Schedule the next refresh after 15 seconds
                      activity.handler.postDelayed(activity.refreshRunnable, 15000);
                  }
                  catch(Exception e){
                      e.printStackTrace();
                  }
                  activity.getBookingDetails();
                  break;
              }case 7:{
                  HelpTooltipClickListener task = (HelpTooltipClickListener) target;
                  try {
                      // Failures while dismissing tooltips are printed and swallowed.
                      task.activity.toolTipsManager.dismissAll();
                  }catch (Exception e){
                      e.printStackTrace();
                  }
                  break;
              }
              case 8:{
                  MapLocationTaskHandler task = (MapLocationTaskHandler) target;
                  // A null pendingStations list adds no markers; a station whose latitude or
                  // longitude will not parse as a double is skipped and the loop goes on.
                  List<ChargingStationInfoModel> list = task.loadParams.activity.pendingStations;
                  if (list != null) {
                      for (ChargingStationInfoModel chargingStationInfoModel : list) {
                          LatLng position;
                          try {
                              position = new LatLng(Double.parseDouble(chargingStationInfoModel.getChargingStationLatitude()), Double.parseDouble(chargingStationInfoModel.getChargingStationLongitude()));
                          } catch (NumberFormatException | NullPointerException e) {
                              continue;
                          }
                          // A fresh MarkerOptions is made for each station and stored in the
                          // activity field, so after the loop that field holds the last station's
                          // options.
                          task.loadParams.activity.markerOptions = new MarkerOptions();
                          task.loadParams.activity.markerOptions.setPosition(position);
                          task.loadParams.activity.markerOptions.setTitle(chargingStationInfoModel.getChargingStationName());

                          // The icon resource is chosen per station by showMMMarkeOnMap.
                          Icon icon = task.loadParams.activity.iconFactory.fromResource(chargingStationInfoModel.showMMMarkeOnMap());
                          task.loadParams.activity.markerOptions.setIcon(icon);

                          task.loadParams.activity.evtetroMap.addMarker(task.loadParams.activity.markerOptions);
                      }
                  }
                  break;
              }
              case 9:{
                  MarkerPlacementTask task = (MarkerPlacementTask) target;
                  // Recomputes the map location and zoom for the current filter.
                  task.activity.locationAndZoomLevelforfilter();
                  break;
              }default:{
                  // Any id other than 0 to 9 lands here. Unlike case 8, an unparsable coordinate
                  // throws out of the whole loop into the catch. Markers already added stay, and
                  // later stations get none. These markers also get no title.
                  MapLocationLoader loader = (MapLocationLoader) target;
                  try {
                      List<ChargingStationInfoModel> list = loader.holder.activity.allStationList;
                      if (list != null ){

                          for (ChargingStationInfoModel chargingStationInfoModel : list) {
                              loader.holder.activity.circleMarkerOptions = new MarkerOptions();
                              loader.holder.activity.circleMarkerOptions.setPosition(new LatLng(Double.parseDouble(chargingStationInfoModel.getChargingStationLatitude()), Double.parseDouble(chargingStationInfoModel.getChargingStationLongitude())));

                              Icon icon = loader.holder.activity.iconFactory.fromResource(chargingStationInfoModel.showMMMarkeOnMap());
                              loader.holder.activity.circleMarkerOptions.setIcon(icon);

                              loader.holder.activity.evtetroMap.addMarker(loader.holder.activity.circleMarkerOptions);

                          }
                      }
                  }
                  catch (Exception e){
                      e.printStackTrace();
                  }
                  break;
              }
          }

    }
}
