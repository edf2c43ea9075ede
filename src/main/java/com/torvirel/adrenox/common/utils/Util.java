package com.torvirel.adrenox.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.services.api.OnResponseCallback;
import com.evtetro.sdk.services.api.Place;
import com.evtetro.sdk.services.api.PlaceResponse;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCoding;
import com.evtetro.sdk.services.api.geocoding.EvtetroGeoCodingManager;
import com.evtetro.sdk.services.api.geocoding.GeoCodeResponse;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCode;
import com.evtetro.sdk.services.api.reversegeocode.EvtetroReverseGeoCodeManager;
import com.torvirel.adrenox.R;
import com.torvirel.adrenox.application.MahindraApplication;
import com.torvirel.adrenox.common.interfaces.CommonAlertButtonsClickListener;
import com.torvirel.adrenox.common.mmimap.callbacks.OnGeoCodingCallback;
import com.torvirel.adrenox.common.mmimap.callbacks.OnReverseGeocodeCallback;
import com.torvirel.adrenox.common.models.User;
import com.torvirel.adrenox.common.models.Vehicle;
import com.torvirel.adrenox.common.preferences.MahindraPreference;
import com.torvirel.adrenox.common.preferences.PreferenceException;
import com.torvirel.adrenox.common.thrillophilia.models.Response;
import com.torvirel.adrenox.journeyplanner.models.Waypoint;
import com.torvirel.adrenox.routeandplace.response.DateList;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static helpers every screen calls: the vehicle model checks, network checks, dates and
 * periods of the reports, text formatting, the stored session values, the shared alerts and the
 * debug log.
 */
public class Util {

    /** Vehicle state last read from the car: 1 connected / ignition on, 0 otherwise. */
    public static int connectionRemote;
    public static int ignRemote;
    /** How the car was last woken ("sms" or the data channel). */
    public static String smsCode;
    public static int wake_up_status;
    public static boolean stopSharingEnable;

    /** The alerts built by showCommonAlert; the button listeners dismiss them. */
    public static Dialog mainAlertDialog;
    public static Dialog stopShareDialog;

    /** Shared date-time formatter of the fuel diary. */
    public static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /** Four equal digits, e.g. 1111: not allowed as a PIN. */
    public static final Pattern pinRepeatPattern = Pattern.compile("(\\d)\\1{3}");

    /** Drops emoji and other pictographs from names typed by the user. */
    public static final InputFilter EFilter = new EmojiFilter();

    private static final String DATE_RANGE_PATTERN = "dd MMM yy";
    private static final String[] DAYS = {"sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday"};

    /** Opens the terms screen when a TermsAndConditionsSpan is tapped. */
    public TermsListener termsListener;

    // The period last computed by the report pagers; getStartDate etc. hand them out.
    private static long weekStartDate;
    private static long weekEndDate;
    private static long monthStartDate;
    private static long monthEndDate;
    private static long clusterId;
    private static Timer fetchStateApiTimer;

    private Util() {
    }

    // ---- vehicle model -------------------------------------------------------------------

    private static String model() {
        MahindraApplication application = MahindraApplication.getInstance();
        String model = application == null ? null : application.getModel();
        return model == null ? "" : model.trim();
    }

    private static boolean modelIs(String code, String name) {
        String model = model();
        return model.equalsIgnoreCase(code) || model.equalsIgnoreCase(name);
    }

    /** XUV400 (electric). */
    public static boolean isS237Model() {
        return modelIs("S237", Constants.MODEL_XUV_400);
    }

    public static boolean isS220Model() {
        return modelIs(Constants.MODEL_S220, Constants.MODEL_XUV_3XO);
    }

    public static boolean isW502Model() {
        return modelIs(Constants.MODEL_W502, Constants.MODEL_THAR_ROXX);
    }

    public static boolean isS220_W502Model() {
        return isS220Model() || isW502Model();
    }

    public static boolean isZ101Model() {
        return model().equalsIgnoreCase(Constants.MODEL_Z101);
    }

    public static boolean isXUV300Model() {
        return model().toUpperCase(Locale.ENGLISH).contains(Constants.MODEL_XUV_300);
    }

    public static boolean isXUV700Model() {
        return modelIs(Constants.MODEL_W601, Constants.MODEL_XUV_700);
    }

    // ---- features of the subscription -------------------------------------------------

    /** True when the active package of the car holds the feature code. */
    public static boolean isReadAndRemoteFeatureExistForTheVariant(String featureCode) {
        return FeatureManager.getInstance().isFeatureActive(featureCode);
    }

    public static String getReadAcStatusFeatureCode() {
        return "READ_AC_STATUS";
    }

    public static String getReadTyrePressureStatusCode() {
        return "READ_TYRE_PRESSURE";
    }

