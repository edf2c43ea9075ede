/*
 * Declares, as a Retrofit service interface, the HTTP calls the library makes to its backend:
 * login, station search and lookup, bookings, charger start and stop commands, wallets and payment
 * gateways, user preferences and support issues, going by the paths. Retrofit turns each method
 * into a proxy call. The annotation gives the method and a path relative to the configured base
 * URL, the argument marked as body or query or path is encoded into the request, and the reply is
 * converted into the declared return type. Nothing is sent until the caller executes or enqueues
 * the returned Call. A Call runs only once and must be cloned to retry. The interface holds no
 * state, so ordering between calls is up to the callers.
 */
package com.torbebex.electreefilib.api;

import androidx.annotation.Keep;

import com.example.example.RavOsBookingDetailsModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Keeps the interface and its annotated methods from being removed or renamed by code shrinking,
 * because Retrofit reads the method signatures and annotations by reflection at runtime to build
 * its proxy.
 */
@Keep
public interface ApiService {

    /**
     * The body is a caller-built JsonObject, so the field names the server expects are not checked
     * at compile time. The reply is mapped onto RegisterUserModel, the same type returned by the
     * two calls below, so one response handler can serve all three login paths.
     */
    @POST("Authentication/LoginMobile")
    Call<RegisterUserModel> login(@Body JsonObject jsonObject);

    @POST("UserInformation/User/UpgradeToNormalUser")
    Call<RegisterUserModel> upgradeToNormalUser(@Body JsonObject jsonObject);

    @POST("Authentication/SDKLoginWithToken")
    Call<RegisterUserModel> loginSDK(@Body JsonObject jsonObject);

    /**
     * Lookup by user id, with the id carried inside the JSON body rather than in the URL.
     */
    @POST("UserInformation/User/GetUserInfoById")
    Call<UserInfoModel> getUserInfoById(@Body JsonObject jsonObject);

    /**
     * The trailing 10 is a fixed part of the path, not a parameter. The reply is left as a raw
     * JsonObject for the caller to read by member name.
     */
    @GET("Values/10")
    Call<JsonObject> getTest();

    /**
     * Uses the same UserVehicleDetailGet path as getVechile further down. Here the body is a
     * CommonFilterModel, so the server receives whatever JSON that model serializes to.
     */
    @POST("ParkingStation/BookParkingStation/UserVehicleDetailGet")
    Call<List<VehicleModel>> getVehicleList(@Body CommonFilterModel commonFilterModel);

    @POST("ChargingLocation/getUserFavouriteData")
    Call<OCPI_UserFavouriteDataModel> getUserFavouriteData(@Body JsonObject jsonObject);

    /**
     * Shares DiscountDetailModel with GetSubscriptionDetails, so discount and subscription replies
     * are read through one model.
     */
    @POST("BookChargingStation/GetDiscountDetails")
    Call<DiscountDetailModel> GetDiscountDetails(@Body JsonObject jsonObject);

    @POST("UserInformation/User/LoadUserPreferences")
    Call<UserPreferencesModel> LoadUserPreferences(@Body JsonObject jsonObject);

    /**
     * Each station lookup in this group returns ChargingStationInfoModel, either alone or in a
     * list. A field added to that model is therefore seen by every station endpoint that fills it.
     */
    @POST("ChargingLocation/AppMapGeoLocationGetByPreferences")
    Call<List<ChargingStationInfoModel>> MapGeoLocationGetByPreferences(@Body JsonObject jsonObject);

    @POST("ChargingLocation/GeoLocationGetByFilters")
    Call<List<ChargingStationInfoModel>> getGeoLocationGetByFilters(@Body JsonObject jsonObject);

    /**
     * Takes a typed CommonFilterModel instead of a loose JsonObject, like the sort calls below.
     */
    @POST("ChargingLocation/AppMapSearchFilteredChargingStation")
    Call<List<ChargingStationInfoModel>> getMapFilterChargingStation(@Body CommonFilterModel commonFilterModel);

    @POST("Master/MasterData/PaymentModeSubTypeList")
    Call<List<CollectionModeModel>> CollectionMode(@Body JsonObject jsonObject);

    @POST("Organization/OrganizationalInformation/GetThirdPartyPaymentSettings")
    Call<ThirdPartyPaymentSettingModel> GetThirdPartyPaymentSettings(@Body JsonObject jsonObject);

    @POST("ChargingLocation/getCSByChargerId")
    Call<ChargingStationInfoModel> getCSByChargerId(@Body JsonObject jsonObject);

    @POST("ChargingLocation/ChargingStationLatLongGetById")
    Call<JsonObject> getChargingStationLatLongById(@Body JsonObject jsonObject);

    @POST("BookChargingStation/GetEstimatedPowerConsumptionPerMin")
    Call<PriceHeader> getEstimatePrice(@Body CommonFilterModel commonFilterModel);

    /**
     * The sort variants differ only in path and share the same filter body. The returned List
     * keeps the order of the JSON array, so any ordering comes from the server.
     */
    @POST("ChargingLocation/AppChargingStationSortByAveragePrice")
    Call<List<ChargingStationInfoModel>> ChargingStationSortByAveragePrice(@Body CommonFilterModel jsonObject);

