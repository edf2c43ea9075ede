/*
 * Wraps a Retrofit ApiService for the charging-station backend. Each public call method builds a
 * fresh service through request(), passes its argument to the ApiService method of the same or a
 * similar name, and returns the unexecuted Call for the caller to enqueue or execute. request()
 * and tvsrequest() read the static UserDetails.token each time they run and pick either an
 * authenticated interceptor or a guest one, so a change to that token takes effect on the next
 * call without any reset. refreshToken() and gtetvsToken() post the current token pair to the
 * refresh endpoint synchronously and write any new pair back into UserDetails. Static state
 * includes the base URL, the last Retrofit built, a ConditionVariable and an AtomicBoolean, all
 * shared by every instance.
 */
package com.torbebex.electreefilib.api;

import android.app.Activity;
import android.content.Context;
import android.os.ConditionVariable;

import androidx.annotation.Keep;

import com.example.example.RavOsBookingDetailsModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.torbebex.electreefilib.constants.Constants;
import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.models.ApplicationSettingsModel;
import com.torbebex.electreefilib.models.AssignedCPOModel;
import com.torbebex.electreefilib.models.AutoCompleteCityModel;
import com.torbebex.electreefilib.models.AutoCompleteNumberModel;
import com.torbebex.electreefilib.models.AutoCompletePlacesModel;
import com.torbebex.electreefilib.models.BillDeskKeysModel;
import com.torbebex.electreefilib.models.BillDeskTwoModel;
import com.torbebex.electreefilib.models.BookNowAvailabilityGetModel;
import com.torbebex.electreefilib.models.BookingDetailsModel;
import com.torbebex.electreefilib.models.BookingResponseModel;
import com.torbebex.electreefilib.models.CPOConfigSettings;
import com.torbebex.electreefilib.models.CSOperatorDetails;
import com.torbebex.electreefilib.models.ChargerBookingDetailsModel;
import com.torbebex.electreefilib.models.ChargingPointBusyTimeDetailsModel;
import com.torbebex.electreefilib.models.ChargingPointPriceModel;
import com.torbebex.electreefilib.models.ChargingStationBookingModel;
import com.torbebex.electreefilib.models.ChargingStationChargerDetailModel;
import com.torbebex.electreefilib.models.ChargingStationInfoModel;
import com.torbebex.electreefilib.models.ChargingStationPriceModel;
import com.torbebex.electreefilib.models.ChargingStationReviewsModel;
import com.torbebex.electreefilib.models.Checksum;
import com.torbebex.electreefilib.models.CollectionModeModel;
import com.torbebex.electreefilib.models.CommonFilterModel;
import com.torbebex.electreefilib.models.ConnectorTypeDetailsModel;
import com.torbebex.electreefilib.models.ConnectorTypePriceDetailsModel;
import com.torbebex.electreefilib.models.CorporateSettings;
import com.torbebex.electreefilib.models.CorporateUserAuthorizationModel;
import com.torbebex.electreefilib.models.DiscountDetailModel;
import com.torbebex.electreefilib.models.DiscountModel;
import com.torbebex.electreefilib.models.FeedbackModel;
import com.torbebex.electreefilib.models.FuelCapacityModel;
import com.torbebex.electreefilib.models.GetPromoCodeDetailsModel;
import com.torbebex.electreefilib.models.JIoBPModels.BookingDetailsByIdModel;
import com.torbebex.electreefilib.models.JIoBPModels.CreateReservation;
import com.torbebex.electreefilib.models.JIoBPModels.OCPIStartStopChargingModel;
import com.torbebex.electreefilib.models.Mahindra.MahindraCancelBookingModel;
import com.torbebex.electreefilib.models.Mahindra.MahindraWalletListModel;
import com.torbebex.electreefilib.models.ManufacturerDetailsModel;
import com.torbebex.electreefilib.models.MarkAsFavoriteModel;
import com.torbebex.electreefilib.models.MobileOrganizationRolePermission;
import com.torbebex.electreefilib.models.OCPI_UserFavouriteDataModel;
import com.torbebex.electreefilib.models.OTPResponseModel;
import com.torbebex.electreefilib.models.OrganizationInfoModel;
import com.torbebex.electreefilib.models.OrganizationPaymentConfigurationModel;
import com.torbebex.electreefilib.models.PayTmResponseModel;
import com.torbebex.electreefilib.models.PaymentCashOTPModel;
import com.torbebex.electreefilib.models.PaymentCashOTPResponseModel;
import com.torbebex.electreefilib.models.PostPaymentRequest;
import com.torbebex.electreefilib.models.PriceDetailsByConnectorTypeIdParam;
import com.torbebex.electreefilib.models.PriceHeader;
import com.torbebex.electreefilib.models.QuickChargeBookingModel;
import com.torbebex.electreefilib.models.RazorPayActivateAccountModel;
import com.torbebex.electreefilib.models.RazorPayCheckStatusModel;
import com.torbebex.electreefilib.models.RazorPayGetTransactionDetailModel;
import com.torbebex.electreefilib.models.RazorPayGetUserBalanceModel;
import com.torbebex.electreefilib.models.RazorPayGetUserDetails;
import com.torbebex.electreefilib.models.RazorPayInitiatePaymentModel;
import com.torbebex.electreefilib.models.RazorPaySubmitApplicationModel;
import com.torbebex.electreefilib.models.RazorPayTopUpWalletModel;
import com.torbebex.electreefilib.models.RegisterUserModel;
import com.torbebex.electreefilib.models.RegistrationMandatorySetting;
import com.torbebex.electreefilib.models.SDKInvoiceModel;
import com.torbebex.electreefilib.models.SavePromoCodeTransactionModel;
import com.torbebex.electreefilib.models.SearchByNameModel;
import com.torbebex.electreefilib.models.StationConnectorsStatusInformation;
import com.torbebex.electreefilib.models.SupportDetailsModel;
import com.torbebex.electreefilib.models.TaxBeforeChargingModel;
import com.torbebex.electreefilib.models.ThirdPartyPaymentSettingModel;
import com.torbebex.electreefilib.models.TransactionDetails;
import com.torbebex.electreefilib.models.UserInfoModel;
import com.torbebex.electreefilib.models.UserPreferencesModel;
import com.torbebex.electreefilib.models.UserWalletDetailsModel;
import com.torbebex.electreefilib.models.VehicleModel;
import com.torbebex.electreefilib.models.VehicleModelDetailsModel;
import com.torbebex.electreefilib.models.VehicleVINModel;
import com.torbebex.electreefilib.models.ViewScheduleModel;
import com.torbebex.electreefilib.models.VoiceNotificationAlert;
import com.torbebex.electreefilib.models.VoiceNotificationPreferencesModel;
import com.torbebex.electreefilib.models.WalletListModel;
import com.torbebex.electreefilib.models.complain_module.AllCategoryModel;
import com.torbebex.electreefilib.models.complain_module.ComplainHistoryModel;
import com.torbebex.electreefilib.models.complain_module.CreateSupportIssueModel;
import com.torbebex.electreefilib.models.complain_module.GetAllComplainModel;
import com.torbebex.electreefilib.models.complain_module.SubCategoryModel;
import com.torbebex.electreefilib.utils.CheckConnection;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Keep
public class RestApi {
    private final int code = 0;

