/*
 * Screen for a user's notification settings. It applies a theme picked from UserDetails.SdkTheme,
 * finds its views, asks for the saved preferences at once, and wires the two switches to touch
 * listeners. Each server call wraps this activity and its arguments in a small task passed to
 * checkInternet, so those tasks can reach back into the public methods and views here, such as the
 * status-alert section that disabledNotification and enabledNotification hide and show. selectCity
 * builds a city dialog whose listeners share a seven-slot id array, seven city text views and the
 * dialog itself.
 */
package com.torbebex.electreefilib.controller;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.appcompat.widget.SwitchCompat;

import com.torvirel.adrenox.tripsummary.fragment.TripSummaryHelpers;
import com.torbebex.electreefilib.BaseActivity;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.adapter.AutoCompleteCityAdapter;
import com.torbebex.electreefilib.application.EVSPSingleton;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.AutoCompleteCityModel;
import com.torbebex.electreefilib.utils.TypeFaceUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class NotificationPreferences extends BaseActivity {

    ImageView backBtn;
    SwitchCompat enableAllNotifications, enableStatusChangeAlert;
    LinearLayout statusAlertNotificationLL;
    TextView labeltext;

    /**
     * Null until the first selectCity call, then replaced on every call, so it belongs to the most
     * recently opened dialog's views.
     */
    Handler handler;
    List<AutoCompleteCityModel> cityList = new ArrayList<>();
    /**
     * Also replaced on every selectCity call, so it is the adapter of the latest dialog's text
     * field.
     */
    AutoCompleteCityAdapter autoSuggestAdapter;

    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static final long AUTO_COMPLETE_DELAY = 300;

    /**
     * Each request method here, down to UserPreferenceNotificationsForCSStatusInsertUpdate, only
     * wraps its arguments in a task that keeps this activity and passes it to checkInternet; the
     * work happens in that task.
     */
    final void MasterCityDetailSearch(String str) {
        EVSPSingleton.getRestApi().checkInternet(this, new NotificationFilterTask(this, str));
    }

    public void GetUserPreferences() {
        EVSPSingleton.getRestApi().checkInternet(this, new NotificationPreferencesLoader(this));
    }

    public void UserPreferenceAllNotificationsEnabledInsertUpdate(boolean ind) {
        EVSPSingleton.getRestApi().checkInternet(this, new NotificationPreferenceUpdate(this, ind));
    }

    /**
     * The flag is a boxed Boolean here, unlike the primitive in the method above.
     */
    public void UserPreferenceDisabledCSNotification(Boolean ind) {
        EVSPSingleton.getRestApi().checkInternet(this, new SaveNotificationSettingsRunnable(this, ind));
    }

    public void UserPreferenceNotificationsForCSStatusInsertUpdate(final int[] ints, Boolean ind, AlertDialog dialog) {
        EVSPSingleton.getRestApi().checkInternet(this, new NotificationPreferencesRunnable(this, ints, ind, dialog));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with setLocale before it is attached makes this screen's
        // resources resolve in the locale the singleton sets.
        super.attachBaseContext(EVSPSingleton.getInstance().setLocale(newBase));
    }

    public void disabledNotification() {
        // GONE, unlike INVISIBLE, also removes the section's space from the layout.
        statusAlertNotificationLL.setVisibility(View.GONE);
    }

    public void enabledNotification() {
        statusAlertNotificationLL.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it. Any value other
        // than "Green" or "Blue" falls back to TVS. SdkTheme must not be null, since a switch on a
        // null String throws NullPointerException.
        switch (UserDetails.SdkTheme) {
            case "TVS":
                setTheme(R.style.TVS);
                break;

            case "Green":
                setTheme(R.style.Green);
                break;

            case "Blue":
                setTheme(R.style.Blue);
                break;
            default:
                setTheme(R.style.TVS);
                break;
        }
        setContentView(R.layout.activity_notification_preferences);

        labeltext = findViewById(R.id.labeltext);
        labeltext.setText(R.string.notificationSettings);
        backBtn = findViewById(R.id.backBtn);
        // The label text is set before the font, so both apply to the same view.
        TypeFaceUtil.INSTANCE.setFont(Constants.REGULAR_PRO,labeltext,this);

        backBtn.setOnClickListener(new FinishActivityClickListener(this));

        enableAllNotifications = findViewById(R.id.enableAllNotifications);
        enableStatusChangeAlert = findViewById(R.id.enableStatusChangeAlert);
        statusAlertNotificationLL = findViewById(R.id.statusAlertNotificationLL);

        // The load is requested only after the switches and the section are found, so code that
        // reacts to the loaded preferences finds those fields set.
        GetUserPreferences();

        // Index 0 marks the all-notifications switch and 1 the status-change switch, so one
        // listener class can tell them apart.
        enableAllNotifications.setOnTouchListener(new ActionTouchListener(this, 0));
        enableStatusChangeAlert.setOnTouchListener(new ActionTouchListener(this, 1));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void selectCity() {
        // Seven slots, one per city text view. The array is final so the selection and save
        // listeners share it and see each other's writes.
        final int[] cityId = new int[7];
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = TripSummaryHelpers.inflateDialogView(getLayoutInflater(), R.layout.select_city_dialog, null, builder, false);
        ImageView cancel = v.findViewById(R.id.closeButton);
        Button submitButton = v.findViewById(R.id.submitButton);
        final AutoCompleteTextView autoCompleteTextView = v.findViewById(R.id.autoCompleteCity);

        final TextView cityOneText = v.findViewById(R.id.cityOneText);
        final TextView cityTwoText = v.findViewById(R.id.cityTwoText);
        final TextView cityThreeText = v.findViewById(R.id.cityThreeText);
        final TextView cityFourText = v.findViewById(R.id.cityFourText);
        final TextView cityFiveText = v.findViewById(R.id.cityFiveText);
        final TextView citySixText = v.findViewById(R.id.citySixText);
        final TextView citySevenText = v.findViewById(R.id.citySevenText);
        final TextView enterCityTextView = v.findViewById(R.id.enterCitytextView);

        // The dialog is created before the listeners are wired so the cancel and submit listeners
        // can hold it.
        final AlertDialog dialog = builder.create();

        autoSuggestAdapter = new AutoCompleteCityAdapter(this, R.layout.list_city);
        // Suggestions appear only once at least two characters are typed.
        autoCompleteTextView.setThreshold(2);
        autoCompleteTextView.setAdapter(autoSuggestAdapter);

        cancel.setOnClickListener(new NotificationAlertClickListener(this, dialog));

        autoCompleteTextView.setOnItemClickListener(new CitySelectionListener(autoCompleteTextView, cityId, cityOneText, cityTwoText, cityThreeText, cityFourText, cityFiveText, citySixText, citySevenText, enterCityTextView));

        enterCityTextView.setOnClickListener(new CityLimitClickListener(this, citySevenText));

        autoCompleteTextView.addTextChangedListener(new TextInputWatcher(this, 5));

        // The handler is bound to this dialog's text field and seventh city view through
        // CitySearchMessageCallback.
        handler = new Handler(new CitySearchMessageCallback(this, autoCompleteTextView, citySevenText));

        submitButton.setOnClickListener(new NotificationSaveClickListener(this, cityId, autoCompleteTextView, dialog));

        // The dialog is shown only after every listener and the handler are in place.
        dialog.show();
    }

}
