/*
 * Central store of fixed values shared across the app: alert type codes kept as decimal strings
 * and, for many, as matching ints, user-facing alert and menu labels, keys for intent extras and
 * stored settings, request and result codes, HTTP status codes, date patterns and a few layout and
 * map values. Callers read the static fields directly, with no lookup or validation, so a value
 * only works when the writing side and the reading side use the same constant. A handful of fields
 * are not final and act as shared state for the whole process. getProgressDialog is the single
 * method and builds a blocking progress dialog for a caller to show.
 */
package com.torvirel.adrenox.common.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.evtetro.sdk.maps.geometry.LatLng;
import com.evtetro.sdk.maps.geometry.LatLngBounds;

/**
 * Holds only static members. Changing any compile-time constant here takes effect only in classes
 * compiled after the change, because each class that uses one keeps its own copy of the value. The
 * non-final fields and the boxed EVENT_DELETE and OPEN_FILE_ID are instead read from this class at
 * run time.
 */
public class Constants {
    /**
     * Belongs with the personalization codes declared further down, from 7711 to 77118. It is kept
     * as a string with no int twin, so it is matched with equals rather than as a number.
     */
    public static final String AMBIENT_LIGHT_PERSONALIZATION_ALERT = "7718";
    public static final String SKIP_VERSION = "SKIP_VERSION";
    /**
     * Not final, so any code can reassign it and every later reader sees the new pattern; it holds
     * two-digit day, abbreviated month text and four-digit year. TRIP_HISTORY_SIMPLE_DATEFORMAT
     * holds the same text but is a separate field and does not follow a reassignment of this one.
     */
    public static String DATE_FORMAT = "dd MMM yyyy"; // Set the date format
    public static final String OTA_MANUFACTURE_UPDATE = "MANUFACTUREUPDATE";
    public static final String ES_AUDIO_FILE_DATA = "AudioFileData";

    /**
     * Not final and without an initial value, so it is null until some caller assigns it, and
     * every reader must allow for that. Being static, it is shared by the whole process and starts
     * out null again after the process restarts. The MODEL_ strings further down are the model
     * values the class itself defines.
     */
    public static String modelValue;

    public static final String VEHICLE_NOT_ASSIGNED = "Vehicle not assigned to the user. Hence login not possible";
    /**
     * Alert type codes are kept as decimal strings, and many also have an _INT twin holding the
     * same number, for example TIME_FENCE_ALERT "216" and TIME_FENCE_ALERT_INT 216. A string check
     * and an int check agree only while each pair matches, so a change to one member of a pair
     * needs the same change to the other.
     */
    public static final String CRITICAL_MALFUNCTION_ALERT = "13";
    public static final String TIME_FENCE_ALERT = "216";
    public static final int TIME_FENCE_ALERT_INT = 216;
    public static final String DOOR_OPEN_ALERT = "12";
    public static final String DRIVER_DROWSINESS_ALERT = "39";
    public static final String GEO_FENCE_ALERT = "14";
    public static final String VEHICLE_STOP_ALERT = "10";
    /**
     * Its suffix matches GEOFENCE_EXIT_ALERT_INT, 205, further down, which has no string twin in
     * this class.
     */
    public static final String Geofence_Exit_205 = "Geofence Exit";
    public static final String PUSH_NAVIGATION_TO_MOBILE_NOTIFICATION = "PushNavigationToMobileNotification";
    /**
     * A string-only code. PUSH_NAVIGATION_TO_MOBILE_NOTIFICATION on the line above is a separate
     * action string, not a code, so the two are not interchangeable.
     */
    public static final String PUSH_NAVIGATION_TO_MOBILE = "1681";
    /**
     * Labels in this style carry in their suffix the number of a code constant, for example
     * Door_Open_Alert_12 and DOOR_OPEN_ALERT "12". A second, shorter set of labels ending in
     * _ALERT_NAME appears further down, so one code can have two different label strings.
     */
    public static final String Connected_Car_Device_Unplugged_Alert_11 = "Connected Car Device Unplugged Alert";
    public static final String Unauthorized_Vehicle_Entry_Alert_15 = "Unauthorized Vehicle Entry Alert";
    public static final String Door_Open_Alert_12 = "Door Open Alert";
    public static final String Critical_Malfunction_Alert_13 = "Critical Malfunction Alert";
    public static final String Geo_Fence_Alert_14 = "Geo Fence Alert";
    public static final String Time_Fence_Alert_216 = "Time Fence Alert";
    public static final String Vehicle_Start_Alert_9 = "Vehicle Start Alert";
    public static final String Vehicle_Stop_Alert_10 = "Vehicle Stop Alert";
    public static final String Driver_drowsiness_39 = "Driver Drowsiness Alert";
    /**
     * Code 2000 sits with 2001 and 2002 declared below. ESA_2000_2001_2002 holds one shared label
     * for all three, and the int twins are ESA_ENABLE_DISABLE_ALERT_INT and the two
     * ESA_CONFIGURATION_ALERT_INT fields.
     */
    public static final String ESA_ENABLE_DISABLE_ALERT = "2000";
    /**
     * carLat and carLng are keys of their own. They differ from the lat and lng keys, the latitude
     * and longitude intent keys and the lattitude key further down, so a value put under one of
     * them is not found under another.
     */
    public static final String CAR_LATITUDE = "carLat";
    public static final String CAR_LONGITUDE = "carLng";
    public static final String NEW_HOME_CONFIGURATION = "new_home_configuration";
    public static final String EDIT_HOME_CONFIGURATION = "edit_home_configuration";
    public static final int ESA_ENABLE_DISABLE_ALERT_INT = 2000;
    /**
     * Keys are matched exactly, case included, and this one mixes cases as is_Remote. Passing the
     * constant avoids a mismatch that retyping the text would risk.
     */
    public static final String IS_REMOTE = "is_Remote";
    public static final String IS_AUTO = "isAuto";

    public static final String KEY_IS_FIRST_TIME = "KEY_IS_FIRST_TIME";

    public static final String GBC_ACTION_NOTIFICATION = "GbcNotification";

    /**
     * IGNITION_ON_ALERT, DND_ACTIVATION_ALERT and DEACTIVATION_EVENT_ALERT are string-only codes:
     * 2900, 3000 and 3100. The _ACTION strings beside them are action names, not codes.
     */
    public static final String IGNITION_ON_ALERT = "2900";
    public static final String DND_ACTIVATION_ALERT_ACTION = "DND_ACTIVATION_ALERT_ACTION";
    public static final String DND_ACTIVATION_ALERT = "3000";
    public static final String DEACTIVATION_EVENT_ALERT = "3100";
    public static final String APP_KILL_DND_ACTIVATION_ALERT_ACTION = "APP_KILL_DND_ACTIVATION_ALERT_ACTION";
    public static final String dnd_date_time = "dnd_date_time";

    public static final String ESA_CONFIGURATION_ALERT = "2001";
    public static final String ESA_CONFIGURATION_ALERT_2002 = "2002";

    public static final String ACCOUNT_LOCKED = "ACCOUNT_LOCKED";
    /**
     * The value is ACCOUNT_DEACTIVATED, without the underscore the constant name has between DE
     * and ACTIVATED, so a text search for the name will not find the value.
     */
    public static final String ACCOUNT_DE_ACTIVATED = "ACCOUNT_DEACTIVATED";

    public static final String FMC_CONFIGURE = "FmcConfigure";

    public static final String FMCFMT = "Follow My Car/Find My Tribe";

    public static final String Valet_Mode_Wrong_Pin_16 = "Valet Mode Wrong Pin Entry Alert";
    public static final String Valet_Mode_Geofence_Breach_Alert_17 = "Valet Mode Geofence Breach Alert";
    public static final String Valet_Mode_1730_1731 = "Valet Mode Alert";

    public static final String Route_Deviated_1600 = "Route Deviated";
    public static final String Route_Rejoined_1450 = "Route Rejoined Alert";
    public static final String Trip_Started_1400 = "Trip Started";

    public static final String GEO_BASED_CAMPAIGN_NOTIFICATION = "GEOFENCECAMPAIGN";
    public static final String GEO_BASED_CAMPAIGN_ALERT = "1470";

    /**
     * These hold key names, not tokens. If they serve as storage keys, changing a value leaves
     * anything saved under the old key unreachable. FCM_DEVICETOKEN_SENT is a separate key from
     * FCM_DEVICETOKEN.
     */
    public static final String JWTTOKEN = "JWTTOKEN";
    public static final String REFRESHTOKEN = "REFRESHTOKEN";
    public static final String FCM_DEVICETOKEN = "FCMDEVICETOKEN";
    public static final String FCM_DEVICETOKEN_SENT = "FCMDEVICETOKENSENT";
    /**
     * Code 1451 with its int twin on the next line. The label after that is kept exactly as
     * spelled, so any equals check against it must use this constant and not retyped text.
     */
    public static final String DPF_CHOKE_ALERT = "1451";
    public static final int DPF_CHOKE_ALERT_INT = 1451;
    public static final String DPF_CHOCKED_ALERT_NAME = "DPF is Chocked";
    public static final String KEY_VIN = "vin";
    /**
     * Not final and starting at 0, it is one counter shared by every caller. It changes only
     * through an explicit assignment, keeps its value for the life of the process and is 0 again
     * after a restart.
     */
    public static int retryCount = 0;
    public static final String CALENDARSYNC = "calendar-sync";

    /*PHILIPS HUE CONSTANTS*/
    public static final String PHILIPS_VENDOR_URL = "https://api.meethue.com/oauth2/auth?clientid=YOUR_CLIENT_ID&appid=YOUR_APP_ID&deviceid=1&devicename=vehicleapp&state=anyString&response_type=code";
    /*PHILIPS HUE CONSTANTS*/

