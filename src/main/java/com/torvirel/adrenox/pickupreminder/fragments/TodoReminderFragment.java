package com.torvirel.adrenox.pickupreminder.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.alerts.fragment.ActionRunnable;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.calendar.DialogClickListener;
import com.torvirel.adrenox.chargingstatus.views.ViewUpdateObserver;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.databinding.FragmentTodoReminderBinding;
import com.torvirel.adrenox.documentwallet.activities.DocumentDialogClickListener;
import com.torvirel.adrenox.pickupreminder.activities.AddTodoReminderActivity;
import com.torvirel.adrenox.pickupreminder.adapters.TodoReminderRecyclerAdapter;
import com.torvirel.adrenox.pickupreminder.interfaces.OnCopyResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnDoneDeleteResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPasteListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnSaveChecklistResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnShareUserListResponseListener;
import com.torvirel.adrenox.pickupreminder.interfaces.OnTodoChecklistFetchResponseListener;
import com.torvirel.adrenox.pickupreminder.model.TodoChecklistDataModel;
import com.torvirel.adrenox.pickupreminder.requests.CopyCheckList;
import com.torvirel.adrenox.pickupreminder.requests.CopyCheckListRequest;
import com.torvirel.adrenox.pickupreminder.requests.DoneRecurringChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.ShareOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.ShareRepeatCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeCheckList;
import com.torvirel.adrenox.pickupreminder.requests.UpdateOneTimeChecklistRequest;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklist;
import com.torvirel.adrenox.pickupreminder.requests.UpdateRepeatChecklistRequest;
import com.torvirel.adrenox.pickupreminder.response.SaveReminderResponse;
import com.torvirel.adrenox.pickupreminder.response.TodoChecklistResponse;
import com.torvirel.adrenox.pickupreminder.response.TodoShareUserListResponse;
import com.torvirel.adrenox.pickupreminder.utils.PickupReminderUtils;
import com.torvirel.adrenox.pickupreminder.viewModel.PickupreminderViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class TodoReminderFragment extends EventReminderBaseFragment
        implements OnDoneDeleteResponseListener, TodoReminderRecyclerAdapter.TodoChecklistItemListener,
        OnTodoChecklistFetchResponseListener, DatePickerDialog.OnDateSetListener, OnPasteListener,
        OnShareUserListResponseListener, OnCopyResponseListener, OnSaveChecklistResponseListener,
        TodoShareSelectPickerFragment.OnShareClicked {

    /**
     * Option codes that selectOption switches on; each one picks a single branch, and any other
     * value does nothing.
     */
    public static final int SHARE = 3;
    public static final int COPY = 4;
    public static final int DELETE = 5;
    public static final int OCCURRENCE = 6;
    public static final int SERIES = 7;
    public static final int DONE = 8;
    /**
     * Day the date picker opens on; the arrows and onDateSet move it together with
     * mCurrentDateInMS.
     */
    private final Calendar mCalendar = Calendar.getInstance();

    private static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    private PickupreminderViewModel mPickupReminderVM;

    private CustomDatePicker mDatePickerDialog;

    private TodoReminderRecyclerAdapter mAdapter;
    private List<TodoChecklistDataModel> mChecklistDM = new ArrayList<>();
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in int before it is widened to long.
     */
    private long oneDayinMilliseconds = 24 * 60 * 60 * 1000;
    /**
     * Both are set once, when the fragment object is built: mCurrentDateInMS starts at that
     * moment, time of day included, and next3MonthDateinMS is 90 days later (90 × 86,400,000 =
     * 7,776,000,000 ms, computed as long because oneDayinMilliseconds is long). The upper limit
     * stays fixed for as long as the fragment lives.
     */
    private long mCurrentDateInMS = Calendar.getInstance().getTimeInMillis(), next3MonthDateinMS = mCurrentDateInMS + 90 * oneDayinMilliseconds;

    private FragmentTodoReminderBinding mBinding;
    public ProgressIndicator mProgressIndicator;
    private String vin;
    /**
     * Replaced by a new observer on every fetchChecklist call.
     */
    private Observer<TodoChecklistResponse> mResponseObjSub;
    /**
     * Rows ticked while copy mode is on; emptied each time the option menu is opened for a row.
     */
    private ArrayList<TodoChecklistDataModel> mCopyShareList = new ArrayList<>();
    /**
     * Snapshot of the ticked rows, taken by onCopyClicked and read by onPaste.
     */
    private ArrayList<TodoChecklistDataModel> mList = new ArrayList<>();
    private ReminderOccurrencePickerFragment mSeriesOption;
    private ReminderOptionPickerFragment mOptionPickerFragment;
    private CopyBottomSheetFragment mCopyFragment;
    /**
     * Row the option menu was opened for; the DELETE, SHARE, OCCURRENCE and SERIES branches and
     * the share and recurring-done requests all read this field.
     */
    private TodoChecklistDataModel mSelectedChecklist;
    private TodoShareSelectPickerFragment mFragment;

    public TodoReminderFragment() {
        //Required constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_todo_reminder, container, false);
        // The fragment becomes the binding's presenter, and the lifecycle owner lets bound
        // LiveData update the views while the fragment is active.
        mBinding = FragmentTodoReminderBinding.bind(mView);
        mBinding.setPresenter(this);
        mBinding.setLifecycleOwner(this);

        mProgressIndicator = ProgressIndicator.getInstance();
        mPickupReminderVM = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, PickupreminderViewModel.class);

        // The series picker and the copy sheet are created once per view and reused; selectOption
        // checks isAdded before dismissing either, and onDestroy releases the copy sheet.
        mSeriesOption = ReminderOccurrencePickerFragment.getInstance(this);
        mCopyFragment = CopyBottomSheetFragment.newInstance(this);

        return mView;
    }

    /**
     * Runs from onResume, so on each return to the screen (for example after the edit activity)
     * the adapter is rebuilt over the same mChecklistDM list and the shown day is fetched again.
     */
    private void initViews() {

        // vin is read from preferences only while it is still null; if the read throws, vin stays
        // null and later requests carry null.
        if (vin == null) {
            try {
                vin = MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), "vin");
            } catch (PreferenceException e) {
                e.printStackTrace();
            }
        }

        mBinding.reminderView.setLayoutManager(new LinearLayoutManager(getActivity()));
        AlertViewHelper.setDefaultItemAnimator(mBinding.reminderView);
        mBinding.reminderView.setHasFixedSize(true);
        // The fragment is passed as both listener arguments, so row taps and option and checkbox
        // events all come back here.
        mAdapter = new TodoReminderRecyclerAdapter(mChecklistDM, getActivity(), this, this);
        mBinding.reminderView.setAdapter(mAdapter);
        mBinding.reminderView.setNestedScrollingEnabled(false);
        mAdapter.notifyDataSetChanged();
        fetchChecklist();

    }

    @Override
    public void onResume() {
        super.onResume();
        initViews();
    }

    /**
     * Only the calendar day of mCurrentDateInMS is sent, as yyyy-MM-dd, so its time of day has no
     * effect. A fresh observer is attached to each returned LiveData, and the loading bar stays up
     * until updateChecklistView, onChecklistFetchSuccess or onChecklistFetchFailure hides it.
     */
    final void fetchChecklist() {
        String mCurrentDate = DateFormat.format(DATE_FORMAT_YYYY_MM_DD, mCurrentDateInMS).toString();
        showLoadingBar();
        subscribeObserver();
        mPickupReminderVM.fetchChecklist(mCurrentDate, this).observe(this, mResponseObjSub);
    }

    private void subscribeObserver() {
        mResponseObjSub = new ViewUpdateObserver(this, 14);
    }

    /**
     * The picker opens on mCalendar's day and accepts days from three calendar months before now
     * up to next3MonthDateinMS; the lower limit is recomputed on every call, while the upper one
     * was fixed when the fragment was built.
     */
    public void showDatePicker() {
        mDatePickerDialog = new CustomDatePicker(getActivity(), this, mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        mDatePickerDialog.setMaxDate(next3MonthDateinMS);
        mDatePickerDialog.setMinDate(calendar.getTimeInMillis());
        mDatePickerDialog.show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the CopyBottomSheetFragment.newInstance(this) call in onCreateView.
        CopyBottomSheetFragment.release(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the picker if it is showing; onResume fetches the list again but does not
        // reopen the picker.
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            mDatePickerDialog.dismiss();
        }
    }


    /**
     * Steps back one day with no lower limit, unlike the date picker; subtracting 86,400,000 ms
     * keeps the time of day of mCurrentDateInMS.
     */
    public void leftArrowClick() {
        mCalendar.add(Calendar.DAY_OF_MONTH, -1);
        mCurrentDateInMS -= oneDayinMilliseconds;
        String formattedDate = PickupReminderUtils.getPrettyDate(mCurrentDateInMS);

        mBinding.tvEventDateTime.setText(formattedDate);
        fetchChecklist();
    }

    public void rightArrowClick() {
        mCalendar.add(Calendar.DAY_OF_MONTH, 1);
        // The shown day moves forward only while it is not later than next3MonthDateinMS, and this
        // check is made before the day is added.
        if (mCurrentDateInMS <= next3MonthDateinMS) {
            mCurrentDateInMS += oneDayinMilliseconds;
            String formattedDate = PickupReminderUtils.getPrettyDate(mCurrentDateInMS);
            mBinding.tvEventDateTime.setText(formattedDate);
            fetchChecklist();
        }
    }

    /**
     * Builds an end time of the form yyyy-MM-dd HH:mm, then either reports the checklist as
     * expired or opens the editor with a request prefilled from the row.
     */
    @Override
    public void onItemClick(TodoChecklistDataModel itemDM) {

        String endDate;
        if (itemDM.getReminderType().equals("one-time")) {
            // A one-time departure of the form dayT09:30 is split at "T" and rejoined as "day
            // 09:30".
            String[] arr = itemDM.getDepartureTime().split("T");
            endDate = arr[0] + " " + arr[1];
        } else {
            // A recurring checklist ends on its end date, at its notification time or at 00:00
            // when it has none.
            if (itemDM.getNotificationTime().equalsIgnoreCase("")) {
                endDate = itemDM.getEndDate() + " " + "00:00";
            } else {
                endDate = itemDM.getEndDate() + " " + itemDM.getNotificationTime();
            }

        }
        // Expiry depends on location: a row with an empty location and no pickup location expires
        // once the current minute is after its end time, while a row with both set expires only
        // after 23:59 of its end day; a checklist status of 2 counts as expired in both cases. A
        // row that has only one of the two location fields set skips both checks and always opens
        // the editor.
        if (itemDM.getLocation().equalsIgnoreCase("") && itemDM.getPickupLocation() == null && (getFormattedDate(endDate) || itemDM.getChecklistStatus() == 2)) {
            CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.checklist_expired_message), "", false,
                    true, getString(R.string.ok), true);
        } else if (itemDM.getPickupLocation() != null && !itemDM.getLocation().equalsIgnoreCase("") && (getFormattedDateForLocationBased(endDate) || itemDM.getChecklistStatus() == 2)) {
            CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.checklist_expired_message), "", false,
                    true, getString(R.string.ok), true);
        } else {
            // The one-time request carries endDate, built above as "yyyy-MM-dd HH:mm", as its
            // departure time.
            if (itemDM.getReminderType() != null && itemDM.getReminderType().equalsIgnoreCase("one-time")) {
                UpdateOneTimeChecklistRequest updateOneTimeChecklistRequest = new UpdateOneTimeChecklistRequest();
                updateOneTimeChecklistRequest.setVin(vin);
                updateOneTimeChecklistRequest.setReminderEventName(itemDM.getReminderEventName());
                String date = endDate;
                updateOneTimeChecklistRequest.setDepartureTime(date);
                updateOneTimeChecklistRequest.setPickuplocationName(itemDM.getPickupLocation());
                updateOneTimeChecklistRequest.setLocation(itemDM.getLocation());
                updateOneTimeChecklistRequest.setRadius((int) itemDM.getRadius());
                updateOneTimeChecklistRequest.setPriorTime((int) itemDM.getPriorTime());
                updateOneTimeChecklistRequest.setPickupReminderEventId(itemDM.getId());

                UpdateOneTimeCheckList mRequest = new UpdateOneTimeCheckList();
                mRequest.setReminderdetailsinfo(updateOneTimeChecklistRequest);
                openUpdateChecklist(itemDM, mRequest, null);

            } else {
                UpdateRepeatChecklistRequest updateOneTimeChecklistRequest = new UpdateRepeatChecklistRequest();
                updateOneTimeChecklistRequest.setVin(vin);
                updateOneTimeChecklistRequest.setReminderEventName(itemDM.getReminderEventName());
                String startDate = itemDM.getStartDate();
                String endDate1 = itemDM.getEndDate();
                updateOneTimeChecklistRequest.setStartDate(startDate);
                updateOneTimeChecklistRequest.setEndDate(endDate1);
                updateOneTimeChecklistRequest.setPickuplocationName(itemDM.getPickupLocation());
                // A notification time such as "09:30" is sent as "09:30:00"; an empty one stays
                // empty.
                if (itemDM.getNotificationTime().equalsIgnoreCase("")) {
                    updateOneTimeChecklistRequest.setNotificationTime("");
                } else {
                    updateOneTimeChecklistRequest.setNotificationTime(itemDM.getNotificationTime() + ":00");
                }
                updateOneTimeChecklistRequest.setReminderType(itemDM.getReminderType());
                updateOneTimeChecklistRequest.setReminderDays(itemDM.getReminderDays());
                updateOneTimeChecklistRequest.setLocation(itemDM.getLocation());
                updateOneTimeChecklistRequest.setRadius((int) itemDM.getRadius());
                updateOneTimeChecklistRequest.setPriorTime((int) itemDM.getPriorTime());
                // The occurrence date is the day currently shown, not the series start date.
                String strDate = DateFormat.format(DATE_FORMAT_YYYY_MM_DD, mCurrentDateInMS).toString();
                updateOneTimeChecklistRequest.setOccurenceDate(strDate);
                updateOneTimeChecklistRequest.setPickupReminderEventId(itemDM.getId());

                UpdateRepeatChecklist mRequest = new UpdateRepeatChecklist();
                mRequest.setReminderdetailsinfo(updateOneTimeChecklistRequest);
                openUpdateChecklist(itemDM, null, mRequest);

            }
        }

    }

    /**
     * Exactly one of the two requests is expected to be non-null. reminder_type is matched
     * case-sensitively against "one-time" and "Recurring", so any other spelling starts the
     * activity with only vin and an empty bundle; a null itemDM starts nothing.
     */
    private void openUpdateChecklist(TodoChecklistDataModel itemDM, UpdateOneTimeCheckList oneTimeCheckRequest,
                                     UpdateRepeatChecklist updateRepRequest) {

        Intent mIntent = new Intent(getActivity(), AddTodoReminderActivity.class);
        if (itemDM != null) {
            if (!TextUtils.isEmpty(vin)) {
                mIntent.putExtra("vin", vin);
            }

            Bundle bundle = new Bundle();

            if (itemDM.getReminderType().equals("one-time") && oneTimeCheckRequest != null) {
                mIntent.putExtra("reminder_type", "one-time");
                bundle.putParcelable("event_one_time", oneTimeCheckRequest);
            }
            if (itemDM.getReminderType().equals("Recurring") && updateRepRequest != null) {
                mIntent.putExtra("reminder_type", "Recurring");
                bundle.putParcelable("event_recurring", updateRepRequest);
            }
            mIntent.putExtras(bundle);

            startActivity(mIntent);
        }
    }

    /**
     * Both copy lists are cleared, so any selection from an earlier copy mode is dropped, and the
     * row is stored before the menu opens because the later choices read mSelectedChecklist.
     */
    public void onItemOptionClicked(TodoChecklistDataModel itemDM) {
        mCopyShareList.clear();
        mList.clear();
        if (itemDM != null) {
            mSelectedChecklist = itemDM;
            mOptionPickerFragment = ReminderOptionPickerFragment.getInstance(this);
            mOptionPickerFragment.show(getParentFragmentManager(), "");
        }
    }

    /**
     * Every picker is dismissed first, so no sheet stays open whichever option arrives. Only the
     * DONE branch copies the parameter into mSelectedChecklist; the other branches use the field
     * set by onItemOptionClicked.
     */
    public void selectOption(int viewId, TodoChecklistDataModel mSelectedChecklist) {
        if (mOptionPickerFragment != null) {
            mOptionPickerFragment.dismiss();
        }
        //Remove series option fragment
        if (mSeriesOption.isAdded()) {
            mSeriesOption.dismiss();
        }
        //Remove copy bottom sheet fragment
        if (mCopyFragment.isAdded()) {
            mCopyFragment.dismiss();
        }

        switch (viewId) {
            case DONE:
                this.mSelectedChecklist = mSelectedChecklist;
                // A recurring checklist first asks for occurrence or series through mSeriesOption,
                // while a one-time checklist is sent at once with status 2.
                if (mSelectedChecklist.getReminderType().equalsIgnoreCase("Recurring")) {
                    mSeriesOption.show(getParentFragmentManager(), "");
                } else {
                    doneDeleteEvent(String.valueOf(this.mSelectedChecklist.getId()), 2);
                }
                break;
            case COPY:
                // Turns on the row checkboxes; the ticks are collected by onItemSelected, and
                // onCopyClicked ends the selection.
                if (mAdapter != null) {
                    mAdapter.enableCheckbox(true);
                }
                showCopyButton();
                break;
            case DELETE:
                showAlertMsg(String.valueOf(this.mSelectedChecklist.getId()), false, false);
                break;
            case SHARE:
                showLoadingBar();
                mPickupReminderVM.fetchShareUserList(vin, this);
                break;
            case OCCURRENCE:
                // Marks done only the occurrence on the shown day.
                String currentDate = DateFormat.format(DATE_FORMAT_YYYY_MM_DD, mCurrentDateInMS).toString();
                doneRecurringChecklist("Occurence", currentDate);
                break;
            case SERIES:
                // Asks for confirmation first; the empty id means confirmDelete sends only the
                // series request.
                showAlertMsg("", true, false);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one of three dialogs: isDoneChk asks to confirm finishing a series, isDuplicate only
     * informs and hides the No button, and otherwise it asks to confirm deletion. The dialog
     * cannot be cancelled by back or an outside touch, so only its buttons close it; Yes receives
     * the id and the code 1, No receives the code 2.
     */
    private void showAlertMsg(String checkListId, boolean isDoneChk, boolean isDuplicate) {

        if (getActivity() != null) {
            final Dialog mAlertDialog = new Dialog(getActivity());
            mAlertDialog.setContentView(R.layout.delete_confirmation_dialog);

            ImageView imgDeleteIcon = mAlertDialog.findViewById(R.id.delete_icon);
            TextView tvAlertPrimMsg = mAlertDialog.findViewById(R.id.tv_alert_primary_message);
            TextView tvAlertSecMsg1 = mAlertDialog.findViewById(R.id.tv_alert_secondary_message_one);
            TextView tvAlertSecMsg2 = mAlertDialog.findViewById(R.id.tv_alert_secondary_message_two);

            Button btnYes = mAlertDialog.findViewById(R.id.btn_yes);
            Button btnNo = mAlertDialog.findViewById(R.id.btn_no);

            ViewModelFactory appViewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();

            if (isDoneChk) {
                imgDeleteIcon.setImageDrawable(appViewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ic_info_dialog));
                tvAlertPrimMsg.setText(getString(R.string.checklist_primary_msg_done));
                tvAlertSecMsg1.setText(getString(R.string.checklist_wish_to_continue));
                btnYes.setText(getString(R.string.alexa_pop_up_ok));
            } else if (isDuplicate) {
                imgDeleteIcon.setImageDrawable(appViewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ic_info_dialog));
                tvAlertPrimMsg.setText(getString(R.string.checklist_duplicate_prim_msg));
                tvAlertSecMsg1.setText(getString(R.string.checklist_duplicate_sec_msg));
                btnYes.setText(getString(R.string.alexa_pop_up_ok));
                btnNo.setVisibility(View.GONE);
            } else {
                imgDeleteIcon.setImageDrawable(appViewModelFactory.getDrawableResource(requireContext(),
                        R.drawable.ic_error_64));
                tvAlertPrimMsg.setText(getString(R.string.checklist_primary_msg_delete));
                tvAlertSecMsg1.setText(getString(R.string.checklist_wish_to_proceed));
                btnYes.setText(getString(R.string.delete));
            }
            tvAlertSecMsg2.setVisibility(View.GONE);
            btnNo.setText(getString(R.string.cancelText));

            if (mAlertDialog.getWindow() != null) {
                AlertViewHelper.setWindowBackgroundColor(mAlertDialog.getWindow(), 0);
            }

            mAlertDialog.setCancelable(false);
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();

            btnYes.setOnClickListener(new DocumentDialogClickListener(this, mAlertDialog,
                    isDoneChk, checkListId, 1));
            btnNo.setOnClickListener(new DialogClickListener(this, mAlertDialog, isDoneChk, 2));
        }

    }

    /**
     * Cases, traced: a series confirmation (isDoneChk true, id "") sends only the recurring series
     * request; a delete confirmation (isDoneChk false, id set) sends only status 3; the duplicate
     * notice (false, "") only closes the dialog.
     */
    private void confirmDelete(Dialog mAlertmsgDialog, boolean isDoneChk, String checkListId, View view) {
        mAlertmsgDialog.dismiss();
        if (isDoneChk) {

            String currentDate = DateFormat.format(DATE_FORMAT_YYYY_MM_DD, mCurrentDateInMS).toString();

            doneRecurringChecklist(getString(R.string.series), currentDate);
        }
        if (checkListId != null && !checkListId.isEmpty()) {
            doneDeleteEvent(checkListId, 3);
        }
    }

    /**
     * The id was turned into a string by the caller and is parsed back here, so a non-numeric id
     * throws NumberFormatException. In this class DONE passes 2 and a confirmed delete passes 3.
     */
    private void doneDeleteEvent(String checkListId, int doneDeleteValue) {
        showLoadingBar();
        mPickupReminderVM.doneDeleteChecklist(Integer.parseInt(checkListId), doneDeleteValue, this);

    }

    /**
     * Reads mSelectedChecklist, so a row must already be selected. updateType is either the
     * literal "Occurence" or the series string resource, and the status is 2 in both cases.
     */
    private void doneRecurringChecklist(String updateType, String currentDate) {

        showLoadingBar();
        DoneRecurringChecklistRequest doneRecurringChecklistRequest = new DoneRecurringChecklistRequest();
        String checkListId = String.valueOf(mSelectedChecklist.getId());
        doneRecurringChecklistRequest.setChecklistId(checkListId);
        doneRecurringChecklistRequest.setUpdateType(updateType);
        doneRecurringChecklistRequest.setChecklistDate(currentDate);
        doneRecurringChecklistRequest.setChecklistStatus(2);


        mPickupReminderVM.doneRecurringChecklist(doneRecurringChecklistRequest, this);
    }

    /**
     * Ticking the same row twice adds it twice, and each untick removes only the first equal
     * entry, as List.remove(Object) does.
     */
    public void onItemSelected(CompoundButton compoundButton, boolean isSelected, TodoChecklistDataModel itemDM) {

        if (itemDM != null) {
            if (isSelected) {
                mCopyShareList.add(itemDM);
            } else {
                mCopyShareList.remove(itemDM);
            }
        }
    }

    private void showCopyButton() {
        mBinding.btBlankLt.setVisibility(View.VISIBLE);
        mBinding.btCopyLt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChecklistFetchSuccess() {
        hideLoadingBar();
    }

    @Override
    public void onChecklistFetchFailure(String errorCodes, boolean isMessageAPI) {

        // The list is hidden and the empty layout shown before the error dialog, so stale rows
        // from the previous day are not left on screen.
        mBinding.reminderView.setVisibility(View.GONE);
        mBinding.noEventsLayout.setVisibility(View.VISIBLE);

        showCommonFailure(errorCodes, isMessageAPI);
    }

    /**
     * DatePicker months are zero-based, as Calendar.set expects, so they pass through unchanged.
     * Calendar.getInstance starts from now and only year, month and day are replaced, so the new
     * mCurrentDateInMS keeps the current time of day.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        mCalendar.set(year, month, dayOfMonth);
        Calendar timeStamp = Calendar.getInstance();
        timeStamp.set(year, month, dayOfMonth);
        mCurrentDateInMS = timeStamp.getTimeInMillis();
        String formattedDate = PickupReminderUtils.getPrettyDate(timeStamp.getTimeInMillis());
        mBinding.tvEventDateTime.setText(formattedDate);

        // Both the list and the empty layout stay hidden until the fetch result arrives.
        mBinding.reminderView.setVisibility(View.GONE);
        mBinding.noEventsLayout.setVisibility(View.GONE);
        fetchChecklist();
    }

    /**
     * A message-API failure shows the codes as received. Otherwise ErrorCodeUtil must return
     * exactly two parts, which are joined with no separator; any other result, and any null or
     * empty code, shows the generic REQUEST_FAILED dialog.
     */
    private void showCommonFailure(String errorCodes, boolean isMessageAPI) {
        hideLoadingBar();

        if (errorCodes != null && !errorCodes.isEmpty()) {
            if (isMessageAPI) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorCodes, true, false, EnumFailureType.NONE);
            } else {
                List<String> errorCodesList = ErrorCodeUtil.getErrorMessage(errorCodes);
                if (errorCodesList != null && errorCodesList.size() == 2) {
                    String errorCode = errorCodesList.get(0) + errorCodesList.get(1);
                    CommonAlert.showApiFailureErrorDialog(getActivity(), errorCode, true, false, EnumFailureType.NONE);
                } else {
                    CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
                }
            }
        } else {
            CommonAlert.showApiFailureErrorDialog(getActivity(), "", true, false, EnumFailureType.REQUEST_FAILED);
        }
    }

    @Override
    public void onDoneDeleteSuccess() {

        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.es_save_audio_success), "",
                true, false, "", true);
        Timer t = new Timer();
        t.schedule(new FetchChecklistTask(this, t), 2100);
    }

    @Override
    public void onDoneDeleteFailure(String errorCodes, boolean isMessageAPI) {
        showCommonFailure(errorCodes, isMessageAPI);
    }

    @Override
    public void onChecklistSaveSuccess() {
        hideLoadingBar();
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.todo_checklist_done), "", true,
                false, "", true);
    }

    @Override
    public void onChecklistSaveFailure(String errorCodes, boolean isMessageAPI) {
        showCommonFailure(errorCodes, isMessageAPI);
    }

    /**
     * A non-empty user list opens the user picker; an empty one shows a toast and nothing is
     * shared.
     */
    @Override
    public void onShareUserListSuccess(TodoShareUserListResponse response) {

        hideLoadingBar();
        if (response.getDataModel().size() > 0) {
            mFragment = TodoShareSelectPickerFragment.getInstance(this, response, this);

            mFragment.show(getParentFragmentManager(), "w");
        } else {
            Toast.makeText(getActivity(), R.string.no_secondary_user_msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShareUserListFailure(String errorCodes, boolean isMessageAPI) {
        showCommonFailure(errorCodes, isMessageAPI);
    }

    @Override
    public void onShareClick(TodoShareUserListResponse response) {

        int position = response.getPosition();
        if (position == -1) {
            Toast.makeText(getActivity(), "Please select a user", Toast.LENGTH_SHORT).show();
        } else {
            mBinding.btBlankLt.setVisibility(View.GONE);
            mBinding.btCopyLt.setVisibility(View.GONE);
            if (mFragment != null) {
                mFragment.dismiss();
            }
            showLoadingBar();

            if (mSelectedChecklist.getReminderType().equalsIgnoreCase("one-time")) {
                ShareOneTimeCheckList mRequest = new ShareOneTimeCheckList();
                mRequest.setVin(vin);
                String reminderEventName = mSelectedChecklist.getReminderEventName();
                mRequest.setReminderEventName(reminderEventName);

                // Both formats are identical, so "dayT09:30" is parsed as "day 09:30:00" and
                // written back in the same form; if parsing fails, the departure time is sent
                // empty.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                Date strDepartureDate = null;
                try {
                    String[] arr = mSelectedChecklist.getDepartureTime().split("T");
                    strDepartureDate = sdf.parse(arr[0] + " " + arr[1] + ":00");

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                String strDate = "";
                if (strDepartureDate != null) {
                    strDate = sdf1.format(strDepartureDate);
                }
                mRequest.setDepartureTime(strDate);

                mRequest.setPickuplocationName(mSelectedChecklist.getPickupLocation());
                mRequest.setLocation(mSelectedChecklist.getLocation());
                int radius = (int) mSelectedChecklist.getRadius();
                mRequest.setRadius(radius);
                int priorTime = (int) mSelectedChecklist.getPriorTime();
                mRequest.setPriorTime(priorTime);
                // Each user entry is read as a list whose first element is a Double; 42.0, for
                // example, becomes the id 42 after narrowing to long.
                double v = (Double) ((List<?>) response.getDataModel().get(position)).get(0);
                long createdById = (long) v;
                mRequest.setCreatedBy(createdById);

                mPickupReminderVM.shareOneTimeChecklist(mRequest, this);
            } else {
                ShareRepeatCheckList mRequest = new ShareRepeatCheckList();
                mRequest.setVin(vin);
                String reminderEventName = mSelectedChecklist.getReminderEventName();
                mRequest.setReminderEventName(reminderEventName);
                String startDate = mSelectedChecklist.getStartDate();
                String endDate = mSelectedChecklist.getEndDate();
                mRequest.setStartDate(startDate);
                mRequest.setEndDate(endDate);
                mRequest.setPickuplocationName(mSelectedChecklist.getPickupLocation());

                Date strDepartureDate = null;
                // A notification time such as "18:45" is parsed as "18:45:00" and written back
                // unchanged; an empty one, or one that fails to parse, is sent as "".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                try {
                    if (!mSelectedChecklist.getNotificationTime().equalsIgnoreCase("")) {
                        strDepartureDate = sdf.parse(mSelectedChecklist.getNotificationTime() + ":00");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String strDate = "";
                if (strDepartureDate != null) {
                    strDate = sdf.format(strDepartureDate);
                }
                mRequest.setNotificationTime(strDate);

                mRequest.setReminderType(mSelectedChecklist.getReminderType());
                mRequest.setReminderDays(mSelectedChecklist.getReminderDays());

                mRequest.setLocation(mSelectedChecklist.getLocation());
                int radius = (int) mSelectedChecklist.getRadius();
                mRequest.setRadius(radius);

                int priorTime = (int) mSelectedChecklist.getPriorTime();
                mRequest.setPriorTime(priorTime);

                double v = (Double) ((List<?>) response.getDataModel().get(position)).get(0);
                long createdById = (long) v;
                mRequest.setCreatedBy(createdById);
                mPickupReminderVM.shareRecurringChecklist(mRequest, this);
            }
        }
    }

    /**
     * With nothing ticked only a toast appears and copy mode stays on. Otherwise the ticked rows
     * are appended to mList, which onItemOptionClicked emptied, checkboxes are turned off and the
     * copy sheet opens to ask for the target date.
     */
    public void onCopyClicked() {
        if (mCopyShareList.size() == 0) {

            Toast.makeText(getActivity(), "Select at least one checklist", Toast.LENGTH_SHORT).show();
        } else {
            mList.addAll(mCopyShareList);
            mBinding.btCopyLt.setVisibility(View.GONE);
            mBinding.btBlankLt.setVisibility(View.GONE);
            if (mAdapter != null) {
                mAdapter.enableCheckbox(false);
            }
            mCopyFragment.show(getParentFragmentManager(), "");
        }
    }

    @Override
    public void onPaste(String pastedDate) {
        showLoadingBar();
        String currentDate1 = pastedDate;
        String currentDate;
        ArrayList<CopyCheckListRequest> mRequest = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            CopyCheckListRequest checkRequest = new CopyCheckListRequest();
            checkRequest.setVin(vin);
            checkRequest.setReminderEventName(mList.get(i).getReminderEventName());

            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Date strDepartureDate = null;
            try {
                // The pasted date is parsed on every pass and gives the same result each time; a
                // value in dd MMM yyyy form becomes yyyy-MM-dd, and if it fails to parse the
                // pasted text is used unchanged.
                strDepartureDate = sdf.parse(pastedDate);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (strDepartureDate != null) {
                currentDate1 = sdf1.format(strDepartureDate);
            }

            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

            Date strDepartureDate1 = null;
            // A one-time row takes the time after "T" in its departure time, a recurring one its
            // notification time, both with ":00" added; "09:30" gives "09:30:00".
            if (mList.get(i).getReminderType().equals("one-time")) {
                try {
                    String[] arr = mList.get(i).getDepartureTime().split("T");
                    strDepartureDate1 = sdf2.parse(arr[1] + ":00");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {

                try {
                    if (!mList.get(i).getNotificationTime().equalsIgnoreCase("")) {
                        strDepartureDate1 = sdf2.parse(mList.get(i).getNotificationTime() + ":00");
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (strDepartureDate1 != null) {
                currentDate = sdf2.format(strDepartureDate1);
            } else {
                currentDate = "";
            }
            // With no time found, midnight is used, so a row with no notification time is copied
            // as "yyyy-MM-dd 00:00:00".
            if (currentDate.equalsIgnoreCase("")) {
                currentDate = currentDate1 + " " + "00:00:00";
            } else {
                currentDate = currentDate1 + " " + currentDate;
            }
            checkRequest.setDepartureTime(currentDate);

            checkRequest.setPickuplocationName(mList.get(i).getPickupLocation());
            checkRequest.setLocation(mList.get(i).getLocation());
            int radius = (int) mList.get(i).getRadius();
            checkRequest.setRadius(radius);
            int priorTime = (int) mList.get(i).getPriorTime();
            checkRequest.setPriorTime(priorTime);
            checkRequest.setCopiedfromId(mList.get(i).getId());
            mRequest.add(checkRequest);
        }

        CopyCheckList mRootObj = new CopyCheckList();
        mRootObj.setChecklist(mRequest);
        mPickupReminderVM.copyChecklist(mRootObj, this);
    }

    @Override
    public void onCopySuccess(SaveReminderResponse response) {

        hideLoadingBar();
        // Only the first response message is checked; if it contains "already exists" in any case,
        // the duplicate notice is shown and no reload is scheduled.
        if (response.getResponseMessage() != null && response.getResponseMessage().get(0).getMessage().toLowerCase().contains("already exists")) {
            showAlertMsg("", false, true);
        } else {
            CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.todo_checklist_done), "", true,
                    false, "", true);
            // The no-argument Handler posts to the current thread's Looper, so ActionRunnable runs
            // there 2100 ms later.
            new Handler().postDelayed(new ActionRunnable(this, 20), 2100);
        }
    }

    @Override
    public void onCopyFailure(String errorCodes, boolean isMessageAPI) {
        showCommonFailure(errorCodes, isMessageAPI);
    }

    //Entry points used by the listener classes
    public static void refreshAfterCopy(TodoReminderFragment fragment) {
        // The private methods behind these static forwarders are reached only through them.
        fragment.refreshChecklist();
    }

    private void refreshChecklist() {
        fetchChecklist();
    }

    public static void onAlertCancelClicked(TodoReminderFragment fragment, Dialog mAlertmsgDialog, boolean isDoneChk, View view) {
        fragment.cancelAlert(mAlertmsgDialog, isDoneChk, view);
    }

    /**
     * For the delete and duplicate dialogs the adapter is redrawn; a cancelled series confirmation
     * leaves the list as it is.
     */
    private void cancelAlert(Dialog mAlertmsgDialog, boolean isDoneChk, View view) {
        mAlertmsgDialog.dismiss();
        if (!isDoneChk) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public static void onDeleteConfirmed(TodoReminderFragment fragment, Dialog mAlertmsgDialog, boolean isDoneChk, String checkListId, View view) {
        fragment.confirmDelete(mAlertmsgDialog, isDoneChk, checkListId, view);
    }

    public static void onChecklistResponse(TodoReminderFragment fragment, TodoChecklistResponse response) {
        fragment.updateChecklistView(response);
    }

    /**
     * A null response, a null data list and an empty one all take the empty branch. Both branches
     * update mChecklistDM in place, hide the checkboxes and copy buttons and hide the loading bar,
     * so any reload also ends copy mode.
     */
    private void updateChecklistView(TodoChecklistResponse model) {

        if (model != null &&
                model.getDataModel() != null &&
                !model.getDataModel().isEmpty()) {

            mChecklistDM.clear();
            mChecklistDM.addAll(model.getDataModel());
            mAdapter.hideCheckbox();
            mAdapter.notifyDataSetChanged();
            mBinding.reminderView.setVisibility(View.VISIBLE);
            mBinding.noEventsLayout.setVisibility(View.GONE);
            mBinding.btBlankLt.setVisibility(View.GONE);
            mBinding.btCopyLt.setVisibility(View.GONE);
            hideLoadingBar();
        } else {
            mChecklistDM.clear();
            mAdapter.hideCheckbox();
            mAdapter.notifyDataSetChanged();
            mBinding.reminderView.setVisibility(View.GONE);
            mBinding.noEventsLayout.setVisibility(View.VISIBLE);
            mBinding.btBlankLt.setVisibility(View.GONE);
            mBinding.btCopyLt.setVisibility(View.GONE);
            hideLoadingBar();
        }
    }

    /**
     * Compares to the minute and returns true only when the current minute is strictly after the
     * end: with an end of 09:30, the check is false at 09:30 and true from 09:31. If the current
     * time string fails to parse, the result is false.
     */
    private boolean getFormattedDate(String endDateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String currentDate = AlertViewHelper.formatCurrentDate(sdf);

        Date currentdate = null;
        Date endDate = null;
        try {
            currentdate = sdf.parse(currentDate);
            endDate = sdf.parse(endDateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentdate != null && currentdate.after(endDate);
    }

    /**
     * Keeps only the day part of the end time and sets it to 23:59, so "day 09:30" becomes "day
     * 23:59" and the checklist counts as expired only from 00:00 the next day.
     */
    private boolean getFormattedDateForLocationBased(String endDateTime) {
        String[] arr = endDateTime.split(" ");
        StringBuilder endDate = new StringBuilder();
        endDate.append(arr[0]).append(" ").append("23:59");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        String currentDate = AlertViewHelper.formatCurrentDate(sdf);

        Date currentdate = null;
        Date endDateDate = null;
        try {
            currentdate = sdf.parse(currentDate);
            endDateDate = sdf.parse(endDate.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return currentdate != null && currentdate.after(endDateDate);
    }


}
