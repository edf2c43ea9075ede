/*
 * Shows the pickup reminders for one selected day and lets the user move between days, edit a
 * reminder or delete one. On each resume it reads the VIN from preferences if none is held, binds
 * an empty list to the RecyclerView, attaches swipe handling and asks the view model for reminders
 * on the day held in mCurrentDateInMS. Each response reaches onReminderResponse through the
 * observer, which flags expired reminders before refilling the list in place. The arrow buttons
 * and the date picker change mCurrentDateInMS and fetch again. Tapping a reminder turns it into an
 * update request for AddEventReminderActivity, and a confirmed delete goes through the view model,
 * whose success callback removes the row at itemPosition.
 */
package com.torvirel.adrenox.pickupreminder.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.databinding.FragmentPickupreminderBinding;
import com.torvirel.adrenox.pickupreminder.activities.AddEventReminderActivity;
import com.torvirel.adrenox.pickupreminder.adapters.PickupReminderRecyclerAdapter;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDeleteReminderResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPickupReminderFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnReminderSnoozeListener;
import com.torvirel.adrenox.pickupreminder.model.EventDateTimeFormat;
import com.torvirel.adrenox.pickupreminder.model.PickUpReminderDataModel;
import com.torvirel.adrenox.pickupreminder.requests.FetchReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SaveRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.SingleReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateReminderRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatReminderRequest;
import com.torvirel.adrenox.pickupreminder.response.PickupReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.SingleReminderResponse;
import com.torvirel.adrenox.pickupreminder.utils.PickupReminderUtils;
import com.torvirel.adrenox.pickupreminder.viewModel.PickupreminderViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class PickupReminderFragment extends EventReminderBaseFragment implements TitleBarView.OnAddIconClickListener, OnDeleteReminderResponseListener, PickupReminderRecyclerAdapter.PickupReminderItemListener, OnPickupReminderFetchResponseListener, OnReminderSnoozeListener, DatePickerDialog.OnDateSetListener {
    /**
     * Adapter index of the reminder being deleted; onDeleteSuccessResponse removes this row, so it
     * must hold the right index before a delete succeeds.
     */
    int itemPosition;
    /**
     * The list handed to the adapter; responses clear and refill this same list rather than
     * replace it.
     */
    List<PickUpReminderDataModel> mPickUpReminderDM;
    private final long next3MonthDateinMS = Calendar.getInstance().getTimeInMillis() + 7776000000L; // 90 days ahead, in milliseconds
    private final long oneDayinMilliseconds = 60 * 60 * 24 * 1000;              //milliseconds
    /**
     * Follows the selected date so that the date picker opens on it.
     */
    private final Calendar mCalendar = Calendar.getInstance();
    /**
     * Selected day as epoch milliseconds, starting at the moment the fragment is built, so it
     * carries that time of day; only its date part is sent in requests.
     */
    private long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis();
    private CustomDatePicker mDatePickerDialog;
    private FragmentPickupreminderBinding mBinding;
    private PickupreminderViewModel mPickupreminderVM;
    private Observer<PickupReminderResponse> mResponseObjSub;
    private String vin;
    private Dialog mCommonErrorDialog;
    private PickupReminderRecyclerAdapter mAdapter;
    public ProgressIndicator mProgressIndicator;

    /**
     * Shows the shared error dialog only when it is not already on screen, so repeated failures do
     * not stack alerts; the loading bar is hidden either way.
     */
    private void commonReminderAPIFailMethod(final String message) {
        hideLoadingBar();
        if (mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
            CommonAlert.showCommonAlertWithDialog(requireActivity(), mCommonErrorDialog, "", message, getString(R.string.signup_try_after_sometime), false, true, true);
        }
    }

    private void deleteEvent(String eventId) {
        SingleReminderRequest singleReminderRequest = new SingleReminderRequest();
        singleReminderRequest.setEventId(eventId);
        // The progress indicator stays up until onDeleteSuccessResponse or onDeleteFailedResponse
        // hides it.
        mProgressIndicator.showProgress(requireActivity(), getString(R.string.please_wait), false, true);
        mPickupreminderVM.deleteReminderEvent(singleReminderRequest, this);
    }

    private void fetchReminder() {
        FetchReminderRequest request = new FetchReminderRequest();
        // Only the date part of the selected day is sent, formatted as yyyy-MM-dd.
        request.setTodaysReminderDate(android.text.format.DateFormat.format("yyyy-MM-dd", mCurrentDateInMS).toString());
        showLoadingBar();
        // A new observer is made on each fetch, so the latest one routes the result into
        // onReminderResponse.
        subscribeObserver();
        mPickupreminderVM.fetchReminders(vin, request, this).observe(this, mResponseObjSub);
    }

    /**
     * Returns whether a reminder is already past; types other than one-time and Recurring, and
     * Recurring reminders missing a start date or notification time, stay not expired. The caller
     * must ensure the reminder type is not null.
     */
    private boolean getEventStatus(PickUpReminderDataModel dataModel) {
        boolean isExpired = false;
        if (dataModel.getReminderType().equalsIgnoreCase("one-time")) {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
            Date sourceDate = null;
            try {
                // The server value is ISO-like with a T separator; swapping it for a space lets
                // the yyyy-MM-dd HH:mm pattern parse it.
                sourceDate = sourceFormat.parse(dataModel.getDateTimeFormat().replace("T", " "));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The date is reformatted into the dd MMM yyyy hh:mm a form that isEventExpired is
            // given.
            isExpired = PickupReminderUtils.isEventExpired(targetFormat.format(sourceDate));
        } else if (dataModel.getStartDate() != null && dataModel.getNotificationTime() != null && dataModel.getReminderType().equalsIgnoreCase("Recurring")) {
            // Notification time is expected as "HH:mm" and the dates as "yyyy-MM-dd"; fewer parts
            // than that throws ArrayIndexOutOfBoundsException.
            String[] strArray = dataModel.getNotificationTime().split(":");
            // A Recurring reminder counts as expired only once its last day has passed, so the end
            // date is preferred over the start date.
            String startDate = dataModel.getEndDate() != null ? dataModel.getEndDate() : dataModel.getStartDate();
            String[] dateArray = startDate.split("-");
            EventDateTimeFormat entry = new EventDateTimeFormat();
            entry.setYear(Integer.parseInt(dateArray[0]));
            entry.setMonthValue(Integer.parseInt(dateArray[1]));
            entry.setDayOfMonth(Integer.parseInt(dateArray[2]));
            // For a notification time of 14:30 this sets hour 14 and minute 30.
            entry.setHour(Integer.parseInt(strArray[0]));
            entry.setMinute(Integer.parseInt(strArray[1]));
            entry.setSecond(Integer.parseInt("00"));
            // For recurring reminders the expiry check uses the end date (or the start date when
            // no end date is given) combined with the notification time.
            String dateRepeatOne = getUserReadableCalendar(entry, "dd MMM yyyy hh:mm a");
            isExpired = PickupReminderUtils.isEventExpired(dateRepeatOne);
        }

        return isExpired;
    }

    /**
     * Runs on every resume, so the list, adapter and swipe handling are rebuilt and reminders
     * fetched again, for example after returning from the edit screen.
     */
    private void getIntentData() {
        // A VIN already held is kept; the preference is read only when none is set, and a failed
        // read leaves it null.
        if (vin == null) {
            try {
                vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        }
        mPickUpReminderDM = new ArrayList<>();
        mAdapter = new PickupReminderRecyclerAdapter(mPickUpReminderDM, requireActivity(), this);
        mBinding.reminderView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        mBinding.reminderView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        swipeToDeleteEvent();
        fetchReminder();
    }

    @NotNull
    private String getUserReadableCalendar(EventDateTimeFormat entry, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        // month value is 1-based, Calendar months are 0-based
        calendar.set(entry.getYear(), entry.getMonthValue() - 1, entry.getDayOfMonth(), entry.getHour(), entry.getMinute());
        CharSequence charSequence = android.text.format.DateFormat.format(dateFormat, calendar.getTimeInMillis());
        return ((charSequence != null) ? charSequence.toString() : null);
    }

    @NotNull
    private String getUserReadableCalendarRepeat(EventDateTimeFormat entry, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(entry.getYear(), entry.getMonthValue(),
                entry.getDayOfMonth());
        CharSequence charSequence = android.text.format.DateFormat.format(dateFormat, calendar.getTimeInMillis());
        return ((charSequence != null) ? charSequence.toString() : null);
    }

    @NotNull
    private String getUserReadableCalendarTimeRepeat(EventDateTimeFormat entry, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, entry.getHour());
        calendar.set(Calendar.MINUTE, entry.getMinute());
        CharSequence charSequence = android.text.format.DateFormat.format(dateFormat, calendar.getTimeInMillis());
        return ((charSequence != null) ? charSequence.toString() : null);
    }

    /**
     * Closes the dialog and rebinds all rows so the list is drawn again as it stood before the
     * delete request.
     */
    public void onDeleteCancelled(Dialog dialog, View view) {
        dialog.dismiss();
        mAdapter.notifyDataSetChanged();
    }

    // Entry point for the shared delete dialog's confirm button.
    public static void deleteConfirmClick(PickupReminderFragment fragment, Dialog dialog, String eventId, View view) {
        fragment.onDeleteConfirmed(dialog, eventId, view);
    }

    /**
     * The dialog is closed before the request is sent; the progress indicator shown by deleteEvent
     * replaces it.
     */
    private void onDeleteConfirmed(Dialog dialog, String eventId, View view) {
        dialog.dismiss();
        deleteEvent(eventId);
    }

    /**
     * A null response, a null list and an empty list all show the no-events layout. Only that
     * branch hides the loading bar itself; for a non-empty result it stays until
     * onFetchReminderApiSuccess hides it.
     */
    public void onReminderResponse(PickupReminderResponse response) {
        if (response != null && response.getDataModel() != null && !response.getDataModel().isEmpty()) {
            // Expiry flags are set before the rows are shown so the adapter can draw expired
            // reminders differently from the first bind.
            List<PickUpReminderDataModel> dataModelList = setEventExpiredStatus(response.getDataModel());
            mPickUpReminderDM.clear();
            mPickUpReminderDM.addAll(dataModelList);
            mAdapter.notifyDataSetChanged();
            mBinding.reminderView.setVisibility(View.VISIBLE);
            mBinding.noEventsLayout.setVisibility(View.GONE);
        } else {
            mPickUpReminderDM.clear();
            mAdapter.notifyDataSetChanged();
            mBinding.reminderView.setVisibility(View.GONE);
            mBinding.noEventsLayout.setVisibility(View.VISIBLE);
            hideLoadingBar();
        }
    }

    /**
     * Opens the add or edit screen with the VIN and the request matching the reminder type; a null
     * data model starts nothing.
     */
    private void openUpdatePickupreminder(PickUpReminderDataModel dataModel, UpdateReminderRequest updateOneTimeReminder, UpdateRepeatReminderRequest reminderRequest) {
        Intent updateIntent = new Intent(requireActivity(), AddEventReminderActivity.class);
        if (dataModel != null) {
            if(!TextUtils.isEmpty(vin))
                updateIntent.putExtra("vin",vin);
            Bundle bundle = new Bundle();
            // Type matching here is case-sensitive, unlike the equalsIgnoreCase checks elsewhere,
            // so a type written in another case starts the activity with an empty bundle and no
            // reminder_type extra.
            if (dataModel.getReminderType().equals("one-time") && updateOneTimeReminder != null) {
                updateIntent.putExtra("reminder_type", "one-time");
                bundle.putParcelable("event_one_time", updateOneTimeReminder);
            } if(dataModel.getReminderType().equals("Recurring") && reminderRequest != null){
                updateIntent.putExtra("reminder_type", "Recurring");
                bundle.putParcelable("event_recurring", reminderRequest);
            }

            updateIntent.putExtras(bundle);
            startActivity(updateIntent);
        }
    }

    /**
     * Sets the expired flag on each element of the given list in place and returns that same list;
     * items with a null or unknown type are left unchanged.
     */
    private List<PickUpReminderDataModel> setEventExpiredStatus(List<PickUpReminderDataModel> dataModelList) {
        int pos = 0;
        for (PickUpReminderDataModel dataModel : dataModelList) {
            if (dataModel.getReminderType() != null && dataModel.getReminderType().equalsIgnoreCase("one-time")) {
                // pos follows the loop position, so get(pos) is the same object as dataModel.
                dataModelList.get(pos).setEventExpired(getEventStatus(dataModel));
            } else if (dataModel.getReminderType() != null && dataModel.getReminderType().equalsIgnoreCase("Recurring")) {
                dataModelList.get(pos).setEventExpired(getEventStatus(dataModel));
            }
            pos++;
        }
        return dataModelList;
    }

    /**
     * Builds the delete confirmation dialog; it cannot be cancelled by back or an outside tap, so
     * only Yes or No closes it.
     */
    final void showDeleteAlertMsg(final String eventId) {
        final Dialog mDialog = new Dialog(requireActivity());
        mDialog.setContentView(R.layout.delete_confirmation_dialog);
        Button btn_yes_alert = mDialog.findViewById(R.id.btn_yes);
        Button btn_no_alert = mDialog.findViewById(R.id.btn_no);
        ((TextView)mDialog.findViewById(R.id.tv_alert_primary_message)).setText(getString(R.string.event_delete_alert_title));
        ((TextView)mDialog.findViewById(R.id.tv_alert_secondary_message_one)).setVisibility(View.GONE);
        if (mDialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            AlertViewHelper.setWindowBackgroundColor(mDialog.getWindow(), Color.TRANSPARENT);
        }
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        // Yes closes the dialog and sends the delete; No closes it and rebinds the list.
        btn_yes_alert.setOnClickListener(view -> onDeleteConfirmed(mDialog, eventId, view));

        btn_no_alert.setOnClickListener(view -> onDeleteCancelled(mDialog, view));
    }

    private void subscribeObserver() {
        mResponseObjSub = mResponse -> {
            onReminderResponse(mResponse);
        };
    }

    private void swipeToDeleteEvent() {
        // Swipe gestures on the list are handled by PickupSwipeDeleteHelper, which gets this
        // fragment for its callbacks.
        PickupSwipeDeleteHelper ob = new PickupSwipeDeleteHelper(this, requireActivity());
        ItemTouchHelper touchHelper = new ItemTouchHelper(ob);
        touchHelper.attachToRecyclerView(mBinding.reminderView);
    }

    /**
     * Moves the selected day back by one day of milliseconds and refetches; there is no lower
     * bound here, while the three-months-back minimum only applies inside the date picker.
     */
    public void leftArrowClick() {
        mCalendar.add(Calendar.DATE, -1);
        mCurrentDateInMS = mCurrentDateInMS - oneDayinMilliseconds;

        String prettyDate = PickupReminderUtils.getPrettyDate(mCurrentDateInMS);
        mBinding.tvEventDateTime.setText(prettyDate);
        fetchReminder();
    }

    @Override
    public void onAddIconClick() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated unattached; the fragment container attaches the returned root.
        mBinding = FragmentPickupreminderBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        // Gives the layout's bindings this fragment, so it can reach the public arrow and date
        // picker methods.
        mBinding.setPresenter(this);
        mProgressIndicator = ProgressIndicator.getInstance();
        mCommonErrorDialog = new Dialog(requireActivity());
        // The view model is created here, before onResume, which is the first place that fetches
        // through it.
        mPickupreminderVM = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PickupreminderViewModel.class);
        return mBinding.getRoot();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is 0-based like Calendar's own months, so it is passed through unchanged.
        mCalendar.set(year, monthOfYear, dayOfMonth);
        Calendar calendarCurrentDate = Calendar.getInstance();
        // Starts from the current time and only replaces the date, so the selected day keeps the
        // present time of day.
        calendarCurrentDate.set(year, monthOfYear, dayOfMonth);
        mCurrentDateInMS = calendarCurrentDate.getTimeInMillis();

        String prettyDate = PickupReminderUtils.getPrettyDate(calendarCurrentDate.getTimeInMillis());
        mBinding.tvEventDateTime.setText(prettyDate);
        // Both the list and the empty layout are hidden until the new fetch decides which to show.
        mBinding.reminderView.setVisibility(View.GONE);
        mBinding.noEventsLayout.setVisibility(View.GONE);

        fetchReminder();
    }

    /**
     * On failure only the progress indicator is hidden; no message is shown and the row stays in
     * the list.
     */
    @Override
    public void onDeleteFailedResponse(String message) {
        mProgressIndicator.hideProgress();
    }

    @Override
    public void onDeleteSuccessResponse(SingleReminderResponse response) {
        // Removes the row at itemPosition, then switches to the empty layout once no rows are
        // left.
        mAdapter.removeReminder(itemPosition);
        mAdapter.notifyDataSetChanged();
        if(mAdapter.getItemCount() == 0){
            mBinding.reminderView.setVisibility(View.GONE);
            mBinding.noEventsLayout.setVisibility(View.VISIBLE);
        }
        // The success alert, and hiding the progress indicator, both happen only when the error
        // dialog is not on screen.
        if (mCommonErrorDialog != null && !mCommonErrorDialog.isShowing()) {
            CommonAlert.showCommonAlertDialog(requireActivity(), "", getString(R.string.deleted_successfully), "", false, true, getString(R.string.ok), true);

            if (mProgressIndicator != null && mProgressIndicator.isShowing) {
                mProgressIndicator.hideProgress();
            }
        }

    }

    @Override
    public void onFetchReminderApiSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onFetchRouteApiFailure(String message) {
        commonReminderAPIFailMethod(message);
    }

    /**
     * Expired reminders only get an alert. A one-time reminder becomes an UpdateReminderRequest,
     * and any other type, including a null type, is handled as a recurring reminder and becomes an
     * UpdateRepeatReminderRequest.
     */
    @Override
    public void onItemClick(PickUpReminderDataModel dataModel) {
        if (dataModel != null) {
            if (dataModel.getEventExpired()) {
                CommonAlert.showCommonAlertDialog(requireActivity(), "", getString(R.string.event_expired_message), "", false, true, getString(R.string.ok), true);
            } else if (dataModel.getReminderType() != null && dataModel.getReminderType().equalsIgnoreCase("one-time")) {
                SaveReminderRequest oneTimeReminder = new SaveReminderRequest();
                oneTimeReminder.setPickuplocationName(dataModel.getPickuplocation());
                oneTimeReminder.setPickuplocationCoordinates(dataModel.getLocation());
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
                SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH);
                Date sourceDate = null;
                Date sourceDaterem = null;

                try {
                    // Both the event time and the notification time come with a T separator and
                    // are reformatted to dd MMM yyyy hh:mm a, the form the edit screen receives.
                    sourceDate = sourceFormat.parse(dataModel.getDateTimeFormat().replace("T", " "));
                    sourceDaterem = sourceFormat.parse(dataModel.getReminderNotification().replace("T", " "));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String finalDateTime = targetFormat.format(sourceDate);
                String remainderTime = targetFormat.format(sourceDaterem);

                oneTimeReminder.setDepartureTime(finalDateTime);
                oneTimeReminder.setReminderNotificationTime(remainderTime);
                oneTimeReminder.setVin(this.vin);
                oneTimeReminder.setReminderEventName(dataModel.getReminderEventName());
                oneTimeReminder.setPickupReminderEventId(dataModel.getEventId());

                UpdateReminderRequest updateOneTimeReminder = new UpdateReminderRequest();
                updateOneTimeReminder.setReminderdetailsinfo(oneTimeReminder);
                openUpdatePickupreminder(dataModel, updateOneTimeReminder, null);
            } else {
                SaveRepeatReminderRequest recurringReminder = new SaveRepeatReminderRequest();
                recurringReminder.setReminderEventName(dataModel.getReminderEventName());
                recurringReminder.setPickuplocationName(dataModel.getPickuplocation());
                recurringReminder.setPickuplocationCoordinates(dataModel.getLocation());
                recurringReminder.setReminderType("Recurring");
                recurringReminder.setReminderDays(dataModel.getReminderDays());
                SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                Date sourceDate = null;
                Date sourceDateEnd = null;
                try {
                    // Start and end dates go from yyyy-MM-dd to dd MMM yyyy.
                    sourceDate = sourceFormat.parse(dataModel.getStartDate());
                    sourceDateEnd = sourceFormat.parse(dataModel.getEndDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String finalDateTime = targetFormat.format(sourceDate);
                String remainderTime = targetFormat.format(sourceDateEnd);

                recurringReminder.setStartDate(finalDateTime);
                recurringReminder.setEndDate(remainderTime);


                SimpleDateFormat parseFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
                SimpleDateFormat outFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                Date sourceTime = null;
                try {
                    sourceTime = parseFormat.parse(dataModel.getNotificationTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // The 24-hour notification time is turned into 12-hour form, so 14:30 becomes
                // 02:30 PM.
                recurringReminder.setNotificationTime(outFormat.format(sourceTime));
                recurringReminder.setVin(this.vin);
                recurringReminder.setPickupReminderEventId(dataModel.getEventId());

                UpdateRepeatReminderRequest reminderRequest = new UpdateRepeatReminderRequest();
                reminderRequest.setReminderdetailsinfo(recurringReminder);
                openUpdatePickupreminder(dataModel, null, reminderRequest);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses an open date picker so it is not left showing while the fragment is paused.
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }
    }

    @Override
    public void onRemindLaterNotificationFailed(String message) {
        commonReminderAPIFailMethod(message);
    }

    @Override
    public void onRemindLaterNotificationSuccess(SingleReminderResponse response) {

    }

    @Override
    public void onResume() {
        super.onResume();
        getIntentData();
    }

    public void rightArrowClick() {
        mCalendar.add(Calendar.DATE, +1);
        // The check runs before the step, so from a day exactly at next3MonthDateinMS one more
        // step still happens; beyond that the arrow does nothing.
        if (mCurrentDateInMS <= next3MonthDateinMS) {
            mCurrentDateInMS = mCurrentDateInMS + oneDayinMilliseconds;

            String prettyDate = PickupReminderUtils.getPrettyDate(mCurrentDateInMS);
            mBinding.tvEventDateTime.setText(prettyDate);
            fetchReminder();
        }
    }

    public void showDatePicker() {
        // The picker opens on the date held in mCalendar.
        mDatePickerDialog = new CustomDatePicker(requireActivity(), this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendar = Calendar.getInstance();//get the current day
        calendar.add(Calendar.MONTH, -3);           //subtract last 3 months
        // The allowed range runs from three months before now to 90 days past the moment this
        // fragment was built, because next3MonthDateinMS is fixed then.
        mDatePickerDialog.setMaxDate(next3MonthDateinMS);
        mDatePickerDialog.setMinDate(calendar.getTimeInMillis());
        mDatePickerDialog.show();
    }
}