    public static final String CALENDARNOTIFICATION = "calendar-notify";
    public static final String MU_SUB_EVENT_TYPE = "MuSubEventType";
    public static final String MU_ACTION_NOTIFICATION = "MuNotification";
    public static final String MU_AUDIO_VIDEO_URL = "MuAudioVideoUrl";
    public static final String MU_BITMAP_IMAGE = "MuBitmapImage";
    public static final String MU_KNOW_MORE_URL = "MuKnowMoreUrl";
    public static final String FMC_FMT_LOGS_DATA = "LogsData";
    public static final String FMC_FMT_CONTACT_DATA = "ContactData";
    public static final String FMC_FMT_FOLLOWER_DATA = "FollowerData";
    public static final String FMC_FMT_IS_CONFIGURE = "IsConfigure";
    public static final String TEMP_JWT_TOKEN = "temp_jwt_token";
    public static final String HELP = "Help";
    /**
     * Stands apart from the other variant strings, W4 to W11, declared further down. All of them
     * are plain strings that are compared with equals.
     */
    public static final String VARIANT_W8 = "W8";


    public static final String CHARGE_COMPLETE_ALERT_NAME = "Charge Complete";
    public static final String CHARGE_CONNECT_ALERT_NAME = "Charger Connect";
    public static final String CHARGE_DISCONNECT_ALERT_NAME = "Charger Disconnect";
    public static final String ECOSENSE_PTCU = "Ecosense";
    public static final String DSS = "Dynamic Screensaver";
    public static final String ESA_2000_2001_2002 = "Personalized Safety Alert";

    /**
     * The key keeps the spelling select_geofense. Pass the constant instead of typing the text, or
     * the lookup will miss.
     */
    public static final String SELECT_GEOFENSE = "select_geofense";
    public static final String SELECTED_FAS_TAG_PROVIDER = "selected_fas_tag_provider";

    /**
     * Keys for subscription data. SUBSCRIPTION_CURRENT_STATUS uses camel case while the other
     * three use underscores, and SUBSCRIPTION_PRICE further down is a different key from
     * CURRENT_PRICE.
     */
    public static final String CURRENT_PRICE = "current_price";
    public static final String SUBSCRIPTION_FLAG = "subscription_flag";
    public static final String SUBSCRIPTION_EXPIRED_DATE = "subscription_expired_date";
    public static final String SUBSCRIPTION_CURRENT_STATUS = "subScriptionCurrentStatus";

    /**
     * CHECKLIST_ALERT and PICKUP_REMINDER_ALERT have no int twin, unlike the insurance and PUC
     * codes that follow. An int-based switch over alert types built from this class therefore has
     * no label for 26 or 27.
     */
    public static final String CHECKLIST_ALERT = "27";
    public static final String PICKUP_REMINDER_ALERT = "26";
    public static final String INSURANCE_EXPIRY_ALERT = "25";
    public static final int INSURANCE_EXPIRY_ALERT_INT = 25;
    public static final String PUC_EXPIRY_ALERT = "24";
    public static final int PUC_EXPIRY_ALERT_INT = 24;
    public static final String ENGINE_IDLE_CONFIG_ALERT = "32";
    public static final int ENGINE_IDLE_CONFIG_ALERT_INT = 32;
    public static final String OVERSPEED_CONFIG_ALERT = "31";
    public static final int OVERSPEED_CONFIG_ALERT_INT = 31;
    /**
     * Codes 1451 to 1455 are spread over this class: DPF_CHOKE_ALERT above, LOW_DEF_ALERT and
     * FRONT_BREAK_PAD_WEAR_ALERT below, and these two here. Each has a string form, an int form
     * and a label.
     */
    public static final String SERVICE_REMINDER_ALERT = "1455";
    public static final int SERVICE_REMINDER_ALERT_INT = 1455;
    public static final String SERVICE_REMINDER_ALERT_NAME = "Service Reminder Alert";
    public static final String KEY_FOB_BATTERY_LOW_ALERT = "1453";
    public static final int KEY_FOB_BATTERY_LOW_ALERT_INT = 1453;
    public static final String KEY_FOB_ALERT_NAME = "Key Battery Low Alert";

    /**
     * The basic codes 1 to 15 are scattered. Code 2 is ENGINE_IDLE_ALERT near the end of the
     * class, 10 and 12 to 14 are at the top, and the rest are here. Their int twins sit together
     * in the block below.
     */
    public static final String HIGH_ENGINE_TEMPERATURE_ALERT = "3";
    public static final String OVER_SPEED_ALERT = "1";
    public static final String LOW_FUEL_ALERT = "4";
    public static final String LOW_TYRE_PRESSURE_ALERT = "5";
    public static final String HIGH_TYRE_PRESSURE_ALERT = "6";
    public static final String TYRE_PRESSURE_LEAKAGE_ALERT = "7";
    public static final String LAMP_STATUS_ALERT = "8";
    public static final String VEHICLE_START_ALERT = "9";
    public static final String MCM_TAMPER_ALERT = "11";
    public static final String STOLEN_VEHICLE_ALERT = "15";

    /**
     * These long labels and the short _ALERT_NAME labels are separate strings for the same codes.
     * For example, Over_Speed_Alert_1 reads Over Speed Alert while OVER_SPEED_ALERT_NAME reads
     * Overspeed, so equals between them is false.
     */
    public static final String High_Tyre_Pressure_Alert_6 = "High Tyre Pressure Alert";
    public static final String Tyre_Pressure_Leakage_Alert_7 = "Tyre Pressure Leakage Alert";
    public static final String Low_Tyre_Pressure_Alert_5 = "Low Tyre Pressure Alert";
    public static final String Low_Fuel_Alert_4 = "Low Fuel Alert";
    public static final String High_Engine_Temperature_Alert_3 = "High Engine Temperature Alert";
    public static final String Engine_Idle_Alert_2 = "Engine Idle Alert";
    public static final String Over_Speed_Alert_1 = "Over Speed Alert";
    public static final String Park_Lamp_On_Alert_8 = "Park Lamp On Alert";

    /**
     * Int twins of the string codes, for use where a code is handled as a number. Each must equal
     * its parsed string; for example, Integer.parseInt(LOW_FUEL_ALERT) gives 4, the value of
     * LOW_FUEL_ALERT_INT.
     */
    public static final int HIGH_ENGINE_TEMPERATURE_ALERT_INT = 3;
    public static final int OVER_SPEED_ALERT_INT = 1;
    public static final int ENGINE_IDLE_ALERT_INT = 2;
    public static final String ENGINE_IDLE_ALERT_NAME = "Engine Idle";
    public static final int LOW_FUEL_ALERT_INT = 4;
    public static final int LOW_TYRE_PRESSURE_ALERT_INT = 5;
    public static final int HIGH_TYRE_PRESSURE_ALERT_INT = 6;
    public static final int TYRE_PRESSURE_LEAKAGE_ALERT_INT = 7;
    public static final int LAMP_STATUS_ALERT_INT = 8;
    public static final int VEHICLE_START_ALERT_INT = 9;
    public static final String VEHICLE_STOP_ALERT_NAME = "Vehicle Stop";
    public static final int VEHICLE_STOP_ALERT_INT = 10;
    public static final int MCM_TAMPER_ALERT_INT = 11;
    public static final int DOOR_OPEN_ALERT_INT = 12;
    public static final int CRITICAL_MALFUNCTION_ALERT_INT = 13;
    public static final int GEO_FENCE_ALERT_INT = 14;
    public static final int STOLEN_VEHICLE_ALERT_INT = 15;
    public static final int VALET_MODE_WRONG_PIN_ALERT_INT = 16;
    public static final int VALET_MODE_GEO_FENCE_ALERT_INT = 17;
    public static final int GEOFENCE_ENTRY_ALERT_INT = 39;
    public static final int GEOFENCE_EXIT_ALERT_INT = 205;
    public static final int DRIVER_DROWSINESS_ALERT_INT = 39;
    /**
     * EV start and stop codes 40 and 41, each with a string and an int form.
     * SIGNAL_ID_DRIVE_VIOLATION further down is also 40, so a switch that mixes the two kinds of
     * value cannot list both as case labels.
     */
    public static final String EV_VEHICLE_START_ALERT = "40";
    public static final int EV_VEHICLE_START_ALERT_INT = 40;
    public static final String EV_VEHICLE_STOP_ALERT = "41";
    public static final int EV_VEHICLE_STOP_ALERT_INT = 41;
    /**
     * The KEY_237 int codes are split over two blocks here, and their string twins are declared
     * together further down, from KEY_237_LOW_BATTERY_CHARGE_ALERT on. A change to one form needs
     * the same change to the other.
     */
    public static final int KEY_237_LOW_BATTERY_CHARGE_ALERT_INT = 43;
    public static final int KEY_237_HIGH_BATTERY_TEMP_ALERT_INT = 44;
    public static final int KEY_237_BATTERY_DRAIN_ALERT_INT = 45;
    public static final int KEY_237_CHARGER_FAULT_ALERT_INT = 46;
    public static final String LOW_DEF_ALERT = "1452";
    public static final int LOW_DEF_ALERT_INT = 1452;
    public static final String LOW_DEF_ALERT_NAME = "Low DEF Alert";
    public static final String FRONT_BREAK_PAD_WEAR_ALERT = "1454";
    public static final int FRONT_BREAK_PAD_WEAR_ALERT_INT = 1454;
    public static final String FRONT_BREAK_PAD_WEAR_ALERT_NAME = "Front Brake Pad Wear Alert";

    /**
     * These codes run 50, 99, 56, 57 and then 1001 to 1007 with gaps. Each one has to be named
     * explicitly; none can be inferred from its neighbour.
     */
    public static final int KEY_237_HIGH_MOTOR_TEMP_ALERT_INT = 50;
    public static final int KEY_237_CONFIGURE_CHARGE_LIMIT_REACHED_ALERT_INT = 99;
    public static final int KEY_237_BATTERY_CHARGE_CONNECT_ALERT_INT = 56;
    public static final int KEY_237_BATTERY_CHARGE_DISCONNECT_ALERT_INT = 57;
    public static final int KEY_237_BATTERY_CHARGING_COMPLETE_ALERT_INT = 1001;
    public static final int KEY_237_MAINTENANCE_REMINDER_ALERT_INT = 1002;
    public static final int KEY_237_BATTERY_CHARGE_REMINDER_ALERT_INT = 1004;
    public static final int KEY_237_LONG_DURATION_VEHICLE_PARK_ALERT_INT = 1007;