    /**
     * Public, static and not final, so any caller can change it at runtime and every RestApi
     * instance sees the new value; it starts as true.
     */
    public static boolean BUILD_PROD = true;
    /**
     * Instance field that starts empty; request() and tvsrequest() read the static
     * UserDetails.token, not this field, when they choose an interceptor.
     */
    String token = "";
    boolean flag = false;
    private Activity activity;
    /**
     * Root for every Retrofit call and for the refresh URL. Retrofit requires a base URL that ends
     * in a slash so relative endpoint paths resolve under it, and this value does.
     */
    private static final String BASE_URL = "https://charginghub-api.example/api/";
    /**
     * Reassigned on every request() or tvsrequest() call, so it always holds the most recently
     * built Retrofit; because it is static, the last builder among all RestApi objects wins.
     */
    private static Retrofit retrofit = null;
    final Context context;
    int count = 0;
    /**
     * Static, so one instance is shared by all RestApi objects; it is created open (true), so
     * block() on it returns at once until some code calls close().
     */
    static final ConditionVariable LOCK = new ConditionVariable(true);
    /**
     * Static and atomic, so threads can test and set it with compareAndSet without a separate
     * lock; it starts false.
     */
    static final AtomicBoolean mIsRefreshing = new AtomicBoolean(false);
    /**
     * Holds the builder from the most recent request() or tvsrequest() call. A new builder is made
     * each time, so interceptors never pile up across calls.
     */
    OkHttpClient.Builder httpClient;

    /**
     * Only stores the context; no HTTP client is built here, the first one is created when a call
     * method first runs request().
     */
    public RestApi(Context ct) {
        this.context = ct;
    }

    /**
     * Refreshes the access token and returns the HTTP status code, or 0 if the request failed.
     */

    private int gtetvsToken() {
        // A bare OkHttp client with no interceptors, so this refresh request never passes through
        // the token or guest interceptors and cannot start a refresh of its own; it keeps OkHttp's
        // default timeouts.
        final OkHttpClient client = new OkHttpClient.Builder().build();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JsonObject jsonObject = new JsonObject();
        // Sends the current access and refresh token as JSON under the property names held in
        // Constants; both values come from the static UserDetails, so they must be stored there
        // before this runs.
        jsonObject.addProperty(Constants.Token, UserDetails.token);
        jsonObject.addProperty(Constants.RefreshToken, UserDetails.RefreshToken);
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Request request = new Request.Builder()
                .url(BASE_URL + "Authentication/" + Constants.Refresh)
                .post(body)
                .build();

        // Stays 0 unless a response arrives, which lets a caller tell a network failure apart from
        // an HTTP error status.
        int statusCode = 0;

        try {
            // execute() is synchronous and blocks until the server answers or the call fails, so
            // this must run off the Android main thread, where network access is refused.
            Response response = client.newCall(request).execute();
            if (response != null) {
                statusCode = response.code();
                // Any status other than 200, including other 2xx codes, counts as failure: the
                // error body is parsed into locals only and the stored tokens stay as they were. A
                // 401 reply, for example, returns 401 with UserDetails untouched.
                if (response.code() != 200) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().string());
                        String error = jsonObject1.getString("error");
                        String error_description = jsonObject1.getString("error_description");

                    } catch (JSONException e) {
                        String error = e.getMessage();
                    }
                } else {
                    // Both tokens are read before either is stored, so if the body lacks one,
                    // getString throws before any assignment, UserDetails keeps the old pair, and
                    // 200 is still returned.
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().string());
                        String AccessToken = jsonObject1.getString(Constants.Token);
                        String RefreshToken = jsonObject1.getString(Constants.RefreshToken);
                        UserDetails.token = AccessToken;
                        UserDetails.RefreshToken = RefreshToken;
                    } catch (JSONException e) {
                        String error = e.getMessage();
                    }
                }
                response.body().close();
            }

        } catch (IOException e) {
            // If execute() throws, statusCode is still 0 and 0 is returned; an IOException while
            // reading the body comes after the status was stored, so that status is returned
            // instead.
            String error = e.getMessage();
            e.printStackTrace();
        }
        return statusCode;
    }

    /**
     * Package-private and final, so only classes in this package can call it and a subclass cannot
     * replace it. It takes the same steps as gtetvsToken(): it returns the status of the refresh
     * POST, or 0 when execute() throws, and on a 200 whose body holds both tokens it overwrites
     * UserDetails.token and UserDetails.RefreshToken. For example, a 200 reply with a new pair
     * means the next request() attaches the token interceptor and the new token is current.
     */
    final int refreshToken() {
        // Built fresh on every refresh and separate from the clients in request() and
        // tvsrequest(), so none of their interceptors or 40-second timeouts apply here.
        final OkHttpClient client = new OkHttpClient.Builder().build();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(Constants.Token, UserDetails.token);
        jsonObject.addProperty(Constants.RefreshToken, UserDetails.RefreshToken);
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        // The URL is put together by hand from BASE_URL rather than through Retrofit, so it lands
        // on the Authentication path under the same root as every ApiService call.
        Request request = new Request.Builder()
                .url(BASE_URL + "Authentication/" + Constants.Refresh)
                .post(body)
                .build();

        int statusCode = 0;

        try {
            Response response = client.newCall(request).execute();
            if (response != null) {
                // The status is taken before the body is read, so a failure while reading the body
                // still leaves the real code to return.
                statusCode = response.code();
                if (response.code() != 200) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().string());
                        String error = jsonObject1.getString("error");
                        String error_description = jsonObject1.getString("error_description");

                    } catch (JSONException e) {
                        String error = e.getMessage();
                    }
                } else {
                    // A body that is not valid JSON throws JSONException here; the exception is
                    // swallowed and the method still returns 200 with the old tokens in place.
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.body().string());
                        String AccessToken = jsonObject1.getString(Constants.Token);
                        String RefreshToken = jsonObject1.getString(Constants.RefreshToken);
                        UserDetails.token = AccessToken;
                        UserDetails.RefreshToken = RefreshToken;
                    } catch (JSONException e) {
                        String error = e.getMessage();
                    }
                }
                // Releases the underlying connection; string() above has already consumed the
                // body, so it cannot be read a second time.
                response.body().close();
            }

        } catch (IOException e) {
            String error = e.getMessage();
            e.printStackTrace();
        }
        return statusCode;
    }

    //******************************************************************
    // URL
//******************************************************************
    public String getBaseUrl() {
        // The same fixed root that request(), tvsrequest() and both refresh methods build on.
        return BASE_URL;
    }


    public Call<JsonObject> getTest() {
        // Like every call method below, this builds a new client through request() and returns a
        // Call that has not been sent. Retrofit runs one Call only once, so a retry needs clone()
        // or another call to this method.
        return request().getTest();
    }

    public void checkInternet(final Activity activity, Runnable runnable) {
        // The runnable runs here only when CheckInternetConnectivity returns true; it is also
        // handed to that check, which decides what to do with it otherwise.
        try {
            if (CheckConnection.CheckInternetConnectivity(activity, true, runnable)) {
                runnable.run();
            }

        } catch (Exception e) {
            // Any exception, including one thrown by the runnable itself, stops here and is only
            // printed, so the caller never sees it.
            e.printStackTrace();
        }
    }

    //******************************************************************
    // TRANSACTION DETAILS
