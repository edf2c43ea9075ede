/*
 * Central store of the library's shared literals: key names for parameters and stored values,
 * status texts, user messages, validation regexes, date patterns and font style names, plus a
 * nested enum of user type codes. Fields declared static final with a constant initializer are
 * compile-time constants that the Java compiler copies into every class reading them, so changing
 * one means recompiling those callers. Fields without final act as process-wide mutable state: any
 * code can reassign them, every reader sees the last assignment, and nothing here synchronizes
 * access.
 */
package com.torbebex.electreefilib.constants;

import androidx.annotation.Keep;

@Keep
public class Constants {
    /**
     * RESULT_OK and Unauthorized further down hold the HTTP status codes 200 and 401; being
     * non-final they are not constant expressions, so neither can be a switch case label, and one
     * assignment changes the value for every reader.
     */
    public static int RESULT_OK = 200;
    public static final String WEBSITE = "WEBSITE";
    public static final String CUST_ID = "CUST_ID";
    public static final String TXN_AMOUNT = "TXN_AMOUNT";
    public static final String CHANNEL_ID = "CHANNEL_ID";
    public static final String TXN_SUCCESS = "TXN_SUCCESS";
    public static final String TXN_FAILURE = "TXN_FAILURE";
    public static final String TXN_Status = "Success";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String CALLBACK_URL = "CALLBACK_URL";
    public static final String CHECKSUMHASH = "CHECKSUMHASH";
    public static final String MID = "MID";
    public static final String INDUSTRY_TYPE_ID = "INDUSTRY_TYPE_ID";


    public static final int CPOIDEESL = 44;

    public static final String applicationSecretKey = "YOUR_APPLICATION_SECRET_KEY";

    public static final String MahindraKey_Staging = "YOUR_STAGING_KEY";

    public static final String MahindraKey_Production = "YOUR_APPLICATION_SECRET_KEY";

    /**
     * Unlike the surrounding key names, whose value mostly repeats the field name, these hold text
     * meant for display.
     */
    public static final String NullResponse = "No response from the server";
    public static final String Response = "Response";
    public static int Unauthorized = 401;
    public static final String session_time_out = "Session Time Out!";

    public static final String AUTH_MODE = "AUTH_MODE ";


    private static final String electreefiKey = "YOUR_DEVELOPMENT_KEY";

    public static final String electreefiProductionKey = "YOUR_PRODUCTION_APP_KEY";


    private static final String powergridSecretKey = "YOUR_PARTNER_SECRET_KEY";


    public static final String OrganizationUrl = "OrganizationUrl";

    public static final String TABLE_USER = "user";