    /**
     * The string twins ESA_CONFIGURATION_ALERT and ESA_CONFIGURATION_ALERT_2002 are near the top.
     * REQUEST_ACCESS_ALERTS on the next line has no int twin.
     */
    public static final int ESA_CONFIGURATION_ALERT_INT = 2001;
    public static final int ESA_CONFIGURATION_ALERT_INT_2002 = 2002;
    public static final String REQUEST_ACCESS_ALERTS = "2021";
    /**
     * The PG codes 2010 and 2011 each come as a string and int pair. PG_2010_2011 further down is
     * the single label whose suffix lists both.
     */
    public static final String PG_CONFIGURATION_IN_PROGRESS = "2010";
    public static final int PG_CONFIGURATION_IN_PROGRESS_INT = 2010;
    public static final String PG_CONFIGURATION_SUCCESS_FAILURE = "2011";
    public static final int PG_CONFIGURATION_SUCCESS_FAILURE_INT = 2011;
    public static final String TRAVELOGUE_ALERT = "3001";
    public static final String MAHINDRA_ALERT_NAME = "alert_name";
    /**
     * Valet mode codes 1730 and 1731, each in string and int form. Valet_Mode_1730_1731 near the
     * top is the label whose suffix lists both, while 16 and 17 are the separate valet PIN and
     * valet geofence codes.
     */
    public static final String VALET_MODE_ALERT_ACTIVATION_DEACTIVATION = "1730";
    public static final int VALET_MODE_ALERT_ACTIVATION_DEACTIVATION_INT = 1730;
    public static final String VALET_MODE_ALERT_SUCCESS_FAILURE = "1731";
    public static final int VALET_MODE_ALERT_SUCCESS_FAILURE_INT = 1731;
    public static final String Vehicle_Refuel_Alert_101 = "Vehicle Refuel Alert";
    public static final int VEHICLE_REFUEL_ALERT_INT = 101;
    public static final String VEHICLE_REFUEL_ALERT = "101";
    /**
     * Short labels for the codes above. LAMP_STATUS_ALERT_NAME reads Park Lamp On and
     * MCM_TAMPER_ALERT_NAME reads ECM Unplugged, so a label's text does not follow from its
     * constant name and should be taken from the constant.
     */
    public static final String HIGH_ENGINE_TEMP_ALERT_NAME = "High Engine Temperature";
    public static final String OVER_SPEED_ALERT_NAME = "Overspeed";
    public static final String LOW_FUEL_ALERT_NAME = "Low Fuel";
    public static final String LOW_TYRE_PRESSURE_ALERT_NAME = "Low Tyre Pressure";
    public static final String HIGH_TYRE_PRESSURE_ALERT_NAME = "High Tyre Pressure";
    public static final String TYRE_PRESSURE_LEAKAGE_ALERT_NAME = "Tyre Pressure Leakage";
    public static final String LOW_BATTERY_ALERT_NAME = "Low Battery";
    public static final String LAMP_STATUS_ALERT_NAME = "Park Lamp On";
    public static final String VEHICLE_START_ALERT_NAME = "Vehicle Start";
    public static final String MCM_TAMPER_ALERT_NAME = "ECM Unplugged";
    public static final String DOOR_OPEN_ALERT_NAME = "Door Open";
    public static final String GEO_FENCE_ALERT_NAME = "Geofence";
    public static final String STOLEN_VEHICLE_ALERT_NAME = "Stolen Vehicle";
    /**
     * Seatbelt code 19 with its int form and short label. The long label Seatbelt_Alert_19 is
     * declared further down.
     */
    public static final String SEAT_BELT_ALERT = "19";
    public static final int SEAT_BELT_ALERT_INT = 19;
    public static final String SEAT_BELT_ALERT_NAME = "Seatbelt";
    public static final String INSURANCE_EXPIRY_ALERT_NAME = "Insurance Expiry";
    public static final String PUC_EXPIRY_ALERT_NAME = "PUC Expiry";
    /**
     * Park brake code 65 in string and int form with its label. No other alert code in this class
     * uses 65.
     */
    public static final String PARK_BRAKE_NOT_APPLIED_ALERT = "65";
    public static final int PARK_BRAKE_NOT_APPLIED_ALERT_INT = 65;
    public static final String PARK_BRAKE_NOT_APPLIED_ALERT_NAME = "Park Brake Not Applied Alert";

    /**
     * Status and message texts. FAILED is upper case, while the other three are sentence-style
     * messages, and each is matched exactly, case included, by equals.
     */
    public static final String AUTHENTICATION_FAILED = "Authentication Failed";
    public static final String DOWNLOAD_FAILED = "Download Failed";
    public static final String FAILED = "FAILED";
    public static final String OVERLAPPING_TIME_FENCE = "Overlapping Timefence found";

    public static final String DRIVER_DROWSINESS_ALERT_NAME = "Driver Drowsiness";

    public static final int SIGNAL_ID_DRIVE_VIOLATION = 40;
    public static final int FMC_CONTACTS = 11;
    public static final int FMC_FMT_CONTACTS = 10;
    public static final String FUEL_LOG_OBJECT = "fuelLogObj";
    public static final String FUEL_TYPE = "fuel_type";

    public static final String IS_TODO_PICKUP_LOCATION = "IsTodoPickupLocation";
    /**
     * Personalization codes are strings of four or five digits, and several share a prefix: 7711
     * is a prefix of 77110, 77114, 77117 and 77118. Compare them whole with equals, because
     * startsWith on 7711 would also match the longer codes.
     */
    public static final String LOW_FUEL_PERSONALIZATION_ALERT = "7722";
    public static final String TIRE_PRESSURE_PERSONALIZATION_ALERT = "7721";
    public static final String WINDOWS_OPEN_PERSONALIZATION_ALERT = "77110";
    public static final String CLIMATE_CONTROL_PERSONALIZATION_ALERT = "77117";
    public static final String DOOR_UNLOCK_PERSONALIZATION_ALERT = "7711";
    public static final String SEARCH_MY_CAR_PERSONALIZATION_ALERT = "77118";
    public static final String START_ENGINE_PERSONALIZATION_ALERT = "77114";
    public static final String LAMP_PERSONALIZATION_ALERT = "7716";

    /**
     * Most action values are identifier-style words. ALERTS_ACTION_BUTTON_FROM_NOTIFICATION and
     * ALERT_ACTION_OVERSPEED_ENGINE_IDLE_CONFIG hold text with spaces instead, and they are
     * matched exactly like the others.
     */
    public static final String ALERTS_NO_ACTION = "ALERTSNOACTION";
    public static final String ALERTS_ACTION_NOTIFICATION = "NOTIFICATION";
    public static final String ALERTS_ACTION_BUTTON_FROM_NOTIFICATION = "Action Button";
    public static final String ALERTS_ACTION_NOTIFICATION_PERSONALIZATION = "NOTIFICATIONPERSONALIZATION";
    public static final String ALERT_ACTION_NAVIGATION_BUTTON_PERSONALIZATION = "NAVIGATIONACTIONPERSONALIZATION";
    public static final String ALERT_ACTION_REMOTE_BUTTON_PERSONALIZATION = "REMOTEACTIONPERSONALIZATION";
    public static final String ALERT_ACTION_OVERSPEED_ENGINE_IDLE_CONFIG = "Config Success";

    public static final String LONG_DURATION_VEHICLE_PARKED = "Long Duration Vehicle Parked";
    public static final String FEATURE_AUTO_SUGGEST_ALERT_NAME = "Feature Auto-Suggestion";
    public static final String CHARGE_LIMIT = "Charge Limit";
    public static final String BED_TIME_CHARGE_REMINDER = "bed_time_charge_reminder";

    public static final String PREF_KEY_IS_SHOW_DRIVER_ON_CALL = "pref_key_is_driver_on_call";

    public static final String DRIVER_ON_CALL = "Driver On Call";


    /**
     * The values 1 to 3 line up with WAY_POINT_TYPE_START, WAY_POINT_TYPE_MIDDLE and
     * WAY_POINT_TYPE_DESTINATION below, in the same start, middle and destination order.
     */
    public static final int REQUEST_CODE_START_LOCATION = 1;
    public static final int REQUEST_CODE_WAY_POINT_MIDDLE_LOCATION = 2;
    public static final int REQUEST_CODE_DESTINATION_LOCATION = 3;

    /**
     * Keys for the journey and place screens. Several values are short common words such as place,
     * state and share, and two keys with equal values overwrite each other in one Bundle; for
     * example, INTENT_EXTRA_PLACE and MILESTONE_PLACE are both place.
     */
    public static final String JOURNEY_ID = "JourneyID";
    public static final String FRAGMENT_ROUTE_PLACE = "RoutePlace";
    public static final String TAG_EDIT_ROUTE = "EditRoute";
    public static final String ADAPTER_POSITION = "adapter_position";
    public static final String VEHICLE_ID = "vehicle_id";
    public static final String INTENT_SELECTED_PLACE_OBJECT = "placeObject";
    public static final String INTENT_EXTRA_PLACE = "place";
    /**
     * INTENT_EXTRA_LONGITUDE holds the same text as the longitude constant further down.
     * INTENT_EXTRA_LATITUDE, however, is latitude while lattitude holds lattitude, so a value put
     * under one latitude key is not found under the other.
     */
    public static final String INTENT_EXTRA_LATITUDE = "latitude";
    public static final String INTENT_EXTRA_LONGITUDE = "longitude";
    public static final String INTENT_EXTRA_STATE = "state";
    public static final String INTENT_JOURNEY_REQUEST_DATA = "journeyRequestData";
    public static final String INTENT_JOURNEY_DESTINATION_OBJ = "destinationObj";
    public static final String INTENT_IS_FOR_JOURNEY_UPDATE = "isForJourneyUpdate";
    public static final String INTENT_IS_START_AT_OR_REACH_BY = "isStartOrReachBy";
    public static final String INTENT_EXTRA_ACTIVITY_ID = "activityID";
    public static final String INTENT_IS_FROM_TBT = "comingFromTBT";
    public static final String INTENT_EXTRA_IS_START_LOCATION = "isStartLocation";
    public static final String USER_OBJ_INTENT_KEY = "userObj";
    public static final String PHONE_NO_INTENT_KEY = "phone_no";
    public static final String SHARE_INTENT_KEY = "share";
    public static final String IS_FOR_ADDING_WAYPOINT_INTENT_KEY = "IS_FOR_ADDING_WAYPOINT";
    public static final String IS_FOR_JOURNEY_PLAN_INTENT_KEY = "IS_FOR_JOURNEY_PLAN";
    public static final String SHOW_MAP_VIEW_INTENT_KEY = "SHOW_MAP_VIEW";
    /**
     * The value is spelled isJourenyReassess. A reader that types the text instead of using this
     * constant will miss the extra.
     */
    public static final String IS_JOURNEY_REASSESS_REQUIRED = "isJourenyReassess";
    public static final String IS_FROM_HOME_SCREEN = "is_from_home_screen";
    public static final String IS_MANUAL_ENTRY = "is_manual_entry";

