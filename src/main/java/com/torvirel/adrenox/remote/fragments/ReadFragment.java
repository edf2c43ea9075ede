/*
 * Shows a remote read-out of a vehicle's state: ignition, door lock, park and hazard lamps, AC
 * state and set temperatures, odometer digits and per-wheel tyre pressures. It redraws that
 * read-out whenever a ReadModel arrives through onReadUpdate. onCreateView inflates the layout and
 * bindViews looks up every view and applies a model-dependent layout, and onReadUpdate calls
 * bindViews again on the stored rootView before each refresh, so the view fields and modelValue
 * are re-read on every update. Most parts of the refresh run only when their ReadModel field is
 * non-null, and the tyre part runs the low-pressure step before the high-pressure step, which only
 * adds warnings on top. Remote command callbacks redraw single footer items directly, and taps on
 * the wheel icons, the disconnected marker or the timestamp go to onClick.
 */
package com.torvirel.adrenox.remote.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.torvirel.adrenox.R;
import com.torvirel.adrenox.alerts.activity.AlertViewHelper;
import com.torvirel.adrenox.common.fragment.MahindraBaseFragment;
import com.torvirel.adrenox.common.utils.CommonAlert;
import com.torvirel.adrenox.common.utils.Constants;
import com.torvirel.adrenox.common.utils.Util;
import com.torvirel.adrenox.common.views.TitleBarView;
import com.torvirel.adrenox.remote.interfaces.OnReadDataReceived;
import com.torvirel.adrenox.remote.interfaces.OnRemoteCommandExecuted;
import com.torvirel.adrenox.remote.model.LowTyrePressure;
import com.torvirel.adrenox.remote.model.ReadModel;

/**
 * Implements OnReadDataReceived for full state pushes through onReadUpdate,
 * OnRemoteCommandExecuted for single command results such as door lock or hazard lamp, and
 * View.OnClickListener for wheel-icon and disconnect taps. Every view field is public and is
 * filled by bindViews, so none of them can be used before onCreateView has run; the data and
 * command callbacks that touch views first check getActivity() and isAdded().
 */
public class ReadFragment extends MahindraBaseFragment implements OnReadDataReceived, OnRemoteCommandExecuted, View.OnClickListener {

    /**
     * Receives the text built by Util.updateTime from the update's timestamp. This fragment is set
     * as its click listener only while applyConnectionAlpha sees ignition 1 with connected 0; in
     * every other state it is made non-clickable.
     */
    public TextView lastUpdatedTime;
    /**
     * Root view inflated in onCreateView and kept so that onReadUpdate can pass it to bindViews
     * again before each refresh; it is null until onCreateView has run.
     */
    public View rootView;
    public TextView frontLeftPressure;
    public TextView frontRightPressure;
    public TextView rearLeftPressure;
    public TextView rearRightPressure;
    /**
     * Three guidelines whose guidePercent values bindViews sets from the model string every time
     * it runs, overriding whatever positions the layout file gives them.
     */
    public Guideline guidelineFirst;
    public Guideline guidelineSecond;
    public Guideline guidelineThird;
    /**
     * Warning icons, one per road wheel. showLowTyrePressure shows the icon for each wheel named
     * by the low position and hides the rest; showHighTyrePressure only ever makes more of them
     * visible.
     */
    public ImageView frontLeftLowImage;
    public ImageView frontRightLowImage;
    public ImageView rearLeftLowImage;
    public ImageView rearRightLowImage;
    /**
     * Normal-state icons, one per road wheel. Each is visible while its wheel carries no warning,
     * and all four send taps to onClick, where any of them toggles the readings of wheels not
     * drawn in the warning colour.
     */
    public ImageView frontLeftNormalImage;
    public ImageView frontRightNormalImage;
    public ImageView rearLeftNormalImage;
    public ImageView rearRightNormalImage;
    public ImageView carImage;
    /**
     * Block for the spare tyre warning. The low step shows it for every position with a spare
     * suffix and for L_ALL_SP, hides it for every other listed position, and the high step can
     * show it again.
     */
    public ConstraintLayout spareLayout;
    public TextView frontLeftLowText;
    public TextView frontRightLowText;
    public TextView rearLeftLowText;
    public TextView rearRightLowText;
    /**
     * Spare warning label. onReadUpdate resets it to spare_tyre_low before every tyre pass, and
     * showHighTyrePressure replaces that with spare_tyre_high for each position that includes the
     * spare.
     */
    public TextView spareLowText;
    /**
     * Single cabin temperature label used when the model is XUV500, while acTempDriver and
     * acTempCoDriver carry the two set temperatures for any other model. updateAcState decides
     * which of the three are visible.
     */
    public TextView inCarTemp;
    public TextView acTempDriver;
    public TextView acTempCoDriver;
    /**
     * Row holding the odometer digit cells. applyConnectionAlpha sets the opacity of the row as a
     * whole as well as of each digit field.
     */
    public TableRow tableRow;
    /**
     * Six cells for the odometer reading with the most significant digit in odometerDigit1;
     * updateOdometer writes one digit or one dash into each.
     */
    public TextView odometerDigit1;
    public TextView odometerDigit2;
    public TextView odometerDigit3;
    public TextView odometerDigit4;
    public TextView odometerDigit5;
    public TextView odometerDigit6;
    /**
     * Faded and restored together with the odometer digits; this class sets only its opacity and
     * never its text.
     */
    public TextView kmValue;
    public TextView ignitionText;
    public ImageView ignitionImage;
    public TextView lockText;
    public TextView lampText;
    public TextView hazardText;
    public ImageView lockImage;
    public ImageView lampImage;
    public ImageView hazardImage;
    /**
     * Last ReadModel handed to onReadUpdate. It is assigned only after the view guard passes, so
     * it keeps the previous update's model when data arrives while the fragment is not added.
     */
    public ReadModel readModel;
    /**
     * Model string that picks guideline positions, the car image family and the temperature
     * labels. onCreate may set it from the arguments, but each bindViews call overwrites it with
     * Constants.modelValue, and that is the value every later check reads.
     */
    public String modelValue;
    /**
     * Marker shown while the vehicle reports ignition 1 and connected 0. In that state a tap on
     * it, or on the timestamp, opens the disconnect alert from onClick.
     */
    public ImageView disconnectedImage;

