/*
 * Estimates the price of a charging session in one of three modes: electricity units, duration in
 * minutes, or a state-of-charge range applied to a battery capacity. The constructor inflates the
 * layout, reads the transaction fee values from the connector row at pricePosition, and hides any
 * mode that the global ConfigurationSetting or this station's Value does not allow. It then starts
 * the battery capacity request and attaches the radio, spinner and text listener classes, each
 * built with a reference to this dialog. Every estimate reads the connector price at pricePosition
 * and writes a rupee-prefixed result into priceValue, with the fee arithmetic done by
 * EstimatedPriceCalculate.
 */
package com.torbebex.electreefilib.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.application.EstimatedPriceCalculate;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.models.FuelCapacityModel;
import com.torbebex.electreefilib.models.Value;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.text.DecimalFormat;
import java.util.List;

@Keep
public class EstimatedPriceDialog extends AlertDialog implements DialogInterface.OnCancelListener, View.OnClickListener {

    /**
     * Left package-visible, like the other non-private fields, so classes in this package holding
     * a reference to the dialog can reach it.
     */
    final TextView priceValue;
    private final TextView time_in_txt, esitmate_price_txt,connector_type_txt, battery_capacity_txt, final_soc_txt, current_soc_txt, number_of_units_txt;
    private final EditText currentSoC, durationValue, unitValue, finalSoC;
    final LinearLayout socLL, unitLL, durationLL;
    private final RadioGroup radioGroup;
    private final Activity context;
    private final ArrayAdapter<ChargingPointPriceModel> chargerArrayAdapter;
    final RadioButton radioDuration, radioUnit, radioSoC;
    private final ImageView closeButton;
    private final Spinner connectorType;
    final Spinner batteryCapacity;
    private final LinearLayout radioBtnDivider;
    ArrayAdapter<FuelCapacityModel> batteryCapacityAdapter;
    List<FuelCapacityModel> fuelCapacityModels;
    Value value;
    EstimatedPriceCalculate estimatedPriceCalculate;
    DiscountDetailModel discountDetailModel;
    ChargingStationInfoModel chargingStationInfoModel;

    /**
     * Read once in the constructor from the connector row at pricePosition 0; if that read throws,
     * all four stay null and are passed to the calculator as null.
     */
    Double MinConsumptionForTransactionFee, TransactionFee, TransactionFeeshow, TransactionFeeNotDiscounted;
    /**
     * Capacity used by the SoC estimate; it starts at 0, so an SoC estimate made before it is
     * assigned works with zero capacity.
     */
    int batteryCapacityValue = 0;
    /**
     * Index into chargerArrayAdapter that selects the connector whose price and voltage every
     * estimate uses; 0 means the first connector.
     */
    int pricePosition = 0;