    public static final String INTENT_REPORT_FILE_NAME = "action.intent.report.file.name";
    public static final String INTENT_REPORT_FILE_TYPE = "action.intent.report.file.type";

    public static final String CURRENT_LATITUDE = "lat";
    public static final String CURRENT_LONGITUDE = "lng";
    public static final String lattitude = "lattitude";
    public static final String longitude = "longitude";

    public static final int WAY_POINT_TYPE_START = 1;
    public static final int WAY_POINT_TYPE_MIDDLE = 2;
    public static final int WAY_POINT_TYPE_DESTINATION = 3;

    public static final String SHOW_POI = "show_poi";
    public static final String SHOW_TO_MAP = "Show on Map";
    public static final String EARTH_VIEW = "Earth View";

    public static final String FRONT_DEFROSTER_VALUE = "front_defroster_value";
    public static final String REAR_DEFROSTER_VALUE = "rear_defroster_value";

    /**
     * The value is higway. Any comparison must go through this constant; a typed highway would not
     * match.
     */
    public static final String ROUTE_WAY_HIGHWAY = "higway";
    public static final String ROUTE_WAY_CITY = "city";
    public static final String POI_TYPE = "PITSTOPS";
    public static final String POI_CATEGORY = "type";
    /**
     * A relative path of two levels with no leading slash, so it only means something once joined
     * to a base directory. Creating it needs both levels made, as File.mkdirs does.
     */
    public static final String INVOICE_FILE_PATH = "Adrenox/InVoiceReport";
    public static final String TRIP_NOT_FOUND = "Trip Not Found";
    public static final String NO_RECORDS_FOUND = "No Records Found";
    /**
     * Puts the month first, while TRIP_HISTORY_SERVER_DATEFORMAT below puts the day first. Text
     * must be parsed with the pattern that produced it, or day and month swap; a day above 12 then
     * fails, or rolls into a later year under the lenient default of SimpleDateFormat.
     */
    public static final String DATE_TRIP_SELECT = "MM/dd/yyyy";
    public static final String TRIP_HISTORY_SIMPLE_DATEFORMAT = "dd MMM yyyy";
    public static final String TRIP_HISTORY_SERVER_DATEFORMAT = "dd/MM/yyyy";
    /**
     * hh is the 12-hour clock, 01 to 12, and aa the AM/PM marker, so the hour alone is ambiguous
     * without the marker. This pattern, CHART_DAYVIEW_DATEFORMAT and DATE_FORMAT_FOR_TRANSECTION
     * end with a space that appears in formatted text. The doubled aa suits SimpleDateFormat,
     * since DateTimeFormatter.ofPattern rejects it.
     */
    public static final String TRIP_SUMMARY_DATEFORMAT = "dd MMM yyyy hh:mm aa ";
    public static final String CHART_MONTH_FORMAT = "MMM yyyy";
    public static final String CHART_DAYVIEW_DATEFORMAT = "hh:mm aa ";
    public static final String DATE_FORMAT_FOR_TRANSECTION = "dd MMM yyyy hh:mm aa ";
    public static final String TRANSECTION_PENDING = "Transaction Pending";
    public static final String TRANSECTION_INITIATED = "Transaction Initiated";
    /**
     * A single a gives the same AM/PM text as aa under SimpleDateFormat. The visible difference
     * from the summary pattern is only the missing trailing space.
     */
    public static final String FMT_LOGDATEFORMAT = "dd MMM yyyy hh:mm a";
    /**
     * Day, month and year joined with hyphens, unlike the slash form of
     * TRIP_HISTORY_SERVER_DATEFORMAT. A date written with one pattern does not parse with the
     * other.
     */
    public static final String FMT_SERVER_DATE ="dd-MM-yyyy" ;

    /**
     * When these are passed as Activity request codes, FragmentActivity accepts only the lower 16
     * bits. Every request code in this class, the largest being VERIFY_AND_LOGIN_ID at 1500, fits
     * within that.
     */
    public static final int REQUEST_GEOFENSE = 4;
    public static final int REQUEST_SMARTHOME_LIST = 5;

    public static final int REQUEST_DELETE_SMARTHOME = 7;
    public static final int REQUEST_DELETE_DEVICE = 8;
    public static final int REQUEST_ADD_DEVICE = 9;
    public static final int REQUEST_UPDATE_DEVICE = 10;
    public static final int REQUEST_UPDATE_STATUS = 11;
    public static final int REQUEST_TURN_ON_OFF = 3;

    /**
     * Values repeat across this set: 0 serves both REQ_CODE_POI and the next constant, and
     * REQ_CODE_DEALER and REQ_CODE_HOTEL are both 1. A handler cannot tell such pairs apart by the
     * number alone, and a switch cannot list both members of a pair.
     */
    public static final int REQ_CODE_POI = 0;
    public static final int REQ_CODE_MAHINDRA_DEALER = 0;
    public static final int REQ_CODE_DEALER = 1;
    public static final int REQ_CODE_HOTEL = 1;
    public static final int REQ_CODE_RESTAURANT = 2;
    public static final int REQ_CODE_FUEL_PUMP = 3;
    public static final int REQ_CODE_ATM = 4;
    public static final int REQ_CODE_GET_MY_PARKING = 5;
    public static final int REQ_CODE_RESTROOM = 6;
    public static final int REQ_CODE_SERVICE_STATION = 7;
    public static final int REQ_CODE_HOSPITAL = 9;
    public static final int REQ_CODE_PHARMACY = 10;
    public static final int REQ_CODE_CHARGING_STATION = 11;
    public static final int REQ_CODE_DRIVER_ON_CALL = 1000;

    /**
     * Status values 0 to 7 declared out of numeric order: in progress 0, connected 1, stopped 2,
     * SMS sent 3, failed 4, timed out 5, removed 6, left 7. The value decides the state, not the
     * position here.
     */
    public static final int FMT_FAILED = 4;
    public static final int FMT_INPROGRESS = 0;
    public static final int FMT_SMS_SENT = 3;
    public static final int FMT_CONNECTED = 1;
    public static final int FMT_LEFT = 7;
    public static final int FMT_REMOVED = 6;
    public static final int FMT_TIMEDOUT = 5;
    public static final int FMT_STOPPED = 2;

    /**
     * Label, int and string for code 4010. FMCFMT near the top is a separate, longer label.
     */
    public static final String FMC_FMT_4010 = "FMC & FMT";
    public static final int FMC_FMT_ALERT_INT = 4010;
    public static final String FMC_FMT_ALERT = "4010";
    public static final int RA_CONTACT_FETCH_REQ_CODE = 666;
    public static final String POI_NAME = "POI_NAME";
    public static final int VM_RESET_PIN_SUCCESS_REQ_CODE = 173;
    public static final String VM_RESET_PIN_SUCCESS_STATUS = "ValetModeSuccessStatus";
    public static final int DE_LINK_VEHICLE = 18;
    public static final int DE_LINK_VEHICLE_SUCCESS_REQ_CODE = 174;
    public static final String VEHICLE_DE_LINKED = "Vehicle De Linked";
    public static final String VEHICLE_DE_LINK_SINGLE_VEHICLE = "vehicleDeLinkSingleVehicle";
    public static final String VEHICLE_DE_LINK_MULTI_VEHICLE = "vehicleDeLinkMultiVehicle";
    public static final String SUBSCRIPTION_INVOICE_GENERATION_ALERT = "5008";
    public static final String SUBSCRIBED_STATUS_ALERT = "2102";
    public static final String SUBSCRIPTION_EXPIRED_ALERT = "2101";
    public static final String SUBSCRIPTION_EXPIRY_ALERT = "2100";
    public static final String FEATURE_AUTOSUGGESTION_ALERT_TYPE = "4000";
    public static final String FEATURE_AUTO_SUGGESTION_ACTION = "FA_SUGGESTION_ACTION";

    /**
     * 605 and 606 are string-only codes. The REMOTE_..._RESULT_CODE ints further down use the
     * range 20 to 43, and none of them equals these.
     */
    public static final String REMOTE_COMMAND_SUCCESS_NOTIFICATION = "605";
    public static final String REMOTE_COMMAND_FAILURE_NOTIFICATION = "606";
    public static final String FMT_REQUEST_ID = "requestId";
    /**
     * FMT_REJECTED is -1 and FMT_TRIP_COMPLETED is 1, the same number as FMT_CONNECTED, and
     * FMT_FOLLOWER below is 6, like FMT_REMOVED. These numbers mean something only against the
     * field they are read from.
     */
    public static final int FMT_REJECTED = -1;
    public static final int FMT_TRIP_COMPLETED = 1;
    public static final int TODO_PICKUP_LOCATION = 15;