//******************************************************************
    public Call<TransactionDetails> chargingdetail(JsonObject object) {

        // The JsonObject is forwarded unchanged; its keys are not checked here, so the caller must
        // build the shape the bound endpoint expects.
        return request().chargingdetail(object);
    }

//******************************************************************
    // BOOKING HISTORY
//******************************************************************

    public Call<ArrayList<ChargerBookingDetailsModel>> bookinghistory(JsonObject object) {
        // The result is declared as ArrayList rather than List, so Gson builds an ArrayList and
        // callers can rely on that concrete type.
        return request().bookinghistory(object);
    }

//******************************************************************
    // GET BOOKING DETAIL BY ID
//******************************************************************

    public Call<ChargerBookingDetailsModel> getBookingDetailsById(JsonObject object) {
        // Differs from GetBookingDetailsById further down only by the case of its first letter;
        // the two return different models, so choose by the result type needed.
        return request().getBookingDetailsById(object);
    }

//******************************************************************
    // GET CS BY CHARGER ID
//******************************************************************

    public Call<ChargingStationInfoModel> getCSByChargerId(JsonObject object) {
        return request().getCSByChargerId(object);
    }

    public Call<List<ChargingStationBookingModel>> getchargerdetails(JsonObject object) {
        // A JSON array in the response is mapped straight into a List of
        // ChargingStationBookingModel.
        return request().getchargerdetails(object);
    }

//******************************************************************
    // GET BOOKING DETAIL BY ID
//******************************************************************

    public Call<ChargerBookingDetailsModel> ViewBookingDetailsById(JsonObject object) {
        // Returns the same model as getBookingDetailsById but calls a separate ApiService method,
        // so the two can reach different endpoints.
        return request().ViewBookingDetailsById(object);
    }

//******************************************************************
    // GET STATION INFORMATION BY ID
//******************************************************************

    public Call<ChargingStationInfoModel> getStationInfoById(JsonObject object) {
        // The ApiService method it calls is named getStationByID; search for that name when
        // tracing the endpoint.
        return request().getStationByID(object);
    }

//******************************************************************
    // GET INVOICE DETAILS
//******************************************************************

    public Call<SDKInvoiceModel> GetInvoiceDetails(JsonObject object) {
        return request().GetInvoiceDetails(object);
    }

//******************************************************************
    // get last booking information of user
//******************************************************************

    public Call<ChargerBookingDetailsModel> lastTransactionDetailsByUser(CommonFilterModel object) {
        // Takes a CommonFilterModel, which Gson turns into the body field by field, unlike the
        // JsonObject methods that send a tree built by the caller.
        return request().lastTransactionDetailsByUser(object);
    }

//******************************************************************
    //  FOR THE UPCOMING BOOKING
//******************************************************************

    public Call<ArrayList<ChargerBookingDetailsModel>> upcomingBooking(JsonObject object) {
        return request().upcomingBooking(object);
    }

//******************************************************************
    // POST PAYMENT REQUEST
//******************************************************************

    public Call<JsonPrimitive> postPaymentRequest(PostPaymentRequest object) {
        // The reply is a single JSON primitive rather than an object, so callers read it with
        // getAsString() or getAsInt().
        return request().postPaymentRequest(object);
    }

//******************************************************************
    // POST PAYMENT RESPONSE
//******************************************************************

    public Call<JsonPrimitive> postPaymentResponse(PayTmResponseModel object) {
        // The same model type is also the body for updatePaymentStatusBooking and
        // addMoneyToWalletByPayU below.
        return request().postPaymentResponse(object);
    }

//******************************************************************
    // FOR GET CHECKSUM VALUE
//******************************************************************

    public Call<JsonPrimitive> getChecksumHash(JsonObject object) {
        return request().getChecksumHash(object);
    }

    public Call<Checksum> getPaytmCheckSum(HashMap<String, String> map) {
        // Takes a String map instead of a model; whether the entries go out as a JSON body or as
        // form fields depends on the ApiService annotation, not on this method.
        return request().getPaytmCheckSum(map);
    }

//******************************************************************
    // UPDATE PAYMENT STATUS DURING BOOKING
//******************************************************************

    public Call<JsonPrimitive> updatePaymentStatusBooking(PayTmResponseModel object) {
        return request().updatePaymentStatusBooking(object);
    }

//******************************************************************
    // PRICE DETAILS BY CONNECTOR TYPE
//******************************************************************

    public Call<List<ConnectorTypePriceDetailsModel>> LoadPriceDetailsByConnectorType(PriceDetailsByConnectorTypeIdParam object) {
        return request().LoadPriceDetailsByConnectorType(object);
    }

//******************************************************************
    // GET ESTIMATE BILL
//******************************************************************

    public Call<PriceHeader> getEstimatePrice(CommonFilterModel object) {
        // CommonFilterModel is the input here too, and the reply maps into a single PriceHeader
        // rather than a list.
        return request().getEstimatePrice(object);
    }

//******************************************************************
    // CALCULATE TAX BEFORE CHARGING
//******************************************************************

    public Call<TaxBeforeChargingModel> CalculateTaxBeforeCharging(CommonFilterModel object) {
        return request().CalculateTaxBeforeCharging(object);
    }

//******************************************************************
    // BOOK A CHARGER
//******************************************************************

    public Call<BookingResponseModel> bookChargingDetails(BookingDetailsModel object) {
        // Returns a BookingResponseModel, the same type that cancelledBookingByUser further down
        // returns.
        return request().bookChargingDetails(object);
    }

//******************************************************************
    // CHECK A CHARGER STATUS
//******************************************************************

    public Call<JsonObject> checkChargerStatus(JsonObject object) {
        return request().checkChargerStatus(object);
    }

//******************************************************************
    // GET ALL VEHICLES
//******************************************************************

    public Call<List<VehicleModel>> getVechile(JsonObject object) {
        // getVechileForBooking below returns the same type through a separate ApiService method,
        // so the list used for booking can differ from this one.
        return request().getVechile(object);
    }

//******************************************************************
    // GET VEHICLES FOR BOOKING
//******************************************************************

    public Call<List<VehicleModel>> getVechileForBooking(JsonObject object) {
        return request().getVechileForBooking(object);
    }

//******************************************************************
    // GET VEHICLE DETAILS
//******************************************************************

    public Call<VehicleModel> VehicleDetailsById(JsonObject object) {
        return request().VehicleDetailsById(object);
    }

//******************************************************************
    // GET BATTERY CAPACITY
//******************************************************************

    public Call<List<FuelCapacityModel>> getBatteryCapacity(JsonObject object) {
        return request().getBatteryCapacity(object);
    }

//******************************************************************
    // GET MANUFACTURER
//******************************************************************

    public Call<List<ManufacturerDetailsModel>> GetManufacturerByVehicleType(JsonObject object) {
        return request().GetManufacturerByVehicleType(object);
    }