    public EstimatedPriceDialog(Activity context, ArrayAdapter<ChargingPointPriceModel> chargerArrayAdapter, Value value, DiscountDetailModel discountDetailModel, ChargingStationInfoModel chargingStationInfoModel) {
        super(context);

        // Inflated with no parent because setView at the end of the constructor gives the dialog
        // its container.
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = inflater.inflate(R.layout.estimate_price, null);
        this.context = context;
        this.chargerArrayAdapter = chargerArrayAdapter;
        this.discountDetailModel = discountDetailModel;
        this.chargingStationInfoModel = chargingStationInfoModel;
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        estimatedPriceCalculate = new EstimatedPriceCalculate(context);
        this.value = value;
        connectorType = contentView.findViewById(R.id.connectorType);
        batteryCapacity = contentView.findViewById(R.id.batteryCapacity);

        closeButton = contentView.findViewById(R.id.closeButton);
        priceValue = contentView.findViewById(R.id.priceValue);
        esitmate_price_txt = contentView.findViewById(R.id.esitmate_price_txt);
        connector_type_txt = contentView.findViewById(R.id.connector_type_txt);
        battery_capacity_txt = contentView.findViewById(R.id.battery_capacity_txt);
        final_soc_txt = contentView.findViewById(R.id.final_soc_txt);
        current_soc_txt = contentView.findViewById(R.id.current_soc_txt);
        number_of_units_txt = contentView.findViewById(R.id.number_of_units_txt);
        time_in_txt = contentView.findViewById(R.id.time_in_txt);

        currentSoC = contentView.findViewById(R.id.currentSoC);
        durationValue = contentView.findViewById(R.id.durationValue);
        unitValue = contentView.findViewById(R.id.unitValue);
        finalSoC = contentView.findViewById(R.id.finalSoC);
        radioGroup = contentView.findViewById(R.id.radioGroup);
        durationLL = contentView.findViewById(R.id.durationLL);
        unitLL = contentView.findViewById(R.id.unitLL);
        socLL = contentView.findViewById(R.id.socLL);
        radioBtnDivider = contentView.findViewById(R.id.radioBtnDivider);
        radioDuration = contentView.findViewById(R.id.radioDuration);
        radioUnit = contentView.findViewById(R.id.radioUnit);
        radioSoC = contentView.findViewById(R.id.radioSoC);
        setFontForTextViews();
// transaction fee calculation
        try {

            // On an empty adapter getItem(0) throws, and the catch below only logs it, leaving the
            // fee fields null.
            MinConsumptionForTransactionFee = chargerArrayAdapter.getItem(pricePosition).getMinConsumptionForTransactionFee();
            TransactionFee = chargerArrayAdapter.getItem(pricePosition).getTransactionFee();
            TransactionFeeshow = chargerArrayAdapter.getItem(pricePosition).getTransactionFee();
            TransactionFeeNotDiscounted = chargerArrayAdapter.getItem(pricePosition).getTransactionFee();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Chooses green or default radio drawables by theme; the checks run on the checked state
        // set in the layout, because no listeners are attached yet.
        switch (UserDetails.SdkTheme) {
            case "Green": {
                if (radioUnit.isChecked()) {
                    radioUnit.setBackgroundResource(R.drawable.radio_background_green);
                    radioDuration.setButtonDrawable(R.drawable.radio_background_green);
                    radioDuration.setChecked(false);
                    radioSoC.setButtonDrawable(R.drawable.radio_background_green);
                    radioSoC.setChecked(false);
                }

                if (radioDuration.isChecked()) {
                    radioUnit.setButtonDrawable(R.drawable.radio_background_green);
                    radioDuration.setButtonDrawable(R.drawable.radio_background_green);
                    radioSoC.setButtonDrawable(R.drawable.radio_background_green);
                    radioUnit.setChecked(false);
                    radioSoC.setChecked(false);
                }
                if (radioSoC.isChecked()) {
                    radioUnit.setButtonDrawable(R.drawable.radio_background_green);
                    radioDuration.setButtonDrawable(R.drawable.radio_background_green);
                    radioSoC.setButtonDrawable(R.drawable.radio_background_green);
                    radioUnit.setChecked(false);
                    radioDuration.setChecked(false);
                }
                break;
            }
            default:
                if (radioUnit.isChecked()) {
                    radioUnit.setBackgroundResource(R.drawable.radiobtn_background);
                    radioDuration.setButtonDrawable(R.drawable.radiobtn_background);
                    radioDuration.setChecked(false);
                    radioSoC.setButtonDrawable(R.drawable.radiobtn_background);
                    radioSoC.setChecked(false);
                }

                if (radioDuration.isChecked()) {
                    radioUnit.setButtonDrawable(R.drawable.radiobtn_background);
                    radioDuration.setButtonDrawable(R.drawable.radiobtn_background);
                    radioSoC.setButtonDrawable(R.drawable.radiobtn_background);
                    radioUnit.setChecked(false);
                    radioSoC.setChecked(false);
                }
                if (radioSoC.isChecked()) {
                    radioUnit.setButtonDrawable(R.drawable.radiobtn_background);
                    radioDuration.setButtonDrawable(R.drawable.radiobtn_background);
                    radioSoC.setButtonDrawable(R.drawable.radiobtn_background);
                    radioUnit.setChecked(false);
                    radioDuration.setChecked(false);
                }
                break;
        }
        try {


            // SoC mode is shown only when both the global setting and this station's Value allow
            // it.
            if (!(ConfigurationSetting.bySoC && value.isBySoC()))
                radioSoC.setVisibility(View.GONE);

            // The divider is hidden with the duration button, which it separates from the others.
            if (!(ConfigurationSetting.byTime && value.isByTime())) {
                radioBtnDivider.setVisibility(View.GONE);
                radioDuration.setVisibility(View.GONE);
            }
            // With neither SoC nor time available, units is the only mode left, so its label
            // changes to the electricity units string.
            if (!(((ConfigurationSetting.bySoC && value.isBySoC()) || (ConfigurationSetting.byTime && value.isByTime())))) {
                radioUnit.setText(context.getResources().getString(R.string.electricity_units));
            }


        } catch (Exception e) {
            // A null value makes the checks above throw; it is logged here and the visibility
            // changes after the failing one are skipped.
            e.printStackTrace();
        }
        // Started before the listeners are attached; the request body holds only the organization
        // id.
        getBatteryCapacity();

        connectorType.setAdapter(chargerArrayAdapter);


        // Starts at zero until an input produces an estimate.
        priceValue.setText("\u20B9" + " 0.00");
        closeButton.setOnClickListener(this);
        // The int passed to each listener tells it which control it serves: 0, 1 and 2 for the
        // duration, unit and SoC buttons; the text watchers use 0 current SoC, 1 units, 2 duration
        // and 3 final SoC.
        radioDuration.setOnCheckedChangeListener(new PriceModeCheckListener(this,0));
        radioUnit.setOnCheckedChangeListener(new PriceModeCheckListener(this,1));
        radioSoC.setOnCheckedChangeListener(new PriceModeCheckListener(this,2));
        batteryCapacity.setOnItemSelectedListener(new VehicleSpinnerListener(this,2));
        connectorType.setOnItemSelectedListener(new PriceItemSelectedListener(this));
        unitValue.addTextChangedListener(new PriceTextWatcher(this,1));
        durationValue.addTextChangedListener(new PriceTextWatcher(this,2));
        finalSoC.addTextChangedListener(new PriceTextWatcher(this,3));
        currentSoC.addTextChangedListener(new PriceTextWatcher(this,0));

        // setView must run before the dialog is shown, because AlertDialog builds its content from
        // this view when it is created.
        setView(contentView);
        setTitle("");
    }

    /**
     * Clears the inputs that belong to the other modes, moves focus to the active field and
     * recomputes the price from what is left; the units field keeps its text in unit mode, and
     * both SoC fields keep theirs in SoC mode. If no button is checked, nothing changes.
     */
    final void clearField() {
        if (radioUnit.isChecked()) {
            durationValue.getText().clear();
            currentSoC.getText().clear();
            finalSoC.getText().clear();
            unitValue.requestFocus();
            currentSoC.clearFocus();
            finalSoC.clearFocus();
            durationValue.clearFocus();
            getEsitamtedPriceByunit(unitValue.getText().toString());

        } else if (radioDuration.isChecked()) {
            unitValue.getText().clear();
            currentSoC.getText().clear();
            finalSoC.getText().clear();
            unitValue.clearFocus();
            currentSoC.clearFocus();
            finalSoC.clearFocus();
            durationValue.requestFocus();
            getEstimatedPriceByDuration(durationValue.getText().toString());
        } else if (radioSoC.isChecked()) {
            unitValue.getText().clear();
            durationValue.getText().clear();
            unitValue.clearFocus();
            currentSoC.requestFocus();
            finalSoC.clearFocus();
            durationValue.clearFocus();
            getEstimatedPriceBySoC();
        }
    }


    /**
     * The request runs through BackgroundWorker with BatteryCapacityTask, which holds this dialog
     * and the JSON body.
     */
    private void getBatteryCapacity() {
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("OrganizationId", UserDetails.OrganizationId);
        BackgroundWorker.run(context, "", new BatteryCapacityTask(this, jsonObject));
    }

    /**
     * Empty text and a lone "." show zero, because Double.parseDouble throws on both. If the
     * connector has no price, the displayed text stays as it was. Otherwise the units, the price
     * and both fee values go to PriceCalculate, and its result is shown after the rupee sign.
     */
    final void getEsitamtedPriceByunit(String enteredUnit) {
        @SuppressLint("DefaultLocale") DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (enteredUnit.equals("") || enteredUnit.equals(".")) priceValue.setText("\u20B9" + " 0.00");
        else {
            if (chargerArrayAdapter.getItem(pricePosition).getPrice() != null) {

                Double ans = Double.parseDouble(enteredUnit);
                String finalPrice = decimalFormat.format(chargerArrayAdapter.getItem(pricePosition).getPrice() * ans);
                priceValue.setText("\u20B9" + estimatedPriceCalculate.PriceCalculate(Double.parseDouble(enteredUnit), chargerArrayAdapter.getItem(pricePosition).getPrice(), MinConsumptionForTransactionFee, TransactionFee));


            }
        }
    }

    /**
     * Duration is parsed as whole minutes with Integer.parseInt, and the calculator gets voltage,
     * price, minutes, both fee values and 0.0 as its last argument. Empty text or "." shows zero,
     * and a null price leaves the text unchanged.
     */
    final void getEstimatedPriceByDuration(String time) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (time.equals("") || time.equals(".")) priceValue.setText("\u20B9" + " 0.00");
        else {
            if (chargerArrayAdapter.getItem(pricePosition).getPrice() != null) {
                String finalPrice = decimalFormat.format(getTotalCharginPrice(chargerArrayAdapter.getItem(pricePosition).getVoltage(), chargerArrayAdapter.getItem(pricePosition).getPrice(), Integer.parseInt(time)));
                priceValue.setText("\u20B9" + estimatedPriceCalculate.getTotalCharginPrice(chargerArrayAdapter.getItem(pricePosition).getVoltage(), chargerArrayAdapter.getItem(pricePosition).getPrice(), Integer.parseInt(time), MinConsumptionForTransactionFee, TransactionFee, (double) 0));

            }
        }
    }