    /**
     * Creates a new ReadFragment for the host to add. An argument Bundle is attached only when
     * model is non-null; with a null model the fragment has no arguments and onCreate leaves
     * modelValue untouched.
     */
    public static ReadFragment getInstance(String model){
        ReadFragment fragment = new ReadFragment();

        if(model != null){
            Bundle bundle = new Bundle();
            bundle.getString("model",model);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Looks up every view of readui_fragment inside v, stores it in the public fields, and then
     * applies the model-dependent layout. It runs once from onCreateView and again at the start of
     * each guarded onReadUpdate, so the guideline positions, hazard and swipe visibility and the
     * non-XUV500 car image it sets are restored to these defaults before each update's data is
     * drawn. Several lookups are dereferenced at once, so every id used here must exist in the
     * inflated layout.
     */
    public final void bindViews(View v) {
        guidelineFirst = v.findViewById(R.id.gl_vertical_first);
        guidelineSecond = v.findViewById(R.id.gl_guideline_second);
        guidelineThird = v.findViewById(R.id.gl_guideline_third);
        carImage = v.findViewById(R.id.car_image);
        inCarTemp = v.findViewById(R.id.tv_in_car_temp);
        lastUpdatedTime = v.findViewById(R.id.last_upadted_time);

        frontLeftPressure = v.findViewById(R.id.front_left_tyre_pressure);
        frontRightPressure = v.findViewById(R.id.front_right_tyre_pressure);
        rearLeftPressure = v.findViewById(R.id.rear_left_tyre_pressure);
        rearRightPressure = v.findViewById(R.id.rear_right_tyre_pressure);
        frontLeftLowImage = v.findViewById(R.id.iv_front_left_low);
        frontRightLowImage = v.findViewById(R.id.iv_front_right_low);
        rearLeftLowImage = v.findViewById(R.id.iv_rear_left_low);
        rearRightLowImage = v.findViewById(R.id.iv_rear_right_low);
        frontLeftNormalImage = v.findViewById(R.id.iv_front_left_normal);
        // Each normal-state wheel icon routes taps to this fragment's onClick. setOnClickListener
        // replaces any previous listener, so calling bindViews again on every update does not
        // stack listeners.
        frontLeftNormalImage.setOnClickListener(this);
        frontRightNormalImage = v.findViewById(R.id.iv_front_right_normal);
        frontRightNormalImage.setOnClickListener(this);
        rearLeftNormalImage = v.findViewById(R.id.iv_rear_left_normal);
        rearLeftNormalImage.setOnClickListener(this);
        rearRightNormalImage = v.findViewById(R.id.iv_rear_right_normal);
        rearRightNormalImage.setOnClickListener(this);
        spareLayout = v.findViewById(R.id.layout_spare);
        spareLowText = v.findViewById(R.id.tv_spare_low);
        acTempDriver = v.findViewById(R.id.tv_ac_temp_driver);
        acTempCoDriver = v.findViewById(R.id.tv_ac_temp_codriver);

        // The six digit fields are first filled from the row's first six children. The casts
        // require those children to be TextViews; anything else throws ClassCastException and
        // stops bindViews.
        tableRow = v.findViewById(R.id.tablerow);
        odometerDigit1 = ((TextView)tableRow.getChildAt(0));
        odometerDigit2 = ((TextView)tableRow.getChildAt(1));
        odometerDigit3 = ((TextView)tableRow.getChildAt(2));
        odometerDigit4 = ((TextView)tableRow.getChildAt(3));
        odometerDigit5 = ((TextView)tableRow.getChildAt(4));
        odometerDigit6 = ((TextView)tableRow.getChildAt(5));

        // These id lookups replace the references just taken from the row's children, so after
        // bindViews the digit fields hold the views with ids reading11 to reading66.
        odometerDigit1 = v.findViewById(R.id.reading11);
        odometerDigit2 = v.findViewById(R.id.reading22);
        odometerDigit3 = v.findViewById(R.id.reading33);
        odometerDigit4 = v.findViewById(R.id.reading44);
        odometerDigit5 = v.findViewById(R.id.reading55);
        odometerDigit6 = v.findViewById(R.id.reading66);

        // kmValue only has its opacity changed in applyConnectionAlpha.
        kmValue = v.findViewById(R.id.km_value);

        //Bottom Footer
        ignitionText = v.findViewById(R.id.ign_text);
        // Footer views: ignition, door lock, park lamp and hazard lamp, each an icon with a label.
        // onReadUpdate fills them from the data, and the command callbacks at the end of the class
        // redraw lock, park lamp and hazard directly.
        ignitionImage = v.findViewById(R.id.ign_image);
        lockText = v.findViewById(R.id.lock_text);
        lampImage = v.findViewById(R.id.lamp_img);
        lampText = v.findViewById(R.id.lamp_text);
        lockImage = v.findViewById(R.id.lock_img);
        hazardText = v.findViewById(R.id.hazard_text);
        hazardImage = v.findViewById(R.id.hazard_img);

        // The four low labels pair with the low icons. Their text is reset to tyre_pressure_low on
        // every update, and showHighTyrePressure may switch a label to tyre_pressure_high.
        disconnectedImage = v.findViewById(R.id.iv_device_diconnected);
        frontLeftLowText=v.findViewById(R.id.tv_front_left_low);
        frontRightLowText=v.findViewById(R.id.tv_front_right_low);
        rearLeftLowText=v.findViewById(R.id.tv_rear_left_low);
        rearRightLowText=v.findViewById(R.id.tv_rear_right_low);

        // Kept only as a local; its visibility is decided further down and it is not stored in a
        // field.
        TextView read_swipe = v.findViewById(R.id.read_swipe);

        // Overwrites the value onCreate took from the arguments; from here on every model check in
        // this class uses the shared Constants value.
        modelValue = Constants.modelValue;
        // The guideline LayoutParams are fetched and edited in place. The casts assume each
        // guideline sits directly inside a ConstraintLayout, since any other parent gives a
        // different LayoutParams type.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guidelineFirst.getLayoutParams();
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) guidelineSecond.getLayoutParams();
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) guidelineThird.getLayoutParams();
        // This check ignores case and sends a null modelValue to the else branch. An XUV500 string
        // places the guides at 0.32, 0.65 and 0.965 of the parent and hides the hazard footer
        // item. Any other value places them at 0.22, 0.48 and 0.72 and shows it.
        if(modelValue != null && modelValue.equalsIgnoreCase("XUV500")) {
            params.guidePercent = (float) 0.32;
            params1.guidePercent = (float) 0.65;
            params2.guidePercent = (float) 0.965;
            // INVISIBLE rather than GONE keeps the hazard icon and text taking up their space, so
            // views laid out against them stay where they are.
            hazardImage.setVisibility(View.INVISIBLE);
            hazardText.setVisibility(View.INVISIBLE);
        }else {
            params.guidePercent = (float) 0.22;
            params1.guidePercent = (float) 0.48;
            params2.guidePercent = (float) 0.72;
            hazardImage.setVisibility(View.VISIBLE);
            hazardText.setVisibility(View.VISIBLE);
        }
        // Passing the edited params back through setLayoutParams requests a new layout, which is
        // what makes the changed guidePercent values take effect on screen.
        guidelineFirst.setLayoutParams(params);
        guidelineSecond.setLayoutParams(params1);
        guidelineThird.setLayoutParams(params2);
        // This comparison is case-sensitive and needs modelValue to be exactly XUV500. For that
        // string the swipe label is hidden and the car image is left as it is; every other value,
        // null included, shows the label and sets the XUV300 AC-off image.
        if ("XUV500".equals(modelValue)) {
            read_swipe.setVisibility(View.INVISIBLE);
        } else {
            read_swipe.setVisibility(View.VISIBLE);
            // Because onReadUpdate rebinds before drawing, this reset always runs before
            // updateAcState, which may then switch to the AC-on image for the same update.
            carImage.setImageResource(R.drawable.ic_xuv300_ac_off);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            modelValue = getArguments().getString("model");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.readui_fragment, container, false);

        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the host title bar each time the fragment resumes. The activity's layout must
        // contain a TitleBarView with id title_Bar, otherwise findViewById returns null and
        // bindDataRemote throws. The icon, the read_title text and false are passed as given.
        TitleBarView titleBarView = getActivity().findViewById(R.id.title_Bar);
        titleBarView.bindDataRemote(R.drawable.ic_arrow_18, getString(R.string.read_title), false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onReadUpdate(ReadModel data) {
        data.toString();
        // getActivity() and isAdded() must both hold before any view is touched. An update that
        // arrives after the fragment has been removed skips straight to the static copy at the end
        // of the method.
        if (getActivity() != null && isAdded()) {
            // Rebinding first restores the model layout defaults described at bindViews, so each
            // update starts from the same guideline positions, hazard visibility and car image
            // before this data is drawn.
            bindViews(rootView);
            // Every later step reads from readModel or data, and after this assignment both refer
            // to the same object.
            readModel=data;
            try {
                readModel.getWkpsrc();

                // updateIgnition is called only when both ignition and connected are present. A
                // missing wkpsrc counts as no SMS wake-up.
                if(readModel.getIgnition()!=null && readModel.getConnected() != null){
                    updateIgnition(readModel.getIgnition(), readModel.getWkpsrc());
                }

                // getIgnition() is unboxed here only after it is known to be non-null.
                if(readModel.getConnected()!=null && readModel.getConnected() == 0 && readModel.getIgnition()!=null && readModel.getIgnition()==1){
                   // Writes a disconnected line through Util.saveTextInSdCard for exactly the
                   // connected 0 with ignition 1 pair, which is also the pair that makes
                   // applyConnectionAlpha fade the screen.
                   Util.saveTextInSdCard("Vehicle Disconnected");
                }
                if (readModel != null) {
                    // Runs on every guarded update, not just on disconnect, so the fade and the
                    // marker are cleared as soon as an update stops reporting ignition 1 with
                    // connected 0, including when either value is missing.
                    applyConnectionAlpha(readModel);
                }
                // The timestamp must be a decimal string. Long.parseLong throws
                // NumberFormatException for anything else, and the catch below then ends this
                // update with tyres, odometer, lamps and AC still showing their previous state.
                if(readModel.getTimeStamp()!=null){
                    String time= data.getTimeStamp();
                    lastUpdatedTime.setText(Util.updateTime(getActivity(),Long.parseLong(time),"Read"));
                }
                // Pressure text is written before the warning steps, so each reading they make
                // visible already shows this update's value.
                if (readModel.getTyrePressure() != null) {
                    updateTyrePressureText(readModel);
                }
                if (readModel.getTyrePressure() != null) {
                        // All five warning labels are reset to their low texts before the two
                        // warning steps. showLowTyrePressure changes only visibility and colour,
                        // and showHighTyrePressure then overwrites the labels of its own wheels,
                        // so a label reads high only when this update's high position includes
                        // that wheel.
                        rearRightLowText.setText(getResources().getString(R.string.tyre_pressure_low));
                        rearLeftLowText.setText(getResources().getString(R.string.tyre_pressure_low));
                        frontRightLowText.setText(getResources().getString(R.string.tyre_pressure_low));
                        frontLeftLowText.setText(getResources().getString(R.string.tyre_pressure_low));
                        spareLowText.setText(getResources().getString(R.string.spare_tyre_low));
                        // Low runs before high: the low step sets icons, reading visibility and
                        // colour for every wheel, and the high step only switches more wheels to
                        // the warning state. For example, low L_FL with high L_RR leaves front
                        // left labelled low and rear right labelled high, both showing readings in
                        // the warning colour.
                        showLowTyrePressure(readModel);
                        showHighTyrePressure(readModel);
                }

                // With no odometer value the six cells keep the text of the last update that had
                // one.
                if(readModel.getOdoMeter()!=null){
                    updateOdometer(readModel.getOdoMeter());
                }
                // A latch status of 1 is drawn as locked and any other value as unlocked. Without
                // a doorlock block or latch value the footer keeps its state, which may come from
                // onDoorLock or onDoorUnlock.
                if ((data.getDoorlock() != null) && data.getDoorlock().getStsDrLatch() != null) {
                    if (readModel.getDoorlock().getStsDrLatch() == 1) {
                        lockImage.setImageResource(R.drawable.ic_doors_locked);
                        lockText.setText(getString(R.string.text_string_locked));
                    } else {
                        lockImage.setImageResource(R.drawable.ic_doors_unlocked);
                        lockText.setText(getString(R.string.text_string_unlocked));
                    }
                }
                // Park lamp value 1 is drawn as on and any other value as off. A missing lamp
                // block leaves both this item and the hazard item as they were.
                if ((data.getLampstatus() != null) && data.getLampstatus().getParkLampW601() != null) {
                    if (readModel.getLampstatus().getParkLampW601() == 1) {
                        lampImage.setImageResource(R.drawable.w601_parklamp_on_ic);
                        lampText.setText(getString(R.string.text_string_on));
                    } else {
                        lampImage.setImageResource(R.drawable.w601_parklamp_off_ic);
                        lampText.setText(getString(R.string.text_string_off));
                    }
                }
                // Only hazard value 3 is drawn as on; any other value, for example 0, 1 or 2, is
                // drawn as off.
                if ((data.getLampstatus() != null) && data.getLampstatus().getHazardLmp() != null) {
                    if (readModel.getLampstatus().getHazardLmp() == 3) {
                        hazardText.setText(getString(R.string.text_string_hazard_lamp_on));
                        hazardImage.setImageResource(R.drawable.w601_hazard_on_ic);
                    } else {
                        hazardText.setText(getString(R.string.text_string_hazard_lamp_off));
                        hazardImage.setImageResource(R.drawable.w601_hazard_off_ic);
                    }
                }
                // updateAcState unboxes the AC status. It needs an ignition that is either null or 1
                // to turn the AC display on.
                if ((data.getClimate() != null) && data.getClimate().getAcStatus() != null) {
                    Integer value = readModel.getClimate().getAcStatus();
                    Integer acIgn = readModel.getIgnition();
                    updateAcState(value,readModel.getWkpsrc(),acIgn);
                }
                // modelValue was just refreshed from Constants.modelValue by bindViews. If it is
                // null, equalsIgnoreCase throws here and the catch ends the update after the AC
                // state step, which does nothing for a null model.
                if(modelValue.equalsIgnoreCase("XUV500")){
                    // The set temperature is written only when AC status and ignition are both 1.
                    // Unboxing a null ignition throws, which ends the update through the catch.
                    // This condition does not look at wkpsrc, so the text can be updated while
                    // updateAcState keeps the label hidden.
                    if ((data.getClimate() != null) && data.getClimate().getAcStatus() != null && readModel.getClimate().getAcStatus() == 1
                            && readModel.getIgnition() == 1) {
                        if (data.getClimate().getDrvSetTempDbl() != null) {

                            // 255 marks an unavailable set temperature and is shown as "--"; any
                            // other value is shown as its string form with °C appended.
                            if (data.getClimate().getDrvSetTempDbl() == 255) {
                                inCarTemp.setText("--");
                            } else {
                                inCarTemp.setText(data.getClimate().getDrvSetTempDbl() + "°C");
                            }
                        }
                    }
                }else {
                    // Any model other than XUV500 gets separate driver and co-driver temperatures,
                    // each under the same AC-on and ignition-on condition and the same 255 rule as
                    // the single cabin label.
                    if ((data.getClimate() != null) && data.getClimate().getAcStatus() != null && readModel.getClimate().getAcStatus() == 1
                            && readModel.getIgnition() == 1) {
                        if (data.getClimate().getDrvSetTempDbl() != null) {

                            if (data.getClimate().getDrvSetTempDbl() == 255) {
                                acTempDriver.setText("--");
                            } else {
                                acTempDriver.setText(data.getClimate().getDrvSetTempDbl() + "°C");
                            }
                        }
                    }
                    // Checked apart from the driver block, so a missing passenger value leaves
                    // only the co-driver label with its previous text.
                    if ((data.getClimate() != null) && data.getClimate().getAcStatus() != null && readModel.getClimate().getAcStatus() == 1
                            && readModel.getIgnition() == 1) {
                        if (data.getClimate().getPsgrSetTempDbl() != null) {

                            if (data.getClimate().getPsgrSetTempDbl() == 255) {
                                acTempCoDriver.setText("--");
                            } else {
                                acTempCoDriver.setText(data.getClimate().getPsgrSetTempDbl() + "°C");
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the steps above ends up here: the stack trace is printed and
                // the update stops, with the views already changed by earlier steps left as drawn.
                e.printStackTrace();
                e.getMessage();
            }
        }
        // These statics are written even when the fragment is not added, so Util.ignRemote and
        // Util.connectionRemote follow the latest data. They change only when both values are
        // present, never one without the other.
        if ((data.getConnected() != null) && data.getIgnition() != null) {
            Util.ignRemote = data.getIgnition();
            Util.connectionRemote = data.getConnected();
        }
    }

    /**
     * Chooses the car image and which temperature labels are visible. The AC counts as on only
     * when value is 1, acIgn is 1, and wkpsrc does not contain the wkpsrc_msg string (a null wkpsrc
     * does not). A null value throws here.
     */
    public final void updateAcState(final Integer value, String wkpsrc, Integer acIgn) {

        // With a null model neither branch below runs, so the temperature labels and car image
        // stay as the layout and bindViews left them. For example, value 1, acIgn 1, wkpsrc null
        // and model XUV500 give onOff true, show the single cabin label and set the XUV500 AC-on
        // image.
        final String model = modelValue;
        final boolean onOff = ((value==1) && (acIgn!= null && acIgn == 1) && (wkpsrc == null || !wkpsrc.contains(getString(R.string.wkpsrc_msg))));


        // XUV500 uses the single cabin label, and the two split labels are hidden whether the AC
        // is on or off.
        if((model!= null) && (model.equalsIgnoreCase("XUV500"))) {
            if (onOff) {
                inCarTemp.setVisibility(View.VISIBLE);
                acTempDriver.setVisibility(View.INVISIBLE);
                acTempCoDriver.setVisibility(View.INVISIBLE);
                carImage.setImageResource(R.drawable.ic_xuv500_ac_on);
            } else {
                inCarTemp.setVisibility(View.INVISIBLE);
                acTempDriver.setVisibility(View.INVISIBLE);
                acTempCoDriver.setVisibility(View.INVISIBLE);
                carImage.setImageResource(R.drawable.ic_xuv500_ac_off);
            }
        }else if((model!= null) && (!model.equalsIgnoreCase("XUV500"))){
            if (onOff){
                inCarTemp.setVisibility(View.INVISIBLE);
                acTempDriver.setVisibility(View.VISIBLE);
                acTempCoDriver.setVisibility(View.VISIBLE);
                carImage.setImageResource(R.drawable.ic_xuv300_ac_on);
            }else {
                inCarTemp.setVisibility(View.INVISIBLE);
                acTempDriver.setVisibility(View.INVISIBLE);
                acTempCoDriver.setVisibility(View.INVISIBLE);
                carImage.setImageResource(R.drawable.ic_xuv300_ac_off);
            }
        }

    }

    /**
     * Ignition is shown as on only when ign is 1 and wkpsrc does not contain the wkpsrc_msg
     * string (a null wkpsrc does not). ign must be non-null. The two leading spaces in the text
     * space the label from its icon.
     */
    public final void updateIgnition(Integer ign, String wkpsrc) {
        // For example, ign 1 with wkpsrc null is drawn as ignition on, while ign 0, or ign 1 with
        // a wkpsrc containing the wkpsrc_msg text, is drawn as ignition off.
        if (ign == 1 && (wkpsrc == null || !wkpsrc.contains(getString(R.string.wkpsrc_msg)))) {
            ignitionText.setText("  "+ getString(R.string.text_string_ignition_on));
            ignitionImage.setImageResource(R.drawable.w601_ignition_on_ic);
        }
        else {
            ignitionText.setText("  "+ getString(R.string.text_string_ignition_off));
            ignitionImage.setImageResource(R.drawable.w601_ignition_off_ic);
        }
    }

    /**
     * Writes a reading of up to six digits into the six cells, or six dashes for the no-reading
     * value. valueIn must be non-null; onReadUpdate checks this before calling.
     */
    public final void updateOdometer(Integer valueIn) {
        // 1048575 (0xFFFFF) means no odometer reading is available
        if(valueIn == 1048575){
            odometerDigit1.setText("-");
            odometerDigit2.setText("-");
            odometerDigit3.setText("-");
            odometerDigit4.setText("-");
            odometerDigit5.setText("-");
            odometerDigit6.setText("-");
        }else{
            // %06d left-pads with zeros to at least six characters. For example 1234 becomes
            // 001234, so the cells read 0, 0, 1, 2, 3 and 4 from left to right.
            String value= String.format("%06d", valueIn);
            char[] array = value.toCharArray();
            // A reading of 1000000 or more formats to seven or more characters and fails this
            // check, so all six cells keep their previous text.
            if (array.length == 6) {
                // getNumericValue turns each digit character back into a number from 0 to 9, and
                // String.valueOf gives the one-character text for the cell.
                odometerDigit1.setText(String.valueOf(Character.getNumericValue(array[0])));
                odometerDigit2.setText(String.valueOf(Character.getNumericValue(array[1])));
                odometerDigit3.setText(String.valueOf(Character.getNumericValue(array[2])));
                odometerDigit4.setText(String.valueOf(Character.getNumericValue(array[3])));
                odometerDigit5.setText(String.valueOf(Character.getNumericValue(array[4])));
                odometerDigit6.setText(String.valueOf(Character.getNumericValue(array[5])));
            }
        }

    }

    /**
     * Fades the read-out to 40 percent opacity and shows the disconnected marker when the model
     * reports ignition 1 with connected 0. Any other combination, including a missing ignition or
     * connection value, restores full opacity and hides the marker. Both branches touch the same
     * set of views, so a single call fully decides the faded state whatever the previous update
     * drew.
     */
    public final void applyConnectionAlpha(ReadModel readModel) {

        if ((readModel.getIgnition()!=null) && (readModel.getConnected()!=null) && ((readModel.getIgnition() == 1) && (readModel.getConnected() == 0))) {
            frontLeftPressure.setAlpha(0.4f);
            frontRightPressure.setAlpha(0.4f);
            rearLeftPressure.setAlpha(0.4f);
            rearRightPressure.setAlpha(0.4f);
            frontLeftLowImage.setAlpha(0.4f);
            frontRightLowImage.setAlpha(0.4f);
            rearLeftLowImage.setAlpha(0.4f);
            rearRightLowImage.setAlpha(0.4f);
            tableRow.setAlpha(0.4f);
            ignitionText.setAlpha(0.4f);
            ignitionImage.setAlpha(0.4f);
            lockText.setAlpha(0.4f);
            lampImage.setAlpha(0.4f);
            lampText.setAlpha(0.4f);
            lockImage.setAlpha(0.4f);
            hazardText.setAlpha(0.4f);
            hazardImage.setAlpha(0.4f);
            inCarTemp.setAlpha(0.4f);
            acTempDriver.setAlpha(0.4f);
            acTempCoDriver.setAlpha(0.4f);
            odometerDigit1.setAlpha(0.4f);
            odometerDigit2.setAlpha(0.4f);
            odometerDigit3.setAlpha(0.4f);
            odometerDigit4.setAlpha(0.4f);
            odometerDigit5.setAlpha(0.4f);
            odometerDigit6.setAlpha(0.4f);

            kmValue.setAlpha(0.4f);
            frontLeftNormalImage.setAlpha(0.4f);
            frontRightNormalImage.setAlpha(0.4f);
            rearLeftNormalImage.setAlpha(0.4f);
            rearRightNormalImage.setAlpha(0.4f);
            spareLayout.setAlpha(0.4f);
            // setOnClickListener also makes the marker and the timestamp clickable, so a tap on
            // either opens the disconnect alert from onClick.
            disconnectedImage.setVisibility(View.VISIBLE);
            disconnectedImage.setOnClickListener(this);
            lastUpdatedTime.setOnClickListener(this);

        } else {
            frontLeftPressure.setAlpha(1.0f);
            frontRightPressure.setAlpha(1.0f);
            rearLeftPressure.setAlpha(1.0f);
            rearRightPressure.setAlpha(1.0f);
            frontLeftLowImage.setAlpha(1.0f);
            frontRightLowImage.setAlpha(1.0f);
            rearLeftLowImage.setAlpha(1.0f);
            rearRightLowImage.setAlpha(1.0f);
            tableRow.setAlpha(1.0f);
            ignitionText.setAlpha(1.0f);
            ignitionImage.setAlpha(1.0f);
            lockText.setAlpha(1.0f);
            lampImage.setAlpha(1.0f);
            lampText.setAlpha(1.0f);
            lockImage.setAlpha(1.0f);
            hazardText.setAlpha(1.0f);
            hazardImage.setAlpha(1.0f);
            inCarTemp.setAlpha(1.0f);
            acTempDriver.setAlpha(1.0f);
            acTempCoDriver.setAlpha(1.0f);
            odometerDigit1.setAlpha(1.0f);
            odometerDigit2.setAlpha(1.0f);
            odometerDigit3.setAlpha(1.0f);
            odometerDigit4.setAlpha(1.0f);
            odometerDigit5.setAlpha(1.0f);
            odometerDigit6.setAlpha(1.0f);
            kmValue.setAlpha(1.0f);
            frontLeftNormalImage.setAlpha(1.0f);
            frontRightNormalImage.setAlpha(1.0f);
            rearLeftNormalImage.setAlpha(1.0f);
            rearRightNormalImage.setAlpha(1.0f);
            spareLayout.setAlpha(1.0f);
            // setClickable(false) stops taps on the marker and the timestamp from reaching onClick
            // while the listener stays attached; the faded branch makes them clickable again when
            // it sets the listener.
            disconnectedImage.setVisibility(View.INVISIBLE);
            disconnectedImage.setClickable(false);
            lastUpdatedTime.setClickable(false);
        }
    }

    /**
     * Writes each wheel's pressure label when its value is present, and a null value leaves that
     * label unchanged. getTyrePressure() must be non-null, which onReadUpdate checks first. The
     * value 255 means no reading and shows "--"; any other value is passed with 2 to
     * Util.roundTo2DecimalValue and followed by a space and the tyre_pressure_type string.
     */
    public final void updateTyrePressureText(ReadModel readModel) {
        if (readModel.getTyrePressure().getFrLeTy() != null) {
            if (readModel.getTyrePressure().getFrLeTy() == 255) {
                frontLeftPressure.setText("--");
            } else {
                frontLeftPressure.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getFrLeTy(),2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
        if (readModel.getTyrePressure().getFrRiTy() != null) {
            if (readModel.getTyrePressure().getFrRiTy() == 255) {
                frontRightPressure.setText("--");
            } else {
                frontRightPressure.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getFrRiTy(),2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
        if (readModel.getTyrePressure().getReLeTy() != null) {
            if (readModel.getTyrePressure().getReLeTy() == 255) {
                rearLeftPressure.setText("--");
            } else {
                rearLeftPressure.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getReLeTy(),2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
        if (readModel.getTyrePressure().getReRiTy() != null) {
            if (readModel.getTyrePressure().getReRiTy() == 255) {
                rearRightPressure.setText("--");
            } else {
                rearRightPressure.setText(Util.roundTo2DecimalValue(readModel.getTyrePressure().getReRiTy(),2) + " " + getString(R.string.tyre_pressure_type));
            }
        }
    }

    /**
     * Sets the whole per-wheel display from the low-pressure position. In each listed case a wheel
     * either gets its warning icon, low label and reading shown with the not-normal colour, or its
     * normal icon shown with the reading hidden and the normal colour. Positions without a spare
     * suffix hide the spare block and those with one show it. A null position resets all four
     * wheels to normal.
     */
    public final void showLowTyrePressure(ReadModel readModel) {
        if (readModel.getTyrePressure() != null && readModel.getTyrePressure().getLowTyrePressurePos() != null) {
            // The integer position indexes LowTyrePressure.values(), so it must run from 0 to the
            // number of constants minus one. A negative or larger value throws
            // ArrayIndexOutOfBoundsException, which ends the caller's update. Reordering the enum
            // constants would change which wheels every incoming number selects.
            switch (LowTyrePressure.values()[readModel.getTyrePressure().getLowTyrePressurePos()]) {
                // Only the front-left views are set to the warning state; the other three wheels
                // show their normal icon and hide their reading.
                case L_FL:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);

                    // All four colours are set and not only the flagged one, because a label keeps
                    // its colour across updates and onClick uses the not-normal colour to decide
                    // which readings must stay visible.
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_FL; the spare block is shown at the end of the case
                // instead of hidden.
                case L_FL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);

                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the front-right views are set to the warning state, and the spare block is
                // hidden.
                case L_FR:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);

                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);

                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_FR, with the spare block shown after the colours are set.
                case L_FR_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);

                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);

                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the rear-left views are set to the warning state; the three other readings
                // are hidden and recoloured normal.
                case L_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_RL, with the spare block shown.
                case L_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);

                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the rear-right views are set to the warning state, and the spare block is
                // hidden.
                case L_RR:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    break;
                // Same wheel state as L_RR, with the spare block shown.
                case L_RR_SP:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // All four road wheels show the normal state with hidden readings and normal
                // colours, and only the spare block is visible.
                case L_SP:
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.VISIBLE);

                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // The front-left and front-right views are both set to the warning state, while
                // both rear wheels show the normal state.
                case L_FL_FR:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_FL_FR, with the spare block shown.
                case L_FL_FR_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // The front-left and rear-left views are set to the warning state, and the two
                // right-side wheels show the normal state.
                case L_FL_RL:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_FL_RL, with the spare block shown.
                case L_FL_RL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // The front-left and rear-right views are set to the warning state, and front
                // right and rear left show the normal state.
                case L_FL_RR:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    break;
                // Same wheel state as L_FL_RR, with the spare block shown.
                case L_FL_RR_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // The front-right and rear-left views are set to the warning state, and front left
                // and rear right show the normal state.
                case L_FR_RL:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_FR_RL, with the spare block shown.
                case L_FR_RL_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // The front-right and rear-right views are set to the warning state, and the two
                // left-side wheels show the normal state.
                case L_FR_RR:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    break;
                // Same wheel state as L_FR_RR, with the spare block shown.
                case L_FR_RR_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Both rear wheels are set to the warning state and both front wheels show the
                // normal state.
                case L_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    break;
                // Same wheel state as L_RR_RL, with the spare block shown.
                case L_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left, front right and rear left are set to the warning state; rear right
                // is the only wheel left normal.
                case L_FL_FR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Same wheel state as L_FL_FR_RL, with the spare block shown.
                case L_FL_FR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left, front right and rear right are set to the warning state; rear left
                // is the only wheel left normal.
                case L_FL_FR_RR:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);

                    rearLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    break;
                // Same wheel state as L_FL_FR_RR, with the spare block shown.
                case L_FL_FR_RR_SP:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left, rear left and rear right are set to the warning state; front right
                // is the only wheel left normal.
                case L_FL_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    break;
                // Same wheel state as L_FL_RR_RL, with the spare block shown.
                case L_FL_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.VISIBLE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front right, rear left and rear right are set to the warning state; front left
                // is the only wheel left normal, and the spare block is hidden.
                case L_FR_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    break;
                // Same wheel state as L_FR_RR_RL; here the spare block is shown before the colours
                // are set, which does not change the result.
                case L_FR_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    break;
                // All four road wheels are set to the warning state with the spare block hidden;
                // L_ALL_SP below draws the same wheels with the spare block shown.
                case L_FL_FR_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);

                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    spareLayout.setVisibility(View.GONE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    break;
                // All four road wheels are flagged and the spare block is shown, so no normal icon
                // stays visible.
                case L_ALL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // No wheel is flagged: this draws the same state as the null-position branch at
                // the end of the method.
                case L_ALL_N:
                    rearRightLowImage.setVisibility(View.GONE);
                    rearLeftLowImage.setVisibility(View.GONE);
                    frontRightLowImage.setVisibility(View.GONE);
                    frontLeftLowImage.setVisibility(View.GONE);
                    rearRightLowText.setVisibility(View.GONE);
                    rearLeftLowText.setVisibility(View.GONE);
                    frontRightLowText.setVisibility(View.GONE);
                    frontLeftLowText.setVisibility(View.GONE);

                    frontLeftNormalImage.setVisibility(View.VISIBLE);
                    frontRightNormalImage.setVisibility(View.VISIBLE);
                    rearLeftNormalImage.setVisibility(View.VISIBLE);
                    rearRightNormalImage.setVisibility(View.VISIBLE);
                    frontLeftPressure.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.GONE);
                    spareLayout.setVisibility(View.GONE);

                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
                    break;
                // Any constant not listed above leaves every wheel exactly as the previous update
                // drew it, including visibility and colours.
                default:
                    break;
            }

        } else {
            // Missing position data resets every wheel to the normal state and hides the spare, so
            // warnings from an earlier update are cleared; the high step that follows can still
            // flag wheels.
            rearRightLowImage.setVisibility(View.GONE);
            rearLeftLowImage.setVisibility(View.GONE);
            frontRightLowImage.setVisibility(View.GONE);
            frontLeftLowImage.setVisibility(View.GONE);
            rearRightLowText.setVisibility(View.GONE);
            rearLeftLowText.setVisibility(View.GONE);
            frontRightLowText.setVisibility(View.GONE);
            frontLeftLowText.setVisibility(View.GONE);

            frontLeftNormalImage.setVisibility(View.VISIBLE);
            frontRightNormalImage.setVisibility(View.VISIBLE);
            rearLeftNormalImage.setVisibility(View.VISIBLE);
            rearRightNormalImage.setVisibility(View.VISIBLE);
            frontLeftPressure.setVisibility(View.GONE);
            frontRightPressure.setVisibility(View.GONE);
            rearLeftPressure.setVisibility(View.GONE);
            rearRightPressure.setVisibility(View.GONE);
            spareLayout.setVisibility(View.GONE);

            AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearLeftPressure);
            AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontRightPressure);
            AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,frontLeftPressure);
            AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_normal_color,rearRightPressure);
        }
    }

    /**
     * Adds high-pressure warnings on top of the low step. For each wheel in the position it shows
     * the warning icon and label, switches the label to tyre_pressure_high, hides the normal icon
     * and shows the reading in the not-normal colour. The only views it hides are the normal icons
     * of flagged wheels, and it never resets a colour, so other wheels keep the low step's state.
     * A null position, or L_ALL_N, which has no case here, changes nothing.
     */
    public final void showHighTyrePressure(ReadModel readModel) {
        if (readModel.getTyrePressure() != null && readModel.getTyrePressure().getHighTyrePressurePos() != null) {
            // Uses the same LowTyrePressure constants and the same index rule as the low step, so
            // a given high position number selects the same wheels.
            switch (LowTyrePressure.values()[readModel.getTyrePressure().getHighTyrePressurePos()]) {
                // All four road wheels and the spare are flagged high; the spare label is switched
                // to spare_tyre_high before the block is shown.
                case L_ALL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the front-left views change; the other wheels keep what the low step set.
                case L_FL:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    break;
                // As L_FL, with the spare label switched to spare_tyre_high and the spare block
                // shown.
                case L_FL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the front-right views change; the other wheels keep the low step's state.
                case L_FR:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontRightNormalImage.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    break;
                // As L_FR, with the spare label switched to high and the spare block shown.
                case L_FR_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontRightNormalImage.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the rear-left views change; the other wheels keep the low step's state.
                case L_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    break;
                // As L_RL, with the spare label switched to high and the spare block shown.
                case L_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Only the rear-right views change; the other wheels keep the low step's state.
                case L_RR:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    rearRightNormalImage.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // As L_RR, with the spare label switched to high and the spare block shown.
                case L_RR_SP:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    rearRightNormalImage.setVisibility(View.GONE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // The road wheels are untouched here; only the spare label and the spare block
                // change.
                case L_SP:
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Both front wheels are flagged high, and the rear wheels keep the low step's
                // state.
                case L_FL_FR:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    break;
                // As L_FL_FR, with the spare label switched to high and the spare block shown.
                case L_FL_FR_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left and rear left are flagged high, and the right-side wheels keep the
                // low step's state.
                case L_FL_RL:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    break;
                // As L_FL_RL, with the spare label switched to high and the spare block shown.
                case L_FL_RL_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left and rear right are flagged high; front right and rear left keep the
                // low step's state.
                case L_FL_RR:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // As L_FL_RR, with the spare label switched to high and the spare block shown.
                case L_FL_RR_SP:
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front right and rear left are flagged high; front left and rear right keep the
                // low step's state.
                case L_FR_RL:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    break;
                // As L_FR_RL, with the spare label switched to high and the spare block shown.
                case L_FR_RL_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front right and rear right are flagged high, and the left-side wheels keep the
                // low step's state.
                case L_FR_RR:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // As L_FR_RR, with the spare label switched to high and the spare block shown.
                case L_FR_RR_SP:
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Both rear wheels are flagged high, and the front wheels keep the low step's
                // state.
                case L_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    break;
                // As L_RR_RL, with the spare label switched to high and the spare block shown.
                case L_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left, front right and rear left are flagged high; rear right keeps the low
                // step's state.
                case L_FL_FR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    break;
                // As L_FL_FR_RL, with the spare label switched to high and the spare block shown.
                case L_FL_FR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    break;
                // Front left, front right and rear right are flagged high; rear left keeps the low
                // step's state.
                case L_FL_FR_RR:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // As L_FL_FR_RR, with the spare label switched to high and the spare block shown
                // before the reading colours are set.
                case L_FL_FR_RR_SP:
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // Front left, rear left and rear right are flagged high; front right keeps the low
                // step's state.
                case L_FL_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // As L_FL_RR_RL, with the spare label switched to high and the spare block shown.
                case L_FL_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // Front right, rear left and rear right are flagged high; front left keeps the low
                // step's state.
                case L_FR_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // As L_FR_RR_RL, with the spare label switched to high and the spare block shown.
                case L_FR_RR_RL_SP:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.spare_tyre_high,spareLowText);
                    spareLayout.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    break;
                // All four road wheels are flagged high without touching the spare, which keeps
                // the visibility and low label the low step gave it.
                case L_FL_FR_RR_RL:
                    rearLeftLowImage.setVisibility(View.VISIBLE);
                    rearRightLowImage.setVisibility(View.VISIBLE);
                    frontRightLowImage.setVisibility(View.VISIBLE);
                    frontLeftLowImage.setVisibility(View.VISIBLE);
                    rearLeftLowText.setVisibility(View.VISIBLE);
                    rearRightLowText.setVisibility(View.VISIBLE);
                    frontRightLowText.setVisibility(View.VISIBLE);
                    frontLeftLowText.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearLeftLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,rearRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontRightLowText);
                    AlertViewHelper.setTextFromResource(ReadFragment.this,R.string.tyre_pressure_high,frontLeftLowText);
                    frontLeftNormalImage.setVisibility(View.GONE);
                    frontRightNormalImage.setVisibility(View.GONE);
                    rearLeftNormalImage.setVisibility(View.GONE);
                    rearRightNormalImage.setVisibility(View.GONE);
                    frontLeftPressure.setVisibility(View.VISIBLE);
                    frontRightPressure.setVisibility(View.VISIBLE);
                    rearLeftPressure.setVisibility(View.VISIBLE);
                    rearRightPressure.setVisibility(View.VISIBLE);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearLeftPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,rearRightPressure);
                    AlertViewHelper.setTextColorFromResource(ReadFragment.this,R.color.tyre_pressure_not_normal_color,frontLeftPressure);
                    break;
                // Any other constant, L_ALL_N included, leaves the display exactly as the low step
                // drew it.
                default:
                    break;
            }

        }

    }

    @Override
    public void onClick(View v) {
        // Taps on the four normal-state wheel icons toggle readings, and taps on the disconnected
        // marker or the timestamp open an alert; any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.iv_front_left_normal:
            case R.id.iv_front_right_normal:
            case R.id.iv_rear_left_normal:
            case R.id.iv_rear_right_normal:
                // Any of the four icons toggles every reading whose current colour differs from
                // the not-normal colour, so readings of flagged wheels stay visible. For example,
                // after low position L_FL the front-left reading is warning-coloured and left
                // alone, while the other three go from GONE to VISIBLE on one tap and back to GONE
                // on the next.
                if (frontLeftPressure.getCurrentTextColor() != ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    frontLeftPressure.setVisibility(frontLeftPressure.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }

                if (frontRightPressure.getCurrentTextColor() != ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    frontRightPressure.setVisibility(frontRightPressure.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                if (rearLeftPressure.getCurrentTextColor() != ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    rearLeftPressure.setVisibility(rearLeftPressure.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                if (rearRightPressure.getCurrentTextColor() != ContextCompat.getColor(getActivity(), R.color.tyre_pressure_not_normal_color)) {
                    rearRightPressure.setVisibility(rearRightPressure.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                break;
            // The marker and the timestamp receive taps only in the faded state. The alert gets an
            // empty title, the device_disconnected_due_to_network and try_again_after_sometime
            // texts and the ok label, with the remaining flags passed to CommonAlert as written.
            case R.id.iv_device_diconnected:
            case R.id.last_upadted_time:
                // The dialog is not shown while the activity is finishing. getActivity() is used
                // without a null check, so this depends on the tap arriving while the fragment is
                // attached.
                if(!getActivity().isFinishing()){
                CommonAlert.showCommonAlertDialog(getActivity(),"",getResources().getString(R.string.device_disconnected_due_to_network), getResources().getString(R.string.try_again_after_sometime),false,true,
                        getResources().getString(R.string.ok),true);
                }
                break;

        }
    }

    /**
     * Draws the locked footer state as soon as a lock command reports back, without waiting for
     * the next read update, which may later redraw it from its own latch status.
     */
    @Override
    public void onDoorLock() {
        if (getActivity() != null && isAdded()) {
            lockImage.setImageResource(R.drawable.ic_doors_locked);
            lockText.setText(getString(R.string.text_string_locked));
        }
    }

    /**
     * Draws the unlocked footer state right after an unlock command, under the same activity and
     * isAdded guard as the other command callbacks.
     */
    @Override
    public void onDoorUnlock() {
        if (getActivity() != null && isAdded()) {
            lockImage.setImageResource(R.drawable.ic_doors_unlocked);
            lockText.setText(getString(R.string.text_string_unlocked));
        }
    }

    @Override
    public void onAcON() {
    }

    @Override
    public void onAcOFF() {
    }

    /**
     * Draws the park lamp as off after a command result; it is skipped when the fragment has no
     * activity or is not added.
     */
    @Override
    public void onParkLampOff() {
        if (getActivity() != null && isAdded()) {
            lampImage.setImageResource(R.drawable.w601_parklamp_off_ic);
            lampText.setText(getString(R.string.text_string_off));
        }
    }

    /**
     * Draws the hazard lamp as on after a command result, with the same text and icon that
     * onReadUpdate uses for hazard value 3.
     */
    @Override
    public void onHzdLampOn() {
        if (getActivity() != null && isAdded()) {
            hazardText.setText(getString(R.string.text_string_hazard_lamp_on));
            hazardImage.setImageResource(R.drawable.w601_hazard_on_ic);
        }
    }

    /**
     * Draws the hazard lamp as off after a command result, with the same text and icon that
     * onReadUpdate uses for any hazard value other than 3.
     */
    @Override
    public void onHzdLampOff() {
        if (getActivity() != null && isAdded()) {
            hazardText.setText(getString(R.string.text_string_hazard_lamp_off));
            hazardImage.setImageResource(R.drawable.w601_hazard_off_ic);
        }
    }
}