//******************************************************************
    // GET VEHICLE MODEL
//******************************************************************

    public Call<List<VehicleModelDetailsModel>> GetModelByVehicleType(JsonObject object) {
        return request().GetModelByVehicleType(object);
    }

//******************************************************************
    // INSERT VEHICLE DETAILS
//******************************************************************

    public Call<JsonPrimitive> insertVechileRegistratioNumber(JsonObject object) {
        // The ApiService method spells the word Registration in full, so the two names do not
        // match character for character.
        return request().insertVechileRegistrationNumber(object);
    }

//******************************************************************
    // GET VIN DETAILS
//******************************************************************

    public Call<List<VehicleVINModel>> GetVINDetails(JsonObject object) {
        return request().GetVINDetails(object);
    }

//******************************************************************
    // DELETE A VEHICLE
//******************************************************************

    public Call<JsonPrimitive> deleteVehicleDetail(VehicleModel object) {
        // The whole VehicleModel goes out as the body; this Gson has no serializeNulls() setting,
        // so null fields are left out of the JSON.
        return request().deleteVehicleDetail(object);
    }

//******************************************************************
    // GET FILTERED CHARGING STATIONS FOR MAP
//******************************************************************

    public Call<List<ChargingStationInfoModel>> getMapFilterChargingStation(CommonFilterModel object) {
        return request().getMapFilterChargingStation(object);
    }

//******************************************************************
    // GET CHARGING STATIONS BY FILTERS
//******************************************************************

    public Call<List<ChargingStationInfoModel>> geoLocationGetByFilters(JsonObject object) {
        // The ApiService method is named getGeoLocationGetByFilters; the wrapper drops the leading
        // get.
        return request().getGeoLocationGetByFilters(object);
    }

//******************************************************************
    // GET CHARGING STATIONS BY PREFERENCES
//******************************************************************

    public Call<List<ChargingStationInfoModel>> MapGeoLocationGetByPreferences(JsonObject object) {
        return request().MapGeoLocationGetByPreferences(object);
    }

//******************************************************************
    // GET CHARGING STATION WITH PRICE
//******************************************************************

    public Call<List<ChargingStationInfoModel>> ChargingStationSortByAveragePrice(CommonFilterModel object) {
        // This and the two sort methods after it share one input model and result type and differ
        // only in the ApiService method, so the ordering comes from the server.
        return request().ChargingStationSortByAveragePrice(object);
    }

//******************************************************************
    // GET CHARGING STATION WITH DISTANCE
//******************************************************************

    public Call<List<ChargingStationInfoModel>> ChargingStationSortByDistance(CommonFilterModel object) {
        return request().ChargingStationSortByDistance(object);
    }

//******************************************************************************************
    // GET CHARGING STATION WITH RATING
//******************************************************************************************

    public Call<List<ChargingStationInfoModel>> ChargingStationSortByRating(CommonFilterModel object) {
        return request().ChargingStationSortByRating(object);
    }

//******************************************************************
    // INSERT USER FAVORITE CHARGING STATIONS
//******************************************************************

    public Call<JsonPrimitive> InsertUpdateUserFavouriteData(JsonObject object) {
        return request().InsertUpdateUserFavouriteData(object);
    }

//******************************************************************
    // GET USER FAVORITE CHARGING STATIONS
//******************************************************************

    public Call<OCPI_UserFavouriteDataModel> getUserFavouriteData(JsonObject object) {
        // Returns one OCPI_UserFavouriteDataModel object rather than a list, unlike the station
        // searches above it.
        return request().getUserFavouriteData(object);
    }

//******************************************************************************************
    // GET STATION PHOTOS
//******************************************************************************************

    public Call<JsonObject> getStationPhotos(JsonObject object) {
        return request().getStationPhotos(object);
    }

//******************************************************************
    // GET INVOICE HTML
//******************************************************************

    public Call<JsonObject> getInvoiceHtmlMahindra(String key, String grant_type, String subscription_key) {
        // The three strings go to ApiService unchanged; the interceptor chosen in request() still
        // runs on this request as well.
        return request().getInvoiceHtmlMahindra(key, grant_type, subscription_key);
    }

//******************************************************************
    // GET PARTY ID BY BOOKING ID
//******************************************************************

    public Call<JsonObject> getPartyIdByBookingId(JsonObject object) {
        return request().getPartyIdByBookingId(object);
    }

//******************************************************************
    // INSERT OTP
//******************************************************************

    public Call<JsonObject> InsertOTP(JsonObject object) {
        return request().InsertOTP(object);
    }

//******************************************************************
    // GET USER INFORMATION BY ID
//******************************************************************

    public Call<UserInfoModel> getUserInfoById(JsonObject object) {
        return request().getUserInfoById(object);
    }

//******************************************************************
    // CANCEL CHARGING STATION BOOKING
//******************************************************************

    public Call<JsonPrimitive> cancelChargingStationBooking(JsonObject object) {
        // cancelledBooking and cancelledBookingByUser further down call other ApiService methods
        // and return other types, so they are not drop-in replacements for this one.
        return request().cancelChargingStationBooking(object);
    }

//******************************************************************
    // GET VEHICLE LIST
//******************************************************************

    public Call<List<VehicleModel>> getVehicleList(CommonFilterModel object) {
        return request().getVehicleList(object);
    }

//******************************************************************
    // get charging stations by availability
//******************************************************************

    public Call<List<ChargingStationInfoModel>> getStationByAvailability(CommonFilterModel object) {
        // Calls the ApiService method spelled getStationByAvailibility, which differs from this
        // wrapper's name.
        return request().getStationByAvailibility(object);
    }

//******************************************************************
    // get instant charging prices
//******************************************************************

    public Call<ChargingStationPriceModel> getInstantChargingPrices(JsonObject object) {
        return request().getInstantChargingPrices(object);
    }

//******************************************************************
    // autocomplete search for corporate vehicles
//******************************************************************

    public Call<List<VehicleModel>> CorporateVehiclesAutoComplete(JsonObject object) {
        return request().CorporateVehiclesAutoComplete(object);
    }


    public Call<ThirdPartyPaymentSettingModel> GetThirdPartyPaymentSettings(JsonObject object) {
        return request().GetThirdPartyPaymentSettings(object);
    }

    public Call<OrganizationPaymentConfigurationModel> GetOrganizationPaymentGateway(JsonObject object) {
        return request().GetOrganizationPaymentGateway(object);
    }

    public Call<OrganizationInfoModel> getOrganizationDetails(JsonObject object) {
        return request().getOrganizationDetails(object);
    }

    public Call<List<RegistrationMandatorySetting>> getRegistrationMandatorySetting(JsonObject object) {
        // The reply is a list, so several mandatory-field settings can come back from one call.
        return request().getRegistrationMandatorySetting(object);
    }

//******************************************************************
    // GET CORPORATE ACCOUNT SETTING
//******************************************************************

    public Call<CorporateSettings> GetCorporateSettings(JsonObject object) {
        return request().GetCorporateSettings(object);
    }

//******************************************************************
    // GET CPO SETTINGS
