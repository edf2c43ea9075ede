/*
 * Holds the EV library's shared state in static and instance fields: the application context, the
 * REST client and GPS tracker built from it, the vehicle callback, text-to-speech, navigation
 * state and the car context. setContext should run before the static getters, because getRestApi
 * and getGpsTracker build lazily from whatever context is stored. Around that state it offers
 * helpers for toasts and dialogs, date strings and the User-Agent device prefix. It also keeps the
 * stored language, per-organisation colours chosen by the SDK theme, and gateway environments
 * chosen by RestApi.BUILD_PROD. Server settings are copied into ConfigurationSetting statics, and
 * logout clears the UserDetails tokens and the stored session.
 */
package com.torbebex.electreefilib.application;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Window;
import android.widget.Toast;

import androidx.car.app.CarContext;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evtetro.sdk.navigation.NavigationApplication;
import com.evtetro.sdk.services.api.directions.models.DirectionsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torbebex.electreefilib.PaymentGateway.PayTmConstantsEnivronment;
import com.torbebex.electreefilib.PaymentGateway.PayUMoneyEnvironment;
import com.torbebex.electreefilib.PaymentGateway.hdfcPaymentGateway.HDFCConstantsEnivronment;
import com.torbebex.electreefilib.R;
import com.torbebex.electreefilib.api.RestApi;
import com.torbebex.electreefilib.constants.ConfigurationSetting;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.databinding.PendingAlertMessageDialogBinding;
import com.torbebex.electreefilib.interfaces.CallBackLocationAndSocDte;
import com.torbebex.electreefilib.manager.SessionManager;
import com.torbebex.electreefilib.models.ApplicationSettingsModel;
import com.torbebex.electreefilib.models.MobileOrganizationRolePermission;
import com.torbebex.electreefilib.utils.BackgroundWorker;
import com.torbebex.electreefilib.utils.GPSTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The EV library's process-wide state inside the host app: its REST client, location tracker,
 * language, organisation theme and the payment gateway environments. The library's BaseActivity
 * hands it the application context the first time one of its screens starts.
 */
public class EVSPSingleton {
    /**
     * Created lazily by getInstance; the car session thread and the phone's screens share this one
     * object.
     */
    private static EVSPSingleton instance;
    /**
     * Keeps the application context where one exists, so no activity is held after its life ends.
     */
    private static Context context;
    /**
     * Replaced on every setContext call; getRestApi builds one only while this is still null.
     */
    public static RestApi restApi;
    private static GPSTracker gpsTracker;
    /** Set by the host app when it reports the vehicle's location and charge to the library. */
    public static CallBackLocationAndSocDte myCallback;

    /**
     * Made once, in the first setContext call; later calls keep the same engine.
     */
    public TextToSpeech textToSpeech;
    /**
     * Trip and navigation app calls are handed to this object.
     */
    private final MahindraSingleTon navigationState = new MahindraSingleTon();
    /**
     * Per instance rather than static, and null until EvCarSession sets it when the car screen
     * starts.
     */
    private CarContext carContext;

    /** SessionManager's file and key that getLocale() reads. */
    private static final String PREF_NAME = "DeltaHomeCharging";
    private static final String LANGUAGE_KEY = "languageName";

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized EVSPSingleton getInstance() {
        if (instance == null) {
            instance = new EVSPSingleton();
        }
        return instance;
    }

    public void setContext(Context ctx) {
        // Falls back to the given context when it reports no application context.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // A repeated call rebuilds the REST client and tracker on the new context.
        restApi = new RestApi(context);
        gpsTracker = new GPSTracker(context);
        // Guards against starting a second engine when setContext runs again.
        if (textToSpeech == null) {
            textToSpeech = new TextToSpeech(context, new TtsInitListener(this));
        }
    }

    public static Context getContext() {
        return context;
    }

    public static RestApi getRestApi() {
        // Before setContext the stored context is null, and the client is built with that null.
        if (restApi == null) {
            restApi = new RestApi(context);
        }
        return restApi;
    }

    public static GPSTracker getGpsTracker() {
        if (gpsTracker == null) {
            gpsTracker = new GPSTracker(context);
        }
        return gpsTracker;
    }

    // ---------------------------------------------------------------- messages