    @POST("ChargingLocation/AppChargingStationSortByRating")
    Call<List<ChargingStationInfoModel>> ChargingStationSortByRating(@Body CommonFilterModel jsonObject);

    @POST("ChargingLocation/AppChargingStationSortByDistance")
    Call<List<ChargingStationInfoModel>> ChargingStationSortByDistance(@Body CommonFilterModel jsonObject);

    /**
     * One of two lookups by id returning the same model. This one uses getCSById, while
     * getStationByID uses ChargingStationInformationGetByID.
     */
    @POST("ChargingLocation/getCSById")
    Call<ChargingStationInfoModel> getStationByIDOCPI(@Body JsonObject jsonObject);

    /**
     * The invoice id is the whole request body, sent as a bare number rather than wrapped in an
     * object.
     */
    @POST("Invoice/GenerateInvoice/DownloadInvoiceAsPdf")
    Call<File> DownloadInvoiceAsPdf(@Body int invoiceId);

    @POST("ChargingLocation/AppChargingStationSortByAvailability")
    Call<List<ChargingStationInfoModel>> getStationByAvailibility(@Body CommonFilterModel cs);

    @POST("ChargingStation/ChargingStationImage/ChargingStationImageGet")
    Call<JsonObject> getStationPhotos(@Body JsonObject jsonObject);

    @POST("ChargingLocation/ChargingStationInformationGetByID")
    Call<ChargingStationInfoModel> getStationByID(@Body JsonObject jsonObject);

    @POST("Feedback/Feedback/FeedbackDetailGet")
    Call<List<ChargingStationReviewsModel>> getFeedbackDetailGet(@Body JsonObject jsonObject);

    /**
     * A GET with no arguments, so the reply depends only on the base URL and whatever the HTTP
     * client adds to every request.
     */
    @GET("Feedback/Feedback/GetContactUsDetails")
    Call<SupportDetailsModel> getSupportDetails();

    /**
     * JsonPrimitive replies are single scalar values (a number, string or boolean), and the caller
     * chooses which accessor to read.
     */
    @POST("PromoCode/PromoCodeOperations/ApplyPromoForCashPayment")
    Call<JsonPrimitive> ApplyPromoForCashPayment(@Body JsonObject jsonObject);

    @POST("SDK/SDKTVS/GetInvoiceDetails")
    Call<SDKInvoiceModel> GetInvoiceDetails(@Body JsonObject jsonObject);

    @POST("Invoice/GenerateInvoice/SendInvoiceEmailIndividualUser")
    Call<JsonPrimitive> SendInvoiceEmail(@Body JsonObject jsonObject);

    /**
     * The reply body is converted straight to an Integer. A non-numeric body fails conversion
     * rather than yielding a model.
     */
    @POST("Payment/PaymentRequest/RefundOnStation")
    Call<Integer> RefundOnStation(@Body JsonObject jsonObject);

    /**
     * Posts to PayUInitiatePayment and maps the reply onto BillDeskTwoModel.
     */
    @POST("Payment/PaymentRequest/PayUInitiatePayment")
    Call<BillDeskTwoModel> BillDeskPaymentTwo(@Body JsonObject jsonObject);

    /**
     * Posts to RavOSReserveNow. The reply stays a generic JsonElement, so it may be an object, an
     * array or a scalar, and the caller must check which before reading.
     */
    @POST("BookChargingStation/RavOSReserveNow")
    Call<JsonElement> RavOSReserveDetailsById(@Body JsonObject requestModel);

    /**
     * The details call and the cancel call below both return RavOsBookingDetailsModel, so a
     * cancellation reply can be read with the same code as a details lookup.
     */
    @POST("BookChargingStation/RavOSReserveDetailsById")
    Call<RavOsBookingDetailsModel> RavOSReserveDetailsByBookingId(@Body JsonObject requestModel);

    @POST("BookChargingStation/CancelRavOsBookingById")
    Call<RavOsBookingDetailsModel> CancelRavOsBookingById(@Body JsonObject requestModel);

    /**
     * The typed MarkAsFavoriteModel body goes to MarkStationAsFavourite.
     * InsertUpdateUserFavouriteData below sends a free-form JsonObject to a different path.
     */
    @POST("ChargingLocation/MarkStationAsFavourite")
    Call<JsonPrimitive> setAsFavorite(@Body MarkAsFavoriteModel markAsFavoriteModel);

    @POST("ChargingLocation/InsertUpdateUserFavouriteData")
    Call<JsonPrimitive> InsertUpdateUserFavouriteData(@Body JsonObject jsonObject);

    @POST("ChargingLocation/AppMobile_ChargingStationAutoCompleteGetByFilter")
    Call<List<SearchByNameModel>> autoCompleteSearchByName(@Body JsonObject jsonObject);

    /**
     * The profile update and password update both send the whole RegisterUserModel as the body.
     * Every field of that model that serializes is sent, not only the changed ones.
     */
    @POST("UserLogin/UpdateProfile")
    Call<JsonPrimitive> updateprofile(@Body RegisterUserModel registerUserModel);