//******************************************************************

    public Call<CPOConfigSettings> getCPOSettings(JsonObject object) {
        return request().getCPOSettings(object);
    }

//******************************************************************
    // GET CPO SETTINGS BY STATION ID
//******************************************************************

    public Call<CPOConfigSettings> GetCPOSettingsByStationId(JsonObject object) {
        // Returns the same CPOConfigSettings model as getCPOSettings above, through a separate
        // ApiService method.
        return request().GetCPOSettingsByStationId(object);
    }

//******************************************************************
    // CORPORATE USER AUTHORIZATION
//******************************************************************

    public Call<CorporateUserAuthorizationModel> corporateUserAuthorization(JsonObject object) {
        return request().corporateUserAuthorization(object);
    }

//******************************************************************
    // GET BILLDESK KEYS
//******************************************************************

    public Call<BillDeskKeysModel> GetBillDeskKeys(JsonObject object) {
        return request().GetBillDeskKeys(object);
    }

//******************************************************************
    // AUTHORISE CORPORATE CODE
//******************************************************************

    public Call<CorporateUserAuthorizationModel> authoriseCorporateCode(JsonObject object) {
        // Shares its result type with corporateUserAuthorization above, so callers can handle
        // either reply with the same code.
        return request().authoriseCorporateCode(object);
    }

//******************************************************************
    //  APPLY SUBSCRIPTION
//******************************************************************

    public Call<DiscountModel> ApplySubscription(JsonObject object) {
        return request().ApplySubscription(object);
    }

//******************************************************************
    // GET ROLES
//******************************************************************

    public Call<List<MobileOrganizationRolePermission>> getMobileOrganizationRolePermission(JsonObject object) {
        return request().getMobileOrganizationRolePermission(object);
    }

//******************************************************************
    // GET USER NOTIFICATION VOICE
//******************************************************************

    public Call<VoiceNotificationPreferencesModel> getVoiceNotificationPrefrences(JsonObject object) {
        return request().getVoiceNotificationPrefrences(object);
    }

//******************************************************************
    // INSERT/UPDATE USER VOICE NOTIFICATION PREFERENCES
//******************************************************************

    public Call<JsonPrimitive> userPreferenceByVoiceNotificationInsertUpdate(JsonObject object) {
        return request().userPreferenceByVoiceNotificationInsertUpdate(object);
    }

//******************************************************************
    // AUTOCOMPLETE SEARCH FOR CITY
//******************************************************************

    public Call<List<AutoCompleteCityModel>> MasterCityDetailSearch(JsonObject object) {
        return request().MasterCityDetailSearch(object);
    }

//******************************************************************
    // AUTOCOMPLETE SEARCH FOR SEARCH BY NAME
//******************************************************************

    public Call<List<SearchByNameModel>> autoCompleteSearchByName(JsonObject object) {
        return request().autoCompleteSearchByName(object);
    }

//******************************************************************
    // AUTOCOMPLETE SEARCH FOR MAP LOCATION
//******************************************************************

    public Call<List<AutoCompletePlacesModel>> getMapLocationAutoCompleteGet(JsonObject object) {
        return request().getMapLocationAutoCompleteGet(object);
    }

//******************************************************************
    // STATION CONNECTORS STATUS INFORMATION
//******************************************************************

    public Call<List<StationConnectorsStatusInformation>> stationStatusInfo(JsonObject object) {
        return request().stationStatusInfo(object);
    }

//******************************************************************
    // START CHARGING
//******************************************************************

    public Call<JsonObject> startcharge(JsonObject object) {
        // Returns a raw JsonObject, so callers pull fields by name; JsonObject.get gives null for
        // a missing key, which callers must check.
        return request().startcharge(object);
    }

//******************************************************************
    // STOP CHARGING
//******************************************************************

    public Call<JsonObject> stopcharge(JsonObject object) {
        return request().stopcharge(object);
    }

//******************************************************************
    // API FOR VERIFY QR CODE
//******************************************************************

    public Call<JsonObject> verifyQrCode(JsonObject object) {
        return request().verifyQrCode(object);
    }

//******************************************************************
    // API FOR VERIFY QR CODE
//******************************************************************

    public Call<JsonObject> verifyMahindraQrCode(JsonObject object) {
        // Same JsonObject in and out as verifyQrCode above, but bound to a different ApiService
        // method.
        return request().verifyMahindraQrCode(object);
    }

//******************************************************************
    // API FOR GET ALL STATION REVIEWS
//******************************************************************

    public Call<List<ChargingStationReviewsModel>> getFeedbackDetails(JsonObject object) {
        // The ApiService method is named getFeedbackDetailGet.
        return request().getFeedbackDetailGet(object);
    }

//******************************************************************
    // POST USER FEEDBACK
//******************************************************************

    public Call<JsonPrimitive> postFeedbackDetail(FeedbackModel object) {
        return request().postFeedbackDetail(object);
    }

//******************************************************************
    // UPDATE PROFILE
//******************************************************************

    public Call<JsonPrimitive> updateprofile(RegisterUserModel object) {
        // RegisterUserModel is sent in full; fields left null are left out of the body because
        // this Gson does not serialise nulls.
        return request().updateprofile(object);
    }

//******************************************************************
    // UPDATE PASSWORD
//******************************************************************

    public Call<JsonPrimitive> updatepassword(RegisterUserModel object) {
        // Uses the same RegisterUserModel as updateprofile, so only the fields the password
        // endpoint reads matter here.
        return request().updatepassword(object);
    }
//******************************************************************
    // GET SUBSCRIPTION DETAILS
//******************************************************************

    public Call<DiscountDetailModel> GetSubscriptionDetails(JsonObject object) {
        return request().GetSubscriptionDetails(object);
    }
//******************************************************************
    // GET DISCOUNT DETAILS
//******************************************************************

    public Call<DiscountDetailModel> GetDiscountDetails(JsonObject object) {
        return request().GetDiscountDetails(object);
    }

//******************************************************************
    // get available chargers by connector type id
//******************************************************************

    public Call<List<QuickChargeBookingModel>> availableChargersByConnectorTypeId(JsonObject object) {
        // availableChargersByConnectorTypeId and bookQuickChargeByConnectorType return the same
        // list type, so one adapter can show either result.
        return request().availableChargersByConnectorTypeId(object);
    }

//******************************************************************
    // quick charge booking by connector type
//******************************************************************

    public Call<List<QuickChargeBookingModel>> bookQuickChargeByConnectorType(JsonObject object) {
        return request().bookQuickChargeByConnectorType(object);
    }

//******************************************************************
    // response status
//******************************************************************

    public Call<JsonObject> responseStatus(JsonObject object) {
        return request().responseStatus(object);
    }

//******************************************************************
    // LOGIN
//******************************************************************

    public Call<RegisterUserModel> login(JsonObject object) {
        // login and loginSDK both return RegisterUserModel; if the caller stores a token from the
        // reply in UserDetails, the next request() switches to the authenticated interceptor.
        return request().login(object);
    }

//******************************************************************
    // UPGRADE TO NORMAL USER
//******************************************************************

    public Call<RegisterUserModel> upgradeToNormalUser(JsonObject object) {
        return request().upgradeToNormalUser(object);
    }