    /**
     * Codes 305, 306 and 307 each come as a string and int pair, with the labels SOS_Alert_305,
     * Ecall_Alert_306 and RSA_Alert_307 a few lines down.
     */
    public static final String ROADSIDE_ASSISTANCE_ALERT = "307";
    public static final int ROADSIDE_ASSISTANCE_ALERT_INT = 307;
    /**
     * Route deviation codes in string and int form: trip started 1400, rejoined 1450 and breached
     * 1600. The labels Trip_Started_1400, Route_Rejoined_1450 and Route_Deviated_1600 near the top
     * carry the same numbers.
     */
    public static final String ROUTE_DEVIATION_TRIP_STARTED_ALERT = "1400";
    public static final int ROUTE_DEVIATION_TRIP_STARTED_ALERT_INT = 1400;
    public static final String ROUTE_DEVIATION_TRIP_BREACHED_ALERT = "1600";
    public static final int ROUTE_DEVIATION_TRIP_BREACHED_ALERT_INT = 1600;
    public static final String ROUTE_DEVIATION_TRIP_REJOINED_ALERT = "1450";
    public static final int ROUTE_DEVIATION_TRIP_REJOINED_ALERT_INT = 1450;
    public static final String TOLL_EVENT_ALERT = "1668";
    public static final int TOLL_EVENT_ALERT_INT = 1668;
    public static final String ECALL_ALERT = "306";
    public static final int ECALL_ALERT_INT = 306;
    public static final String SOS_ALERT = "305";
    public static final int SOS_ALERT_INT = 305;
    public static final String Ecall_Alert_306 = "E-Call Alert";
    public static final String SOS_Alert_305 = "SOS Alert";
    public static final String RSA_Alert_307 = "Roadside Assist Alert";
    public static final String VALET_MODE_WRONG_PIN_ALERT = "16";
    public static final String VALET_MODE_GEO_FENCE_ALERT = "17";
    public static final String PG_2010_2011 = "Personalised Greetings";


    /**
     * The message contains a line break followed by a space, so the second line, when shown,
     * begins with that space.
     */
    public static final String USERNAME_PASS_INCORRECT = "Username or password is incorrect.\n Please try again.";

    public static final int FMT_FOLLOWER = 6;
    public static final String FMT_BLOCKED_CONTACT_LIST = "blockedContacts";
    public static final String FMT_CONTACT_LIST = "contactList";

    /**
     * Keys for the RA screens. RA_SUCCESS_STATUS holds Success, the same text as RESPONSE_SUCCESS
     * and API_SUCCESS_STRING, so any of the three matches the same value.
     */
    public static final String RA_USER_TYPE = "UserType";
    public static final String RA_MY_VEHICLE_POSITION = "Position";
    public static final String RA_VEHICLE_DETAILS = "VehicleDetails";
    public static final String RA_USER_SIZE = "UserSize";
    public static final String RA_CONTACT_LIST = "RAContactList";
    public static final String RA_SUCCESS_STATUS = "Success";

    public static final String PG_AUDIO_URL = "PGAudioUrl";

    /**
     * Holds a key name, spelled NUMBAER, not a phone number. Reading it as a number to dial would
     * use the key text itself.
     */
    public static final String DEFAULT_EMERGENCY_NUMBER = "DEFAULTEMERGENCYNUMBAER";


    public static final String PG_DATA = "PGData";
    public static final String TAG_PG_INFO = "PGInfo";
    public static final int PG_SAVE_CONFIG_REQ_CODE = 18;

    public static final String RA_CONTACT_NAME = "RAContactName";
    public static final String RA_CONTACT_NUMBER = "RAContactNumber";

    /**
     * Separate keys keep the plain and encrypted VIN apart. KEY_VIN, VIN and ALERT_VEHICLE_VIN all
     * hold vin, while VIN_KEY holds Vin, a different key.
     */
    public static final String PLAIN_VEHICLE_VIN = "plainVin";
    public static final String ENCRYTED_VEHICLE_VIN = "encryptedVin";

    public static final String PLAIN_VIN_FOR_WHITELISTING = "PLAIN_VIN_FOR_WHITELISTING";
    public static final String TRIP_NAME = "tripName";
    public static final String TRIP_ID = "tripId";
    public static final String APP_KILL_ALERTS_ACTION_REMOTE_OPERATION_STATUS = "RemoteCommandStatusKill";
    public static final String APP_RATING_INTENT = "AppRatingIntent";
    public static final String ACTIVE_PACKAGE = "ACTIVEPACKAGE";
    public static final String BASE_PACKAGE_FEATURE_NAME = "basePackageFeatureName";
    public static final String ALERTS_ACTION_GROUP_NOTIFICATION = "GroupNotification";
    public static final String ALERTS_ACTION_NOTIFICATION_PICKUP_REMINDER = "NOTIFICATIONPICKUPREMINDER";
    public static final String ALERTS_ACTION_REMOTE_OPERATION_STATUS = "REMOTEOPERATIONSTATUS";
    public static final String ALERTS_ACTION_NOTIFICATION_PUC_INSURANCE = "NOTIFICATIONPUCORINSURANCE";

    /**
     * 15 * 60 * 1000 is worked out in int arithmetic as 900000 and then widened to long. This is
     * safe because it is far below the int limit.
     */
    public static final long FIFTEEN_MINUTES_IN_MILLISECONDS = 15 * 60 * 1000;
    public static final String MILESTONE_ACTION_NOTIFICATION = "MileStoneAchievement";
    /**
     * The value 10 equals VEHICLE_STOP_ALERT at the top, so the two cannot both be case labels in
     * one string switch. Telling them apart needs context beyond the value.
     */
    public static final String MILESTONE_ACHIEVEMENT_ALERT_TYPE_VALUE = "10";
    public static final String MILESTONE_PLACE = "place";
    public static final String MILESTONE_DISTANCE = "distance";
    public static final String MILESTONE_ACHIEVEMENT_ALERT_TYPE = "milestone";
    public static final String JOURNEY_REASSESSMENT_ALERT_TYPE = "reassessment";
    public static final String JOURNEY_REASSESSMENT_ACTION_NOTIFICATION = "JourneyReassessment";
    /**
     * 60 * 60 * 1000 gives 3600000, which is four times FIFTEEN_MINUTES_IN_MILLISECONDS, and it
     * still fits in int before widening.
     */
    public static final long ONE_HOUR_IN_MILLISECONDS = 60 * 60 * 1000;
    public static final String JOURNEY_REMINDER_ACTION_NOTIFICATION = "JourneyReminder";
    public static final String JOURNEY_REMINDER_ALERT_TYPE = "reminder";
    /**
     * Button labels compared as exact text. Turn Off is also held by TEXT_TURN_OFF, and Track My
     * Car by TEXT_TRACK_MY_CAR, so either constant of a pair matches the same string.
     */
    public static final String ALERT_CLIMATE_CONTROL_ACTION_PERSONALIZATION = "Turn On";
    public static final String ALERT_LIVE_TRACK_ACTION = "Track My Car";
    public static final String ALERT_ROADSIDE_ASSISTANCE = "Roadside Assistance";
    public static final String ALERT_SERVICE_CENTER = "Service Center";
    public static final String ALERT_LAMP_TURN_OFF_ACTION = "Turn Off";
    public static final String SUBSCRIPTION_PRICE = "SubScription_price";
    /**
     * Keys for reminder and event settings. They are distinct from EVENT_TYPE_ONE_TIME and
     * EVENT_TYPE_RECURRING further down, which hold values rather than keys.
     */
    public static final String KEY_EVENT_ONE_TIME = "event_one_time";
    public static final String KEY_EVENT_RECURRING = "event_recurring";
    public static final String KEY_REMINDER_TYPE = "reminder_type";
    public static final String KEY_DATE_SELECTION = "date_selection";
    public static final String KEY_TIME_SELECTION = "time_selection";
    public static final String REMINDER = "Reminder";

    public static final String PUC_INSURANCE_NOTIFICATION_CONTENT = "content";

    /**
     * share is also the value of SHARE_INTENT_KEY, so both name the same slot in a Bundle, and a
     * put through one is read back through the other.
     */
    public static final String SHARE_TO_USER = "share";
    public static final String PREF_KEY_REMINDER_HOURS_VALUE = "reminderValue";
    public static final String PREF_KEY_REASSESSMENT_HOURS_VALUE = "reassessmentValue";
    public static final String KEY_RECURRENCE_DAYS = "recurrence_days";
    public static final String DAYS_OF_WEEK = "daysOfWeek";
    public static final String TAG_SELECT_DAYs = "SelectDays";
    public static final String TAG_PICKUP_SELECT_DAYs = "Pickup_SelectDays";
    public static final String TAG_START_DATE = "start_date";
    public static final String TAG_END_DATE = "end_date";
    public static final String TAG_CONFIGURE_ALERT = "ConfigureAlert";
    public static final String TAG_ES_RECORD_AUDIO = "RecordAudio";
    public static final String VIN = "vin";
    public static final String USER_MOBILENUMBER = "USERMOBILENUMBER";

    public static final String Seatbelt_Alert_19 = "Seatbelt Alert";

    /**
     * String twins of the KEY_237 int codes declared in the two blocks above. Each must parse to
     * its twin; for example, KEY_237_BATTERY_CHARGE_REMINDER_ALERT "1004" parses to 1004.
     */
    public static final String KEY_237_LOW_BATTERY_CHARGE_ALERT = "43";
    public static final String KEY_237_HIGH_BATTERY_TEMP_ALERT = "44";
    public static final String KEY_237_BATTERY_DRAIN_ALERT = "45";
    public static final String KEY_237_CHARGER_FAULT_ALERT = "46";
    public static final String KEY_237_CONFIGURE_CHARGE_LIMIT_REACHED_ALERT = "99";
    public static final String KEY_237_HIGH_MOTOR_TEMP_ALERT = "50";
    public static final String KEY_237_BATTERY_CHARGE_CONNECT_ALERT = "56";
    public static final String KEY_237_BATTERY_CHARGE_DISCONNECT_ALERT = "57";
    public static final String KEY_237_BATTERY_CHARGE_REMINDER_ALERT = "1004";
    public static final String KEY_237_LONG_DURATION_VEHICLE_PARK_ALERT = "1007";


    public static final String KEY_237_BATTERY_CHARGING_COMPLETE_ALERT = "1001";
    public static final String KEY_237_MAINTENANCE_REMINDER_ALERT = "1002";
    public static final String CHOOSE_EMAIL_CLIENT = "Choose an Email client :";

    public static final String FOTA_UPGRADE = "fotaupgrade";

