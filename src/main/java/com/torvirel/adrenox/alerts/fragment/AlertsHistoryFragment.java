/*
 * Loads the alert history for the vin held in the arguments each time the screen resumes with a
 * connection. It groups the returned alerts by calendar day and shows them as one flat list of day
 * header rows, each followed by that day's alerts. The view model calls back onAlertHistorySuccess
 * or onFailure. Success sorts the alerts newest first, fills alertsByDate and calls
 * showAlertsList, which flattens the map, drops four alert types and hands the rows to a new
 * section adapter. The progress indicator is shown in onResume and hidden when the adapter reports
 * its data is set or by a delayed post that onDestroy cancels.
 */
package com.torvirel.adrenox.alerts.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.adapter.AlertHistorySectionAdapter;
import com.torvirel.adrenox.alerts.interfaces.AlertHistoryResponseListener;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.response.AlertHistoryList;
import com.torvirel.adrenox.alerts.response.AlertHistoryResponse;
import com.torvirel.adrenox.alerts.viewmodel.AlertsHistoryViewModel;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

public class AlertsHistoryFragment extends MahindraBaseFragment implements OnSetAdapterFinishListener, AlertHistoryResponseListener {

    public ProgressIndicator progressIndicator;
    public RecyclerView recyclerView;
    public AlertsHistoryViewModel viewModel;

    public TextView noAlertsText;

    public String vin;
    public String model;

    /**
     * Day keys in descending order, so iteration yields the newest day first. Each list keeps its
     * alerts in insertion order, which onAlertHistorySuccess makes newest first. The map lives as
     * long as the fragment and is cleared only when a non-empty response arrives.
     */
    public final TreeMap<Date, List<AlertHistoryList>> alertsByDate = new TreeMap<>(Collections.reverseOrder());
    /**
     * Handler for the delayed progress hide, bound to the thread that builds the fragment;
     * onDestroy removes all its pending posts.
     */
    public final Handler handler = new Handler();

    /**
     * Passed unchanged to the section adapter together with vin and model.
     */
    public String encryptedVin,plainVin;