    public static final String KEY_NAME = "name";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ID = "id";
    public static final String KEY_BODY = "body";
    public static final String KEY_SENTTIME = "SentTime";
    public static final String KEY_TAG = "tag";
    public static final String ShowPublicCS = "ShowPublicCS";
    public static final String ShowCommunityCS = "ShowCommunityCS";
    public static final String ShowCaptiveCS = "ShowCaptiveCS";
    public static final String ShowOnlyAvailableCS = "ShowOnlyAvailableCS";
    public static final String RegistrationNumber = "RegistrationNumber";
    public static final String ConnectorTypeID = "ConnectorTypeID";
    public static final String ChargerId = "ChargerId";
    public static final String StationId = "StationId";
    public static final String InstantBookingActivity = "InstantBookingActivity";
    public static final String BookingActivity = "BookingActivity";
    public static final String ChargingLogsActivity = "ChargingLogsActivity";
    /**
     * MyLongitude and MyLatitude are non-final, so their text can be replaced at run time for
     * every reader, unlike the final keys around them.
     */
    public static String MyLongitude = "MyLongitude";
    public static String MyLatitude = "MyLatitude";
    public static final String OrganizationCode = "OrganizationCode";
    public static final String NotSupported = "NotSupported";
    public static final String Unlocked = "Unlocked";
    public static final String UnlockFailed = "UnlockFailed";
    /**
     * Each description pairs by prefix with a status string above: NotSupported, Unlocked and
     * UnlockFailed each have a matching _Description message.
     */
    public static final String NotSupported_Description = "Charge Point has no connector lock";
    public static final String Unlocked_Description = "Connector unlocked successfully";
    public static final String UnlockFailed_Description = "Failed to unlock the connector";
    /**
     * UniqueID and UniqueId differ only in case, as do pairs such as EmployeeID and EmployeeId or
     * ChargerId and ChargerID; these are distinct strings, so a map or JSON object keeps them as
     * separate entries and the exact spelling matters.
     */
    public static final String UniqueID = "UniqueID";
    public static final String UniqueId = "UniqueId";
    public static final String BookingId = "BookingId";
    public static final String ChargingStationId = "ChargingStationId";
    public static final String Success = "Success";
    public static final String StartDateTime = "StartDateTime";
    public static final String EndDateTime = "EndDateTime";
    /**
     * Star1 to Star5 hold the ratings 1 to 5, one int per star.
     */
    public static final int Star1 = 1;
    public static final int Star2 = 2;
    public static final int Star3 = 3;
    public static final int Star4 = 4;
    public static final int Star5 = 5;
    public static final String Preparing = "Preparing";
    public static final String Available = "Available";
    public static final String Charging = "Charging";
    public static final String Finishing = "Finishing";
    public static final String OrganizationId = "OrganizationId";
    /**
     * Holds the same text as OrganizationId, so both constants produce the same key and equals
     * between them is true.
     */
    public static final String OrganizationIdParams = "OrganizationId";
    public static final String IsPreferredUpdate = "IsPreferredUpdate";
    public static final String IsPreferenceBasedOnVehicles = "IsPreferenceBasedOnVehicles";
    public static final String PreferenceId = "PreferenceId";
    public static final String UserId = "UserId";
    public static final String ChargingStationBookingId = "ChargingStationBookingId";
    public static final String ChargingPointId = "ChargingPointId";
    public static final String Rejected = "Rejected";
    public static final String Accepted = "Accepted";
    public static final String PaymentStatus = "PaymentStatus";
    public static final String DATABASE_NAME = "delchargehome.db";
    public static final String STATION_ID_NOTIFICATION = "stationId";
    public static final String QRCode = "QRCode";
    public static final String MahindraKey = "YOUR_CUSTOMER_KEY";
    public static String CustomerSecretKey = "CustomerSecretKey";
    /**
     * This and the other Boolean wrapper flags (isGoogleMap, isSDK, IS_RAZOR_PAYMENT_COMPLETED and
     * others) start non-null, but as objects they can be assigned null, and unboxing a null in a
     * condition throws NullPointerException; the lowercase boolean flags cannot hold null.
     */
    public static Boolean MapisInitialized = false;
    public static boolean isVoiceNotificationAlways = false;
    public static final String REQUEST_TYPE = "REQUEST_TYPE";
    public static final int NormalBooking = 1;
    public static final int QRcodeBooking = 2;
    public static final String EMPTY_STRING = "";
    public static final String ResponseMessage = "ResponseMessage";
    public static final String EmployeeID = "EmployeeID";
    public static final String LoginID = "LoginID";
    public static final String Password = "Password";
    public static final String RoleID = "RoleID";
    public static final String ManufacturerTypeId = "ManufacturerTypeId";
    public static final String StatusID = "StatusID";
    public static final String IsAllNotificationsEnabled = "IsAllNotificationsEnabled";
    public static final String IsNotificationsForCSStatus = "IsNotificationsForCSStatus";
    public static final String EmployeeId = "EmployeeId";
    public static final String CreatedOn = "CreatedOn";
    public static final String CreatedBy = "CreatedBy";
    public static final String CityId = "CityId";
    public static final String VehicleTypeId = "VehicleTypeId";
    public static final String MasterRoleID = "MasterRoleID";
    public static final String TransactionId = "TranscationId";
    public static String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static String TIMEOUT = "TIMEOUT";
    public static String UNKNOWN_SESSION = "UNKNOW_SESSION";
    public static final String ActionID = "ActionID";
    /**
     * Each ActionId_ constant carries its number in its name, so ActionId_6 is 6; the values 1, 4
     * and 5 have no constant here.
     */
    public static final int ActionId_0 = 0;
    public static final int ActionId_2 = 2;
    public static final int ActionId_3 = 3;
    public static final int ActionId_6 = 6;
    public static final String MasterRoleId = "MasterRoleId";
    public static final String FilterKey = "FilterKey";
    public static String OperationType = "OperationType";
    public static final String EmployeeTypeId = "EmployeeTypeId";
    public static final String CredentialId = "CredentialId";
    /**
     * Full match needs two capital letters, a one- or two-digit number other than 0 or 00, one to
     * three capitals, then four digits not all zero: "KA05MJ1234" matches, "KA00MJ1234" fails
     * because 00 fits none of the digit branches, and "KA05MJ0000" fails because each four-digit
     * branch needs one non-zero digit.
     */
    public static final String vehicleRegex = "^[A-Z]{2}([1-9]|[0-9][1-9]|[1-9][0-9])[A-Z]{1,3}([0-9][0-9][0-9][1-9]|[0-9][0-9][1-9][0-9]|[0-9][1-9][0-9][0-9]|[1-9][0-9][0-9][0-9])$";
    public static String GunSensingMode = "GunSensingMode";
    /**
     * Letters, digits and underscore only, at least one character, so an empty string or one
     * containing a space fails.
     */
    public static final String alphaNumericRegex = "^[a-zA-Z0-9_]+$";
    /**
     * Letters and whitespace with at most one dot after the first letter: "A. Kumar" matches,
     * "A.B.C" fails on the second dot, and no digit ever matches; having no ^ anchor, it needs
     * String.matches or Matcher.matches to test the whole input, since Matcher.find would accept a
     * matching tail.
     */
    public static final String alphaNumericRegexWithSpace = "[A-Za-z\\s]{1,}[\\.]{0,1}[A-Za-z\\s]{0,}$";
    /**
     * Words of letters, digits, apostrophes and hyphens separated by single whitespace characters:
     * "O'Neil 2-B" matches, while a leading or trailing space or two spaces in a row fail.
     */
    public static final String alphaNumericRegexWithSpace1 = "^[0-9A-Za-z'-]+(?:\\s[0-9A-Za-z'-]+)*$";
    public static String Latitude = "Latitude";
    public static String Longitude = "Longitude";
    /**
     * The first two characters must be 01 to 37; then five letters, four digits, a letter, a
     * character from 1-9 or a letter, a literal z or Z and one letter or digit, as in
     * "27ABCDE1234F1Z5"; the trailing + lets that 13-character block repeat, so matching lengths
     * are 15, 28 and so on.
     */
    public static final String GSTINRegex = "^([0][1-9]|[1-2][0-9]|[3][0-7])([a-zA-Z]{5}[0-9]{4}[a-zA-Z]{1}[1-9a-zA-Z]{1}[zZ]{1}[0-9a-zA-Z]{1})+$";
    public static final String AppLanguage = "AppLanguage";
    public static final String ConnectorStatus = "ConnectorStatus";
    public static String ConnectorSequenceId = "ConnectorSequenceId";
    public static final int ZERO = 0;
    public static final String blankString = "";
    public static final String ChargerStatus = "ChargerStatus";
    public static final String StatusId = "StatusId";
    public static String PARTY_ID = "PartyID";
    public static String LOCATION_ID = "locationId";
    public static String CONNECTOR_ID = "connectorId";
    public static final String ChargerID = "ChargerID";
    public static boolean isVINRequired = false;
    public static final int StatusId_1 = 1;
    public static final String CategoryId = "CategoryId";
    public static final int CategoryId_6 = 6;
    public static final int StatusId_5 = 5;
    public static final int CategoryId_4  = 4;
    /**
     * currentPage and pageSize are key names, while pageSizeValue is a mutable default of 10 that
     * every reader shares.
     */
    public static String currentPage = "currentPage";
    public static String pageSize = "pageSize";
    public static int pageSizeValue = 10;
    public static String IsPreferredCheck = "IsPreferredCheck";
    public static String WebUrl = "WebUrl";
    public static String pageTitle = "pageTitle";
    public static String BookingID = "BookingID";
    public static final String stationInfo = "stationInfo";
    public static final String searchLat = "searchLat";
    public static final String searchLong = "searchLong";
    public static final String fromOtherActivity = "fromOtherActivity";
    public static final String bookingDetails="bookingdetails";
    public static final String filterChargingStation = "filterChargingStation";
    public static boolean clearChargingStation = false;
    public static boolean prefrenceChargingStation = false;
    /**
     * A compile-time constant double, so callers receive 10.0 copied into their own code.
     */
    public static final double byDefaultRadius = 10;
    public static String vehicleID = "VehicleID";
    /**
     * In the standard Java date pattern letters used here, MM is the month, mm the minutes and HH
     * the 24-hour clock; the d_m_y patterns put the day first with dashes, except
     * d_m_y_DateTimeFormatWithSecond, which uses slashes.
     */
    public static final String d_m_y_DateFormat = "dd-MM-yyyy";
    public static final String d_m_y_DateTimeFormat = "dd-MM-yyyy HH:mm";
    public static final String d_m_y_DateTimeFormatWithSecond = "dd/MM/yyyy HH:mm:ss";
    public static final String y_m_d_dateTimeFormat = "yyyy-MM-dd HH:mm";