    /**
     * Needs a final SoC and a current SoC, and uses their difference as the percentage to charge:
     * current 20 and final 80 give a diff of 60, which goes to the calculator with the price and
     * batteryCapacityValue.
     */
    final void getEstimatedPriceBySoC() {

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        if (finalSoC.getText().toString().equals("") || finalSoC.getText().toString().equals(".")) {
            priceValue.setText("\u20B9" + " 0.00");
        } else {
            if (chargerArrayAdapter.getItem(pricePosition).getPrice() != null) {

                // Without a current SoC the field is marked with an error and the previous price
                // stays.
                if (AlertViewHelper.getTextLength(currentSoC) > 0) {
                    double diff = (Integer.parseInt(finalSoC.getText().toString())) - (Integer.parseInt(currentSoC.getText().toString()));
                    // A final SoC at or below the current one, such as 80 to 80, gives no positive
                    // range, so a toast asks again and the price resets to zero.
                    if(diff<=0){
                        Toast.makeText(context,"Please enter valid soc",Toast.LENGTH_LONG).show();
                        priceValue.setText("\u20B9" + " 0.00");
                    }
                    else{
                    String finalPrice = decimalFormat.format(getPriceBySoC((int) diff, chargerArrayAdapter.getItem(pricePosition).getPrice()));
                    priceValue.setText("\u20B9" + estimatedPriceCalculate.getPriceBySoC((int) diff, chargerArrayAdapter.getItem(pricePosition).getPrice(), batteryCapacityValue, MinConsumptionForTransactionFee, TransactionFee));
                    }}
                else currentSoC.setError("Please enter Current SoC");
            }
        }

    }