    @POST("UserLogin/UpdateUserPassword")
    Call<JsonPrimitive> updatepassword(@Body RegisterUserModel registerUserModel);

    /**
     * ResponseBody is the unconverted reply stream. It can be read only once and must be closed
     * after reading to release the connection.
     */
    @POST("Authentication/EncryptSDKLogin")
    Call<ResponseBody> EncryptSDKLogin(@Body JsonObject jsonObject);

    @POST("ChargingLocation/VoiceNotificationAlert")
    Call<VoiceNotificationAlert> voiceNotificationAlert(@Body JsonObject jsonObject);

    @POST("BookChargingStation/ApplySubscription")
    Call<DiscountModel> ApplySubscription(@Body JsonObject jsonObject);

    @POST("OCPICommands/CreateReservation")
    Call<CreateReservation> CreateReservation(@Body JsonObject jsonObject);

    /**
     * Each argument is appended as a query parameter under the name in its annotation. The first
     * argument becomes locationId, not a user name. Retrofit drops a parameter whose value is null
     * instead of sending an empty value.
     */
    @GET("ChargingLocation/OCPIGetLocationById")
    Call<ChargingStationInfoModel> OCPIGetLocationById(@Query("locationId") String username,@Query("partyId") String party,@Query("CredentialId") String credential);

    /**
     * A GET keyed by bookingId, partyId and CredentialId in the query string. The HTML reply is
     * wrapped in a JsonObject.
     */
    @GET("Invoice/GetInvoiceHtml")
    Call<JsonObject> getInvoiceHtmlMahindra(@Query("bookingId") String bookingId,@Query("partyId") String party,@Query("CredentialId") String credential);

    /**
     * The path argument replaces the {ORGANIZATIONID} segment and is URL-encoded. For example,
     * "17" yields OCPIStartCharging/17. Retrofit rejects a null value for a path parameter, so the
     * caller must always supply one.
     */
    @POST("OCPICommands/OCPIStartCharging/{ORGANIZATIONID}")
    Call<OCPIStartStopChargingModel> OCPIJIOBPStartCharging(@Path("ORGANIZATIONID") String path, @Body JsonObject jsonObject);

    /**
     * Unlike the start call above, this stop call has no organization segment, and everything it
     * needs travels in the body.
     */
    @POST("OCPIWrapper/OCPIWrapper/StopOCPICharging ")
    Call<OCPIStartStopChargingModel> OCPIJIOBPStopCharging(@Body JsonObject jsonObject);

    /**
     * Same path-substitution rule as OCPIJIOBPStartCharging, but the reply is kept as a raw
     * JsonObject.
     */
    @POST("OCPIWrapper/OCPIWrapper/OCPIStartCharge/{ORGANIZATIONID}")
    Call<JsonObject> OCPIStartCharge(@Path("ORGANIZATIONID") String path, @Body JsonObject jsonObject);

    /**
     * The parameter is named chargerId but is a full JsonObject, so the charger id must be placed
     * inside it under the key the server reads.
     */
    @POST("ChargingStation/ChargingStationInformation/ChargerAdvancedBookingCapability")
    Call<BookNowAvailabilityGetModel> ChargerAdvancedBookingCapability(@Body JsonObject chargerId);

    @POST("OCPIWrapper/OCPIWrapper/CancelReservation")
    Call<MahindraCancelBookingModel> MahindraCancelReservation(@Body JsonObject chargerId);

    /**
     * The organization id goes into the path and the booking data into the body. The reply is
     * untyped JSON.
     */
    @POST("OCPIWrapper/OCPIWrapper/CreateOCPIBooking/{ORGANIZATIONID}")
    Call<JsonObject> createBookingOCPIMahindra(@Path("ORGANIZATIONID") String path, @Body JsonObject jsonObject);


    /**
     * A POST with no body. The user id travels only in the query string, and Retrofit sends an
     * empty request body.
     */
    @POST("RazorPay/ActivateAccount")
    Call<RazorPayActivateAccountModel> activateRazorPayAccount(@Query("UserId") String userId);

    /**
     * The balance is fetched by user id in the query string, so repeating it has no side effects
     * on the client.
     */
    @GET("RazorPay/GetBalance")
    Call<RazorPayGetUserBalanceModel> getRazorWalletBalance(@Query("UserId") String userId);

    /**
     * The amount and payment details go in a caller-built JsonObject. The reply model carries the
     * outcome back.
     */
    @POST("RazorPay/InitiatePayment")
    Call<RazorPayInitiatePaymentModel> deductAmountFromRazorPayAccount(@Body JsonObject razorPayInitiatePaymentModel);

    /**
     * Combines a UserId query parameter with a JSON body. Both are required by the signature, but
     * a null UserId would simply drop the parameter from the URL.
     */
    @POST("RazorPay/SubmitApplication")
    Call<RazorPaySubmitApplicationModel> submitRazorPayApplication(@Query("UserId") String userId, @Body JsonObject razorPaySubmitApplicationModel);

