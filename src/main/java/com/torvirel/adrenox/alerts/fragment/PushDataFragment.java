/*
 * Shows a history of shared entries grouped by calendar day, latest day first. Each resume shows a
 * progress indicator and asks the view model for the log by the user's mobile number, and the view
 * model answers through onPushDataLogApiSucess or onPushDataLogApiFailure. A successful reply is
 * sorted newest first, and each item's info and route-or-place halves go into two parallel
 * day-keyed maps, which bindList hands to the adapter. The indicator is hidden either by the
 * adapter's finish callback or two seconds after refreshView, and onDestroy drops any pending
 * delayed hide from the shared handler.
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
import com.torvirel.adrenox.alerts.adapter.PushDataHistoryAdapter;
import com.torvirel.adrenox.alerts.interfaces.OnSetAdapterFinishListener;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.pushtocar.interfaces.PushDataLogListner;
import com.torvirel.adrenox.pushtocar.model.ShareToUserInfo;
import com.torvirel.adrenox.pushtocar.model.ShareToUserRouteOrPlace;
import com.torvirel.adrenox.pushtocar.model.SharedLocationModel;
import com.torvirel.adrenox.pushtocar.request.StatusDetailsRequest;
import com.torvirel.adrenox.pushtocar.response.PushDataLogResponse;
import com.torvirel.adrenox.pushtocar.viewmodel.PushToCarVM;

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

public class PushDataFragment extends MahindraBaseFragment implements OnSetAdapterFinishListener, PushDataLogListner {
    /**
     * Maps each day key to the info halves of that day's entries. The reverse-order comparator
     * makes iteration run from the latest day to the earliest. It is kept in step with
     * dateToPlaceMap, so the same key and index give both halves of one entry.
     */
    public final TreeMap<Date, List<ShareToUserInfo>> dateToInfoMap = new TreeMap<>(Collections.<Date>reverseOrder());
    /**
     * Parallel to dateToInfoMap: for each day, element i here is the route or place that belongs
     * with element i there.
     */
    public final TreeMap<Date, List<ShareToUserRouteOrPlace>> dateToPlaceMap = new TreeMap<>(Collections.<Date>reverseOrder());
    /**
     * Created with no Looper argument, so it posts to the thread that builds the fragment. It
     * carries the delayed indicator hide, and onDestroy clears it.
     */
    public final Handler handler = new Handler();
    public PushToCarVM viewModel;
    public PushDataHistoryAdapter adapter;
    public RecyclerView recyclerView;
    public TextView noNotificationsText;
    public ProgressIndicator loadingIndicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained once per fragment instance, and every fetch started from onResume reuses it.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PushToCarVM.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_pushlogs, container, false);
        recyclerView = view.findViewById(R.id.rv_all_notifications_list);
        noNotificationsText = view.findViewById(R.id.tv_no_notifications);

        loadingIndicator = ProgressIndicator.getInstance();
        // The maps are instance fields, so they survive when only the view is rebuilt. If they
        // already hold days, the list is bound at once instead of waiting for the next reply.
        if (dateToInfoMap != null && dateToInfoMap.size() > 0) {
            bindList();
        }
        return view;
    }

    /**
     * Files one entry under its calendar day, appending info and place together so their indexes
     * stay aligned. A null info skips the entry, while a null place is still added as a null
     * element.
     */
    public final void addEntry(ShareToUserInfo _shareToUserInfo, ShareToUserRouteOrPlace _shareToUserPlace) throws ParseException {
        if (_shareToUserInfo != null) {
            // createdDate is in seconds and is scaled to milliseconds, so 1700000000 becomes
            // 1700000000000. The (long) cast makes the multiplication use long arithmetic.
            Date entryTimeStamp = new Date(_shareToUserInfo.getCreatedDate() * (long) 1000);
            entryTimeStamp.toString();
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            String dateText = dateFormat.format(entryTimeStamp);
            // Formatting to dd/MM/yyyy and parsing back drops the time of day in the default time
            // zone. Entries at 09:05 and 14:30 on the same date therefore get one equal midnight
            // key.
            Date dateKey = dateFormat.parse(dateText);
            // A new day is added to both maps together, which keeps their key sets identical.
            if (dateToInfoMap != null && !dateToInfoMap.containsKey(dateKey) && dateToPlaceMap != null && !dateToPlaceMap.containsKey(dateKey)) {
                dateToInfoMap.put(dateKey, new ArrayList<>());
                dateToPlaceMap.put(dateKey, new ArrayList<>());
            }
            Objects.requireNonNull(dateToInfoMap.get(dateKey)).add(_shareToUserInfo);
            Objects.requireNonNull(dateToPlaceMap.get(dateKey)).add(_shareToUserPlace);
        }

    }

    /**
     * Reuses the adapter when one exists, otherwise binds a new one; with no days it shows the
     * empty text instead. Both branches need onCreateView to have set the views.
     */
    public final void refreshView() {
        if (dateToInfoMap != null && dateToInfoMap.size() > 0) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                bindList();
            }
        } else {
            noNotificationsText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Hide the loading indicator after a short delay.
        if (getActivity() != null && isAdded()) {
            handler.postDelayed(() -> {
                hideLoadingBar();
            }, 2000);
        }
    }

    /**
     * Orders shared items newest first by createdDate, and equal timestamps compare as 0. The
     * value passes through String and Integer.parseInt before scaling, so it must lie within int
     * range or parseInt throws.
     */
    public class MyTimeStampComp implements Comparator<SharedLocationModel> {
        @Override
        public int compare(SharedLocationModel o1, SharedLocationModel o2) {
            String x1 = String.valueOf(o1.getPushToCarInfo().getCreatedDate());
            long creationTimeStamp1 = new Date(Integer.parseInt(x1) * (long) 1000).getTime();
            String x2 = String.valueOf(o2.getPushToCarInfo().getCreatedDate());
            long creationTimeStamp2 = new Date(Integer.parseInt(x2) * (long) 1000).getTime();
            if (creationTimeStamp1 > creationTimeStamp2) {
                return -1;
            } else if (creationTimeStamp1 == creationTimeStamp2) {
                return 0;
            } else {
                return 1;
            }
        }
    }

    /**
     * Each call builds a fresh layout manager and adapter over both maps, replacing any earlier
     * adapter. It uses recyclerView and noNotificationsText, so onCreateView must have run first.
     */
    public final void bindList() {
        if (dateToInfoMap != null && dateToInfoMap.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noNotificationsText.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            AlertViewHelper.setDefaultItemAnimator(recyclerView);
            recyclerView.setHasFixedSize(true);
            // Passing this fragment as the finish listener lets the adapter hide the indicator
            // through onDataSetToRecyclerView.
            adapter = new PushDataHistoryAdapter(getContext(), dateToInfoMap, dateToPlaceMap, this);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            noNotificationsText.setVisibility(View.VISIBLE);
        }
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
     * The adapter calls this once it has set its data. It hides the indicator immediately rather
     * than waiting for refreshView's delayed hide.
     */
    @Override
    public void onDataSetToRecyclerView() {
        hideLoadingBar();
    }

    @Override
    public void onSharedLocation(String latLng) {
    }

    /**
     * Acts only while attached and while the shared indicator is showing. A second call, such as
     * the delayed hide after an immediate one, therefore does nothing.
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

    /**
     * Sets the application's push-history flag to true whenever the reply carries a data list.
     * Both maps are cleared and refilled only when that list has at least one item, so an empty or
     * missing list leaves the earlier days on screen.
     */
    @Override
    public void onPushDataLogApiSucess(PushDataLogResponse response) {
        if (response != null && response.getDataModel() != null) {
            MahindraApplication.getInstance().setPushDataHistory(true);
            if (response.getDataModel() != null && response.getDataModel().size() > 0) {
                if (dateToInfoMap != null && dateToInfoMap.size() > 0) {
                    dateToInfoMap.clear();
                }
                if (dateToPlaceMap != null && dateToPlaceMap.size() > 0) {
                    dateToPlaceMap.clear();
                }
                // Sorting newest first before filing also orders each day's lists newest first,
                // because addEntry appends. A ParseException from one item is printed, and the
                // loop goes on.
                Collections.sort(response.getDataModel(), new MyTimeStampComp());
                for (int i = 0; i < response.getDataModel().size(); i++) {
                    try {
                        addEntry(response.getDataModel().get(i).getPushToCarInfo(), response.getDataModel().get(i).getTripDetailsInfo());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // refreshView sets visibility and schedules the hide, and bindList then installs a new
        // adapter over the current maps.
        refreshView();
        bindList();
    }

    /**
     * Sets the push-history flag to false. If the activity is still live, it shows whatever the
     * maps already hold, or the empty text, and hides the indicator.
     */
    @Override
    public void onPushDataLogApiFailure(String errorMessage) {
        hideLoadingBar();
        MahindraApplication.getInstance().setPushDataHistory(false);
        if (getActivity() != null && !getActivity().isFinishing()) {
            refreshView();
            hideLoadingBar();
        }
    }

    /**
     * Every resume shows the indicator and fetches again, so returning to this screen reloads the
     * list. loadingIndicator was set in onCreateView, which runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            loadingIndicator.showProgress(getActivity(), getString(R.string.please_wait), false, true);
        }
        String mobileNumber = MahindraApplication.getInstance().getUserMobileNumber();
        StatusDetailsRequest request = new StatusDetailsRequest();
        request.setMobileNo(mobileNumber);
        viewModel.statusDetailsWithMobile(request, this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending callbacks keeps a delayed hide from running after the fragment is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        MahindraApplication.getInstance().setPushDataHistory(false);
    }

    /**
     * Resets the push-history flag each time the fragment stops, and the next successful fetch
     * sets it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        MahindraApplication.getInstance().setPushDataHistory(false);
    }


}
