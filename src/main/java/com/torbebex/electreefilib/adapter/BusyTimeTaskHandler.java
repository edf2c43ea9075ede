/*
 * Fetches the booked time ranges of one charging point and writes them into the row's busy time
 * labels. backgroundTask makes a blocking REST call with the prepared JSON request and returns the
 * response body. onComplete then stores that body as the adapter's busyTimeDetailsList, which the
 * rest of the adapter shares, and fills the holder's fifteen labels in order. A null body gives a
 * toast instead, and any exception during filling is printed and ends the rest of the update.
 */
package com.torbebex.electreefilib.adapter;

import com.google.gson.JsonObject;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.utils.BackgroundWorker;

import java.io.IOException;
import java.util.List;

/**
 * Task handler for loading busy time list of a charging point.
 */
public final class BusyTimeTaskHandler implements BackgroundWorker.TaskHandler {

    /**
     * Adapter whose busy time list is overwritten and whose context is used for toasts.
     */
    public final ChargingStationChargerListAdapter adapter;
    public final JsonObject request;
    /**
     * Row whose fifteen busy time labels receive the text; they are written directly, not through
     * a rebind.
     */
    public final ChargingStationChargerListAdapter.ViewHolder holder;

    public BusyTimeTaskHandler(ChargingStationChargerListAdapter adapter, JsonObject request,
                               ChargingStationChargerListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.request = request;
        this.holder = holder;
    }

    @Override
    public Object backgroundTask() throws IOException {
        // execute() runs the call synchronously, so this must stay off the main thread; an
        // IOException propagates to the caller, and Retrofit's body() is null for unsuccessful
        // HTTP responses.
        return EVSPSingleton.getRestApi().getChargingPointBusyTimeList(request).execute().body();
    }

    @Override
    public void onComplete(Object result) {
        try {
            // The unchecked cast expects a list of busy time models; the assignment happens before
            // the null check, so a null body also replaces the adapter's previous list with null.
            adapter.busyTimeDetailsList = (List) result;
            if (adapter.busyTimeDetailsList != null) {
                // index of the next busy time text view to fill; empty entries are skipped
                int slotIndex = 0;
                for (int i = 0; i < adapter.busyTimeDetailsList.size(); i++) {
                    // An entry is shown when either its out time or its in time is non-empty; only
                    // entries with both empty are skipped, and they do not use up a label. A null
                    // time makes equals throw, which the outer catch prints, leaving later labels
                    // unset.
                    if (!adapter.busyTimeDetailsList.get(i).getBookingOutTime().equals("")
                            || !adapter.busyTimeDetailsList.get(i).BookingInTime.equals("")) {
                        // slotIndex picks the label: for entries ("",""), ("10:00","10:15"),
                        // ("11:00","11:30") the first is skipped, busyTime1Text gets "10:00-10:15"
                        // and busyTime2Text gets "11:00-11:30".
                        if (slotIndex == 0) {
                            holder.busyTime1Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 1) {
                            holder.busyTime2Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 2) {
                            holder.busyTime3Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 3) {
                            holder.busyTime4Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 4) {
                            holder.busyTime5Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 5) {
                            holder.busyTime6Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 6) {
                            holder.busyTime7Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 7) {
                            holder.busyTime8Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 8) {
                            holder.busyTime9Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 9) {
                            holder.busyTime10Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 10) {
                            holder.busyTime11Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 11) {
                            holder.busyTime12Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 12) {
                            holder.busyTime13Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 13) {
                            holder.busyTime14Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        } else if (slotIndex == 14) {
                            holder.busyTime15Text.setText(
                                    adapter.busyTimeDetailsList.get(i).getBookingInTime() + "-" +
                                            adapter.busyTimeDetailsList.get(i).getBookingOutTime());
                        }
                        // Counting continues past 14, so entries after the fifteenth shown one
                        // match no branch and are not displayed.
                        slotIndex++;
                    }
                }
            } else {
                // Reached only for a null body, which includes an unsuccessful response; an empty
                // list instead leaves every label untouched.
                EVSPSingleton.getInstance().showToast(adapter.context, "No response from the server");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
        // Network or IO failures print the trace and get a generic oops toast; nothing on the row
        // changes.
        EVSPSingleton.getInstance().showToast(R.string.oops);
    }
}