    @POST("RazorPay/TopUpWallet")
    Call<RazorPayTopUpWalletModel> topUpRazorPayWallet(@Query("UserId") String userId, @Body JsonObject razorPayTopUpWalletModel);

    /**
     * Returns the same model as activateRazorPayAccount, so activation and verification replies
     * share one handler.
     */
    @POST("RazorPay/VerifyAccount")
    Call<RazorPayActivateAccountModel> verifyRazorPayAccount(@Body JsonObject razorPayverifyAccount);

    /**
     * Resend and verify both reply with RazorPayCheckStatusModel, the same model used by
     * getRazorPayPaymentStatus.
     */
    @POST("RazorPay/ResendPaymentOtp")
    Call<RazorPayCheckStatusModel> resendRazorPaymentOtp(@Body JsonObject resendPaymentOtp);

    @POST("RazorPay/VerifyPaymentOtp")
    Call<RazorPayCheckStatusModel> verifyRazorPaymentOtp(@Body JsonObject verifyPaymentOtp);

    @GET("RazorPay/GetUserPgStatus")
    Call<RazorPayGetUserDetails> getRazorPayDetail(@Query("UserId") String userId);

    /**
     * Two query parameters, UserId and OrderID, identify the payment whose status is read.
     */
    @GET("RazorPay/CheckPaymentStatusbyId")
    Call<RazorPayCheckStatusModel> getRazorPayPaymentStatus(@Query("UserId") String userId,@Query("OrderID") String orderId);

    /**
     * All five filters are sent as text query parameters with the exact names shown, including the
     * mixed-case Fromdate and Todate. Any null argument is left out of the URL rather than sent
     * empty.
     */
    @GET("RazorPay/GetTransactionDetails")
    Call<RazorPayGetTransactionDetailModel> getRazorPayTransactionDetails(
            @Query("Fromdate") String Fromdate, @Query("Todate") String Todate, @Query("count") String count, @Query("skip") String skip, @Query("UserId") String UserId);

    @POST("UserInformation/User/GetAssignedCPODetailsByIdApi")
    Call<List<AssignedCPOModel>> GetAssignedCPODetailsByIdApi(@Body JsonObject jsonObject);

    @POST("Payment/PaymentRequest/GetBillDeskKeys")
    Call<BillDeskKeysModel> GetBillDeskKeys(@Body JsonObject jsonObject);

    /**
     * Shares the WalletList path with mahindraWalletList, which decodes the same endpoint into
     * MahindraWalletListModel instead of WalletListModel.
     */
    @POST("UserWallet/UserWallet/WalletList")
    Call<List<WalletListModel>> getWalletList(@Body JsonObject walletModel);

    /**
     * Declared as ArrayList rather than List, so callers get a mutable concrete list without
     * copying.
     */
    @POST("UserWallet/UserWallet/UserWalletDetails")
    Call<ArrayList<UserWalletDetailsModel>> getWalletTransactionList(@Body JsonObject jsonObject);

    @POST("Payment/PaymentRequest/PostPaymentRequest")
    Call<JsonPrimitive> postPaymentRequest(@Body PostPaymentRequest postPaymentRequest);

    /**
     * The map's entries become the key/value pairs of the JSON body. Insertion order is not
     * guaranteed by HashMap.
     */
    @POST("Payment/PaymentRequest/GenerateCheckSumHash")
    Call<Checksum> getPaytmCheckSum(@Body HashMap<String,String> paytmModel);

    @POST("Payment/PaymentRequest/HDFCGetRSAKey")
    Call<JsonObject> getRSAKEY(@Body JsonObject hdfcModel);

    /**
     * PayTmResponseModel is the body of three different calls: this wallet top-up,
     * postPaymentResponse and updatePaymentStatusBooking. A change to its fields alters all three
     * requests.
     */
    @POST("UserWallet/UserWallet/AddWalletTopUpViaPayu")
    Call<JsonPrimitive> addMoneyToWalletByPayU(@Body PayTmResponseModel payUResponseModel);

    /**
     * One of three deduct endpoints. The others are deductCashWalletAmount for the cash wallet and
     * deductAmountFromCorporateWallet for the corporate wallet.
     */
    @POST("UserWallet/UserWallet/DeductAmountInWallet")
    Call<JsonPrimitive> deductMoneyFromWallet(@Body JsonObject deductMoneyFromWalletModel);

    @POST("Payment/PaymentResponse/PostPaymentResponse")
    Call<JsonPrimitive> postPaymentResponse(@Body PayTmResponseModel postPaymentResponse);

    @POST("UserWallet/CashWallet/DeductCashWalletAmount")
    Call<JsonPrimitive> deductCashWalletAmount(@Body JsonObject jsonObject);

    @POST("Master/ConnectorManagement/GetAllConnector")
    Call<List<ConnectorTypeDetailsModel>> getConnectorTypeList(@Body JsonObject connectorTypeListModel);

    /**
     * The only call here that takes PriceDetailsByConnectorTypeIdParam as its body.
     */
    @POST("BookChargingStation/LoadPriceDetailsByConnectorId")
    Call<List<ConnectorTypePriceDetailsModel>> LoadPriceDetailsByConnectorType(@Body PriceDetailsByConnectorTypeIdParam connectorTypePriceDetailsModel);

