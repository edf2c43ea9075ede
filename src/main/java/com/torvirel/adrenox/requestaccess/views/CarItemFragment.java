/*
 * Shows one vehicle at a time from a list handed in through the fragment arguments, filling two
 * parallel sets of fields, one per page layout, from the same vehicle. getInstance packs the list
 * and a screen tag into a Bundle. onCreate unpacks them and builds the view model. onViewCreated
 * looks up the widgets, picks the visible layout from the screen tag and binds the vehicle at
 * currentIndex. Previous/next taps move currentIndex and rebind. A submit tap sends the trimmed
 * display name to the view model, which answers through the success or failure callback; the
 * shared progress indicator shown before the request is hidden in either one.
 */
package com.torvirel.adrenox.requestaccess.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.changepasswordandpin.activities.EmojiInputFilter;
import com.torvirel.adrenox.common.EnumFailureType;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.network.ErrorCodeUtil;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.ProgressIndicator;
import com.torvirel.adrenox.requestaccess.interfaces.OnVehicleDisplayNameListener;
import com.torvirel.adrenox.requestaccess.requests.VehicleDisplayNameRequest;
import com.torvirel.adrenox.requestaccess.viewmodels.VehicleInfoViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own click listener for the edit icon, submit button and both arrows, and as the
 * listener for the display-name update result.
 */
public class CarItemFragment extends Fragment implements View.OnClickListener, OnVehicleDisplayNameListener {

    public VehicleInfoViewModel viewModel;
    /**
     * Static, so every instance shares one filter object; onViewCreated pairs it with a
     * 45-character length filter on the display-name field.
     */
    public static InputFilter EMOJI_FILTER = new EmojiInputFilter(9);
    /**
     * All widget fields are assigned in onViewCreated and stay null before it, so bindVehicle and
     * onClick depend on the view having been created.
     */
    public EditText displayNameInput, purchaseDateInput, vinInput, variantInput, colorInput, engineCapacityInput, cylinderInput, fuelTypeInput, lastServiceDateInput, insuranceExpiryInput, pucExpiryInput;
    public EditText displayNameView, purchaseDateView, vinView, variantView, colorView, engineCapacityView, cylinderView, fuelTypeView;
    public ConstraintLayout vehicleDetailsContainer, carDetailsContainer;
    public ImageView displayNameEditIcon, nextButton, prevButton;
    public Button submitButton;
    public ProgressIndicator progressIndicator;
    public TextView userRoleView, vehicleUserRoleView;
    public Guideline bottomGuideline;
    public ConstraintLayout.LayoutParams guideLayoutParams;
    public TextView numberPlateView, vehicleNumberPlateView;
    public TextView engineCapacityLabel, engineCapacityLabelAlt, cylinderLabel, fuelTypeLabel, pucExpiryLabel;

