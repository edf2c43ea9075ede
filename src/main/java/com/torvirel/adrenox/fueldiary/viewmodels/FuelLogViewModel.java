/*
 * Forwards fuel-log API calls to the repository and turns lists of fuel logs into chart data.
 * prepareDataForBarChart adds each log to a static per-month list in Utils and hands the
 * month-keyed map to Utils.prepareBarChartForFuel. It then sums cost and quantity under each key
 * of that map into one bar point and one line point. prepareBarEntriesForRecent charts only the
 * five latest logs, at x 0 to 4. Both methods append to the same barEntries and lineEntries lists
 * and return them wrapped in a FuelGraph, so clearBarEntries and clearAllData must run before a
 * rebuild. Nothing here clears the two TreeMaps.
 */
package com.torvirel.adrenox.fueldiary.viewmodels;

import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.torvirel.adrenox.common.interfaces.OnResponseListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnSaveFuelLogListener;
import com.torvirel.adrenox.fueldiary.interfaces.OnSingleFuelLogResponseListener;
import com.torvirel.adrenox.fueldiary.models.FuelGraph;
import com.torvirel.adrenox.fueldiary.models.FuelLog;
import com.torvirel.adrenox.fueldiary.models.SaveFuelLogRequest;
import com.torvirel.adrenox.fueldiary.repositories.FuelDiaryRepository;
import com.torvirel.adrenox.fueldiary.requests.FuelLogEditRequest;
import com.torvirel.adrenox.fueldiary.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class FuelLogViewModel extends ViewModel
{

    public final FuelDiaryRepository repository;
    /**
     * Keyed by chart x value and read after Utils.prepareBarChartForFuel has been given it.
     * Because it is a TreeMap, its keys come out in ascending order, so points are added left to
     * right.
     */
    public final TreeMap<Float, List<FuelLog>> fuelLogEntries = new TreeMap<>();
    /**
     * Maps the recent chart's x index (0 to 4) to the log drawn there; later calls overwrite the
     * same keys.
     */
    public final TreeMap<Float, FuelLog> fuelLogEntriesForRecent = new TreeMap<>();
    /**
     * The output lists are reused: each prepare method appends to them and passes these same
     * instances to FuelGraph.
     */
    public final ArrayList<BarEntry> barEntries = new ArrayList<>();
    public final ArrayList<Entry> lineEntries = new ArrayList<>();
    /**
     * The month comes first, so the first two characters of a formatted date are the month number.
     * Formatting uses the device's default time zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");

    public FuelLogViewModel()
    {

        this.repository = FuelDiaryRepository.getInstance();
    }

    /**
     * Method to call api
     * @param userId
     * @param startDate
     * @param endDate
     * @param vin
     * @param listener
     */
    public void fuelLogApi(String userId, long startDate, long endDate, String vin, final OnFuelLogResponseListener listener) {
        repository.fuelLogApi(userId, startDate, endDate, vin, listener);
    }

    public void deleteFuelLog(Integer logId, final OnFuelLogResponseListener listener) {
        repository.deleteFuelLog(logId, listener);
    }

    /**
     * Save a fuel log
     * @param vin
     * @param saveFuelLogRequest
     * @param listener
     */
    public void saveFuelLog(String vin, SaveFuelLogRequest saveFuelLogRequest, final OnSaveFuelLogListener listener) {
        repository.saveFuelLog(vin, saveFuelLogRequest, listener);
    }

    /**
     * Edit a fuel log api call
     * @param vin
     * @param fuelLogId
     * @param userId
     * @param saveFuelLogRequest
     * @param listener
     */
    public void fuelLogEditApi(String vin, String fuelLogId, String userId, FuelLogEditRequest saveFuelLogRequest, final OnResponseListener listener) {
        repository.fuelLogEditApi(vin, fuelLogId, userId, saveFuelLogRequest, listener);
    }

    /**
     * Retrieve a single fuel log with details
     * @param logId
     * @param userId
     * @param listener
     */
    public void retrieveSingleFuelLogApi(String logId, String userId, final OnSingleFuelLogResponseListener listener) {
        repository.retrieveSingleFuelLogApi(logId, userId, listener);
    }

    /**
     * Group the fuel entries month wise
     *
     * @param fuelLog
     */
    public void groupFuelEntriesMonthWise(FuelLog fuelLog) {
        // Logs without a refill date cannot be placed in a month and are skipped.
        if (fuelLog.getRefillDate() == null) return;
        long timeStamp = fuelLog.getRefillDate();
        Date date = new Date(timeStamp);
        String formattedDate = dateFormat.format(date);
        // If the formatted date starts with "03", substring(0, 2) gives 3, and the log goes to
        // Utils.fuelLogDates_mar.
        int i = Integer.parseInt(formattedDate.substring(0, 2));
        // The MM pattern always yields 01 to 12, so every dated log lands in exactly one of the
        // twelve lists.
        switch (i) {
            case 1:
                Utils.fuelLogDates_jan.add(fuelLog);
                break;
            case 2:
                Utils.fuelLogDates_feb.add(fuelLog);
                break;
            case 3:
                Utils.fuelLogDates_mar.add(fuelLog);
                break;
            case 4:
                Utils.fuelLogDates_apr.add(fuelLog);
                break;
            case 5:
                Utils.fuelLogDates_may.add(fuelLog);
                break;
            case 6:
                Utils.fuelLogDates_jun.add(fuelLog);
                break;

            case 7:
                Utils.fuelLogDates_jul.add(fuelLog);
                break;
            case 8:
                Utils.fuelLogDates_aug.add(fuelLog);
                break;
            case 9:
                Utils.fuelLogDates_sep.add(fuelLog);
                break;
            case 10:
                Utils.fuelLogDates_oct.add(fuelLog);
                break;
            case 11:
                Utils.fuelLogDates_nov.add(fuelLog);
                break;
            case 12:
                Utils.fuelLogDates_dec.add(fuelLog);
                break;
        }
    }

    public TreeMap<Float, List<FuelLog>> getFuelLogEntries() {
        return fuelLogEntries;
    }

    public TreeMap<Float, FuelLog> getFuelLogEntriesForRecent() {
        return fuelLogEntriesForRecent;
    }

    /**
     * Empties only the twelve static month lists in Utils; barEntries, lineEntries and both maps
     * keep their contents.
     */
    public void clearAllData() {
        Utils.fuelLogDates_jan.clear();
        Utils.fuelLogDates_feb.clear();
        Utils.fuelLogDates_mar.clear();
        Utils.fuelLogDates_apr.clear();
        Utils.fuelLogDates_may.clear();
        Utils.fuelLogDates_jun.clear();
        Utils.fuelLogDates_jul.clear();
        Utils.fuelLogDates_aug.clear();
        Utils.fuelLogDates_sep.clear();
        Utils.fuelLogDates_oct.clear();
        Utils.fuelLogDates_nov.clear();
        Utils.fuelLogDates_dec.clear();
    }

    /**
     * Both prepare methods only append, so call this before building a new graph or the old points
     * remain.
     */
    public void clearBarEntries()
    {
        this.barEntries.clear();
        this.lineEntries.clear();
    }

    public void setTotalFuelCost(float fuelCost) {
    }

    public void setTotalFuelQuantity(float fuelQuantiy)
    {
    }

    /**
     * Prepare Bar entries for Recent graph
     * @param fuelLogList
     */
    public FuelGraph prepareBarEntriesForRecent(List<FuelLog> fuelLogList) {
        // These local names are aliases of the shared lists, so points added here appear in the
        // returned FuelGraph and stay for later calls.
        ArrayList<Entry> lineEntries = this.lineEntries;
        ArrayList<BarEntry> barEntries = this.barEntries;
        try {
            // Sorts newest first, since the second log's date is compared with the first's. A pair
            // with a null log or a null date counts as equal. The caller's list is reordered in
            // place.
            Collections.sort(fuelLogList, (fuelLog, fuelLog1) -> {
                if(fuelLog != null && fuelLog1 != null) {
                    if(fuelLog.getRefillDate() != null && fuelLog1.getRefillDate() != null) {
                        return fuelLog1.getRefillDate().compareTo(fuelLog.getRefillDate());
                    }
                }
                return 0;
            });

            List<FuelLog> subList = new ArrayList<>();
            int i;
            //Add only 5 entries
            for (i = 0; i < 5; i++) {
                if (i < fuelLogList.size()) {
                    subList.add(fuelLogList.get(i));
                }
            }

            //Sort by Fuel Refill Date
            Collections.sort(subList, (fuelLog, fuelLog1) -> {
                if(fuelLog != null && fuelLog1 != null) {
                    if(fuelLog.getRefillDate() != null && fuelLog1.getRefillDate() != null) {
                        return fuelLog.getRefillDate().compareTo(fuelLog1.getRefillDate());
                    }
                }
                return 0;
            });

            for (i = 0; i < 5; i++) {
                if (i < subList.size()) {
                    if(subList.get(i).getTotalCost() != null && !subList.get(i).getTotalCost().isEmpty()) {
                        // Formatting with Locale.US keeps '.' as the decimal point, so parseFloat
                        // accepts it. This rounds to two decimals, e.g. "123.456" becomes 123.46.
                        // A missing or empty cost plots as 0.
                        barEntries.add(new BarEntry(i, Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(subList.get(i).getTotalCost())))));
                    }
                    else {
                        barEntries.add(new BarEntry(i, 0));
                    }
                    if(subList.get(i).getQuantity() != null && !subList.get(i).getQuantity().isEmpty()) {
                        // Quantity is rounded to one decimal in the same way, e.g. "12.34" becomes
                        // 12.3; a missing one plots as 0.
                        lineEntries.add(new Entry(i, Float.parseFloat(String.format(Locale.US, "%.1f", Float.parseFloat(subList.get(i).getQuantity())))));
                    }
                    else {
                        lineEntries.add(new Entry(i, 0));
                    }
                    float index = (float)i;

                    FuelLog fuelLog = subList.get(i);

                    // Records which log sits at each x, so a point on the recent chart can be
                    // traced back to its log.
                    fuelLogEntriesForRecent.put(index, fuelLog);
                }
            }
        }
        catch (NumberFormatException e)
        {
        }
        return new FuelGraph(barEntries, lineEntries);
    }

    /**
     * Prepare data for Bar chart
     * @param fuelLogEntries
     * @param isRecent
     * @param fromMonth
     * @param toMonth
     */
    public FuelGraph prepareDataForBarChart(List<FuelLog> fuelLogEntries, boolean isRecent, int fromMonth, int toMonth) {
        // This alias of the field map is passed to Utils.prepareBarChartForFuel with the month
        // range and recent flag, and the loop below reads its keys afterwards.
        TreeMap<Float, List<FuelLog>> sortedList = this.fuelLogEntries;
        // Null or empty input returns null rather than an empty graph, so callers must check for
        // it.
        if(fuelLogEntries != null && fuelLogEntries.size() > 0)
        {
            // A cost or quantity that fails to parse jumps to the catch, which skips the remaining
            // logs and the Utils call as well.
            try {
                for (FuelLog fuelLog : fuelLogEntries) {
                    groupFuelEntriesMonthWise(fuelLog);
                    if(fuelLog.getTotalCost() != null && !fuelLog.getTotalCost().isEmpty()) {
                        setTotalFuelCost(Float.parseFloat(fuelLog.getTotalCost()));
                    }
                    if(fuelLog.getQuantity() != null && !fuelLog.getQuantity().isEmpty()) {
                        setTotalFuelQuantity(Float.parseFloat(fuelLog.getQuantity()));
                    }
                }
                Utils.prepareBarChartForFuel(sortedList, fromMonth, toMonth, isRecent);
            } catch (NumberFormatException e) {
            }

            ArrayList<Entry> lineEntries = this.lineEntries;
            ArrayList<BarEntry> barEntries = this.barEntries;

            try {
                // Keys are visited in ascending order, so bar and line points come out sorted by
                // x.
                for (float key : sortedList.keySet()) {
                    float totalCost = 0;
                    float totalQuantity = 0;

                    boolean isAveragedThisMonth = false;

                    List<FuelLog> logList = sortedList.get(key);
                    if (logList == null) continue;

                    // A log counts toward the key's totals only if its cost, quantity and refill
                    // date are all present. For example, logs costing 500 and 700 with quantities
                    // 5.5 and 7 give a bar of 1200.00 and a line point of 12.5. A key with no
                    // counted log adds no point at all, not a zero bar.
                    for (FuelLog fuelLog : logList) {
                        if(fuelLog.getTotalCost() != null && !fuelLog.getTotalCost().isEmpty()) {
                            if(fuelLog.getQuantity() != null && !fuelLog.getQuantity().isEmpty()) {
                                if(fuelLog.getRefillDate() != null) {
                                    totalCost += Float.parseFloat(fuelLog.getTotalCost());
                                    totalQuantity += Float.parseFloat(fuelLog.getQuantity());
                                    isAveragedThisMonth = true;
                                }
                            }
                        }
                    }

                    if (isAveragedThisMonth) {
                        barEntries.add(new BarEntry(key, Float.parseFloat(String.format(Locale.US, "%.2f", totalCost))));
                        lineEntries.add(new Entry(key, Float.parseFloat(String.format(Locale.US, "%.1f", totalQuantity))));
                    }
                }
            } catch (NumberFormatException e) {
            }


        }
        else
        {
            return null;
        }
        // Returns the shared lists, which still hold points from earlier calls unless
        // clearBarEntries ran first.
        return new FuelGraph(barEntries, lineEntries);
    }

}