    @POST("Payment/PaymentRequest/CheckSumHash")
    Call<JsonPrimitive> getChecksumHash(@Body JsonObject chargingStationIdModel);

    /**
     * Both connector-type lookups return QuickChargeBookingModel lists, so the booking screen can
     * treat their results alike.
     */
    @POST("BookChargingStation/QuickChargeStationChargersByConnectorType")
    Call<List<QuickChargeBookingModel>> bookQuickChargeByConnectorType(@Body JsonObject QuickChargeBookingByConnectorModal);

    @POST("BookChargingStation/AvailableChargersByConnectorTypeId")
    Call<List<QuickChargeBookingModel>> availableChargersByConnectorTypeId(@Body JsonObject QuickChargeBookingByModel);

    /**
     * A typed booking request in, a typed BookingResponseModel out, with the fields checked by the
     * compiler on the client side.
     */
    @POST("BookChargingStation/BookChargingStationDetails")
    Call<BookingResponseModel> bookChargingDetails(@Body BookingDetailsModel bookingDetailsModel);

    /**
     * Of the three cancel calls, this one and cancelChargingStationBooking reply with a scalar.
     * cancelledBookingByUser returns a full BookingResponseModel.
     */
    @POST("BookChargingStation/CancelledBooking")
    Call<JsonPrimitive> cancelledBooking(@Body JsonObject jsonObject);

    @POST("BookChargingStation/CancelChargingStationBooking")
    Call<JsonPrimitive> cancelChargingStationBooking(@Body JsonObject jsonObject);

    @POST("BookChargingStation/CancelledBookingByUser")
    Call<BookingResponseModel> cancelledBookingByUser(@Body JsonObject jsonObject);

    @POST("BookChargingStation/LastTransactionDetailsByUser")
    Call<ChargerBookingDetailsModel> lastTransactionDetailsByUser(@Body CommonFilterModel jsonObject);

    /**
     * The OCPP and EMSP transaction-detail calls share TransactionDetails, so one display path can
     * serve both.
     */
    @POST("OCPP/OCPP/GetTransactionDetail")
    Call<TransactionDetails> chargingdetail(@Body JsonObject jsonObject);

    @POST("OCPP/OCPP/GetEMSPTransactionDetail")
    Call<TransactionDetails> getEMSPTransactionDetail(@Body JsonObject jsonObject);

    /**
     * The parameter name suggests a station id, but it is an arbitrary JsonObject whose keys
     * decide what the server receives.
     */
    @POST("BookChargingStation/QRCodeImmediateBookingAvailabilityGet")
    Call<List<ChargingStationBookingModel>> getchargerdetails(@Body JsonObject charging_Station_id);

    @POST("OCPP/QRCode/InsertBookChargingStationByQrCodeDetails")
    Call<JsonObject> bookpaylater(@Body JsonObject jsonObject);

    @POST("BookChargingStation/GetPendingBookingDetails")
    Call<ChargingStationBookingModel> GetPendingBookingDetails(@Body JsonObject jsonObject);

    @POST("BookChargingStation/ViewBookingDetailsById")
    Call<ChargerBookingDetailsModel> ViewBookingDetailsById(@Body JsonObject jsonObject);

    @POST("BookChargingStation/EMSPBookingView")
    Call<ChargerBookingDetailsModel> getEMSPBookingView(@Body JsonObject jsonObject);

    @POST("BookChargingStation/GetBatteryCapacity")
    Call<List<FuelCapacityModel>> getBatteryCapacity(@Body JsonObject jsonObject);

    /**
     * Completed bookings and upcoming bookings, on the next call, decode into the same ArrayList
     * of ChargerBookingDetailsModel.
     */
    @POST("BookChargingStation/CompleteBookingListByUser")
    Call<ArrayList<ChargerBookingDetailsModel>> bookinghistory(@Body JsonObject jsonObject);

    @POST("BookChargingStation/BookingListByUser")
    Call<ArrayList<ChargerBookingDetailsModel>> upcomingBooking(@Body JsonObject jsonObject);

    @POST("Payment/PaymentRequest/GetOrganizationPaymentGateway")
    Call<OrganizationPaymentConfigurationModel> GetOrganizationPaymentGateway(@Body JsonObject jsonObject);

    @POST("BookChargingStation/UpdatePaymentStatusBookingDetail")
    Call<JsonPrimitive> updatePaymentStatusBooking(@Body PayTmResponseModel payTmResponseModel);

    /**
     * The charger command calls return raw JsonObject. Reading a member the server left out gives
     * null from JsonObject.get, so callers must check before using it.
     */
    @POST("OCPP/OCPP/StartCharging")
    Call<JsonObject> startcharge(@Body JsonObject jsonObject);

    @POST("OCPP/OCPP/StopCharging")
    Call<JsonObject> stopcharge(@Body JsonObject jsonObject);

    @POST("OCPP/OCPP/CheckChargerStatus")
    Call<JsonObject> checkChargerStatus(@Body JsonObject jsonObject);