    public static String getRemoteWindowsUpAndDownFeatureCode() {
        return "REMOTE_WINDOWS_UP_DOWN";
    }

    public static String getRemoteSkyRoofStatusCode() {
        return "REMOTE_SKY_ROOF";
    }

    public static String getRemoteEngineStartFeatureCode() {
        return "REMOTE_ENGINE_START";
    }

    public static String getRemoteEngineStopFeatureCode() {
        return "REMOTE_ENGINE_STOP";
    }

    public static String getRemoteEngineClimateSettings() {
        return "REMOTE_CLIMATE_SETTINGS";
    }

    // ---- session values in the preferences ---------------------------------------------

    private static String readPref(String key) {
        try {
            return MahindraPreference.getInstance().getString(MahindraApplication.getAppContext(), key);
        } catch (PreferenceException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static void writePref(String key, String value) {
        try {
            if (value == null) {
                MahindraPreference.getInstance().remove(MahindraApplication.getAppContext(), key);
            } else {
                MahindraPreference.getInstance().putString(MahindraApplication.getAppContext(), key, value);
            }
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    public static void saveToken(String jwtToken, String refreshToken) {
        writePref(PrefConstantKeyHolder.JWT, jwtToken);
        writePref(PrefConstantKeyHolder.REFRESH, refreshToken);
    }

    /** Keeps the token of a blocked login (AE1500) apart from the session token. */
    public static void saveTempJwtTokenInPref(Context context, String jwtToken) {
        try {
            MahindraPreference.getInstance().putString(context, Constants.TEMP_JWT_TOKEN, jwtToken);
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the signed-in user and the first vehicle (the selected one) so every screen reads the
     * same VIN, registration and profile.
     */
    public static void refreshPrefData(User user) {
        if (user == null) {
            return;
        }
        MahindraApplication application = MahindraApplication.getInstance();
        writePref("displayName", user.getDisplayname());
        if (!TextUtils.isEmpty(user.getMobilenumber())) {
            application.setUserMobileNumber(user.getMobilenumber());
        }
        application.setEmail(user.getEmail());
        List<Vehicle> vehicles = user.getVehicleList();
        if (vehicles != null && !vehicles.isEmpty()) {
            Vehicle vehicle = vehicles.get(0);
            writePref("vin", vehicle.getVin());
            writePref("encryptedVin", vehicle.getEncryptVin());
            writePref("plainVin", vehicle.getVinPlainText());
            writePref("PLAIN_VIN_FOR_WHITELISTING", vehicle.getVinPlainText());
            writePref("registrationNumber", vehicle.getRegistrationNumber());
            application.setModel(vehicle.getModel());
            application.setModelName(vehicle.getModelName());
            application.setClimateSettings(vehicle.getClimateSettings());
            application.setRegNumber(vehicle.getRegistrationNumber());
            application.setFirstTwoVehicles(new ArrayList<>(vehicles.subList(0, Math.min(2, vehicles.size()))));
        }
    }

    /** The token of a login blocked for device verification (AE1500), sent with the OTP. */
    public static String getTempTokenFromPref(Context context) {
        try {
            return MahindraPreference.getInstance().getString(context, Constants.TEMP_JWT_TOKEN);
        } catch (PreferenceException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Remembers the day of the last sign-in ("dd-MM-yyyy"). */
    public static void storeLoginDateInPref(Context context) {
        try {
            MahindraPreference.getInstance().putString(context, Constants.LOGIN_DATE,
                    new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    /** The device id the server ties a session to. */
    public static String fetchAndroidID(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getDecryptedPlainVehicleVinFromPref() {
        return readPref("plainVin");
    }

    public static String getDecryptedPlainVinForWhiteListingFromPref() {
        return readPref("PLAIN_VIN_FOR_WHITELISTING");
    }

    /** Reads the map cluster the user last chose, for the map screens. */
    public static void setClusterIdFromPreference() {
        try {
            clusterId = MahindraPreference.getInstance().getLong(MahindraApplication.getAppContext(), "clusterId");
        } catch (PreferenceException e) {
            e.printStackTrace();
        }
    }

    // ---- device ------------------------------------------------------------------------

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkOnline(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return isNetworkAvailable(context);
        }
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The usual signs of an emulator image in the build properties. */
    public static boolean isAppRunningInEmulator() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || Build.PRODUCT.startsWith("sdk");
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    // ---- files and log -----------------------------------------------------------------

    /** Appends the message to the app's debug log, off the main thread. */
    public static void saveTextInSdCard(String message) {
        new WriteLogOperation(message).execute();
    }

    public static void writeLogToFile(String message) throws IOException {
        Context context = MahindraApplication.getAppContext();
        if (context == null) {
            return;
        }
        File folder = new File(context.getFilesDir(), "logs");
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        FileWriter writer = new FileWriter(new File(folder, "AdrenoXLog.txt"), true);
        try {
            writer.append(sdf.format(new Date())).append(" ").append(message).append("\n");
        } finally {
            writer.close();
        }
    }

    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) {
            return;
        }
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    /** A folder under the app's external files where downloaded reports are kept. */
    public static File getReportFolder(String name) {
        File folder = new File(MahindraApplication.getAppContext().getExternalFilesDir(null), name);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /** A new file for a picture to share, under the share cache (named after the id when given). */
    public static File getOutputMediaFile(String id) {
        File folder = new File(MahindraApplication.getAppContext().getCacheDir(), "images");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String name = TextUtils.isEmpty(id) ? String.valueOf(System.currentTimeMillis()) : id;
        return new File(folder, "share_" + name + ".png");
    }

    /**
     * Saves a downloaded report (type 1: PDF) in the app's download folder and returns its path,
     * or null when the write fails.
     */
    public static String writeFileIntoExternalStorage(okhttp3.ResponseBody body, int type) {
        File folder = getReportFolder("Adrenox/Reports");
        File file = new File(folder, "Report_" + System.currentTimeMillis() + (type == 1 ? ".pdf" : ".dat"));
        try {
            InputStream input = body.byteStream();
            java.io.FileOutputStream output = new java.io.FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
            } finally {
                output.close();
                input.close();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /** Removes the pictures written for the share sheet. */
    public static void clearShareImageCache() {
        deleteRecursive(new File(MahindraApplication.getAppContext().getCacheDir(), "images"));
    }

    // ---- images ------------------------------------------------------------------------

    public static Bitmap convertVectorDrawableToBitmap(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null) {
            return null;
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap convertBase64ToBitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String encodeImage(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Downloads a picture; call off the main thread. */
    public static Bitmap getBitmapFromUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The weather icon of an AccuWeather icon number (drawable "weather_icon_N"), or 0. */
    public static int showIconBasedPhrase(int iconNumber, Context context, String packageName) {
        return context.getResources().getIdentifier("weather_icon_" + iconNumber, "drawable", packageName);
    }

    // ---- window ------------------------------------------------------------------------

    public static void makeStatusBarTransparent(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Moves the view below the status bar once the screen draws behind it. */
    public static void setMarginTop(int marginTop, View view) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.topMargin = marginTop;
            view.setLayoutParams(params);
        }
    }

    // ---- dialogs -----------------------------------------------------------------------

    /**
     * A two-button alert; the buttons report to the listener with the request code. The stop-share
     * alert (R.id.button_stop_share) is kept apart so the live-tracking screen can close it.
     */
    public static void showCommonAlert(Activity activity, String title, String message, String positiveText,
                                       String negativeText, int requestCode, boolean cancelable,
                                       CommonAlertButtonsClickListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        boolean stopShare = requestCode == R.id.button_stop_share;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        if (stopShare) {
            stopShareDialog = dialog;
        } else {
            mainAlertDialog = dialog;
            dialog.setOnKeyListener(new LiveTrackEndedBackKeyListener(activity));
        }
        dialog.show();
        // The buttons are taken over after show so a tap reports to the listener before closing.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new CommonAlertButtonsDismissClickListener(listener, requestCode, stopShare ? 2 : 0));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setOnClickListener(new CommonAlertButtonsDismissClickListener(listener, requestCode, stopShare ? 3 : 1));
    }

    public static void dismissCommonAlertDialog(Activity activity) {
        if (mainAlertDialog != null && mainAlertDialog.isShowing() && activity != null && !activity.isFinishing()) {
            mainAlertDialog.dismiss();
        }
    }

    public static void dismissAlertDialog() {
        if (mainAlertDialog != null && mainAlertDialog.isShowing()) {
            mainAlertDialog.dismiss();
        }
    }

    public static void dismissStopShareDialog(Activity activity) {
        if (stopShareDialog != null && stopShareDialog.isShowing() && activity != null && !activity.isFinishing()) {
            stopShareDialog.dismiss();
        }
    }

    public static Dialog showNoInternetDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.no_internet_available))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.ok), new DialogCancelClickListener(3))
                .create();
    }

    public static void cancelTimer(CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /** Stops the repeating vehicle-state fetch (on session end). */
    public static void cancelFetchStateApiTimer() {
        if (fetchStateApiTimer != null) {
            fetchStateApiTimer.cancel();
            fetchStateApiTimer = null;
        }
    }

    // ---- places ------------------------------------------------------------------------

    /** The address of the place without its state and country tail. */
    public static String placeAddressDetails(Place place) {
        if (place == null) {
            return "";
        }
        return trimFormattedAddress(place.getFormattedAddress(), place.getState());
    }

    /** A short name of the place: its locality, else its city. */
    public static String locationName(Place place) {
        if (place == null) {
            return "";
        }
        if (!TextUtils.isEmpty(place.getLocality())) {
            return place.getLocality();
        }
        return place.getCity() == null ? "" : place.getCity();
    }

    /** "locality, city" of the place, as the home tile shows it. */
    public static String subPlace(Place place) {
        if (place == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(place.getLocality())) {
            builder.append(place.getLocality());
        }
        if (!TextUtils.isEmpty(place.getCity()) && !place.getCity().equalsIgnoreCase(place.getLocality())) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(place.getCity());
        }
        return builder.toString();
    }

    public static String getPlaceDetail(Place place) {
        return locationName(place);
    }

    /** Cuts the address before the state name, e.g. "A, B, Maharashtra 400001, India" gives "A, B". */
    public static String trimFormattedAddress(String formattedAddress, String state) {
        if (formattedAddress == null) {
            return "";
        }
        if (!TextUtils.isEmpty(state)) {
            int index = formattedAddress.indexOf(state);
            if (index > 0) {
                String trimmed = formattedAddress.substring(0, index).trim();
                while (trimmed.endsWith(",")) {
                    trimmed = trimmed.substring(0, trimmed.length() - 1).trim();
                }
                return trimmed;
            }
        }
        return formattedAddress;
    }

    public static void reverseGeocode(double latitude, double longitude, OnReverseGeocodeCallback callback) {
        EvtetroReverseGeoCode reverseGeoCode = EvtetroReverseGeoCode.builder().setLocation(latitude, longitude).build();
        EvtetroReverseGeoCodeManager.newInstance(reverseGeoCode).call(new ReverseGeocodeResult(callback));
    }

    public static void geoCodeFromAddress(String address, OnGeoCodingCallback callback) {
        EvtetroGeoCodingManager.newInstance(EvtetroGeoCoding.builder().setAddress(address).build())
                .call(new GeocodeResult(callback));
    }

    /** Joins the route points as "lat,lng;lat,lng". */
    public static String createSelectedRouteLatLngString(List<LatLng> points) {
        if (points == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (LatLng point : points) {
            if (builder.length() > 0) {
                builder.append(";");
            }
            builder.append(point.getLatitude()).append(",").append(point.getLongitude());
        }
        return builder.toString();
    }

    /** The POI type of a category button name (0 when unknown). */
    public static int handlePoiButtonClickEvent(String name) {
        if (name == null) {
            return 0;
        }
        switch (name.trim().toLowerCase(Locale.ENGLISH)) {
            case "dealers":
            case "mahindra dealers":
                return 1;
            case "hotels":
                return 2;
            case "restaurants":
                return 3;
            case "fuel stations":
            case "fuel":
                return 4;
            case "atms":
            case "atm":
                return 5;
            case "parking":
            case "parkings":
            case "parking's":
                return 6;
            case "service centres":
            case "service centers":
                return 7;
            case "restrooms":
                return 8;
            case "charging stations":
            case "ev charging":
                return 11;
            default:
                return 0;
        }
    }

    public static boolean isSightSeeingSelected(Response response) {
        return MahindraApplication.getInstance().getSightSeeingSelectedItemList().contains(response);
    }

    // ---- numbers and units -------------------------------------------------------------

    public static String getDoubleWithDecimal(Double value) {
        if (value == null) {
            return "-";
        }
        return new DecimalFormat("0.0").format(value);
    }

    public static String roundTo2DecimalValue(double value, int places) {
        return String.format(Locale.ENGLISH, "%." + places + "f", value);
    }

    public static long round(long value, long step) {
        return Math.round((double) value / step) * step;
    }

    /** Metres as "N m" below a kilometre, else "N.N km". */
    public static String convertTheDistanceUnit(Double metres) {
        if (metres == null) {
            return "";
        }
        if (metres < 1000) {
            return Math.round(metres) + " m";
        }
        return new DecimalFormat("0.#").format(metres / 1000d) + " km";
    }

    public static String getDistanceInUnits(double metres) {
        return convertTheDistanceUnit(metres);
    }

    /** Minutes as "HH:mm". */
    public static String formatHoursAndMinutes(double minutes) {
        long total = Math.round(minutes);
        return String.format(Locale.ENGLISH, "%02d:%02d", total / 60, total % 60);
    }

    /** Milliseconds as "mm:ss". */
    public static String getAudioVideoAdTime(int millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        return String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String tyrePressureDetails(int pressure) {
        return pressure <= 0 ? "" : pressure + " psi";
    }

    /** The numeric code the route API wants for a trip status name. */
    public static String getTripStatusStringValue(String statusName) {
        if (statusName == null) {
            return "0";
        }
        switch (statusName.trim().toLowerCase(Locale.ENGLISH)) {
            case "planned":
                return "1";
            case "started":
            case "in progress":
                return "2";
            case "completed":
                return "3";
            case "cancelled":
                return "4";
            default:
                return "0";
        }
    }

    // ---- text --------------------------------------------------------------------------

    public static String capitalize(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** Bold from the first digit on, e.g. the time of "ETA 10:30 AM". */
    public static SpannableStringBuilder makeSectionOfTextBold(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = Pattern.compile("\\d").matcher(builder);
        if (matcher.find()) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /** Bold text up to the first ":" (a label), the rest plain. */
    public static SpannableString setSpanStyle(String text) {
        SpannableString spannable = new SpannableString(text);
        int index = text.indexOf(':');
        if (index > 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** Bold characters start to end of the text, e.g. the seconds of "Resend OTP in 29 secs". */
    public static SpannableString setSpanStyle(String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        int from = Math.min(start, text.length());
        int to = Math.min(end, text.length());
        if (from < to) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** The value large inside its unit string (when unitId is not -1), the unit in normal size. */
    public static SpannableStringBuilder increaseFontSizeForTV(String value, int unitId, Context context) {
        // unit strings are formats that place the value, as the trip and charging screens use them
        String text = unitId == -1 ? value : context.getString(unitId, value);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(value);
        builder.setSpan(new RelativeSizeSpan(1.5f), start, start + value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static String getPhoneNumber(String phoneNumber) {
        String digits = getOnlyDigits(phoneNumber);
        return digits.length() > 10 ? digits.substring(digits.length() - 10) : digits;
    }

    public static String getOnlyDigits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** An empty text when the password is strong enough, else what it lacks. */
    public static String checkPasswordComplexity(String password) {
        if (password.length() < 8) {
            return "Password should be at least 8 characters long";
        }
        if (!password.matches(".*[A-Z].*")) {
            return "Password should contain an uppercase letter";
        }
        if (!password.matches(".*[a-z].*")) {
            return "Password should contain a lowercase letter";
        }
        if (!password.matches(".*\\d.*")) {
            return "Password should contain a number";
        }
        if (!password.matches(".*[^A-Za-z0-9].*")) {
            return "Password should contain a special character";
        }
        return "";
    }

    /** True for a PIN that is not four equal digits nor a run such as 1234 or 4321. */
    public static boolean checkPinPolicy(String pin) {
        if (pin == null || !pin.matches("\\d{4}") || pinRepeatPattern.matcher(pin).matches()) {
            return false;
        }
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < pin.length(); i++) {
            int step = pin.charAt(i) - pin.charAt(i - 1);
            ascending = ascending && step == 1;
            descending = descending && step == -1;
        }
        return !ascending && !descending;
    }

    /** True while the PIN is not four characters long yet (the screen then shows the hint). */
    public static boolean checkPinLength(String pin) {
        return pin == null || pin.length() != 4;
    }

    public static List<String> convertToLowerCase(List<String> days) {
        List<String> lower = new ArrayList<>();
        if (days != null) {
            for (String day : days) {
                lower.add(day.toLowerCase(Locale.ENGLISH));
            }
        }
        return lower;
    }

    /** Orders day names from Sunday to Saturday. */
    public static List<String> sortDaysList(List<String> days) {
        List<String> sorted = new ArrayList<>(days);
        java.util.Collections.sort(sorted, (first, second) -> Integer.compare(
                Arrays.asList(DAYS).indexOf(first.toLowerCase(Locale.ENGLISH)),
                Arrays.asList(DAYS).indexOf(second.toLowerCase(Locale.ENGLISH))));
        return sorted;
    }

    /** The "content" of a notification body (JSON), or the body itself. */
    public static String evaluateNotificationContent(String body) {
        if (body == null) {
            return "";
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(body);
            return json.optString("content", body);
        } catch (org.json.JSONException e) {
            return body;
        }
    }

    /** A subscription notice: the content with its expiry date, when the body has one. */
    public static String evaluateNotificationContentForSubscription(String body) {
        if (body == null) {
            return "";
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(body);
            String content = json.optString("content", body);
            String expiry = json.optString("expiryDate", "");
            return TextUtils.isEmpty(expiry) ? content : content + " " + expiry;
        } catch (org.json.JSONException e) {
            return body;
        }
    }

    /**
     * The expiry date and the reminder date a notice names ("expiryDate", "reminderDate", as
     * dd-MM-yyyy); either may be null.
     */
    public static Date[] remindActionRequired(String content) {
        Date[] dates = new Date[2];
        if (content == null) {
            return dates;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try {
            org.json.JSONObject json = new org.json.JSONObject(content);
            if (json.has("expiryDate")) {
                dates[0] = format.parse(json.getString("expiryDate"));
            }
            if (json.has("reminderDate")) {
                dates[1] = format.parse(json.getString("reminderDate"));
            }
        } catch (org.json.JSONException | ParseException e) {
            e.printStackTrace();
        }
        return dates;
    }

    // ---- ids and time stamps -----------------------------------------------------------

    /** A random id for a notification that came without one. */
    public static String getAlertId() {
        return String.valueOf(new Random().nextInt(Integer.MAX_VALUE));
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

    public static long getCurrentDate() {
        return System.currentTimeMillis();
    }

    /** The fixed day the critical alerts are grouped under in the history (1 Jan 1970). */
    public static Date getUniqueDateForCriticalAlert() {
        return new Date(0L);
    }

    /** True when the time stamp is more than ten minutes old (a trip no longer live). */
    public static boolean compareTwoTimeStamp(long timestamp) {
        return System.currentTimeMillis() - timestamp > TimeUnit.MINUTES.toMillis(10);
    }

    /** Minutes between two time stamps. */
    public static long compareTwoTimeStampDuration(long start, long end) {
        return TimeUnit.MILLISECONDS.toMinutes(Math.abs(end - start));
    }

    /** True once the subscription has ended: the subscription screen then offers renewal (false: still active). */
    public static boolean compareTimeStampForSlm(long expiryDate) {
        return expiryDate <= System.currentTimeMillis();
    }

    /** Days left until the subscription expiry (negative once expired). */
    public static long compareTimeStampForSLMExpiryDate(long expiryDate) {
        return TimeUnit.MILLISECONDS.toDays(expiryDate - System.currentTimeMillis());
    }

    /** True while the contest date ("yyyy-MM-dd HH:mm:ss") lies ahead. */
    public static boolean compareDateAndTime(String validTill) {
        Date date = parse(validTill, "yyyy-MM-dd HH:mm:ss");
        return date != null && date.after(new Date());
    }

    private static Date parse(String text, String pattern) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String reformat(String text, String from, String to) {
        Date date = parse(text, from);
        return date == null ? text : new SimpleDateFormat(to, Locale.ENGLISH).format(date);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    // ---- date texts --------------------------------------------------------------------

    public static String getCurrentTripEndTime(long millis) {
        return format(millis, "hh:mm a");
    }

    /** A trip time (epoch millis or "yyyy-MM-dd HH:mm:ss") as "dd MMM yyyy, hh:mm a". */
    public static String dateTimeFormat(String time) {
        return tripTime(time, "dd MMM yyyy, hh:mm a");
    }

    /** A trip time (epoch millis or "yyyy-MM-dd HH:mm:ss") as "hh:mm a". */
    public static String dateFormat(String time) {
        return tripTime(time, "hh:mm a");
    }

    private static String tripTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return format(Long.parseLong(time.trim()), pattern);
        } catch (NumberFormatException e) {
            return reformat(time, "yyyy-MM-dd HH:mm:ss", pattern);
        }
    }

    /** "Updated N min ago" style time of a reading: the date and time of the stamp. */
    public static String updateTime(Context context, long millis, String from) {
        return format(millis, "dd MMM yyyy, hh:mm a");
    }

    public static String lastUpdateTime(String millis, String from) {
        try {
            return format(Long.parseLong(millis), "dd MMM yyyy, hh:mm a");
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static String dndLastUpdateTime(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss", "hh:mm a");
    }

    public static String dndHistoryNotificationDateTime(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a");
    }

    public static String contestSurveyDateTime(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy");
    }

    /** A picked date ("yyyy-M-d") as the server wants it ("yyyy-MM-dd"). */
    public static String formatdate(String date) {
        return reformat(date, "yyyy-M-d", "yyyy-MM-dd");
    }

    public static String formatDateForTravelogue(String date) {
        return reformat(date, "yyyy-M-d", "yyyy-MM-dd");
    }

    public static String formatDateForTravelogue(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    public static String formatDateForFuelDiary(String date) {
        return reformat(date, "yyyy-M-d", "dd MMM yyyy");
    }

    public static String fasTagTransectionDate(String date) {
        return reformat(date, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a");
    }

    public static Spanned getDateInDDMMMYYYYFormat(long millis) {
        return Html.fromHtml("<b>" + format(millis, "dd MMM yyyy") + "</b>", Html.FROM_HTML_MODE_LEGACY);
    }

    public static String getSelectedDate(long millis) {
        return format(millis, "dd MMM yyyy");
    }

    public static String getSelectedFormattedDate(long millis) {
        return format(millis, "dd MMM yyyy");
    }

    public static String getSelectedTravelogueDate(long millis) {
        return format(millis, "dd MMM yyyy");
    }

    // Fuel logs carry their refill date as epoch milliseconds (FuelLog.getRefillDate()).
    public static String getCurrentDateTimeForFuelLog(long refillDate) {
        return format(refillDate, "dd MMM yyyy, hh:mm a");
    }

    public static String getCurrentDateTimeForFuelLogMontWise(long timeStamp) {
        return format(timeStamp, "MMMM yyyy");
    }

    public static String getCurrentDateTimeForFuelGraphLabel(long refillDate) {
        return format(refillDate, "dd MMM");
    }

    public static String getGraphLabelForFuelGraph(long refillDate) {
        return format(refillDate, "MMM");
    }

    public static String getLast3MonthInMmYyyyFormat() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return format(calendar.getTimeInMillis(), "MMM yyyy");
    }

    public static long getlast365Days() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -365);
        return calendar.getTimeInMillis();
    }

    public static long getEndDateAfter90Days() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 90);
        return calendar.getTimeInMillis();
    }

    // ---- report periods ----------------------------------------------------------------

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** "range~weekOfYear~year" of the week weekOffset weeks from this one. */
    public static String getCurrentWeek(int weekOffset) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.WEEK_OF_YEAR, weekOffset);
        return getWeekRange(calendar.getWeekYear(), calendar.get(Calendar.WEEK_OF_YEAR))
                + "~" + calendar.get(Calendar.WEEK_OF_YEAR) + "~" + calendar.getWeekYear();
    }

    /** "monthName~monthIndex(0-11)~year" of the month monthOffset months from this one. */
    public static String getCurrentMonth(int monthOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, monthOffset);
        return format(calendar.getTimeInMillis(), "MMMM") + "~" + calendar.get(Calendar.MONTH) + "~" + calendar.get(Calendar.YEAR);
    }

    public static int getCurrentMonthindex() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** The month index two months back: the first month of the three-month window. */
    public static int getLast3Monthsindex() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -2);
        return calendar.get(Calendar.MONTH);
    }

    /** The offset from the current month to the selected one (both 0-11, across a year end). */
    public static int valueOfMonth(int currentMonthIndex, int selectedMonthIndex) {
        int offset = selectedMonthIndex - currentMonthIndex;
        return offset > 0 ? offset - 12 : offset;
    }

    public static int getCurrentWeekNo() {
        return Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);
    }

    public static int getLast3MonthsCurrentWeekNoo() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /** "dd MMM yy - dd MMM yy" of the given week of the year. */
    public static String getWeekRange(int year, int weekOfYear) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        String start = format(calendar.getTimeInMillis(), DATE_RANGE_PATTERN);
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        return start + " - " + format(calendar.getTimeInMillis(), DATE_RANGE_PATTERN);
    }

    private static String weekFields(int year, int weekOfYear) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.WEEK_OF_YEAR, weekOfYear);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        String start = format(calendar.getTimeInMillis(), DATE_RANGE_PATTERN);
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        String end = format(calendar.getTimeInMillis(), DATE_RANGE_PATTERN);
        return start + "~" + end + "~Week " + calendar.get(Calendar.WEEK_OF_YEAR) + "~" + calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /** "start~end~weekName~weekNumber" of the week after the given one. */
    public static String getDateRangeofWeekPlus(int year, int weekOfYear) {
        return weekFields(year, weekOfYear + 1);
    }

    /** "start~end~weekName~weekNumber" of the week before the given one. */
    public static String getDateRangeofWeekMinus(int year, int weekOfYear) {
        return weekFields(year, weekOfYear - 1);
    }

    /** "start~end" of the three-month window that ends today. */
    public static String getStartAndEndDateFor3Months() {
        Calendar calendar = Calendar.getInstance();
        String end = format(calendar.getTimeInMillis(), DATE_RANGE_PATTERN);
        calendar.add(Calendar.MONTH, -2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTimeInMillis(), DATE_RANGE_PATTERN) + "~" + end;
    }

    /** The range text of the week weekOffset weeks from this one; getStartDate/getEndDate give it. */
    public static String getCurrentWeekStartDateAndEndDate(int weekOffset) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.WEEK_OF_YEAR, weekOffset);
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        weekStartDate = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        weekEndDate = Math.min(calendar.getTimeInMillis() - 1, System.currentTimeMillis());
        return format(weekStartDate, "dd MMM yyyy") + " - " + format(weekEndDate, "dd MMM yyyy");
    }

    public static long getStartDate() {
        return weekStartDate;
    }

    public static long getEndDate() {
        return weekEndDate;
    }

    /** The range text of the month monthOffset months from this one; getMonthStartDate/EndDate give it. */
    public static String getCurrentMonthsStartDateAndEndDate(int monthOffset) {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        monthStartDate = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        monthEndDate = Math.min(calendar.getTimeInMillis() - 1, System.currentTimeMillis());
        return format(monthStartDate, "dd MMM yyyy") + " - " + format(monthEndDate, "dd MMM yyyy");
    }

    public static long getMonthStartDate() {
        return monthStartDate;
    }

    public static long getMonthEndDate() {
        return monthEndDate;
    }

    public static long getlast3MonthStartDate() {
        Calendar calendar = startOfDay(Calendar.getInstance());
        calendar.add(Calendar.MONTH, -2);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    public static long getlast3MonthEndDate() {
        return System.currentTimeMillis();
    }

    /**
     * The stops of a saved route for its edit screen: its points as saved (readRoutePoints), the
     * names "@"-separated in the trip name and the addresses in the points name.
     */
    public static ArrayList<Waypoint> createWayPointArray(DateList route) {
        ArrayList<Waypoint> waypoints = new ArrayList<>();
        if (route == null) {
            return waypoints;
        }
        List<LatLng> points = readRoutePoints(route.getLatitudeLongitudes());
        String[] names = route.getTripName() != null ? route.getTripName().split("@") : new String[0];
        String[] addresses = route.getPointsName() != null ? route.getPointsName().split("@") : new String[0];
        for (int i = 0; i < points.size(); i++) {
            waypoints.add(new Waypoint(points.get(i).getLatitude(), points.get(i).getLongitude(),
                    i < names.length ? names[i] : "", i < addresses.length ? addresses[i] : ""));
        }
        return waypoints;
    }

    /**
     * A saved route's points in order, read as the app saves them: {1:"lat,lng",2:[[lat,lng],..],3:"lat,lng"},
     * the start under 1, the stops under 2 ([[]] or absent when none), the end under 3. The keys are
     * quoted for JSONObject as the share sheet does. Empty when the points can't be read.
     */
    public static ArrayList<LatLng> readRoutePoints(String saved) {
        ArrayList<LatLng> points = new ArrayList<>();
        if (saved == null) {
            return points;
        }
        try {
            org.json.JSONObject route = new org.json.JSONObject(saved.replace("1:", " \"1\" :").replace("3:", " \"3\" :").replace("2:", " \"2\" :"));
            String[] start = route.getString("1").split(",");
            String[] end = route.getString("3").split(",");
            points.add(new LatLng(Double.parseDouble(start[0].trim()), Double.parseDouble(start[1].trim())));
            org.json.JSONArray stops = route.optJSONArray("2");
            for (int i = 0; stops != null && i < stops.length(); i++) {
                org.json.JSONArray stop = stops.getJSONArray(i);
                if (stop.length() == 2) {
                    points.add(new LatLng(stop.getDouble(0), stop.getDouble(1)));
                }
            }
            points.add(new LatLng(Double.parseDouble(end[0].trim()), Double.parseDouble(end[1].trim())));
        } catch (org.json.JSONException | RuntimeException e) {
            points.clear();
        }
        return points;
    }

    public static String getStartAndEndDateFor3MonthsRange() {
        return format(getlast3MonthStartDate(), "dd MMM yyyy") + " - " + format(getlast3MonthEndDate(), "dd MMM yyyy");
    }

    // ---- nested types ------------------------------------------------------------------

    /** A screen that wants to hear when the live-track ended alert is closed with back. */
    public interface OnLiveTrackEndedAlertBackKeyListener {
        void onLiveTrackEndedBackKey();
    }

    /** A screen that shows the terms and conditions from a tapped link. */
    public interface TermsListener {
        void showTermsAndCondition();
    }

    /** Keys of the session values. */
    private static final class PrefConstantKeyHolder {
        static final String JWT = "JWTTOKEN";
        static final String REFRESH = "REFRESHTOKEN";
    }

    /** Drops characters of the surrogate and symbol classes (emoji). */
    private static final class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }

    /** Hands the first place found to the screen, or the failure. */
    private static final class ReverseGeocodeResult implements OnResponseCallback<PlaceResponse> {
        private final OnReverseGeocodeCallback callback;

        ReverseGeocodeResult(OnReverseGeocodeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(PlaceResponse response) {
            if (response != null && response.getPlaces() != null && !response.getPlaces().isEmpty()) {
                callback.onReversGeocodeSuccess(response.getPlaces().get(0));
            } else {
                callback.onReverseGeocodeFailure("No place found");
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            callback.onReverseGeocodeFailure(message);
        }
    }

    /** Hands the first match of the address to the screen, or the failure. */
    private static final class GeocodeResult implements OnResponseCallback<GeoCodeResponse> {
        private final OnGeoCodingCallback callback;

        GeocodeResult(OnGeoCodingCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(GeoCodeResponse response) {
            if (response != null && response.getResults() != null && !response.getResults().isEmpty()) {
                callback.onGeoCodeSuccess(response.getResults().get(0));
            } else {
                callback.onGeoCodeFailure("No location found");
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            callback.onGeoCodeFailure(message);
        }
    }
}