//******************************************************************
    // DEDUCT CASH WALLET AMOUNT
//******************************************************************

    public Call<JsonPrimitive> deductCashWalletAmount(JsonObject object) {
        return request().deductCashWalletAmount(object);
    }

//******************************************************************
    // BOOK AND PAY LATER
//******************************************************************

    public Call<JsonObject> bookpaylater(JsonObject object) {
        return request().bookpaylater(object);
    }

//******************************************************************
    // SDK LOGIN
//******************************************************************

    public Call<RegisterUserModel> loginSDK(JsonObject object) {
        return request().loginSDK(object);
    }

//******************************************************************
    // get charging Point Busy Time details
//******************************************************************

    public Call<List<ChargingPointBusyTimeDetailsModel>> getChargingPointBusyTimeList(JsonObject object) {
        return request().getChargingPointBusyTimeList(object);
    }


    public Call<JsonPrimitive> setAsFavorite(MarkAsFavoriteModel object) {
        // Takes a MarkAsFavoriteModel, while InsertUpdateUserFavouriteData above takes a
        // JsonObject; they call separate ApiService methods.
        return request().setAsFavorite(object);
    }


//******************************************************************
    // GET PROMO CODE DETAILS
//******************************************************************

    public Call<GetPromoCodeDetailsModel> getPromocodeDetails(JsonObject object) {
        return request().getPromocodeDetails(object);
    }

//******************************************************************
    // SAVE PROMO CODE TRANSACTION STATUS
//******************************************************************


    public Call<SavePromoCodeTransactionModel> savePromoCodeTransactionStatus(SavePromoCodeTransactionModel object) {
        // Sends and receives the same model type, so the reply can be read with the same getters
        // that filled the request.
        return request().savePromoCodeTransactionStatus(object);
    }

//******************************************************************
    // GET USER PREFERENCES
//******************************************************************

    public Call<UserPreferencesModel> GetUserPreferences(JsonObject object) {
        return request().GetUserPreferences(object);
    }

    public Call<UserPreferencesModel> LoadUserPreferences(JsonObject object) {
        // Returns the same model as GetUserPreferences above through another ApiService method.
        return request().LoadUserPreferences(object);
    }

    public Call<JsonPrimitive> UserPreferenceByCSTypeInsertUpdate(JsonObject object) {
        // Each preference writer here returns only a JsonPrimitive reply; an object fetched
        // earlier from GetUserPreferences is not changed and must be fetched again to see the
        // update.
        return request().UserPreferenceByCSTypeInsertUpdate(object);
    }

    public Call<JsonPrimitive> UserPreferenceByAvailableCSInsertUpdate(JsonObject object) {
        return request().UserPreferenceByAvailableCSInsertUpdate(object);
    }

    public Call<JsonPrimitive> UserPreferenceBasedOnVehiclesInsertUpdate(JsonObject object) {
        return request().UserPreferenceBasedOnVehiclesInsertUpdate(object);
    }

    public Call<JsonPrimitive> UserPreferenceDisabledCSNotification(JsonObject object) {
        return request().UserPreferenceDisabledCSNotification(object);
    }

    public Call<JsonPrimitive> UserPreferenceNotificationsForCSStatusInsertUpdate(JsonObject object) {
        return request().UserPreferenceNotificationsForCSStatusInsertUpdate(object);
    }

    public Call<ChargerBookingDetailsModel> getEMSPBookingView(JsonObject object) {
        return request().getEMSPBookingView(object);
    }

    public Call<TransactionDetails> getEMSPTransactionDetail(JsonObject object) {
        return request().getEMSPTransactionDetail(object);
    }

    public Call<JsonObject> emspStartCharging(JsonObject object) {
        // emspStartCharging, emspStopCharging and emspstopStatus all return raw JsonObject trees.
        return request().emspStartCharging(object);
    }

    public Call<JsonObject> emspStopCharging(JsonObject object) {
        return request().emspStopCharging(object);
    }

    public Call<JsonObject> emspstopStatus(JsonObject object) {
        return request().emspstopStatus(object);
    }

//******************************************************************
    // OCPI  API s
//******************************************************************

    public Call<JsonObject> unlock(JsonObject jsonObject) {
        return request().unlock(jsonObject);
    }

    public Call<ChargingStationInfoModel> OCPIGetLocationById(String authorization, String contentType, String locationId) {
        // The authorization and content-type strings go to ApiService unchanged; the interceptor
        // chosen in request() is still attached to this call.
        return request().OCPIGetLocationById(authorization, contentType, locationId);
    }

    public Call<JsonObject> OCPIStartCharge(String contentType, JsonObject jsonObject) {
        // The content type is passed in as a string and forwarded beside the body.
        return request().OCPIStartCharge(contentType, jsonObject);
    }

    public Call<ChargingStationInfoModel> getStationByIDOCPI(JsonObject object) {
        return request().getStationByIDOCPI(object);
    }

    public Call<JsonPrimitive> PaymentViaCash(JsonObject jsonObject) {
        return request().PaymentViaCash(jsonObject);
    }

    public Call<JsonPrimitive> ApplyPromoForCashPayment(JsonObject jsonObject) {
        return request().ApplyPromoForCashPayment(jsonObject);
    }

    public Call<JsonPrimitive> SendInvoiceEmail(JsonObject jsonObject) {
        return request().SendInvoiceEmail(jsonObject);
    }

    public Call<JsonObject> getChargingStationLatLongById(JsonObject jsonObject) {
        return request().getChargingStationLatLongById(jsonObject);
    }

//******************************************************************
    // SDK API HERE
//******************************************************************

    public Call<JsonObject> getRSAKEY(JsonObject jsonObject) {
        return request().getRSAKEY(jsonObject);
    }

    public Call<ResponseBody> EncryptSDKLogin(JsonObject jsonObject) {
        // Returns ResponseBody, which Retrofit passes on without the Gson converter; the caller
        // must read it and close it to free the connection.
        return request().EncryptSDKLogin(jsonObject);
    }

//******************************************************************
    // OCPI BOOKING
//******************************************************************

    public Call<JsonObject> createBookingOCPIMahindra(String contentType, JsonObject jsonObject) {
        return request().createBookingOCPIMahindra(contentType, jsonObject);
    }

//******************************************************************
    // RAZORPAY CORPORATE PAYMENT