    /**
     * The organization is resolved from a value in the request body. The reply maps onto
     * OrganizationInfoModel.
     */
    @POST("Organization/OrganizationalInformation/GetOrganizationFromSecretKey")
    Call<OrganizationInfoModel> getOrganizationDetails(@Body JsonObject jsonObject);

    @POST("Organization/OrganizationalInformation/GetOrganizationRegistrationMandatorySetting")
    Call<List<RegistrationMandatorySetting>> getRegistrationMandatorySetting(@Body JsonObject jsonObject);

    @POST("Organization/OrganizationalInformation/GetOrganizationApplicationSettings")
    Call<ApplicationSettingsModel> getConfigurationSetting(@Body JsonObject jsonObject);

    @POST("OCPP/OCPP/UnlockConnector")
    Call<JsonObject> unlock(@Body JsonObject jsonObject);

    @POST("ParkingStation/BookParkingStation/InsertVehicleDetail")
    Call<JsonPrimitive> insertVechileRegistrationNumber(@Body JsonObject jsonObject);

    /**
     * The whole VehicleModel is sent as the body of the delete, not just an id.
     */
    @POST("UserInformation/User/DeleteVehicleDetail")
    Call<JsonPrimitive> deleteVehicleDetail(@Body VehicleModel vehicleModel);

    @POST("BookChargingStation/ChargerConnectorGetByConnector")
    Call<ChargingStationChargerDetailModel> getChargingStationChargers(@Body JsonObject connectorId);

    @POST("BookChargingStation/GetSubscriptionDetails")
    Call<DiscountDetailModel> GetSubscriptionDetails(@Body JsonObject jsonObject);

    /**
     * Typed request and response models for the cash-OTP step. PaymentViaCash further down instead
     * takes loose JSON and returns a scalar.
     */
    @POST("Payment/PaymentRequest/PaymentViaCashOTP")
    Call<PaymentCashOTPResponseModel> getPaymentCashOTP(@Body PaymentCashOTPModel paymentCashOTPModel);

    /**
     * A GET without parameters that returns the full category list.
     */
    @GET("Master/AssistanceManagement/GetAllCategory")
    Call<ArrayList<AllCategoryModel>> getAllComplaintCategory();

    @POST("Organization/OrganizationalInformation/GetCorporateSettings")
    Call<CorporateSettings> GetCorporateSettings(@Body JsonObject corpSettings);

    @POST("Organization/OrganizationalInformation/GetCPOSettings")
    Call<CPOConfigSettings> getCPOSettings(@Body JsonObject corpSettings);

    @POST("Organization/OrganizationalInformation/getCPOSettingsByStationId")
    Call<CPOConfigSettings> GetCPOSettingsByStationId(@Body JsonObject corpSettings);

    @POST("Master/AssistanceManagement/CreateSupportIssue")
    Call<CreateSupportIssueModel> createSupportIssue(@Body JsonObject complainModel);

    /**
     * The argument is sent as the query parameter issueID.
     */
    @GET("Master/AssistanceManagement/GetIssueLogHistory")
    Call<ComplainHistoryModel> getIssueLogHistory(@Query("issueID") String Ticket_no);

    /**
     * Takes no arguments, so whatever identifies the caller's issues is not part of this
     * signature.
     */
    @GET("Master/AssistanceManagement/GetAllIssueById")
    Call<ArrayList<GetAllComplainModel>> getAllIssueById();

    /**
     * The category id is sent as text in the query string, and a null value drops the parameter.
     */
    @GET("Master/AssistanceManagement/GetSubCategory")
    Call<ArrayList<SubCategoryModel>> getSubCategory(@Query("CategoryId") String CategoryId);


    /**
     * The same model type is used for both the request and the reply.
     */
    @POST("PromoCode/PromoCodeOperations/UpdatePromoTransaction")
    Call<SavePromoCodeTransactionModel> savePromoCodeTransactionStatus(@Body SavePromoCodeTransactionModel savePromoCodeTransactionModel);

    @POST("PromoCode/PromoCodeOperations/PromocodeDetails")
    Call<GetPromoCodeDetailsModel> getPromocodeDetails(@Body JsonObject getPromoCodeDetailsModel);

    /**
     * Returns the raw ResponseBody, so the PDF bytes are read directly from the stream and the
     * stream must be closed after use. DownloadInvoiceAsPdf above instead sends a bare id and
     * declares a File result.
     */
    @POST("Invoice/GenerateInvoice/DownloadInvoiceAsPdfForIOS")
    Call<ResponseBody> downloadInvoiceAsPdf(@Body JsonObject jsonObject);

    @POST("OCPP/OCPP/EMSPStopStatus")
    Call<JsonObject> emspstopStatus(@Body JsonObject jsonObject);

    @POST("Organization/OrganizationNavigationMenu/GetMobileOrganizationRolePermission")
    Call<List<MobileOrganizationRolePermission>> getMobileOrganizationRolePermission(@Body JsonObject jsonObject);

