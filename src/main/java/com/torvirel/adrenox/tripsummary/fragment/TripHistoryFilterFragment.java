/*
 * Shows a bottom-sheet dialog in which the user fills one trip-history filter (trip id, location,
 * date range or an Official/Personal tag), then opens W601TripHistoryActivity with that choice
 * packed into a TripHistoryInput parcel. Every section click first calls resetFilters, which hides
 * and empties all sections and disables the apply button, so only one criterion is filled at a
 * time. The date section relies on DateRangeListener, which writes the picked day into
 * startDateCalendar or endDateCalendar and into the text and tag of the matching field.
 * onCreateDialog sets binding and bottomSheetBehavior, which the lifecycle callbacks and click
 * methods use afterwards. Location and time arguments received at creation, together with the
 * static VIN, are passed on unchanged to the launched activity.
 */
package com.torvirel.adrenox.tripsummary.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.utils.ViewModelFactory;
import com.torvirel.adrenox.common.views.CustomDatePicker;
import com.torvirel.adrenox.databinding.BottomSheetLayoutTripFilterBinding;
import com.torvirel.adrenox.fueldiary.util.Utils;
import com.torvirel.adrenox.tripsummary.activity.W601TripHistoryActivity;
import com.torvirel.adrenox.tripsummary.modelw601.TripHistoryInput;
import com.evtetro.sdk.category.R;

