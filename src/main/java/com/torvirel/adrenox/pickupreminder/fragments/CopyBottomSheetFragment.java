package com.torvirel.adrenox.pickupreminder.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.pickupreminder.interfaces.OnPasteListener;

import java.util.Calendar;
import java.util.Objects;

public class CopyBottomSheetFragment extends BottomSheetDialogFragment
    implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

  /**
   * Static, so the listener passed to the most recent newInstance call replaces any earlier one
   * for every sheet.
   */
  private static OnPasteListener onPasteListener;

  /**
   * A single shared instance is handed out until the screen that asked for it is destroyed, so
   * its chosen date carries over between showings.
   */
  private static CopyBottomSheetFragment mFragment;

  private Calendar mCalendar = Calendar.getInstance();

  private Button mPasteButton;

  private EditText mEtCopyDate;

  /**
   * Public so the fragment manager can re-create the sheet; the app gets it from newInstance.
   */
  public CopyBottomSheetFragment() {
  }

  /**
   * Gets date in the format dd MMM yyyy
   *
   * @param timeStamp Timestamp to be formatted into Date
   * @return Formatted date
   */
  private String getDate(long timeStamp) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timeStamp);
    return DateFormat.format("dd MMM yyyy", calendar).toString();
  }

  /**
   * Initializes views related to Bottom Sheet
   * including date picker view and the paste button.
   *
   * @param dialog Dialog on which all the child views go
   */
  private void initViews(Dialog dialog) {
    // Inflated with no parent because the view becomes the dialog's whole content.
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bottom_sheet_copy, null);
    dialog.setContentView(contentView);
    dialog.setCanceledOnTouchOutside(true);
    Objects.requireNonNull(dialog.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    mPasteButton = dialog.findViewById(R.id.btn_paste);
    mPasteButton.setOnClickListener(this);
    // Paste stays disabled and dimmed until a date is chosen in onDateSet.
    mPasteButton.setEnabled(false);
    mPasteButton.setAlpha(0.5F);

    mEtCopyDate = dialog.findViewById(R.id.et_copy_date);
    mEtCopyDate.setOnClickListener(this);
  }

  /**
   * Sets the shared listener on every call but builds the fragment only on the first.
   */
  public static CopyBottomSheetFragment newInstance(OnPasteListener onPasteListener) {
    CopyBottomSheetFragment.onPasteListener = onPasteListener;

    if (mFragment == null) {
      mFragment = new CopyBottomSheetFragment();
    }

    return mFragment;
  }

  /**
   * Lets go of the shared sheet and listener once the screen that set them is destroyed; the
   * screen reuses the sheet until then.
   */
  public static void release(OnPasteListener listener) {
    if (onPasteListener == listener) {
      onPasteListener = null;
      mFragment = null;
    }
  }

  /**
   * Shows Date Picker with range of 90 days.
   */
  private void showDateTimePicker() {
    // Closes any open keyboard first so it does not sit over the picker.
    View currentFocus = requireActivity().getCurrentFocus();
    if (currentFocus != null) {
      InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
    // Start from the last selected date
    int mYear = mCalendar.get(Calendar.YEAR);
    int mMonth = mCalendar.get(Calendar.MONTH);
    int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

    CustomDatePicker datePickerDialog = new CustomDatePicker(getActivity(),
        this,
        mYear, mMonth, mDay);

    Calendar currentCal = Calendar.getInstance();
    Calendar maxCal = Calendar.getInstance();

    // Calc future date from curr date
    maxCal.setTimeInMillis(currentCal.getTimeInMillis() + 90L * 24 * 60 * 60 * 1000);

    // Restrict to 90 days future date
    datePickerDialog.setMaxDate(maxCal.getTimeInMillis());
    // The minimum is the current moment, so past days cannot be picked.
    datePickerDialog.setMinDate(currentCal.getTimeInMillis());
    datePickerDialog.show();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.et_copy_date) {
      showDateTimePicker();
    } else if (view.getId() == R.id.btn_paste) {
      // The listener may be null; the sheet is still removed after a paste.
      if (onPasteListener != null) {
        onPasteListener.onPaste(mEtCopyDate.getText().toString());
      }
      requireFragmentManager().beginTransaction().remove(this).commit();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);

  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    // Stores the pick so the next picker opens on it; the month is 0-based, as DatePicker supplies
    // it.
    mCalendar.set(year, month, dayOfMonth);

    Calendar cal = Calendar.getInstance();
    cal.set(year, month, dayOfMonth);
    long selectedData = cal.getTimeInMillis();
    String date = getDate(selectedData);

    mEtCopyDate.setText(date);
    mPasteButton.setEnabled(true);
    mPasteButton.setAlpha(1.0F);
  }

  @Override
  public void setupDialog(@NonNull Dialog dialog, int style) {
    super.setupDialog(dialog, style);
    initViews(dialog);
  }

}