    /**
     * Same text as ALERT_REMIND_ACTION further down, so the two constants are interchangeable in
     * an equals check.
     */
    public static final String REMIND_ME_LATER = "Remind Me Later";
    public static final String REMOTE_SET_AMBIENCE_PERSONALIZATION = "forSetAmbienceCommand";
    /**
     * The string form of code 2. Its int twin, ENGINE_IDLE_ALERT_INT, and its labels are declared
     * well above.
     */
    public static final String ENGINE_IDLE_ALERT = "2";
    public static final String BATTERY_CHANGE_PROC = "Battery Change Proc.";
    public static final String TEXT_REGEN_PROC = "Regen Proc.";
    public static final String TEXT_CHARGING_STATION = "Charging Station";
    public static final String TEXT_FUEL_STATION = "Fuel Station";
    /**
     * Matches ALERT_SERVICE_CENTER, and TEXT_CALL matches RA_PHONE_BOOK and ALERT_CALL_ACTION. By
     * contrast, TEXT_FUEL_STATION differs from ALERT_FUEL_ACTION, which ends with a space, so
     * equals between those two is false.
     */
    public static final String TEXT_SERVICE_CENTER = "Service Center";
    public static final String TEXT_CALL = "Phone Book";
    public static final String TEXT_TURN_OFF = "Turn Off";
    public static final String TEXT_TRACK_MY_CAR = "Track My Car";

    /**
     * Holds a whole message with its code inside it, whereas the next two hold bare codes. Exact
     * equality against the message also needs the prefix text to match.
     */
    public static final String MULTIPLE_LOGIN_ERROR = "Authentication Failed: AE1016";
    public static final String APP_UNIQUE_ID_VALIDATION_ERROR_CODE = "AE1500";
    public static final String APP_UNIQUE_ID_OTP_VALIDATION_ERROR_CODE = "AE1501";


    public static final String ALERT_SOS = "SOS";
    public static final String ALERT_ECALL = "E-Call";
    public static final String ALERT_TRAVELOGUE = "Travelogue";
    public static final String ALERT_OK_ACTION = "OK";
    public static final String ALERT_DONE_ACTION = "Done";
    public static final String ALERT_SNOOZE_ACTION = "Snooze";
    /**
     * Small ints used in different roles. The two fragment positions are zero-based, one-time at 0
     * and repeat at 1, and REMOTE_ACTIVITY_LAUNCH 2 is a separate number.
     */
    public static final int REMOTE_ACTIVITY_LAUNCH = 2;
    public static final int ONETIME_FRAGMENT_POSITION = 0;
    public static final int REPEAT_FRAGMENT_POSITION = 1;

    /**
     * TITLE_REPEAT_TODO, TITLE_REPEAT and EVENT_TYPE_RECURRING all hold Recurring. The one-time
     * title and type differ from each other, as One Time against one-time.
     */
    public static final String TITLE_ONE_TIME = "One Time";
    public static final String TITLE_REPEAT_TODO = "Recurring";
    public static final String EVENT_TYPE_ONE_TIME = "one-time";
    public static final String TITLE_REPEAT = "Recurring";
    public static final String EVENT_TYPE_RECURRING = "Recurring";
    /**
     * A boxed Boolean rather than a primitive, so it is not a compile-time constant. It is read
     * from this class at run time and unboxed where a boolean is needed.
     */
    public static final Boolean EVENT_DELETE = Boolean.TRUE;

    public static final String TAG_RA_ADD_USER = "AddUser";
    public static final String RA_PHONE_BOOK = "Phone Book";

    public static final String TITLE_INTENT_KEY = "title";

    public static final String SERVICEBOOKING = "More to Explore";
    public static final String LOCATION_NAME = "locName";

    public static final String ALERT_USER_MOBILE_NUMBER = "mobileNumber";
    public static final String VEHICLE_LIST = "vehicle_list";

    /**
     * Keys for an alert's vehicle and identity details. ALERT_VEHICLE_VIN repeats vin, the value
     * of KEY_VIN and VIN.
     */
    public static final String ALERT_VEHICLE_MODEL = "model";
    public static final String ALERT_VEHICLE_MODEL_NUMBER = "modelNumber";
    public static final String ALERT_VEHICLE_VIN = "vin";
    public static final String ALERT_REGISTRATION_NUMBER = "registrationNumber";
    public static final String ALERT_UNIQUE_ID = "uniqueNotificationId";
    public static final String ALERT_TEMP_RANDOM_ID = "alert_temp_random_id";
    public static final String ADD_EDIT_INPUT_TYPE = "input_type";
    public static final String BAlANCE = "balance";
    public static final String IS_BALANCE_SUPPORTED = "is_balance_supported";
    public static final String DEVICE_AVAILBALITY_STATUS = "deviceAvailabalityStatus";
    public static final String SMART_HOME_VENDOR_NAME = "SmartHomeVendorName";
    public static final String SMART_HOME_VENDOR_REDIRECT_URL = "SmartHomeVendorRedirectUrl";
    public static final String SMART_HOME_VENDOR_REQUEST_URL = "SmartHomeVendorRequestUrl";
    public static final String REG_NUMBER = "reg_number";
    public static final String CHANGE_PASS = "ChangePassword";
    public static final String PICKUP_REMINDER_EVENT_ID = "Pickup_eventId";
    public static final String ALERT_APP_KILL_JOURNEY_REMINDER_START_NOW = "startNowAppKilledState";
    public static final String ALERT_JOURNEY_REMINDER_START_NOW_ACTION = "Start Now";
    public static final String ALERT_JOURNEY_REMINDER_VIEW_ROUTE_ACTION = "View Route";


    public static final String ALERTCONFIG = "Alert Configuration";

    /**
     * Small request codes that overlap others: 11 here matches REQUEST_UPDATE_STATUS, and the 1, 3
     * and 4 below match REQ_CODE and FMT values. These numbers only mean something within the call
     * that used them.
     */
    public static final int user_update_request_code = 55;
    public static final int my_account_user_update_request_code = 11;
    public static final int VERIFY_AND_LOGIN_ID = 1500;
    public static final int DOC_WALLET_LAUNCH = 1;
    public static final int REMOTE_ACTIVITY_PIN_RESULT = 3;
    public static final int RESET_VALET_PIN_LAUNCH = 4;
    public static final String IS_VEHICLE_SWITCH = "is_vehicle_switch";

    /**
     * Model identifiers compared as exact strings, for example against modelValue. One of them
     * contains a space, so trimming or splitting the compared text would break the match.
     */
    public static final String PASS_OR_PIN = "PasswordOrPin";
    public static final String MODEL_W601 = "W601";
    public static final String MODEL_S220 = "S220";
    public static final String MODEL_Z101 = "Z101";
    public static final String MODEL_XUV_300 = "XUV300";
    public static final String MODEL_XUV_3XO = "XUV3XO";
    public static final String MODEL_XUV_400 = "XUV400";
    public static final String MODEL_W502 = "W502";
    public static final String MODEL_THAR_ROXX = "THAR ROXX";

    public static final String MODEL_XUV_500 = "XUV500";
    public static final String MODEL_XUV_700 = "XUV700";
    public static final String BODY = "body";
    public static final String IS_FROM_ALERT = "IS_ALERT";
    public static final String LOGIN_DATE = "LoginDate";
    public static final String LOGOUT = "Logout";
    public static final String LOGOUT_ON_FORBIDDEN_ERROR = "logout_on_forbidden_error";
    public static final String ENABLE_MAP_VIEW = "enable_map_view";
    /**
     * Typed as float even though the values are whole numbers. Comparing with an int works through
     * widening, but assigning one to an int needs a cast.
     */
    public static final float VISIBLE = 1;
    public static final float DRIVER_SEAT_BELT = 1;
    public static final float PASSENGER_SEAT_BELT = 2;
    public static final int CHECKED = 1;
    public static final int UNCHECKED = 0;

    /**
     * Standard HTTP status codes: 200 OK, 400 Bad Request, 401 Unauthorized, 403 Forbidden, 404
     * Not Found, 406 Not Acceptable, 500 Internal Server Error, 502 Bad Gateway, 503 Service
     * Unavailable and 504 Gateway Timeout. The status 200 appears twice under different names.
     */
    public static final int INT_REQUEST_FAILED1 = 400;
    public static final int INT_RESPONSE_SUCCESS = 200;
    public static final int INT_UNAUTHORIZED = 401;
    public static final int INT_ACCESS_FORBIDDEN = 403;
    public static final int INT_REQUEST_FAILED2 = 404;
    public static final int INT_REQUEST_FAILED3 = 406;
    public static final int INT_COMMUNICATION_ERROR = 500;
    public static final int INT_SERVER_ERROR1 = 502;
    public static final int INT_SERVER_ERROR2 = 503;
    public static final int INT_RESPONSE_TIME_OUT = 504;
    public static final int ALERT_HISTORY_RESPONSE_SUCCESS_STATUS_CODE = 200;

    public static final String IS_FIRST_JOURNEY_PLAN_LAUNCH = "isFirstJPlanLaunch";

    public static final String JOURNEY_PLANNER_TRIP_TYPE_PERSONAL = "Personal";
    public static final String WAYPOINTS_FROM_TBT = "waypointsFromTBT";
    public static final String CATEGORY_LIST = "category_list";
    public static final String CATEGORY_SELECTED = "category_selected";
    public static final String ROUTE_SHARED = "Route";
    public static final String TAG_SAVE_ROUTE = "SaveRoute";
    public static final String SAVE_ROUTE = "save_route";
    public static final String PLACE_SHARED = "Place";
    public static final String PLACE_COUNT = "place_count";
    public static final String SAVE_PLACE = "save_place";
    public static final String FAV_LOC_ID = "favId";
    public static final String IS_DIY_FEATURE_USED = "IS_DIY_FEATURE_USED";
    /**
     * POI_LAUNCH_FINDCAR and FIND_MY_CAR both hold findMyCar, so a check against either one
     * matches the same value.
     */
    public static final String POI_LAUNCH_SCREEN = "activity";
    public static final String POI_LAUNCH_TBT = "tbt";
    public static final String POI_LAUNCH_FINDCAR = "findMyCar";
    public static final String FIND_MY_CAR = "findMyCar";
    public static final String POI_SINGLE = "poiSingle";
    public static final String FROM_CITIES = "from_cities";
    public static final String COORDINATES = "coordinates";

