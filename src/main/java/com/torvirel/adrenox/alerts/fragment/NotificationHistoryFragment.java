/*
 * Fetches the notification history, groups it by calendar day and shows it through an adapter that
 * reads the day map directly. onResume asks the view model for the list only when the
 * application-wide loaded flag is unset or this fragment holds no data. The view model then calls
 * the success or failure method. Success sorts the items newest first, adds them to
 * notificationsByDate and calls refreshList, which notifies the existing adapter or builds a new
 * one. The indicator shown in onResume is hidden when the adapter reports its data is set, on
 * failure, or by a delayed post that onDestroy cancels.
 */
package com.torvirel.adrenox.alerts.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.torvirel.adrenox.alerts.adapter.NotificationHistoryAdapter;
import com.torvirel.adrenox.alerts.interfaces.NotificationHistoryResponseListener;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.repository.AlertsAndNotificationRepository;
import com.torvirel.adrenox.alerts.response.NotificationHistoryList;
import com.torvirel.adrenox.alerts.response.NotificationHistoryResponse;
import com.torvirel.adrenox.alerts.viewmodel.NotificationHistoryViewModel;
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
import java.util.Objects;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;

public class NotificationHistoryFragment extends MahindraBaseFragment implements NotificationHistoryResponseListener, OnSetAdapterFinishListener {

    public ProgressIndicator progressIndicator;
    public RecyclerView recyclerView;
    public NotificationHistoryViewModel viewModel;

    public TextView noNotificationsText;
    /**
     * Null until showNotificationList first finds data; refreshList uses it to choose between
     * notifying and building.
     */
    public NotificationHistoryAdapter notificationListAdapter;
    /**
     * Day keys in descending order, newest day first. The adapter is given this map itself, so
     * adding to it and then calling notifyDataSetChanged updates the list. Entries are added but
     * never removed here, and the map outlives the view.
     */
    public final TreeMap<Date, List<NotificationHistoryList>> notificationsByDate = new TreeMap<>(Collections.reverseOrder());
    public final Handler handler = new Handler();