    public static final String fromNotification = "fromNotification";
    public static final String y_m_d_dateTimeFormatWithSecond = "yyyy-MM-dd HH:mm:ss";
    public static final String y_m_d_DateFormat = "yyyy-MM-dd";
    /**
     * Holds the same pattern as y_m_d_dateTimeFormat, with HH and no am/pm letter, so it yields
     * 24-hour times.
     */
    public static final String dateTimeAMPM = "yyyy-MM-dd HH:mm";
    public static String RefreshToken = "RefreshToken";
    public static String Refresh = "Refresh";
    public static int strokeWidth = 3;
    public static String CorporateVehicleId = "CorporateVehicleId";
    public static final String promo_not_applicable_for_this_transaction = "This Promo not applicable for this transaction.";
    public static final String invalid_promo = "Please enter valid promo code";
    /**
     * The value ends with a space, so "₹ " + 250 yields "₹ 250".
     */
    public static String rupeeText = "₹ ";
    public static Boolean isGoogleMap = false;
    public static Boolean isGalviVio = false;
    public static Boolean isHeremap = false;
    public static final String isAddMoney = "isAddMoney";
    public static final String IS_TO_CALL_START_CHARGE_API = "IsToCallStartChargeApi";

    /**
     * Most RAZOR_PAY_ fields hold snake_case field names such as "kyc_status", but
     * RAZOR_PAY_PAYMENT_ID, RAZOR_PAY_ORDER_ID and RAZOR_PAY_USER_ID hold "PaymentId", "OrderId"
     * and "Userid", so each group must be spelled exactly as held.
     */
    public static String RAZOR_PAY_ID = "id";
    public static String RAZOR_PAY_VERIFICATION_STATUS = "verification_status";
    public static String RAZOR_PAY_CREATED_AT = "created_at";
    public static String RAZOR_PAY_KYC_STATUS = "kyc_status";
    public static String RAZOR_PAY_ACCOUNT_ID = "account_id";
    public static String RAZOR_PAY_STATUS = "status";
    public static String RAZOR_PAY_ACTIVATION_TOKEN = "activation_token";
    public static String RAZOR_PAY_PAYMENT_ID = "PaymentId";
    public static String RAZOR_PAY_ORDER_ID = "OrderId";
    public static String RAZOR_PAY_USER_ID = "Userid";