    /**
     * Raw list filled from the arguments; each element is cast to Vehicle on access, and
     * vehicleCount holds its size.
     */
    public ArrayList vehicles;
    public String screen;
    /**
     * currentIndex is the position of the bound vehicle; the prev/next enabled states keep it
     * within 0..vehicleCount-1.
     */
    public int vehicleCount = 0, currentIndex = 0;
    public boolean isEditing = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vehicle_viewpager_item, container, false);
        // The indicator instance comes from a static getter, so its isShowing flag is checked
        // before showing it again.
        progressIndicator = ProgressIndicator.getInstance();
        return view;
    }

    /**
     * Enabling also focuses the field and forces the soft keyboard up; disabling leaves the typed
     * text in place.
     */
    public final void setDisplayNameEditable(boolean enable) {
        if (enable) {
            isEditing = true;
            displayNameInput.setEnabled(true);
            displayNameInput.requestFocus();
            showKeyboard(requireActivity());
        } else {
            isEditing = false;
            displayNameInput.setEnabled(false);
        }
    }

    /**
     * Clickable, enabled and alpha change together, so a disabled button is dimmed to half opacity
     * and ignores taps.
     */
    public final void setSubmitEnabled(boolean enabled) {
        if (enabled) {
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setAlpha(1f);
        } else {
            submitButton.setClickable(false);
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.5f);
        }
    }

    /**
     * A null vehicle leaves the screen unchanged. Each branch below sets both its visible and
     * hidden states, because the same views are reused when the user moves between vehicles.
     */
    public final void bindVehicle(Vehicle vehicle) {
        if (vehicle == null) return;

        // Primary users get the edit icon and submit button, and the bottom guideline sits at 88%
        // of the height to make room for the button; other users get 98%. The stored params object
        // is mutated and reapplied each time.
        if (vehicle.isPrimaryUser()) {
            displayNameEditIcon.setVisibility(View.VISIBLE);
            guideLayoutParams.guidePercent = 0.88f;
            submitButton.setVisibility(View.VISIBLE);
            bottomGuideline.setLayoutParams(guideLayoutParams);
        } else {
            displayNameEditIcon.setVisibility(View.GONE);
            guideLayoutParams.guidePercent = 0.98f;
            submitButton.setVisibility(View.GONE);
            bottomGuideline.setLayoutParams(guideLayoutParams);
        }

        displayNameInput.setText(vehicle.getVehicleName());
        displayNameView.setText(vehicle.getVehicleName());
        // The first field set gets the plain-text VIN, the second set the value from getVin.
        vinInput.setText(vehicle.getVinPlainText());
        vinView.setText(vehicle.getVin());

        // The first set prefers the model name and falls back to the model when the name is empty;
        // the second set always uses the model. With an empty model name, model "X" and variant
        // "AX7", both read "X AX7".
        String model = !TextUtils.isEmpty(vehicle.getModelName()) ? vehicle.getModelName() : vehicle.getModel();
        variantInput.setText(model + " " + vehicle.getVariant());
        variantView.setText(vehicle.getModel() + " " + vehicle.getVariant());

        colorInput.setText(vehicle.getColor());
        colorView.setText(vehicle.getColor());

        cylinderInput.setText(vehicle.getCylinder());
        cylinderView.setText(vehicle.getCylinder());

        fuelTypeInput.setText(vehicle.getFuelType());
        fuelTypeView.setText(vehicle.getFuelType());

        // When the model contains the S237 string resource, the capacity label switches to battery
        // capacity and the cylinder, fuel type and PUC expiry rows are hidden; otherwise all of
        // them are restored.
        if (vehicle.getModel().contains(getString(R.string.S237))) {
            engineCapacityLabel.setText(R.string.battery_capacity);
            engineCapacityLabelAlt.setText(R.string.battery_capacity);
            cylinderLabel.setVisibility(View.GONE);
            fuelTypeLabel.setVisibility(View.GONE);
            pucExpiryLabel.setVisibility(View.GONE);
            cylinderInput.setVisibility(View.GONE);
            fuelTypeInput.setVisibility(View.GONE);
            pucExpiryInput.setVisibility(View.GONE);
        } else {
            engineCapacityLabel.setText(R.string.cardetail_engine_capacity);
            engineCapacityLabelAlt.setText(R.string.cardetail_engine_capacity);
            cylinderLabel.setVisibility(View.VISIBLE);
            fuelTypeLabel.setVisibility(View.VISIBLE);
            pucExpiryLabel.setVisibility(View.VISIBLE);
            cylinderInput.setVisibility(View.VISIBLE);
            fuelTypeInput.setVisibility(View.VISIBLE);
            pucExpiryInput.setVisibility(View.VISIBLE);
        }

        if (vehicle.getModel().contains(getString(R.string.S237))) {
            // Battery capacity gets a " kWh" suffix, so 40 becomes "40 kWh"; a null capacity
            // clears both fields.
            if (vehicle.getBatteryCapacity() != null) {
                engineCapacityInput.setText(vehicle.getBatteryCapacity() + " kWh");
                engineCapacityView.setText(vehicle.getBatteryCapacity().toString() + " kWh");
            } else {
                engineCapacityInput.setText("");
                engineCapacityView.setText("");
            }
        } else {
            engineCapacityInput.setText(vehicle.getCapacity());
            engineCapacityView.setText(vehicle.getCapacity());
        }

        // When Util's model check is true, both role labels are hidden. Otherwise userType 1, 2
        // and 3 map to the primary, secondary and chauffeur strings, and any other value hides the
        // labels.
        if (Util.isXUV300Model()) {
            userRoleView.setVisibility(View.INVISIBLE);
            vehicleUserRoleView.setVisibility(View.INVISIBLE);
        } else {
            int userType = vehicle.getUserType();
            if (userType == 1) {
                userRoleView.setText(getString(R.string.primary_user));
                vehicleUserRoleView.setText(getString(R.string.primary_user));
            } else if (userType == 2) {
                userRoleView.setText(getString(R.string.secondary_user));
                vehicleUserRoleView.setText(getString(R.string.secondary_user));
            } else if (userType == 3) {
                userRoleView.setText(getString(R.string.ra_add_user_chauffeur));
                vehicleUserRoleView.setText(getString(R.string.ra_add_user_chauffeur));
            } else {
                userRoleView.setVisibility(View.INVISIBLE);
                vehicleUserRoleView.setVisibility(View.INVISIBLE);
            }
        }

        numberPlateView.setText(vehicle.getRegistrationNumber());
        vehicleNumberPlateView.setText(vehicle.getRegistrationNumber());

        // The warranty start date is read as month/day/year; formatWarrantyDate returns an empty
        // string when parsing fails.
        if (!TextUtils.isEmpty(vehicle.getOriginalWarrantyStartDate())) {
            purchaseDateInput.setText(formatWarrantyDate(vehicle.getOriginalWarrantyStartDate()));
            purchaseDateView.setText(formatWarrantyDate(vehicle.getOriginalWarrantyStartDate()));
        } else {
            purchaseDateInput.setText("");
            purchaseDateView.setText("");
        }

        if (!TextUtils.isEmpty(vehicle.getLastServiceDate())) {
            // Last service date arrives as day/month/year
            SimpleDateFormat inputFormatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            // The output pattern uses the short month name, so the text follows the device's
            // default locale.
            SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
            String serviceDate;
            try {
                Date lastService = inputFormatter.parse(vehicle.getLastServiceDate());
                serviceDate = outputFormatter.format(Objects.requireNonNull(lastService));
            } catch (ParseException e) {
                e.printStackTrace();
                serviceDate = "";
            }
            lastServiceDateInput.setText(serviceDate);
        } else {
            lastServiceDateInput.setText("");
        }

        // Insurance and PUC expiry dates come as year-month-day and go through formatDate.
        if (!TextUtils.isEmpty(vehicle.getInsuranceExpiryDate())) {
            insuranceExpiryInput.setText(formatDate(vehicle.getInsuranceExpiryDate()));
        } else {
            insuranceExpiryInput.setText("");
        }

        if (!TextUtils.isEmpty(vehicle.getPucExpiryDate())) {
            pucExpiryInput.setText(formatDate(vehicle.getPucExpiryDate()));
        } else {
            pucExpiryInput.setText("");
        }

        // The first model substring that matches, in this order, picks the background for both
        // containers; a model that matches none keeps whatever background is already set.
        if (vehicle.getModel() != null) {
            if (vehicle.getModel().contains("XUV300")) {
                vehicleDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_300_bg));
                carDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_300_bg));
            } else if (vehicle.getModel().contains("W601")) {
                vehicleDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_700_bg));
                carDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_700_bg));
            } else if (vehicle.getModel().contains("Z101") || vehicle.getModel().contains("Z101".toLowerCase())) {
                vehicleDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_z101_bg));
                carDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_z101_bg));
            } else if (vehicle.getModel().contains(getString(R.string.S237))) {
                vehicleDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_s237_bg));
                carDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_s237_bg));
            } else if (vehicle.getModel().contains(getString(R.string.S220))) {
                vehicleDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_s220_bg));
                carDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_s220_bg));
            } else if (vehicle.getModel().contains(getString(R.string.W502))) {
                vehicleDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_w502_bg));
                carDetailsContainer.setBackground(requireActivity().getDrawable(R.drawable.car_w502_bg));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivVechileDisplayName) {
            setDisplayNameEditable(true);
        } else if (id == R.id.btnCarInfo) {
            // A name that is blank after trimming opens an error dialog with the
            // display_name_field text instead of sending a request.
            if (!TextUtils.isEmpty(displayNameInput.getText().toString().trim())) {
                // The progress dialog is shown only if it is not already up, and any open common
                // failure dialog is dismissed first.
                if (getActivity() != null && !progressIndicator.isShowing) {
                    CommonAlert.hideCommonFailureDialog(getActivity());
                    progressIndicator.showProgress(getActivity(), getResources().getString(R.string.please_wait), false, true);
                }
                VehicleDisplayNameRequest vehicleDisplayNameRequest = new VehicleDisplayNameRequest();
                // The vehicle is identified by the encrypted VIN of the vehicle at currentIndex,
                // and this fragment receives the result.
                vehicleDisplayNameRequest.setEncrptVin(((Vehicle) vehicles.get(currentIndex)).getEncryptVin());
                vehicleDisplayNameRequest.setVehicleDisplayName(displayNameInput.getText().toString().trim());
                viewModel.updateVehicleDisplayName(vehicleDisplayNameRequest, this);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), requireContext().getResources().getString(R.string.display_name_field), true, false, EnumFailureType.NONE);
            }
        } else if (id == R.id.ivCarPrev) {
            // Pre-decrement before the lookup. Prev is enabled only when currentIndex is above 0,
            // so the index never drops below 0. With 3 vehicles at index 1, this moves to 0 and
            // disables prev; next is always re-enabled.
            bindVehicle((Vehicle) vehicles.get(--currentIndex));
            nextButton.setAlpha(1f);
            nextButton.setEnabled(true);
            if (currentIndex == 0) {
                prevButton.setAlpha(0.5f);
                prevButton.setEnabled(false);
            }
        } else if (id == R.id.ivCarNext) {
            // Pre-increment before the lookup. With 3 vehicles, moving from index 1 to 2 reaches
            // vehicleCount - 1 and disables next.
            bindVehicle((Vehicle) vehicles.get(++currentIndex));
            prevButton.setAlpha(1f);
            prevButton.setEnabled(true);
            if (currentIndex == vehicleCount - 1) {
                nextButton.setAlpha(0.5f);
                nextButton.setEnabled(false);
            } else {
                nextButton.setAlpha(1f);
                nextButton.setEnabled(true);
            }
        }
    }

    /**
     * Arguments are set only for a non-empty list, and the cast needs vehicleInfo to be an
     * ArrayList at runtime. An empty or null list produces a fragment with no arguments.
     */
    public static CarItemFragment getInstance(List<Vehicle> vehicleInfo, String screen) {
        CarItemFragment fragment = new CarItemFragment();
        if (vehicleInfo != null && vehicleInfo.size() > 0) {
            Bundle args = new Bundle();
            args.putParcelableArrayList("vehicle", (ArrayList<? extends Parcelable>) vehicleInfo);
            args.putString("screen", screen);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Parses month/day/year and formats it as day, short month name and year in the default
     * locale; a ParseException gives an empty string.
     */
    public static String formatWarrantyDate(String warrantyDate) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            Date warranty = inputFormatter.parse(warrantyDate);
            return outputFormatter.format(Objects.requireNonNull(warranty));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Same output and failure behaviour as formatWarrantyDate, but the input is parsed as
     * year-month-day.
     */
    public static String formatDate(String warrantyDate) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
        try {
            Date warranty = inputFormatter.parse(warrantyDate);
            return outputFormatter.format(Objects.requireNonNull(warranty));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, vehicles stays null, vehicleCount stays 0 and screen stays null.
        if (getArguments() != null) {
            vehicles = (ArrayList) getArguments().getParcelableArrayList("vehicle");
            vehicleCount = vehicles.size();
            screen = getArguments().getString("screen");
        }
        // The view model comes from the application singleton's factory and is built again on each
        // onCreate.
        viewModel = MahindraApplication.getInstance().getViewModelFactoryInstance().createViewModel(this, VehicleInfoViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ConstraintLayout dashlayout = view.findViewById(R.id.userProfiePage);
        ConstraintLayout profilepage = view.findViewById(R.id.vechileInfoPage);

        displayNameInput = view.findViewById(R.id.etVechileDisplayName);
        // setFilters replaces the field's existing filters, so emoji filtering and the
        // 45-character cap are the only ones applied.
        InputFilter.LengthFilter inputNameFilter = new InputFilter.LengthFilter(45);

        displayNameInput.setFilters(new InputFilter[]{EMOJI_FILTER, inputNameFilter});
        purchaseDateInput = view.findViewById(R.id.etVechilePurchaseDate);
        vinInput = view.findViewById(R.id.etVechileVin);
        variantInput = view.findViewById(R.id.etVechileVariantType);
        colorInput = view.findViewById(R.id.etVechileColor);
        engineCapacityInput = view.findViewById(R.id.etVechileEngineCapacity);
        cylinderInput = view.findViewById(R.id.etVechileNoOfCylinder);
        fuelTypeInput = view.findViewById(R.id.etVechileFuelType);
        lastServiceDateInput = view.findViewById(R.id.etVechileLastServiceDate);
        insuranceExpiryInput = view.findViewById(R.id.etVechileInsuranceExpiryDate);
        pucExpiryInput = view.findViewById(R.id.etVechilePUCExpiryDate);

        displayNameView = view.findViewById(R.id.etDisplayName);
        purchaseDateView = view.findViewById(R.id.etPurchaseDate);
        vinView = view.findViewById(R.id.etVin);
        variantView = view.findViewById(R.id.etVariantType);
        colorView = view.findViewById(R.id.etColor);
        engineCapacityView = view.findViewById(R.id.etEngineCapacity);
        cylinderView = view.findViewById(R.id.etNoOfCylinder);
        fuelTypeView = view.findViewById(R.id.etFuelType);

        vehicleDetailsContainer = view.findViewById(R.id.vechiledetails_top_container);
        carDetailsContainer = view.findViewById(R.id.cardetails_top_container);

        displayNameEditIcon = view.findViewById(R.id.ivVechileDisplayName);
        displayNameEditIcon.setOnClickListener(this);

        submitButton = view.findViewById(R.id.btnCarInfo);
        submitButton.setOnClickListener(this);

        bottomGuideline = view.findViewById(R.id.guide_bottom);
        // The guideline's params are kept so bindVehicle can change guidePercent and reapply them.
        guideLayoutParams = (ConstraintLayout.LayoutParams) bottomGuideline.getLayoutParams();

        userRoleView = view.findViewById(R.id.user_role_txt);
        vehicleUserRoleView = view.findViewById(R.id.user_vechile_role_txt);
        numberPlateView = view.findViewById(R.id.txt_numberplate);

        vehicleNumberPlateView = view.findViewById(R.id.vechile_numberplate);

        nextButton = view.findViewById(R.id.ivCarNext);
        prevButton = view.findViewById(R.id.ivCarPrev);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);

        // The "home" screen shows the vechileInfoPage layout; any other screen shows
        // userProfiePage.
        if (screen.equals("home")) {
            dashlayout.setVisibility(View.GONE);
            profilepage.setVisibility(View.VISIBLE);
        } else {
            dashlayout.setVisibility(View.VISIBLE);
            profilepage.setVisibility(View.GONE);
        }

        // Submit is enabled only while the trimmed name is non-empty. bindVehicle's setText also
        // triggers this watcher, so binding a vehicle that has a name enables submit.
        displayNameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setSubmitEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });

        // With 0 or 1 vehicles both arrows are hidden; otherwise the view starts at index 0 with
        // prev dimmed and disabled and next enabled.
        if (vehicleCount == 1 || vehicleCount == 0) {
            prevButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            prevButton.setAlpha(0.5f);
            prevButton.setEnabled(false);
            nextButton.setAlpha(1f);
            nextButton.setEnabled(true);
        }

        // The labels must be looked up before the bindVehicle call below, which changes their text
        // and visibility.
        engineCapacityLabel = view.findViewById(R.id.tvVechileEngineCapacity);
        engineCapacityLabelAlt = view.findViewById(R.id.tvEngineCapacity);
        cylinderLabel = view.findViewById(R.id.tvVechileNoOfCylinder);
        fuelTypeLabel = view.findViewById(R.id.tvVechileFuelType);
        pucExpiryLabel = view.findViewById(R.id.tvVechilePUCExpiryDate);

        // currentIndex is 0 here unless it was already changed on this instance.
        bindVehicle((Vehicle) vehicles.get(currentIndex));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onVehicleDisplayNameSuccess(String response) {
        // The progress dialog is hidden first, then the method stops if the fragment is no longer
        // attached.
        if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        if (!isAdded()) {
            return;
        }
        // After a successful save, the name field is locked, submit is disabled and a confirmation
        // alert is shown.
        setDisplayNameEditable(false);
        setSubmitEnabled(false);
        CommonAlert.showCommonAlertDialog(getActivity(), "", getString(R.string.user_alert_text), "", true, false, "", true);
    }

    @Override
    public void onVehicleDisplayNameFailure(String errorCode) {
        if (getActivity() != null && isAdded() && progressIndicator != null && progressIndicator.isShowing) {
            progressIndicator.hideProgress();
        }
        // No dialog is shown if the fragment is detached, the activity is finishing, or the code
        // is null or empty.
        if (isAdded() && !requireActivity().isFinishing() && errorCode != null && !errorCode.isEmpty()) {
            List<String> errorCodeList = ErrorCodeUtil.getErrorMessage(errorCode);
            // When ErrorCodeUtil returns exactly two parts, they are joined into the message;
            // otherwise the raw error code is shown.
            if (errorCodeList.size() == 2) {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorCodeList.get(0) + errorCodeList.get(1), true, true, EnumFailureType.NONE);
            } else {
                CommonAlert.showApiFailureErrorDialog(getActivity(), errorCode, true, true, EnumFailureType.NONE);
            }
        }
    }

    public void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is already
        // showing.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
