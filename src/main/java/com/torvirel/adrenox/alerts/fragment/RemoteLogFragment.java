/*
 * Lists remote-command log entries grouped by the calendar day of their request time, latest day
 * first. onCreateView builds the adapter over a single day-keyed map, so later updates only refill
 * that map and call notifyDataSetChanged. When the network is available, each resume shows the
 * progress indicator and asks the view model for the log, and the answer arrives at
 * onRemoteLogApiSuccess or onRemoteLogApiFailure. A success sorts items newest first and files
 * them by day, while a failure shows the data already held plus an error dialog. The indicator is
 * hidden in the reply handlers, by the adapter's finish callback, or 1500 ms after updateView.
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
import com.torvirel.adrenox.alerts.adapter.RemoteLogAdapter;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.alerts.interfaces.RemoteLogResponseListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.remote.model.RemoteLogDataModel;
import com.torvirel.adrenox.remote.model.RemoteLogResponse;
import com.torvirel.adrenox.remote.viewmodel.RemoteVM;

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

public class RemoteLogFragment extends MahindraBaseFragment implements RemoteLogResponseListener, OnSetAdapterFinishListener {
    /**
     * Maps each day key to that day's entries, and reverse order makes iteration start at the
     * latest day. The adapter is built over this same instance, so replies clear and refill it in
     * place.
     */
    public final TreeMap<Date, List<RemoteLogDataModel>> dateToModelMap = new TreeMap<>(Collections.<Date>reverseOrder());
    /**
     * Runs the delayed indicator hide that updateView posts. It is bound to the thread that
     * created the fragment.
     */
    public final Handler handler = new Handler();
    public RemoteVM viewModel;
    public TextView emptyText;
    public ProgressIndicator loadingIndicator;
    public RemoteLogAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * The framework recreates fragments through this public no-argument constructor.
     */
    public RemoteLogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, RemoteVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remote_log, container, false);
        recyclerView = view.findViewById(R.id.rv_all_remote_list);
        emptyText = view.findViewById(R.id.tv_no_remote);

        // The adapter is created here over the still-empty map, so updateView can call
        // notifyDataSetChanged without a null check.
        loadingIndicator = ProgressIndicator.getInstance();
        recyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AlertViewHelper.setDefaultItemAnimator(recyclerView);
        recyclerView.setHasFixedSize(true);
        adapter = new RemoteLogAdapter(getActivity(), dateToModelMap, this);
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Files one entry under its calendar day, and entries with no identity or request timestamp
     * are ignored. The timestamp is used as milliseconds as is, with no scaling. Formatting to
     * dd/MM/yyyy and parsing back gives that day's midnight in the default time zone, so 08:00 and
     * 22:15 on one date share a key.
     */
    public final void addModel(RemoteLogDataModel model) throws ParseException {
        if (model != null && model.getRemoteTriggerIdentity() != null && model.getRemoteTriggerIdentity().getRequestTimeStamp() != null) {
            Date entryTimeStamp = new Date(model.getRemoteTriggerIdentity().getRequestTimeStamp());
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String dateText = dateFormat.format(entryTimeStamp);
            Date dateKey = dateFormat.parse(dateText);
            if (dateToModelMap != null && !dateToModelMap.containsKey(dateKey)) {
                dateToModelMap.put(dateKey, new ArrayList<>());
            }
            Objects.requireNonNull(dateToModelMap.get(dateKey)).add(model);
        }
    }

    /**
     * The view model reports back through this fragment's RemoteLogResponseListener methods.
     */
    public void getRemoteLogFromServer() {
        viewModel.fetchRemoteLogs(this);
    }

    /**
     * Chooses the list or the empty text by whether the map has any day, then schedules a hide
     * 1500 ms later while attached. It needs onCreateView to have run.
     */
    public final void updateView() {
        if (dateToModelMap != null && dateToModelMap.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Hide the loading indicator after a short delay.
        if (getActivity() != null && isAdded()) {
            handler.postDelayed(() -> {
                hideLoadingBar();
            }, 1500);
        }
    }

    /**
     * Acts only while attached and while the shared indicator is showing, so repeated calls after
     * the first do nothing.
     */
    public void hideLoadingBar() {
        if (getActivity() != null && loadingIndicator != null && loadingIndicator.isShowing) {
            loadingIndicator.hideProgress();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
    }


    /**
     * The adapter's finish callback; unlike hideLoadingBar, it also requires isAdded before
     * hiding.
     */
    @Override
    public void onDataSetToRecyclerView() {
        if (getActivity() != null && isAdded() && loadingIndicator != null && loadingIndicator.isShowing) {
            loadingIndicator.hideProgress();
        }
    }

    @Override
    public void onSharedLocation(String latLng) {
    }

    /**
     * Orders newest first. Entries with a missing timestamp are placed last and compare equal to
     * each other.
     */
    public static class MyTimeStampComp implements Comparator<RemoteLogDataModel> {
        @Override
        public int compare(RemoteLogDataModel o1, RemoteLogDataModel o2) {
            // The timestamps are objects, because they are null-checked, so > unboxes them while
            // the tie test uses equals. Example: 5000 against 3000 gives -1, so 5000 sorts first.
            if (o1.getRemoteTriggerIdentity() != null && o1.getRemoteTriggerIdentity().getRequestTimeStamp() != null && o2.getRemoteTriggerIdentity() != null && o2.getRemoteTriggerIdentity().getRequestTimeStamp() != null) {
                if (o1.getRemoteTriggerIdentity().getRequestTimeStamp() > o2.getRemoteTriggerIdentity().getRequestTimeStamp()) {
                    return -1;
                } else if (o1.getRemoteTriggerIdentity().getRequestTimeStamp().equals(o2.getRemoteTriggerIdentity().getRequestTimeStamp())) {
                    return 0;
                } else {
                    return 1;
                }
            }
            // At least one side has a missing identity or timestamp; such entries go last.
            boolean has1 = o1.getRemoteTriggerIdentity() != null && o1.getRemoteTriggerIdentity().getRequestTimeStamp() != null;
            boolean has2 = o2.getRemoteTriggerIdentity() != null && o2.getRemoteTriggerIdentity().getRequestTimeStamp() != null;
            if (has1 == has2) {
                return 0;
            }
            return has1 ? -1 : 1;
        }
    }

    /**
     * Hides the indicator at once. Only a reply with items clears the map and refills it newest
     * first, which also leaves each day's list newest first. A null or empty reply keeps the
     * previous entries, and null items are skipped.
     */
    @Override
    public void onRemoteLogApiSuccess(RemoteLogResponse response) {
        hideLoadingBar();
        if (response != null && response.getDataModel() != null && response.getDataModel().size() > 0) {
            if (dateToModelMap != null && dateToModelMap.size() > 0) {
                dateToModelMap.clear();
            }
            Collections.sort(response.getDataModel(), new MyTimeStampComp());
            for (int i = 0; i < response.getDataModel().size(); i++) {
                try {
                    if (response.getDataModel().get(i) != null) {
                        addModel(response.getDataModel().get(i));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        updateView();
    }

    @Override
    public void onRemoteLogApiFailure(String errorMessage) {
        hideLoadingBar();
        // Also resets the application's push-history flag to false, the same flag used by the push
        // log screen.
        MahindraApplication.getInstance().setPushDataHistory(false);
        if (getActivity() != null && !getActivity().isFinishing()) {
            updateView();
            hideLoadingBar();
            List<String> errorDataList = ErrorCodeUtil.getErrorMessage(errorMessage);
            // When ErrorCodeUtil returns exactly two strings, they are joined into the message
            // with failure type NONE. Any other result, including null, shows an empty message
            // with REQUEST_FAILED.
            if (errorDataList != null && errorDataList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorDataList.get(0) + errorDataList.get(1), true, false, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
            }
        }
    }

    /**
     * Fetches only when the network is available, and otherwise the list keeps what it had.
     * Closing any failure dialog and showing the indicator happen only if no indicator is already
     * showing, but the fetch runs either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Util.isNetworkAvailable(getActivity())) {
            if (getActivity() != null && isAdded() && !loadingIndicator.isShowing) {
                CommonAlert.hideCommonFailureDialog(getActivity());
                loadingIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
            }
            getRemoteLogFromServer();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }


}