    public static final String INPUT_LIVE_TRACKING = "live_tracking";
    /**
     * LIVE_PKT_STATUS is 1, and ACTIVE_VIOLATION further down is also 1; they are separate
     * constants and do not stand for each other.
     */
    public static final int LIVE_PKT_STATUS = 1;

    public static final String TOTAL_TIME = "totalTime";
    public static final String TRIP_DISTANCE = "tripDistance";
    public static final String POINT_NAME = "pointName";
    public static final String CHECKLIST_NOTIFICATION_CONTENT = "checklistContent";
    public static final String POP_UP_DATE = "PopUpDate";
    public static final String OTA_NOTIFICATION_CONTENT = "SOFTWARE_UPGRADE_NOTIFICATION_CONTENT";
    public static final String OTA_ACTION_NOTIFICATION = "OtaNotification";
    public static final String OTA_BITMAP_IMAGE = "OtaBitmapImage";
    /**
     * Action labels for personalization notifications. The REMOTE_..._PERSONALIZATION keys below
     * hold identifier-style names, while REMOTE_SEARCH_MY_CAR_ACTION_PERSONALIZATION holds display
     * text with an ampersand.
     */
    public static final String ALERT_ENGINE_START_ACTION_PERSONALIZATION = "Start Engine";
    public static final String ALERT_DOOR_UNLOCK_ACTION_PERSONALIZATION = "Door Unlock";
    public static final String ALERT_SET_AMBIENCE_ACTION_PERSONALIZATION = "Set Ambience";
    public static final String ALERT_WINDOWS_OPEN_ACTION_PERSONALIZATION = "Slide Up";
    public static final String START_NAVIGATION_PERSONALIZATION = "Start Navigation";
    public static final String REMOTE_DOOR_UNLOCK_PERSONALIZATION = "forDoorUnlockCommand";
    public static final String REMOTE_WINDOWS_UP_PERSONALIZATION = "forWindowsUpCommand";
    public static final String REMOTE_CLIMATE_CONTROL_PERSONALIZATION = "forClimateControlCommand";
    public static final String REMOTE_SEARCH_MY_CAR_ACTION_PERSONALIZATION = "Honk & Blink Lights";
    public static final String REMOTE_NOTIFICATION_PARK_LAMP_OFF_KEY = "forLampOffCommand";
    public static final String REMOTE_FINDMYCAR_SIREN_ON_KEY = "forSirenOnCommand";
    public static final String REMOTE_FEATURE_AUTO_SUGGESTION_NOTIFICATION = "forAutoSuggestion";
    public static final String REMOTE_ENGINE_START_PERSONALIZATION = "forEngineStartCommand";
    public static final String REMOTE_FRAGMENT_RESULT_CODE_KEY = "resultCodeKey";
    public static final String MLENS_DATA_LIST = "mlens_data_list";
    /**
     * An intent action string prefixed with the app's package, the usual Android form. Sender and
     * receiver must use this exact text.
     */
    public static final String ACTION_OPEN_FILE = "com.torvirel.adrenox.intent.action.OPEN_FILE";
    public static final String SAVED_CONFIG = "saved_config";
    public static final String WEEKLYREPORT = "Vehicle Usage Report";
    public static final String PURPLE_CLUB_MEMEBER = "PURPLECLUBMEMEBER";
    public static final String ICON_FROM = "https://interface.carmaker.example/V1/cdn/surprises/icons-url/from.png";
    public static final String ICON_TO = "https://interface.carmaker.example/V1/cdn/surprises/icons-url/to.png";
    /**
     * Layout and share values are kept as strings, so callers must parse them; for example,
     * Integer.parseInt(PADDING_X) gives 50. TRIP_OFFSET holds two numbers, 10 and 35, separated by
     * a comma, and TRIP_ROUTE_COLOR is a #RRGGBB value that Color.parseColor accepts.
     */
    public static final String PADDING_X = "50";
    public static final String PADDING_Y = "100";
    public static final String TRIP_SHARE_HEIGHT = "480";
    public static final String TRIP_SHARE_WIDTH = "350";
    public static final String TRIP_OFFSET = "10,35";
    public static final String TRIP_ROUTE_COLOR = "#fd772a";
    public static final String MARKER_ICON_MMI = "https://img.icons8.com/fluent/48/000000/marker-storm.png";
    /**
     * Built once, when this class is first initialised, from two opposite corners: latitude about
     * 5.10 to 37.24 and longitude about 64.81 to 98.57. Initialising the class therefore needs the
     * Evtetro map classes on hand, even for callers that only want getProgressDialog or a mutable
     * field. Reading a compile-time constant alone does not trigger this, because its value is
     * inlined.
     */
    public final static LatLngBounds INDIA_BOUNDS = new LatLngBounds.Builder()
            .include(new LatLng(37.238124, 64.805223))
            .include(new LatLng(5.100697, 98.574512)).build();
    public static final String HD_CUSTOMER_CARE_EMAIL_ID = "support@helpdesk.example";
    /**
     * The tel: prefix makes this a dial URI as it stands, whereas the next constant holds digits
     * only and needs a scheme added before it can be dialled that way.
     */
    public static final String HD_CUSTOMER_CARE_NUMBER_S237 = "tel:01234567890";
    public static final String HD_CUSTOMER_CARE_WHATS_APP_NUMBER_S237 = "9000000000";
    public static final String MAHINDRA_CUSTOMER_CARE_EMAIL_ID = "customercare@carmaker.example";
    public static final String MAHINDRA_CUSTOMER_CARE_NUMBER = "tel:18000000000";

    /**
     * The crop window is 400 wide and 240 high, a 5:3 ratio. Changing one value without the other
     * alters that ratio.
     */
    public static final int IMG_CROP_WINDOW_SIZE = 400;
    public static final int IMG_CROP_WINDOW_HEIGHT = 240;
    public static final String WYH_PACKAGENAME = "com.mymahindra.Live";

    public static final String IS_BEDTIME_CHARGE_ENABLED = "is_bed_time_charge_enabled";
    public static final String IS_CAR_CURRENT_LOCATION_ICON_NOT_REQUIRED = "isCarAndCurrentLocationIconNotRequired";
    public static final String IS_ACCOUNT_LINKED = "is_account_linked";
    public static final String LINKED_PROVIDER_NAME = "linked_provider_name";
    public static final String LINKED_BILLERID = "linked_biller_id";
    public static final String MERCHANT_PARAM3_KEY = "merchant_param3_key";
    public static final String IS_PG = "PGBottomSheet";
    public static final int DELETE_MY_ACCOUNT = 5;

    public static final String gPayPackageName = "com.google.android.apps.nbu.paisa.user";
    public static final String phonePePackageName = "com.phonepe.app";
    public static final String paytmPackageName = "net.one97.paytm";
    public static final String model_vehile_no = "model_vehile_no";
    public static final String IS_S237_AC_ON = "is_s237_ac_on";

    /**
     * 2000 milliseconds, which is two seconds.
     */
    public static final long DIALOG_AUTO_DISMISS_TIME_IN_MILLI_SECONDS = 2000;
    public static final int JOURNEY_START_BUFFER_TIME = 1;
    public static final int JOURNEY_ALARM_TIME_BUFFER = 4;
    public static final int JOURNEY_RESET_ALARM_TIME_BUFFER = 5;

    public static final String JOURNEY_START_GOOGLE_MAP_NAVIGATION = "startGoogleNav";

    public static final String DISABLE_ADD_ON_ONE = "is_add_on_one_enabled";
    public static final String ADD_ON_PACKAGE_COLOR = "add_on_package_color";
    /**
     * Result codes from 20 to 43, not in numeric order. Sunroof open is 31 and close 32, high beam
     * 33 and low beam 34, and the AC on PIN result is 43 though it is declared before 40 to 42.
     */
    public static final int REMOTE_CLIMATE_CONTROL_RESULT_CODE = 28;
    public static final int REMOTE_STOP_ENGINE_RESULT_CODE = 29;
    public static final int REMOTE_START_ENGINE_RESULT_CODE = 30;
    public static final int REMOTE_SUNROOF_CLOSE_RESULT_CODE = 32;
    public static final int REMOTE_SUNROOF_OPEN_RESULT_CODE = 31;
    public static final int REMOTE_LOW_BEAM_RESULT_CODE = 34;
    public static final int REMOTE_HIGH_BEAM_RESULT_CODE = 33;
    public static final int REMOTE_DOOR_LOCK_RESULT_CODE = 20;
    public static final int REMOTE_DOOR_UNLOCK_RESULT_CODE = 21;
    public static final int REMOTE_HAZARD_LAMP_ON_RESULT_CODE = 22;
    public static final int REMOTE_HAZARD_LAMP_OFF_RESULT_CODE = 23;
    public static final int REMOTE_HORN_AND_BLINK_RESULT_CODE = 24;
    public static final int REMOTE_PARK_LAMP_OFF_RESULT_CODE = 25;
    public static final int REMOTE_WINDOW_OPEN_RESULT_CODE = 26;
    public static final int REMOTE_WINDOW_CLOSE_RESULT_CODE = 27;
    public static final int REMOTE_EXTEND_TIMER_RESULT_CODE = 35;


    public static final int REMOTE_CLIMATE_EXTEND_RESULT_CODE = 36;

    public static final int REMOTE_AMBIENT_LIGHT_ON_RESULT_CODE = 37;

    public static final int REMOTE_AMBIENT_LIGHT_OFF_RESULT_CODE = 38;

    public static final int REMOTE_S327_AC_ON_RESULT_CODE = 39;
    public static final int REMOTE_S327_AC_ON_PIN_RESULT_CODE = 43;

    public static final int REMOTE_S327_AC_OFF_RESULT_CODE = 40;
    public static final int REMOTE_S327_START_CHARGING_RESULT_CODE = 41;

    public static final int REMOTE_S327_STOP_CHARGING_RESULT_CODE = 42;

