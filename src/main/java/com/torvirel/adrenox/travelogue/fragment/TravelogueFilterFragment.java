/*
 * Shows a bottom sheet that either collects a start and end date to open the trip list screen, or
 * collects a video name to hand to a callback; the "page" argument picks the section.
 * onCreateDialog inflates the views, reads the arguments and attaches the listeners. Tapping a
 * date field opens a date picker whose tag records which field it fills, and onDateSet writes the
 * chosen day back and re-checks the range. FilterTextWatcher instances call into validateDateRange
 * and toggle the generate button, sharing this class's public view fields.
 */
package com.torvirel.adrenox.travelogue.fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.fueldiary.util.Utils;
import com.torvirel.adrenox.travelogue.activites.TravelogueTripListActivity;
import com.torvirel.adrenox.travelogue.callbacks.OnTravelogueCallBack;

import java.util.Calendar;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class TravelogueFilterFragment extends BottomSheetDialogFragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public BottomSheetDialog bottomSheetDialog;
    public EditText startDateEdit;
    public EditText endDateEdit;
    public EditText videoNameEdit;
    /**
     * Both are null until picked in onDateSet; the start is set to midnight and the end to
     * 23:59:59 of its day.
     */
    public Date endDate = null, startDate = null;
    public Button nextButton, generateVideoButton;
    public DatePickerDialog datePickerDialog;
    /**
     * "route" shows only the video name section, any other non-empty value shows only the date
     * range section, and a missing value leaves both hidden.
     */
    public String page;
    public String sourcePlace;
    /**
     * Assigned in onCreateDialog, which the lifecycle overrides below rely on having run before
     * onStart.
     */
    public BottomSheetBehavior behavior;
    /**
     * May stay null, in which case a generate click with a valid name does nothing.
     */
    public OnTravelogueCallBack callback;
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(14);


    public TravelogueFilterFragment(OnTravelogueCallBack onTravelogueCallBack) {
        this.callback = onTravelogueCallBack;
    }

    /**
     * Used by the framework when it recreates the fragment; onAttach then takes the callback from
     * the host screen.
     */
    public TravelogueFilterFragment() {
        this(null);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // A callback passed to the constructor takes precedence; the host is used only when none
        // was given.
        if (callback == null && context instanceof OnTravelogueCallBack) {
            callback = (OnTravelogueCallBack) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before onCreateDialog builds the dialog, for the custom theme to
        // apply; the soft input mode is set on the host activity's window.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent class builds a BottomSheetDialog, which is what makes this cast hold.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_layout_trip_date_filter, null);
        bottomSheetDialog.setContentView(contentView);
        // The behaviour belongs to the sheet container that setContentView put the layout into,
        // hence the parent rather than contentView.
        behavior = BottomSheetBehavior.from((View) contentView.getParent());

        if (getArguments() != null) {
            if (getArguments().containsKey("page")) {
                page = getArguments().getString("page");
            }
            if (getArguments().containsKey("tripId")) {
                String tripId = getArguments().getString("tripId");
            }
            if (getArguments().containsKey("sourcePlace")) {
                sourcePlace = getArguments().getString("sourcePlace");
            }
        }

        ConstraintLayout clDtRangeView = contentView.findViewById(R.id.clDateRange);
        ConstraintLayout clVideoNameView = contentView.findViewById(R.id.clGenerateVideo);
        // Both sections start hidden, and only a non-empty page argument reveals one of them
        // below.
        clDtRangeView.setVisibility(View.GONE);
        clVideoNameView.setVisibility(View.GONE);

        startDateEdit = contentView.findViewById(R.id.et_filter_start_dt);
        startDateEdit.setOnClickListener(this);
        // The index tells the shared watcher class which field changed.
        startDateEdit.addTextChangedListener(new FilterTextWatcher(this, 0));

        endDateEdit = contentView.findViewById(R.id.et_filter_end_dt);
        endDateEdit.setOnClickListener(this);
        endDateEdit.addTextChangedListener(new FilterTextWatcher(this, 1));

        videoNameEdit = contentView.findViewById(R.id.etVideoName);
        // setFilters replaces any filters from the layout, so the 50-character cap is listed here
        // together with the emoji filter.
        videoNameEdit.setFilters(new InputFilter[]{EMOJI_FILTER, new InputFilter.LengthFilter(50)});
        videoNameEdit.setOnClickListener(this);
        videoNameEdit.addTextChangedListener(new FilterTextWatcher(this, 2));
        nextButton = contentView.findViewById(R.id.btnNxt);
        nextButton.setOnClickListener(this);

        // The end field stays disabled until a start date is picked, which ensures startDate is
        // set before the end picker reads it.
        endDateEdit.setEnabled(false);
        endDateEdit.setAlpha(0.5f);
        generateVideoButton = contentView.findViewById(R.id.btnGenerateVideo);
        generateVideoButton.setOnClickListener(this);

        if (!TextUtils.isEmpty(page)) {
            if (page.equals("route")) {
                clDtRangeView.setVisibility(View.GONE);
                clVideoNameView.setVisibility(View.VISIBLE);
            } else {
                clDtRangeView.setVisibility(View.VISIBLE);
                clVideoNameView.setVisibility(View.GONE);
            }
        }

        // Runs after the name watcher is attached, so prefilling also sets the generate button; a
        // missing source place leaves it disabled at half opacity.
        videoNameEdit.setText(sourcePlace);
        return bottomSheetDialog;
    }


    /**
     * Called by the date watchers on every text change and from onDateSet. It compares the
     * displayed strings through Utils rather than the Date fields, and enables Next only when both
     * fields are filled and the start is not after the end.
     */
    public final void validateDateRange() {
        if (TextUtils.isEmpty(startDateEdit.getText().toString()) || TextUtils.isEmpty(endDateEdit.getText().toString())) {
            nextButton.setEnabled(false);
            nextButton.setAlpha(0.5f);
        } else {
            if (!Utils.isStarDateAfterEndDate(startDateEdit.getText().toString(), endDateEdit.getText().toString())) {
                nextButton.setEnabled(true);
                nextButton.setAlpha(1f);
            } else {
                CommonAlert.showCommonAlertDialog(getActivity(), "", "Start Date should be less than end date", "", false, true, getString(R.string.ok), true);
                nextButton.setEnabled(false);
                nextButton.setAlpha(0.5f);
            }
        }
    }

    /**
     * Opens a picker whose latest day is today; for the start date it reaches back 90 days, and
     * for the end date it begins at the chosen start, so an end pick cannot precede the start.
     */
    public final void showDatePicker(String dateType) {
        // getIdentifier returns 0 when the name is not found, and the check further down uses that
        // to skip hiding the header.
        int datePickerHeaderResourceId = getResources().getIdentifier("android:id/date_picker_header_year", null, null);
        Calendar calendar = Calendar.getInstance();
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(getActivity(), this, datePickerHeaderResourceId, currentMonth, currentDay);
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        // Any tag other than start_date, compared ignoring case, is treated as the end date and
        // needs startDate to be non-null.
        if (dateType.toString().equalsIgnoreCase("start_date")) {
            calendar.add(Calendar.DAY_OF_MONTH, -90);
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        }
        if (datePickerHeaderResourceId != 0) {
            View datePickerHeader = datePickerDialog.getDatePicker().findViewById(datePickerHeaderResourceId);
            if (datePickerHeader != null) {
                datePickerHeader.setVisibility(View.GONE);
            }
        }
        datePickerDialog.setTitle("");
        datePickerDialog.setCustomTitle(null);
        // The tag travels with the picker so that onDateSet can tell which field to fill.
        datePickerDialog.getDatePicker().setTag(dateType);
        datePickerDialog.show();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.et_filter_start_dt:
                showDatePicker("start_date");
                break;

            case R.id.et_filter_end_dt:
                showDatePicker("end_date");
                break;

            case R.id.btnNxt:
                // Both fields are trimmed before the check, and an exception while showing the
                // alert is swallowed so it does not escape the click.
                if (TextUtils.isEmpty(startDateEdit.getText().toString().trim()) || TextUtils.isEmpty(endDateEdit.getText().toString().trim())) {
                    try {
                        CommonAlert.showApiFailureErrorDialog(getActivity(), "Field can't be empty", true, true, EnumFailureType.NONE);
                    } catch (Exception ignored) {
                    }
                } else {
                    // Sends both the displayed text and the tag that onDateSet stored from
                    // Util.formatDateForTravelogue, so the trip list receives each date in both
                    // forms.
                    Intent intent = new Intent(getActivity(), TravelogueTripListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("startDate", startDateEdit.getText().toString().trim());
                    bundle.putString("endDate", endDateEdit.getText().toString().trim());
                    bundle.putString("startDateTag", startDateEdit.getTag().toString().trim());
                    bundle.putString("endDateTag", endDateEdit.getTag().toString().trim());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;

            case R.id.btnGenerateVideo:
                // The name is trimmed before it is checked and sent, so surrounding spaces do not
                // reach the callback.
                if (!TextUtils.isEmpty(videoNameEdit.getText().toString().trim())) {
                    String videoName = videoNameEdit.getText().toString().trim();
                    if (callback != null) {
                        callback.onGenerateVideoCallback(videoName);
                    }
                } else {
                    try {
                        CommonAlert.showApiFailureErrorDialog(getActivity(),
                                "Field can't be empty",
                                true,
                                true,
                                EnumFailureType.NONE);
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }

    /*
        On click of OK, goes here. Here, we have the selected date
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // Starts from the current time and replaces only the date; the time of day is fixed per
        // field below, while milliseconds keep their current value.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month);
        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        if ("start_date".equalsIgnoreCase(datePicker.getTag().toString())) {
            // Sets the time to midnight of the chosen day; the setText below also fires the start
            // watcher, which runs validateDateRange.
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            startDate = mCalendar.getTime();
            //Sets start date
            startDateEdit.setText(Util.getSelectedTravelogueDate(startDate.getTime()));
            startDateEdit.setTag(Util.formatDateForTravelogue(startDate.getTime()));
            endDateEdit.setEnabled(true);
            endDateEdit.setAlpha(1f);
            // Re-checks only when an end date was already chosen, skipping an empty field or one
            // that reads TO.
            if (!TextUtils.isEmpty(endDateEdit.getText()) && !endDateEdit.getText().toString().equalsIgnoreCase("TO")) {
                //			When End Date has been selected before now
                if (startDate.before(endDate)) {
                    validateDateRange();
                } else {
                    CommonAlert.showCommonAlertDialog(getActivity(), getString(R.string.vur_custom_invalid_date), getString(R.string.fd_select_startdate_enddate), "", false, true, getString(R.string.ok), true);
                    nextButton.setEnabled(false);
                    nextButton.setAlpha(0.5f);
                }
            }
        } else if ("end_date".equalsIgnoreCase(datePicker.getTag().toString())) {
            // 23:59:59 makes the end inclusive: with start and end on the same day, start is
            // 00:00:00 and end is 23:59:59, so end.after(start) holds and a one-day range passes.
            mCalendar.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
            endDate = mCalendar.getTime();
            //			Sets end date
            endDateEdit.setText(Util.getSelectedTravelogueDate(endDate.getTime()));
            endDateEdit.setTag(Util.formatDateForTravelogue(endDate.getTime()));
            // The end picker can only open after a start pick has enabled the end field, so
            // startDate is normally set here.
            if (endDate.after(startDate)) {
                if (null != startDate) {
                    validateDateRange();
                } else {
                    CommonAlert.showCommonAlertDialog(getActivity(), getString(R.string.vur_custom_please_start_date), "", "", false, true, getString(R.string.ok), true);
                }
            } else {
                CommonAlert.showCommonAlertDialog(getActivity(), getString(R.string.vur_custom_invalid_date), getString(R.string.fd_select_startdate_enddate), "", false, true, getString(R.string.ok), true);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully expanded instead of at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the sheet after onPause hid it, for example when returning from another screen.
        if (behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hiding on pause pairs with the state check in onResume.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