//******************************************************************

    public Call<RazorPaySubmitApplicationModel> submitRazorPayApplication(String authorization, JsonObject object) {
        // The authorization string is supplied by the caller for this call, separate from whatever
        // the interceptor in request() adds.
        return request().submitRazorPayApplication(authorization, object);
    }

    public Call<RazorPayActivateAccountModel> activateRazorPayAccount(String s) {
        // The single string argument is forwarded unchanged; its format is set by the ApiService
        // binding.
        return request().activateRazorPayAccount(s);
    }

    public Call<RazorPayInitiatePaymentModel> deductAmountFromRazorPayAccount(JsonObject jsonObject) {
        return request().deductAmountFromRazorPayAccount(jsonObject);
    }

    public Call<RazorPayTopUpWalletModel> topUpRazorPayWallet(String authorization, JsonObject object) {
        return request().topUpRazorPayWallet(authorization, object);
    }

    public Call<RazorPayGetUserDetails> getRazorPayDetail(String s) {
        return request().getRazorPayDetail(s);
    }

    public Call<JsonPrimitive> deductAmountFromCorporateWallet(JsonObject jsonObject) {
        return request().deductAmountFromCorporateWallet(jsonObject);
    }

    public Call<RazorPayCheckStatusModel> getRazorPayPaymentStatus(String authorization, String organizationId) {
        return request().getRazorPayPaymentStatus(authorization, organizationId);
    }

    public Call<RazorPayActivateAccountModel> verifyRazorPayAccount(JsonObject jsonObject) {
        return request().verifyRazorPayAccount(jsonObject);
    }

    public Call<BookingDetailsByIdModel> GetBookingDetailsById(JsonObject jsonObject) {
        return request().GetBookingDetailsById(jsonObject);
    }

    public Call<CreateReservation> CreateReservation(JsonObject jsonObject) {
        return request().CreateReservation(jsonObject);
    }

    public Call<OCPIStartStopChargingModel> OCPIJIOBPStopCharging(JsonObject jsonObject) {
        return request().OCPIJIOBPStopCharging(jsonObject);
    }

    public Call<OCPIStartStopChargingModel> OCPIJIOBPStartCharging(String authorization, JsonObject jsonObject) {
        // Takes an authorization string, while OCPIJIOBPStopCharging above takes only the body;
        // both return OCPIStartStopChargingModel.
        return request().OCPIJIOBPStartCharging(authorization, jsonObject);
    }

    public Call<JsonPrimitive> cancelledBooking(JsonObject jsonObject) {
        return request().cancelledBooking(jsonObject);
    }

    public Call<BookingResponseModel> cancelledBookingByUser(JsonObject jsonObject) {
        // Unlike cancelledBooking above, which returns a JsonPrimitive, this returns a
        // BookingResponseModel.
        return request().cancelledBookingByUser(jsonObject);
    }

    public Call<RazorPayCheckStatusModel> resendRazorPaymentOtp(JsonObject jsonObject) {
        return request().resendRazorPaymentOtp(jsonObject);
    }

    public Call<RazorPayCheckStatusModel> verifyRazorPaymentOtp(JsonObject jsonObject) {
        return request().verifyRazorPaymentOtp(jsonObject);
    }

//******************************************************************
    // ADD MONEY TO WALLET BY PAYU
//******************************************************************

    public Call<JsonPrimitive> addMoneyToWalletByPayU(PayTmResponseModel payTmResponseModel) {
        return request().addMoneyToWalletByPayU(payTmResponseModel);
    }

//******************************************************************
    // RAZOR PAY WALLET BALANCE CHECK
//******************************************************************

    public Call<RazorPayGetTransactionDetailModel> getRazorPayTransactionDetails(String key, String userId, String offset, String limit, String sort) {
        // Paging and sort values are strings, so the caller converts numbers first, for example
        // String.valueOf(20) for a limit of twenty.
        return request().getRazorPayTransactionDetails(key, userId, offset, limit, sort);
    }

    public Call<RazorPayGetUserBalanceModel> getRazorWalletBalance(String key) {
        return request().getRazorWalletBalance(key);
    }

    public Call<ChargingStationChargerDetailModel> getChargingStationChargers(JsonObject jsonObject) {
        return request().getChargingStationChargers(jsonObject);
    }

    public Call<ChargingStationBookingModel> GetPendingBookingDetails(JsonObject jsonObject) {
        return request().GetPendingBookingDetails(jsonObject);
    }

    public Call<List<ChargingPointPriceModel>> GetChargingPointsAndPrice(JsonObject jsonObject) {
        return request().GetChargingPointsAndPrice(jsonObject);
    }

    public Call<List<ViewScheduleModel>> getChargingPointScheduleById(JsonObject jsonObject) {
        return request().getChargingPointScheduleById(jsonObject);
    }

    public Call<ApplicationSettingsModel> getConfigurationSetting(JsonObject jsonObject) {
        return request().getConfigurationSetting(jsonObject);
    }

    public Call<Integer> RefundOnStation(JsonObject jsonObject) {
        // Gson reads the whole body as one integer; a body that is not a number fails conversion,
        // so Retrofit reports the call through onFailure, not onResponse.
        return request().RefundOnStation(jsonObject);
    }

    public Call<Integer> paymentOnSation(JsonObject jsonObject) {
        // Same Integer result as RefundOnStation above, so the same failure rule for a non-numeric
        // body applies.
        return request().paymentOnSation(jsonObject);
    }

    public Call<List<CSOperatorDetails>> GetOperatorListByStationId(JsonObject jsonObject) {
        return request().GetOperatorListByStationId(jsonObject);
    }

//******************************************************************
    // PAYMENT CASH OTP
//******************************************************************

    public Call<PaymentCashOTPResponseModel> getPaymentCashOTP(PaymentCashOTPModel paymentCashOTPModel) {
        return request().getPaymentCashOTP(paymentCashOTPModel);
    }

//******************************************************************
    // RESERVATION DETAILS AND CANCELLATION
//******************************************************************

    public Call<RavOsBookingDetailsModel> CancelRavOsBookingById(JsonObject jsonObject) {
        return request().CancelRavOsBookingById(jsonObject);
    }

    public Call<RavOsBookingDetailsModel> RavOSReserveDetailsByBookingId(JsonObject jsonObject) {
        return request().RavOSReserveDetailsByBookingId(jsonObject);
    }

    public Call<JsonElement> RavOSReserveDetailsById(JsonObject jsonObject) {
        // JsonElement accepts an object, an array or a primitive, so callers check isJsonObject()
        // or isJsonArray() before reading it.
        return request().RavOSReserveDetailsById(jsonObject);
    }

    public Call<BookNowAvailabilityGetModel> ChargerAdvancedBookingCapability(JsonObject jsonObject) {
        return request().ChargerAdvancedBookingCapability(jsonObject);
    }

//******************************************************************
    // CANCEL RESERVATION
//******************************************************************

    public Call<MahindraCancelBookingModel> MahindraCancelReservation(JsonObject jsonObject) {
        return request().MahindraCancelReservation(jsonObject);
    }

//******************************************************************
    // DOWNLOAD INVOICE
//******************************************************************

    public Call<File> DownloadInvoiceAsPdf(int OrderNo) {
        return request().DownloadInvoiceAsPdf(OrderNo);
    }

    public Call<ResponseBody> downloadInvoiceAsPdf(JsonObject jsonObject) {
        // Takes a JsonObject and returns the raw ResponseBody, which the caller writes to storage
        // and closes; DownloadInvoiceAsPdf above differs only by case and takes an int order
        // number.
        return request().downloadInvoiceAsPdf(jsonObject);
    }

//******************************************************************
    // WALLET TRANSACTION LIST