    @POST("ChargingStation/MapLocationAutoComplete/MapLocationAutoCompleteGet")
    Call<List<AutoCompletePlacesModel>> getMapLocationAutoCompleteGet(@Body JsonObject jsonObject);

    /**
     * The parameter name refers to an order id, but the body is any JsonObject, and its keys
     * decide what is sent.
     */
    @POST("OCPP/OCPP/ResponseStatus")
    Call<JsonObject> responseStatus(@Body JsonObject odrerId);

    @POST("BookChargingStation/GetPartyIdByBookingId")
    Call<JsonObject> getPartyIdByBookingId(@Body JsonObject jsonObject);

    @POST("ChargingLocation/VehicleDetailsById")
    Call<VehicleModel> VehicleDetailsById(@Body JsonObject chargerId);

    @POST("BookChargingStation/ChargingSlotInformation")
    Call<List<ChargingPointBusyTimeDetailsModel>> getChargingPointBusyTimeList(@Body JsonObject jsonObject);

    @POST("ChargingLocation/GetChargingStationPrice")
    Call<ChargingStationPriceModel> getInstantChargingPrices(@Body JsonObject jsonObject);

    /**
     * Returns the same ConnectorTypeDetailsModel list as getConnectorTypeList and
     * MasterConnectorTypeByVehicleModelGet, filtered server-side by the body's vehicle data.
     */
    @POST("ParkingStation/BookParkingStation/GetConnectorByVehicleId")
    Call<List<ConnectorTypeDetailsModel>> GetConnectorByVehicleId(@Body JsonObject strVehicleId);

    /**
     * Takes the shared CommonFilterModel as its body, like the station sort calls.
     */
    @POST("BookChargingStation/CalculateTaxBeforeCharging")
    Call<TaxBeforeChargingModel> CalculateTaxBeforeCharging(@Body CommonFilterModel jsonObject);

    @POST("ParkingStation/BookParkingStation/GetModelByVehicleType")
    Call<List<VehicleModelDetailsModel>> GetModelByVehicleType(@Body JsonObject jsonObject);

    @POST("ParkingStation/BookParkingStation/MasterConnectorTypeByVehicleModelGet")
    Call<List<ConnectorTypeDetailsModel>> MasterConnectorTypeByVehicleModelGet(@Body JsonObject jsonObject);

    @POST("ParkingStation/BookParkingStation/GetManufacturerByVehicleType")
    Call<List<ManufacturerDetailsModel>> GetManufacturerByVehicleType(@Body JsonObject jsonObject);

    @POST("ChargingStation/ChargingStationInformation/GetOperatorListByStationId")
    Call<List<CSOperatorDetails>> GetOperatorListByStationId(@Body JsonObject jsonObject);

    @POST("Payment/PaymentRequest/PaymentViaCash")
    Call<JsonPrimitive> PaymentViaCash(@Body JsonObject jsonObject);

    /**
     * The VIN lookup returns a list, so one identification number may yield zero or more vehicle
     * records.
     */
    @POST("SDK/SDKTVS/GetVINDetails")
    Call<List<VehicleVINModel>> GetVINDetails(@Body JsonObject vehicle_identification_number);

    @POST("ChargingLocation/GetChargingPointsAndPrice")
    Call<List<ChargingPointPriceModel>> GetChargingPointsAndPrice(@Body JsonObject jsonObject);