    /**
     * Energy is the charged fraction of the battery times the capacity, multiplied by price; for a
     * diff of 60, capacity 40 and price 15: 0.6 × 40 = 24, then 24 × 15 = 360.0.
     */
    private Double getPriceBySoC(int diff, double price) {
        return (((double) diff / 100) * batteryCapacityValue) * price;
    }

    /**
     * The minutes become hours, then are multiplied by the connector's voltage value and the
     * price, and the result is rounded to two places. For 90 minutes, voltage 7.4 and price 10:
     * 1.5 × 7.4 × 10 ≈ 111.0. If rounding throws, 0.0 is returned.
     */
    private Double getTotalCharginPrice(double voltage, double price, int duration) {
        Double durationDouble = 0.0;
        durationDouble = Double.parseDouble(String.valueOf(duration));
        Double finalPrice = ((duration / 60.0) * voltage) * price;
        try {
            finalPrice = round(finalPrice, 2);
        } catch (Exception e) {
            e.printStackTrace();
            finalPrice = 0.0;
        }
        return finalPrice;
    }




    /**
     * Scales by 10^places, rounds half up to a long with Math.round, then scales back: 3.14159
     * with 2 places gives 314.159, then 314, then 3.14. Negative places throw
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * Cancelling needs no cleanup, so the body is empty.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
    }


    /**
     * Only the close button is handled here; a click on it dismisses the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        }
    }
    /**
     * Gives every label, radio button and input the same regular typeface. It dereferences each
     * view, so it must run only after all findViewById calls, as the constructor does.
     */
    public void setFontForTextViews(){
        TypeFaceUtil typeFaceUtil = TypeFaceUtil.INSTANCE;
        typeFaceUtil.setRadioFont(Constants.REGULAR_PRO, radioSoC, context);
        typeFaceUtil.setRadioFont(Constants.REGULAR_PRO, radioDuration, context);
        typeFaceUtil.setRadioFont(Constants.REGULAR_PRO, radioUnit, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, time_in_txt, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, number_of_units_txt, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, current_soc_txt, context);
        typeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, currentSoC, context);
        typeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, unitValue, context);
        typeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, durationValue, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, final_soc_txt, context);
        typeFaceUtil.setEditTextFont(Constants.REGULAR_PRO, finalSoC, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, battery_capacity_txt, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, connector_type_txt, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, esitmate_price_txt, context);
        typeFaceUtil.setFont(Constants.REGULAR_PRO, priceValue, context);
    }



}