//******************************************************************

    public Call<ArrayList<MahindraWalletListModel>> mahindraWalletList(JsonObject jsonObject) {
        return request().mahindraWalletList(jsonObject);
    }

    public Call<List<AutoCompleteNumberModel>> EmployeeDetailSearchByNumber(JsonObject jsonObject) {
        return request().EmployeeDetailSearchByNumber(jsonObject);
    }

    public Call<ArrayList<AllCategoryModel>> getAllComplaintCategory() {
        // No parameters: nothing user-specific is sent by this method beyond what the interceptor
        // chosen in request() adds.
        return request().getAllComplaintCategory();
    }

    public Call<SupportDetailsModel> getSupportDetails() {
        return request().getSupportDetails();
    }

    public Call<ArrayList<SubCategoryModel>> getSubCategory(String categoryId) {
        // The category id is a plain string passed through to ApiService.
        return request().getSubCategory(categoryId);
    }

    public Call<ArrayList<GetAllComplainModel>> getAllIssueById() {
        return request().getAllIssueById();
    }

    public Call<CreateSupportIssueModel> createSupportIssue(JsonObject jsonObject) {
        return request().createSupportIssue(jsonObject);
    }

    public Call<ComplainHistoryModel> getIssueLogHistory(String issueId) {
        // Takes the issue id as a string and returns one ComplainHistoryModel for that issue.
        return request().getIssueLogHistory(issueId);
    }

    public Call<List<CollectionModeModel>> CollectionMode(JsonObject jsonObject) {
        return request().CollectionMode(jsonObject);
    }

    public Call<List<ConnectorTypeDetailsModel>> GetConnectorByVehicleId(JsonObject jsonObject) {
        // GetConnectorByVehicleId and getConnectorTypeList return the same list type from
        // different ApiService methods.
        return request().GetConnectorByVehicleId(jsonObject);
    }

    public Call<List<ConnectorTypeDetailsModel>> getConnectorTypeList(JsonObject jsonObject) {
        return request().getConnectorTypeList(jsonObject);
    }

    public Call<BillDeskTwoModel> BillDeskPaymentTwo(JsonObject jsonObject) {
        return request().BillDeskPaymentTwo(jsonObject);
    }

    public Call<JsonPrimitive> deductMoneyFromWallet(JsonObject jsonObject) {
        return request().deductMoneyFromWallet(jsonObject);
    }

    public Call<List<WalletListModel>> getWalletList(JsonObject jsonObject) {
        return request().getWalletList(jsonObject);
    }

    public Call<ArrayList<UserWalletDetailsModel>> getWalletTransactionList(JsonObject jsonObject) {
        return request().getWalletTransactionList(jsonObject);
    }

//******************************************************************
    // CORPORATE PAY CASH
//******************************************************************

    public Call<OTPResponseModel> VerifyCorporateOTP(JsonObject jsonObject) {
        // The reply maps into OTPResponseModel; any check of the OTP result is left to the caller.
        return request().VerifyCorporateOTP(jsonObject);
    }

    public Call<List<AssignedCPOModel>> GetAssignedCPODetailsByIdApi(JsonObject jsonObject) {
        return request().GetAssignedCPODetailsByIdApi(jsonObject);
    }

//******************************************************************
    // Create API
//******************************************************************

    public ApiService request() {
        // Builds a full new Gson, OkHttp client and Retrofit service on every call, which is why
        // each call method reflects UserDetails.token at the moment it runs. Lenient Gson lets the
        // converter accept slightly malformed JSON, such as unquoted strings, instead of failing
        // the call.
        Gson gson = new GsonBuilder().setLenient().create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // A new builder each time keeps interceptors from piling up; reusing the previous one
        // would add another pair on every call.
        httpClient = new OkHttpClient.Builder();

        // Authenticated requests get the token interceptor, guests get the guest one
        if (!UserDetails.token.equalsIgnoreCase("")) {
            // equalsIgnoreCase is called on UserDetails.token, so that field must not be null
            // here; only an empty string selects GuestInterceptor, and a string of spaces counts
            // as a token.
            httpClient.addInterceptor(new TokenRefreshInterceptor(this));
        } else {
            httpClient.addInterceptor(new GuestInterceptor());
        }

        // Added after the auth or guest interceptor, so OkHttp runs it later in the chain and it
        // sees the request after that interceptor has changed it.
        httpClient.addInterceptor(interceptor);
        // Forty seconds each for connect, write and read, applied to every call method above;
        // tvsrequest() uses shorter limits.
        OkHttpClient client = httpClient.connectTimeout(40, TimeUnit.SECONDS).writeTimeout(40, TimeUnit.SECONDS).readTimeout(40, TimeUnit.SECONDS).build();

        // Replaces the static retrofit field; the converter uses the lenient Gson above for every
        // response type except ResponseBody.
        retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();

        // create() returns a proxy that turns each ApiService method into an HTTP call; nothing is
        // sent until the returned Call is executed or enqueued.
        return retrofit.create(ApiService.class);
    }

    //******************************************************************
    // Create API with shorter timeouts
//******************************************************************
    public ApiService tvsrequest() {
        // Built the same way as request() except for the interceptors and timeouts, so it also
        // reads UserDetails.token at the moment it is called.
        Gson gson = new GsonBuilder().setLenient().create();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        httpClient = new OkHttpClient.Builder();

        if (!UserDetails.token.equalsIgnoreCase("")) {
            // AuthRetryInterceptor takes this RestApi, and being in this package it can reach the
            // package-private refreshToken().
            httpClient.addInterceptor(new AuthRetryInterceptor(this)) ;
        } else {
            // Used when the stored token is empty; its own guest interceptor class is used here
            // instead of GuestInterceptor.
            httpClient.addInterceptor(new GuestTvsInterceptor());
        }

        httpClient.addInterceptor(interceptor);
        // Twenty seconds to connect and write and thirty to read, so a slow server fails sooner
        // here than through request().
        OkHttpClient client = httpClient.connectTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

        // Also overwrites the static retrofit field, so whichever of request() and tvsrequest()
        // ran last decides what that field holds.
        retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();

        return retrofit.create(ApiService.class);
    }

    public Call<JsonPrimitive> ChargerType(JsonObject jsonObject) {
        // Despite the name, this sends a JsonObject and gets only a JsonPrimitive acknowledgement
        // back.
        return request().ChargerType(jsonObject);
    }

    public Call<JsonPrimitive> UserPreferenceAllNotificationsEnabledInsertUpdate(JsonObject jsonObject) {
        return request().UserPreferenceAllNotificationsEnabledInsertUpdate(jsonObject);
    }

    public Call<List<ConnectorTypeDetailsModel>> MasterConnectorTypeByVehicleModelGet(JsonObject jsonObject) {
        // Returns the same ConnectorTypeDetailsModel list as the connector lookups above, through
        // its own ApiService method.
        return request().MasterConnectorTypeByVehicleModelGet(jsonObject);
    }

    public Call<JsonPrimitive> userCSAvailabilityAlert(JsonObject jsonObject) {
        return request().userCSAvailabilityAlert(jsonObject);
    }

    public Call<VoiceNotificationAlert> voiceNotificationAlert(JsonObject jsonObject) {
        // Unlike the preference writers, this returns a VoiceNotificationAlert model rather than a
        // bare primitive.
        return request().voiceNotificationAlert(jsonObject);
    }

}