    public static String RAZOR_PAY_OTP = "otp";
    public static String RAZOR_PAY_AMOUNT = "amount";
    public static String RAZOR_PAY_DESCRIPTION = "description";
    public static String RAZOR_PAY_REFERENCE_ID = "reference_id";
    public static String RAZOR_PAY_NOTES = "notes";
    public static String RAZOR_PAY_CATEGORY = "category";
    public static String RAZOR_PAY_USER_LOAD = "user_load";
    public static String RAZOR_PAY_DATE_OF_BIRTH = "date_of_birth";
    public static String RAZOR_PAY_ACCOUNT_HOLDER = "account_holder";
    public static String RAZOR_PAY_CONTACT = "contact";
    public static String RAZOR_PAY_NAME = "name";
    public static String RAZOR_PAY_EMAIL = "email";
    public static String RAZOR_PAY_IDENTIFICATION_ID = "identification_id";
    public static String RAZOR_PAY_IDENTIFICATION_TYPE = "identification_type";
    public static String RAZOR_PAY_PARTNER_CUSTOMER_ID = "partner_customer_id";

    public static String MAHINDRA_THEME = "Mahindra";
    public static final String notavailable = "Not Available";
    /**
     * Hindi text paired with notavailable just above it.
     */
    public static final String notavailablehindi = "उपलब्ध नहीं है";
    public static final String Active = "Active";


    public static final String ConnectorId = "ConnectorId";
    public static String VehicleNumber = "VehicleNumber";
    public static String MobileNumber = "MobileNumber";
    public static String Name = "Name";
    public static String EmailID = "EmailID";
    public static final String pleaseEntercity = "At least one city is required.";