import java.util.Calendar;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TripHistoryFilterFragment extends BottomSheetDialogFragment {
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetLayoutTripFilterBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * isFlag, tripLat, tripLng, place and time are filled only from matching arguments in
     * onCreateDialog and copied into the bundle by filterApplied; absent keys leave them null, or
     * false for isFlag.
     */
    public boolean isFlag;
    public String tripLat, tripLng, place;
    public Long time;
    /**
     * Static, so every instance shares the value from the latest getInstance call; filterApplied
     * reads it for both the vehicle id and the "vin" extra.
     */
    public static String mVin;

    /**
     * Both start at the current moment and seed the pickers; DateRangeListener changes only year,
     * month and day, so the time of day stays as it was when the fragment was created.
     * resetFilters does not touch them, so a reopened picker starts at the last chosen day.
     */
    public final Calendar startDateCalendar = Calendar.getInstance();
    public final Calendar endDateCalendar = Calendar.getInstance();

    /*Get instance of this fragment class*/
    public static TripHistoryFilterFragment getInstance(String vin) {
        // The VIN goes into the static field rather than the fragment's arguments, so the returned
        // fragment has no arguments until the caller sets them.
        TripHistoryFilterFragment.mVin = vin;
        return new TripHistoryFilterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies the style when it builds the dialog, so it has to be set here,
        // before onCreateDialog runs.
        setStyle(DialogFragment.STYLE_NORMAL, com.torvirel.adrenox.R.style.CustomBottomSheetDialogTheme);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // bottomSheetBehavior is assigned in onCreateDialog, which runs before onStart, so it is
        // set here; expanding shows the whole form instead of only the peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the sheet while paused; onResume reopens it if it is still hidden.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    @NotNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = BottomSheetLayoutTripFilterBinding.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView(binding.getRoot());
        binding.setLifecycleOwner(requireActivity());
        binding.setPresenter(this);
        viewModelFactory = MahindraApplication.getInstance().getViewModelFactoryInstance();
        // Works only after setContentView: the root's parent is the sheet container that carries
        // the behaviour, and BottomSheetBehavior.from throws for a view without one.
        bottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());

        // Each key is read only when present, so missing keys leave the fields at their defaults
        // instead of overwriting them with null or zero.
        if (getArguments() != null) {
            if (getArguments().containsKey("triplat"))
                tripLat = getArguments().getString("triplat");
            if (getArguments().containsKey("triplng"))
                tripLng = getArguments().getString("triplng");
            if (getArguments().containsKey("place"))
                place = getArguments().getString("place");
            if (getArguments().containsKey("time"))
                time = getArguments().getLong("time", 0);
            if (getArguments().containsKey("isflag"))
                isFlag = getArguments().getBoolean("isflag", true);
        }

        return bottomSheetDialog;
    }

    /**
     * Enables apply when either the trip id or the location has text, e.g. an empty id with
     * location "abc" enables it; with both empty the button is disabled and dimmed to half
     * opacity.
     */
    public void enableSearchButton() {
        if (!AlertViewHelper.isTextEmpty(binding.tvFilterSearchTripId) || !TextUtils.isEmpty(binding.etFilterLocation.getText())) {
            binding.btApplyFilter.setEnabled(true);
            binding.btApplyFilter.setAlpha(1f);
        } else {
            binding.btApplyFilter.setEnabled(false);
            binding.btApplyFilter.setAlpha(0.5f);
        }
    }

    /**
     * Both date fields must be filled. Their displayed texts, not the dd/MM/yyyy tags, go to
     * Utils.isStarDateAfterEndDate; if it returns false the button is enabled, and if true an
     * alert is shown and the button is disabled. With either field empty the button is disabled
     * without an alert.
     */
    public void enableSearchButtonDateRange() {
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etFilterStartDt.getText()).toString()) && !TextUtils.isEmpty(Objects.requireNonNull(binding.etFilterEndDt.getText()).toString())) {
            String startDate = Objects.requireNonNull(binding.etFilterStartDt.getText()).toString();
            String endDate = Objects.requireNonNull(binding.etFilterEndDt.getText()).toString();
            if (startDate == null || startDate.isEmpty() || endDate == null || endDate.isEmpty() || !Utils.isStarDateAfterEndDate(startDate, endDate)) {
                binding.btApplyFilter.setEnabled(true);
                binding.btApplyFilter.setAlpha(1f);
            } else {
                CommonAlert.showCommonAlertDialog(getActivity(), "", "Start Date should be less than end date", "", false, true, getString(com.torvirel.adrenox.R.string.ok), true);
                binding.btApplyFilter.setEnabled(false);
                binding.btApplyFilter.setAlpha(0.5f);
            }
        } else {
            binding.btApplyFilter.setEnabled(false);
            binding.btApplyFilter.setAlpha(0.5f);
        }
    }

    /**
     * Opens the trip id section after resetFilters has cleared the others; the highlight colour
     * depends on Util.isS237Model. setFilters replaces the field's filters on each click, limiting
     * input to 25 characters plus whatever Util.EFilter enforces.
     */
    public void clickTripId() {
        resetFilters();
        binding.tvFilterSearchTripId.requestFocus();
        if (Util.isS237Model()) {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterTripId);
        } else {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterTripId);
        }
        binding.tvFilterTripId.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
        binding.tvFilterSearchTripId.setVisibility(View.VISIBLE);
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(25);
        binding.tvFilterSearchTripId.setFilters(new InputFilter[]{Util.EFilter, lengthFilter});
    }

    /**
     * Same flow as clickTripId for the location field, but no input filters are set.
     */
    public void clickLocation() {
        resetFilters();
        binding.etFilterLocation.requestFocus();
        if (Util.isS237Model()) {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterLocation);
        } else {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterLocation);
        }
        binding.tvFilterLocation.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
        binding.etFilterLocation.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard through the window token of the Material bottom-sheet container before
     * showing the date section. resetFilters has left apply disabled, and for dates only
     * enableSearchButtonDateRange enables it again.
     */
    public void clickDateRange() {
        resetFilters();
        View bottomSheetParent = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheetParent != null) {// That's how you can get parent view
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(bottomSheetParent.getWindowToken(), 0);
        }
        binding.tvFilterDateRange.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
        if (Util.isS237Model()) {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterDateRange);
        } else {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterDateRange);
        }
        binding.ltFilterDateRangeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the Official chip, marked selected by the tag "1". A second tap resets everything,
     * which clears the tag, and reopens the empty tag section with apply disabled; a first tap
     * selects the chip and enables apply. Because resetFilters clears both tags before either is
     * set, Official and Personal are never selected together.
     */
    public void clickTripTagOfficial() {
        if (binding.tvFilterOfficial.getTag() != null && binding.tvFilterOfficial.getTag().toString().equalsIgnoreCase("1")) {
            resetFilters();
            if (Util.isS237Model()) {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterTagging);
            } else {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterTagging);
            }
            binding.tvFilterTagging.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
            binding.ltFilterTagLayout.setVisibility(View.VISIBLE);
            binding.btApplyFilter.setEnabled(false);
            binding.btApplyFilter.setAlpha(0.5f);
        } else {
            resetFilters();
            binding.tvFilterOfficial.setBackgroundResource(com.torvirel.adrenox.R.drawable.ic_selected_76_36);
            binding.tvFilterOfficial.setTag("1");
            if (Util.isS237Model()) {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterTagging);
            } else {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterTagging);
            }
            binding.tvFilterTagging.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
            binding.ltFilterTagLayout.setVisibility(View.VISIBLE);
            binding.btApplyFilter.setEnabled(true);
            binding.btApplyFilter.setAlpha(1f);
        }
    }

    /**
     * Same toggle as clickTripTagOfficial for the Personal chip, using the tag "2", which
     * filterApplied parses as the trip tag.
     */
    public void clickTripTagPersonal() {
        if (binding.tvFilterPersonal.getTag() != null && binding.tvFilterPersonal.getTag().toString().equalsIgnoreCase("2")) {
            resetFilters();
            if (Util.isS237Model()) {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterTagging);
            } else {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterTagging);
            }
            binding.tvFilterTagging.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
            binding.ltFilterTagLayout.setVisibility(View.VISIBLE);
            binding.btApplyFilter.setEnabled(false);
            binding.btApplyFilter.setAlpha(0.5f);
        } else {
            resetFilters();
            binding.tvFilterPersonal.setBackgroundResource(com.torvirel.adrenox.R.drawable.ic_selected_76_36);
            if (Util.isS237Model()) {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterTagging);
            } else {
                TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterTagging);
            }
            binding.tvFilterTagging.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
            binding.ltFilterTagLayout.setVisibility(View.VISIBLE);
            binding.tvFilterPersonal.setTag("2");
            binding.btApplyFilter.setEnabled(true);
            binding.btApplyFilter.setAlpha(1f);
        }
    }

    /**
     * Opens the tag section with both chips cleared and apply disabled, hiding the keyboard first
     * as clickDateRange does.
     */
    public void clickFilterTag() {
        View bottomSheetParent = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if(bottomSheetParent != null) { // That's how you can get parent view
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(bottomSheetParent.getWindowToken(), 0);
        }
        resetFilters();
        binding.tvFilterTagging.setBackgroundResource(com.torvirel.adrenox.R.drawable.filter_underline);
        if (Util.isS237Model()) {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorOrangeEB8873,binding.tvFilterTagging);
        } else {
            TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorBlue2380E2,binding.tvFilterTagging);
        }
        binding.ltFilterTagLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the picker at the current start date and allows days from three months ago up to now;
     * Calendar.add keeps the day of month and clamps it to the target month's last day when that
     * month is shorter. Index 0 makes DateRangeListener write the start field.
     */
    public void showStartDate() {
        CustomDatePicker datePickDialog = new CustomDatePicker(requireContext(),
                new DateRangeListener(this, 0),
                startDateCalendar.get(Calendar.YEAR),
                startDateCalendar.get(Calendar.MONTH),
                startDateCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar cal = Calendar.getInstance();
        datePickDialog.setMaxDate(cal.getTimeInMillis());
        cal.add(Calendar.MONTH, -3);
        datePickDialog.setMinDate(cal.getTimeInMillis());
        datePickDialog.show();
    }

    /**
     * Same as showStartDate for the end date; index 1 takes DateRangeListener's default branch.
     */
    public void showEndDate() {
        CustomDatePicker datePickDialog = new CustomDatePicker(requireContext(),
                new DateRangeListener(this, 1),
                endDateCalendar.get(Calendar.YEAR),
                endDateCalendar.get(Calendar.MONTH),
                endDateCalendar.get(Calendar.DAY_OF_MONTH));
        Calendar cal = Calendar.getInstance();
        datePickDialog.setMaxDate(cal.getTimeInMillis());
        cal.add(Calendar.MONTH, -3);
        datePickDialog.setMinDate(cal.getTimeInMillis());
        datePickDialog.show();
    }

    /**
     * Collects every non-empty criterion into a TripHistoryInput, starts W601TripHistoryActivity
     * in a new task with it, and hands the creation arguments back unchanged.
     */
    public void filterApplied() {
        TripHistoryInput tripF = new TripHistoryInput(); //Initialising the input
        if (!TextUtils.isEmpty(binding.tvFilterSearchTripId.getText()))
            tripF.setTripId(binding.tvFilterSearchTripId.getText().toString().trim());
        if (!TextUtils.isEmpty(binding.etFilterLocation.getText()))
            tripF.setLocation(binding.etFilterLocation.getText().toString().trim());
        // The text check guards the tag read: resetFilters empties the text but not the tag, so an
        // old tag is ignored while the field is empty, and when text is present DateRangeListener
        // set it together with a fresh tag.
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etFilterStartDt.getText()).toString().trim()))
            tripF.setStartDate(binding.etFilterStartDt.getTag().toString().trim());
        if (!TextUtils.isEmpty(Objects.requireNonNull(binding.etFilterEndDt.getText()).toString().trim()))
            tripF.setEndDate(binding.etFilterEndDt.getTag().toString().trim());
        // Official is checked after Personal, so it would win if both tags were set; the empty tag
        // left by resetFilters skips the call, and parseInt turns "1" or "2" into the tag value.
        if (binding.tvFilterPersonal.getTag() != null && !TextUtils.isEmpty(binding.tvFilterPersonal.getTag().toString())) {
            tripF.setTripTag(Integer.parseInt(binding.tvFilterPersonal.getTag().toString().trim()));
        }
        if (binding.tvFilterOfficial.getTag() != null && !TextUtils.isEmpty(binding.tvFilterOfficial.getTag().toString())) {
            tripF.setTripTag(Integer.parseInt(binding.tvFilterOfficial.getTag().toString().trim()));
        }
        if (mVin != null)
            tripF.setVehicleId(mVin);
        Intent intent = new Intent(getActivity(), W601TripHistoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("vin", mVin);
        bundle.putString("place", place);
        bundle.putString("triplat", tripLat);
        bundle.putString("triplng", tripLng);
        // putLong unboxes time, so it is only added when a "time" argument was
        // supplied.
        if (time != null)
            bundle.putLong("time", time);
        bundle.putBoolean("isflag", isFlag);
        bundle.putParcelable("tripHistory", tripF);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Returns the form to its empty state: all four section headers lose the underline and turn
     * grey, both chips get the plain border, every section is hidden, texts and chip tags are
     * emptied and apply is disabled. The date fields' tags and both calendars are left as they
     * are.
     */
    public final void resetFilters() {
        binding.tvFilterTripId.setBackgroundResource(0);
        binding.tvFilterLocation.setBackgroundResource(0);
        binding.tvFilterDateRange.setBackgroundResource(0);
        binding.tvFilterTagging.setBackgroundResource(0);
        TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorGrey999999,binding.tvFilterTripId);
        TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorGrey999999,binding.tvFilterLocation);
        TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorGrey999999,binding.tvFilterDateRange);
        TripSummaryHelpers.setTextColorResource(this,viewModelFactory,com.torvirel.adrenox.R.color.colorGrey999999,binding.tvFilterTagging);
        binding.tvFilterOfficial.setBackgroundResource(com.torvirel.adrenox.R.drawable.triptag_border);
        binding.tvFilterPersonal.setBackgroundResource(com.torvirel.adrenox.R.drawable.triptag_border);
        binding.tvFilterSearchTripId.setVisibility(View.GONE);
        binding.etFilterLocation.setVisibility(View.GONE);
        binding.ltFilterDateRangeLayout.setVisibility(View.GONE);
        binding.ltFilterTagLayout.setVisibility(View.GONE);
        binding.tvFilterSearchTripId.setText("");
        binding.etFilterLocation.setText("");
        binding.etFilterStartDt.setText("");
        binding.etFilterEndDt.setText("");
        binding.tvFilterPersonal.setTag("");
        binding.tvFilterOfficial.setTag("");
        binding.btApplyFilter.setEnabled(false);
        binding.btApplyFilter.setAlpha(0.5f);
    }
}