    @POST("BookChargingStation/GetChargingPointScheduleById")
    Call<List<ViewScheduleModel>> getChargingPointScheduleById(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/GetUserPreferences")
    Call<UserPreferencesModel> GetUserPreferences(@Body JsonObject jsonObject);

    /**
     * VerifyOTP and SendOTP, on the next call, reply with the same
     * CorporateUserAuthorizationModel.
     */
    @POST("CorporateUserAuthorization/VerifyOTP")
    Call<CorporateUserAuthorizationModel> authoriseCorporateCode(@Body JsonObject jsonObject);

    @POST("CorporateUserAuthorization/SendOTP")
    Call<CorporateUserAuthorizationModel> corporateUserAuthorization(@Body JsonObject commonJsonObject);

    @POST("BookChargingStation/VerifyCorporateOTP")
    Call<OTPResponseModel> VerifyCorporateOTP(@Body JsonObject commonJsonObject);

    /**
     * Each preference write in this group posts a JsonObject and receives a single scalar in
     * reply.
     */
    @POST("UserPreferences/UserPreferences/UserPreferenceBasedOnVehiclesInsertUpdate")
    Call<JsonPrimitive> UserPreferenceBasedOnVehiclesInsertUpdate(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/UserPreferenceByAvailableCSInsertUpdate")
    Call<JsonPrimitive> UserPreferenceByAvailableCSInsertUpdate(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/UserPreferenceByCSTypeInsertUpdate")
    Call<JsonPrimitive> UserPreferenceByCSTypeInsertUpdate(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/UserPreferenceNotificationsForCSStatusInsertUpdate")
    Call<JsonPrimitive> UserPreferenceNotificationsForCSStatusInsertUpdate(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/UserPreferenceAllNotificationsEnabledInsertUpdate")
    Call<JsonPrimitive> UserPreferenceAllNotificationsEnabledInsertUpdate(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/UserPreferenceDisabledCSNotification")
    Call<JsonPrimitive> UserPreferenceDisabledCSNotification(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/UserPreferenceByVoiceNotificationInsertUpdate")
    Call<JsonPrimitive> userPreferenceByVoiceNotificationInsertUpdate(@Body JsonObject jsonObject);

    /**
     * Reads the voice preferences that userPreferenceByVoiceNotificationInsertUpdate writes.
     */
    @POST("UserPreferences/UserPreferences/GetVoiceNotificationPreferences")
    Call<VoiceNotificationPreferencesModel> getVoiceNotificationPrefrences(@Body JsonObject jsonObject);

    /**
     * The body holds the search text. The reply decodes into the same VehicleModel used by the
     * user's own vehicle list.
     */
    @POST("ChargingLocation/CorporateVehiclesAutoComplete")
    Call<List<VehicleModel>> CorporateVehiclesAutoComplete(@Body JsonObject txtEmployeeID);

    @POST("UserInformation/User/EmployeeDetailSearchByNumber")
    Call<List<AutoCompleteNumberModel>> EmployeeDetailSearchByNumber(@Body JsonObject jsonObject);

    @POST("UserPreferences/UserPreferences/MasterCityDetailSearch")
    Call<List<AutoCompleteCityModel>> MasterCityDetailSearch(@Body JsonObject jsonObject);

    @POST("BookChargingStation/userCSAvailabilityAlert")
    Call<JsonPrimitive> userCSAvailabilityAlert(@Body JsonObject jsonObject);

    @POST("OCPP/QRCode/ChargerType")
    Call<JsonPrimitive> ChargerType(@Body JsonObject jsonObject);

    /**
     * One of several booking-detail lookups. This one uses the OCPIWrapper path and
     * BookingDetailsByIdModel. getBookingDetailsById and ViewBookingDetailsById use
     * BookChargingStation paths and ChargerBookingDetailsModel.
     */
    @POST("OCPIWrapper/OCPIWrapper/GetBookingDetailsById")
    Call<BookingDetailsByIdModel> GetBookingDetailsById(@Body JsonObject jsonObject);

    @POST("OCPP/QRCode/InsertOTP")
    Call<JsonObject> InsertOTP(@Body JsonObject jsonObject);

    @POST("UserWallet/CorporateWallet/DeductAmountInWallet")
    Call<JsonPrimitive> deductAmountFromCorporateWallet(@Body JsonObject jsonObject);

    /**
     * The EMSP start and stop calls use separate OCPP paths from startcharge and stopcharge but
     * return the same raw JsonObject shape.
     */
    @POST("OCPP/OCPP/EMSPStartCharging")
    Call<JsonObject> emspStartCharging(@Body JsonObject jsonObject);

    @POST("OCPP/OCPP/EMSPStopCharging")
    Call<JsonObject> emspStopCharging(@Body JsonObject jsonObject);

    @POST("BookChargingStation/GetBookingDetailsById")
    Call<ChargerBookingDetailsModel> getBookingDetailsById(@Body JsonObject jsonObject);

    /**
     * Same path as getVehicleList but with a JsonObject body. getVechileForBooking below uses the
     * ForBooking variant of the path.
     */
    @POST("ParkingStation/BookParkingStation/UserVehicleDetailGet")
    Call<List<VehicleModel>> getVechile(@Body JsonObject jsonObject);

    @POST("ParkingStation/BookParkingStation/UserVehicleDetailGetForBooking")
    Call<List<VehicleModel>> getVechileForBooking(@Body JsonObject jsonObject);

    /**
     * Decodes the same WalletList endpoint as getWalletList into MahindraWalletListModel, held in
     * an ArrayList.
     */
    @POST("UserWallet/UserWallet/WalletList")
    Call<ArrayList<MahindraWalletListModel>> mahindraWalletList(@Body JsonObject jsonObject);

    /**
     * Like RefundOnStation, the reply body is converted straight to an Integer.
     */
    @POST("Payment/PaymentRequest/PaymentOnStation")
    Call<Integer> paymentOnSation(@Body JsonObject jsonObject);

    @POST("Feedback/Feedback/PostFeedBack")
    Call<JsonPrimitive> postFeedbackDetail(@Body FeedbackModel feedbackModel);

    /**
     * Returns one StationConnectorsStatusInformation entry per element of the reply array.
     */
    @POST("ChargingLocation/StationConnectorsStatusInformation")
    Call<List<StationConnectorsStatusInformation>> stationStatusInfo(@Body JsonObject jsonObject);

    /**
     * Two QR verification paths, VerifyQRCodeByQRCode and VerifyQRCode. Both return raw
     * JsonObject, which the caller reads by member name.
     */
    @POST("OCPP/QRCode/VerifyQRCodeByQRCode")
    Call<JsonObject> verifyMahindraQrCode(@Body JsonObject jsonObject);

    @POST("OCPP/QRCode/VerifyQRCode")
    Call<JsonObject> verifyQrCode(@Body JsonObject jsonObject);

}