    public void showToast(Context ctx, String message) {
        // A null ctx uses the stored context; with neither, or with no message, nothing is shown.
        Context target = ctx != null ? ctx : context;
        if (target == null || message == null) {
            return;
        }
        // On the main thread the toast is shown at once; otherwise it is posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
        } else {
            // The token interceptor reports from a network thread; a toast must be made on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(target, message, Toast.LENGTH_SHORT).show());
        }
    }

    public void showToast(int stringId) {
        // A no-op until setContext has stored a context, since the string id cannot be resolved
        // without one.
        if (context != null) {
            showToast(context, context.getString(stringId));
        }
    }

    /** Tells a guest that booking, feedback and the like need a signed-in user. */
    public static void dailog(Context ctx) {
        // OK only dismisses the dialog; the screen stays where it was.
        new AlertDialog.Builder(ctx)
                .setMessage(R.string.loginmsg)
                .setPositiveButton(android.R.string.ok, (d, w) -> d.dismiss())
                .show();
    }

    /**
     * Tells the user the last charge is not fully paid: "pay" opens NotificationPayment for that
     * booking, the other button leaves the screen, so no new charge starts before it is paid.
     */
    public static void showLastPaymentStatus(Activity activity, String bookingId) {
        // A finishing activity can no longer show a window, so the dialog is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        PendingAlertMessageDialogBinding binding = PendingAlertMessageDialogBinding.inflate(activity.getLayoutInflater());
        builder.setView(binding.getRoot());
        // Not cancelable, so a back press or a tap outside cannot close it; the user must choose
        // one of its two buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        binding.title.setText(R.string.ev_pending_payment_title);
        binding.alertMessage.setText(R.string.ev_pending_payment_message);
        binding.pay.setOnClickListener(new OpenNotificationPaymentClickListener(dialog, activity, bookingId));
        binding.logout.setOnClickListener(new DismissAndFinishClickListener(dialog, activity));
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window lets the inflated layout's own background shape show at the
            // edges.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void navigateTo(Activity activity, Class<?> target) {
        activity.startActivity(new Intent(activity, target));
    }

    // ---------------------------------------------------------------- dates

    /** Reformats a date string; an unparsable value is returned as it came. */
    public static String convertDateFormat(String inputFormat, String outputFormat, String value) {
        // A null or blank value gives an empty string, not the value itself.
        if (value == null || value.trim().isEmpty()) {
            return "";
        }
        try {
            // Locale.ENGLISH keeps month and day names the same for parsing and printing whatever
            // the device language; any parse or format failure returns the input unchanged.
            Date date = new SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(outputFormat, Locale.ENGLISH).format(date);
        } catch (Exception e) {
            return value;
        }
    }

    /** Time stamp the server expects in CreatedOn fields. */
    public static String getCreatedOn() {
        // Uses the device's current time zone, with seconds and no zone marker.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** Device part of the User-Agent header; the interceptors append organisation and employee. */
    public static String getAllDeviceInfo() {
        // Ends in a bar so the interceptors can append OrganizationId, a bar and EmployeeId,
        // giving Android|maker|model|release|org|employee.
        return "Android|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|";
    }

    // ---------------------------------------------------------------- language

    private static android.content.SharedPreferences prefs(Context ctx) {
        // A private preferences file, read under the same name that SessionManager uses.
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        // Before any context is stored, only the in-memory language is known.
        if (context == null) {
            return UserDetails.Locale;
        }
        // The stored language wins; UserDetails.Locale is the default when nothing is stored.
        return prefs(context).getString(LANGUAGE_KEY, UserDetails.Locale);
    }

    public void setLanguageKey(String language) {
        // Set in memory first so it holds even when there is no context to persist it.
        UserDetails.Locale = language;
        if (context != null) {
            prefs(context).edit().putString(LANGUAGE_KEY, language).apply();
        }
    }

    /** Returns a context whose resources use the library's chosen language. */
    public Context setLocale(Context base) {
        // attachBaseContext can run before any screen has called setContext, as in AddVehicles, so
        // the first base context initialises the library here.
        if (context == null && base != null) {
            setContext(base);
        }
        Locale locale = new Locale(getLanguage());
        // This changes the process-wide default locale, so formatting elsewhere in the app follows
        // the library's language too.
        Locale.setDefault(locale);
        // Works on a copy, so the base context's own configuration is left unchanged.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }

    // ---------------------------------------------------------------- theme per organisation

    private static boolean isMahindra() {
        // Case-insensitive, and a null SdkTheme compares false, so every getter below then returns
        // its light-theme colour.
        return "Mahindra".equalsIgnoreCase(UserDetails.SdkTheme);
    }

    /**
     * Each getter below resolves one of two colour resources for the current theme.
     */
    private static int color(Context ctx, int id) {
        return ContextCompat.getColor(ctx, id);
    }

    public static void setTheme(FragmentActivity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // The status bar takes the same colour as the view background.
        activity.getWindow().setStatusBarColor(getViewBackGroundColorForOrganization(activity));
    }

    public static int getPageTitleTextColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_title_text : R.color.ev_theme_light_title_text);
    }

    public static int getTitleTextColorForOrganization(Context ctx) {
        // Title and page-title text share one pair of resources, so they always match.
        return color(ctx, isMahindra() ? R.color.ev_theme_title_text : R.color.ev_theme_light_title_text);
    }

    public static int getContentTitleTextColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_content_title_text : R.color.ev_theme_light_title_text);
    }

    public static int getCustomTextColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_custom_text : R.color.ev_theme_light_custom_text);
    }

    public static int getSubTitleTextColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_sub_title_text : R.color.ev_theme_light_secondary_text);
    }

    public static int getInformationTextColorForOrganization(Context ctx) {
        // Information text uses the same pair of resources as titles.
        return color(ctx, isMahindra() ? R.color.ev_theme_title_text : R.color.ev_theme_light_title_text);
    }

    public static int getInformationSecondaryColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_information_secondary : R.color.ev_theme_light_secondary_text);
    }

    public static int getLinkColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_link : R.color.ev_theme_light_link);
    }

    public static int getViewBackGroundColorForOrganization(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_view_bg : R.color.ev_theme_light_view_bg);
    }

    public static int getSubViewBackGroundColorForOrganization(Context ctx) {
        // In the light theme, sub-views use the same background as views.
        return color(ctx, isMahindra() ? R.color.ev_theme_sub_view_bg : R.color.ev_theme_light_view_bg);
    }

    public static int getSmallerSubViewBackGroundColor(Context ctx) {
        return color(ctx, isMahindra() ? R.color.ev_theme_smaller_sub_view_bg : R.color.ev_theme_light_sub_view_bg);
    }

    public static Drawable getStatusBarDrawableForOrganization(Context ctx) {
        // Wraps the view background colour as a drawable for places that take a Drawable.
        return new ColorDrawable(getViewBackGroundColorForOrganization(ctx));
    }

    public static Drawable getViewRectBgForAlertBoxes(Context ctx) {
        // A sub-view-coloured rounded rectangle; GradientDrawable takes its corner radius in
        // pixels.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getSubViewBackGroundColorForOrganization(ctx));
        drawable.setCornerRadius(16f);
        return drawable;
    }

    public static Drawable getBtnBgForOrganization(Context ctx) {
        // A drawable resource rather than a colour, chosen by the same theme test as the colours
        // above.
        return ContextCompat.getDrawable(ctx, isMahindra() ? R.drawable.mahindra_fill_gradiant_btn_shape_for_razor_pay : R.drawable.round_submit_button);
    }

    /** The S237 model's connector buttons use the copper roof colour. */
    public static Drawable getBtnBgForS237Organization(Context ctx) {
        GradientDrawable drawable = new GradientDrawable();
        // A fixed colour, the same under every SDK theme.
        drawable.setColor(color(ctx, R.color.ev_theme_s237_button));
        drawable.setCornerRadius(16f);
        return drawable;
    }

    // ---------------------------------------------------------------- payment environments

    /** Production gateways unless the REST client is switched to its test build. */
    public PayUMoneyEnvironment getPayUMoneyEnvironment() {
        // Read at each call, so the three gateway getters follow the same BUILD_PROD flag.
        return RestApi.BUILD_PROD ? PayUMoneyEnvironment.PRODUCTION : PayUMoneyEnvironment.SANDBOX;
    }

    public HDFCConstantsEnivronment getHdfcConstantsEnivronment() {
        return RestApi.BUILD_PROD ? HDFCConstantsEnivronment.PRODUCTION : HDFCConstantsEnivronment.SANDBOX;
    }

    public PayTmConstantsEnivronment getPayTmConstantsEnivronment() {
        return RestApi.BUILD_PROD ? PayTmConstantsEnivronment.PRODUCTION : PayTmConstantsEnivronment.SANDBOX;
    }

    // ---------------------------------------------------------------- server settings

    public void getCPOSettingsByStationId(Integer chargingStationId) {
        JsonObject json = new JsonObject();
        // A null station id is added as a JSON null rather than being left out.
        json.addProperty("ChargingStationId", chargingStationId);
        // Hands the task handler to BackgroundWorker together with a main-thread Handler.
        BackgroundWorker.run(new Handler(Looper.getMainLooper()), new CpoSettingsTaskHandler(json));
    }

    public void GetCorporateSettings(int corporateId) {
        JsonObject json = new JsonObject();
        json.addProperty("CorporateID", corporateId);
        // The same pattern as getCPOSettingsByStationId, keyed by corporate id.
        BackgroundWorker.run(new Handler(Looper.getMainLooper()), new CorporateSettingsTaskHandler(json));
    }

    /** Keeps the organisation's settings for later starts and applies them now. */
    public void setConfigurationSettings(ApplicationSettingsModel settings) {
        // Null settings change nothing, in storage or in memory.
        if (settings == null) {
            return;
        }
        // Persisted only when a context is stored, but applied in memory either way.
        if (context != null) {
            SessionManager.getInstance(context).setConfigSettings(new Gson().toJson(settings));
        }
        applyConfigurationSettings(settings);
    }

    /** Applies the settings stored by setConfigurationSettings, if any. */
    public void getConfigSettings(Activity activity) {
        // Missing or empty stored settings leave the current values as they are.
        String json = SessionManager.getInstance(activity).getConfigSettings();
        if (json == null || json.isEmpty()) {
            return;
        }
        applyConfigurationSettings(new Gson().fromJson(json, ApplicationSettingsModel.class));
    }

    private void applyConfigurationSettings(ApplicationSettingsModel s) {
        // Guarded fields keep their earlier value when the model has none, so a partial settings
        // object only overwrites what it carries.
        if (s.getApplicationSettingsID() != null) ConfigurationSetting.ApplicationSettingsID = s.getApplicationSettingsID();
        if (s.getOrganizationID() != null) ConfigurationSetting.OrganizationID = s.getOrganizationID();
        if (s.getOrganizationCode() != null) ConfigurationSetting.OrganizationCode = s.getOrganizationCode();
        if (s.getMaxbookingtime() != null) ConfigurationSetting.Maxbookingtime = s.getMaxbookingtime();
        if (s.getEnableBookingFee() != null) ConfigurationSetting.EnableBookingFee = s.getEnableBookingFee();
        if (s.getIsPayLaterBookingAmount() != null) ConfigurationSetting.IsPayLaterBookingAmount = s.getIsPayLaterBookingAmount();
        if (s.getIsCorporateUserToBeAuthorized() != null) ConfigurationSetting.IsCorporateUserToBeAuthorized = s.getIsCorporateUserToBeAuthorized();
        // The fields from here down are copied as they come, so whatever the model holds, null
        // included, replaces the earlier value.
        ConfigurationSetting.SmsSenderId = s.getSmsSenderId();
        ConfigurationSetting.InvoiceTemplate = s.getInvoice();
        ConfigurationSetting.CorporateInvoiceTemplate = s.getCorporateInvoice();
        ConfigurationSetting.MobileInvoiceTemplate = s.getMobileInvoice();
        ConfigurationSetting.MobileCorporateInvoiceTemplate = s.getMobileCorporateInvoice();
        ConfigurationSetting.ReleaseIntervalForFailedBookingForBookNowInMins = s.getReleaseIntervalForFailedBookingForBookNowInMins();
        ConfigurationSetting.ReleaseIntervalForFailedBookingForQuickChargeInMins = s.getReleaseIntervalForFailedBookingForQuickChargeInMins();
    }

    public void storeRolePermission(Activity activity, List<MobileOrganizationRolePermission> permissions) {
        // The whole list is stored as one JSON string through SessionManager.
        SessionManager.getInstance(activity).setRolePermissions(new Gson().toJson(permissions));
    }

    /**
     * Ends the library session: tokens and stored user data go, and the screen that saw it closes.
     * The token interceptor calls this from a network thread.
     */
    public void logoutAfterSessionTimeOut(Context ctx) {
        // Tokens become empty strings, not null, so code reading them afterwards does not meet a
        // null.
        UserDetails.token = "";
        UserDetails.RefreshToken = "";
        UserDetails.EmployeeId = 0;
        SessionManager.getInstance(ctx).clearData();
        // The ConfigurationSetting statics filled by applyConfigurationSettings are reset together
        // with the stored session.
        ConfigurationSetting.resetConfigurationSetting();
        // Only an activity context can be finished; finish is posted to the main thread because
        // the caller may be a network thread.
        if (ctx instanceof Activity) {
            new Handler(Looper.getMainLooper()).post(((Activity) ctx)::finish);
        }
    }

    // ---------------------------------------------------------------- navigation and car

    public void setTrip(DirectionsResponse trip) {
        // The trip is held by the navigation state, not by this object.
        navigationState.setTrip(trip);
    }

    public NavigationApplication getNappApp() {
        return navigationState.getNappApp();
    }

    /** Map SDK account keys; the map engine in this build is a stand-in that needs none. */
    public void setGalviVioMahindraKeys() {
    }

    public CarContext getCarContext() {
        // Null when no car session has started, for example in phone-only use.
        return carContext;
    }

    /** Set by the Android Auto session when the car screen starts. */
    public void setCarContext(CarContext carContext) {
        this.carContext = carContext;
    }
}
