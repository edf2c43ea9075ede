/*
 * Fetches charger booking details and fills the activity reached through InstantBookingStatusTask
 * from the entry whose sequence ID matches the activity's sequenceId. For that entry it sets
 * booking fields and labels, starts the price and CPO-settings lookups, then computes the free
 * minutes between the current time and the booking out-time to cap the duration seek bar. Entries
 * whose response message is not "Success" instead raise a same-user warning or a station-issue
 * display.
 */
package com.torbebex.electreefilib.controller;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public final class ChargerDetailsTask2 implements BackgroundWorker.TaskHandler {
	public final InstantBookingStatusTask holder;
	public final JsonObject params;

	public ChargerDetailsTask2(InstantBookingStatusTask holder, JsonObject params) {
		this.holder = holder;
		this.params = params;
	}

	@Override
	public Object backgroundTask() throws IOException {
		return EVSPSingleton.getRestApi().getchargerdetails(params).execute();
	}

	@Override
	public void onComplete(Object result) {
		Response<List<ChargingStationBookingModel>> response = (Response<List<ChargingStationBookingModel>>) result;
		try {
			// Any non-OK status shows the code and message and returns before the activity's
			// fields are touched.
			if (response.code() != Constants.RESULT_OK) {
				if (response.code() == Constants.Unauthorized) {
					EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
				} else {
					EVSPSingleton.getInstance().showToast(holder.activity, response.code() + " " + response.message());
				}
				return;
			}
			// The list replaces the activity's previous one even when empty; a null body throws at
			// isEmpty and ends in the outer catch with only a stack trace.
			holder.activity.chargingStationInfoModelList = response.body();
			if (holder.activity.chargingStationInfoModelList.isEmpty()) {
				EVSPSingleton.getInstance().showToast(holder.activity,
						holder.activity.getResources().getString(R.string.noDetailsFound));
			} else {
				for (ChargingStationBookingModel chargingStationInfoModel : holder.activity.chargingStationInfoModelList) {
					// equalsIgnoreCase lets "success" or "SUCCESS" match as well.
					if (chargingStationInfoModel.getResponseMessage().equalsIgnoreCase("Success")) {
						try {
							// sequenceId is held as a string; entries for other sequence IDs are
							// skipped, and a non-numeric sequenceId throws into the per-entry
							// catch, which shows the oops toast.
							if (chargingStationInfoModel.getSequenceID() != Integer.parseInt(holder.activity.sequenceId)) {
								continue;
							}
							holder.activity.chargerPointId = chargingStationInfoModel.getChargingPointId();
							chargingStationInfoModel.getBookingInTime();
							// The start time shown is the device's current time, which must parse
							// with the HH:mm pattern used below.
							holder.activity.timein = holder.activity.getCurrentTime();
							holder.activity.MinConsumptionForTransactionFee = chargingStationInfoModel
									.getMinConsumptionForTransactionFee();
							holder.activity.TransactionFee = chargingStationInfoModel.getTransactionFee();
							holder.activity.TransactionFeeShow = chargingStationInfoModel.getTransactionFee();
							try {
								holder.activity.partyId = chargingStationInfoModel.getPartyId();
							} catch (Exception e) {
								e.printStackTrace();
							}
							holder.activity.timeout = chargingStationInfoModel.getBookingOutTime();
							holder.activity.start.setText(holder.activity.timein);
							holder.activity.startTime.setText(holder.activity.timein);
							holder.activity.maximumBookingTime = chargingStationInfoModel.getMaximumBookingTime();
							holder.activity.endTime.setText(chargingStationInfoModel.getBookingOutTime());
							holder.activity.date.setText(EVSPSingleton.convertDateFormat("yyyy-MM-dd",
									"dd-MM-yyyy", chargingStationInfoModel.getBOOKINGDATE()));
							holder.activity.chargingstationid = String.valueOf(chargingStationInfoModel.getChargingStationID());
							holder.activity.ConnectorType.setText(chargingStationInfoModel.getConnectorType());
							holder.activity.ChargingStationName.setText(chargingStationInfoModel.getChargingStationName());
							holder.activity.ChargerCode.setText(chargingStationInfoModel.getChargerCode() + " (" + chargingStationInfoModel.getSequenceID() + ")");
							holder.activity.chargingStationName = chargingStationInfoModel.getChargingStationName();
							holder.activity.avgChargePercentage = chargingStationInfoModel.getAvgChargePercentage();
							// Price and CPO-settings lookups are guarded on their own so a failure
							// there still lets the slot calculation run.
							try {
								holder.activity.getChargingPrices(chargingStationInfoModel.getChargingPointType());
								holder.activity.getCPOSettingsByStationId(chargingStationInfoModel.getChargingStationID(), chargingStationInfoModel.getChargingPointType());
							} catch (Exception e) {
								e.printStackTrace();
							}
							String inTime = holder.activity.timein;
							String outTime = holder.activity.timeout;
							// Both times are parsed as HH:mm on the same base date, so their
							// difference is a time-of-day gap; in 10:15 and out 12:45 give
							// 9,000,000 ms.
							SimpleDateFormat format = new SimpleDateFormat("HH:mm");
							Date d1 = format.parse(inTime);
							Date d2 = format.parse(outTime);
							holder.activity.millis = d2.getTime() - d1.getTime();
							// An out-time earlier than the in-time falls on the next day.
							if (holder.activity.millis < 0) {
								// In 23:30 and out 00:30 give -82,800,000 ms, plus 86,400,000
								// makes 3,600,000 ms, one hour.
								holder.activity.millis += 24L * 60 * 60 * 1000;
							}
							// Integer division drops leftover seconds; 9,000,000 ms gives 150
							// minutes.
							holder.activity.nextAvailableSlotInMin = (int) (holder.activity.millis / (1000 * 60));
							// The seek bar maximum is the smaller of the free minutes and the
							// station's maximum booking time; when the maximum is the limit, equal
							// included, the end time becomes in-time plus that maximum, so in
							// 10:15 with a 60-minute maximum shows 11:15.
							if (holder.activity.maximumBookingTime > holder.activity.nextAvailableSlotInMin) {
								holder.activity.instantseekbar.setMax(holder.activity.nextAvailableSlotInMin);
							} else {
								holder.activity.instantseekbar.setMax(holder.activity.maximumBookingTime);
								Calendar cal = Calendar.getInstance();
								cal.setTime(d1);
								cal.add(Calendar.MINUTE, holder.activity.maximumBookingTime);
								try {
									holder.activity.endTime.setText(format.format(cal.getTime()));
									holder.activity.timeout = format.format(cal.getTime());
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							// Duration by charge percentage is set only when more than 15 free
							// minutes remain.
							if (holder.activity.nextAvailableSlotInMin > 15) {
								holder.activity.setDurationOnChargingPercentage();
							}
						} catch (Exception e) {
							EVSPSingleton.getInstance()
									.showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
							e.printStackTrace();
						}
					} else {
						// Non-success entries are not filtered by sequence ID, so each such entry
						// in the list raises its own warning or toast.
						if (chargingStationInfoModel.isSameUserSlot()) {
							holder.activity.showSameUserBookingWarning();
						} else {
							EVSPSingleton.getInstance().showToast(holder.activity, chargingStationInfoModel.getResponseMessage());
							holder.activity.showStationIssueInfo(chargingStationInfoModel);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Exception e) {
		EVSPSingleton.getInstance().showToast(holder.activity, holder.activity.getResources().getString(R.string.oops));
	}
}
