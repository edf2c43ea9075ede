/*
 * Shows the vehicle's time fences and keeps them in step with the server through
 * TimeFenceViewModel. loadTimeFences asks for the list, and onGetTimefenseDataSuccess refills
 * timeFences, the same list object the adapter was given. Adding opens TimeFenceAddActivity for
 * INTENT_RESULT, and a RESULT_OK reply reloads the list. A swipe-confirmed delete and a reminder
 * switch each send a request, and their success callbacks change only the rows whose id matches
 * the reply. Each request shows the loading bar, and each callback hides it.
 */
package com.torvirel.adrenox.timefence.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.activities.BaseActivity;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.geofence.activity.FenceSwipeDeleteHelper;
import com.torvirel.adrenox.timefence.adapter.TimeFencingListAdapter;
import com.torvirel.adrenox.timefence.callbacks.OnTimeFenceResponseListener;
import com.torvirel.adrenox.timefence.models.DeleteRequest;
import com.torvirel.adrenox.timefence.models.ReminderPutRequest;
import com.torvirel.adrenox.timefence.models.TimeFenceDataModel;
import com.torvirel.adrenox.timefence.models.TimeFenceModelClass;
import com.torvirel.adrenox.timefence.viewmodel.TimeFenceViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The time fences of the vehicle, each with its switch; a row opens the fence for editing, a
 * switch asks the server to turn the fence's reminder on or off.
 */
public class TimeFenceListActivity extends BaseActivity implements OnTimeFenceResponseListener,
        TimeFencingListAdapter.OnTimeFencingListItemClickListener, TitleBarView.OnNavigationIconClickListener,
        TitleBarView.OnAddIconClickListener {

    /** Request code of the edit screen opened from a row; its result reloads the list. */
    public static final int INTENT_RESULT = 108;

    public TitleBarView titleBar;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TimeFencingListAdapter timeFencingAdapter;
    /**
     * Changed only in place, cleared and refilled on each load, so the object handed to the
     * adapter in onCreate stays the one that holds the data.
     */
    public final List<TimeFenceDataModel> timeFences = new ArrayList<>();
    public TimeFenceViewModel viewModel;
    public String vin;
    public int vehicleListId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_fence_list);
        vin = getIntent().getStringExtra("vin");
        // A missing extra gives 0; the value goes to the adapter and on to the add screen.
        vehicleListId = getIntent().getIntExtra("vehiclelist", 0);
        titleBar = findViewById(R.id.title_bar_time_fence);
        titleBar.bindData(R.drawable.ic_arrow_18, getString(R.string.time_fence_name), true);
        emptyText = findViewById(R.id.tv_no_time_fence);
        recyclerView = findViewById(R.id.recycler_view_time_fence);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        timeFencingAdapter = new TimeFencingListAdapter(this, vin, vehicleListId, timeFences, this, this);
        recyclerView.setAdapter(timeFencingAdapter);
        // A row swiped left asks to delete its fence.
        new ItemTouchHelper(new FenceSwipeDeleteHelper(this)).attachToRecyclerView(recyclerView);
        // Must be set before loadTimeFences below, which calls into it.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, TimeFenceViewModel.class);
        loadTimeFences();
    }

    /** Confirmed delete of the fence at this row of the list (the swipe's dialog, FenceSwipeDeleteHelper). */
    public void swipeDeleteTimeFence(int position) {
        // Out-of-range rows and fences without an id are skipped; setId takes an int, so unboxing
        // a null id would throw.
        if (position < 0 || position >= timeFences.size() || timeFences.get(position).getId() == null) {
            return;
        }
        DeleteRequest request = new DeleteRequest();
        request.setId(timeFences.get(position).getId());
        showLoadingBar();
        viewModel.deleteTimeFence(request, this);
    }

    public void loadTimeFences() {
        showLoadingBar();
        viewModel.init(vin, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a screen closed without RESULT_OK, leaves the list as it is.
        if (requestCode == INTENT_RESULT && resultCode == RESULT_OK) {
            loadTimeFences();
        }
    }

    /** Add: a new time fence, the list reloads when it is saved. */
    @Override
    public void onAddIconClick() {
        // No "hasExtra" is put, so the add screen opens in create mode.
        Intent intent = new Intent(this, TimeFenceAddActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("vehiclelist", vehicleListId);
        startActivityForResult(intent, INTENT_RESULT);
    }

    @Override
    public void onNavigationIconClick() {
        handleCommonOnBackPressed();
    }

    @Override
    public void reminderEnableDisable(boolean isChecked, int position) {
        if (position < 0 || position >= timeFences.size()) {
            return;
        }
        showLoadingBar();
        // isChecked is not sent; the stored state is flipped only when the server confirms, in
        // onTimefenseReminderUpdateSuccess.
        viewModel.updateReminder(new ReminderPutRequest(timeFences.get(position).getId()), this);
    }

    @Override
    public void onGetTimefenseDataSuccess(TimeFenceModelClass timeFenceModelClassData) {
        hideLoadingBar();
        timeFences.clear();
        // A null reply, or one without its list, leaves timeFences empty, which shows the empty
        // text.
        if (timeFenceModelClassData != null && timeFenceModelClassData.getDataModel() != null) {
            timeFences.addAll(timeFenceModelClassData.getDataModel());
        }
        timeFencingAdapter.notifyDataSetChanged();
        emptyText.setVisibility(timeFences.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetTimefenseDataFailure(String errorMessageFetchTimefenseData) {
        hideLoadingBar();
        // A refused toggle puts the switches back to the stored states.
        timeFencingAdapter.notifyDataSetChanged();
        if (!isFinishing()) {
            CommonAlert.showApiFailureErrorDialog(this, errorMessageFetchTimefenseData, true, true, EnumFailureType.NONE);
        }
    }

    @Override
    public void onDeleteTimefenseSuccess(int id, String success) {
        hideLoadingBar();
        // The reply names the deleted fence by its id (see swipeDeleteTimeFence).
        for (int position = 0; position < timeFences.size(); position++) {
            Integer fenceId = timeFences.get(position).getId();
            // Comparing the Integer with the int unboxes it, so the null check must come first;
            // the loop stops at the first match, so only one row is removed.
            if (fenceId != null && fenceId == id) {
                timeFencingAdapter.removeItem(position);
                break;
            }
        }
        // Runs even when no row matched the reply's id.
        emptyText.setVisibility(timeFences.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDeleteTimefenseFailure(String error) {
        onGetTimefenseDataFailure(error);
    }

    /** The server reports the id of the fence whose reminder it switched. */
    @Override
    public void onTimefenseReminderUpdateSuccess(int id, String success) {
        hideLoadingBar();
        // There is no break, so every row carrying the matching id is flipped.
        for (int i = 0; i < timeFences.size(); i++) {
            TimeFenceDataModel fence = timeFences.get(i);
            if (fence.getId() != null && fence.getId() == id) {
                // A null enabled value counts as off and becomes true; e.g. true turns to false,
                // and the row is then redrawn.
                fence.setEnabled(!Boolean.TRUE.equals(fence.getEnabled()));
                timeFencingAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void onTimefenseSuccessString(String markAsReadResponse) {
        // This reply changes no rows, so only the loading bar is cleared.
        hideLoadingBar();
    }
}