    public NotificationHistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, NotificationHistoryViewModel.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_notifications, container, false);

        recyclerView = view.findViewById(R.id.rv_all_notifications_list);

        noNotificationsText = view.findViewById(R.id.tv_no_notifications);
        progressIndicator = ProgressIndicator.getInstance();

        // When this instance gets a new view while still holding data, the list is rebuilt at once
        // with a fresh adapter for the new RecyclerView, without waiting for a fetch.
        if (notificationsByDate != null && notificationsByDate.size() > 0) {
            showNotificationList();
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onNotificationHistorySuccess(NotificationHistoryResponse notificationHistoryResponse) {

        if (notificationHistoryResponse != null && notificationHistoryResponse.getDataModel() != null) {
            // Marks the history as loaded app-wide so onResume does not fetch again while data is
            // held; this happens even when the list is empty.
            MahindraApplication.getInstance().setNotificationHistory(true);
            if (notificationHistoryResponse.getDataModel().getNotificationHistoryList() != null && notificationHistoryResponse.getDataModel().getNotificationHistoryList().size() > 0) {
                // Sorting the response in place first means each day's list receives its items
                // newest first.
                Collections.sort(notificationHistoryResponse.getDataModel().getNotificationHistoryList(), new MyTimeStampComp());
                for (int i = 0; i < notificationHistoryResponse.getDataModel().getNotificationHistoryList().size(); i++) {
                    // An item whose date fails to parse is logged and left out; the remaining
                    // items still load.
                    try {
                        addNotificationByDate(notificationHistoryResponse.getDataModel().getNotificationHistoryList().get(i));
                    } catch (ParseException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        // Runs even for a null or empty response, so either the empty text or the earlier data is
        // shown.
        refreshList();
    }

    @Override
    public void onNotificationHistoryFailure(String errorResponse, boolean tryAgain) {
        // The loaded flag is set on failure too; later resumes retry only while no data is held.
        MahindraApplication.getInstance().setNotificationHistory(true);
        // The flag above is set before this guard, so it holds even when the activity is
        // finishing. With tryAgain, the raw error text gets a retry hint. Otherwise two parts from
        // ErrorCodeUtil are joined, and any other count gives a generic request-failed dialog.
        if (getActivity() != null && isAdded() && !getActivity().isFinishing()) {
            refreshList();
            hideLoadingBar();
            if (tryAgain) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorResponse + ", try again later.", true, false,
                        EnumFailureType.NONE);
            } else {
                List<String> errorList = ErrorCodeUtil.getErrorMessage(errorResponse);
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
    /**
     * Parses the yyyy-MM-dd HH:mm:ss string, then formats and reparses it as dd/MM/yyyy to drop
     * the time, in the default time zone. So 08:15:00 and 23:59:59 on one day share the key for
     * that day's 00:00. A null item or date is skipped, and a malformed string throws
     * ParseException to the caller.
     */
    public final void addNotificationByDate(NotificationHistoryList eachItem) throws ParseException {
        if (eachItem != null && eachItem.getNotificationDate() != null) {
            Date dateAsObj = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(eachItem.getNotificationDate());
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String inputText = sdf.format(dateAsObj);
            Date dateKey = sdf.parse(inputText);
            // The first item of a day creates its list, so requireNonNull below cannot fail.
            if (!notificationsByDate.containsKey(dateKey)) {
                notificationsByDate.put(dateKey, new ArrayList<>());
            }
            Objects.requireNonNull(notificationsByDate.get(dateKey)).add(eachItem);
        }
    }

    /**
     * Newest first. A date that is missing or fails to parse is treated as the oldest. Both parses
     * use English, like the grouping code.
     */
    public class MyTimeStampComp implements Comparator<NotificationHistoryList> {
        @Override
        public int compare(NotificationHistoryList e1, NotificationHistoryList e2) {
            Date date = null;
            // Both date strings are parsed again with a new formatter on every compare call.
            SimpleDateFormat objSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                date = e1.getNotificationDate() != null ? objSDF.parse(e1.getNotificationDate()) : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            long firstTimeStamp = date != null ? date.getTime() : Long.MIN_VALUE;

            date = null;
            objSDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            try {
                date = e2.getNotificationDate() != null ? objSDF.parse(e2.getNotificationDate()) : null;
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long secondTimeStamp = date != null ? date.getTime() : Long.MIN_VALUE;

            // Two missing dates both map to Long.MIN_VALUE and compare equal. Comparing the longs
            // directly avoids the overflow that subtracting from MIN_VALUE would cause.
            if (firstTimeStamp > secondTimeStamp) {
                return -1;
            } else if (firstTimeStamp == secondTimeStamp) {
                return 0;
            }
            return 1;
        }
    }

    public final void showNotificationList() {
        if (notificationsByDate != null && notificationsByDate.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noNotificationsText.setVisibility(View.GONE);
            // Layout setup happens here rather than in onCreateView, so it is repeated whenever a
            // new adapter is built.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            AlertViewHelper.setDefaultItemAnimator(recyclerView);
            recyclerView.setHasFixedSize(true);
            notificationListAdapter = new NotificationHistoryAdapter(getContext(), notificationsByDate, this);
            recyclerView.setAdapter(notificationListAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            noNotificationsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only an existing adapter is notified, since it reads the same map; the first time data
     * appears, one is created. The hide 2000 ms later is queued whenever the fragment is attached.
     */
    public final void refreshList() {
        if (notificationsByDate != null && notificationsByDate.size() > 0) {
            if (notificationListAdapter != null) {
                notificationListAdapter.notifyDataSetChanged();
            } else {
                showNotificationList();
            }
        } else {
            noNotificationsText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        if (getActivity() != null && isAdded()) {
            handler.postDelayed(() -> {
                hideLoadingBar();
            }, 2000);
        }
    }

    /**
     * Guarded so a delayed post that fires after detachment does nothing.
     */
    public void hideLoadingBar() {
        if (getActivity() != null && isAdded()) {
            if (progressIndicator != null && progressIndicator.isShowing) {
                progressIndicator.hideProgress();
            }
        }
    }

    @Override
    public void onSharedLocation(String location) {
        // Opens the given location string as a URI with whatever app handles ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(location));
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Util.isNetworkAvailable(getActivity())) {
            // Fetches when the app-wide flag is unset or this instance holds no data; otherwise
            // resumes reuse the held data.
            if (!MahindraApplication.getInstance().getNotificationHistory() || notificationsByDate.isEmpty()) {
                if (getActivity() != null && isAdded()) {
                    // The indicator is shown only when a fetch is about to start; the fetch itself
                    // runs even if the activity check fails.
                    progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
                }
                viewModel.getNotificationHistoryList(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the repository's held notification history to null on every pause, while this
        // fragment's map keeps its data for the next resume.
        AlertsAndNotificationRepository.getInstance().getNotificationHistoryData().setValue(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending delayed hides so none runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDataSetToRecyclerView() {
        // The adapter receives this fragment as its listener and calls this when its data is set,
        // so the indicator is hidden without waiting for the delayed post.
        hideLoadingBar();
    }
}