    public static String TVS_Token = "";
    public static String TVS_Tokentype = "";
    public static String TVS_Tokenexpire = "";
    public static Boolean isSDK = true;
    public static Boolean IsBookingAvailable = true;

    public static final String HMCLSTG = "YOUR_PARTNER_STAGING_KEY";

    public static final String TVSProdKey = "YOUR_VEHICLE_PRODUCTION_KEY";


    /**
     * Seven user categories whose code x runs from 1 to 7 in declaration order, so x equals
     * ordinal() + 1 (Customer 1, Admin 7); inserting or reordering constants changes ordinal() but
     * not x.
     */
    public enum EmployeeTypes {
        Customer(1),
        Employee(2),
        Vendor(3),
        EndUser(4),
        Corporate(5),
        Guest(6),
        Admin(7);


        public final int x;

        EmployeeTypes(int x) {
            this.x = x;
        }

        /**
         * Returns the code rather than the name, so "" + EmployeeTypes.Guest is "6"; name() still
         * gives "Guest", and valueOf expects the name, so valueOf(Guest.toString()) throws
         * IllegalArgumentException.
         */
        @Override
        public String toString() {
            return String.valueOf(x);
        }

    }

    public static boolean isStationDetailnewDesign = true;

    public static boolean isWalletLinkedWithRazorPay = false;

    public static boolean isCalculatorShow = true;
    public static boolean isShowStationTypeInList = true;
    public static int overViewScreenFive = 5;
    public static String themeCase = "Mahindra";

    /**
     * Font style tags, all lowercase except SEMI_BOLD_PRO, whose value is its own uppercase name,
     * so case-sensitive comparisons must use the exact text.
     */
    public static String BOLD = "bold";
    public static String BOLD_PRO = "bold_pro";

    public static String LIGHT = "light";
    public static String REGULAR = "regular";
    public static String REGULAR_PRO = "regular_pro";
    public static String MEDIUM = "medium";
    public static String SEMI_BOLD = "semibold";
    public static String SEMI_BOLD_PRO = "SEMI_BOLD_PRO";
    public static String ITALIC = "italic";
    public static String invalidVehicleNumber = "Please enter a valid mobile number.";

    public static int INITIAL_SOC = 0;
    public static int INITIAL_DTE = 10;
    public static final String chargingPrice = "chargingPrice";
    public static final String postPaymentRequest = "postPaymentRequest";
    public static final String billDeskResponse = "billDeskResponse";
    public static final String transactionModel = "transactionModel";
    public static final String promo_expired = "Promo Code expired.";
    /**
     * Starts with a space so it can follow the code itself: "SAVE10" + successPromoCode gives
     * "SAVE10 promo code applied successfully."
     */
    public static final String successPromoCode = " promo code applied successfully.";
    public static final String failedPromoCode = "Not a valid promo code";
    public static int durationMaxValue = 0;
    public static boolean IS_BOOKING_CONFIRMED = false;

    public static boolean IS_AD_WALLET_FROM_ADD_INSUFFICIENT_DIALOG = false;
    public static final String TVSStagingKey = "YOUR_VEHICLE_STAGING_KEY";
    public static String PaymentMade = "PaymentMade";
    public static String Token = "Token";
    public static final String Qrcode = "qrcode";

    public static double LATITUDE_FROM_MAHINDRA = 0;

    public static double LONGITUDE_FROM_MAHINDRA = 0;

    public static String OTP_VERIFIED_BY_RAZOR_PAY = "otpVerifyByRazor";

    public static Boolean IS_RAZOR_PAYMENT_COMPLETED = false;
    public static Boolean USER_HAS_CANCELLED_WALLET_TOPUP = false;

    public static String wallet = "Wallet";

    /**
     * Both strings follow the Android convention of package-prefixed intent action and extra
     * names; a receiver matches only the exact action text.
     */
    public static String ACTION_CAR_STATUS_CHANGED = "com.galvivio.sdk.auto.CAR_STATUS_CHANGED";
    public static String EXTRA_CAR_STATUS = "com.galvivio.sdk.auto.STATUS";
    /**
     * Both values begin with a slash, so they are paths to append to a base address rather than
     * full URLs.
     */
    public static String mobileHelpURL = "/HelpWithLogin.html";
    public static final String FAQ_URL = "/mobile/FAQ";
}