    public AlertsHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, which runs before onResume, so the first fetch finds it set.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, AlertsHistoryViewModel.class);

    }

    @Nullable

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_alerts, container, false);

        // Without arguments, vin, model and both vin copies stay null and are still passed on to
        // the fetch and the adapter.
        if (getArguments() != null) {
            vin = getArguments().getString("vin");
            model = getArguments().getString("model");
            encryptedVin=getArguments().getString("encryptedVin");
            plainVin=getArguments().getString("plainVin");
        }

        recyclerView = view.findViewById(R.id.rv_all_alerts_list);

        noAlertsText = view.findViewById(R.id.tv_no_alerts);
        // Shared indicator instance; onResume checks its isShowing flag before showing it.
        progressIndicator = ProgressIndicator.getInstance();

        // Starts in the list state; showAlertsList switches to the empty text when no day groups
        // exist.
        recyclerView.setVisibility(View.VISIBLE);
        noAlertsText.setVisibility(View.GONE);

        // The layout manager and animator are set once here; showAlertsList only replaces the
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSharedLocation(String location) {

    }

    @Override
    public void onDataSetToRecyclerView() {
        // The adapter built in showAlertsList receives this fragment as its listener and calls
        // this when its data is set, hiding the indicator before the 1500 ms fallback.
        hideLoadingBar();
    }

    /**
     * Orders newest alert first by its numeric alert date. Items with a null date are placed after
     * dated items and are equal to each other.
     */
    public static class MyTimeStampComp implements Comparator<AlertHistoryList> {
        @Override
        public int compare(AlertHistoryList e1, AlertHistoryList e2) {
            if (e1.getAlertDate() != null && e2.getAlertDate() != null) {
                if (e1.getAlertDate() > e2.getAlertDate()) {
                    return -1;
                } else if (e1.getAlertDate().equals(e2.getAlertDate())) {
                    return 0;
                }
                return 1;
            }
            if (e1.getAlertDate() == null && e2.getAlertDate() == null) {
                return 0;
            }
            return e1.getAlertDate() == null ? 1 : -1;
        }
    }

    /**
     * Truncates the alert's epoch-millisecond time to midnight of its day in the default time zone
     * by formatting it as dd/MM/yyyy and parsing it back. For example, alerts at 09:10 and 21:45
     * on the same day get the same key and land in one group. A null item or date is skipped. The
     * parsed string is always one that sdf has just produced.
     */
    public final void addAlertByDate(AlertHistoryList eachItem) throws ParseException {
        if (eachItem != null && eachItem.getAlertDate() != null) {
            Date dateAsObj = new Date(eachItem.getAlertDate());
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String inputText = sdf.format(dateAsObj);
            Date dateKey = sdf.parse(inputText);

            // critical alerts are grouped under one shared date key
            if (eachItem.getCriticalAlert() != null && eachItem.getCriticalAlert() == 1) {
                String cDateStr = sdf.format(Util.getUniqueDateForCriticalAlert());
                Date cDateKey = sdf.parse(cDateStr);
                addToDateGroup(cDateKey, eachItem);
            } else {
                addToDateGroup(dateKey, eachItem);
            }
        }
    }

    /**
     * Does nothing if the view model is missing; the result arrives through this fragment's
     * listener methods.
     */
    public void getAlertHistoryFromServer() {
        if (viewModel != null) {
            viewModel.getAlertHistoryList(vin, this);
        }
    }

    /**
     * Creates the group list the first time a key is used, so requireNonNull below cannot fail.
     * Keys with the same millisecond value count as one key.
     */
    public final void addToDateGroup(Date date, AlertHistoryList eachItem) {
        if (!alertsByDate.containsKey(date)) {
            alertsByDate.put(date, new ArrayList<>());
        }
        Objects.requireNonNull(alertsByDate.get(date)).add(eachItem);
    }

    /**
     * Guarded so a delayed post that fires after the fragment is detached touches no missing
     * activity.
     */
    public final void hideLoadingBar() {
        if (getActivity() != null && isAdded()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

    public final void showAlertsList() {
        if (alertsByDate != null && alertsByDate.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noAlertsText.setVisibility(View.GONE);

            // Each day contributes a header row built from its key, followed by its alerts. With
            // two days of 3 and 2 alerts, the list has 7 rows before filtering.
            ArrayList<AlertHistoryList> listWithHeaders = new ArrayList<>();
                ArrayList<AlertHistoryList> listWithOutHeaders = new ArrayList<>();
                for (Map.Entry<Date, List<AlertHistoryList>> entry : alertsByDate.entrySet()) {
                    listWithHeaders.add(new AlertHistoryList(entry.getKey()));
                    listWithHeaders.addAll(entry.getValue());
                }


                // these alert types are left out of the history list
                for (AlertHistoryList item : listWithHeaders) {
                    // Rows with a null type are kept and null rows are dropped; only types 44, 45,
                    // 46 and 50 are removed.
                    if (item != null && item.getAlertType()!=null) {
                        if ((item.getAlertType() == 46) || (item.getAlertType() == 45) || (item.getAlertType() == 44) || (item.getAlertType() == 50)) {
                            continue;
                        } else {
                            listWithOutHeaders.add(item);
                        }

                    }else if(item!=null){
                        listWithOutHeaders.add(item);
                    }
                }

                // A new adapter is built on every call, replacing the previous one instead of
                // notifying it.
                AlertHistorySectionAdapter adapter = new AlertHistorySectionAdapter(getActivity(), listWithOutHeaders, encryptedVin,vin,plainVin,  model,this);
                recyclerView.setAdapter(adapter);

        } else {
            noAlertsText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Queues a hide 1500 ms later on every call made while attached, including the empty case
        // where no adapter is set.
        if (getActivity() != null && isAdded()) {
            handler.postDelayed(() -> {
                hideLoadingBar();
            }, 1500);
        }
    }

    @Override
    public void onAlertHistorySuccess(AlertHistoryResponse alertHistoryResponse) {
        // A null or empty response leaves alertsByDate as it was, so showAlertsList redraws the
        // earlier groups or the empty text.
        if(alertHistoryResponse!=null){
            if (alertHistoryResponse.getAlertHistoryList() != null && alertHistoryResponse.getAlertHistoryList().size() > 0) {
                if (alertsByDate != null && alertsByDate.size() > 0) {
                    alertsByDate.clear();
                }

                // Sorts the response list in place, newest first, so each day's list is filled in
                // that order. Dates 300, 100 and 200 become 300, 200, 100, and null dates go last.
                alertHistoryResponse.getAlertHistoryList().sort(new MyTimeStampComp());

                for (int i = 0; i < alertHistoryResponse.getAlertHistoryList().size(); i++) {
                    // A parse failure on one item is logged and the loop moves on to the next.
                    try {
                        addAlertByDate(alertHistoryResponse.getAlertHistoryList().get(i));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        showAlertsList();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onFailure(String networkResponse, boolean tryAgain) {
        // Redraws whatever is already grouped, then hides the indicator at once. A dialog appears
        // only when tryAgain is false: two message parts from ErrorCodeUtil are joined, and any
        // other count gives a generic request-failed dialog.
        if (getActivity() != null && !getActivity().isFinishing()) {
            showAlertsList();
            hideLoadingBar();
            if (!tryAgain) {
                List<String> errorList = ErrorCodeUtil.getErrorMessage(networkResponse);
                if (errorList.size() == 2) {
                    CommonAlert.showApiFailureErrorDialog(getActivity(),
                            errorList.get(0) + errorList.get(1), true, false,
                            EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false,
                            EnumFailureType.REQUEST_FAILED);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume with a connection; without one, nothing is fetched and no
        // indicator is shown.
        if (Util.isNetworkAvailable(getActivity())) {
            if (getActivity() != null && isAdded()) {
                // Shown only when not already visible, after any open failure dialog is closed;
                // the fetch below runs even if the activity check fails.
                if (!progressIndicator.isShowing) {
                    CommonAlert.hideCommonFailureDialog(getActivity());
                    progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
                }
            }
            getAlertHistoryFromServer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending hides so none runs after the fragment is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