    /**
     * 0 and 1 serve both for leader and follower and for FOLLOW_MY_CAR and FIND_MY_TRIBE below, so
     * the meaning comes from the call, not the number.
     */
    public static final int REQUEST_AS_LEADER = 0;
    public static final int REQUEST_AS_Follower = 1;
    public static final int LOCATION_SETTINGS_REQUEST = 101;
    public static final String RESET_PIN = "ResetPin";
    public static final int FOLLOW_MY_CAR = 0;
    public static final int FIND_MY_TRIBE = 1;
    public static final int ACTIVE_VIOLATION = 1;
    public static final String VARIANT_W4 = "W4";
    public static final String VARIANT_W5 = "W5";
    public static final String VARIANT_W6 = "W6";
    public static final String VARIANT_W7 = "W7";
    public static final String VARIANT_W9 = "W9";
    public static final String VARIANT_W11 = "W11";
    /**
     * Short status words. TRANSECTION_PENDING and TRANSECTION_INITIATED above are longer phrases
     * and do not equal these.
     */
    public static final String INITIATED_STATUS = "Initiated";
    public static final String PENDING_STATUS = "Pending";
    public static final String MYCARINFO = "My SUV Info";
    public static final String JOURNEYPLANNER = "Journey Planner";
    public static final String COMPONENTID = "ComponentID";
    public static final String PERMISSION_DENIED = "User not authorized to perform this action";

    public static final String CURRENT_TIMESTAMP = "currenttimestamp";
    public static final String BLUE_SENSE_APPLICATION_ID = "com.torvirel.bluesenseplus";
    public static final String OS_TYPE = "android";

    public static final String MYACCOUNT = "My Account";
    public static final String DOCUMENTWALLET = "My Documents";
    public static final String SETTINGS = "Settings";
    public static final String EDIT = "Edit";
    public static final String COMMUNITY = "My Community";
    public static final String EXPENSE_MANAGEMENT = "Expense Management";
    public static final String ROADSIDEASSISTANCE = "Roadside Assistance";
    public static final String PUSH_TO_CAR = "Send To Car";
    public static final String ALEXA = "In-home Alexa";
    public static final String CALENDAR = "Calendar";
    public static final String SMARTHOME = "Smart Home";
    public static final String SRP = "Saved Routes & Places";
    public static final String TOLLDIARY = "Toll Diary";
    public static final String TRAVELOGUE = "Travelogue";
    public static final String REWARDS = "Rewards";

    public static final String SLM = "Subscription Manager";
    public static final String OTA_SURPRISE = "SURPRISE";
    public static final String OTA_EVENTS = "EVENTS";
    public static final String ECOSENSE = "Trip Summary";
    public static final String RATEUS = "Rate Us";
    public static final String SOFTWARE_UPGRADE = "Software upgrade";
    public static final String PUSH_TO_CAR_SHAREDLLOCATIONID = "sharedLocationId";
    public static final String PUSH_TO_CAR_ALERT_INT = "309";
    public static final String DISMISS = "Dismiss";

    public static final String ENTRY_FROM_ALERTS = "entry_from_alerts";
    public static final String ENTRY_FROM_HAMBERGER = "entry_from_hamberger";

    /**
     * Each full message equals its FIRST_LINE followed by its SECOND_LINE. For example, Request
     * timeout, plus " try again later." gives RESPONSE_TIME_OUT, which is why every second line
     * begins with a space.
     */
    public static final String RESPONSE_TIME_OUT = "Request timeout, try again later.";
    public static final String RESPONSE_TIME_OUT_FIRST_LINE = "Request timeout,";
    public static final String RESPONSE_TIME_OUT_SECOND_LINE = " try again later.";
    public static final String RESPONSE_SUCCESS = "Success";
    public static final String API_SUCCESS_STRING = "Success";

    public static final String REQUEST_FAILED = "Request failed, try again later.";
    public static final String REQUEST_FAILED_FIRST_LINE = "Request failed,";
    public static final String REQUEST_FAILED_SECOND_LINE = " try again later.";

    public static final String COMMUNICATION_ERROR = "Request incomplete, try again later.";
    public static final String COMMUNICATION_ERROR_FIRST_LINE = "Request incomplete,";
    public static final String COMMUNICATION_ERROR_SECOND_LINE = " try again later.";

    public static final String SERVER_ERROR = "Server not reachable, try again later.";
    public static final String SERVER_ERROR_FIRST_LINE = "Server not reachable,";
    public static final String SERVER_ERROR_SECOND_LINE = " try again later.";

    /**
     * Plain English text kept in code, so it does not take part in Android string resource
     * localisation.
     */
    public static final String NETWORK_ERROR = "No Internet Connection";
    public static final String COMMON_ERROR_NO_DATA_AVAILABLE ="no_data_available";
    public static final String FROM_REMOTE = "FromRemote";
    /**
     * Not final and shared by the whole process, starting false. Every reader sees the last value
     * any caller stored.
     */
    public static boolean LOADING_SHOW = false;

    public static final String IS_FROM_DRIVER_ON_CALL_SCREEN = "is_from_driver_on_call";
    public static final String DRIVER_ON_CALL_OBJ_LIST = "driver_on_call_object_list";

    public static final int VEHICLE_SWITCH_REQUEST = 123;
    public static final int SLM_VEHICILE_SWITCH = 333;


    /**
     * Holds Vin with a capital V, a different key from the lowercase vin held by KEY_VIN, VIN and
     * ALERT_VEHICLE_VIN.
     */
    public static final String VIN_KEY = "Vin";
    public static final int SLM_EXPIRED_ERROR_CODE = 501;
    public static final String ALERT_ACTION_RENEW_SUBSCRIPTION = "Renew Now";
    public static final int SUBSCRIPTION_RENEW_REQUEST = 777;
    /**
     * The key contains a space, as alert Type, and must be used exactly so.
     */
    public static final String ALERT_TYPE = "alert Type";
    public static final String ALERT_FROM_NOTIFICATION = "fromNotification";
    public static final String ALERT_FROM_ACTION_BUTTON = "fromActionButton";
    public static final String ALERT_CALL_ACTION = "Phone Book";
    /**
     * Ends with a trailing space, unlike TEXT_FUEL_STATION, so equals between the two is false.
     */
    public static final String ALERT_FUEL_ACTION = "Fuel Station ";
    public static final String ALERT_AUDIO_ACTION = "Listen to Audio";
    public static final String ALERT_VIDEO_ACTION = "Watch Video";
    public static final String ALERT_KNOW_MORE_ACTION = "Know More";
    public static final String ALERT_REMIND_ACTION = "Remind Me Later";
    public static final String ALERT_CLOSE_ACTION = "Close";
    public static final String ALERT_DETAIL_FROM_HISTORY = "AlertDetailFromHistoryScreen";
    public static final String ALERT_NOTIFICATION_PICKUP_REMINDER = "Pickupreminder";
    public static final String ALERT_NOTIFICATION_REFUEL = "Refuel";
    public static final String ALERT_NOTIFICATION_CHANNEL_ID = "12321312";
    public static final String ALERT_NOTIFICATION_CALENDER_EVENT = "CalenderEvent";
    public static final String ALERT_APP_CANCEL = "cancel_alert";
    public static final String ALERT_APP_CAL_EVENT_ID="addToCarEventId";
    public static final String ALERT_APP_CAL_EVENT_LOCATION="eventLocation";

    public static final String ALERT_APP_PUSH_TO_CAR_RECEIVED = "pushToCarReceived";
    public static final String ALERT_APP_ADD_TO_CAR = "addToCar";
    public static final String ALERT_APP_GOTO_JOURNEY_PLANNER = "gotoJourneyPlanner";
    public static final String ALERT_APP_KILL_JOURNEY_REMINDER_VIEW_ROUTE = "viewRouteAppKilledState";


    /**
     * Action names for notification handling when the app has been killed. Each value is distinct,
     * so each one selects its own branch.
     */
    public static final String ALERT_APP_KILL_RENEW_SUBSCRIPTION = "subscriptionAppKill";
    public static final String ALERT_APP_KILL_LIVE_TRACKING = "liveTrackingAppKill";
    public static final String ALERT_APP_KILL_SERVICE_CENTER = "serviceCenterAppKill";
    public static final String ALERT_APP_KILL_DONE = "doneAppKill";
    public static final String ALERT_APP_KILL_PICKUP_REMINDER = "pickupReminderAppKill";
    public static final String ALERT_APP_KILL_REMIND_LATER = "remindLaterAppKill";
    public static final String ALERT_APP_KILL_FUEL_STATION = "fuelStationAppKill";
    public static final String ALERT_APP_KILL_LAMP_STATUS = "lampStatusAppKill";
    public static final String ALERT_APP_KILL_SNOOZE_ACTION = "snoozeActionOnAppKill";
    public static final String ALERT_APP_KILL_PUC_INSURANCE = "pucInsuranceAppKill";

    /**
     * The leading dot makes this a hidden entry by the Unix naming convention used on Android.
     */
    public static final String USER_PROFILE_GALLERY_DIRECTORY_NAME = ".Profile";

    /**
     * Not final, so any assignment changes the value for every later reader. Its starting value is
     * 3000.
     */
    public static int SPLASH_SCREEN_TIME_OUT = 3000;
    public static final String TIMEOUT = "timeout";

    /**
     * A boxed Integer and not a compile-time constant. It unboxes to 112 where an int is needed.
     */
    public static final Integer OPEN_FILE_ID = 112;

    public static final String TRIP_TAG_ID = "trip_tag_id";


    /**
     * Builds the dialog and returns it without showing it. The caller must call show and later
     * dismiss it, and calling this initialises the class.
     */
    public static ProgressDialog getProgressDialog(Context mContext, String mMessage) {
        // Showing a dialog needs a window token, so the Context should be an Activity; an
        // application Context fails when the dialog is shown.
        ProgressDialog mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage(mMessage);
        // A non-cancelable dialog ignores the back key and, by default, touches outside it, so
        // only the caller's dismiss removes it.
        mProgressDialog.setCancelable(false);
        return mProgressDialog;
    }

}
